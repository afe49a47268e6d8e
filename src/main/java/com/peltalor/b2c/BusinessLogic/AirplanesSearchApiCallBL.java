/*
 * Runs flight searches against a remote service and turns the response into one FlightService per
 * fare result. Both public methods create the shared RetrofitHelper on first use, build an ordered
 * map of query parameters and pass an inner callback to the helper. On success, that callback
 * groups the response's flat leg lists under each FlightResult by FlightId. It then fills in
 * departure and arrival times, total duration and a stop label, and hands the finished list to the
 * caller's callback. A failure message is passed straight through. getAirplanes sends one-way and
 * return searches as XML requests, and getAirplanesMultiway sends three-segment searches as JSON
 * requests.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.FlightPassengers;
import com.peltalor.b2c.Model.FlightResult;
import com.peltalor.b2c.Model.FlightResultArray;
import com.peltalor.b2c.Model.FlightService;
import com.peltalor.b2c.Model.Flightdetail;
import com.peltalor.b2c.NetworkService.RetrofitHelper;
import com.peltalor.b2c.Util.STimeUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AirplanesSearchApiCallBL {

    /**
     * Shared by every search. setApi creates it lazily, and it is kept for later searches once
     * made.
     */
    static RetrofitHelper retrofitHelper;

    /**
     * Creates the helper only when none exists yet. Both search methods call this before they use
     * retrofitHelper.
     */
    static void setApi() {

        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();

    }






    /**
     * Searches one-way or return flights and reports a List<FlightService> through
     * shadowDatabaseCallback.success, or the helper's error text through failure. A wayType of
     * "one" leaves returnDate empty and ignores RetDate; any other value sends RetDate.
     * passengerCount supplies the adult, child and infant counts.
     */
    public static void getAirplanes(final ShadowDatabaseCallback shadowDatabaseCallback, String Origin, String Destination, String depDate, String RetDate, FlightPassengers passengerCount, String cabinClass, String wayType,boolean  nonStop) {
        // "0" asks the API for non-stop flights only
        String ONSTOP="1";
        if (nonStop){
            ONSTOP="0";
        }
        setApi();
        // A LinkedHashMap keeps insertion order, so iterating the map yields the parameters in the
        // order they are put here.
        final LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("origin", Origin);
        map.put("destination", Destination);
        map.put("departureDate", depDate);
        map.put("wayType", wayType);
        // returnDate is put first as empty so that the key always exists. Overwriting it below
        // does not move it, because a LinkedHashMap keeps a key's original position when its value
        // is replaced.
        map.put("returnDate", "");
        if (!wayType.equals("one")) {
            map.put("returnDate", RetDate);
        }
        map.put("cabinClass", cabinClass);
        map.put("fareType", "0");
        map.put("adultcount", String.valueOf(passengerCount.getAdults()));
        map.put("childcount", String.valueOf(passengerCount.getChildren()));
        map.put("infantcount", String.valueOf(passengerCount.getInfants()));
        map.put("SeniorCount", "0");
        map.put("PreferredCarrier", "0");
        map.put("PromotionalPlanType", "0");
        map.put("SearchSessionid", "0");
        map.put("moduleId", "11");
        map.put("ParentAccountId", "YOUR_ACCOUNT_ID");
        map.put("ChildAccountId", "YOUR_ACCOUNT_ID");
        map.put("ApiName", "RedBus");
        map.put("NonStop",ONSTOP);
        map.put("ReqType", "XML");

        // The helper fetches the "flightresult" endpoint with these parameters, parses it into a
        // FlightResultArray and calls this inner callback with it.
        retrofitHelper.callApiGETXML("flightresult", FlightResultArray.class, new ShadowDatabaseCallback() {
            @Override
            public void success(Object object) {

                FlightResultArray flightResultArray = (FlightResultArray) object;

                // Results and legs arrive in separate flat lists, tied together only by a shared
                // FlightId. The result list and the outbound list are used without null checks, so
                // the response must contain both.
                final List<FlightResult> flightResultsarray = flightResultArray.getFlightResult();
                List<FlightService> airplanelist = new ArrayList<>();

                List<Flightdetail> flightdetailsOnWay = flightResultArray.getFlightdetails();
                List<Flightdetail> flightdetailsReturn = flightResultArray.getFlightdetailsReturn();

                // For each result, every leg in each list is scanned, so the work grows with
                // results times legs. Legs keep their response order within a group, and the time
                // and layover steps below rely on that order.
                for (FlightResult flightResult : flightResultsarray) {

                    String flightid = flightResult.getFlightId();

                    ArrayList<Flightdetail> flightlist = new ArrayList<>();
                    ArrayList<Flightdetail> flightreturnlist = new ArrayList<>();


                    for (int j = 0; j < flightdetailsOnWay.size(); j++) {

                        String FlightId = flightdetailsOnWay.get(j).getFlightId();

                        // Ids match case-insensitively. A leg whose id matches no result is
                        // dropped, and a leg matching several results is added to each of them.
                        if (flightid.equalsIgnoreCase(FlightId)) {

                            flightlist.add(flightdetailsOnWay.get(j));

                        }
                    }


                    // The return list is null-checked. When it is absent, this result's return
                    // group stays empty.
                    if (flightdetailsReturn != null) {


                        for (int k = 0; k < flightdetailsReturn.size(); k++) {

                            String FlightId = flightdetailsReturn.get(k).getFlightId();


                            if (flightid.equalsIgnoreCase(FlightId)) {

                                flightreturnlist.add(flightdetailsReturn.get(k));

                            }
                        }
                    }


                    // allduration collects each leg's duration followed by a comma, then each
                    // layover the same way. For example, legs reading "2h 30m" and "1h 15m" with a
                    // layover reading "0h 45m" give "2h 30m,1h 15m,0h 45m,". The removal below
                    // turns that into "2 30,1 15,0 45," before getTimeCalc produces the total.
                    String allduration = "";

                    for (int i = 0; i < flightlist.size(); i++) {
                        String duration = flightlist.get(i).getDuration();
                        allduration = allduration + duration + ",";

                    }

                    String layoverduration = "";
                    for (int i = 0; i < flightlist.size(); i++) {

                        if (i < flightlist.size() - 1) {
                            // A layover is the gap from leg i's arrival to leg i+1's departure. So
                            // n legs give n-1 layovers, and a single leg gives none.
                            String layover = STimeUtil.differenceintimebyzone(flightlist.get(i).getArrivalDateTime(), flightlist.get(i + 1).getDepartureDateTime(), null);

                            layoverduration = layoverduration + layover + ",";
                        }
                    }

                    allduration = allduration + layoverduration;
                    // Every 'h' and 'm' character is removed, not only the unit suffixes, and the
                    // remaining text goes to getTimeCalc.
                    allduration = allduration.replace("h", "");
                    allduration = allduration.replace("m", "");


                    // Departure comes from the first leg and arrival from the last, so the group
                    // must hold at least one leg. An empty group makes get(-1) throw
                    // IndexOutOfBoundsException here.
                    flightResult.setArrivaltime(flightlist.get(flightlist.size() - 1).getArrivaltime());
                    flightResult.setDeparturetime(flightlist.get(0).getDeparturetime());


                    String totalduration = STimeUtil.getTimeCalc(allduration);
                    flightResult.setTotalDuration(totalduration);


                    // The stop count is legs minus one: 1 leg gives "0 Stop", 2 legs give "1 Stop"
                    // and 3 legs give "2 Stops". The plural applies only above two legs.
                    flightResult.setStop((flightlist.size() - 1) + " Stop");
                    if (flightlist.size() > 2) {
                        flightResult.setStop((flightlist.size() - 1) + " Stops");
                    }

                    // This block runs only when the response has any return legs at all, and it
                    // then repeats the outbound steps on this result's return group. Each result
                    // therefore needs at least one return leg of its own, as the get calls below
                    // require.
                    if (flightdetailsReturn != null) {
                        if (flightdetailsReturn.size() != 0) {

                            String allduration_ = "";

                            for (int i = 0; i < flightreturnlist.size(); i++) {
                                String duration = flightreturnlist.get(i).getDuration();
                                allduration_ = allduration_ + duration + ",";

                            }

                            String layoverduration_ = "";
                            for (int i = 0; i < flightreturnlist.size(); i++) {

                                if (i < flightreturnlist.size() - 1) {
                                    String layover = STimeUtil.differenceintimebyzone(flightreturnlist.get(i).getArrivalDateTime(), flightreturnlist.get(i + 1).getDepartureDateTime(), null);

                                    layoverduration_ = layoverduration_ + layover + ",";
                                }
                            }

                            allduration_ = allduration_ + layoverduration_;
                            allduration_ = allduration_.replace("h", "");
                            allduration_ = allduration_.replace("m", "");


                            flightResult.setReturnArrivalTime(flightreturnlist.get(flightreturnlist.size() - 1).getArrivaltime());
                            flightResult.setReturnDepartureTime(flightreturnlist.get(0).getDeparturetime());


                            String totalduration_ = STimeUtil.getTimeCalc(allduration_);
                            flightResult.setTotalReturnDuration(totalduration_);


                            flightResult.setReturnstops((flightreturnlist.size() - 1) + " Stop");
                            if (flightreturnlist.size() > 2) {
                                flightResult.setReturnstops((flightreturnlist.size() - 1) + " Stops");
                            }
                        }
                    }
                    // The wrapper keeps the enriched result together with its outbound and return
                    // leg groups. A group with no legs is an empty list, not null.
                    FlightService flightService = new FlightService();
                    flightService.setResult(flightResult);
                    flightService.setFlightdetails(flightlist);
                    flightService.setFlightreturndetails(flightreturnlist);
                    airplanelist.add(flightService);
                }



                // Called once, after every result has been processed, with the results in response
                // order.
                shadowDatabaseCallback.success(airplanelist);


            }
            @Override
            public void failure(String errorMsg) {
                // Errors are forwarded unchanged, and no partial list is delivered.
                shadowDatabaseCallback.failure(errorMsg);
            }
        },map);
}




    /**
     * Searches three-segment trips and reports the same List<FlightService> shape as getAirplanes,
     * plus a third leg group per result. Each segment takes its own origin, destination and
     * departure date, and WayCount is fixed at 3.
     */
    public static void getAirplanesMultiway(final ShadowDatabaseCallback shadowDatabaseCallback, String Origin1, String Destination1,String Origin2, String Destination2,String Origin3, String Destination3, String depDate1,String dep2, String dep3, FlightPassengers passengerCount, String cabinClass, String wayType,boolean nonStop) {
        setApi();
        // "0" asks the API for non-stop flights only
        String ONSTOP="1";
        if (nonStop){
            ONSTOP="0";
        }
        // Unlike the getAirplanes request, these keys start with capitals, fareType and returnDate
        // are not sent, and ReqType asks for JSON.
        final LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("Origin1", Origin1);
        map.put("Destination1", Destination1);
        map.put("Origin2", Origin2);
        map.put("Destination2", Destination2);
        map.put("Origin3", Origin3);
        map.put("Destination3", Destination3);
        map.put("DepartureDate1", depDate1);
        map.put("DepartureDate2", dep2);
        map.put("DepartureDate3", dep3);
        map.put("WayType", wayType);
        map.put("CabinClass", cabinClass);
        map.put("AdultCount", String.valueOf(passengerCount.getAdults()));
        map.put("ChildCount", String.valueOf(passengerCount.getChildren()));
        map.put("InfantCount", String.valueOf(passengerCount.getInfants()));
        map.put("SeniorCount", "0");
        map.put("WayCount", "3");
        map.put("PreferredCarrier", "0");
        map.put("PromotionalPlanType", "0");
        map.put("SearchSessionid", "0");
        map.put("moduleId", "11");
        map.put("ParentAccountId", "YOUR_ACCOUNT_ID");
        map.put("ChildAccountId", "YOUR_ACCOUNT_ID");
        map.put("ApiName", "RedBus");
        map.put("NonStop", ONSTOP);
        map.put("ReqType","JSON");

        // This path parses the "flightresultMultiway" endpoint as JSON into the same
        // FlightResultArray type.
        retrofitHelper.callApiGETJSON("flightresultMultiway", FlightResultArray.class, new ShadowDatabaseCallback() {
            @Override
            public void success(Object object) {

                FlightResultArray flightResultArray = (FlightResultArray) object;

                final List<FlightResult> flightResultsarray = flightResultArray.getFlightResult();
                List<FlightService> airplanelist = new ArrayList<>();

                List<Flightdetail> flightdetailsOnWay = flightResultArray.getFlightdetails();
                List<Flightdetail> flightdetailsReturn = flightResultArray.getFlightdetailsReturn();
                // Legs come in three flat lists. The second and third lists feed the return
                // setters and the Multi setters on FlightResult and FlightService.
                List<Flightdetail> flightdetailsReturnMulti = flightResultArray.getFlightdetailsReturnMulti();

                for (FlightResult flightResult : flightResultsarray) {

                    String flightid = flightResult.getFlightId();

                    ArrayList<Flightdetail> flightlist = new ArrayList<>();
                    ArrayList<Flightdetail> flightreturnlist = new ArrayList<>();
                    ArrayList<Flightdetail> flightreturnmultilist = new ArrayList<>();


                    for (int j = 0; j < flightdetailsOnWay.size(); j++) {

                        String FlightId = flightdetailsOnWay.get(j).getFlightId();

                        if (flightid.equalsIgnoreCase(FlightId)) {

                            flightlist.add(flightdetailsOnWay.get(j));

                        }
                    }


                    if (flightdetailsReturn != null) {


                        for (int k = 0; k < flightdetailsReturn.size(); k++) {

                            String FlightId = flightdetailsReturn.get(k).getFlightId();


                            if (flightid.equalsIgnoreCase(FlightId)) {

                                flightreturnlist.add(flightdetailsReturn.get(k));

                            }
                        }
                    }

                    // The third list is null-checked like the second. A response without it leaves
                    // each result's third group empty.
                    if (flightdetailsReturnMulti!=null){
                        for (int i=0; i< flightdetailsReturnMulti.size();i++){

                            String FlightId = flightdetailsReturnMulti.get(i).getFlightId();
                            if (flightid.equalsIgnoreCase(FlightId)) {
                                flightreturnmultilist.add(flightdetailsReturnMulti.get(i));

                            }


                        }
                    }


                    // Outbound duration, times and stop label are built exactly as in
                    // getAirplanes, which has the string format and a worked example.
                    String allduration = "";

                    for (int i = 0; i < flightlist.size(); i++) {
                        String duration = flightlist.get(i).getDuration();
                        allduration = allduration + duration + ",";

                    }

                    String layoverduration = "";
                    for (int i = 0; i < flightlist.size(); i++) {

                        if (i < flightlist.size() - 1) {
                            String layover = STimeUtil.differenceintimebyzone(flightlist.get(i).getArrivalDateTime(), flightlist.get(i + 1).getDepartureDateTime(), null);

                            layoverduration = layoverduration + layover + ",";
                        }
                    }

                    allduration = allduration + layoverduration;
                    allduration = allduration.replace("h", "");
                    allduration = allduration.replace("m", "");


                    flightResult.setArrivaltime(flightlist.get(flightlist.size() - 1).getArrivaltime());
                    flightResult.setDeparturetime(flightlist.get(0).getDeparturetime());


                    String totalduration = STimeUtil.getTimeCalc(allduration);
                    flightResult.setTotalDuration(totalduration);


                    flightResult.setStop((flightlist.size() - 1) + " Stop");
                    if (flightlist.size() > 2) {
                        flightResult.setStop((flightlist.size() - 1) + " Stops");
                    }

                    // The second group is processed only when the response has any legs in it.
                    // Each result then needs at least one leg of its own there.
                    if (flightdetailsReturn != null) {
                        if (flightdetailsReturn.size() != 0) {

                            String allduration_ = "";

                            for (int i = 0; i < flightreturnlist.size(); i++) {
                                String duration = flightreturnlist.get(i).getDuration();
                                allduration_ = allduration_ + duration + ",";

                            }

                            String layoverduration_ = "";
                            for (int i = 0; i < flightreturnlist.size(); i++) {

                                if (i < flightreturnlist.size() - 1) {
                                    String layover = STimeUtil.differenceintimebyzone(flightreturnlist.get(i).getArrivalDateTime(), flightreturnlist.get(i + 1).getDepartureDateTime(), null);

                                    layoverduration_ = layoverduration_ + layover + ",";
                                }
                            }

                            allduration_ = allduration_ + layoverduration_;
                            allduration_ = allduration_.replace("h", "");
                            allduration_ = allduration_.replace("m", "");


                            flightResult.setReturnArrivalTime(flightreturnlist.get(flightreturnlist.size() - 1).getArrivaltime());
                            flightResult.setReturnDepartureTime(flightreturnlist.get(0).getDeparturetime());


                            String totalduration_ = STimeUtil.getTimeCalc(allduration_);
                            flightResult.setTotalReturnDuration(totalduration_);


                            flightResult.setReturnstops((flightreturnlist.size() - 1) + " Stop");
                            if (flightreturnlist.size() > 2) {
                                flightResult.setReturnstops((flightreturnlist.size() - 1) + " Stops");
                            }
                        }
                    }





                    // The third group repeats the same steps and writes to the Multi setters. For
                    // instance, three legs here give "2 Stops" through setReturnstopsMulti.
                    if (flightdetailsReturnMulti!=null) {
                        if (flightdetailsReturnMulti.size() != 0) {


                            String allduration_m = "";

                            for (int i = 0; i < flightreturnmultilist.size(); i++) {
                                String duration = flightreturnmultilist.get(i).getDuration();
                                allduration_m = allduration_m + duration + ",";

                            }

                            String layoverduration_m = "";
                            for (int i = 0; i < flightreturnmultilist.size(); i++) {

                                if (i < flightreturnmultilist.size() - 1) {
                                    String layover = STimeUtil.differenceintimebyzone(flightreturnmultilist.get(i).getArrivalDateTime(), flightreturnmultilist.get(i + 1).getDepartureDateTime(), null);

                                    layoverduration_m = layoverduration_m + layover + ",";
                                }
                            }

                            allduration_m = allduration_m + layoverduration_m;
                            allduration_m = allduration_m.replace("h", "");
                            allduration_m = allduration_m.replace("m", "");


                            flightResult.setReturnArrivalTimeMulti(flightreturnmultilist.get(flightreturnmultilist.size() - 1).getArrivaltime());
                            flightResult.setReturnDepartureTimeMulti(flightreturnmultilist.get(0).getDeparturetime());


                            String totalduration_m = STimeUtil.getTimeCalc(allduration_m);
                            flightResult.setTotalReturnDurationMulti(totalduration_m);


                            flightResult.setReturnstopsMulti((flightreturnmultilist.size() - 1) + " Stop");
                            if (flightreturnmultilist.size() > 2) {
                                flightResult.setReturnstopsMulti((flightreturnmultilist.size() - 1) + " Stops");
                            }
                        }
                    }

                    FlightService flightService = new FlightService();
                    flightService.setResult(flightResult);
                    flightService.setFlightdetails(flightlist);
                    flightService.setFlightreturndetails(flightreturnlist);
                    // All three groups are attached, and any of them may be empty.
                    flightService.setFlightreturndetailsMulti(flightreturnmultilist);
                    airplanelist.add(flightService);
                }



                // Delivers the full list once, in response order.
                shadowDatabaseCallback.success(airplanelist);


            }
            @Override
            public void failure(String errorMsg) {
                // The helper's error text is passed on unchanged.
                shadowDatabaseCallback.failure(errorMsg);
            }
        },map);
    }

}
