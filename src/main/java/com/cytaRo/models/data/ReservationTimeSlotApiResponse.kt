/*
 * Holds the time-slot availability response. Every property is nullable, so a missing key, Record
 * or slot list simply reads as null. Dates and times stay raw strings for callers to parse.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class ReservationTimeSlotApiResponse(
    @SerializedName("Message") val message: String?,
    @SerializedName("Record") val record: Record?,
    @SerializedName("Status") val status: Int?
) {
    data class Record(
        @SerializedName("ReservationsResourseAvailableSlot")
        val reservationsResourseAvailableSlot: List<ReservationsResourseAvailableSlot>?
    ) {
        data class ReservationsResourseAvailableSlot(
            @SerializedName("Date") val date: String?,
            @SerializedName("EndTime") val endTime: String?,
            @SerializedName("StartTime") val startTime: String?
        )
    }
}
