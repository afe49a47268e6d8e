/*
 * Fetches booking lists, cancellation lists and per-trip booking details from the server and turns
 * each reply into a model object. Each public method builds an ordered parameter map and calls
 * callApiGETXML with String as the response type, wrapping the caller's callback. On success the
 * reply has its markup tags stripped and the remaining text is parsed by Gson. On failure the
 * error is logged and forwarded unchanged. The RetrofitHelper is created once by setApi and shared
 * by all four methods.
 */
package com.peltalor.b2c.BusinessLogic;

import android.util.Log;

import com.google.gson.Gson;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.BookingTable;
import com.peltalor.b2c.Model.FlightBookingDetails.FlightBookingList;
import com.peltalor.b2c.Model.HotelBookingDetails.HotelBookingList;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class BookingDataBL {

    static RetrofitHelper retrofitHelper;
    private static final String TAG = "BookingDataBL";

    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    /**
     * BookingType and RequestType are fixed, and the other seven parameters come from the caller
     * in the order listed.
     */
    public static void getBookingList(final ShadowDatabaseCallback shadowDatabaseCallback, String API_SK, String Module, String PNRO, String Mode, String Fromdate, String ToDate, String User_Sk) {
        setApi();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("API_SK", API_SK);
        linkedHashMap.put("Module", Module);
        linkedHashMap.put("PNRO", PNRO);
        linkedHashMap.put("Mode", Mode);
        linkedHashMap.put("Fromdate", Fromdate);
        linkedHashMap.put("ToDate", ToDate);
        linkedHashMap.put("User_Sk", User_Sk);
        linkedHashMap.put("BookingType", "1");
        linkedHashMap.put("RequestType", "json");
        retrofitHelper.callApiGETXML("getBookingList", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String response) {
                Log.d(TAG, "success: " + response);
                // The reluctant pattern removes each tag on its own, so a reply like
                // <string>{"x":1}</string> becomes {"x":1}. A greedy .* would instead delete
                // everything from the first < to the last >.
                String input = response.replaceAll("\\<.*?\\>", "");
                Log.d(TAG, "aftr: getBookingList" + input);
                // If the stripped text is not valid JSON, Gson throws inside this callback, so the
                // caller's failure method is not called for it.
                BookingTable bookingTable = new Gson().fromJson(input, BookingTable.class);                            //pasing multiple table bookingtable
                shadowDatabaseCallback.success(bookingTable);
            }

            @Override
            public void failure(String error) {
                Log.d(TAG, "failure: " + error);
                shadowDatabaseCallback.failure(error);
            }
        }, linkedHashMap);

    }

    /**
     * Same request and parsing as getBookingList but without Mode and the date range; the result
     * is again a BookingTable.
     */
    public static void getBookingCancelList(final ShadowDatabaseCallback shadowDatabaseCallback, String API_SK, String Module, String PNRO, String User_Sk) {
        setApi();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("API_SK", API_SK);
        linkedHashMap.put("Module", Module);
        linkedHashMap.put("PNRO", PNRO);
        linkedHashMap.put("User_Sk", User_Sk);
        linkedHashMap.put("BookingType", "1");
        linkedHashMap.put("RequestType", "json");
        retrofitHelper.callApiGETXML("getBookingCancelList", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String response) {
                Log.d(TAG, "success: " + response);
                String input = response.replaceAll("\\<.*?\\>", "");
                Log.d(TAG, "aftr: getBookingCancelList" + input);
                BookingTable bookingTable = new Gson().fromJson(input, BookingTable.class);
                shadowDatabaseCallback.success(bookingTable);
            }

            @Override
            public void failure(String error) {
                Log.d(TAG, "failure: " + error);
                shadowDatabaseCallback.failure(error);
            }
        }, linkedHashMap);

    }


    /**
     * PNRNO is always sent empty, so the trip is identified by TripID and mobile number. Module is
     * not sent; it is read only when the reply arrives.
     */
    public static void getHotelBookingDetailByTripID(final ShadowDatabaseCallback shadowDatabaseCallback, String Module, String TripID, String MobileNo) {
        setApi();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("TripID", TripID);
        linkedHashMap.put("PNRNO", "");
        linkedHashMap.put("Mobileno", MobileNo);
        linkedHashMap.put("RequestType", "json");
        retrofitHelper.callApiGETXML("getBookingDetailByTripID", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String response) {
                Log.d(TAG, "success: " + response);
                String input = response.replaceAll("\\<.*?\\>", "");
                Log.d(TAG, "aftr: getBookingDetailByTripID" + input);
                Log.d(TAG, "aftr: Module=====>" + Module);

                // With Module "Hotel", in any letter case, the stripped reply is parsed into
                // HotelBookingList and passed to the caller.
                if (Module.equalsIgnoreCase("Hotel")) {
                    HotelBookingList HotelBookingList = new Gson().fromJson(input, HotelBookingList.class);
                    shadowDatabaseCallback.success(HotelBookingList);
                } else if (Module.equalsIgnoreCase("flight")) {

                }

            }

            @Override
            public void failure(String error) {
                Log.d(TAG, "failure: " + error);
                shadowDatabaseCallback.failure(error);
            }
        }, linkedHashMap);

    }

    /**
     * Calls the same endpoint with the same parameters as getHotelBookingDetailByTripID, but
     * always parses the reply as FlightBookingList. Module is only logged here.
     */
    public static void getFlightBookingDetailByTripID(final ShadowDatabaseCallback shadowDatabaseCallback, String Module, String TripID, String MobileNo) {
        setApi();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("TripID", TripID);
        linkedHashMap.put("PNRNO", "");
        linkedHashMap.put("Mobileno", MobileNo);
        linkedHashMap.put("RequestType", "json");
        retrofitHelper.callApiGETXML("getBookingDetailByTripID", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String response) {
                Log.d(TAG, "success: " + response);
                String input = response.replaceAll("\\<.*?\\>", "");
                Log.d(TAG, "aftr: getBookingDetailByTripID" + input);
                Log.d(TAG, "aftr: Module=====>" + Module);

                FlightBookingList FlightBookingList = new Gson().fromJson(input, FlightBookingList.class);
                shadowDatabaseCallback.success(FlightBookingList);


            }

            @Override
            public void failure(String error) {
                Log.d(TAG, "failure: " + error);
                shadowDatabaseCallback.failure(error);
            }
        }, linkedHashMap);

    }


}
