/*
 * Maps a JSON reply with Gson into a message, a status code and a record holding a list of wallet
 * entries with card and holder details. The nested classes mirror the JSON nesting, and each entry
 * can build a display name from its holder's names.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null, and callers must
 * check record and customerWallets before reading them.
 */
data class CardListResponse(
        @SerializedName("Message")
        val message: String?,
        @SerializedName("Record")
        val record: Record?,
        @SerializedName("Status")
        val status: Int?
) {
    data class Record(
            @SerializedName("CustomerWallets")
            val customerWallets: List<CustomerWallet>?
    ) {
        /**
         * The Any? fields take whatever type Gson picks for the JSON value, such as a string,
         * number or map.
         */
        data class CustomerWallet(
                @SerializedName("AccountNumber")
                val accountNumber: Any?,
                @SerializedName("CCName")
                val cCName: String?,
                @SerializedName("CCNumber")
                val cCNumber: String?,
                @SerializedName("CardStore")
                val cardStore: Any?,
                @SerializedName("CardType")
                val cardType: String?,
                @SerializedName("ClubId")
                val clubId: Int?,
                @SerializedName("CreditOrDebit")
                val creditOrDebit: String?,
                @SerializedName("CustomerId")
                val customerId: Int?,
                @SerializedName("ExpMonth")
                val expMonth: Int?,
                @SerializedName("ExpYear")
                val expYear: Int?,
                @SerializedName("FirstName")
                val firstName: String?,
                @SerializedName("Id")
                val id: Int?,
                @SerializedName("LastName")
                val lastName: String?,
                @SerializedName("RoutingNumber")
                val routingNumber: Any?,
                @SerializedName("Status")
                val status: Boolean?
        ) {
                /**
                 * A null part prints as "null", so "Ann" with a null last name gives "Ann null".
                 */
                fun getFullName():String{
                        return  "$firstName $lastName"
                }
        }
    }
}
