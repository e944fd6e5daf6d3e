package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

// Record.Order holds the ItemsOrdered and ComboOrderDetails types, which describe the ordered line items.
data class MembershipReceiptResponse(
	@field:SerializedName("Record") val record: Record?,
	@field:SerializedName("Message") val message: String?,
	@field:SerializedName("Error") val error: String?,
	@field:SerializedName("Status") val status: String?
) {
	class Record {

		class Order(

			@field:SerializedName("ID") val iD: Int?,

			@field:SerializedName("Name") val name: String?,

			@field:SerializedName("PreparationInstructions") val preparationInstructions: Any?,

			@field:SerializedName("ServiceCharge") val serviceCharge: Double?,

			@field:SerializedName("TaxAmount") val taxAmount: Double?,

			@field:SerializedName("TaxPercentage") val taxPercentage: Double?,
		) {

			data class ItemsOrdered(

				@field:SerializedName("Amount") val amount: Double?,

				@field:SerializedName("ComboOrderDetails") val comboOrderDetails: List<ComboOrderDetails?>?,

				@field:SerializedName("CostPrice") val costPrice: Double?,

				@field:SerializedName("CourseFoodItemDetailId") val courseFoodItemDetailId: Int?,

				@field:SerializedName("DepartmentName") val departmentName: String?,

				@field:SerializedName("DiscountAmount") val discountAmount: Double?,

				@field:SerializedName("DiscountedFloorPrice") val discountedFloorPrice: Double?,

				@field:SerializedName("ErangeProduct") val erangeProduct: Any?,

				@field:SerializedName("ID") val iD: Int?,

				@field:SerializedName("InventoryItemQBDetails") val inventoryItemQBDetails: Any?,

				@field:SerializedName("Item") val item: Any?,

				@field:SerializedName("ItemType") val itemType: Any?,

				@field:SerializedName("LoyaltyPoint") val loyaltyPoint: Any?,

				@field:SerializedName("MenuItemId") val menuItemId: Any?,

				@field:SerializedName("MenuItemName") val menuItemName: String?,

				@field:SerializedName("OrderDetailPreperations") val orderDetailPreperations: List<Any?>?,

				@field:SerializedName("OrderLineItemServiceCharge") val orderLineItemServiceCharge: List<OrderLineItemServiceCharge?>?,

				@field:SerializedName("OrderLineItemTax") val orderLineItemTax: List<Any?>?,

				@field:SerializedName("OrderMenuOptionDetail") val orderMenuOptionDetail: List<OrderMenuOptionDetail?>?,

				@field:SerializedName("PreparationInstructions") val preparationInstructions: Any?,

				@field:SerializedName("Quantity") val quantity: Int?,

				@field:SerializedName("RefundedOrderLineItemId") val refundedOrderLineItemId: Any?,

				@field:SerializedName("RefundedOrderLineItemType") val refundedOrderLineItemType: Any?,

				@field:SerializedName("ServiceCharge") val serviceCharge: Double?,

				@field:SerializedName("ServiceChargePercentage") val serviceChargePercentage: String?,

				@field:SerializedName("TaxAmount") val taxAmount: Double?,

				@field:SerializedName("TaxExempt") val taxExempt: Boolean?,

				@field:SerializedName("TaxGroup") val taxGroup: Any?,

				@field:SerializedName("TaxPercentage") val taxPercentage: Any?,

				@field:SerializedName("Title") val title: String?,

				@field:SerializedName("TotalLoyaltyPoint") val totalLoyaltyPoint: Any?,

				@field:SerializedName("UnitListPrice") val unitListPrice: Double?,

				@field:SerializedName("UnitPrice") val unitPrice: Double?
			) {

				class ComboOrderDetails(

					@field:SerializedName("Amount") val amount: Double?,

					@field:SerializedName("ComboDetailId") val comboDetailId: Int?,

					@field:SerializedName("ComboMenuOptionDetail") val comboMenuOptionDetail: List<ComboMenuOptionDetail?>?,

					@field:SerializedName("CostPrice") val costPrice: Int?,

					@field:SerializedName("CourseFoodItemDetailId") val courseFoodItemDetailId: Int?,

					@field:SerializedName("DepartmentName") val departmentName: String?,

					@field:SerializedName("DiscountAmount") val discountAmount: Double?,

					@field:SerializedName("DiscountedFloorPrice") val discountedFloorPrice: Any?,

					@field:SerializedName("Id") val id: Int?,

					@field:SerializedName("IndividualFixedTaxAmount") val individualFixedTaxAmount: Any?,

					@field:SerializedName("IndividualTaxPercentage") val individualTaxPercentage: Any?,

					@field:SerializedName("Item") val item: Any?,

					@field:SerializedName("ItemType") val itemType: Any?,

					@field:SerializedName("MenuItemID") val menuItemID: Any?,

					@field:SerializedName("MenuItemId") val menuItemId: Any?,

					@field:SerializedName("MenuItemName") val menuItemName: String?,

					@field:SerializedName("Name") val name: String?,

					@field:SerializedName("OrderLineItemServiceCharge") val orderLineItemServiceCharge: List<Any?>?,

					@field:SerializedName("OrderLineItemTax") val orderLineItemTax: List<OrderLineItemTax?>?,

					@field:SerializedName("PreparationInstructions") val preparationInstructions: Any?,

					@field:SerializedName("Price") val price: Double?,

					@field:SerializedName("Quantity") val quantity: Int?,

					@field:SerializedName("SellingPrice") val sellingPrice: Int?,

					@field:SerializedName("ServiceCharge") val serviceCharge: Double?,

					@field:SerializedName("ServiceChargePercentage") val serviceChargePercentage: String? = "",

					@field:SerializedName("TaxAmount") val taxAmount: Double?,

					@field:SerializedName("TaxGroup") val taxGroup: TaxGroup?,

					@field:SerializedName("TaxPercentage") val taxPercentage: Int?,

					@field:SerializedName("Title") val title: String?,

					@field:SerializedName("UnitListPrice") val unitListPrice: Double?,

					@field:SerializedName("UnitPrice") val unitPrice: Double?
				)
			}
		}
	}
}
