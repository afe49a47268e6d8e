package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The fare rules of one fare component: its rule texts, one tab of the fare-rule screen.
 */
public class FareRule implements Serializable {

    @SerializedName("fareDetails")
    @Expose
    private List<String> fareDetails;

    public List<String> getFareDetails() {
        return fareDetails;
    }
}
