/*
 * Describes one room option as Gson reads it from a room response: descriptive text and codes,
 * night and room counts, several price breakdowns, policy text, and a list of per-night entries.
 * Money values arrive partly as boxed Doubles and partly as Strings, so code that totals or
 * displays prices must know which accessor returns which type. No method derives one field from
 * another; each getter returns exactly what Gson or its setter stored.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotelGetRoom implements Serializable

{
    /**
     * The description and code strings are stored exactly as received, with no format check in
     * this class.
     */
    @Expose
    @SerializedName("RoomDescription")
    private String roomDescription;
    @Expose
    @SerializedName("RoomBookingCode")
    private String roomBookingCode;
    @Expose
    @SerializedName("RoomTypeCode")
    private String roomTypeCode;
    @Expose
    @SerializedName("RoomRateId")
    private String roomRateId;

    /**
     * NoOfNights and NoOfRooms are Strings: Gson stores a JSON number such as 3 as "3", so
     * arithmetic needs an explicit parse, which throws NumberFormatException on empty or
     * non-numeric text.
     */
    @Expose
    @SerializedName("NoOfNights")
    private String noOfNights;
    @Expose
    @SerializedName("inclusions")
    private String inclusions;
    @Expose
    @SerializedName("NoOfRooms")
    private String noOfRooms;
    /**
     * Boxed Double: a missing or null JSON value leaves it null, and assigning getMarkupAll() to a
     * double then throws a NullPointerException. Gson still parses a quoted number such as "12.5",
     * but non-numeric text makes the whole parse fail.
     */
    @Expose
    @SerializedName("MarkupAll")
    private Double markupAll;
    @Expose
    @SerializedName("TotalAmount")
    private Double totalAmount;
    @Expose
    @SerializedName("OfferMessage")
    private String offerMessage;
    /**
     * TaxPerNight is kept as text while BaseFarePerNight below is a Double, so a per-night sum
     * must parse one and null-check and unbox the other.
     */
    @Expose
    @SerializedName("TaxPerNight")
    private String taxPerNight;
    @Expose
    @SerializedName("RoomRateDate")
    private String roomRateDate;
    @Expose
    @SerializedName("BaseFarePerNight")
    private Double baseFarePerNight;
    @Expose
    @SerializedName("Allocationdetails")
    private String allocationdetails;
    /**
     * OfferAmount is a String, unlike BaseFareAmount and the other amount fields around it, so it
     * needs parsing before any arithmetic.
     */
    @Expose
    @SerializedName("OfferAmount")
    private String offerAmount;
    @Expose
    @SerializedName("BaseFareAmount")
    private Double baseFareAmount;
    /**
     * The blank line does not detach these annotations; they still bind the "TotalTaxCharges" key
     * to the field below.
     */
    @Expose
    @SerializedName("TotalTaxCharges")

    private Double totalTaxCharges;
    /**
     * TotalAmountWithTax and TotalAmountMarkupWithTax are separate values from the response;
     * nothing here checks that they match TotalAmount plus TotalTaxCharges or MarkupAll.
     */
    @Expose
    @SerializedName("TotalAmountWithTax")
    private Double totalAmountWithTax;
    @Expose
    @SerializedName("TotalAmountMarkupWithTax")
    private Double totalAmountMarkupWithTax;
    @Expose
    @SerializedName("RatePlanCode")
    private String ratePlanCode;
    @Expose
    @SerializedName("penaltydesc")
    private String penaltydesc;
    /**
     * roomavailability is text, so callers must compare or parse its value themselves.
     */
    @Expose
    @SerializedName("roomavailability")
    private String roomavailability;
    @Expose
    @SerializedName("Rowid")
    private String rowid;
    /**
     * Discount is a Double, so a missing value reads as null rather than 0.
     */
    @Expose
    @SerializedName("Discount")
    private Double discount;
    @Expose
    @SerializedName("Cancellationpolicy")
    private String cancellationpolicy;
    @Expose
    @SerializedName("promotions")
    private String promotions;
    @Expose
    @SerializedName("rateClass")
    private String rateClass;
    @Expose
    @SerializedName("rateType")
    private String rateType;
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("rateComments_Id")
    private String rateCommentsId;
    /**
     * bbPrice and RoomTotalRate are Strings even though they carry amounts; they go through no
     * numeric handling here.
     */
    @Expose
    @SerializedName("bbPrice")
    private String bbPrice;
    @Expose
    @SerializedName("tariffNotes")
    private String tariffNotes;
    @Expose
    @SerializedName("PriceType")
    private String priceType;
    @Expose
    @SerializedName("RoomTotalRate")
    private String roomTotalRate;
    @Expose
    @SerializedName("paylater")
    private String paylater;
    /**
     * recid is an Integer: Gson accepts a whole number or a quoted whole number, a value with a
     * fraction such as 1.5 makes the parse fail, and an absent key leaves it null.
     */
    @Expose
    @SerializedName("recid")
    private Integer recid;
    /**
     * The JSON keys APIAMT and APIType map to fields named aPIAMT and aPIType; their getters and
     * setters keep the upper-case spelling.
     */
    @Expose
    @SerializedName("APIAMT")
    private Double aPIAMT;
    @Expose
    @SerializedName("APIType")
    private String aPIType;
    @Expose
    @SerializedName("HotelUniqueKey")
    private String hotelUniqueKey;
    /**
     * Currency is stored as text alongside the amounts; no amount in this class is converted or
     * checked against it.
     */
    @Expose
    @SerializedName("Currency")
    private String currency;
    /**
     * Acount and Ccount are Strings like the other counts, and minstay and changedOccupancy are
     * text too, so any numeric use needs a parse.
     */
    @Expose
    @SerializedName("Acount")
    private String acount;
    @Expose
    @SerializedName("Ccount")
    private String ccount;
    @Expose
    @SerializedName("minstay")
    private String minstay;
    @Expose
    @SerializedName("changedOccupancy")
    private String changedOccupancy;
    /**
     * Stays null, not empty, when Pernightdetails is absent, so callers should check for null
     * before iterating.
     */
    @Expose
    @SerializedName("Pernightdetails")
    private List<Pernightdetail> pernightdetails = null;

    private boolean isSelected = false;

    public String getNoOfNights() {
        return noOfNights;
    }

    public void setNoOfNights(String noOfNights) {
        this.noOfNights = noOfNights;
    }

    public String getRoomRateId() {
        return roomRateId;
    }

    public void setRoomRateId(String roomRateId) {
        this.roomRateId = roomRateId;
    }

    public String getRoomTypeCode() {
        return roomTypeCode;
    }

    public void setRoomTypeCode(String roomTypeCode) {
        this.roomTypeCode = roomTypeCode;
    }

    public String getRoomDescription() {
        return roomDescription;
    }

    public void setRoomDescription(String roomDescription) {
        this.roomDescription = roomDescription;
    }

    public String getRoomBookingCode() {
        return roomBookingCode;
    }

    public void setRoomBookingCode(String roomBookingCode) {
        this.roomBookingCode = roomBookingCode;
    }

    public String getInclusions() {
        return inclusions;
    }

    public void setInclusions(String inclusions) {
        this.inclusions = inclusions;
    }

    public String getNoOfRooms() {
        return noOfRooms;
    }

    public void setNoOfRooms(String noOfRooms) {
        this.noOfRooms = noOfRooms;
    }

    public Double getMarkupAll() {
        return markupAll;
    }

    public void setMarkupAll(Double markupAll) {
        this.markupAll = markupAll;
    }

    /**
     * May return null; unbox only after a null check, or compare the boxed values with a
     * null-aware comparison.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getOfferMessage() {
        return offerMessage;
    }

    public void setOfferMessage(String offerMessage) {
        this.offerMessage = offerMessage;
    }

    public String getTaxPerNight() {
        return taxPerNight;
    }

    public void setTaxPerNight(String taxPerNight) {
        this.taxPerNight = taxPerNight;
    }

    public String getRoomRateDate() {
        return roomRateDate;
    }

    public void setRoomRateDate(String roomRateDate) {
        this.roomRateDate = roomRateDate;
    }

    public Double getBaseFarePerNight() {
        return baseFarePerNight;
    }

    public void setBaseFarePerNight(Double baseFarePerNight) {
        this.baseFarePerNight = baseFarePerNight;
    }

    public String getAllocationdetails() {
        return allocationdetails;
    }

    public void setAllocationdetails(String allocationdetails) {
        this.allocationdetails = allocationdetails;
    }

    public String getOfferAmount() {
        return offerAmount;
    }

    public void setOfferAmount(String offerAmount) {
        this.offerAmount = offerAmount;
    }

    public Double getBaseFareAmount() {
        return baseFareAmount;
    }

    public void setBaseFareAmount(Double baseFareAmount) {
        this.baseFareAmount = baseFareAmount;
    }

    public Double getTotalTaxCharges() {
        return totalTaxCharges;
    }

    public void setTotalTaxCharges(Double totalTaxCharges) {
        this.totalTaxCharges = totalTaxCharges;
    }

    public Double getTotalAmountWithTax() {
        return totalAmountWithTax;
    }

    public void setTotalAmountWithTax(Double totalAmountWithTax) {
        this.totalAmountWithTax = totalAmountWithTax;
    }

    public Double getTotalAmountMarkupWithTax() {
        return totalAmountMarkupWithTax;
    }

    public void setTotalAmountMarkupWithTax(Double totalAmountMarkupWithTax) {
        this.totalAmountMarkupWithTax = totalAmountMarkupWithTax;
    }

    public String getRatePlanCode() {
        return ratePlanCode;
    }

    public void setRatePlanCode(String ratePlanCode) {
        this.ratePlanCode = ratePlanCode;
    }

    public String getPenaltydesc() {
        return penaltydesc;
    }

    public void setPenaltydesc(String penaltydesc) {
        this.penaltydesc = penaltydesc;
    }

    public String getRoomavailability() {
        return roomavailability;
    }

    public void setRoomavailability(String roomavailability) {
        this.roomavailability = roomavailability;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getCancellationpolicy() {
        return cancellationpolicy;
    }

    public void setCancellationpolicy(String cancellationpolicy) {
        this.cancellationpolicy = cancellationpolicy;
    }

    public String getPromotions() {
        return promotions;
    }

    public void setPromotions(String promotions) {
        this.promotions = promotions;
    }

    public String getRateClass() {
        return rateClass;
    }

    public void setRateClass(String rateClass) {
        this.rateClass = rateClass;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getRateCommentsId() {
        return rateCommentsId;
    }

    public void setRateCommentsId(String rateCommentsId) {
        this.rateCommentsId = rateCommentsId;
    }

    public String getBbPrice() {
        return bbPrice;
    }

    public void setBbPrice(String bbPrice) {
        this.bbPrice = bbPrice;
    }

    public String getTariffNotes() {
        return tariffNotes;
    }

    public void setTariffNotes(String tariffNotes) {
        this.tariffNotes = tariffNotes;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getRoomTotalRate() {
        return roomTotalRate;
    }

    public void setRoomTotalRate(String roomTotalRate) {
        this.roomTotalRate = roomTotalRate;
    }

    public String getPaylater() {
        return paylater;
    }

    public void setPaylater(String paylater) {
        this.paylater = paylater;
    }

    /**
     * Returns the boxed Integer as stored, which is null when the response had no recid.
     */
    public Integer getRecid() {
        return recid;
    }

    public void setRecid(Integer recid) {
        this.recid = recid;
    }

    public Double getAPIAMT() {
        return aPIAMT;
    }

    public void setAPIAMT(Double aPIAMT) {
        this.aPIAMT = aPIAMT;
    }

    public String getAPIType() {
        return aPIType;
    }

    public void setAPIType(String aPIType) {
        this.aPIType = aPIType;
    }

    public String getHotelUniqueKey() {
        return hotelUniqueKey;
    }

    public void setHotelUniqueKey(String hotelUniqueKey) {
        this.hotelUniqueKey = hotelUniqueKey;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAcount() {
        return acount;
    }

    public void setAcount(String acount) {
        this.acount = acount;
    }

    public String getCcount() {
        return ccount;
    }

    public void setCcount(String ccount) {
        this.ccount = ccount;
    }

    public String getMinstay() {
        return minstay;
    }

    public void setMinstay(String minstay) {
        this.minstay = minstay;
    }

    public String getChangedOccupancy() {
        return changedOccupancy;
    }

    public void setChangedOccupancy(String changedOccupancy) {
        this.changedOccupancy = changedOccupancy;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it alter this
     * room's per-night data.
     */
    public List<Pernightdetail> getPernightdetails() {
        return pernightdetails;
    }

    public void setPernightdetails(List<Pernightdetail> pernightdetails) {
        this.pernightdetails = pernightdetails;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * This setter is the only code here that changes the flag; nothing in this class clears it
     * when other fields change.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
