/*
 * A person's first and last name, each optional in the JSON.
 */
package com.cytaRo.models.data

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("LastName")
    val lastName: String?,
)
