/*
 * Realm-stored form of an airport, filled by Gson through the same JSON keys as Airport; the
 * accessors only read and write fields.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class Airport_DB extends RealmObject implements Serializable {
    @SerializedName("CountryName")
    @Expose
    private String countryName;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    /**
     * As the Realm primary key, each stored airportCode must be unique: copyToRealm with an
     * existing code throws, while copyToRealmOrUpdate overwrites the stored row.
     */
    @SerializedName("AirportCode")
    @Expose
    @PrimaryKey
    private String airportCode;
    /**
     * Boxed Double, so a missing or null JSON value leaves it null, and a JSON number such as 5 is
     * read as 5.0.
     */
    @SerializedName("Country_sK")
    @Expose
    private Double countrySK;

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
