/*
 * Posts a hotel booking transaction to the "hotelbookingapitransaction" endpoint, using the same
 * lazy RetrofitHelper setup, and hands the raw String reply to the caller's callback.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class ApiHotelBookingTransactionBL {
    static RetrofitHelper retrofitHelper;

    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    public static void hotelbookingtransaction(ShadowDatabaseCallback shadowDatabaseCallback, String PassengerDetails, String PricingDetails, String ItieneraryDetails, String API_SK,
                                               String Usersk, String CityName,
                                               String EmailId, String MobileNo, String noofrooms, String IPAddress) {
        setApi();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("PassengerDetails", PassengerDetails);
        linkedHashMap.put("PricingDetails", PricingDetails);
        linkedHashMap.put("ItieneraryDetails", ItieneraryDetails);
        linkedHashMap.put("API_SK", API_SK);
        // The Usersk argument is sent under the key User_SK, and MobileBooking is always "1".
        // Unlike the flight transaction, no ReqType is added.
        linkedHashMap.put("User_SK", Usersk);
        linkedHashMap.put("CityName", CityName);
        linkedHashMap.put("EmailId", EmailId);
        linkedHashMap.put("MobileNo", MobileNo);
        linkedHashMap.put("noofrooms", noofrooms);
        linkedHashMap.put("IPAddress", IPAddress);
        linkedHashMap.put("MobileBooking", "1");
        retrofitHelper.callApiPOSTJSON("hotelbookingapitransaction", String.class, shadowDatabaseCallback, linkedHashMap);

    }
}
