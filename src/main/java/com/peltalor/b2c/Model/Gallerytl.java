package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One "gallerytl" entry of the hotel detail response (see HotelDetail): an image address.
 */
public class Gallerytl implements Serializable {

    @SerializedName("imagepath")
    @Expose
    private String imagepath;

    public String getImagepath() {
        return imagepath;
    }
}
