/*
 * Runs the one-way and round-trip flight search form: onCreateView binds the views, reads the
 * logged-in user id, seeds today as departure, tomorrow as return and one adult in Economy, then
 * attaches the listeners. Airport and traveller choices go out through startActivityForResult and
 * come back in onActivityResult, which fills source_final, destination_final, flightPassengers and
 * selected_class. Date dialogs and trip-type tabs write through setDateToDepart and
 * setDateToreturn so dates and labels match. The search button checks the airports, builds a
 * FlightSearchRequest, saves it with PowerPreference and opens FlightSearchResultActivity.
 */
package com.peltalor.b2c.Flight_Module;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.peltalor.b2c.Model.FlightModel.FlightSearchRequest;
import com.peltalor.b2c.Model.LoginModel.UserResponse;
import com.peltalor.b2c.R;
import com.peltalor.b2c.SearchActivity;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STimeUtil;
import com.preference.PowerPreference;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The form's state lives in fields shared by the listeners built in onCreateView and by
 * onActivityResult. triptype ("one", "two" or "multi") decides which date dialog a tap opens, and
 * whether the request is sent as way 1 with no arrival date or as way 2 with the return date.
 */
public class FlightSearchFragment extends Fragment {


    private static int ANIMATION_DURATION = 300;
    int viewHeight;
    View rootView;
    RadioGroup radio_tab_layout;

    RadioButton radioButtonOne;
    boolean isreturnflightdateselected = false;
    boolean isdepartflightdateselected = false;
    /**
     * Set to true once a traveller/cabin result has been applied in onActivityResult.
     */
    boolean ispassengercountset = false;
    /**
     * Becomes true when a destination airport comes back under "airport_to". It is passed to
     * SearchActivity as "isdestset", and while it is false a returned "airport_from" makes
     * onActivityResult open the opposite picker straight away.
     */
    boolean isreturnflightset = false;
    /**
     * While true, the left field edits source_final and the right field edits destination_final,
     * and the pickers are titled "From" and "To". When false, both the titles and the stored
     * airports swap sides.
     */
    boolean noSwap = true;
    RadioButton radioButtonTwo;

    RadioButton radioButtonMulti;

    RadioButton radioButtonAdvSearch;

    RadioButton radioButtonImportPNR;

    RadioGroup radio_class_tab_layout;

    RadioButton radioButtonEconomy;

    RadioButton radioButtonPremium;

    RadioButton radioButtonBusiness;

    RadioButton radioButtonFirst;


    Button economy_classbtn;

    Button premimum_economy_classbtn;

    Button business_classbtn;
    Button first_classbtn;

    TextView textadultcount;
    TextView textchildrencount;
    TextView textinfantcount;


    EditText editpassengers;


    EditText editeconomy;

    EditText edittextsource;
    TextView textsourcecity;
    TextView textviewsrc;
    TextView textviewdest;
    TextView textsourcekey;
    TextView textdestkey;
    TextView texttitlecenter;
    TextView textdepartdatenum;
    TextView textdepartdatetext;
    TextView textreturndatenum;
    TextView textreturndatetext;
    LinearLayout layouttraveller;
    LinearLayout layoutsource;
    LinearLayout layoutdest;
    LinearLayout layoutdepartdate;
    LinearLayout layoutreturndate;
    LinearLayout layoutdateselect;
    LinearLayout layouttravellerselect;
    ImageView imagechangesrcdest;
    EditText edittextdestination;
    TextView textdestinationcity;
    TextView textViewReturn;
    Button search_button;
    CheckBox checkBoxDirectFlights;
    /**
     * Rebuilt from scratch on every valid search press, so no values carry over from an earlier
     * search.
     */
    FlightSearchRequest flightSearchRequest;
    /**
     * Departure and return instants shown on screen; the search button formats both as yyyy-MM-dd
     * for the request and the result intent.
     */
    Date datetodepart = new Date();
    Date datetoreturn = new Date();
    /**
     * Cleared on the first tap in a range dialog and set when the range is completed; the
     * round-trip DONE button closes its dialog only while this is true. It is one field shared by
     * every dialog, so pressing DONE without tapping after an earlier completed range closes the
     * dialog and keeps the previous dates.
     */
    boolean isReturnDateSet = false;

    /**
     * Starts empty in onCreateView and is handed to SearchActivity as a Serializable extra each
     * time an airport field is tapped.
     */
    List<AirportMaster> airportsLists;
    /**
     * Airports picked in SearchActivity. The search button reads their codes, city names and
     * country keys, and only reaches that point once both fields show something other than the
     * "Airport" placeholder.
     */
    AirportMaster source_final,destination_final;

    String TAG = "FlightSearchFrag";
    ProgressDialog progressDialog;
    Integer adultCount;
    Integer infantCount;
    Integer childCount;

    FlightPassengers flightPassengers;


    /**
     * isRountrip is updated alongside triptype: true for "two", false for "one" and "multi".
     */
    boolean getAirportsBoolean = false, isRountrip = false;
    /**
     * User id as text: the stored profile id when logged in, "0" for a guest; the search button
     * parses it with Integer.parseInt for the request.
     */
    String userSk;

