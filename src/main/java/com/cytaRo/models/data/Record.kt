/*
 * Holds one member account as parsed from JSON by Gson, with each property bound to a capitalised
 * JSON key through @SerializedName. Nested Customer, MembershipGroup and Sponsor objects are
 * parsed the same way. Implementing Serializable lets the whole graph be written with Java
 * serialization, which only succeeds if those nested types are also Serializable.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable because any key missing from the JSON stays null, so {"Id":5} yields
 * id 5 and all else null. The Any? fields take whatever Gson builds for that key, such as a
 * String, a Double or a map.
 */
data class Record (
    @SerializedName("Address")
    val address:String?,
    @SerializedName("ChargeDay")
    val chargeDay:Int?,
    @SerializedName("ClubId")
    val clubId:Int?,
    @SerializedName("CreatedDate")
    val createdDate:String?,
    @SerializedName("CurrentBalance")
    val currentBalance:Double?,
    @SerializedName("Customer")
    val customer:Customer?,
    @SerializedName("CustomerId")
    val customerId:Int?,
    @SerializedName("Email")
    val email:String?,
    @SerializedName("ExpireDate")
    val expireDate:Any?,
    @SerializedName("FirstName")
    val firstName:String?,
    @SerializedName("HasChargeAccount")
    val hasChargeAccount:Boolean?,
    @SerializedName("Id")
    val id:Int?,
    @SerializedName("Image")
    val image:Any?,
    @SerializedName("InvoiceDay")
    val invoiceDay:Int?,
    @SerializedName("LastName")
    val lastName:String?,
    @SerializedName("LoyaltyBalance")
    val loyaltyBalance:Int?,
    @SerializedName("LoyaltyProgramAvailable")
    val loyaltyProgramAvailable:Boolean?,
    @SerializedName("MemberSince")
    val memberSince:String?,
    @SerializedName("MembershipBillingPolicy")
    val membershipBillingPolicy:String?,
    @SerializedName("MembershipClassType")
    val membershipClassType:Any?,
    @SerializedName("MembershipExpires")
    val membershipExpires:Any?,
    @SerializedName("MembershipGroup")
    val membershipGroup:MembershipGroup?,
    @SerializedName("MembershipGroupId")
    val membershipGroupId:Int?,
    @SerializedName("MembershipGroupRole")
    val membershipGroupRole:String?,
    @SerializedName("MembershipId")
    val membershipId:String?,
    @SerializedName("Mobile")
    val mobile:String?,
    @SerializedName("Phone")
    val phone:String?,
    @SerializedName("Sponsor")
    val sponsor:Sponsor?,
    @SerializedName("Status")
    val status:String?,
    @SerializedName("TotalPurchased")
    val totalPurchased:Double?
):Serializable
