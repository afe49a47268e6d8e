/*
 * Holds one flight search result decoded by Gson from a JSON response, with each field bound to
 * its exact JSON key through @SerializedName. It also carries four static comparators that callers
 * pass to a sort to order a result list by departure time, arrival time, total fare or total
 * duration. Those comparators read only departuretime, arrivaltime, totalAmountAll and
 * totalDuration, so those values must be present on every element before sorting. The return-leg,
 * multi-leg, module and duration fields carry Realm's @Ignore and no @Expose; every other field
 * carries @Expose.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.peltalor.b2c.Util.STimeUtil;

import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Implements Serializable without an explicit serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that id, and instances serialized
 * before the change then fail to deserialize.
 */
public class FlightResult implements Serializable {

    /**
     * Orders by the departuretime text with String.compareTo, which compares character by
     * character. Zero-padded times such as "09:15" and "10:05" therefore sort chronologically, but
     * "9:15" would sort after "10:05" because '9' is greater than '1'.
     */
    public static Comparator<FlightResult> StuDepartComparator = new Comparator<FlightResult>() {

        @Override
        public int compare(FlightResult s1, FlightResult s2) {
            // A null on the left throws NullPointerException when compareTo is called on it, and a
            // null on the right throws inside compareTo, so every element needs a departure time.
            String StuDepart1 = s1.getDeparturetime();
            String StuDepart2 = s2.getDeparturetime();

            //ascending order
            return StuDepart1.compareTo(StuDepart2);
        }
    };
    /**
     * Uses the same lexicographic, ascending, null-intolerant ordering as StuDepartComparator,
     * applied to arrivaltime. The local variables keep the StuDepart names even though they hold
     * arrival times.
     */
    public static Comparator<FlightResult> StuDArrivalComparator = new Comparator<FlightResult>() {

        @Override
        public int compare(FlightResult s1, FlightResult s2) {
            String StuDepart1 = s1.getArrivaltime();
            String StuDepart2 = s2.getArrivaltime();

            //ascending order
            return StuDepart1.compareTo(StuDepart2);
        }
    };
    /**
     * Orders by total fare, comparing the exact values. A stable sort such as Collections.sort
     * keeps equal fares in their incoming order.
     */
    public static Comparator<FlightResult> StuDPriceComparator = new Comparator<FlightResult>() {

        // Double.compare is used instead of subtracting and casting, which keeps small gaps
        // intact. For 4500.0 and 4500.4, (int) (a - b) would be 0 and call them equal, while
        // Double.compare returns -1. It also places NaN after every number and -0.0 before 0.0.
        @Override
        public int compare(FlightResult s1, FlightResult s2) {
            // getTotalAmountAll returns a boxed Double, and assigning it to a double unboxes it. A
            // result whose totalAmountAll key was missing therefore throws NullPointerException
            // here.
            double StuDepart1 = s1.getTotalAmountAll();
            double StuDepart2 = s2.getTotalAmountAll();

            //ascending order
            return Double.compare(StuDepart1, StuDepart2);
        }
    };
    /**
     * Compares "2h 30m" durations as a number of minutes. Null durations throw
     * NullPointerException.
     */
    public static Comparator<FlightResult> StuDDurationComparator = new Comparator<FlightResult>() {

        @Override
        public int compare(FlightResult s1, FlightResult s2) {
            // The raw strings are not compared directly because text order puts "10h 5m" before
            // "2h 30m", since '1' sorts before '2'. Converting both to minutes and comparing the
            // longs orders by actual length, and Long.compare avoids the overflow a subtraction
            // could hit.
            String StuDepart1 = s1.getTotalDuration();
            String StuDepart2 = s2.getTotalDuration();


            //ascending order
            return Long.compare(STimeUtil.durationMinutes(StuDepart1), STimeUtil.durationMinutes(StuDepart2));
        }
    };
    @SerializedName("ModuleID")
    @Ignore
    private String moduleID;

