/*
 * Sends the final booking request for the extranet supplier. HotelExtranetFinalbooking copies the
 * booking key, hotel, room codes, inclusion, meal basis and amount into an ordered map and calls
 * "hotelExtranetFinalbooking". The caller's callback goes straight to the helper, so it receives
 * the raw response with no tag stripping or parsing.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class HotelExtranetApiBL {

    public static void HotelExtranetFinalbooking(ShadowDatabaseCallback shadowDatabaseCallback, String bookingSk, String hotelCity,
                                                 String hotelId, String roomBookingCode, String roomTypeCode, String inclusion,
                                                 String mealBasisID, String apiAmt) {
        // setApi must run first, because the static helper field starts out null.
        setApi();

     LinkedHashMap<String, String> reqParams = new LinkedHashMap<>();
        reqParams.put("Booking_SK",bookingSk);
        reqParams.put("HotelCity",hotelCity);
        reqParams.put("HotelId",hotelId);
        reqParams.put("RoomBookingCode",roomBookingCode);
        reqParams.put("RoomTypeCode",roomTypeCode);
        reqParams.put("Inclusion",inclusion);
        reqParams.put("MealBasisID",mealBasisID);
        reqParams.put("APIAmt",apiAmt);
        retrofitHelper.callApiGETXML("hotelExtranetFinalbooking", String.class, shadowDatabaseCallback, reqParams);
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
