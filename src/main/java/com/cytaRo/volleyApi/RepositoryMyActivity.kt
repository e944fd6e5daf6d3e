/*
 * Two reservation calls. One pages through the customer's reservations via Repository.send and
 * posts the parsed bookings along with the page count. The other hands off to
 * RepositoryReservation.getReservationTypeList, passing an empty string as its last argument.
 */
package com.cytaRo.volleyApi

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.cytaRo.models.data.MyActivityResponse
import com.cytaRo.models.data.ReservationTypeListResponse
import com.cytaRo.util.Utils

/** The golfer's reservations of non-golf resources (viewType "upcoming" or "past"), and the resource types. */
object RepositoryMyActivity {

    /**
     * Needed for the cast in the callback, which narrows the wildcard LiveData type so that a list
     * can be posted to it.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMyActivityApiCallRepo(
        context: Context, loading: MutableLiveData<Boolean>,
        list: MutableLiveData<out ArrayList<out MyActivityResponse.Record.TeeBooking?>?>,
        clubId: String, customerId: String, pageSize: Int, viewType: String, pageIndex: Int,
        totalPageSize: MutableLiveData<Int>
    ) {
        // Unlike Repository's own paged calls, this call takes its page size from the caller.
        val url = Repository.url(
            Utils.URL_BASE, "Reservation/MyReservations", "clubId" to clubId, "customerId" to customerId,
            "pageSize" to pageSize, "viewType" to viewType, "pageIndex" to pageIndex
        )
        Repository.send(context, Request.Method.GET, url, loading) {
            val r = Repository.gson.fromJson(it, MyActivityResponse::class.java)
            totalPageSize.postValue(r.totalPages)
            (list as MutableLiveData<ArrayList<MyActivityResponse.Record.TeeBooking>>).postValue(ArrayList(r.record.teeBookings))
        }
    }

    fun getReservationTypeList(
        context: Context,
        list: MutableLiveData<out ArrayList<out ReservationTypeListResponse.Record.ReservationResourceType?>?>,
        loading: MutableLiveData<Boolean>, clubId: String
    ) {
        // Only forwards the call; the empty string fills the last parameter.
        RepositoryReservation.getReservationTypeList(context, list, loading, clubId, "")
    }
}