    public String getModuleID() {
        return moduleID;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    /**
     * These fields stay null whenever their keys are absent from the response, so check for null
     * before formatting or parsing any return value read through the accessors below.
     */
    @SerializedName("ReturnArrivalDateTimeAll")
    @Ignore
    private String ReturnArrivalDateTimeAll;
    @SerializedName("ReturnDepartureDateTimeAll")
    @Ignore
    private String ReturnDepartureDateTimeAll;
    @SerializedName("ReturnStops")
    @Ignore
    private String Returnstops;
    @SerializedName("ReturnStopsMulti")
    @Ignore
    private String ReturnstopsMulti;
    @SerializedName("TotalReturnDuration")
    @Ignore
    private String totalReturnDuration;

    public String getReturnArrivalDateTimeAll() {
        return ReturnArrivalDateTimeAll;
    }

    public void setReturnArrivalDateTimeAll(String returnArrivalDateTimeAll) {
        ReturnArrivalDateTimeAll = returnArrivalDateTimeAll;
    }

    public String getReturnDepartureDateTimeAll() {
        return ReturnDepartureDateTimeAll;
    }

    public void setReturnDepartureDateTimeAll(String returnDepartureDateTimeAll) {
        ReturnDepartureDateTimeAll = returnDepartureDateTimeAll;
    }

    public String getReturnstops() {
        return Returnstops;
    }

    public void setReturnstops(String returnstops) {
        Returnstops = returnstops;
    }

    public String getReturnstopsMulti() {
        return ReturnstopsMulti;
    }

    public void setReturnstopsMulti(String returnstopsMulti) {
        ReturnstopsMulti = returnstopsMulti;
    }

    public String getTotalReturnDuration() {
        return totalReturnDuration;
    }

    public void setTotalReturnDuration(String totalReturnDuration) {
        this.totalReturnDuration = totalReturnDuration;
    }

    /**
     * This accessor and the ones below refer to fields declared further down. Java resolves field
     * names in method bodies regardless of declaration order, so moving the declarations changes
     * nothing.
     */
    public String getTotalReturnDurationMulti() {
        return totalReturnDurationMulti;
    }

    public void setTotalReturnDurationMulti(String totalReturnDurationMulti) {
        this.totalReturnDurationMulti = totalReturnDurationMulti;
    }

    public String getReturnArrivalTime() {
        return ReturnArrivalTime;
    }

    public void setReturnArrivalTime(String returnArrivalTime) {
        ReturnArrivalTime = returnArrivalTime;
    }

    public String getReturnDepartureTime() {
        return ReturnDepartureTime;
    }

    public void setReturnDepartureTime(String returnDepartureTime) {
        ReturnDepartureTime = returnDepartureTime;
    }

    public String getReturnArrivalTimeMulti() {
        return ReturnArrivalTimeMulti;
    }

    public void setReturnArrivalTimeMulti(String returnArrivalTimeMulti) {
        ReturnArrivalTimeMulti = returnArrivalTimeMulti;
    }

    public String getReturnDepartureTimeMulti() {
        return ReturnDepartureTimeMulti;
    }

    public void setReturnDepartureTimeMulti(String returnDepartureTimeMulti) {
        ReturnDepartureTimeMulti = returnDepartureTimeMulti;
    }

    @SerializedName("TotalReturnDurationMulti")
    @Ignore
    private String totalReturnDurationMulti;
    @SerializedName("ReturnArrivalTime")
    @Ignore
    private String ReturnArrivalTime;
    @SerializedName("ReturnArrivalTimeMulti")
    @Ignore
    private String ReturnArrivalTimeMulti;
    @SerializedName("ReturnDepartureTime")
    @Ignore
    private String ReturnDepartureTime;
    /**
     * Read by getTotalDurationall and written by setTotalDurationAll at the end of the class. The
     * two names differ in letter case, so search for both spellings when tracing uses.
     */
    @SerializedName("TotalDurationAll")
    @Ignore
    private String totalDurationAll;
    @SerializedName("ReturnDepartureTimeMulti")
    @Ignore
    private String ReturnDepartureTimeMulti;

    public String getFlightId() {
        return flightId;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    @Expose
    @SerializedName("FlightId")
    private String flightId;

    @Expose
    @SerializedName("recid")
    private String recid;

    public String getRecid() {
        return recid;
    }

    public void setRecid(String recid) {
        this.recid = recid;
    }

    @Expose
    @SerializedName("sefref")
    private String sefref;

    public String getSefref() {
        return sefref;
    }

    public void setSefref(String sefref) {
        this.sefref = sefref;
    }

    @Expose
    @SerializedName("refno")
    private String refno;

    public String getRefno() {
        return refno;
    }

    public void setRefno(String refno) {
        this.refno = refno;
    }

    @Expose
    @SerializedName("Number")
    private String number;
    @Expose
    @SerializedName("carrier")
    private String carrier;
    /**
     * Decoded as a Double so StuDPriceComparator can compare fares numerically, while the basis
     * and tax amounts beside it stay as text. Gson turns a JSON number sent for a String field
     * into its literal text, so 1250.5 becomes "1250.5".
     */
    @Expose
    @SerializedName("totalAmountAll")
    private Double totalAmountAll;
    @Expose
    @SerializedName("TotalBasisAmount")
    private String totalBasisAmount;
    @Expose
    @SerializedName("totalTaxAmountAll")
    private String totalTaxAmountAll;
    @Expose
    @SerializedName("booingclassall")
    private String booingclassall;
    @Expose
    @SerializedName("farebasisall")
    private String farebasisall;
    @Expose
    @SerializedName("TaxSplitupall")
    private String taxSplitupall;
    @Expose
    @SerializedName("breakpointAll")
    private String breakpointAll;
    /**
     * Declared as Object, so Gson chooses the Java type from the JSON shape: String for a string,
     * Double for a number, Boolean for true or false, LinkedTreeMap for an object and ArrayList
     * for an array. Check the type with instanceof before casting.
     */
    @Expose
    @SerializedName("pset")
    private Object pset;
    @Expose
    @SerializedName("maindt")
    private Object maindt;
    @Expose
    @SerializedName("faretype")
    private String faretype;
    @Expose
    @SerializedName("API")
    private String aPI;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("TaxSplitup")
    private String taxSplitup;
    /**
     * Boxed Double, so the getter returns null rather than 0 when the key is absent; unboxing it
     * into a double without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("TotalDisAmount")
    private Double totalDisAmount;
    @Expose
    @SerializedName("flightnoall")
    private String flightnoall;
    @Expose
    @SerializedName("marketingall")
    private String marketingall;
    @Expose
    @SerializedName("ddateall")
    private String ddateall;
    @Expose
    @SerializedName("adateall")
    private String adateall;
    @Expose
    @SerializedName("dtimeall")
    private String dtimeall;
    @Expose
    @SerializedName("atimeall")
    private String atimeall;
    @Expose
    @SerializedName("dairportall")
    private String dairportall;
    @Expose
    @SerializedName("airname")
    private String airname;
    @Expose
    @SerializedName("stop")
    private String stop;
    @Expose
    @SerializedName("departuretime")
    private String departuretime;
    @Expose
    @SerializedName("arrivaltime")
    private String arrivaltime;
    @Expose
    @SerializedName("aname")
    private String aname;
    @Expose
    @SerializedName("aairportall")
    private String aairportall;
    @Expose
    @SerializedName("TerminalAll")
    private String terminalAll;
    @Expose
    @SerializedName("Markupall")
    private Double markupall;
    @Expose
    @SerializedName("SSessionid")
    private String sSessionid;
    @Expose
    @SerializedName("RSessionid")
    private String rSessionid;
    /**
     * Kept as text rather than boolean, so a JSON true or false arrives as "true" or "false"
     * through Gson's string handling. Callers compare strings, not flags.
     */
    @Expose
    @SerializedName("IsLCC")
    private String isLCC;
    @Expose
    @SerializedName("Source")
    private String source;
    @Expose
    @SerializedName("APIAmt")
    private String aPIAmt;
    @Expose
    @SerializedName("FileName")
    private String fileName;
    @Expose
    @SerializedName("TRI_SplitUp")
    private String tRISplitUp;
    /**
     * A separate amount from totalAmountAll. StuDPriceComparator reads only totalAmountAll, so
     * values placed here do not affect the price sort.
     */
    @Expose
    @SerializedName("LCCtotalAmountAll")
    private Double lCCtotalAmountAll;
    @Expose
    @SerializedName("LCCTotalBasisAmount")
    private String lCCTotalBasisAmount;
    @Expose
    @SerializedName("LCCtotalTaxAmountAll")
    private String lCCtotalTaxAmountAll;
    @Expose
    @SerializedName("LCCSessionID")
    private String lCCSessionID;
    @Expose
    @SerializedName("LCCrowID")
    private String lCCrowID;
    @Expose
    @SerializedName("SPLfare")
    private String sPLfare;
    @Expose
    @SerializedName("DepartAirportall")
    private String departAirportall;
    @Expose
    @SerializedName("ArrivalAirportall")
    private String arrivalAirportall;
    @Expose
    @SerializedName("OperatingAirlineall")
    private String operatingAirlineall;
    @Expose
    @SerializedName("Departdatetimetall")
    private String departdatetimetall;
    @Expose
    @SerializedName("Arrivaldatetimeall")
    private String arrivaldatetimeall;
    @Expose
    @SerializedName("EquipmentTypeall")
    private String equipmentTypeall;
    /**
     * Boxed Double like markupall and discountAmt, with the same null-when-absent behaviour; no
     * code here links these amounts to totalAmountAll.
     */
    @Expose
    @SerializedName("MarkupAmt")
    private Double markupAmt;
    @Expose
    @SerializedName("DiscountAmt")
    private Double discountAmt;
    @Expose
    @SerializedName("AdultType")
    private String adultType;
    /**
     * ChildType and InfantType are Object while AdultType is String, so they may decode to a Map,
     * List, Double or Boolean depending on the response shape.
     */
    @Expose
    @SerializedName("ChildType")
    private Object childType;
    @Expose
    @SerializedName("InfantType")
    private Object infantType;
    /**
     * Per-passenger fare values are kept as the text Gson read, so arithmetic on them needs
     * parsing first, and a missing key yields null.
     */
    @Expose
    @SerializedName("AdultBsFare")
    private String adultBsFare;
    @Expose
    @SerializedName("ChildBsFare")
    private String childBsFare;
    @Expose
    @SerializedName("InfantBsFare")
    private String infantBsFare;
    @Expose
    @SerializedName("AdultTotBsFare")
    private String adultTotBsFare;
    @Expose
    @SerializedName("ChildTotBsFare")
    private String childTotBsFare;
    @Expose
    @SerializedName("InfantTotBsFare")
    private String infantTotBsFare;
    /**
     * Another Object field, so its runtime type follows the JSON value in the same way as pset and
     * maindt.
     */
    @Expose
    @SerializedName("ProviderCode")
    private Object providerCode;

    public String getCabinBaggage() {
        return cabinBaggage;
    }

    public void setCabinBaggage(String cabinBaggage) {
        this.cabinBaggage = cabinBaggage;
    }

    public String getCheckInBaggage() {
        return checkInBaggage;
    }

    public void setCheckInBaggage(String checkInBaggage) {
        this.checkInBaggage = checkInBaggage;
    }

    @Expose
    @SerializedName("CabinBaggage")
    private String cabinBaggage;
    @Expose
    @SerializedName("CheckInBaggage")
    private String checkInBaggage;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * Returns the stored boxed value unchanged, including null. StuDPriceComparator unboxes it and
     * needs it to be non-null.
     */
    public Double getTotalAmountAll() {
        return totalAmountAll;
    }

    public void setTotalAmountAll(Double totalAmountAll) {
        this.totalAmountAll = totalAmountAll;
    }

    public String getTotalBasisAmount() {
        return totalBasisAmount;
    }

    public void setTotalBasisAmount(String totalBasisAmount) {
        this.totalBasisAmount = totalBasisAmount;
    }

    public String getTotalTaxAmountAll() {
        return totalTaxAmountAll;
    }

    public void setTotalTaxAmountAll(String totalTaxAmountAll) {
        this.totalTaxAmountAll = totalTaxAmountAll;
    }

    public String getBooingclassall() {
        return booingclassall;
    }

    public void setBooingclassall(String booingclassall) {
        this.booingclassall = booingclassall;
    }

    public String getFarebasisall() {
        return farebasisall;
    }

    public void setFarebasisall(String farebasisall) {
        this.farebasisall = farebasisall;
    }

    public String getTaxSplitupall() {
        return taxSplitupall;
    }

    public void setTaxSplitupall(String taxSplitupall) {
        this.taxSplitupall = taxSplitupall;
    }

    public String getBreakpointAll() {
        return breakpointAll;
    }

    public void setBreakpointAll(String breakpointAll) {
        this.breakpointAll = breakpointAll;
    }

    public Object getPset() {
        return pset;
    }

    public void setPset(Object pset) {
        this.pset = pset;
    }

    public Object getMaindt() {
        return maindt;
    }

    public void setMaindt(Object maindt) {
        this.maindt = maindt;
    }

    public String getFaretype() {
        return faretype;
    }

    public void setFaretype(String faretype) {
        this.faretype = faretype;
    }

    public String getAPI() {
        return aPI;
    }

    public void setAPI(String aPI) {
        this.aPI = aPI;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTaxSplitup() {
        return taxSplitup;
    }

    public void setTaxSplitup(String taxSplitup) {
        this.taxSplitup = taxSplitup;
    }

    public Double getTotalDisAmount() {
        return totalDisAmount;
    }

    public void setTotalDisAmount(Double totalDisAmount) {
        this.totalDisAmount = totalDisAmount;
    }

    public String getFlightnoall() {
        return flightnoall;
    }

    public void setFlightnoall(String flightnoall) {
        this.flightnoall = flightnoall;
    }

    public String getMarketingall() {
        return marketingall;
    }

    public void setMarketingall(String marketingall) {
        this.marketingall = marketingall;
    }

    public String getDdateall() {
        return ddateall;
    }

    public void setDdateall(String ddateall) {
        this.ddateall = ddateall;
    }

    public String getAdateall() {
        return adateall;
    }

    public void setAdateall(String adateall) {
        this.adateall = adateall;
    }

    public String getDtimeall() {
        return dtimeall;
    }

    public void setDtimeall(String dtimeall) {
        this.dtimeall = dtimeall;
    }

    public String getAtimeall() {
        return atimeall;
    }

    public void setAtimeall(String atimeall) {
        this.atimeall = atimeall;
    }

    public String getDairportall() {
        return dairportall;
    }

    public void setDairportall(String dairportall) {
        this.dairportall = dairportall;
    }

    public String getAirname() {
        return airname;
    }

    public void setAirname(String airname) {
        this.airname = airname;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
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

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getAairportall() {
        return aairportall;
    }

    public void setAairportall(String aairportall) {
        this.aairportall = aairportall;
    }

    public String getTerminalAll() {
        return terminalAll;
    }

    public void setTerminalAll(String terminalAll) {
        this.terminalAll = terminalAll;
    }

    public Double getMarkupall() {
        return markupall;
    }

    public void setMarkupall(Double markupall) {
        this.markupall = markupall;
    }

    public String getSSessionid() {
        return sSessionid;
    }

    public void setSSessionid(String sSessionid) {
        this.sSessionid = sSessionid;
    }

    public String getRSessionid() {
        return rSessionid;
    }

    public void setRSessionid(String rSessionid) {
        this.rSessionid = rSessionid;
    }

    public String getIsLCC() {
        return isLCC;
    }

    public void setIsLCC(String isLCC) {
        this.isLCC = isLCC;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAPIAmt() {
        return aPIAmt;
    }

    public void setAPIAmt(String aPIAmt) {
        this.aPIAmt = aPIAmt;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTRISplitUp() {
        return tRISplitUp;
    }

    public void setTRISplitUp(String tRISplitUp) {
        this.tRISplitUp = tRISplitUp;
    }

    public Double getLCCtotalAmountAll() {
        return lCCtotalAmountAll;
    }

    public void setLCCtotalAmountAll(Double lCCtotalAmountAll) {
        this.lCCtotalAmountAll = lCCtotalAmountAll;
    }

    public String getLCCTotalBasisAmount() {
        return lCCTotalBasisAmount;
    }

    public void setLCCTotalBasisAmount(String lCCTotalBasisAmount) {
        this.lCCTotalBasisAmount = lCCTotalBasisAmount;
    }

    public String getLCCtotalTaxAmountAll() {
        return lCCtotalTaxAmountAll;
    }

    public void setLCCtotalTaxAmountAll(String lCCtotalTaxAmountAll) {
        this.lCCtotalTaxAmountAll = lCCtotalTaxAmountAll;
    }

    public String getLCCSessionID() {
        return lCCSessionID;
    }

    public void setLCCSessionID(String lCCSessionID) {
        this.lCCSessionID = lCCSessionID;
    }

    public String getLCCrowID() {
        return lCCrowID;
    }

    public void setLCCrowID(String lCCrowID) {
        this.lCCrowID = lCCrowID;
    }

    public String getSPLfare() {
        return sPLfare;
    }

    public void setSPLfare(String sPLfare) {
        this.sPLfare = sPLfare;
    }

    public String getDepartAirportall() {
        return departAirportall;
    }

    public void setDepartAirportall(String departAirportall) {
        this.departAirportall = departAirportall;
    }

    public String getArrivalAirportall() {
        return arrivalAirportall;
    }

    public void setArrivalAirportall(String arrivalAirportall) {
        this.arrivalAirportall = arrivalAirportall;
    }

    public String getOperatingAirlineall() {
        return operatingAirlineall;
    }

    public void setOperatingAirlineall(String operatingAirlineall) {
        this.operatingAirlineall = operatingAirlineall;
    }

    public String getDepartdatetimetall() {
        return departdatetimetall;
    }

    public void setDepartdatetimetall(String departdatetimetall) {
        this.departdatetimetall = departdatetimetall;
    }

    public String getArrivaldatetimeall() {
        return arrivaldatetimeall;
    }

    public void setArrivaldatetimeall(String arrivaldatetimeall) {
        this.arrivaldatetimeall = arrivaldatetimeall;
    }

    public String getEquipmentTypeall() {
        return equipmentTypeall;
    }

    public void setEquipmentTypeall(String equipmentTypeall) {
        this.equipmentTypeall = equipmentTypeall;
    }

    public Double getMarkupAmt() {
        return markupAmt;
    }

    public void setMarkupAmt(Double markupAmt) {
        this.markupAmt = markupAmt;
    }

    public Double getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(Double discountAmt) {
        this.discountAmt = discountAmt;
    }

    public String getAdultType() {
        return adultType;
    }

    public void setAdultType(String adultType) {
        this.adultType = adultType;
    }

    public Object getChildType() {
        return childType;
    }

    public void setChildType(Object childType) {
        this.childType = childType;
    }

    public Object getInfantType() {
        return infantType;
    }

    public void setInfantType(Object infantType) {
        this.infantType = infantType;
    }

    public String getAdultBsFare() {
        return adultBsFare;
    }

    public void setAdultBsFare(String adultBsFare) {
        this.adultBsFare = adultBsFare;
    }

    public String getChildBsFare() {
        return childBsFare;
    }

    public void setChildBsFare(String childBsFare) {
        this.childBsFare = childBsFare;
    }

    public String getInfantBsFare() {
        return infantBsFare;
    }

    public void setInfantBsFare(String infantBsFare) {
        this.infantBsFare = infantBsFare;
    }

    public String getAdultTotBsFare() {
        return adultTotBsFare;
    }

    public void setAdultTotBsFare(String adultTotBsFare) {
        this.adultTotBsFare = adultTotBsFare;
    }

    public String getChildTotBsFare() {
        return childTotBsFare;
    }

    public void setChildTotBsFare(String childTotBsFare) {
        this.childTotBsFare = childTotBsFare;
    }

    public String getInfantTotBsFare() {
        return infantTotBsFare;
    }

    public void setInfantTotBsFare(String infantTotBsFare) {
        this.infantTotBsFare = infantTotBsFare;
    }

    public Object getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(Object providerCode) {
        this.providerCode = providerCode;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    @SerializedName("TotalDuration")
    @Ignore
    private String totalDuration;

    /**
     * Returns the field that setTotalDurationAll writes, despite the lowercase 'all' in this
     * getter's name.
     */
    public String getTotalDurationall() {
        return totalDurationAll;
    }

    public void setTotalDurationAll(String totalDurationAll) {
        this.totalDurationAll = totalDurationAll;
    }
}
