/*
 * Holds the result of a ticket-issue call as Gson maps it from JSON, with each field bound to the
 * key named in its @SerializedName and marked @Expose for a Gson instance that requires that mark.
 * The getters and setters only read and write fields, with no checks, copies or defaults, so any
 * key missing from the JSON leaves its field null. Gson fills the nested PnrRetrieveResponse, the
 * CheckFlightAvailabilityResponse and the AirlinePnr list in the same pass as the top-level
 * fields.
 */
package com.peltalor.b2c.Model.FlightTicketingDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FligtIssueTicketResponse {

    /**
     * An Integer wrapper, so an absent key stays null, and unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("bookingSK")
    @Expose
    private Integer bookingSK;
    @SerializedName("gdsPNR")
    @Expose
    private String gdsPNR;
    /**
     * The null initializer matches the field default. Gson assigns only keys that are present, so
     * a missing "airlinePnr" key gives null rather than an empty list.
     */
    @SerializedName("airlinePnr")
    @Expose
    private List<AirlinePnr> airlinePnr = null;
    /**
     * The JSON key is fixed by the annotation string and not by the field name, so editing
     * "titckets" here would stop it matching the incoming key.
     */
    @SerializedName("titckets")
    @Expose
    private Object titckets;
    @SerializedName("bookingResultStr")
    @Expose
    private String bookingResultStr;
    /**
     * Object-typed fields take whatever JSON shape Gson finds: a string becomes a String, an
     * object a map, an array a list, and a number a Double, so 404 arrives as 404.0 and a cast to
     * Integer fails.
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
     * A Boolean wrapper has three states, and a test such as if (getPnrStatus()) throws
     * NullPointerException when the key was absent.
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
    /**
     * Gson binds through the field and its annotation, not the getter, so the JSON key stays
     * "mDbTransactionStatus" even though the accessors are named getMDbTransactionStatus and
     * setMDbTransactionStatus.
     */
    @SerializedName("mDbTransactionStatus")
    @Expose
    private Integer mDbTransactionStatus;
    /**
     * This is separate from the String retrievePnrStatus inside PnrRetrieveResponse. The two are
     * different keys at different nesting levels, and setting one does not change the other.
     */
    @SerializedName("retrievePnrStatus")
    @Expose
    private Object retrievePnrStatus;
    /**
     * Null when the key is absent or sent as JSON null, so read its contents only after a null
     * check.
     */
    @SerializedName("pnrRetrieveResponse")
    @Expose
    private PnrRetrieveResponse pnrRetrieveResponse;
    @SerializedName("checkFlightAvailabilityResponse")
    @Expose
    private CheckFlightAvailabilityResponse checkFlightAvailabilityResponse;
    /**
     * A wrapper like the other status flags, so null means the key was not sent, which is
     * different from false.
     */
    @SerializedName("pricecheckStatus")
    @Expose
    private Boolean pricecheckStatus;
    @SerializedName("retrievePnrMessage")
    @Expose
    private String retrievePnrMessage;
    /**
     * Stored as the raw integer received; nothing here limits it to a set of values.
     */
    @SerializedName("wayType")
    @Expose
    private Integer wayType;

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
     * Returns the stored list itself, so adding or removing elements through it changes this
     * response object.
     */
    public List<AirlinePnr> getAirlinePnr() {
        return airlinePnr;
    }

    /**
     * Keeps the caller's list reference as given, and null is accepted.
     */
    public void setAirlinePnr(List<AirlinePnr> airlinePnr) {
        this.airlinePnr = airlinePnr;
    }

    /**
     * The caller must check the runtime type, because the value may be a map, a list, a String, a
     * Double, a Boolean or null, depending on the JSON.
     */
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
     * Named getIsTransactionDone because the field itself begins with "is". Renaming the field
     * would not change the JSON key, which the annotation fixes.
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

    public Integer getMDbTransactionStatus() {
        return mDbTransactionStatus;
    }

    public void setMDbTransactionStatus(Integer mDbTransactionStatus) {
        this.mDbTransactionStatus = mDbTransactionStatus;
    }

    public Object getRetrievePnrStatus() {
        return retrievePnrStatus;
    }

    public void setRetrievePnrStatus(Object retrievePnrStatus) {
        this.retrievePnrStatus = retrievePnrStatus;
    }

    public Boolean getPricecheckStatus() {
        return pricecheckStatus;
    }

    public void setPricecheckStatus(Boolean pricecheckStatus) {
        this.pricecheckStatus = pricecheckStatus;
    }

    public String getRetrievePnrMessage() {
        return retrievePnrMessage;
    }

    public void setRetrievePnrMessage(String retrievePnrMessage) {
        this.retrievePnrMessage = retrievePnrMessage;
    }

    public CheckFlightAvailabilityResponse getCheckFlightAvailabilityResponse() {
        return checkFlightAvailabilityResponse;
    }

    public void setCheckFlightAvailabilityResponse(CheckFlightAvailabilityResponse checkFlightAvailabilityResponse) {
        this.checkFlightAvailabilityResponse = checkFlightAvailabilityResponse;
    }

    public PnrRetrieveResponse getPnrRetrieveResponse() {
        return pnrRetrieveResponse;
    }

    public void setPnrRetrieveResponse(PnrRetrieveResponse pnrRetrieveResponse) {
        this.pnrRetrieveResponse = pnrRetrieveResponse;
    }

}
