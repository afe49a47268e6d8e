/*
 * Holds the JSON reply of an availability check as a Gson-bound bean. Gson fills each field from
 * the key named in its @SerializedName, and the getters and setters only read and write those
 * fields, with no validation or conversion. Fields typed Object hold whatever Gson's default
 * object adapter produces for the value: null, a String, by default a Double for numbers, a list
 * or a map. Callers must therefore check the runtime type before casting. The nested flight search
 * response is bound as its own type in the same deserialisation pass.
 */
package com.peltalor.b2c.Model.FlightTicketingDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson matches keys case-sensitively, so capitalised keys such as TotalAmountADT and ApiCurrency
 * must appear in the JSON exactly as written. A key in different case leaves the field null rather
 * than failing.
 */
public class CheckFlightAvailabilityResponse {

    @SerializedName("statusCode")
    @Expose
    private Object statusCode;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("amadeusSessionId")
    @Expose
    private Object amadeusSessionId;
    @SerializedName("sequenceNumber")
    @Expose
    private Object sequenceNumber;
    @SerializedName("securityToken")
    @Expose
    private Object securityToken;
    @SerializedName("gdsError")
    @Expose
    private Object gdsError;
    @SerializedName("gdsErrorCode")
    @Expose
    private Object gdsErrorCode;
    /**
     * Kept as text, so a value such as "1250.50" stays a String; any total or comparison needs an
     * explicit parse, and the null left by an absent key must be handled first.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("totalTaxAmountAll")
    @Expose
    private String totalTaxAmountAll;
    @SerializedName("airResponse")
    @Expose
    private String airResponse;
    /**
     * The ADT pair is typed String while the CHD and INF pairs below are Object. Code reading all
     * three groups must accept a String for one and any Gson value, such as a Double or null, for
     * the others.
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
    @SerializedName("ApiCurrency")
    @Expose
    private String apiCurrency;
    @SerializedName("flightSearchResponse")
    @Expose
    private FlightSearchResponse flightSearchResponse;
    @SerializedName("retrieveResponse")
    @Expose
    private String retrieveResponse;

    public Object getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Object statusCode) {
        this.statusCode = statusCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Object getAmadeusSessionId() {
        return amadeusSessionId;
    }

    public void setAmadeusSessionId(Object amadeusSessionId) {
        this.amadeusSessionId = amadeusSessionId;
    }

    public Object getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Object sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public Object getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(Object securityToken) {
        this.securityToken = securityToken;
    }

    public Object getGdsError() {
        return gdsError;
    }

    public void setGdsError(Object gdsError) {
        this.gdsError = gdsError;
    }

    public Object getGdsErrorCode() {
        return gdsErrorCode;
    }

    public void setGdsErrorCode(Object gdsErrorCode) {
        this.gdsErrorCode = gdsErrorCode;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalTaxAmountAll() {
        return totalTaxAmountAll;
    }

    public void setTotalTaxAmountAll(String totalTaxAmountAll) {
        this.totalTaxAmountAll = totalTaxAmountAll;
    }

    public String getAirResponse() {
        return airResponse;
    }

    public void setAirResponse(String airResponse) {
        this.airResponse = airResponse;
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

    public String getApiCurrency() {
        return apiCurrency;
    }

    public void setApiCurrency(String apiCurrency) {
        this.apiCurrency = apiCurrency;
    }

    public FlightSearchResponse getFlightSearchResponse() {
        return flightSearchResponse;
    }

    public void setFlightSearchResponse(FlightSearchResponse flightSearchResponse) {
        this.flightSearchResponse = flightSearchResponse;
    }

    public String getRetrieveResponse() {
        return retrieveResponse;
    }

    /**
     * Setting a field to null drops its key from a default Gson toJson call, since Gson skips null
     * fields unless serializeNulls is enabled.
     */
    public void setRetrieveResponse(String retrieveResponse) {
        this.retrieveResponse = retrieveResponse;
    }

}
