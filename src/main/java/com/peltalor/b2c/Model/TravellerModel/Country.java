/*
 * Holds a country's id and name as parsed by Gson. The id is a boxed Integer that is null when its
 * key is absent, so check it before unboxing.
 */
package com.peltalor.b2c.Model.TravellerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One "country" entry of getLocationMaster/.
 */
public class Country {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("countryName")
    @Expose
    private String countryName;

    public Integer getId() {
        return id;
    }

    public String getCountryName() {
        return countryName;
    }
}
