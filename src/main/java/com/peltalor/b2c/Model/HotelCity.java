/*
 * Gson wrapper for the "hotels" array, read into a plain list of HotelCityDetail that stays null
 * if the key is missing.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotelCity {
    @Expose
    @SerializedName("hotels")
    private List<HotelCityDetail> hotels = null;

    public List<HotelCityDetail> getHotels() {
        return hotels;
    }

    public void setHotels(List<HotelCityDetail> hotels) {
        this.hotels = hotels;
    }
}
