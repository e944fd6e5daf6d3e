/*
 * Models the JSON reply to a reservation intention request so that Gson can turn it into Kotlin
 * objects. The outer response carries an id, a status code and an error text around a Record. The
 * Record holds an optional Reservation, a count of resources required and a list of available
 * resources. The Reservation holds booking totals, the tee date and the lists of booked slots and
 * group members. Every class below the outer one is Serializable, so a Record can be passed on by
 * Java serialization without its envelope. No methods are declared, and each property maps one
 * JSON key through its SerializedName.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Outer envelope around the record. Its JSON key is the lowercase "record", while the other keys
 * start with a capital, and its id comes from "Id" rather than the "ID" used by the nested types.
 * Unlike the nested classes, this class does not implement Serializable.
 */
data class ReservationIntentionResponse(
    @SerializedName("Id")
    var id: Int,
    @SerializedName("record")
    var record: Record,
    @SerializedName("Status")
    var status: Int,
    @SerializedName("Error")
    var error: String) {

    /**
     * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, and
     * Gson uses it. A reply with no Reservation key therefore leaves reservation null, a missing
     * ResourcesRequired stays 1, and a missing ResourcesAvailable stays an empty list. Callers
     * must check reservation for null before reading any booking details.
     */
    data class Record(
        @SerializedName("Reservation")
        var reservation: Reservation?=null,
        @SerializedName("ResourcesRequired")
        var resourcesRequired: Int = 1,
        @SerializedName("ResourcesAvailable")
        var resourcesAvailable: List<ResourcesAvailable> = listOf(),
    ): Serializable {
        /**
         * Booking details. Properties typed Any take whatever Gson's generic adapter builds from
         * the JSON value: null, a String, a Boolean, a list, a map, or a Double for any number.
         * For example, a PrepaidAmount of 5 arrives as the Double 5.0, not an Int. The typed money
         * fields bookingTotal, grandTotal, dueOnline and dueAtCourse are read as Double directly,
         * while teeDate and tax stay raw strings.
         */
        data class Reservation(
            @SerializedName("PaymentGateway")
            var paymentGateway: Any,
            @SerializedName("CreditCard")
            var creditCard: Any,
            @SerializedName("SpreedlyToken")
            var spreedlyToken: Any,
            @SerializedName("PaymentMethods")
            var paymentMethods: Any,
            @SerializedName("Wallets")
            var wallets: Any,
            @SerializedName("ID")
            var iD: Int,
            @SerializedName("UUID")
            var uUID: Any,
            @SerializedName("TeeBookingGroupMemberUUIDs")
            var teeBookingGroupMemberUUIDs: Any,
            @SerializedName("Holes")
            var holes: Int,
            @SerializedName("Players")
            var players: Int,
            @SerializedName("Carts")
            var carts: Int,
            @SerializedName("TeeDate")
            var teeDate: String,
            @SerializedName("CourseId")
            var courseId: Int,
            @SerializedName("GolferId")
            var golferId: Any,
            @SerializedName("CustomerId")
            var customerId: Int,
            @SerializedName("CartTotal")
            var cartTotal: Any,
            @SerializedName("BookingTotal")
            var bookingTotal: Double,
            @SerializedName("GrandTotal")
            var grandTotal: Double,
            @SerializedName("GolferWalletId")
            var golferWalletId: Any,
            @SerializedName("CardNumber")
            var cardNumber: Any,
            @SerializedName("CardExpMonth")
            var cardExpMonth: Any,
            @SerializedName("CardExpYear")
            var cardExpYear: Any,
            @SerializedName("CardCVV")
            var cardCVV: Any,
            @SerializedName("PaymentType")
            var paymentType: Any,
            @SerializedName("MembershipId")
            var membershipId: String,
            @SerializedName("BookingSource")
            var bookingSource: String,
            @SerializedName("DueOnline")
            var dueOnline: Double,
            @SerializedName("DueAtCourse")
            var dueAtCourse: Double,
            @SerializedName("PrepaidAmount")
            var prepaidAmount: Any,
            @SerializedName("PartnerCode")
            var partnerCode: Any,
            @SerializedName("CommissionAmount")
            var commissionAmount: Any,
            @SerializedName("PrepaidTax")
            var prepaidTax: Any,
            @SerializedName("CommissionTax")
            var commissionTax: Any,
            @SerializedName("TaxAmount")
            var taxAmount: Any,
            @SerializedName("TaxExempt")
            var taxExempt: Any,
            @SerializedName("Tax")
            var tax: String,
            @SerializedName("DiscountAmount")
            var discountAmount: Any,
            @SerializedName("Notes")
            var notes: String,
            @SerializedName("TeeBookingSlots")
            var teeBookingSlots: List<TeeBookingSlot>,
            @SerializedName("TeeBookingGroupMember")
            var teeBookingGroupMember: List<TeeBookingGroupMember>
        ): Serializable {

            // One member of the booking group, and teeBookingId links the member back to the
            // reservation. The keys with the GF_ prefix hold related objects that are left
            // untyped, so each GF_ value is a generic map or null. GF_TeeBookingMemberOrderLine is
            // a list whose elements are generic in the same way.
            data class TeeBookingGroupMember(
                @SerializedName("ID")
                var iD: Int,
                @SerializedName("FirstName")
                var firstName: String,
                @SerializedName("LastName")
                var lastName: String,
                @SerializedName("Email")
                var email: String,
                @SerializedName("MobileNo")
                var mobileNo: String,
                @SerializedName("IsOrganiser")
                var isOrganiser: Boolean,
                @SerializedName("TeeBookingId")
                var teeBookingId: Int,
                @SerializedName("CustomerId")
                var customerId: Int,
                @SerializedName("GolferId")
                var golferId: Any,
                @SerializedName("TeePricingPlanId")
                var teePricingPlanId: Any,
                @SerializedName("Price")
                var price: Double,
                @SerializedName("IsAnonymous")
                var isAnonymous: Boolean,
                @SerializedName("UnitPrice")
                var unitPrice: Any,
                @SerializedName("DiscountAmount")
                var discountAmount: Any,
                @SerializedName("TaxAmount")
                var taxAmount: Double,
                @SerializedName("UnitListPrice")
                var unitListPrice: Any,
                @SerializedName("CheckInStatus")
                var checkInStatus: Any,
                @SerializedName("PaymentStatus")
                var paymentStatus: Any,
                @SerializedName("OrderId")
                var orderId: Any,
                @SerializedName("CartNumber")
                var cartNumber: Any,
                @SerializedName("ClassRuleId")
                var classRuleId: Any,
                @SerializedName("RACKRateId")
                var rACKRateId: Int,
                @SerializedName("OrderDetailId")
                var orderDetailId: Any,
                @SerializedName("Notes")
                var notes: Any,
                @SerializedName("PunchCardRateId")
                var punchCardRateId: Any,
                @SerializedName("GF_ClassRule")
                var gFClassRule: Any,
                @SerializedName("GF_Golfer")
                var gFGolfer: Any,
                @SerializedName("GF_TeeBooking")
                var gFTeeBooking: Any,
                @SerializedName("GF_TeePricingPlan")
                var gFTeePricingPlan: Any,
                @SerializedName("GF_OrderDetails")
                var gFOrderDetails: Any,
                @SerializedName("GF_TeeBookingMemberOrderLine")
                var gFTeeBookingMemberOrderLine: List<Any>,
                @SerializedName("GF_Customer")
                var gFCustomer: Any,
                @SerializedName("GF_RACKRate")
                var gFRACKRate: Any,
                @SerializedName("GF_PunchCardRate")
                var gFPunchCardRate: Any,
                @SerializedName("TeeTimeInventory")
                var teeTimeInventory: Any,
                @SerializedName("OrderLineItemTax")
                var orderLineItemTax: Any
            ): Serializable

            // A booked slot within a hole group. Its start time, end time and tee date stay as the
            // unparsed JSON strings. reservationResourceId and reservationResourceTypeId are Ints
            // that tie the slot to a reservation resource and to that resource's type, and
            // teeBookingId points back to the owning booking.
            data class TeeBookingSlot(
                @SerializedName("ID")
                var iD: Int,
                @SerializedName("HoleGroup")
                var holeGroup: String,
                @SerializedName("StartTime")
                var startTime: String,
                @SerializedName("EndTime")
                var endTime: String,
                @SerializedName("TeeBookingId")
                var teeBookingId: Int,
                @SerializedName("ReservationResourceId")
                var reservationResourceId: Int,
                @SerializedName("StarterCheckTime")
                var starterCheckTime: Any,
                @SerializedName("StarterCheckInStatus")
                var starterCheckInStatus: Any,
                @SerializedName("HoleGroupEndTime")
                var holeGroupEndTime: Any,
                @SerializedName("BufferInterval")
                var bufferInterval: Any,
                @SerializedName("GF_TeeBooking")
                var gFTeeBooking: Any,
                @SerializedName("GF_ReservationResource")
                var gFReservationResource: Any,
                @SerializedName("IsVirtual")
                var isVirtual: Boolean,
                @SerializedName("TeeDate")
                var teeDate: String,
                @SerializedName("ReservationResourceTypeId")
                var reservationResourceTypeId: Int
            ) : Serializable
        }

        /**
         * A resource offered for the booking, with its title, its type id and whether it can be
         * booked online. Not every parameter has a default, so this class has no no-argument
         * constructor, and Gson creates it without running the constructor. When IsSelected is
         * missing, isSelected is false because that is the JVM default for a boolean, not because
         * of the Kotlin default value.
         */
        data class ResourcesAvailable(
            @SerializedName("ID")
            var iD: Int,
            @SerializedName("Title")
            var title: String,
            @SerializedName("AvailableOnline")
            var availableOnline: Boolean,
            @SerializedName("TypeId")
            var typeId: Int,
            @SerializedName("IsSelected")
            var isSelected:Boolean=false
        ):Serializable
    }
}
