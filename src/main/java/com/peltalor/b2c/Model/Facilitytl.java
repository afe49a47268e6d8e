package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One "facilitytl" entry of the hotel detail response (see HotelDetail): one amenity; blank
 * entries are skipped by the screen.
 */
public class Facilitytl implements Serializable {

    @SerializedName("facility")
    @Expose
    private String facility;

    public String getFacility() {
        return facility;
    }
}
