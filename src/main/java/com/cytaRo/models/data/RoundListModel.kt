/*
 * Wraps one GameRoundBean and turns its creation timestamp into display text.
 */
package com.cytaRo.models.data

import com.cytaRo.models.GameRoundBean
import java.text.SimpleDateFormat
import java.util.TimeZone

data class RoundListModel(
        var gameRoundBean: GameRoundBean,
)
{


    // Parses the UTC creation timestamp and formats it in the device's time zone
    fun getDate():String
    {

        val createDate = gameRoundBean.createDate
        val inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        // Text after the milliseconds is ignored when parsing, while a string that lacks them
        // throws ParseException.
        val inputDateFormat = SimpleDateFormat(inputFormat)
        inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date= inputDateFormat.parse(createDate)
        val outputFormat="dd MMMM, yyyy , hh:mm a"
        // hh is 12-hour time, so 14:05 UTC prints as 02:05 PM when the device zone is UTC.
        val outputDateFormat = SimpleDateFormat(outputFormat)
        return outputDateFormat.format(date)
    }
}
