package com.peltalor.b2c;

import android.app.Application;

import com.peltalor.b2c.DatabaseHelper.ShadowDBInstance;
import com.preference.PowerPreference;

/**
 * Starts the local database and the preference store once for the whole app, before any screen
 * uses them.
 */
public class B2CApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ShadowDBInstance.init(this);
        PowerPreference.init(this);
    }
}
