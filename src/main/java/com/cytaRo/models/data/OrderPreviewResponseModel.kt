/*
 * Gson fills these nested classes by the names in each @SerializedName. Every constructor
 * parameter has a default, so a key missing from the JSON keeps that default, either null or an
 * empty list. Every class is Serializable, so the whole tree can be put into an Intent extra or a
 * Bundle. Money arrives in two forms: the grand total and each item amount are Doubles, and every
 * other price is a String as sent.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The server's preview of an order (prices, tax, chosen options) that ConfirmOrderActivity shows. */
data class OrderPreviewResponseModel(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Error") val error: String? = null,
    @SerializedName("record") val record: Record? = null
) : Serializable {

    /**
     * The priced order. Subtotal, discount and tax stay strings, while the grand total is a
     * number.
     */
    data class Record(
        @SerializedName("ID") val iD: Int? = null,
        @SerializedName("Subtotal") val subtotal: String? = null,
        @SerializedName("DiscountAmt") val discountAmt: String? = null,
        @SerializedName("TaxAmount") val taxAmount: String? = null,
        @SerializedName("GrandTotal") val grandTotal: Double? = null,
        @SerializedName("ItemsOrdered") val itemsOrdered: List<ItemsOrdered> = listOf()
    ) : Serializable {

        /**
         * One ordered line. Its options come either flat in menuItemOption or grouped in
         * menuOptionCategory. comboOrderDetails may be null, while both option lists default to
         * empty.
         */
        data class ItemsOrdered(
            @SerializedName("Title") val title: String? = null,
            @SerializedName("Amount") val amount: Double? = null,
            @SerializedName("ComboOrderDetails") val comboOrderDetails: List<ComboOrderDetail>? = null,
            @SerializedName("MenuItemOption") val menuItemOption: List<MenuItemOption> = listOf(),
            @SerializedName("MenuOptionCategory") val menuOptionCategory: List<MenuOptionCategory> = listOf()
        ) : Serializable {

            data class MenuItemOption(
                @SerializedName("MenuOptionName") val menuOptionName: String? = null,
                @SerializedName("UnitPrice") val unitPrice: String? = null
            ) : Serializable

            /**
             * A named option group and the options picked in it.
             */
            data class MenuOptionCategory(
                @SerializedName("Name") val name: String? = null,
                @SerializedName("OrderMenuOptionDetail") val orderMenuOptionDetail: List<OrderMenuOptionDetail> = listOf()
            ) : Serializable {
                data class OrderMenuOptionDetail(
                    @SerializedName("MenuOptionName") val menuOptionName: String? = null,
                    @SerializedName("UnitPrice") val unitPrice: String? = null
                ) : Serializable
            }

            /**
             * One part of the item, with its own flat and grouped options in the same shapes as on
             * the item.
             */
            data class ComboOrderDetail(
                @SerializedName("Title") val title: String? = null,
                @SerializedName("ComboMenuOptionDetail") val comboMenuOptionDetail: List<ComboMenuOptionDetail> = listOf(),
                @SerializedName("ComboMenuOptionDetailCategories") val comboMenuOptionDetailCategories: List<ComboMenuOptionDetailCategory> = listOf()
            ) : Serializable {
                data class ComboMenuOptionDetail(
                    @SerializedName("MenuOptionName") val menuOptionName: String? = null,
                    @SerializedName("UnitPrice") val unitPrice: String? = null
                ) : Serializable

                /**
                 * Declares its own OrderMenuOptionDetail type, separate from the one in
                 * MenuOptionCategory, although the JSON fields match.
                 */
                data class ComboMenuOptionDetailCategory(
                    @SerializedName("Name") val name: String? = null,
                    @SerializedName("OrderMenuOptionDetail") val orderMenuOptionDetail: List<OrderMenuOptionDetail> = listOf()
                ) : Serializable {
                    data class OrderMenuOptionDetail(
                        @SerializedName("MenuOptionName") val menuOptionName: String? = null,
                        @SerializedName("UnitPrice") val unitPrice: String? = null
                    ) : Serializable
                }
            }
        }
    }
}
