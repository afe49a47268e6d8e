/*
 * Gson fills the three balances as boxed Doubles. A key missing from the reply leaves null, so
 * unboxing a getter's result into a double would throw NullPointerException.
 */
package com.peltalor.b2c.Model.LoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getagentwallet/: the agent's balances, in the base currency.
 */
public class WalletResponse {

    @SerializedName("availableBalance")
    @Expose
    private Double availableBalance;
    @SerializedName("cashBalance")
    @Expose
    private Double cashBalance;
    @SerializedName("creditLimit")
    @Expose
    private Double creditLimit;

    public Double getAvailableBalance() {
        return availableBalance;
    }

    public Double getCashBalance() {
        return cashBalance;
    }

    public Double getCreditLimit() {
        return creditLimit;
    }
}
