/*
 * Carries a segment's two allowance strings. Gson fills them and the getters return the text
 * unchanged, without parsing it into weights or piece counts.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "BaggageAllowance" object of a flight segment (Flightdetail), shown as text.
 */
public class BaggageAllowance implements Serializable {

    @SerializedName("CheckInBaggage")
    @Expose
    private String checkInBaggage;
    @SerializedName("CabinBaggage")
    @Expose
    private String cabinBaggage;

    public String getCheckInBaggage() {
        return checkInBaggage;
    }

    public String getCabinBaggage() {
        return cabinBaggage;
    }
}
