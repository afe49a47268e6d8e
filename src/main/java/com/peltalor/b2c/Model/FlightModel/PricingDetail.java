/*
 * Holds one fare breakdown as a plain data record that Gson fills from, or writes to, JSON whose
 * keys are given by each field's @SerializedName value; the class itself computes nothing. Its
 * values fall into three groups: whole-booking figures such as the total, base fare and tax;
 * adult, child and infant figures; and reference numbers and status values kept as Integer, String
 * or untyped Object. Every getter returns its field unchanged and every setter overwrites it, so a
 * value read back is exactly what was parsed or last set, including null for any key absent from
 * the JSON.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization is enabled by the interface, and with no serialVersionUID declared the JVM
 * derives one from the class shape, so adding or removing fields or methods changes it and
 * previously serialized copies no longer load.
 */
public class PricingDetail implements Serializable {

    @SerializedName("AdultAmt")
    @Expose
    private Double adultAmt;
    @SerializedName("ChildAmt")
    @Expose
    private Double childAmt;
    @SerializedName("InfantAmt")
    @Expose
    private Double infantAmt;
    /**
     * Passenger counts are boxed Integer, so a missing key yields null and unboxing it into an int
     * throws NullPointerException; nothing here checks that NoofAdult plus NoofChild plus
     * NoofInfant equals NoofPersons.
     */
    @SerializedName("NoofAdult")
    @Expose
    private Integer noofAdult;
    @SerializedName("NoofChild")
    @Expose
    private Integer noofChild;
    @SerializedName("NoofInfant")
    @Expose
    private Integer noofInfant;
    @SerializedName("NoofPersons")
    @Expose
    private Integer noofPersons;
    /**
     * BaseFare, TotalAmt and the tax and agent amounts are stored as delivered and never summed
     * here, so with NoofAdult 2 and AdultAmt 100.0 the TotalAmt is whatever the JSON sent, not a
     * computed 200.0.
     */
    @SerializedName("BaseFare")
    @Expose
    private Double baseFare;
    @SerializedName("TotalAmt")
    @Expose
    private Double totalAmt;
    @SerializedName("AgentAmt")
    @Expose
    private Double agentAmt;
    /**
     * The API_SK key maps to aPISK, while the APIAmt key further down maps to the separate Double
     * field aPIAmt.
     */
    @SerializedName("API_SK")
    @Expose
    private Integer aPISK;
    /**
     * Fields typed Object accept any JSON shape: Gson's default adapter turns a number into
     * Double, a string into String, true or false into Boolean, an array into an ArrayList and an
     * object into a LinkedTreeMap, so "Airline_SK": 7 reads back as 7.0 and callers must test the
     * type before casting.
     */
    @SerializedName("Airline_SK")
    @Expose
    private Object airlineSK;
    @SerializedName("Insurance")
    @Expose
    private Object insurance;
    @SerializedName("Fuelsurcharge")
    @Expose
    private Object fuelsurcharge;
    /**
     * ServiceFee is an Integer while AgentServiceFee is a Double, so a payload value such as 12.5
     * parses for AgentServiceFee but makes Gson throw JsonSyntaxException for ServiceFee, which
     * fails the whole parse.
     */
    @SerializedName("ServiceFee")
    @Expose
    private Integer serviceFee;
    @SerializedName("Misc")
    @Expose
    private Object misc;
    @SerializedName("TaxAmt")
    @Expose
    private Double taxAmt;
    @SerializedName("Commission")
    @Expose
    private Double commission;
    @SerializedName("MarkUp")
    @Expose
    private Object markUp;
    @SerializedName("Discount")
    @Expose
    private Double discount;
    /**
     * Module_Sk and Module_Sk1 are separate keys feeding separate fields, moduleSk typed Integer
     * and moduleSk1 typed Object, and neither value is copied into the other.
     */
    @SerializedName("Module_Sk")
    @Expose
    private Integer moduleSk;
    @SerializedName("Booking_Sk")
    @Expose
    private Integer bookingSk;
    @SerializedName("AccountStatus")
    @Expose
    private Object accountStatus;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    /**
     * ModifiedOn is kept as the raw payload string with no date parsing, so its format is whatever
     * the sender used.
     */
    @SerializedName("ModifiedOn")
    @Expose
    private String modifiedOn;
    /**
     * This key is the lowercase tgtCommission, unlike its neighbours, and because matching is
     * exact a key spelled TgtCommission would not fill it.
     */
    @SerializedName("tgtCommission")
    @Expose
    private Object tgtCommission;
    @SerializedName("Paymenttype")
    @Expose
    private Object paymenttype;
    @SerializedName("Pricing_SK")
    @Expose
    private Integer pricingSK;
    @SerializedName("Currency_SK")
    @Expose
    private Integer currencySK;
    @SerializedName("FareType")
    @Expose
    private Integer fareType;
    @SerializedName("InvoiceStatus")
    @Expose
    private Object invoiceStatus;
    @SerializedName("CommissionFlag")
    @Expose
    private Object commissionFlag;
    @SerializedName("Module_Sk1")
    @Expose
    private Object moduleSk1;
    @SerializedName("PromoCode_SK")
    @Expose
    private Object promoCodeSK;
    @SerializedName("Amount")
    @Expose
    private Object amount;
    @SerializedName("RedemptionAmt")
    @Expose
    private Object redemptionAmt;

