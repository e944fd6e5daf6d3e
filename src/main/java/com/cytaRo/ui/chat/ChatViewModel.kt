/*
 * Reads the club and user ids once from preferences. The screen observes the LiveData fields and
 * drives fetching and sending through getChatList and sendChatMsg, which hand chatListLiveData and
 * newSendMsg to Repository. Delivered messages are cached per club in preferences, so a start
 * without network can show them.
 */
package com.cytaRo.ui.chat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.admin.Utility
import com.cytaRo.models.UserBean
import com.cytaRo.models.data.ChatListingResponse
import com.cytaRo.models.data.sendMsgResponse
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.volleyApi.Repository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/** The golfer's chat with the chosen club: pages of messages (newest first from the server), sending. */
class ChatViewModel(application: Application) : AndroidViewModel(application) {
    private val context = application.applicationContext
    private val prefs = CytaRoApplication.getInstance().sharedPreferences
    private val gson = Gson()

    val courseInfoJson = MutableLiveData<JSONObject>()
    var fromNotification = false
    var fromBackground = false
    var sendingMsg = false
    var resend = false
    val chatListLiveData = MutableLiveData<List<ChatListingResponse.Record.Message>?>()
    val checkingLatestMsg = MutableLiveData(true)
    val scrollToLastPosition = MutableLiveData(true)
    val notifyChatAdapter = MutableLiveData<Boolean>()
    val chatList = ArrayList<ChatListingResponse.Record.Message>()
    val newSendMsg = MutableLiveData<sendMsgResponse>()
    val chatListLocalLiveData = MutableLiveData<Collection<ChatListingResponse.Record.Message>>()
    val loading = MutableLiveData(false)
    val refreshChatList = MutableLiveData<Boolean>()
    val toast = MutableLiveData<String>()
    var firstMsgId: Int? = null
    var lastMsgId: Int? = null

    private val courseInfo = prefs.getString("CourseInfo", null)?.let { JSONObject(it) }
    private val clubId = courseInfo?.optJSONObject("Club")?.optString("ID") ?: ""
    /**
     * 0 when no user is saved.
     */
    private val userId = prefs.getString("loggedInUser", null)
        ?.let { gson.fromJson(it, UserBean::class.java).userId } ?: 0
    /**
     * Each club has its own cache: club "12" uses "chatMessages_12".
     */
    private val localKey = "chatMessages_$clubId"

    init {
        courseInfo?.let { courseInfoJson.value = it }
        // With network it only sets refreshChatList. Without network, this club's cached list goes
        // to chatListLocalLiveData.
        if (Utility.isNetworkReachable(context)) {
            refreshChatList.value = true
        } else {
            val type = object : TypeToken<List<ChatListingResponse.Record.Message>>() {}.type
            prefs.getString(localKey, null)?.let { chatListLocalLiveData.value = gson.fromJson(it, type) }
        }
    }

    fun setFirstLastMsgId() {
        // Pending messages have no id and are skipped: ids [null, 5, 9, null] give first 5 and
        // last 9.
        firstMsgId = chatList.firstOrNull { it.id != null }?.id
        lastMsgId = chatList.lastOrNull { it.id != null }?.id
    }

    /** Keeps the delivered messages for when the device is offline. */
    fun saveMsgLocal() {
        // Pending messages are left out, so the cache never holds unsent text.
        prefs.edit().putString(localKey, gson.toJson(chatList.filter { it.id != null })).apply()
    }

    /** A page of messages older than [firstId] ("null": the newest page). */
    fun getChatList(firstId: String, lastId: String) {
        // Without network a toast is shown instead of the request.
        if (!Utility.isNetworkReachable(context)) {
            toast.postValue("No Internet Connection.")
            return
        }
        Repository.getChatList(context, clubId, userId.toString(), firstId, chatListLiveData, loading)
    }

    /** Shows the message as pending (no id) and sends it; the saved one replaces it by [tempId]. */
    fun sendChatMsg(message: String, tempId: Int) {
        // A resend reuses the pending entry already in chatList, so the message is not added
        // twice.
        if (!resend) {
            chatList.add(ChatListingResponse.Record.Message(null, null, message, userId, "GF_Customer", tempId))
            notifyChatAdapter.postValue(true)
        }
        // On failure the sending and resend flags are cleared and the given text is posted as a
        // toast.
        Repository.sendChatMsg(context, clubId, userId.toString(), message, tempId, newSendMsg, loading) {
            sendingMsg = false
            resend = false
            toast.postValue(it)
        }
    }
}
