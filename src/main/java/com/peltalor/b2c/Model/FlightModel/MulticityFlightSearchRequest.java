/*
 * A plain data holder for a multi-city flight search request, read from and written to JSON by
 * Gson. Each private field is bound to one JSON key by @SerializedName, and the getter/setter
 * pairs only read or assign that field, with no checks, defaults or links between fields, so any
 * value, null included, passes through unchanged. No call order is required: a caller sets
 * whichever fields the receiving service expects and then serializes the object. Java
 * serialization through Serializable succeeds only if the list elements, such as the
 * SegmentInformation entries, are serializable too.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MulticityFlightSearchRequest implements Serializable {

    /**
     * Gson matches keys case-sensitively and takes the annotation value over the field name, so
     * this field is read and written only under the capitalised key "APIType".
     */
    @SerializedName("APIType")
    @Expose
    private String aPIType;
    /**
     * The passenger counts are boxed Integers, so an unset count stays null rather than 0, and
     * Gson's default settings leave null fields out of the JSON entirely.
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
    @SerializedName("way")
    @Expose
    private Integer way;
    @SerializedName("cabin")
    @Expose
    private String cabin;
    @SerializedName("isDomestic")
    @Expose
    private Boolean isDomestic;
    @SerializedName("sessionId")
    @Expose
    private String sessionId;
    /**
     * Because this is declared as Object, Gson decodes it by JSON shape: a string stays a String,
     * a number becomes a Double (7 arrives as 7.0), and an object becomes a map, so readers must
     * cast according to what was actually sent.
     */
    @SerializedName("departureLocationId")
    @Expose
    private Object departureLocationId;
    @SerializedName("arrivalLocationId")
    @Expose
    private Object arrivalLocationId;
    @SerializedName("departureDate")
    @Expose
    private String departureDate;
    @SerializedName("arrivalDate")
    @Expose
    private String arrivalDate;
    /**
     * The explicit null matches the field default, so getSegmentInformation returns null until a
     * list is set or decoded, and callers must check before iterating.
     */
    @SerializedName("segmentInformation")
    @Expose
    private List<SegmentInformation> segmentInformation = null;
    @SerializedName("marketingCarrierId")
    @Expose
    private Object marketingCarrierId;
    @SerializedName("passengerTypes")
    @Expose
    private Object passengerTypes;
    /**
     * The elements are untyped Objects, so each airline entry is decoded by its JSON shape, just
     * as the Object fields are.
     */
    @SerializedName("prohibitedAirlines")
    @Expose
    private List<Object> prohibitedAirlines = null;
    @SerializedName("prefferedAirlines")
    @Expose
    private List<Object> prefferedAirlines = null;
    /**
     * This is held as a String, so it is written as a quoted JSON value; a bare numeric value in
     * incoming JSON is a type mismatch for Gson here.
     */
    @SerializedName("numberOfUnits")
    @Expose
    private String numberOfUnits;
    @SerializedName("afsScanForward")
    @Expose
    private Boolean afsScanForward;
    @SerializedName("isDirectFlights")
    @Expose
    private Boolean isDirectFlights;
    @SerializedName("currencyCode")
    @Expose
    private Object currencyCode;
    @SerializedName("promotionCode")
    @Expose
    private Object promotionCode;
    /**
     * As with "APIType", the key has a capital letter, so a lowercase "id" in the JSON will not
     * populate this field.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("cabinId")
    @Expose
    private Integer cabinId;
    @SerializedName("ipAddress")
    @Expose
    private String ipAddress;

    /**
     * The accessor names follow the field name exactly, so code reaches this property through
     * getaPIType/setaPIType, independent of the JSON key.
     */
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

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Object getDepartureLocationId() {
        return departureLocationId;
    }

    public void setDepartureLocationId(Object departureLocationId) {
        this.departureLocationId = departureLocationId;
    }

    public Object getArrivalLocationId() {
        return arrivalLocationId;
    }

    public void setArrivalLocationId(Object arrivalLocationId) {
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

    /**
     * This returns the stored list reference itself, so edits the caller makes to the returned
     * list change this request directly.
     */
    public List<SegmentInformation> getSegmentInformation() {
        return segmentInformation;
    }

    /**
     * The given list is kept by reference, not copied, so later changes to the caller's list still
     * show up when this object is serialized.
     */
    public void setSegmentInformation(List<SegmentInformation> segmentInformation) {
        this.segmentInformation = segmentInformation;
    }

    public Object getMarketingCarrierId() {
        return marketingCarrierId;
    }

    public void setMarketingCarrierId(Object marketingCarrierId) {
        this.marketingCarrierId = marketingCarrierId;
    }

    public Object getPassengerTypes() {
        return passengerTypes;
    }

    public void setPassengerTypes(Object passengerTypes) {
        this.passengerTypes = passengerTypes;
    }

    public List<Object> getProhibitedAirlines() {
        return prohibitedAirlines;
    }

    public void setProhibitedAirlines(List<Object> prohibitedAirlines) {
        this.prohibitedAirlines = prohibitedAirlines;
    }

    public List<Object> getPrefferedAirlines() {
        return prefferedAirlines;
    }

    public void setPrefferedAirlines(List<Object> prefferedAirlines) {
        this.prefferedAirlines = prefferedAirlines;
    }

    public String getNumberOfUnits() {
        return numberOfUnits;
    }

    public void setNumberOfUnits(String numberOfUnits) {
        this.numberOfUnits = numberOfUnits;
    }

    public Boolean getAfsScanForward() {
        return afsScanForward;
    }

    public void setAfsScanForward(Boolean afsScanForward) {
        this.afsScanForward = afsScanForward;
    }

    public Boolean getIsDirectFlights() {
        return isDirectFlights;
    }

    public void setIsDirectFlights(Boolean isDirectFlights) {
        this.isDirectFlights = isDirectFlights;
    }

    public Object getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(Object currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Object getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(Object promotionCode) {
        this.promotionCode = promotionCode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCabinId() {
        return cabinId;
    }

    public void setCabinId(Integer cabinId) {
        this.cabinId = cabinId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

}
