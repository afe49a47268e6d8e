/*
 * Holds one flight segment's departure and arrival locations and dates plus a segment reference,
 * all as strings that Gson reads from or writes to JSON under the camel-case keys given in each
 * @SerializedName. The getters and setters pass values through unchanged, and absent keys leave
 * fields null.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SegmentInformation implements Serializable {

    @SerializedName("arrivalDate")
    @Expose
    private String arrivalDate;
    @SerializedName("arrivalLocationId")
    @Expose
    private String arrivalLocationId;
    @SerializedName("departureDate")
    @Expose
    private String departureDate;
    @SerializedName("departureLocationId")
    @Expose
    private String departureLocationId;
    /**
     * Dates and location ids stay unparsed strings, so comparing two departureDate values compares
     * text, not time, and agrees with time order only when both use the same fixed-width format.
     */
    @SerializedName("segRef")
    @Expose
    private String segRef;

    public String getSegRef() {
        return segRef;
    }

    public void setSegRef(String segRef) {
        this.segRef = segRef;
    }

    public String getDepartureLocationId() {
        return departureLocationId;
    }

    public void setDepartureLocationId(String departureLocationId) {
        this.departureLocationId = departureLocationId;
    }

    public String getArrivalLocationId() {
        return arrivalLocationId;
    }

    public void setArrivalLocationId(String arrivalLocationId) {
        this.arrivalLocationId = arrivalLocationId;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

}
