package com.cytaRo.models;

/** The app's general settings (pref "generalAppSettings", Gson). */
public class GeneralAppSettingsBean {
    /**
     * Set only by Gson from the saved JSON; null when the key is absent.
     */
    private String measurement;

    /** "meters" or "miles". */
    public String getMeasurement() {
        return measurement;
    }
}
