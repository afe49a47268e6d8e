/*
 * Holds one parsed search response: Gson fills a list of FlightResult entries, a list of
 * FlightDetail entries, four further lists kept as plain objects, and error and status values, all
 * by fixed JSON keys. The class only stores these values, and its getters and setters read and
 * write them with no checks or copying.
 */
package com.peltalor.b2c.Model.FlightTicketingDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class FlightSearchResponse {

    /**
     * The explicit null initializers match the default, so a key missing from the JSON leaves its
     * list null, while an empty JSON array gives an empty list; callers must test for null before
     * iterating.
     */
    @SerializedName("FlightResult")
    @Expose
    private List<FlightResult> flightResult = null;
    @SerializedName("Flightdetails")
    @Expose
    private List<FlightDetail> flightDetails = null;
    /**
     * List<Object> elements have no target type, so with a default Gson instance each JSON object
     * in these arrays becomes a Map and each number a Double, not a FlightDetail.
     */
    @SerializedName("FlightdetailsReturn")
    @Expose
    private List<Object> flightdetailsReturn = null;
    @SerializedName("FlightdetailsReturn3")
    @Expose
    private List<Object> flightdetailsReturn3 = null;
    @SerializedName("FlightdetailsReturn4")
    @Expose
    private List<Object> flightdetailsReturn4 = null;
    @SerializedName("FlightdetailsReturn5")
    @Expose
    private List<Object> flightdetailsReturn5 = null;
    /**
     * errorMessage and errorCode are Object, so a code sent as a number arrives as a Double, 101
     * as 101.0, not as an Integer or a String.
     */
    @SerializedName("errorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * isTransactionDone and isInternalError are Boolean and stay null when absent; compare with
     * Boolean.TRUE.equals rather than unboxing, which throws NullPointerException on null.
     */
    @SerializedName("isTransactionDone")
    @Expose
    private Boolean isTransactionDone;
    @SerializedName("sessionId")
    @Expose
    private Object sessionId;
    @SerializedName("lccProductClass")
    @Expose
    private Object lccProductClass;
    @SerializedName("isInternalError")
    @Expose
    private Boolean isInternalError;

    /**
     * Returns the list Gson built, not a copy, so adding or removing entries changes this
     * response.
     */
    public List<FlightResult> getFlightResult() {
        return flightResult;
    }

    public void setFlightResult(List<FlightResult> flightResult) {
        this.flightResult = flightResult;
    }

    public List<FlightDetail> getFlightDetails() {
        return flightDetails;
    }

    public void setFlightDetails(List<FlightDetail> flightDetails) {
        this.flightDetails = flightDetails;
    }

    public List<Object> getFlightdetailsReturn() {
        return flightdetailsReturn;
    }

    public void setFlightdetailsReturn(List<Object> flightdetailsReturn) {
        this.flightdetailsReturn = flightdetailsReturn;
    }

    public List<Object> getFlightdetailsReturn3() {
        return flightdetailsReturn3;
    }

    public void setFlightdetailsReturn3(List<Object> flightdetailsReturn3) {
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

    public Boolean getIsInternalError() {
        return isInternalError;
    }

    public void setIsInternalError(Boolean isInternalError) {
        this.isInternalError = isInternalError;
    }

}
