/*
 * A Gson-mapped holder for a JSON reply: each field is bound to its key by @SerializedName, and
 * the accessors only read or assign the field. pnrStatus is the only field with a concrete type;
 * the other nine are declared as Object, so their decoded form depends on the JSON shape received.
 * Fields that are absent from the reply stay null.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PNRReleaseResponse implements Serializable {

    @SerializedName("ssrDocs")
    @Expose
    private Object ssrDocs;
    /**
     * Being a boxed Boolean, this is null when the key is missing, and unboxing it directly in a
     * condition such as if (getPnrStatus()) would then throw a NullPointerException.
     */
    @SerializedName("pnrStatus")
    @Expose
    private Boolean pnrStatus;
    @SerializedName("flightDetails")
    @Expose
    private Object flightDetails;
    /**
     * As an Object, this becomes a String, a Double, a List or a map depending on the JSON value,
     * so callers must check the type before casting.
     */
    @SerializedName("gdsErrorMessage")
    @Expose
    private Object gdsErrorMessage;
    @SerializedName("retrievePnrStatus")
    @Expose
    private Object retrievePnrStatus;
    @SerializedName("travellerInfo")
    @Expose
    private Object travellerInfo;
    @SerializedName("flightSearchResponse")
    @Expose
    private Object flightSearchResponse;
    @SerializedName("airlinePNR")
    @Expose
    private Object airlinePNR;
    @SerializedName("gdsPNR")
    @Expose
    private Object gdsPNR;
    @SerializedName("lastTicketDateRemarks")
    @Expose
    private Object lastTicketDateRemarks;

    public Object getSsrDocs() {
        return ssrDocs;
    }

    public void setSsrDocs(Object ssrDocs) {
        this.ssrDocs = ssrDocs;
    }

    /**
     * This returns null rather than false when no status was received, so compare it with
     * Boolean.TRUE for a null-tolerant test.
     */
    public Boolean getPnrStatus() {
        return pnrStatus;
    }

    public void setPnrStatus(Boolean pnrStatus) {
        this.pnrStatus = pnrStatus;
    }

    public Object getFlightDetails() {
        return flightDetails;
    }

    public void setFlightDetails(Object flightDetails) {
        this.flightDetails = flightDetails;
    }

    public Object getGdsErrorMessage() {
        return gdsErrorMessage;
    }

    public void setGdsErrorMessage(Object gdsErrorMessage) {
        this.gdsErrorMessage = gdsErrorMessage;
    }

    public Object getRetrievePnrStatus() {
        return retrievePnrStatus;
    }

    public void setRetrievePnrStatus(Object retrievePnrStatus) {
        this.retrievePnrStatus = retrievePnrStatus;
    }

    public Object getTravellerInfo() {
        return travellerInfo;
    }

    public void setTravellerInfo(Object travellerInfo) {
        this.travellerInfo = travellerInfo;
    }

    public Object getFlightSearchResponse() {
        return flightSearchResponse;
    }

    public void setFlightSearchResponse(Object flightSearchResponse) {
        this.flightSearchResponse = flightSearchResponse;
    }

    public Object getAirlinePNR() {
        return airlinePNR;
    }

    public void setAirlinePNR(Object airlinePNR) {
        this.airlinePNR = airlinePNR;
    }

    /**
     * Like the other Object fields, any PNR value is returned in whatever form Gson decoded it,
     * with no conversion applied.
     */
    public Object getGdsPNR() {
        return gdsPNR;
    }

    public void setGdsPNR(Object gdsPNR) {
        this.gdsPNR = gdsPNR;
    }

    public Object getLastTicketDateRemarks() {
        return lastTicketDateRemarks;
    }

    public void setLastTicketDateRemarks(Object lastTicketDateRemarks) {
        this.lastTicketDateRemarks = lastTicketDateRemarks;
    }

}
