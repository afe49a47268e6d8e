/*
 * Holds the parsed result of a fare-check call. Gson fills each private field from the JSON key
 * named in its @SerializedName, and the public getters and setters only read and write those
 * fields, with no checks or conversion. Fields declared as Object take whatever shape the JSON
 * value has. The String amount fields keep prices as text, so turning them into numbers is left to
 * callers. The nested flightSearchResponse is a FlightResultArray, so one response carries both
 * the priced totals and the flight lists.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FareCheckResponse implements Serializable {

    /**
     * Typed as Object, so under Gson's default settings a JSON number arrives as Double, a string
     * as String and an object as a Map. An absent or null key gives null, so callers must check
     * the runtime type before casting.
     */
    @SerializedName("statusCode")
    @Expose
    private Object statusCode;
    /**
     * Boxed Boolean: it is null when the key is missing, so unboxing it in a condition without a
     * null check throws NullPointerException.
     */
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
     * Amounts are Strings, and Gson's String reading accepts a JSON number and keeps its text, so
     * both 1250.50 and "1250.50" in the payload end up as the string 1250.50.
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
     * Keys from here through ApiCurrency start with a capital letter. Gson matches names
     * case-sensitively, so a payload using totalAmountADT would leave these fields null.
     */
    @SerializedName("TotalAmountADT")
    @Expose
    private String totalAmountADT;
    @SerializedName("TotalTaxAmountADT")
    @Expose
    private String totalTaxAmountADT;
    /**
     * Unlike the adult amounts, the child and infant amounts are Object, so each may hold a
     * Double, a String or null, depending on what the JSON carries.
     */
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
    /**
     * A nested object deserialized with FlightResultArray's own key mappings; it is null when the
     * key is absent.
     */
    @SerializedName("flightSearchResponse")
    @Expose
    private FlightResultArray flightSearchResponse;
    @SerializedName("retrieveResponse")
    @Expose
    private Object retrieveResponse;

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

    public FlightResultArray getFlightSearchResponse() {
        return flightSearchResponse;
    }

    public void setFlightSearchResponse(FlightResultArray flightSearchResponse) {
        this.flightSearchResponse = flightSearchResponse;
    }

    public Object getRetrieveResponse() {
        return retrieveResponse;
    }

    public void setRetrieveResponse(Object retrieveResponse) {
        this.retrieveResponse = retrieveResponse;
    }

}
