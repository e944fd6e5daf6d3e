package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/** The member portal's tee sheet of a day (GET MemberPortal/TeeSheet). */
data class MemberPortalTeesheetResponse(
    @SerializedName("Status") val status: Int?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Record") val record: List<Record>?
) {
    /**
     * These types are non-null, but Gson sets fields by reflection and skips Kotlin's null checks.
     * A missing key therefore still leaves null here, which fails later wherever the field is
     * used.
     */
    data class Record(
        @SerializedName("TeeTimeInterval") val teeTimeInterval: TeeTimeInterval,
        @SerializedName("TeeBlockedSlots") val teeBlockedSlots: List<TimeRange>,
        @SerializedName("EventSchedules") val eventSchedules: List<TimeRange>,
        @SerializedName("TeeGroupBookingSlots") val teeGroupBookingSlots: List<TeeBookingSlot>,
        @SerializedName("TeeBookingSlots") val teeBookingSlots: List<TeeBookingSlot>
    ) {
        /** First and last tee time ("HH:mm:ss"), minutes between tee times, places in one. */
        data class TeeTimeInterval(
            @SerializedName("StartTime") val startTime: String,
            @SerializedName("EndTime") val endTime: String,
            @SerializedName("Interval") val interval: Int,
            @SerializedName("PlayersPerSlot") val playersPerSlot: Int
        )

        /** A blocked stretch or an event on the sheet ("HH:mm:ss"), with its title. */
        data class TimeRange(
            @SerializedName("StartTime") val startTime: String,
            @SerializedName("EndTime") val endTime: String,
            @SerializedName("Title") val title: String?
        )

        /**
         * EndTime and PlayerNames are nullable, unlike StartTime and Players, so code must handle
         * a slot with no end time or no names.
         */
        data class TeeBookingSlot(
            @SerializedName("StartTime") val startTime: String,
            @SerializedName("EndTime") val endTime: String?,
            @SerializedName("Players") val players: Int,
            @SerializedName("PlayerNames") val playerNames: List<String>?
        )

        /** One tee time of the sheet as shown: its players, the places left, or why it can't be booked. */
        data class TeeSheetSlot(
            val time: String,
            val players: List<String>,
            val placesLeft: Int,
            val blockedBy: String?
        )
    }
}
