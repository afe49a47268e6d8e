/*
 * Carries one traveller's booking, passport, contact and display data in public fields that also
 * have plain getters and setters, so code may read or write either way with the same result. When
 * Gson builds these objects as elements of BookingTravellerDetailResponse's list, no field here
 * has @SerializedName, so under Gson's default naming each JSON key must equal the field name
 * exactly, capitals and underscores included. No method validates, converts or links fields; for
 * example, DOB and its day, month and year parts are stored separately. The class implements
 * Serializable, and every field is a primitive, String, Date or byte[], all of which Java
 * serialization can handle.
 */
package com.peltalor.b2c.Model.TravellerModel;

import java.io.Serializable;
import java.util.Date;

public class BookingTravellerDetails implements Serializable {
    /**
     * Primitive double starts at 0.0 when the JSON omits the key, and it holds whole numbers
     * exactly only up to 2^53 (9007199254740992); a larger id would be rounded.
     */
    public double Traveller_Sk;
    public int Travellertype;
    public int Title;
    public String FirstName;
    public String LastName;
    public String DOB;
    public int Age;
    public String PNRNo;
    public String TicketNo;
    public String PassportNo;
    public String PassValidity;
    public String SeatNo;
    public int Wayidentifier;
    public String FrequentFlyer;
    public int SeniorCitizen;
    /**
     * Unlike Traveller_Sk and Nationality_Sk, Module_Sk and Booking_Sk are boxed Double, so they
     * are null when absent, and unboxing them into a double throws NullPointerException.
     */
    public Double Module_Sk;
    public Double Booking_Sk;
    public String TravellerStatus;
    public String Remarks;
    /**
     * Gson turns the JSON string into a Date using its configured date format; a string in another
     * format throws during parsing and fails the whole fromJson call.
     */
    public Date ModifiedOn;
    public String Type;
    public String TimeStamp;
    public int Gender;
    public String HomePhone;
    public String DialingCode;
    public String HBk_Status;
    public String CBk_Status;
    public String CTicketNo;
    public double Nationality_Sk;
    public int CancelRequest;
    public String API_BookingId;
    public String API_TicketId;
    /**
     * With Gson's default handling a byte[] maps to a JSON array of numbers, e.g. [1,2,3]; a
     * Base64 string under this key would not parse without a custom adapter.
     */
    public byte[] Showimg;
    public String Imgpath;
    public int PassportIssueCountry;
    public String Email;
    public String Mobile;
    public Date PassportIssueDate;
    /**
     * A primitive boolean, so a missing key reads as false; its accessors are isAddOrUpdate and
     * setAddOrUpdate, which bean-style tools expose as a property called addOrUpdate, while Gson
     * uses the field name IsAddOrUpdate.
     */
    public boolean IsAddOrUpdate;
    public String TitleName;
    public String Nationality;
    public int AgentId;
    public int TransactionType;
    public int Country;
    public String Address;
    public int State;
    public String FFAirlineName;
    public String MealPreference;
    /**
     * The date of birth is also kept as day, month and year ints beside the DOB string; setting
     * either form leaves the other unchanged, and each int is 0 when absent.
     */
    public int DOBD;
    public int DOBM;
    public int DOBY;
    /**
     * PassValidity and these three parts follow the same rule as DOB: no method keeps them in
     * step.
     */
    public int PassValidityD;
    public int PassValidityM;
    public int PassValidityY;
    /**
     * Stored as an int, not a boolean, so a JSON true or false under this key fails to parse as an
     * int; 0 is the value when the key is absent.
     */
    public int IsSelected;
    public double getTraveller_Sk() {
        return Traveller_Sk;
    }

    public void setTraveller_Sk(double traveller_Sk) {
        Traveller_Sk = traveller_Sk;
    }

    public int getTravellertype() {
        return Travellertype;
    }

    public void setTravellertype(int travellertype) {
        Travellertype = travellertype;
    }

    public int getTitle() {
        return Title;
    }

