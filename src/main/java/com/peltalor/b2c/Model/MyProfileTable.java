/*
 * Holds a user's profile fields as Gson reads them from a JSON reply, each bound to a fixed server
 * key by @SerializedName, with accessors that only copy values. Unlike the booking models, it does
 * not implement Serializable, so it cannot go through Java serialization as it stands. Numeric
 * keys, including the title, arrive as boxed Doubles, while the readable title text comes
 * separately as TitleName.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyProfileTable {
    /**
     * Keys ending in Sk are Doubles, so a JSON 42 is stored as 42.0. Turning one into a parameter
     * with String.valueOf gives "42.0", so callers that need "42" must convert through intValue or
     * longValue first.
     */
    @SerializedName("User_Sk")
    @Expose
    private Double userSk;
    /**
     * Title is a numeric code, while titleName holds its text. The two come from separate keys,
     * and nothing here keeps them in step.
     */
    @SerializedName("Title")
    @Expose
    private Double title;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * The field name dOB matters only to Java, because Gson binds it by the DOB key. The date
     * stays an unparsed string.
     */
    @SerializedName("DOB")
    @Expose
    private String dOB;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    /** Transient: the password in a GetProfile reply is not read, so no stored profile holds it. */
    @SerializedName("Password")
    @Expose
    private transient String password;
    /**
     * The Java name passport differs from the PassportNumber key. Changing the key string, not the
     * field name, is what breaks the mapping.
     */
    @SerializedName("PassportNumber")
    @Expose
    private String passport;
    /**
     * A boxed Boolean, so besides true and false it can be null when the reply omits Alert.
     */
    @SerializedName("Alert")
    @Expose
    private Boolean alert;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("Address_Sk")
    @Expose
    private Double addressSk;
    @SerializedName("ComUser_Sk")
    @Expose
    private Double comUserSk;
    @SerializedName("ContactName")
    @Expose
    private String contactName;
    @SerializedName("AddressStreet")
    @Expose
    private String addressStreet;
    @SerializedName("Country_sk")
    @Expose
    private Double countrySk;
    @SerializedName("State_SK")
    @Expose
    private Double stateSK;
    @SerializedName("City_Sk")
    @Expose
    private Double citySk;
    @SerializedName("Pincode")
    @Expose
    private String pincode;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("TitleName")
    @Expose
    private String titleName;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public Double getUserSk() {
        return userSk;
    }

    public void setUserSk(Double userSk) {
        this.userSk = userSk;
    }

    public Double getTitle() {
        return title;
    }

    public void setTitle(Double title) {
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

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPassword() {
        return password;
    }

    /**
     * With Gson's default exclusion of transient fields, a value set here is also left out when
     * this object is written with toJson, so it does not reach a request body built that way.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public Boolean getAlert() {
        return alert;
    }

    public void setAlert(Boolean alert) {
        this.alert = alert;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Double getAddressSk() {
        return addressSk;
    }

    public void setAddressSk(Double addressSk) {
        this.addressSk = addressSk;
    }

    public Double getComUserSk() {
        return comUserSk;
    }

    public void setComUserSk(Double comUserSk) {
        this.comUserSk = comUserSk;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public Double getCountrySk() {
        return countrySk;
    }

    public void setCountrySk(Double countrySk) {
        this.countrySk = countrySk;
    }

    public Double getStateSK() {
        return stateSK;
    }

    public void setStateSK(Double stateSK) {
        this.stateSK = stateSK;
    }

    public Double getCitySk() {
        return citySk;
    }

    public void setCitySk(Double citySk) {
        this.citySk = citySk;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
