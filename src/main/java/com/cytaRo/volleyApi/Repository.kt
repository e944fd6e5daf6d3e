package com.cytaRo.volleyApi

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.cytaRo.models.GameRoundBean
import com.cytaRo.models.data.AddCardResponse
import com.cytaRo.models.data.CardListResponse
import com.cytaRo.models.data.EditCardResponse
import com.cytaRo.models.data.FirstPayTokenResponse
import com.cytaRo.models.data.MakePaymentResponse
import com.cytaRo.models.data.MembershipInvoice
import com.cytaRo.models.data.MembershipInvoiceResponse
import com.cytaRo.models.data.MembershipPaymentHistoryResponse
import com.cytaRo.models.data.MembershipReceiptResponse
import com.cytaRo.models.data.MinimumsResponse
import com.cytaRo.models.data.Order
import com.cytaRo.models.data.PaymentMembershipLedger
import com.cytaRo.models.data.PurchaseHistoryResponse
import com.cytaRo.models.data.RoundListModel
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.util.VolleyUtils
import com.google.gson.Gson
import java.net.URLEncoder
import org.json.JSONObject

/**
 * The server calls of the Kotlin ViewModels. Each call goes through the app's Volley queue, sets
 * `loading` true then false, parses the answer with Gson into the model the ViewModel expects and
 * posts it to the LiveData it was given; a failed call shows the server's message.
 * The other Repository* objects use [send] and [url] from here.
 */
object Repository {

    /**
     * Shared by every call here and by the other Repository objects; a Gson instance can be reused
     * across threads.
     */
    internal val gson = Gson()
    /**
     * Page size of every paged call here; the server's totalPages counts pages of this size.
     */
    private const val PAGE_SIZE = 10

    /** [base] + [path] with the query [params] (values URL-encoded). */
    internal fun url(base: String, path: String, vararg params: Pair<String, Any?>): String =
        base + path + params.joinToString("&", if (params.isEmpty()) "" else "?") {
            // Names go in as given, values are URL-encoded and null becomes empty: url("b/", "p",
            // "q" to "a b", "n" to null) gives "b/p?q=a+b&n=". With no params no "?" is added.
            it.first + "=" + URLEncoder.encode(it.second?.toString() ?: "", "UTF-8")
        }

    /**
     * Sends one request with a JSON body ([json]) or a form body ([form]). The answer goes to
     * [onAnswer] when its Status is 1; otherwise its Message/Error (or the network error) goes to
     * [onError], which shows it by default.
     */
    internal fun send(
        context: Context,
        method: Int,
        url: String,
        loading: MutableLiveData<in Boolean>?,
        json: JSONObject? = null,
        form: Map<String, String>? = null,
        onError: (String) -> Unit = { Utils.showErrorToast(context, it) },
        onAnswer: (String) -> Unit
    ) {
        // Set before queueing and reset in both listeners; postValue lets send be called from any
        // thread.
        loading?.postValue(true)
        val request = object : StringRequest(method, url, Response.Listener { answer ->
            loading?.postValue(false)
            // Only Status "1" is success, whether sent as a string or a number, since optString
            // renders both alike; a missing Status is a failure. The message is Message, else
            // Error, and is empty when neither is present. An answer that is not a JSON object
            // gets the generic text.
            val message = try {
                val status = JSONObject(answer)
                if (status.optString("Status") == "1") null
                else status.optString("Message").ifEmpty { status.optString("Error") }
            } catch (e: Exception) {
                "Could not read the server's answer."
            }
            if (message != null) onError(message)
            else try {
                onAnswer(answer)
            } catch (e: Exception) {
                onError("Could not read the server's answer.")
            }
        }, Response.ErrorListener { error ->
            loading?.postValue(false)
            // Network failures, timeouts and HTTP error statuses all arrive here, not in the
            // success listener.
            onError(errorMessage(error))
        }) {
            // Added to every request made through send.
            override fun getHeaders(): MutableMap<String, String> =
                hashMapOf("ApiKey" to "YOUR_API_KEY", "APIUserToken" to "YOUR_API_USER_TOKEN")

            // Volley's default getBody encodes these as a form; null when no form is given.
            override fun getParams(): MutableMap<String, String>? = form?.toMutableMap()

            // JSON content type only with a JSON body; otherwise Volley's form type.
            override fun getBodyContentType(): String =
                if (json != null) "application/json; charset=utf-8" else super.getBodyContentType()

            // A JSON body wins when both are given; without it Volley builds the body from
            // getParams, or sends none.
            override fun getBody(): ByteArray? = json?.toString()?.toByteArray() ?: super.getBody()
        }
        VolleyUtils.getInstance(context).addToRequestQueue(request)
    }

