/*
 * Fetches the details of one hotel from the "gethoteldetails" endpoint and gives them to the
 * caller's callback as a list of HotelDetail. getHotelDetails puts the hotel, API name, prid and
 * city code into an ordered map and sends it through a RetrofitHelper held in a static field,
 * which is created on first use. The string response has its tags removed and is parsed with Gson.
 * Success and failure are both forwarded to the caller's callback.
 */
package com.peltalor.b2c.BusinessLogic;

import android.util.Log;

import com.google.gson.Gson;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.HotelDetail;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class GetHotelDetailsBL {

    /**
     * The helper is created only when the static field is still null, so every later call reuses
     * the same instance.
     */
    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    static RetrofitHelper retrofitHelper;


    public static void getHotelDetails(ShadowDatabaseCallback shadowDatabaseCallback,
                                       String hotelID,
                                       String apiname,
                                       String prid,
                                       String cityCode) {
        // A null or empty prid is sent as "0", so the request always carries a value for that key.
        if (prid == null || prid.isEmpty())
            prid = "0";
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<String, String>();

        reqParams.put("HotelID", hotelID);
        reqParams.put("apiname", apiname);
        reqParams.put("prid", prid);
        reqParams.put("CityCode", cityCode);
        reqParams.put("ReqType", "json");

        retrofitHelper.callApiGETXML("gethoteldetails", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String result) {
                Log.d("_D", "success: GetHotelDetailsBL");
                // The JSON payload arrives wrapped in XML tags
                String result2 = result.replaceAll("\\<.*?\\>", "");
                Log.d("_D", "aftr conv: GetHotelDetailsBL" +
                        result2);

                // Arrays.asList gives a fixed-size list backed by the parsed array, so callers
                // cannot add or remove entries.
                List<HotelDetail> responseList = Arrays.asList(new Gson().fromJson(result2, HotelDetail[].class));
                shadowDatabaseCallback.success(responseList);
            }

            @Override
            public void failure(String error) {
                Log.d("_D", "failure: GetHotelDetailsBL" + error);
                shadowDatabaseCallback.failure(error);
            }
        }, reqParams);
    }
}
