/*
 * The system creates this Application before any screen, and onCreate stores it in the static
 * instance so code without a Context can reach it. Preferences and course info are read from
 * SharedPreferences, which persist. The range-finder flag and the kitchen lists live only in
 * memory and are lost when the process ends.
 */
package com.cytaRo.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.admin.models.KitchenModel;
import com.cytaRo.util.Utils;

import org.json.JSONArray;

import java.util.ArrayList;

/** The app: one preferences file for every screen, the chosen course's info, pro-shop lists. */
public class CytaRoApplication extends Application {

    /**
     * Null until onCreate has run.
     */
    public static CytaRoApplication instance;

    private boolean rangeFinder;
    private JSONArray kitchen_Jarray;
    private ArrayList<KitchenModel> kitchen_Model_List_;
    private ArrayList<JSONArray> jsonArray;

    public static CytaRoApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The app's preferences (the file named Utils.SHARED_PREFERENCES_NAME). */
    public SharedPreferences getSharedPreferences() {
        // The framework returns the same cached preferences object for the same name on each call.
        return getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** The chosen course's info JSON, as course selection saved it under "CourseInfo". */
    public String getCourseInfo() {
        // Null when nothing is saved under the key.
        return getSharedPreferences().getString("CourseInfo", null);
    }

    public boolean isRangeFinder() {
        return rangeFinder;
    }

    public void setRangeFinder(boolean rangeFinder) {
        this.rangeFinder = rangeFinder;
    }

    public JSONArray getKitchen_Jarray() {
        return kitchen_Jarray;
    }

    public void setKitchen_Jarray(JSONArray kitchen_Jarray) {
        this.kitchen_Jarray = kitchen_Jarray;
    }

    public ArrayList<KitchenModel> getKitchen_Model_List_() {
        return kitchen_Model_List_;
    }

    public void setKitchen_Model_List_(ArrayList<KitchenModel> kitchen_Model_List_) {
        this.kitchen_Model_List_ = kitchen_Model_List_;
    }

    public ArrayList<JSONArray> getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(ArrayList<JSONArray> jsonArray) {
        this.jsonArray = jsonArray;
    }
}
