/*
 * Models the object Gson reads for the "pnrRetrieveResponse" key of FligtIssueTicketResponse. It
 * holds lists of SsrDoc, FlightDetail and TravellerInfo, a nested FlightSearchResponse and several
 * strings and flags, each bound to its annotated key. The accessors store and return references
 * exactly as given, with no validation or defaults.
 */
package com.peltalor.b2c.Model.FlightTicketingDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PnrRetrieveResponse {

    /**
     * An absent key leaves this null, while an empty JSON array gives an empty list, so callers
     * see two different "nothing" cases.
     */
    @SerializedName("ssrDocs")
    @Expose
    private List<SsrDoc> ssrDocs = null;
    /**
     * Independent of the pnrStatus flag on the outer response, and either one can be null while
     * the other is set.
     */
    @SerializedName("pnrStatus")
    @Expose
    private Boolean pnrStatus;
    @SerializedName("flightDetails")
    @Expose
    private List<FlightDetail> flightDetails = null;
    /**
     * Untyped, so a message string arrives as a String, but an object or a number arrives as a map
     * or a Double.
     */
    @SerializedName("gdsErrorMessage")
    @Expose
    private Object gdsErrorMessage;
    @SerializedName("retrievePnrStatus")
    @Expose
    private String retrievePnrStatus;
    @SerializedName("travellerInfo")
    @Expose
    private List<TravellerInfo> travellerInfo = null;
    @SerializedName("flightSearchResponse")
    @Expose
    private FlightSearchResponse flightSearchResponse;
    /**
     * A single String here, unlike the AirlinePnr list on the outer response, and the two are
     * filled from different keys.
     */
    @SerializedName("airlinePNR")
    @Expose
    private String airlinePNR;
    @SerializedName("gdsPNR")
    @Expose
    private String gdsPNR;
    /**
     * Each element is the remark text as received; nothing here parses it into a date.
     */
    @SerializedName("lastTicketDateRemarks")
    @Expose
    private List<String> lastTicketDateRemarks = null;

    public List<SsrDoc> getSsrDocs() {
        return ssrDocs;
    }

    public void setSsrDocs(List<SsrDoc> ssrDocs) {
        this.ssrDocs = ssrDocs;
    }

    public Boolean getPnrStatus() {
        return pnrStatus;
    }

    public void setPnrStatus(Boolean pnrStatus) {
        this.pnrStatus = pnrStatus;
    }

    public List<FlightDetail> getFlightDetails() {
        return flightDetails;
    }

    public void setFlightDetails(List<FlightDetail> flightDetails) {
        this.flightDetails = flightDetails;
    }

    public Object getGdsErrorMessage() {
        return gdsErrorMessage;
    }

    public void setGdsErrorMessage(Object gdsErrorMessage) {
        this.gdsErrorMessage = gdsErrorMessage;
    }

    public String getRetrievePnrStatus() {
        return retrievePnrStatus;
    }

    public void setRetrievePnrStatus(String retrievePnrStatus) {
        this.retrievePnrStatus = retrievePnrStatus;
    }

    public List<TravellerInfo> getTravellerInfo() {
        return travellerInfo;
    }

    public void setTravellerInfo(List<TravellerInfo> travellerInfo) {
        this.travellerInfo = travellerInfo;
    }

    public FlightSearchResponse getFlightSearchResponse() {
        return flightSearchResponse;
    }

    public void setFlightSearchResponse(FlightSearchResponse flightSearchResponse) {
        this.flightSearchResponse = flightSearchResponse;
    }

    public String getAirlinePNR() {
        return airlinePNR;
    }

    public void setAirlinePNR(String airlinePNR) {
        this.airlinePNR = airlinePNR;
    }

    public String getGdsPNR() {
        return gdsPNR;
    }

    public void setGdsPNR(String gdsPNR) {
        this.gdsPNR = gdsPNR;
    }

    /**
     * Returns the live list, so changes through it change this object.
     */
    public List<String> getLastTicketDateRemarks() {
        return lastTicketDateRemarks;
    }

    public void setLastTicketDateRemarks(List<String> lastTicketDateRemarks) {
        this.lastTicketDateRemarks = lastTicketDateRemarks;
    }

}
