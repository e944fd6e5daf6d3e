/*
 * Maps a paged directory response, decoded through Gson's SerializedName keys, into Kotlin
 * objects; each Record holds one person's details plus a nested CourseMembership. Record's helper
 * methods turn raw fields into display strings, falling back to "N/A" or to name initials. Every
 * class is Serializable, so a whole response or a single record can be passed as one object.
 */
package com.cytaRo.models.data

import com.cytaRo.util.Utils
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

data class DirectoryResponse(@SerializedName("Message") val message: String,
                             @SerializedName("Page") val page: Int,
                             @SerializedName("PageSize") val pageSize: Int,
                             @SerializedName("Record") val record: List<Record>,
                             @SerializedName("Status") val status: Int,
                             @SerializedName("TotalPages") val totalPages: Int,
                             @SerializedName("TotalRecords") val totalRecords: Int) : Serializable {

    /**
     * One person in the directory; address, notes and a few other fields are typed Any, so their
     * JSON shape is left open.
     */
    data class Record(@SerializedName("Address") val address: Any,
                      @SerializedName("CourseMembership") val courseMembership: CourseMembership,
                      @SerializedName("CreatedAt") val createdAt: String,
                      @SerializedName("CustomerId") val customerId: Int,
                      @SerializedName("CustomersGroupMemberId") val customersGroupMemberId: Any,
                      @SerializedName("DateOfBirth") val dateOfBirth: String? = "N/A",
                      @SerializedName("Email") val email: String? = "N/A",
                      @SerializedName("FirstName") var firstName: String,
                      @SerializedName("Gender") val gender: String,
                      @SerializedName("GolferId") val golferId: Int,
                      @SerializedName("ID") val iD: Int,
                      @SerializedName("Image") var image: String,
                      @SerializedName("LastName") var lastName: String,
                      @SerializedName("MobileNo") val mobileNo: String? = "N/A",
                      @SerializedName("Notes") val notes: Any,
                      @SerializedName("ProjectedRounds") val projectedRounds: Any) : Serializable {

        /**
         * Lowercases each name and then capitalizes only its first character, so "jOHN" and
         * "SMITH" give "John Smith", while "MARY ANN" gives "Mary ann". If both names are empty,
         * the result is a single space.
         */
        fun getFullName(): String {
            var fn = firstName.lowercase(Locale.getDefault())
            fn = fn.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            var ln = lastName.lowercase(Locale.getDefault())
            ln = ln.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            return "$fn $ln"
        }

        /**
         * Builds the initials of the first and last names, separated by a space, e.g. "John" and
         * "Smith" give "J S". If either name is empty, it returns an empty string.
         */
        fun geNamefirstletter(): String {
            var bdl = ""
            if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
                try {
                    bdl = firstName.first() + " " + lastName.first()
                } catch (ae: Exception) {

                }

            }
            return bdl
        }


        /**
         * The "N/A" fallback covers both null and empty values, whatever the constructor default
         * was.
         */
        fun getEmail1(): String {
            return if (email?.isNotEmpty() == true) email else "N/A"
        }

        fun getNumber(): String {
            return if (mobileNo?.isNotEmpty() == true) mobileNo else "N/A"
        }

        /**
         * Returns either the image value or the initials, both as Strings, so callers must tell
         * the two apart themselves.
         */
        fun getImage1(): String {
            return if (!image.isNullOrEmpty()) image else geNamefirstletter()
        }

        /**
         * Formatting is left to Utils; the non-null assertion holds because the emptiness check
         * above already rules out null.
         */
        fun getDOB(): Any {
            return if (!dateOfBirth.isNullOrEmpty()) Utils.parseDateToddMMyyyyEEE(dateOfBirth!!) else "N/A"
        }

        fun getGender_2(): Any {
            return if (gender.isNotEmpty()) gender else "N/A"


        }

        /**
         * Membership details nested in a record; its names and email are separate fields from the
         * record's own.
         */
        data class CourseMembership(@SerializedName("CourseId") val courseId: Int,
                                    @SerializedName("Email") val email: String,
                                    @SerializedName("FirstName") val firstName: String,
                                    @SerializedName("ID") val iD: Int,
                                    @SerializedName("LastName") val lastName: String,
                                    @SerializedName("MemberShipId") val memberShipId: String,
                                    @SerializedName("MemberSince") val memberSince: String,
                                    @SerializedName("MembershipClassType") val membershipClassType: Any,
                                    @SerializedName("MembershipExpires") val membershipExpires: Any,
                                    @SerializedName("MembershipGroupRole") val membershipGroupRole: String) : Serializable
    }
}
