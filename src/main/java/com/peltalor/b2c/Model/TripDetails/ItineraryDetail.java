/*
 * Holds one itinerary segment as Gson maps it from JSON, covering keys for flights, hotels, buses
 * and cabs in a single flat shape. Each field is bound to an exact JSON key by @SerializedName and
 * read or changed only through its own getter and setter. Nothing is derived or validated, and no
 * call order is needed. Absent or null keys leave boxed fields null. Fields typed Object take
 * whatever JSON type arrives, so callers must check runtime types.
 */
package com.peltalor.b2c.Model.TripDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances with the implicit no-argument constructor and sets fields by reflection.
 * Setters are never called during deserialization, so any logic added to a setter would not run on
 * parsed data.
 */
public class ItineraryDetail {

    /**
     * "Itinerary_Sk" must match exactly. A non-integer JSON number here, such as 3.5, makes Gson
     * throw instead of producing the object.
     */
    @SerializedName("Itinerary_Sk")
    @Expose
    private Integer itinerarySk;
    @SerializedName("Flight_Sk")
    @Expose
    private Integer flightSk;
    /**
     * Typed Object, so a numeric hotel code such as 101 is read as Double 101.0, and converting it
     * to a String gives "101.0", not "101".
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
     * Departure and arrival stay raw Strings with no parsing, so working out a time difference
     * means parsing both with the same format first.
     */
    @SerializedName("Departs")
    @Expose
    private String departs;
    @SerializedName("Arrives")
    @Expose
    private String arrives;
    /**
     * ItineraryType is an Integer code, and a quoted word in the JSON for this key fails to parse.
     */
    @SerializedName("ItineraryType")
    @Expose
    private Integer itineraryType;
    @SerializedName("Terminal")
    @Expose
    private Object terminal;
    @SerializedName("arrivalTerminal")
    @Expose
    private Object arrivalTerminal;
    /**
     * "Waytype" here is Object, while BookingDetail uses "wayType" as a String. The two are
     * different keys, and their values can differ in type.
     */
    @SerializedName("Waytype")
    @Expose
    private Object waytype;
    /**
     * CabinClass is a numeric code parsed as Integer, and CabinName is free text kept alongside
     * it, so the two can be read separately.
     */
    @SerializedName("CabinClass")
    @Expose
    private Integer cabinClass;
    @SerializedName("CabinName")
    @Expose
    private String cabinName;
    /**
     * WayIdentifier is an Integer, so an absent key gives null rather than 0 and must be checked
     * before unboxing.
     */
    @SerializedName("WayIdentifier")
    @Expose
    private Integer wayIdentifier;
    @SerializedName("BoardingPoint")
    @Expose
    private Object boardingPoint;
    @SerializedName("SeatType")
    @Expose
    private Object seatType;
    @SerializedName("RoomName")
    @Expose
    private Object roomName;
    @SerializedName("BusType")
    @Expose
    private Object busType;
    @SerializedName("RoomNo")
    @Expose
    private Object roomNo;
    /**
     * The key "Booking_Sk" is spelled the same as in BookingDetail, and both classes parse it as
     * Integer.
     */
    @SerializedName("Booking_Sk")
    @Expose
    private Integer bookingSk;
    /**
     * "Module_Sk" here differs in case from BookingDetail's "Module_SK". Each class matches only
     * its own spelling.
     */
    @SerializedName("Module_Sk")
    @Expose
    private Integer moduleSk;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("ItineraryStatus")
    @Expose
    private String itineraryStatus;
    @SerializedName("Modifiedon")
    @Expose
    private String modifiedon;
    @SerializedName("API_SK")
    @Expose
    private Integer aPISK;
    /**
     * Duration is Object, so 90 in the JSON arrives as Double 90.0 and "1h 30m" arrives as String.
     */
    @SerializedName("Duration")
    @Expose
    private Object duration;
    @SerializedName("Cab_SourceCity")
    @Expose
    private Object cabSourceCity;
    /**
     * The source-city key starts "Cab_" while this one starts "Cabs_". Each must stay exactly as
     * written for Gson to match it.
     */
    @SerializedName("Cabs_DestinationCity")
    @Expose
    private Object cabsDestinationCity;
    @SerializedName("BookedAndPaid")
    @Expose
    private Object bookedAndPaid;
    /**
     * "Module_Sk1" is a separate key from "Module_Sk" and is kept in its own field of a different
     * type.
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
    /**
     * SeatLeft is Object, so a count of 9 arrives as Double 9.0 and needs casting to Number and
     * calling intValue to get an int.
     */
    @SerializedName("SeatLeft")
    @Expose
    private Object seatLeft;
    @SerializedName("Hotelname")
    @Expose
    private Object hotelname;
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
     * The field hStar produces the accessors getHStar and setHStar. The JSON key "HStar" comes
     * only from the annotation.
     */
    @SerializedName("HStar")
    @Expose
    private Object hStar;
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
    /**
     * TransactionType is an Integer, parsed the same way as the matching key in BookingDetail.
     */
    @SerializedName("TransactionType")
    @Expose
    private Integer transactionType;
    /**
     * LayoverTime is Object, so its runtime type depends on the JSON: a number becomes Double and
     * text stays String.
     */
    @SerializedName("LayoverTime")
    @Expose
    private Object layoverTime;

