/*
 * Holds one flight result as Gson reads it from JSON: each private field is bound to a fixed JSON
 * key, and the public getters and setters only read and write those fields. Nothing here computes,
 * validates or links values, so a total, its parts and the per-group amounts are kept exactly as
 * received and may disagree. Fields fall into three kinds, each needing different handling by
 * callers: String for many amounts and codes, Object for values whose JSON shape is left open, and
 * one Integer and one Boolean. FlightSearchResponse holds a list of these.
 */
package com.peltalor.b2c.Model.FlightTicketingDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The annotation only silences unused-member warnings from the compiler or IDE; it has no effect
 * on how Gson maps the fields.
 */
@SuppressWarnings("unused")
public class FlightResult {

    @SerializedName("FlightId")
    @Expose
    private String flightId;
    /**
     * Amounts typed String hold text, not numbers: Gson reads a JSON number 4520.75 into this
     * field as "4520.75", and a quoted "4520.75" the same way, so any sum or comparison must parse
     * it first, for example with new BigDecimal(getTotalAmountAll()), and must handle null when
     * the key was absent.
     */
    @SerializedName("totalAmountAll")
    @Expose
    private String totalAmountAll;
    /**
     * Fields typed Object take whatever JSON shape arrives; with a default Gson instance a string
     * stays a String, a number becomes a Double (500 reads as 500.0), an array becomes a List and
     * an object a Map, so callers must check the runtime type with instanceof before casting.
     */
    @SerializedName("TotalBasisAmount")
    @Expose
    private Object totalBasisAmount;
    @SerializedName("totalTaxAmountAll")
    @Expose
    private String totalTaxAmountAll;
    @SerializedName("booingclassall")
    @Expose
    private Object booingclassall;
    @SerializedName("farebasisall")
    @Expose
    private Object farebasisall;
    @SerializedName("TaxSplitupall")
    @Expose
    private Object taxSplitupall;
    @SerializedName("breakpointAll")
    @Expose
    private Object breakpointAll;
    /**
     * Kept as raw text; nothing in the class limits which values it may hold, so any check on the
     * fare type belongs to the caller.
     */
    @SerializedName("faretype")
    @Expose
    private String faretype;
    @SerializedName("TotalDisAmount")
    @Expose
    private Object totalDisAmount;
    /**
     * If the response sends a plain number here, a default Gson instance stores it as a Double, so
     * 1 arrives as 1.0; casting the result to Integer throws ClassCastException, while ((Number)
     * getStop()).intValue() yields 1.
     */
    @SerializedName("stop")
    @Expose
    private Object stop;
    /**
     * No date parsing happens here: because the type is Object, the value is stored exactly as
     * received, and any conversion to a date-time type is left to the code that reads it.
     */
    @SerializedName("Departdatetimetall")
    @Expose
    private Object departdatetimetall;
    @SerializedName("Arrivaldatetimeall")
    @Expose
    private Object arrivaldatetimeall;
    @SerializedName("OperatingAirlineall")
    @Expose
    private Object operatingAirlineall;
    @SerializedName("DepartAirportall")
    @Expose
    private Object departAirportall;
    @SerializedName("ArrivalAirportall")
    @Expose
    private Object arrivalAirportall;
    /**
     * AdultBsFare and AdultTotBsFare are Object while AdtBase further down is String; the class
     * keeps them as separate fields and never derives one from another, so they may differ in both
     * type and value.
     */
    @SerializedName("AdultBsFare")
    @Expose
    private Object adultBsFare;
    @SerializedName("AdultTotBsFare")
    @Expose
    private Object adultTotBsFare;
    @SerializedName("MarketingAirlineall")
    @Expose
    private Object marketingAirlineall;
    @SerializedName("FlightNumberall")
    @Expose
    private Object flightNumberall;
    @SerializedName("FileName")
    @Expose
    private Object fileName;
    @SerializedName("EquipmentTypeall")
    @Expose
    private Object equipmentTypeall;
    @SerializedName("ProviderCode")
    @Expose
    private Object providerCode;
    /**
     * The only Integer field: Gson accepts a whole number such as 2 and stores 2, but a fractional
     * value such as 1.5 cannot be read into an Integer and makes the whole parse fail with a
     * JsonSyntaxException.
     */
    @SerializedName("APITYPE")
    @Expose
    private Integer aPITYPE;
    @SerializedName("CabinBaggage")
    @Expose
    private Object cabinBaggage;
    @SerializedName("CheckInBaggage")
    @Expose
    private Object checkInBaggage;
    @SerializedName("MultiwayId")
    @Expose
    private Object multiwayId;
    /**
     * Amounts for the ADT keys are typed String while the matching CHD and INF amounts below are
     * Object, so the same JSON number takes two forms: 300 read into TotalAmountADT gives the text
     * "300", read into TotalAmountCHD it gives the Double 300.0, and code handling both needs a
     * separate path for each.
     */
    @SerializedName("TotalAmountADT")
    @Expose
    private String totalAmountADT;
    @SerializedName("TotalTaxAmountADT")
    @Expose
    private String totalTaxAmountADT;
    @SerializedName("TotalAmountCHD")
    @Expose
    private Object totalAmountCHD;
    @SerializedName("TotalTaxAmountCHD")
    @Expose
    private Object totalTaxAmountCHD;
    @SerializedName("TotalAmountINF")
    @Expose
    private Object totalAmountINF;
    @SerializedName("TotalTaxAmountINF")
    @Expose
    private Object totalTaxAmountINF;
    @SerializedName("BookingValidatingCarrier")
    @Expose
    private Object bookingValidatingCarrier;
    @SerializedName("ApiCurrency")
    @Expose
    private String apiCurrency;
    @SerializedName("farePriceType")
    @Expose
    private Object farePriceType;
    @SerializedName("FareRuleOrgDest")
    @Expose
    private Object fareRuleOrgDest;
    @SerializedName("FareRuleinfoRef")
    @Expose
    private Object fareRuleinfoRef;
    @SerializedName("FareRuleinfoValue")
    @Expose
    private Object fareRuleinfoValue;
    /**
     * The fare breakdown fields from BaseFare to AgentServiceFee are independent strings; nothing
     * checks that TotalAmt equals its parts, so with BaseFare "1000", TaxAmt "200" and Markup "50"
     * the TotalAmt value is still whatever text the response carried, and code needing a
     * consistent total must compute and compare it itself.
     */
    @SerializedName("BaseFare")
    @Expose
    private String baseFare;
    @SerializedName("TaxAmt")
    @Expose
    private String taxAmt;
    @SerializedName("Markup")
    @Expose
    private String markup;
    @SerializedName("AgentMarkup")
    @Expose
    private String agentMarkup;
    @SerializedName("Discount")
    @Expose
    private String discount;
    @SerializedName("Commission")
    @Expose
    private String commission;
    @SerializedName("TotalAmt")
    @Expose
    private String totalAmt;
    @SerializedName("AgentAmt")
    @Expose
    private String agentAmt;
    @SerializedName("APIAmt")
    @Expose
    private String aPIAmt;
    @SerializedName("AgentServiceFee")
    @Expose
    private String agentServiceFee;
    /**
     * The Adt, Chd and Inf groups each have the same seven keys after their prefix, Base, Markup,
     * Discount, Tax, TotalAmt, Commission and ServiceFee; only the Adt group is typed String.
     */
    @SerializedName("AdtBase")
    @Expose
    private String adtBase;
    @SerializedName("AdtMarkup")
    @Expose
    private String adtMarkup;
    @SerializedName("AdtDiscount")
    @Expose
    private String adtDiscount;
    @SerializedName("AdtTax")
    @Expose
    private String adtTax;
    @SerializedName("AdtTotalAmt")
    @Expose
    private String adtTotalAmt;
    @SerializedName("AdtCommission")
    @Expose
    private String adtCommission;
    @SerializedName("AdtServiceFee")
    @Expose
    private String adtServiceFee;
    /**
     * Every Chd field is Object, so a numeric amount here comes back as a Double and a quoted one
     * as a String; read it through a check on its runtime type, or through String.valueOf if only
     * the text is needed, keeping in mind that String.valueOf on a null Object gives the text
     * "null".
     */
    @SerializedName("ChdBase")
    @Expose
    private Object chdBase;
    @SerializedName("ChdMarkup")
    @Expose
    private Object chdMarkup;
    @SerializedName("ChdDiscount")
    @Expose
    private Object chdDiscount;
    @SerializedName("ChdTax")
    @Expose
    private Object chdTax;
    @SerializedName("ChdTotalAmt")
    @Expose
    private Object chdTotalAmt;
    @SerializedName("ChdCommission")
    @Expose
    private Object chdCommission;
    @SerializedName("ChdServiceFee")
    @Expose
    private Object chdServiceFee;
    /**
     * The Inf fields share the Object typing of the Chd fields, so the same runtime type checks
     * apply to them.
     */
    @SerializedName("InfBase")
    @Expose
    private Object infBase;
    @SerializedName("InfMarkup")
    @Expose
    private Object infMarkup;
    @SerializedName("InfDiscount")
    @Expose
    private Object infDiscount;
    @SerializedName("InfTax")
    @Expose
    private Object infTax;
    @SerializedName("InfTotalAmt")
    @Expose
    private Object infTotalAmt;
    @SerializedName("InfCommission")
    @Expose
    private Object infCommission;
    @SerializedName("InfServiceFee")
    @Expose
    private Object infServiceFee;
    /**
     * Insurance and Fuelsurcharge are Object while ServiceFee, CancellationFee and ReissuanceFee
     * below are String, so these neighbouring charges need different handling when read.
     */
    @SerializedName("Insurance")
    @Expose
    private Object insurance;
    @SerializedName("Fuelsurcharge")
    @Expose
    private Object fuelsurcharge;
    @SerializedName("ServiceFee")
    @Expose
    private String serviceFee;
    @SerializedName("CancellationFee")
    @Expose
    private String cancellationFee;
    @SerializedName("ReissuanceFee")
    @Expose
    private String reissuanceFee;
    @SerializedName("Misc")
    @Expose
    private Object misc;
    @SerializedName("isAutoTicketting")
    @Expose
    private Boolean isAutoTicketting;

