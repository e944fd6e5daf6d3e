/*
 * Gson-mapped course membership entry whose properties are read from the JSON keys named in
 * @SerializedName.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/**
 * Unlike CourseMember, it is not Serializable and has no notes, admin id, birth date or formatting
 * helpers.
 */
data class CourseMembership(
    @SerializedName("CourseId")
    val courseId: Int?,
    @SerializedName("CreatedDate")
    val createdDate: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("ID")
    val iD: Int?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("MemberShipId")
    val memberShipId: String?,
    @SerializedName("MembershipGroupId")
    val membershipGroupId: Int?,
    @SerializedName("Status")
    val status: String?
)
