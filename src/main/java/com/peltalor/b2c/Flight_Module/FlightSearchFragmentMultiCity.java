/*
 * Drives a multi-city flight search form with two legs always sent and an optional third,
 * collecting airports, departure dates, passengers and cabin, then opening a results screen.
 * onCreateView binds the views, sets placeholder texts and default dates, reads the user id from
 * stored login data and installs the listeners. Airport picks return through onActivityResult from
 * SearchActivity; the depart and arrive fields, set just before each launch, tell setSourceValue
 * and setdestValue which leg to fill, and a destination picked for leg 1 or 2 also becomes the
 * next leg's origin. Dates cascade the same way: setting leg 1 or leg 2 resets each later leg to
 * one day after it. The search button checks the field texts, builds a
 * MulticityFlightSearchRequest, stores it with PowerPreference and starts
 * FlightSearchResultActivityMultiCity with the chosen values as extras.
 */
package com.peltalor.b2c.Flight_Module;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarViewApi;
import com.google.gson.Gson;
import com.peltalor.b2c.Model.FlightModel.AirportMaster;
import com.peltalor.b2c.Model.FlightModel.FlightPassengers;
import com.peltalor.b2c.Model.FlightModel.MulticityFlightSearchRequest;
import com.peltalor.b2c.Model.FlightModel.SegmentInformation;
import com.peltalor.b2c.Model.LoginModel.UserResponse;
import com.peltalor.b2c.R;
import com.peltalor.b2c.SearchActivity;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STimeUtil;
import com.peltalor.b2c.Util.SUtil;
import com.preference.PowerPreference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Multi city code is written here
 */

public class FlightSearchFragmentMultiCity extends Fragment {
    /**
     * Root of the inflated multi-city layout; every findViewById in onCreateView is resolved
     * against it.
     */
    View rootView;

    private static int ANIMATION_DURATION = 300;

    RadioGroup radio_class_tab_layout;
    RadioGroup radio_tab_layout;

    RadioButton radioButtonFirst;
    RadioButton radioButtonEconomy;
    RadioButton radioButtonPremium;
    RadioButton radioButtonBusiness;

    RadioButton radioButtonOne;
    RadioButton radioButtonTwo;
    RadioButton radioButtonMulti;

    RadioButton radioButtonAdvSearch;
    RadioButton radioButtonImportPNR;

    TextView textadultcount;
    TextView textchildrencount;
    TextView textinfantcount;

    EditText editpassengers;
    EditText editeconomy;

    EditText edittextsource;
    EditText edittextdestination;
    EditText edittextsource2;
    EditText edittextdestination2;
    EditText edittextsource3;
    EditText edittextdestination3;

    TextView textviewsrc;
    TextView textsourcekey;
    TextView textdestkey;
    TextView textsourcekey2;
    TextView textdestkey2;
    TextView textsourcekey3;
    TextView textdestkey3;

    TextView textsourcecity;
    TextView textdestinationcity;
    TextView textsourcecity2;
    TextView textdestinationcity2;
    TextView textsourcecity3;
    TextView textdestinationcity3;

    TextView texttitlecenter;
    TextView textdatenum, textdatetext;
    TextView textdatenum2, textdatetext2;
    TextView textdatenum3, textdatetext3;

    LinearLayout layoutsource;
    LinearLayout layoutdestination;
    LinearLayout layoutsource2;
    LinearLayout layoutdestination2;
    LinearLayout layoutsource3;
    LinearLayout layoutdestination3;

    LinearLayout layoutdate1;
    LinearLayout layoutdate2;
    LinearLayout layoutdate3;

    ImageView imagechangesrcdest;

    LinearLayout layouttraveller;
    LinearLayout layouttravellerselect;
    Button search_button;
    CheckBox checkBoxDirectFlights;

    LinearLayout layoutflight2,layoutflight3;

    View line2,line3;
    TextView addOrRemoveCity,addcity2,addcity3;
    ImageView imagecloseflight2,imagecloseflight3;

    /**
     * Becomes true once a traveller and cabin result has been applied in onActivityResult.
     */
    boolean ispassengercountset = false;
    /**
     * Becomes true after the first destination airport arrives in onActivityResult; each airport
     * search launch passes it to SearchActivity as the isdestset extra.
     */
    boolean isreturnflightset = false;

    /**
     * Set by the add-city and close buttons of legs 2 and 3; the search handler decides whether to
     * send leg 3 from layoutflight3's visibility rather than from these flags.
     */
    boolean setcityflight2 = false;
    boolean setcityflight3 = false;

    /**
     * Departure dates of the three legs. They start as the moment the fragment is created and are
     * reassigned by setDateToDepart1/2/3; the Date objects of later legs are also changed in place
     * with setTime when an earlier leg moves.
     */
    Date datetodepart1 = new Date();
    Date datetodepart2 = new Date();
    Date datetodepart3 = new Date();

    String TAG = "FlightSearchFragMulti";
    /**
     * Return date recorded by setDateToreturn when the round-trip tab is chosen.
     */
    Date datetoreturn = new Date();

    /**
     * Trip kind chosen in the top tab group; sent as the trip_type extra to the results screen
     * and, for one-way and round trip, as the argument of the replacing FlightSearchFragment.
     */
    String triptype = "multi";
    /**
     * Cabin label. Its exact spelling matters: the search handler maps it to a cabin id by
     * case-insensitive comparison with Economy, Premium Economy, Business and First.
     */
    String selected_class = "Economy";
    /**
     * Request code shared by all six airport fields; results are routed to a leg by depart and
     * arrive, not by separate codes.
     */
    static final int SOURCE_REQ = 101;
    /**
     * Request code for the traveller and cabin picker.
     */
    static final int SOURCE_REQ_TRAVELLER_CABIN = 102;

    /**
     * Passenger counts sent with the search; replaced as a whole by the object the traveller
     * picker returns.
     */
    FlightPassengers flightPassengers;
    Integer adultCount;
    Integer childCount;
    Integer infantCount;

    /**
     * Airports picked per leg. Each stays null until a pick arrives; setdestValue for leg 1 also
     * fills source_final2, and for leg 2 fills source_final3.
     */
    AirportMaster source_final1;
    AirportMaster destination_final1;
    AirportMaster source_final2;
    AirportMaster destination_final2;
    AirportMaster source_final3;
    AirportMaster destination_final3;

