/*
 * A scorecard player: identity, picture as both path and Bitmap, player number and par total.
 */
package com.cytaRo.models.data

import android.graphics.Bitmap

data class PlayerModelScorecard(
    var firstName: String?,
    var lastName: String,
    var email: String,
    var imagePath: String,
    var golferId: Int,
    var playerNo: Int,
    var image: Bitmap,
    var parTotal: Int,
)
