/*
 * Carries one set of agent preference values that Gson deserializes from JSON, with each field
 * bound to a fixed key by @SerializedName. The class offers plain getters and setters and a public
 * no-argument constructor. Charge amounts, their types, the e-ticket fare choice and the service
 * charge placement are all kept as Strings, the logo and email switches as Boolean, and
 * identifiers as Integer, so interpreting any of them is left to callers. No validation or logic
 * links one field to another.
 */
package com.peltalor.b2c.Model.LoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization ID is computed from the field set.
 * Changing the fields makes previously serialized instances unreadable.
 */
public class AgentPreferences implements Serializable {

    /**
     * The keys mix capitalised names such as Id and AgentId with lowerCamel names. Gson matches
     * each one exactly, so every annotation string must equal the sender's key character for
     * character, including its spelling.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("AgentId")
    @Expose
    private Integer agentId;
    /**
     * The path is kept as the raw string received; nothing here resolves it, loads it or checks
     * that it exists.
     */
    @SerializedName("logoPath")
    @Expose
    private String logoPath;
    /**
     * The key starts with a lowercase e, while the accessors are named getETicketShowAndHideFare
     * and setETicketShowAndHideFare. Gson binds through the field and its annotation, not through
     * accessor names, so renaming the accessors leaves the JSON unaffected.
     */
    @SerializedName("eTicketShowAndHideFare")
    @Expose
    private String eTicketShowAndHideFare;
    /**
     * These are boxed Boolean values, so a missing key leaves null, and using one directly in an
     * if statement then throws NullPointerException. Boolean.TRUE.equals(value) returns false for
     * null.
     */
    @SerializedName("showLogoOnHotelVocher")
    @Expose
    private Boolean showLogoOnHotelVocher;
    @SerializedName("showLogoOnETicket")
    @Expose
    private Boolean showLogoOnETicket;
    /**
     * Each charge type and its charge value are stored as two independent Strings, and nothing
     * here ties the type to how the value is read. Converting the value with Double.parseDouble
     * throws NullPointerException on null and NumberFormatException on blank or non-numeric text.
     */
    @SerializedName("airMarkupChargeType")
    @Expose
    private String airMarkupChargeType;
    @SerializedName("airMarkupCharge")
    @Expose
    private String airMarkupCharge;
    @SerializedName("hotelMarkupChargeType")
    @Expose
    private String hotelMarkupChargeType;
    @SerializedName("hotelMarkupCharge")
    @Expose
    private String hotelMarkupCharge;
    /**
     * Kept as the received text; the class holds no list of allowed values and does not check this
     * field against the service charge fields that follow.
     */
    @SerializedName("serviceChargeIncludeInTaxOrSeparate")
    @Expose
    private String serviceChargeIncludeInTaxOrSeparate;
    @SerializedName("airServiceChargeType")
    @Expose
    private String airServiceChargeType;
    @SerializedName("airServiceCharge")
    @Expose
    private String airServiceCharge;
    @SerializedName("hotelServiceChargeType")
    @Expose
    private String hotelServiceChargeType;
    @SerializedName("hotelServiceCharge")
    @Expose
    private String hotelServiceCharge;
    /**
     * The field name begins with "is", but its accessors are getIsSendEmailWhenAirBookingIsMade
     * and setIsSendEmailWhenAirBookingIsMade. The JSON key comes only from the annotation, so
     * renaming the field would not change what is read or written.
     */
    @SerializedName("isSendEmailWhenAirBookingIsMade")
    @Expose
    private Boolean isSendEmailWhenAirBookingIsMade;
    @SerializedName("isSendEmailWhenAirPNRIsReleased")
    @Expose
    private Boolean isSendEmailWhenAirPNRIsReleased;
    @SerializedName("isSendEmailWhenHotelBookingIsCanceled")
    @Expose
    private Boolean isSendEmailWhenHotelBookingIsCanceled;
    /**
     * The default address and the notification address are stored separately, and nothing here
     * falls back from one to the other when either is null or empty.
     */
    @SerializedName("defaultEmailNotificationAddress")
    @Expose
    private String defaultEmailNotificationAddress;
    @SerializedName("emailNotificationAddress")
    @Expose
    private String emailNotificationAddress;
    /**
     * This key uses a lowercase c in "currency", while the two keys after it use an uppercase C.
     * Each annotation must match what the server actually sends, or its field stays null.
     */
    @SerializedName("prefferedcurrencySk")
    @Expose
    private Integer prefferedcurrencySk;
    @SerializedName("prefferedCurrencyName")
    @Expose
    private String prefferedCurrencyName;
    /**
     * The currency name and symbol are independent of the Integer key above, and nothing here
     * keeps the three values in agreement.
     */
    @SerializedName("prefferedCurrencySymbol")
    @Expose
    private String prefferedCurrencySymbol;

