/*
 * Collects the inputs of a hotel search as plain strings: city, zone, nationality, dates, total
 * adults and children, supplier and room count. For up to four rooms it also holds the adult
 * count, the child count and three child ages. Fields are package-private, each with a getter and
 * setter and no validation or conversion, so whatever text a setter gets is what the getter hands
 * back. Only supplier_count is numeric; it starts at 0, while every String field starts as null.
 */
package com.peltalor.b2c.Model;

/**
 * Unlike HotelResult, this class is neither Serializable nor annotated for Gson, so if it were
 * passed to Gson its JSON keys would follow the field names, such as adultPerRoom1.
 */
public class HotelResultParams {
    String ctype;
    String userSk;
    String cityCode;
    String zoneCode;
    String nationality;

    /**
     * This is the only int field, so it reads 0 rather than null until setSupplier_count runs.
     */
    int supplier_count ;
    String hotelCity;
    String hotelCountry;
    String checkIndate;
    String checkOutdate;
    /**
     * adult and child hold totals across all rooms as text, and nothing here checks them against
     * the per-room counts.
     */
    String adult;
    String child;
    String supplier;
    String noOfRooms;
    /**
     * Room slots follow a fixed pattern. Room 1 uses adultPerRoom1, childrenPerRoom1 and childAge1
     * to childAge3, while room N, for N from 2 to 4, uses adultPerRoomN, childrenPerRoomN and
     * childAgeN1 to childAgeN3. For example, the second child in room 3 goes in childAge32.
     */
    String adultPerRoom1;
    String childrenPerRoom1;
    /**
     * Room 1's child ages lack the room digit that the other rooms carry, so room 1's second child
     * is childAge2, not childAge12. A slot beyond the child count stays null unless it is set.
     */
    String childAge1;
    String childAge2;
    String childAge3;
    String adultPerRoom2;
    String childrenPerRoom2;
    String childAge21;
    String childAge22;
    String childAge23;
    String adultPerRoom3;
    String childrenPerRoom3;
    String childAge31;
    String childAge32;
    String childAge33;
    /**
     * Room 4 is the last slot, so at most four rooms of at most three children each can be
     * expressed here.
     */
    String adultPerRoom4;
    String childrenPerRoom4;
    String childAge41;
    String childAge42;
    String childAge43;

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    /**
     * cityCode and hotelCity are separate fields with separate accessors, so setting one leaves
     * the other unchanged.
     */
    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }

    public String getUserSk() {
        return userSk;
    }

    public void setUserSk(String userSk) {
        this.userSk = userSk;
    }

    public int getSupplier_count() {
        return supplier_count;
    }

    public void setSupplier_count(int supplier_count) {
        this.supplier_count = supplier_count;
    }

    public String getHotelCity() {
        return hotelCity;
    }

    public void setHotelCity(String hotelCity) {
        this.hotelCity = hotelCity;
    }

    public String getHotelCountry() {
        return hotelCountry;
    }

    public void setHotelCountry(String hotelCountry) {
        this.hotelCountry = hotelCountry;
    }

    public String getCheckIndate() {
        return checkIndate;
    }

    public void setCheckIndate(String checkIndate) {
        this.checkIndate = checkIndate;
    }

    public String getCheckOutdate() {
        return checkOutdate;
    }

    public void setCheckOutdate(String checkOutdate) {
        this.checkOutdate = checkOutdate;
    }

    public String getAdult() {
        return adult;
    }

    public void setAdult(String adult) {
        this.adult = adult;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public String getNoOfRooms() {
        return noOfRooms;
    }

    public void setNoOfRooms(String noOfRooms) {
        this.noOfRooms = noOfRooms;
    }

    public String getAdultPerRoom1() {
        return adultPerRoom1;
    }

    public void setAdultPerRoom1(String adultPerRoom1) {
        this.adultPerRoom1 = adultPerRoom1;
    }

    public String getChildrenPerRoom1() {
        return childrenPerRoom1;
    }

    public void setChildrenPerRoom1(String childrenPerRoom1) {
        this.childrenPerRoom1 = childrenPerRoom1;
    }

    public String getChildAge1() {
        return childAge1;
    }

    public void setChildAge1(String childAge1) {
        this.childAge1 = childAge1;
    }

    public String getChildAge2() {
        return childAge2;
    }

    public void setChildAge2(String childAge2) {
        this.childAge2 = childAge2;
    }

    public String getChildAge3() {
        return childAge3;
    }

    public void setChildAge3(String childAge3) {
        this.childAge3 = childAge3;
    }

    public String getAdultPerRoom2() {
        return adultPerRoom2;
    }

    public void setAdultPerRoom2(String adultPerRoom2) {
        this.adultPerRoom2 = adultPerRoom2;
    }

    public String getChildrenPerRoom2() {
        return childrenPerRoom2;
    }

    public void setChildrenPerRoom2(String childrenPerRoom2) {
        this.childrenPerRoom2 = childrenPerRoom2;
    }

    public String getChildAge21() {
        return childAge21;
    }

    public void setChildAge21(String childAge21) {
        this.childAge21 = childAge21;
    }

    public String getChildAge22() {
        return childAge22;
    }

    public void setChildAge22(String childAge22) {
        this.childAge22 = childAge22;
    }

    public String getChildAge23() {
        return childAge23;
    }

    public void setChildAge23(String childAge23) {
        this.childAge23 = childAge23;
    }

    public String getAdultPerRoom3() {
        return adultPerRoom3;
    }

    public void setAdultPerRoom3(String adultPerRoom3) {
        this.adultPerRoom3 = adultPerRoom3;
    }

    public String getChildrenPerRoom3() {
        return childrenPerRoom3;
    }

    public void setChildrenPerRoom3(String childrenPerRoom3) {
        this.childrenPerRoom3 = childrenPerRoom3;
    }

    public String getChildAge31() {
        return childAge31;
    }

    public void setChildAge31(String childAge31) {
        this.childAge31 = childAge31;
    }

    public String getChildAge32() {
        return childAge32;
    }

    public void setChildAge32(String childAge32) {
        this.childAge32 = childAge32;
    }

    public String getChildAge33() {
        return childAge33;
    }

    public void setChildAge33(String childAge33) {
        this.childAge33 = childAge33;
    }

    public String getAdultPerRoom4() {
        return adultPerRoom4;
    }

    public void setAdultPerRoom4(String adultPerRoom4) {
        this.adultPerRoom4 = adultPerRoom4;
    }

    public String getChildrenPerRoom4() {
        return childrenPerRoom4;
    }

    public void setChildrenPerRoom4(String childrenPerRoom4) {
        this.childrenPerRoom4 = childrenPerRoom4;
    }

    public String getChildAge41() {
        return childAge41;
    }

    public void setChildAge41(String childAge41) {
        this.childAge41 = childAge41;
    }

    public String getChildAge42() {
        return childAge42;
    }

    public void setChildAge42(String childAge42) {
        this.childAge42 = childAge42;
    }

    public String getChildAge43() {
        return childAge43;
    }

    public void setChildAge43(String childAge43) {
        this.childAge43 = childAge43;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * supplier holds text while supplier_count holds a number, and the two are set independently
     * without being kept in step.
     */
    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }




}
