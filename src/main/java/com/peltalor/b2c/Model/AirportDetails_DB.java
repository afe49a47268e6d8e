/*
 * Realm object wrapping the JSON "airports" array; Gson fills the list with Airport_DB entries,
 * and it stays null when that key is absent.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AirportDetails_DB extends RealmObject {
    @SerializedName("airports")
    @Expose
    private RealmList<Airport_DB> airports = null;

    public RealmList<Airport_DB> getAirports() {
        return airports;
    }

    public void setAirports(RealmList<Airport_DB> airports) {
        this.airports = airports;
    }
}