    public void setTitle(int title) {
        Title = title;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getDOB() {
        return DOB;
    }

    /**
     * The parameter shares the field's name, so this. is required; without it the line would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public String getPNRNo() {
        return PNRNo;
    }

    public void setPNRNo(String PNRNo) {
        this.PNRNo = PNRNo;
    }

    public String getTicketNo() {
        return TicketNo;
    }

    public void setTicketNo(String ticketNo) {
        TicketNo = ticketNo;
    }

    public String getPassValidity() {
        return PassValidity;
    }

    public void setPassValidity(String passValidity) {
        PassValidity = passValidity;
    }

    public String getPassportNo() {
        return PassportNo;
    }

    public void setPassportNo(String passportNo) {
        PassportNo = passportNo;
    }

    public String getSeatNo() {
        return SeatNo;
    }

    public void setSeatNo(String seatNo) {
        SeatNo = seatNo;
    }

    public int getWayidentifier() {
        return Wayidentifier;
    }

    public void setWayidentifier(int wayidentifier) {
        Wayidentifier = wayidentifier;
    }

    public String getFrequentFlyer() {
        return FrequentFlyer;
    }

    public void setFrequentFlyer(String frequentFlyer) {
        FrequentFlyer = frequentFlyer;
    }

    public int getSeniorCitizen() {
        return SeniorCitizen;
    }

    public void setSeniorCitizen(int seniorCitizen) {
        SeniorCitizen = seniorCitizen;
    }

    public Double getModule_Sk() {
        return Module_Sk;
    }

    public void setModule_Sk(Double module_Sk) {
        Module_Sk = module_Sk;
    }

    public Double getBooking_Sk() {
        return Booking_Sk;
    }

    public void setBooking_Sk(Double booking_Sk) {
        Booking_Sk = booking_Sk;
    }

    public String getTravellerStatus() {
        return TravellerStatus;
    }

    public void setTravellerStatus(String travellerStatus) {
        TravellerStatus = travellerStatus;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it through the returned
     * reference changes this traveller's value too; the setter likewise keeps the caller's object.
     */
    public Date getModifiedOn() {
        return ModifiedOn;
    }

    public void setModifiedOn(Date modifiedOn) {
        ModifiedOn = modifiedOn;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getDialingCode() {
        return DialingCode;
    }

    public void setDialingCode(String dialingCode) {
        DialingCode = dialingCode;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public void setHomePhone(String homePhone) {
        HomePhone = homePhone;
    }

    public String getHBk_Status() {
        return HBk_Status;
    }

    public void setHBk_Status(String HBk_Status) {
        this.HBk_Status = HBk_Status;
    }

    public String getCBk_Status() {
        return CBk_Status;
    }

    public void setCBk_Status(String CBk_Status) {
        this.CBk_Status = CBk_Status;
    }

    public String getCTicketNo() {
        return CTicketNo;
    }

    public void setCTicketNo(String CTicketNo) {
        this.CTicketNo = CTicketNo;
    }

    /**
     * Returns 0.0 rather than null when the JSON had no Nationality_Sk, so a real 0.0 cannot be
     * told apart from a missing value here.
     */
    public double getNationality_Sk() {
        return Nationality_Sk;
    }

    public void setNationality_Sk(double nationality_Sk) {
        Nationality_Sk = nationality_Sk;
    }

    public int getCancelRequest() {
        return CancelRequest;
    }

    public void setCancelRequest(int cancelRequest) {
        CancelRequest = cancelRequest;
    }

    public String getAPI_BookingId() {
        return API_BookingId;
    }

    public void setAPI_BookingId(String API_BookingId) {
        this.API_BookingId = API_BookingId;
    }

    public String getAPI_TicketId() {
        return API_TicketId;
    }

    public void setAPI_TicketId(String API_TicketId) {
        this.API_TicketId = API_TicketId;
    }

    /**
     * Hands back the same array the field holds, so writing into the returned bytes alters this
     * object's image data.
     */
    public byte[] getShowimg() {
        return Showimg;
    }

    public void setShowimg(byte[] showimg) {
        Showimg = showimg;
    }

    public String getImgpath() {
        return Imgpath;
    }

    public void setImgpath(String imgpath) {
        Imgpath = imgpath;
    }

    public int getPassportIssueCountry() {
        return PassportIssueCountry;
    }

    public void setPassportIssueCountry(int passportIssueCountry) {
        PassportIssueCountry = passportIssueCountry;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public Date getPassportIssueDate() {
        return PassportIssueDate;
    }

    public void setPassportIssueDate(Date passportIssueDate) {
        PassportIssueDate = passportIssueDate;
    }

    public boolean isAddOrUpdate() {
        return IsAddOrUpdate;
    }

    public void setAddOrUpdate(boolean addOrUpdate) {
        IsAddOrUpdate = addOrUpdate;
    }

    public String getTitleName() {
        return TitleName;
    }

    public void setTitleName(String titleName) {
        TitleName = titleName;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public int getAgentId() {
        return AgentId;
    }

    public void setAgentId(int agentId) {
        AgentId = agentId;
    }

    public int getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(int transactionType) {
        TransactionType = transactionType;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getCountry() {
        return Country;
    }

    public void setCountry(int country) {
        Country = country;
    }

    public String getFFAirlineName() {
        return FFAirlineName;
    }

    public void setFFAirlineName(String FFAirlineName) {
        this.FFAirlineName = FFAirlineName;
    }

    public String getMealPreference() {
        return MealPreference;
    }

    public void setMealPreference(String mealPreference) {
        MealPreference = mealPreference;
    }

    public int getDOBD() {
        return DOBD;
    }

    public void setDOBD(int DOBD) {
        this.DOBD = DOBD;
    }

    public int getDOBM() {
        return DOBM;
    }

    public void setDOBM(int DOBM) {
        this.DOBM = DOBM;
    }

    public int getDOBY() {
        return DOBY;
    }

    public void setDOBY(int DOBY) {
        this.DOBY = DOBY;
    }

    public int getPassValidityD() {
        return PassValidityD;
    }

    public void setPassValidityD(int passValidityD) {
        PassValidityD = passValidityD;
    }

    public int getPassValidityM() {
        return PassValidityM;
    }

    public void setPassValidityM(int passValidityM) {
        PassValidityM = passValidityM;
    }

    public int getPassValidityY() {
        return PassValidityY;
    }

    public void setPassValidityY(int passValidityY) {
        PassValidityY = passValidityY;
    }

    public int getIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(int isSelected) {
        IsSelected = isSelected;
    }
}
