/*
 * Groups the four parts of one hotel's detail response: arrays under "hoteltl", "facilitytl" and
 * "gallerytl", and a single "reviewtl" object, each exposed through a plain getter and setter.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotelDetail implements Serializable {
    @Expose
    @SerializedName("hoteltl")
    private List<Hoteltl> hoteltl = null;
    @Expose
    @SerializedName("facilitytl")
    private List<Facilitytl> facilitytl = null;
    @Expose
    @SerializedName("gallerytl")
    private List<Gallerytl> gallerytl = null;
    /**
     * Unlike the three lists, the review part is a single object, not an array. Any part missing
     * from the JSON stays null, so every getter here may return null.
     */
    @Expose
    @SerializedName("reviewtl")
    private Reviewtl reviewtl;

    public List<Hoteltl> getHoteltl() {
        return hoteltl;
    }

    public void setHoteltl(List<Hoteltl> hoteltl) {
        this.hoteltl = hoteltl;
    }

    public List<Facilitytl> getFacilitytl() {
        return facilitytl;
    }

    public void setFacilitytl(List<Facilitytl> facilitytl) {
        this.facilitytl = facilitytl;
    }

    public List<Gallerytl> getGallerytl() {
        return gallerytl;
    }

    public void setGallerytl(List<Gallerytl> gallerytl) {
        this.gallerytl = gallerytl;
    }

    public Reviewtl getReviewtl() {
        return reviewtl;
    }

    public void setReviewtl(Reviewtl reviewtl) {
        this.reviewtl = reviewtl;
    }

}
