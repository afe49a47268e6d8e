package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getfarerule/. It is also sent back whole in the booking requests.
 */
public class FareRuleResponse {

    @SerializedName("fareRule")
    @Expose
    private List<FareRule> fareRule;

    public List<FareRule> getFareRule() {
        return fareRule;
    }
}
