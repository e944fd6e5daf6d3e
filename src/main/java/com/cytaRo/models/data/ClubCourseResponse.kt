/*
 * Describes, for Gson, the JSON reply of a club-course request: a status, a message and one club
 * record that nests a list of its courses. Each property is bound to its exact JSON key by
 * @SerializedName, so renaming a Kotlin property keeps the mapping, while changing a key string
 * breaks it. Every field is nullable, so absent keys arrive as null.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/**
 * Message is typed Any?, so Gson fills it with whatever JSON value arrives, such as a string, a
 * map or a Double, and callers must check its type.
 */
data class ClubCourseResponse(
    @SerializedName("Message")
    val message: Any?,
    @SerializedName("Record")
    val record: Record?,
    @SerializedName("Status")
    val status: Int?
) {
    data class Record(
        @SerializedName("ADDRESS")
        val aDDRESS: String?,
        @SerializedName("BAR")
        val bAR: String?,
        @SerializedName("CITY")
        val cITY: String?,
        @SerializedName("COURSE_NAME")
        val cOURSENAME: String?,
        @SerializedName("ClubHouseID")
        val clubHouseID: Any?,
        @SerializedName("Country")
        val country: String?,
        @SerializedName("Course")
        val course: List<Course>?,
        @SerializedName("ID")
        val iD: Int?,
        @SerializedName("IsClubHouse")
        val isClubHouse: Boolean?,
        @SerializedName("LATITUDE")
        val lATITUDE: String?,
        @SerializedName("LOGO")
        val lOGO: String?,
        @SerializedName("LONGITUDE")
        val lONGITUDE: String?,
        @SerializedName("POSPartner")
        val pOSPartner: Boolean?,
        @SerializedName("STATE")
        val sTATE: String?
    ) {
        /**
         * Compared with Record, ClubHouseID is Int? here while LOGO is Any?, so the same keys
         * decode to different types at the two levels.
         */
        data class Course(
            @SerializedName("ADDRESS")
            val aDDRESS: String?,
            @SerializedName("BAR")
            val bAR: String?,
            @SerializedName("CITY")
            val cITY: String?,
            @SerializedName("COURSE_NAME")
            val cOURSENAME: String?,
            @SerializedName("ClubHouseID")
            val clubHouseID: Int?,
            @SerializedName("Country")
            val country: String?,
            @SerializedName("ID")
            val iD: Int?,
            @SerializedName("IsClubHouse")
            val isClubHouse: Boolean?,
            @SerializedName("LATITUDE")
            val lATITUDE: String?,
            @SerializedName("LOGO")
            val lOGO: Any?,
            @SerializedName("LONGITUDE")
            val lONGITUDE: String?,
            @SerializedName("POSPartner")
            val pOSPartner: Boolean?,
            @SerializedName("STATE")
            val sTATE: String?
        )
    }
}