    /**
     * Request code for both airport pickers; which side a result belongs to is read from its
     * "airport_from" or "airport_to" extra, not from the code.
     */
    static final int SOURCE_REQ = 101;
    static final int SOURCE_REQ_TRAVELLER_CABIN = 102;
    /**
     * One of "Economy", "Premium Economy", "Business" or "First"; the search button maps it to a
     * numeric cabin id.
     */
    String selected_class = "Economy";
    boolean non_stop = false;


    /**
     * Defaults to round trip; a "trip_type" argument replaces it in onCreateView.
     */
    String triptype = "two";

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_flight_search, container, false);
        ButterKnife.bind(this,rootView);
        // Every view field is then looked up by id from the inflated layout; no listener below is
        // registered before these lookups finish.
        radio_tab_layout=rootView.findViewById(R.id.radio_tab_layout);
        radioButtonOne=rootView.findViewById(R.id.radiooneway);
        radioButtonTwo=rootView.findViewById(R.id.radioroundtrip);
        radioButtonMulti=rootView.findViewById(R.id.radiomulticity);
        radioButtonAdvSearch=rootView.findViewById(R.id.radioadvancedsearch);
        radioButtonImportPNR=rootView.findViewById(R.id.radioimportpnr);

        radio_class_tab_layout=rootView.findViewById(R.id.radio_class_tab_layout);
        radioButtonEconomy=rootView.findViewById(R.id.radioeconomy);
        radioButtonPremium=rootView.findViewById(R.id.radiopremium);
        radioButtonBusiness=rootView.findViewById(R.id.radiobusiness);
        radioButtonFirst=rootView.findViewById(R.id.radiofirst);
        textadultcount=rootView.findViewById(R.id.textadultcount);
        textchildrencount=rootView.findViewById(R.id.textchildrencount);
        textinfantcount=rootView.findViewById(R.id.textinfantcount);
        editpassengers=rootView.findViewById(R.id.editpassengers);
        editeconomy=rootView.findViewById(R.id.editeconomy);
        edittextsource=rootView.findViewById(R.id.edittextsource);
        textsourcecity=rootView.findViewById(R.id.textsourcecity);
        textviewsrc=rootView.findViewById(R.id.textviewsrc);
        textviewdest=rootView.findViewById(R.id.textdest);
        textsourcekey=rootView.findViewById(R.id.textsourcekey);
        textdestkey=rootView.findViewById(R.id.textdestkey);
        texttitlecenter=rootView.findViewById(R.id.texttitlecenter);
        textdepartdatenum=rootView.findViewById(R.id.textdepartdatenum);
        textdepartdatetext=rootView.findViewById(R.id.textdepartdatetext);
        textreturndatenum=rootView.findViewById(R.id.textreturndatenum);
        textreturndatetext=rootView.findViewById(R.id.textreturndatetext);
        layouttraveller=rootView.findViewById(R.id.layouttraveller);
        layoutsource=rootView.findViewById(R.id.layoutsource);
        layoutdest=rootView.findViewById(R.id.layoutdest);
        layoutdepartdate=rootView.findViewById(R.id.layoutdepartdate);
        layoutreturndate=rootView.findViewById(R.id.layoutreturndate);
        layoutdateselect=rootView.findViewById(R.id.layoutdateselect);
        layouttravellerselect=rootView.findViewById(R.id.layouttravellerselect);
        imagechangesrcdest=rootView.findViewById(R.id.imagechangesrcdest);
        edittextdestination=rootView.findViewById(R.id.edittextdestination);
        textdestinationcity=rootView.findViewById(R.id.textdestinationcity);
        textViewReturn=rootView.findViewById(R.id.textViewReturn);



        search_button=rootView.findViewById(R.id.id_search_button);
        checkBoxDirectFlights=rootView.findViewById(R.id.checkBoxDirectFlights);
        // The guest id "0" is used only when the login flag is false. With the flag set, the id
        // comes from the JSON profile stored under "userprofile", decoded with Gson.
        SSharedPrefUtil userpref = new SSharedPrefUtil(getContext(),"userlogin_pref");
        if(userpref.getValue("login",false)){
            String us = userpref.getValue("userprofile",null);
            if(us!=null){
                UserResponse sr = new Gson().fromJson(us,UserResponse.class);
                userSk = sr.getId().toString();
            }
        }else{
            userSk = "0";
        }

        airportsLists = new ArrayList<>();
        // A modal "Loading..." dialog that neither Back nor a touch outside can dismiss.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle("");
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // "Airport" is set as real text, not only as a hint, because the search button compares
        // the field text with "Airport" to tell whether an airport has been chosen.
        edittextsource.setText("Airport");
        edittextdestination.setText("Airport");
        edittextsource.setHint("Airport");
        edittextdestination.setHint("Airport");
        // Builds the "City, Country" placeholder: "City" in the accent colour, then ", Country"
        // appended in the default colour, the same look setSourceValue and setdestValue give a
        // real airport.
        Spannable wordtoSpan = new SpannableString("City");
        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textdestinationcity.setText(wordtoSpan);
        textsourcecity.setText(wordtoSpan);
        SpannableString spannableString = new SpannableString(", Country");
        textdestinationcity.append(spannableString);
        textsourcecity.append(spannableString);

        // Callers choose the starting tab by passing "one" or "two" under "trip_type"; a value
        // other than these two skips both setup branches below.
        if (getArguments()!=null){

            triptype=getArguments().getString("trip_type");
        }


        flightPassengers=new FlightPassengers();

        // These defaults (1 adult, 0 children, 0 infants) match the summary text set on
        // editpassengers further down.
        flightPassengers.setAdults(1);
        flightPassengers.setChildren(0);
        flightPassengers.setInfants(0);

        // Departure starts at the current instant. Return is exactly 86,400,000 ms later
        // (24*60*60*1000, which fits in an int), so a search opened at 10:00 proposes a return at
        // 10:00 the next day.
        datetodepart = new Date();
        setDateToDepart(datetodepart);
        datetoreturn.setTime(datetodepart.getTime()+24*60*60*1000);
        setDateToreturn(datetoreturn);


        // One-way: the return labels are blanked to an "Add return" prompt. This runs after
        // setDateToreturn, which would otherwise leave the title at "Return Date".
        if (triptype.equalsIgnoreCase("one")){
            textViewReturn.setText("Select Date");
            textreturndatenum.setText("");
            textreturndatetext.setText("Add return");
            triptype="one";
            isRountrip=false;
            // The tab listener is attached only further down, so this programmatic check does not
            // run the one-way handler a second time.
            radio_tab_layout.check(R.id.radiooneway);
            radioButtonOne.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonTwo.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
            // From Lollipop the drawable is resolved against the application theme; older releases
            // only have the single-argument getDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                imagechangesrcdest.setImageDrawable(getResources().getDrawable(R.drawable.flight_one_trip_icon, getContext().getApplicationContext().getTheme()));
            } else {
                imagechangesrcdest.setImageDrawable(getResources().getDrawable(R.drawable.flight_one_trip_icon));

            }

        }
        else if (triptype.equalsIgnoreCase("two")){
            // Round trip: the return number is shown in the accent colour, and the return date is
            // recomputed as departure plus one day before the tab is checked.
            textreturndatenum.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
            datetoreturn.setTime(datetodepart.getTime()+24*60*60*1000);
            setDateToreturn(datetoreturn);
            triptype="two";
            isRountrip=true;
            radio_tab_layout.check(R.id.radioroundtrip);
            radioButtonTwo.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonOne.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                imagechangesrcdest.setImageDrawable(getResources().getDrawable(R.drawable.flight_round_trip_icon, getContext().getApplicationContext().getTheme()));
            } else {
                imagechangesrcdest.setImageDrawable(getResources().getDrawable(R.drawable.flight_round_trip_icon));

            }


        }
        // Switching tabs re-derives the dates from the visible labels, recolours the five tabs so
        // only the chosen one is white, and swaps the one-way/round-trip icon; the advanced search
        // and PNR tabs change only the colours and leave triptype as it was.
        radio_tab_layout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {


                if (i == R.id.radiooneway) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(datetodepart);
                    // Rebuilds the departure from what is on screen: the year of datetodepart, the
                    // number label and the text before the apostrophe in the second label. The
                    // pattern "yyyy dd MMM" reads these as year, day and month, so the result
                    // falls at midnight of that day and carries no time of day.
                    String datedate = c.get(Calendar.YEAR)+" "+textdepartdatenum.getText().toString()+" "+textdepartdatetext.getText().toString().split("'")[0];
                    // If parsing fails, the stack trace is printed and triptype, isRountrip and
                    // the tab colours stay as before; only the icon below still changes.
                    try {
                        datetodepart = STimeUtil.parsedatetimecustomstring(datedate,"yyyy dd MMM");
                        setDateToDepart(datetodepart);
                        textViewReturn.setText("Select Date");
                        textreturndatenum.setText("");
                        textreturndatetext.setText("Add return");

                        // Setting triptype to "one" makes later taps on the departure area open
                        // the single-date dialog and taps on the return area do nothing.
                        triptype="one";
                        isRountrip=false;
                        radioButtonOne.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                        radioButtonTwo.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                        radioButtonMulti.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                        radioButtonAdvSearch.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                        radioButtonImportPNR.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        imagechangesrcdest.setImageDrawable(getResources().getDrawable(R.drawable.flight_one_trip_icon, getContext().getApplicationContext().getTheme()));
                    } else {
                        imagechangesrcdest.setImageDrawable(getResources().getDrawable(R.drawable.flight_one_trip_icon));
                    }
                }

                if (i == R.id.radioroundtrip) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(datetodepart);
                    // The same label-based parse as the one-way branch, used here only to place
                    // the return exactly one day after the displayed departure; datetodepart
                    // itself is left unchanged.
                    String datedate = c.get(Calendar.YEAR)+" "+textdepartdatenum.getText().toString()+" "+textdepartdatetext.getText().toString().split("'")[0];
                    try {

                        textreturndatenum.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
                        Date datetemp = STimeUtil.parsedatetimecustomstring(datedate,"yyyy dd MMM");
                        datetemp.setTime(datetemp.getTime()+24*60*60*1000);
                        setDateToreturn(datetemp);
                        triptype="two";
                        isRountrip=true;
                        radioButtonOne.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                        radioButtonTwo.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                        radioButtonMulti.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                        radioButtonAdvSearch.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                        radioButtonImportPNR.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        imagechangesrcdest.setImageDrawable(getResources().getDrawable(R.drawable.flight_round_trip_icon, getContext().getApplicationContext().getTheme()));
                    } else {
                        imagechangesrcdest.setImageDrawable(getResources().getDrawable(R.drawable.flight_round_trip_icon));
                    }
                }

                // Multi-city has its own fragment: a new FlightSearchFragmentMultiCity receives
                // "trip_type" = "multi" and replaces this fragment in R.id.fragment_main.
                if (i == R.id.radiomulticity) {
                    triptype = "multi";
                    isRountrip = false;

                    FlightSearchFragmentMultiCity flightSearchFragmentMultiCity = new FlightSearchFragmentMultiCity();
                    Bundle bundle = new Bundle();
                    bundle.putString("trip_type", triptype);
                    flightSearchFragmentMultiCity.setArguments(bundle);


                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.fragment_main, flightSearchFragmentMultiCity);
                    // commit() is asynchronous, so this view still exists when the colour updates
                    // below run.
                    ft.commit();


                    radioButtonOne.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonTwo.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonMulti.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonAdvSearch.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonImportPNR.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                }
                if (i == R.id.radioadvancedsearch) {
                    radioButtonOne.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonTwo.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonMulti.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonAdvSearch.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonImportPNR.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                }
                if (i == R.id.radioimportpnr) {
                    radioButtonOne.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonTwo.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonMulti.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonAdvSearch.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonImportPNR.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                }
            }
        });
        // Tapping the return area opens the range dialog only for round trips; in one-way mode the
        // tap has no effect.
        layoutreturndate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (triptype.equalsIgnoreCase("two"))
                {

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    // The dialog layout is inflated with a null parent because AlertDialog takes
                    // it through setView.
                    final View alertLayout = inflater.inflate(R.layout.alert_flight_dates_picker, null);

                    final DateRangeCalendarView calendarShow = alertLayout.findViewById(R.id.calendar);
                    final TextView textShow = alertLayout.findViewById(R.id.alert_title);
                    textShow.setText("Select departure and return date");
                    dialogBuilder.setView(alertLayout);

                    // Adding 0 months (and 0 days below) leaves the copies equal to now, so both
                    // the visible and the selectable range run from the current month to 24 months
                    // ahead.
                    Calendar currentCalendar = Calendar.getInstance();
                    currentCalendar.add(Calendar.MONTH, 0);
                    Calendar minReturnDate = (Calendar) currentCalendar.clone();
                    minReturnDate.add(Calendar.MONTH, 24);
                    Log.d(TAG, "Start month: " + currentCalendar.getTime().toString() + " :: End month: " + minReturnDate.getTime().toString());
                    calendarShow.setVisibleMonthRange(currentCalendar, minReturnDate);

                    Calendar startDateSelectable = (Calendar) currentCalendar.clone();
                    startDateSelectable.add(Calendar.DAY_OF_MONTH, 0);
                    Calendar endDateSelectable = (Calendar) minReturnDate.clone();
                    endDateSelectable.add(Calendar.DAY_OF_MONTH, 0);
                    Log.d(TAG, "startDateSelectable: " + startDateSelectable.getTime().toString() + " :: endDateSelectable: " + endDateSelectable.getTime().toString());
                    calendarShow.setSelectableDateRange(startDateSelectable, endDateSelectable);

                    final AlertDialog dialog = dialogBuilder.create();

                    // The positive button is created with an empty listener so that it exists; its
                    // real handler is attached after show().
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "DONE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    dialog.show();

                    // Keep the dialog open until a return date has been picked
                    Button thisButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    thisButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (triptype.equalsIgnoreCase("one"))
                            {
                            }
                            else if (triptype.equalsIgnoreCase("two"))
                            {
                                if (isReturnDateSet) {
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Please select return date", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    });
                    // The calendar reports a first tap and then a completed range; both dates are
                    // written to the form as soon as the range is complete, before DONE is
                    // pressed.
                    calendarShow.setCalendarListener(new DateRangeCalendarViewApi.CalendarListener() {

                        @Override
                        public void onFirstDateSelected(@NonNull Calendar startDate) {
                            // A fresh first tap starts a new range, so DONE stays blocked until a
                            // second date finishes it.
                            isReturnDateSet = false;
                            textShow.setText(STimeUtil.formatDatetWithWDMNameTitle(startDate.getTime()) + " - Select return date");
                        }

                        @Override
                        public void onDateRangeSelected(@NonNull Calendar startDate, @NonNull Calendar endDate) {
                            isReturnDateSet = true;
                            setDateToDepart(startDate.getTime());
                            setDateToreturn(endDate.getTime());
                            // The title then shows both chosen dates so the user can confirm the
                            // range before pressing DONE.
                            textShow.setText(STimeUtil.formatDatetWithWDMNameTitle(startDate.getTime()) + " - " + STimeUtil.formatDatetWithWDMNameTitle(endDate.getTime()));

                        }
                    });


                }
            }
        });
        // The departure area opens a single-date dialog for one-way trips and the same range
        // dialog as the return area for round trips; in "multi" or any other mode it does nothing.
        layoutdepartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (triptype.equalsIgnoreCase("one"))
                {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    final View alertLayout = inflater.inflate(R.layout.alert_flight_dates_picker, null);

                    final DateRangeCalendarView calendarShow = alertLayout.findViewById(R.id.calendar);

                    final TextView textShow = alertLayout.findViewById(R.id.alert_title);
                    textShow.setText("Select departure date");
                    dialogBuilder.setView(alertLayout);

                    Calendar currentCalendar = Calendar.getInstance();
                    currentCalendar.add(Calendar.MONTH, 0);
                    Calendar minReturnDate = (Calendar) currentCalendar.clone();
                    minReturnDate.add(Calendar.MONTH, 24);
                    Log.d(TAG, "Start month: " + currentCalendar.getTime().toString() + " :: End month: " + minReturnDate.getTime().toString());
                    calendarShow.setVisibleMonthRange(currentCalendar, minReturnDate);

                    Calendar startDateSelectable = (Calendar) currentCalendar.clone();
                    startDateSelectable.add(Calendar.DAY_OF_MONTH, 0);
                    Calendar endDateSelectable = (Calendar) minReturnDate.clone();
                    endDateSelectable.add(Calendar.DAY_OF_MONTH, 0);
                    Log.d(TAG, "startDateSelectable: " + startDateSelectable.getTime().toString() + " :: endDateSelectable: " + endDateSelectable.getTime().toString());
                    calendarShow.setSelectableDateRange(startDateSelectable, endDateSelectable);

                    final AlertDialog dialog = dialogBuilder.create();

                    // For one-way the default positive button behaviour stays in place, so "Done"
                    // closes the dialog whether or not a date was tapped.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Done", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            //Do nothing, but close the dialog
                        }
                    });
                    dialog.show();
                    // Single-date mode is switched on after show(); each tap then arrives in
                    // onFirstDateSelected and is applied to the departure immediately.
                    calendarShow.setSingleDate(true);
                    calendarShow.setCalendarListener(new DateRangeCalendarViewApi.CalendarListener() {

                        @Override
                        public void onFirstDateSelected(@NonNull Calendar startDate) {
                            setDateToDepart(startDate.getTime());
                            textShow.setText(STimeUtil.formatDatetWithWDMNameTitle(startDate.getTime()));
                        }

                        @Override
                        public void onDateRangeSelected(@NonNull Calendar startDate, @NonNull Calendar endDate) {

                        }
                    });
                }
                else if (triptype.equalsIgnoreCase("two"))
                {
                    // Round-trip branch: identical to the return area's dialog, so either area
                    // lets the user pick both dates together.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    final View alertLayout = inflater.inflate(R.layout.alert_flight_dates_picker, null);

                    final DateRangeCalendarView calendarShow = alertLayout.findViewById(R.id.calendar);
                    final TextView textShow  = alertLayout.findViewById(R.id.alert_title);
                    textShow.setText("Select departure and return date");
                    dialogBuilder.setView(alertLayout);

                    Calendar currentCalendar = Calendar.getInstance();
                    currentCalendar.add(Calendar.MONTH, 0);
                    Calendar minReturnDate = (Calendar) currentCalendar.clone();
                    minReturnDate.add(Calendar.MONTH, 24);
                    Log.d(TAG, "Start month: " + currentCalendar.getTime().toString() + " :: End month: " + minReturnDate.getTime().toString());
                    calendarShow.setVisibleMonthRange(currentCalendar, minReturnDate);

                    Calendar startDateSelectable = (Calendar) currentCalendar.clone();
                    startDateSelectable.add(Calendar.DAY_OF_MONTH, 0);
                    Calendar endDateSelectable = (Calendar) minReturnDate.clone();
                    endDateSelectable.add(Calendar.DAY_OF_MONTH, 0);
                    Log.d(TAG, "startDateSelectable: " + startDateSelectable.getTime().toString() + " :: endDateSelectable: " + endDateSelectable.getTime().toString());
                    calendarShow.setSelectableDateRange(startDateSelectable, endDateSelectable);

                    final AlertDialog dialog = dialogBuilder.create();

                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "DONE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    dialog.show();

                    // Keep the dialog open until a return date has been picked
                    Button thisButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    thisButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (triptype.equalsIgnoreCase("one"))
                            {
                            }
                            else if (triptype.equalsIgnoreCase("two"))
                            {
                                if (isReturnDateSet) {
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Please select return date", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    });
                    calendarShow.setCalendarListener(new DateRangeCalendarViewApi.CalendarListener() {

                        @Override
                        public void onFirstDateSelected(@NonNull Calendar startDate) {
                            isReturnDateSet = false;
                            textShow.setText(STimeUtil.formatDatetWithWDMNameTitle(startDate.getTime()) + " - Select return date");

                        }

                        @Override
                        public void onDateRangeSelected(@NonNull Calendar startDate, @NonNull Calendar endDate) {
                            isReturnDateSet = true;
                            setDateToDepart(startDate.getTime());
                            setDateToreturn(endDate.getTime());
                            textShow.setText(STimeUtil.formatDatetWithWDMNameTitle(startDate.getTime()) + " - " + STimeUtil.formatDatetWithWDMNameTitle(endDate.getTime()));

                        }
                    });
                }
            }
        });

        // Both airport fields open SearchActivity with request code SOURCE_REQ; the title tells it
        // which side is being picked, and "isdestset" tells it whether a destination already
        // exists.
        edittextsource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sportsIntent = new Intent(getContext(), SearchActivity.class );
                if (noSwap){
                    sportsIntent.putExtra("activitytitle","From");
                }
                else {
                    sportsIntent.putExtra("activitytitle","To");

                }
                sportsIntent.putExtra("isdestset",isreturnflightset);

                sportsIntent.putExtra("allAirportsLists", (Serializable) airportsLists);
                startActivityForResult(sportsIntent, SOURCE_REQ);
                // Slide transition for the picker; it must follow startActivityForResult to apply
                // to that launch.
                getActivity().overridePendingTransition(R.anim.animright, R.anim.animleft);

            }
        });

        // Mirror of the source handler with the "From"/"To" titles reversed.
        edittextdestination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sportsIntent = new Intent(getContext(), SearchActivity.class );
                if (noSwap){
                    sportsIntent.putExtra("activitytitle","To");
                }
                else {
                    sportsIntent.putExtra("activitytitle","From");

                }
                sportsIntent.putExtra("isdestset",isreturnflightset);

                sportsIntent.putExtra("allAirportsLists", (Serializable) airportsLists);
                startActivityForResult(sportsIntent, SOURCE_REQ);
                getActivity().overridePendingTransition(R.anim.animright, R.anim.animleft);

            }
        });

        editpassengers.setText("1 Adult, 0 Child, 0 Infant, Economy");

        // Opens the traveller and cabin screen with the current counts and class so it starts from
        // the present choice; its answer arrives under SOURCE_REQ_TRAVELLER_CABIN.
        layouttravellerselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             Intent intent = new Intent(getContext(), FlightSelectTravellerCabinActivity.class);
             intent.putExtra("flightPassengers", flightPassengers);
              intent.putExtra("selected_class", selected_class);

              startActivityForResult(intent, SOURCE_REQ_TRAVELLER_CABIN);
                getActivity().overridePendingTransition(R.anim.animright, R.anim.animleft);


            }
        });

        // Shows the current class tab in the accent colour and the others in white. This runs
        // before the class listener is attached, so checking the tab here does not call it.
        if(selected_class.equalsIgnoreCase("Economy")){

            radio_class_tab_layout.check(R.id.radioeconomy);
            radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
            radioButtonPremium.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonFirst.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
        }
        else if(selected_class.equalsIgnoreCase("Premium Economy")){
            radio_class_tab_layout.check(R.id.radiopremium);
            radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonPremium.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
            radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonFirst.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
        }
        else if(selected_class.equalsIgnoreCase("Business")){
            radio_class_tab_layout.check(R.id.radiobusiness);
            radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonPremium.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
            radioButtonFirst.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
        }
        else if(selected_class.equalsIgnoreCase("First")){
            radio_class_tab_layout.check(R.id.radiofirst);
            radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonPremium.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
            radioButtonFirst.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.colorAccent));
        }

        // Records the chosen class and recolours the tabs. Calling check() with the id that is
        // already checked returns at once in RadioGroup, so these calls do not re-enter the
        // listener.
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

        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The checkbox is read only when searching, so toggling it has no effect until the
               // button is pressed.
               if(checkBoxDirectFlights.isChecked()){
                   non_stop=true;
               }
               else {
                   non_stop=false;
               }

                // Validation runs in order: an airport still showing "Airport" stops the search
                // first, then equal airport codes (compared without case) stop it; only then is a
                // request built.
                if (edittextsource.getText().toString()
                        .equalsIgnoreCase("Airport") || edittextdestination.getText().toString()
                        .equalsIgnoreCase("Airport"))
                {
                    Toast.makeText(getContext(), "Please select all source & destination", Toast.LENGTH_SHORT).show();

                }
                else if (edittextsource.getText().toString()
                        .equalsIgnoreCase(edittextdestination.getText().toString()))
                {
                    Toast.makeText(getContext(), "From and To city cannot be same", Toast.LENGTH_SHORT).show();

                }
                else {

                    flightSearchRequest = new FlightSearchRequest();
                    // The guest id "0" becomes 0 here; a logged-in user's profile id is sent as it
                    // is.
                    flightSearchRequest.setId(Integer.parseInt(userSk));
                    flightSearchRequest.setAdult(flightPassengers.getAdults());
                    flightSearchRequest.setChild(flightPassengers.getChildren());
                    flightSearchRequest.setInfant(flightPassengers.getInfants());
                    flightSearchRequest.setDepartureDate(STimeUtil.formatdatetimecustomstring(datetodepart,"yyyy-MM-dd"));

                    // Only exactly "one" gives a one-way request with an empty arrival date; every
                    // other trip type is sent as way 2 with the return date.
                    if (triptype.equals("one")) {
                        flightSearchRequest.setWay(1);
                        flightSearchRequest.setArrivalDate("");
                    } else {
                        flightSearchRequest.setWay(2);
                        flightSearchRequest.setArrivalDate(STimeUtil.formatdatetimecustomstring(datetoreturn,"yyyy-MM-dd"));
                    }
                    flightSearchRequest.setCabin(selected_class);
                    flightSearchRequest.setDepartureLocationId(source_final.getAirportCode());
                    flightSearchRequest.setArrivalLocationId(destination_final.getAirportCode());

                    // Cabin ids follow this mapping: Economy 1, Business 2, First 3, Premium
                    // Economy 4. A class outside these four leaves the cabin id unset.
                    if(selected_class.equalsIgnoreCase("Economy")) {
                        flightSearchRequest.setCabinId(1);
                    }
                    else if(selected_class.equalsIgnoreCase("Premium Economy")) {
                        flightSearchRequest.setCabinId(4);
                    }
                    else if(selected_class.equalsIgnoreCase("Business")) {
                        flightSearchRequest.setCabinId(2);
                    }
                    else if(selected_class.equalsIgnoreCase("First")) {
                        flightSearchRequest.setCabinId(3);
                    }
                    flightSearchRequest.setIsDirectFlights(non_stop);
                    flightSearchRequest.setaPIType("2");

                    // Saves the whole request object in the preference file named
                    // "FlightSearchRequest" under the same key; the extras below carry the same
                    // values separately to the result screen.
                    PowerPreference.getFileByName("FlightSearchRequest").putObject("FlightSearchRequest", flightSearchRequest);

                    Intent intent = new Intent(getContext(), FlightSearchResultActivity.class);
                    intent.putExtra("userSk", userSk);
                    intent.putExtra("depart_date", STimeUtil.formatdatetimecustomstring(datetodepart,"yyyy-MM-dd"));
                    // The return date is sent even for one-way trips, holding whatever
                    // datetoreturn last contained.
                    intent.putExtra("return_date", STimeUtil.formatdatetimecustomstring(datetoreturn,"yyyy-MM-dd"));
                    intent.putExtra("source_final", source_final.getAirportCode());
                    intent.putExtra("destination_final", destination_final.getAirportCode());
                    intent.putExtra("source_city", source_final.getCityName());
                    intent.putExtra("destination_city", destination_final.getCityName());
                    intent.putExtra("passenger_count", flightPassengers);
                    intent.putExtra("flight_class", selected_class);
                    intent.putExtra("non_stop", non_stop);
                    // Airports sharing a country key count as domestic: no passport is asked for
                    // and module id 11 is sent. Any other pair sends true and module id 14.
                    if (source_final.getCountrySk().equals(destination_final.getCountrySk())){
                        intent.putExtra("ispassportneeded", false);
                        intent.putExtra("moduleId", 11);
                    }
                    else {
                        intent.putExtra("ispassportneeded", true);
                        intent.putExtra("moduleId", 14);
                    }
                    intent.putExtra("trip_type", triptype);
                    startActivity(intent);

                }
            }
        });

        return rootView;


    }

    /**
     * Stores the given Date object itself rather than a copy, so later setTime calls on
     * datetoreturn change that same object. It also resets the title to "Return Date", which is
     * why one-way setup overwrites the labels after calling it.
     */
    void setDateToreturn(final Date date) {
        textViewReturn.setText("Return Date");
        this.datetoreturn=date;
        textreturndatenum.setText(STimeUtil.formatDatetWithWDMName(date));
        String given = STimeUtil.formatDateTorelativeDay(date);
        if (!given.equals("")) {
            given = given + ",";
        }
        // The second label is built as first part, apostrophe, year, newline, day. The tab
        // listener splits on that apostrophe to read the month back, so this format and the parse
        // there must change together.
        textreturndatetext.setText(STimeUtil.formatDatetDay(date) + "' " + STimeUtil.formatYear(date) + "\n" + STimeUtil.formatDay(date));
        hideKeyboard();

    }

    /**
     * Same as setDateToreturn for the departure labels, except that the return title is not
     * touched. The labels written here are the input that the trip-type tabs parse.
     */
    void setDateToDepart(final Date date) {
        this.datetodepart=date;
        textdepartdatenum.setText(STimeUtil.formatDatetWithWDMName(date));
        String given = STimeUtil.formatDateTorelativeDay(date);
        if (!given.equals("")) {
            given = given + ",";
        }
        textdepartdatetext.setText(STimeUtil.formatDatetDay(date) + "' " + STimeUtil.formatYear(date) + "\n" + STimeUtil.formatDay(date));
        hideKeyboard();


    }


    @SuppressLint("NewApi")
    public void setDate(View view) {

        int viewId = view.getId();
        Date date = new Date();
        Calendar c12 = Calendar.getInstance();
        if (viewId == R.id.layoutdepartdate) {
            c12.setTime(datetodepart);
            date = c12.getTime();
        } else if (viewId == R.id.layoutreturndate) {
            c12.setTime(datetodepart);
            date = c12.getTime();
        }

    }

    /**
     * Fills the left-hand field from a picker result: the airport code as text, then the city in
     * the accent colour followed by ", " and the piece of the title between its first and second
     * hyphen. A title with no hyphen would give no such piece.
     */
    public void setSourceValue(AirportMaster selected_airport) {
        edittextsource.setText(selected_airport.getAirportCode());
        Spannable wordtoSpan = new SpannableString(selected_airport.getCityName());
        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textsourcecity.setText(wordtoSpan);
        SpannableString spannableString = new SpannableString(", " + selected_airport.getTitle().split("-")[1]);
        textsourcecity.append(spannableString);

        // The left field is the source only while noSwap holds; otherwise the same airport becomes
        // the destination.
        if (noSwap) {
            source_final = selected_airport;
        } else {
            destination_final = selected_airport;
        }
        hideKeyboard();
    }

    /**
     * Right-hand counterpart of setSourceValue; it writes destination_final while noSwap holds and
     * source_final otherwise.
     */
    public void setdestValue(AirportMaster selected_airport) {
        edittextdestination.setText(selected_airport.getAirportCode());
        Spannable wordtoSpan = new SpannableString(selected_airport.getCityName());
        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textdestinationcity.setText(wordtoSpan);
        SpannableString spannableString = new SpannableString(", " + selected_airport.getTitle().split("-")[1]);
        textdestinationcity.append(spannableString);

        if (noSwap) {
            destination_final = selected_airport;
        } else {
            source_final = selected_airport;
        }

        hideKeyboard();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are applied only on RESULT_OK; a cancelled picker leaves the previous
        // passengers, class and airports unchanged.
        if (requestCode == SOURCE_REQ_TRAVELLER_CABIN) {
            if (resultCode == getActivity().RESULT_OK) {
                // The traveller screen sends back a complete FlightPassengers object, which
                // replaces the old one. The summary field then shows getPassengerCount() followed
                // by " , " and the class, and the three counters show each count.
                flightPassengers = (FlightPassengers) data.getSerializableExtra("flightPassengers");
                selected_class = data.getStringExtra("selected_class");
                editeconomy.setText(selected_class);
                editpassengers.setText(flightPassengers.getPassengerCount()+" , "+selected_class);
                textadultcount.setText(""+flightPassengers.getAdults());
                textchildrencount.setText(""+flightPassengers.getChildren());
                textinfantcount.setText(""+flightPassengers.getInfants());

                ispassengercountset=true;

            }
        } else if (requestCode == SOURCE_REQ) {
            if (resultCode == getActivity().RESULT_OK) {
                // "airport_from" belongs to the left field, or to the right one when sides are
                // swapped.
                AirportMaster source_airport_temp = (AirportMaster) data.getSerializableExtra("airport_from");
                if (source_airport_temp != null) {
                    if (noSwap) {
                        setSourceValue(source_airport_temp);
                    } else {
                        setdestValue(source_airport_temp);

                    }
                    // Until a destination has come back once, picking an origin immediately opens
                    // the opposite picker, so the first search chains From into To.
                    if (!isreturnflightset) {
                        if (!noSwap) {
                            setsource(null);
                        } else {
                            setdest(null);

                        }
                    }
                }

                // "airport_to" fills the destination side and sets isreturnflightset, so later
                // origin picks no longer chain into the destination picker.
                source_airport_temp = (AirportMaster) data.getSerializableExtra("airport_to");
                if (source_airport_temp != null) {
                    if (noSwap) {
                        setdestValue(source_airport_temp);
                    } else {
                        setSourceValue(source_airport_temp);
                    }
                    isreturnflightset = true;
                    if (!isdepartflightdateselected) {
                        setDate(rootView.findViewById(R.id.layoutdepartdate));
                    }
                }

            }
        }
    }


    /**
     * Opens the airport picker for the left field with the same title rule as the click handler.
     * It sends no airport list and no transition, and its result arrives under SOURCE_REQ like any
     * other pick.
     */
    public void setsource(View view) {

        Intent sportsIntent = new Intent(getContext(), SearchActivity.class);
        if (noSwap) {
            sportsIntent.putExtra("activitytitle", "From");
        } else {
            sportsIntent.putExtra("activitytitle", "To");
        }
        sportsIntent.putExtra("isdestset", isreturnflightset);
        startActivityForResult(sportsIntent, SOURCE_REQ);
    }

    /**
     * Right-hand counterpart of setsource, called from onActivityResult to continue the
     * From-then-To sequence.
     */
    public void setdest(View view) {
        Intent sportsIntent = new Intent(getContext(), SearchActivity.class);
        if (noSwap) {
            sportsIntent.putExtra("activitytitle", "To");
        } else {
            sportsIntent.putExtra("activitytitle", "From");
        }
        sportsIntent.putExtra("isdestset", isreturnflightset);
        startActivityForResult(sportsIntent, SOURCE_REQ);

    }

    /**
     * Called after every date or airport update so the soft keyboard does not cover the refreshed
     * labels.
     */
    private void hideKeyboard() {

        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getActivity().getCurrentFocus();
        if (view != null) {

            // HIDE_NOT_ALWAYS lets the system keep a keyboard that the user opened explicitly; the
            // window token comes from the view that currently has focus.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
