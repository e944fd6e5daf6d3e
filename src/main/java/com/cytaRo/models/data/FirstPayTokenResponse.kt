/*
 * Maps the card tokenization answer: success and validation flags, failure messages in two lists,
 * and the token data. The flags are nullable Booleans, so a missing flag is null, not false.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/** The 1stPay gateway's answer to GenerateTokenFromCreditCard. */
data class FirstPayTokenResponse(
    @SerializedName("isSuccess") val isSuccess: Boolean?,
    @SerializedName("validationHasFailed") val validationHasFailed: Boolean?,
    @SerializedName("validationFailures") val validationFailures: List<ValidationFailure>?,
    @SerializedName("errorMessages") val errorMessages: List<String>?,
    @SerializedName("data") val data: Data?
) {
    data class ValidationFailure(@SerializedName("message") val message: String?)

    /**
     * Expiry month and year are Strings, and the card number arrives only in masked form.
     */
    data class Data(
        @SerializedName("creditCardToken") val creditCardToken: String?,
        @SerializedName("cardType") val cardType: String?,
        @SerializedName("maskedPan") val maskedPan: String?,
        @SerializedName("cardExpMonth") val cardExpMonth: String?,
        @SerializedName("cardExpYear") val cardExpYear: String?
    )
}
