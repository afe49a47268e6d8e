/*
 * Shows the results of a multi-city flight search and lets the user filter, sort and pick a
 * flight. onCreate reads the legs, dates, passengers and class from the launching intent and a
 * persisted MulticityFlightSearchRequest, shows a loader and skeleton rows, and calls
 * FlightModuleBL.getAirplanesMultiway, whose success callback fills the list. The filter button
 * sends the airline names and current selections to FlightResultFilterActivity under request code
 * 101, and onActivityResult filters and sorts a copy of the full list. The tab listener re-sorts
 * filter_flightDetailsInScreen in place. A row tap persists the chosen flight, runs a fare check
 * and then opens the traveller details screen.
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
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.peltalor.b2c.Adapter.FlightSearchResultAdapterMultiCity;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightFareQuoteCheckBL;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.FlightModel.FareCheckResponse;
import com.peltalor.b2c.Model.FlightModel.FlightPassengers;
import com.peltalor.b2c.Model.FlightModel.FlightResponseToFareCheck;
import com.peltalor.b2c.Model.FlightModel.FlightResult;
import com.peltalor.b2c.Model.FlightModel.FlightService;
import com.peltalor.b2c.Model.FlightModel.Flightdetail;
import com.peltalor.b2c.Model.FlightModel.MulticityFlightSearchRequest;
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
 * Serves as the results adapter's click listener through onItemClick and as the logout timer's
 * listener through doLogout, so both callbacks land on this activity.
 */
public class FlightSearchResultActivityMultiCity extends AppCompatActivity implements FlightSearchResultAdapterMultiCity.ItemClickListener, LogOutTimerUtil.LogOutListener {

    private static final String TAG = "FlightSearchResMulti";
    RecyclerView recyclerView;
    Button filter_btn;
    ImageView back_btn;
    /**
     * Header labels for the three legs: each pair shows the source and destination city names of
     * one leg.
     */
    TextView date_tv, flight_from_tv, flight_to_tv,flight_from_tv2,flight_to_tv2,flight_from_tv3,flight_to_tv3, passenger_tv, class_tv, modify_search;
    FlightSearchResultAdapterMultiCity flightSearchResultAdapter;
    /**
     * Filled once from intent extras in onCreate. The plain source and destination values go to
     * every adapter built here, and in the loader they follow the city names as "city - value".
     */
    String departdate1,departdate2,departdate3, returndate, source1, destination1,source2, destination2,source3, destination3, flightclass,source1city,destination1city,source2city,destination2city,source3city,destination3city, triptype;
    FlightPassengers flightPassengers;
    LinearLayout searchLoader;
    ImageView searchloader_imageView;
    private boolean non_stop = false;
    /**
     * Price range of the unfiltered results in wallet currency, rounded to whole units, taken from
     * the first and last entries of the search response.
     */
    long minPriceValue, maxPriceValue;
    /**
     * Price selections are "min,max" strings. selected_fixedprice keeps the full range for the
     * filter screen, and selected_priceby is the range currently applied.
     */
    String selected_priceby, selected_sortby, selected_fixedprice;
    Bundle bundle;
    /**
     * The four selection lists go to the filter screen and come back from it through
     * onActivityResult, so they keep the user's choices between visits.
     */
    List<String> selected_stops = new ArrayList<>();
    List<String> selected_departure_time = new ArrayList<>();
    List<String> selected_arrival_time = new ArrayList<>();
    List<String> selected_Airline = new ArrayList<>();
    TextView txtFoundFlights;
    /**
     * Size of the unfiltered response and the "of Y" part of every "Found X of Y Flights" label.
     */
    int totalFoundFlights;
    /**
     * Full search response. onActivityResult always filters a copy of it and never removes from it
     * directly.
     */
    public ArrayList<FlightService> flightDetails;
    public ArrayList<FlightService> filter_flightDetails;
    /**
     * List the sort tabs reorder in place. After a search it is the same object as flightDetails,
     * so tab sorting also reorders the full list; after filtering it is the filtered copy.
     */
    public ArrayList<FlightService> filter_flightDetailsInScreen;
    TabLayout tabLayout;
    /**
     * Direction flag for a reselected tab: false means the next reselect switches to descending
     * order, true means it switches back to ascending. It is shared by all three tabs and reset
     * whenever a tab is newly selected.
     */
    boolean isReselectTab;
    String walletCurrencySymbol;
    String userSk;
    /**
     * Multiplier from the response amounts to the wallet currency, used both for the price bounds
     * and for the price filter so both are on the same scale.
     */
    Double walletCurrencyValue;
    MulticityFlightSearchRequest multicityFlightSearchRequest;

