/*
 * Fetches the club's app sections with a GET through Repository.send. That call handles the
 * loading state, the status check and error toasts, and this one posts the parsed section list.
 */
package com.cytaRo.volleyApi

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.cytaRo.models.data.AppBuilderApiResponse
import com.cytaRo.util.Utils

/** The club's app sections (the course menu), as set in the club's app builder. */
object RepositoryAppBuilder {

    fun getAppBuilderApi(
        context: Context, loading: MutableLiveData<Boolean>,
        out: MutableLiveData<ArrayList<AppBuilderApiResponse.Record.Club.MobileAppSection>>, clubId: String
    ) {
        Repository.send(context, Request.Method.GET, Repository.url(Utils.URL_BASE, "AppBuilder", "clubId" to clubId), loading) {
            val r = Repository.gson.fromJson(it, AppBuilderApiResponse::class.java)
            // A missing record, club or section list posts an empty list rather than null.
            out.postValue(ArrayList(r.record?.club?.mobileAppSections ?: emptyList()))
        }
    }
}
