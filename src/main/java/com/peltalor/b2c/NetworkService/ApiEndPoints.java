/*
 * Declares the app's HTTP calls as a Retrofit service interface, so Retrofit generates an
 * implementation that turns each method into one request against the base URL it was built with.
 * Every method returns an unstarted Call<ResponseBody>, so the caller chooses whether to run it
 * synchronously or asynchronously and must parse the raw body itself. Parameters travel in one of
 * three ways: as form fields in a POST body, as query parameters on a GET, or as a request body
 * written by a converter. Nothing in the interface orders the calls, so callers decide the
 * sequence of steps such as price check, booking and payment.
 */
package com.peltalor.b2c.NetworkService;

import com.peltalor.b2c.Model.FlightModel.MulticityFlightSearchRequest;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

//APIEndPoints interface for retrofit to call end point methods
public interface ApiEndPoints {

    /**
     * FieldMap entries are form-encoded into the POST body, so login values stay out of the URL;
     * Retrofit rejects a null key or value in the map with an IllegalArgumentException when it
     * builds the request.
     */
    @FormUrlEncoded
    @POST("/profile.asmx/Login")
    Call<ResponseBody> login(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/profile.asmx/UserRegistration")
    Call<ResponseBody> signup(@FieldMap Map<String, String> params);


    /**
     * QueryMap entries are URL-encoded and appended to the URL as query parameters; an empty map
     * sends the bare path.
     */
    @GET("/profile.asmx/GetProfile")
    Call<ResponseBody> getProfile(@QueryMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/profile.asmx/UpdateProfile")
    Call<ResponseBody> updateprofile(@FieldMap Map<String, String> params);


    @GET("/profile.asmx/GetCityName")
    Call<ResponseBody> getCities(@QueryMap Map<String, String> params);


    @GET("/profile.asmx/ForgotPassword")
    Call<ResponseBody> forgotpassword(@QueryMap Map<String, String> params);


    /**
     * A leading slash makes the path absolute from the host root, so any path in the base URL is
     * dropped: with a base ending in /api/, this resolves to host/Pay.aspx, not host/api/Pay.aspx.
     */
    @GET("/Pay.aspx")
    Call<ResponseBody> pay(@QueryMap Map<String, String> params);



    /**
     * The one-way and multi-way searches use separate endpoints with the same flat
     * String-to-String shape, so every search value is sent as a string query value.
     */
    @GET("/FlightService.asmx/FlightResult")
    Call<ResponseBody> flightresult(@QueryMap Map<String ,String> param);


    @GET("/FlightService.asmx/FlightResultMultiWay")
    Call<ResponseBody> flightresultMultiway(@QueryMap Map<String ,String> param);


    @GET("/hotelservice.asmx/JactravelPrebook")
    Call<ResponseBody> JactravelPrebook(@QueryMap Map<String, String> params);


    /**
     * With no leading slash the path resolves relative to the base URL, so a base of host/api/
     * gives host/api/hotelService.asmx/pricelineFinalbooking; the casing is sent as written here.
     */
    @GET("hotelService.asmx/pricelineFinalbooking")
    Call<ResponseBody> pricelineFinalbooking(@QueryMap Map<String, String> params);


    @GET("/hotelservice.asmx/GetDestinationList")
    Call<ResponseBody> GetHotelDestinationList(@QueryMap Map<String, String> params);


    /**
     * The cab and hotel services both expose GetDestinationList, and only the service path
     * separates them, so this method and GetHotelDestinationList cannot stand in for each other.
     */
    @GET("/CabService.asmx/GetDestinationList")
    Call<ResponseBody> GetDestinationList(@QueryMap Map<String, String> params);


    @GET("/CabService.asmx/Getcabresult")
    Call<ResponseBody> Getcabresult(@QueryMap Map<String, String> params);


    @GET("/CabService.asmx/BindCarRules")
    Call<ResponseBody> BindCarRules(@QueryMap Map<String, String> params);


    @GET("/CabService.asmx/GetStationCompanyName")
    Call<ResponseBody> GetStationCompanyName(@QueryMap Map<String, String> params);


    @GET("/CabService.asmx/CarStationRequest")
    Call<ResponseBody> CarStationRequest(@QueryMap Map<String, String> params);


    @GET("/CabService.asmx/CabFinalbooking")
    Call<ResponseBody> CabFinalbooking(@QueryMap Map<String, String> params);


    /**
     * The ResponseBody from a completed call holds an open connection until it is read fully or
     * closed.
     */
    @GET("/hotelservice.asmx/JacFinalbooking")
    Call<ResponseBody> jacFinalbooking(@QueryMap Map<String, String> params);


    @GET("/hotelservice.asmx/HotelExtranetFinalbooking")
    Call<ResponseBody> hotelExtranetFinalbooking(@QueryMap Map<String, String> params);


    @GET("/hotelservice.asmx/HotelbedsFinalbooking")
    Call<ResponseBody> hotelsBedsFinalBooking(@QueryMap Map<String, String> params);


    @GET("/hotelservice.asmx/MikiFinalbooking")
    Call<ResponseBody> mikiFinalbooking(@QueryMap Map<String, String> params);


    @GET("/hotelservice.asmx/HotelBedsratecomments")
    Call<ResponseBody> hotelBedsratecomments(@QueryMap Map<String, String> params);


    /**
     * This is also a relative path, so it keeps any path segment of the base URL, unlike the
     * slash-prefixed hotelservice calls around it.
     */
    @GET("hotelService.asmx/getroom")
    Call<ResponseBody> getRoomhotelresult(@QueryMap Map<String, String> params);


    @GET("/hotelservice.asmx/GTAFarecheck")
    Call<ResponseBody> GTAFarecheck(@QueryMap Map<String, String> params);


    @GET("/hotelservice.asmx/GTAFinalbooking")
    Call<ResponseBody> gtaFinalbooking(@QueryMap Map<String, String> params);


    @GET("/hotelservice.asmx/GetHotelDetails")
    Call<ResponseBody> gethoteldetails(@QueryMap Map<String, String> params);


    /**
     * A Call can run only once; to repeat a search, clone it or call this method again.
     */
    @GET("/hotelservice.asmx/GetHotelResult")
    Call<ResponseBody> gethotelresult(@QueryMap Map<String, String> params);

    @GET("/hotelservice.asmx/HotelBedsCheckrates")
    Call<ResponseBody> hotelBedsCheckrates(@QueryMap Map<String, String> params);

    @GET("/hotelservice.asmx/HotelsProAvailbilityCheck")
    Call<ResponseBody> hotelsProAvailbilityCheck(@QueryMap Map<String, String> params);

    @GET("/hotelservice.asmx/HotelsProProvision")
    Call<ResponseBody> hotelsProProvision(@QueryMap Map<String, String> params);

    @GET("/hotelservice.asmx/HotelsProFinalbooking")
    Call<ResponseBody> hotelsProFinalBooking(@QueryMap Map<String, String> params);

    @GET("/hotelservice.asmx/RestelEssentialInformation")
    Call<ResponseBody> restelEssentialInformation(@QueryMap Map<String, String> params);

    @GET("hotelservice.asmx/GetRestelcancelpolicy")
    Call<ResponseBody> getRestelcancelpolicy(@QueryMap Map<String, String> params);

    @GET("/hotelservice.asmx/RestelFinalbooking")
    Call<ResponseBody> restelFinalbooking(@QueryMap Map<String, String> params);

    @GET("hotelService.asmx/DOTWFinalBooking")
    Call<ResponseBody> dotwFinalbooking(@QueryMap Map<String, String> params);

    @GET("hotelservice.asmx/DOTWGetRoomBookPrepare")
    Call<ResponseBody> DOTWGetRoomBookPrepare(@QueryMap Map<String, String> params);

    /**
     * Booking data goes as form fields in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("flightservice.asmx/FlightBooking")
    Call<ResponseBody> flightbooking(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("flightservice.asmx/PaymentInfo")
    Call<ResponseBody> flightPaymentInfo(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("flightservice.asmx/GetFareQuote")
    Call<ResponseBody> fareQuoteCheck(@FieldMap Map<String, String> params);


    /**
     * PaymentInfo and APIBookingTransaction exist on both flightservice and hotelservice, so the
     * Java method name chosen decides which service is called.
     */
    @FormUrlEncoded
    @POST("hotelservice.asmx/PaymentInfo")
    Call<ResponseBody> hotelPaymentInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("flightservice.asmx/APIBookingTransaction")
    Call<ResponseBody> apibookingtransaction(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hotelservice.asmx/APIBookingTransaction")
    Call<ResponseBody> hotelbookingapitransaction(@FieldMap Map<String, String> params);

    @GET("hotelservice.asmx/GetNationality")
    Call<ResponseBody> GetNationality(@QueryMap Map<String, String> params);


    @GET("myaccountlistservice.asmx/GetCancelBookingList")
    Call<ResponseBody> getBookingCancelList(@QueryMap Map<String, String> params);


    @GET("bookinglistservice.asmx/GetBookingList")
    Call<ResponseBody> getBookingDetailByTripID(@QueryMap Map<String, String> params);


    @GET("myaccountlistservice.asmx/GetBookingList")
    Call<ResponseBody> getBookingList(@QueryMap Map<String, String> params);


    /**
     * The RequestBody is sent unchanged, with no converter, and carries its own media type; each
     * Path value is URL-encoded into its placeholder, so merchantId M1, orderid 42 and
     * transactionid 7 give merchant/M1/order/42/transaction/7.
     */
    @PUT("merchant/{merchantId}/order/{orderid}/transaction/{transactionid}")
    Call<ResponseBody> createEBLPayment(@Body RequestBody params, @Path("merchantId") String merchantId, @Path("orderid") String orderNum, @Path("transactionid") String transactionRef);


    /**
     * This method and the next post to the same relative path 47/, so the form fields alone tell
     * creating a payment apart from verifying it.
     */
    @FormUrlEncoded
    @POST("47/")
    Call<ResponseBody> createEBLSKYPayment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("47/")
    Call<ResponseBody> createVerifyEBLSKYPayment(@FieldMap Map<String, String> params);

    /**
     * Creating a token and verifying one share API/v6/, so the content of the RequestBody alone
     * sets which operation the server runs.
     */
    @POST("API/v6/")
    Call<ResponseBody> createAndGetDPOToken(@Body RequestBody params);

    @POST("API/v6/")
    Call<ResponseBody> verifyDPOToken(@Body RequestBody params);
    //My Account Extranet API

    @POST("login/")
    Call<ResponseBody> userLogin(@Body Map<String, String> params);


    /**
     * A String body is written by the Retrofit converter, so its exact form on the wire depends on
     * that converter and not on this declaration.
     */
    @POST("getautocompleteforairportcode/")
    Call<ResponseBody> getautocompleteforairportcode(@Body String params);

    /**
     * A Map of String to Object lets nested values such as lists or maps be written into the body,
     * which the String-only maps cannot carry.
     */
    @POST("getLocationMaster/")
    Call<ResponseBody> getLocationMaster(@Body Map<String, Object> params);

    /**
     * This method and searchFlightsMultiCity share searchflights/; this one sends a flat string
     * map as the body.
     */
    @POST("searchflights/")
    Call<ResponseBody> getSearchFlightResult(@Body Map<String, String> params);

    /**
     * The MulticityFlightSearchRequest object is written by the converter into the same endpoint's
     * body, so its field names shape the JSON the server receives.
     */
    @POST("searchflights/")
    Call<ResponseBody> searchFlightsMultiCity(@Body MulticityFlightSearchRequest params);

    //getfarerule

    @POST("getfarerule/")
    Call<ResponseBody> getFareRule(@Body Map<String, Object> params);


    //pricecheck


    @POST("pricecheck/")
    Call<ResponseBody> getPriceCheck(@Body Map<String, Object> params);


    //invokePaymentProcess
    @POST("invokePaymentProcess/")
    Call<ResponseBody> getInvokePaymentProcess(@Body Map<String, Object> params);


    //createBookingTransaction
    @POST("createBookingTransaction/")
    Call<ResponseBody> createBookingTransaction(@Body Map<String, Object> params);


    //UpdatePaymentProcess
    @POST("updatePaymentProcess/")
    Call<ResponseBody> updatePaymentProcess(@Body Map<String, Object> params);


    /**
     * Registration data travels as a converted request body rather than as form fields, unlike the
     * older signup call.
     */
    @POST("CreateOrUpdateCustomerProfile/")
    Call<ResponseBody> userRegister(@Body Map<String, String> params);


    /**
     * The password map is sent in the body, so it stays out of the URL.
     */
    @POST("changeLoggedUserPassword/")
    Call<ResponseBody> updatePassword(@Body Map<String, String> params);


    /**
     * Profile updates share the body style of userRegister but post to a different path.
     */
    @POST("UpdateCustomerProfile/")
    Call<ResponseBody> updateUser(@Body Map<String, String> params);

    //getAgentWallet
    @POST("getagentwallet/")
    Call<ResponseBody> getAgentWallet(@Body Map<String, String> params);

    //getUserTripList
    @POST("getUserTripList/")
    Call<ResponseBody> getUserTripList(@Body Map<String, Object> params);


    //getBookingDetailUsingBookingSk
    @POST("getBookingDetailUsingBookingSk/")
    Call<ResponseBody> getBookingDetailUsingBookingSk(@Body Map<String, Object> params);

    //issueTicket
    @POST("issueTicket/")
    Call<ResponseBody> getIssueTicket(@Body Map<String, Object> params);

    //createFinalBooking
    @POST("finalBookingTransaction/")
    Call<ResponseBody> finalBookingTransaction(@Body Map<String, Object> params);

    //GetConvenienceFee
    @POST("GetConvenienceFee/")
    Call<ResponseBody> getConvenienceFee(@Body Map<String, Object> params);

    //getBookingQueueList
    @POST("getBookingQueueList/")
    Call<ResponseBody> getBookingQueueList(@Body Map<String, Object> params);

    //getTicketingQueueList
    @POST("getTicketingQueueList/")
    Call<ResponseBody> getTicketingQueueList(@Body Map<String, Object> params);


    //getTicketingDetailUsingBookingSk
    @POST("getTicketingDetailUsingBookingSk/")
    Call<ResponseBody> getTicketingDetailUsingBookingSk(@Body Map<String, Object> params);


    //getCustomerListForAnguComplete
    @POST("getCustomerListForAnguComplete/")
    Call<ResponseBody> getCustomerList(@Body Map<String, Object> params);


    //getBookingCancelReleasePNR
    @POST("bookingCancel/")
    Call<ResponseBody> getBookingCancelReleasePNR(@Body Map<String, Object> params);


}