    /**
     * Each getter returns the stored field itself and each setter stores its argument as given,
     * with no copying, parsing or checks; the class does nothing beyond holding the values between
     * parse and use.
     */
    public String getFlightId() {
        return flightId;
    }

    /**
     * A setter accepts null; a default Gson instance then leaves the "FlightId" key out entirely
     * when the object is written back to JSON, rather than writing a null value.
     */
    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public String getTotalAmountAll() {
        return totalAmountAll;
    }

    public void setTotalAmountAll(String totalAmountAll) {
        this.totalAmountAll = totalAmountAll;
    }

    /**
     * When the JSON held an object or array here, this returns the same Map or List that Gson
     * built, so changes made by the caller show up in this result.
     */
    public Object getTotalBasisAmount() {
        return totalBasisAmount;
    }

    public void setTotalBasisAmount(Object totalBasisAmount) {
        this.totalBasisAmount = totalBasisAmount;
    }

    public String getTotalTaxAmountAll() {
        return totalTaxAmountAll;
    }

    public void setTotalTaxAmountAll(String totalTaxAmountAll) {
        this.totalTaxAmountAll = totalTaxAmountAll;
    }

    public Object getBooingclassall() {
        return booingclassall;
    }

    public void setBooingclassall(Object booingclassall) {
        this.booingclassall = booingclassall;
    }

