/*
 * Maps one page of a member search: the Record list of found members and TotalPages for paging,
 * inside the Message and Status envelope.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

/** One page of club members found by a search (picking players for a tee time). */
data class MemberListResponse(
    @SerializedName("Message") val message: String?,
    @SerializedName("Record") val record: List<Record>?,
    @SerializedName("Status") val status: Int?,
    @SerializedName("TotalPages") val totalPages: Int?
) {
    /**
     * Record implements java.io.Serializable, and its fields are only Int? and String?, so a whole
     * record can be Java-serialized.
     */
    data class Record(
        @SerializedName("ID") val id: Int?,
        @SerializedName("CustomerId") val customerId: Int?,
        @SerializedName("FirstName") val firstName: String?,
        @SerializedName("LastName") val lastName: String?,
        @SerializedName("Email") val email: String?,
        @SerializedName("MobileNo") val mobileNo: String?,
        @SerializedName("MembershipId") val membershipId: String?
    ) : java.io.Serializable
}
