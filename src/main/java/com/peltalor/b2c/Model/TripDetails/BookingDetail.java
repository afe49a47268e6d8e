/*
 * Holds one booking record as Gson reads it from, or writes it to, JSON. Each private field is
 * tied to an exact JSON key through @SerializedName and reached through a plain getter and setter
 * pair. No field depends on another, and no call order is required. A key missing from the JSON,
 * or set to JSON null, leaves its boxed field null, so any getter can return null. The same key
 * names, with different casing and types in places, also appear in ItineraryDetail.
 */
package com.peltalor.b2c.Model.TripDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this class by reflection through its implicit no-argument constructor, so adding a
 * constructor that takes arguments without keeping a no-argument one changes how instances get
 * created.
 */
public class BookingDetail {

    /**
     * Matching on "Booking_Sk" is exact and case-sensitive. A JSON number such as 1024 becomes
     * Integer 1024, while a fractional value such as 10.5 makes Gson throw a JsonSyntaxException
     * instead of rounding.
     */
    @SerializedName("Booking_Sk")
    @Expose
    private Integer bookingSk;
    /**
     * Title is read as an Integer code rather than text, so a JSON value like "Mr" fails to parse
     * and the whole object is not produced.
     */
    @SerializedName("Title")
    @Expose
    private Integer title;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * Address, user and module keys end in "_SK" in upper case, unlike "Booking_Sk" above. Gson
     * needs the exact spelling, so changing the case in either place leaves that field null.
     */
    @SerializedName("Address_SK")
    @Expose
    private Integer addressSK;
    @SerializedName("User_SK")
    @Expose
    private Integer userSK;
    @SerializedName("UserType")
    @Expose
    private Integer userType;
    @SerializedName("Module_SK")
    @Expose
    private Integer moduleSK;
    @SerializedName("API_SK")
    @Expose
    private Integer aPISK;
    /**
     * Fields typed Object keep whatever JSON shape arrives. A string stays a String, true becomes
     * Boolean, 42 becomes Double 42.0, an array becomes a List and a nested object becomes a Map.
     */
    @SerializedName("SessionId")
    @Expose
    private Object sessionId;
    /**
     * Dates are kept as raw Strings with no parsing, so their format is whatever the JSON sender
     * used, and comparing them means parsing them first.
     */
    @SerializedName("Bookingdate")
    @Expose
    private String bookingdate;
    /**
     * The field name pNRNo only shapes the getPNRNo and setPNRNo names. The JSON key comes from
     * the annotation alone, so renaming the field does not change serialization.
     */
    @SerializedName("PNRNo")
    @Expose
    private String pNRNo;
    @SerializedName("TripId")
    @Expose
    private String tripId;
    @SerializedName("Bookingstatus")
    @Expose
    private String bookingstatus;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("BookingEmpType")
    @Expose
    private Object bookingEmpType;
    @SerializedName("BookingEmpUser_Sk")
    @Expose
    private Object bookingEmpUserSk;
    @SerializedName("EasyTicket")
    @Expose
    private Object easyTicket;
    @SerializedName("IPAddress")
    @Expose
    private String iPAddress;
    @SerializedName("Hotelbkcode")
    @Expose
    private Object hotelbkcode;
    /**
     * This key is all lower case ("bkdetails"), unlike its neighbours, and must be kept as written
     * to match the incoming JSON.
     */
    @SerializedName("bkdetails")
    @Expose
    private Object bkdetails;
    @SerializedName("Carbkcode")
    @Expose
    private Object carbkcode;
    @SerializedName("SpecialRequest")
    @Expose
    private Object specialRequest;
    /**
     * Because it is typed Object, a JSON true arrives as Boolean and a JSON "true" arrives as
     * String, so callers have to check the runtime type before treating it as a flag.
     */
    @SerializedName("IsmobileBooking")
    @Expose
    private Object ismobileBooking;
    @SerializedName("Geo_City")
    @Expose
    private Object geoCity;
    @SerializedName("Geo_Country")
    @Expose
    private Object geoCountry;
    @SerializedName("Geo_Currency_code")
    @Expose
    private Object geoCurrencyCode;
    @SerializedName("BookedByName")
    @Expose
    private String bookedByName;
    @SerializedName("RequestedDate")
    @Expose
    private String requestedDate;
    @SerializedName("InvoiceNumber")
    @Expose
    private Object invoiceNumber;
    @SerializedName("InvoiceDate")
    @Expose
    private String invoiceDate;
    @SerializedName("InvoiceStatus")
    @Expose
    private Object invoiceStatus;
    @SerializedName("TicketedBy")
    @Expose
    private Object ticketedBy;
    @SerializedName("CRRemarks")
    @Expose
    private Object cRRemarks;
    @SerializedName("Product")
    @Expose
    private String product;
    /**
     * TransactionType is parsed as an Integer here and in ItineraryDetail under the same key, so
     * both classes accept the same numeric values.
     */
    @SerializedName("TransactionType")
    @Expose
    private Integer transactionType;
    /**
     * From here on the keys start with a lower-case letter (for example "travelDate"), and they
     * are matched exactly as written.
     */
    @SerializedName("travelDate")
    @Expose
    private String travelDate;
    @SerializedName("travelEmail")
    @Expose
    private String travelEmail;
    @SerializedName("depLocationId")
    @Expose
    private String depLocationId;
    @SerializedName("depLocationName")
    @Expose
    private String depLocationName;
    @SerializedName("arrLocationId")
    @Expose
    private String arrLocationId;
    @SerializedName("arrLocationName")
    @Expose
    private String arrLocationName;
    /**
     * The key "wayType" holds a String here, while ItineraryDetail maps "Waytype" to an Object.
     * Gson treats these as two unrelated keys.
     */
    @SerializedName("wayType")
    @Expose
    private String wayType;

