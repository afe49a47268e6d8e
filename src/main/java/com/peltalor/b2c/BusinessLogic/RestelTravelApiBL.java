package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class RestelTravelApiBL {

    static RetrofitHelper retrofitHelper;

    /**
     * Create api
     */
    static void setApi() {
        if(retrofitHelper==null) {
            retrofitHelper=new RetrofitHelper();
        }
    }

    /**
     * Get restel info
     * @param iShadowDatabaseCallback callback
     * @param hotelId hotel id
     * @param fromDate check in date
     * @param toDate check out date
     */
    public static void RestelGetInfo(ShadowDatabaseCallback iShadowDatabaseCallback, String hotelId, String fromDate, String toDate) {
        setApi();

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("HotelId", hotelId);
        linkedHashMap.put("CheckIn", fromDate);
        linkedHashMap.put("CheckOut", toDate);
        retrofitHelper.callApiGETXML("restelEssentialInformation", String.class, iShadowDatabaseCallback, linkedHashMap);
    }

    /**
     * Restel final booking
     * @param iShadowDatabaseCallback callback
     * @param bookingSk booking id code
     * @param tripId trip id
     */
    public static void RestelFinalBooking(ShadowDatabaseCallback iShadowDatabaseCallback, String bookingSk, String tripId) {
        setApi();

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("Booking_SK", bookingSk);
        linkedHashMap.put("Tripid", tripId);
        retrofitHelper.callApiGETXML("restelFinalbooking", String.class, iShadowDatabaseCallback, linkedHashMap);
    }

}
