/*
 * Holds a flight search result as Gson maps it: one list of FlightResult, several lists of flight
 * details under separately named keys, and status fields for errors, transaction completion and
 * session. FareCheckResponse embeds it as flightSearchResponse, and its getters and setters only
 * pass the fields through.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlightResultArray implements Serializable {

    /**
     * Every list is null until it is assigned or filled by Gson, and it stays null when its key is
     * missing from the JSON.
     */
    @SerializedName("FlightResult")
    @Expose
    private List<FlightResult> flightResult = null;
    @SerializedName("Flightdetails")
    @Expose
    private List<Flightdetail> flightdetails = null;
    @SerializedName("FlightdetailsReturn")
    @Expose
    private List<Flightdetail> flightdetailsReturn = null;
    @SerializedName("FlightdetailsReturn3")
    @Expose
    private List<Flightdetail> flightdetailsReturn3 = null;
    /**
     * Declared as List<Object>, so Gson fills these two lists with generic maps rather than
     * Flightdetail objects. Code reading them cannot cast the elements to Flightdetail.
     */
    @SerializedName("FlightdetailsReturn4")
    @Expose
    private List<Object> flightdetailsReturn4 = null;
    @SerializedName("FlightdetailsReturn5")
    @Expose
    private List<Object> flightdetailsReturn5 = null;
    /**
     * The error message and code are Object, so their runtime type follows the JSON value: String,
     * Double under default settings, Map, or null.
     */
    @SerializedName("errorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * Boxed Boolean: it is null when the key is absent, which is distinct from false.
     */
    @SerializedName("isTransactionDone")
    @Expose
    private Boolean isTransactionDone;
    /**
     * Object-typed session id, stored and returned unchanged with no type conversion.
     */
    @SerializedName("sessionId")
    @Expose
    private Object sessionId;
    /**
     * Also Object, so its shape depends entirely on the payload.
     */
    @SerializedName("lccProductClass")
    @Expose
    private Object lccProductClass;

    public List<FlightResult> getFlightResult() {
        return flightResult;
    }

    public void setFlightResult(List<FlightResult> flightResult) {
        this.flightResult = flightResult;
    }

    public List<Flightdetail> getFlightdetails() {
        return flightdetails;
    }

    public void setFlightdetails(List<Flightdetail> flightdetails) {
        this.flightdetails = flightdetails;
    }

    public List<Flightdetail> getFlightdetailsReturn() {
        return flightdetailsReturn;
    }

    public void setFlightdetailsReturn(List<Flightdetail> flightdetailsReturn) {
        this.flightdetailsReturn = flightdetailsReturn;
    }

    public List<Flightdetail> getFlightdetailsReturn3() {
        return flightdetailsReturn3;
    }

    public void setFlightdetailsReturn3(List<Flightdetail> flightdetailsReturn3) {
        this.flightdetailsReturn3 = flightdetailsReturn3;
    }

    public List<Object> getFlightdetailsReturn4() {
        return flightdetailsReturn4;
    }

    public void setFlightdetailsReturn4(List<Object> flightdetailsReturn4) {
        this.flightdetailsReturn4 = flightdetailsReturn4;
    }

    public List<Object> getFlightdetailsReturn5() {
        return flightdetailsReturn5;
    }

    public void setFlightdetailsReturn5(List<Object> flightdetailsReturn5) {
        this.flightdetailsReturn5 = flightdetailsReturn5;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Boolean getIsTransactionDone() {
        return isTransactionDone;
    }

    public void setIsTransactionDone(Boolean isTransactionDone) {
        this.isTransactionDone = isTransactionDone;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public void setSessionId(Object sessionId) {
        this.sessionId = sessionId;
    }

    public Object getLccProductClass() {
        return lccProductClass;
    }

    public void setLccProductClass(Object lccProductClass) {
        this.lccProductClass = lccProductClass;
    }

}
