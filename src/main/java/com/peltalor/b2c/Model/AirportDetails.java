package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bundled file1.json parsed straight into plain Airport objects (AirportDetails_DB is its
 * Realm form, with the same "airports" key).
 */
public class AirportDetails {

    @SerializedName("airports")
    @Expose
    private List<Airport> airports;

    public List<Airport> getAirports() {
        return airports;
    }
}
