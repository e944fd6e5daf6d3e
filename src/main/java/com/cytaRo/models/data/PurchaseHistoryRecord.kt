package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/** The page of a member's orders in PurchaseHistoryResponse. */
data class PurchaseHistoryRecord(
    @SerializedName("Orders") val orders: List<Order>?
)
