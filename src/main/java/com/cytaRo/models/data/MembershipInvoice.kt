package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class MembershipInvoice(
    @SerializedName("Id")
    val id: Int?,
)
