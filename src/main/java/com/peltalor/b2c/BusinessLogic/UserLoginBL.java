/*
 * Sends login, forgot-password and city-list requests through one lazily built static
 * RetrofitHelper and passes each reply to the caller's callback. Unless a saved flag says cities
 * are already stored, getCities downloads them, strips tag text from the reply, parses it with
 * Gson, inserts the rows through ShadowDBHelper, and only then sets the flag.
 */
package com.peltalor.b2c.BusinessLogic;

import android.content.Context;

import com.google.gson.Gson;
import com.peltalor.b2c.DatabaseHelper.ShadowDBHelper;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.CityTable;
import com.peltalor.b2c.NetworkService.RetrofitHelper;
import com.peltalor.b2c.Util.SSharedPrefUtil;

import java.util.LinkedHashMap;

public class UserLoginBL {

    /**
     * Shared by every method here. setApi builds it on first use, and later calls reuse it.
     */
    static RetrofitHelper retrofitHelper;

    /**
     * Create api
     */
    static void setApi() {
        if (retrofitHelper == null) {
            retrofitHelper = new RetrofitHelper();
        }
    }

    /**
     * Login api call
     *
     * @param iShadowDatabaseCallback callback
     * @param userName                user name
     * @param password                password
     */
    public static void loginuser(ShadowDatabaseCallback iShadowDatabaseCallback, String userName, String password) {
        setApi();

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("UserName", userName);
        linkedHashMap.put("Password", password);
        linkedHashMap.put("ReqType", "XML");
        retrofitHelper.callApiGETXML("login", String.class, iShadowDatabaseCallback, linkedHashMap);
    }

    /**
     * Method for forgot password.
     *
     * @param iShadowDatabaseCallback callback
     * @param userName                user name
     */
    public static void forgotpassword(ShadowDatabaseCallback iShadowDatabaseCallback, String userName) {
        setApi();

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("UserName", userName);
        linkedHashMap.put("ReqType", "XML");
        retrofitHelper.callApiGETXML("forgotpassword", String.class, iShadowDatabaseCallback, linkedHashMap);
    }

    /**
     * Method to load cities
     *
     * @param iShadowDatabaseCallback call back
     */
    public static void getCities(Context context, ShadowDatabaseCallback iShadowDatabaseCallback) {
        setApi();
        // The preferences file named settings holds the isLoadCities flag that gates the download.
        final SSharedPrefUtil spu = new SSharedPrefUtil(context, "settings");
        // Cities are downloaded and stored only once
        if (spu.getValue("isLoadCities", false)) {
            // The cached path reports the literal string success, not an insert result.
            iShadowDatabaseCallback.success("success");
            return;
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("CountrySk", "1");
        linkedHashMap.put("ReqType", "xml");
        retrofitHelper.callApiGETXML("getCities", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String result) {
                // The pattern is greedy and the dot does not match line breaks, so on each line it
                // deletes from the first '<' to the last '>'. What remains is parsed as CityTable
                // JSON.
                result = result.replaceAll("<.*>", "");
                final CityTable cityTable = new Gson().fromJson(result, CityTable.class);
                ShadowDatabaseCallback s = new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object result) {
                        // The flag is set only after the insert succeeds, so a failed insert
                        // leaves it false and the next call downloads again.
                        spu.setValue("isLoadCities", true);
                        iShadowDatabaseCallback.success(result);
                    }

                    @Override
                    public void failure(String result) {
                        iShadowDatabaseCallback.failure(result);
                    }
                };
                // The caller learns the outcome only through s, after the insert finishes.
                ShadowDBHelper.insertall(cityTable.getTable(), s);
            }

            @Override
            public void failure(String result) {
                // A network failure passes its message through, and the flag stays unset.
                iShadowDatabaseCallback.failure(result);
            }
        }, linkedHashMap);
    }
}
