/*
 * Realm-stored city row filled by Gson and keyed by citySK; every field, including the
 * numeric-looking keys, is held as a String.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Cities_DB extends RealmObject {
    /**
     * Primary key, so two cities with the same citySK cannot both be stored; copyToRealmOrUpdate
     * replaces the existing row instead.
     */
    @SerializedName("CitySK")
    @Expose
    @PrimaryKey
    private String citySK;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("CountryName")
    @Expose
    private String countryName;
    /**
     * The JSON key here is Country_Sk, which differs in letter case from Country_sK in Airport;
     * Gson matches keys exactly.
     */
    @SerializedName("Country_Sk")
    @Expose
    private String countrySk;

    public String getCitySK() {
        return citySK;
    }

    public void setCitySK(String citySK) {
        this.citySK = citySK;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountrySk() {
        return countrySk;
    }

    public void setCountrySk(String countrySk) {
        this.countrySk = countrySk;
    }
}
