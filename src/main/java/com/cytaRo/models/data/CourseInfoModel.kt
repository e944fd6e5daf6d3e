/*
 * Maps the chosen course's info: flat lowercase keys for contact data, links, text and address,
 * plus nested Club and Course objects with capitalized keys. Course settings reuse the setting
 * type of TeeTimeSettingResponse, so both responses share one shape for them.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/** The chosen course's info (prefs "CourseInfo", CytaRoApplication.getCourseInfo()). */
data class CourseInfoModel(
    @SerializedName("courseId") val courseId: Any?,
    @SerializedName("courseLogo") val courseLogo: String?,
    @SerializedName("coursePhone") val coursePhone: String?,
    @SerializedName("courseEmail") val courseEmail: String?,
    @SerializedName("courseCity") val courseCity: String?,
    @SerializedName("courseState") val courseState: String?,
    @SerializedName("courseCountry") val courseCountry: String?,
    @SerializedName("websiteLink") val websiteLink: String?,
    @SerializedName("facebookLink") val facebookLink: String?,
    @SerializedName("twitterLink") val twitterLink: String?,
    @SerializedName("aboutCourse") val aboutCourse: String?,
    @SerializedName("discounts") val discounts: String?,
    @SerializedName("reserveTeeTimesLink") val reserveTeeTimesLink: String?,
    @SerializedName("courseName") val courseName: String?,
    @SerializedName("courseAddress") val courseAddress: String?,
    @SerializedName("Club") val club: Club?,
    @SerializedName("Course") val course: Course?
) {
    /**
     * Only the club's id and name are mapped; Gson ignores any other Club keys in the JSON.
     */
    data class Club(@SerializedName("ID") val id: Int?, @SerializedName("Name") val name: String?)

    /**
     * Latitude and Longitude are Any?, as is courseId above, so Gson keeps whatever JSON type
     * arrives: a number becomes a Double (12 reads as 12.0) and a string stays a String, and
     * callers must handle both.
     */
    data class Course(
        @SerializedName("ID") val id: Int?,
        @SerializedName("Latitude") val latitude: Any?,
        @SerializedName("Longitude") val longitude: Any?,
        @SerializedName("Settings") val settings: List<TeeTimeSettingResponse.Record.Course.Setting>?,
        @SerializedName("TeeTimePolicies") val teeTimePolicies: List<TeeTimePolicy>?
    ) {
        data class TeeTimePolicy(@SerializedName("Title") val title: String?, @SerializedName("Description") val description: String?)
    }
}
