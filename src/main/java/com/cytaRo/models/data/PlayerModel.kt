/*
 * A player known only by a first name, which stays mutable.
 */
package com.cytaRo.models.data

data class PlayerModel(
    var firstName: String,
)
