/*
 * Models one combo line item as Gson maps it from JSON, with each @SerializedName key bound to a
 * Kotlin property. Nested classes hold the item's chosen option details, its menu options, its
 * option categories and its tax group. Every class implements java.io.Serializable, so a whole
 * object graph can be written by Java serialization. Property types follow the JSON, and
 * properties typed Any? take whatever type Gson builds for that value, such as a Double for a
 * number or a String for text.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Top-level combo entry. Only menuOptionCategory is declared non-null. The top-level menuOption
 * list and menuOptionCategory use two different MenuOption types that share a name.
 */
data class ComboInventoryDetails(
    @SerializedName("Amount")
    val amount: Double?,
    @SerializedName("ComboDetailId")
    val comboDetailId: Int?,
    @SerializedName("CostPrice")
    val costPrice: Double?,
    @SerializedName("CourseFoodItemDetailId")
    val courseFoodItemDetailId: Int?,
    @SerializedName("DepartmentName")
    val departmentName: String?,
    @SerializedName("DiscountedFloorPrice")
    val discountedFloorPrice: Double?,
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("IndividualFixedTaxAmount")
    val individualFixedTaxAmount: Any?,
    @SerializedName("IndividualTaxPercentage")
    val individualTaxPercentage: Any?,
    @SerializedName("MenuItemID")
    val menuItemID: Any?,
    @SerializedName("MenuOption")
    val menuOption: ArrayList<MenuOption>?,
    @SerializedName("MenuOptionCategory")
    val menuOptionCategory: ArrayList<MenuOptionCategory>,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Price")
    val price: Any?,
    @SerializedName("Quantity")
    val quantity: Int?,
    @SerializedName("SellingPrice")
    val sellingPrice: Double?,
    @SerializedName("ServiceChargePercentage")
    val serviceChargePercentage: String?="",
    @SerializedName("ServiceChargeTaxGroup")
    val serviceChargeTaxGroup: Any?,
    @SerializedName("TaxGroup")
    val taxGroup: TaxGroup?,
    @SerializedName("TaxPercentage")
    val taxPercentage: Double?,
    @SerializedName("UnitListPrice")
    val unitListPrice: Double?,
    @SerializedName("ComboMenuOptionDetail")
    val comboMenuOptionDetail: List<ComboMenuOptionDetail>?,
) : Serializable {

    // One option detail already recorded against the combo entry. Because courseFoodItemDetailId
    // and menuOptionID are Any?, callers must check their runtime type before using them as
    // numbers.
    data class ComboMenuOptionDetail(
        @SerializedName("CourseFoodItemDetailId")
        val courseFoodItemDetailId: Any?,
        @SerializedName("CourseFoodItemOptionID")
        val courseFoodItemOptionID: Int?,
        @SerializedName("ID")
        val iD: Int?,
        @SerializedName("MenuOptionID")
        val menuOptionID: Any?,
        @SerializedName("MenuOptionName")
        val menuOptionName: String?,
        @SerializedName("MenuOptionPrice")
        val menuOptionPrice: Double?,
        @SerializedName("OrderDetailID")
        val orderDetailID: Int?,
        @SerializedName("UnitDiscount")
        val unitDiscount: Double?,
        @SerializedName("UnitPrice")
        val unitPrice: Double?
    ) : Serializable

    // Outer-level option. Its selection flag reads the lowercase "isSelected" key and has no
    // default. isSelected and tempSelect are vars that are part of the data-class equals and
    // hashCode, so toggling either one changes equality and hash results, for example for an
    // option held in a HashSet.
    data class MenuOption(
        @SerializedName("CourseFoodItemOptionCategoryId")
        val courseFoodItemOptionCategoryId: Any?,
        @SerializedName("ID")
        val iD: Int?,
        @SerializedName("MenuItemOptionID")
        val menuItemOptionID: Any?,
        @SerializedName("Name")
        val name: String?,
        @SerializedName("Price")
        val price: Double?,
        @SerializedName("ShouldApplyByDefault")
        val shouldApplyByDefault: Boolean?,
        @SerializedName("UnitPrice")
        val unitPrice: Double?,
        @SerializedName("isSelected")
        var isSelected:Boolean,
        @SerializedName("tempSelect")
        var tempSelect:Boolean = false
    ) : Serializable


    // Groups the options under a category. Every parameter has a default, so Kotlin also generates
    // a no-argument constructor for this class. Inside this class, the name MenuOption resolves to
    // the nested class below, not to the outer MenuOption.
    data class MenuOptionCategory(
        @SerializedName("Id")
        val id: Int? = -1,
        @SerializedName("MaxSelectableOptionsLimit")
        val maxSelectableOptionsLimit: Int? = -1,
        @SerializedName("MenuOption")
        val menuOption: List<MenuOption>? = listOf(),
        @SerializedName("Name")
        val name: String? = ""
    )  : Serializable {
        /**
         * Option type used within a category. Unlike the outer MenuOption, it reads the key
         * "IsSelected" with a default of false, types courseFoodItemOptionCategoryId as Int?, and
         * lets shouldApplyByDefault be reassigned.
         */
        data class MenuOption(
            @SerializedName("CourseFoodItemOptionCategoryId")
            val courseFoodItemOptionCategoryId: Int?,
            @SerializedName("ID")
            val iD: Int?,
            @SerializedName("MenuItemOptionID")
            val menuItemOptionID: Any?,
            @SerializedName("Name")
            val name: String?,
            @SerializedName("Price")
            val price: Double?,
            @SerializedName("ShouldApplyByDefault")
            var shouldApplyByDefault: Boolean?,
            @SerializedName("UnitPrice")
            val unitPrice: Double?,
            @SerializedName("IsSelected")
            var isSelected: Boolean = false,
            @SerializedName("tempSelect")
            var tempSelect:Boolean =false
        ) : Serializable
    }



    // Holds the tax group. Both the taxes list and each element of it may be null, so callers must
    // skip null entries.
    data class TaxGroup(
        @SerializedName("ClubId")
        val clubId: Int?,
        @SerializedName("CreatedAt")
        val createdAt: String?,
        @SerializedName("Id")
        val id: Int?,
        @SerializedName("Taxes")
        val taxes: List<Taxe?>?,
        @SerializedName("Title")
        val title: String?,
        @SerializedName("UpdatedAt")
        val updatedAt: String?
    ) : Serializable {
        /**
         * A single tax within the group, with its percentage and a type kept as a plain String.
         */
        data class Taxe(
            @SerializedName("ClubId")
            val clubId: Int?,
            @SerializedName("CreatedAt")
            val createdAt: String?,
            @SerializedName("Id")
            val id: Int?,
            @SerializedName("Percentage")
            val percentage: Double?,
            @SerializedName("Type")
            val type: String?,
            @SerializedName("UpdatedAt")
            val updatedAt: String?
        ) : Serializable
    }


}
