package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

// Gson model of the membership receipt response.
data class MembershipReceiptResponse(
    @SerializedName("Record")
    val record: List<Record?>?,
    @SerializedName("Status")
    val status: Int?
) {
    data class Record(
        @SerializedName("Order")
        val order: Order?
    ) {


        data class Order(
            @SerializedName("AmountLeft")
            val amountLeft: Double?,
            @SerializedName("billAmount")
            val billAmount: Double?,
            @SerializedName("CPFRate")
            val cPFRate: Double?,
            @SerializedName("CardCVV")
            val cardCVV: Any?,
            @SerializedName("CardExpMonth")
            val cardExpMonth: Any?,
            @SerializedName("CardExpYear")
            val cardExpYear: Any?,
            @SerializedName("CardNumber")
            val cardNumber: Any?,
            @SerializedName("CartSubTotal")
            val cartSubTotal: Double?,
            @SerializedName("CartTotal")
            val cartTotal: Double?,
            @SerializedName("CartieId")
            val cartieId: Any?,
            @SerializedName("CashReceived")
            val cashReceived: Double?,
            @SerializedName("ChangeToBeReturned")
            val changeToBeReturned: Double?,
            @SerializedName("CheckNumber")
            val checkNumber: Any?,
            @SerializedName("Commission")
            val commission: Double?,
            @SerializedName("Course")
            val course: Course?,
            @SerializedName("CourseID")
            val courseID: Int?,
            @SerializedName("CoursePlatformFee")
            val coursePlatformFee: Double?,
            @SerializedName("CreatedBy")
            val createdBy: String?,
            @SerializedName("CreatedDate")
            val createdDate: String?,
            @SerializedName("CreditVouchers")
            val creditVouchers: List<Any?>?,
            @SerializedName("CustomPaymentIdentifier")
            val customPaymentIdentifier: Any?,
            @SerializedName("CustomPaymentType")
            val customPaymentType: Any?,
            @SerializedName("Customer")
            val customer: Customer?,
            @SerializedName("CustomerDiscountRule")
            val customerDiscountRule: List<CustomerDiscountRule>?,
            @SerializedName("CustomerId")
            val customerId: Int?,
            @SerializedName("CustomerName")
            val customerName: String?,
            @SerializedName("DiscountAmt")
            val discountAmt: Double?,
            @SerializedName("DiscountPercentage")
            val discountPercentage: Double?,
            @SerializedName("DiscountType")
            val discountType: Any?,
            @SerializedName("DiscountValue")
            val discountValue: Double?,
            @SerializedName("GPFRate")
            val gPFRate: Double?,
            @SerializedName("Golfer")
            val golfer: Any?,
            @SerializedName("GolferID")
            val golferID: Any?,
            @SerializedName("GolferPlatformFee")
            val golferPlatformFee: Double?,
            @SerializedName("GolferWalletId")
            val golferWalletId: Any?,
            @SerializedName("GrandTotal")
            val grandTotal: Double?,
            @SerializedName("hasWalletForOrder")
            val hasWalletForOrder: Boolean?,
            @SerializedName("HoleNo")
            val holeNo: Int?,
            @SerializedName("ID")
            val iD: Int?,
            @SerializedName("IsActive")
            val isActive: Boolean?,
            @SerializedName("IsDelivered")
            val isDelivered: Boolean?,
            @SerializedName("IsPickup")
            val isPickup: Any?,
            @SerializedName("IsReadyByKitchen")
            val isReadyByKitchen: Any?,
            @SerializedName("IsReadyByProshop")
            val isReadyByProshop: Any?,
            @SerializedName("IsRejected")
            val isRejected: Any?,
            @SerializedName("IsVoidable")
            val isVoidable: Boolean?,
            @SerializedName("ItemsOrdered")
            val itemsOrdered: List<ItemsOrdered>?,
            @SerializedName("LSEntity")
            val lSEntity: Any?,
            @SerializedName("Latitude")
            val latitude: Any?,
            @SerializedName("Longitude")
            val longitude: Any?,
            @SerializedName("LoyaltyTotal")
            val loyaltyTotal: Int?,
            @SerializedName("MemberShipID")
            val memberShipID: String?,
            @SerializedName("MembershipPayments")
            val membershipPayments: List<Any?>?,
            @SerializedName("ModifyBy")
            val modifyBy: Any?,
            @SerializedName("ModifyDate")
            val modifyDate: Any?,
            @SerializedName("Name")
            val name: String?,
            @SerializedName("Notes")
            val notes: String?,
            @SerializedName("OrderCourseUsers")
            val orderCourseUsers: List<OrderCourseUser>?,
            @SerializedName("OrderCourseUsersDetails")
            val orderCourseUsersDetails: OrderCourseUsersDetails?,
            @SerializedName("OrderDate")
            val orderDate: String?,
            @SerializedName("OrderLineItems")
            val orderLineItems: List<Any?>?,
            @SerializedName("OrderRefunds")
            val orderRefunds: List<Any?>?,
            @SerializedName("OrderStatus")
            val orderStatus: String?,
            @SerializedName("OrderTips")
            val orderTips: List<Any?>?,
            @SerializedName("OrderType")
            val orderType: String?,
            @SerializedName("POSRegisterStatus")
            val pOSRegisterStatus: String?,
            @SerializedName("PaidAt")
            val paidAt: String?,
            @SerializedName("PaymentType")
            val paymentType: String?,

            )
    }
}
