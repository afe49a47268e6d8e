package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One "hoteltl" entry of the hotel detail response (see HotelDetail); the first one's overview
 * is the hotel description.
 */
public class Hoteltl implements Serializable {

    @SerializedName("overview")
    @Expose
    private String overview;

    public String getOverview() {
        return overview;
    }
}
