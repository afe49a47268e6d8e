package com.peltalor.b2c.DatabaseHelper;

import android.content.Context;

import io.realm.Realm;

public class ShadowDBInstance {
    /**
     * To get the Instance
     * @return Realm Instance
     */
    public static Realm getInstance(){
        // Needs init to have run first; returns the default Realm for the calling thread.
        return Realm.getDefaultInstance();
    }
    /**
     * To initialize Realm
     */
    public static void init(Context context){
        Realm.init(context);
    }
}