    private fun errorMessage(error: VolleyError): String {
        val response: NetworkResponse? = error.networkResponse
        if (response != null) {
            try {
                // The error body is read as JSON: Message, else Error, which may be empty. A body
                // that is not JSON, or no response at all, falls back to the generic text.
                val o = JSONObject(String(response.data))
                return o.optString("Message").ifEmpty { o.optString("Error") }
            } catch (ignored: Exception) {
            }
        }
        return "Could not reach server, please try again later."
    }

    /** Registers a golfer (or a Facebook user, type 2 with socialId) and keeps them logged in. */
    fun signUp(
        context: Context, type: String, firstName: String, lastName: String, password: String,
        email: String, socialId: String, success: MutableLiveData<Boolean>,
        loading: MutableLiveData<Boolean>, fcmToken: String
    ) {
        // Every value goes as a form field; SocialID is sent even when socialId is empty.
        val form = mapOf(
            "Type" to type, "FirstName" to firstName, "LastName" to lastName, "Password" to password,
            "Email" to email, "SocialID" to socialId, "DeviceId" to Utils.getDeviceId(context),
            "DeviceType" to "Android", "PushToken" to fcmToken
        )
        send(context, Request.Method.POST, Utils.URL_GOLFLER + "SignUp", loading, form = form) {
            // The record is stored before success is posted, so an observer of success finds
            // loggedInUser in memory; apply writes to disk later.
            CytaRoApplication.getInstance().sharedPreferences.edit()
                .putString("loggedInUser", JSONObject(it).getJSONObject("record").toString()).apply()
            success.postValue(true)
        }
    }

    /** Asks the server to mail a link to reset the password of the account with this [email]; says so when sent. */
    fun forgotPassword(context: Context, email: String, loading: MutableLiveData<Boolean>) {
        send(context, Request.Method.POST, Utils.URL_GOLFLER + "ForgotPassword", loading, form = mapOf("Email" to email)) {
            // Success is shown with the same toast used for errors.
            Utils.showErrorToast(context, "A link to reset your password has been sent to $email.")
        }
    }

    /** A page of the golfer's chat with the club, newest first, older than [firstMsgId] ("null": newest). */
    fun getChatList(
        context: Context, clubId: String, customerId: String, firstMsgId: String,
        list: MutableLiveData<List<com.cytaRo.models.data.ChatListingResponse.Record.Message>?>,
        loading: MutableLiveData<Boolean>
    ) {
        // firstMsgId is sent as text; the string "null" asks for the newest page.
        val url = url(Utils.URL_BASE, "Chat/Messages", "ClubId" to clubId, "CustomerId" to customerId,
            "FirstMsgId" to firstMsgId)
        send(context, Request.Method.GET, url, loading) {
            // A missing record posts null, not an empty list.
            list.postValue(gson.fromJson(it, com.cytaRo.models.data.ChatListingResponse::class.java).record?.messages)
        }
    }

