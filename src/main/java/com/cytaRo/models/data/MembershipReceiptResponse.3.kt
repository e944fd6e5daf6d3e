package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class MembershipReceiptResponse(
	@field:SerializedName("Status")
	private val status: Int? = null
) {

	data class Record(

		@field:SerializedName("Order")
		private val order: Order? = null
	) {

		data class Order(

			@field:SerializedName("AmountLeft")
			private val amountLeft: Double? = null,

			@field:SerializedName("billAmount")
			private val billAmount: Double? = null,

			@field:SerializedName("CPFRate")
			private val cPFRate: Double? = null,

			@field:SerializedName("CardCVV")
			private val cardCVV: Any? = null,

			@field:SerializedName("CardExpMonth")
			private val cardExpMonth: Any? = null,

			@field:SerializedName("CardExpYear")
			private val cardExpYear: Any? = null,

			@field:SerializedName("CardNumber")
			private val cardNumber: Any? = null,

			@field:SerializedName("CartSubTotal")
			private val cartSubTotal: Double? = null,

			@field:SerializedName("CartTotal")
			private val cartTotal: Double? = null,

			@field:SerializedName("CartieId")
			private val cartieId: Any? = null,

			@field:SerializedName("CashReceived")
			private val cashReceived: Double? = null,

			@field:SerializedName("ChangeToBeReturned")
			private val changeToBeReturned: Double? = null,

			@field:SerializedName("CheckNumber")
			private val checkNumber: Any? = null,

			@field:SerializedName("Commission")
			private val commission: Double? = null,

			@field:SerializedName("Course")
			private val course: Course? = null,

			@field:SerializedName("CourseID")
			private val courseID: Int? = null,

			@field:SerializedName("CoursePlatformFee")
			private val coursePlatformFee: Double? = null,

			@field:SerializedName("CreatedBy")
			private val createdBy: String? = null,

			@field:SerializedName("CreatedDate")
			private val createdDate: String? = null,

			@field:SerializedName("CreditVouchers")
			private val creditVouchers: List<Any?>? = null,

			@field:SerializedName("CustomPaymentIdentifier")
			private val customPaymentIdentifier: Any? = null,

			@field:SerializedName("CustomPaymentType")
			private val customPaymentType: Any? = null,

			@field:SerializedName("Customer")
			private val customer: Customer? = null,

			@field:SerializedName("CustomerDiscountRule")
			private val customerDiscountRule: List<CustomerDiscountRule>? = null,

			@field:SerializedName("CustomerId")
			private val customerId: Int? = null,

			@field:SerializedName("CustomerName")
			private val customerName: String? = null,

			@field:SerializedName("DiscountAmt")
			private val discountAmt: Double? = null,

			@field:SerializedName("DiscountPercentage")
			private val discountPercentage: Double? = null,

			@field:SerializedName("DiscountType")
			private val discountType: Any? = null,

			@field:SerializedName("DiscountValue")
			private val discountValue: Double? = null,

			@field:SerializedName("GPFRate")
			private val gPFRate: Double? = null,

			@field:SerializedName("Golfer")
			private val golfer: Any? = null,

			@field:SerializedName("GolferID")
			private val golferID: Any? = null,

			@field:SerializedName("GolferPlatformFee")
			private val golferPlatformFee: Double? = null,

			@field:SerializedName("GolferWalletId")
			private val golferWalletId: Any? = null,

			@field:SerializedName("GrandTotal")
			private val grandTotal: Double? = null,

			@field:SerializedName("hasWalletForOrder")
			private val hasWalletForOrder: Boolean? = null,

			@field:SerializedName("HoleNo")
			private val holeNo: Int? = null,

			@field:SerializedName("ID")
			private val iD: Int? = null,

			@field:SerializedName("IsActive")
			private val isActive: Boolean? = null,

			@field:SerializedName("IsDelivered")
			private val isDelivered: Boolean? = null,

			@field:SerializedName("IsPickup")
			private val isPickup: Any? = null,

			@field:SerializedName("IsReadyByKitchen")
			private val isReadyByKitchen: Any? = null,

			@field:SerializedName("IsReadyByProshop")
			private val isReadyByProshop: Any? = null,

			@field:SerializedName("IsRejected")
			private val isRejected: Any? = null,

			@field:SerializedName("IsVoidable")
			private val isVoidable: Boolean? = null,

			@field:SerializedName("ItemsOrdered")
			private val itemsOrdered: List<ItemsOrdered>? = null,

			@field:SerializedName("LSEntity")
			private val lSEntity: Any? = null,

			@field:SerializedName("Latitude")
			private val latitude: Any? = null,

			@field:SerializedName("Longitude")
			private val longitude: Any? = null,

			@field:SerializedName("LoyaltyTotal")
			private val loyaltyTotal: Int? = null,

			@field:SerializedName("MemberShipID")
			private val memberShipID: String? = null,

			@field:SerializedName("MembershipPayments")
			private val membershipPayments: List<Any?>? = null,

			@field:SerializedName("ModifyBy")
			private val modifyBy: Any? = null,

			@field:SerializedName("ModifyDate")
			private val modifyDate: Any? = null,

			@field:SerializedName("Name")
			private val name: String? = null,

			@field:SerializedName("Notes")
			private val notes: String? = null,

			@field:SerializedName("OrderCourseUsers")
			private val orderCourseUsers: List<OrderCourseUser>? = null,

			@field:SerializedName("OrderCourseUsersDetails")
			private val orderCourseUsersDetails: OrderCourseUsersDetails? = null,

			@field:SerializedName("OrderDate")
			private val orderDate: String? = null,

			@field:SerializedName("OrderLineItems")
			private val orderLineItems: List<Any?>? = null,

			@field:SerializedName("OrderRefunds")
			private val orderRefunds: List<Any?>? = null,

			@field:SerializedName("OrderStatus")
			private val orderStatus: String? = null,

			@field:SerializedName("OrderTips")
			private val orderTips: List<Any?>? = null,

			@field:SerializedName("OrderType")
			private val orderType: String? = null,

			@field:SerializedName("POSRegisterStatus")
			private val pOSRegisterStatus: String? = null,

			@field:SerializedName("PaidAt")
			private val paidAt: String? = null,

			@field:SerializedName("PaymentType")
			private val paymentType: String? = null,

		)
	}
}
