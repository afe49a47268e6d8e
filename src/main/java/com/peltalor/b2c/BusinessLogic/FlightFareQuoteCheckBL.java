/*
 * Asks the server to recheck a flight fare with a POST to "fareQuoteCheck" and passes the caller's
 * callback through, so it receives the raw String reply. setApi creates the RetrofitHelper lazily.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class FlightFareQuoteCheckBL {
    static RetrofitHelper retrofitHelper;

    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    public static void fareQuoteCheck(ShadowDatabaseCallback shadowDatabaseCallback, String amountPrecent, String way, String origin, String destination, String origin1, String destination1, String origin2, String destination2,
                                      String filename, String providerCode, String SegmentDetails, String adult, String child, String infant) {
        setApi();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // The amountPrecent argument is sent under the key Amount. The way value goes under Way,
        // capitalised, where the booking request uses way. Email, Mobile, Booking_SK and the brand
        // fields are not sent.
        linkedHashMap.put("Amount", amountPrecent);
        linkedHashMap.put("Way", way);
        linkedHashMap.put("Origin", origin);
        linkedHashMap.put("Destination", destination);
        linkedHashMap.put("Origin1", origin1);
        linkedHashMap.put("Destination1", destination1);
        linkedHashMap.put("Origin2", origin2);
        linkedHashMap.put("Destination2", destination2);
        linkedHashMap.put("FileName", filename);
        linkedHashMap.put("ProviderCode", providerCode);
        linkedHashMap.put("SegmentDetails", SegmentDetails);
        linkedHashMap.put("adult", adult);
        linkedHashMap.put("child", child);
        linkedHashMap.put("infant", infant);
        linkedHashMap.put("ReqType", "XML");


        retrofitHelper.callApiPOSTJSON("fareQuoteCheck", String.class, shadowDatabaseCallback, linkedHashMap);


    }
}
