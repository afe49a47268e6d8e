/*
 * Sends three HotelBeds requests: a rate check, a rate comments lookup and a final booking. Each
 * method puts its arguments into an ordered map and calls its endpoint through a static
 * RetrofitHelper created on first use. The caller's callback is passed straight to the helper, so
 * it receives the raw response with no tag stripping or parsing.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class HotelsBedsBL {
    /**
     * The helper is created only when the static field is still null, so all three requests share
     * one instance.
     */
    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    static RetrofitHelper retrofitHelper;


    /**
     * Checks the rate of a room booking code for the given room and night counts. The user key
     * goes under "User_SK".
     */
    public static void hotelsBedsCheckRate(ShadowDatabaseCallback shadowDatabaseCallback,
                                           String roombookingCode, String noOfrooms, String noofnights, String citycode,
                                           String ctype, String user_Sk) {
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<String, String>();

        reqParams.put("RoomBookingCode", roombookingCode);
        reqParams.put("NoOfRooms", noOfrooms);
        reqParams.put("NoOfNights", noofnights);

        reqParams.put("CityCode", citycode);
        reqParams.put("ctype", ctype);

        // Of the three requests here, only the rate check sends a format flag.
        reqParams.put("ReqType", "JSON");
        reqParams.put("User_SK", user_Sk);

        retrofitHelper.callApiGETXML("hotelBedsCheckrates", String.class, shadowDatabaseCallback, reqParams);
    }

    /**
     * Sends the rate comment id and the check-in date under "HotbedsrateC_Id" and "CheckIn". No
     * format flag is added.
     */
    public static void hotelsBedsGetComments(ShadowDatabaseCallback shadowDatabaseCallback,
                                             String hotbedscRateId, String checkin) {
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<String, String>();

        reqParams.put("HotbedsrateC_Id", hotbedscRateId);
        reqParams.put("CheckIn", checkin);

        retrofitHelper.callApiGETXML("hotelBedsratecomments", String.class, shadowDatabaseCallback, reqParams);
    }
    /**
     * The final booking sends the booking key, trip id, room booking code and room count under the
     * keys put below.
     */
    public static void hotelsBedsFinalBooking(ShadowDatabaseCallback shadowDatabaseCallback,
                                             String bookingSk,String tripId,String roomBookingCOde,String noOfRooms) {
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<String, String>();

        reqParams.put("Booking_SK", bookingSk);
        reqParams.put("TripId", tripId);
        reqParams.put("RoomBookingCode", roomBookingCOde);
        reqParams.put("NoOfRooms", noOfRooms);

        retrofitHelper.callApiGETXML("hotelsBedsFinalBooking", String.class, shadowDatabaseCallback, reqParams);
    }
}
