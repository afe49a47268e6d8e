/*
 * Holds one itinerary entry as Gson reads it from JSON, with fields named for flights, hotels,
 * buses and cabs side by side in one flat object. Each @SerializedName gives the exact,
 * case-sensitive key, many of them capitalised or with underscores such as "Itinerary_Sk", so the
 * Java field names differ from the keys. Integer fields are boxed and stay null when their key is
 * missing. Object fields take whatever Java type the JSON value has: a Double for numbers, a
 * String for text, a map for objects. No method does more than read or write one field.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public  class ItineraryDetail implements Serializable {

    /**
     * Filled only from "AirlinePNRStatus" in that exact case; a lower-case key would leave it
     * null.
     */
    @SerializedName("AirlinePNRStatus")
    @Expose
    private String airlinePNRStatus;
    /**
     * A boxed Integer that is null when "Itinerary_Sk" is missing. A value such as 12.5 is not a
     * whole number, so Gson fails the whole parse rather than rounding it.
     */
    @SerializedName("Itinerary_Sk")
    @Expose
    private Integer itinerarySk;
    @SerializedName("Flight_Sk")
    @Expose
    private Integer flightSk;
    /**
     * Object-typed, so a hotel code sent as 1204 arrives as the Double 1204.0, while "H1204" stays
     * a String.
     */
    @SerializedName("Hotel_Code")
    @Expose
    private Object hotelCode;
    @SerializedName("FromCity_Sk")
    @Expose
    private Object fromCitySk;
    @SerializedName("ToCity_Sk")
    @Expose
    private Object toCitySk;
    /**
     * Departure and arrival are kept exactly as sent, and no date parsing happens in this class.
     */
    @SerializedName("Departs")
    @Expose
    private String departs;
    @SerializedName("Arrives")
    @Expose
    private String arrives;
    /**
     * Unboxing getItineraryType() into an int throws NullPointerException when the key was absent.
     */
    @SerializedName("ItineraryType")
    @Expose
    private Integer itineraryType;
    @SerializedName("Terminal")
    @Expose
    private String terminal;
    @SerializedName("arrivalTerminal")
    @Expose
    private String arrivalTerminal;
    @SerializedName("layoverTime")
    @Expose
    private Object layoverTime;
    /**
     * "Waytype" is a separate Object field from the Integer read from "WayIdentifier" below;
     * neither is derived from the other.
     */
    @SerializedName("Waytype")
    @Expose
    private Object waytype;
    @SerializedName("CabinClass")
    @Expose
    private Integer cabinClass;
    @SerializedName("WayIdentifier")
    @Expose
    private Integer wayIdentifier;
    @SerializedName("BoardingPoint")
    @Expose
    private String boardingPoint;
    @SerializedName("SeatType")
    @Expose
    private Object seatType;
    @SerializedName("RoomName")
    @Expose
    private String roomName;
    @SerializedName("BusType")
    @Expose
    private Object busType;
    @SerializedName("RoomNo")
    @Expose
    private Object roomNo;
    /**
     * Booking_Sk and Module_Sk are Integer, but Module_Sk1 further down is Object, so keys that
     * look alike can come back as different Java types.
     */
    @SerializedName("Booking_Sk")
    @Expose
    private Integer bookingSk;
    @SerializedName("Module_Sk")
    @Expose
    private Integer moduleSk;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("ItineraryStatus")
    @Expose
    private String itineraryStatus;
    /**
     * Kept as plain text, so any format or time zone in it passes through untouched.
     */
    @SerializedName("Modifiedon")
    @Expose
    private String modifiedon;
    /**
     * Filled from "API_SK". Its accessors are getAPISK and setAPISK, so bean introspection names
     * the property APISK.
     */
    @SerializedName("API_SK")
    @Expose
    private Integer aPISK;
    /**
     * Duration is stored as the raw string, and none of FlightService's duration parsing applies
     * to it.
     */
    @SerializedName("Duration")
    @Expose
    private String duration;
    @SerializedName("Cab_SourceCity")
    @Expose
    private Object cabSourceCity;
    @SerializedName("Cabs_DestinationCity")
    @Expose
    private Object cabsDestinationCity;
    @SerializedName("BookedAndPaid")
    @Expose
    private Object bookedAndPaid;
    /**
     * Module_Sk1 is its own key, distinct from Module_Sk, and may hold a number, text or null.
     */
    @SerializedName("Module_Sk1")
    @Expose
    private Object moduleSk1;
    @SerializedName("BookingClass")
    @Expose
    private String bookingClass;
    @SerializedName("Aircraft")
    @Expose
    private String aircraft;
    @SerializedName("SeatLeft")
    @Expose
    private Object seatLeft;
    @SerializedName("Hotelname")
    @Expose
    private Object hotelname;
    /**
     * Phone is Object while Email below is String. A phone sent as the bare number 5550100
     * therefore comes back as the Double 5550100.0.
     */
    @SerializedName("Phone")
    @Expose
    private Object phone;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Inclusion")
    @Expose
    private Object inclusion;
    @SerializedName("Cancelpolicy")
    @Expose
    private Object cancelpolicy;
    /**
     * Object-typed like Hotelname and Inclusion, so each result needs an instanceof check before a
     * cast.
     */
    @SerializedName("HStar")
    @Expose
    private Object hStar;
    /**
     * AirlineCode, FlightNumber, FromCityCode and ToCityCode are plain strings with capitalised
     * keys, while Flightdetail reads similar values from lower-case keys such as "flightNumber".
     */
    @SerializedName("AirlineCode")
    @Expose
    private String airlineCode;
    @SerializedName("FlightNumber")
    @Expose
    private String flightNumber;
    @SerializedName("FromCityCode")
    @Expose
    private String fromCityCode;
    @SerializedName("ToCityCode")
    @Expose
    private String toCityCode;
    @SerializedName("AirlineName")
    @Expose
    private String airlineName;


    /**
     * Returns null when the status key was absent or JSON null.
     */
    public String getAirlinePNRStatus() {
        return airlinePNRStatus;
    }

    public void setAirlinePNRStatus(String airlinePNRStatus) {
        this.airlinePNRStatus = airlinePNRStatus;
    }



    /**
     * Returns the boxed value or null. Compare results with equals, because == on Integer is only
     * reliable inside the cached range -128 to 127.
     */
    public Integer getItinerarySk() {
        return itinerarySk;
    }

    public void setItinerarySk(Integer itinerarySk) {
        this.itinerarySk = itinerarySk;
    }

    public Integer getFlightSk() {
        return flightSk;
    }

    public void setFlightSk(Integer flightSk) {
        this.flightSk = flightSk;
    }

    public Object getHotelCode() {
        return hotelCode;
    }

    public void setHotelCode(Object hotelCode) {
        this.hotelCode = hotelCode;
    }

    public Object getFromCitySk() {
        return fromCitySk;
    }

    public void setFromCitySk(Object fromCitySk) {
        this.fromCitySk = fromCitySk;
    }

    public Object getToCitySk() {
        return toCitySk;
    }

    public void setToCitySk(Object toCitySk) {
        this.toCitySk = toCitySk;
    }

    public String getDeparts() {
        return departs;
    }

    public void setDeparts(String departs) {
        this.departs = departs;
    }

    public String getArrives() {
        return arrives;
    }

    public void setArrives(String arrives) {
        this.arrives = arrives;
    }

    /**
     * Same boxing rule as getItinerarySk: null is possible, and unboxing it throws.
     */
    public Integer getItineraryType() {
        return itineraryType;
    }

    public void setItineraryType(Integer itineraryType) {
        this.itineraryType = itineraryType;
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

    public Object getLayoverTime() {
        return layoverTime;
    }

    public void setLayoverTime(Object layoverTime) {
        this.layoverTime = layoverTime;
    }

    public Object getWaytype() {
        return waytype;
    }

    public void setWaytype(Object waytype) {
        this.waytype = waytype;
    }

    /**
     * Returns an Integer code as sent in the JSON, with null when "CabinClass" was missing.
     */
    public Integer getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(Integer cabinClass) {
        this.cabinClass = cabinClass;
    }

    public Integer getWayIdentifier() {
        return wayIdentifier;
    }

    public void setWayIdentifier(Integer wayIdentifier) {
        this.wayIdentifier = wayIdentifier;
    }

    public String getBoardingPoint() {
        return boardingPoint;
    }

    public void setBoardingPoint(String boardingPoint) {
        this.boardingPoint = boardingPoint;
    }

    public Object getSeatType() {
        return seatType;
    }

    public void setSeatType(Object seatType) {
        this.seatType = seatType;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public Object getBusType() {
        return busType;
    }

    public void setBusType(Object busType) {
        this.busType = busType;
    }

    public Object getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(Object roomNo) {
        this.roomNo = roomNo;
    }

    public Integer getBookingSk() {
        return bookingSk;
    }

    public void setBookingSk(Integer bookingSk) {
        this.bookingSk = bookingSk;
    }

    /**
     * A boxed Integer like getBookingSk, so guard against null before doing arithmetic.
     */
    public Integer getModuleSk() {
        return moduleSk;
    }

    public void setModuleSk(Integer moduleSk) {
        this.moduleSk = moduleSk;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public String getItineraryStatus() {
        return itineraryStatus;
    }

    public void setItineraryStatus(String itineraryStatus) {
        this.itineraryStatus = itineraryStatus;
    }

    public String getModifiedon() {
        return modifiedon;
    }

    public void setModifiedon(String modifiedon) {
        this.modifiedon = modifiedon;
    }

    /**
     * Accessor for the field aPISK, filled from "API_SK".
     */
    public Integer getAPISK() {
        return aPISK;
    }

    public void setAPISK(Integer aPISK) {
        this.aPISK = aPISK;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Object getCabSourceCity() {
        return cabSourceCity;
    }

    public void setCabSourceCity(Object cabSourceCity) {
        this.cabSourceCity = cabSourceCity;
    }

    public Object getCabsDestinationCity() {
        return cabsDestinationCity;
    }

    public void setCabsDestinationCity(Object cabsDestinationCity) {
        this.cabsDestinationCity = cabsDestinationCity;
    }

    public Object getBookedAndPaid() {
        return bookedAndPaid;
    }

    public void setBookedAndPaid(Object bookedAndPaid) {
        this.bookedAndPaid = bookedAndPaid;
    }

    /**
     * May return a Double, a String or null, depending on the JSON value under "Module_Sk1".
     */
    public Object getModuleSk1() {
        return moduleSk1;
    }

    public void setModuleSk1(Object moduleSk1) {
        this.moduleSk1 = moduleSk1;
    }

    public String getBookingClass() {
        return bookingClass;
    }

    public void setBookingClass(String bookingClass) {
        this.bookingClass = bookingClass;
    }

    public String getAircraft() {
        return aircraft;
    }

    public void setAircraft(String aircraft) {
        this.aircraft = aircraft;
    }

    public Object getSeatLeft() {
        return seatLeft;
    }

    public void setSeatLeft(Object seatLeft) {
        this.seatLeft = seatLeft;
    }

    public Object getHotelname() {
        return hotelname;
    }

    public void setHotelname(Object hotelname) {
        this.hotelname = hotelname;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getInclusion() {
        return inclusion;
    }

    public void setInclusion(Object inclusion) {
        this.inclusion = inclusion;
    }

    public Object getCancelpolicy() {
        return cancelpolicy;
    }

    public void setCancelpolicy(Object cancelpolicy) {
        this.cancelpolicy = cancelpolicy;
    }

    /**
     * Returns the field hStar, filled from "HStar", with whatever type the JSON gave it.
     */
    public Object getHStar() {
        return hStar;
    }

    public void setHStar(Object hStar) {
        this.hStar = hStar;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getFromCityCode() {
        return fromCityCode;
    }

    public void setFromCityCode(String fromCityCode) {
        this.fromCityCode = fromCityCode;
    }

    public String getToCityCode() {
        return toCityCode;
    }

    public void setToCityCode(String toCityCode) {
        this.toCityCode = toCityCode;
    }

    /**
     * Same accessor name as Flightdetail.getAirlineName, but filled from the capitalised key
     * "AirlineName" rather than "airlineName".
     */
    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

}