    public Object getFarebasisall() {
        return farebasisall;
    }

    public void setFarebasisall(Object farebasisall) {
        this.farebasisall = farebasisall;
    }

    public Object getTaxSplitupall() {
        return taxSplitupall;
    }

    public void setTaxSplitupall(Object taxSplitupall) {
        this.taxSplitupall = taxSplitupall;
    }

    public Object getBreakpointAll() {
        return breakpointAll;
    }

    public void setBreakpointAll(Object breakpointAll) {
        this.breakpointAll = breakpointAll;
    }

    public String getFaretype() {
        return faretype;
    }

    public void setFaretype(String faretype) {
        this.faretype = faretype;
    }

    public Object getTotalDisAmount() {
        return totalDisAmount;
    }

    public void setTotalDisAmount(Object totalDisAmount) {
        this.totalDisAmount = totalDisAmount;
    }

    public Object getStop() {
        return stop;
    }

    public void setStop(Object stop) {
        this.stop = stop;
    }

    public Object getDepartdatetimetall() {
        return departdatetimetall;
    }

    public void setDepartdatetimetall(Object departdatetimetall) {
        this.departdatetimetall = departdatetimetall;
    }

    public Object getArrivaldatetimeall() {
        return arrivaldatetimeall;
    }

    public void setArrivaldatetimeall(Object arrivaldatetimeall) {
        this.arrivaldatetimeall = arrivaldatetimeall;
    }

