/*
 * Maps one food order's details. The response wraps a record, which wraps the order, which lists
 * its items; each item lists its chosen options, both flat and by category, plus its combo parts.
 * Every class in this chain implements Serializable, so the whole order can be Java-serialized; a
 * new property of a non-serializable type would make that throw. Each constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor, which Gson uses, and keys missing from
 * the JSON keep their defaults.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One food order as the POS answers Order/GetOrderDetails (OrderEnRouteScreen, opened from a notification). */
data class OrderDetailsResponse(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Error") val error: String? = null,
    @SerializedName("record") val record: Record? = null
) : Serializable {

    data class Record(@SerializedName("Order") val order: Order? = null) : Serializable {

        /**
         * Amounts such as billAmount, taxAmount, tip, subtotal, total and grandTotal are read as
         * sent; none is computed here. iD is an Int while golferID and courseID are Strings.
         */
        data class Order(
            @SerializedName("ID") val iD: Int? = null,
            @SerializedName("PaymentType") val paymentType: String? = null,
            @SerializedName("Name") val name: String? = null,
            @SerializedName("GolferID") val golferID: String? = null,
            @SerializedName("Time") val time: String? = null,
            @SerializedName("BillAmount") val billAmount: Double? = null,
            @SerializedName("TaxPercentage") val taxPercentage: Double? = null,
            @SerializedName("TaxAmount") val taxAmount: Double? = null,
            @SerializedName("GolferPlatformFee") val golferPlatformFee: Double? = null,
            @SerializedName("Total") val total: Double? = null,
            @SerializedName("OrderType") val orderType: String? = null,
            @SerializedName("CourseID") val courseID: String? = null,
            @SerializedName("DiscountAmt") val discountAmt: Double? = null,
            @SerializedName("PromoCode") val promoCode: String? = null,
            @SerializedName("DiscountPercentage") val discountPercentage: Double? = null,
            @SerializedName("OrderStatus") val orderStatus: String? = null,
            @SerializedName("GrandTotal") val grandTotal: Double? = null,
            @SerializedName("CreatedBy") val createdBy: String? = null,
            @SerializedName("Tip") val tip: Double? = null,
            @SerializedName("Subtotal") val subtotal: Double? = null,
            @SerializedName("ItemsOrdered") val itemsOrdered: List<ItemsOrdered> = listOf()
        ) : Serializable {

            // orderMenuOptionDetail defaults to an empty list, while comboOrderDetails and
            // orderMenuOptionDetailCategories default to null. A missing key therefore gives an
            // empty list for the first and null for the other two.
            data class ItemsOrdered(
                @SerializedName("MenuItemName") val menuItemName: String? = null,
                @SerializedName("UnitPrice") val unitPrice: Double? = null,
                @SerializedName("Quantity") val quantity: Int? = null,
                @SerializedName("Amount") val amount: Double? = null,
                @SerializedName("ItemType") val itemType: String? = null,
                @SerializedName("OrderMenuOptionDetail") val orderMenuOptionDetail: List<OrderMenuOptionDetail> = listOf(),
                @SerializedName("ComboOrderDetails") val comboOrderDetails: List<ComboOrderDetail>? = null,
                @SerializedName("OrderMenuOptionDetailCategories") val orderMenuOptionDetailCategories: List<OrderMenuOptionDetailCategory>? = null
            ) : Serializable {

                data class OrderMenuOptionDetail(
                    @SerializedName("ID") val iD: Int? = null,
                    @SerializedName("MenuOptionName") val menuOptionName: String? = null,
                    @SerializedName("MenuOptionPrice") val menuOptionPrice: Double? = null
                ) : Serializable

                /**
                 * Only the Title of a combo part is mapped.
                 */
                data class ComboOrderDetail(@SerializedName("Title") val title: String? = null) : Serializable

                /**
                 * Groups option details under a category name, reusing the same
                 * OrderMenuOptionDetail type as the item's flat list.
                 */
                data class OrderMenuOptionDetailCategory(
                    @SerializedName("Name") val name: String? = null,
                    @SerializedName("OrderMenuOptionDetail") val orderMenuOptionDetail: List<OrderMenuOptionDetail> = listOf()
                ) : Serializable
            }
        }
    }
}
