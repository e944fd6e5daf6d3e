/*
 * Gson-mapped customer record implementing java.io.Serializable, with each nullable property
 * filled from its @SerializedName JSON key.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The address is deserialized into the nested Address type, while billingAddress, dateOfBirth and
 * projectedRounds are typed Any?, so they hold whatever Gson builds from the raw JSON value, such
 * as a map, string or double.
 */
data class Customer(
    @SerializedName("Address")
    val address: Address?,

    @SerializedName("BillingAddress")
    val billingAddress: Any?,

    @SerializedName("ClubId")
    val clubId: Int?,

    @SerializedName("CourseId")
    val courseId: Int?,

    @SerializedName("DateOfBirth")
    val dateOfBirth: Any?,

    @SerializedName("Email")
    val email: String?,

    @SerializedName("FirstName")
    val firstName: String?,

    @SerializedName("Gender")
    val gender: String?,

    @SerializedName("ID")
    val iD: Int?,

    @SerializedName("LastName")
    val lastName: String?,

    @SerializedName("MobileNo")
    val mobileNo: String?,

    @SerializedName("Notes")
    val notes: String?,

    @SerializedName("ProjectedRounds")
    val projectedRounds: Any?
) : Serializable
