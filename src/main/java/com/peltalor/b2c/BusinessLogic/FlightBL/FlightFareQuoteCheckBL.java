package com.peltalor.b2c.BusinessLogic.FlightBL;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.FlightModel.FlightResponseToFareCheck;
import com.peltalor.b2c.Model.FlightModel.FlightSearchRequest;
import com.peltalor.b2c.Model.FlightModel.MulticityFlightSearchRequest;
import com.peltalor.b2c.NetworkService.RetrofitHelper;
import com.peltalor.b2c.Util.SUtil;

import java.util.LinkedHashMap;

/**
 * All four requests share one lazily created RetrofitHelper. They differ only in the endpoint name
 * and the type of search request sent.
 */
public class FlightFareQuoteCheckBL {
    static RetrofitHelper retrofitHelper;

    /***
     * Set Api
     */
    static void setApi(){
        // Created on the first call and then reused by every method in this class.
        if(retrofitHelper == null) retrofitHelper = new RetrofitHelper();
    }

    /**
     * To get the fare quote check of seleceted flight
     * @param callback For response
     * @param flightResponseToFareCheck To pass the selected flight response
     * @param flightSearchRequest To pass the search detail which was originated
     */
    public static void fareQuoteCheck(ShadowDatabaseCallback callback, FlightResponseToFareCheck flightResponseToFareCheck,
                                      FlightSearchRequest flightSearchRequest){
        setApi();
        // LinkedHashMap keeps the keys in the order they are put when the request body is built.
        LinkedHashMap<String, Object > params = new LinkedHashMap<>();
        params.put("FlightSearchResponse", flightResponseToFareCheck);
        params.put("FlightSearchRequest", flightSearchRequest);
        params.put("ipAddress", SUtil.getLocalIpAddress());
        // The raw reply is handed to callback.success as a String, and the caller parses it.
        retrofitHelper.callApiPOSTMethodMapObject("getPriceCheck",String.class, callback, params);
    }

    /**
     * To get the fare rule of selected flight
     * @param callback For response
     * @param flightResponseToFareCheck To pass the selected flight response
     * @param flightSearchRequest To pass the search detail which was originated
     */
    public static void fareRule(ShadowDatabaseCallback callback, FlightResponseToFareCheck flightResponseToFareCheck,
                                FlightSearchRequest flightSearchRequest){
        setApi();
        LinkedHashMap<String, Object > params = new LinkedHashMap<>();
        params.put("FlightSearchResponse", flightResponseToFareCheck);
        params.put("FlightSearchRequest", flightSearchRequest);
        params.put("ipAddress", SUtil.getLocalIpAddress());
        retrofitHelper.callApiPOSTMethodMapObject("getFareRule",String.class, callback, params);
    }

    /**
     * To get the fare quote check of seleceted flight
     * @param callback For response
     * @param flightResponseToFareCheck To pass the selected flight response
     * @param flightSearchRequest To pass the search detail which was originated
     */
    public static void fareQuoteCheckMultiCity(ShadowDatabaseCallback callback, FlightResponseToFareCheck flightResponseToFareCheck,
                                               MulticityFlightSearchRequest flightSearchRequest){
        setApi();
        LinkedHashMap<String, Object > params = new LinkedHashMap<>();
        // The multi-city request goes under the same "FlightSearchRequest" key, so getPriceCheck
        // serves both request shapes.
        params.put("FlightSearchResponse", flightResponseToFareCheck);
        params.put("FlightSearchRequest", flightSearchRequest);
        params.put("ipAddress", SUtil.getLocalIpAddress());
        retrofitHelper.callApiPOSTMethodMapObject("getPriceCheck",String.class, callback, params);
    }

    /**
     * To get the fare rule of selected flight
     * @param callback For response
     * @param flightResponseToFareCheck To pass the selected flight response
     * @param flightSearchRequest To pass the search detail which was originated
     */
    public static void fareRuleMultiCity(ShadowDatabaseCallback callback, FlightResponseToFareCheck flightResponseToFareCheck,
                                         MulticityFlightSearchRequest flightSearchRequest){
        setApi();
        LinkedHashMap<String, Object > params = new LinkedHashMap<>();
        // Uses the same key and getFareRule endpoint as fareRule; only the request type differs.
        params.put("FlightSearchResponse", flightResponseToFareCheck);
        params.put("FlightSearchRequest", flightSearchRequest);
        params.put("ipAddress", SUtil.getLocalIpAddress());
        retrofitHelper.callApiPOSTMethodMapObject("getFareRule",String.class, callback, params);
    }
}
