/*
 * Describes the JSON shape of a response that lists rack rates: a message, a numeric status and a
 * record holding the rates. Each rate carries one flag per weekday, a start and end day-and-month
 * window, start and end time strings and a nested price breakdown. Gson fills these classes by
 * reflection, matching each property to the capitalized key in its @SerializedName annotation.
 * Every property is nullable, so callers must handle missing keys, a null record or a null list.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/**
 * The top-level Status here is an Int, while RackRate has its own Status key read as a String;
 * they are separate fields at different levels.
 */
data class ReservationRackRateListResponse(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Record")
    val record: Record?,
    @SerializedName("Status")
    val status: Int?
) {
    /**
     * rackRates is null when the key is absent and an empty list when the JSON array is empty, so
     * callers need to check for both.
     */
    data class Record(
        @SerializedName("RackRates")
        val rackRates: List<RackRate>?
    ) {
        /**
         * Not every parameter has a default, so Gson builds this class without calling its
         * constructor, and the "" defaults apply only when Kotlin code constructs it.
         */
        data class RackRate(
            @SerializedName("AvailableOnline")
            val availableOnline: Boolean?,
            @SerializedName("ClubId")
            val clubId: Int?,
            @SerializedName("CourseID")
            val courseID: Int?,
            @SerializedName("DisplaySequence")
            val displaySequence: Int?,
            @SerializedName("Duration")
            val duration: Int?,
            @SerializedName("EndDay")
            val endDay: Int?,
            @SerializedName("EndMonth")
            val endMonth: Int?,
            @SerializedName("EndTime")
            val endTime: String?,
            @SerializedName("Friday")
            val friday: Boolean?,
            @SerializedName("ID")
            val iD: Int?,
            @SerializedName("IsActive")
            val isActive: Boolean?,
            @SerializedName("Monday")
            val monday: Boolean?,
            @SerializedName("Pricing")
            val pricing: Pricing?,
            @SerializedName("RACKName")
            val rACKName: String?,
            @SerializedName("Rate")
            val rate: Double?,
            @SerializedName("ReservationResourceTypeId")
            val reservationResourceTypeId: Int?,
            @SerializedName("Saturday")
            val saturday: Boolean?,
            @SerializedName("StartDay")
            val startDay: Int?,
            @SerializedName("StartMonth")
            val startMonth: Int?,
            @SerializedName("StartTime")
            val startTime: String?,
            @SerializedName("Status")
            val status: String?,
            @SerializedName("Sunday")
            val sunday: Boolean?,
            @SerializedName("Thursday")
            val thursday: Boolean?,
            @SerializedName("Tuesday")
            val tuesday: Boolean?,
            @SerializedName("Wednesday")
            val wednesday: Boolean?,
            @SerializedName("TitleType")
            val titleType: String?,
            @SerializedName("ClassRuleId")
            val classRuleId: String? = "",
            @SerializedName("RACKRateId")
            val rACKRateId: String? = "",
        ) {
            // The class does no arithmetic, so total holds whatever the server sends rather than a
            // sum of the other amounts.
            data class Pricing(
                @SerializedName("DueAtCourse")
                val dueAtCourse: Double?,
                @SerializedName("DueOnline")
                val dueOnline: Double?,
                @SerializedName("Fees")
                val fees: Double?,
                @SerializedName("Tax")
                val tax: Double?,
                @SerializedName("Total")
                val total: Double?
            )
        }
    }
}
