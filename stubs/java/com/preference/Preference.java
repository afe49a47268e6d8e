// Stand-in for com.preference.Preference (the PowerPreference library): one named preference
// file; objects are stored as Gson JSON strings. Only the members the app calls.
package com.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class Preference {

    private static final Gson GSON = new Gson();

    private final SharedPreferences preferences;

    Preference(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Stores value as JSON under key; null removes the key. */
    public void putObject(String key, Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    /** The object stored under key, read back as type; null when nothing is stored. */
    public <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }
}
