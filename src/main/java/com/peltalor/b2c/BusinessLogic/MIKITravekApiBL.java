/*
 * Sends the final booking request for the MIKI supplier. MIKIFinalBooking copies the booking key,
 * hotel, dates, room count, pax string, room codes, fare, meal basis, trip id, nationality and
 * currency into an ordered map and calls "mikiFinalbooking" through a static RetrofitHelper
 * created on first use. The caller's callback receives the raw response unparsed.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class MIKITravekApiBL {


    /**
     * Some arguments go under keys with other names: totalBbFare is sent as "RoomTotalRate",
     * paxString as "paxstr" and book_sk as "Booking_SK".
     */
    public static void MIKIFinalBooking(ShadowDatabaseCallback shadowDatabaseCallback, String hotelCity,
                                                    String nationality, String currencyCode, String mealbasisID,
                                                    String paxString, String checkout, String roombookingcode,
                                                    String book_sk, String totalBbFare, String roomTypeCode,
                                                    String hotelId, String checkIn, String tripId,
                                                    String noOfRooms) {
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<>();
        reqParams.put("Booking_SK",book_sk);
        reqParams.put("HotelCity",hotelCity);
        reqParams.put("HotelId",hotelId);
        reqParams.put("CheckIn",checkIn);
        reqParams.put("CheckOut",checkout);
        reqParams.put("NoOfRooms",noOfRooms);
        reqParams.put("paxstr",paxString);
        reqParams.put("RoomTypeCode",roomTypeCode);
        reqParams.put("RoomTotalRate",totalBbFare);
        reqParams.put("MealBasisID",mealbasisID);
        reqParams.put("Tripid",tripId);
        reqParams.put("nationality",nationality);
        reqParams.put("RoomBookingCode",roombookingcode);
        reqParams.put("CurrencyCode",currencyCode);
        retrofitHelper.callApiGETXML("mikiFinalbooking", String.class, shadowDatabaseCallback, reqParams);
    }


    /**
     * The helper is created only when the static field is still null, and every later call reuses
     * it.
     */
    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    static RetrofitHelper retrofitHelper;
}
