/*
 * Holds one flight search result as Gson reads it from a JSON object, with one field per JSON key
 * and a plain getter and setter for each field. Gson matches each @SerializedName key to its field
 * when parsing, and callers then read the values through the getters. No method computes, checks
 * or converts anything, so each value is exactly what the JSON or the last setter call supplied.
 * Amounts, times, durations and counts are kept as text, while keys whose shape varies are typed
 * Object and hold whatever Gson builds for them. Because the class implements Serializable, a
 * filled instance can also go through Java serialization, provided the runtime values held in its
 * Object fields are themselves serializable.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so Gson can create an instance and run the field
 * initializers before filling in the matching keys. Any key missing from the JSON leaves its field
 * null. No equals, hashCode or copy method is defined, so two results with identical values are
 * still distinct objects.
 */
public class FlightResult implements Serializable {
    @SerializedName("carrier")
    @Expose
    private String carrier;

    /**
     * This key and the return-leg fields after it sit beside the outbound carrier, seat and
     * airline-number fields. A further set of keys ending in 3 repeats the same four values
     * separately. Nothing links the groups, so adding another set means adding parallel fields and
     * accessors.
     */
    @SerializedName("carrierreturn")
    @Expose
    private String carrierreturn;
    /**
     * Seat availability is kept as text. A JSON number such as 9 arrives as the string "9",
     * because Gson's String adapter returns the literal text of a numeric token. Callers that
     * compare seat counts must parse the value and must handle null when the key is absent.
     */
    @SerializedName("avlseats")
    @Expose
    private String avlseats;

    @SerializedName("airlinenumber")
    @Expose
    private String airlinenumber;

    @SerializedName("aname")
    @Expose
    private String aname;

    @SerializedName("areturnname")
    @Expose
    private String areturnname;

    @SerializedName("airlinereturnnumber")
    @Expose
    private String airlinereturnnumber;

    @SerializedName("avlreturnseats")
    @Expose
    private String avlreturnseats;

    /**
     * The 3-suffixed keys are read independently of the unsuffixed return keys. A response that
     * sends only one set leaves the other four fields null.
     */
    @SerializedName("carrierreturn3")
    @Expose
    private String carrierreturn3;

    @SerializedName("areturn3name")
    @Expose
    private String areturn3name;

    @SerializedName("airlinereturn3number")
    @Expose
    private String airlinereturn3number;

    @SerializedName("avlreturn3seats")
    @Expose
    private String avlreturn3seats;

    /**
     * Departure and arrival times are stored exactly as sent and are not parsed into a date type.
     * Any format check or time-zone handling therefore has to happen outside this class.
     */
    @SerializedName("departuretime")
    @Expose
    private String departuretime;
    @SerializedName("arrivaltime")
    @Expose
    private String arrivaltime;
    @SerializedName("TotalDuration")
    @Ignore
    private String totalDuration;

    @SerializedName("ReturnArrivalDateTimeAll")
    @Ignore
    private String ReturnArrivalDateTimeAll;

    @SerializedName("ReturnDepartureDateTimeAll")
    @Ignore
    private String ReturnDepartureDateTimeAll;

    @SerializedName("ReturnStops")
    @Ignore
    private String Returnstops;

    @SerializedName("Return3stops")
    @Ignore
    private String Return3stops;

    @SerializedName("TotalReturnDuration")
    @Ignore
    private String totalReturnDuration;

    /**
     * This key begins with a lowercase t, while its neighbour TotalReturnDuration is capitalised.
     * Both must match the response exactly, so changing either spelling stops that field from
     * being filled.
     */
    @SerializedName("totalReturn3Duration")
    @Ignore
    private String totalReturn3Duration;

    @SerializedName("ReturnArrivalTime")
    @Ignore
    private String ReturnArrivalTime;
    @SerializedName("ReturnDepartureTime")
    @Ignore
    private String ReturnDepartureTime;

    @SerializedName("Return3ArrivalTime")
    @Ignore
    private String Return3ArrivalTime;
    @SerializedName("Return3DepartureTime")
    @Ignore
    private String Return3DepartureTime;
    @SerializedName("TotalDurationAll")
    @Ignore
    private String totalDurationAll;
    /**
     * The result identifier is held as a String, so a numeric id such as 1024 in the JSON becomes
     * "1024". Compare ids with equals, not ==.
     */
    @Expose
    @SerializedName("FlightId")
    private String flightId;

