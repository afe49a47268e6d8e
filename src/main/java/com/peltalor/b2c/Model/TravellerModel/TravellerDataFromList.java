/*
 * Gson maps each annotated field to the JSON key named in its @SerializedName, and Java
 * serialization carries the whole object, both flags included. Every getter and setter reads or
 * writes one field with no check or conversion, so nulls and malformed values are kept as given.
 * The two flags have no annotations, so Gson skips them only when built to require @Expose;
 * otherwise it reads and writes them under their field names.
 */
package com.peltalor.b2c.Model.TravellerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A flight traveller: one entry of getCustomerListForAnguComplete/ (the customer's saved
 * travellers) or a traveller being entered; the list travels between the traveller screens in
 * Intents. title is 1 Mr, 2 Mrs, 3 Ms; paxType "1" adult, "2" child, "3" infant; dates are
 * "yyyy-MM-ddTHH:mm:ss" from the server. country, nationality and state are location ids.
 * isValueAdded and isAddorUpdateUser are set by the screens only.
 */
public class TravellerDataFromList implements Serializable {

    /**
     * Boxed, so a reply without a title leaves it null; unboxing that null into an int throws
     * NullPointerException.
     */
    @SerializedName("title")
    @Expose
    private Integer title;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * Kept as the raw server string; nothing here parses or checks its format, so callers
     * comparing dates must parse it themselves.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * A String, so checks must compare text such as "1" with equals, not a number.
     */
    @SerializedName("paxType")
    @Expose
    private String paxType;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The id and its display name are separate fields, and setting one never updates the other, so
     * a change of country needs both setters called.
     */
    @SerializedName("country")
    @Expose
    private Integer country;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    /**
     * Same pairing as country: nationality and nationalityName are set independently.
     */
    @SerializedName("nationality")
    @Expose
    private Integer nationality;
    @SerializedName("nationalityName")
    @Expose
    private String nationalityName;
    /**
     * Same pairing again; state and stateName must be kept in step by the caller.
     */
    @SerializedName("state")
    @Expose
    private Integer state;
    @SerializedName("stateName")
    @Expose
    private String stateName;
    @SerializedName("passportNo")
    @Expose
    private String passportNo;
    @SerializedName("passportExpiryDate")
    @Expose
    private String passportExpiryDate;
    /**
     * Only a name is held for the issuing country, with no matching id field.
     */
    @SerializedName("passportIssueCountryName")
    @Expose
    private String passportIssueCountryName;
    @SerializedName("frequentFlyerDetails")
    @Expose
    private String frequentFlyerDetails;
    /**
     * The JSON key matches this field exactly, so renaming either side stops Gson from filling it.
     */
    @SerializedName("frequenceFlyerId")
    @Expose
    private String frequenceFlyerId;
    /**
     * A primitive false by default, both on new objects and on parsed ones whose JSON lacks the
     * key.
     */
    private boolean isValueAdded;
    private boolean isAddorUpdateUser;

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
     * The accessor name differs from the field, but Gson reads the field itself, so the JSON key
     * stays dob.
     */
    public String getDOB() {
        return dob;
    }

    public void setDOB(String dob) {
        this.dob = dob;
    }

    public String getPaxType() {
        return paxType;
    }

    public void setPaxType(String paxType) {
        this.paxType = paxType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getCountry() {
        return country;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public Integer getNationality() {
        return nationality;
    }

    public void setNationality(Integer nationality) {
        this.nationality = nationality;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public String getPassportExpiryDate() {
        return passportExpiryDate;
    }

    public void setPassportExpiryDate(String passportExpiryDate) {
        this.passportExpiryDate = passportExpiryDate;
    }

    public String getPassportIssueCountryName() {
        return passportIssueCountryName;
    }

    public void setPassportIssueCountryName(String passportIssueCountryName) {
        this.passportIssueCountryName = passportIssueCountryName;
    }

    public String getFrequentFlyerDetails() {
        return frequentFlyerDetails;
    }

    public void setFrequentFlyerDetails(String frequentFlyerDetails) {
        this.frequentFlyerDetails = frequentFlyerDetails;
    }

    public String getFrequenceFlyerId() {
        return frequenceFlyerId;
    }

    public void setFrequenceFlyerId(String frequenceFlyerId) {
        this.frequenceFlyerId = frequenceFlyerId;
    }

    /**
     * Returns the primitive, so there is no null case to handle.
     */
    public boolean getIsValueAdded() {
        return isValueAdded;
    }

    public void setIsValueAdded(boolean isValueAdded) {
        this.isValueAdded = isValueAdded;
    }

    public boolean getIsAddorUpdateUser() {
        return isAddorUpdateUser;
    }

    public void setIsAddorUpdateUser(boolean isAddorUpdateUser) {
        this.isAddorUpdateUser = isAddorUpdateUser;
    }
}
