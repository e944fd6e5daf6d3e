package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class MembershipReceiptResponse(
    @SerializedName("Record")
    val record: Record?
) {
    data class Record(
        @SerializedName("Order")
        val order: Order?
    ) {
        data class Order(
            @SerializedName("CustomerDiscountRule")
            val customerDiscountRule: CustomerDiscountRule?,
            @SerializedName("CustomerId")
            val customerId: Int?,
            @SerializedName("DiscountPercentage")
            val discountPercentage: Double?,
            @SerializedName("ID")
            val iD: Int?,
            @SerializedName("ItemsOrdered")
            val itemsOrdered: List<ItemsOrdered>?,
            @SerializedName("PreparationInstructions")
            val preparationInstructions: Any?,
            @SerializedName("ServiceCharge")
            val serviceCharge: Double?,
            @SerializedName("TaxAmount")
            val taxAmount: Double?,
            @SerializedName("TaxPercentage")
            val taxPercentage: Double?

        ) {

            data class CustomerDiscountRule(
                @SerializedName("ClassTypeDiscountRuleId")
                val classTypeDiscountRuleId: Int?,
                @SerializedName("ClassTypeID")
                val classTypeID: Int?,
                @SerializedName("ClassTypeName")
                val classTypeName: String?,
                @SerializedName("ClubId")
                val clubId: Int?,
                @SerializedName("CustomerId")
                val customerId: Int?,
                @SerializedName("DepartmentId")
                val departmentId: Int?,
                @SerializedName("DepartmentName")
                val departmentName: String?,
                @SerializedName("DiscountPercentage")
                val discountPercentage: Double?,
                @SerializedName("Id")
                val id: Int?
            )

            data class ItemsOrdered(
                @SerializedName("Amount")
                val amount: Double?,
                @SerializedName("ComboOrderDetails")
                val comboOrderDetails: List<ComboOrderDetails>?,
                @SerializedName("CostPrice")
                val costPrice: Double?,
                @SerializedName("CourseFoodItemDetailId")
                val courseFoodItemDetailId: Int?,
                @SerializedName("DepartmentName")
                val departmentName: String?,
                @SerializedName("DiscountAmount")
                val discountAmount: Double?,
                @SerializedName("DiscountedFloorPrice")
                val discountedFloorPrice: Double?,
                @SerializedName("ErangeProduct")
                val erangeProduct: Any?,
                @SerializedName("ID")
                val iD: Int?,
                @SerializedName("InventoryItemQBDetails")
                val inventoryItemQBDetails: Any?,
                @SerializedName("Item")
                val item: Any?,
                @SerializedName("ItemType")
                val itemType: Any?,
                @SerializedName("LoyaltyPoint")
                val loyaltyPoint: Any?,
                @SerializedName("MenuItemId")
                val menuItemId: Any?,
                @SerializedName("MenuItemName")
                val menuItemName: String?,
                @SerializedName("OrderDetailPreperations")
                val orderDetailPreperations: List<Any>?,
                @SerializedName("OrderLineItemServiceCharge")
                val orderLineItemServiceCharge: List<OrderLineItemServiceCharge>?,
                @SerializedName("OrderLineItemTax")
                val orderLineItemTax: List<Any>?,
                @SerializedName("OrderMenuOptionDetail")
                val orderMenuOptionDetail: List<OrderMenuOptionDetail>?,
                @SerializedName("PreparationInstructions")
                val preparationInstructions: Any?,
                @SerializedName("Quantity")
                val quantity: Int?,
                @SerializedName("RefundedOrderLineItemId")
                val refundedOrderLineItemId: Any?,
                @SerializedName("RefundedOrderLineItemType")
                val refundedOrderLineItemType: Any?,
                @SerializedName("ServiceCharge")
                val serviceCharge: Double?,
                @SerializedName("ServiceChargePercentage")
                val serviceChargePercentage: String? = "",
                @SerializedName("TaxAmount")
                val taxAmount: Double?,
                @SerializedName("TaxExempt")
                val taxExempt: Boolean?,
                @SerializedName("TaxGroup")
                val taxGroup: Any?,
                @SerializedName("TaxPercentage")
                val taxPercentage: Any?,
                @SerializedName("Title")
                val title: String?,
                @SerializedName("TotalLoyaltyPoint")
                val totalLoyaltyPoint: Any?,
                @SerializedName("UnitListPrice")
                val unitListPrice: Double?,
                @SerializedName("UnitPrice")
                val unitPrice: Double?
            ) {
                val quantityString: String
                    get() = "Qty: ${quantity}"
                val amountItemsOrdered: String
                    get() = "$ ${String.format("%.2f", amount)}"
            }

        }
    }
}
