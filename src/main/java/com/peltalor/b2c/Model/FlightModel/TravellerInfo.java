/*
 * Holds one traveller record that is exchanged as JSON through Gson. Each private field is bound
 * to a JSON key by @SerializedName, and @Expose marks it for inclusion when the Gson instance is
 * built to honour that annotation. Gson reads and writes the fields directly by reflection, so the
 * getter and setter pairs serve other Java code and have no effect on the JSON shape. Every field
 * is a wrapper or reference type, so a key missing from the JSON leaves null rather than zero or
 * false. Implementing Serializable lets whole instances go where Java serialization is required.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson and other callers use the implicit no-argument one, and
 * every field starts as null until JSON or a setter fills it.
 */
public class TravellerInfo implements Serializable

{

    /**
     * Gson matches the JSON key exactly and case-sensitively, so "Traveller_Sk" fills this field
     * but "traveller_sk" would leave it null; renaming the Java field does not change the JSON as
     * long as the annotation stays.
     */
    @SerializedName("Traveller_Sk")
    @Expose
    private Integer travellerSk;
    /**
     * The value is kept as a plain Integer code, with nothing in this class limiting its range or
     * giving it meaning.
     */
    @SerializedName("Travellertype")
    @Expose
    private Integer travellertype;
    /**
     * This numeric code and the separate titleName string are not linked here, so setting one
     * leaves the other unchanged.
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
     * The date of birth is kept as the raw JSON text with no parsing or format check, and nothing
     * in this class derives age from it or checks the two against each other.
     */
    @SerializedName("DOB")
    @Expose
    private String dOB;
    @SerializedName("Age")
    @Expose
    private Integer age;
    /**
     * The field name starts with a lowercase p while the accessors are getPNRNo and setPNRNo; the
     * JSON key comes only from the annotation.
     */
    @SerializedName("PNRNo")
    @Expose
    private String pNRNo;
    @SerializedName("TicketNo")
    @Expose
    private String ticketNo;
    /**
     * This string is stored independently of the day, month and year integers further down, and no
     * code here converts between the two forms.
     */
    @SerializedName("PassValidity")
    @Expose
    private String passValidity;
    @SerializedName("PassportNo")
    @Expose
    private String passportNo;
    /**
     * Because the type is Object, Gson's default mapping decides the runtime class: a JSON string
     * becomes String, a number becomes Double (12 arrives as 12.0), an object becomes a
     * LinkedTreeMap, an array an ArrayList, and null stays null.
     */
    @SerializedName("SeatNo")
    @Expose
    private Object seatNo;
    @SerializedName("Wayidentifier")
    @Expose
    private Integer wayidentifier;
    @SerializedName("FrequentFlyer")
    @Expose
    private String frequentFlyer;
    @SerializedName("SeniorCitizen")
    @Expose
    private Integer seniorCitizen;
    @SerializedName("Module_Sk")
    @Expose
    private Integer moduleSk;
    @SerializedName("Booking_Sk")
    @Expose
    private Integer bookingSk;
    /**
     * Like the other Object fields, whatever runtime type Gson produced on reading is what it
     * writes back out, so a status read as 3 is written as 3.0.
     */
    @SerializedName("TravellerStatus")
    @Expose
    private Object travellerStatus;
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
    /**
     * The odd field name is kept as is; Gson uses the annotation's "HBk_Status" key, and the
     * accessors capitalise it as getHBkStatus.
     */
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
     * As a boxed Boolean this is null when the key is absent, so a caller that unboxes it directly
     * in a condition throws NullPointerException.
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
    private String mealPreference;
    /**
     * The day, month and year parts are separate Integers; setting passValidityD to 5, for
     * example, leaves passValidity and the other two parts unchanged.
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
    /**
     * Although named like a flag, this is an Integer, so Gson rejects a JSON true or false here
     * with a JsonSyntaxException, while 1 or 0 read normally.
     */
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
    /**
     * Unlike most keys in this class, this one starts lowercase, and it must match the JSON
     * exactly.
     */
    @SerializedName("sessionId")
    @Expose
    private Object sessionId;
    @SerializedName("SearchCode")
    @Expose
    private Object searchCode;
    /**
     * Baggage allowances are held as free text copied from the JSON, with no unit parsing.
     */
    @SerializedName("CheckinBaggage")
    @Expose
    private String checkinBaggage;
    @SerializedName("CabinBaggage")
    @Expose
    private String cabinBaggage;

    /**
     * Each accessor below returns or stores the reference unchanged, with no validation, null
     * check or defensive copy; passing null to a setter simply clears the field.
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

    public String getDOB() {
        return dOB;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getPNRNo() {
        return pNRNo;
    }

    public void setPNRNo(String pNRNo) {
        this.pNRNo = pNRNo;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(String ticketNo) {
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

    /**
     * Callers must test the runtime type before casting, since Gson may have supplied a String, a
     * Double, a map or a list.
     */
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

    public String getFrequentFlyer() {
        return frequentFlyer;
    }

    public void setFrequentFlyer(String frequentFlyer) {
        this.frequentFlyer = frequentFlyer;
    }

    public Integer getSeniorCitizen() {
        return seniorCitizen;
    }

    public void setSeniorCitizen(Integer seniorCitizen) {
        this.seniorCitizen = seniorCitizen;
    }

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

    public Object getTravellerStatus() {
        return travellerStatus;
    }

    public void setTravellerStatus(Object travellerStatus) {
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
     * The getter keeps the get prefix for a Boolean, so code or tools expecting isIsAddOrUpdate
     * will not find it.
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

    public String getMealPreference() {
        return mealPreference;
    }

    public void setMealPreference(String mealPreference) {
        this.mealPreference = mealPreference;
    }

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
     * Returns a boxed Integer that may be null, so callers should compare it with equals after a
     * null check rather than unboxing it.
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

    /**
     * Casting this to String throws ClassCastException when the JSON held a number, because Gson
     * stores that as a Double.
     */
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

    public String getCheckinBaggage() {
        return checkinBaggage;
    }

    /**
     * A map or list passed here is shared with the caller, so later changes to it by the caller
     * show through this object.
     */
    public void setCheckinBaggage(String checkinBaggage) {
        this.checkinBaggage = checkinBaggage;
    }

    public String getCabinBaggage() {
        return cabinBaggage;
    }

    /**
     * Setting a value here does not update checkinBaggage, and nothing in the class checks the two
     * allowances against each other.
     */
    public void setCabinBaggage(String cabinBaggage) {
        this.cabinBaggage = cabinBaggage;
    }
}