    /** Sends a chat message to the club; the saved message goes to [sent]. */
    fun sendChatMsg(
        context: Context, clubId: String, customerId: String, message: String, tempChatId: Int,
        sent: MutableLiveData<com.cytaRo.models.data.sendMsgResponse>, loading: MutableLiveData<Boolean>,
        onError: (String) -> Unit
    ) {
        val form = mapOf("ClubId" to clubId, "CustomerId" to customerId, "Message" to message,
            "tempChatId" to tempChatId.toString())
        // The caller's onError replaces the default toast for both server and network failures.
        send(context, Request.Method.POST, Utils.URL_BASE + "Chat/Send", loading, form = form, onError = onError) {
            // Here the key is "Record", capitalized; getJSONObject is case-sensitive and throws
            // when it is absent, which ends in the generic message.
            sent.postValue(gson.fromJson(JSONObject(it).getJSONObject("Record").toString(),
                com.cytaRo.models.data.sendMsgResponse::class.java))
        }
    }

    /** One page of the member's orders (purchase history); posts only that page. */
    fun getRecentPurchaseApiCall(
        context: Context, list: MutableLiveData<ArrayList<Order>>, loading: MutableLiveData<Boolean>,
        startDate: String, endDate: String, memberId: String, clubId: String, pageIndex: Int,
        totalPageSize: MutableLiveData<Int>
    ) {
        // pageIndex and PAGE_SIZE go as query values; the dates are sent exactly as given.
        val url = url(
            Utils.URL_POS, "Order/MemberOrders", "memberId" to memberId, "clubId" to clubId,
            "startDate" to startDate, "endDate" to endDate, "pageIndex" to pageIndex, "pageSize" to PAGE_SIZE
        )
        send(context, Request.Method.GET, url, loading) {
            val r = gson.fromJson(it, PurchaseHistoryResponse::class.java)
            // A missing totalPages posts 0 and a missing record an empty list; the list holds only
            // this page and replaces the previous value.
            totalPageSize.postValue(r.totalPages ?: 0)
            list.postValue(ArrayList(r.record?.orders ?: emptyList()))
        }
    }

    /** The receipt of one order. */
    fun getReceiptDetails(
        context: Context, out: MutableLiveData<MembershipReceiptResponse.Record.Order>,
        loading: MutableLiveData<Boolean>, orderId: String
    ) {
        send(context, Request.Method.GET, url(Utils.URL_POS, "Order/Receipt", "id" to orderId), loading) {
            // With no record or order nothing is posted, though loading has already been reset.
            gson.fromJson(it, MembershipReceiptResponse::class.java).record?.order?.let { o -> out.postValue(o) }
        }
    }

    /** One page of the membership's ledger (payment history). */
    fun getPaymentHistoryApiCall(
        context: Context, list: MutableLiveData<ArrayList<PaymentMembershipLedger>>,
        loading: MutableLiveData<Boolean>, startDate: String, endDate: String,
        courseMembershipId: String, pageIndex: Int, totalPageSize: MutableLiveData<Int>
    ) {
        val url = url(
            Utils.URL_POS, "MembershipLedger", "courseMembershipId" to courseMembershipId,
            "startDate" to startDate, "endDate" to endDate, "pageIndex" to pageIndex, "pageSize" to PAGE_SIZE
        )
        send(context, Request.Method.GET, url, loading) {
            val r = gson.fromJson(it, MembershipPaymentHistoryResponse::class.java)
            totalPageSize.postValue(r.totalPages ?: 0)
            list.postValue(ArrayList(r.PaymentRecord?.membershipLedgers ?: emptyList()))
        }
    }

    /** The membership's minimums (minimum spend, actual spend and balance of each period). */
    fun getMinimumsApiCall(
        context: Context, list: MutableLiveData<List<MinimumsResponse.Record>>,
        loading: MutableLiveData<Boolean>, courseMembershipId: String
    ) {
        send(context, Request.Method.GET, url(Utils.URL_POS, "MembershipMinimums", "courseMembershipId" to courseMembershipId), loading) {
            // A missing record posts an empty list, never null.
            list.postValue(gson.fromJson(it, MinimumsResponse::class.java).record ?: emptyList())
        }
    }

