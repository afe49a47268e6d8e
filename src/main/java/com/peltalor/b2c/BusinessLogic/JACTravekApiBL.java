/*
 * Sends the two JacTravel booking requests: a prebook and a final booking. Each method copies its
 * arguments into an ordered map under the server's key names and calls the endpoint through a
 * static RetrofitHelper created on first use. JACFinalBooking also takes a prebooking token and
 * sends it as "PreBookingToken". The caller's callback goes straight to the helper, so it receives
 * the raw response unparsed.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class JACTravekApiBL {


    /**
     * The parameters are not in the same order as the keys. For example, paxString goes under
     * "paxstr", jacproType under "JacProType" and totalBbFare under "totalbbfare".
     */
    public static void JACPreBook(ShadowDatabaseCallback shadowDatabaseCallback, String Hotelcity, String paxString, String totalBbFare,
                                  String jacproType, String mealBasisId, String hotelId, String roomTypeCode,
                                  String checkIn, String checkOut, String noOfRooms,String citycode,
                                  String ctype) {
        // setApi must come before the helper is used, because the static field starts out null.
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<>();
        reqParams.put("HotelCity",Hotelcity);
        reqParams.put("HotelId",hotelId);
        reqParams.put("CheckIn",checkIn);
        reqParams.put("CheckOut",checkOut);
        reqParams.put("NoOfRooms",noOfRooms);
        reqParams.put("paxstr",paxString);
        reqParams.put("RoomTypeCode",roomTypeCode);
        reqParams.put("JacProType",jacproType);
        reqParams.put("MealBasisID",mealBasisId);
        reqParams.put("totalbbfare",totalBbFare);
        reqParams.put("CityCode",citycode);
        reqParams.put("ctype",ctype);
        retrofitHelper.callApiGETXML("JactravelPrebook", String.class, shadowDatabaseCallback, reqParams);
    }

    /**
     * Several arguments go under keys with other names: jaPaxNames to "paxstr", jactravelproType
     * to "JacProType", jaMealType to "MealBasisID", book_sk to "Booking_SK" and japrebookingtoken
     * to "PreBookingToken".
     */
    public static void JACFinalBooking(ShadowDatabaseCallback shadowDatabaseCallback, String hotelCity,
                                       String japrebookingtoken, String emailId,
                                       String jaMealType, String jaPaxNames,
                                       String checkout, String jaProType,
                                       String book_sk, String jactravelproType,
                                       String roomTyeCode, String hotelID,
                                       String checkin, String tripID, String noofrooms) {
        setApi();

        LinkedHashMap<String, String> reqParams = new LinkedHashMap<>();
        reqParams.put("Booking_SK", book_sk);
        reqParams.put("HotelCity", hotelCity);
        reqParams.put("HotelId", hotelID);
        reqParams.put("CheckIn", checkin);
        reqParams.put("CheckOut", checkout);
        reqParams.put("NoOfRooms", noofrooms);
        reqParams.put("paxstr", jaPaxNames);
        reqParams.put("RoomTypeCode", roomTyeCode);
        reqParams.put("JacProType", jactravelproType);
        reqParams.put("MealBasisID", jaMealType);
        reqParams.put("Emailid", emailId);
        reqParams.put("Tripid", tripID);
        reqParams.put("PreBookingToken", japrebookingtoken);
        retrofitHelper.callApiGETXML("jacFinalbooking", String.class, shadowDatabaseCallback, reqParams);
    }

    /**
     * The helper is created only when the static field is still null, so both requests share one
     * instance.
     */
    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    static RetrofitHelper retrofitHelper;
}
