/*
 * Maps the app builder's JSON, an envelope of Message, Record and Status, down through the club to
 * its list of mobile app sections. Every property is nullable, so any level can be absent.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/** The club's app sections (course menu) as the app builder sets them. */
data class AppBuilderApiResponse(
    @SerializedName("Message") val message: String?,
    @SerializedName("Record") val record: Record?,
    @SerializedName("Status") val status: Int?
) {
    data class Record(@SerializedName("Club") val club: Club?) {
        data class Club(
            @SerializedName("ID") val id: Int?,
            @SerializedName("Name") val name: String?,
            @SerializedName("MobileAppSections") val mobileAppSections: List<MobileAppSection>?
        ) {
            /**
             * Sections stay in JSON order here; nothing in this class sorts by sortOrder or
             * filters on isVisible.
             */
            data class MobileAppSection(
                @SerializedName("ID") val id: Int?,
                @SerializedName("Name") val name: String?,
                @SerializedName("SortOrder") val sortOrder: Int?,
                @SerializedName("IsVisible") val isVisible: Boolean?
            )
        }
    }
}