    /**
     * ADT, CHD and INF totals form three parallel pairs, but only the ADT pair is typed String.
     * The CHD and INF pairs below are Object, so callers must check their runtime type before use.
     */
    @Expose
    @SerializedName("TotalAmountADT")
    private String totalAmountADT;
    @Expose
    @SerializedName("TaxAmt")
    private String taxAmt;
    @Expose
    @SerializedName("TotalTaxAmountADT")
    private String totalTaxAmountADT;
    /**
     * With an Object target, Gson picks the runtime type from the token. A number such as 1500
     * becomes the Double 1500.0, a quoted value stays a String, an array becomes a List and a
     * nested object a Map. A caller that casts straight to String fails with ClassCastException
     * when the response sends a number.
     */
    @Expose
    @SerializedName("TotalAmountCHD")
    private Object totalAmountCHD;
    @Expose
    @SerializedName("TotalTaxAmountCHD")
    private Object totalTaxAmountCHD;
    @Expose
    @SerializedName("TotalAmountINF")
    private Object totalAmountINF;
    @Expose
    @SerializedName("TotalTaxAmountINF")
    private Object totalTaxAmountINF;
    @Expose
    @SerializedName("BookingValidatingCarrier")
    private Object bookingValidatingCarrier;
    @Expose
    @SerializedName("ApiCurrency")
    private String apiCurrency;
    @Expose
    @SerializedName("farePriceType")
    private Object farePriceType;
    /**
     * The three FareRule lists are set to null explicitly, which is the same as the default. An
     * absent key leaves the field null rather than an empty list, so callers must null-check
     * before iterating. Nothing here checks that the three lists have equal lengths.
     */
    @Expose
    @SerializedName("FareRuleOrgDest")
    private List<String> fareRuleOrgDest = null;
    @Expose
    @SerializedName("FareRuleinfoRef")
    private List<String> fareRuleinfoRef = null;
    @Expose
    @SerializedName("FareRuleinfoValue")
    private List<String> fareRuleinfoValue = null;
    /**
     * The fare components from here down are all text. None is summed or checked against TotalAmt,
     * so a shown total is whatever the response supplied, not base plus tax plus markup computed
     * here.
     */
    @Expose
    @SerializedName("BaseFare")
    private String baseFare;

    @Expose
    @SerializedName("Markup")
    private String markup;
    @Expose
    @SerializedName("AgentMarkup")
    private String agentMarkup;
    @Expose
    @SerializedName("Discount")
    private String discount;
    @Expose
    @SerializedName("Commission")
    private String commission;
    @Expose
    @SerializedName("TotalAmt")
    private String totalAmt;
    @Expose
    @SerializedName("AgentAmt")
    private String agentAmt;
    @Expose
    @SerializedName("APIAmt")
    private String aPIAmt;
    @Expose
    @SerializedName("AgentServiceFee")
    private String agentServiceFee;
    @Expose
    @SerializedName("AdtBase")
    private String adtBase;

    /**
     * Returns the currency code exactly as sent, with no change of case and no default value. Null
     * means the ApiCurrency key was missing.
     */
    public String getApiCurrency() {
        return apiCurrency;
    }

    public void setApiCurrency(String apiCurrency) {
        this.apiCurrency = apiCurrency;
    }

    /**
     * Returns an Object whose runtime type depends on the JSON token, as with the other Object
     * fields: String, Double, List, Map or null.
     */
    public Object getFarePriceType() {
        return farePriceType;
    }