    //SHIMMERING
    TextView loader_travelling_textview,loader_flightfrom_textview,loader_flighttoreturn_textview,loader_datereturn_textview,loader_flightfromreturn3_textview,loader_flighttoreturn3_textview,loader_datereturn3_textview;
    ImageView loader_arrowreturn,loader_arrowreturn3;
    TextView loader_date_textview, loader_flightfromreturn_textview, loader_flightto_textview;
    //PRICE CHECK
    ProgressDialog progressDialog;
    /**
     * Request body for the fare check, built in onItemClick and read by
     * callFlightBookingFareCheckAPI, so it must be set before that call.
     */
    FlightResponseToFareCheck flightResponseToFareCheck;
    FareCheckResponse fareCheckResponse;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font settings apply to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_search_result_layout_multicity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarflightResult);
        setSupportActionBar(toolbar);

        searchLoader= (LinearLayout) findViewById(R.id.layout_search_loader);
        searchloader_imageView= (ImageView) findViewById(R.id.id_searchloader_imageView);
        modify_search= (TextView) findViewById(R.id.id_modify_search_textview);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);

        // The extra keys must match the ones the search screen puts in; triptype and flightclass
        // are used with equalsIgnoreCase below, so those extras must be present.
        departdate1 = getIntent().getStringExtra("depart_date1");
        departdate2 = getIntent().getStringExtra("depart_date2");
        departdate3 = getIntent().getStringExtra("depart_date3");
        source1 = getIntent().getStringExtra("source_final1");
        destination1 = getIntent().getStringExtra("destination_final1");
        source2 = getIntent().getStringExtra("source_final2");
        destination2 = getIntent().getStringExtra("destination_final2");
        source3 = getIntent().getStringExtra("source_final3");
        destination3 = getIntent().getStringExtra("destination_final3");
        source1city = getIntent().getStringExtra("source_final1city");
        destination1city = getIntent().getStringExtra("destination_final1city");
        source2city = getIntent().getStringExtra("source_final2city");
        destination2city = getIntent().getStringExtra("destination_final2city");
        source3city = getIntent().getStringExtra("source_final3city");
        destination3city = getIntent().getStringExtra("destination_final3city");
        returndate = getIntent().getStringExtra("return_date");
        // The passenger object must be present: its total drives the passenger label and the
        // loader text.
        flightPassengers = (FlightPassengers) getIntent().getSerializableExtra("passenger_count");
        flightclass = getIntent().getStringExtra("flight_class");
        triptype = getIntent().getStringExtra("trip_type");
        non_stop = getIntent().getBooleanExtra("non_stop", false);

        filter_btn = (Button) toolbar.findViewById(R.id.id_filter_btn_flightresult);
        back_btn = (ImageView) toolbar.findViewById(R.id.id_backbtn_flightresult);

        date_tv = (TextView) findViewById(R.id.id_date_trip_textview);
        flight_from_tv = (TextView) findViewById(R.id.id_flightfrom_ab_textview);
        flight_to_tv = (TextView) findViewById(R.id.id_flightTo_ab_textview);
        flight_from_tv2 = (TextView) findViewById(R.id.id_flightfrom_ab_textview2);
        flight_to_tv2 = (TextView) findViewById(R.id.id_flightTo_ab_textview2);
        flight_from_tv3 = (TextView) findViewById(R.id.id_flightfrom_ab_textview3);
        flight_to_tv3 = (TextView) findViewById(R.id.id_flightTo_ab_textview3);


        recyclerView = (RecyclerView) findViewById(R.id.id_flightresult_recyclerview);

        passenger_tv = (TextView) findViewById(R.id.id_passenger_count);
        class_tv = (TextView) findViewById(R.id.id_class);
        flight_from_tv.setText(source1city);
        flight_to_tv.setText(destination1city);
        flight_from_tv2.setText(source2city);
        flight_to_tv2.setText(destination2city);
        flight_from_tv3.setText(source3city);
        flight_to_tv3.setText(destination3city);
//SHIMMER
        loader_travelling_textview= (TextView) findViewById(R.id.id_travelling_textview);
        loader_flightfrom_textview= (TextView) findViewById(R.id.id_flightfrom_textview);
        loader_flightto_textview= (TextView) findViewById(R.id.id_flightto_textview);
        loader_date_textview= (TextView) findViewById(R.id.id_date_textview);

        //returntext
        loader_flightfromreturn_textview= (TextView) findViewById(R.id.id_flightfromreturn_textview);
        loader_flighttoreturn_textview= (TextView) findViewById(R.id.id_flighttoreturn_textview);
        loader_datereturn_textview= (TextView) findViewById(R.id.id_datereturn_textview);
        loader_arrowreturn= (ImageView) findViewById(R.id.id_arrowreturn);
        //return3text
        loader_flightfromreturn3_textview= (TextView) findViewById(R.id.id_flightfromreturn3_textview);
        loader_flighttoreturn3_textview= (TextView) findViewById(R.id.id_flighttoreturn3_textview);
        loader_datereturn3_textview= (TextView) findViewById(R.id.id_datereturn3_textview);
        loader_arrowreturn3= (ImageView) findViewById(R.id.id_arrowreturn3);

        txtFoundFlights = (TextView) findViewById(R.id.id_found_fights);
        // tabLayout must be assigned before setupTabIcons, which adds the tabs to it.
        tabLayout = (TabLayout) findViewById(R.id.tabsFilter);

        setupTabIcons();
        // Tabs and the found-count label stay hidden until a non-empty result arrives.
        tabLayout.setVisibility(View.GONE);
        txtFoundFlights.setVisibility(View.GONE);

        SSharedPrefUtil util=new SSharedPrefUtil(this,"userlogin_pref");
        walletCurrencySymbol=util.getValue("currency","");
        // Requires "currencyValue" to be stored as a number string; Double.parseDouble throws on
        // any other text, including the empty default.
        walletCurrencyValue= Double.parseDouble(util.getValue("currencyValue",""));
        // A logged-in user contributes the profile id parsed from stored JSON; a guest gets "0".
        // If login is set but no profile JSON is stored, userSk stays null.
        if (util.getValue("login", false)) {
            String gsonString = util.getValue("userprofile", null);
            if (gsonString != null) {
                Gson gson = new Gson();
                UserResponse userResponse = gson.fromJson(gsonString, UserResponse.class);
                userSk = userResponse.getId().toString();
            }
        }else{
            userSk="0";
        }

        // The same stored request object is sent to the search here and to the fare check later.
        multicityFlightSearchRequest = (MulticityFlightSearchRequest) PowerPreference.getFileByName("MulticityFlightSearchRequest").getObject("MulticityFlightSearchRequest", MulticityFlightSearchRequest.class);

