/*
 * Requests hotel search results from the "gethotelresult" endpoint and hands each parsed
 * HotelResult list to the caller's callback. The request map copies city, dates, occupancy,
 * nationality, user key and up to four rooms, each with three child ages, from HotelResultParams.
 * A sup value of "ph" sends one request for the extranet supplier; any other value sends one
 * request per loop pass over a static supplier table. Each response has its tags removed by a
 * regex matcher loop before Gson parses it. A static counter is raised in each failure callback,
 * stored on the params object as its supplier count, and reset to zero as the last step of
 * getHotelResult.
 */
package com.peltalor.b2c.BusinessLogic;

import android.util.Log;

import com.google.gson.Gson;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.HotelResult;
import com.peltalor.b2c.Model.HotelResultParams;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GetHotelResultApiCallBL {

    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    static RetrofitHelper retrofitHelper;
    /**
     * Counts failed supplier calls. getHotelResult sets it back to zero at its end, so its value
     * in a failure callback depends on whether that callback runs before or after the reset.
     */
    static int supplier_success_count;
    /**
     * Suppliers named in the request when sup is not "ph". The loop below reads only index 0.
     */
    static String[] hotelsuppliers = new String[]{"HotelBeds"};

    public static void getHotelResult(ShadowDatabaseCallback shadowDatabaseCallback,
                                      HotelResultParams hotelResultParams,
                                      String sup) {
        setApi();

        // LinkedHashMap keeps the keys in the order they are put below.
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<>();

        reqParams.put("HotelCity", hotelResultParams.getHotelCity());
        reqParams.put("CityCode", hotelResultParams.getCityCode());
        reqParams.put("ZoneCode", hotelResultParams.getZoneCode());
        reqParams.put("ctype", hotelResultParams.getCtype());
        reqParams.put("CheckIndate", hotelResultParams.getCheckIndate());
        reqParams.put("CheckOutdate", hotelResultParams.getCheckOutdate());
        reqParams.put("Adult", hotelResultParams.getAdult());
        reqParams.put("Child", hotelResultParams.getChild());
        reqParams.put("NoOfRooms", hotelResultParams.getNoOfRooms());

        // Room 1 occupancy. Rooms 2 to 4 follow the same pattern, with the child-age keys suffixed
        // 21 to 23, 31 to 33 and 41 to 43.
        reqParams.put("AdultPerRoom1", hotelResultParams.getAdultPerRoom1());
        reqParams.put("ChildrenPerRoom1", hotelResultParams.getChildrenPerRoom1());
        reqParams.put("ChildAge1", hotelResultParams.getChildAge1());
        reqParams.put("ChildAge2", hotelResultParams.getChildAge2());
        reqParams.put("ChildAge3", hotelResultParams.getChildAge3());

        reqParams.put("AdultPerRoom2", hotelResultParams.getAdultPerRoom2());
        reqParams.put("ChildrenPerRoom2", hotelResultParams.getChildrenPerRoom2());
        reqParams.put("ChildAge21", hotelResultParams.getChildAge21());
        reqParams.put("ChildAge22", hotelResultParams.getChildAge22());
        reqParams.put("ChildAge23", hotelResultParams.getChildAge23());

        reqParams.put("AdultPerRoom3", hotelResultParams.getAdultPerRoom3());
        reqParams.put("ChildrenPerRoom3", hotelResultParams.getChildrenPerRoom3());
        reqParams.put("ChildAge31", hotelResultParams.getChildAge31());
        reqParams.put("ChildAge32", hotelResultParams.getChildAge32());
        reqParams.put("ChildAge33", hotelResultParams.getChildAge33());

        reqParams.put("AdultPerRoom4", hotelResultParams.getAdultPerRoom4());
        reqParams.put("ChildrenPerRoom4", hotelResultParams.getChildrenPerRoom4());
        reqParams.put("ChildAge41", hotelResultParams.getChildAge41());
        reqParams.put("ChildAge42", hotelResultParams.getChildAge42());
        reqParams.put("ChildAge43", hotelResultParams.getChildAge43());

        reqParams.put("nationality", hotelResultParams.getNationality());
        reqParams.put("ReqType", "json");
        reqParams.put("User_SK", hotelResultParams.getUserSk());

        // A null sup is treated as empty, so the equalsIgnoreCase call cannot throw and control
        // falls through to the supplier loop.
        if (sup == null) {
            sup = "";
        }
        // "ph" in any case, e.g. "PH", selects the extranet branch.
        if (sup.equalsIgnoreCase("ph")) {
            reqParams.put("supplier", "HotelExtranet");
            retrofitHelper.callApiGETXML("gethotelresult", String.class, new ShadowDatabaseCallback<String>() {
                @Override
                public void success(String result) {
                    // Strip the XML tags wrapping the JSON payload
                    StringBuffer sb = new StringBuffer();
                    // appendReplacement copies the text before each tag and drops the tag, and
                    // appendTail copies what follows the last tag. For example,
                    // "<string>[{..}]</string>" yields "[{..}]".
                    Pattern regex = Pattern.compile("\\<.*?\\>");
                    Matcher matcher = regex.matcher(result);
                    Log.e("hoteldevg", "BL _succhsupcunt" + hotelResultParams.getSupplier_count());
                    // An exception here is only logged, and parsing then goes on with whatever
                    // text sb holds so far.
                    try {
                        while (matcher.find())

                            matcher.appendReplacement(sb, "");
                        matcher.appendTail(sb);

                    } catch (Exception e) {
                        Log.e("exception", e.toString());
                    }
                    // Gson returns null for an empty body. That null is replaced by an empty
                    // array, so the caller receives an empty list instead of null.
                    HotelResult[] parsed = new Gson().fromJson(sb.toString(), HotelResult[].class);
                    List<HotelResult> responseList =
                            Arrays.asList(parsed != null ? parsed : new HotelResult[0]);
                    // The first name is logged only when there is one, which avoids an index error
                    // on an empty list.
                    if (!responseList.isEmpty())
                        Log.d("_D", "success: LIST " + responseList.get(0).getHotelName());
                    shadowDatabaseCallback.success(responseList);
                }

                @Override
                public void failure(String error) {
                    Log.e("hoteldevg", "BL failhsupcunt" + hotelResultParams.getSupplier_count());
                    // The counter is incremented before it is stored, so the first failure after a
                    // reset stores 1.
                    hotelResultParams.setSupplier_count(++supplier_success_count);
                    shadowDatabaseCallback.failure(error);
                }
            }, reqParams);
        } else {
            // With a bound of 1, only hotelsuppliers[0] ("HotelBeds") is requested.
            for (int i = 0; i < 1; i++) {


                // The same map is reused, and put replaces any earlier "supplier" value on each
                // pass.
                reqParams.put("supplier", hotelsuppliers[i]);
                retrofitHelper.callApiGETXML("gethotelresult", String.class, new ShadowDatabaseCallback<String>() {
                    @Override
                    public void success(String result) {
                        // This callback mirrors the "ph" branch: it strips the tags, parses into
                        // HotelResult, substitutes an empty list for null, and forwards the
                        // result.
                        StringBuffer sb = new StringBuffer();
                        Pattern regex = Pattern.compile("\\<.*?\\>");
                        Matcher matcher = regex.matcher(result);
                        Log.e("hoteldevg", "BL _succhsupcunt" + hotelResultParams.getSupplier_count());
                        try {
                            while (matcher.find())

                                matcher.appendReplacement(sb, "");
                            matcher.appendTail(sb);

                        } catch (Exception e) {
                            Log.e("exception", e.toString());
                        }
                        HotelResult[] parsed = new Gson().fromJson(sb.toString(), HotelResult[].class);
                        List<HotelResult> responseList =
                                Arrays.asList(parsed != null ? parsed : new HotelResult[0]);
                        if (!responseList.isEmpty())
                            Log.d("_D", "success: LIST " + responseList.get(0).getHotelName());
                        shadowDatabaseCallback.success(responseList);

                    }

                    @Override
                    public void failure(String error) {
                        Log.e("hoteldevg", "BL failhsupcunt" + hotelResultParams.getSupplier_count());
                        // This works as in the "ph" branch: the shared counter is incremented and
                        // then written to the params object before the error is passed on.
                        hotelResultParams.setSupplier_count(++supplier_success_count);
                        shadowDatabaseCallback.failure(error);
                    }
                }, reqParams);
            }
        }
        // The reset runs right after the request has been handed to the helper, so the next search
        // starts counting from zero.
        supplier_success_count = 0;
    }

}
