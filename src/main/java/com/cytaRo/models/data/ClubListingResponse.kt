/*
 * Maps the club list, where Status comes as a String and the rows sit under a lowercase "record"
 * key.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/** The club list (GET golfler/ClubListing): one row per course of a club. */
data class ClubListingResponse(
    @SerializedName("Status")
    val Status: String?,
    @SerializedName("Error")
    val Error: String?,
    @SerializedName("record")
    val record: List<Record>?
) {
    data class Record(
        @SerializedName("ID")
        val ID: Int?,
        @SerializedName("ClubId")
        val ClubId: Int?,
        @SerializedName("COURSE_NAME")
        val COURSENAME: String?,
        @SerializedName("ADDRESS")
        val ADDRESS: String?,
        @SerializedName("CITY")
        val CITY: String?,
        @SerializedName("STATE")
        val STATE: String?
    ) {
        /**
         * Recomputed on each read. Null parts are dropped before joining with ", ", so "12 Main
         * St", null and "TX" give "12 Main St, TX"; empty strings are kept, and all null gives "".
         */
        val address: String
            get() = listOfNotNull(ADDRESS, CITY, STATE).joinToString(", ")

        val formattedDistance: String
            get() = ""
    }
}
