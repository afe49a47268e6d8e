/*
 * Lets the user pick a hotel destination, a nationality or a flight airport from a searchable
 * list, and returns the choice to the caller as an activity result. The "activitytitle" extra
 * selects the mode in onCreate, which sets the heading, the first list and the keyboard. A
 * TextWatcher on the search box then runs lookups or local filters as the user types, and lookup
 * callbacks ignore answers whose text is stale. Adapter callbacks store the selection in fields
 * and call closeActivity, which packs all of them into the result intent and finishes.
 */
package com.peltalor.b2c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltalor.b2c.Adapter.FlightAirportCityAdapter;
import com.peltalor.b2c.Adapter.HotelDestinationAdapter;
import com.peltalor.b2c.Adapter.HotelNationalityAdapter;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;
import com.peltalor.b2c.BusinessLogic.HotelGetDestinationListBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.Airport;
import com.peltalor.b2c.Model.FlightModel.AirportMaster;
import com.peltalor.b2c.Model.HotelDesCityList;
import com.peltalor.b2c.Model.HotelDestinationList;
import com.peltalor.b2c.Model.HotelNationalityList;
import com.peltalor.b2c.Util.SStackSPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The activity passes itself as the listener to each adapter it creates, so taps on list rows come
 * back through the three interfaces implemented here.
 */
