/*
 * Holds one booking's details as parsed from JSON by Gson, with each field tied to the exact key
 * in its @SerializedName and read or replaced through plain accessors that neither check nor
 * convert values. It shares many keys with BookingBlockDetail but is mapped on its own, so a type
 * change in one class does not carry into the other. Many fields are typed Object, so their
 * runtime type depends on the JSON that arrived. Serializable lets the record pass through Java
 * serialization.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingDetail  implements Serializable {

    /**
     * Booking_Sk is an Integer: an absent key or JSON null leaves it null, and a value with a
     * fraction, for example 7.5, makes Gson throw instead of rounding to 7.
     */
    @SerializedName("Booking_Sk")
    @Expose
    private Integer bookingSk;
    /**
     * Title is numeric here, as in BookingBlockDetail, while AirportMaster maps its Title key as a
     * String.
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
     * SessionId is Object in this class, so a JSON number such as 42 is stored as the Double 42.0
     * and a string stays a String, whereas the Integer version in BookingBlockDetail rejects a
     * non-numeric string.
     */
    @SerializedName("SessionId")
    @Expose
    private Object sessionId;
    /**
     * Bookingdate, RequestedDate and InvoiceDate are raw strings from the JSON; no date parsing
     * happens in this class.
     */
    @SerializedName("Bookingdate")
    @Expose
    private String bookingdate;
    @SerializedName("PNRNo")
    @Expose
    private String pNRNo;
    @SerializedName("AirlinePNR")
    @Expose
    private Object airlinePNR;
    @SerializedName("TripId")
    @Expose
    private String tripId;
    @SerializedName("Bookingstatus")
    @Expose
    private String bookingstatus;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * BookingEmpType and BookingEmpUser_Sk are Object here, whereas BlockEmpType and
     * BlockEmpUser_Sk in BookingBlockDetail are Integer. A number therefore arrives as a Double
     * and needs intValue(), because casting it to Integer throws ClassCastException.
     */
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
     * IsmobileBooking is Object, so a JSON true arrives as Boolean.TRUE and a JSON 1 arrives as
     * the Double 1.0. Code that reads it as a flag must handle whichever form the server sends.
     */
    @SerializedName("IsmobileBooking")
    @Expose
    private Object ismobileBooking;
    /**
     * Geo_City, Geo_Country and Geo_Currency_code are Object, so a nested JSON object in any of
     * them becomes a map of keys to values rather than a typed class.
     */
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
    /**
     * InvoiceNumber is Object while InvoiceDate is a String, so an invoice number sent as 1001
     * comes back as the Double 1001.0, and printing it shows the decimal.
     */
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
    /**
     * TransactionType is one of the few strongly typed numeric fields here. It stays null when the
     * key is missing, so comparisons should use equals or check for null before unboxing.
     */
    @SerializedName("TransactionType")
    @Expose
    private Integer transactionType;

    /**
     * Getters return the stored reference itself and setters keep the reference passed in, so
     * objects shared this way are not copied.
     */
    public Integer getBookingSk() {
        return bookingSk;
    }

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

    public Object getAirlinePNR() {
        return airlinePNR;
    }

    public void setAirlinePNR(Object airlinePNR) {
        this.airlinePNR = airlinePNR;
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

    /**
     * getBkdetails hands back whatever Gson built for bkdetails, which for a JSON array is a list
     * of generic values, not typed objects.
     */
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

    public Object getCRRemarks() {
        return cRRemarks;
    }

    public void setCRRemarks(Object cRRemarks) {
        this.cRRemarks = cRRemarks;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

}
