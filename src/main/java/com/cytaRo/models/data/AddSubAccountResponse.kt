/*
 * Maps a JSON response carrying a message, a numeric status and a record into immutable Kotlin
 * values for Gson to fill. Gson reads the top-level object, descends into Record and then
 * CourseMemberShip, which in turn holds a Customer, a Sponsor and a MembershipGroup with its list
 * of CourseMember entries. No class here has logic or shared state; each is a data class with
 * generated equals, hashCode and copy. Every property is nullable, so a missing key or a JSON null
 * simply leaves null.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class AddSubAccountResponse(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Record")
    val record: Record?,
    @SerializedName("Status")
    val status: Int?
) {
    /**
     * Only the CourseMemberShip key is read from the record object, and Gson ignores any other
     * keys it holds.
     */
    data class Record(
        @SerializedName("CourseMemberShip")
        val courseMemberShip: CourseMemberShip?
    ) {
        /**
         * Fields typed Any? take whatever Gson's generic adapter builds: a String, Boolean,
         * Double, List or Map, or null. Int? fields such as ClubId need whole JSON numbers,
         * because Gson rejects a value like 3.5 for an Int. Dates such as CreatedDate and
         * MemberSince stay raw strings, and nothing here parses them. This type uses the key "Id"
         * while the nested types use "ID", and each is matched exactly.
         */
        data class CourseMemberShip(
            @SerializedName("Address")
            val address: Any?,
            @SerializedName("ChargeDay")
            val chargeDay: Any?,
            @SerializedName("ClubId")
            val clubId: Int?,
            @SerializedName("CreatedDate")
            val createdDate: String?,
            @SerializedName("CurrentBalance")
            val currentBalance: Double?,
            @SerializedName("Customer")
            val customer: Customer?,
            @SerializedName("CustomerId")
            val customerId: Int?,
            @SerializedName("Email")
            val email: String?,
            @SerializedName("ExpireDate")
            val expireDate: Any?,
            @SerializedName("FirstName")
            val firstName: String?,
            @SerializedName("HasChargeAccount")
            val hasChargeAccount: Boolean?,
            @SerializedName("Id")
            val id: Int?,
            @SerializedName("Image")
            val image: Any?,
            @SerializedName("InvoiceDay")
            val invoiceDay: Any?,
            @SerializedName("LastName")
            val lastName: String?,
            @SerializedName("LoyaltyBalance")
            val loyaltyBalance: Int?,
            @SerializedName("LoyaltyProgramAvailable")
            val loyaltyProgramAvailable: Boolean?,
            @SerializedName("MemberSince")
            val memberSince: String?,
            @SerializedName("MembershipBillingPolicy")
            val membershipBillingPolicy: String?,
            @SerializedName("MembershipClassType")
            val membershipClassType: Any?,
            @SerializedName("MembershipExpires")
            val membershipExpires: Any?,
            @SerializedName("MembershipGroup")
            val membershipGroup: MembershipGroup?,
            @SerializedName("MembershipGroupId")
            val membershipGroupId: Int?,
            @SerializedName("MembershipGroupRole")
            val membershipGroupRole: String?,
            @SerializedName("MembershipId")
            val membershipId: String?,
            @SerializedName("Mobile")
            val mobile: Any?,
            @SerializedName("Phone")
            val phone: String?,
            @SerializedName("Sponsor")
            val sponsor: Sponsor?,
            @SerializedName("Status")
            val status: String?,
            @SerializedName("TotalPurchased")
            val totalPurchased: Double?
        ) {

            // The key "ID" is upper case here, unlike "Id" on the enclosing membership. JSON that
            // sends "Id" for a customer leaves iD null. CourseId is Any?, so its runtime type
            // depends on the JSON value; a number arrives as a Double.
            data class Customer(
                @SerializedName("Address")
                val address: Any?,
                @SerializedName("BillingAddress")
                val billingAddress: Any?,
                @SerializedName("ClubId")
                val clubId: Int?,
                @SerializedName("CourseId")
                val courseId: Any?,
                @SerializedName("DateOfBirth")
                val dateOfBirth: Any?,
                @SerializedName("Email")
                val email: String?,
                @SerializedName("FirstName")
                val firstName: String?,
                @SerializedName("Gender")
                val gender: Any?,
                @SerializedName("ID")
                val iD: Int?,
                @SerializedName("LastName")
                val lastName: String?,
                @SerializedName("MobileNo")
                val mobileNo: Any?,
                @SerializedName("Notes")
                val notes: Any?,
                @SerializedName("ProjectedRounds")
                val projectedRounds: Any?
            )

            // Both the list and its elements are nullable. An absent CourseMembers key gives null
            // rather than an empty list. An array such as [null, {...}] gives a two-element list
            // whose first entry is null, so iterating code must skip null members.
            data class MembershipGroup(
                @SerializedName("CourseMembers")
                val courseMembers: List<CourseMember?>?,
                @SerializedName("Id")
                val id: Int?,
                @SerializedName("PrimaryMembershipId")
                val primaryMembershipId: String?
            ) {
                /**
                 * The key "MemberShipId" has a capital S, unlike "MembershipId" on Sponsor and
                 * CourseMemberShip, and Gson matches each spelling separately. CourseId is Int?
                 * here, whereas Customer reads the same key as Any?.
                 */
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
                )
            }

            // A flat record with no nested types. Mobile and Address are Any?, so their runtime
            // types follow the JSON, the same as on the enclosing membership.
            data class Sponsor(
                @SerializedName("Address")
                val address: Any?,
                @SerializedName("ClubId")
                val clubId: Int?,
                @SerializedName("Email")
                val email: String?,
                @SerializedName("FirstName")
                val firstName: String?,
                @SerializedName("ID")
                val iD: Int?,
                @SerializedName("LastName")
                val lastName: String?,
                @SerializedName("MembershipGroupId")
                val membershipGroupId: Int?,
                @SerializedName("MembershipId")
                val membershipId: String?,
                @SerializedName("Mobile")
                val mobile: Any?,
                @SerializedName("Status")
                val status: String?
            )
        }
    }
}
