/*
 * Settings arrive as name/value string pairs under record.Course.Settings, so a caller finds one
 * by scanning for its Name. Every level of the tree may be null.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/** The tee-sheet settings of a course (URL_TEE_BOOKING_SETTING). */
data class TeeTimeSettingResponse(
    @SerializedName("Status") val status: String?,
    @SerializedName("Error") val error: String?,
    @SerializedName("record") val record: Record?
) {
    data class Record(@SerializedName("Course") val course: Course?) {
        data class Course(@SerializedName("Settings") val settings: List<Setting>?) {
            data class Setting(@SerializedName("Name") val name: String?, @SerializedName("Value") val value: String?)
        }
    }
}
