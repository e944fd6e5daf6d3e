package com.cytaRo.helper;

import android.content.Context;

import com.cytaRo.models.DeviceManagerBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Null-safe JSON reads and the device registration. */
public class Helper {

    /** The value at key as text ("" when missing or null; nested objects/arrays as their JSON). */
    public static String getStringFromJson(JSONObject object, String key) {
        return getStringFromJson(object, key, "");
    }

    public static String getStringFromJson(JSONObject object, String key, String defaultValue) {
        // isNull covers both a missing key and JSON null. Without it, optString would turn JSON
        // null into the text "null".
        if (object == null || key == null || object.isNull(key)) return defaultValue;
        return object.optString(key, defaultValue);
    }

    /** The array at key, or an empty array. */
    public static JSONArray getJSONArrayFromJsonObject(JSONObject object, String key) {
        JSONArray array = object == null || key == null ? null : object.optJSONArray(key);
        return array != null ? array : new JSONArray();
    }

    /** The JSON object in text, or an empty object when the text is not one. */
    public static JSONObject getJSONObjectFromString(String text) {
        try {
            return text == null ? new JSONObject() : new JSONObject(text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static boolean getBooleanFromJson(JSONObject object, String key, boolean defaultValue) {
        if (object == null || key == null || object.isNull(key)) return defaultValue;
        // optBoolean also accepts the strings "true" and "false" in any case. Anything else gives
        // the default.
        return object.optBoolean(key, defaultValue);
    }

    /** A server date ("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd" or "MM/dd/yyyy") as "dd MMM yyyy". */
    public static String getStringDateInDdMmmYyyyFormat(String date) {
        if (date == null) return "";
        // Order matters. parse reads only a prefix, so "yyyy-MM-dd" would also accept date-times
        // and drop the time, and trailing text such as fractional seconds is ignored.
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "MM/dd/yyyy"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.ENGLISH);
                in.setLenient(false);
                // Non-lenient parsing makes a month 13 fail instead of rolling into the next year.
                Date parsed = in.parse(date.trim());
                return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
            } catch (Exception ignored) {
            }
        }
        // Text that matches no pattern is shown unchanged.
        return date;
    }

    /** Registers this device (platform, id, app version, push token, golfer) with the server. */
    public static void getDeviceInfo(Context context) {
        // The application context keeps the singleton from holding an activity. It must be
        // initialized before getInstance.
        DeviceManagerBean.initialize(context.getApplicationContext());
        DeviceManagerBean.getInstance().provideDeviceInfoToServer();
    }
}