    /** One page of the membership's invoices (bills). */
    fun getInvoiceApiCall(
        context: Context, list: MutableLiveData<ArrayList<MembershipInvoice>>,
        loading: MutableLiveData<Boolean>, startDate: String, endDate: String,
        courseMembershipId: String, pageIndex: Int, totalPageSize: MutableLiveData<Int>
    ) {
        val url = url(
            Utils.URL_POS, "MembershipInvoice", "courseMembershipId" to courseMembershipId,
            "startDate" to startDate, "endDate" to endDate, "pageIndex" to pageIndex, "pageSize" to PAGE_SIZE
        )
        send(context, Request.Method.GET, url, loading) {
            val r = gson.fromJson(it, MembershipInvoiceResponse::class.java)
            totalPageSize.postValue(r.totalPages ?: 0)
            list.postValue(ArrayList(r.record?.membershipInvoices ?: emptyList()))
        }
    }

    /** The customer's saved cards at the club. */
    fun getCardList(
        context: Context, list: MutableLiveData<ArrayList<CardListResponse.Record.CustomerWallet>>,
        loading: MutableLiveData<in Boolean>, clubId: String, customerId: String
    ) {
        val url = url(Utils.URL_BASE, "CustomerWallet", "customerId" to customerId, "clubId" to clubId)
        send(context, Request.Method.GET, url, loading) {
            list.postValue(ArrayList(gson.fromJson(it, CardListResponse::class.java).record?.customerWallets ?: emptyList()))
        }
    }

    fun deleteCard(
        context: Context, toast: MutableLiveData<String>, loading: MutableLiveData<in Boolean>,
        id: String, refresh: MutableLiveData<in Boolean>
    ) {
        // The card id goes in the query string; the DELETE carries no body.
        send(context, Request.Method.DELETE, url(Utils.URL_BASE, "CustomerWallet", "Id" to id), loading,
            onError = { toast.postValue(it) }) {
            // The server's Message when present, else the fixed text; refresh is posted after the
            // toast.
            toast.postValue(JSONObject(it).optString("Message").ifEmpty { "Card deleted." })
            refresh.postValue(true)
        }
    }

    /** Changes a saved card's type (Credit/Debit). */
    fun editCard(
        context: Context, toast: MutableLiveData<String>, loading: MutableLiveData<in Boolean>,
        id: String, cardType: String, refresh: MutableLiveData<in Boolean>
    ) {
        val body = JSONObject().put("Id", id).put("CreditOrDebit", cardType)
        send(context, Request.Method.PUT, Utils.URL_BASE + "CustomerWallet", loading, json = body,
            onError = { toast.postValue(it) }) {
            // A null or empty message falls back to the fixed text.
            toast.postValue(gson.fromJson(it, EditCardResponse::class.java).message?.ifEmpty { null } ?: "Card updated.")
            refresh.postValue(true)
        }
    }

    /** Pays toward the membership balance with a saved card or a tokenized card. */
    fun makeCardPaymentApi(
        context: Context, loading: MutableLiveData<in Boolean>, toast: MutableLiveData<String>,
        body: JSONObject, success: MutableLiveData<in Boolean>
    ) {
        send(context, Request.Method.POST, Utils.URL_POS + "MembershipPayment", loading, json = body,
            onError = { toast.postValue(it) }) {
            toast.postValue(gson.fromJson(it, MakePaymentResponse::class.java).message?.ifEmpty { null } ?: "Payment successful.")
            success.postValue(true)
        }
    }

