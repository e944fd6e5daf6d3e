/*
 * Holds one order as Gson reads it from JSON, with each property bound to its JSON key by
 * @SerializedName, plus getters that turn chosen fields into display text. The money getters add a
 * "$ " prefix and pass the number's text to Utils for formatting, and the date getter hands the
 * raw order date to Utils.
 */
package com.cytaRo.models.data

import com.cytaRo.util.Utils
import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? keep whatever JSON value Gson finds for them, so code reading them must check
 * the runtime type itself.
 */
data class Order(
    @SerializedName("AmountLeft")
    val amountLeft: Any?,
    @SerializedName("BT_ResponseText")
    val bTResponseText: Any?,
    @SerializedName("BT_TransId")
    val bTTransId: Any?,
    @SerializedName("CheckNumber")
    val checkNumber: Any?,
    @SerializedName("ClubId")
    val clubId: Any?,
    @SerializedName("Commission")
    val commission: Double?,
    @SerializedName("CourseID")
    val courseID: Int?,
    @SerializedName("CoursePlatformFee")
    val coursePlatformFee: Double?,
    @SerializedName("CustomerId")
    val customerId: Int?,
    @SerializedName("DiscountAmt")
    val discountAmt: Double?,
    @SerializedName("GolferID")
    val golferID: Any?,
    @SerializedName("GolferPlatformFee")
    val golferPlatformFee: Double?,
    @SerializedName("GrandTotal")
    val grandTotal: Double?,
    @SerializedName("HoleNo")
    val holeNo: Any?,
    @SerializedName("ID")
    val ID: Int?,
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
    @SerializedName("MemberShipID")
    val memberShipID: String?,
    @SerializedName("OrderDate")
    val orderDate: String?,
    @SerializedName("OrderStatus")
    val orderStatus: String?,
    @SerializedName("OrderType")
    val orderType: Any?,
    @SerializedName("PaidAt")
    val paidAt: Any?,
    @SerializedName("PaymentStatus")
    val paymentStatus: String?,
    @SerializedName("PaymentType")
    val paymentType: String?,
    @SerializedName("PaymentTypeCode")
    val paymentTypeCode: String?,
    @SerializedName("PreparationInstructions")
    val preparationInstructions: Any?,
    @SerializedName("RefundTotal")
    val refundTotal: Double?,
    @SerializedName("ServiceCharge")
    val serviceCharge: Double?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("StatusString")
    val statusString: String?,
    @SerializedName("Subtotal")
    val subtotal: Double?,
    @SerializedName("TaxAmount")
    val taxAmount: Double?,
    @SerializedName("Tip")
    val tip: Any?,
    @SerializedName("User")
    val user: User?,
    @SerializedName("Users")
    val users: Any?,
    @SerializedName("VoucherNumber")
    val voucherNumber: Any?
){

    // Builds first name plus the uppercased first letter of the last name, e.g. "Ana" and "smith"
    // give "Ana S"; with no user, both templates render the text "null".
    fun getName():String{
        return "${user?.firstName} ${user?.lastName?.take(1)?.uppercase()}"
    }

    // Gives "Order ID : #42" for ID 42, and "#null" when ID is absent.
    fun getInvoiceId():String{
        return "Order ID : #$ID"
    }

    // Uses toString, so a missing payment type comes back as the text "null", not an empty string.
    fun getPayType():String{
        return paymentType.toString()
    }

    // A null subtotal reaches Utils as the text "null", since no null check comes first.
    fun getSubTotal():String{
        return "$ ${Utils.getFormatedNumber(subtotal.toString())}"
    }

    fun getGrandTotalString():String{
        return "$ ${Utils.getFormatedNumber(grandTotal.toString())}"
    }

    fun getDate(): String {
        return Utils.parseDateToddMMMyyT(orderDate)
    }

    // Only the tip is null-checked, so an absent tip shows as "$ 0.0" without calling Utils.
    fun getTipString():String{
        if (tip == null){
            return "$ 0.0"
        }
        return "$ ${Utils.getFormatedNumber(tip.toString())}"
    }

    // Formats the service charge the same way as the subtotal, also without a null check.
    fun getServiceAmount():String{
        return "$ ${Utils.getFormatedNumber(serviceCharge.toString())}"
    }

    fun getTax():String{
        return "$ ${Utils.getFormatedNumber(taxAmount.toString())}"
    }
}
