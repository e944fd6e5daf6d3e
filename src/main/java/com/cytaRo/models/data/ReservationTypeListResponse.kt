/*
 * Models the JSON response that lists reservation resource types, with Gson filling each nested
 * class from the PascalCase keys named in its SerializedName annotations. The root holds a status
 * code, a message and a Record; the Record holds the types, and each type holds its Icon and its
 * list of ReservationResources. Every class implements java.io.Serializable, so the whole tree can
 * be serialized.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets fields by reflection rather than through this constructor, so a key missing from the
 * JSON can leave null in a field declared non-null here.
 */
data class ReservationTypeListResponse(
    @SerializedName("Record")
    var record: Record,
    @SerializedName("Status")
    var status: Int,
    @SerializedName("Message")
    var message: String,
) : Serializable {
    /**
     * Wraps the type list in the "Record" object that the JSON nests it under.
     */
    data class Record(
        @SerializedName("ReservationResourceTypes")
        var reservationResourceTypes: List<ReservationResourceType>,
    ) : Serializable {
        /**
         * MaxParticipants is a Double, so a JSON value of 10 is read as 10.0.
         */
        data class ReservationResourceType(
            @SerializedName("ID")
            var iD: Int,
            @SerializedName("ClubId")
            var clubId: Int,
            @SerializedName("Title")
            var title: String,
            @SerializedName("Icon")
            var icon: Icon,
            @SerializedName("CreatedAt")
            var createdAt: String,
            @SerializedName("UpdatedAt")
            var updatedAt: String,
            @SerializedName("AvailableOnline")
            var availableOnline: Boolean,
            @SerializedName("MaxParticipants")
            var maxParticipants: Double,
            @SerializedName("ReservationStrategy")
            var reservationStrategy: String,
            @SerializedName("UserCanSelectResourcesInOnlineReservations")
            var userCanSelectResourcesInOnlineReservations: Boolean,
            @SerializedName("ReservationResources")
            var reservationResources: List<ReservationResource>,
        ) : Serializable {
            /**
             * Every field is nullable, so a partial icon object still parses; the Any? fields take
             * whatever JSON shape arrives, such as a string, number or map.
             */
            data class Icon(
                @SerializedName("CreatedBy")
                val createdBy: Any?,
                @SerializedName("CreatedDate")
                val createdDate: String?,
                @SerializedName("Data")
                val `data`: String?,
                @SerializedName("ID")
                val iD: Int?,
                @SerializedName("IsActive")
                val isActive: Boolean?,
                @SerializedName("ModifyBy")
                val modifyBy: Any?,
                @SerializedName("ModifyDate")
                val modifyDate: Any?,
                @SerializedName("Name")
                val name: String?,
            ) : Serializable

            /**
             * One resource within its parent type, with its own ID, title and online-availability
             * flag.
             */
            data class ReservationResource(
                @SerializedName("ID")
                var iD: Int,
                @SerializedName("ClubId")
                var clubId: Int,
                @SerializedName("TypeId")
                var typeId: Int,
                @SerializedName("Title")
                var title: String,
                @SerializedName("CreatedAt")
                var createdAt: String,
                @SerializedName("UpdatedAt")
                var updatedAt: String,
                @SerializedName("AvailableOnline")
                var availableOnline: Boolean,
            ) : Serializable
        }
    }
}
