/*
 * Holds the rack-rate response that Gson builds from JSON: a status code and message beside a
 * Record listing RackRate entries, each with a nested Pricing breakdown. Gson sets the properties
 * by reflection, so a key absent from the JSON leaves a non-null property null or zero instead of
 * failing.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class ReservationRackRateForDateListResponse(
	@field:SerializedName("Record")
	var record: Record,
	@field:SerializedName("Status")
	var status: Int,
	@field:SerializedName("Message")
	var message: String) {

	data class Record(
		@field:SerializedName("RackRates")
		var rackRates: MutableList<RackRate>) {

		data class RackRate(
			@field:SerializedName("ID")
			var iD: Int,
			@field:SerializedName("ClubId")
			var clubId: Int,
			@field:SerializedName("CourseID")
			var courseID: Int,
			@field:SerializedName("ClassRuleId")
			var classRuleId: Int,
			@field:SerializedName("ClassTypeID")
			var classTypeID: Int,
			@field:SerializedName("RACKRateId")
			var rACKRateId: Int,
			@field:SerializedName("TitleType")
			var titleType: String,
			@field:SerializedName("Duration")
			var duration: Int,
			@field:SerializedName("Rate")
			var rate: Double,
			@field:SerializedName("Pricing")
			var pricing: Pricing) {

			data class Pricing(
				@field:SerializedName("Fees")
				var fees: Double,
				@field:SerializedName("Tax")
				var tax: Double,
				@field:SerializedName("Total")
				var total: Double,
				@field:SerializedName("DueOnline")
				var dueOnline: Double,
				@field:SerializedName("DueAtCourse")
				var dueAtCourse: Double) {
			}
		}
	}
}
