/*
 * Holds the result of a booking call as Gson parses it from JSON: outcome flags, identifiers,
 * error details and a list of airline records. Each field binds to the exact key in its
 * @SerializedName, and the accessors pass values through unchanged. Nothing here ties the flags to
 * the error fields, so callers read each one separately. Serializable lets the whole result pass
 * through Java serialization.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookingResponse implements Serializable {

    @SerializedName("bookingResultStr")
    @Expose
    private String bookingResultStr;
    @SerializedName("bookingSK")
    @Expose
    private Integer bookingSK;
    @SerializedName("gdsPNR")
    @Expose
    private String gdsPNR;
    /**
     * The error fields are Object, so a numeric code like 500 arrives as the Double 500.0 and a
     * text message arrives as a String; convert with care before comparing.
     */
    @SerializedName("gdsErrorCode")
    @Expose
    private Object gdsErrorCode;
    @SerializedName("gdsErrorMessage")
    @Expose
    private Object gdsErrorMessage;
    @SerializedName("errorOccurredFrom")
    @Expose
    private Object errorOccurredFrom;
    /**
     * pnrStatus, ticketingStatus and isTransactionDone are Boolean objects, so a missing key gives
     * null rather than false, and testing one directly in an if throws NullPointerException;
     * Boolean.TRUE.equals(...) avoids that.
     */
    @SerializedName("pnrStatus")
    @Expose
    private Boolean pnrStatus;
    @SerializedName("ticketingStatus")
    @Expose
    private Boolean ticketingStatus;
    @SerializedName("isTransactionDone")
    @Expose
    private Boolean isTransactionDone;
    @SerializedName("internalErrorCode")
    @Expose
    private Object internalErrorCode;
    @SerializedName("internalErrorMessage")
    @Expose
    private Object internalErrorMessage;
    @SerializedName("errorDescriptionXMLString")
    @Expose
    private Object errorDescriptionXMLString;
    @SerializedName("serviceTransActionType")
    @Expose
    private String serviceTransActionType;
    @SerializedName("mDbTransactionStatus")
    @Expose
    private Integer mDbTransactionStatus;
    @SerializedName("wayType")
    @Expose
    private Integer wayType;
    /**
     * The explicit null matches the default. Because the class has a no-arg constructor, Gson runs
     * this initializer, so a missing airlinePnr key leaves null rather than an empty list, while a
     * JSON array fills it with AirlinePnr elements.
     */
    @SerializedName("airlinePnr")
    @Expose
    private List<AirlinePnr> airlinePnr = null;
    /**
     * titckets is matched only by that exact key spelling and is untyped, so its contents reach
     * callers as generic maps, lists or values.
     */
    @SerializedName("titckets")
    @Expose
    private Object titckets;

    public Integer getWayType() {
        return wayType;
    }

    public void setWayType(Integer wayType) {
        this.wayType = wayType;
    }

    public Integer getBookingSK() {
        return bookingSK;
    }

    public void setBookingSK(Integer bookingSK) {
        this.bookingSK = bookingSK;
    }

    public String getGdsPNR() {
        return gdsPNR;
    }

    public void setGdsPNR(String gdsPNR) {
        this.gdsPNR = gdsPNR;
    }

    /**
     * Returns the held list itself, so adding or removing entries through it changes this
     * response, and it may be null.
     */
    public List<AirlinePnr> getAirlinePnr() {
        return airlinePnr;
    }

    public void setAirlinePnr(List<AirlinePnr> airlinePnr) {
        this.airlinePnr = airlinePnr;
    }

    public Object getTitckets() {
        return titckets;
    }

    public void setTitckets(Object titckets) {
        this.titckets = titckets;
    }

    public String getBookingResultStr() {
        return bookingResultStr;
    }

    public void setBookingResultStr(String bookingResultStr) {
        this.bookingResultStr = bookingResultStr;
    }

    public Object getGdsErrorCode() {
        return gdsErrorCode;
    }

    public void setGdsErrorCode(Object gdsErrorCode) {
        this.gdsErrorCode = gdsErrorCode;
    }

    public Object getGdsErrorMessage() {
        return gdsErrorMessage;
    }

    public void setGdsErrorMessage(Object gdsErrorMessage) {
        this.gdsErrorMessage = gdsErrorMessage;
    }

    public Object getErrorOccurredFrom() {
        return errorOccurredFrom;
    }

    public void setErrorOccurredFrom(Object errorOccurredFrom) {
        this.errorOccurredFrom = errorOccurredFrom;
    }

    public Boolean getPnrStatus() {
        return pnrStatus;
    }

    public void setPnrStatus(Boolean pnrStatus) {
        this.pnrStatus = pnrStatus;
    }

    public Boolean getTicketingStatus() {
        return ticketingStatus;
    }

    public void setTicketingStatus(Boolean ticketingStatus) {
        this.ticketingStatus = ticketingStatus;
    }

    /**
     * getIsTransactionDone keeps the field's is prefix in its name and returns the Boolean as
     * held, null included.
     */
    public Boolean getIsTransactionDone() {
        return isTransactionDone;
    }

    public void setIsTransactionDone(Boolean isTransactionDone) {
        this.isTransactionDone = isTransactionDone;
    }

    public Object getInternalErrorCode() {
        return internalErrorCode;
    }

    public void setInternalErrorCode(Object internalErrorCode) {
        this.internalErrorCode = internalErrorCode;
    }

    public Object getInternalErrorMessage() {
        return internalErrorMessage;
    }

    public void setInternalErrorMessage(Object internalErrorMessage) {
        this.internalErrorMessage = internalErrorMessage;
    }

    public Object getErrorDescriptionXMLString() {
        return errorDescriptionXMLString;
    }

    public void setErrorDescriptionXMLString(Object errorDescriptionXMLString) {
        this.errorDescriptionXMLString = errorDescriptionXMLString;
    }

    public String getServiceTransActionType() {
        return serviceTransActionType;
    }

    public void setServiceTransActionType(String serviceTransActionType) {
        this.serviceTransActionType = serviceTransActionType;
    }

    /**
     * The getter capitalises the field's leading m, so mDbTransactionStatus is read through
     * getMDbTransactionStatus; the Integer is null when the key was absent.
     */
    public Integer getMDbTransactionStatus() {
        return mDbTransactionStatus;
    }

    public void setMDbTransactionStatus(Integer mDbTransactionStatus) {
        this.mDbTransactionStatus = mDbTransactionStatus;
    }





}
