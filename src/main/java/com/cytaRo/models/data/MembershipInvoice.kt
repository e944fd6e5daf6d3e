/*
 * Maps one invoice of a course membership. Each property is nullable, so an absent key reads as
 * null, and Amount and Paid come as Doubles.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class MembershipInvoice(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("CourseMembershipId") val courseMembershipId: Int?,
    @SerializedName("InvoiceNo") val invoiceNo: String?,
    @SerializedName("Date") val date: String?,
    @SerializedName("DueDate") val dueDate: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Amount") val amount: Double?,
    @SerializedName("Paid") val paid: Double?
)
