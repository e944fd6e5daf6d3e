/*
 * Describes the JSON reply for one directory member so Gson can build it: the top level has
 * Message, Status and a Record, and the Record carries profile fields plus a nested
 * CourseMembership. Each property is filled from the JSON key in its SerializedName, not from its
 * Kotlin name.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Status is read as an integer. Record must be a JSON object, which Gson maps key by key into the
 * nested class.
 */
data class DirectoryMemberDetailsResponse(
    @SerializedName("Message")
    var message: String,
    @SerializedName("Record")
    var record: Record,
    @SerializedName("Status")
    var status: Int
) {
    /**
     * Properties typed Any take whatever JSON value arrives: Gson turns a number into a Double,
     * text into a String and an object into a map, so callers must check the type before use.
     */
    data class Record(
        @SerializedName("Address")
        var address: String,
        @SerializedName("CourseMembership")
        var courseMembership: CourseMembership,
        @SerializedName("CreatedAt")
        var createdAt: String,
        @SerializedName("CustomerId")
        var customerId: Int,
        @SerializedName("CustomersGroupMemberId")
        var customersGroupMemberId: Any,
        @SerializedName("DateOfBirth")
        var dateOfBirth: Any,
        @SerializedName("Email")
        var email: String,
        @SerializedName("FirstName")
        var firstName: String,
        @SerializedName("Gender")
        var gender: String,
        @SerializedName("GolferId")
        var golferId: Int,
        @SerializedName("ID")
        var iD: Int,
        @SerializedName("Image")
        var image: Any,
        @SerializedName("LastName")
        var lastName: String,
        @SerializedName("MobileNo")
        var mobileNo: String,
        @SerializedName("Notes")
        var notes: Any,
        @SerializedName("ProjectedRounds")
        var projectedRounds: Any
    ) {
        /**
         * Email, FirstName, LastName and ID here come from this nested object, apart from the
         * same-named keys on Record, so the two can differ.
         */
        data class CourseMembership(
            @SerializedName("Classes")
            var classes: ArrayList<String>,
            @SerializedName("CourseId")
            var courseId: Int,
            @SerializedName("Email")
            var email: String,
            @SerializedName("FirstName")
            var firstName: String,
            @SerializedName("ID")
            var iD: Int,
            @SerializedName("LastName")
            var lastName: String,
            @SerializedName("MemberShipId")
            var memberShipId: String,
            @SerializedName("MemberSince")
            var memberSince: String,
            @SerializedName("MembershipClassType")
            var membershipClassType: Any,
            @SerializedName("MembershipExpires")
            var membershipExpires: Any,
            @SerializedName("MembershipGroupRole")
            var membershipGroupRole: String
        )
    }
}
