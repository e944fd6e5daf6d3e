/*
 * Fetches the member portal tee sheet for the chosen course and a date, and turns a day's settings
 * into one row per tee time. getlist passes courseId, read once at construction from the stored
 * course info, to Repository.getMemberPortalTeeSheet, which fills the list and loading LiveData.
 * generateTimeSlots lists the times, and createTeeSheetSlots marks each time as blocked, an event,
 * or booked with the places left.
 */
package com.cytaRo.ui.membership.ui.viewTeeSheet

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.models.data.MemberPortalTeesheetResponse
import com.cytaRo.models.data.MemberPortalTeesheetResponse.Record.TeeBookingSlot
import com.cytaRo.models.data.MemberPortalTeesheetResponse.Record.TeeSheetSlot
import com.cytaRo.models.data.MemberPortalTeesheetResponse.Record.TeeTimeInterval
import com.cytaRo.models.data.MemberPortalTeesheetResponse.Record.TimeRange
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The member portal's tee sheet of the chosen course on a day, turned into one row per tee time. */
class ViewTeeSheetViewModel(application: Application) : AndroidViewModel(application) {
    private val context: Context = application.applicationContext
    val viewTeeSheetlistLiveData = MutableLiveData<List<MemberPortalTeesheetResponse.Record>>()
    val loading = MutableLiveData<Boolean?>(false)

    /** The chosen course (prefs CourseInfo), as SlotDetailsActivity reads it: a String. */
    val courseId: String = try {
        // A null course info parses as "{}" and a missing key gives "", so courseId is "" in both
        // cases, as it is for bad JSON.
        JSONObject(CytaRoApplication.getInstance().courseInfo ?: "{}").optString("courseId")
    } catch (e: Exception) {
        ""
    }

    fun getlist(date: String) {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // An empty courseId is still sent.
            Repository.getMemberPortalTeeSheet(context, viewTeeSheetlistLiveData, loading, courseId, date)
        }
    }

    /** The tee times ("HH:mm:ss") from [startTime] to [endTime], [interval] minutes apart. */
    fun generateTimeSlots(startTime: String, endTime: String, interval: Int): List<String> {
        val out = ArrayList<String>()
        val last = LocalTime.parse(endTime)
        var t = LocalTime.parse(startTime)
        // An interval of 0 or less returns an empty list. Example: "07:00" to "07:30" every 10
        // minutes gives 07:00:00, 07:10:00, 07:20:00 and 07:30:00, with the end included.
        while (interval > 0 && !t.isAfter(last)) {
            // LocalTime.toString drops zero seconds ("07:10"), so ":00" is added to keep HH:mm:ss.
            out.add(t.toString().let { if (it.length == 5) "$it:00" else it })
            val next = t.plusMinutes(interval.toLong())
            // Adding minutes wraps past midnight. Example: 23:50 plus 20 gives 00:10, which is
            // before 23:50, so the loop stops instead of starting over from midnight.
            if (next.isBefore(t)) break
            t = next
        }
        return out
    }

    /** One row per tee time of the day: blocked or an event, else the booked players and the places left. */
    fun createTeeSheetSlots(
        teeTimeInterval: TeeTimeInterval, teeBlockedSlots: List<TimeRange>, teeGroupBookingSlots: List<TeeBookingSlot>,
        eventSchedules: List<TimeRange>, teeBookingSlots: List<TeeBookingSlot>, teeSheetDate: String
    ): List<TeeSheetSlot> =
        generateTimeSlots(teeTimeInterval.startTime, teeTimeInterval.endTime, teeTimeInterval.interval).map { time ->
            val t = LocalTime.parse(time)
            // The start time counts and the end time does not: a block from 08:00 to 09:00 covers
            // 08:00 and 08:50 but not 09:00.
            val inRange = { r: TimeRange -> !t.isBefore(LocalTime.parse(r.startTime)) && t.isBefore(LocalTime.parse(r.endTime)) }
            // A block wins over an event at the same time. A null title gives "Blocked" or
            // "Event".
            val blocked = teeBlockedSlots.firstOrNull(inRange)?.let { it.title ?: "Blocked" }
                ?: eventSchedules.firstOrNull(inRange)?.let { it.title ?: "Event" }
            // Only bookings starting exactly at this time count, so with 10-minute slots a booking
            // at 08:05 matches no row.
            val booked = (teeBookingSlots + teeGroupBookingSlots).filter { LocalTime.parse(it.startTime) == t }
            // Example: a booking of 3 players with no names listed adds "Booked" three times.
            val players = booked.flatMap { b -> b.playerNames.orEmpty().ifEmpty { List(b.players) { "Booked" } } }
            // Example: 4 per slot with bookings of 1 and 2 leaves 1. Overbooking is held at 0, and
            // a blocked time always has 0 left.
            val left = if (blocked != null) 0 else maxOf(0, teeTimeInterval.playersPerSlot - booked.sumOf { it.players })
            // The booked names are kept even on a blocked or event row.
            TeeSheetSlot(time, players, left, blocked)
        }
}
