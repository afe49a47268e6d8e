/*
 * Gson-mapped holder for one airport entry: each JSON key in the annotations fills the matching
 * field, and the accessors only read and write those fields. It carries the same mapped fields as
 * Airport_DB but is not a Realm object, and adds a local isFromHistory flag.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class Airport implements Serializable {
    @SerializedName("CountryName")
    @Expose
    private String countryName;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("AirportCode")
    @Expose
    private String airportCode;
    @SerializedName("Country_sK")
    @Expose
    private Double countrySK;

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

    public Double getCountrySK() {
        return countrySK;
    }

    public void setCountrySK(Double countrySK) {
        this.countrySK = countrySK;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

}