    /** Turns card data into a 1stPay token (the gateway answers in its own form, not the envelope). */
    fun generateFirstPayToken(
        context: Context, loading: MutableLiveData<in Boolean>, body: JSONObject,
        out: MutableLiveData<FirstPayTokenResponse>
    ) {
        // Not sent through send: the gateway's answer has no Status envelope, and this request
        // carries no ApiKey headers.
        loading.postValue(true)
        val request = object : StringRequest(Request.Method.POST, Utils.URL_FIRST_PAY_TOKEN, Response.Listener { answer ->
            loading.postValue(false)
            val r = gson.fromJson(answer, FirstPayTokenResponse::class.java)
            // Only isSuccess true counts. The shown message is the first validation failure, else
            // the first error message, else "Card declined."
            if (r.isSuccess == true) out.postValue(r)
            else Utils.showErrorToast(context, r.validationFailures?.firstOrNull()?.message ?: r.errorMessages?.firstOrNull() ?: "Card declined.")
        }, Response.ErrorListener {
            loading.postValue(false)
            // Error bodies are read the same way as in send.
            Utils.showErrorToast(context, errorMessage(it))
        }) {
            override fun getBodyContentType() = "application/json; charset=utf-8"
            override fun getBody(): ByteArray = body.toString().toByteArray()
        }
        VolleyUtils.getInstance(context).addToRequestQueue(request)
    }

    /** Saves a tokenized card in the customer's wallet. */
    fun addCardApi(
        context: Context, loading: MutableLiveData<in Boolean>, toast: MutableLiveData<String>,
        refresh: MutableLiveData<in Boolean>, body: JSONObject
    ) {
        send(context, Request.Method.POST, Utils.URL_BASE + "CustomerWallet", loading, json = body,
            onError = { toast.postValue(it) }) {
            toast.postValue(gson.fromJson(it, AddCardResponse::class.java).message?.ifEmpty { null } ?: "Card added.")
            refresh.postValue(true)
        }
    }

    /** Saves a CardConnect-tokenized card as the customer's online (auto-pay) payment method. */
    fun updateOnlinePaymentMethod(
        context: Context, loading: MutableLiveData<in Boolean>, toast: MutableLiveData<String>,
        refresh: MutableLiveData<in Boolean>, body: JSONObject
    ) {
        send(context, Request.Method.POST, Utils.URL_BASE + "CustomerOnlinePaymentMethods/Update", loading, json = body,
            onError = { toast.postValue(it) }) {
            // The toast text is fixed; the server's Message is not shown on success.
            toast.postValue("Payment method updated.")
            refresh.postValue(true)
        }
    }

    /** One page of the club's members directory; [searchFields] FirstName/LastName: that name starts with [searchText]. */
    fun getDirectory(
        context: Context, list: MutableLiveData<ArrayList<com.cytaRo.models.data.DirectoryResponse.Record>>,
        loading: MutableLiveData<Boolean>, clubId: String, searchText: String, searchFields: String,
        pageIndex: Int, totalPageSize: MutableLiveData<Int>
    ) {
        val url = url(
            Utils.URL_POS, "CourseMembership/Directory", "clubId" to clubId, "searchText" to searchText,
            "searchFields" to searchFields, "pageIndex" to pageIndex, "pageSize" to PAGE_SIZE
        )
        send(context, Request.Method.GET, url, loading) {
            val r = gson.fromJson(it, com.cytaRo.models.data.DirectoryResponse::class.java)
            totalPageSize.postValue(r.totalPages)
            list.postValue(ArrayList(r.record))
        }
    }

    /** One member of the directory with the classes of their membership. */
    fun getDirectoryMemberDetails(
        context: Context, out: MutableLiveData<com.cytaRo.models.data.DirectoryMemberDetailsResponse.Record>,
        loading: MutableLiveData<Boolean>, id: String
    ) {
        send(context, Request.Method.GET, url(Utils.URL_POS, "CourseMembership/DirectoryDetails", "id" to id), loading) {
            out.postValue(gson.fromJson(it, com.cytaRo.models.data.DirectoryMemberDetailsResponse::class.java).record)
        }
    }

    /** The member portal's tee sheet of a course on a day (yyyy-MM-dd). */
    fun getMemberPortalTeeSheet(
        context: Context, list: MutableLiveData<List<com.cytaRo.models.data.MemberPortalTeesheetResponse.Record>>,
        loading: MutableLiveData<Boolean?>, courseId: String, date: String
    ) {
        send(context, Request.Method.GET, url(Utils.URL_POS, "MemberPortal/TeeSheet", "courseId" to courseId, "date" to date), loading) {
            list.postValue(gson.fromJson(it, com.cytaRo.models.data.MemberPortalTeesheetResponse::class.java).record ?: emptyList())
        }
    }

