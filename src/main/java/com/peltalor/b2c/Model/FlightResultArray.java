/*
 * Wraps one decoded search response. The FlightResult key fills a list of fare results, and the
 * Flightdetails, FlightdetailsReturn and FlightdetailsReturnMulti keys fill three lists of
 * Flightdetail records.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightResultArray {
    /**
     * Each list starts as null and stays null when its key is missing from the JSON, so check for
     * null before iterating or sorting with the FlightResult comparators.
     */
    @Expose
    @SerializedName("FlightResult")
    private List<FlightResult> flightResult = null;
    @Expose
    @SerializedName("FlightdetailsReturn")
    private List<Flightdetail> flightdetailsReturn = null;
    @Expose
    @SerializedName("Flightdetails")
    private List<Flightdetail> flightdetails = null;
    @Expose
    @SerializedName("FlightdetailsReturnMulti")
    private List<Flightdetail> flightdetailsReturnMulti = null;

    public List<Flightdetail> getFlightdetailsReturn() {
        return flightdetailsReturn;
    }

    public void setFlightdetailsReturn(List<Flightdetail> flightdetailsReturn) {
        this.flightdetailsReturn = flightdetailsReturn;
    }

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

    public List<Flightdetail> getFlightdetailsReturnMulti() {
        return flightdetailsReturnMulti;
    }

    public void setFlightdetailsReturnMulti(List<Flightdetail> flightdetailsReturnMulti) {
        this.flightdetailsReturnMulti = flightdetailsReturnMulti;
    }
}
