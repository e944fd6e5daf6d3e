package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/** The page of a membership's invoices in MembershipInvoiceResponse. */
data class InvoiceRecord(
    @SerializedName("MembershipInvoices") val membershipInvoices: List<MembershipInvoice>?
)
