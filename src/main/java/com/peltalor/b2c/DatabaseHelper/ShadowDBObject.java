package com.peltalor.b2c.DatabaseHelper;

import io.realm.RealmModel;

public interface ShadowDBObject extends RealmModel {
    //to convert object to string
    @Override
    String toString();
}
