package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of hotelservice.asmx/GetDestinationList (JSON array inside the XML string reply).
 * Address may hold markup; the adapters render it with Html.fromHtml. CitySk and Ctype go on to the
 * hotel search as s_hotelcitycode and s_hotelctype, Locid as selected_zone_code.
 */
public class HotelDestinationList {

    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("CitySk")
    @Expose
    private String citySk;
    @SerializedName("Ctype")
    @Expose
    private String ctype;
    @SerializedName("Country")
    @Expose
    private String country;
    @SerializedName("Locid")
    @Expose
    private String locid;
    @SerializedName("Address")
    @Expose
    private String address;

    public String getCityName() {
        return cityName;
    }

    public String getCitySk() {
        return citySk;
    }

    public String getCtype() {
        return ctype;
    }

    public String getCountry() {
        return country;
    }

    public String getLocid() {
        return locid;
    }

    public String getAddress() {
        return address;
    }
}
