/*
 * Mirrors the first four keys of FlightResultArray (FlightResult, Flightdetails,
 * FlightdetailsReturn, FlightdetailsReturn3) as a smaller Gson-mapped holder, with plain getters
 * and setters over the lists.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlightResponseToFareCheck implements Serializable {

    /**
     * Lists start as null, and Gson leaves them null when a key is absent, so callers must
     * null-check before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("FlightResult")
    @Expose
    private List<FlightResult> flightResult = null;
    @SerializedName("Flightdetails")
    @Expose
    private List<Flightdetail> flightdetails = null;
    /**
     * Uses the same Flightdetail element type as Flightdetails, but is filled from a separately
     * named key.
     */
    @SerializedName("FlightdetailsReturn")
    @Expose
    private List<Flightdetail> flightdetailsReturn = null;
    @SerializedName("FlightdetailsReturn3")
    @Expose
    private List<Flightdetail> flightdetailsReturn3 = null;

    public List<FlightResult> getFlightResult() {
        return flightResult;
    }

    public void setFlightResult(List<FlightResult> flightResult) {
        this.flightResult = flightResult;
    }

    public List<Flightdetail> getFlightdetails() {
        return flightdetails;
    }

    public void setFlightdetails(List<Flightdetail> flightdetails) {
        this.flightdetails = flightdetails;
    }

    public List<Flightdetail> getFlightdetailsReturn() {
        return flightdetailsReturn;
    }

    public void setFlightdetailsReturn(List<Flightdetail> flightdetailsReturn) {
        this.flightdetailsReturn = flightdetailsReturn;
    }

    public List<Flightdetail> getFlightdetailsReturn3() {
        return flightdetailsReturn3;
    }

    public void setFlightdetailsReturn3(List<Flightdetail> flightdetailsReturn3) {
        this.flightdetailsReturn3 = flightdetailsReturn3;
    }

}
