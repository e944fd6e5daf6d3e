/*
 * Fetches one page of the golfer's tee times with a GET on TeeBooking/MyTeeTimes, with the
 * arguments as query parameters. It then posts the reply's page count and bookings to the caller's
 * LiveData.
 */
package com.cytaRo.volleyApi

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.cytaRo.models.data.MyTeeTimeResponse
import com.cytaRo.util.Utils

/** The golfer's tee times (viewType "today", "upcoming" or "past"), a page at a time. */
object RepositoryMyTeeTime {

    /**
     * list is taken with out-projections so callers can pass LiveData of nullable or narrower
     * lists, so posting into it needs this unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMyTeeTimeApiCallRepo(
        context: Context, loading: MutableLiveData<Boolean>,
        list: MutableLiveData<out ArrayList<out MyTeeTimeResponse.Record.TeeBooking?>?>,
        clubId: String, customerId: String, pageSize: Int, viewType: String, pageIndex: Int,
        totalPageSize: MutableLiveData<Int>
    ) {
        val url = Repository.url(
            Utils.URL_BASE, "TeeBooking/MyTeeTimes", "clubId" to clubId, "customerId" to customerId,
            "pageSize" to pageSize, "viewType" to viewType, "pageIndex" to pageIndex
        )
        Repository.send(context, Request.Method.GET, url, loading) {
            val r = Repository.gson.fromJson(it, MyTeeTimeResponse::class.java)
            totalPageSize.postValue(r.totalPages)
            (list as MutableLiveData<ArrayList<MyTeeTimeResponse.Record.TeeBooking>>).postValue(ArrayList(r.record.teeBookings))
        }
    }
}
