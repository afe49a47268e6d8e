/*
 * Holds one pricing record that Gson reads from or writes to JSON, with each private field bound
 * to an exact, case-sensitive JSON key by @SerializedName. @Expose marks every field for Gson
 * instances built to skip unannotated fields. Gson fills and reads the fields directly by
 * reflection, so the getter and setter pairs serve only application code and do not decide which
 * keys are mapped. No method computes or checks anything: amounts, counts and codes are kept
 * exactly as received or set. Every field is a reference type, so a key that is missing from the
 * JSON, or given as null, leaves its field null.
 */
package com.peltalor.b2c.Model.TripDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor, so every field starts out
 * null until deserialization or a setter assigns it.
 */
public class PricingDetail {

    @SerializedName("Pricing_SK")
    @Expose
    private Integer pricingSK;
    @SerializedName("Currency_SK")
    @Expose
    private Integer currencySK;
    @SerializedName("AdultAmt")
    @Expose
    private Double adultAmt;
    /**
     * Declared as Object, so with Gson's default settings the JSON token picks the Java type. For
     * example, 1500 becomes Double 1500.0, "1500" becomes a String, a JSON object becomes a map
     * and an array becomes a list.
     */
    @SerializedName("ChildAmt")
    @Expose
    private Object childAmt;
    /**
     * Gets the same Object handling as childAmt, while adultAmt is a Double. Adult, child and
     * infant amounts therefore cannot be summed without first checking and converting the two
     * Object values.
     */
    @SerializedName("InfantAmt")
    @Expose
    private Object infantAmt;
    /**
     * Read with Gson's Integer handling, so 2, 2.0 and "2" all yield 2, but a fractional value
     * such as 2.5 makes the whole parse fail.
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
    /**
     * Stored as received and not derived from the three counts above. For example, 2 adults, 1
     * child and 0 infants with NoofPersons 4 all stay exactly as given.
     */
    @SerializedName("NoofPersons")
    @Expose
    private Integer noofPersons;
    @SerializedName("BaseFare")
    @Expose
    private Double baseFare;
    /**
     * Not recomputed from baseFare, taxAmt, markUp, discount or the fee fields. Each amount is
     * stored on its own, and nothing here checks that they add up.
     */
    @SerializedName("TotalAmt")
    @Expose
    private Double totalAmt;
    /**
     * Like the other Object-typed amounts, a numeric value arrives as a Double and an absent one
     * as null, so code that adds it to the Double fields must handle both cases.
     */
    @SerializedName("AgentAmt")
    @Expose
    private Object agentAmt;
    /**
     * Gson maps this field through the annotation rather than the field name, so its
     * capitalization does not change the JSON key.
     */
    @SerializedName("APIAmt")
    @Expose
    private Double aPIAmt;
    @SerializedName("Insurance")
    @Expose
    private Object insurance;
    @SerializedName("Fuelsurcharge")
    @Expose
    private Object fuelsurcharge;
    @SerializedName("ServiceFee")
    @Expose
    private Object serviceFee;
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
    private Double markUp;
    @SerializedName("Discount")
    @Expose
    private Double discount;
    /**
     * Module_Sk is an Integer here while Module_Sk1 below is an Object, so the two keys parse
     * differently: a numeric Module_Sk1 comes back as a Double such as 3.0, not as 3.
     */
    @SerializedName("Module_Sk")
    @Expose
    private Integer moduleSk;
    @SerializedName("Booking_Sk")
    @Expose
    private Integer bookingSk;
    /**
     * Gson's String handling also accepts a JSON number or boolean and stores its text. For
     * example, a status sent as 1 arrives here as "1".
     */
    @SerializedName("AccountStatus")
    @Expose
    private String accountStatus;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    /**
     * Kept as the raw JSON text with no date parsing, so whatever format the JSON uses is stored
     * unchanged.
     */
    @SerializedName("ModifiedOn")
    @Expose
    private String modifiedOn;
    @SerializedName("tgtCommission")
    @Expose
    private Object tgtCommission;
    @SerializedName("API_SK")
    @Expose
    private Integer aPISK;
    /**
     * The Object-typed keys ending in _SK, such as this one and PromoCode_SK, differ from
     * Integer-typed ones like Pricing_SK and API_SK: a numeric value here is stored as a Double.
     */
    @SerializedName("Airline_SK")
    @Expose
    private Object airlineSK;
    @SerializedName("Paymenttype")
    @Expose
    private Object paymenttype;
    @SerializedName("FareType")
    @Expose
    private Object fareType;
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
     * The cancellation and refund values are all Object, so a JSON 0 arrives as Double 0.0 and an
     * absent key as null. Nothing here substitutes a default, so code that treats null as zero
     * must do so itself.
     */
    @SerializedName("CancellationCharge")
    @Expose
    private Object cancellationCharge;
    @SerializedName("RefundAmount")
    @Expose
    private Object refundAmount;
    @SerializedName("SupplierRefund")
    @Expose
    private Object supplierRefund;
    @SerializedName("SupplierCCharge")
    @Expose
    private Object supplierCCharge;
    /**
     * The per-passenger-type Double amounts from here on are independent fields. Nothing
     * multiplies them by noofAdult, noofChild or noofInfant, or compares them with taxAmt or
     * baseFare.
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
     * Unlike currencySK, which must be a whole number, this field keeps whatever token the JSON
     * holds, string or number, in Gson's default form.
     */
    @SerializedName("ApiCurrency")
    @Expose
    private Object apiCurrency;
    @SerializedName("AirlineCode")
    @Expose
    private String airlineCode;
    @SerializedName("FareTypeName")
    @Expose
    private Object fareTypeName;
    @SerializedName("WayType")
    @Expose
    private Integer wayType;
    @SerializedName("CompanyCode")
    @Expose
    private String companyCode;
    /**
     * Kept separate from markUp and the per-type markups below. The class stores them side by side
     * and leaves any combining to callers.
     */
    @SerializedName("AgentMarkUp")
    @Expose
    private Double agentMarkUp;
    @SerializedName("AdultMarkup")
    @Expose
    private Double adultMarkup;
    @SerializedName("AdultCommission")
    @Expose
    private Double adultCommission;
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
    private Double childCommission;
    @SerializedName("InfantMarkup")
    @Expose
    private Double infantMarkup;
    @SerializedName("InfantDiscount")
    @Expose
    private Double infantDiscount;
    @SerializedName("InfantCommission")
    @Expose
    private Double infantCommission;
    @SerializedName("AgentServiceFee")
    @Expose
    private Double agentServiceFee;
    @SerializedName("TransactionType")
    @Expose
    private Integer transactionType;
    @SerializedName("ConvenienceFee")
    @Expose
    private Double convenienceFee;

