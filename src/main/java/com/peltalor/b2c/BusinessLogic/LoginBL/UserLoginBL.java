package com.peltalor.b2c.BusinessLogic.LoginBL;

import android.content.Context;

import com.google.gson.Gson;
import com.peltalor.b2c.DatabaseHelper.ShadowDBHelper;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.CityTable;
import com.peltalor.b2c.NetworkService.RetrofitHelper;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.SUtil;

import java.util.LinkedHashMap;

/**
 * User account calls plus the one-time city download. All of them share one lazily created
 * RetrofitHelper.
 */
public class UserLoginBL {
    static RetrofitHelper retrofitHelper;

    /***
     * Set Api
     */
    static void setApi(){
        // Created on first use and reused by every method here.
        if(retrofitHelper == null) retrofitHelper = new RetrofitHelper();
    }

    /**
     * To login the user
     * @param callback For response
     * @param emailOrMobile to get username login
     * @param password To get the password
     */
    public static void loginuser(ShadowDatabaseCallback callback, String emailOrMobile, String password) {
            setApi();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("Email", emailOrMobile);
        params.put("Password", password);
        params.put("ipAddress", SUtil.getLocalIpAddress());
        retrofitHelper.callApiPOSTMethodMap("userLogin",String.class, callback,params);
    }

    /**
     * To Register the user
     * @param callback For response
     * @param name To get name
     * @param email To get email
     * @param password To get the password
     * @param mobileno To get the mobile number
     */
    public static void registeruser(ShadowDatabaseCallback callback, String title, String name,String lastname, String
            dob, String email, String mobileno, String password) {
        setApi();
        setApi();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("Title", title);
        params.put("FirstName", name);
        params.put("LastName", lastname);
        params.put("DOB", dob);
        params.put("Email", email);
        params.put("Mobile", mobileno);

        params.put("Password", password);
        // ConfirmPassword is filled from the same value, so the two always match. Any check that
        // the user typed it twice must happen before this call.
        params.put("ConfirmPassword", password);
        // Fields this form does not collect are sent as empty strings rather than left out.
        params.put("Country", "");
        params.put("CountrySk", "");
        params.put("DialCode", "");
        params.put("IsMyBookingPage", "");
        params.put("AddressSk", "");
        params.put("IsUpdateProfile", "");
        params.put("ipAddress", SUtil.getLocalIpAddress());
        retrofitHelper.callApiPOSTMethodMap("userRegister",String.class, callback, params);
    }

    /**
     * To update the user
     * @param callback For response
     * @param name To get name
     * @param email To get email
     * @param mobileno To get the mobile number
     */
    public static void updateuser(ShadowDatabaseCallback callback, String userId, String title, String name, String lastname, String dob,
                                  String email, String mobileno, String password) {
        setApi();
        setApi();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("Id", userId);
        params.put("Title", title);
        params.put("FirstName", name);
        params.put("LastName", lastname);
        params.put("DOB", dob);
        params.put("Email", email);
        params.put("Mobile", mobileno);
        params.put("Password", password);
        // As in registeruser, ConfirmPassword mirrors Password and uncollected fields go as empty
        // strings.
        params.put("ConfirmPassword", password);
        params.put("Country", "");
        params.put("CountrySk", "");
        params.put("DialCode", "");
        params.put("IsMyBookingPage", "");
        params.put("AddressSk", "");
        params.put("IsUpdateProfile", "");
        params.put("ipAddress", SUtil.getLocalIpAddress());
        retrofitHelper.callApiPOSTMethodMap("updateUser",String.class, callback, params);
    }

    /**
     * To update the password
     * @param userId to pass the user id
     * @param newPassword to pass the to be changed password
     */
    public static void updatepassword(ShadowDatabaseCallback callback,String userId, String newPassword) {
        setApi();
        setApi();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("Id", userId);
        params.put("Password", newPassword);
        retrofitHelper.callApiPOSTMethodMap("updatePassword",String.class, callback, params);
    }

    /**
     * To Get the Agent wallet point
     * @param id to get agencyo id
     * @param callback For response
     */
    public static void getAgentWallet(ShadowDatabaseCallback callback, String id){
        setApi();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("Id", id);
        params.put("ipAddress", SUtil.getLocalIpAddress());
        retrofitHelper.callApiPOSTMethodMap("getAgentWallet",String.class, callback, params);
    }

    /**
     * To get the forgot password
     * @param userName user name of the account
     * @param callback To where you need to return the response
     */
    public static void forgotpassword(ShadowDatabaseCallback callback, String userName){
        setApi();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("UserName", userName);
        // This call uses GET and asks for an XML reply.
        params.put("ReqType", "XML");
        retrofitHelper.callApiGETXML("forgotpassword",String.class, callback,params);
    }

    /**
     * To get the cities
     * @param callback response of cities
     */
    public static void getCities(Context context, ShadowDatabaseCallback callback){
        setApi();
        SSharedPrefUtil spu = new SSharedPrefUtil(context, "settings");
        // Once the cities are stored, later calls succeed at once with "success" and make no
        // network request.
        if(spu.getValue("isLoadCities", false)) {
            callback.success("success");
            return ;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("CountrySk", "1");
        params.put("ReqType", "xml");
        retrofitHelper.callApiGETXML("getCities",String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String localRes) {
                // "." does not cross line breaks, so each line loses everything from its first '<'
                // to its last '>'. The JSON must sit on lines with no angle brackets; for example,
                // "<a>[1]</a>" on one line becomes "".
                String temp = localRes.replaceAll("<.*>","");
                ShadowDBHelper.insertall(new Gson().fromJson(temp, CityTable.class).getTable(), new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object localRes) {
                        // The flag is set only after the insert commits, so a failed download or
                        // insert is retried on the next call.
                        spu.setValue("isLoadCities", true);
                        callback.success(localRes);
                    }

                    @Override
                    public void failure(String localRes) {
                        callback.failure(localRes);
                    }
                });
            }

            @Override
            public void failure(String localRes) {
                callback.failure(localRes);
            }
        },params);
    }
}
