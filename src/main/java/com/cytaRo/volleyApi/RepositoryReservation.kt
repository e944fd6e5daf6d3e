/*
 * Wraps the reservation calls in the order they are used: the resource types, the rack rates for a
 * type and date, and the free slots for a chosen rate and class rule. After those come a POST of
 * the intention and a POST of the booking. The GET calls put their arguments in the query through
 * Repository.url. The POST calls send the caller's JSONObject as the body to a URL joined by
 * string concatenation. Each reply is parsed with Repository.gson and posted to the caller's
 * LiveData.
 */
package com.cytaRo.volleyApi

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.cytaRo.models.data.ReservationBookingResponse
import com.cytaRo.models.data.ReservationIntentionResponse
import com.cytaRo.models.data.ReservationRackRateForDateListResponse
import com.cytaRo.models.data.ReservationTimeSlotApiResponse
import com.cytaRo.models.data.ReservationTypeListResponse
import com.cytaRo.util.Utils
import org.json.JSONObject

/** Reserving a non-golf resource: types, rates for a date, free slots, the intention, the booking. */
object RepositoryReservation {

    /**
     * The list parameter uses out-projections so callers can pass LiveData of nullable or narrower
     * lists, so posting into it needs the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun getReservationTypeList(
        context: Context,
        list: MutableLiveData<out ArrayList<out ReservationTypeListResponse.Record.ReservationResourceType?>?>,
        loading: MutableLiveData<Boolean>, clubId: String, customerId: String
    ) {
        val url = Repository.url(Utils.URL_BASE, "ReservationResourceType", "clubId" to clubId, "customerId" to customerId)
        Repository.send(context, Request.Method.GET, url, loading) {
            val r = Repository.gson.fromJson(it, ReservationTypeListResponse::class.java)
            (list as MutableLiveData<ArrayList<ReservationTypeListResponse.Record.ReservationResourceType>>)
                .postValue(ArrayList(r.record.reservationResourceTypes))
        }
    }

    fun getReservationRackRateForDateList(
        context: Context, list: MutableLiveData<ArrayList<ReservationRackRateForDateListResponse.Record.RackRate>>,
        loading: MutableLiveData<Boolean>, clubId: String, typeId: String, date: String, customerId: String
    ) {
        // The type's ID goes out under the name reservationResourceTypeId.
        val url = Repository.url(
            Utils.URL_BASE, "Reservation/RackRatesForDate", "clubId" to clubId,
            "reservationResourceTypeId" to typeId, "date" to date, "customerId" to customerId
        )
        Repository.send(context, Request.Method.GET, url, loading) {
            val r = Repository.gson.fromJson(it, ReservationRackRateForDateListResponse::class.java)
            // The rates are copied into a new ArrayList to match the LiveData's type.
            list.postValue(ArrayList(r.record.rackRates))
        }
    }

    fun getTimeSlotForRate(
        context: Context, clubId: String, typeId: String, date: String, rackRateId: String,
        classRuleId: String, customerId: String, loading: MutableLiveData<Boolean>,
        out: MutableLiveData<ArrayList<ReservationTimeSlotApiResponse.Record.ReservationsResourseAvailableSlot>>
    ) {
        // Adds the chosen rate and class rule to the same type, date and customer that the rate
        // call sends.
        val url = Repository.url(
            Utils.URL_BASE, "Reservation/AvailableSlotsForRate", "clubId" to clubId,
            "reservationResourceTypeId" to typeId, "date" to date, "rackRateId" to rackRateId,
            "classRuleId" to classRuleId, "customerId" to customerId
        )
        Repository.send(context, Request.Method.GET, url, loading) {
            val r = Repository.gson.fromJson(it, ReservationTimeSlotApiResponse::class.java)
            // A reply with no record, or with no slots in it, posts an empty list rather than
            // null.
            out.postValue(ArrayList(r.record?.reservationsResourseAvailableSlot ?: emptyList()))
        }
    }

    /** The resources free for the wanted slot, with the reservation as it would be made. */
    fun getAvailableResourcesForReservationIntention(
        json: JSONObject, context: Context, loading: MutableLiveData<Boolean>,
        out: MutableLiveData<ReservationIntentionResponse.Record>
    ) {
        // There are no query parameters: the wanted slot travels in the JSON body.
        Repository.send(context, Request.Method.POST, Utils.URL_BASE + "Reservation/Intention", loading, json = json) {
            // Only the record part of the reply reaches out.
            out.postValue(Repository.gson.fromJson(it, ReservationIntentionResponse::class.java).record)
        }
    }

    /** Books the reservation with nothing to pay now; the booking the server made goes to [booking]. */
    fun reservationWithoutPayment(
        json: JSONObject, context: Context, loading: MutableLiveData<Boolean>, success: MutableLiveData<Boolean>,
        booking: MutableLiveData<ReservationBookingResponse.Record>
    ) {
        Repository.send(context, Request.Method.POST, Utils.URL_BASE + "Reservation/WithoutPayment", loading, json = json) {
            // Parsing comes first, so if the reply can't be parsed, success is never posted.
            booking.postValue(Repository.gson.fromJson(it, ReservationBookingResponse::class.java).record)
            success.postValue(true)
        }
    }
}