    public Object getOperatingAirlineall() {
        return operatingAirlineall;
    }

    public void setOperatingAirlineall(Object operatingAirlineall) {
        this.operatingAirlineall = operatingAirlineall;
    }

    public Object getDepartAirportall() {
        return departAirportall;
    }

    public void setDepartAirportall(Object departAirportall) {
        this.departAirportall = departAirportall;
    }

    public Object getArrivalAirportall() {
        return arrivalAirportall;
    }

    public void setArrivalAirportall(Object arrivalAirportall) {
        this.arrivalAirportall = arrivalAirportall;
    }

    public Object getAdultBsFare() {
        return adultBsFare;
    }

    public void setAdultBsFare(Object adultBsFare) {
        this.adultBsFare = adultBsFare;
    }

    public Object getAdultTotBsFare() {
        return adultTotBsFare;
    }

    public void setAdultTotBsFare(Object adultTotBsFare) {
        this.adultTotBsFare = adultTotBsFare;
    }

    public Object getMarketingAirlineall() {
        return marketingAirlineall;
    }

    public void setMarketingAirlineall(Object marketingAirlineall) {
        this.marketingAirlineall = marketingAirlineall;
    }

    public Object getFlightNumberall() {
        return flightNumberall;
    }

    public void setFlightNumberall(Object flightNumberall) {
        this.flightNumberall = flightNumberall;
    }

    public Object getFileName() {
        return fileName;
    }

    public void setFileName(Object fileName) {
        this.fileName = fileName;
    }

    public Object getEquipmentTypeall() {
        return equipmentTypeall;
    }

    public void setEquipmentTypeall(Object equipmentTypeall) {
        this.equipmentTypeall = equipmentTypeall;
    }

    public Object getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(Object providerCode) {
        this.providerCode = providerCode;
    }

    /**
     * Returns the boxed Integer, which is null when APITYPE was absent; assigning it to an int
     * unboxes it and throws NullPointerException in that case.
     */
    public Integer getAPITYPE() {
        return aPITYPE;
    }

    public void setAPITYPE(Integer aPITYPE) {
        this.aPITYPE = aPITYPE;
    }

    public Object getCabinBaggage() {
        return cabinBaggage;
    }

    public void setCabinBaggage(Object cabinBaggage) {
        this.cabinBaggage = cabinBaggage;
    }

    public Object getCheckInBaggage() {
        return checkInBaggage;
    }

    public void setCheckInBaggage(Object checkInBaggage) {
        this.checkInBaggage = checkInBaggage;
    }

    public Object getMultiwayId() {
        return multiwayId;
    }

    public void setMultiwayId(Object multiwayId) {
        this.multiwayId = multiwayId;
    }

    public String getTotalAmountADT() {
        return totalAmountADT;
    }

    /**
     * Any text is stored, including a value that is not a number such as "n/a"; the failure only
     * appears later, where the string is parsed.
     */
    public void setTotalAmountADT(String totalAmountADT) {
        this.totalAmountADT = totalAmountADT;
    }

