/*
 * Describes the JSON returned for a single slot so that Gson can build it field by field. The
 * outer response wraps one Record, each Record holds a list of PricingPlan entries, and each plan
 * may hold a HoleRate9Pricing breakdown. Each JSON key is matched exactly, case included, through
 * @SerializedName, so the Kotlin property names can differ from the wire names. Nearly every
 * property is nullable, so a missing or null key yields null instead of an error.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/**
 * This is the outer envelope. Id is matched with that exact casing, while the nested object
 * arrives under the lowercase key record. Error is typed Any?, so Gson fills it with whatever JSON
 * shape arrives, such as a map for an object or a Double for a number.
 */
data class SlotDetailsResponse(
    @SerializedName("Error") val error: Any?,
    @SerializedName("Id") val id: Int?,
    @SerializedName("record") val record: Record?,
    @SerializedName("Status") val status: Int?
) {
    /**
     * Holds the details of one slot. Fields typed Any? receive Gson's generic types, so a JSON
     * number in TeeSeason becomes a Double, not an Int. PricingPlan may be null or empty, so
     * callers must check it before indexing.
     */
    data class Record(
        @SerializedName("CourseId") val courseId: Int?,
        @SerializedName("Date") val date: String?,
        @SerializedName("EndTime") val endTime: String?,
        @SerializedName("HighestPrice") val highestPrice: Double?,
        @SerializedName("HighestPriceHoleRate_18") val highestPriceHoleRate18: Double?,
        @SerializedName("HighestPriceHoleRate_9") val highestPriceHoleRate9: Double?,
        @SerializedName("HoleGroup") val holeGroup: String?,
        @SerializedName("ID") val iD: Int?,
        @SerializedName("IsValid") val isValid: Boolean?,
        @SerializedName("LowestPrice") val lowestPrice: Double?,
        @SerializedName("LowestPriceHoleRate_18") val lowestPriceHoleRate18: Double?,
        @SerializedName("LowestPriceHoleRate_9") val lowestPriceHoleRate9: Double?,
        @SerializedName("Players") val players: Int?,
        @SerializedName("PlayersAvailabilityBack") val playersAvailabilityBack: Int?,
        @SerializedName("PlayersAvailabilityFront") val playersAvailabilityFront: Int?,
        @SerializedName("PlayersAvailable") val playersAvailable: Int?,
        @SerializedName("PricingPlan") val pricingPlan: List<PricingPlan>?,
        @SerializedName("ReservationResourceId") val reservationResourceId: Any?,
        @SerializedName("StartTime") val startTime: String?,
        @SerializedName("TeeSeason") val teeSeason: Any?
    ) {
        /**
         * One entry per element of the PricingPlan list. Only the 9-hole rate has a typed
         * breakdown, while HoleRate_18_Pricing stays an untyped Any?.
         */
        data class PricingPlan(
            @SerializedName("CartPriceHole_18") val cartPriceHole18: Any?,
            @SerializedName("CartPriceHole_9") val cartPriceHole9: Any?,
            @SerializedName("CourseFoodItemId") val courseFoodItemId: Any?,
            @SerializedName("EndTime") val endTime: String?,
            @SerializedName("HoleRate_18") val holeRate18: Double?,
            @SerializedName("HoleRate_18_Pricing") val holeRate18Pricing: Any?,
            @SerializedName("HoleRate_9") val holeRate9: Double?,
            @SerializedName("HoleRate_9_Pricing") val holeRate9Pricing: HoleRate9Pricing?,
            @SerializedName("ID") val iD: Int?,
            @SerializedName("IncludesCart") val includesCart: Boolean?,
            @SerializedName("InventoryItem") val inventoryItem: Any?,
            @SerializedName("IsAvailableOnline") val isAvailableOnline: Any?,
            @SerializedName("SeasonPosition") val seasonPosition: Any?,
            @SerializedName("StartTime") val startTime: String?,
            @SerializedName("TeeCategoryId") val teeCategoryId: Any?,
            @SerializedName("TeeSeasonId") val teeSeasonId: Int?,
            @SerializedName("TeeTypeId") val teeTypeId: Int?,
            @SerializedName("TitleCategory") val titleCategory: Any?,
            @SerializedName("TitleSeason") val titleSeason: Any?,
            @SerializedName("TitleType") val titleType: String?,
            @SerializedName("UUID") val uUID: String?,
            @SerializedName("ValidOnWeekdays") val validOnWeekdays: Any?,
            @SerializedName("ValidOnWeekends") val validOnWeekends: Any?,
            @SerializedName("WeekendOnly") val weekendOnly: Any?
        ) {
            // Tax is a non-null Double, which compiles to a primitive double. None of these
            // classes has a no-argument constructor, so Gson builds them without running the
            // constructor. A missing Tax key therefore leaves 0.0 from the JVM default, not from
            // the declared default.
            data class HoleRate9Pricing(
                @SerializedName("DueAtCourse") val dueAtCourse: Double?,
                @SerializedName("DueOnline") val dueOnline: Double?,
                @SerializedName("GreensFees") val greensFees: Double?,
                @SerializedName("Tax") val tax: Double = 0.0,
                @SerializedName("TaxPercentage") val taxPercentage: Any?,
                @SerializedName("Total") val total: Double?
            )
        }
    }
}