    public void setFarePriceType(Object farePriceType) {
        this.farePriceType = farePriceType;
    }
    /**
     * The per-passenger-type breakdown continues here, declared after the accessors above. Field
     * order in the source has no effect on Gson matching, which goes only by the annotation key.
     */
    @Expose
    @SerializedName("AdtMarkup")
    private String adtMarkup;
    @Expose
    @SerializedName("AdtDiscount")
    private String adtDiscount;
    @Expose
    @SerializedName("AdtTax")
    private String adtTax;
    @Expose
    @SerializedName("AdtTotalAmt")
    private String adtTotalAmt;
    @Expose
    @SerializedName("AdtCommission")
    private String adtCommission;
    @Expose
    @SerializedName("AdtServiceFee")
    private String adtServiceFee;
    @Expose
    @SerializedName("ChdBase")
    private String chdBase;
    @Expose
    @SerializedName("ChdMarkup")
    private String chdMarkup;
    @Expose
    @SerializedName("ChdTotalAmt")
    private String chdTotalAmt;
    @Expose
    @SerializedName("ChdCommission")
    private String chdCommission;
    @Expose
    @SerializedName("ChdServiceFee")
    private String chdServiceFee;
    @Expose
    @SerializedName("InfBase")
    private String infBase;
    @Expose
    @SerializedName("InfMarkup")
    private String infMarkup;
    @Expose
    @SerializedName("InfTotalAmt")
    private String infTotalAmt;
    @Expose
    @SerializedName("InfCommission")
    private String infCommission;
    @Expose
    @SerializedName("InfServiceFee")
    private String infServiceFee;
    @Expose
    @SerializedName("Insurance")
    private String insurance;
    @Expose
    @SerializedName("Fuelsurcharge")
    private String fuelsurcharge;
    @Expose
    @SerializedName("ServiceFee")
    private String serviceFee;
    /**
     * Cancellation and reissuance fees are part of this result's data. They reflect the response
     * as received, and no method here refreshes or recomputes them.
     */
    @Expose
    @SerializedName("CancellationFee")
    private String cancellationFee;
    @Expose
    @SerializedName("ReissuanceFee")
    private String reissuanceFee;
    @Expose
    @SerializedName("Misc")
    private String misc;
    /**
     * This is a boxed Boolean, so it has three states: true, false, and null when the key is
     * absent. Gson also accepts a quoted value here and converts it with Boolean.parseBoolean.
     * "TRUE" in any letter case gives true, and any other text, such as "yes", gives false.
     */
    @Expose
    @SerializedName("isAutoTicketting")
    private Boolean isAutoTicketting;

    @Expose
    @SerializedName("ChdDiscount")
    private String chdDiscount;
    @Expose
    @SerializedName("InfTax")
    private String infTax;
    @Expose
    @SerializedName("InfDiscount")
    private String infDiscount;

    @Expose
    @SerializedName("ChdTax")
    private String chdTax;

    @Expose
    @SerializedName("totalAmountAll")
    private String totalAmountAll;

    /**
     * This getter is declared above its field, which Java allows inside a method body. The value
     * comes from the TotalBasisAmount key.
     */
    public String getTotalBasisAmount() {
        return totalBasisAmount;
    }

    public void setTotalBasisAmount(String totalBasisAmount) {
        this.totalBasisAmount = totalBasisAmount;
    }

    @Expose
    @SerializedName("TotalBasisAmount")
    private String totalBasisAmount;

    @Expose
    @SerializedName("totalTaxAmountAll")
    private String totalTaxAmountAll;
    /**
     * The key is used exactly as spelled here. Renaming it to a different spelling would stop the
     * response value from reaching this field.
     */
    @Expose
    @SerializedName("booingclassall")
    private Object booingclassall;
    @Expose
    @SerializedName("farebasisall")
    private Object farebasisall;
    @Expose
    @SerializedName("TaxSplitupall")
    private Object taxSplitupall;
    @Expose
    @SerializedName("breakpointAll")
    private String breakpointAll;
    @Expose
    @SerializedName("faretype")
    private String faretype;
    @Expose
    @SerializedName("TotalDisAmount")
    private Object totalDisAmount;