    public String getTotalTaxAmountADT() {
        return totalTaxAmountADT;
    }

    public void setTotalTaxAmountADT(String totalTaxAmountADT) {
        this.totalTaxAmountADT = totalTaxAmountADT;
    }

    public Object getTotalAmountCHD() {
        return totalAmountCHD;
    }

    /**
     * Because the parameter is Object, any value is accepted, and Gson writes it using its runtime
     * type: a BigDecimal 12.5 is written as the number 12.5, the String "12.5" as the quoted text
     * "12.5".
     */
    public void setTotalAmountCHD(Object totalAmountCHD) {
        this.totalAmountCHD = totalAmountCHD;
    }

    public Object getTotalTaxAmountCHD() {
        return totalTaxAmountCHD;
    }

    public void setTotalTaxAmountCHD(Object totalTaxAmountCHD) {
        this.totalTaxAmountCHD = totalTaxAmountCHD;
    }

    public Object getTotalAmountINF() {
        return totalAmountINF;
    }

    public void setTotalAmountINF(Object totalAmountINF) {
        this.totalAmountINF = totalAmountINF;
    }

    public Object getTotalTaxAmountINF() {
        return totalTaxAmountINF;
    }

    public void setTotalTaxAmountINF(Object totalTaxAmountINF) {
        this.totalTaxAmountINF = totalTaxAmountINF;
    }

    public Object getBookingValidatingCarrier() {
        return bookingValidatingCarrier;
    }

    public void setBookingValidatingCarrier(Object bookingValidatingCarrier) {
        this.bookingValidatingCarrier = bookingValidatingCarrier;
    }

    public String getApiCurrency() {
        return apiCurrency;
    }

    public void setApiCurrency(String apiCurrency) {
        this.apiCurrency = apiCurrency;
    }

    public Object getFarePriceType() {
        return farePriceType;
    }

    public void setFarePriceType(Object farePriceType) {
        this.farePriceType = farePriceType;
    }

    public Object getFareRuleOrgDest() {
        return fareRuleOrgDest;
    }

    public void setFareRuleOrgDest(Object fareRuleOrgDest) {
        this.fareRuleOrgDest = fareRuleOrgDest;
    }

    public Object getFareRuleinfoRef() {
        return fareRuleinfoRef;
    }

    public void setFareRuleinfoRef(Object fareRuleinfoRef) {
        this.fareRuleinfoRef = fareRuleinfoRef;
    }

    public Object getFareRuleinfoValue() {
        return fareRuleinfoValue;
    }

    public void setFareRuleinfoValue(Object fareRuleinfoValue) {
        this.fareRuleinfoValue = fareRuleinfoValue;
    }

    public String getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    public String getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(String taxAmt) {
        this.taxAmt = taxAmt;
    }

    public String getMarkup() {
        return markup;
    }

    public void setMarkup(String markup) {
        this.markup = markup;
    }

    public String getAgentMarkup() {
        return agentMarkup;
    }

