/*
 * Stores one city row, read by Gson from the CityCode, CityName, CountryCode and CountryName keys
 * and persisted as a Realm object keyed by city code.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class HotelCityTable extends RealmObject implements Serializable{

    /**
     * As the Realm primary key, cityCode identifies the stored row: copyToRealmOrUpdate overwrites
     * an existing object with the same code, while copyToRealm with a duplicate code throws.
     */
    @Expose
    @SerializedName("CityCode")
    @PrimaryKey
    private String cityCode;
    @Expose
    @SerializedName("CityName")
    private String cityName;
    @Expose
    @SerializedName("CountryCode")
    private String countryCode;
    @Expose
    @SerializedName("CountryName")
    private String countryName;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

}
