/*
 * Models a paged JSON response listing a user's tee bookings, mapped by Gson through the
 * SerializedName keys and Serializable so instances can be passed whole. Data nests top-down: the
 * response envelope holds a Record, the Record holds TeeBooking entries, and each booking holds
 * group members and time slots. Booking getters build display strings on each read from the raw
 * fields, using Utils to format dates and times. checkInStatus is the only mutable field, so the
 * three status getters follow any change made to it after parsing.
 */
package com.cytaRo.models.data

import com.cytaRo.util.Utils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Envelope around the booking list, carrying the paging counters and the Status and Message values
 * exactly as the server sends them.
 */
data class MyTeeTimeResponse(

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
):Serializable{

    /**
     * Wrapper whose only content is the bookings list, matching the nested Record object in the
     * JSON.
     */
    data class Record(

        @SerializedName("TeeBookings")
        val teeBookings: List<TeeBooking>
    ):Serializable {

        /**
         * One booking. The teeBookingSlot type is nested inside TeeBookingGroupMember, so
         * references to it must use that full path.
         */
        data class TeeBooking(

            @SerializedName("BookingSource")
            val bookingSource: String,

            @SerializedName("BookingTotal")
            val bookingTotal: Double,

            @SerializedName("Carts")
            val carts: Int,

            @SerializedName("CheckInStatus")
            var checkInStatus: String,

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
            val teeBookingSlot: List<TeeBookingGroupMember.TeeBookingSlot>,

            @SerializedName("TeeDate")
            val teeDate: String,

            @SerializedName("courseName")
            val courseName: String,

            @SerializedName("time")
            val time: String
        ):Serializable {
            /**
             * One player in a booking. cartNumber and golferId are typed Any, so Gson chooses
             * their runtime type from the JSON value, and callers must check that type before
             * using them.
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
            ):Serializable {

                /**
                 * Joins the two names with one space, so "Ann" and "Lee" give "Ann Lee".
                 */
                val playerFullName: String
                    get() = "$firstName $lastName"

                /**
                 * Returns fixed text and reads neither isAnonymous nor isOrganiser.
                 */
                val organiser: String
                    get() = "Anonymous"

                /**
                 * holeGroup is compared case-insensitively with "front", "middle" and "back" by
                 * teeOnlyTimeFormatted.
                 */
                data class TeeBookingSlot(
                    @SerializedName("EndTime")
                    val endTime: String,
                    @SerializedName("HoleGroup")
                    val holeGroup: String,
                    @SerializedName("ID")
                    val iD: Int,
                    @SerializedName("StartTime")
                    val startTime: String
                ):Serializable
            }

            /**
             * For example, 18 holes and 4 players give "Holes: 18 | Players: 4".
             */
            val holePlayerInfo: String
                get() = "Holes: $holes | Players: $players"

            /**
             * Uses the first slot by position, so an empty teeBookingSlot list throws
             * IndexOutOfBoundsException.
             */
            val teeTimeFormatted: String
                get() = Utils.parseDateToddMMyyyyEEEE(teeDate) + " " + Utils.parseTimeToHHmm(teeBookingSlot.get(0).startTime)

            val teeOnlyDateFormatted: String
                get() = Utils.parseDateToddMMyyyyEEEE(teeDate)

            // Start time of the first slot found in the order front, middle, back
            val teeOnlyTimeFormatted: String
                get() {
                    // Branch order sets the priority, not list order. With slots [back, FRONT],
                    // the front slot's start time wins. If no slot matches, including when the
                    // list is empty, the result is "".
                    return when  {
                        // Each group is searched twice, once to pick the branch and once to fetch
                        // the slot. The second search cannot return null here, so the ?. only
                        // satisfies the nullable type.
                        teeBookingSlot.find { it.holeGroup.equals("front", ignoreCase = true) } != null -> {
                            val slot = teeBookingSlot.find { it.holeGroup.equals("front", ignoreCase = true) }
                            Utils.parseTimeToHHmm(slot?.startTime)
                        }
                        teeBookingSlot.find { it.holeGroup.equals("middle", ignoreCase = true) } != null -> {
                            val slot = teeBookingSlot.find { it.holeGroup.equals("middle", ignoreCase = true) }
                            Utils.parseTimeToHHmm(slot?.startTime)
                        }
                        teeBookingSlot.find { it.holeGroup.equals("back", ignoreCase = true) } != null -> {
                            val slot = teeBookingSlot.find { it.holeGroup.equals("back", ignoreCase = true) }
                            Utils.parseTimeToHHmm(slot?.startTime)
                        }
                        else -> ""
                    }
                }

            /**
             * Uses Double's own toString, so a total of 40.0 shows as "$ 40.0".
             */
            val amount: String
                get() = "$ $bookingTotal"

            /**
             * index must lie within teeBookingSlot, or the list access throws.
             */
            fun getTeeMiddleTime(index: Int): String = Utils.parseTimeToHHmm(teeBookingSlot[index].startTime)

            val courseIdString: String
                get() = courseId.toString()

            /**
             * Both named branches return the string they matched, so the result always equals
             * checkInStatus.
             */
            val todayStatus: String
                get() = if (checkInStatus == "CheckedIn") {
                    "CheckedIn"
                } else if(checkInStatus == "Cancelled") {
                    "Cancelled"
                } else {
                    checkInStatus
                }

            /**
             * Same mapping as todayStatus, so this also returns checkInStatus unchanged.
             */
            val upcomingStatus: String
                get() = if (checkInStatus == "CheckedIn") {
                    "CheckedIn"
                } else if(checkInStatus == "Cancelled") {
                    "Cancelled"
                } else {
                    checkInStatus
                }

            /**
             * The only value that changes is "Reserved", which becomes "No Show". Matching is
             * case-sensitive, so "reserved" passes through as is.
             */
            val previousStatus: String
                get() = when (checkInStatus) {
                    "CheckedIn" -> "CheckedIn"
                    "No Show", "Reserved" -> "No Show"
                    else -> checkInStatus
                }
        }
    }
}
