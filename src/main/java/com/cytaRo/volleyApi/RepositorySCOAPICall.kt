package com.cytaRo.volleyApi

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.cytaRo.models.data.SettingModel
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils

/** The club's settings; kept in the preferences under "app_setting" (read by CourseInfoOption). */
object RepositorySCOAPICall {

    fun getSetting(context: Context, success: MutableLiveData<Boolean>, loading: MutableLiveData<Boolean>, clubId: String) {
        Repository.send(context, Request.Method.GET, Repository.url(Utils.URL_BASE, "Setting", "clubId" to clubId), loading) {
            val record = Repository.gson.fromJson(it, SettingModel::class.java).record
            CytaRoApplication.getInstance().sharedPreferences.edit()
                .putString("app_setting", Repository.gson.toJson(record)).apply()
            success.postValue(true)
        }
    }
}
