package com.cytaRo.util;

import org.json.JSONObject;

/** Null-safe reads of JSON values. */
public class StringUtils {

    /** The int at key, or 0 when it is missing, null or not a number. */
    public static int getSafeIntObjectFromJson(JSONObject object, String key) {
        // isNull is true both for a missing key and for JSON null.
        if (object == null || object.isNull(key)) return 0;
        // optInt turns "12" into 12 and 12.7 into 12. A non-numeric string gives 0.
        return object.optInt(key, 0);
    }

    /** The string at key, or "" when it is missing or null. */
    public static String getSafeStringObjectFromJson(JSONObject object, String key) {
        if (object == null || object.isNull(key)) return "";
        return object.optString(key, "");
    }
}
