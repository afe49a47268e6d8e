/*
 * Stores a country and city pair as a Realm object, which Gson fills from the Country_Sk,
 * CountryName, CitySK and CityName keys.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Table  extends RealmObject
{

    /**
     * The key fields are Strings, and Gson's string reader also accepts a JSON number, so a
     * Country_Sk of 7 is kept as "7".
     */
    @SerializedName("Country_Sk")
    @Expose
    private String countrySk;

    public String getCountrySk() {
        return countrySk;
    }

    public void setCountrySk(String countrySk) {
        this.countrySk = countrySk;
    }

    @SerializedName("CountryName")
    @Expose
    private String countryName;
    @SerializedName("CitySK")
    @Expose
    private String citySK;
    @SerializedName("CityName")
    @Expose
    private String cityName;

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

    public String getCitySK() {
        return citySK;
    }

    public void setCitySK(String citySK) {
        this.citySK = citySK;
    }


}
