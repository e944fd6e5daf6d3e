/*
 * Gson-mapped data classes hold the JSON reply to a payment request: a message and status code,
 * plus a record wrapping one membership payment. Every field is nullable, so callers must handle
 * absent values.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class MakePaymentResponse(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Record")
    val record: Record?,
    @SerializedName("Status")
    val status: Int?
) {
    /**
     * The payment sits one level down, under the "Record" then "MembershipPayment" keys.
     */
    data class Record(
        @SerializedName("MembershipPayment")
        val membershipPayment: MembershipPayment?
    ) {
        /**
         * Amounts map to Double, and timestamps stay raw strings without date parsing.
         */
        data class MembershipPayment(
            @SerializedName("ClubId")
            val clubId: Int?,
            @SerializedName("CourseMembershipId")
            val courseMembershipId: Int?,
            @SerializedName("CreatedAt")
            val createdAt: String?,
            @SerializedName("Id")
            val id: Int?,
            @SerializedName("OrderId")
            val orderId: Int?,
            @SerializedName("PaymentAmount")
            val paymentAmount: Double?,
            @SerializedName("Total")
            val total: Double?,
            @SerializedName("UpdatedAt")
            val updatedAt: String?
        )
    }
}
