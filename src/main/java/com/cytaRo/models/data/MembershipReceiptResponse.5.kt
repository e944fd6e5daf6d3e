package com.cytaRo.models.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class MembershipReceiptResponse(

        @SerializedName("Status")
        private val status: Int?
)
{

    @Keep
    data class Record(
                @SerializedName("Order")
                private val order: Order?,
            ) {
        @Keep
        data class Order(
            @SerializedName("AmountLeft") private val amountLeft: Double?,
            @SerializedName("billAmount") private val billAmount: Double?,
            @SerializedName("CPFRate") private val cPFRate: Double?,
            @SerializedName("CardCVV") private val cardCVV: Any?,
            @SerializedName("CardExpMonth") private val cardExpMonth: Any?,
            @SerializedName("CardExpYear") private val cardExpYear: Any?,
            @SerializedName("CardNumber") private val cardNumber: Any?,
            @SerializedName("CartSubTotal") private val cartSubTotal: Double?,
            @SerializedName("CartTotal") private val cartTotal: Double?,
            @SerializedName("CartieId") private val cartieId: Any?,
            @SerializedName("CashReceived") private val cashReceived: Double?,
            @SerializedName("ChangeToBeReturned") private val changeToBeReturned: Double?,
            @SerializedName("CheckNumber") private val checkNumber: Any?,
            @SerializedName("Commission") private val commission: Double?,
            @SerializedName("Course") private val course: Course?,
            @SerializedName("CourseID") private val courseID: Int?,
            @SerializedName("CoursePlatformFee")private val coursePlatformFee: Double?,
            @SerializedName("CreatedBy")private val createdBy: String?,
            @SerializedName("CreatedDate")private val createdDate: String?,
            @SerializedName("CreditVouchers")private val creditVouchers: List<Any?>?,
            @SerializedName("CustomPaymentIdentifier")private val customPaymentIdentifier: Any?,
            @SerializedName("CustomPaymentType")private val customPaymentType: Any?,
            @SerializedName("Customer")private val customer: Customer?,
            @SerializedName("CustomerDiscountRule")private val customerDiscountRule: List<CustomerDiscountRule>?,
            @SerializedName("CustomerId")private val customerId: Int?,
            @SerializedName("CustomerName")private val customerName: String?,
            @SerializedName("DiscountAmt")private val discountAmt: Double?,
            @SerializedName("DiscountPercentage")private val discountPercentage: Double?,
            @SerializedName("DiscountType")private val discountType: Any?,
            @SerializedName("DiscountValue")private val discountValue: Double?,
            @SerializedName("GPFRate")private val gPFRate: Double?,
            @SerializedName("Golfer")private val golfer: Any?,
            @SerializedName("GolferID")private val golferID: Any?,
            @SerializedName("GolferPlatformFee")private val golferPlatformFee: Double?,
            @SerializedName("GolferWalletId")private val golferWalletId: Any?,
            @SerializedName("GrandTotal")private val grandTotal: Double?,
            @SerializedName("hasWalletForOrder")private val hasWalletForOrder: Boolean?,
            @SerializedName("HoleNo")private val holeNo: Int?,
            @SerializedName("ID")private val iD: Int?,
            @SerializedName("IsActive")private val isActive: Boolean?,
            @SerializedName("IsDelivered")private val isDelivered: Boolean?,
            @SerializedName("IsPickup")private val isPickup: Any?,
            @SerializedName("IsReadyByKitchen")private val isReadyByKitchen: Any?,
            @SerializedName("IsReadyByProshop")private val isReadyByProshop: Any?,
            @SerializedName("IsRejected")private val isRejected: Any?,
            @SerializedName("IsVoidable")private val isVoidable: Boolean?,
            @SerializedName("ItemsOrdered")private val itemsOrdered: List<ItemsOrdered>?,
            @SerializedName("LSEntity")private val lSEntity: Any?,
            @SerializedName("Latitude")private val latitude: Any?,
            @SerializedName("Longitude")private val longitude: Any?,
            @SerializedName("LoyaltyTotal")private val loyaltyTotal: Int?,
            @SerializedName("MemberShipID")private val memberShipID: String?,
            @SerializedName("MembershipPayments")private val membershipPayments: List<Any?>?,
            @SerializedName("ModifyBy")private val modifyBy: Any?,
            @SerializedName("ModifyDate")private val modifyDate: Any?,
            @SerializedName("Name")private val name: String?,
            @SerializedName("Notes")private val notes: String?,
            @SerializedName("OrderCourseUsers")private val orderCourseUsers: List<OrderCourseUser>?,
            @SerializedName("OrderCourseUsersDetails")private val orderCourseUsersDetails: OrderCourseUsersDetails?,
            @SerializedName("OrderDate")private val orderDate: String?,
            @SerializedName("OrderLineItems")private val orderLineItems: List<Any?>?,
            @SerializedName("OrderRefunds")private val orderRefunds: List<Any?>?,
            @SerializedName("OrderStatus")private val orderStatus: String?,
            @SerializedName("OrderTips")private val orderTips: List<Any?>?,
            @SerializedName("OrderType")private val orderType: String?,
            @SerializedName("POSRegisterStatus")private val pOSRegisterStatus: String?,
            @SerializedName("PaidAt")private val paidAt: String?,
            @SerializedName("PaymentType")private val paymentType: String?,
        ) {

            data class Course(
                @SerializedName("ADDRESS")
                val aDDRESS: String?,
                @SerializedName("COURSE_NAME")
                val cOURSENAME: String?,
                @SerializedName("ID")
                val iD: Int?,
                @SerializedName("LOGO")
                val lOGO: Any?,
                @SerializedName("PHONE")
                val pHONE: String?
            )

            data class Customer(
                @SerializedName("Email")
                val email: String?,
                @SerializedName("FirstName")
                val firstName: String?,
                @SerializedName("Gender")
                val gender: String?,
                @SerializedName("Id")
                val id: Int?,
                @SerializedName("LastName")
                val lastName: String?,
                @SerializedName("MobileNo")
                val mobileNo: String?
            )
        }

    }
}