public class SearchActivity extends AppCompatActivity implements
        HotelNationalityAdapter.NationalityAdapterListener, FlightAirportCityAdapter.AirportAdapterListener, HotelDestinationAdapter.DestinationAdapterListener {
    private static final String TAG = SearchActivity.class.getSimpleName();
    @Override
    protected void attachBaseContext (Context newBase) {
        // Wrapping the base context with CalligraphyContextWrapper lets the Calligraphy library
        // apply its fonts to views inflated in this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    /**
     * Each mode uses at most one of these adapters. A non-null flightAirportCityAdapter is also
     * how the TextWatcher recognises airport mode.
     */
    FlightAirportCityAdapter flightAirportCityAdapter;
    HotelNationalityAdapter hotelNationalityAdapter;
    HotelDestinationAdapter hotelDestinationAdapter;
    private SearchView mSearchView;
    private Button delete;
    private RecyclerView mRecyclerView;
    TextView toolbar_title, search_titletext;
    ImageView backbtn;
    EditText search_editext;
    Bundle extras;
    ProgressBar progressBar;
    List<Airport> flightAirportCityForFilter;
    List<HotelNationalityList> hotelNationalityListForFilter;
    public boolean isDesSet = false;

    String title;
    private ArrayList<String> citylist = new ArrayList<String>();

    List<Airport> allAirportsLists;


    List<Airport> airports;


    ArrayList<Airport> airportsByCode;
    ArrayList<Airport> airportsByCity;


    private String search_editext_hint;
    List<HotelDesCityList> hotelDesCityLists;
    /**
     * The selection fields stay null until an adapter callback fills them. closeActivity sends
     * every one of them, so the caller receives null for any that the current mode does not set.
     */
    private String s_cityName, s_countrycode, s_locationname,s_countryname;
    private String s_nation,s_nation_code;
    private String s_hotelcity,s_hotelcitycode,s_hotelctype;
    /**
     * airport_from can arrive in the extras and is sent back unchanged when only an arrival
     * airport is picked; airport_to starts out null.
     */
    AirportMaster airport, airport_from, airport_to;

    /**
     * Stays empty unless destination mode reads the "country" extra, and is passed along with
     * every destination lookup.
     */
    String country="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_list_activity);

       airport = new AirportMaster();
        allAirportsLists = new ArrayList<Airport>();
        hotelDesCityLists = new ArrayList<>();
        airports = new ArrayList<Airport>();
        airportsByCode = new ArrayList<Airport>();
        airportsByCity = new ArrayList<Airport>();
        search_editext = findViewById(R.id.id_search_edittext);
        toolbar_title = findViewById(R.id.id_toolbar_title);
        search_titletext = findViewById(R.id.id_searchtile);
        search_titletext.setVisibility(View.GONE);

        progressBar=findViewById(R.id.progress_search);

        extras = getIntent().getExtras();

        if (extras != null) {
              isDesSet = extras.getBoolean("isdestset");
            airport_from = (AirportMaster) extras.getSerializable("airport_from");

            // The title fixes the mode for the whole activity. "from" and "to" get airport
            // headings, and any other value becomes the search hint; the title is also compared
            // again below and in the TextWatcher.
            title = extras.getString("activitytitle");
            if (title != null) {
                if (title.equalsIgnoreCase("from")) {
                    toolbar_title.setText("Departure Airport");
                    search_editext.setHint("Search by location or airport");
                } else if (title.equalsIgnoreCase("to")) {
                    toolbar_title.setText("Arrival Airport");
                    search_editext.setHint("Search by location or airport");
                } else {
                    search_editext.setHint(title);
                }
            }

        }

        search_editext_hint = search_editext.getHint().toString();
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //FOR CITY
        if(title.equalsIgnoreCase("City or destination")){
            progressBar.setVisibility(View.VISIBLE);
            country= extras.getString("country");

            // Only for country "ph" is a popular-destination list requested with an empty query
            // before any typing; for other countries the list starts empty.
            if(country.equalsIgnoreCase("ph")) {
                search_titletext.setVisibility(View.VISIBLE);
                search_titletext.setText("Popular Destination");
                HotelGetDestinationListBL.GetHotelDestinationList(new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object result) {
                        progressBar.setVisibility(View.GONE);
                        // a typed query's lookup has taken over the list
                        if (search_editext.getText().length() > 2) return;
                        // The callback hands back an untyped Object; this cast depends on the
                        // lookup delivering a list of HotelDestinationList.
                        List<HotelDestinationList> list = (List<HotelDestinationList>) result;
                        hotelDestinationAdapter= new HotelDestinationAdapter(SearchActivity.this,list, SearchActivity.this);
                        mRecyclerView.setAdapter(hotelDestinationAdapter);

                    }

                    @Override
                    public void failure(String error_message) {
                        progressBar.setVisibility(View.GONE);
                    }
                }, "", country);
            }else{
                search_titletext.setVisibility(View.GONE);
            }

            // Focusing the box and setting the soft input state to visible makes the keyboard open
            // as soon as the screen appears.
            search_editext.setFocusable(true);
            search_editext.requestFocus();
            showKeyboard();
        }
        //FOR Nationality
        else if(title.equalsIgnoreCase("Nationality")){
            // Nationality mode loads the full list once; after that, typing filters it locally
            // instead of issuing new requests.
            HotelGetDestinationListBL.GetNationalityList(new ShadowDatabaseCallback() {
                @Override
                public void success(Object result) {

                    List<HotelNationalityList> list = (List<HotelNationalityList>) result;

                    // Sorts alphabetically by country name, ignoring case, before Philippines is
                    // moved to the top.
                    Collections.sort(list, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            HotelNationalityList p1 = (HotelNationalityList) o1;
                            HotelNationalityList p2 = (HotelNationalityList) o2;
                            return p1.getCountryName().compareToIgnoreCase(p2.getCountryName());

                        }

                    });
                    int i;
                    // The loop leaves i at the first name equal to "Philippines" (ignoring case),
                    // or at list.size() when there is none.
                    for(i=0; i<list.size(); i++){
                        if(list.get(i).getCountryName().equalsIgnoreCase("Philippines")) {
                            break;
                        }
                    }

                    // Not found: swap the first entry with itself
                    if(i >= list.size()){
                        i = 0;
                    }
                    // The swap puts Philippines first and moves the old first entry into
                    // Philippines' old slot, so the list is no longer fully alphabetical. For
                    // example, [Albania, Belgium, Philippines] becomes [Philippines, Belgium,
                    // Albania].
                    Collections.swap(list, i, 0);
                   hotelNationalityListForFilter=list;
                    hotelNationalityAdapter= new HotelNationalityAdapter(SearchActivity.this,list, SearchActivity.this);
                    mRecyclerView.setAdapter(hotelNationalityAdapter);
                    // Text typed while the list was loading is applied now, because filtering
                    // could not run before this adapter existed.
                    if (search_editext.getText().length() > 2) {
                        hotelNationalityAdapter.getFilter().filter(search_editext.getText().toString());
                    }
                }

                @Override
                public void failure(String error_message) {

                }
            });
        }else if(title.equalsIgnoreCase("city")|| title.equalsIgnoreCase("nationality")){
            progressBar.setVisibility(View.GONE);
            search_editext.setFocusable(true);
            search_editext.requestFocus();
            showKeyboard();
        }
        else{
            progressBar.setVisibility(View.GONE);
            // the recent picks (SStackSPUtil) show until a search answers
            flightAirportCityAdapter = new FlightAirportCityAdapter(this, SStackSPUtil.get(this), this, title, 0, "");
            mRecyclerView.setAdapter(flightAirportCityAdapter);
            search_editext.setFocusable(true);
            search_editext.requestFocus();
            showKeyboard();
        }



        backbtn = (ImageView) findViewById(R.id.id_backbtn);

        // The watcher is attached after the initial adapter is set up, so the mode-dependent
        // fields it reads are already in place.
        search_editext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every keystroke in every mode. In airport mode the bar stays visible
                    // until an airport adapter with at least one item exists; in destination mode
                    // it shows only while a lookup (three or more characters) runs.
                    if(flightAirportCityAdapter!=null){
                       if( flightAirportCityAdapter.getItemCount()==0){
                           progressBar.setVisibility(View.VISIBLE);
                       }else{
                           progressBar.setVisibility(View.GONE);
                       }
                    }else if(title.equalsIgnoreCase("City or destination")){
                        // For example, after "Ma" the bar hides; after "Man" it shows until that
                        // lookup's callback hides it.
                        progressBar.setVisibility(s.length() > 2 ? View.VISIBLE : View.GONE);
                    }


            }
            @Override
            public void afterTextChanged(Editable editable) {

                // Any edit in any mode hides the "Popular Destination" heading, and it stays
                // hidden even if the text is deleted again.
                search_titletext.setVisibility(View.GONE);
                if(title.equalsIgnoreCase("City or destination")){
                    if (editable.length() > 2) {
                        // Each qualifying keystroke starts a new request. A success replaces the
                        // adapter only if its query still matches the text in the box.
                        final String query = editable.toString();
                        HotelGetDestinationListBL.GetHotelDestinationList(new ShadowDatabaseCallback() {
                            @Override
                            public void success(Object result) {
                                progressBar.setVisibility(View.GONE);
                                // For example, a reply for "Man" that arrives after the box reads
                                // "Mani" is ignored, although the progress bar has already been
                                // hidden above.
                                if (!query.equals(search_editext.getText().toString())) return;
                                List<HotelDestinationList> list = (List<HotelDestinationList>) result;
                                hotelDestinationAdapter= new HotelDestinationAdapter(SearchActivity.this,list, SearchActivity.this);
                                mRecyclerView.setAdapter(hotelDestinationAdapter);

                            }

                            @Override
                            public void failure(String error_message) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }, ""+editable.toString(), country);

                    }

                }  else if(title.equalsIgnoreCase("Nationality")){
                    if (editable.length() > 2) {
                        // The adapter exists only after the nationality list has loaded. The catch
                        // absorbs the failure when typing comes first, and the load callback
                        // applies the pending text later.
                        try {
                            hotelNationalityAdapter.getFilter().filter(editable.toString());
                        } catch (Exception e) {

                        }
                    }
                } else if (!title.equalsIgnoreCase("city") && !title.equalsIgnoreCase("nationality")) {
                    // len and suggestText are captured now because the callback runs later, when
                    // the editable may have changed; the new adapter receives both along with the
                    // results.
                    final int len = editable.length();
                    final String suggestText = editable.toString();
                    if (editable.length() > 2) {
                        FlightModuleBL.getAirportCode(new ShadowDatabaseCallback() {
                            @Override
                            public void success(Object result) {
                                progressBar.setVisibility(View.GONE);
                                if (!suggestText.equals(search_editext.getText().toString())) return;
                                // The raw List is passed through unchecked; the adapter relies on
                                // it holding the airport items it expects.
                                List list = (List) result;
                                flightAirportCityAdapter = new FlightAirportCityAdapter(SearchActivity.this, list, SearchActivity.this,title,len,suggestText);
                                mRecyclerView.setAdapter(flightAirportCityAdapter);

                            }

                            @Override
                            public void failure(String error_message) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }, ""+editable.toString());

                    }
                }
            }
        });

        // Back finishes without calling setResult, so the caller gets a cancelled result and none
        // of the selection fields.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Shared exit for every selection. It always sends all eleven extras, whichever mode is
     * active, and leaves it to the caller to read the keys that fit its request.
     */
    private void closeActivity() {
        hideKeyboard();
        Intent intent = new Intent();

        intent.putExtra("airport_from", airport_from);
        intent.putExtra("airport_to", airport_to);
        intent.putExtra("selected_city", s_cityName);
        intent.putExtra("selected_country", s_countryname);
        intent.putExtra("selected_countrycode", s_countrycode);
        intent.putExtra("selected_zone_code", s_locationname);
        intent.putExtra("selected_nation", s_nation);
        intent.putExtra("selected_nation_code", s_nation_code);

        intent.putExtra("s_hotelcity", s_hotelcity);
        intent.putExtra("s_hotelcitycode", s_hotelcitycode);
        intent.putExtra("s_hotelctype", s_hotelctype);




        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Hides the keyboard only when some view has focus, because a window token is needed for
     * hideSoftInputFromWindow.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focus = this.getCurrentFocus();
        if (focus != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }


    /**
     * Sets the window's soft input state rather than calling InputMethodManager, so the keyboard
     * shows when the window takes input focus.
     */
    public void showKeyboard(){
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    @Override
    public void onNationalitySelected(HotelNationalityList list) {
        // Capitalises the first letter and lowercases the rest: "PHILIPPINES" becomes
        // "Philippines", and "united states" becomes "United states".
        s_nation = list.getCountryName().substring(0, 1).toUpperCase() + list.getCountryName().substring(1).toLowerCase();
        s_nation_code = list.getCountryCode();
         closeActivity();
    }

    @Override
    public void onAirportSelectedFrom(AirportMaster airport_from1) {

        Log.e(TAG, "onItemlistClickFrom: called  cityname :" + airport_from1.getCityName());
            // The flag is set before SStackSPUtil.push stores the airport, so the stored recent
            // pick carries it when airport mode later lists SStackSPUtil.get.
            airport_from1.setFromHistory(true);
            SStackSPUtil.push(airport_from1, this);
            this.airport_from = airport_from1;
            hideKeyboard();
            closeActivity();

    }

    @Override
    public void onAirportSelectedTo(AirportMaster airport_to1) {
     Log.e(TAG, "onItemlistClickTo: called:  cityname : " + airport_to1.getCityName());
            airport_to1.setFromHistory(true);
            SStackSPUtil.push(airport_to1, this);
            // Only airport_to changes here; airport_from keeps whatever value came in the extras
            // and is returned alongside the new pick.
            this.airport_to = airport_to1;
            hideKeyboard();
            closeActivity();

    }

    @Override
    public void onDestinationSelected(HotelDestinationList list) {
        s_cityName=list.getCityName();
        // The country code and the country name both come from getCountry, so the caller gets the
        // same value under both keys; s_cityName and s_hotelcity also match.
        s_countrycode=list.getCountry();
        s_hotelcity=list.getCityName();
        s_hotelcitycode=list.getCitySk();
        s_hotelctype= list.getCtype();
        s_countryname=  list.getCountry();
        s_locationname=  list.getLocid();
        closeActivity();
    }

}