//Date changing
        if (triptype.equalsIgnoreCase("multi")) {
            date_tv.setText(STimeUtil.parsedatetimeback(departdate1, "yyyy-MM-dd", "dd MMM") + " - " + STimeUtil.parsedatetimeback(departdate2, "yyyy-MM-dd", "dd MMM") + (destination3 != null ? " - " + STimeUtil.parsedatetimeback(departdate3, "yyyy-MM-dd", "dd MMM") : "") + " | MultiCity");
        } else if (triptype.equalsIgnoreCase("two")) {
            date_tv.setText(STimeUtil.parsedatetimeback(departdate1, "yyyy-MM-dd", "dd MMM") + " - " + STimeUtil.parsedatetimeback(returndate, "yyyy-MM-dd", "dd MMM") + " | Round Trip");
        } else {
            date_tv.setText(STimeUtil.parsedatetimeback(departdate1, "yyyy-MM-dd", "dd MMM") + " | One Way");
        }


        passenger_tv.setText(String.valueOf(flightPassengers.getTotal()+" Passenger  |"));
        // Only "First" gets the longer label; every other class text is shown as received.
        if (flightclass.equalsIgnoreCase("First")) {
            class_tv.setText("First Class");
        } else {
            class_tv.setText(flightclass);
        }

        // An empty adapter is attached first so the RecyclerView has one before the skeleton binds
        // to it.
        ArrayList<FlightService> flightstopslist = new ArrayList<>();

        flightSearchResultAdapter = new FlightSearchResultAdapterMultiCity(FlightSearchResultActivityMultiCity.this, triptype, flightstopslist, source1, destination1,source2, destination2,source3, destination3, FlightSearchResultActivityMultiCity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(FlightSearchResultActivityMultiCity.this));
        recyclerView.setAdapter(flightSearchResultAdapter);
        // Shows ten placeholder rows with the skeleton layout, without shimmer. hide() puts back
        // the adapter passed here, an empty one, so the real results adapter is always attached
        // after hide() in the callbacks below.
        SkeletonScreen skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(new RecyclerView.Adapter() {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return null;
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                    }

                    @Override
                    public int getItemCount() {
                        return 0;
                    }
                })
                .load(R.layout.flight_skeleton_result_row_list)//Here the loading layout I added my own layout.
                .shimmer(false)

                .count(10)
                .angle(0)
                .color(R.color.light_grey)
                .show();



        // A total of 1 reads "1 Adult travelling in <class> class"; any other total reads "<n>
        // Travellers are travelling in <class> class".
        if(flightPassengers.getTotal()==1){loader_travelling_textview.setText(flightPassengers.getTotal()+" Adult travelling in "+flightclass+" class");}else{loader_travelling_textview.setText(flightPassengers.getTotal()+" Travellers are travelling in "+flightclass+" class");}
        loader_flightfrom_textview.setText(source1city+" - "+source1);
        loader_flightto_textview.setText(destination1city+" - "+destination1);
        loader_date_textview.setText(STimeUtil.parsedatetimeback(departdate1, "yyyy-MM-dd", "E, dd MMM yyyy"));

        loader_flightfromreturn_textview.setText(source2city+" - "+source2);
        loader_flighttoreturn_textview.setText(destination2city+" - "+destination2);
        loader_datereturn_textview.setText(STimeUtil.parsedatetimeback(departdate2, "yyyy-MM-dd", "E, dd MMM yyyy"));

        loader_flightfromreturn3_textview.setText(source3city+" - "+source3);
        loader_flighttoreturn3_textview.setText(destination3city+" - "+destination3);
        // The third leg's date is formatted only when a third destination exists.
        if (destination3 != null) loader_datereturn3_textview.setText(STimeUtil.parsedatetimeback(departdate3, "yyyy-MM-dd", "E, dd MMM yyyy"));

        // Glide plays the loader animation from a drawable resource into the loader image.
        Glide.with(this).load(R.drawable.searchloadergif).into(searchloader_imageView);
        // Modify search closes this screen so the user returns to the search form.
        modify_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //call air planes search
        searchLoader.setVisibility(View.VISIBLE);

        // Runs the search with the stored request. Both callbacks hide the skeleton; only a
        // non-empty success shows the tabs and the count.
        FlightModuleBL.getAirplanesMultiway(new ShadowDatabaseCallback() {
            // Only the failure path uses this list, to give the screen an empty result set.
            ArrayList<FlightService> flightDetailsList;
            @Override
            public void success(Object response) {

                skeletonScreen.hide();
                // The loader slides up first, and the list, counts and price range are set only
                // when the animation ends, so the loader covers the screen until then.
                Animation slideup = AnimationUtils.loadAnimation(FlightSearchResultActivityMultiCity.this, R.anim.slideupresult);
                slideup.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        searchLoader.setVisibility(View.GONE);


                        // The success payload is taken to be an ArrayList of FlightService;
                        // flightDetails and the on-screen list start as the same object.
                        flightDetails = (ArrayList<FlightService>) response;
                        filter_flightDetailsInScreen =  (ArrayList<FlightService>) response;

                        // An empty result shows the "No Flights found for your search" alert,
                        // whose Try Again button closes this screen; the tabs stay hidden.
                        if (flightDetails != null && flightDetails.isEmpty()) {
                            showAlertForFailure("No Flights found for your search");
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            filter_flightDetailsInScreen = flightDetails;
                            recyclerView.setVisibility(View.VISIBLE);
                            flightSearchResultAdapter = new FlightSearchResultAdapterMultiCity(FlightSearchResultActivityMultiCity.this, triptype, flightDetails, source1, destination1,source2, destination2,source3, destination3, FlightSearchResultActivityMultiCity.this);
                            recyclerView.setLayoutManager(new LinearLayoutManager(FlightSearchResultActivityMultiCity.this));
                            recyclerView.setAdapter(flightSearchResultAdapter);
                            // totalFoundFlights is fixed here from the unfiltered response;
                            // filtering and sorting only change the first number in the label.
                            totalFoundFlights = flightDetails.size();
                            txtFoundFlights.setText("Found " + filter_flightDetailsInScreen.size() + " of " + totalFoundFlights + " Flights");

                            // The first and last entries give the price bounds. Example: amounts
                            // "800.40" and "2400.60" with walletCurrencyValue 1.5 give 1200.6 and
                            // 3600.9, which round to 1201 and 3601.
                            Double priceFromDouble = Double.parseDouble(flightDetails.get(0).getResult().getTotalAmt());
                            priceFromDouble = priceFromDouble * walletCurrencyValue;

                            Double priceToDouble = Double.parseDouble(flightDetails.get(flightSearchResultAdapter.getItemCount() - 1).getResult().getTotalAmt());
                            priceToDouble = priceToDouble * walletCurrencyValue;

                            minPriceValue = (long) Math.round(priceFromDouble);
                            maxPriceValue = (long) Math.round(priceToDouble);

                            Log.e("selected_fixedList: ", minPriceValue + " " + maxPriceValue);

                            // Example: bounds 1201 and 3601 give "1201,3601". Because
                            // selected_priceby is set here too, every flight inside the full range
                            // passes the price filter until the filter screen returns another
                            // range.
                            selected_fixedprice = String.valueOf(minPriceValue + "," + maxPriceValue);
                            selected_priceby = String.valueOf(selected_fixedprice);
                            tabLayout.setVisibility(View.VISIBLE);
                            txtFoundFlights.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                searchLoader.startAnimation(slideup);

            }

            @Override
            public void failure(String msg) {
                if (msg != null) {
                    Log.e("tester_g", msg);
                }
                skeletonScreen.hide();
                searchLoader.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                txtFoundFlights.setVisibility(View.GONE);
                showAlertForFailure("No Flights found for your search");

                flightDetailsList = new ArrayList<>();
                flightDetails = flightDetailsList;
                filter_flightDetailsInScreen = flightDetails;
                flightSearchResultAdapter = new FlightSearchResultAdapterMultiCity(FlightSearchResultActivityMultiCity.this, triptype, flightDetailsList, source1, destination1,source2, destination2,source3, destination3, FlightSearchResultActivityMultiCity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(FlightSearchResultActivityMultiCity.this));
                recyclerView.setAdapter(flightSearchResultAdapter);

            }
        }, multicityFlightSearchRequest);

        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing to filter until a search returns results.
                if (flightDetails == null || flightDetails.isEmpty()) {
                    return;
                }
                /*Airline name,
                stops count,
                reaching time,
                departing time,
                price*/

                Set<String> flightNameList = new LinkedHashSet<>();
                Set<String> flightCarrierNameList = new LinkedHashSet<>();
//Searching each and ever Name , then maintaining in lists
                for (FlightService flightService : flightDetails) {
                    // Carriers are separated by "~" and airline names by ",": a carrier field
                    // "AA~BB" adds "AA" and "BB", and a name field "Air One,Air Two" adds both
                    // names.
                    String[] carriers = flightService.getResult().getCarrier().split("~");
                    String[] anames = flightService.getResult().getAname().split(",");

                    for (int j = 0; j < carriers.length; j++) {
                        if (!flightCarrierNameList.contains(carriers[j])) {
                            flightCarrierNameList.add(carriers[j]);
                        }
                    }
                    for (int j = 0; j < anames.length; j++) {
                        if (!flightNameList.contains(anames[j])) {
                            flightNameList.add(anames[j]);
                        }
                    }
                }

                Intent filter_intent = new Intent(FlightSearchResultActivityMultiCity.this, FlightResultFilterActivity.class);

                // The current selections go back with the lists so the filter screen can show what
                // is already applied. The key spellings, such as "selected_depature_time", must
                // match the filter screen and onActivityResult.
                filter_intent.putExtra("airplane_name", (Serializable) flightNameList);
                filter_intent.putExtra("airplane_carrier", (Serializable) flightCarrierNameList);

                //sending current selections
                filter_intent.putExtra("selected_stops", (Serializable) selected_stops);
                filter_intent.putExtra("selected_depature_time", (Serializable) selected_departure_time);
                filter_intent.putExtra("selected_arrival_time", (Serializable) selected_arrival_time);
                filter_intent.putExtra("selected_Airline", (Serializable) selected_Airline);
                filter_intent.putExtra("sortby", (Serializable) selected_sortby);
                filter_intent.putExtra("priceby", (Serializable) selected_priceby);
                filter_intent.putExtra("fixedprice", (Serializable) selected_fixedprice);

                // Request code 101 is the only code onActivityResult filters on; every other
                // result goes to its reset branch.
                startActivityForResult(filter_intent, 101);
                overridePendingTransition(R.anim.animright, R.anim.animleft);


            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a result for code 101 that carries data applies filters; anything else, such as
        // returning without data, runs the reset branch below.
        if (requestCode == 101 && data != null) {
            boolean result_from_prev_screen = false;
            bundle = data.getExtras();
            if (bundle != null) {
                // A "restart" flag reopens the filter screen right away with the selections just
                // read. The filtering below still runs on this screen meanwhile.
                result_from_prev_screen = bundle.getBoolean("restart", false);
                // A missing price key becomes "", which switches the price filter off; a missing
                // list key gives null, which the filter checks below treat as no selection.
                selected_priceby = bundle.getString("priceby", "");
                selected_sortby = bundle.getString("sortby", "");
                selected_stops = (List<String>) bundle.get("selected_stops");
                selected_departure_time = (List<String>) bundle.get("selected_depature_time");
                selected_arrival_time = (List<String>) bundle.get("selected_arrival_time");
                selected_Airline = (List<String>) bundle.get("selected_Airline");
            } else {
                // No extras at all clears every filter and the sort choice.
                selected_priceby = new String();
                selected_sortby = new String();
                selected_stops = new ArrayList<String>();
                selected_departure_time = new ArrayList<>();
                selected_arrival_time = new ArrayList<>();
                selected_Airline = new ArrayList<String>();
            }

            if (result_from_prev_screen) {
                filter_btn.performClick();
            }

            // Filtering works on a copy so flightDetails always keeps the full response for the
            // next pass.
            filter_flightDetails = new ArrayList<>();
            filter_flightDetails.addAll(flightDetails);

            Log.e("_D", "onActivityResult: b_size : " + filter_flightDetails.size());

            boolean isChanged = false;
            // A flight must pass every category that has a selection (AND across categories) and
            // match at least one choice inside each category (OR within a category). Removing a
            // flight that is already gone does nothing, so a flight failing several tests is
            // removed once.
            for (int i = 0; i < flightDetails.size(); i++) {
                FlightService p = flightDetails.get(i);
//filterlist
                if (selected_Airline != null && !selected_Airline.isEmpty()) {
                    if (!filterusingflightname(p, selected_Airline)) {
                        filter_flightDetails.remove(p);
                        isChanged = true;
                    }

                }

                if (selected_stops != null && !selected_stops.isEmpty()) {
                    if (!filterusingstops(p.getResult(), selected_stops)) {
                        filter_flightDetails.remove(p);
                        isChanged = true;
                    }

                }
                if (selected_priceby != null && !selected_priceby.isEmpty()) {
                    if (!filterusingprice(p.getResult(), selected_priceby)) {
                        filter_flightDetails.remove(p);
                        isChanged = true;
                    }

                    // While a price range is set, the copy is re-sorted by low price as each
                    // flight is checked, so it ends in price order before the sort-by step below.
                    Collections.sort(filter_flightDetails, FlightService.StuDLowPriceComparator);
                }

                if (selected_departure_time != null && !selected_departure_time.isEmpty()) {
                    if (!filterusingdepartime(p.getResult(), selected_departure_time)) {
                        filter_flightDetails.remove(p);
                        isChanged = true;
                    }
                }
                if (selected_arrival_time != null && !selected_arrival_time.isEmpty()) {
                    if (!filterusingarrivetime(p.getResult(), selected_arrival_time)) {
                        filter_flightDetails.remove(p);
                        isChanged = true;
                    }
                }


            }


            // Only when nothing was removed and the copy is still empty, meaning the full list was
            // empty, does the screen fall back to the full list object.
            if (isChanged == false && filter_flightDetails.isEmpty()) {
                filter_flightDetails = flightDetails;
            }
            Log.e("_D", "onActivityResult: a_size : " + filter_flightDetails.size());
            // An empty filtered result shows "No Flights found for this filter"; that exact text
            // makes the alert's Try Again button reopen the filter screen instead of closing this
            // one.
            if (filter_flightDetails.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                showAlertForFailure("No Flights found for this filter");
                searchLoader.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                txtFoundFlights.setVisibility(View.GONE);

            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                txtFoundFlights.setVisibility(View.VISIBLE);
            }
//sorting
            if (selected_sortby != null && selected_sortby.equals("Departure (Early)")) {
                Collections.sort(filter_flightDetails, FlightService.DepartEarlyComparator);
            }
            if (selected_sortby != null && selected_sortby.equals("Departure (Late)")) {
                Collections.sort(filter_flightDetails, FlightService.DepartLateComparator);
            }
            if (selected_sortby != null && selected_sortby.equals("Arrival (Early)")) {
                Collections.sort(filter_flightDetails, FlightService.ArrivalEarlyComparator);
            }
            if (selected_sortby != null && selected_sortby.equals("Arrival (Late)")) {
                Collections.sort(filter_flightDetails, FlightService.ArrivalLateComparator);
            }
            if (selected_sortby != null && selected_sortby.equals("Price (Low To High)")) {
                Collections.sort(filter_flightDetails, FlightService.StuDLowPriceComparator);
            }
            if (selected_sortby != null && selected_sortby.equals("Price (High To Low)")) {
                Collections.sort(filter_flightDetails, FlightService.StuDHighPriceComparator);
            }
            if (selected_sortby != null && selected_sortby.equals("Duration")) {
                Collections.sort(filter_flightDetails, FlightService.StuDDurationComparator);
            }

            // From here the tabs sort the filtered copy, so tab sorting no longer touches
            // flightDetails.
            filter_flightDetailsInScreen = filter_flightDetails;
            flightSearchResultAdapter = new FlightSearchResultAdapterMultiCity(FlightSearchResultActivityMultiCity.this, triptype, filter_flightDetails, source1, destination1,source2, destination2,source3, destination3, FlightSearchResultActivityMultiCity.this);
            recyclerView.setAdapter(flightSearchResultAdapter);
            txtFoundFlights.setText("Found " + filter_flightDetails.size() + " of " + totalFoundFlights + " Flights");
        } else {
            // The reset clears stops, departure times and airlines; arrival times and the price
            // and sort choices keep their values.
            selected_stops = new ArrayList<String>();
            selected_departure_time = new ArrayList<>();
            selected_Airline = new ArrayList<String>();
            filter_flightDetailsInScreen = flightDetails;
            flightSearchResultAdapter = new FlightSearchResultAdapterMultiCity(FlightSearchResultActivityMultiCity.this, triptype, flightDetails, source1, destination1,source2, destination2,source3, destination3, FlightSearchResultActivityMultiCity.this);
            recyclerView.setAdapter(flightSearchResultAdapter);
            tabLayout.setVisibility(View.VISIBLE);
            txtFoundFlights.setVisibility(View.VISIBLE);
            // no filter applied yet: count the full list
            int shownCount = flightDetails.size();
            txtFoundFlights.setText("Found " + shownCount + " of " + totalFoundFlights + " Flights");
        }
    }

    /**
     * Matches on plain substring of the flight's name field: an Aname of "Air One,Air Two" passes
     * for a selection "Air Two". It returns true if any selection matches and false for an empty
     * selection list.
     */
    public boolean filterusingflightname(FlightService flightServiceDetail, List<String> selected_Airline) {


        boolean isValied = false;
        for (int k = 0; k < selected_Airline.size(); k++) {
            if (flightServiceDetail.getResult().getAname().contains(selected_Airline.get(k))) {
                isValied = true;
            }

        }
        return isValied;


    }


    /**
     * Each selection is a "HH:mm-HH:mm" window, e.g. "06:00-12:00". Both bounds are inclusive, so
     * 06:00 and 12:00 themselves match. Spaces are removed from the flight time before
     * parsing. A window that fails to parse is skipped, and a window whose start is after its end
     * never matches. A selection without "-" throws on timeArr[1].
     */
    public boolean filterusingdepartime(FlightResult flightResult, List<String> selected_departure_list) {
        boolean isValied = false;
        long departureTime;
        long fromtime = 0;
        long totime = 0;

        for (String demo : selected_departure_list) {
            if (demo != null) {
                String timeArr[] = demo.split("-");
                try {
                    // Both window bounds and the flight time are parsed with the same "HH:mm"
                    // pattern, so the comparison is by time of day only. Example: window
                    // "06:00-12:00" and departure "09 : 15" (spaces removed to "09:15") match.
                    fromtime = STimeUtil.parsedatetimecustomstring(timeArr[0], "HH:mm").getTime();
                    totime = STimeUtil.parsedatetimecustomstring(timeArr[1], "HH:mm").getTime();
                    departureTime = STimeUtil.parsedatetimecustomstring(flightResult.getDeparturetime().replace(" ", ""), "HH:mm").getTime();
                    if (departureTime >= fromtime && departureTime <= totime) {
                        isValied = true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

        }

        return isValied;
    }

    /**
     * Mirrors filterusingdepartime using the arrival time: each "HH:mm-HH:mm" window is inclusive,
     * and one match is enough. Example: "18:00-23:59" accepts an arrival of "19:15" and rejects
     * "05:40".
     */
    public boolean filterusingarrivetime(FlightResult flightResult, List<String> selected_arrivetime_list) {
        boolean isValied = false;
        long arriveTime;
        long fromtime = 0;
        long totime = 0;
        for (String demo : selected_arrivetime_list) {
            if (demo != null) {
                String timeArr[] = demo.split("-");

                try {
                    fromtime = STimeUtil.parsedatetimecustomstring(timeArr[0], "HH:mm").getTime();
                    totime = STimeUtil.parsedatetimecustomstring(timeArr[1], "HH:mm").getTime();
                    arriveTime = STimeUtil.parsedatetimecustomstring(flightResult.getArrivaltime().replace(" ", ""), "HH:mm").getTime();
                    if (arriveTime >= fromtime && arriveTime <= totime) {
                        isValied = true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

        }

        return isValied;
    }

    /**
     * Expects "min,max" in whole wallet-currency units, with both bounds within int range because
     * they go through Integer.parseInt. The flight amount is converted and rounded the same way as
     * the bounds: "1000.40" at rate 1.2 gives 1200.48, rounded to 1200, which passes "1200,3601".
     * A null range returns false.
     */
    public boolean filterusingprice(FlightResult flightResult, String selected_price) {
        if (selected_price != null) {
            String priceArr[] = selected_price.split(",");
            long mon1 = Integer.parseInt(priceArr[0]);
            long mon2 = Integer.parseInt(priceArr[1]);
            double priceDouble = Double.parseDouble(flightResult.getTotalAmt());

            priceDouble = priceDouble * walletCurrencyValue;

            long price = (long) Math.round(priceDouble);

            if (price >= mon1 && price <= mon2) {
                return true;
            }
        } else {
            return false;
        }


        return false;
    }

    /**
     * Case-insensitive buckets on the flight's stop text: "non stop" accepts "0 stop" or
     * "Non-Stop", "1 stop" accepts "1 stop", and "2+ stops" accepts any other text, such as "2
     * Stops". One matching bucket is enough.
     */
    public boolean filterusingstops(FlightResult flightResult, List<String> stopsList) {
        boolean isValied = false;
        for (String demo : stopsList) {
            if (demo != null) {
                if (demo.equalsIgnoreCase("non stop")) {

                    if (flightResult.getStop().equalsIgnoreCase("0 stop") || flightResult.getStop().equalsIgnoreCase("Non-Stop")) {
                        isValied = true;
                    }

                }
                if (demo.equalsIgnoreCase("1 stop")) {

                    if (flightResult.getStop().equalsIgnoreCase("1 stop")) {
                        isValied = true;
                    }
                }
                if (demo.equalsIgnoreCase("2+ stops")) {
                    if (!flightResult.getStop().equalsIgnoreCase("0 stop") && !flightResult.getStop().equalsIgnoreCase("Non-Stop") && !flightResult.getStop().equalsIgnoreCase("1 stop")) {
                        isValied = true;
                    }
                }
            }

        }
        return isValied;
    }

    /**
     * Closes this screen and returns to the previous one.
     */
    public void retry(View view) {
        finish();
    }

    /**
     * Builds three custom tabs (Departure, Duration, Price) from one layout and preselects Price
     * with a down arrow. The listener is added after select(), so this initial selection does not
     * sort anything.
     */
    public void setupTabIcons() {
        TabLayout.Tab homeTab = tabLayout.newTab();
        TabLayout.Tab suggestTab = tabLayout.newTab();
        TabLayout.Tab historyTab = tabLayout.newTab();
        tabLayout.addTab(homeTab);
        tabLayout.addTab(suggestTab);
        tabLayout.addTab(historyTab);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.activity_flight_custom_tab_filter, null);
        tabOne.setText("Departure");
        tabOne.setLayoutParams(params);
        tabLayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.activity_flight_custom_tab_filter, null);
        tabTwo.setText("Duration");
        tabTwo.setLayoutParams(params);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.activity_flight_custom_tab_filter, null);
        tabThree.setText("Price");
        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_downward, 0);
        tabThree.setLayoutParams(params);
        tabLayout.getTabAt(2).setCustomView(tabThree);

        // Price starts selected, so the first tap on Price counts as a reselect and switches to
        // high-to-low.
        tabLayout.getTabAt(2).select();

        // The first child of the TabLayout is the strip that holds the tab views; clearing their
        // padding lets each custom view fill its tab.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            vg.getChildAt(j).setPadding(0, 0, 0, 0);
        }
//Divider
        if (vg instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) vg;
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(getResources().getColor(R.color.colorPrimaryDark));
            gradientDrawable.setSize(2, 1);
            linearLayout.setDividerPadding(10);
            linearLayout.setDividerDrawable(gradientDrawable);
        }

        // Selecting a tab always sorts ascending (earliest departure, shortest duration, lowest
        // price) and clears the arrows on the other two tabs; reselecting toggles the direction.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tab_requested_position = tab.getPosition();
                if (tab_requested_position == 0) {
                    removeOtherSelectionIcon(1, 2);
                    Collections.sort(filter_flightDetailsInScreen, FlightService.StuLeastDepartComparator);
                } else if (tab_requested_position == 1) {
                    removeOtherSelectionIcon(2, 0);
                    Collections.sort(filter_flightDetailsInScreen, FlightService.StuDShortDurationComparator);
                } else if (tab_requested_position == 2) {
                    removeOtherSelectionIcon(0, 1);
                    Collections.sort(filter_flightDetailsInScreen, FlightService.StuDLowPriceComparator);
                }

                // findViewById on a view also checks the view itself, so the inflated TextView's
                // own id must be tab for this lookup to find it.
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.tab);
                text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_downward, 0);
                Log.e("tab_selected position: ", String.valueOf(tab_requested_position));
                isReselectTab = false;


                // Each sort creates and attaches a new adapter over the same list object instead
                // of notifying the old one.
                flightSearchResultAdapter = new FlightSearchResultAdapterMultiCity(FlightSearchResultActivityMultiCity.this, triptype, filter_flightDetailsInScreen, source1, destination1,source2, destination2,source3, destination3, FlightSearchResultActivityMultiCity.this);
                recyclerView.setAdapter(flightSearchResultAdapter);
                txtFoundFlights.setText("Found " + filter_flightDetailsInScreen.size() + " of " + totalFoundFlights + " Flights");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Example: the first reselect of Price shows an up arrow and sorts high-to-low,
                // and a second reselect shows a down arrow and sorts low-to-high again.
                int tab_requested_position = tab.getPosition();
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.tab);

                Log.e("tab_re_selected pos: ", String.valueOf(tab_requested_position) + " " + isReselectTab);
                if (!isReselectTab) {
                    text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_upward, 0);
                    isReselectTab = true;
                    if (tab_requested_position == 0) {
                        Collections.sort(filter_flightDetailsInScreen, FlightService.StuMostDepartComparator);
                    } else if (tab_requested_position == 1) {
                        Collections.sort(filter_flightDetailsInScreen, FlightService.StuDLongDurationComparator);
                    } else if (tab_requested_position == 2) {
                        Collections.sort(filter_flightDetailsInScreen, FlightService.StuDHighPriceComparator);
                    }
                } else {
                    text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_downward, 0);
                    isReselectTab = false;
                    if (tab_requested_position == 0) {
                        Collections.sort(filter_flightDetailsInScreen, FlightService.StuLeastDepartComparator);
                    } else if (tab_requested_position == 1) {
                        Collections.sort(filter_flightDetailsInScreen, FlightService.StuDShortDurationComparator);
                    } else if (tab_requested_position == 2) {
                        Collections.sort(filter_flightDetailsInScreen, FlightService.StuDLowPriceComparator);
                    }
                }

                flightSearchResultAdapter = new FlightSearchResultAdapterMultiCity(FlightSearchResultActivityMultiCity.this, triptype, filter_flightDetailsInScreen, source1, destination1,source2, destination2,source3, destination3, FlightSearchResultActivityMultiCity.this);
                recyclerView.setAdapter(flightSearchResultAdapter);
                txtFoundFlights.setText("Found " + filter_flightDetailsInScreen.size() + " of " + totalFoundFlights + " Flights");

            }

        });

    }

    /**
     * Clears the arrow icons on the two given tab positions; the callers pass the two positions
     * other than the newly selected tab.
     */
    public void removeOtherSelectionIcon(int removeselected_position1, int removeselected_position2) {
        TabLayout.Tab val_u_select1 = tabLayout.getTabAt(removeselected_position1);
        TabLayout.Tab val_u_select2 = tabLayout.getTabAt(removeselected_position2);

        View val_u_select_v1 = val_u_select1.getCustomView();
        View val_u_select_v2 = val_u_select2.getCustomView();

        TextView val_u_select_tv = (TextView) val_u_select_v1.findViewById(R.id.tab);
        val_u_select_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        TextView val_u_select_tv2 = (TextView) val_u_select_v2.findViewById(R.id.tab);
        val_u_select_tv2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


    }

    /**
     * Shows a non-cancelable alert whose Try Again button depends on the text: "No Flights found
     * for this filter" reopens the filter screen, and any other message closes this activity. A
     * BadTokenException, thrown when the activity's window is no longer valid, is caught so no
     * alert appears in that case.
     */
    public void showAlertForFailure(final String msg) {
        try {
            new AlertDialog.Builder(FlightSearchResultActivityMultiCity.this)
                    .setCancelable(false)
                    .setMessage(msg)
                    .setPositiveButton("Try Again",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {

                                    dialog.cancel();
                                    if (msg.equalsIgnoreCase("No Flights found for this filter")) {
                                        filter_btn.performClick();
                                        dialog.cancel();
                                    } else {
                                        finish();
                                        dialog.cancel();
                                    }

                                }
                            }).show();
        } catch (WindowManager.BadTokenException e) {

        }
    }
    /**
     * Shows a blocking progress dialog, then sends the selected flight and the stored search
     * request for a fare check. setContentView comes after show() because the dialog builds its
     * own layout when first shown, which would replace a view set earlier.
     */
    private void callFlightBookingFareCheckAPI(final FlightService flightService) {
        progressDialog = new ProgressDialog(FlightSearchResultActivityMultiCity.this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FlightFareQuoteCheckBL.fareQuoteCheckMultiCity(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                progressDialog.dismiss();
                Log.e("tester", "success:callFlightBookingFareCheckAPI "+response.toString());

                // Strips everything between angle brackets and trims, so a reply made only of
                // markup, for example "<html><body></body></html>", becomes "" and counts as a
                // pricing failure, as does the known "Fare Request Failed" message.
                String planintext = (response.toString().replaceAll("\\<.*?\\>", "").trim());
                if (planintext == "" || planintext.equals("") || TextUtils.isEmpty(planintext) || planintext == null || planintext.contains("Fare Request Failed, kindly retry another flight")) {
                    showPricingFailed();
                } else {
                    // Any other text is parsed as a FareCheckResponse JSON; a false status also
                    // counts as a pricing failure.
                    fareCheckResponse = new Gson().fromJson(response.toString(), FareCheckResponse.class);
                    if (!fareCheckResponse.getStatus()) {
                        showPricingFailed();
                    } else {
                        // The amounts are compared as text, ignoring case, so "1200.00" against
                        // "1200" counts as a price change even though the values are equal.
                        String responseApiAmt = fareCheckResponse.getTotalAmount();
                        String requestApiAmt = flightService.getResult().getAPIAmt();
                        Log.e("_D", "responseApiAmt" + responseApiAmt);
                        Log.e("_D", "requestApiAmt" + requestApiAmt);
                        // The fare check result is stored before either branch continues, so the
                        // traveller screen can read it from the same preference file.
                        PowerPreference.getFileByName("FareCheckResponse").putObject("FareCheckResponse", fareCheckResponse);
                        if (!requestApiAmt.equalsIgnoreCase(responseApiAmt)) {
                            Toast.makeText(FlightSearchResultActivityMultiCity.this, "Price has been changed ", Toast.LENGTH_SHORT).show();

                            //SHOW AN ALERT SAYING THE PRICE CHANGED AND ASK USER TO CONTINUE
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(FlightSearchResultActivityMultiCity.this);
                            builder.setCancelable(false);
                            builder.setMessage("Price got changed. Do you want to proceed?");

                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // Forwards this activity's original intent extras to the
                                    // traveller screen; the chosen flight itself travels through
                                    // the preference files written in onItemClick.
                                    Intent intent = new Intent(FlightSearchResultActivityMultiCity.this, FlightTravellerDetailActivityMultiCity.class);
                                    intent.putExtras(getIntent().getExtras());
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.animright, R.anim.animleft);
                                }
                            });
                            // Choosing No only closes the dialog, leaving the user on the results.
                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            AlertDialog alert = builder.show();

                        } else {
                            Intent intent = new Intent(FlightSearchResultActivityMultiCity.this, FlightTravellerDetailActivityMultiCity.class);
                            intent.putExtras(getIntent().getExtras());
                            startActivity(intent);
                            overridePendingTransition(R.anim.animright, R.anim.animleft);
                        }

                    }
                }


            }

            // A failure shows the pricing-failed alert, and the user stays on the results.
            @Override
            public void failure(String error) {
                progressDialog.dismiss();
                try {
                    Log.e("_D", "failure: callFlightBookingFareCheckAPI" + error.toString());
                } catch (Exception e) {

                }
                showPricingFailed();
            }
        }, flightResponseToFareCheck, multicityFlightSearchRequest);
    }


    @Override
    public void onItemClick(FlightService flightService) {
        // Builds the fare check request from the tapped result: one result entry plus the detail
        // lists of the first, second and third legs, each added into a new list.
        flightResponseToFareCheck = new FlightResponseToFareCheck();
        List<FlightResult> flightResult = new ArrayList<>();
        List<Flightdetail> flightdetails = new ArrayList<>();
        List<Flightdetail> flightdetailsReturn = new ArrayList<>();
        List<Flightdetail> flightdetailsReturnMulti = new ArrayList<>();

        flightResult.add(flightService.getResult());
        flightdetails.addAll(flightService.getFlightdetails());
        flightdetailsReturn.addAll(flightService.getFlightreturndetails());
        flightdetailsReturnMulti.addAll(flightService.getFlightreturndetailsMulti());

        flightResponseToFareCheck.setFlightResult(flightResult);
        flightResponseToFareCheck.setFlightdetails(flightdetails);
        flightResponseToFareCheck.setFlightdetailsReturn(flightdetailsReturn);
        flightResponseToFareCheck.setFlightdetailsReturn3(flightdetailsReturnMulti);

        // The request and the chosen flight are stored before the fare check starts, so later
        // screens can read them; flightResponseToFareCheck is set above because
        // callFlightBookingFareCheckAPI reads the field.
        PowerPreference.getFileByName("FlightResponseToFareCheck").putObject("FlightResponseToFareCheck", flightResponseToFareCheck);
        PowerPreference.getFileByName("FlightService").putObject("FlightService", flightService);
        //GET THE FARE CHECK API
        callFlightBookingFareCheckAPI(flightService);


    }
    /**
     * Closes the progress dialog and shows a "Pricing failed" alert. The user stays on this
     * screen.
     */
    private void showPricingFailed() {
        // Every caller is inside callFlightBookingFareCheckAPI's callbacks, which run after
        // progressDialog has been created there.
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        //SHOW AN ALERT SAYING THE PRICING FAILED
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage("Pricing failed. Please try again");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.show();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Called on start and on every user interaction with this activity as the listener, so
        // doLogout is the callback LogOutTimerUtil receives.
        LogOutTimerUtil.startLogoutTimer(this, this);
        Log.e(TAG, "OnStart () &&& Starting timer");
    }
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        LogOutTimerUtil.startLogoutTimer(this, this);
        Log.e(TAG, "User interacting with screen");

    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume()");
    }

    @Override
    public void doLogout() {
        // Acts only when a login is stored: it clears the login preferences and sets login to
        // false, clears the profile preferences, then opens sign-in.
        SSharedPrefUtil util = new SSharedPrefUtil(this, "userlogin_pref");
        if (util.getValue("login", false)) {
            util.clear();
            util.setValue("login", false);
            new SSharedPrefUtil(this, "userProfileDetails").clear();
            Intent intent = new Intent(this, SignInActivity.class);
            intent.putExtra("intentFrom", "splash");
            // These flags start sign-in in a fresh task and clear the existing back stack, so the
            // user cannot navigate back into the booking flow after logout.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.animright, R.anim.animleft);
            finish();
        }
    }
}
