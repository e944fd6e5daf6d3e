/*
 * Maps the member's spending minimums: each record names a minimum and gives its class type,
 * department, frequency, required and actual spend, balance and date range.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class MinimumsResponse(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Record")
    val record: List<Record>?,
    @SerializedName("Status")
    val status: Int?
) {
    /**
     * Money values and dates are Strings, so they need parsing before any math; only title has no
     * null default.
     */
    data class Record(
        @SerializedName("Title")
        val title: String?,
        @SerializedName("ClassTypeName")
        val classTypeName: String? = null,
        @SerializedName("Department")
        val department: String? = null,
        @SerializedName("Frequency")
        val frequency: String? = null,
        @SerializedName("MinimumSpend")
        val minimumSpend: String? = null,
        @SerializedName("ActualSpend")
        val actualSpend: String? = null,
        @SerializedName("Balance")
        val balance: String? = null,
        @SerializedName("FromDate")
        val fromDate: String? = null,
        @SerializedName("ToDate")
        val toDate: String? = null,
    )
}
