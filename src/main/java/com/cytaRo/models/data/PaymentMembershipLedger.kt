package com.cytaRo.models.data

// A payment-history row is a membership ledger entry (same JSON as MembershipLedger).
typealias PaymentMembershipLedger = MembershipLedger
