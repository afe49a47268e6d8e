package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "hotels" list of the bundled hotelcitylist.json (see HotelCity). Same key as
 * HotelCityTable, the Realm form of the same file; only the country name is read here.
 */
public class HotelCityDetail {

    @SerializedName("CountryName")
    @Expose
    private String countryName;

    public String getCountryName() {
        return countryName;
    }
}
