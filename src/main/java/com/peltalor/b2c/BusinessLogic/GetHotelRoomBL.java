/*
 * Fetches the room options for one hotel from the "getRoomhotelresult" endpoint and gives them to
 * the caller as a list of HotelGetRoom. getHotelRooms reformats the check-in and check-out dates
 * through STimeUtil, defaults an empty pax string to "0", puts every search field into an ordered
 * map and sends it through a static RetrofitHelper created on first use. The response has its tags
 * stripped and is parsed with Gson. A null parse result becomes an empty list before the caller's
 * callback runs.
 */
package com.peltalor.b2c.BusinessLogic;

import android.util.Log;

import com.google.gson.Gson;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.HotelGetRoom;
import com.peltalor.b2c.NetworkService.RetrofitHelper;
import com.peltalor.b2c.Util.STimeUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class GetHotelRoomBL {
    /**
     * The helper is created only when the static field is still null, so later calls reuse it.
     */
    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    static RetrofitHelper retrofitHelper;

    public static void getHotelRooms(ShadowDatabaseCallback shadowDatabaseCallback,
                                     String hotelId,
                                     String apiname,
                                     String searchcode,
                                     String cityCode,
                                     String check_in,
                                     String check_out,
                                     String noofrooms,
                                     String hotel_city,
                                     String nat,
                                     String adult,
                                     String child,
                                     String ctype,
                                     String paxstr) {
        // Both dates are converted before they go into the map. The target format is whatever
        // STimeUtil.hotelgetroomsDateformat produces.
        check_in = STimeUtil.hotelgetroomsDateformat(check_in);
        check_out = STimeUtil.hotelgetroomsDateformat(check_out);
        setApi();
        // A null or empty pax string is sent as "0", so the paxstr key always has a value.
        if (paxstr == null || paxstr.isEmpty())
            paxstr = "0";
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<String, String>();
        reqParams.put("hotelid", hotelId);
        // This endpoint takes the API name under the key "apina", not the "apiname" key used by
        // the hotel details request.
        reqParams.put("apina", apiname);
        reqParams.put("searchcode", searchcode);
        reqParams.put("CheckIndate", check_in);
        reqParams.put("CheckOutdate", check_out);
        reqParams.put("NoOfRooms", noofrooms);
        reqParams.put("HotelCity", hotel_city);
        reqParams.put("nationality", nat);
        reqParams.put("Adult", adult);
        reqParams.put("Child", child);
        reqParams.put("CityCode", cityCode);
        reqParams.put("ctype", ctype);
        reqParams.put("paxstr", paxstr);
        reqParams.put("ReqType", "json");

        retrofitHelper.callApiGETXML("getRoomhotelresult", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String result) {
                Log.d("_D", "success: GetHotelDetailsBL");
                // The non-greedy pattern strips each tag on its own and keeps the JSON text
                // between them.
                String result2 = result.replaceAll("\\<.*?\\>", "");
                Log.d("_D", "aftr conv: GetHotelDetailsBL" +
                        result2);

                // Gson gives null for an empty body. The null is replaced with an empty array, so
                // the caller gets an empty list.
                HotelGetRoom[] rooms = new Gson().fromJson(result2, HotelGetRoom[].class);
                if (rooms == null)
                    rooms = new HotelGetRoom[0];
                List<HotelGetRoom> responseList =
                        Arrays.asList(rooms);

                // The first room's description is logged only when a room exists, which avoids an
                // index error on an empty list.
                if (!responseList.isEmpty())
                    Log.d("_D", "aftr obj: GetHotelDetailsBL" +
                            responseList.get(0).getRoomDescription());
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
