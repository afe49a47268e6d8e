/*
 * Holds one airport's record as parsed from JSON by Gson: six fields are filled from the keys
 * named in their @SerializedName, and the getters and setters read or replace each value with no
 * checks. A seventh field, the isFromHistory flag, has no @SerializedName or @Expose and is read
 * and set only through its own accessors.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class AirportMaster implements Serializable {
    @SerializedName("AirportCode")
    @Expose
    private String airportCode;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * These keys are Integer rather than int, so a missing or null key leaves null, and unboxing
     * such a value without a check throws NullPointerException.
     */
    @SerializedName("Country_Sk")
    @Expose
    private Integer countrySk;
    @SerializedName("Continent_Sk")
    @Expose
    private Integer continentSk;
    @SerializedName("AirportName")
    @Expose
    private String airportName;
    @Ignore
    private boolean isFromHistory;

    public boolean isFromHistory() {
        return isFromHistory;
    }

    public void setFromHistory(boolean fromHistory) {
        isFromHistory = fromHistory;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCountrySk() {
        return countrySk;
    }

    public void setCountrySk(Integer countrySk) {
        this.countrySk = countrySk;
    }

    public Integer getContinentSk() {
        return continentSk;
    }

    public void setContinentSk(Integer continentSk) {
        this.continentSk = continentSk;
    }

    public String getAirportName() {
        return airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

}