    /**
     * No args constructor for use in serialization
     */
    public AgentPreferences() {
    }

    /**
     * @return The id
     */
    public Integer getId() {
        // Returns the boxed Integer, which is null when the JSON did not include Id.
        return id;
    }

    /**
     * @param id The Id
     */
    public void setId(Integer id) {
        // Overwrites the value without any check. Passing null makes Gson leave the key out when
        // writing, unless serializeNulls is enabled.
        this.id = id;
    }

    /**
     * @return The agentId
     */
    public Integer getAgentId() {
        return agentId;
    }

    /**
     * @param agentId The AgentId
     */
    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    /**
     * @return The logoPath
     */
    public String getLogoPath() {
        return logoPath;
    }

    /**
     * @param logoPath The logoPath
     */
    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    /**
     * @return The eTicketShowAndHideFare
     */
    public String getETicketShowAndHideFare() {
        return eTicketShowAndHideFare;
    }

    /**
     * @param eTicketShowAndHideFare The eTicketShowAndHideFare
     */
    public void setETicketShowAndHideFare(String eTicketShowAndHideFare) {
        this.eTicketShowAndHideFare = eTicketShowAndHideFare;
    }

    /**
     * @return The showLogoOnHotelVocher
     */
    public Boolean getShowLogoOnHotelVocher() {
        // May return null, not false, when the key was missing from the JSON.
        return showLogoOnHotelVocher;
    }

    /**
     * @param showLogoOnHotelVocher The showLogoOnHotelVocher
     */
    public void setShowLogoOnHotelVocher(Boolean showLogoOnHotelVocher) {
        this.showLogoOnHotelVocher = showLogoOnHotelVocher;
    }

    /**
     * @return The showLogoOnETicket
     */
    public Boolean getShowLogoOnETicket() {
        return showLogoOnETicket;
    }

    /**
     * @param showLogoOnETicket The showLogoOnETicket
     */
    public void setShowLogoOnETicket(Boolean showLogoOnETicket) {
        this.showLogoOnETicket = showLogoOnETicket;
    }

    /**
     * @return The airMarkupChargeType
     */
    public String getAirMarkupChargeType() {
        return airMarkupChargeType;
    }

    /**
     * @param airMarkupChargeType The airMarkupChargeType
     */
    public void setAirMarkupChargeType(String airMarkupChargeType) {
        this.airMarkupChargeType = airMarkupChargeType;
    }

    /**
     * @return The airMarkupCharge
     */
    public String getAirMarkupCharge() {
        return airMarkupCharge;
    }

    /**
     * @param airMarkupCharge The airMarkupCharge
     */
    public void setAirMarkupCharge(String airMarkupCharge) {
        this.airMarkupCharge = airMarkupCharge;
    }

    /**
     * @return The hotelMarkupChargeType
     */
    public String getHotelMarkupChargeType() {
        return hotelMarkupChargeType;
    }

    /**
     * @param hotelMarkupChargeType The hotelMarkupChargeType
     */
    public void setHotelMarkupChargeType(String hotelMarkupChargeType) {
        this.hotelMarkupChargeType = hotelMarkupChargeType;
    }

    /**
     * @return The hotelMarkupCharge
     */
    public String getHotelMarkupCharge() {
        return hotelMarkupCharge;
    }

    /**
     * @param hotelMarkupCharge The hotelMarkupCharge
     */
    public void setHotelMarkupCharge(String hotelMarkupCharge) {
        this.hotelMarkupCharge = hotelMarkupCharge;
    }

    /**
     * @return The serviceChargeIncludeInTaxOrSeparate
     */
    public String getServiceChargeIncludeInTaxOrSeparate() {
        return serviceChargeIncludeInTaxOrSeparate;
    }

    /**
     * @param serviceChargeIncludeInTaxOrSeparate The serviceChargeIncludeInTaxOrSeparate
     */
    public void setServiceChargeIncludeInTaxOrSeparate(String serviceChargeIncludeInTaxOrSeparate) {
        this.serviceChargeIncludeInTaxOrSeparate = serviceChargeIncludeInTaxOrSeparate;
    }

    /**
     * @return The airServiceChargeType
     */
    public String getAirServiceChargeType() {
        return airServiceChargeType;
    }

    /**
     * @param airServiceChargeType The airServiceChargeType
     */
    public void setAirServiceChargeType(String airServiceChargeType) {
        this.airServiceChargeType = airServiceChargeType;
    }

    /**
     * @return The airServiceCharge
     */
    public String getAirServiceCharge() {
        return airServiceCharge;
    }

    /**
     * @param airServiceCharge The airServiceCharge
     */
    public void setAirServiceCharge(String airServiceCharge) {
        this.airServiceCharge = airServiceCharge;
    }

