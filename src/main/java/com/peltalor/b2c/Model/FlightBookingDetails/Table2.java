/*
 * Holds the fare breakdown of a booking as Gson reads it from a JSON reply, with one boxed Double
 * per amount plus an Integer user type. Each field maps to a fixed, case-sensitive server key, and
 * the accessors only copy values, so no total is computed or checked against its parts here.
 */
package com.peltalor.b2c.Model.FlightBookingDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Table2 implements Serializable {
    /**
     * Every amount is a boxed Double, so a key missing from the reply leaves null, and
     * auto-unboxing that null in arithmetic throws NullPointerException. Callers must supply a
     * default first.
     */
    @SerializedName("BaseFare")
    @Expose
    private Double baseFare;
    /**
     * Although it is a key, it is read as a Double, so a whole number such as 57 arrives as 57.0,
     * and String.valueOf yields "57.0", not "57".
     */
    @SerializedName("pricing_sk")
    @Expose
    private Double pricingSk;
    /**
     * Sums built from these Doubles carry binary rounding. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so values should be rounded before display or comparison.
     */
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("ServiceFee")
    @Expose
    private Double serviceFee;
    @SerializedName("Discount")
    @Expose
    private Double discount;
    @SerializedName("TaxAmt")
    @Expose
    private Double taxAmt;
    @SerializedName("Fuelsurcharge")
    @Expose
    private Double fuelsurcharge;
    @SerializedName("Commission")
    @Expose
    private Double commission;
    /**
     * An Integer rather than a Double, so Gson rejects a fractional value such as 1.5 here and the
     * parse fails.
     */
    @SerializedName("UserType")
    @Expose
    private Integer userType;
    @SerializedName("CouponDiscount")
    @Expose
    private Double couponDiscount;
    @SerializedName("RedemptionDiscount")
    @Expose
    private Double redemptionDiscount;

    @SerializedName("MarkUp")
    @Expose
    private Double markUp;
    @SerializedName("Insurance")
    @Expose
    private Double insurance;
    public Double getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(Double baseFare) {
        this.baseFare = baseFare;
    }

    public Double getPricingSk() {
        return pricingSk;
    }

    public void setPricingSk(Double pricingSk) {
        this.pricingSk = pricingSk;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public Double getFuelsurcharge() {
        return fuelsurcharge;
    }

    public void setFuelsurcharge(Double fuelsurcharge) {
        this.fuelsurcharge = fuelsurcharge;
    }

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Double getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(Double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public Double getRedemptionDiscount() {
        return redemptionDiscount;
    }

    public void setRedemptionDiscount(Double redemptionDiscount) {
        this.redemptionDiscount = redemptionDiscount;
    }

    public Double getMarkUp() {
        return markUp;
    }

    public void setMarkUp(Double markUp) {
        this.markUp = markUp;
    }

    public Double getInsurance() {
        return insurance;
    }

    public void setInsurance(Double insurance) {
        this.insurance = insurance;
    }

}
