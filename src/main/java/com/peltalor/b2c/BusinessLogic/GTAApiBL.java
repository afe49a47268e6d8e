/*
 * Checks a hotel rate or books a hotel room through two GET requests, "GTAFarecheck" and
 * "gtaFinalbooking". The caller's callback goes straight to RetrofitHelper, so it receives the raw
 * String reply. Both calls share one lazily created RetrofitHelper, and neither adds a ReqType
 * parameter.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class GTAApiBL {
    static RetrofitHelper retrofitHelper;

    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    /**
     * The rate check sends the occupancy as paxstr along with CityCode and ctype, while
     * HotelCitycode and HotelCountrycode go out as separate parameters. Entries are put in the
     * order below, not the argument order.
     */
    public static void GTACheckRate(ShadowDatabaseCallback shadowDatabaseCallback, String HotelCitycode, String HotelCountrycode,
                                    String RoomcategoryCode, String HotelId, String RoomTypeCode, String CheckIn, String CheckOut,
                                    String NoOfRooms, String NoOfNights, String paxstr, String CityCode, String ctype) {
        setApi();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("HotelCitycode", HotelCitycode);
        linkedHashMap.put("HotelCountrycode", HotelCountrycode);
        linkedHashMap.put("NoOfRooms", NoOfRooms);
        linkedHashMap.put("CheckIn", CheckIn);
        linkedHashMap.put("CheckOut", CheckOut);
        linkedHashMap.put("NoOfNights", NoOfNights);
        linkedHashMap.put("RoomTypeCode", RoomTypeCode);
        linkedHashMap.put("HotelId", HotelId);
        linkedHashMap.put("RoomcategoryCode", RoomcategoryCode);
        linkedHashMap.put("paxstr", paxstr);
        linkedHashMap.put("CityCode", CityCode);
        linkedHashMap.put("ctype", ctype);


        retrofitHelper.callApiGETXML("GTAFarecheck", String.class, shadowDatabaseCallback, linkedHashMap);


    }
    /**
     * The final booking adds Booking_SK, APIAmt, RoomBookingCode and Tripid but sends no CheckOut,
     * RoomTypeCode or paxstr. TripId goes out under the key Tripid, with a lower-case id.
     */
    public static void GTAFinalBooking(ShadowDatabaseCallback shadowDatabaseCallback, String HotelCitycode, String HotelCountrycode,String BookingSK, String RoomBookingCode,
                                       String APIAmt, String RoomcategoryCode, String HotelId,
                                       String CheckIn, String TripId, String NoOfRooms, String NoOfNights
                                       ) {
        setApi();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("HotelCitycode", HotelCitycode);
        linkedHashMap.put("HotelCountrycode", HotelCountrycode);
        linkedHashMap.put("Booking_SK", BookingSK);
        linkedHashMap.put("CheckIn", CheckIn);
        linkedHashMap.put("NoOfRooms", NoOfRooms);
        linkedHashMap.put("APIAmt", APIAmt);
        linkedHashMap.put("HotelId", HotelId);
        linkedHashMap.put("NoOfNights", NoOfNights);
        linkedHashMap.put("RoomcategoryCode", RoomcategoryCode);
        linkedHashMap.put("RoomBookingCode", RoomBookingCode);
        linkedHashMap.put("Tripid", TripId);
        retrofitHelper.callApiGETXML("gtaFinalbooking", String.class, shadowDatabaseCallback, linkedHashMap);


    }

}
