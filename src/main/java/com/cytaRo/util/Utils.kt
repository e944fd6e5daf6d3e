/*
 * Shared constants and static helpers called from Java and Kotlin screens. Every endpoint URL is
 * built once, when Utils is first loaded, from the system property cytaro.server or a local
 * default, so the property must be set before then. One ProgressDialog is kept in a field shared
 * by every screen. Date strings are reformatted by trying a fixed list of input patterns in turn.
 */
package com.cytaRo.util

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * App-wide constants and helpers. Every server URL is built from the system property
 * `cytaro.server` (the stand-in server sets it when it starts), read once when Utils is loaded:
 * start the server before anything touches Utils.
 */
object Utils {

    /**
     * trimEnd removes any trailing slashes, so a property ending in "/" still yields exactly one
     * slash before "api/" and the other paths.
     */
    @JvmField
    val SERVER: String = System.getProperty("cytaro.server", "http://127.0.0.1:8080").trimEnd('/')

    @JvmField val URL_BASE = "$SERVER/api/"
    @JvmField val URL_GOLFLER = "$SERVER/golfler/"
    @JvmField val URL_GOLFLER_COURSE = "$SERVER/golflercourse/"
    @JvmField val URL_COURSE = "$SERVER/course/"
    @JvmField val URL_MESSAGES = "$SERVER/messages/"
    @JvmField val URL_EVENTS = "$SERVER/events/"
    @JvmField val URL_POS = "$SERVER/pos/"
    @JvmField val URL_IMAGES = "$SERVER/images/"
    @JvmField val GET_ORDER_DETAILS = URL_POS + "Order/GetOrderDetails"
    @JvmField val URL_TEE_BOOKING_SETTING = URL_BASE + "TeeBooking/Setting"
    @JvmField val URL_TEE_BOOKING_V2 = URL_BASE + "TeeTimesV2/TeeBooking"
    @JvmField val URL_FIRST_PAY_TOKEN = "$SERVER/secure/RestGW/Gateway/Transaction/GenerateTokenFromCreditCard"

    const val SHARED_PREFERENCES_NAME = "CytaRoPrefs"
    const val OPEN_LOCATION_SETTINGS_REQUEST = 1001

    /**
     * At most one loading dialog exists at a time, since each show first dismisses the previous
     * one.
     */
    private var loadingDialog: ProgressDialog? = null

