package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

class MembershipReceiptResponse (
)
{

    class Record(
    )
    {
        class Order(

            @SerializedName("Name") private val name: String
            ,

            @SerializedName("PreparationInstructions") private val preparationInstructions: Any
            ,

            @SerializedName("ServiceCharge") private val serviceCharge: Double?
            ,

            @SerializedName("TaxAmount") private val taxAmount: Double?
            ,

            @SerializedName("TaxPercentage") private val taxPercentage: Double?
        )
        {

            class ItemsOrdered(

                @SerializedName("Amount") private val amount: Double?
                ,

                @SerializedName("CostPrice") private val costPrice: Double?
                ,

                @SerializedName("CourseFoodItemDetailId") private val courseFoodItemDetailId: Int?
                ,
                @SerializedName("DepartmentName") private val departmentName: String
                ,
                @SerializedName("DiscountAmount") private val discountAmount: Double?
                ,
                @SerializedName("DiscountedFloorPrice") private val discountedFloorPrice: Double?
                ,
                @SerializedName("Item") private val item: Any
                ,
                @SerializedName("ItemType") private val itemType: Any
                ,
                @SerializedName("MenuItemId") private val menuItemId: Any
                ,
                @SerializedName("MenuItemName") private val menuItemName: String
                ,
                @SerializedName("OrderLineItemServiceCharge") private val orderLineItemServiceCharge: List<OrderLineItemServiceCharge>
                ,
                @SerializedName("OrderLineItemTax") private val orderLineItemTax: List<Any>
                ,
                @SerializedName("PreparationInstructions") private val preparationInstructions: Any
                ,
                @SerializedName("Quantity") private val quantity: Int?
                ,
                @SerializedName("ServiceCharge") private val serviceCharge: Double?
                ,
                @SerializedName("ServiceChargePercentage") private val serviceChargePercentage: String
                ,
                @SerializedName("TaxAmount") private val taxAmount: Double?
                ,
                @SerializedName("TaxGroup") private val taxGroup: Any
                ,
                @SerializedName("TaxPercentage") private val taxPercentage: Any
                ,
                @SerializedName("Title") private val title: String
                ,
                @SerializedName("UnitListPrice") private val unitListPrice: Double?
                ,
                @SerializedName("UnitPrice") private val unitPrice: Double?

            )
            {
                data class ComboOrderDetails(

                    @SerializedName("Amount") val amount: Double?
                    ,
                    @SerializedName("ComboDetailId") val comboDetailId: Int?
                    ,
                    @SerializedName("ComboMenuOptionDetail") val comboMenuOptionDetail: List<ComboMenuOptionDetail?>?
                    ,
                    @SerializedName("CostPrice") val costPrice: Int?
                    ,
                    @SerializedName("CourseFoodItemDetailId") val courseFoodItemDetailId: Int?
                    ,
                    @SerializedName("DepartmentName") val departmentName: String?
                    ,
                    @SerializedName("DiscountAmount") val discountAmount: Double?
                    ,
                    @SerializedName("DiscountedFloorPrice") val discountedFloorPrice: Any?
                    ,
                    @SerializedName("Id") val id: Int?
                    ,
                    @SerializedName("IndividualFixedTaxAmount") val individualFixedTaxAmount: Any?
                    ,
                    @SerializedName("IndividualTaxPercentage") val individualTaxPercentage: Any?
                    ,
                    @SerializedName("Item") val item: Any?
                    ,
                    @SerializedName("ItemType") val itemType: Any?
                    ,
                    @SerializedName("MenuItemID") val menuItemID: Any?
                    ,
                    @SerializedName("MenuItemId") val menuItemId: Any?
                    ,
                    @SerializedName("MenuItemName") val menuItemName: String?
                    ,
                    @SerializedName("Name") val name: String?
                    ,
                    @SerializedName("OrderLineItemServiceCharge") val orderLineItemServiceCharge: List<Any?>?
                    ,
                    @SerializedName("OrderLineItemTax") val orderLineItemTax: List<OrderLineItemTax?>?
                    ,
                    @SerializedName("PreparationInstructions") val preparationInstructions: Any?
                    ,
                    @SerializedName("Price") val price: Double?
                    ,
                    @SerializedName("Quantity") val quantity: Int?
                    ,
                    @SerializedName("SellingPrice") val sellingPrice: Int?
                    ,
                    @SerializedName("ServiceCharge") val serviceCharge: Double?
                    ,
                    @SerializedName("ServiceChargePercentage") val serviceChargePercentage: String?
                    ,
                    @SerializedName("TaxAmount") val taxAmount: Double?
                    ,
                    @SerializedName("TaxGroup") val taxGroup: TaxGroup?
                    ,
                    @SerializedName("TaxPercentage") val taxPercentage: Int?
                    ,
                    @SerializedName("Title") val title: String?
                    ,
                    @SerializedName("UnitListPrice") val unitListPrice: Double?
                    ,
                    @SerializedName("UnitPrice") val unitPrice: Double?
                )
            }
        }
    }
}
