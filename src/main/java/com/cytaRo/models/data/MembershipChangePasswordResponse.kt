/*
 * Holds the JSON reply of the membership change-password call as nested Kotlin data classes that
 * Gson fills by reflection. Each property's @SerializedName gives the exact, case-sensitive JSON
 * key, so the Kotlin names can differ from the wire names. Gson reads from the top-level response
 * down through Record into CourseMemberShip, and from there into Customer with its Address,
 * MembershipGroup with its CourseMember list, and Sponsor. Every property is nullable because Gson
 * leaves a field null when its key is absent or the JSON value is null. Callers must therefore
 * null-check at each level before reading deeper.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/**
 * Response data class for Membership Change Password API.
 */
data class MembershipChangePasswordResponse(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Record")
    val record: Record?,
    @SerializedName("Status")
    val status: Int?
) {
    /**
     * Wraps the payload under the "Record" key, which holds a single membership object. If the
     * reply has no "Record", or its "CourseMemberShip" is missing, the chain stops at null, so
     * nothing below can be reached.
     */
    data class Record(
        @SerializedName("CourseMemberShip")
        val courseMemberShip: CourseMemberShip?
    ) {
        /**
         * Describes one member's account. Keys typed Any? take whatever JSON shape arrives: with
         * Gson, an object becomes a map, a number becomes a Double, a string stays a String and an
         * array becomes a list, so callers must check the type before casting. A typed field such
         * as the Int chargeDay makes Gson throw when the JSON holds a non-numeric string. The same
         * happens when it holds a fractional number such as 3.5. The Status key here is a String,
         * while the top-level Status is an Int, so the two are parsed differently despite sharing
         * a name.
         */
        data class CourseMemberShip(
            @SerializedName("Address")
            val address: String?,
            @SerializedName("ChargeAccountLimit")
            val chargeAccountLimit: Any?,
            @SerializedName("ChargeDay")
            val chargeDay: Int?,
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
            val invoiceDay: Int?,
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
            val mobile: String?,
            @SerializedName("Phone")
            val phone: String?,
            @SerializedName("Sponsor")
            val sponsor: Sponsor?,
            @SerializedName("Status")
            val status: String?,
            @SerializedName("TotalPurchased")
            val totalPurchased: Double?
        ) {
            // Holds the customer record nested in the membership. Its identifier key is "ID" in
            // capitals, unlike the "Id" key in CourseMemberShip. Because SerializedName matching
            // is exact, a reply that uses the other casing leaves iD null. "Address" here is a
            // structured object, while CourseMemberShip.address is a plain String and
            // Sponsor.address is Any?. Three different JSON shapes share that key name across the
            // tree.
            data class Customer(
                @SerializedName("Address")
                val address: Address?,
                @SerializedName("BillingAddress")
                val billingAddress: Any?,
                @SerializedName("ClubId")
                val clubId: Int?,
                @SerializedName("CourseId")
                val courseId: Int?,
                @SerializedName("DateOfBirth")
                val dateOfBirth: Any?,
                @SerializedName("Email")
                val email: String?,
                @SerializedName("FirstName")
                val firstName: String?,
                @SerializedName("Gender")
                val gender: String?,
                @SerializedName("ID")
                val iD: Int?,
                @SerializedName("LastName")
                val lastName: String?,
                @SerializedName("MobileNo")
                val mobileNo: String?,
                @SerializedName("Notes")
                val notes: String?,
                @SerializedName("ProjectedRounds")
                val projectedRounds: Any?
            ) {
                /**
                 * Maps a postal address in which AddressLine1–3 and Line1–3 are separate JSON
                 * keys, each filled independently. When only one set is sent, the other stays
                 * null. FullAddress is read as sent and is not built from the other lines.
                 */
                data class Address(
                    @SerializedName("AddressLine1")
                    val addressLine1: String?,
                    @SerializedName("AddressLine2")
                    val addressLine2: String?,
                    @SerializedName("AddressLine3")
                    val addressLine3: String?,
                    @SerializedName("City")
                    val city: String?,
                    @SerializedName("Country")
                    val country: String?,
                    @SerializedName("County")
                    val county: String?,
                    @SerializedName("EntityId")
                    val entityId: Int?,
                    @SerializedName("EntityType")
                    val entityType: String?,
                    @SerializedName("FullAddress")
                    val fullAddress: String?,
                    @SerializedName("Id")
                    val id: Int?,
                    @SerializedName("Line1")
                    val line1: String?,
                    @SerializedName("Line2")
                    val line2: String?,
                    @SerializedName("Line3")
                    val line3: String?,
                    @SerializedName("State")
                    val state: String?,
                    @SerializedName("Type")
                    val type: String?,
                    @SerializedName("Zipcode")
                    val zipcode: String?
                )
            }

            // Groups the members that share a membership. courseMembers is null when the key is
            // missing, but it is an empty list when the JSON array is empty, so callers need to
            // handle both cases.
            data class MembershipGroup(
                @SerializedName("CourseMembers")
                val courseMembers: List<CourseMember>?,
                @SerializedName("Id")
                val id: Int?,
                @SerializedName("PrimaryMembershipId")
                val primaryMembershipId: String?
            ) {
                /**
                 * Holds one entry of the group's member list. The JSON key is "MemberShipId", with
                 * a capital S, which differs from the "MembershipId" key used in CourseMemberShip
                 * and Sponsor. Each entry also carries its own membershipGroupId, read as sent.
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

            // Holds the sponsor attached to the membership. The address and mobile keys are Any?,
            // so they may arrive as strings, maps or null, while email and the name fields are
            // read as Strings.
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