    /**
     * These cancellation and refund values are untyped like the other Object fields, so a refund
     * of 50 arrives as the Double 50.0, while the string "50" stays a String.
     */
    @SerializedName("CancellationCharge")
    @Expose
    private Object cancellationCharge;
    @SerializedName("RefundAmount")
    @Expose
    private Object refundAmount;
    @SerializedName("SupplierCCharge")
    @Expose
    private Object supplierCCharge;
    @SerializedName("SupplierRefund")
    @Expose
    private Object supplierRefund;

    /**
     * The per-type tax and base fare amounts sit beside the whole-booking TaxAmt and BaseFare,
     * with no check that the parts add up to those totals.
     */
    @SerializedName("AdultTaxAmt")
    @Expose
    private Double adultTaxAmt;
    @SerializedName("ChildTaxAmt")
    @Expose
    private Double childTaxAmt;
    @SerializedName("InfantTaxAmt")
    @Expose
    private Double infantTaxAmt;

    @SerializedName("AdultBaseFare")
    @Expose
    private Double adultBaseFare;
    @SerializedName("ChildBaseFare")
    @Expose
    private Double childBaseFare;
    @SerializedName("InfantBaseFare")
    @Expose
    private Double infantBaseFare;

    /**
     * ApiCurrency, AirlineCode and CompanyCode are raw strings; Gson also accepts a JSON number
     * here and stores its text, so 5 becomes "5".
     */
    @SerializedName("ApiCurrency")
    @Expose
    private String apiCurrency;
    @SerializedName("AirlineCode")
    @Expose
    private String airlineCode;
    @SerializedName("FareTypeName")
    @Expose
    private Object fareTypeName;
    /**
     * WayType is an Integer code whose values are not interpreted here; a non-integer JSON number
     * fails the parse, as it does for ServiceFee.
     */
    @SerializedName("WayType")
    @Expose
    private Integer wayType;
    @SerializedName("CompanyCode")
    @Expose
    private String companyCode;
    @SerializedName("AgentMarkUp")
    @Expose
    private Double agentMarkUp;


    /**
     * Markup and discount are Double for each passenger type while each commission is Object, so
     * reading AdultCommission needs an instanceof check that reading AdultMarkup does not.
     */
    @SerializedName("AdultMarkup")
    @Expose
    private Double adultMarkup;
    @SerializedName("AdultCommission")
    @Expose
    private Object adultCommission;
    @SerializedName("AdultDiscount")
    @Expose
    private Double adultDiscount;
    @SerializedName("ChildMarkup")
    @Expose
    private Double childMarkup;
    @SerializedName("ChildDiscount")
    @Expose
    private Double childDiscount;
    @SerializedName("ChildCommission")
    @Expose
    private Object childCommission;
    @SerializedName("InfantMarkup")
    @Expose
    private Double infantMarkup;
    @SerializedName("InfantDiscount")
    @Expose
    private Double infantDiscount;
    @SerializedName("InfantCommission")
    @Expose
    private Object infantCommission;

    @SerializedName("AgentServiceFee")
    @Expose
    private Double agentServiceFee;

    /**
     * Every accessor below follows this pattern, and none copies, validates or rounds; a setter
     * passed null clears the field, and Gson with default settings then omits that key when
     * writing JSON.
     */
    public Integer getPricingSK() {
        return pricingSK;
    }

    public void setPricingSK(Integer pricingSK) {
        this.pricingSK = pricingSK;
    }

    public Integer getCurrencySK() {
        return currencySK;
    }

    public void setCurrencySK(Integer currencySK) {
        this.currencySK = currencySK;
    }

    public Double getAdultAmt() {
        return adultAmt;
    }

    public void setAdultAmt(Double adultAmt) {
        this.adultAmt = adultAmt;
    }

    public Double getChildAmt() {
        return childAmt;
    }

    public void setChildAmt(Double childAmt) {
        this.childAmt = childAmt;
    }

    public Double getInfantAmt() {
        return infantAmt;
    }

    public void setInfantAmt(Double infantAmt) {
        this.infantAmt = infantAmt;
    }

