/*
 * A process-wide singleton that polls through a Handler on the main looper. timerStartOrStop(true)
 * runs a check at once and then every INTERVAL, and false cancels the pending run. Each check
 * needs the chosen course and the logged-in user from preferences and posts a form request through
 * VolleyUtils. Only a Status of 1 updates the field, the preference and the broadcast together.
 */
package com.cytaRo.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cytaRo.helper.Helper;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether the chosen course's cart ("gophie") is online: while its timer runs it asks the server
 * (CourseCartieStatus) every 30 s, keeps the answer in isCartieAvailable and pref isCartieOnline,
 * and broadcasts "cartie_status".
 */
public class CartieManager {
    private static final long INTERVAL = 30000L;
    private static CartieManager instance;

    /**
     * Starts as Offline until a successful check says otherwise.
     */
    public String isCartieAvailable = "Offline";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // A run that is already executing when the timer stops sees running as false and does
            // not reschedule.
            if (!running) return;
            checkStatus();
            // Rescheduled as soon as the request is queued, so checks stay 30 s apart whether or
            // not answers arrive.
            handler.postDelayed(this, INTERVAL);
        }
    };

    private CartieManager(Context context) {
        // The application context keeps the singleton from holding on to a screen.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized, so the first calls from two threads still make one instance. The first
     * caller's context is used from then on.
     */
    public static synchronized CartieManager getInstance(Context context) {
        if (instance == null) {
            instance = new CartieManager(context);
        }
        return instance;
    }

    public void timerStartOrStop(boolean start) {
        // Removing the pending run first means repeated starts never leave two polling loops.
        handler.removeCallbacks(poll);
        running = start;
        if (start) handler.post(poll);
    }

    private void checkStatus() {
        final SharedPreferences prefs = context.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        final JSONObject course = Helper.getJSONObjectFromString(prefs.getString("choosenGolfCourse", null));
        final JSONObject user = Helper.getJSONObjectFromString(prefs.getString("loggedInUser", null));
        // With no chosen course, nothing is sent.
        if (!course.has("courseId")) return;
        StringRequest request = new StringRequest(Request.Method.POST, Utils.URL_GOLFLER + "CourseCartieStatus", response -> {
            JSONObject answer = Helper.getJSONObjectFromString(response);
            // Any Status other than "1", and any network error below, leave the last known state
            // untouched.
            if (!"1".equals(Helper.getStringFromJson(answer, "Status"))) return;
            // The status word arrives in the Error field. For example, "online" in any letter case
            // gives Online, and anything else gives Offline.
            isCartieAvailable = "Online".equalsIgnoreCase(Helper.getStringFromJson(answer, "Error")) ? "Online" : "Offline";
            prefs.edit().putBoolean("isCartieOnline", isCartieAvailable.equals("Online")).apply();
            context.sendBroadcast(new Intent("cartie_status").putExtra("cartie_status", isCartieAvailable));
        }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Values come from the course and user JSON read when this check began.
                params.put("CourseID", Helper.getStringFromJson(course, "courseId"));
                params.put("GolferID", Helper.getStringFromJson(user, "userId"));
                params.put("DeviceSerialNo", Utils.getDeviceId(context));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        VolleyUtils.getInstance(context).addToRequestQueue(request);
    }
}
