/*
 * Sends a flight booking transaction as a POST to the "apibookingtransaction" endpoint, with each
 * caller-supplied field under its own key and the raw String reply forwarded to the caller's
 * callback. Each public call runs setApi first, which creates the shared RetrofitHelper on first
 * use.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class ApiBookingTransactionBL {
    /**
     * Shared by every call in this class, and null until setApi first runs.
     */
    static RetrofitHelper retrofitHelper;

    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }


    public static void apibookingTransaction(ShadowDatabaseCallback shadowDatabaseCallback, String PassengerDetails, String PricingDetails, String ItieneraryDetails, String APIName, String FromCityName, String ToCityName, String EmailId, String MobileNo, String Waytype,
                                             String ModuleId, String Class, String AccountId, String API, String IPAddress, String User_SK, String Address_SK) {
        setApi();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("PassengerDetails", PassengerDetails);
        linkedHashMap.put("PricingDetails", PricingDetails);
        linkedHashMap.put("ItieneraryDetails", ItieneraryDetails);
        linkedHashMap.put("APIName", APIName);
        linkedHashMap.put("FromCityName", FromCityName);
        linkedHashMap.put("ToCityName", ToCityName);
        linkedHashMap.put("EmailId", EmailId);
        linkedHashMap.put("MobileNo", MobileNo);
        linkedHashMap.put("Waytype", Waytype);
        linkedHashMap.put("ModuleId", ModuleId);
        linkedHashMap.put("Class", Class);
        linkedHashMap.put("AccountId", AccountId);
        linkedHashMap.put("API", API);
        linkedHashMap.put("IPAddress", IPAddress);
        linkedHashMap.put("User_SK", User_SK);
        linkedHashMap.put("Address_SK", Address_SK);
        // MobileBooking and ReqType are fixed values added to every request. The LinkedHashMap
        // keeps the parameters in the order they were put, which here follows the argument order.
        linkedHashMap.put("MobileBooking", "1");
        linkedHashMap.put("ReqType", "XML");

        retrofitHelper.callApiPOSTJSON("apibookingtransaction", String.class, shadowDatabaseCallback, linkedHashMap);

    }
}
