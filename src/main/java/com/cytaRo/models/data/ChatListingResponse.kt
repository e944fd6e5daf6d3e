/*
 * Gson-mapped model of a paged chat listing. Paging and status fields wrap a Record that holds two
 * entities and their message list. Every serialized field is nullable, so an absent JSON key
 * becomes null rather than a default. Message adds two computed display properties that are
 * rebuilt on each read.
 */
package com.cytaRo.models.data

import com.cytaRo.util.Utils
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ChatListingResponse(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Page")
    val page: Int?,
    @SerializedName("PageSize")
    val pageSize: Int?,
    @SerializedName("Record")
    val record: Record?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("TotalPages")
    val totalPages: Int?,
    @SerializedName("TotalRecords")
    val totalRecords: Int?,
    @SerializedName("Totals")
    val totals: Any?
) {
    data class Record(
        @SerializedName("Entity1")
        val entity1: Entity1?,
        @SerializedName("Entity2")
        val entity2: Entity2?,
        @SerializedName("Messages")
        val messages: List<Message>?
    ) {
        data class Entity1(
            @SerializedName("EnitityId")
            val enitityId: Int?,
            @SerializedName("EnitityType")
            val enitityType: String?,
            @SerializedName("Image")
            val image: Any?,
            @SerializedName("Title")
            val title: String?
        )

        /**
         * Same keys as Entity1, but enitityType is Any?, so Gson keeps whatever JSON shape arrives
         * instead of requiring a string.
         */
        data class Entity2(
            @SerializedName("EnitityId")
            val enitityId: Int?,
            @SerializedName("EnitityType")
            val enitityType: Any?,
            @SerializedName("Image")
            val image: Any?,
            @SerializedName("Title")
            val title: String?
        )

        /**
         * id is the only var in the model, so it can be reassigned after parsing.
         */
        data class Message(
            @SerializedName("CreatedDate")
            val createdDate: String?,
            @SerializedName("Id")
            var id: Int?,
            @SerializedName("Message")
            val message: String?,
            @SerializedName("SenderEnitityId")
            val senderEnitityId: Int?,
            @SerializedName("SenderEnitityType")
            val senderEnitityType: String?,
            @SerializedName("tempChatId")
            val tempChatId: Int?
        ) {
            val formattedTime: String
                get() {
                    // The result is not cached, so each read reformats the time.
                    return if (createdDate != null)
                        Utils.getTimeFromUTCTime(createdDate)
                    else
                        SimpleDateFormat("hh.mm a", Locale.ENGLISH).format(Date())
                }
            val trimMessage: String
                get() {
                    // A null message gives "" and surrounding whitespace is dropped, so "  hi \n"
                    // becomes "hi".
                    return message?.trim() ?: ""
                }
        }
    }
}
