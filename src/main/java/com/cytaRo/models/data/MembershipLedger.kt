/*
 * Describes one membership ledger entry as Gson reads it from JSON, with amount, balance, unparsed
 * timestamp strings and ids linking an invoice and course membership.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/**
 * CourseMembership and OrderID are typed Any, so Gson fills them with whatever shape the JSON
 * holds, such as a map, string or Double.
 */
data class MembershipLedger(
    @SerializedName("AccountType") val accountType: Int?,
    @SerializedName("Amount") val amount: Double?,
    @SerializedName("Balance") val balance: Double?,
    @SerializedName("CourseMembership") val courseMembership: Any?,
    @SerializedName("CourseMembershipId") val courseMembershipId: Int?,
    @SerializedName("CreatedAt") val createdAt: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("EntityId") val entityId: Int?,
    @SerializedName("EntityType") val entityType: String?,
    @SerializedName("Id") val id: Int?,
    @SerializedName("InvoiceId") val invoiceId: Int?,
    @SerializedName("OrderID") val orderID: Any?,
    @SerializedName("UpdatedAt") val updatedAt: String?,
)
