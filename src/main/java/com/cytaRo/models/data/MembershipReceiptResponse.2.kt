package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class MembershipReceiptResponse(

    @SerializedName("Status")
    val status: Int? = null,
) {

    data class Record(
        @SerializedName("Order")
        val order: Order? = null
    ) {

        data class Order(

            @SerializedName("AmountLeft")
            val amountLeft: Double? = null,

            @SerializedName("billAmount")
            val billAmount: Double? = null,

            @SerializedName("CPFRate")
            val cPFRate: Double? = null,

            @SerializedName("CardCVV")
            val cardCVV: Any? = null,

            @SerializedName("CardExpMonth")
            val cardExpMonth: Any? = null,

            @SerializedName("CardExpYear")
            val cardExpYear: Any? = null,

            @SerializedName("CardNumber")
            val cardNumber: Any? = null,

            @SerializedName("CartSubTotal")
            val cartSubTotal: Double? = null,

            @SerializedName("CartTotal")
            val cartTotal: Double? = null,

            @SerializedName("CartieId")
            val cartieId: Any? = null,

            @SerializedName("CashReceived")
            val cashReceived: Double? = null,

            @SerializedName("ChangeToBeReturned")
            val changeToBeReturned: Double? = null,

            @SerializedName("CheckNumber")
            val checkNumber: Any? = null,

            @SerializedName("Commission")
            val commission: Double? = null,

            @SerializedName("Course")
            val course: Course? = null,

            @SerializedName("CourseID")
            val courseID: Int? = null,

            @SerializedName("CoursePlatformFee")
            val coursePlatformFee: Double? = null,

            @SerializedName("CreatedBy")
            val createdBy: String? = null,

            @SerializedName("CreatedDate")
            val createdDate: String? = null,

            @SerializedName("CreditVouchers")
            val creditVouchers: List<Any?>? = null,

            @SerializedName("CustomPaymentIdentifier")
            val customPaymentIdentifier: Any? = null,

            @SerializedName("CustomPaymentType")
            val customPaymentType: Any? = null,

            @SerializedName("Customer")
            val customer: Customer? = null,

            @SerializedName("CustomerDiscountRule")
            val customerDiscountRule: List<CustomerDiscountRule>? = null,

            @SerializedName("CustomerId")
            val customerId: Int? = null,

            @SerializedName("CustomerName")
            val customerName: String? = null,

            @SerializedName("DiscountAmt")
            val discountAmt: Double? = null,

            @SerializedName("DiscountPercentage")
            val discountPercentage: Double? = null,

            @SerializedName("DiscountType")
            val discountType: Any? = null,

            @SerializedName("DiscountValue")
            val discountValue: Double? = null,

            @SerializedName("GPFRate")
            val gPFRate: Double? = null,

            @SerializedName("Golfer")
            val golfer: Any? = null,

            @SerializedName("GolferID")
            val golferID: Any? = null,

            @SerializedName("GolferPlatformFee")
            val golferPlatformFee: Double? = null,

            @SerializedName("GolferWalletId")
            val golferWalletId: Any? = null,

            @SerializedName("GrandTotal")
            val grandTotal: Double? = null,

            @SerializedName("hasWalletForOrder")
            val hasWalletForOrder: Boolean? = null,

            @SerializedName("HoleNo")
            val holeNo: Int? = null,

            @SerializedName("ID")
            val iD: Int? = null,

            @SerializedName("IsActive")
            val isActive: Boolean? = null,

            @SerializedName("IsDelivered")
            val isDelivered: Boolean? = null,

            @SerializedName("IsPickup")
            val isPickup: Any? = null,

            @SerializedName("IsReadyByKitchen")
            val isReadyByKitchen: Any? = null,

            @SerializedName("IsReadyByProshop")
            val isReadyByProshop: Any? = null,

            @SerializedName("IsRejected")
            val isRejected: Any? = null,

            @SerializedName("IsVoidable")
            val isVoidable: Boolean? = null,

            @SerializedName("ItemsOrdered")
            val itemsOrdered: List<ItemsOrdered>? = null,

            @SerializedName("LSEntity")
            val lSEntity: Any? = null,

            @SerializedName("Latitude")
            val latitude: Any? = null,

            @SerializedName("Longitude")
            val longitude: Any? = null,

            @SerializedName("LoyaltyTotal")
            val loyaltyTotal: Int? = null,

            @SerializedName("MemberShipID")
            val memberShipID: String? = null,

            @SerializedName("MembershipPayments")
            val membershipPayments: List<Any?>? = null,

            @SerializedName("ModifyBy")
            val modifyBy: Any? = null,

            @SerializedName("ModifyDate")
            val modifyDate: Any? = null,

            @SerializedName("Name")
            val name: String? = null,

            @SerializedName("Notes")
            val notes: String? = null,

            @SerializedName("OrderCourseUsers")
            val orderCourseUsers: List<OrderCourseUser>? = null,

            @SerializedName("OrderCourseUsersDetails")
            val orderCourseUsersDetails: OrderCourseUsersDetails? = null,

            @SerializedName("OrderDate")
            val orderDate: String? = null,

            @SerializedName("OrderLineItems")
            val orderLineItems: List<Any?>? = null,

            @SerializedName("OrderRefunds")
            val orderRefunds: List<Any?>? = null,

            @SerializedName("OrderStatus")
            val orderStatus: String? = null,

            @SerializedName("OrderTips")
            val orderTips: List<Any?>? = null,

            @SerializedName("OrderType")
            val orderType: String? = null,

            @SerializedName("POSRegisterStatus")
            val pOSRegisterStatus: String? = null,

            @SerializedName("PaidAt")
            val paidAt: String? = null,

            @SerializedName("PaymentCreditVoucher")
            val paymentCreditVoucher: Any? = null,

            @SerializedName("PaymentMethods")
            val paymentMethods: List<PaymentMethod>? = null,

            @SerializedName("PaymentMethods2")
            val paymentMethods2: List<PaymentMethods2>? = null,

            @SerializedName("PaymentStatus")
            val paymentStatus: String? = null,

            @SerializedName("PaymentType")
            val paymentType: String? = null,

            @SerializedName("PaymentTypeString")
            val paymentTypeString: String? = null,

            @SerializedName("Platform")
            val platform: String? = null,

            @SerializedName("PreparationInstructions")
            val preparationInstructions: Any? = null,

            @SerializedName("ProShopID")
            val proShopID: Any? = null,

            @SerializedName("PromoCode")
            val promoCode: String? = null,

            @SerializedName("PromoCodeID")
            val promoCodeID: Any? = null,

            @SerializedName("ReferenceID")
            val referenceID: Any? = null,

            @SerializedName("ReferenceType")
            val referenceType: Any? = null,

            @SerializedName("ServiceCharge")
            val serviceCharge: Double? = null,

            @SerializedName("Status")
            val status: String? = null,

            @SerializedName("Subtotal")
            val subtotal: Double? = null,

            @SerializedName("TabName")
            val tabName: String? = null,

            @SerializedName("TableNumber")
            val tableNumber: String? = null,

            @SerializedName("TaxAmount")
            val taxAmount: Double? = null,

            @SerializedName("TaxPercentage")
            val taxPercentage: Double? = null,

            @SerializedName("TeeBookings")
            val teeBookings: List<Any?>? = null,

            @SerializedName("TeeGroupBookingCheckins")
            val teeGroupBookingCheckins: List<Any?>? = null,

            @SerializedName("Terminal")
            val terminal: Terminal? = null,

            @SerializedName("TerminalId")
            val terminalId: Int? = null,

            @SerializedName("Time")
            val time: String? = null,

            @SerializedName("Tip")
            val tip: Double? = null,

            @SerializedName("Total")
            val total: Double? = null,

            @SerializedName("UUID")
            val uUID: Any? = null,

            @SerializedName("VoidReason")
            val voidReason: Any? = null,

            @SerializedName("VoucherAmountRedeemed")
            val voucherAmountRedeemed: Double? = null
        )
    }
}
