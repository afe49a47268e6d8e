/*
 * Holds one segment's fields as parsed by Gson. Every value, dates and times included, stays a
 * String, so any date arithmetic or formatting happens where the values are read. All fields are
 * Strings, which are Serializable, so Java serialization of the enclosing object carries each
 * segment whole.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One flight segment of the FlightService.asmx result (see FlightResultArray), grouped into a
 * FlightService by FlightId. Keys as in the FlightModel twin; departuretime and arrivaltime as
 * in FlightResult. It travels inside the Serializable FlightService.
 */
public class Flightdetail implements Serializable {

    @SerializedName("FlightId")
    @Expose
    private String flightId;
    @SerializedName("flightNumber")
    @Expose
    private String flightNumber;
    @SerializedName("operating")
    @Expose
    private String operating;
    @SerializedName("fromcity")
    @Expose
    private String fromcity;
    @SerializedName("tocity")
    @Expose
    private String tocity;
    /**
     * Date and time arrive as separate keys and again as the combined keys below. Each getter
     * returns its own value independently, and nothing here keeps the two forms consistent.
     */
    @SerializedName("departuredate")
    @Expose
    private String departuredate;
    @SerializedName("arrivaldate")
    @Expose
    private String arrivaldate;
    @SerializedName("departuretime")
    @Expose
    private String departuretime;
    @SerializedName("arrivaltime")
    @Expose
    private String arrivaltime;
    /**
     * The JSON keys are all lower case while these fields are camelCase. The SerializedName value,
     * not the field name, is what must match the reply.
     */
    @SerializedName("departuredatetime")
    @Expose
    private String departureDateTime;
    @SerializedName("arrivaldatetime")
    @Expose
    private String arrivalDateTime;
    /**
     * Duration is the text as sent. Nothing here computes it from the departure and arrival
     * values.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    public String getFlightId() {
        return flightId;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getOperating() {
        return operating;
    }

    public String getFromcity() {
        return fromcity;
    }

    public String getTocity() {
        return tocity;
    }

    public String getDeparturedate() {
        return departuredate;
    }

    public String getArrivaldate() {
        return arrivaldate;
    }

    public String getDeparturetime() {
        return departuretime;
    }

    public String getArrivaltime() {
        return arrivaltime;
    }

    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public String getArrivalDateTime() {
        return arrivalDateTime;
    }

    public String getDuration() {
        return duration;
    }
}
