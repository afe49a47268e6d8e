package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of hotelservice.asmx/GetNationality: a JSON array sent as the text of the XML
 * string reply, parsed after the tags are stripped.
 */
public class HotelNationalityList {

    @SerializedName("CountryName")
    @Expose
    private String countryName;
    @SerializedName("CountryCode")
    @Expose
    private String countryCode;

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
