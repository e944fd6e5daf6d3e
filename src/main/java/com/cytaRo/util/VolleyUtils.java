/*
 * Keeps one Volley RequestQueue for the whole process, created on the first getInstance call;
 * addToRequestQueue puts each request on it.
 */
package com.cytaRo.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app's one Volley request queue. */
public class VolleyUtils {
    private static VolleyUtils instance;
    private final RequestQueue requestQueue;

    private VolleyUtils(Context context) {
        // The application context keeps this static instance from holding on to the caller's
        // Activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleyUtils getInstance(Context context) {
        if (instance == null) {
            // Only the first call's context is used; later callers get the same instance and their
            // context is ignored.
            instance = new VolleyUtils(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
