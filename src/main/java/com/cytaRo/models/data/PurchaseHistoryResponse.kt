/*
 * Carries one page of purchase history from a JSON reply, with Gson mapping its capitalized keys
 * onto these properties.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must check each value for null before using it.
 */
data class PurchaseHistoryResponse(
    @SerializedName("Message") val message: String?,
    @SerializedName("Page") val page: Int?,
    @SerializedName("PageSize") val pageSize: Int?,
    @SerializedName("Record") val record: PurchaseHistoryRecord?,
    @SerializedName("Status") val status: Int?,
    @SerializedName("TotalPages") val totalPages: Int?,
    @SerializedName("TotalRecords") val totalRecords: Int?
)
