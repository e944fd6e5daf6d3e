package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

class MembershipReceiptResponse() {


    class Record ( ) {
        class Order (
            @SerializedName("ID")
            private val iD: Int?,
            @SerializedName("Name")
            private val name: String?,
            @SerializedName("PreparationInstructions")
            private val preparationInstructions: Any?,
            @SerializedName("ServiceCharge")
            private val serviceCharge: Double?,
            @SerializedName("TaxAmount")
            private val taxAmount: Double?,
            @SerializedName("TaxPercentage")
            private val taxPercentage: Double?
        ){
            class ItemsOrdered(@SerializedName("Amount")
                               private val amount: Double?,
                               @SerializedName("CostPrice")
                               private val costPrice: Double?,
                               @SerializedName("CourseFoodItemDetailId")
                               private val courseFoodItemDetailId: Int?,
                               @SerializedName("DepartmentName")
                               private val departmentName: String?,
                               @SerializedName("DiscountAmount")
                               private val discountAmount: Double?,
                               @SerializedName("DiscountedFloorPrice")
                               private val discountedFloorPrice: Double?,
                               @SerializedName("ID")
                               private val iD: Int?,
                               @SerializedName("Item")
                               private val item: Any?,
                               @SerializedName("ItemType")
                               private val itemType: Any?,
                               @SerializedName("MenuItemId")
                               private val menuItemId: Any?,
                               @SerializedName("MenuItemName")
                               private val menuItemName: String?,
                               @SerializedName("OrderLineItemServiceCharge")
                               private val orderLineItemServiceCharge: List<OrderLineItemServiceCharge>?,
                               @SerializedName("OrderLineItemTax")
                               private val orderLineItemTax: List<Any?>?,
                               @SerializedName("PreparationInstructions")
                               private val preparationInstructions: Any?,
                               @SerializedName("Quantity")
                               private val quantity: Int?,
                               @SerializedName("ServiceCharge")
                               private val serviceCharge: Double?,
                               @SerializedName("ServiceChargePercentage")
                               private val serviceChargePercentage: String?,
                               @SerializedName("TaxAmount")
                               private val taxAmount: Double?,
                               @SerializedName("TaxGroup")
                               private val taxGroup: Any?,
                               @SerializedName("TaxPercentage")
                               private val taxPercentage: Any?,
                               @SerializedName("Title")
                               private val title: String?,
                               @SerializedName("UnitListPrice")
                               private val unitListPrice: Double?,
                               @SerializedName("UnitPrice")
                               private val unitPrice: Double?
            ){
                class ComboOrderDetails(
                    @SerializedName("Amount")
                    private val amount: Double?,
                    @SerializedName("ComboDetailId")
                    private val comboDetailId: Int?,
                    @SerializedName("ComboMenuOptionDetail")
                    private val comboMenuOptionDetail: List<ComboMenuOptionDetail>?,
                    @SerializedName("CostPrice")
                    private val costPrice: Int?,
                    @SerializedName("CourseFoodItemDetailId")
                    private val courseFoodItemDetailId: Int?,
                    @SerializedName("DepartmentName")
                    private val departmentName: String?,
                    @SerializedName("DiscountAmount")
                    private val discountAmount: Double?,
                    @SerializedName("DiscountedFloorPrice")
                    private val discountedFloorPrice: Any?,
                    @SerializedName("Id")
                    private val id: Int?,
                    @SerializedName("IndividualFixedTaxAmount")
                    private val individualFixedTaxAmount: Any?,
                    @SerializedName("IndividualTaxPercentage")
                    private val individualTaxPercentage: Any?,
                    @SerializedName("Item")
                    private val item: Any?,
                    @SerializedName("ItemType")
                    private val itemType: Any?,
                    @SerializedName("MenuItemID")
                    private val menuItemID: Any?,
                    @SerializedName("MenuItemId")
                    private val menuItemId: Any?,
                    @SerializedName("MenuItemName")
                    private val menuItemName: String?,
                    @SerializedName("Name")
                    private val name: String?,
                    @SerializedName("OrderLineItemServiceCharge")
                    private val orderLineItemServiceCharge: List<Any?>?,
                    @SerializedName("OrderLineItemTax")
                    private val orderLineItemTax: List<OrderLineItemTax>?,
                    @SerializedName("PreparationInstructions")
                    private val preparationInstructions: Any?,
                    @SerializedName("Price")
                    private val price: Double?,
                    @SerializedName("Quantity")
                    private val quantity: Int?,
                    @SerializedName("SellingPrice")
                    private val sellingPrice: Int?,
                    @SerializedName("ServiceCharge")
                    private val serviceCharge: Double?,
                    @SerializedName("ServiceChargePercentage")
                    private val serviceChargePercentage: String?,
                    @SerializedName("TaxAmount")
                    private val taxAmount: Double?,
                    @SerializedName("TaxGroup")
                    private val taxGroup: TaxGroup?,
                    @SerializedName("TaxPercentage")
                    private val taxPercentage: Int?,
                    @SerializedName("Title")
                    private val title: String?,
                    @SerializedName("UnitListPrice")
                    private val unitListPrice: Double?,
                    @SerializedName("UnitPrice")
                    private val unitPrice: Double?
                ) {
                    override fun toString(): String {
                        return "ComboOrderDetails(amount=$amount, comboDetailId=$comboDetailId, comboMenuOptionDetail=$comboMenuOptionDetail, costPrice=$costPrice, courseFoodItemDetailId=$courseFoodItemDetailId, departmentName=$departmentName, discountAmount=$discountAmount, discountedFloorPrice=$discountedFloorPrice, id=$id, individualFixedTaxAmount=$individualFixedTaxAmount, individualTaxPercentage=$individualTaxPercentage, item=$item, itemType=$itemType, menuItemID=$menuItemID, menuItemId=$menuItemId, menuItemName=$menuItemName, name=$name, orderLineItemServiceCharge=$orderLineItemServiceCharge, orderLineItemTax=$orderLineItemTax, preparationInstructions=$preparationInstructions, price=$price, quantity=$quantity, sellingPrice=$sellingPrice, serviceCharge=$serviceCharge, serviceChargePercentage=$serviceChargePercentage, taxAmount=$taxAmount, taxGroup=$taxGroup, taxPercentage=$taxPercentage, title=$title, unitListPrice=$unitListPrice, unitPrice=$unitPrice)"
                    }

                    data class ComboMenuOptionDetail(
                        @SerializedName("CourseFoodItemDetailId")
                        val courseFoodItemDetailId: Int?,
                        @SerializedName("CourseFoodItemOptionID")
                        val courseFoodItemOptionID: Int?,
                        @SerializedName("ID")
                        val iD: Int?,
                        @SerializedName("MenuOptionID")
                        val menuOptionID: Int?,
                        @SerializedName("MenuOptionName")
                        val menuOptionName: String?,
                        @SerializedName("MenuOptionPrice")
                        val menuOptionPrice: Int?,
                        @SerializedName("OrderDetailID")
                        val orderDetailID: Any?,
                        @SerializedName("UnitDiscount")
                        val unitDiscount: Double?,
                        @SerializedName("UnitPrice")
                        val unitPrice: Double?
                    ) {
                        override fun toString(): String {
                            return "ComboMenuOptionDetail(courseFoodItemDetailId=$courseFoodItemDetailId, courseFoodItemOptionID=$courseFoodItemOptionID, iD=$iD, menuOptionID=$menuOptionID, menuOptionName=$menuOptionName, menuOptionPrice=$menuOptionPrice, orderDetailID=$orderDetailID, unitDiscount=$unitDiscount, unitPrice=$unitPrice)"
                        }
                    }

                    data class OrderLineItemTax(
                        @SerializedName("ClubId")
                        val clubId: Int?,
                        @SerializedName("CreatedAt")
                        val createdAt: String?,
                        @SerializedName("Id")
                        val id: Int?,
                        @SerializedName("TaxAmount")
                        val taxAmount: Double?,
                        @SerializedName("TaxGroupId")
                        val taxGroupId: Int?,
                        @SerializedName("TaxId")
                        val taxId: Int?,
                        @SerializedName("TaxPercentage")
                        val taxPercentage: Double?,
                        @SerializedName("UpdatedAt")
                        val updatedAt: String?
                    ) {
                        override fun toString(): String {
                            return "OrderLineItemTax(clubId=$clubId, createdAt=$createdAt, id=$id, taxAmount=$taxAmount, taxGroupId=$taxGroupId, taxId=$taxId, taxPercentage=$taxPercentage, updatedAt=$updatedAt)"
                        }
                    }
                }
            }
        }
    }

}