    /**
     * Getters return the stored value as is, without a default, so an absent "Booking_Sk" gives
     * null and auto-unboxing it into an int throws NullPointerException.
     */
    public Integer getBookingSk() {
        return bookingSk;
    }

    /**
     * Setters accept any value, including null, with no check, and on serialization Gson writes
     * back whatever was set.
     */
    public void setBookingSk(Integer bookingSk) {
        this.bookingSk = bookingSk;
    }

    public Integer getTitle() {
        return title;
    }

    public void setTitle(Integer title) {
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getAddressSK() {
        return addressSK;
    }

    public void setAddressSK(Integer addressSK) {
        this.addressSK = addressSK;
    }

    public Integer getUserSK() {
        return userSK;
    }

    public void setUserSK(Integer userSK) {
        this.userSK = userSK;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getModuleSK() {
        return moduleSK;
    }

    public void setModuleSK(Integer moduleSK) {
        this.moduleSK = moduleSK;
    }

    /**
     * The getter name getAPISK follows the field aPISK. Gson reads the field directly, not the
     * getter, so renaming the accessors does not affect the JSON.
     */
    public Integer getAPISK() {
        return aPISK;
    }

    public void setAPISK(Integer aPISK) {
        this.aPISK = aPISK;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public void setSessionId(Object sessionId) {
        this.sessionId = sessionId;
    }

    public String getBookingdate() {
        return bookingdate;
    }

    public void setBookingdate(String bookingdate) {
        this.bookingdate = bookingdate;
    }

    public String getPNRNo() {
        return pNRNo;
    }

    public void setPNRNo(String pNRNo) {
        this.pNRNo = pNRNo;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getBookingstatus() {
        return bookingstatus;
    }

    public void setBookingstatus(String bookingstatus) {
        this.bookingstatus = bookingstatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Object getBookingEmpType() {
        return bookingEmpType;
    }

    public void setBookingEmpType(Object bookingEmpType) {
        this.bookingEmpType = bookingEmpType;
    }

    public Object getBookingEmpUserSk() {
        return bookingEmpUserSk;
    }

    public void setBookingEmpUserSk(Object bookingEmpUserSk) {
        this.bookingEmpUserSk = bookingEmpUserSk;
    }

    public Object getEasyTicket() {
        return easyTicket;
    }

    public void setEasyTicket(Object easyTicket) {
        this.easyTicket = easyTicket;
    }

    /**
     * The address is stored as a plain String with no format check, so IPv4 text, IPv6 text or an
     * empty string all pass through unchanged.
     */
    public String getIPAddress() {
        return iPAddress;
    }

    public void setIPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
    }

    public Object getHotelbkcode() {
        return hotelbkcode;
    }

    public void setHotelbkcode(Object hotelbkcode) {
        this.hotelbkcode = hotelbkcode;
    }

    public Object getBkdetails() {
        return bkdetails;
    }

    public void setBkdetails(Object bkdetails) {
        this.bkdetails = bkdetails;
    }

    public Object getCarbkcode() {
        return carbkcode;
    }

    public void setCarbkcode(Object carbkcode) {
        this.carbkcode = carbkcode;
    }

    public Object getSpecialRequest() {
        return specialRequest;
    }

    public void setSpecialRequest(Object specialRequest) {
        this.specialRequest = specialRequest;
    }

    /**
     * This returns Object, so a caller using it as a flag has to cast it. Casting a String value
     * to Boolean throws ClassCastException.
     */
    public Object getIsmobileBooking() {
        return ismobileBooking;
    }

    public void setIsmobileBooking(Object ismobileBooking) {
        this.ismobileBooking = ismobileBooking;
    }

    public Object getGeoCity() {
        return geoCity;
    }

    public void setGeoCity(Object geoCity) {
        this.geoCity = geoCity;
    }

    public Object getGeoCountry() {
        return geoCountry;
    }

    public void setGeoCountry(Object geoCountry) {
        this.geoCountry = geoCountry;
    }

    public Object getGeoCurrencyCode() {
        return geoCurrencyCode;
    }

    public void setGeoCurrencyCode(Object geoCurrencyCode) {
        this.geoCurrencyCode = geoCurrencyCode;
    }

    public String getBookedByName() {
        return bookedByName;
    }

    public void setBookedByName(String bookedByName) {
        this.bookedByName = bookedByName;
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }

    public Object getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(Object invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Object getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Object invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public Object getTicketedBy() {
        return ticketedBy;
    }

    public void setTicketedBy(Object ticketedBy) {
        this.ticketedBy = ticketedBy;
    }

    /**
     * The JSON key "CRRemarks" maps to field cRRemarks, and any JSON shape is accepted, the same
     * as the other Object fields.
     */
    public Object getCRRemarks() {
        return cRRemarks;
    }

    public void setCRRemarks(Object cRRemarks) {
        this.cRRemarks = cRRemarks;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public String getTravelEmail() {
        return travelEmail;
    }

    public void setTravelEmail(String travelEmail) {
        this.travelEmail = travelEmail;
    }

    public String getDepLocationId() {
        return depLocationId;
    }

    public void setDepLocationId(String depLocationId) {
        this.depLocationId = depLocationId;
    }

    public String getDepLocationName() {
        return depLocationName;
    }

    public void setDepLocationName(String depLocationName) {
        this.depLocationName = depLocationName;
    }

    public String getArrLocationId() {
        return arrLocationId;
    }

    public void setArrLocationId(String arrLocationId) {
        this.arrLocationId = arrLocationId;
    }

    public String getArrLocationName() {
        return arrLocationName;
    }

    public void setArrLocationName(String arrLocationName) {
        this.arrLocationName = arrLocationName;
    }

    /**
     * May return null when the JSON had no "wayType" key, since nothing assigns a default.
     */
    public String getWayType() {
        return wayType;
    }

    public void setWayType(String wayType) {
        this.wayType = wayType;
    }

}