    // for source and destination
    int depart = 1;
    /**
     * Leg number, 1 to 3, whose destination the next airport_to result fills; depart plays the
     * same role for origins. Both are set right before SearchActivity starts and keep their values
     * afterwards.
     */
    int arrive = 1;
    // multicity search
    MulticityFlightSearchRequest multicityFlightSearchRequest;

    /**
     * User id as text: "0" when not logged in, otherwise the id from the stored profile;
     * Integer.valueOf parses it when the request is built.
     */
    String userSk;
    /**
     * Copied from the direct-flights checkbox on each search press.
     */
    boolean non_stop=false;

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment machinery adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_flight_search_multicity, container, false);
        // The views are then looked up by hand with findViewById below.
        ButterKnife.bind(this, rootView);

        radio_tab_layout = (RadioGroup) rootView.findViewById(R.id.radio_tab_layout);
        radioButtonOne = (RadioButton) rootView.findViewById(R.id.radiooneway);
        radioButtonTwo = (RadioButton) rootView.findViewById(R.id.radioroundtrip);
        radioButtonMulti = (RadioButton) rootView.findViewById(R.id.radiomulticity);
        radioButtonAdvSearch = (RadioButton) rootView.findViewById(R.id.radioadvancedsearch);
        radioButtonImportPNR = (RadioButton) rootView.findViewById(R.id.radioimportpnr);

        radio_class_tab_layout = (RadioGroup) rootView.findViewById(R.id.radio_class_tab_layout);
        radioButtonEconomy = (RadioButton) rootView.findViewById(R.id.radioeconomy);
        radioButtonPremium = (RadioButton) rootView.findViewById(R.id.radiopremium);
        radioButtonBusiness = (RadioButton) rootView.findViewById(R.id.radiobusiness);
        radioButtonFirst = (RadioButton) rootView.findViewById(R.id.radiofirst);

        textadultcount = (TextView) rootView.findViewById(R.id.textadultcount);
        textchildrencount = (TextView) rootView.findViewById(R.id.textchildrencount);
        textinfantcount = (TextView) rootView.findViewById(R.id.textinfantcount);

        editpassengers = (EditText) rootView.findViewById(R.id.editpassengers);
        editeconomy = (EditText) rootView.findViewById(R.id.editeconomy);

        edittextsource = (EditText) rootView.findViewById(R.id.edittextsource);
        edittextdestination = (EditText) rootView.findViewById(R.id.edittextdestination);
        edittextsource2 = (EditText) rootView.findViewById(R.id.edittextsource2);
        edittextdestination2 = (EditText) rootView.findViewById(R.id.edittextdestination2);
        edittextsource3 = (EditText) rootView.findViewById(R.id.edittextsource3);
        edittextdestination3 = (EditText) rootView.findViewById(R.id.edittextdestination3);

        textviewsrc = (TextView) rootView.findViewById(R.id.textviewsrc);
        textsourcekey = (TextView) rootView.findViewById(R.id.textsourcekey);
        textdestkey = (TextView) rootView.findViewById(R.id.textdestkey);
        textsourcekey2 = (TextView) rootView.findViewById(R.id.textsourcekey2);
        textdestkey2 = (TextView) rootView.findViewById(R.id.textdestkey2);
        textsourcekey3 = (TextView) rootView.findViewById(R.id.textsourcekey3);
        textdestkey3 = (TextView) rootView.findViewById(R.id.textdestkey3);

        textsourcecity = (TextView) rootView.findViewById(R.id.textsourcecity);
        textdestinationcity = (TextView) rootView.findViewById(R.id.textdestinationcity);
        textsourcecity2 = (TextView) rootView.findViewById(R.id.textsourcecity2);
        textdestinationcity2 = (TextView) rootView.findViewById(R.id.textdestinationcity2);
        textsourcecity3 = (TextView) rootView.findViewById(R.id.textsourcecity3);
        textdestinationcity3 = (TextView) rootView.findViewById(R.id.textdestinationcity3);

        texttitlecenter = (TextView) rootView.findViewById(R.id.texttitlecenter);

        textdatenum = (TextView) rootView.findViewById(R.id.textdatenum);
        textdatetext = (TextView) rootView.findViewById(R.id.textdatetext);
        textdatenum2 = (TextView) rootView.findViewById(R.id.textdatenum2);
        textdatetext2 = (TextView) rootView.findViewById(R.id.textdatetext2);
        textdatenum3 = (TextView) rootView.findViewById(R.id.textdatenum3);
        textdatetext3 = (TextView) rootView.findViewById(R.id.textdatetext3);

        layoutsource = (LinearLayout) rootView.findViewById(R.id.layoutsource);
        layoutdestination = (LinearLayout) rootView.findViewById(R.id.layoutdest);
        layoutsource2 = (LinearLayout) rootView.findViewById(R.id.layoutsource2);
        layoutdestination2 = (LinearLayout) rootView.findViewById(R.id.layoutdest2);
        layoutsource3 = (LinearLayout) rootView.findViewById(R.id.layoutsource3);
        layoutdestination3 = (LinearLayout) rootView.findViewById(R.id.layoutdest3);

        layoutdate1 = (LinearLayout) rootView.findViewById(R.id.layoutdate);
        layoutdate2 = (LinearLayout) rootView.findViewById(R.id.layoutdate2);
        layoutdate3 = (LinearLayout) rootView.findViewById(R.id.layoutdate3);

        imagechangesrcdest = (ImageView) rootView.findViewById(R.id.imagechangesrcdest);

        layouttraveller = (LinearLayout) rootView.findViewById(R.id.layouttraveller);
        layouttravellerselect = (LinearLayout) rootView.findViewById(R.id.layouttravellerselect);
        search_button = (Button) rootView.findViewById(R.id.id_search_button);
        checkBoxDirectFlights = (CheckBox) rootView.findViewById(R.id.checkBoxDirectFlights);

        layoutflight3 = (LinearLayout) rootView.findViewById(R.id.layoutflight3);
        imagecloseflight3 = (ImageView) rootView.findViewById(R.id.closeflight3);
        addcity3 = (TextView) rootView.findViewById(R.id.id_add_city3);
        line3 = rootView.findViewById(R.id.line3);

        layoutflight2 = (LinearLayout) rootView.findViewById(R.id.layoutflight2);
        imagecloseflight2 = (ImageView) rootView.findViewById(R.id.closeflight2);
        addcity2 = (TextView) rootView.findViewById(R.id.id_add_city2);
        line2 = rootView.findViewById(R.id.line2);

        addOrRemoveCity = (TextView) rootView.findViewById(R.id.addOrRemoveCity);

        //city third layout visibility
        layoutflight3.setVisibility(View.GONE);
        // Leg 3 starts hidden; layoutflight3's visibility later decides whether the search
        // includes a third segment.
        line3.setVisibility(View.GONE);


        // Login state comes from the userlogin_pref store; when the login flag is set, the stored
        // userprofile JSON is parsed with Gson only to read its id.
        SSharedPrefUtil sharedPrefUtilLogin = new SSharedPrefUtil(getContext(), "userlogin_pref");
        if (sharedPrefUtilLogin.getValue("login", false)) {
            Gson gson = new Gson();
            String json = sharedPrefUtilLogin.getValue("userprofile", null);

            if (json != null) {
                UserResponse userResponse = gson.fromJson(json, UserResponse.class);
                userSk = userResponse.getId().toString();
            }

        } else {
            // Searches without login use user id 0.
            userSk = "0";
        }


        // The toggle keeps its state only in its own label: Add City shows leg 3 and relabels to
        // Remove City, which hides it again. Changing either label string without changing these
        // comparisons stops the toggle from working.
        addOrRemoveCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addOrRemoveCity.getText().toString().equalsIgnoreCase("Add City")) {
                    addOrRemoveCity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus_btn, 0, 0, 0);
                    addOrRemoveCity.setText("Remove City");
                    layoutflight3.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.GONE);
                } else if (addOrRemoveCity.getText().toString().equalsIgnoreCase("Remove City")) {
                    addOrRemoveCity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                    addOrRemoveCity.setText("Add City");
                    layoutflight3.setVisibility(View.GONE);
                    line3.setVisibility(View.GONE);
                }
            }
        });
        // Shows leg 2 and reveals the add button for leg 3.
        addcity2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutflight2.setVisibility(View.VISIBLE);
                addcity2.setVisibility(View.GONE);
                setcityflight2 = true;

                addcity3.setVisibility(View.VISIBLE);
                line3.setVisibility(View.GONE);
            }
        });
        // Hides leg 2's row; its chosen airports and date stay in the fields.
        imagecloseflight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutflight2.setVisibility(View.GONE);
                addcity2.setVisibility(View.VISIBLE);
                setcityflight2 = false;
            }
        });
        // Shows leg 3, which makes the search handler validate and send the third segment.
        addcity3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutflight3.setVisibility(View.VISIBLE);
                addcity3.setVisibility(View.GONE);
                setcityflight3 = true;
            }
        });
        // Hides leg 3 so the search handler skips its segment; its airports stay set.
        imagecloseflight3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutflight3.setVisibility(View.GONE);
                addcity3.setVisibility(View.VISIBLE);
                setcityflight3 = false;
            }
        });

        // Airport is both text and hint because the search handler treats the literal text
        // Airport, compared case-insensitively, as no airport chosen; this text and that check
        // must change together.
        edittextsource.setText("Airport");
        edittextdestination.setText("Airport");
        edittextsource.setHint("Airport");
        edittextdestination.setHint("Airport");

        edittextsource2.setText("Airport");
        edittextdestination2.setText("Airport");
        edittextsource2.setHint("Airport");
        edittextdestination2.setHint("Airport");

        edittextsource3.setText("Airport");
        edittextdestination3.setText("Airport");
        edittextsource3.setHint("Airport");
        edittextdestination3.setHint("Airport");

        // Placeholder City in the accent colour; one Spannable is set on all six labels, and
        // setSourceValue and setdestValue later replace it with the airport's city.
        Spannable spnCity = new SpannableString("City");
        spnCity.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0
                , spnCity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textdestinationcity.setText(spnCity);
        textsourcecity.setText(spnCity);

        textdestinationcity2.setText(spnCity);
        textsourcecity2.setText(spnCity);

        textdestinationcity3.setText(spnCity);
        textsourcecity3.setText(spnCity);

        // Uncoloured country placeholder appended after each city label.
        SpannableString spnCountry = new SpannableString(", Country");
        textdestinationcity.append(spnCountry);
        textsourcecity.append(spnCountry);

        textdestinationcity2.append(spnCountry);
        textsourcecity2.append(spnCountry);

        textdestinationcity3.append(spnCountry);
        textsourcecity3.append(spnCountry);

        // Placeholders for legs 2 and 3; setDateToDepart1 just below redraws both labels with real
        // dates straight away.
        textdatenum2.setText("SELECT");
        textdatetext2.setText("day");

        textdatenum3.setText("SELECT");
        textdatetext3.setText("day");

        //init new passenger instance
        flightPassengers = new FlightPassengers();

        //default passenger details
        flightPassengers.setAdults(1);
        flightPassengers.setChildren(0);
        flightPassengers.setInfants(0);

        adultCount = 1;
        childCount = 0;
        infantCount = 0;

        // Draws leg 1 as now. setDateToDepart1 already moves leg 2 to leg 1 plus 86,400,000 ms (24
        // hours) and leg 3 a further 24 hours, so the two steps after it repeat the same cascade.
        // Example: leg 1 at time T gives T+24 h and T+48 h.
        setDateToDepart1(datetodepart1);
        datetodepart2.setTime(datetodepart1.getTime() + 86400000);
        setDateToDepart2(datetodepart2);
        //for 3rd date
        datetodepart3.setTime(datetodepart2.getTime()+86400000);
        setDateToDepart3(datetodepart3);

        // Multi-city is the tab this fragment shows, so its label starts white like a selected
        // tab.
        radioButtonMulti.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));

        // Trip tab switcher. One-way and round trip replace this fragment in R.id.fragment_main
        // with FlightSearchFragment, passing the trip kind as the trip_type argument; the other
        // three tabs only recolour labels and set triptype.
        radio_tab_layout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radiooneway) {
                    triptype = "one";
                    radioButtonOne.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonTwo.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonMulti.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonAdvSearch.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonImportPNR.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));


                    // The replacement fragment gets its mode only from this argument.
                    FlightSearchFragment flightSearchFragment = new FlightSearchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("trip_type", triptype);
                    flightSearchFragment.setArguments(bundle);

                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    transaction.replace(R.id.fragment_main, flightSearchFragment);

                    // commit schedules the replacement; this fragment's view is torn down when the
                    // transaction runs.
                    transaction.commit();
                }
                if (i == R.id.radioroundtrip) {
                    Date tempDateToreturn = datetodepart1;
                    tempDateToreturn.setTime(datetodepart1.getTime() + 86400000);
                    setDateToreturn(tempDateToreturn);


                    triptype = "two";
                    radioButtonOne.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonTwo.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonMulti.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonAdvSearch.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonImportPNR.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));


                    FlightSearchFragment flightSearchFragment = new FlightSearchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("trip_type", triptype);
                    flightSearchFragment.setArguments(bundle);

                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    transaction.replace(R.id.fragment_main, flightSearchFragment);

                    transaction.commit();
                }
                // Multi-city keeps this fragment on screen.
                if (i == R.id.radiomulticity) {
                    triptype = "multi";
                    radioButtonOne.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonTwo.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonMulti.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonAdvSearch.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonImportPNR.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                }
                // Advanced search and import PNR change only triptype and colours here; the value
                // reaches the results screen when a search is submitted.
                if (i == R.id.radioadvancedsearch) {
                    triptype = "advancedsearch";
                    radioButtonOne.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonTwo.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonMulti.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonAdvSearch.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonImportPNR.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                }
                if (i == R.id.radioimportpnr) {
                    triptype = "importpnr";
                    radioButtonOne.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonTwo.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonMulti.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonAdvSearch.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonImportPNR.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                }
            }
        });

        // All three date rows share setDate, which tells them apart by the clicked view's id.
        layoutdate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(v);
            }
        });
        layoutdate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(v);
            }
        });

        layoutdate3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(v);
            }
        });

        // Each airport field records its leg in depart or arrive before opening SearchActivity;
        // onActivityResult uses that field to place the answer. From or To is passed as the screen
        // title.
        edittextsource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent returnIntent = new Intent(getContext(), SearchActivity.class);

                returnIntent.putExtra("activitytitle", "From");
                returnIntent.putExtra("isdestset", isreturnflightset);
                depart = 1;
                startActivityForResult(returnIntent, SOURCE_REQ);
            }
        });

        edittextdestination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent(getContext(), SearchActivity.class);

                returnIntent.putExtra("activitytitle", "To");
                returnIntent.putExtra("isdestset", isreturnflightset);
                arrive = 1;
                startActivityForResult(returnIntent, SOURCE_REQ);
            }
        });

        // Leg 2's origin is normally prefilled by the leg 1 destination; picking here overrides
        // it.
        edittextsource2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent returnIntent = new Intent(getContext(), SearchActivity.class);

                returnIntent.putExtra("activitytitle", "From");
                returnIntent.putExtra("isdestset", isreturnflightset);
                depart = 2;
                startActivityForResult(returnIntent, SOURCE_REQ);
            }
        });

        edittextdestination2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent(getContext(), SearchActivity.class);

                returnIntent.putExtra("activitytitle", "To");
                returnIntent.putExtra("isdestset", isreturnflightset);
                arrive = 2;
                startActivityForResult(returnIntent, SOURCE_REQ);
            }
        });

        // Leg 3's origin is likewise prefilled by the leg 2 destination.
        edittextsource3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent returnIntent = new Intent(getContext(), SearchActivity.class);

                returnIntent.putExtra("activitytitle", "From");
                returnIntent.putExtra("isdestset", isreturnflightset);
                depart = 3;
                startActivityForResult(returnIntent, SOURCE_REQ);
            }
        });

        edittextdestination3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent(getContext(), SearchActivity.class);

                returnIntent.putExtra("activitytitle", "To");
                returnIntent.putExtra("isdestset", isreturnflightset);
                arrive = 3;
                startActivityForResult(returnIntent, SOURCE_REQ);
            }
        });

        // Default summary matching the 1 adult, 0 child, 0 infant counts and Economy set above;
        // replaced when the traveller picker returns.
        editpassengers.setText("1 Adult, 0 Child, 0 Infant, Economy");
        // Opens the traveller and cabin picker with the current counts and cabin; its answer comes
        // back under SOURCE_REQ_TRAVELLER_CABIN.
        layouttravellerselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FlightSelectTravellerCabinActivity.class);
                intent.putExtra("flightPassengers", flightPassengers);
                intent.putExtra("selected_class", selected_class);

                startActivityForResult(intent, SOURCE_REQ_TRAVELLER_CABIN);

                // Slide transition applied to the activity hosting this fragment.
                getActivity().overridePendingTransition(R.anim.animright, R.anim.animleft);
            }
        });


        // Syncs the cabin tabs with selected_class, the chosen tab in the accent colour. This runs
        // before the change listener below is attached, so it does not trigger that listener.
        if (selected_class.equalsIgnoreCase("Economy")) {
            radio_class_tab_layout.check(R.id.radioeconomy);
            radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
            radioButtonPremium.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonFirst.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
        } else if (selected_class.equalsIgnoreCase("Premium Economy")) {
            radio_class_tab_layout.check(R.id.radiopremium);
            radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonPremium.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
            radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonFirst.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
        } else if (selected_class.equalsIgnoreCase("Business")) {
            radio_class_tab_layout.check(R.id.radiobusiness);
            radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonPremium.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
            radioButtonFirst.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
        } else if (selected_class.equalsIgnoreCase("First")) {
            radio_class_tab_layout.check(R.id.radiofirst);
            radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonPremium.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonFirst.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
        }

        // Each cabin tab sets selected_class to the exact label the search handler maps to a cabin
        // id; check on the id that is already checked leaves the group as it is.
        radio_class_tab_layout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radioeconomy) {
                    selected_class = "Economy";
                    radio_class_tab_layout.check(R.id.radioeconomy);
                    radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
                    radioButtonPremium.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonFirst.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                }
                if (i == R.id.radiopremium) {
                    selected_class = "Premium Economy";
                    radio_class_tab_layout.check(R.id.radiopremium);
                    radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonPremium.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
                    radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonFirst.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                }
                if (i == R.id.radiobusiness) {
                    selected_class = "Business";
                    radio_class_tab_layout.check(R.id.radiobusiness);
                    radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonPremium.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
                    radioButtonFirst.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                }
                if (i == R.id.radiofirst) {
                    selected_class = "First";
                    radio_class_tab_layout.check(R.id.radiofirst);
                    radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonPremium.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonFirst.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
                }
            }
        });
        // Validates the form, builds and stores the request, then opens the results screen.
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(checkBoxDirectFlights.isChecked()){
                    non_stop=true;
                }else{
                    non_stop=false;
                }
                // "Airport" is the not-chosen marker set in onCreateView. All six fields (the third
                // leg's only while it is shown) must differ from it, compared case-insensitively,
                // before anything is built. The AirportMaster fields are read below without null
                // checks, so this relies on the text changing only together with them, in
                // setSourceValue and setdestValue.
                final boolean leg3 = layoutflight3.getVisibility() == View.VISIBLE;
                // Example: with leg 3 hidden its fields may still read Airport and the check
                // passes; once leg 3 is shown, both of its fields must hold a picked code as well.
                if (!(edittextsource.getText().toString().equalsIgnoreCase("Airport") ||
                        edittextdestination.getText().toString().equalsIgnoreCase("Airport") ||
                        edittextsource2.getText().toString().equalsIgnoreCase("Airport") ||
                        edittextdestination2.getText().toString().equalsIgnoreCase("Airport") ||
                        leg3 && (edittextsource3.getText().toString().equalsIgnoreCase("Airport") ||
                        edittextdestination3.getText().toString().equalsIgnoreCase("Airport")) )
                        ) {

                    // Same-airport check per leg on the code text in the fields; for instance, leg
                    // 2 showing one code as both origin and destination ends with the From and To
                    // toast. Leg 3 takes part only while shown.
                    if (!(edittextsource.getText().toString().equalsIgnoreCase(edittextdestination.getText().toString()) ||
                            edittextsource2.getText().toString().equalsIgnoreCase(edittextdestination2.getText().toString()) ||
                            leg3 && edittextsource3.getText().toString().equalsIgnoreCase(edittextdestination3.getText().toString()))) {

                        // create object of multicityFlightSearch
                        multicityFlightSearchRequest = new MulticityFlightSearchRequest();
                        // Counts come from flightPassengers, which the traveller picker may have
                        // replaced.
                        multicityFlightSearchRequest.setAdult(flightPassengers.getAdults());
                        multicityFlightSearchRequest.setChild(flightPassengers.getChildren());
                        multicityFlightSearchRequest.setInfant(flightPassengers.getInfants());
                        multicityFlightSearchRequest.setWay(3);
                        multicityFlightSearchRequest.setCabin(selected_class);
                        multicityFlightSearchRequest.setIsDomestic(true);
                        multicityFlightSearchRequest.setSessionId("");
                        // Cabin id mapping: Economy 1, Business 2, First 3, Premium Economy 4; any
                        // other selected_class leaves the id unset.
                        if (selected_class.equalsIgnoreCase("Economy")) {
                            multicityFlightSearchRequest.setCabinId(1);
                        }
                        else if (selected_class.equalsIgnoreCase("Premium Economy")) {
                            multicityFlightSearchRequest.setCabinId(4);
                        }
                        else if (selected_class.equalsIgnoreCase("Business")) {
                            multicityFlightSearchRequest.setCabinId(2);
                        }
                        else if (selected_class.equalsIgnoreCase("First")) {
                            multicityFlightSearchRequest.setCabinId(3);
                        }
                        // The legs become ordered segments with references 1, 2 and 3 and dates
                        // formatted as yyyy-MM-dd.
                        List<SegmentInformation> segmentInformation = new ArrayList<>();
                        SegmentInformation segmentInformation1 = new SegmentInformation();
                        segmentInformation1.setSegRef("1");
                        segmentInformation1.setDepartureLocationId(source_final1.getAirportCode());
                        segmentInformation1.setArrivalLocationId(destination_final1.getAirportCode());
                        segmentInformation1.setDepartureDate(STimeUtil.formatdatetimecustomstring(datetodepart1, "yyyy-MM-dd"));


                        // source_final2 is set by this point: passing validation needs leg 1's
                        // destination text changed from Airport, which happens only in
                        // setdestValue, and that same call fills source_final2.
                        SegmentInformation segmentInformation2 = new SegmentInformation();
                        segmentInformation2.setSegRef("2");
                        segmentInformation2.setDepartureLocationId(source_final2.getAirportCode());
                        segmentInformation2.setArrivalLocationId(destination_final2.getAirportCode());
                        segmentInformation2.setDepartureDate(STimeUtil.formatdatetimecustomstring(datetodepart2, "yyyy-MM-dd"));

                        // Segment 3 is built even when leg 3 is hidden. source_final3 is filled by
                        // the leg 2 destination pick that validation requires; the leg 3
                        // destination is read only while leg 3 is shown, else null, and the
                        // segment joins the list only then.
                        SegmentInformation segmentInformation3 = new SegmentInformation();
                        segmentInformation3.setSegRef("3");
                        segmentInformation3.setDepartureLocationId(source_final3.getAirportCode());
                        segmentInformation3.setArrivalLocationId(leg3 ? destination_final3.getAirportCode() : null);
                        segmentInformation3.setDepartureDate(STimeUtil.formatdatetimecustomstring(datetodepart3, "yyyy-MM-dd"));

                        segmentInformation.add(segmentInformation1);
                        segmentInformation.add(segmentInformation2);
                        if (leg3) segmentInformation.add(segmentInformation3);


                        multicityFlightSearchRequest.setSegmentInformation(segmentInformation);

                        multicityFlightSearchRequest.setIsDirectFlights(non_stop);
                        // Parses userSk; 0 for users who are not logged in.
                        multicityFlightSearchRequest.setId(Integer.valueOf(userSk));

                        // The local IP from SUtil and the API type 2 are sent as they are.
                        multicityFlightSearchRequest.setIpAddress(SUtil.getLocalIpAddress());
                        multicityFlightSearchRequest.setaPIType("2");

                        // The request is stored as an object in a preference file and key both
                        // named MulticityFlightSearchRequest, written before startActivity below.
                        PowerPreference.getFileByName("MulticityFlightSearchRequest")
                                .putObject("MulticityFlightSearchRequest", multicityFlightSearchRequest);


                        // launch detail activity with all passengers details and required airport cities
                        Intent intent = new Intent(getContext(), FlightSearchResultActivityMultiCity.class);

                        // Extras repeat the legs for the results screen: dates as yyyy-MM-dd,
                        // airport codes and city names. Leg 3's date, origin code and city are
                        // sent even when it is hidden; its destination extras are then null.
                        intent.putExtra("depart_date1", STimeUtil.formatdatetimecustomstring(datetodepart1, "yyyy-MM-dd"));
                        intent.putExtra("depart_date2", STimeUtil.formatdatetimecustomstring(datetodepart2, "yyyy-MM-dd"));
                        intent.putExtra("depart_date3", STimeUtil.formatdatetimecustomstring(datetodepart3, "yyyy-MM-dd"));
                        intent.putExtra("source_final1", source_final1.getAirportCode());
                        intent.putExtra("source_final2", source_final2.getAirportCode());
                        intent.putExtra("source_final3", source_final3.getAirportCode());
                        intent.putExtra("destination_final1", destination_final1.getAirportCode());
                        intent.putExtra("destination_final2", destination_final2.getAirportCode());
                        intent.putExtra("destination_final3", leg3 ? destination_final3.getAirportCode() : null);
                        intent.putExtra("source_final1city", source_final1.getCityName());
                        intent.putExtra("source_final2city", source_final2.getCityName());
                        intent.putExtra("source_final3city", source_final3.getCityName());
                        intent.putExtra("destination_final1city", destination_final1.getCityName());
                        intent.putExtra("destination_final2city", destination_final2.getCityName());
                        intent.putExtra("destination_final3city", leg3 ? destination_final3.getCityName() : null);
                        intent.putExtra("passenger_count", flightPassengers);
                        intent.putExtra("flight_class", selected_class);
                        intent.putExtra("non_stop",non_stop);

                        // Passport rule by country key: if every included leg starts and ends in
                        // the same country, ispassportneeded is false with moduleId 11; any leg
                        // crossing countries gives true with moduleId 14. A hidden leg 3 is
                        // ignored. Example: legs 1 and 2 domestic, shown leg 3 international gives
                        // 14.
                        if(source_final1.getCountrySk().equals(destination_final1.getCountrySk()) &&
                                source_final2.getCountrySk().equals(destination_final2.getCountrySk()) &&
                                (!leg3 || source_final3.getCountrySk().equals(destination_final3.getCountrySk()))){
                            intent.putExtra("ispassportneeded", false);
                            intent.putExtra("moduleId", 11);
                        }else {
                            intent.putExtra("ispassportneeded", true);
                            intent.putExtra("moduleId", 14);
                        }
                        intent.putExtra("trip_type", triptype);
                        startActivity(intent);


                    } else {
                        Toast.makeText(getContext(), "From and To city cannot be same", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Please select source & destination", Toast.LENGTH_SHORT).show();
                }

            }
        });

        return rootView;
    }

    /**
     * Records the date chosen for the round-trip path in datetoreturn.
     */
    void setDateToreturn(Date date) {
        datetoreturn = date;
        String datestring;
        datestring = STimeUtil.formatDateTorelativeDay(date);
        if (!datestring.equals("")) {
            datestring = datestring + ",";
        }
    }

    /**
     * Draws leg 1's date and resets leg 2 to exactly 24 hours later through setDateToDepart2,
     * which in turn moves leg 3, so a new leg 1 date discards earlier picks for both later legs.
     * textdatetext gets formatDatetDay, an apostrophe and formatYear, then formatDayE on a second
     * line.
     */
    void setDateToDepart1(Date date) {
        datetodepart1 = date;
        String datestring;
        textdatenum.setText(STimeUtil.formatDatetWithWDMName(date));

        datestring = STimeUtil.formatDateTorelativeDay(date);
        if (!datestring.equals("")) {
            datestring = datestring + ",";
        }
        textdatetext.setText(STimeUtil.formatDatetDay(date) + "' " + STimeUtil.formatYear(date) + "\n" + STimeUtil.formatDayE(date));
        // Changes the existing leg 2 Date in place, then redraws it; 86,400,000 ms is 24 hours.
        datetodepart2.setTime(datetodepart1.getTime() + 86400000);
        setDateToDepart2(datetodepart2);
    }

    /**
     * Same drawing for leg 2, then leg 3 is reset to 24 hours after it; leg 1 is left alone.
     */
    void setDateToDepart2(Date date) {
        datetodepart2 = date;
        String datestring;
        textdatenum2.setText(STimeUtil.formatDatetWithWDMName(date));

        datestring = STimeUtil.formatDateTorelativeDay(date);
        if (!datestring.equals("")) {
            datestring = datestring + ",";
        }
        textdatetext2.setText(STimeUtil.formatDatetDay(date) + "' " + STimeUtil.formatYear(date) + "\n" + STimeUtil.formatDayE(date));
        datetodepart3.setTime(datetodepart2.getTime()+86400000);
        setDateToDepart3(datetodepart3);
    }

    /**
     * Draws leg 3 only; no later leg follows it.
     */
    void setDateToDepart3(Date date) {
        datetodepart3 = date;
        String datestring;
        textdatenum3.setText(STimeUtil.formatDatetWithWDMName(date));

        datestring = STimeUtil.formatDateTorelativeDay(date);
        if (!datestring.equals("")) {
            datestring = datestring + ",";
        }
        textdatetext3.setText(STimeUtil.formatDatetDay(date) + "' " + STimeUtil.formatYear(date) + "\n" + STimeUtil.formatDayE(date));
    }

    @SuppressLint("NewApi")
    public void setDate(final View selectedview) {
        // Shows a single-date calendar dialog for the clicked row. The range starts now for leg 1,
        // at leg 1's date for leg 2 and at leg 2's date for leg 3, and runs 24 months from there.
        // Example: leg 1 on day D makes leg 2's calendar start at D.
        final int id = selectedview.getId();
        String title;
        Date datetoset = new Date();
        Calendar startCalender = Calendar.getInstance();
        startCalender.setTime(datetoset);
        // The row id picks the title and the start of the range; any other id behaves like leg 1.
        switch (id) {
            case R.id.layoutdate:
                title = "Select Departure Date";
                break;
            case R.id.layoutdate2: {
                    title = "Select Departure Date 2";
                datetoset = datetodepart1;
                    startCalender.setTime(datetoset);
                Date tempDate = datetoset;
                    tempDate.getTime();
                }
                break;
            case R.id.layoutdate3: {
                    title = "Select Departure Date 3";
                    datetoset = datetodepart2;
                    startCalender.setTime(datetoset);
                Date tempDate = datetoset;
                    tempDate.getTime();
                }
                break;
            default:
                title = "Select Departure Date";
                break;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.alert_flight_dates_picker, null);
        DateRangeCalendarView calendarView = (DateRangeCalendarView) dialogView.findViewById(R.id.calendar);
        final TextView alert_title = (TextView) dialogView.findViewById(R.id.alert_title);
        alert_title.setText(title);
        dialogBuilder.setView(dialogView);
        /*
         * Date range which can be seen in calendar
         */
        startCalender.add(Calendar.MONTH, 0);

        Calendar endCalender = (Calendar) startCalender.clone();
        endCalender.add(Calendar.MONTH, 24);
        Log.d(TAG, "Start month: " + startCalender.getTime().toString()
                + " :: End month: " + endCalender.getTime().toString());
        calendarView.setVisibleMonthRange(startCalender,
                endCalender);
        /*
         * Date range which is selectable in calendar
         */
        Calendar startDateSelectable = (Calendar) startCalender.clone();
        // The selectable range equals the visible range, as both day offsets are zero.
        startDateSelectable.add(Calendar.DAY_OF_MONTH, 0);
        Calendar endDateSelectable = (Calendar) endCalender.clone();
        endDateSelectable.add(Calendar.DAY_OF_MONTH, 0);
        Log.d(TAG, "startDateSelectable: "
                + startDateSelectable.getTime().toString()
                + " :: endDateSelectable: "
                + endDateSelectable.getTime().toString());
        calendarView
                .setSelectableDateRange(startDateSelectable, endDateSelectable);

        // Done has an empty listener; an AlertDialog button dismisses the dialog after its
        // listener runs, and picks are already applied by then.
        final AlertDialog dialog = dialogBuilder.create();
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        };
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Done", onClickListener);
        dialog.show();
        // Single-date mode: each tap arrives in onFirstDateSelected and is applied at once, before
        // Done is pressed.
        calendarView.setSingleDate(true);
        calendarView
                .setCalendarListener(new DateRangeCalendarViewApi.CalendarListener() {
                    @Override
                    public void onFirstDateSelected(
                            @NonNull Calendar startDate) {
                        // Routes the pick to the leg whose row opened the dialog; legs 1 and 2
                        // cascade to later legs through their setters.
                        if (id == R.id.layoutdate) {
                            setDateToDepart1(startDate.getTime());
                        } else if (id == R.id.layoutdate2) {
                            setDateToDepart2(startDate.getTime());
                        } else if (id == R.id.layoutdate3) {
                            setDateToDepart3(startDate.getTime());
                        }
                        // The dialog title switches to the picked date.
                        alert_title.setText("" + STimeUtil.formatDatetWithWDMNameTitle(startDate.getTime()));
                    }

                    // Left empty; picks are applied only in onFirstDateSelected.
                    @Override
                    public void onDateRangeSelected(
                            @NonNull Calendar startDate,
                            @NonNull Calendar endDate) {
                    }
                });
    }

    /**
     * Fills the origin of leg depart: code in the field, city in the accent colour, then ", " plus
     * the second hyphen-separated piece of the airport title as country. Example: title A-B-C
     * shows ", B". A title without a hyphen makes split()[1] throw ArrayIndexOutOfBoundsException.
     * A depart outside 1 to 3 changes nothing.
     */
    public void setSourceValue(AirportMaster airportMaster) {
        if (depart == 1) {
            edittextsource.setText(airportMaster.getAirportCode());
            Spannable spnCity = new SpannableString(airportMaster.getCityName());
            spnCity.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, spnCity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textsourcecity.setText(spnCity);

            SpannableString spnCountry = new SpannableString(", " + airportMaster.getTitle().split("-")[1]);
            textsourcecity.append(spnCountry);
            // The text field and the AirportMaster field change together, which the search handler
            // relies on.
            source_final1 = airportMaster;
        } else if (depart == 2) {
            edittextsource2.setText(airportMaster.getAirportCode());
            Spannable spnCity = new SpannableString(airportMaster.getCityName());
            spnCity.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, spnCity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textsourcecity2.setText(spnCity);

            SpannableString spnCountry = new SpannableString(", " + airportMaster.getTitle().split("-")[1]);
            textsourcecity2.append(spnCountry);
            source_final2 = airportMaster;
        } else if (depart == 3) {
            edittextsource3.setText(airportMaster.getAirportCode());
            Spannable spnCity = new SpannableString(airportMaster.getCityName());
            spnCity.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, spnCity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textsourcecity3.setText(spnCity);

            SpannableString spnCountry = new SpannableString(", " + airportMaster.getTitle().split("-")[1]);
            textsourcecity3.append(spnCountry);
            source_final3 = airportMaster;
        }

    }

    /**
     * Fills the destination of leg arrive and also makes it the next leg's origin: leg 1's pick
     * fills leg 2's origin and leg 2's pick fills leg 3's origin, overwriting any earlier origin
     * picks there. A leg 3 pick fills only itself.
     */
    public void setdestValue(AirportMaster airportMaster) {
        if (arrive == 1) {
            edittextdestination.setText(airportMaster.getAirportCode());
            Spannable spnCity = new SpannableString(airportMaster.getCityName());
            spnCity.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, spnCity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textdestinationcity.setText(spnCity);

            SpannableString spnCountry = new SpannableString(", " + airportMaster.getTitle().split("-")[1]);
            textdestinationcity.append(spnCountry);
            destination_final1 = airportMaster;

            edittextsource2.setText(airportMaster.getAirportCode());
            spnCity = new SpannableString(airportMaster.getCityName());
            spnCity.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, spnCity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textsourcecity2.setText(spnCity);

            spnCountry = new SpannableString(", " + airportMaster.getTitle().split("-")[1]);
            textsourcecity2.append(spnCountry);
            source_final2 = airportMaster;


        } else if (arrive == 2) {
            edittextdestination2.setText(airportMaster.getAirportCode());
            Spannable spnCity = new SpannableString(airportMaster.getCityName());
            spnCity.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, spnCity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textdestinationcity2.setText(spnCity);

            SpannableString spnCountry = new SpannableString(", " + airportMaster.getTitle().split("-")[1]);
            textdestinationcity2.append(spnCountry);
            destination_final2 = airportMaster;

            edittextsource3.setText(airportMaster.getAirportCode());
            spnCity = new SpannableString(airportMaster.getCityName());
            spnCity.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, spnCity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textsourcecity3.setText(spnCity);

            spnCountry = new SpannableString(", " + airportMaster.getTitle().split("-")[1]);
            textsourcecity3.append(spnCountry);
            source_final3 = airportMaster;

        } else if (arrive == 3) {
            edittextdestination3.setText(airportMaster.getAirportCode());
            Spannable spnCity = new SpannableString(airportMaster.getCityName());
            spnCity.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, spnCity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textdestinationcity3.setText(spnCity);

            SpannableString spnCountry = new SpannableString(", " + airportMaster.getTitle().split("-")[1]);
            textdestinationcity3.append(spnCountry);
            destination_final3 = airportMaster;
        }
    }


    //check resultcode
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A traveller result replaces flightPassengers and selected_class, then rewrites the
        // summary texts and the three count labels.
        if (requestCode == SOURCE_REQ_TRAVELLER_CABIN) {
            // make sure the request was successful
            if (getActivity().RESULT_OK == resultCode) {
                flightPassengers = (FlightPassengers) data.getSerializableExtra("flightPassengers");
                selected_class = data.getStringExtra("selected_class");
                editeconomy.setText(selected_class);
                // Summary is the getPassengerCount text, then " , " and the cabin.
                editpassengers.setText(flightPassengers.getPassengerCount() + " , " + selected_class);
                textadultcount.setText("" + flightPassengers.getAdults());
                textchildrencount.setText("" + flightPassengers.getChildren());
                textinfantcount.setText("" + flightPassengers.getInfants());

                ispassengercountset = true;
            }
        } else if (requestCode == SOURCE_REQ) {

            // make sure the request was successful
            if (getActivity().RESULT_OK == resultCode) {

                {
                    // An airport result may carry airport_from, airport_to or both; each one
                    // present is applied to the leg recorded in depart or arrive when the search
                    // was opened.
                    AirportMaster airportFrom = (AirportMaster) data.getSerializableExtra("airport_from");
                    if (airportFrom != null) {
                        setSourceValue(airportFrom);
                        if (isreturnflightset) {
                        }
                    }
                }
                {
                    AirportMaster airportTo = (AirportMaster) data.getSerializableExtra("airport_to");
                    if (airportTo != null) {
                        setdestValue(airportTo);
                        // Once any destination arrives, later searches send isdestset as true.
                        isreturnflightset = true;
                    }
                }
            }
        }
    }

    /**
     * Does what the edittextsource listener does: marks leg 1 for the origin and opens
     * SearchActivity; the View parameter is not read.
     */
    public void setsource(View v) {

        Intent returnIntent = new Intent(getContext(), SearchActivity.class);

        returnIntent.putExtra("activitytitle", "From");
        returnIntent.putExtra("isdestset", isreturnflightset);
        depart = 1;
        startActivityForResult(returnIntent, SOURCE_REQ);
    }

    /**
     * Leg 1 destination counterpart of setsource.
     */
    public void setdest(View v) {
        Intent returnIntent = new Intent(getContext(), SearchActivity.class);

        returnIntent.putExtra("activitytitle", "To");
        returnIntent.putExtra("isdestset", isreturnflightset);
        arrive = 1;
        startActivityForResult(returnIntent, SOURCE_REQ);
    }

    /**
     * Leg 2 origin, as the edittextsource2 listener.
     */
    public void setsource2(View v) {

        Intent returnIntent = new Intent(getContext(), SearchActivity.class);

        returnIntent.putExtra("activitytitle", "From");
        returnIntent.putExtra("isdestset", isreturnflightset);
        depart = 2;
        startActivityForResult(returnIntent, SOURCE_REQ);
    }

    /**
     * Leg 2 destination, as the edittextdestination2 listener.
     */
    public void setdest2(View v) {
        Intent returnIntent = new Intent(getContext(), SearchActivity.class);

        returnIntent.putExtra("activitytitle", "To");
        returnIntent.putExtra("isdestset", isreturnflightset);
        arrive = 2;
        startActivityForResult(returnIntent, SOURCE_REQ);
    }

    /**
     * Leg 3 origin, as the edittextsource3 listener.
     */
    public void setsource3(View v) {

        Intent returnIntent = new Intent(getContext(), SearchActivity.class);

        returnIntent.putExtra("activitytitle", "From");
        returnIntent.putExtra("isdestset", isreturnflightset);
        depart = 3;
        startActivityForResult(returnIntent, SOURCE_REQ);
    }

    /**
     * Leg 3 destination, as the edittextdestination3 listener.
     */
    public void setdest3(View v) {
        Intent returnIntent = new Intent(getContext(), SearchActivity.class);

        returnIntent.putExtra("activitytitle", "To");
        returnIntent.putExtra("isdestset", isreturnflightset);
        arrive = 3;
        startActivityForResult(returnIntent, SOURCE_REQ);
    }
}