    /** Adds a player (club golfer or guest by name) to a round. */
    fun saveGamePlayerInfoWbc(
        context: Context, loading: MutableLiveData<Boolean>, params: HashMap<String, String>,
        notify: MutableLiveData<Boolean>
    ) {
        // params go out unchanged as form fields.
        send(context, Request.Method.POST, Utils.URL_GOLFLER + "SaveGamePlayerInfo", loading, form = params) {
            notify.postValue(true)
        }
    }

    /** Saves the round's scores; a quit round tells the screen to leave. */
    fun saveScoreCard(
        context: Context, loading: MutableLiveData<Boolean>, params: HashMap<String, String>,
        isQuit: Boolean, isSaveQuit: MutableLiveData<Boolean>, isSave: Boolean
    ) {
        send(context, Request.Method.POST, Utils.URL_GOLFLER + "SaveGamePlayScoreCardInfo", loading, form = params) {
            // isQuit takes precedence over isSave. With neither set the save is silent, and only a
            // quit posts isSaveQuit.
            if (isQuit) {
                Utils.showErrorToast(context, "Round saved. Returning you to Scorecard.")
                isSaveQuit.postValue(true)
            } else if (isSave) {
                Utils.showErrorToast(context, "Round saved.")
            }
        }
    }

    /** Starts a round on the server (JSON CourseID, GolferID, TeeType, ScoringType, Players); the round's JSON goes to [round]. */
    fun startRound(context: Context, loading: MutableLiveData<Boolean>, body: JSONObject, round: MutableLiveData<String>) {
        send(context, Request.Method.POST, Utils.URL_GOLFLER + "StartGamePlayRound", loading, json = body) {
            // Posts the record object as a JSON string for the caller to parse.
            round.postValue(JSONObject(it).getJSONObject("record").toString())
        }
    }

    /** A round with its scores and players (GetGamePlayScoreCardInfo); its JSON goes to [round]. */
    fun getRound(context: Context, loading: MutableLiveData<Boolean>, courseId: Int, roundId: Int, round: MutableLiveData<String>) {
        // The ids go as decimal strings in the form.
        val form = mapOf("CourseID" to courseId.toString(), "RoundID" to roundId.toString())
        send(context, Request.Method.POST, Utils.URL_GOLFLER + "GetGamePlayScoreCardInfo", loading, form = form) {
            round.postValue(JSONObject(it).getJSONObject("record").toString())
        }
    }

    /** The golfer's rounds on the course that are not quit, newest first. */
    fun getRoundList(
        context: Context, loading: MutableLiveData<Boolean>, golferId: Int, courseId: Int,
        list: MutableLiveData<ArrayList<RoundListModel>>
    ) {
        send(context, Request.Method.GET, url(Utils.URL_GOLFLER, "GetGamePlayRounds", "GolferID" to golferId, "CourseID" to courseId), loading) {
            // Here record must be a JSON array; each GameRoundBean is wrapped in a RoundListModel,
            // in server order.
            val rounds = gson.fromJson(JSONObject(it).getJSONArray("record").toString(), Array<GameRoundBean>::class.java)
            list.postValue(ArrayList(rounds.map { round -> RoundListModel(round) }))
        }
    }

    /** Deletes a round the golfer started. */
    fun deleteRound(context: Context, loading: MutableLiveData<Boolean>, golferId: Int, roundId: Int, deleted: MutableLiveData<Boolean>) {
        val form = mapOf("GolferID" to golferId.toString(), "RoundID" to roundId.toString())
        send(context, Request.Method.POST, Utils.URL_GOLFLER + "DeleteGamePlayRound", loading, form = form) {
            deleted.postValue(true)
        }
    }
}

