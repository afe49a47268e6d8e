package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class PriceLineApiBL {

    static RetrofitHelper retrofitHelper;

    /**
     * create api
     */
    static void setApi() {
        if (retrofitHelper == null) {
            retrofitHelper = new RetrofitHelper();
        }
    }

    /**
     * Api for gta check avaliable rooms
     *
     * @param iShadowDatabaseCallback callback
     * @param cityCode                city code
     * @param countryCode             country code
     * @param roomTypeCode            room type code
     * @param hotelId                 hotel code
     * @param bookingRoomCode         room booking code
     * @param checkInDate             check in date
     * @param checkOutDate            checkout date
     * @param noOfRooms               no of rooms
     * @param noOfNights              no of nights
     */
    public static void GTACheckRate(ShadowDatabaseCallback iShadowDatabaseCallback, String cityCode, String countryCode, String roomTypeCode, String hotelId
            , String bookingRoomCode, String checkInDate, String checkOutDate, String noOfRooms, String noOfNights) {
        setApi();

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("HotelCitycode", cityCode);
        linkedHashMap.put("HotelCountrycode", countryCode);
        linkedHashMap.put("NoOfRooms", noOfRooms);
        linkedHashMap.put("CheckIn", checkInDate);
        linkedHashMap.put("CheckOut", checkOutDate);
        linkedHashMap.put("NoOfNights", noOfNights);
        linkedHashMap.put("RoomTypeCode", bookingRoomCode);
        linkedHashMap.put("HotelId", hotelId);
        linkedHashMap.put("RoomcategoryCode", roomTypeCode);
        retrofitHelper.callApiGETXML("GTAFarecheck", String.class, iShadowDatabaseCallback, linkedHashMap);
    }

    /**
     * Priceline final booking api
     *
     * @param iShadowDatabaseCallback callback
     * @param bookingSk               booking id
     * @param bookingRoomCode         booking room code
     * @param hotelId                 hotel id
     * @param noOfRooms               no of rooms
     * @param hotelCityCode           hotel city code
     * @param email                   email
     * @param mobile                  mobile number
     * @param firstName               first name
     * @param lastName                last name
     */
    public static void pricelineFinalBooking(ShadowDatabaseCallback iShadowDatabaseCallback, String bookingSk, String bookingRoomCode, String hotelId, String noOfRooms, String hotelCityCode, String email, String mobile, String firstName, String lastName) {
        setApi();

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("HotelId", hotelId);
        linkedHashMap.put("HotelCity", hotelCityCode);
        linkedHashMap.put("Booking_SK", bookingSk);
        linkedHashMap.put("RoomBookingCode", bookingRoomCode);
        linkedHashMap.put("Email", email);
        linkedHashMap.put("Mobile", mobile);
        linkedHashMap.put("Firstname", firstName);
        linkedHashMap.put("Lastname", lastName);
        linkedHashMap.put("NoOfRooms", noOfRooms);
        linkedHashMap.put("ReqType", "XML");
        retrofitHelper.callApiGETXML("pricelineFinalbooking", String.class, iShadowDatabaseCallback, linkedHashMap);
    }
}
