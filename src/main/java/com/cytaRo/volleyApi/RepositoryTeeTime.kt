/*
 * Searches members by name for one course, a page at a time, with a GET on Member/Search through
 * Repository.send. The reply's page count and members are posted to the caller's LiveData.
 */
package com.cytaRo.volleyApi

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.cytaRo.models.data.MemberListResponse
import com.cytaRo.util.Utils

/** Club members found by name, a page at a time (picking players for a tee time). */
object RepositoryTeeTime {

    fun getMember(
        context: Context, loading: MutableLiveData<Boolean>, list: MutableLiveData<ArrayList<MemberListResponse.Record>>,
        searchText: String, courseId: String, pageIndex: Int, totalPageSize: MutableLiveData<Int>
    ) {
        // The page size is fixed at 10, so totalPageSize counts pages of ten members.
        val url = Repository.url(
            Utils.URL_BASE, "Member/Search", "searchText" to searchText, "courseId" to courseId,
            "pageIndex" to pageIndex, "pageSize" to 10
        )
        Repository.send(context, Request.Method.GET, url, loading) {
            val r = Repository.gson.fromJson(it, MemberListResponse::class.java)
            // A reply without totalPages or record posts 0 and an empty list, never null.
            totalPageSize.postValue(r.totalPages ?: 0)
            list.postValue(ArrayList(r.record ?: emptyList()))
        }
    }
}