    /**
     * Getters return the stored value unchanged, with no defaults, so any of them may return null.
     */
    public Integer getItinerarySk() {
        return itinerarySk;
    }

    /**
     * Setters store any value, including null, without checks. Gson writes that value back when
     * serializing.
     */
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

    public Integer getItineraryType() {
        return itineraryType;
    }

    public void setItineraryType(Integer itineraryType) {
        this.itineraryType = itineraryType;
    }

    public Object getTerminal() {
        return terminal;
    }

    public void setTerminal(Object terminal) {
        this.terminal = terminal;
    }

    public Object getArrivalTerminal() {
        return arrivalTerminal;
    }

    public void setArrivalTerminal(Object arrivalTerminal) {
        this.arrivalTerminal = arrivalTerminal;
    }

    public Object getWaytype() {
        return waytype;
    }

    public void setWaytype(Object waytype) {
        this.waytype = waytype;
    }

    public Integer getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(Integer cabinClass) {
        this.cabinClass = cabinClass;
    }

    public String getCabinName() {
        return cabinName;
    }

    public void setCabinName(String cabinName) {
        this.cabinName = cabinName;
    }

    public Integer getWayIdentifier() {
        return wayIdentifier;
    }

    public void setWayIdentifier(Integer wayIdentifier) {
        this.wayIdentifier = wayIdentifier;
    }

    public Object getBoardingPoint() {
        return boardingPoint;
    }

    public void setBoardingPoint(Object boardingPoint) {
        this.boardingPoint = boardingPoint;
    }

    public Object getSeatType() {
        return seatType;
    }

    public void setSeatType(Object seatType) {
        this.seatType = seatType;
    }

    public Object getRoomName() {
        return roomName;
    }

    public void setRoomName(Object roomName) {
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
     * The name getAPISK comes from the field aPISK. Gson uses the field, so the accessor name does
     * not affect the JSON.
     */
    public Integer getAPISK() {
        return aPISK;
    }

    public void setAPISK(Integer aPISK) {
        this.aPISK = aPISK;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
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

    /**
     * This returns Object, so callers have to test for Boolean or String before treating it as a
     * yes/no value.
     */
    public Object getBookedAndPaid() {
        return bookedAndPaid;
    }

    public void setBookedAndPaid(Object bookedAndPaid) {
        this.bookedAndPaid = bookedAndPaid;
    }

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

    /**
     * A numeric value comes back as Double, so cast it to Number before calling intValue. A String
     * value needs parsing instead.
     */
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
     * This returns Object, and a numeric star rating such as 4 comes back as Double 4.0.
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

    public Integer getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * This returns Object as parsed, with no conversion, and returns null when the key was absent
     * or null.
     */
    public Object getLayoverTime() {
        return layoverTime;
    }

    public void setLayoverTime(Object layoverTime) {
        this.layoverTime = layoverTime;
    }

}
