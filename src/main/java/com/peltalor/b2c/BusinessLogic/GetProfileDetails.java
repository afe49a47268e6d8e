/*
 * Loads a user's profile from the "getProfile" endpoint by user key. After stripping tags from the
 * string response, it passes one parsed GetMyProfile object, not a list, to the caller's callback.
 * Requests go through a static RetrofitHelper created on first use.
 */
package com.peltalor.b2c.BusinessLogic;

import android.util.Log;

import com.google.gson.Gson;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.GetMyProfile;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class GetProfileDetails {

    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    static RetrofitHelper retrofitHelper;

    public static void getProfile(ShadowDatabaseCallback shadowDatabaseCallback,
                                  String UserSK) {
        setApi();
        LinkedHashMap<String, String> reqParams = new LinkedHashMap<String, String>();
        reqParams.put("UserSK", UserSK);
        // This endpoint takes the format flag under "RequestType", while the other requests here
        // use "ReqType".
        reqParams.put("RequestType", "json");
        retrofitHelper.callApiGETXML("getProfile", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String result) {
                Log.d("_D", "success: getprofile");
                String result2 = result.replaceAll("\\<.*?\\>", "");
                // The response is parsed as a single object. An empty body gives null from Gson,
                // and that null is forwarded unchanged.
                GetMyProfile getMyProfile = new Gson().fromJson(result2, GetMyProfile.class);
                shadowDatabaseCallback.success(getMyProfile);
            }

            @Override
            public void failure(String error) {
                Log.d("hoteldev", "failure: getprofile");
                shadowDatabaseCallback.failure(error);
            }
        }, reqParams);
    }

}
