/*
 * Carries one fare-rule text tied to a booking, as a Gson-mapped record whose getters and setters
 * just read and write its four fields.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FareRuleTicketing implements Serializable {
    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * Boxed Integer, so a missing Booking_Sk stays null rather than becoming 0.
     */
    @SerializedName("Booking_Sk")
    @Expose
    private Integer bookingSk;
    @SerializedName("FareRuleDescription")
    @Expose
    private String fareRuleDescription;
    /**
     * Kept as the raw JSON string; no date parsing or format check happens here.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBookingSk() {
        return bookingSk;
    }

    public void setBookingSk(Integer bookingSk) {
        this.bookingSk = bookingSk;
    }

    public String getFareRuleDescription() {
        return fareRuleDescription;
    }

    public void setFareRuleDescription(String fareRuleDescription) {
        this.fareRuleDescription = fareRuleDescription;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
