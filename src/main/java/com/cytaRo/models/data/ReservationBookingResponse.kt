/*
 * Holds a booking response that Gson fills from JSON, with each @SerializedName string matched
 * exactly, case included, to a JSON key. The top-level object wraps an optional Record, and Record
 * holds lists of group members and booking slots. Every property is nullable, so a missing key or
 * a JSON null leaves that property null. Callers must null-check all fields. Every nested class
 * also implements Serializable, because Java serialization throws NotSerializableException when
 * any object it reaches is not Serializable.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the other keys, "record" is lowercase. If the annotation string is changed to another
 * case, Gson will not match the key and record stays null.
 */
data class ReservationBookingResponse(
    @SerializedName("Error")
    val error: String?,
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("record")
    val record: Record?,
    @SerializedName("Status")
    val status: Int?
) : Serializable {
    /**
     * Money amounts arrive as Double, but the Any? fields take whatever JSON type is present. In
     * Gson that means a Double for numbers, a String for text, a map for an object, or null, so
     * callers must check the runtime type before using them.
     */
    data class Record(
        @SerializedName("BookingSource")
        val bookingSource: String?,
        @SerializedName("BookingTotal")
        val bookingTotal: Double?,
        @SerializedName("CartTotal")
        val cartTotal: Any?,
        @SerializedName("Carts")
        val carts: Int?,
        @SerializedName("CheckInStatus")
        val checkInStatus: String?,
        @SerializedName("CourseId")
        val courseId: Int?,
        @SerializedName("CreatedAt")
        val createdAt: String?,
        @SerializedName("CreditCardConvenienceFee")
        val creditCardConvenienceFee: Any?,
        @SerializedName("CustomerId")
        val customerId: Int?,
        @SerializedName("DueAtCourse")
        val dueAtCourse: Double?,
        @SerializedName("DueOnline")
        val dueOnline: Double?,
        @SerializedName("GolferId")
        val golferId: Any?,
        @SerializedName("GrandTotal")
        val grandTotal: Double?,
        @SerializedName("Holes")
        val holes: Int?,
        @SerializedName("IsValid")
        val isValid: Boolean?,
        @SerializedName("OrderId")
        val orderId: Int?,
        @SerializedName("OrderStatus")
        val orderStatus: String?,
        @SerializedName("PaymentStatus")
        val paymentStatus: String?,
        @SerializedName("PaymentType")
        val paymentType: String?,
        @SerializedName("Players")
        val players: Int?,
        @SerializedName("ResponseText")
        val responseText: String?,
        @SerializedName("TaxAmount")
        val taxAmount: Double?,
        @SerializedName("TeeBookingGroupMember")
        val teeBookingGroupMember: List<TeeBookingGroupMember?>?,
        @SerializedName("TeeBookingId")
        val teeBookingId: Int?,
        @SerializedName("TeeBookingSlots")
        val teeBookingSlots: List<TeeBookingSlot?>?,
        @SerializedName("TeeDate")
        val teeDate: String?,
        @SerializedName("TransId")
        val transId: String?
    ) : Serializable {
        // The JSON key "ID" maps to the property iD. golferId and notes are untyped (Any?) for the
        // same reason as in Record.
        data class TeeBookingGroupMember(
            @SerializedName("CustomerId")
            val customerId: Int?,
            @SerializedName("Email")
            val email: String?,
            @SerializedName("FirstName")
            val firstName: String?,
            @SerializedName("GolferId")
            val golferId: Any?,
            @SerializedName("ID")
            val iD: Int?,
            @SerializedName("IsAnonymous")
            val isAnonymous: Boolean?,
            @SerializedName("IsOrganiser")
            val isOrganiser: Boolean?,
            @SerializedName("LastName")
            val lastName: String?,
            @SerializedName("MobileNo")
            val mobileNo: String?,
            @SerializedName("Notes")
            val notes: Any?,
            @SerializedName("Price")
            val price: Double?,
            @SerializedName("RACKRateId")
            val rACKRateId: Int?,
            @SerializedName("TaxAmount")
            val taxAmount: Double?,
            @SerializedName("TeeBookingId")
            val teeBookingId: Int?
        ) : Serializable

        // Start and end times stay as raw strings, and no parsing happens here. The list holding
        // these slots is typed with nullable elements, so a null inside the JSON array becomes a
        // null entry.
        data class TeeBookingSlot(
            @SerializedName("EndTime")
            val endTime: String?,
            @SerializedName("HoleGroup")
            val holeGroup: String?,
            @SerializedName("ID")
            val iD: Int?,
            @SerializedName("ReservationResourceId")
            val reservationResourceId: Int?,
            @SerializedName("StartTime")
            val startTime: String?,
            @SerializedName("TeeBookingId")
            val teeBookingId: Int?
        ) : Serializable
    }
}