    @JvmStatic
    fun showLoadingDialog(msg: String, activity: Activity?) {
        // A null or finishing activity gets no dialog, so no window is attached to an activity
        // that is going away.
        if (activity == null || activity.isFinishing) return
        hideLoadingDialog(activity)
        loadingDialog = ProgressDialog(activity).apply {
            setMessage(msg)
            // Not cancelable, so Back cannot dismiss it; only hideLoadingDialog does.
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun hideLoadingDialog(activity: Activity?) {
        // Dismisses whichever dialog is stored, whatever activity is passed, and does nothing when
        // none is showing.
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        loadingDialog = null
    }

    @JvmStatic
    fun showErrorToast(context: Context?, message: String?) {
        if (context == null) return
        // Off the main thread, the toast is posted to the main looper, since a toast needs a
        // looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun getFormatedNumber(number: String?): String {
        // null gives "", a non-number is returned unchanged, and "1234.5" gives "1,234.50".
        val value = number?.toDoubleOrNull() ?: return number ?: ""
        return String.format(Locale.US, "%,.2f", value)
    }

    // ---- dates and times (server sends "yyyy-MM-dd'T'HH:mm:ss", times "HH:mm:ss") ----

    private val inputPatterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm",
        "yyyy-MM-dd", "MM/dd/yyyy hh:mm:ss a", "MM/dd/yyyy", "hh:mm a", "HH:mm:ss", "HH:mm"
    )

    /**
     * Patterns are tried in list order with strict parsing, and the first that parses wins.
     * Because parse may stop before the end of the text, the fuller patterns are listed first;
     * otherwise a date-time would match the date-only pattern and lose its time. Blank input gives
     * "", and text that no pattern fits comes back unchanged.
     */
    private fun reformat(value: String?, outPattern: String, utc: Boolean = false): String {
        if (value.isNullOrBlank()) return ""
        for (p in inputPatterns) {
            val inFormat = SimpleDateFormat(p, Locale.ENGLISH)
            inFormat.isLenient = false
            // With utc, the input is read as UTC while the output formatter uses the device's
            // zone, so getTimeFromUTCTime shifts the time by the local offset.
            if (utc) inFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = try { inFormat.parse(value.trim()) } catch (e: Exception) { null } ?: continue
            return SimpleDateFormat(outPattern, Locale.ENGLISH).format(date)
        }
        return value
    }

    /**
     * For example, "14:05:00" fails every earlier pattern, parses under "HH:mm:ss" and comes out
     * as "02:05 PM".
     */
    @JvmStatic fun parseTimeToHHmm(time: String?): String = reformat(time, "hh:mm a")
    @JvmStatic fun parseTimeTo24hours(time: String?): String = reformat(time, "HH:mm a")
    @JvmStatic fun parseDateTimeday(date: String?): String = reformat(date, "EEE, dd MMM yyyy")
    @JvmStatic fun parseDateToMMyyyyEEE(date: String?): String = reformat(date, "MMM dd, yyyy EEE")
    @JvmStatic fun parseDateToddMMyyyyEEEE(date: String?): String = reformat(date, "dd MMM yyyy, EEEE")
    @JvmStatic fun parseDateToddMMyyyyEEE(date: String?): String = reformat(date, "dd MMM yyyy, EEE")
    @JvmStatic fun parseDateToddMMMyyT(date: String?): String = reformat(date, "dd MMM yy")

    /** "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy hh:mm a" (callers split it on spaces). */
    @JvmStatic fun parseDateToddMMyyyy(date: String?): String = reformat(date, "dd MMM yyyy hh:mm a")

    /** A UTC server time shown as local time. */
    @JvmStatic fun getTimeFromUTCTime(date: String?): String = reformat(date, "hh.mm a", utc = true)

    // ---- distances ----

    @JvmStatic fun convertMilesToKilometers(miles: Double): Double = miles * 1.609344
    /**
     * 1.609344 is the exact number of kilometres in a mile; for example, 3.218688 km gives 2
     * miles.
     */
    @JvmStatic fun convertKilometersToMiles(km: Double): Double = km / 1.609344
    /**
     * Uses 1.0936133 yards per metre; for example, 100 m gives about 109.36 yards.
     */
    @JvmStatic fun convertMetersToYards(meters: Double): Double = meters * 1.0936133

    // ---- device ----

    @JvmStatic
    fun getDeviceId(context: Context): String {
        // ANDROID_ID is used whenever the system returns one.
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.let { return it }
        val prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        // Otherwise a random UUID is made on the first call and stored under deviceId, so later
        // calls return the same value.
        return prefs.getString("deviceId", null) ?: UUID.randomUUID().toString()
            .also { prefs.edit().putString("deviceId", it).apply() }
    }

    @JvmStatic
    fun storeRegistrationId(context: Context, regId: String) {
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString("GCMRegistrationID", regId).apply()
    }

    // ---- location ----

    /** True when location services (GPS or network) are switched on. */
    @JvmStatic
    fun checkLocationServiceBasedOnVersion(activity: Activity, requestType: Int): Boolean {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun showEnableLocationRequestDialog(activity: Activity) {
        // The settings screen is opened for result with OPEN_LOCATION_SETTINGS_REQUEST, so the
        // activity's onActivityResult can check location again when the user comes back.
        AlertDialog.Builder(activity)
            .setMessage("Location services are off. Turn them on to find courses near you.")
            .setPositiveButton("Settings") { _, _ ->
                activity.startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), OPEN_LOCATION_SETTINGS_REQUEST
                )
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    @JvmStatic
    fun showLocationUnavailableDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage("Your location is not available right now.")
            .setPositiveButton("OK", null)
            .show()
    }

    @JvmStatic
    fun showWebUrl(activity: Activity, url: String?, title: String?) {
        // A null or blank url opens nothing.
        if (url.isNullOrBlank()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** The body of CustomerOnlinePaymentMethods/Update for a card tokenized by CardConnect Bolt. */
    @JvmStatic
    fun customerOnlinePaymentMethodsUpdateReques(
        account: com.bolt.consumersdk.domain.CCConsumerAccount, card: org.json.JSONObject,
        firstName: String, lastName: String
    ): org.json.JSONObject = org.json.JSONObject()
        .put("FirstName", firstName).put("LastName", lastName)
        .put("Token", account.token).put("Expiry", account.expirationDate)
        .put("CardDetails", card)
}
