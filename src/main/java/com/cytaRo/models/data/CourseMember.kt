/*
 * Gson-mapped record of one course member, with each property filled from the JSON key named in
 * its @SerializedName. It implements java.io.Serializable, and two helpers build display strings.
 * All properties are nullable, so any key missing from the JSON leaves its property null.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

data class CourseMember(
    @SerializedName("CourseAdminId")
    val courseAdminId: Any?,

    @SerializedName("CourseId")
    val courseId: Int?,

    @SerializedName("CreatedDate")
    val createdDate: String?,

    @SerializedName("DateOfBirth")
    val dateOfBirth: Any?,

    @SerializedName("Email")
    val email: String?,

    @SerializedName("FirstName")
    val firstName: String?,

    @SerializedName("ID")
    val iD: Int?,

    @SerializedName("LastName")
    val lastName: String?,

    @SerializedName("MemberShipId")
    val memberShipId: String?,

    @SerializedName("MembershipGroupId")
    val membershipGroupId: Int?,

    @SerializedName("Notes")
    val notes: String?,

    @SerializedName("Status")
    val status: String?
) : Serializable {

    fun getMembershipId(): String {
        // Prefixes the id with a hash, so "123" gives "#123"; a null memberShipId gives "#null"
        // through string concatenation.
        return "#"+memberShipId
    }

    // First name capitalized, followed by the last name's initial
    fun getName(): String{
        // For firstName "anna" and lastName "smith" this yields "Anna S"; a null part renders as
        // "null" in the template, and an empty lastName leaves a trailing space.
        return "${this.firstName?.capitalize(Locale.ROOT)} ${this.lastName?.take(1)?.uppercase(Locale.ROOT)}"
    }
}
