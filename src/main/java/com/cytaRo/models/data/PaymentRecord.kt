package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/** The page of a membership's ledger entries in MembershipPaymentHistoryResponse. */
data class PaymentRecord(
    @SerializedName("MembershipLedgers") val membershipLedgers: List<PaymentMembershipLedger>?
)

