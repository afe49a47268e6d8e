/*
 * Gson-mapped record of one booking row, holding flight fields (airport codes, airline number,
 * PNR) and a hotel name in the same shape. Each field takes the JSON key named in its annotation,
 * and the accessors do no conversion or checking, so any key absent from the JSON leaves its field
 * null. Dates stay as the raw strings received and amounts and keys as boxed numbers, so callers
 * must parse and null-check them.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingData implements Serializable {

    /**
     * Integer, so Gson rejects a non-whole JSON number here, such as 1.5, with a parse exception,
     * while a missing key leaves null.
     */
    @SerializedName("Rownumber")
    @Expose
    private Integer rownumber;
    /**
     * The _sk/_Sk keys are mapped to Double except Module_sk, which is Integer; a JSON value of 42
     * arrives here as 42.0, so comparing with an int needs intValue().
     */
    @SerializedName("TicketCancel_Sk")
    @Expose
    private Double ticketCancelSk;
    /**
     * Held verbatim; no date format is assumed or checked anywhere in this class.
     */
    @SerializedName("TicketRequestDate")
    @Expose
    private String ticketRequestDate;
    @SerializedName("Booking_sk")
    @Expose
    private Double bookingSk;
    @SerializedName("BookingNo")
    @Expose
    private String bookingNo;
    @SerializedName("Booking_Date")
    @Expose
    private String bookingDate;
    @SerializedName("Departure")
    @Expose
    private String departure;
    @SerializedName("Arrival")
    @Expose
    private String arrival;
    @SerializedName("Module")
    @Expose
    private String module;
    @SerializedName("BookingStatus")
    @Expose
    private String bookingStatus;
    @SerializedName("ProviderName")
    @Expose
    private String providerName;
    /**
     * Double, so sums carry binary floating-point rounding; adding totals of 0.1 and 0.2 gives
     * 0.30000000000000004.
     */
    @SerializedName("TotalAmt")
    @Expose
    private Double totalAmt;
    @SerializedName("Module_sk")
    @Expose
    private Integer moduleSk;
    /**
     * The field keeps a lowercase p while the accessors are getPNRNo and setPNRNo; Gson goes by
     * the annotation, so renaming the field would not change the JSON key.
     */
    @SerializedName("PNRNo")
    @Expose
    private String pNRNo;
    /**
     * The underscored names carry into the accessors too, as getFrom_AirportCode, which callers
     * must match.
     */
    @SerializedName("From_AirportCode")
    @Expose
    private String from_AirportCode;
    @SerializedName("To_AirportCode")
    @Expose
    private String to_AirportCode;
    @SerializedName("HotelName")
    @Expose
    private String hotelName;
    @SerializedName("AirlineNo")
    @Expose
    private String airlineNo;
    @SerializedName("DepartsDate")
    @Expose
    private String departsDate;
    @SerializedName("ArrivesDate")
    @Expose
    private String arrivesDate;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string gives String,
     * a number Double, true or false Boolean, an object a map, an array a list, and null stays
     * null; callers must check the type before casting.
     */
    @SerializedName("Cancel_Status")
    @Expose
    private Object cancelStatus;

    public Integer getRownumber() {
        return rownumber;
    }

    public void setRownumber(Integer rownumber) {
        this.rownumber = rownumber;
    }

    public Double getTicketCancelSk() {
        return ticketCancelSk;
    }

    public void setTicketCancelSk(Double ticketCancelSk) {
        this.ticketCancelSk = ticketCancelSk;
    }

    public String getTicketRequestDate() {
        return ticketRequestDate;
    }

    public void setTicketRequestDate(String ticketRequestDate) {
        this.ticketRequestDate = ticketRequestDate;
    }

    public Double getBookingSk() {
        return bookingSk;
    }

    public void setBookingSk(Double bookingSk) {
        this.bookingSk = bookingSk;
    }

    public String getBookingNo() {
        return bookingNo;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public String getPNRNo() {
        return pNRNo;
    }

    public void setPNRNo(String pNRNo) {
        this.pNRNo = pNRNo;
    }

    public Integer getModuleSk() {
        return moduleSk;
    }

    public void setModuleSk(Integer moduleSk) {
        this.moduleSk = moduleSk;
    }

    public Double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(Double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getFrom_AirportCode() {
        return from_AirportCode;
    }

    public void setFrom_AirportCode(String from_AirportCode) {
        this.from_AirportCode = from_AirportCode;
    }

    public String getTo_AirportCode() {
        return to_AirportCode;
    }

    public void setTo_AirportCode(String to_AirportCode) {
        this.to_AirportCode = to_AirportCode;
    }

    public String getAirlineNo() {
        return airlineNo;
    }

    public void setAirlineNo(String airlineNo) {
        this.airlineNo = airlineNo;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getDepartsDate() {
        return departsDate;
    }

    public void setDepartsDate(String departsDate) {
        this.departsDate = departsDate;
    }

    public String getArrivesDate() {
        return arrivesDate;
    }

    public void setArrivesDate(String arrivesDate) {
        this.arrivesDate = arrivesDate;
    }

    public Object getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(Object cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

}
