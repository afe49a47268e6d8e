/*
 * Sends a flight booking as a POST to the "flightbooking" endpoint and forwards the caller's
 * callback, so it receives the raw String reply. setApi creates the RetrofitHelper on first use.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class FlightBookingBL {
    static RetrofitHelper retrofitHelper;

    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    public static void flightbooking(ShadowDatabaseCallback shadowDatabaseCallback, String way, String origin, String destination,
                                     String origin1, String destination1, String origin2, String destination2,
                                     String filename, String providerCode, String SegmentDetails, String adult, String child, String infant, String email,
                                     String mobile, String bookingSK) {
        setApi();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // All three origin and destination pairs are sent whatever the way value is. BrandFlag and
        // BrandId are always empty, and ReqType is always "XML".
        linkedHashMap.put("way", way);
        linkedHashMap.put("Email", email);
        linkedHashMap.put("Mobile", mobile);
        linkedHashMap.put("Origin", origin);
        linkedHashMap.put("Destination", destination);
        linkedHashMap.put("Origin1", origin1);
        linkedHashMap.put("Destination1", destination1);
        linkedHashMap.put("Origin2", origin2);
        linkedHashMap.put("Destination2", destination2);
        linkedHashMap.put("FileName", filename);
        linkedHashMap.put("ProviderCode", providerCode);
        // bookingSK, the last argument, is put under Booking_SK in the middle of the map, because
        // insertion order, not argument order, sets the order of the entries.
        linkedHashMap.put("Booking_SK", bookingSK);
        linkedHashMap.put("SegmentDetails", SegmentDetails);
        linkedHashMap.put("BrandFlag", "");
        linkedHashMap.put("BrandId", "");
        linkedHashMap.put("adult", adult);
        linkedHashMap.put("child", child);
        linkedHashMap.put("infant", infant);
        linkedHashMap.put("ReqType", "XML");

        retrofitHelper.callApiPOSTJSON("flightbooking", String.class, shadowDatabaseCallback, linkedHashMap);

    }
}
