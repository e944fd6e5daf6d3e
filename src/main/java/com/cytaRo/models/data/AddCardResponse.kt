/*
 * Models a JSON response for Gson to fill: a top-level Message, Status and Record, where Record
 * wraps one CustomerWallet of card and customer fields. Each @SerializedName gives the exact JSON
 * key to match, so the Kotlin property names may differ from it. Every property is nullable, so an
 * absent key or a JSON null becomes null instead of failing.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/**
 * Status is an Int?, so a missing key gives null rather than 0, and callers must check for null
 * before comparing it to a code.
 */
data class AddCardResponse(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Record")
    val record: Record?,
    @SerializedName("Status")
    val status: Int?
) {
    /**
     * If the JSON Record is null, record is null. If Record lacks CustomerWallet, customerWallet
     * is null.
     */
    data class Record(
        @SerializedName("CustomerWallet")
        val customerWallet: CustomerWallet?
    ) {
        /**
         * Fields typed Any? keep whatever JSON value arrives; by Gson's default handling an object
         * becomes a map, an array a list and a number a Double, so check the runtime type before
         * use. ExpMonth and ExpYear are Int?, so a fractional or non-numeric value there makes
         * parsing fail.
         */
        data class CustomerWallet(
            @SerializedName("AccountHolderType")
            val accountHolderType: Any?,
            @SerializedName("AccountNumber")
            val accountNumber: Any?,
            @SerializedName("AccountType")
            val accountType: Any?,
            @SerializedName("Address1")
            val address1: Any?,
            @SerializedName("Address2")
            val address2: Any?,
            @SerializedName("BasysToken")
            val basysToken: Any?,
            @SerializedName("CCName")
            val cCName: String?,
            @SerializedName("CCNumber")
            val cCNumber: String?,
            @SerializedName("CVVNumber")
            val cVVNumber: Any?,
            @SerializedName("CardSafeToken")
            val cardSafeToken: Any?,
            @SerializedName("CardStore")
            val cardStore: Any?,
            @SerializedName("CardType")
            val cardType: String?,
            @SerializedName("City")
            val city: Any?,
            @SerializedName("ClubId")
            val clubId: Int?,
            @SerializedName("Country")
            val country: Any?,
            @SerializedName("CreatedOn")
            val createdOn: String?,
            @SerializedName("CreditOrDebit")
            val creditOrDebit: String?,
            @SerializedName("CustFisrtName")
            val custFisrtName: String?,
            @SerializedName("CustLastName")
            val custLastName: String?,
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
            @SerializedName("IsDefault")
            val isDefault: Boolean?,
            @SerializedName("LastName")
            val lastName: String?,
            @SerializedName("RoutingNumber")
            val routingNumber: Any?,
            @SerializedName("SpreedlyToken")
            val spreedlyToken: String?,
            @SerializedName("State")
            val state: Any?,
            @SerializedName("Status")
            val status: Boolean?,
            @SerializedName("Zipcode")
            val zipcode: Any?
        )
    }
}
