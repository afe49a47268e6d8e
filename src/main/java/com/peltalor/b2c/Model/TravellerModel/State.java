package com.peltalor.b2c.Model.TravellerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One "state" entry of getLocationMaster/; countryId is the id of its Country.
 */
public class State {

    @SerializedName("countryId")
    @Expose
    private Integer countryId;
    @SerializedName("stateName")
    @Expose
    private String stateName;

    public Integer getCountryId() {
        return countryId;
    }

    public String getStateName() {
        return stateName;
    }
}
