/*
 * Holds the gateway login parsed from the payment reply. Gson fills the five string fields from
 * their keys, and the getters return them unchanged. There are no setters, so only a new parse
 * changes them.
 */
package com.peltalor.b2c.Model.EBLPaymentGateway;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "eblMerchantCred" object of EblPaymentResponse: the gateway host (no scheme), NVP API
 * version and the merchant's API login.
 */
public class EblMerchantCred {

    /**
     * A key missing from the reply leaves its field null, and its getter returns null.
     */
    @SerializedName("gatewayHost")
    @Expose
    private String gatewayHost;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("merchantId")
    @Expose
    private String merchantId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;

    public String getGatewayHost() {
        return gatewayHost;
    }

    public String getVersion() {
        return version;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
