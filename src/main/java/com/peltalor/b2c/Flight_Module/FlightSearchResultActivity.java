/*
 * Shows the results of a flight search and lets the user narrow, reorder and pick a flight.
 * onCreate reads the search from the launching intent, shows an animated loader while
 * FlightModuleBL.getAirplanes runs, and then lists the returned FlightService items through
 * FlightSearchResultAdapter. The filter button sends the airline names and carriers found in the
 * results, plus the current selections, to FlightResultFilterActivity. onActivityResult applies
 * the returned airline, stop, price and time filters to a copy of the full list and sorts it. The
 * three tabs re-sort whichever list is on screen. Tapping a flight stores it in PowerPreference
 * and runs a fare quote check before FlightTravellerDetailActivity opens, and a logout timer,
 * restarted on each interaction, can sign the user out.
 */
package com.peltalor.b2c.Flight_Module;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.peltalor.b2c.Adapter.FlightSearchResultAdapter;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightFareQuoteCheckBL;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.FlightModel.FareCheckResponse;
import com.peltalor.b2c.Model.FlightModel.FlightPassengers;
import com.peltalor.b2c.Model.FlightModel.FlightResponseToFareCheck;
import com.peltalor.b2c.Model.FlightModel.FlightResult;
import com.peltalor.b2c.Model.FlightModel.FlightSearchRequest;
import com.peltalor.b2c.Model.FlightModel.FlightService;
import com.peltalor.b2c.Model.FlightModel.Flightdetail;
import com.peltalor.b2c.Model.LoginModel.UserResponse;
import com.peltalor.b2c.R;
import com.peltalor.b2c.User_Module.SignInActivity;
import com.peltalor.b2c.Util.LogOutTimerUtil;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STimeUtil;
import com.preference.PowerPreference;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Receives row taps from the adapter through onItemClick and timeouts from LogOutTimerUtil through
 * doLogout.
 */
public class FlightSearchResultActivity extends AppCompatActivity implements FlightSearchResultAdapter.ItemClickListener, LogOutTimerUtil.LogOutListener
{
    private static final String TAG = "FlightSearchResult";
    /**
     * Sort direction of the current tab: false means the last action was a select or a second
     * reselect, which sort ascending, and true means the next reselect sorts ascending again.
     * Every onTabSelected clears it, so the direction always restarts at ascending when the user
     * switches tabs.
     */
    boolean isReselectTab;
    TextView date_tv, flight_from_tv, flight_to_tv, class_tv, passenger_tv, txtFoundFlights;
    TextView loader_travelling_textview, loader_flightfrom_textview, loader_flightto_textview, loader_date_textview,
            loader_flightfromreturn_textview, loader_flighttoreturn_textview, loader_datereturn_textview, loader_flightfromreturn3_textview,
            loader_flighttoreturn3_textview, loader_datereturn3_textview;
    RecyclerView recyclerView;
    /**
     * Size of the list returned by the search, set once when results arrive. It is the "of N"
     * figure in every "Found X of N Flights" label, so filtering never changes it.
     */
    int totalFoundFlights;
    String departdate, source, destination, returndate, triptype, flightclass, userSk;
    /**
     * flightDetails is the full search result. filter_flightDetails is the filtered copy built in
     * onActivityResult. filter_flightDetailsInScreen is whichever list is currently shown and
     * sorted by the tabs. After a search or a cleared filter it is the same object as
     * flightDetails, so tab sorting then reorders the full list as well.
     */
    public ArrayList<FlightService> flightDetails, filter_flightDetails, filter_flightDetailsInScreen;
    FlightSearchResultAdapter flightSearchResultAdapter;
    ImageView back_btn;
    LinearLayout searchLoader;
    ImageView searchloader_imageView, loader_arrowreturn, loader_arrowreturn3;
    TextView modify_search;
    Button filter_btn;
    Bundle bundle;
    FlightPassengers flightPassengers;
    RelativeLayout layout_line_with_flight2;
    String sourceCity, destinationCity;
    FareCheckResponse fareCheckResponse;
    FlightSearchRequest flightSearchRequest;
    FlightResponseToFareCheck flightResponseToFareCheck;
    ProgressDialog progressDialog;
    ImageView flight_img;
    /**
     * Cheapest and dearest fares of the search, converted to wallet currency and rounded. They
     * form the default price range sent to the filter screen.
     */
    long minPriceValue, maxPriceValue;
    TabLayout tabLayout;
    /**
     * Current filter selections. They are sent to the filter screen so it can show earlier
     * choices, and they are replaced by whatever it returns.
     */
    List<String> selected_stops = new ArrayList<>();
    List<String> selected_departure_time = new ArrayList<>();
    List<String> selected_arrival_time = new ArrayList<>();
    List<String> selected_Airline = new ArrayList<>();
    /**
     * selected_priceby and selected_fixedprice hold a range as "min,max" in whole wallet-currency
     * units. selected_fixedprice keeps the default range from the search, and selected_priceby
     * holds the range the user picked. selected_sortby holds one of the sort labels matched in
     * onActivityResult.
     */
    String selected_priceby,selected_sortby,selected_fixedprice;
    private boolean non_stop= false;
    /**
     * Symbol and conversion rate of the user's wallet currency, read from preferences. Every raw
     * total amount is multiplied by walletCurrencyValue before it is compared or rounded.
     */
    String walletCurrencySymbol;
    Double walletCurrencyValue;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy can apply its configured fonts to views inflated
        // by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_search_result_layout);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbarflightResult);
        setSupportActionBar(toolbar);


        /**search loader textViews**/

