// Stand-in for com.preference.PowerPreference (the PowerPreference library), which no registry
// here serves: named preference files holding Gson-serialised objects, kept in Android
// SharedPreferences. Only the members the app calls, plus init(Context) to give it its Context.
package com.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PowerPreference {

    /** SharedPreferences file that lists the names of the files handed out, for clearAllData. */
    private static final String INDEX_FILE = "power_preference_files";
    private static final String INDEX_KEY = "names";

    private static Context context;

    /** Must run once (from the Application) before any file is used. */
    public static void init(Context appContext) {
        Context app = appContext.getApplicationContext();
        context = app != null ? app : appContext;
    }

    /** The preference file with this name; created on first use. */
    public static Preference getFileByName(String name) {
        SharedPreferences index = index();
        Set<String> names = index.getStringSet(INDEX_KEY, new HashSet<String>());
        if (!names.contains(name)) {
            Set<String> updated = new HashSet<>(names);
            updated.add(name);
            index.edit().putStringSet(INDEX_KEY, updated).apply();
        }
        return new Preference(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * Empties every file handed out so far. The values are gone at once for readers; writing the
     * emptied files to disk happens in the background (SharedPreferences apply()).
     */
    public static void clearAllDataAsync() {
        for (String name : index().getStringSet(INDEX_KEY, new HashSet<String>())) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    private static SharedPreferences index() {
        if (context == null) {
            throw new IllegalStateException("PowerPreference.init(context) has not been called");
        }
        return context.getSharedPreferences(INDEX_FILE, Context.MODE_PRIVATE);
    }
}
