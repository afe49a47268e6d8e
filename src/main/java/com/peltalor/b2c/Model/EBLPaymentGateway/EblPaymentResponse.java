/*
 * Gson maps each reply key to the field of the same key, and parses the nested eblMerchantCred
 * object into its own class. There are no setters, so each getter returns exactly what was parsed.
 */
package com.peltalor.b2c.Model.EBLPaymentGateway;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of invokePaymentProcess/: the order to pay at the EBL hosted checkout and the merchant
 * credentials to open it with.
 */
public class EblPaymentResponse {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Amount is kept as text rather than a number, so it passes on exactly as the server wrote it,
     * with no rounding or locale formatting. A missing key leaves it null.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("bookingSK")
    @Expose
    private String bookingSK;
    @SerializedName("cancelUrl")
    @Expose
    private String cancelUrl;
    @SerializedName("returnUrl")
    @Expose
    private String returnUrl;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("orderSummary")
    @Expose
    private String orderSummary;
    /**
     * This is parsed as a separate object. If the reply omits it, the getter returns null, so code
     * must check it before reading the host or login through it.
     */
    @SerializedName("eblMerchantCred")
    @Expose
    private EblMerchantCred eblMerchantCred;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getBookingSK() {
        return bookingSK;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getOrderSummary() {
        return orderSummary;
    }

    public EblMerchantCred getEblMerchantCred() {
        return eblMerchantCred;
    }
}
