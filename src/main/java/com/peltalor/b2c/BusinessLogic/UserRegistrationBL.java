package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class UserRegistrationBL {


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
     * Method for new user register
     * @param iShadowDatabaseCallback callback
     * @param title title
     * @param firstName first name
     * @param lastName last name
     * @param address address
     * @param countryName country name
     * @param city city
     * @param cityCode city code
     * @param zipCode zip code
     * @param mobileNumber mobile number
     * @param dateOfBirth date of birth
     * @param email email
     * @param password password
     */
    public static void registeruser(ShadowDatabaseCallback iShadowDatabaseCallback, String title,
                                     String firstName, String lastName, String address, String countryName, String city,
                                     String cityCode, String zipCode, String mobileNumber, String dateOfBirth, String email, String password) {
        setApi();

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("title", title);
        linkedHashMap.put("firstname", firstName);
        linkedHashMap.put("lastname", lastName);
        linkedHashMap.put("Address", address);
        linkedHashMap.put("Country", countryName);
        linkedHashMap.put("CityName", city);
        linkedHashMap.put("CitySk", cityCode);
        linkedHashMap.put("Zipcode", zipCode);
        linkedHashMap.put("MobileNo", mobileNumber);
        linkedHashMap.put("DOB", dateOfBirth);
        linkedHashMap.put("Email", email);
        linkedHashMap.put("Password", password);
        linkedHashMap.put("ReqType", "XML");
        retrofitHelper.callApiGETXML("signup", String.class, iShadowDatabaseCallback, linkedHashMap);
    }

    /**
     * Method to update user details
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
     * @param zipCode zip code
     * @param mobileNumber mobile number
     * @param dateOfBirth date of birth
     * @param email email
     * @param password password
     * @param passportNumber passport number
     */
    public static void updateuser(ShadowDatabaseCallback iShadowDatabaseCallback, String userId, String addressId, String title,
                                   String firstName, String lastName, String address, String countryName, String city,
                                   String cityCode, String zipCode, String mobileNumber, String dateOfBirth, String email, String password, String passportNumber) {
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
        linkedHashMap.put("PassportNumber", passportNumber);
        linkedHashMap.put("ReqType", "XML");
        retrofitHelper.callApiGETXML("updateprofile", String.class, iShadowDatabaseCallback, linkedHashMap);
    }
}
