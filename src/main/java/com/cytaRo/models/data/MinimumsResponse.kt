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
    data class Record(
        @SerializedName("Title")
        val title: String?,
    )
}
