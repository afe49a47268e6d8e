/*
 * Carries one blocked-booking record parsed from JSON by Gson. Each field is bound to the exact,
 * case-sensitive key in its @SerializedName, and the accessors read or replace that value with no
 * validation or conversion. Numeric keys land in Integer, text in String, and keys declared as
 * Object hold whatever Gson builds for the JSON value. Implementing Serializable lets the whole
 * record be written by Java serialization, which needs every stored value to be serializable too.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingBlockDetail implements Serializable {

    /**
     * Integer fields stay null when the key is absent or JSON null, so unboxing them into int
     * needs a null check first. A JSON number with a fractional part, such as 12.5, makes Gson
     * throw rather than truncate.
     */
    @SerializedName("PNRBlock_Sk")
    @Expose
    private Integer pNRBlockSk;
    @SerializedName("Booking_Sk")
    @Expose
    private Integer bookingSk;
    /**
     * Title is mapped as an Integer here, unlike the String title in AirportMaster, so a
     * non-numeric JSON string makes parsing fail instead of being stored.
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
     * SessionId is an Integer in this class but an Object in BookingDetail, so the same JSON value
     * gets a different type depending on which record it is parsed into.
     */
    @SerializedName("SessionId")
    @Expose
    private Integer sessionId;
    /**
     * Blockeddate, like BookedDate, is kept as the raw JSON string; nothing here parses or checks
     * its format.
     */
    @SerializedName("Blockeddate")
    @Expose
    private String blockeddate;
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
    @SerializedName("BlockEmpType")
    @Expose
    private Integer blockEmpType;
    @SerializedName("BlockEmpUser_Sk")
    @Expose
    private Integer blockEmpUserSk;
    /**
     * Fields typed Object take whatever Gson builds for the JSON value. A string stays a String, a
     * number such as 3 becomes the Double 3.0, an object becomes a map and an array becomes a
     * list, so callers must check the runtime type before casting.
     */
    @SerializedName("AirlinePNR")
    @Expose
    private Object airlinePNR;
    @SerializedName("QueueNumber")
    @Expose
    private Object queueNumber;
    @SerializedName("QueuePCC")
    @Expose
    private Object queuePCC;
    @SerializedName("TimeLimit")
    @Expose
    private Object timeLimit;
    @SerializedName("IPAddress")
    @Expose
    private String iPAddress;
    @SerializedName("BookedByName")
    @Expose
    private String bookedByName;
    @SerializedName("BookedDate")
    @Expose
    private String bookedDate;
    @SerializedName("LastTicketingDateRemarks")
    @Expose
    private Object lastTicketingDateRemarks;

    /**
     * The getter and setter names capitalise the field's leading letters, so pNRBlockSk is reached
     * through getPNRBlockSk and setPNRBlockSk; the accessors return and store the value as is.
     */
    public Integer getPNRBlockSk() {
        return pNRBlockSk;
    }

    public void setPNRBlockSk(Integer pNRBlockSk) {
        this.pNRBlockSk = pNRBlockSk;
    }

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

    public Integer getSessionId() {
        return sessionId;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public String getBlockeddate() {
        return blockeddate;
    }

    public void setBlockeddate(String blockeddate) {
        this.blockeddate = blockeddate;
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

    public Integer getBlockEmpType() {
        return blockEmpType;
    }

    public void setBlockEmpType(Integer blockEmpType) {
        this.blockEmpType = blockEmpType;
    }

    public Integer getBlockEmpUserSk() {
        return blockEmpUserSk;
    }

    public void setBlockEmpUserSk(Integer blockEmpUserSk) {
        this.blockEmpUserSk = blockEmpUserSk;
    }

    /**
     * Returns the same object Gson stored, not a copy, so changing a map or list obtained here
     * changes this record's contents.
     */
    public Object getAirlinePNR() {
        return airlinePNR;
    }

    public void setAirlinePNR(Object airlinePNR) {
        this.airlinePNR = airlinePNR;
    }

    public Object getQueueNumber() {
        return queueNumber;
    }

    public void setQueueNumber(Object queueNumber) {
        this.queueNumber = queueNumber;
    }

    public Object getQueuePCC() {
        return queuePCC;
    }

    public void setQueuePCC(Object queuePCC) {
        this.queuePCC = queuePCC;
    }

    public Object getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Object timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getIPAddress() {
        return iPAddress;
    }

    public void setIPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
    }

    public String getBookedByName() {
        return bookedByName;
    }

    public void setBookedByName(String bookedByName) {
        this.bookedByName = bookedByName;
    }

    public String getBookedDate() {
        return bookedDate;
    }

    public void setBookedDate(String bookedDate) {
        this.bookedDate = bookedDate;
    }

    public Object getLastTicketingDateRemarks() {
        return lastTicketingDateRemarks;
    }

    public void setLastTicketingDateRemarks(Object lastTicketingDateRemarks) {
        this.lastTicketingDateRemarks = lastTicketingDateRemarks;
    }
}
