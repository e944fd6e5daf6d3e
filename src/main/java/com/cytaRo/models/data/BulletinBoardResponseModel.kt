/*
 * Maps the bulletin board response: the Message, Record and Status envelope holds a record whose
 * bulletins list carries each post's title, author, image, relative age text, id and description.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class BulletinBoardResponseModel(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Record")
    val record: Record?,
    @SerializedName("Status")
    val status: Int?
) {
    data class Record(
        @SerializedName("Bulletins")
        val bulletins: List<Bulletin>?
    ) {
        /**
         * id and postDescription default to null, so Kotlin code can build a Bulletin from the
         * first four values alone.
         */
        data class Bulletin(
            @SerializedName("PostTitle")
            val postTitle: String?,
            @SerializedName("PostAuthorName")
            val postAuthorName: String?,
            @SerializedName("Image")
            val image: String?,
            @SerializedName("TimeAgo")
            val timeAgo: String?,
            @SerializedName("ID")
            val id: Int? = null,
            @SerializedName("PostDescription")
            val postDescription: String? = null,
        )
    }
}
