package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class MembershipReceiptResponse(

    @SerializedName("Record")
    val record: Record? = null,

    @SerializedName("Status")
    val status: Int? = null

) {

    data class Record(

        @SerializedName("Order")
        val order: Order? = null,

        @SerializedName("OrderCourseTypesDetails")
        val orderCourseTypesDetails: List<Any?>? = null,

        @SerializedName("OrderCourseTypesDetailsRowCount")
        val orderCourseTypesDetailsRowCount: Int? = null,

        @SerializedName("OrderCoursesDetails")
        val orderCoursesDetails: List<Any?>? = null,

        @SerializedName("OrderCoursesUsersDetails")
        val orderCoursesUsersDetails: List<Any?>? = null,

        @SerializedName("OrderCoursesUsersDetailsRowCount")
        val orderCoursesUsersDetailsRowCount: Int? = null,

        @SerializedName("OrderLoyaltyPointsHistory")
        val orderLoyaltyPointsHistory: List<Any?>? = null,

        @SerializedName("OrderProductDetails")
        val orderProductDetails: List<Any?>? = null

    )  {

        data class Order(

            @SerializedName("AdminUserDetails")
            val adminUserDetails: Any? = null,

            @SerializedName("AmountPaid")
            val amountPaid: String? = null,

            @SerializedName("CardType")
            val cardType: String? = null,

            @SerializedName("Id")
            val id: Int? = null,

            @SerializedName("LocationDetails")
            val locationDetails: Any? = null,

            @SerializedName("LocationId")
            val locationId: Int? = null,

            @SerializedName("MemberShipID")
            val memberShipID: String? = null,

            @SerializedName("OrderCourseTypeRowCount")
            val orderCourseTypeRowCount: Int? = null,

            @SerializedName("OrderCourseTypesDetails")
            val orderCourseTypesDetails: List<Any?>? = null,

            @SerializedName("OrderCoursesUsersDetails")
            val orderCoursesUsersDetails: List<OrderCourseUsersDetails?>? = null,

            @SerializedName("OrderCoursesUsersDetailsRowCount")
            val orderCoursesUsersDetailsRowCount: Int? = null,

            @SerializedName("OrderLoyaltyPointsHistory")
            val orderLoyaltyPointsHistory: List<Any?>? = null,

            @SerializedName("OrderProductDetails")
            val orderProductDetails: List<Any?>? = null,

            @SerializedName("PaymentType")
            val paymentType: String? = null,

            @SerializedName("PaymentMethod")
            val paymentMethod: List<PaymentMethod?>? = null,

            @SerializedName("PreviousOrderId")
            val previousOrderId: Int? = null,

            @SerializedName("PrintTicketCount")
            val printTicketCount: Int? = null,

            @SerializedName("ScoreCardStatus")
            val scoreCardStatus: String? = null,

            @SerializedName("Status")
            val status: String? = null,

            @SerializedName("UserDetails")
            val userDetails: Any? = null,

            @SerializedName("UserId")
            val userId: Int? = null

        ) {
            data class OrderCourseUser(
                @SerializedName("AdminUserId")
                val adminUserId: Int?,
                @SerializedName("Email")
                val email: String?,
                @SerializedName("EmployeeColor")
                val employeeColor: Any?,
                @SerializedName("FirstName")
                val firstName: String?,
                @SerializedName("Id")
                val id: Int?,
                @SerializedName("LastName")
                val lastName: String?,
                @SerializedName("OrderId")
                val orderId: Int?,
                @SerializedName("Phone")
                val phone: String?,
                @SerializedName("UserName")
                val userName: String?
            )

            data class OrderCourseUsersDetails(
                @SerializedName("AdminUserId")
                val adminUserId: Int?,

                @SerializedName("Email")
                val email: String?,

                @SerializedName("EmployeeColor")
                val employeeColor: Any?,

                @SerializedName("FirstName")
                val firstName: String?,

                @SerializedName("Id")
                val id: Int?,

                @SerializedName("LastName")
                val lastName: String?,

                @SerializedName("OrderId")
                val orderId: Int?,

                @SerializedName("Phone")
                val phone: String?,

                @SerializedName("UserName")
                val userName: String?
            )

            data class PaymentMethod(
                @SerializedName("Amount")
                val amount: Double?,
                @SerializedName("LoyaltyPoints")
                val loyaltyPoints: String?,
                @SerializedName("MemberShipID")
                val memberShipID: String?,
                @SerializedName("PaymentMethodId")
                val paymentMethodId: Int?,
                @SerializedName("PaymentMethodQBDetails")
                val paymentMethodQBDetails: Any?,
                @SerializedName("PaymentType")
                val paymentType: String?,
                @SerializedName("Status")
                val status: String?
            )
        }
    }
}
