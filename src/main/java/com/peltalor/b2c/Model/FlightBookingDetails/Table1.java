/*
 * Holds one flight segment of a booking as Gson reads it from a JSON reply. Each field is bound to
 * a fixed server key by @SerializedName, and the getters and setters only copy values in and out.
 * Dates, times and duration stay as the raw strings the server sent, so any parsing or formatting
 * happens in the caller. The class is Serializable, so an instance can be written with Java
 * serialization.
 */
package com.peltalor.b2c.Model.FlightBookingDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Table1 implements Serializable {
    /**
     * Keys are matched case-sensitively, so spellings such as lowercase cabinclass and Seperation
     * must stay exactly as written even if the Java field is renamed. A key that is absent from
     * the reply leaves its field null.
     */
    @SerializedName("Bookingdate")
    @Expose
    private String bookingdate;
    @SerializedName("FlightNo")
    @Expose
    private String flightNo;
    @SerializedName("FlightName")
    @Expose
    private String flightName;
    @SerializedName("CompanyCode")
    @Expose
    private String companyCode;
    @SerializedName("AirlineName")
    @Expose
    private String airlineName;
    @SerializedName("cabinclass")
    @Expose
    private String cabinclass;
    @SerializedName("Waytype")
    @Expose
    private String waytype;
    @SerializedName("Faretype")
    @Expose
    private String faretype;
    @SerializedName("Stop")
    @Expose
    private String stop;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token. A string stays a
     * String, a number such as 3 becomes the Double 3.0, an object becomes a map, an array becomes
     * a list, and JSON null gives null. Callers must check the type before casting.
     */
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("Logo")
    @Expose
    private String logo;
    @SerializedName("FromCityName")
    @Expose
    private String fromCityName;

    @SerializedName("FromAirportCode")
    @Expose
    private String fromAirportCode;
    @SerializedName("FromAirportName")
    @Expose
    private String fromAirportName;
    /**
     * Kept as text, so comparing two departures by this value compares characters, not times.
     */
    @SerializedName("DepartDate")
    @Expose
    private String departDate;
    @SerializedName("DepartTime")
    @Expose
    private String departTime;
    @SerializedName("ToCityName")
    @Expose
    private String toCityName;

    /**
     * These accessors sit above the toAirportName field they use, which Java allows because a
     * method may refer to a field declared later in the class.
     */
    public String getToAirportName() {
        return toAirportName;
    }

    public void setToAirportName(String toAirportName) {
        this.toAirportName = toAirportName;
    }

    @SerializedName("ToAirportCode")
    @Expose
    private String toAirportCode;
    @SerializedName("ToAirportName")
    @Expose
    private String toAirportName;
    @SerializedName("ArrivesDate")
    @Expose
    private String arrivesDate;
    @SerializedName("ArrivesTime")
    @Expose
    private String arrivesTime;
    @SerializedName("Duration")
    @Expose
    private String duration;
    /**
     * Typed as Object like remarks, so the same Gson rule applies and a caller cannot assume a
     * String.
     */
    @SerializedName("SeatType")
    @Expose
    private Object seatType;
    /**
     * A boxed Integer, so a reply without WayIdentifier leaves it null, and unboxing that null
     * into an int throws NullPointerException. A fractional value such as 1.5 makes Gson fail the
     * whole parse.
     */
    @SerializedName("WayIdentifier")
    @Expose
    private Integer wayIdentifier;
    @SerializedName("Seperation")
    @Expose
    private String seperation;

    public String getBookingdate() {
        return bookingdate;
    }

    public void setBookingdate(String bookingdate) {
        this.bookingdate = bookingdate;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getFlightName() {
        return flightName;
    }

    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public String getCabinclass() {
        return cabinclass;
    }

    public void setCabinclass(String cabinclass) {
        this.cabinclass = cabinclass;
    }

    public String getWaytype() {
        return waytype;
    }

    public void setWaytype(String waytype) {
        this.waytype = waytype;
    }

    public String getFaretype() {
        return faretype;
    }

    public void setFaretype(String faretype) {
        this.faretype = faretype;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getFromCityName() {
        return fromCityName;
    }

    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    public String getFromAirportCode() {
        return fromAirportCode;
    }

    public void setFromAirportCode(String fromAirportCode) {
        this.fromAirportCode = fromAirportCode;
    }

    public String getFromAirportName() {
        return fromAirportName;
    }

    public void setFromAirportName(String fromAirportName) {
        this.fromAirportName = fromAirportName;
    }

    public String getDepartDate() {
        return departDate;
    }

    public void setDepartDate(String departDate) {
        this.departDate = departDate;
    }

    public String getDepartTime() {
        return departTime;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    public String getToCityName() {
        return toCityName;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }

    public String getToAirportCode() {
        return toAirportCode;
    }

    public void setToAirportCode(String toAirportCode) {
        this.toAirportCode = toAirportCode;
    }

    public String getArrivesDate() {
        return arrivesDate;
    }

    public void setArrivesDate(String arrivesDate) {
        this.arrivesDate = arrivesDate;
    }

    public String getArrivesTime() {
        return arrivesTime;
    }

    public void setArrivesTime(String arrivesTime) {
        this.arrivesTime = arrivesTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Object getSeatType() {
        return seatType;
    }

    public void setSeatType(Object seatType) {
        this.seatType = seatType;
    }

    public Integer getWayIdentifier() {
        return wayIdentifier;
    }

    public void setWayIdentifier(Integer wayIdentifier) {
        this.wayIdentifier = wayIdentifier;
    }

    public String getSeperation() {
        return seperation;
    }

    public void setSeperation(String seperation) {
        this.seperation = seperation;
    }

}
