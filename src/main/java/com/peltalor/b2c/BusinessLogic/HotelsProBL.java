/*
 * Sends three HotelsPro requests: an availability check, a provision call and a final booking.
 * Each method copies its arguments into an ordered map and calls its endpoint through a static
 * RetrofitHelper created on first use. The caller's callback goes straight to the helper, so it
 * gets the raw response with no tag stripping or parsing.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class HotelsProBL {

    /**
     * The helper is created only when the static field is still null, so the three requests share
     * one instance.
     */
    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    static RetrofitHelper retrofitHelper;

    /**
     * The availability check sends the room type code, city, ctype and night and room counts, but
     * no format flag.
     */
    public static void hotelsProavailablitycheck(ShadowDatabaseCallback shadowDatabaseCallback,
                                                 String roomTypesCode, String noOfrooms, String noofnights, String citycode,
                                                 String ctype) {
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<String, String>();

        // The keys are put in this order, which differs from the order of the parameters, and
        // LinkedHashMap keeps this order.
        reqParams.put("RoomTypeCode", roomTypesCode);

        reqParams.put("CityCode", citycode);
        reqParams.put("ctype", ctype);
        reqParams.put("NoOfNights", noofnights);
        reqParams.put("NoOfRooms", noOfrooms);

        retrofitHelper.callApiGETXML("hotelsProAvailbilityCheck", String.class, shadowDatabaseCallback, reqParams);
    }

    /**
     * The provision call sends only the room type code, price type and total rate.
     */
    public static void hotelsProProvision(ShadowDatabaseCallback shadowDatabaseCallback,
                                          String roomTypeCode, String pricetype, String roomTotalRate) {
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<String, String>();

        reqParams.put("RoomTypeCode", roomTypeCode);
        reqParams.put("PriceType", pricetype);
        reqParams.put("RoomTotalRate", roomTotalRate);


        retrofitHelper.callApiGETXML("hotelsProProvision", String.class, shadowDatabaseCallback, reqParams);
    }

    /**
     * The final booking sends the room count under "NoRooms", unlike the "NoOfRooms" key used by
     * the availability check.
     */
    public static void hotelsProFinalBooking(ShadowDatabaseCallback shadowDatabaseCallback,
                                             String bookingSk,String noRooms,String roomTypeCode,String tripId) {
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<String, String>();

        reqParams.put("Booking_SK", bookingSk);
        reqParams.put("NoRooms", noRooms);
        reqParams.put("RoomTypeCode", roomTypeCode);
        reqParams.put("TripId", tripId);

        retrofitHelper.callApiGETXML("hotelsProFinalBooking", String.class, shadowDatabaseCallback, reqParams);
    }
}