        searchLoader = (LinearLayout)findViewById(R.id.layout_search_loader);
        searchloader_imageView = (ImageView)findViewById(R.id.id_searchloader_imageView);
        modify_search = (TextView)findViewById(R.id.id_modify_search_textview);
        LinearLayout.LayoutParams search_loader = new LinearLayout.LayoutParams(100,100);
        //getting data from previous activity
        departdate = getIntent().getStringExtra("depart_date");
        source = getIntent().getStringExtra("source_final");
        sourceCity = getIntent().getStringExtra("source_city");
        destination = getIntent().getStringExtra("destination_final");
        destinationCity = getIntent().getStringExtra("destination_city");
        returndate = getIntent().getStringExtra("return_date");
        flightPassengers = (FlightPassengers) getIntent().getSerializableExtra("passenger_count");
        flightclass = getIntent().getStringExtra("flight_class");
        triptype = getIntent().getStringExtra("trip_type");
        non_stop = getIntent().getBooleanExtra("non_stop", false);

        //initializing the widgets
        filter_btn = toolbar.findViewById(R.id.id_filter_btn_flightresult);
        back_btn = toolbar.findViewById(R.id.id_backbtn_flightresult);
        date_tv = findViewById(R.id.id_date_trip_textview);
        flight_from_tv = findViewById(R.id.id_flightfrom_ab_textview);
        flight_to_tv = findViewById(R.id.id_flightTo_ab_textview);
        recyclerView = findViewById(R.id.id_flightresult_recyclerview);
        passenger_tv = findViewById(R.id.id_passenger_count);
        class_tv = findViewById(R.id.id_class);
        layout_line_with_flight2 = findViewById(R.id.layout_line_with_flight2);
        loader_travelling_textview = findViewById(R.id.id_travelling_textview);
        loader_flightfrom_textview = findViewById(R.id.id_flightfrom_textview);
        loader_flightto_textview = findViewById(R.id.id_flightto_textview);
        loader_date_textview = findViewById(R.id.id_date_textview);
        loader_flightfromreturn_textview = findViewById(R.id.id_flightfromreturn_textview);
        loader_flighttoreturn_textview = findViewById(R.id.id_flighttoreturn_textview);
        loader_datereturn_textview = findViewById(R.id.id_datereturn_textview);
        loader_arrowreturn = findViewById(R.id.id_arrowreturn);
        loader_flightfromreturn3_textview = findViewById(R.id.id_flightfromreturn3_textview);
        loader_flighttoreturn3_textview = findViewById(R.id.id_flighttoreturn3_textview);
        loader_datereturn3_textview = findViewById(R.id.id_datereturn3_textview);
        loader_arrowreturn3 = findViewById(R.id.id_arrowreturn3);
        txtFoundFlights = findViewById(R.id.id_found_fights);
        tabLayout = findViewById(R.id.tabsFilter);
        // Builds the Departure, Duration and Price tabs. They stay hidden with the found-count
        // label until results are shown, because the tab handlers sort
        // filter_flightDetailsInScreen, which is still null at this point.
        setupTabIcons();
        tabLayout.setVisibility(View.GONE);
        txtFoundFlights.setVisibility(View.GONE);


        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(this,"userlogin_pref");

        walletCurrencySymbol = sSharedPrefUtil.getValue("currency","");
        // A currencyValue entry must already be stored. With the default empty string,
        // Double.parseDouble throws NumberFormatException and onCreate stops here.
        walletCurrencyValue = Double.parseDouble(sSharedPrefUtil.getValue("currencyValue",""));

        // A logged-in user is identified by the id in the stored profile JSON, and a guest is sent
        // as "0". If the user is logged in but no profile string is stored, userSk stays null and
        // is passed on as null.
        if(sSharedPrefUtil.getValue("login", false)){
            String userString = sSharedPrefUtil.getValue("userprofile", null);
            if(userString != null){
                UserResponse user = new Gson().fromJson(userString, UserResponse.class);
                userSk = user.getId().toString();
            }
        }else{
            userSk = "0";
        }

        // Search request saved earlier under the "FlightSearchRequest" file, kept so it can be
        // sent with the fare quote check.
        flightSearchRequest = PowerPreference.getFileByName("FlightSearchRequest").getObject("FlightSearchRequest", FlightSearchRequest.class);
        flight_from_tv.setText(sourceCity);
        flight_to_tv.setText(destinationCity);

        // A round trip shows the second flight line and both dates as "dd MMM - dd MMM | Round
        // Trip". A one-way trip shows only the departure date.
        if(triptype.equalsIgnoreCase("two")){
            layout_line_with_flight2.setVisibility(View.VISIBLE);
            date_tv.setText(STimeUtil.parsedatetimeback(departdate, "yyyy-MM-dd", "dd MMM")+ " - " + STimeUtil.parsedatetimeback(returndate, "yyyy-MM-dd", "dd MMM") + " | Round Trip");
        }else{
            layout_line_with_flight2.setVisibility(View.GONE);
            date_tv.setText(STimeUtil.parsedatetimeback(departdate, "yyyy-MM-dd", "dd MMM") + " | One Way");
        }
        //setting the data according to passenger count
        if(flightPassengers.getTotal() == 1){
            passenger_tv.setText(String.valueOf(flightPassengers.getTotal() + " Traveller  |"));
        }else{
            passenger_tv.setText(String.valueOf(flightPassengers.getTotal() +" Travellers  |"));
        }

        //setting the data according to flight class
        if(flightclass.equalsIgnoreCase("First")){
            class_tv.setText("First Class");
        }else{
            class_tv.setText(flightclass);
        }

        // An empty adapter is attached at once so the RecyclerView has an adapter before the
        // search returns. It is replaced when results or a failure arrive.
        ArrayList<FlightService> initialFlights = new ArrayList<>();
        flightSearchResultAdapter = new FlightSearchResultAdapter(FlightSearchResultActivity.this, triptype,initialFlights,source,destination,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(FlightSearchResultActivity.this));
        recyclerView.setAdapter(flightSearchResultAdapter);

