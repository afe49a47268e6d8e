/*
 * Holds one hotel booking detail record that Gson reads from or writes to JSON. Each private field
 * is bound to a fixed JSON key through @SerializedName and is reached only through its plain
 * getter and setter. No method computes anything: totals, fees, discounts, counts and dates are
 * kept exactly as received, and nothing ties one field to another. Every field is a String or a
 * boxed number, so any key missing from the JSON leaves its field null rather than zero or empty.
 */
package com.peltalor.b2c.Model.HotelBookingDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets an instance pass whole through Java object serialization. No serialVersionUID
 * is declared, so the JVM derives one from the class shape, and adding, removing or retyping a
 * field makes bytes written under the earlier shape fail to read with InvalidClassException.
 */
public class Table1 implements Serializable{

    @SerializedName("HotelAddress")
    @Expose
    private String hotelAddress;
    @SerializedName("HotelName")
    @Expose
    private String hotelName;
    @SerializedName("Landline")
    @Expose
    private String landline;
    @SerializedName("HotelPhoneNumber")
    @Expose
    private String hotelPhoneNumber;
    /**
     * This key is all lowercase, unlike most of its neighbours, so a response sending "Fax" would
     * leave the field null; "email" and "cityname" below follow the same rule.
     */
    @SerializedName("fax")
    @Expose
    private String fax;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Website")
    @Expose
    private String website;
    @SerializedName("Locality")
    @Expose
    private String locality;
    /**
     * The rating is kept as text, so a caller that needs a number must parse it itself and handle
     * null or non-numeric content.
     */
    @SerializedName("Rating")
    @Expose
    private String rating;
    @SerializedName("cityname")
    @Expose
    private String cityname;
    /**
     * TripID and TripId1 are separate keys bound to separate fields, and nothing here copies one
     * into the other. Each is null unless its own key is present; Bookingdate and BookingDate1
     * behave the same way.
     */
    @SerializedName("TripID")
    @Expose
    private String tripID;
    @SerializedName("Bookingdate")
    @Expose
    private String bookingdate;
    @SerializedName("BookingDate1")
    @Expose
    private String bookingDate1;
    /**
     * The field keeps the key's capitalisation, and its accessors are getPNRNo and setPNRNo. Gson
     * reads and writes the field directly, so the accessor names have no effect on the JSON.
     */
    @SerializedName("PNRNo")
    @Expose
    private String pNRNo;
    @SerializedName("DepartDate")
    @Expose
    private String departDate;
    @SerializedName("DepartTime")
    @Expose
    private String departTime;
    /**
     * Gson reads these counts into Integer, so a JSON number with a fractional part such as 2.5
     * fails the whole parse with a JsonSyntaxException. A missing key leaves null, and unboxing
     * that null into an int throws NullPointerException.
     */
    @SerializedName("NoofAdult")
    @Expose
    private Integer noofAdult;
    @SerializedName("NoofChild")
    @Expose
    private Integer noofChild;
    @SerializedName("ArrivesDate")
    @Expose
    private String arrivesDate;
    @SerializedName("ArrivesTime")
    @Expose
    private String arrivesTime;
    @SerializedName("RoomName")
    @Expose
    private String roomName;
    @SerializedName("BoardingPoint")
    @Expose
    private String boardingPoint;
    @SerializedName("RoomNo")
    @Expose
    private String roomNo;
    /**
     * totalamt and TotalAmt1 are stored independently. Nothing here checks either one against
     * BaseFare plus TaxAmt plus the fee and discount fields, so whether those figures agree rests
     * entirely on the sender.
     */
    @SerializedName("totalamt")
    @Expose
    private Double totalamt;
    @SerializedName("TripId1")
    @Expose
    private String tripId1;
    /**
     * A null amount means the key was absent, which differs from a sent 0.0. Code that adds these
     * values must decide how to treat null before unboxing, or the addition throws.
     */
    @SerializedName("BaseFare")
    @Expose
    private Double baseFare;
    @SerializedName("TaxAmt")
    @Expose
    private Double taxAmt;
    @SerializedName("ServiceFee")
    @Expose
    private Double serviceFee;
    @SerializedName("Insurance")
    @Expose
    private Double insurance;
    @SerializedName("Markup")
    @Expose
    private Double markup;
    @SerializedName("Discount")
    @Expose
    private Double discount;
    @SerializedName("CouponDiscount")
    @Expose
    private Double couponDiscount;
    @SerializedName("RedemptionDiscount")
    @Expose
    private Double redemptionDiscount;
    @SerializedName("Commission")
    @Expose
    private Double commission;
    @SerializedName("TotalAmt1")
    @Expose
    private Double totalAmt1;
    /**
     * Free text stored as received, with no length limit or trimming applied.
     */
    @SerializedName("SpecialRequest")
    @Expose
    private String specialRequest;

