/*
 * Gson fills both lists by their JSON keys; the getters return those same lists, not copies.
 */
package com.peltalor.b2c.Model.TravellerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getLocationMaster/: all countries and all states.
 */
public class CountryResponse {

    /**
     * No initializer, so a missing key leaves this null.
     */
    @SerializedName("country")
    @Expose
    private List<Country> country;
    @SerializedName("state")
    @Expose
    private List<State> state;

    public List<Country> getCountry() {
        return country;
    }

    public List<State> getState() {
        return state;
    }
}
