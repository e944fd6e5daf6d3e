/*
 * Holds a paged, Gson-mapped, Serializable response listing the user's tee bookings:
 * MyActivityResponse carries the paging counters, Record wraps the booking list, and each
 * TeeBooking nests its group members and time slots. TeeBooking also exposes getters that turn raw
 * date, time, price and status strings into display text through Utils. Every time-based getter
 * reads only teeBookingSlot[0], so calling any of them on a booking with an empty slot list throws
 * IndexOutOfBoundsException. headerTitle is the only mutable field and can be set after parsing.
 */
package com.cytaRo.models.data

import com.cytaRo.util.Utils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * Top-level envelope: page, pageSize, totalPages and totalRecords describe paging, while the
 * bookings themselves sit under record.
 */
data class MyActivityResponse(
    @SerializedName("Message")
    val message: String,
    @SerializedName("Page")
    val page: Int,
    @SerializedName("PageSize")
    val pageSize: Int,
    @SerializedName("Record")
    val record: Record,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("TotalPages")
    val totalPages: Int,
    @SerializedName("TotalRecords")
    val totalRecords: Int
) : Serializable {
    data class Record(
        @SerializedName("TeeBookings")
        val teeBookings: List<TeeBooking>
    ) : Serializable {
        data class TeeBooking(
            @SerializedName("BookingSource")
            val bookingSource: String,
            @SerializedName("BookingTotal")
            val bookingTotal: Double,
            @SerializedName("Carts")
            val carts: Int,
            @SerializedName("CheckInStatus")
            val checkInStatus: String,
            @SerializedName("CourseId")
            val courseId: Int,
            @SerializedName("CreatedAt")
            val createdAt: String,
            @SerializedName("Holes")
            val holes: Int,
            @SerializedName("ID")
            val iD: Int,
            @SerializedName("OrderId")
            val orderId: Int,
            @SerializedName("PaymentStatus")
            val paymentStatus: String,
            @SerializedName("Players")
            val players: Int,
            @SerializedName("TeeBookingGroupMember")
            val teeBookingGroupMember: List<TeeBookingGroupMember>,
            @SerializedName("TeeBookingSlot")
            val teeBookingSlot: List<TeeBookingSlot>,
            @SerializedName("TeeDate")
            val teeDate: String,
            @SerializedName("courseName")
            val courseName: String,
            @SerializedName("time")
            val time: String,
            var headerTitle: String? = null
        ) : Serializable {

            /**
             * Builds "<day> / <start> - <end>" from teeDate and the first slot's start and end
             * times, each converted by a different Utils parser.
             */
            val dateTimeDayFormatted: String
                get() = Utils.parseDateTimeday(teeDate) + " / " +
                        Utils.parseTimeToHHmm(teeBookingSlot[0].startTime) + " - " +
                        Utils.parseTimeToHHmm(teeBookingSlot[0].endTime)


            val teeOnlyDateFormatted: String
                get() = Utils.parseDateToMMyyyyEEE(teeDate)

            /**
             * Same first-slot times as dateTimeDayFormatted, but joined by a single space, with no
             * date and no dash.
             */
            val startEndTime: String
                get() = Utils.parseTimeToHHmm(teeBookingSlot[0].startTime) + " " +
                        Utils.parseTimeToHHmm(teeBookingSlot[0].endTime)

            /**
             * Private because its only reader is duration1, which needs both ends in the same
             * 24-hour form.
             */
            private val startFormatted: String
                get() = Utils.parseTimeTo24hours(teeBookingSlot[0].startTime)

            val endFormatted: String
                get() = Utils.parseTimeTo24hours(teeBookingSlot[0].endTime)

            val duration1: String
                get() {
                    // The pattern has no explicit locale, so parsing follows the device default.
                    // If either string does not match the pattern, parse throws ParseException and
                    // the getter fails.
                    val simpleDateFormat = SimpleDateFormat("HH:mm a")
                    val date1 = simpleDateFormat.parse(startFormatted)
                    val date2 = simpleDateFormat.parse(endFormatted)
                    val different = date2.time - date1.time
                    // Milliseconds become whole seconds, then whole minutes, and each step
                    // truncates. For example, parsed times 09:00 and 10:30 give 5,400,000 ms, then
                    // 5400 s, then 90 min and hr = 1, so the result reads "Hour" form with 1 and
                    // the extra 30 minutes are dropped.
                    val elapsedMinutes: Long = TimeUnit.MILLISECONDS.toSeconds(different) / 60
                    val hr = elapsedMinutes / 60
                    val days = hr / 24
                    // An end earlier than the start gives negative minutes, which are below 60 and
                    // so take the "min" branch.
                    return if (elapsedMinutes < 60) "Duration : $elapsedMinutes min" else "Duration :  $hr Hour"
                }

            /**
             * Uses the Double's default string form, so a total of 25 shows as "Price: $ 25.0".
             */
            val amount: String
                get() = "Price: $ $bookingTotal"

            val courseIdString: String
                get() = courseId.toString()

            /**
             * Each matched case returns its own input, so the result always equals checkInStatus.
             */
            val todayStatus: String
                get() {
                    when (checkInStatus) {
                        "No Show" -> return "No Show"
                        "Cancelled" -> return "Cancelled"
                        "CheckedIn" -> return "CheckedIn"
                    }
                    return checkInStatus
                }

            /**
             * As with todayStatus, every path returns checkInStatus unchanged.
             */
            val upcomingStatus: String
                get() {
                    when (checkInStatus) {
                        "CheckedIn" -> return "CheckedIn"
                        "Cancelled" -> return "Cancelled"
                    }
                    return checkInStatus
                }

            /**
             * The only change made is "Reserved" becoming "No Show". Any other value, including
             * "Cancelled", passes through as is.
             */
            val previousStatus: String
                get() {
                    when (checkInStatus) {
                        "No Show" -> return "No Show"
                        "CheckedIn" -> return "CheckedIn"
                        "Reserved" -> return "No Show"
                    }
                    return checkInStatus
                }

            /**
             * cartNumber and golferId are typed Any, so Gson fills them with whatever JSON type
             * arrives, such as String, Double or null.
             */
            data class TeeBookingGroupMember(
                @SerializedName("CartNumber")
                val cartNumber: Any,
                @SerializedName("ClassRuleId")
                val classRuleId: Int,
                @SerializedName("CustomerId")
                val customerId: Int,
                @SerializedName("Email")
                val email: String,
                @SerializedName("FirstName")
                val firstName: String,
                @SerializedName("GolferId")
                val golferId: Any,
                @SerializedName("ID")
                val iD: Int,
                @SerializedName("IsAnonymous")
                val isAnonymous: Boolean,
                @SerializedName("IsOrganiser")
                val isOrganiser: Boolean,
                @SerializedName("LastName")
                val lastName: String,
                @SerializedName("MobileNo")
                val mobileNo: String,
                @SerializedName("Price")
                val price: Double,
                @SerializedName("RACKRateId")
                val rACKRateId: Int
            ) : Serializable {

                /**
                 * Joins the first and last name with one space, so "Ana" and "Pop" give "Ana Pop".
                 */
                val playerFullName: String
                    get() = "$firstName $lastName"
            }

            /**
             * Start and end times are kept as raw strings and are only converted by the TeeBooking
             * getters above.
             */
            data class TeeBookingSlot(
                @SerializedName("EndTime")
                val endTime: String,
                @SerializedName("HoleGroup")
                val holeGroup: String,
                @SerializedName("ID")
                val iD: Int,
                @SerializedName("StartTime")
                val startTime: String,
                @SerializedName("ReservationResourceId")
                val reservationResourceId: Int
            ) : Serializable
        }
    }
}