    /**
     * The count comes back boxed, so compare it with equals, or unbox it after a null check,
     * rather than with ==, which compares Integer identity outside the small cached range of -128
     * to 127.
     */
    public Integer getNoofAdult() {
        return noofAdult;
    }

    public void setNoofAdult(Integer noofAdult) {
        this.noofAdult = noofAdult;
    }

    public Integer getNoofChild() {
        return noofChild;
    }

    public void setNoofChild(Integer noofChild) {
        this.noofChild = noofChild;
    }

    public Integer getNoofInfant() {
        return noofInfant;
    }

    public void setNoofInfant(Integer noofInfant) {
        this.noofInfant = noofInfant;
    }

    public Integer getNoofPersons() {
        return noofPersons;
    }

    public void setNoofPersons(Integer noofPersons) {
        this.noofPersons = noofPersons;
    }

    public Double getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(Double baseFare) {
        this.baseFare = baseFare;
    }

    /**
     * This returns the stored amount, not a sum of the parts, and Double arithmetic on it carries
     * binary rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    public Double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public Double getAgentAmt() {
        return agentAmt;
    }

    public void setAgentAmt(Double agentAmt) {
        this.agentAmt = agentAmt;
    }

    public Double getAPIAmt() {
        return aPIAmt;
    }

    public void setAPIAmt(Double aPIAmt) {
        this.aPIAmt = aPIAmt;
    }

    @SerializedName("APIAmt")
    @Expose
    private Double aPIAmt;


    /**
     * Returns whatever Gson produced for the key, which may be a Double, String, Boolean, List or
     * Map, or null when the key was missing or null.
     */
    public Object getInsurance() {
        return insurance;
    }

    public void setInsurance(Object insurance) {
        this.insurance = insurance;
    }

    public Object getFuelsurcharge() {
        return fuelsurcharge;
    }

    public void setFuelsurcharge(Object fuelsurcharge) {
        this.fuelsurcharge = fuelsurcharge;
    }

    public Integer getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Integer serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Object getMisc() {
        return misc;
    }

