package com.peltalor.b2c;

import android.app.Application;

import com.peltalor.b2c.DatabaseHelper.ShadowDBInstance;

/**
 * Starts the local database once for the whole app, before any screen uses it.
 */
public class B2CApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ShadowDBInstance.init(this);
    }
}
