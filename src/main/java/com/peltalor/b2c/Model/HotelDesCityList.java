package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A destination city from the lookups that hand back an array; only its country is read. Same
 * key as HotelDestinationList's country.
 */
public class HotelDesCityList {

    @SerializedName("Country")
    @Expose
    private String country;

    public String getCountry() {
        return country;
    }
}