    /**
     * The stop count is kept as text, for example "1". Parse it before comparing numerically, and
     * expect null if the key is absent.
     */
    @Expose
    @SerializedName("stop")
    private String stop;
    /**
     * These segment keys are typed Object. A JSON array arrives as a List built by Gson, while a
     * single value arrives as a String or a Double. Consumers must handle both shapes and null.
     */
    @Expose
    @SerializedName("Departdatetimetall")
    private Object departdatetimetall;
    @Expose
    @SerializedName("Arrivaldatetimeall")
    private Object arrivaldatetimeall;
    @Expose
    @SerializedName("OperatingAirlineall")
    private Object operatingAirlineall;
    @Expose
    @SerializedName("DepartAirportall")
    private Object departAirportall;
    @Expose
    @SerializedName("ArrivalAirportall")
    private Object arrivalAirportall;
    @Expose
    @SerializedName("AdultBsFare")
    private Object adultBsFare;
    @Expose
    @SerializedName("AdultTotBsFare")
    private Object adultTotBsFare;
    @Expose
    @SerializedName("MarketingAirlineall")
    private Object marketingAirlineall;
    @Expose
    @SerializedName("FlightNumberall")
    private Object flightNumberall;
    @Expose
    @SerializedName("FileName")
    private String fileName;
    @Expose
    @SerializedName("EquipmentTypeall")
    private Object equipmentTypeall;
    @Expose
    @SerializedName("ProviderCode")
    private Object providerCode;
    /**
     * The only Integer field. Gson accepts either a JSON number or a quoted integer such as "2". A
     * fractional value like 2.5, or non-numeric text, makes parsing of the whole response fail
     * with a JsonSyntaxException instead of leaving this field null.
     */
    @Expose
    @SerializedName("APITYPE")
    private Integer aPITYPE;
    @Expose
    @SerializedName("CabinBaggage")
    private Object cabinBaggage;
    @Expose
    @SerializedName("CheckInBaggage")
    private Object checkInBaggage;
    @Expose
    @SerializedName("MultiwayId")
    private Object multiwayId;

    /**
     * Returns the boxed value. Using it directly as an if condition unboxes it and throws
     * NullPointerException when the key was absent. Boolean.TRUE.equals(getIsAutoTicketting())
     * treats null as false.
     */
    public Boolean getIsAutoTicketting() {
        return isAutoTicketting;
    }

    public void setIsAutoTicketting(Boolean isAutoTicketting) {
        this.isAutoTicketting = isAutoTicketting;
    }

        public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * Accessor names use camel case while the field keeps the lowercase key form, so
     * getCarrierReturn reads carrierreturn. Tools that derive property names from accessors will
     * see CarrierReturn, not the JSON key.
     */
    public String getCarrierReturn() {
        return carrierreturn;
    }

    public void setCarrierReturn(String carrierreturn) {
        this.carrierreturn = carrierreturn;
    }
    public String getAvlSeats() {
        return avlseats;
    }

    public void setAvlSeats(String avlseats) {
        this.avlseats = avlseats;
    }



    public String getAirlineNumber() {
        return airlinenumber;
    }