    public void setAgentMarkup(String agentMarkup) {
        this.agentMarkup = agentMarkup;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getAgentAmt() {
        return agentAmt;
    }

    public void setAgentAmt(String agentAmt) {
        this.agentAmt = agentAmt;
    }

    public String getAPIAmt() {
        return aPIAmt;
    }

    public void setAPIAmt(String aPIAmt) {
        this.aPIAmt = aPIAmt;
    }

    public String getAgentServiceFee() {
        return agentServiceFee;
    }

    public void setAgentServiceFee(String agentServiceFee) {
        this.agentServiceFee = agentServiceFee;
    }

    public String getAdtBase() {
        return adtBase;
    }

    public void setAdtBase(String adtBase) {
        this.adtBase = adtBase;
    }

    public String getAdtMarkup() {
        return adtMarkup;
    }

    public void setAdtMarkup(String adtMarkup) {
        this.adtMarkup = adtMarkup;
    }

    public String getAdtDiscount() {
        return adtDiscount;
    }

    public void setAdtDiscount(String adtDiscount) {
        this.adtDiscount = adtDiscount;
    }

    public String getAdtTax() {
        return adtTax;
    }

    public void setAdtTax(String adtTax) {
        this.adtTax = adtTax;
    }

    public String getAdtTotalAmt() {
        return adtTotalAmt;
    }

    public void setAdtTotalAmt(String adtTotalAmt) {
        this.adtTotalAmt = adtTotalAmt;
    }

    public String getAdtCommission() {
        return adtCommission;
    }

    public void setAdtCommission(String adtCommission) {
        this.adtCommission = adtCommission;
    }

    public String getAdtServiceFee() {
        return adtServiceFee;
    }

    public void setAdtServiceFee(String adtServiceFee) {
        this.adtServiceFee = adtServiceFee;
    }

    public Object getChdBase() {
        return chdBase;
    }

    public void setChdBase(Object chdBase) {
        this.chdBase = chdBase;
    }

    public Object getChdMarkup() {
        return chdMarkup;
    }

    public void setChdMarkup(Object chdMarkup) {
        this.chdMarkup = chdMarkup;
    }

    public Object getChdDiscount() {
        return chdDiscount;
    }

    public void setChdDiscount(Object chdDiscount) {
        this.chdDiscount = chdDiscount;
    }

    public Object getChdTax() {
        return chdTax;
    }

    public void setChdTax(Object chdTax) {
        this.chdTax = chdTax;
    }

    public Object getChdTotalAmt() {
        return chdTotalAmt;
    }

    public void setChdTotalAmt(Object chdTotalAmt) {
        this.chdTotalAmt = chdTotalAmt;
    }

    public Object getChdCommission() {
        return chdCommission;
    }

    public void setChdCommission(Object chdCommission) {
        this.chdCommission = chdCommission;
    }

    public Object getChdServiceFee() {
        return chdServiceFee;
    }

    public void setChdServiceFee(Object chdServiceFee) {
        this.chdServiceFee = chdServiceFee;
    }

    public Object getInfBase() {
        return infBase;
    }

    public void setInfBase(Object infBase) {
        this.infBase = infBase;
    }

    public Object getInfMarkup() {
        return infMarkup;
    }

    public void setInfMarkup(Object infMarkup) {
        this.infMarkup = infMarkup;
    }

    public Object getInfDiscount() {
        return infDiscount;
    }

    public void setInfDiscount(Object infDiscount) {
        this.infDiscount = infDiscount;
    }

    public Object getInfTax() {
        return infTax;
    }

    public void setInfTax(Object infTax) {
        this.infTax = infTax;
    }

    public Object getInfTotalAmt() {
        return infTotalAmt;
    }

    public void setInfTotalAmt(Object infTotalAmt) {
        this.infTotalAmt = infTotalAmt;
    }

    public Object getInfCommission() {
        return infCommission;
    }

    public void setInfCommission(Object infCommission) {
        this.infCommission = infCommission;
    }

    public Object getInfServiceFee() {
        return infServiceFee;
    }

    public void setInfServiceFee(Object infServiceFee) {
        this.infServiceFee = infServiceFee;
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

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getCancellationFee() {
        return cancellationFee;
    }

    public void setCancellationFee(String cancellationFee) {
        this.cancellationFee = cancellationFee;
    }

    public String getReissuanceFee() {
        return reissuanceFee;
    }

    public void setReissuanceFee(String reissuanceFee) {
        this.reissuanceFee = reissuanceFee;
    }

    public Object getMisc() {
        return misc;
    }

    public void setMisc(Object misc) {
        this.misc = misc;
    }

    /**
     * The value is null when the key was absent, so a test such as if
     * (result.getIsAutoTicketting()) throws NullPointerException on unboxing;
     * Boolean.TRUE.equals(result.getIsAutoTicketting()) treats null as false instead.
     */
    public Boolean getIsAutoTicketting() {
        return isAutoTicketting;
    }

    public void setIsAutoTicketting(Boolean isAutoTicketting) {
        this.isAutoTicketting = isAutoTicketting;
    }

}
