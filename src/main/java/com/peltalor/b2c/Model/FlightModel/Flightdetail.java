/*
 * Describes one flight leg as Gson reads it from JSON. Each @SerializedName gives the exact,
 * case-sensitive key a field is filled from, and @Expose marks the field for a Gson instance built
 * to require that annotation. Any key missing from the JSON leaves its field null. Fields typed
 * Object take their Java type from the JSON value itself: a number becomes a Double, text becomes
 * a String, true or false becomes a Boolean, and an object becomes a map. Every method only reads
 * or writes one field, and FlightService keeps lists of these legs.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public  class Flightdetail implements Serializable {

    /**
     * Filled from the key "FlightId" with capital F and I, so a JSON key spelled "flightId" would
     * leave this field null.
     */
    @SerializedName("FlightId")
    @Expose
    private String flightId;
    /**
     * Read from "Number", which is a separate key from "flightNumber" below; neither field is ever
     * filled from the other.
     */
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
     * The date and the date-time arrive as two independent strings, and nothing here keeps them
     * consistent with each other.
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
     * Kept as the text sent in the JSON; this class never converts it into minutes.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * Typed Object, so a stop count sent as the number 1 comes back as the Double 1.0, while "1"
     * stays a String.
     */
    @SerializedName("stop")
    @Expose
    private Object stop;
    @SerializedName("fromAirportName")
    @Expose
    private String fromAirportName;
    /**
     * The key is spelled "toAirprtName", and Gson matches it letter for letter, so JSON that uses
     * "toAirportName" would not fill this field.
     */
    @SerializedName("toAirprtName")
    @Expose
    private String toAirprtName;
    @SerializedName("fromCityName")
    @Expose
    private String fromCityName;
    @SerializedName("toCityName")
    @Expose
    private String toCityName;
    @SerializedName("airlineName")
    @Expose
    private String airlineName;
    /**
     * The key "Terminal" starts with a capital letter while "arrivalTerminal" does not, and each
     * must appear in the JSON with exactly that case.
     */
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
    /**
     * Also Object: a connecting time sent as "1h 20m" stays a String, while a bare 80 becomes the
     * Double 80.0.
     */
    @SerializedName("connectingtime")
    @Expose
    private Object connectingtime;
    /**
     * A nested JSON object mapped into BaggageAllowance. Java serialization of a Flightdetail also
     * writes this value, so its class must be Serializable as well.
     */
    @SerializedName("BaggageAllowance")
    @Expose
    private BaggageAllowance baggageAllowance;


    /**
     * A fare sent as 1500 comes back from getTotalFareAmount() as the Double 1500.0, and one sent
     * as "1500" comes back as a String, so callers must check the type before using it.
     */
    @SerializedName("totalFareAmount")
    @Expose
    private Object totalFareAmount;

    @SerializedName("rbd")
    @Expose
    private String rbd;
    /**
     * The seat count is kept as text, so any arithmetic on it needs a parse first.
     */
    @SerializedName("avlSeats")
    @Expose
    private String avlSeats;
    /**
     * Unlike ItineraryDetail.cabinClass, which is an Integer, this field is Object and holds
     * whatever type the JSON value has.
     */
    @SerializedName("cabinClass")
    @Expose
    private Object cabinClass;
    @SerializedName("fareBasis")
    @Expose
    private Object fareBasis;
    @SerializedName("legStatus")
    @Expose
    private Object legStatus;

    /**
     * These accessors sit ahead of their field, which Gson still fills from "airlineImageUrl" like
     * the others; the setter lets code replace that value after parsing.
     */
    public String getAirlineImageUrl() {
        return airlineImageUrl;
    }

    public void setAirlineImageUrl(String airlineImageUrl) {
        this.airlineImageUrl = airlineImageUrl;
    }

    @SerializedName("airlineImageUrl")
    @Expose
    private String airlineImageUrl;


    /**
     * Returns null both when the JSON had no "FlightId" key and when the value was JSON null.
     */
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * The runtime type depends on the JSON value, so callers must test it with instanceof before
     * casting.
     */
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

    /**
     * Same rule as getStop: the result may be a String, a Double or null depending on what was
     * sent.
     */
    public Object getConnectingtime() {
        return connectingtime;
    }

    public void setConnectingtime(Object connectingtime) {
        this.connectingtime = connectingtime;
    }

    /**
     * Returns the same BaggageAllowance instance held in the field, so changes made through it
     * show up on this leg.
     */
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

    public String getAvlSeats() {
        return avlSeats;
    }

    public void setAvlSeats(String avlSeats) {
        this.avlSeats = avlSeats;
    }

    /**
     * The three Object-typed fare fields behave alike: check each result with instanceof before
     * casting it.
     */
    public Object getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(Object cabinClass) {
        this.cabinClass = cabinClass;
    }

    public Object getFareBasis() {
        return fareBasis;
    }

    public void setFareBasis(Object fareBasis) {
        this.fareBasis = fareBasis;
    }

    public Object getLegStatus() {
        return legStatus;
    }

    public void setLegStatus(Object legStatus) {
        this.legStatus = legStatus;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }


    public String getFromAirportName() {
        return fromAirportName;
    }

    public void setFromAirportName(String fromAirportName) {
        this.fromAirportName = fromAirportName;
    }

    /**
     * The getter and setter keep the same toAirprtName spelling as the field and its JSON key.
     */
    public String getToAirprtName() {
        return toAirprtName;
    }

    public void setToAirprtName(String toAirprtName) {
        this.toAirprtName = toAirprtName;
    }



    public String getFromCityName() {
        return fromCityName;
    }

    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    /**
     * Returns whatever "toCityName" held, which is separate from the code read from "tocity".
     */
    public String getToCityName() {
        return toCityName;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }

}