    public void setAirlineNumber(String airlinenumber) {
        this.airlinenumber = airlinenumber;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    /**
     * Reads areturnname, filled from the areturnname key. The mixed-case accessor name does not
     * affect JSON matching.
     */
    public String getAReturnName() {
        return areturnname;
    }

    public void setAReturnName(String areturnname) {
        this.areturnname = areturnname;
    }

    public String getAirlineReturnNumber() {
        return airlinereturnnumber;
    }

    public void setAirlineReturnNumber(String airlinereturnnumber) {
        this.airlinereturnnumber = airlinereturnnumber;
    }
    public String getAvlReturnSeats() {
        return avlreturnseats;
    }

    public void setAvlReturnSeats(String avlreturnseats) {
        this.avlreturnseats = avlreturnseats;
    }
    public String getCarrierreturn3() {
        return carrierreturn3;
    }

    public void setCarrierreturn3(String carrierreturn3) {
        this.carrierreturn3 = carrierreturn3;
    }

    public String getAreturn3name() {
        return areturn3name;
    }

    public void setAreturn3name(String areturn3name) {
        this.areturn3name = areturn3name;
    }

    public String getAirlinereturn3number() {
        return airlinereturn3number;
    }

    public void setAirlinereturn3number(String airlinereturn3number) {
        this.airlinereturn3number = airlinereturn3number;
    }

    public String getAvlreturn3seats() {
        return avlreturn3seats;
    }

    public void setAvlreturn3seats(String avlreturn3seats) {
        this.avlreturn3seats = avlreturn3seats;
    }

    public String getDeparturetime() {
        return departuretime;
    }

    public void setDeparturetime(String departuretime) {
        this.departuretime = departuretime;
    }

    public String getArrivaltime() {
        return arrivaltime;
    }

    public void setArrivaltime(String arrivaltime) {
        this.arrivaltime = arrivaltime;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    /**
     * The assignment has no this. prefix because the parameter differs from the field only in
     * case, so there is no shadowing. Renaming the parameter to totalDuration would turn this line
     * into a self-assignment that leaves the field unchanged.
     */
    public void setTotalDuration(String totalduration) {
        totalDuration = totalduration;
    }

    public String getReturnArrivalDateTimeAll() {
        return ReturnArrivalDateTimeAll;
    }

    /**
     * The field name starts with a capital R, so it is assigned directly without this. and without
     * a clash with the lowercase parameter.
     */
    public void setReturnArrivalDateTimeAll(String returnarrivaldatetimeall) {
        ReturnArrivalDateTimeAll = returnarrivaldatetimeall;
    }

    public String getReturnDepartureDateTimeAll() {
        return ReturnDepartureDateTimeAll;
    }

    public void setReturnDepartureDateTimeAll(String returndeparturedatetimeall) {
        ReturnDepartureDateTimeAll = returndeparturedatetimeall;
    }

    public String getReturnstops() {
        return Returnstops;
    }

    /**
     * Writes the field Returnstops, which is filled from the key ReturnStops. The accessor name
     * follows the field, not the key.
     */
    public void setReturnstops(String returnstops) {
        Returnstops = returnstops;
    }
    public String getReturn3stops() {
        return Return3stops;
    }

    public void setReturn3stops(String return3stops) {
        Return3stops= return3stops;
    }

    public String getTotalReturnDuration() {
        return totalReturnDuration;
    }

    public void setTotalReturnDuration(String totalreturnduration) {
        totalReturnDuration = totalreturnduration;
    }
    public String getTotalReturn3Duration() {
        return totalReturn3Duration;
    }

    public void setTotalReturn3Duration(String totalreturn3duration) {
        totalReturn3Duration = totalreturn3duration;
    }

    public String getReturnArrivalTime() {
        return ReturnArrivalTime;
    }

    public void setReturnArrivalTime(String returnarrivaltime) {
        ReturnArrivalTime = returnarrivaltime;
    }

    public String getReturnDepartureTime() {
        return ReturnDepartureTime;
    }

    public void setReturnDepartureTime(String returndeparturetime) {
        ReturnDepartureTime = returndeparturetime;
    }
    public String getReturn3ArrivalTime() {
        return Return3ArrivalTime;
    }

    public void setReturn3ArrivalTime(String return3arrivaltime) {
        Return3ArrivalTime = return3arrivaltime;
    }

    public String getReturn3DepartureTime() {
        return Return3DepartureTime;
    }

    public void setReturn3DepartureTime(String return3departuretime)
    {
        Return3DepartureTime = return3departuretime;
    }

    public String getFlightId() {
        return flightId;
    }

    public void setFlightId(String flightId) {
        this.flightId= flightId;
    }

    public String getTotalAmountAll() {
        return totalAmountAll;
    }

    /**
     * The parameter is named totalamtall, but it sets totalAmountAll, which is filled from the
     * totalAmountAll key.
     */
    public void setTotalAmountAll(String totalamtall) {
        this.totalAmountAll = totalamtall;
    }
    public String getTotalTaxAmountAll() {
        return totalTaxAmountAll;
    }

    public void setTotalTaxAmountAll(String totaltaxamountall) {
        this.totalTaxAmountAll = totaltaxamountall;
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
    public String getBreakpointAll() {
        return breakpointAll;
    }

    public void setBreakpointAll(String breakpointAll) {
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

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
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
     * Returns an Integer that is null when APITYPE was missing. Assigning it to an int unboxes it
     * and throws NullPointerException in that case.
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

    public void setTotalAmountADT(String totalAmountADT) {
        this.totalAmountADT = totalAmountADT;
    }

    public String getTotalTaxAmountADT() {
        return totalTaxAmountADT;
    }

    public void setTotalTaxAmountADT(String totalTaxAmountADT) {
        this.totalTaxAmountADT = totalTaxAmountADT;
    }

    /**
     * Callers wanting a number can call toString on a non-null value and parse the result. That
     * covers both the Double and the String forms Gson may store here.
     */
    public Object getTotalAmountCHD() {
        return totalAmountCHD;
    }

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


    public List<String> getFareRuleOrgDest() {
        return fareRuleOrgDest;
    }

    /**
     * Stores the caller's list reference itself. Later changes to that list are visible through
     * the getter, and changes made through the getter's list reach the caller's list.
     */
    public void setFareRuleOrgDest(List<String> fareRuleOrgDest) {
        this.fareRuleOrgDest = fareRuleOrgDest;
    }

    /**
     * Returns the internal list itself, or null when the key was absent. Changes a caller makes to
     * the returned list alter this result.
     */
    public List<String> getFareRuleinfoRef() {
        return fareRuleinfoRef;
    }

    public void setFareRuleinfoRef(List<String> fareRuleinfoRef) {
        this.fareRuleinfoRef = fareRuleinfoRef;
    }

    public List<String> getFareRuleinfoValue() {
        return fareRuleinfoValue;
    }

    public void setFareRuleinfoValue(List<String> fareRuleinfoValue) {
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

    public String getChdBase() {
        return chdBase;
    }

    public void setChdBase(String chdBase) {
        this.chdBase = chdBase;
    }

    public String getChdMarkup() {
        return chdMarkup;
    }

    public void setChdMarkup(String chdMarkup) {
        this.chdMarkup = chdMarkup;
    }

    public String getChdDiscount() {
        return chdDiscount;
    }

    public void setChdDiscount(String chdDiscount) {
        this.chdDiscount = chdDiscount;
    }

    public String getChdTax() {
        return chdTax;
    }

    public void setChdTax(String chdTax) {
        this.chdTax = chdTax;
    }


    /**
     * The child total comes from the ChdTotalAmt key as a String. It is separate from the
     * Object-typed TotalAmountCHD, and nothing here keeps the two values in agreement.
     */
    public String getChdTotalAmt() {
        return chdTotalAmt;
    }

    public void setChdTotalAmt(String chdTotalAmt) {
        this.chdTotalAmt = chdTotalAmt;
    }

    public String getChdCommission() {
        return chdCommission;
    }

    public void setChdCommission(String chdCommission) {
        this.chdCommission = chdCommission;
    }

    public String getChdServiceFee() {
        return chdServiceFee;
    }

    public void setChdServiceFee(String chdServiceFee) {
        this.chdServiceFee = chdServiceFee;
    }

    public String getInfBase() {
        return infBase;
    }

    public void setInfBase(String infBase) {
        this.infBase = infBase;
    }

    public String getInfMarkup() {
        return infMarkup;
    }

    public void setInfMarkup(String infMarkup) {
        this.infMarkup = infMarkup;
    }

    public String getInfDiscount() {
        return infDiscount;
    }

    public void setInfDiscount(String infDiscount) {
        this.infDiscount = infDiscount;
    }

    public String getInfTax() {
        return infTax;
    }

    public void setInfTax(String infTax) {
        this.infTax = infTax;
    }


    /**
     * The infant total comes from InfTotalAmt and is independent of the Object-typed
     * TotalAmountINF filled from its own key.
     */
    public String getInfTotalAmt() {
        return infTotalAmt;
    }

    public void setInfTotalAmt(String infTotalAmt) {
        this.infTotalAmt = infTotalAmt;
    }

    public String getInfCommission() {
        return infCommission;
    }

    public void setInfCommission(String infCommission) {
        this.infCommission = infCommission;
    }

    public String getInfServiceFee() {
        return infServiceFee;
    }

    public void setInfServiceFee(String infServiceFee) {
        this.infServiceFee = infServiceFee;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getFuelsurcharge() {
        return fuelsurcharge;
    }

    public void setFuelsurcharge(String fuelsurcharge) {
        this.fuelsurcharge = fuelsurcharge;
    }

    /**
     * Returns only the value under the ServiceFee key. It is not combined with agentServiceFee,
     * adtServiceFee, chdServiceFee or infServiceFee, each of which is read from its own key.
     */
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
    /**
     * Returns the Misc value as raw text, or null when the key was absent. Like every amount here,
     * it must be parsed before any arithmetic.
     */
    public String getMisc() {
        return misc;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }


}
