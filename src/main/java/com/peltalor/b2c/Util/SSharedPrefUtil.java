package com.peltalor.b2c.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named SharedPreferences file ("userlogin_pref", "userProfileDetails",
 * "settings", ...). Values are Strings or booleans; a missing key gives the default passed in.
 */
public class SSharedPrefUtil {

    private final SharedPreferences preferences;

    public SSharedPrefUtil(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public String getValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every key of this file.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
