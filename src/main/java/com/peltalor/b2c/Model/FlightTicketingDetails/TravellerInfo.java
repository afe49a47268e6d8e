/*
 * Holds one traveller's record as Gson maps it: names, title, gender, date of birth, contact
 * details, passport data, and reference and type fields, each read from the JSON key in its
 * @SerializedName. Every field is a plain String, Integer or Object with pass-through accessors,
 * so dates, genders and codes are kept as the text received and no format is checked. Instances
 * arrive as elements of the travellerInfo list in PnrRetrieveResponse.
 */
package com.peltalor.b2c.Model.FlightTicketingDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TravellerInfo {

    /**
     * "passport" and "passportNumber" are bound to separate keys and filled independently, so one
     * can hold a value while the other is null.
     */
    @SerializedName("passport")
    @Expose
    private String passport;
    @SerializedName("infantIndicator")
    @Expose
    private String infantIndicator;
    @SerializedName("refQualifier")
    @Expose
    private String refQualifier;
    @SerializedName("dobQualifier")
    @Expose
    private String dobQualifier;
    /**
     * An Integer wrapper, so it is null when the key is absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * Typed Object, so a JSON number comes back from Gson as a Double; for example, a quantity of
     * 1 reads as 1.0.
     */
    @SerializedName("quantity")
    @Expose
    private Object quantity;
    @SerializedName("segmentName")
    @Expose
    private String segmentName;

    /**
     * Untyped like quantity, so its runtime type follows the JSON value: a String for a quoted
     * value and a Double for a bare number.
     */
    @SerializedName("refNumber")
    @Expose
    private Object refNumber;
    @SerializedName("passportIssuedCountry")
    @Expose
    private String passportIssuedCountry;
    @SerializedName("passportNumber")
    @Expose
    private String passportNumber;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    /**
     * Kept as the raw string received. Any date parsing or comparison must be done by the caller,
     * against whatever format the JSON used.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * The key "doped" is fixed by the annotation, so changing that string would stop it matching
     * the incoming JSON.
     */
    @SerializedName("doped")
    @Expose
    private String doped;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * As an Object, a phone number sent as a JSON number becomes a Double, and 9876543210 then
     * prints as 9.87654321E9. Read it as a String only when the JSON quotes it.
     */
    @SerializedName("mobileNumber")
    @Expose
    private Object mobileNumber;
    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;
    /**
     * countryCode and dialCode are untyped for the same reason, so compare them only after
     * checking their runtime type.
     */
    @SerializedName("countryCode")
    @Expose
    private Object countryCode;
    @SerializedName("dialCode")
    @Expose
    private Object dialCode;
    /**
     * Both frequent-flyer fields are Object and are null when the key is absent or sent as JSON
     * null.
     */
    @SerializedName("frequenceFlyerId")
    @Expose
    private Object frequenceFlyerId;
    @SerializedName("frequenceFlyerCarrier")
    @Expose
    private Object frequenceFlyerCarrier;

    public String getRefQualifier() {
        return refQualifier;
    }

    public void setRefQualifier(String refQualifier) {
        this.refQualifier = refQualifier;
    }

    public Object getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(Object refNumber) {
        this.refNumber = refNumber;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public Object getQuantity() {
        return quantity;
    }

    public void setQuantity(Object quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the wrapper, so callers that compare it with == against an int must handle null
     * first.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDobQualifier() {
        return dobQualifier;
    }

    public void setDobQualifier(String dobQualifier) {
        this.dobQualifier = dobQualifier;
    }

    public String getInfantIndicator() {
        return infantIndicator;
    }

    public void setInfantIndicator(String infantIndicator) {
        this.infantIndicator = infantIndicator;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getPassportIssuedCountry() {
        return passportIssuedCountry;
    }

    public void setPassportIssuedCountry(String passportIssuedCountry) {
        this.passportIssuedCountry = passportIssuedCountry;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDoped() {
        return doped;
    }

    public void setDoped(String doped) {
        this.doped = doped;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Object getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(Object mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public Object getFrequenceFlyerId() {
        return frequenceFlyerId;
    }

    public void setFrequenceFlyerId(Object frequenceFlyerId) {
        this.frequenceFlyerId = frequenceFlyerId;
    }

    public Object getDialCode() {
        return dialCode;
    }

    public void setDialCode(Object dialCode) {
        this.dialCode = dialCode;
    }

    public Object getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Object countryCode) {
        this.countryCode = countryCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getFrequenceFlyerCarrier() {
        return frequenceFlyerCarrier;
    }

    public void setFrequenceFlyerCarrier(Object frequenceFlyerCarrier) {
        this.frequenceFlyerCarrier = frequenceFlyerCarrier;
    }

}
