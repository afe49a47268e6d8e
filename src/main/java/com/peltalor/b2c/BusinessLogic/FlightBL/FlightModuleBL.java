/*
 * Wraps the flight and booking web service endpoints in static methods. Each method builds a
 * request, sends it through one shared, lazily created RetrofitHelper and reports back through a
 * ShadowDatabaseCallback. The lookup calls (countries, hotel destinations, nationalities, airport
 * codes, saved customers) parse the reply with Gson into model objects before passing it on, and
 * two of them first strip angle-bracket tags. The two search calls do the most work: they match
 * each FlightResult to its segment records by flight id, build joined summary strings, stop labels
 * and total durations per leg, and wrap each result in a FlightService. The booking, payment,
 * ticketing and queue calls only fill an ordered map and hand the caller's callback straight to
 * the helper, and every network method calls setApi first.
 */
package com.peltalor.b2c.BusinessLogic.FlightBL;

import android.util.Log;

import com.google.gson.Gson;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.EBLPaymentGateway.EblPaymentResponse;
import com.peltalor.b2c.Model.FlightModel.AirportMaster;
import com.peltalor.b2c.Model.FlightModel.FareCheckResponse;
import com.peltalor.b2c.Model.FlightModel.FareRuleResponse;
import com.peltalor.b2c.Model.FlightModel.FlightPassengers;
import com.peltalor.b2c.Model.FlightModel.FlightResponseToFareCheck;
import com.peltalor.b2c.Model.FlightModel.FlightResult;
import com.peltalor.b2c.Model.FlightModel.FlightResultArray;
import com.peltalor.b2c.Model.FlightModel.FlightSearchRequest;
import com.peltalor.b2c.Model.FlightModel.FlightService;
import com.peltalor.b2c.Model.FlightModel.Flightdetail;
import com.peltalor.b2c.Model.FlightModel.MulticityFlightSearchRequest;
import com.peltalor.b2c.Model.HotelDesCityList;
import com.peltalor.b2c.Model.HotelNationalityList;
import com.peltalor.b2c.Model.TravellerModel.BookingTravellerDetails;
import com.peltalor.b2c.Model.TravellerModel.CountryResponse;
import com.peltalor.b2c.Model.TravellerModel.TravellerDataFromList;
import com.peltalor.b2c.NetworkService.RetrofitHelper;
import com.peltalor.b2c.Util.STimeUtil;
import com.peltalor.b2c.Util.SUtil;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;

public class FlightModuleBL {
    private static final String TAG = "FlightModuleBL";
    /**
     * Shared by every static call in the class; null until setApi first runs, then reused for
     * every later request.
     */
    static RetrofitHelper retrofitHelper;

