/*
 * Realm-storable counterpart of HotelCity: the same "hotels" key is mapped to a RealmList of
 * HotelCityTable rows, which Realm keeps as links to those objects.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class HotelCity_DB extends RealmObject {

    @Expose
    @SerializedName("hotels")
    private RealmList<HotelCityTable> hotels = null;
    public RealmList<HotelCityTable> getHotels() {
        return hotels;
    }

    public void setHotels(RealmList<HotelCityTable> hotels) {
        this.hotels = hotels;
    }

}
