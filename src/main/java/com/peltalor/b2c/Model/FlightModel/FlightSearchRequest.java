/*
 * Builds the request body for a flight search: callers fill fields through the setters, and Gson
 * writes each one under the key named in its @SerializedName. Passenger counts, trip type, cabin,
 * locations and dates are typed, while many optional filters are Object so any JSON shape can be
 * passed. Under Gson's default settings a field left null is omitted from the output, so only
 * values that were set get sent.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlightSearchRequest implements Serializable {

    /**
     * The JSON key is APIType, while the Java field and accessors use aPIType. Renaming the field
     * does not change the key; editing the annotation does.
     */
    @SerializedName("APIType")
    @Expose
    private String aPIType;
    /**
     * Boxed Integers: an unset count is null, and with default Gson settings its key is dropped
     * from the JSON rather than sent as 0.
     */
    @SerializedName("adult")
    @Expose
    private Integer adult;
    @SerializedName("child")
    @Expose
    private Integer child;
    @SerializedName("infant")
    @Expose
    private Integer infant;
    /**
     * Integer with no range check here; whatever number is set is sent as is.
     */
    @SerializedName("way")
    @Expose
    private Integer way;
    /**
     * The cabin is sent both as text here and as the numeric cabinId below; nothing in this class
     * keeps the two consistent.
     */
    @SerializedName("cabin")
    @Expose
    private String cabin;
    @SerializedName("isDomestic")
    @Expose
    private Boolean isDomestic;
    @SerializedName("departureLocationId")
    @Expose
    private String departureLocationId;
    @SerializedName("arrivalLocationId")
    @Expose
    private String arrivalLocationId;
    /**
     * Dates are plain Strings, so the format sent is exactly what the caller set; no parsing or
     * validation happens here.
     */
    @SerializedName("departureDate")
    @Expose
    private String departureDate;
    @SerializedName("arrivalDate")
    @Expose
    private String arrivalDate;
    /**
     * Object-typed filters are serialized by their runtime type, so a List becomes a JSON array, a
     * Map an object and a String a string.
     */
    @SerializedName("segmentInformation")
    @Expose
    private Object segmentInformation;
    @SerializedName("marketingCarrierId")
    @Expose
    private Object marketingCarrierId;
    @SerializedName("numberOfUnits")
    @Expose
    private Object numberOfUnits;
    @SerializedName("CustomerGradeSK")
    @Expose
    private Integer customerGradeSK;
    @SerializedName("cabinId")
    @Expose
    private Integer cabinId;
    /**
     * prohibitedAirlines and prefferedAirlines are written under these exact key strings, so the
     * spelling in the annotation is what the receiver sees.
     */
    @SerializedName("prohibitedAirlines")
    @Expose
    private Object prohibitedAirlines;
    @SerializedName("prefferedAirlines")
    @Expose
    private Object prefferedAirlines;
    @SerializedName("isDirectFlights")
    @Expose
    private Boolean isDirectFlights;
    @SerializedName("isAdvance")
    @Expose
    private Boolean isAdvance;
    /**
     * A separate field whose JSON key is getPrefferedAirlines. Its accessors are
     * getGetPrefferedAirlines and setGetPrefferedAirlines, and it is sent independently of
     * prefferedAirlines.
     */
    @SerializedName("getPrefferedAirlines")
    @Expose
    private Object getPrefferedAirlines;
    /**
     * Id, FromDate and ToDate use capitalised keys, which Gson writes exactly as annotated.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("FromDate")
    @Expose
    private Object fromDate;
    @SerializedName("ToDate")
    @Expose
    private Object toDate;
    /**
     * The session id and search code are Object and pass through unchanged, so the caller decides
     * their JSON type.
     */
    @SerializedName("sessionId")
    @Expose
    private Object sessionId;
    @SerializedName("SearchCode")
    @Expose
    private Object searchCode;

    public String getaPIType() {
        return aPIType;
    }

    public void setaPIType(String aPIType) {
        this.aPIType = aPIType;
    }

    public Integer getAdult() {
        return adult;
    }

    public void setAdult(Integer adult) {
        this.adult = adult;
    }

    public Integer getChild() {
        return child;
    }

    public void setChild(Integer child) {
        this.child = child;
    }

    public Integer getInfant() {
        return infant;
    }

    public void setInfant(Integer infant) {
        this.infant = infant;
    }

    public Integer getWay() {
        return way;
    }

    public void setWay(Integer way) {
        this.way = way;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public Boolean getIsDomestic() {
        return isDomestic;
    }

    public void setIsDomestic(Boolean isDomestic) {
        this.isDomestic = isDomestic;
    }

    public String getDepartureLocationId() {
        return departureLocationId;
    }

    public void setDepartureLocationId(String departureLocationId) {
        this.departureLocationId = departureLocationId;
    }

    public String getArrivalLocationId() {
        return arrivalLocationId;
    }

    public void setArrivalLocationId(String arrivalLocationId) {
        this.arrivalLocationId = arrivalLocationId;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public Object getSegmentInformation() {
        return segmentInformation;
    }

    public void setSegmentInformation(Object segmentInformation) {
        this.segmentInformation = segmentInformation;
    }

    public Object getMarketingCarrierId() {
        return marketingCarrierId;
    }

    public void setMarketingCarrierId(Object marketingCarrierId) {
        this.marketingCarrierId = marketingCarrierId;
    }

    public Object getNumberOfUnits() {
        return numberOfUnits;
    }

    public void setNumberOfUnits(Object numberOfUnits) {
        this.numberOfUnits = numberOfUnits;
    }

    public Integer getCustomerGradeSK() {
        return customerGradeSK;
    }

    public void setCustomerGradeSK(Integer customerGradeSK) {
        this.customerGradeSK = customerGradeSK;
    }

    public Integer getCabinId() {
        return cabinId;
    }

    public void setCabinId(Integer cabinId) {
        this.cabinId = cabinId;
    }

    public Object getProhibitedAirlines() {
        return prohibitedAirlines;
    }

    public void setProhibitedAirlines(Object prohibitedAirlines) {
        this.prohibitedAirlines = prohibitedAirlines;
    }

    public Object getPrefferedAirlines() {
        return prefferedAirlines;
    }

    public void setPrefferedAirlines(Object prefferedAirlines) {
        this.prefferedAirlines = prefferedAirlines;
    }

    public Boolean getIsDirectFlights() {
        return isDirectFlights;
    }

    public void setIsDirectFlights(Boolean isDirectFlights) {
        this.isDirectFlights = isDirectFlights;
    }

    public Boolean getIsAdvance() {
        return isAdvance;
    }

    public void setIsAdvance(Boolean isAdvance) {
        this.isAdvance = isAdvance;
    }

    public Object getGetPrefferedAirlines() {
        return getPrefferedAirlines;
    }

    public void setGetPrefferedAirlines(Object getPrefferedAirlines) {
        this.getPrefferedAirlines = getPrefferedAirlines;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getFromDate() {
        return fromDate;
    }

    public void setFromDate(Object fromDate) {
        this.fromDate = fromDate;
    }

    public Object getToDate() {
        return toDate;
    }

    public void setToDate(Object toDate) {
        this.toDate = toDate;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public void setSessionId(Object sessionId) {
        this.sessionId = sessionId;
    }

    public Object getSearchCode() {
        return searchCode;
    }

    public void setSearchCode(Object searchCode) {
        this.searchCode = searchCode;
    }

}