    /**
     * The accessors read and write fields directly, with no validation or defaulting, so a getter
     * returns null for any key absent from the parsed JSON. Unboxing such a result, for example
     * double t = getTotalAmt(), throws NullPointerException.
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

    /**
     * Returns whatever object Gson stored. Casting it straight to Double fails with
     * ClassCastException when the JSON held a string or an object.
     */
    public Object getChildAmt() {
        return childAmt;
    }

    /**
     * Accepts any object. When the instance is serialized, Gson writes the value by its runtime
     * type, so passing a String here produces a JSON string rather than a number.
     */
    public void setChildAmt(Object childAmt) {
        this.childAmt = childAmt;
    }

    public Object getInfantAmt() {
        return infantAmt;
    }

    public void setInfantAmt(Object infantAmt) {
        this.infantAmt = infantAmt;
    }

    public Integer getNoofAdult() {
        return noofAdult;
    }

    /**
     * Changing one count does not update noofPersons or any amount, so callers that change counts
     * must set the related fields themselves.
     */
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

    public Double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public Object getAgentAmt() {
        return agentAmt;
    }

    public void setAgentAmt(Object agentAmt) {
        this.agentAmt = agentAmt;
    }

    public Double getAPIAmt() {
        return aPIAmt;
    }

    public void setAPIAmt(Double aPIAmt) {
        this.aPIAmt = aPIAmt;
    }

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

    public Object getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Object serviceFee) {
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

    public Double getMarkUp() {
        return markUp;
    }

    public void setMarkUp(Double markUp) {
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

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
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

    public Object getFareType() {
        return fareType;
    }

    public void setFareType(Object fareType) {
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

    public Object getApiCurrency() {
        return apiCurrency;
    }

    public void setApiCurrency(Object apiCurrency) {
        this.apiCurrency = apiCurrency;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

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

    public Double getAdultCommission() {
        return adultCommission;
    }

    public void setAdultCommission(Double adultCommission) {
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

    public Double getChildCommission() {
        return childCommission;
    }

    public void setChildCommission(Double childCommission) {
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

    public Double getInfantCommission() {
        return infantCommission;
    }

    public void setInfantCommission(Double infantCommission) {
        this.infantCommission = infantCommission;
    }

    public Double getAgentServiceFee() {
        return agentServiceFee;
    }

    public void setAgentServiceFee(Double agentServiceFee) {
        this.agentServiceFee = agentServiceFee;
    }

    /**
     * Returns the boxed value, so comparing two results with == compares references once values
     * fall outside Integer's small cached range of -128 to 127. Use equals, or unbox after a null
     * check.
     */
    public Integer getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    public Double getConvenienceFee() {
        return convenienceFee;
    }

    /**
     * Null is accepted and stored. Gson omits null fields when serializing unless the Gson
     * instance was built with serializeNulls, so clearing a value here removes its key from the
     * output.
     */
    public void setConvenienceFee(Double convenienceFee) {
        this.convenienceFee = convenienceFee;
    }


}