        //setting up data for loader animation
        loader_flightfrom_textview.setText(sourceCity + " - " + source);
        loader_flightto_textview.setText(destinationCity + " - " + destination);
        loader_date_textview.setText(STimeUtil.parsedatetimeback(departdate,"yyyy-MM-dd","E, dd MMM yyyy"));

        // The singular text names the traveller an adult, and the plural uses the generic
        // "Travellers".
        if(flightPassengers.getTotal() == 1){
            loader_travelling_textview.setText(flightPassengers.getTotal() + " Adult travelling in " + flightclass + " class");
        }else{
            loader_travelling_textview.setText(flightPassengers.getTotal() + " Travellers are travelling in " + flightclass + " class");
        }

        // The return-leg loader rows get text only on round trips, but both branches leave them
        // hidden. The third-leg rows below are hidden in every case.
        if(triptype.equalsIgnoreCase("two")){
            loader_flightfromreturn_textview.setText(destinationCity + " - " + destination);
            loader_flighttoreturn_textview.setText(sourceCity + " - " + source);
            loader_datereturn_textview.setText(STimeUtil.parsedatetimeback(returndate, "yyyy-MM-dd", "E, dd MMM yyyy"));
            loader_flightfromreturn_textview.setVisibility(View.GONE);
            loader_flighttoreturn_textview.setVisibility(View.GONE);
            loader_datereturn_textview.setVisibility(View.GONE);
            loader_arrowreturn.setVisibility(View.GONE);
        }else{
            loader_flightfromreturn_textview.setVisibility(View.GONE);
            loader_flighttoreturn_textview.setVisibility(View.GONE);
            loader_datereturn_textview.setVisibility(View.GONE);
            loader_arrowreturn.setVisibility(View.GONE);
        }
        loader_flightfromreturn3_textview.setVisibility(View.GONE);
        loader_flighttoreturn3_textview.setVisibility(View.GONE);
        loader_datereturn3_textview.setVisibility(View.GONE);
        loader_arrowreturn3.setVisibility(View.GONE);


        //request manager
        Glide.with(this)
                .load(R.drawable.searchloadergif)
                .into(searchloader_imageView);

