package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class MembershipReceiptResponse(

    @SerializedName("Status")
    val status: Int?
) {
    data class Record(

        @SerializedName("Order")
        val order: Order?
    )

    {
        data class Order(

            @SerializedName("CreatedBy")
            val createdBy: String?,

            @SerializedName("CreatedDate")
            val createdDate: String?,

            @SerializedName("ModifyBy")
            val modifyBy: Any?,

            @SerializedName("ModifyDate")
            val modifyDate: Any?,

            @SerializedName("Status")
            val status: String?,

            @SerializedName("Terminal")
            val terminal: Terminal?

        ) {
            data class PaymentMethods2(

                @SerializedName("Amount")
                val amount: Double?,

                @SerializedName("CreatedBy")
                val createdBy: String?,

                @SerializedName("CreatedDate")
                val createdDate: String?,

                @SerializedName("Id")
                val id: Int?,

                @SerializedName("ModifyBy")
                val modifyBy: String?,

                @SerializedName("ModifyDate")
                val modifyDate: String?,

                @SerializedName("OrderId")
                val orderId: Int?,

                @SerializedName("Payment")
                val payment: Payment?,

                @SerializedName("SequenceNumber")
                val sequenceNumber: Any?,

                @SerializedName("Status")
                val status: String?,

                @SerializedName("TerminalID")
                val terminalID: Int?,

                @SerializedName("TransactionType")
                val transactionType: String?,

                @SerializedName("Type")
                val type: String?
            ) {
                data class Payment(

                    @SerializedName("CourseMembershipId")
                    val courseMembershipId: Int?,

                    @SerializedName("CreatedAt")
                    val createdAt: String?,

                    @SerializedName("CustomerID")
                    val customerID: Int?,

                    @SerializedName("Id")
                    val id: Int?,

                    @SerializedName("LoyaltyPoints")
                    val loyaltyPoints: Int?,

                    @SerializedName("MembershipId")
                    val membershipId: String?,

                    @SerializedName("PaymentMethodId")
                    val paymentMethodId: Int?,

                    @SerializedName("Type")
                    val type: String?,

                    @SerializedName("UpdatedAt")
                    val updatedAt: Any?
                )
            }

            data class Terminal(

                @SerializedName("Id")
                val id: Int?,

                @SerializedName("RequiresPinOnQuickTab")
                val requiresPinOnQuickTab: Boolean?,

                @SerializedName("ShowsDesktopNotification")
                val showsDesktopNotification: Boolean?,

                @SerializedName("TerminalLocationId")
                val terminalLocationId: Int?,

                @SerializedName("Title")
                val title: String?
            )
        }
    }
}
