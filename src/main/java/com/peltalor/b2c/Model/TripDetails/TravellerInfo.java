/*
 * Holds one traveller's record within trip details as Gson reads it from JSON or writes it back,
 * with each private field bound to one JSON key by @SerializedName. @Expose marks every field for
 * inclusion when the Gson instance is built to honour that annotation. Gson fills the fields
 * directly by reflection, and callers use the matching getter and setter pairs. No method
 * validates, converts or links one field to another. Because every field uses a wrapper or Object
 * type, a key that is missing from the JSON or sent as null leaves its field null rather than 0 or
 * false.
 */
package com.peltalor.b2c.Model.TripDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TravellerInfo {

    /**
     * Integer fields accept whole JSON numbers only: a value such as 2.5 under this key makes the
     * Gson parse fail, while an absent key simply leaves the field null.
     */
    @SerializedName("Traveller_Sk")
    @Expose
    private Integer travellerSk;
    @SerializedName("Travellertype")
    @Expose
    private Integer travellertype;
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
     * The date of birth is kept as the raw JSON string with no parsing or format check, so
     * whatever text the server sends comes back unchanged from getDOB.
     */
    @SerializedName("DOB")
    @Expose
    private String dOB;
    /**
     * Age is a separate JSON key and is not computed from dOB, so the two can disagree if the
     * server sends inconsistent values.
     */
    @SerializedName("Age")
    @Expose
    private Integer age;
    /**
     * For fields typed Object, Gson picks the Java type from the JSON shape: a string becomes
     * String, any number becomes Double (a ticket number sent as 12 reads back as 12.0), an object
     * becomes a map and an array becomes a list. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("PNRNo")
    @Expose
    private Object pNRNo;
    @SerializedName("TicketNo")
    @Expose
    private Object ticketNo;
    /**
     * The passport validity is held as one string here and again as separate day, month and year
     * integers further down; nothing in this class keeps the two forms in step.
     */
    @SerializedName("PassValidity")
    @Expose
    private String passValidity;
    @SerializedName("PassportNo")
    @Expose
    private String passportNo;
    @SerializedName("SeatNo")
    @Expose
    private Object seatNo;
    @SerializedName("Wayidentifier")
    @Expose
    private Integer wayidentifier;
    @SerializedName("FrequentFlyer")
    @Expose
    private Object frequentFlyer;
    @SerializedName("SeniorCitizen")
    @Expose
    private Integer seniorCitizen;
    /**
     * This key, "Module_Sk", is distinct from "ModuleSK" further down; Gson fills each field only
     * from its own key, so one can be set while the other stays null.
     */
    @SerializedName("Module_Sk")
    @Expose
    private Integer moduleSk;
    @SerializedName("Booking_Sk")
    @Expose
    private Integer bookingSk;
    @SerializedName("TravellerStatus")
    @Expose
    private String travellerStatus;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("ModifiedOn")
    @Expose
    private String modifiedOn;
    @SerializedName("Type")
    @Expose
    private Object type;
    @SerializedName("TimeStamp")
    @Expose
    private Object timeStamp;
    @SerializedName("Gender")
    @Expose
    private Integer gender;
    @SerializedName("DialingCode")
    @Expose
    private Object dialingCode;
    @SerializedName("HomePhone")
    @Expose
    private Object homePhone;
    @SerializedName("HBk_Status")
    @Expose
    private Object hBkStatus;
    @SerializedName("CBk_Status")
    @Expose
    private Object cBkStatus;
    @SerializedName("CTicketNo")
    @Expose
    private Object cTicketNo;
    @SerializedName("Nationality_Sk")
    @Expose
    private Integer nationalitySk;
    @SerializedName("CancelRequest")
    @Expose
    private Integer cancelRequest;
    @SerializedName("API_BookingId")
    @Expose
    private Object aPIBookingId;
    @SerializedName("API_TicketId")
    @Expose
    private Object aPITicketId;
    @SerializedName("Showimg")
    @Expose
    private Object showimg;
    @SerializedName("Imgpath")
    @Expose
    private Object imgpath;
    @SerializedName("PassportIssueCountry")
    @Expose
    private Integer passportIssueCountry;
    @SerializedName("Mobile")
    @Expose
    private Object mobile;
    @SerializedName("Email")
    @Expose
    private Object email;
    @SerializedName("PassportIssueDate")
    @Expose
    private String passportIssueDate;
    /**
     * Boolean fields stay null when the key is absent, so a caller that tests one directly in a
     * condition unboxes it and gets a NullPointerException; Boolean.TRUE.equals on the getter
     * result avoids that.
     */
    @SerializedName("IsAddOrUpdate")
    @Expose
    private Boolean isAddOrUpdate;
    @SerializedName("TitleName")
    @Expose
    private String titleName;
    @SerializedName("Nationality")
    @Expose
    private String nationality;
    @SerializedName("AgentId")
    @Expose
    private Integer agentId;
    @SerializedName("Password")
    @Expose
    private Object password;
    @SerializedName("CheckinBaggage")
    @Expose
    private Object checkinBaggage;
    @SerializedName("CabinBaggage")
    @Expose
    private Object cabinBaggage;
    @SerializedName("TransactionType")
    @Expose
    private Integer transactionType;
    @SerializedName("Address")
    @Expose
    private Object address;
    @SerializedName("State")
    @Expose
    private Integer state;
    @SerializedName("Country")
    @Expose
    private Integer country;
    @SerializedName("FFAirlineName")
    @Expose
    private Object fFAirlineName;
    @SerializedName("MealPreference")
    @Expose
    private Object mealPreference;
    /**
     * Day, month and year of passport validity arrive as three independent integers with no range
     * check, so a value such as month 13 is stored as sent.
     */
    @SerializedName("PassValidityD")
    @Expose
    private Integer passValidityD;
    @SerializedName("PassValidityM")
    @Expose
    private Integer passValidityM;
    @SerializedName("PassValidityY")
    @Expose
    private Integer passValidityY;
    @SerializedName("IsSelected")
    @Expose
    private Integer isSelected;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("FromDate")
    @Expose
    private Object fromDate;
    @SerializedName("ToDate")
    @Expose
    private Object toDate;
    @SerializedName("sessionId")
    @Expose
    private Object sessionId;
    @SerializedName("SearchCode")
    @Expose
    private Object searchCode;
    @SerializedName("supplierCridential")
    @Expose
    private Object supplierCridential;
    @SerializedName("HotelCode")
    @Expose
    private Integer hotelCode;
    @SerializedName("SupplierId")
    @Expose
    private Integer supplierId;
    /**
     * This field differs from moduleSk only in the case of the final K and is bound to a different
     * JSON key, so the two values are independent.
     */
    @SerializedName("ModuleSK")
    @Expose
    private Integer moduleSK;
    @SerializedName("isDecline")
    @Expose
    private Boolean isDecline;
    @SerializedName("ORDERID")
    @Expose
    private Object oRDERID;
    @SerializedName("ProductSessionId")
    @Expose
    private Object productSessionId;
    @SerializedName("ipAddress")
    @Expose
    private Object ipAddress;

    /**
     * Every getter returns the field reference itself and every setter stores the argument as
     * given, so a map or list that Gson placed in an Object field is shared with the caller, and
     * changes to it show in this instance.
     */
    public Integer getTravellerSk() {
        return travellerSk;
    }

    public void setTravellerSk(Integer travellerSk) {
        this.travellerSk = travellerSk;
    }

    public Integer getTravellertype() {
        return travellertype;
    }

    public void setTravellertype(Integer travellertype) {
        this.travellertype = travellertype;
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

    /**
     * The accessor pair is named DOB while the field is dOB; Gson does not use these methods,
     * because it reads and writes the field directly under the key "DOB".
     */
    public String getDOB() {
        return dOB;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    /**
     * Returns null when "Age" was absent, and assigning that to an int unboxes it and throws a
     * NullPointerException.
     */
    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    /**
     * Returns whatever runtime type Gson chose for the JSON value, such as String or Double, so
     * callers must test with instanceof before casting.
     */
    public Object getPNRNo() {
        return pNRNo;
    }

    public void setPNRNo(Object pNRNo) {
        this.pNRNo = pNRNo;
    }

    public Object getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(Object ticketNo) {
        this.ticketNo = ticketNo;
    }

    public String getPassValidity() {
        return passValidity;
    }

    public void setPassValidity(String passValidity) {
        this.passValidity = passValidity;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public Object getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(Object seatNo) {
        this.seatNo = seatNo;
    }

    public Integer getWayidentifier() {
        return wayidentifier;
    }

    public void setWayidentifier(Integer wayidentifier) {
        this.wayidentifier = wayidentifier;
    }

    public Object getFrequentFlyer() {
        return frequentFlyer;
    }

    public void setFrequentFlyer(Object frequentFlyer) {
        this.frequentFlyer = frequentFlyer;
    }

    public Integer getSeniorCitizen() {
        return seniorCitizen;
    }

    public void setSeniorCitizen(Integer seniorCitizen) {
        this.seniorCitizen = seniorCitizen;
    }

    /**
     * Reads the value taken from "Module_Sk"; the similarly named getModuleSK reads "ModuleSK"
     * instead, and calling the wrong one returns the other key's value.
     */
    public Integer getModuleSk() {
        return moduleSk;
    }

    public void setModuleSk(Integer moduleSk) {
        this.moduleSk = moduleSk;
    }

    public Integer getBookingSk() {
        return bookingSk;
    }

    public void setBookingSk(Integer bookingSk) {
        this.bookingSk = bookingSk;
    }

    public String getTravellerStatus() {
        return travellerStatus;
    }

    public void setTravellerStatus(String travellerStatus) {
        this.travellerStatus = travellerStatus;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Object getDialingCode() {
        return dialingCode;
    }

    public void setDialingCode(Object dialingCode) {
        this.dialingCode = dialingCode;
    }

    public Object getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(Object homePhone) {
        this.homePhone = homePhone;
    }

    public Object getHBkStatus() {
        return hBkStatus;
    }

    public void setHBkStatus(Object hBkStatus) {
        this.hBkStatus = hBkStatus;
    }

    public Object getCBkStatus() {
        return cBkStatus;
    }

    public void setCBkStatus(Object cBkStatus) {
        this.cBkStatus = cBkStatus;
    }

    public Object getCTicketNo() {
        return cTicketNo;
    }

    public void setCTicketNo(Object cTicketNo) {
        this.cTicketNo = cTicketNo;
    }

    public Integer getNationalitySk() {
        return nationalitySk;
    }

    public void setNationalitySk(Integer nationalitySk) {
        this.nationalitySk = nationalitySk;
    }

    public Integer getCancelRequest() {
        return cancelRequest;
    }

    public void setCancelRequest(Integer cancelRequest) {
        this.cancelRequest = cancelRequest;
    }

    public Object getAPIBookingId() {
        return aPIBookingId;
    }

    public void setAPIBookingId(Object aPIBookingId) {
        this.aPIBookingId = aPIBookingId;
    }

    public Object getAPITicketId() {
        return aPITicketId;
    }

    public void setAPITicketId(Object aPITicketId) {
        this.aPITicketId = aPITicketId;
    }

    public Object getShowimg() {
        return showimg;
    }

    public void setShowimg(Object showimg) {
        this.showimg = showimg;
    }

    public Object getImgpath() {
        return imgpath;
    }

    public void setImgpath(Object imgpath) {
        this.imgpath = imgpath;
    }

    public Integer getPassportIssueCountry() {
        return passportIssueCountry;
    }

    public void setPassportIssueCountry(Integer passportIssueCountry) {
        this.passportIssueCountry = passportIssueCountry;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public String getPassportIssueDate() {
        return passportIssueDate;
    }

    public void setPassportIssueDate(String passportIssueDate) {
        this.passportIssueDate = passportIssueDate;
    }

    /**
     * May return null as well as true or false, because the field is a Boolean that Gson leaves
     * unset when the key is missing.
     */
    public Boolean getIsAddOrUpdate() {
        return isAddOrUpdate;
    }

    public void setIsAddOrUpdate(Boolean isAddOrUpdate) {
        this.isAddOrUpdate = isAddOrUpdate;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    /**
     * Returns the raw Object that Gson produced for "Password", with no conversion to a string.
     */
    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public Object getCheckinBaggage() {
        return checkinBaggage;
    }

    public void setCheckinBaggage(Object checkinBaggage) {
        this.checkinBaggage = checkinBaggage;
    }

    public Object getCabinBaggage() {
        return cabinBaggage;
    }

    public void setCabinBaggage(Object cabinBaggage) {
        this.cabinBaggage = cabinBaggage;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getCountry() {
        return country;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public Object getFFAirlineName() {
        return fFAirlineName;
    }

    public void setFFAirlineName(Object fFAirlineName) {
        this.fFAirlineName = fFAirlineName;
    }

    public Object getMealPreference() {
        return mealPreference;
    }

    public void setMealPreference(Object mealPreference) {
        this.mealPreference = mealPreference;
    }

    /**
     * Returns the day part of passport validity as sent, unrelated to the string returned by
     * getPassValidity.
     */
    public Integer getPassValidityD() {
        return passValidityD;
    }

    public void setPassValidityD(Integer passValidityD) {
        this.passValidityD = passValidityD;
    }

    public Integer getPassValidityM() {
        return passValidityM;
    }

    public void setPassValidityM(Integer passValidityM) {
        this.passValidityM = passValidityM;
    }

    public Integer getPassValidityY() {
        return passValidityY;
    }

    public void setPassValidityY(Integer passValidityY) {
        this.passValidityY = passValidityY;
    }

    /**
     * This is an Integer, not a Boolean, so a caller compares it with a number; Gson rejects a
     * JSON true or false under this key because it expects a number there.
     */
    public Integer getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getFromDate() {
        return fromDate;
    }

    public void setFromDate(Object fromDate) {
        this.fromDate = fromDate;
    }

    public Object getToDate() {
        return toDate;
    }

    public void setToDate(Object toDate) {
        this.toDate = toDate;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public void setSessionId(Object sessionId) {
        this.sessionId = sessionId;
    }

    public Object getSearchCode() {
        return searchCode;
    }

    public void setSearchCode(Object searchCode) {
        this.searchCode = searchCode;
    }

    public Object getSupplierCridential() {
        return supplierCridential;
    }

    public void setSupplierCridential(Object supplierCridential) {
        this.supplierCridential = supplierCridential;
    }

    public Integer getHotelCode() {
        return hotelCode;
    }

    public void setHotelCode(Integer hotelCode) {
        this.hotelCode = hotelCode;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Reads the "ModuleSK" value; see getModuleSk for the "Module_Sk" key, which is held
     * separately.
     */
    public Integer getModuleSK() {
        return moduleSK;
    }

    public void setModuleSK(Integer moduleSK) {
        this.moduleSK = moduleSK;
    }

    /**
     * Null when "isDecline" was not in the JSON, so callers must handle three states rather than
     * two.
     */
    public Boolean getIsDecline() {
        return isDecline;
    }

    public void setIsDecline(Boolean isDecline) {
        this.isDecline = isDecline;
    }

    public Object getORDERID() {
        return oRDERID;
    }

    public void setORDERID(Object oRDERID) {
        this.oRDERID = oRDERID;
    }

    public Object getProductSessionId() {
        return productSessionId;
    }

    public void setProductSessionId(Object productSessionId) {
        this.productSessionId = productSessionId;
    }

    /**
     * Like the other Object getters, this returns the value in the type Gson chose from the JSON,
     * for example a String when the key held a quoted text value, or null when it was absent.
     */
    public Object getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(Object ipAddress) {
        this.ipAddress = ipAddress;
    }

}
