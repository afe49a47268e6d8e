package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class UpdateUserProfile {

    static RetrofitHelper retrofitHelper;

    /**
     * Create api
     */
    static void setApi() {
        if(retrofitHelper==null) {
            retrofitHelper=new RetrofitHelper();
        }
    }

    /**
     * Method to update user profile
     * @param iShadowDatabaseCallback callback
     * @param userId user id
     * @param addressId address id
     * @param title title
     * @param firstName first name
     * @param lastName last name
     * @param address address
     * @param countryName country name
     * @param city city
     * @param cityCode city code
     * @param zipCode zipcode
     * @param mobileNumber mobile number
     * @param dateOfBirth Date of Birth
     * @param email email
     * @param password password
     * @param profileUrl profile url
     */
    public static void updateprofile(ShadowDatabaseCallback iShadowDatabaseCallback, String userId, String addressId, String title,
                                      String firstName, String lastName, String address, String countryName, String city, String cityCode,
                                      String zipCode, String mobileNumber, String dateOfBirth, String email, String password, String profileUrl) {
        setApi();

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("UserSK", userId);
        linkedHashMap.put("AddressSK", addressId);
        linkedHashMap.put("Title", title);
        linkedHashMap.put("FirstName", firstName);
        linkedHashMap.put("LastName", lastName);
        linkedHashMap.put("Address", address);
        linkedHashMap.put("Country", countryName);
        linkedHashMap.put("CityName", city);
        linkedHashMap.put("CitySk", cityCode);
        linkedHashMap.put("Zipcode", zipCode);
        linkedHashMap.put("MobileNo", mobileNumber);
        linkedHashMap.put("DOB", dateOfBirth);
        linkedHashMap.put("Email", email);
        linkedHashMap.put("Password", password);
        linkedHashMap.put("ProfileImage", profileUrl);
        linkedHashMap.put("ReqType", "XML");
        retrofitHelper.callApiGETXML("updateprofile", String.class, iShadowDatabaseCallback, linkedHashMap);
    }
}
