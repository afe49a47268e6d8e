/*
 * Holds display, markup, service-charge, email-notification and currency settings, plus an id and
 * agent id, which Gson reads from JSON into the private fields by the exact key in each
 * @SerializedName and writes back out the same way. Every field is a boxed type or String, so a
 * key missing from the JSON leaves its field null rather than 0 or false. Each getter and setter
 * only reads or assigns its own field, with no validation, parsing or cross-field checks. The
 * class implements Serializable, so an instance can also go through Java serialization.
 */
package com.peltalor.b2c.Model.LoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Preferences implements Serializable {

    //region Id
    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * Returns null, not 0, when the JSON had no Id key or held null there, so unboxing the result
     * into an int without a check throws NullPointerException.
     */
    public Integer getId() {
        return id;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    //endregion

    //region AgentId
    @SerializedName("AgentId")
    @Expose
    private Integer agentId;
    public Integer getAgentId() {
        return agentId;
    }
    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }
    //endregion

    //region logoPath
    @SerializedName("logoPath")
    @Expose
    private String logoPath;
    public String getLogoPath() {
        return logoPath;
    }
    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }
    //endregion

    //region eTicketShowAndHideFare
    @SerializedName("eTicketShowAndHideFare")
    @Expose
    private String eTicketShowAndHideFare;
    public String getETicketShowAndHideFare() {
        return eTicketShowAndHideFare;
    }
    public void setETicketShowAndHideFare(String eTicketShowAndHideFare) {
        this.eTicketShowAndHideFare = eTicketShowAndHideFare;
    }
    //endregion

    //region showLogoOnHotelVocher
    @SerializedName("showLogoOnHotelVocher")
    @Expose
    private Boolean showLogoOnHotelVocher;
    /**
     * A Boolean rather than a boolean, so null means the key was absent; a condition such as if
     * (getShowLogoOnHotelVocher()) throws NullPointerException in that case, while
     * Boolean.TRUE.equals(...) treats null as false.
     */
    public Boolean getShowLogoOnHotelVocher() {
        return showLogoOnHotelVocher;
    }
    public void setShowLogoOnHotelVocher(Boolean showLogoOnHotelVocher) {
        this.showLogoOnHotelVocher = showLogoOnHotelVocher;
    }
    //endregion

    //region showLogoOnETicket
    @SerializedName("showLogoOnETicket")
    @Expose
    private Boolean showLogoOnETicket;
    public Boolean getShowLogoOnETicket() {
        return showLogoOnETicket;
    }
    public void setShowLogoOnETicket(Boolean showLogoOnETicket) {
        this.showLogoOnETicket = showLogoOnETicket;
    }
    //endregion

    //region airMarkupChargeType
    @SerializedName("airMarkupChargeType")
    @Expose
    private String airMarkupChargeType;
    /**
     * The charge type and the charge amount are separate Strings with no link enforced here;
     * nothing in this class checks that the type is a value the reader understands or that the
     * amount is numeric.
     */
    public String getAirMarkupChargeType() {
        return airMarkupChargeType;
    }
    public void setAirMarkupChargeType(String airMarkupChargeType) {
        this.airMarkupChargeType = airMarkupChargeType;
    }
    //endregion

    //region airMarkupCharge
    @SerializedName("airMarkupCharge")
    @Expose
    private String airMarkupCharge;
    /**
     * Kept as the raw String from JSON, so any arithmetic needs a parse by the caller, e.g.
     * Double.parseDouble("12.5") gives 12.5, while "abc" throws NumberFormatException and null
     * throws NullPointerException.
     */
    public String getAirMarkupCharge() {
        return airMarkupCharge;
    }
    public void setAirMarkupCharge(String airMarkupCharge) {
        this.airMarkupCharge = airMarkupCharge;
    }
    //endregion

    //region hotelMarkupChargeType
    @SerializedName("hotelMarkupChargeType")
    @Expose
    private String hotelMarkupChargeType;
    public String getHotelMarkupChargeType() {
        return hotelMarkupChargeType;
    }
    public void setHotelMarkupChargeType(String hotelMarkupChargeType) {
        this.hotelMarkupChargeType = hotelMarkupChargeType;
    }
    //endregion

    //region hotelMarkupCharge
    @SerializedName("hotelMarkupCharge")
    @Expose
    private String hotelMarkupCharge;
    public String getHotelMarkupCharge() {
        return hotelMarkupCharge;
    }
    public void setHotelMarkupCharge(String hotelMarkupCharge) {
        this.hotelMarkupCharge = hotelMarkupCharge;
    }
    //endregion

    //region serviceChargeIncludeInTaxOrSeparate
    @SerializedName("serviceChargeIncludeInTaxOrSeparate")
    @Expose
    private String serviceChargeIncludeInTaxOrSeparate;
    /**
     * Read as a String straight from JSON; this class restricts it to no set of values, so callers
     * comparing it must handle null and text they do not expect.
     */
    public String getServiceChargeIncludeInTaxOrSeparate() {
        return serviceChargeIncludeInTaxOrSeparate;
    }
    public void setServiceChargeIncludeInTaxOrSeparate(String serviceChargeIncludeInTaxOrSeparate) {
        this.serviceChargeIncludeInTaxOrSeparate = serviceChargeIncludeInTaxOrSeparate;
    }
    //endregion

    //region airServiceChargeType
    @SerializedName("airServiceChargeType")
    @Expose
    private String airServiceChargeType;
    public String getAirServiceChargeType() {
        return airServiceChargeType;
    }
    public void setAirServiceChargeType(String airServiceChargeType) {
        this.airServiceChargeType = airServiceChargeType;
    }
    //endregion

    //region airServiceCharge
    @SerializedName("airServiceCharge")
    @Expose
    private String airServiceCharge;
    public String getAirServiceCharge() {
        return airServiceCharge;
    }
    public void setAirServiceCharge(String airServiceCharge) {
        this.airServiceCharge = airServiceCharge;
    }
    //endregion

    //region hotelServiceChargeType
    @SerializedName("hotelServiceChargeType")
    @Expose
    private String hotelServiceChargeType;
    public String getHotelServiceChargeType() {
        return hotelServiceChargeType;
    }
    public void setHotelServiceChargeType(String hotelServiceChargeType) {
        this.hotelServiceChargeType = hotelServiceChargeType;
    }
    //endregion

    //region hotelServiceCharge
    @SerializedName("hotelServiceCharge")
    @Expose
    private String hotelServiceCharge;
    public String getHotelServiceCharge() {
        return hotelServiceCharge;
    }
    public void setHotelServiceCharge(String hotelServiceCharge) {
        this.hotelServiceCharge = hotelServiceCharge;
    }
    //endregion

    //region isSendEmailWhenAirBookingIsMade
    @SerializedName("isSendEmailWhenAirBookingIsMade")
    @Expose
    private Boolean isSendEmailWhenAirBookingIsMade;
    /**
     * The getter keeps the is prefix after get, so bean-style tools see a property named
     * isSendEmailWhenAirBookingIsMade, while Gson still keys off the field's annotation.
     */
    public Boolean getIsSendEmailWhenAirBookingIsMade() {
        return isSendEmailWhenAirBookingIsMade;
    }
    public void setIsSendEmailWhenAirBookingIsMade(Boolean isSendEmailWhenAirBookingIsMade) {
        this.isSendEmailWhenAirBookingIsMade = isSendEmailWhenAirBookingIsMade;
    }
    //endregion

    //region isSendEmailWhenAirPNRIsReleased
    @SerializedName("isSendEmailWhenAirPNRIsReleased")
    @Expose
    private Boolean isSendEmailWhenAirPNRIsReleased;
    public Boolean getIsSendEmailWhenAirPNRIsReleased() {
        return isSendEmailWhenAirPNRIsReleased;
    }
    public void setIsSendEmailWhenAirPNRIsReleased(Boolean isSendEmailWhenAirPNRIsReleased) {
        this.isSendEmailWhenAirPNRIsReleased = isSendEmailWhenAirPNRIsReleased;
    }
    //endregion

    //region isSendEmailWhenHotelBookingIsCanceled
    @SerializedName("isSendEmailWhenHotelBookingIsCanceled")
    @Expose
    private Boolean isSendEmailWhenHotelBookingIsCanceled;
    public Boolean getIsSendEmailWhenHotelBookingIsCanceled() {
        return isSendEmailWhenHotelBookingIsCanceled;
    }
    public void setIsSendEmailWhenHotelBookingIsCanceled(Boolean isSendEmailWhenHotelBookingIsCanceled) {
        this.isSendEmailWhenHotelBookingIsCanceled = isSendEmailWhenHotelBookingIsCanceled;
    }
    //endregion

    //region defaultEmailNotificationAddress
    @SerializedName("defaultEmailNotificationAddress")
    @Expose
    private String defaultEmailNotificationAddress;
    /**
     * The default address and the other notification address are independent fields; setting one
     * never changes the other, and either may be null.
     */
    public String getDefaultEmailNotificationAddress() {
        return defaultEmailNotificationAddress;
    }
    public void setDefaultEmailNotificationAddress(String defaultEmailNotificationAddress) {
        this.defaultEmailNotificationAddress = defaultEmailNotificationAddress;
    }
    //endregion

    //region emailNotificationAddress
    @SerializedName("emailNotificationAddress")
    @Expose
    private String emailNotificationAddress;
    public String getEmailNotificationAddress() {
        return emailNotificationAddress;
    }
    public void setEmailNotificationAddress(String emailNotificationAddress) {
        this.emailNotificationAddress = emailNotificationAddress;
    }
    //endregion

    //region prefferedcurrencySk
    @SerializedName("prefferedcurrencySk")
    @Expose
    private Integer prefferedcurrencySk;
    public Integer getPrefferedcurrencySk() {
        return prefferedcurrencySk;
    }
    public void setPrefferedcurrencySk(Integer prefferedcurrencySk) {
        this.prefferedcurrencySk = prefferedcurrencySk;
    }
    //endregion

    //region prefferedCurrencyName
    @SerializedName("prefferedCurrencyName")
    @Expose
    private String prefferedCurrencyName;
    public String getPrefferedCurrencyName() {
        return prefferedCurrencyName;
    }
    public void setPrefferedCurrencyName(String prefferedCurrencyName) {
        this.prefferedCurrencyName = prefferedCurrencyName;
    }
    //endregion

    //region prefferedCurrencySymbol
    @SerializedName("prefferedCurrencySymbol")
    @Expose
    private String prefferedCurrencySymbol;
    /**
     * Name and symbol arrive as their own fields beside the numeric key, so nothing here derives
     * one from another or checks that they agree.
     */
    public String getPrefferedCurrencySymbol() {
        return prefferedCurrencySymbol;
    }
    public void setPrefferedCurrencySymbol(String prefferedCurrencySymbol) {
        this.prefferedCurrencySymbol = prefferedCurrencySymbol;
    }
//endregion
}