    public void setMisc(Object misc) {
        this.misc = misc;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public Object getMarkUp() {
        return markUp;
    }

    public void setMarkUp(Object markUp) {
        this.markUp = markUp;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Integer getModuleSk() {
        return moduleSk;
    }

    public void setModuleSk(Integer moduleSk) {
        this.moduleSk = moduleSk;
    }

    public Integer getBookingSk() {
        return bookingSk;
    }

    public void setBookingSk(Integer bookingSk) {
        this.bookingSk = bookingSk;
    }

    public Object getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Object accountStatus) {
        this.accountStatus = accountStatus;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public Object getTgtCommission() {
        return tgtCommission;
    }

    public void setTgtCommission(Object tgtCommission) {
        this.tgtCommission = tgtCommission;
    }

    /**
     * Reads the API_SK value, which is distinct from the APIAmt value returned by getAPIAmt.
     */
    public Integer getAPISK() {
        return aPISK;
    }

    public void setAPISK(Integer aPISK) {
        this.aPISK = aPISK;
    }

    public Object getAirlineSK() {
        return airlineSK;
    }

    public void setAirlineSK(Object airlineSK) {
        this.airlineSK = airlineSK;
    }

    public Object getPaymenttype() {
        return paymenttype;
    }

    public void setPaymenttype(Object paymenttype) {
        this.paymenttype = paymenttype;
    }

    public Integer getFareType() {
        return fareType;
    }

    public void setFareType(Integer fareType) {
        this.fareType = fareType;
    }

    public Object getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Object invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public Object getCommissionFlag() {
        return commissionFlag;
    }

    public void setCommissionFlag(Object commissionFlag) {
        this.commissionFlag = commissionFlag;
    }

    /**
     * A numeric Module_Sk1 payload comes back as a Double such as 3.0, unlike the Integer 3 that
     * getModuleSk returns for Module_Sk.
     */
    public Object getModuleSk1() {
        return moduleSk1;
    }

    public void setModuleSk1(Object moduleSk1) {
        this.moduleSk1 = moduleSk1;
    }

    public Object getPromoCodeSK() {
        return promoCodeSK;
    }

    public void setPromoCodeSK(Object promoCodeSK) {
        this.promoCodeSK = promoCodeSK;
    }

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    /**
     * A caller converting this with ((Number) value).doubleValue() handles the Double case but
     * throws ClassCastException when the payload sent a string.
     */
    public Object getRedemptionAmt() {
        return redemptionAmt;
    }

    public void setRedemptionAmt(Object redemptionAmt) {
        this.redemptionAmt = redemptionAmt;
    }

    public Object getCancellationCharge() {
        return cancellationCharge;
    }

    public void setCancellationCharge(Object cancellationCharge) {
        this.cancellationCharge = cancellationCharge;
    }

    public Object getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Object refundAmount) {
        this.refundAmount = refundAmount;
    }

    public Object getSupplierRefund() {
        return supplierRefund;
    }

    public void setSupplierRefund(Object supplierRefund) {
        this.supplierRefund = supplierRefund;
    }

    public Object getSupplierCCharge() {
        return supplierCCharge;
    }

    public void setSupplierCCharge(Object supplierCCharge) {
        this.supplierCCharge = supplierCCharge;
    }

    public Double getAdultTaxAmt() {
        return adultTaxAmt;
    }

    public void setAdultTaxAmt(Double adultTaxAmt) {
        this.adultTaxAmt = adultTaxAmt;
    }

    public Double getChildTaxAmt() {
        return childTaxAmt;
    }

    public void setChildTaxAmt(Double childTaxAmt) {
        this.childTaxAmt = childTaxAmt;
    }

    public Double getInfantTaxAmt() {
        return infantTaxAmt;
    }

    public void setInfantTaxAmt(Double infantTaxAmt) {
        this.infantTaxAmt = infantTaxAmt;
    }

    public Double getAdultBaseFare() {
        return adultBaseFare;
    }

    public void setAdultBaseFare(Double adultBaseFare) {
        this.adultBaseFare = adultBaseFare;
    }

    public Double getChildBaseFare() {
        return childBaseFare;
    }

    public void setChildBaseFare(Double childBaseFare) {
        this.childBaseFare = childBaseFare;
    }

    public Double getInfantBaseFare() {
        return infantBaseFare;
    }

    public void setInfantBaseFare(Double infantBaseFare) {
        this.infantBaseFare = infantBaseFare;
    }

    public String getApiCurrency() {
        return apiCurrency;
    }

    public void setApiCurrency(String apiCurrency) {
        this.apiCurrency = apiCurrency;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    /**
     * FareTypeName is untyped while FareType is an Integer, so the two may differ in type as well
     * as in value.
     */
    public Object getFareTypeName() {
        return fareTypeName;
    }

    public void setFareTypeName(Object fareTypeName) {
        this.fareTypeName = fareTypeName;
    }

    public Integer getWayType() {
        return wayType;
    }

    public void setWayType(Integer wayType) {
        this.wayType = wayType;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    /**
     * AgentMarkUp (capital U) and AdultMarkup (lower u) come from different keys, and the Gson
     * mapping depends on this exact spelling.
     */
    public Double getAgentMarkUp() {
        return agentMarkUp;
    }

    public void setAgentMarkUp(Double agentMarkUp) {
        this.agentMarkUp = agentMarkUp;
    }

    public Double getAdultMarkup() {
        return adultMarkup;
    }

    public void setAdultMarkup(Double adultMarkup) {
        this.adultMarkup = adultMarkup;
    }

    public Object getAdultCommission() {
        return adultCommission;
    }

    public void setAdultCommission(Object adultCommission) {
        this.adultCommission = adultCommission;
    }

    public Double getAdultDiscount() {
        return adultDiscount;
    }

    public void setAdultDiscount(Double adultDiscount) {
        this.adultDiscount = adultDiscount;
    }

    public Double getChildMarkup() {
        return childMarkup;
    }

    public void setChildMarkup(Double childMarkup) {
        this.childMarkup = childMarkup;
    }

    public Double getChildDiscount() {
        return childDiscount;
    }

    public void setChildDiscount(Double childDiscount) {
        this.childDiscount = childDiscount;
    }

    public Object getChildCommission() {
        return childCommission;
    }

    public void setChildCommission(Object childCommission) {
        this.childCommission = childCommission;
    }

    public Double getInfantMarkup() {
        return infantMarkup;
    }

    public void setInfantMarkup(Double infantMarkup) {
        this.infantMarkup = infantMarkup;
    }

    public Double getInfantDiscount() {
        return infantDiscount;
    }

    public void setInfantDiscount(Double infantDiscount) {
        this.infantDiscount = infantDiscount;
    }

    /**
     * Like the adult and child commission getters, this returns Object, so a caller summing
     * commissions across passenger types must handle each value's actual type.
     */
    public Object getInfantCommission() {
        return infantCommission;
    }

    public void setInfantCommission(Object infantCommission) {
        this.infantCommission = infantCommission;
    }

    public Double getAgentServiceFee() {
        return agentServiceFee;
    }

    /**
     * Overwrites any parsed value, and nothing keeps it in step with the Integer ServiceFee.
     */
    public void setAgentServiceFee(Double agentServiceFee) {
        this.agentServiceFee = agentServiceFee;
    }

}