        // Modify Search closes this screen and returns to the screen that launched it.
        modify_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The loader stays visible until the callback hides it. The arguments after the callback
        // are the search parameters read from the intent, plus userSk and the non-stop flag.
        searchLoader.setVisibility(View.VISIBLE);
        FlightModuleBL.getAirplanes(new ShadowDatabaseCallback(){
            @Override
            public void success(final Object result) {


                // Results are applied only in onAnimationEnd, so the list, tabs and count appear
                // after the loader has slid away rather than under it.
                Animation slideUp = AnimationUtils.loadAnimation(FlightSearchResultActivity.this, R.anim.slideupresult);
                slideUp.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        searchLoader.setVisibility(View.GONE);
                        flightDetails = (ArrayList<FlightService>) result;
                        filter_flightDetailsInScreen = (ArrayList<FlightService>) result;
                        // An empty result shows the "No Flights found" alert, whose button closes
                        // this screen. In that case the tabs and count stay hidden.
                        if(flightDetails!=null && flightDetails.isEmpty()){
                            showAlertForFailure("No Flights found for your search");
                        }else {
                            // The shown list and the full list become the same object here, which
                            // is why later tab sorting also reorders flightDetails until a filter
                            // is applied.
                            filter_flightDetailsInScreen = flightDetails;
                            flightSearchResultAdapter = new FlightSearchResultAdapter(FlightSearchResultActivity.this, triptype, flightDetails, source, destination, FlightSearchResultActivity.this);
                            recyclerView.setLayoutManager(new LinearLayoutManager(FlightSearchResultActivity.this));
                            recyclerView.setAdapter(flightSearchResultAdapter);
                            totalFoundFlights = flightDetails.size();
                            txtFoundFlights.setText("Found " + filter_flightDetailsInScreen.size() +" of "+totalFoundFlights +" Flights");

                            //set defualt price by
                            Double minFareAmount = (Double.parseDouble(flightDetails.get(0).getResult().getTotalAmt()))*walletCurrencyValue;
                            Double MaxFareAmount = (Double.parseDouble(flightDetails.get(flightSearchResultAdapter.getItemCount()-1).getResult().getTotalAmt()))*walletCurrencyValue;
                            minPriceValue = Math.round(minFareAmount);
                            maxPriceValue = Math.round(MaxFareAmount);
                            Log.e("selected_fixedList: ",minPriceValue+" "+maxPriceValue);
                            // This default range is sent to the filter screen as both "fixedprice"
                            // and "priceby" until the user returns a different range.
                            selected_fixedprice = minPriceValue+","+maxPriceValue;
                            selected_priceby = selected_fixedprice;

                            tabLayout.setVisibility(View.VISIBLE);
                            txtFoundFlights.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                searchLoader.startAnimation(slideUp);
            }

            @Override
            public void failure(final String error) {
                // Failure installs an empty list in both fields, so the filter button's non-empty
                // check keeps the filter screen closed and the alert's button finishes the
                // activity.
                if(error != null){
                    Log.e("prasanthg", error);
                }

                searchLoader.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                txtFoundFlights.setVisibility(View.GONE);
                showAlertForFailure("No Flights found for your search");
                ArrayList<FlightService> flights = new ArrayList<>();
                flightDetails = flights;
                filter_flightDetailsInScreen = flightDetails;
                flightSearchResultAdapter = new FlightSearchResultAdapter(FlightSearchResultActivity.this, triptype, flights,source, destination, FlightSearchResultActivity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(FlightSearchResultActivity.this));
                recyclerView.setAdapter(flightSearchResultAdapter);
            }

        }, userSk, source, destination,departdate, returndate, flightPassengers, flightclass, triptype, non_stop);

        // The filter screen opens only when the search returned flights. Before that,
        // flightDetails is null, and after a failure it is empty.
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flightDetails!=null && !flightDetails.isEmpty()) {

                    // LinkedHashSet drops duplicates and keeps first-seen order, so each airline
                    // name and carrier appears once in the order the results list them.
                    Set<String> set = new LinkedHashSet<>();
                    Set<String> carriers = new LinkedHashSet<>();

                    for (FlightService flight:flightDetails) {
                        // A flight's carrier field may list several carriers separated by "~", and
                        // its airline-name field several names separated by ",". For example,
                        // carrier "AA~BB" adds both "AA" and "BB".
                        String[] carrier = flight.getResult().getCarrier().split("~");
                        String[] splits = flight.getResult().getAname().split(",");

                        for (int j = 0; j < carrier.length; j++) {
                            if (!carriers.contains(carrier[j])) {
                                carriers.add(carrier[j]);
                            }
                        }

                        for (int i = 0; i < splits.length; i++) {
                            if (!set.contains(splits[i])) {
                                set.add(splits[i]);
                            }
                        }
                    }

                    // The key "selected_depature_time" is the same one onActivityResult reads
                    // back, so the two spellings must stay identical.
                    Intent intent = new Intent(FlightSearchResultActivity.this, FlightResultFilterActivity.class);
                    intent.putExtra("airplane_name", (Serializable) set);
                    intent.putExtra("airplane_carrier",(Serializable) carriers);
                    intent.putExtra("selected_stops",(Serializable) selected_stops);
                    intent.putExtra("selected_depature_time",(Serializable) selected_departure_time);
                    intent.putExtra("selected_arrival_time",(Serializable) selected_arrival_time);
                    intent.putExtra("selected_Airline",(Serializable) selected_Airline);
                    intent.putExtra("sortby",(Serializable)selected_sortby);
                    intent.putExtra("priceby", (Serializable) selected_priceby);
                    intent.putExtra("fixedprice", (Serializable) selected_fixedprice);
                    // Request code 101 is the code onActivityResult checks to apply the returned
                    // filters.
                    startActivityForResult(intent, 101);
                    overridePendingTransition(R.anim.animright, R.anim.animleft);
                }
            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any return from the filter screen that carries data is applied, whatever its resultCode.
        // A return without data drops to the else branch, which shows the full list with the list
        // selections cleared.
        if(requestCode == 101 && data!= null){
            boolean restart = false;
            bundle = data.getExtras();

            if(bundle != null){
                // A list missing from the bundle becomes null, and the null checks in the loop
                // below then skip that filter.
                restart = bundle.getBoolean("restart", false);
                selected_priceby = bundle.getString("priceby","");
                selected_sortby = bundle.getString("sortby","");
                selected_stops = (List<String>) bundle.get("selected_stops");
                selected_departure_time = (List<String>) bundle.get("selected_depature_time");
                selected_arrival_time = (List<String>) bundle.get("selected_arrival_time");
                selected_Airline = (List<String>) bundle.get("selected_Airline");
            }else{
                selected_priceby = new String();
                selected_sortby = new String();
                selected_stops = new ArrayList<>();
                selected_departure_time = new ArrayList<>();
                selected_arrival_time = new ArrayList<>();
                selected_Airline = new ArrayList<>();
            }

            // With "restart" set, the filter screen is reopened at once, and the filters just
            // returned are still applied underneath it.
            if(restart){
                filter_btn.performClick();
            }

            // The copy starts with every flight, and each flight failing any active filter is
            // removed from it, so a flight survives only if it passes all of them. flightDetails
            // itself is never changed. Removing a flight that is already gone has no effect.
            filter_flightDetails = new ArrayList<>();
            filter_flightDetails.addAll(flightDetails);
            Log.e("_D", "onActivityResult: b_size : " + filter_flightDetails.size());
            // Set to true as soon as any flight is removed by any filter.
            boolean sorted = false;
            for (int i = 0; i < flightDetails.size(); i++) {
                FlightService flightService = flightDetails.get(i);

                if(selected_Airline != null){
                    if(!selected_Airline.isEmpty()){
                        boolean filter = filterusingflightname(flightService, selected_Airline);
                        if(!filter){
                            filter_flightDetails.remove(flightService);
                            sorted = true;
                        }
                    }
                }

                if(selected_stops != null){
                    if(!selected_stops.isEmpty()){
                        boolean filter = filterusingstops(flightService.getResult(), selected_stops);
                        if(!filter){
                            filter_flightDetails.remove(flightService);
                            sorted = true;
                        }
                    }
                }

                // The price filter runs only when a range string is present. Whenever priceby is
                // non-null, even if empty, the copy is re-sorted by ascending price on every pass
                // of the loop, and that order stays unless a sort label below replaces it.
                if(selected_priceby != null){
                    if(!selected_priceby.isEmpty()){
                        boolean filter = filterusingprice(flightService.getResult(), selected_priceby);
                        if(!filter){
                            filter_flightDetails.remove(flightService);
                            sorted = true;
                        }
                    }
                    Collections.sort(filter_flightDetails, FlightService.StuDLowPriceComparator);
                }
                if(selected_departure_time != null){
                    if(!selected_departure_time.isEmpty()){
                        boolean filter = filterusingdepartime(flightService.getResult(), selected_departure_time);
                        if(!filter){
                            filter_flightDetails.remove(flightService);
                            sorted = true;
                        }
                    }
                }
                if(selected_arrival_time != null){
                    if(!selected_arrival_time.isEmpty()){
                        boolean filter = filterusingarrivetime(flightService.getResult(), selected_arrival_time);
                        if(!filter){
                            filter_flightDetails.remove(flightService);
                            sorted = true;
                        }
                    }
                }
            }
            // When no flight was removed and the copy is still empty, the full list was empty too,
            // and the copy is pointed at flightDetails itself.
            if(!sorted){
                if(filter_flightDetails.isEmpty()){
                    filter_flightDetails = flightDetails;
                }
            }

            Log.e("_D", "onActivityResult: a_size : " + filter_flightDetails.size());
            // An empty result hides the list, tabs and count. The alert's "Try Again" then reopens
            // the filter screen, because the message matches the filter case in
            // showAlertForFailure.
            if(filter_flightDetails.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                showAlertForFailure("No Flights found for this filter");
                tabLayout.setVisibility(View.GONE);
                txtFoundFlights.setVisibility(View.GONE);
            }else {
                recyclerView.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                txtFoundFlights.setVisibility(View.VISIBLE);
            }

            // Sort labels are matched exactly and case-sensitively. An unknown or empty label
            // keeps the order left by the loop.
            if(null != selected_sortby){
                if(selected_sortby.equals("Departure (Early)")){
                    Collections.sort(filter_flightDetails, FlightService.DepartEarlyComparator);
                }

            }
            if(null != selected_sortby){
                if(selected_sortby.equals("Departure (Late)")){
                    Collections.sort(filter_flightDetails, FlightService.DepartLateComparator);
                }

            }
            if(null != selected_sortby){
                if(selected_sortby.equals("Arrival (Early)")){
                    Collections.sort(filter_flightDetails, FlightService.ArrivalEarlyComparator);
                }

            }
            if(null != selected_sortby){
                if(selected_sortby.equals("Arrival (Late)")){
                    Collections.sort(filter_flightDetails, FlightService.ArrivalLateComparator);
                }

            }
            if(null != selected_sortby){
                if(selected_sortby.equals("Price (Low To High)")){
                    Collections.sort(filter_flightDetails,FlightService.StuDLowPriceComparator);
                }

            }
            if(null != selected_sortby){
                if(selected_sortby.equals("Price (High To Low)")){
                    Collections.sort(filter_flightDetails,FlightService.StuDHighPriceComparator);
                }

            }
            if(null != selected_sortby){
                if(selected_sortby.equals("Duration")){
                    Collections.sort(filter_flightDetails,FlightService.StuDDurationComparator);
                }

            }
            // From here the tabs sort the filtered copy, so the full list keeps its order.
            filter_flightDetailsInScreen = filter_flightDetails;
            flightSearchResultAdapter = new FlightSearchResultAdapter(FlightSearchResultActivity.this, triptype, filter_flightDetails, source, destination, this);
            recyclerView.setAdapter(flightSearchResultAdapter);

            txtFoundFlights.setText("Found " + filter_flightDetailsInScreen.size() +" of "+totalFoundFlights +" Flights");

        }else{
            // The else branch restores the full list and clears the list selections.
            // selected_priceby and selected_sortby keep their previous values and are sent to the
            // filter screen again next time.
            filter_flightDetailsInScreen = flightDetails;
            selected_stops = new ArrayList<>();
            selected_departure_time = new ArrayList<>();
            selected_arrival_time = new ArrayList<>();
            selected_Airline = new ArrayList<>();
            flightSearchResultAdapter = new FlightSearchResultAdapter(FlightSearchResultActivity.this, triptype, flightDetails, source, destination, this);
            recyclerView.setAdapter(flightSearchResultAdapter);

            tabLayout.setVisibility(View.VISIBLE);
            txtFoundFlights.setVisibility(View.VISIBLE);
            txtFoundFlights.setText("Found " + flightDetails.size() +" of "+totalFoundFlights +" Flights");
        }

    }



    /**
     * Keeps a flight whose airline-name field contains any selected name as a substring. For
     * example, names "X,Y" with selection ["Y"] return true. An empty selection returns false,
     * which is why the caller skips the check for an empty list.
     */
    public boolean filterusingflightname(FlightService flightService, List<String> selected_Airline){

        boolean airlines = false;

        for (int i = 0; i < selected_Airline.size(); i++) {

            if(flightService.getResult().getAname().contains(selected_Airline.get(i))){

                airlines = true;

            }

        }

        return airlines;

    }

    /**
     * Keeps a flight whose departure falls inside any selected "HH:mm-HH:mm" range, both ends
     * included. For example, "06:00-12:00" keeps 06:00, 09:15 and 12:00.
     */
    public boolean filterusingdepartime(FlightResult flightService, List<String> selected_departure_time){

        boolean depart = false;
        for (String dep_time: selected_departure_time) {

            if(dep_time != null){

                // time[0] is the range start and time[1] the end. Both are parsed with the same
                // "HH:mm" pattern as the flight time, so the millisecond values compare as times
                // of day.
                String[] time = dep_time.split("-");

                try {

                    long start = STimeUtil.parsedatetimecustomstring(time[0],"HH:mm").getTime();
                    long end = STimeUtil.parsedatetimecustomstring(time[1],"HH:mm").getTime();

                    // Spaces are removed from the flight's departure time before parsing, so a
                    // spaced value is read in the same "HH:mm" form as the range.
                    long departtime = STimeUtil.parsedatetimecustomstring(flightService.getDeparturetime().replace(" ", ""),"HH:mm").getTime();

                    if(departtime >= start && departtime <= end){

                        depart = true;

                    }

                }catch ( ParseException e){
                    e.printStackTrace();
                }
            }

        }

        return depart;

    }

    /**
     * Applies the same inclusive "HH:mm-HH:mm" rule as filterusingdepartime to the arrival time.
     * For example, "12:00-18:00" keeps arrivals at 12:00, 15:40 and 18:00, and a flight passes if
     * any selected range matches.
     */
    public boolean filterusingarrivetime(FlightResult flightService, List<String> selected_arrive_time ){

        boolean arrive = false;

        for (String arr_time: selected_arrive_time) {

            if(arr_time != null){

                String[] time = arr_time.split("-");

                try {

                    long start = STimeUtil.parsedatetimecustomstring(time[0],"HH:mm").getTime();
                    long end = STimeUtil.parsedatetimecustomstring(time[1],"HH:mm").getTime();

                    long arrivetime = STimeUtil.parsedatetimecustomstring(flightService.getArrivaltime().replace(" ", ""),"HH:mm").getTime();

                    if(arrivetime >= start && arrivetime <= end){

                        arrive = true;

                    }

                }catch ( ParseException e){
                    e.printStackTrace();
                }
            }

        }

        return arrive;

    }

    /**
     * Keeps a flight whose total, converted to wallet currency and rounded to a whole unit, lies
     * within the inclusive "min,max" range. For example, with "100,251" at rate 1.0, "250.60"
     * rounds to 251 and is kept, while "251.50" rounds to 252 and is dropped. Both bounds must
     * parse as int, and a null range rejects every flight.
     */
    public boolean filterusingprice(FlightResult flightService, String priceby){

        boolean filter = true;

        if(priceby != null){

            String[] splprice = priceby.split(",");

            long minFare = Integer.parseInt(splprice[0]);
            long maxFare = Integer.parseInt(splprice[1]);

            Double fareAmount = (Double.parseDouble(flightService.getTotalAmt())) * walletCurrencyValue;
            long i_fareAmount = Math.round(fareAmount);

            if(!(i_fareAmount >= minFare && i_fareAmount <= maxFare)){
                filter = false;
            }

        }else{
            filter = false;
        }

        return filter;

    }

    /**
     * Maps the filter's three stop choices onto the flight's stop text. "non stop" matches "0
     * stop" or "Non-Stop", "1 stop" matches only "1 stop", and "2+ stop" matches any other text,
     * such as "2 stops". The flight is kept if any selected choice matches.
     */
    public boolean filterusingstops(FlightResult flightService, List<String> stops){

        boolean isSelected = false;

        for (String stop: stops) {

            if(stop != null){
                if(stop.equalsIgnoreCase("non stop") && (flightService.getStop().equalsIgnoreCase("0 stop") || flightService.getStop().equalsIgnoreCase("Non-Stop"))){
                    isSelected = true;
                }
                if(stop.equalsIgnoreCase("1 stop") && flightService.getStop().equalsIgnoreCase("1 stop")){
                    isSelected = true;
                }
                if(stop.equalsIgnoreCase("2+ stop") && (!flightService.getStop().equalsIgnoreCase("0 stop") && !flightService.getStop().equalsIgnoreCase("Non-Stop") && !flightService.getStop().equalsIgnoreCase("1 stop"))){
                    isSelected = true;
                }
            }
        }

        return isSelected;

    }


    /**
     * Closes this screen and returns to the one that opened it.
     */
    public void retry(View view) {
        this.finish();
    }

    /**
     * The tabs are added in the order Departure, Duration, Price, so positions 0, 1 and 2 map to
     * those three sorts in the listener. Price is selected before the listener is attached, so
     * that first selection only marks the tab and sorts nothing.
     */
    public void setupTabIcons() {
        TabLayout.Tab tabSecond = tabLayout.newTab();
        TabLayout.Tab tabFirst = tabLayout.newTab();
        TabLayout.Tab tabThird = tabLayout.newTab();
        tabLayout.addTab(tabFirst);
        tabLayout.addTab(tabSecond);
        tabLayout.addTab(tabThird);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);


        TextView tab1 = (TextView) LayoutInflater.from(FlightSearchResultActivity.this).inflate(R.layout.activity_flight_custom_tab_filter, null);
        tab1.setText("Departure");
        tab1.setLayoutParams(params);
        tabLayout.getTabAt(0).setCustomView(tab1);

        TextView tab2 = (TextView) LayoutInflater.from(FlightSearchResultActivity.this).inflate(R.layout.activity_flight_custom_tab_filter, null);
        tab2.setText("Duration");
        tab2.setLayoutParams(params);
        tabLayout.getTabAt(1).setCustomView(tab2);

        TextView tab3 = (TextView) LayoutInflater.from(FlightSearchResultActivity.this).inflate(R.layout.activity_flight_custom_tab_filter, null);
        tab3.setText("Price");
        tab3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_downward, 0);
        tab3.setLayoutParams(params);
        tabLayout.getTabAt(2).setCustomView(tab3);

        tabLayout.getTabAt(2).select();

        // The first child of the TabLayout is the strip holding the tab views. Clearing each
        // view's padding lets the custom text fill the tab, and a 2-by-1 gray divider is drawn
        // between tabs with 10 px padding.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {

            View vgTab = vg.getChildAt(j);
            vgTab.setPadding(0, 0, 0, 0);
        }

        if (vg instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) vg;
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.gray));
            drawable.setSize(2, 1);
            linearLayout.setDividerPadding(10);
            linearLayout.setDividerDrawable(drawable);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Selecting a tab clears the arrows on the other two and sorts the shown list
                // ascending: earliest departure, shortest duration or lowest price.
                int position = tab.getPosition();
                if (position == 0) {
                    removeOtherSelectionIcon(1, 2);
                    Collections.sort(filter_flightDetailsInScreen, FlightService.StuLeastDepartComparator);
                } else if (position == 1) {
                    removeOtherSelectionIcon(2, 0);
                    Collections.sort(filter_flightDetailsInScreen, FlightService.StuDShortDurationComparator);
                } else if (position == 2) {
                    removeOtherSelectionIcon(0, 1);
                    Collections.sort(filter_flightDetailsInScreen, FlightService.StuDLowPriceComparator);
                }


                View view = tab.getCustomView();
                TextView tv = (TextView) view.findViewById(R.id.tab);
                // A down arrow marks the ascending order just applied.
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_downward, 0);


                Log.e("tab_selected position: ", String.valueOf(position));
                isReselectTab = false;
                // A fresh adapter is built over the re-sorted list rather than updating the
                // existing one, and the count text is refreshed with it.
                flightSearchResultAdapter = new FlightSearchResultAdapter(FlightSearchResultActivity.this, triptype, filter_flightDetailsInScreen, source, destination, FlightSearchResultActivity.this);
                recyclerView.setAdapter(flightSearchResultAdapter);
                txtFoundFlights.setText("Found " + filter_flightDetailsInScreen.size() +" of "+totalFoundFlights +" Flights");

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // Each reselect flips between descending (up arrow) and ascending (down arrow).
                // The first reselect after a select gives latest departure, longest duration or
                // highest price.
                int position = tab.getPosition();
                View view1 = tab.getCustomView();
                TextView tv1 = (TextView) view1.findViewById(R.id.tab);
                Log.e("tab_re_selected pos: ", String.valueOf(position) + " " + isReselectTab);
                if(!isReselectTab){
                    tv1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_upward, 0);
                    isReselectTab = true;
                    if (position == 0) {
                        Collections.sort(filter_flightDetailsInScreen, FlightService.StuMostDepartComparator);
                    } else if (position == 1) {
                        Collections.sort(filter_flightDetailsInScreen, FlightService.StuDLongDurationComparator);
                    } else if (position == 2) {
                        Collections.sort(filter_flightDetailsInScreen, FlightService.StuDHighPriceComparator);
                    }
                }else{
                    tv1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_downward, 0);
                    isReselectTab = false;
                    if (position == 0) {
                        Collections.sort(filter_flightDetailsInScreen, FlightService.StuLeastDepartComparator);
                    } else if (position == 1) {
                        Collections.sort(filter_flightDetailsInScreen, FlightService.StuDShortDurationComparator);
                    } else if (position == 2) {
                        Collections.sort(filter_flightDetailsInScreen, FlightService.StuDLowPriceComparator);
                    }
                }

                flightSearchResultAdapter = new FlightSearchResultAdapter(FlightSearchResultActivity.this, triptype, filter_flightDetailsInScreen, source, destination, FlightSearchResultActivity.this);
                recyclerView.setAdapter(flightSearchResultAdapter);
                txtFoundFlights.setText("Found " + filter_flightDetailsInScreen.size() +" of "+totalFoundFlights +" Flights");
            }
        });
    }


    /**
     * Removes every compound drawable from the two given tabs' text views, leaving the arrow only
     * on the tab being selected.
     */
    public void removeOtherSelectionIcon(int pos1, int pos2) {

        TabLayout.Tab tab1 = tabLayout.getTabAt(pos1);
        TabLayout.Tab tab2 = tabLayout.getTabAt(pos2);

        View view1 = tab1.getCustomView();
        View view2 = tab2.getCustomView();

        TextView tv1 = (TextView) view1.findViewById(R.id.tab);
        tv1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        TextView tv2 = (TextView) view2.findViewById(R.id.tab);
        tv2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

    }


    /**
     * The alert cannot be dismissed without its button. For the exact filter message "No Flights
     * found for this filter", the button reopens the filter screen; any other message finishes the
     * activity. Showing it after the window is gone throws BadTokenException, which is caught and
     * leaves no dialog.
     */
    public void showAlertForFailure(final String msg){
        try {
            new AlertDialog.Builder(this).setCancelable(false).setMessage(msg).setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    if(msg.equalsIgnoreCase("No Flights found for this filter")){
                        filter_btn.performClick();
                        dialog.cancel();
                    }else {
                        finish();
                        dialog.cancel();
                    }
                }
            }).show();
        }catch (WindowManager.BadTokenException e){

        }

    }


    /**
     * Shows a blocking, transparent progress dialog, then asks for a fare quote for the flight
     * built in onItemClick. That field must be set before this call. The search request is sent
     * along with it.
     */
    private void callFlightBookingFareCheckAPI(final FlightService selectedFlightServiceResult) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FlightFareQuoteCheckBL.fareQuoteCheck(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                progressDialog.dismiss();
                Log.e("prasanth", "success:callFlightBookingFareCheckAPI " + response.toString());
                // Removes anything between angle brackets, so a response that is only markup
                // counts as empty. An empty response, or one containing the retry message, shows
                // the pricing-failed dialog without parsing JSON.
                String cleanStr = response.toString().replaceAll("\\<.*?\\>", "").trim();

                if(cleanStr == "" || cleanStr.equals("") || TextUtils.isEmpty(cleanStr) || cleanStr == null || cleanStr.contains("Fare Request Failed, kindly retry another flight")){
                    showPricingFailed();
                } else {

                    // The raw response is parsed, not the stripped text, so it must be JSON for
                    // FareCheckResponse.
                    fareCheckResponse = new Gson().fromJson(response.toString(), FareCheckResponse.class);

                    if (!fareCheckResponse.getStatus()) {
                       showPricingFailed();
                    } else {

                        String responseApiAmt = fareCheckResponse.getTotalAmount();
                        String requestApiAmt = selectedFlightServiceResult.getResult().getAPIAmt();
                        Log.e("_D", "responseApiAmt" + responseApiAmt);
                        Log.e("_D", "requestApiAmt" + requestApiAmt);

                        // The fare quote is stored for later booking screens before the user is
                        // asked about any price change, so it is saved even if the user declines.
                        PowerPreference.getFileByName("FareCheckResponse").putObject("FareCheckResponse", fareCheckResponse);

                        // The amounts are compared as strings, ignoring case, so numerically equal
                        // values written differently, such as "100.0" and "100", still count as a
                        // price change and trigger the confirmation.
                        if (!(requestApiAmt.equalsIgnoreCase(responseApiAmt))) {
                            Toast.makeText(FlightSearchResultActivity.this, "Price has been changed ", Toast.LENGTH_SHORT).show();
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            AlertDialog.Builder builder = new AlertDialog.Builder(FlightSearchResultActivity.this);
                            builder.setCancelable(false);
                            builder.setMessage("Price got changed. Do you want to proceed?");
                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                    Intent gotoTraveller = new Intent(FlightSearchResultActivity.this, FlightTravellerDetailActivity.class);
                                    // The traveller screen receives the same extras this activity
                                    // was started with, such as dates, cities and passengers.
                                    gotoTraveller.putExtras(getIntent().getExtras());
                                    startActivity(gotoTraveller);
                                    overridePendingTransition(R.anim.animright, R.anim.animleft);
                                }
                            });
                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else {
                            Intent gotoTraveller = new Intent(FlightSearchResultActivity.this, FlightTravellerDetailActivity.class);
                            gotoTraveller.putExtras(getIntent().getExtras());
                            startActivity(gotoTraveller);
                            overridePendingTransition(R.anim.animright, R.anim.animleft);
                        }
                    }

                }

            }

            @Override
            public void failure(String error) {
                // Any failure dismisses the progress dialog and shows the pricing-failed dialog.
                // The log line is wrapped so a null error cannot stop that dialog from showing.
                progressDialog.dismiss();
                try {
                    Log.e("_D", "failure: callFlightBookingFareCheckAPI" + error.toString());
                } catch (Exception E) {

                }
                showPricingFailed();
            }

        }, flightResponseToFareCheck, flightSearchRequest);
    }


    /**
     * Wraps the tapped flight in a one-flight fare-check request with its outbound and return
     * legs. It stores the request and the flight in their own PowerPreference files, and builds it
     * before calling the API, which reads the request from the field.
     */
    @Override
    public void onItemClick(FlightService selectedFlightService) {

        flightResponseToFareCheck = new FlightResponseToFareCheck();
        List<FlightResult> flightResults = new ArrayList<>();
        List<Flightdetail> selectedDepartListDetails = new ArrayList<>();
        List<Flightdetail> selectedReturnListDetails = new ArrayList<>();

        flightResults.add(selectedFlightService.getResult());
        selectedDepartListDetails.addAll(selectedFlightService.getFlightdetails());
        selectedReturnListDetails.addAll(selectedFlightService.getFlightreturndetails());

        flightResponseToFareCheck.setFlightResult(flightResults);
        flightResponseToFareCheck.setFlightdetails(selectedDepartListDetails);
        flightResponseToFareCheck.setFlightdetailsReturn(selectedReturnListDetails);

        PowerPreference.getFileByName("FlightResponseToFareCheck").putObject("FlightResponseToFareCheck", flightResponseToFareCheck);

        PowerPreference.getFileByName("FlightService").putObject("FlightService",selectedFlightService);

        callFlightBookingFareCheckAPI(selectedFlightService);
    }

    /**
     * Relies on progressDialog having been created by callFlightBookingFareCheckAPI. It closes any
     * dialog still showing before the non-cancelable "Pricing failed" alert, whose OK button only
     * closes it.
     */
    private void showPricingFailed() {

        if (progressDialog.isShowing())
            progressDialog.dismiss();

        AlertDialog.Builder builder = new AlertDialog.Builder(FlightSearchResultActivity.this);
        builder.setCancelable(false);
        builder.setMessage("Pricing failed. Please try again");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        builder.show();
    }




    /**
     * Starts the inactivity logout timer whenever the screen becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Start user session
        LogOutTimerUtil.startLogoutTimer(this, this);
        Log.e(TAG, "OnStart () &&& Starting timer");
    }

    /**
     * Every touch or key event restarts the timer, so only an idle session reaches doLogout.
     */
    @Override
    public void onUserInteraction(){
        super.onUserInteraction();
        // Restart the logout timer
        LogOutTimerUtil.startLogoutTimer(this, this);
        Log.e(TAG, "User interacting with screen");
    }

    @Override
    protected void onPause(){
        super.onPause();
        Log.e(TAG, "onPause()");
    }

    @Override
    protected void onResume(){
        super.onResume();
        Log.e(TAG, "onResume()");
    }


    /**
     * Acts only for a logged-in user: it clears both preference files, marks the user logged out,
     * and opens the sign-in screen as a new task with the back stack cleared. A guest session is
     * left unchanged.
     */
    @Override
    public void doLogout() {
        SSharedPrefUtil sharedPrefUtil = new SSharedPrefUtil(this, "userlogin_pref");
        boolean login = sharedPrefUtil.getValue("login", false);
        if(login){
            sharedPrefUtil.clear();
            sharedPrefUtil.setValue("login", false);
            new SSharedPrefUtil(this, "userProfileDetails").clear();
            Intent sigin = new Intent(FlightSearchResultActivity.this, SignInActivity.class);
            sigin.putExtra("intentFrom", "splash");
            sigin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(sigin);
            overridePendingTransition(R.anim.animright, R.anim.animleft);
            finish();
        }
    }
}