    public String getHotelAddress() {
        return hotelAddress;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getHotelPhoneNumber() {
        return hotelPhoneNumber;
    }

    public void setHotelPhoneNumber(String hotelPhoneNumber) {
        this.hotelPhoneNumber = hotelPhoneNumber;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getTripID() {
        return tripID;
    }

    public void setTripID(String tripID) {
        this.tripID = tripID;
    }

    public String getBookingdate() {
        return bookingdate;
    }

    public void setBookingdate(String bookingdate) {
        this.bookingdate = bookingdate;
    }

    public String getBookingDate1() {
        return bookingDate1;
    }

    public void setBookingDate1(String bookingDate1) {
        this.bookingDate1 = bookingDate1;
    }

    public String getPNRNo() {
        return pNRNo;
    }

    public void setPNRNo(String pNRNo) {
        this.pNRNo = pNRNo;
    }

    public String getDepartDate() {
        return departDate;
    }

    public void setDepartDate(String departDate) {
        this.departDate = departDate;
    }

    public String getDepartTime() {
        return departTime;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    /**
     * Returns the boxed value itself, so callers get null rather than 0 when NoofAdult was not
     * sent.
     */
    public Integer getNoofAdult() {
        return noofAdult;
    }

    public void setNoofAdult(Integer noofAdult) {
        this.noofAdult = noofAdult;
    }

    public Integer getNoofChild() {
        return noofChild;
    }

    public void setNoofChild(Integer noofChild) {
        this.noofChild = noofChild;
    }

    public String getArrivesDate() {
        return arrivesDate;
    }

    public void setArrivesDate(String arrivesDate) {
        this.arrivesDate = arrivesDate;
    }

    public String getArrivesTime() {
        return arrivesTime;
    }

    public void setArrivesTime(String arrivesTime) {
        this.arrivesTime = arrivesTime;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getBoardingPoint() {
        return boardingPoint;
    }

    public void setBoardingPoint(String boardingPoint) {
        this.boardingPoint = boardingPoint;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    /**
     * Returns the stored Double unchanged, with no rounding to currency precision and no default
     * when the value is absent.
     */
    public Double getTotalamt() {
        return totalamt;
    }

    public void setTotalamt(Double totalamt) {
        this.totalamt = totalamt;
    }

    public String getTripId1() {
        return tripId1;
    }

    public void setTripId1(String tripId1) {
        this.tripId1 = tripId1;
    }

    public Double getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(Double baseFare) {
        this.baseFare = baseFare;
    }

    public Double getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(Double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Double getInsurance() {
        return insurance;
    }

    public void setInsurance(Double insurance) {
        this.insurance = insurance;
    }

    public Double getMarkup() {
        return markup;
    }

    public void setMarkup(Double markup) {
        this.markup = markup;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(Double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public Double getRedemptionDiscount() {
        return redemptionDiscount;
    }

    public void setRedemptionDiscount(Double redemptionDiscount) {
        this.redemptionDiscount = redemptionDiscount;
    }

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public Double getTotalAmt1() {
        return totalAmt1;
    }

    public void setTotalAmt1(Double totalAmt1) {
        this.totalAmt1 = totalAmt1;
    }

    public String getSpecialRequest() {
        return specialRequest;
    }

    public void setSpecialRequest(String specialRequest) {
        // Like every setter here, this accepts null without validation. By default Gson leaves
        // null fields out when writing JSON, unless the Gson instance enables serializeNulls, so
        // clearing a field removes its key from the output.
        this.specialRequest = specialRequest;
    }

}