    /**
     * @return The hotelServiceChargeType
     */
    public String getHotelServiceChargeType() {
        return hotelServiceChargeType;
    }

    /**
     * @param hotelServiceChargeType The hotelServiceChargeType
     */
    public void setHotelServiceChargeType(String hotelServiceChargeType) {
        this.hotelServiceChargeType = hotelServiceChargeType;
    }

    /**
     * @return The hotelServiceCharge
     */
    public String getHotelServiceCharge() {
        return hotelServiceCharge;
    }

    /**
     * @param hotelServiceCharge The hotelServiceCharge
     */
    public void setHotelServiceCharge(String hotelServiceCharge) {
        this.hotelServiceCharge = hotelServiceCharge;
    }

    /**
     * @return The isSendEmailWhenAirBookingIsMade
     */
    public Boolean getIsSendEmailWhenAirBookingIsMade() {
        // May return null when the key was absent, so unboxing it without a null check throws
        // NullPointerException.
        return isSendEmailWhenAirBookingIsMade;
    }

    /**
     * @param isSendEmailWhenAirBookingIsMade The isSendEmailWhenAirBookingIsMade
     */
    public void setIsSendEmailWhenAirBookingIsMade(Boolean isSendEmailWhenAirBookingIsMade) {
        this.isSendEmailWhenAirBookingIsMade = isSendEmailWhenAirBookingIsMade;
    }

    /**
     * @return The isSendEmailWhenAirPNRIsReleased
     */
    public Boolean getIsSendEmailWhenAirPNRIsReleased() {
        return isSendEmailWhenAirPNRIsReleased;
    }

    /**
     * @param isSendEmailWhenAirPNRIsReleased The isSendEmailWhenAirPNRIsReleased
     */
    public void setIsSendEmailWhenAirPNRIsReleased(Boolean isSendEmailWhenAirPNRIsReleased) {
        this.isSendEmailWhenAirPNRIsReleased = isSendEmailWhenAirPNRIsReleased;
    }

    /**
     * @return The isSendEmailWhenHotelBookingIsCanceled
     */
    public Boolean getIsSendEmailWhenHotelBookingIsCanceled() {
        return isSendEmailWhenHotelBookingIsCanceled;
    }

    /**
     * @param isSendEmailWhenHotelBookingIsCanceled The isSendEmailWhenHotelBookingIsCanceled
     */
    public void setIsSendEmailWhenHotelBookingIsCanceled(Boolean isSendEmailWhenHotelBookingIsCanceled) {
        this.isSendEmailWhenHotelBookingIsCanceled = isSendEmailWhenHotelBookingIsCanceled;
    }

    /**
     * @return The defaultEmailNotificationAddress
     */
    public String getDefaultEmailNotificationAddress() {
        return defaultEmailNotificationAddress;
    }

    /**
     * @param defaultEmailNotificationAddress The defaultEmailNotificationAddress
     */
    public void setDefaultEmailNotificationAddress(String defaultEmailNotificationAddress) {
        this.defaultEmailNotificationAddress = defaultEmailNotificationAddress;
    }

    /**
     * @return The emailNotificationAddress
     */
    public String getEmailNotificationAddress() {
        return emailNotificationAddress;
    }

    /**
     * @param emailNotificationAddress The emailNotificationAddress
     */
    public void setEmailNotificationAddress(String emailNotificationAddress) {
        this.emailNotificationAddress = emailNotificationAddress;
    }

    /**
     * @return The prefferedcurrencySk
     */
    public Integer getPrefferedcurrencySk() {
        // Returns the stored key value without looking up or checking the matching name or symbol.
        return prefferedcurrencySk;
    }

    /**
     * @param prefferedcurrencySk The prefferedcurrencySk
     */
    public void setPrefferedcurrencySk(Integer prefferedcurrencySk) {
        this.prefferedcurrencySk = prefferedcurrencySk;
    }

    /**
     * @return The prefferedCurrencyName
     */
    public String getPrefferedCurrencyName() {
        return prefferedCurrencyName;
    }

    /**
     * @param prefferedCurrencyName The prefferedCurrencyName
     */
    public void setPrefferedCurrencyName(String prefferedCurrencyName) {
        this.prefferedCurrencyName = prefferedCurrencyName;
    }

    /**
     * @return The prefferedCurrencySymbol
     */
    public String getPrefferedCurrencySymbol() {
        return prefferedCurrencySymbol;
    }

    /**
     * @param prefferedCurrencySymbol The prefferedCurrencySymbol
     */
    public void setPrefferedCurrencySymbol(String prefferedCurrencySymbol) {
        // Sets only the symbol; the currency name and key keep their previous values.
        this.prefferedCurrencySymbol = prefferedCurrencySymbol;
    }

}
