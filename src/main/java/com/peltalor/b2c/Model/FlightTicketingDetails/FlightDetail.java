/*
 * Describes one flight leg as a Gson-bound bean. Gson copies each JSON key named in
 * @SerializedName into the matching field, and the accessors read and write those fields directly,
 * with no checks or derived values. Fields such as departuredate, departuredatetime,
 * fromairportcode and cabinClass are plain Strings, so any parsing or comparison of them happens
 * outside this class. Fields typed Object hold whatever Gson's default adapter yields for the JSON
 * value. The nested baggage allowance is bound as its own type in the same deserialisation pass.
 */
package com.peltalor.b2c.Model.FlightTicketingDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightDetail {

    @SerializedName("FlightId")
    @Expose
    private String flightId;
    @SerializedName("Number")
    @Expose
    private String number;
    @SerializedName("trip")
    @Expose
    private String trip;
    @SerializedName("flightNumber")
    @Expose
    private String flightNumber;
    /**
     * The date and the combined date-time are stored separately and never compared here, so a
     * reply may carry one without the other; no format is fixed in this class, so parse each with
     * the format the JSON actually uses.
     */
    @SerializedName("departuredate")
    @Expose
    private String departuredate;
    @SerializedName("departuredatetime")
    @Expose
    private String departuredatetime;
    @SerializedName("arrivaldate")
    @Expose
    private String arrivaldate;
    @SerializedName("arrivaldatetime")
    @Expose
    private String arrivaldatetime;
    @SerializedName("marketing")
    @Expose
    private String marketing;
    @SerializedName("operating")
    @Expose
    private String operating;
    @SerializedName("equipmentType")
    @Expose
    private String equipmentType;
    @SerializedName("fromcity")
    @Expose
    private String fromcity;
    @SerializedName("tocity")
    @Expose
    private String tocity;
    /**
     * duration, stop and connectingtime are Object. A JSON number arrives as a Double by default,
     * so 2 becomes 2.0; a string stays a String, and an absent key stays null. Cast only after an
     * instanceof check.
     */
    @SerializedName("duration")
    @Expose
    private Object duration;
    @SerializedName("stop")
    @Expose
    private Object stop;
    @SerializedName("Terminal")
    @Expose
    private String terminal;
    @SerializedName("arrivalTerminal")
    @Expose
    private String arrivalTerminal;
    @SerializedName("fromairportcode")
    @Expose
    private String fromairportcode;
    @SerializedName("toairportcode")
    @Expose
    private String toairportcode;
    @SerializedName("connectingtime")
    @Expose
    private Object connectingtime;
    /**
     * Nested object deserialised into BaggageAllowance; a missing key or JSON null leaves this
     * field null.
     */
    @SerializedName("BaggageAllowance")
    @Expose
    private BaggageAllowance baggageAllowance;
    /**
     * The fare, seat count and fare basis are Object as well, so a numeric fare such as 4500 comes
     * back as the Double 4500.0 while a quoted fare stays a String. Code that totals fares must
     * handle both forms.
     */
    @SerializedName("totalFareAmount")
    @Expose
    private Object totalFareAmount;
    /**
     * rbd and cabinClass are independent Strings bound as given; nothing here maps one to the
     * other.
     */
    @SerializedName("rbd")
    @Expose
    private String rbd;
    @SerializedName("avlSeats")
    @Expose
    private Object avlSeats;
    @SerializedName("cabinClass")
    @Expose
    private String cabinClass;
    @SerializedName("fareBasis")
    @Expose
    private Object fareBasis;
    @SerializedName("legStatus")
    @Expose
    private String legStatus;
    /**
     * The name fields and airlineImageUrl are Object, so even text values need a cast or toString,
     * and a missing key makes the getter return null.
     */
    @SerializedName("airlineName")
    @Expose
    private Object airlineName;
    @SerializedName("fromAirportName")
    @Expose
    private Object fromAirportName;
    @SerializedName("toAirprtName")
    @Expose
    private Object toAirprtName;
    @SerializedName("fromCityName")
    @Expose
    private Object fromCityName;
    @SerializedName("toCityName")
    @Expose
    private Object toCityName;
    @SerializedName("airlineImageUrl")
    @Expose
    private Object airlineImageUrl;

    public String getFlightId() {
        return flightId;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTrip() {
        return trip;
    }

    public void setTrip(String trip) {
        this.trip = trip;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getDeparturedate() {
        return departuredate;
    }

    public void setDeparturedate(String departuredate) {
        this.departuredate = departuredate;
    }

    public String getDeparturedatetime() {
        return departuredatetime;
    }

    public void setDeparturedatetime(String departuredatetime) {
        this.departuredatetime = departuredatetime;
    }

    public String getArrivaldate() {
        return arrivaldate;
    }

    public void setArrivaldate(String arrivaldate) {
        this.arrivaldate = arrivaldate;
    }

    public String getArrivaldatetime() {
        return arrivaldatetime;
    }

    public void setArrivaldatetime(String arrivaldatetime) {
        this.arrivaldatetime = arrivaldatetime;
    }

    public String getMarketing() {
        return marketing;
    }

    public void setMarketing(String marketing) {
        this.marketing = marketing;
    }

    public String getOperating() {
        return operating;
    }

    public void setOperating(String operating) {
        this.operating = operating;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public String getFromcity() {
        return fromcity;
    }

    public void setFromcity(String fromcity) {
        this.fromcity = fromcity;
    }

    public String getTocity() {
        return tocity;
    }

    public void setTocity(String tocity) {
        this.tocity = tocity;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public Object getStop() {
        return stop;
    }

    public void setStop(Object stop) {
        this.stop = stop;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public void setArrivalTerminal(String arrivalTerminal) {
        this.arrivalTerminal = arrivalTerminal;
    }

    public String getFromairportcode() {
        return fromairportcode;
    }

    public void setFromairportcode(String fromairportcode) {
        this.fromairportcode = fromairportcode;
    }

    public String getToairportcode() {
        return toairportcode;
    }

    public void setToairportcode(String toairportcode) {
        this.toairportcode = toairportcode;
    }

    public Object getConnectingtime() {
        return connectingtime;
    }

    public void setConnectingtime(Object connectingtime) {
        this.connectingtime = connectingtime;
    }

    public BaggageAllowance getBaggageAllowance() {
        return baggageAllowance;
    }

    public void setBaggageAllowance(BaggageAllowance baggageAllowance) {
        this.baggageAllowance = baggageAllowance;
    }

    public Object getTotalFareAmount() {
        return totalFareAmount;
    }

    public void setTotalFareAmount(Object totalFareAmount) {
        this.totalFareAmount = totalFareAmount;
    }

    public String getRbd() {
        return rbd;
    }

    public void setRbd(String rbd) {
        this.rbd = rbd;
    }

    public Object getAvlSeats() {
        return avlSeats;
    }

    public void setAvlSeats(Object avlSeats) {
        this.avlSeats = avlSeats;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public Object getFareBasis() {
        return fareBasis;
    }

    public void setFareBasis(Object fareBasis) {
        this.fareBasis = fareBasis;
    }

    public String getLegStatus() {
        return legStatus;
    }

    public void setLegStatus(String legStatus) {
        this.legStatus = legStatus;
    }

    public Object getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(Object airlineName) {
        this.airlineName = airlineName;
    }

    public Object getFromAirportName() {
        return fromAirportName;
    }

    public void setFromAirportName(Object fromAirportName) {
        this.fromAirportName = fromAirportName;
    }

    public Object getToAirprtName() {
        return toAirprtName;
    }

    public void setToAirprtName(Object toAirprtName) {
        this.toAirprtName = toAirprtName;
    }

    public Object getFromCityName() {
        return fromCityName;
    }

    public void setFromCityName(Object fromCityName) {
        this.fromCityName = fromCityName;
    }

    public Object getToCityName() {
        return toCityName;
    }

    public void setToCityName(Object toCityName) {
        this.toCityName = toCityName;
    }

    public Object getAirlineImageUrl() {
        return airlineImageUrl;
    }

    /**
     * Setters replace the field outright and none copies, trims or validates its argument, so the
     * value set is exactly what a later Gson toJson call emits, with nulls omitted by default.
     */
    public void setAirlineImageUrl(Object airlineImageUrl) {
        this.airlineImageUrl = airlineImageUrl;
    }

}
