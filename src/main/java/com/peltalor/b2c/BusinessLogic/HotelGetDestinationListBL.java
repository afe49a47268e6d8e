/*
 * Runs three lookups against the server: destinations by name, the nationality list, and
 * destinations by name and country. Each method builds an ordered map with ReqType "JSON", calls
 * the endpoint through a static RetrofitHelper created on first use, strips tags from the
 * response, parses it with Gson and forwards the result or the error to the caller's callback.
 * GetDestinationList and GetHotelDestinationList use the same endpoint. The first passes a raw
 * HotelDesCityList array, and the other two pass fixed-size lists.
 */
package com.peltalor.b2c.BusinessLogic;

import android.util.Log;

import com.google.gson.Gson;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.HotelDesCityList;
import com.peltalor.b2c.Model.HotelDestinationList;
import com.peltalor.b2c.Model.HotelNationalityList;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class HotelGetDestinationListBL {
    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    /**
     * A single log tag shared by every request in this class.
     */
    private static final String TAG = "hoteldev";
    static RetrofitHelper retrofitHelper;

    /**
     * The success value handed on is a HotelDesCityList array rather than a List, so callers must
     * expect an array here.
     */
    public static void GetDestinationList(ShadowDatabaseCallback shadowDatabaseCallback,
                                          String destn) {
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<String, String>();
        reqParams.put("Destination", destn);
        // The format flag is sent in upper case here, unlike the lower-case "json" used by the
        // hotel search requests.
        reqParams.put("ReqType", "JSON");
        retrofitHelper.callApiGETXML("GetHotelDestinationList", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String result) {
                Log.d(TAG, "success: " + result);
                // The non-greedy pattern removes each tag and keeps the JSON text between them.
                String result1 = result.replaceAll("\\<.*?\\>", "");
                Log.d(TAG, "aftr: hoteldestination" + result1);
                HotelDesCityList[] responseList =
                        new Gson().fromJson(result1, HotelDesCityList[].class);
                // The array from Gson is passed on without wrapping. It is null when the stripped
                // body is empty.
                shadowDatabaseCallback.success(responseList);
            }

            @Override
            public void failure(String error) {
                Log.d(TAG, "failure: " + error);
                shadowDatabaseCallback.failure(error);
            }
        }, reqParams);
    }

    /**
     * The request carries only the format flag, so it always asks for the full nationality list.
     */
    public static void GetNationalityList(ShadowDatabaseCallback shadowDatabaseCallback) {
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<String, String>();
        reqParams.put("ReqType", "JSON");
        retrofitHelper.callApiGETXML("GetNationality", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String result) {
                Log.d(TAG, "success: " + result);
                String result2 = result.replaceAll("\\<.*?\\>", "");
                Log.d(TAG, "aftr: cabresult" + result2);

                List<HotelNationalityList> responseList =
                        Arrays.asList(new Gson().fromJson(result2, HotelNationalityList[].class));
                shadowDatabaseCallback.success(responseList);
            }

            @Override
            public void failure(String error) {
                Log.d(TAG, "failure: " + error);
                shadowDatabaseCallback.failure(error);
            }
        }, reqParams);
    }

    /**
     * The same endpoint as GetDestinationList, with the country added and a different result type.
     */
    public static void GetHotelDestinationList(ShadowDatabaseCallback shadowDatabaseCallback,
                                               String src, String country) {
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<String, String>();
        reqParams.put("Destination", src);
        // The country key is the only request difference from GetDestinationList.
        reqParams.put("country", country);
        reqParams.put("ReqType", "JSON");
        retrofitHelper.callApiGETXML("GetHotelDestinationList", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String result) {
                Log.d(TAG, "success: " + result);
                String result2 = result.replaceAll("\\<.*?\\>", "");
                Log.d(TAG, "aftr: cabresult" + result2);

                // The same stripped text is parsed as HotelDestinationList, not HotelDesCityList,
                // and wrapped in a fixed-size list.
                List<HotelDestinationList> responseList =
                        Arrays.asList(new Gson().fromJson(result2, HotelDestinationList[].class));
                shadowDatabaseCallback.success(responseList);
            }

            @Override
            public void failure(String error) {
                Log.d(TAG, "failure: " + error);
                shadowDatabaseCallback.failure(error);
            }
        }, reqParams);
    }
}
