package com.cytaRo.volleyApi

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.cytaRo.models.data.SettingModel
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.GlobalConstants
import com.cytaRo.util.Utils
import org.json.JSONObject

/**
 * The club's settings; kept in the preferences under "app_setting" (read by CourseInfoOption), its
 * Measurement under "generalAppSettings" (range finder, course distances) and its ChatEnabled in
 * GlobalConstants.MESSAGE_VISIBILITY (the toolbar's chat item).
 */
object RepositorySCOAPICall {

    fun getSetting(context: Context, success: MutableLiveData<Boolean>, loading: MutableLiveData<Boolean>, clubId: String) {
        Repository.send(context, Request.Method.GET, Repository.url(Utils.URL_BASE, "Setting", "clubId" to clubId), loading) {
            val record = Repository.gson.fromJson(it, SettingModel::class.java).record
            // The reply is parsed a second time because Measurement and ChatEnabled are read from
            // the raw "Record" object, not from the SettingModel. If Measurement is absent,
            // optString stores "".
            val raw = JSONObject(it).getJSONObject("Record")
            CytaRoApplication.getInstance().sharedPreferences.edit()
                .putString("app_setting", Repository.gson.toJson(record))
                .putString("generalAppSettings", JSONObject().put("measurement", raw.optString("Measurement")).toString()).apply()
            // optBoolean gives false when ChatEnabled is missing, so chat then stays hidden.
            GlobalConstants.MESSAGE_VISIBILITY = raw.optBoolean("ChatEnabled")
            success.postValue(true)
        }
    }
}