    /**
     * Creates the helper only on first use. Every network method calls this before touching
     * retrofitHelper, which would otherwise still be null on the first request.
     */
    static void setApi(){
        if (retrofitHelper == null) {
            retrofitHelper = new RetrofitHelper();
        }
    }
    /**
     * Posts to getLocationMaster with only a ReqType header and turns the JSON reply into a single
     * CountryResponse. The caller's callback is raw-typed, so it receives a plain Object and must
     * cast it to CountryResponse.
     */
    public static void GetCountryList(final ShadowDatabaseCallback callback) {
        setApi();
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("ReqType", "JSON");
        retrofitHelper.callApiPOSTMethodMap("getLocationMaster", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String object) {
                Log.d(TAG, "success: getLocationMaster"+object);
                // If the reply text is not valid JSON, Gson throws here inside success, so neither
                // the caller's success nor its failure is reached.
                CountryResponse countryDataRes = new Gson().fromJson(object.toString(), CountryResponse.class);
                    callback.success(countryDataRes);
            }
            @Override
            public void failure(String error) {
                Log.d(TAG, "failure: "+error);
                callback.failure(error);
            }
        }, headers);
    }

    /**
     * Looks up hotel destinations for cityName, sent under the Destination key. The caller gets a
     * HotelDesCityList array, not a List as the nationality and airport lookups return.
     */
    public static void GetDestinationList(final ShadowDatabaseCallback callback, String cityName) {
        setApi();
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Destination", cityName);
        headers.put("ReqType", "JSON");
        retrofitHelper.callApiGETXML("GetHotelDestinationList", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String object) {
                Log.d(TAG, "success: "+object);
                // strip the XML wrapper tags around the JSON payload
                String obj = object.replaceAll("\\<.*?>", "");
                Log.d(TAG, "aftr: hoteldestination"+obj);
               // The non-greedy pattern removes each tag on its own, so a reply shaped like
               // "<a>[{...}]</a>" leaves "[{...}]". Any text outside the tags, such as whitespace,
               // stays in the string Gson parses.
               HotelDesCityList[] countryDataRes = new Gson().fromJson(obj, HotelDesCityList[].class);
                callback.success(countryDataRes);
            }
            @Override
            public void failure(String error) {
                Log.d(TAG, "failure: "+error);
                callback.failure(error);
            }
        }, headers);
    }

    /**
     * Fetches the nationality list with the same tag stripping as GetDestinationList, but hands
     * the caller a List instead of an array.
     */
    public static void GetNationalityList(final ShadowDatabaseCallback callback) {
        setApi();
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("ReqType", "JSON");
        retrofitHelper.callApiGETXML("GetNationality", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String object) {
                Log.d(TAG, "success: "+object);
                // strip the XML wrapper tags around the JSON payload
                String obj = object.replaceAll("\\<.*?>", "");
                Log.d(TAG, "aftr: cabresult"+obj);
                // Arrays.asList gives a fixed-size view of the parsed array. The caller can read
                // or replace elements, but add or remove throws UnsupportedOperationException.
                List<HotelNationalityList> hotlnatnList =Arrays.asList(new Gson().fromJson(obj, HotelNationalityList[].class));
                 callback.success(hotlnatnList);
            }
            @Override
            public void failure(String error) {
                Log.d(TAG, "failure: "+error);
                callback.failure(error);
            }
        }, headers);
    }

    /**
     * Airport autocomplete: hint is the only input, and it goes to callApiPOSTMethodStr as a plain
     * string rather than in a header map. The reply is parsed into a fixed-size List of
     * AirportMaster.
     */
    public static void getAirportCode(final ShadowDatabaseCallback callback, String hint) {
        setApi();
        retrofitHelper.callApiPOSTMethodStr("getautocompleteforairportcode", String.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String object) {
                Log.d(TAG, "success: "+object);
                List<AirportMaster> airportCodeResponseList=Arrays.asList(new Gson().fromJson(object, AirportMaster[].class));
   callback.success(airportCodeResponseList);
            }

            @Override
            public void failure(String error) {
                Log.d(TAG, "failure: "+error);
                callback.failure(error);
            }
        }, hint);
    }

    /**
     * Searches one-way or round-trip flights. Every argument becomes a named string value in the
     * request map, and passengers must be non-null because its three counts are read right away.
     * When the search completes, the caller gets a List of FlightService, one per FlightResult,
     * each holding the outbound and return segments that share its flight id.
     */
    public static void getAirplanes(final ShadowDatabaseCallback callback,
                                    String agentId,
                                    String adCode,
                                    String asCode,
                                    String departDate,
                                    String arriveDate,
                                    FlightPassengers passengers, String fPlans, String rtype, boolean directflight) {
        setApi();
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        // String.valueOf turns the integer counts into text, e.g. 2 adults are sent as "2".
        headers.put("Id", agentId);
        headers.put("adult", String.valueOf(passengers.getAdults()));
        headers.put("child", String.valueOf(passengers.getChildren()));
        headers.put("infant", String.valueOf(passengers.getInfants()));
        headers.put("departureLocationId", adCode);
        headers.put("arrivalLocationId", asCode);
        headers.put("departureDate", departDate);
        // Only the exact, case-sensitive value "one" selects one-way, sending way "1" with an
        // empty arrivalDate. Any other value, such as "round", sends way "2" together with
        // arriveDate. A null rtype throws here before any request is made.
        if (rtype.equals("one")) {
            headers.put("way", "1");
            headers.put("arrivalDate", "");
        } else {
            headers.put("arrivalDate", arriveDate);
            headers.put("way", "2");
        }

        headers.put("cabin", fPlans);
        // The boolean goes out as the text "true" or "false".
        headers.put("isDirectFlights", String.valueOf(directflight));
       // The device address is read when the request is built, through SUtil rather than this
       // class's own getLocalIpAddress.
       headers.put("ipAddress",  SUtil.getLocalIpAddress());
        headers.put("APIType", "2");

        retrofitHelper.callApiPOSTMethodMap("getSearchFlightResult", FlightResultArray.class, new ShadowDatabaseCallback() {
            @Override
            public void success(Object object) {

                FlightResultArray ss = new Gson().fromJson(object.toString(), FlightResultArray.class);
                // When the server marks the transaction as not done, failure receives the raw
                // reply text instead of a list. Callers therefore handle a failed search through
                // the same path as a transport error.
                if (ss.getIsTransactionDone()) {

                    List<FlightResult> fResult = ss.getFlightResult();

                    List<FlightService> fs = new ArrayList<>();
                    // Segments for all results arrive as flat lists, and each result picks out its
                    // own below by flight id. The return list is checked for null before use,
                    // since one-way replies may not carry it; the outbound list is assumed to be
                    // present.
                    List<Flightdetail> flightdetails = ss.getFlightdetails();
                    List<Flightdetail> flightreturndetails = ss.getFlightdetailsReturn();

                    // Each FlightResult is updated in place with its summary fields and then
                    // wrapped. The objects the caller receives are therefore the same ones Gson
                    // created.
                    for (FlightResult flightId : fResult) {
                        String toMatch = flightId.getFlightId();

                        // segments of this result, grouped by flight id
                        ArrayList<Flightdetail> temp2 = new ArrayList<>();
                        ArrayList<Flightdetail> temp3 = new ArrayList<>();

                        // A full scan of the outbound list runs once per result, so the work grows
                        // with results times segments.
                        for (int i = 0; i < flightdetails.size(); i++){
                            Flightdetail flightId1 = flightdetails.get(i);

                            String rep = flightId1.getFlightId();


                            // Matching ignores case, so the ids "ab12" and "AB12" fall into the
                            // same group. Segment order within a leg follows the order of the
                            // server's list.
                            if (toMatch.equalsIgnoreCase(rep)){
                                temp2.add(flightdetails.get(i));
                            }

                        }

                        // With no return list, temp3 stays empty and the return block below is
                        // skipped.
                        if (flightreturndetails != null){
                            for (int i = 0; i < flightreturndetails.size(); i++){
                                Flightdetail flightId1 = flightreturndetails.get(i);

                                String rep = flightId1.getFlightId();


                                if (toMatch.equalsIgnoreCase(rep)){
                                    temp3.add(flightreturndetails.get(i));
                                }

                            }
                        }


                        String departuretimeString = "";
                        String avlseat = "";
                        String carrier = "";
                        String airlinenumber = "";
                        String aname = "";


                        String arDeparturetimeString = "";
                        String avlReturnSeat = "";
                        String carrierReturn = "";
                        String airlineReturnNumber = "";
                        String aReturnName = "";



                        // Builds parallel per-leg strings in segment order. For two segments flown
                        // by airlines X and Y, the name string becomes "X,Y," with the trailing
                        // comma kept. Marketing carriers are joined with "~" instead, giving
                        // "X~Y~".
                        for (int m = 0; m < temp2.size(); m++){

                            departuretimeString = departuretimeString + temp2.get(m).getDuration() + ",";
                            aname = aname + temp2.get(m).getAirlineName() + ",";
                            airlinenumber = airlinenumber + temp2.get(m).getFlightNumber() + ",";
                            avlseat = avlseat + temp2.get(m).getAvlSeats() + ",";
                            carrier = carrier + temp2.get(m).getMarketing() + "~";

                        }

                        String waitTime = "";

                        // For n segments this records n-1 layovers, each running from segment j's
                        // arrival date to segment j+1's departure date. A three-segment leg
                        // therefore yields two wait values, and a single segment yields an empty
                        // string.
                        for (int j = 0; j < temp2.size(); j++){

                            if (j < temp2.size() - 1){
                                String fromDate2 = temp2.get(j).getArrivaldate();
                                String tDate2 = temp2.get(j + 1).getDeparturedate();

                                waitTime = waitTime + STimeUtil.differenceintimebyzone(fromDate2, tDate2, null) + ",";
                            }



                        }

                        // Segment durations and layovers are joined into one comma-separated
                        // string, and the unit words are removed before STimeUtil.getTimeCalc
                        // totals them. If a segment read "2hrs 10mins" and the layover "0hrs
                        // 45mins", the string would become "2 10,0 45,".
                        String Duration = departuretimeString + waitTime;
                        Duration = Duration.replace("hrs", "");
                        Duration = Duration.replace("mins", "");


                        // The first segment's departure and the last segment's arrival bound the
                        // leg. temp2 must hold at least one matching segment here, because get on
                        // an empty list throws IndexOutOfBoundsException.
                        flightId.setArrivaltime(temp2.get(temp2.size() - 1).getArrivaldatetime());
                        flightId.setDeparturetime(temp2.get(0).getDeparturedatetime());
                        flightId.setTotalDuration(STimeUtil.getTimeCalc(Duration));
                        // The label is the segment count minus one. One segment gives "0 Stop" and
                        // two give "1 Stop"; three or more switch to the plural, e.g. three
                        // segments give "2 Stops".
                        flightId.setStop(String.valueOf(temp2.size() - 1) + " Stop");

                        if (temp2.size() > 2){
                            flightId.setStop(String.valueOf(temp2.size() - 1) + " Stops");
                        }



                        // The return leg is filled only when this result has matching return
                        // segments.
                        if (temp3.size() != 0){

                            // Repeats the outbound aggregation for the return segments and writes
                            // the results to the return-specific setters. When temp3 is empty,
                            // those fields keep whatever Gson set.
                            for (int n = 0; n < temp3.size(); n++){


                                arDeparturetimeString = arDeparturetimeString + temp3.get(n).getDuration() + ",";
                                aReturnName = aReturnName + temp3.get(n).getAirlineName() + ",";
                                airlineReturnNumber = airlineReturnNumber + temp3.get(n).getFlightNumber() + ",";
                                avlReturnSeat = avlReturnSeat + temp3.get(n).getAvlSeats() + ",";
                                carrierReturn = carrierReturn + temp3.get(n).getMarketing() + "~";

                            }

                            // As for the outbound leg, there is one layover per gap between
                            // consecutive return segments.
                            String waitReturnTime = "";

                            for (int k = 0; k < temp3.size(); k++){

                                if (k < temp3.size() - 1){
                                    String fromReturnDate = temp3.get(k).getArrivaldate();
                                    String tReturnDate = temp3.get(k + 1).getDeparturedate();

                                    waitReturnTime = waitReturnTime + STimeUtil.differenceintimebyzone(fromReturnDate, tReturnDate, null) + ",";
                                }


                            }

                            // The same unit stripping and totaling as Duration, applied to the
                            // return leg only.
                            String Durationreturn = arDeparturetimeString + waitReturnTime;
                            Durationreturn = Durationreturn.replace("hrs", "");
                            Durationreturn = Durationreturn.replace("mins", "");


                            flightId.setReturnDepartureTime(temp3.get(0).getDeparturedatetime());
                            flightId.setReturnArrivalTime(temp3.get(temp3.size() - 1).getArrivaldatetime());
                            flightId.setTotalReturnDuration(STimeUtil.getTimeCalc(Durationreturn));

                            flightId.setAReturnName(aReturnName);
                            flightId.setAirlineReturnNumber(airlineReturnNumber);
                            flightId.setAvlReturnSeats(avlReturnSeat);
                            flightId.setCarrierReturn(carrierReturn);

                            // Same stop-label rule as the outbound leg, e.g. a two-segment return
                            // gives "1 Stop".
                            flightId.setReturnstops(String.valueOf(temp3.size() - 1) + " Stop");
                            if (temp3.size() > 2){
                                flightId.setReturnstops(String.valueOf(temp3.size() - 1) + " Stops");
                            }

                        }


                        flightId.setAname(aname);
                        flightId.setAirlineNumber(airlinenumber);
                        flightId.setAvlSeats(avlseat);
                        flightId.setCarrier(carrier);


                        // The wrapper keeps the grouped segment lists. temp3 is set even when it
                        // is empty, so a one-way result carries an empty return list rather than
                        // null.
                        FlightService singleItem = new FlightService();
                        singleItem.setResult(flightId);
                        singleItem.setFlightdetails(temp2);
                        singleItem.setFlightreturndetails(temp3);

                        fs.add(singleItem);

                    }


                    // Called once per reply with the complete list, which is empty when the server
                    // returned no FlightResult entries.
                    callback.success(fs);
                } else {
                    callback.failure(object.toString());
                }
            }

            @Override
            public void failure(String error) {
                // Transport failures are logged and passed to the caller's failure unchanged.
                Log.e("_D", "failure: "+error);
                callback.failure(error);
            }
        }, headers);


    }


  /**
   * Multi-city search: the whole request object goes to callApiPOSTMethodMultiCity instead of a
   * header map. The first two legs are handled as in getAirplanes. A third leg comes from
   * getFlightdetailsReturn3 and is grouped into temp4 by the same case-insensitive flight id
   * match.
   */
  public static void getAirplanesMultiway(final ShadowDatabaseCallback callback,MulticityFlightSearchRequest request) {
          setApi();


      retrofitHelper.callApiPOSTMethodMultiCity("searchFlightsMultiCity", MulticityFlightSearchRequest.class, new ShadowDatabaseCallback() {
          @Override
          public void success(Object object) {

              FlightResultArray ss = new Gson().fromJson(object.toString(), FlightResultArray.class);
              if (ss.getIsTransactionDone()) {

                  List<FlightResult> fResult = ss.getFlightResult();

                  List<FlightService> fs = new ArrayList<>();
                  List<Flightdetail> flightdetails = ss.getFlightdetails();
                  List<Flightdetail> flightreturndetails = ss.getFlightdetailsReturn();
                  // Third-leg segments for all results; this may be null and is checked before
                  // use, like the second-leg list.
                  List<Flightdetail> flightreturndetailswys = ss.getFlightdetailsReturn3();

                  for (FlightResult flightId : fResult) {
                      String toMatch = flightId.getFlightId();

                      // segments of this result, grouped by flight id
                      ArrayList<Flightdetail> temp2 = new ArrayList<>();
                      ArrayList<Flightdetail> temp3 = new ArrayList<>();
                      ArrayList<Flightdetail> temp4 = new ArrayList<>();

                      for (int i = 0; i < flightdetails.size(); i++){
                          Flightdetail flightId1 = flightdetails.get(i);

                          String rep = flightId1.getFlightId();


                          if (toMatch.equalsIgnoreCase(rep)){
                              temp2.add(flightdetails.get(i));
                          }

                      }

                      if (flightreturndetails != null){
                          for (int i = 0; i < flightreturndetails.size(); i++){
                              Flightdetail flightId1 = flightreturndetails.get(i);

                              String rep = flightId1.getFlightId();


                              if (toMatch.equalsIgnoreCase(rep)){
                                  temp3.add(flightreturndetails.get(i));
                              }

                          }
                      }

                      if (flightreturndetailswys != null){
                          for (int i = 0; i < flightreturndetailswys.size(); i++){
                              Flightdetail flightId1 = flightreturndetailswys.get(i);

                              String rep = flightId1.getFlightId();


                              if (toMatch.equalsIgnoreCase(rep)){
                                  temp4.add(flightreturndetailswys.get(i));
                              }

                          }
                      }


                      // Three sets of accumulators, one per leg, each reset for every result so
                      // that strings never carry over from the previous one.
                      String departuretimeString = "";
                      String avlseat = "";
                      String carrier = "";
                      String airlinenumber = "";
                      String aname = "";


                      String arDeparturetimeString = "";
                      String avlReturnSeat = "";
                      String carrierReturn = "";
                      String airlineReturnNumber = "";
                      String aReturnName = "";

                      String departuretimeString3 = "";
                      String avlReturnSeat3 = "";
                      String carrierReturn3 = "";
                      String airlineReturnNumber3 = "";
                      String aReturnName3 = "";



                      for (int m = 0; m < temp2.size(); m++){

                          departuretimeString = departuretimeString + temp2.get(m).getDuration() + ",";
                          aname = aname + temp2.get(m).getAirlineName() + ",";
                          airlinenumber = airlinenumber + temp2.get(m).getFlightNumber() + ",";
                          avlseat = avlseat + temp2.get(m).getAvlSeats() + ",";
                          carrier = carrier + temp2.get(m).getMarketing() + "~";

                      }

                      // As in getAirplanes, n outbound segments give n-1 layover values.
                      String waitTime = "";

                      for (int j = 0; j < temp2.size(); j++){

                          if (j < temp2.size() - 1){
                              String fromDate2 = temp2.get(j).getArrivaldate();
                              String tDate2 = temp2.get(j + 1).getDeparturedate();

                              waitTime = waitTime + STimeUtil.differenceintimebyzone(fromDate2, tDate2, null) + ",";
                          }



                      }

                      String Duration = departuretimeString + waitTime;
                      Duration = Duration.replace("hrs", "");
                      Duration = Duration.replace("mins", "");


                      // Unlike getAirplanes, all outbound summary fields are set here, before the
                      // later legs are processed.
                      flightId.setDeparturetime(temp2.get(0).getDeparturedatetime());
                      flightId.setArrivaltime(temp2.get(temp2.size() - 1).getArrivaldatetime());

                      flightId.setTotalDuration(STimeUtil.getTimeCalc(Duration));
                      flightId.setAname(aname);
                      flightId.setAirlineNumber(airlinenumber);
                      flightId.setAvlSeats(avlseat);
                      flightId.setCarrier(carrier);

                      flightId.setStop(String.valueOf(temp2.size() - 1) + " Stop");
                      if (temp2.size() > 2){
                          flightId.setStop(String.valueOf(temp2.size() - 1) + " Stops");
                      }



                      // The second leg is processed exactly like the return leg in getAirplanes
                      // and skipped when no segment matches.
                      if (temp3.size() != 0){

                          for (int n = 0; n < temp3.size(); n++){


                              arDeparturetimeString = arDeparturetimeString + temp3.get(n).getDuration() + ",";
                              aReturnName = aReturnName + temp3.get(n).getAirlineName() + ",";
                              airlineReturnNumber = airlineReturnNumber + temp3.get(n).getFlightNumber() + ",";
                              avlReturnSeat = avlReturnSeat + temp3.get(n).getAvlSeats() + ",";
                              carrierReturn = carrierReturn + temp3.get(n).getMarketing() + "~";

                          }

                          String waitReturnTime = "";

                          for (int k = 0; k < temp3.size(); k++){

                              if (k < temp3.size() - 1){
                                  String fromReturnDate = temp3.get(k).getArrivaldate();
                                  String tReturnDate = temp3.get(k + 1).getDeparturedate();

                                  waitReturnTime = waitReturnTime + STimeUtil.differenceintimebyzone(fromReturnDate, tReturnDate, null) + ",";
                              }


                          }

                          String Durationreturn = arDeparturetimeString + waitReturnTime;
                          Durationreturn = Durationreturn.replace("hrs", "");
                          Durationreturn = Durationreturn.replace("mins", "");



                          flightId.setReturnDepartureTime(temp3.get(0).getDeparturedatetime());
                          flightId.setReturnArrivalTime(temp3.get(temp3.size() - 1).getArrivaldatetime());
                          flightId.setTotalReturnDuration(STimeUtil.getTimeCalc(Durationreturn));

                          flightId.setAReturnName(aReturnName);
                          flightId.setAirlineReturnNumber(airlineReturnNumber);
                          flightId.setAvlReturnSeats(avlReturnSeat);
                          flightId.setCarrierReturn(carrierReturn);


                          flightId.setReturnstops(String.valueOf(temp3.size() - 1) + " Stop");
                          if (temp3.size() > 2){
                              flightId.setReturnstops(String.valueOf(temp3.size() - 1) + " Stops");
                          }
                      }


                      // The third leg is filled only when this result has matching third-leg
                      // segments.
                      if (temp4.size() != 0){

                          // The third leg gets the same aggregation as the other legs, written to
                          // the return3 setters. With two segments the carrier string reads "X~Y~"
                          // and the flight numbers read with commas, e.g. "101,202,".
                          for (int n = 0; n < temp4.size(); n++){


                              departuretimeString3 = departuretimeString3 + temp4.get(n).getDuration() + ",";
                              aReturnName3 = aReturnName3 + temp4.get(n).getAirlineName() + ",";
                              airlineReturnNumber3 = airlineReturnNumber3 + temp4.get(n).getFlightNumber() + ",";
                              avlReturnSeat3 = avlReturnSeat3 + temp4.get(n).getAvlSeats() + ",";
                              carrierReturn3 = carrierReturn3 + temp4.get(n).getMarketing() + "~";

                          }

                          String waitReturnTime3 = "";

                          // Layover values for the third leg, one per gap between consecutive
                          // segments.
                          for (int k = 0; k < temp4.size(); k++){

                              if (k < temp4.size() - 1){
                                  String fromReturnDate3 = temp4.get(k).getArrivaldate();
                                  String tReturnDate3 = temp4.get(k + 1).getDeparturedate();

                                  waitReturnTime3 = waitReturnTime3 + STimeUtil.differenceintimebyzone(fromReturnDate3, tReturnDate3, null) + ",";
                              }


                          }

                          // Minreturn3 holds the same kind of joined duration-and-layover string
                          // as Duration, stripped of "hrs" and "mins" before totaling.
                          String Minreturn3 = departuretimeString3 + waitReturnTime3;
                          Minreturn3 = Minreturn3.replace("hrs", "");
                          Minreturn3 = Minreturn3.replace("mins", "");


                          flightId.setReturn3DepartureTime(temp4.get(0).getDeparturedatetime());
                          flightId.setReturn3ArrivalTime(temp4.get(temp4.size() - 1).getArrivaldatetime());
                          flightId.setTotalReturn3Duration(STimeUtil.getTimeCalc(Minreturn3));

                          flightId.setAreturn3name(aReturnName3);
                          flightId.setAirlinereturn3number(airlineReturnNumber3);
                          flightId.setAvlreturn3seats(avlReturnSeat3);
                          flightId.setCarrierreturn3(carrierReturn3);



                          // For example, four third-leg segments give "3 Stops", and one segment
                          // gives "0 Stop".
                          flightId.setReturn3stops(String.valueOf(temp4.size() - 1) + " Stop");
                          if (temp4.size() > 2){
                              flightId.setReturn3stops(String.valueOf(temp4.size() - 1) + " Stops");
                          }

                      }




                      // Each wrapper carries all three segment lists, and a leg with no matches is
                      // an empty list rather than null.
                      FlightService singleItem = new FlightService();
                      singleItem.setResult(flightId);
                      singleItem.setFlightdetails(temp2);
                      singleItem.setFlightreturndetails(temp3);
                      singleItem.setFlightreturndetailsMulti(temp4);

                      fs.add(singleItem);

                  }

                  callback.success(fs);
              } else {
                  // As in the one-way search, a reply not marked done goes to failure with its raw
                  // text.
                  callback.failure(object.toString());
              }
          }

          // Transport failures are forwarded without logging, unlike most other calls in this
          // class.
          @Override
          public void failure(String error) {
                callback.failure(error);
          }
      }, request);
    }

    /**
     * Looks up saved travellers by search text, agent and passenger type. The reply is parsed into
     * a fixed-size List of TravellerDataFromList.
     */
    public static void getCustomerList(final ShadowDatabaseCallback callback, String searchtext, String scode, String paxtype) {
        setApi();
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("SearchCode", searchtext);
        headers.put("AgentId", scode);
        headers.put("PaxType", paxtype);
        retrofitHelper.callApiPOSTMethodMap("getCustomerList", FlightResultArray.class, new ShadowDatabaseCallback<String>() {
            @Override
            public void success(String object) {
                Log.d(TAG, "success: "+object);
                List<TravellerDataFromList> customerDataList=Arrays.asList(new Gson().fromJson(object, TravellerDataFromList[].class));


                callback.success(customerDataList);
            }

            @Override
            public void failure(String error) {
                Log.e("_D", "failure: "+error);
                callback.failure(error);
            }
        }, headers);
    }

    /**
     * Starts a booking. The search response, request, fare rule, price check and traveller list go
     * into the map as objects rather than strings. The caller's callback is passed straight to
     * callApiPOSTMethodMapObject, so the caller handles the raw reply, and LinkedHashMap keeps the
     * keys in insertion order.
     */
    public static void createBookingTransaction(final ShadowDatabaseCallback callback,
                                                String agentId,
                                                String userSk,
                                                FlightResponseToFareCheck flightSearchResponse,
                                                FlightSearchRequest flightSearchRequest,
                                                FareRuleResponse fareRuleResponse,
                                                FareCheckResponse priceCheckResponse,
                                                List<BookingTravellerDetails> travellerDetails,
                                                boolean needTicket) {
        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("agentId",agentId);
        headers.put("userSk",userSk);
        headers.put("flightSearchResponse",flightSearchResponse);
        headers.put("flightSearchRequest",flightSearchRequest);
        headers.put("fareRuleResponse",fareRuleResponse);
        headers.put("priceCheckResponse",priceCheckResponse);
        headers.put("travellerDetails",travellerDetails);
        // needTicket is stored as a Boolean and isMobileBooking as the Integer 1, which is the
        // same on every call from this class.
        headers.put("needTicket",needTicket);
        headers.put("isMobileBooking",1);
        // The device address is read when the request is built.
        headers.put("ipAddress",  SUtil.getLocalIpAddress());

        retrofitHelper.callApiPOSTMethodMapObject("createBookingTransaction", String.class,callback,headers);
    }


    /**
     * Sends the same fields as createBookingTransaction to finalBookingTransaction, with bookingSK
     * added first. flightSearchRequest is typed Object, so either a FlightSearchRequest or a
     * MulticityFlightSearchRequest can be passed.
     */
    public static void createFinalBookingTransaction(final ShadowDatabaseCallback callback,
                                               String bookingSk,
                                               String agentId,
                                               String userSk,
                                               FlightResponseToFareCheck flightSearchResponse,
                                               Object flightSearchRequest,
                                               FareRuleResponse fareRuleResponse,
                                               FareCheckResponse priceCheckResponse,
                                               List<BookingTravellerDetails> travellerDetails,
                                               boolean needTicket) {
        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("bookingSK",bookingSk);
        headers.put("agentId",agentId);
        headers.put("userSk",userSk);
        headers.put("flightSearchResponse",flightSearchResponse);
        headers.put("flightSearchRequest",flightSearchRequest);
        headers.put("fareRuleResponse",fareRuleResponse);
        headers.put("priceCheckResponse",priceCheckResponse);
        headers.put("travellerDetails",travellerDetails);
        headers.put("needTicket",needTicket);
        headers.put("isMobileBooking",1);
        headers.put("ipAddress",  SUtil.getLocalIpAddress());

        retrofitHelper.callApiPOSTMethodMapObject("finalBookingTransaction", String.class,callback,headers);
    }
    /**
     * Uses the same endpoint and the same keys as createBookingTransaction; only the declared type
     * of flightSearchRequest differs, accepting the multi-city request.
     */
    public static void createBookingTransactionMultiCity(final ShadowDatabaseCallback callback,
                                                String agentId,
                                                String userSk,
                                                FlightResponseToFareCheck flightSearchResponse,
                                                MulticityFlightSearchRequest flightSearchRequest,
                                                FareRuleResponse fareRuleResponse,
                                                FareCheckResponse priceCheckResponse,
                                                List<BookingTravellerDetails> travellerDetails,
                                                boolean needTicket) {
        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("agentId",agentId);
        headers.put("userSk",userSk);
        headers.put("flightSearchResponse",flightSearchResponse);
        headers.put("flightSearchRequest",flightSearchRequest);
        headers.put("fareRuleResponse",fareRuleResponse);
        headers.put("priceCheckResponse",priceCheckResponse);
        headers.put("travellerDetails",travellerDetails);
        headers.put("needTicket",needTicket);
        headers.put("isMobileBooking",1);
        headers.put("ipAddress", SUtil.getLocalIpAddress());

        retrofitHelper.callApiPOSTMethodMapObject("createBookingTransaction", String.class,callback,headers);
    }

    /**
     * Reports a gateway payment outcome. id, amount, description, currency and bookingSK are read
     * from eblPaymentResponse, which must be non-null. The four response and transaction strings
     * are sent as given.
     */
    public static void updatePaymentProcess(final ShadowDatabaseCallback callback,
                                                    String bookingSk,
                                            EblPaymentResponse eblPaymentResponse,
                                            String ResponseData,
                                            String ResponseMsg,
                                            String ResponseCode,
                                            String TransactionId) {
        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("id",eblPaymentResponse.getId());
        headers.put("amount",eblPaymentResponse.getAmount());
        headers.put("description",eblPaymentResponse.getDescription());
        headers.put("currency",eblPaymentResponse.getCurrency());
        headers.put("bookingSK",eblPaymentResponse.getBookingSK());
        // Sent as the Integer 0, whereas getInvokePaymentProcess sends supplierId as the string
        // "12".
        headers.put("supplierId",0);
        headers.put("ResponseData",ResponseData);
        headers.put("ResponseMsg",ResponseMsg);
        headers.put("ResponseCode",ResponseCode);
        headers.put("TransactionId",TransactionId);

        retrofitHelper.callApiPOSTMethodMapObject("updatePaymentProcess", String.class,callback,headers);
    }

    /**
     * A single-key request: the given value goes out under "Id". The four methods that follow use
     * the same shape with different endpoints.
     */
    public static void getTicketingDetailUsingBookingSk(final ShadowDatabaseCallback callback,
                                            String id) {
        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("Id",id);

        retrofitHelper.callApiPOSTMethodMapObject("getTicketingDetailUsingBookingSk", String.class,callback,headers);
    }


    /**
     * Same single "Id" request, sent to getBookingDetailUsingBookingSk; the reply reaches the
     * caller unparsed.
     */
    public static void getBookingDetailUsingBookingSk(final ShadowDatabaseCallback callback,
                                                            String id) {
        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("Id",id);

        retrofitHelper.callApiPOSTMethodMapObject("getBookingDetailUsingBookingSk", String.class,callback,headers);
    }

    /**
     * Here the agent id goes under "Id" to getBookingQueueList.
     */
    public static void getBookingQueueUsingAgentId(final ShadowDatabaseCallback callback,
                                                      String id) {
        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("Id",id);

        retrofitHelper.callApiPOSTMethodMapObject("getBookingQueueList", String.class,callback,headers);
    }

    /**
     * Same shape as the booking queue call, sent to getTicketingQueueList.
     */
    public static void getTicketingQueueUsingAgentId(final ShadowDatabaseCallback callback,
                                                   String id) {

        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("Id",id);

        retrofitHelper.callApiPOSTMethodMapObject("getTicketingQueueList", String.class,callback,headers);
    }

    /**
     * Fetches the trip list for the given id, which is sent under "Id".
     */
    public static void getUserTripList(final ShadowDatabaseCallback callback,
                                                   String id) {
        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("Id",id);

        retrofitHelper.callApiPOSTMethodMapObject("getUserTripList", String.class,callback,headers);
    }

    /**
     * Cancels or releases by PNR and booking key. Unlike getIssueTicket, it also sends the device
     * IP.
     */
    public static void getBookingCancelReleasePNR(final ShadowDatabaseCallback callback,
                                                     String pnrNumber, String BookingSk) {
        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("pnrNumber", pnrNumber);
        headers.put("BookingSk", BookingSk);
        headers.put("ipAddress", SUtil.getLocalIpAddress());
        retrofitHelper.callApiPOSTMethodMapObject("getBookingCancelReleasePNR", String.class, callback, headers);
    }

    /**
     * Requests ticket issue. availableBalance is a boxed Double and goes into the map as given,
     * including null.
     */
    public static void getIssueTicket(final ShadowDatabaseCallback callback,
                                        String pnrNumber,String BookingSk,String AgentId,Double availableBalance) {
        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("pnrNumber",pnrNumber);
        headers.put("BookingSk",BookingSk);
        headers.put("AgentId",AgentId);
        headers.put("availableBalance",availableBalance);
        retrofitHelper.callApiPOSTMethodMapObject("getIssueTicket", String.class,callback,headers);
    }

    /**
     * Asks the server for a convenience fee on Amount. ModuleSk is the Integer 14 on every call.
     */
    public static void getConvenienceFee(final ShadowDatabaseCallback callback,
                                      Double Amount) {
        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("ModuleSk",14);
        headers.put("Amount",Amount);
        retrofitHelper.callApiPOSTMethodMapObject("getConvenienceFee", String.class,callback,headers);
    }

    /**
     * Starts payment for a booking, sending bookingSK, the amount, the billing address and a fixed
     * supplierId of "12".
     */
    public static void getInvokePaymentProcess(final ShadowDatabaseCallback callback,
                                                        String bookingSk,Double amount,String billingaddr) {
        setApi();
        LinkedHashMap<String, Object> headers = new LinkedHashMap<>();
        headers.put("bookingSK",bookingSk);
        headers.put("amount",amount);
        headers.put("supplierId","12");
        headers.put("billingAddress",billingaddr);
        retrofitHelper.callApiPOSTMethodMapObject("getInvokePaymentProcess", String.class,callback,headers);
    }


    /**
     * Returns the first non-loopback address found across all interfaces, in whatever order the
     * platform enumerates them, so it may be an IPv4 or an IPv6 literal. It returns null when only
     * loopback addresses exist or when enumeration throws SocketException. It is an instance
     * method, while the request builders above call SUtil.getLocalIpAddress.
     */
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress();
                        Log.i("_D", "***** IP="+ ip);
                        return ip;
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("_D", ex.toString());
        }
        // Reached only when no non-loopback address was found or the SocketException was caught.
        return null;
    }


}
