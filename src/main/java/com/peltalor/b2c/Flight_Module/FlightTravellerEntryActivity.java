/*
 * Collects or edits the details of one passenger in a flight booking and hands the updated
 * passenger list back to the screen that opened it. The launching Intent supplies a serialized
 * passenger list, the index of the entry to edit, a passenger type and title, and the depart and
 * return dates. onCreate fills the form from that entry, starts loading countries and states
 * through FlightModuleBL.GetCountryList, and wires a search dialog that looks up saved travellers
 * through FlightModuleBL.getCustomerList. savethepassengerdetail validates the form, writes it
 * into the list entry and returns the list with setResult. The listeners share the title, gender,
 * nationalityID and result-list fields, so the last event to run decides their values.
 */
package com.peltalor.b2c.Flight_Module;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.HotelCity;
import com.peltalor.b2c.Model.HotelCityDetail;
import com.peltalor.b2c.Model.LoginModel.UserResponse;
import com.peltalor.b2c.Model.TravellerModel.Country;
import com.peltalor.b2c.Model.TravellerModel.CountryResponse;
import com.peltalor.b2c.Model.TravellerModel.State;
import com.peltalor.b2c.Model.TravellerModel.TravellerDataFromList;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STimeUtil;
import com.peltalor.b2c.Util.SUtil;

import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FlightTravellerEntryActivity extends ShadowActivity {

    /**
     * Form inputs; the two date fields hold text in the "dd MMM yyyy" form that the picker methods
     * both parse and write.
     */
    EditText date_of_birth_textview, expiry_date_textview,firstname_et,lastname_et,contactnum_et,email_et,address_et,fre_airline_et,fre_flyer_et,passportnumer_et;
    RadioGroup radiogrp_gender,radiogrp_title;
    RadioButton title_mr_radiobtn ,title_mrs_radiobtn,title_ms_radiobtn;
    AutoCompleteTextView country_issuance_tv, nationlity_tv, country_tv,state_tv;
    RelativeLayout relativeLayout;
    CheckBox checkBoxAddOrUpdateUser;
    /**
     * Passenger type code from the Intent extra; setDateDOB picks its birth-date range from it
     * ("2", "3", or any other value).
     */
    String passengertype;
    /**
     * Derived from the toolbar title: "1" when it contains "Adult", "2" for "Child", "3" for
     * "Infant", and null when none matches. It is sent with the traveller search and decides
     * whether email is required on save.
     */
    String paxType;
    boolean ispassportneeded;
    /**
     * Parsed from the "yyyy-MM-dd" Intent extras; the expiry pickers use them as lower bounds.
     */
    Date departdate,returndate;
    private String passengerTitle;
    /**
     * Index into passengerDetailsList of the only entry this screen reads and writes; 0 when the
     * extra is absent.
     */
    int listPosition;
    /**
     * userSk is the logged-in user's id as text, or "0" when not logged in, and is passed to the
     * traveller search. title holds "1", "2" or "3" from the title radios; an empty title blocks
     * saving.
     */
    String userSk, gender = "", title = "";
    /**
     * passengerDetailsList is the whole list from the caller and goes back whole in the result.
     * travellerDataFromLists holds the latest search results, and dialog row clicks index into it
     * by position.
     */
    List<TravellerDataFromList> passengerDetailsList,travellerDataFromLists;
    Toolbar toolbartravwellerentry;
    TextView texttitlecenter,select_from_list_tv;
    LinearLayout loader;
    ProgressDialog progressDialog;

    /**
     * Both start empty and are replaced by the country-list callback, so name-to-id lookups before
     * that callback find nothing.
     */
    List<Country> countryList;
    List<State> stateList;
    /**
     * Country id shared by several steps: set from the stored entry, from country or nationality
     * picks, from search results, and recomputed twice while saving.
     */
    int nationalityID;
    String countrySelected;
    String nationalitySelected;

    /**
     * Set true by a dropdown pick and false by any typing in any of the four autocomplete fields,
     * so it reflects only the most recent event across all of them.
     */
    boolean isSelectedText=false;
    /**
     * Sorted unique country names from the last load; save checks typed countries against it, and
     * while it is null every such check fails.
     */
    String[] countriesStrArray,stateStrArray;
    /**
     * These lists are fields and are never cleared before reloading, so each loader removes
     * duplicates with a HashSet before building its adapter.
     */
    ArrayList<String> country_issuance = new ArrayList<>();
    ArrayList<String> countryArray = new ArrayList<>();
    ArrayList<String> stateArray = new ArrayList<>();
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the Calligraphy library can apply its fonts to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.traveller_entry_detail);
        relativeLayout=(RelativeLayout) findViewById(R.id.id_contact_information_main_layout);
        date_of_birth_textview = (EditText) findViewById(R.id.id_date_of_birth_textview);
        expiry_date_textview = (EditText) findViewById(R.id.id_expiry_date_textview);
        country_issuance_tv = (AutoCompleteTextView) findViewById(R.id.id_country_issuance);
        nationlity_tv = (AutoCompleteTextView) findViewById(R.id.id_nationality);
        country_tv = (AutoCompleteTextView) findViewById(R.id.id_country);
        state_tv=(AutoCompleteTextView) findViewById(R.id.id_state);
        firstname_et=(EditText)findViewById(R.id.id_firstname_et);
        lastname_et=(EditText)findViewById(R.id.id_lastname_et);
        contactnum_et=(EditText)findViewById(R.id.id_contactnum_et);
        email_et=(EditText)findViewById(R.id.id_email_et);
        address_et=(EditText)findViewById(R.id.id_address_et);
        fre_airline_et=(EditText)findViewById(R.id.id_fre_airline_et);
        fre_flyer_et=(EditText)findViewById(R.id.id_fre_flyer_et);
        passportnumer_et=(EditText)findViewById(R.id.id_passportnumer_et);
        radiogrp_gender=(RadioGroup)findViewById(R.id.radiogrp_gender);
        radiogrp_title=(RadioGroup)findViewById(R.id.radiogrp_title);
        title_mr_radiobtn=(RadioButton)findViewById(R.id.id_mr_raidobuton);
        title_ms_radiobtn=(RadioButton)findViewById(R.id.id_Ms_radiobutton);
        title_mrs_radiobtn=(RadioButton)findViewById(R.id.id_Mrs_radiobutton);
        toolbartravwellerentry=(Toolbar)findViewById(R.id.toolbartravwellerentry);
        loader = (LinearLayout)findViewById(R.id.loader) ;
        texttitlecenter=toolbartravwellerentry.findViewById(R.id.texttitlecenter);
        select_from_list_tv = (TextView)findViewById(R.id.id_select_from_list);
        checkBoxAddOrUpdateUser = (CheckBox) findViewById(R.id.checkBoxAddOrUpdateUser);
        // Start with empty lists so lookups and adapters have something to iterate before the
        // network or the Intent fills them.
        passengerDetailsList = new ArrayList<>();
        countryList = new ArrayList<Country>();
        stateList = new ArrayList<State>();
        travellerDataFromLists = new ArrayList<>();

//Getting User sk from Preferences
        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(FlightTravellerEntryActivity.this, "userlogin_pref");
        // When logged in, the user id comes from the stored JSON profile; if the profile entry is
        // missing, userSk stays null.
        if (sSharedPrefUtil.getValue("login", false)){
            String jsonLoginVal = sSharedPrefUtil.getValue("userprofile", null);
            if (jsonLoginVal != null) {
                userSk = new Gson().fromJson(jsonLoginVal, UserResponse.class).getId().toString();
            }
        }else {
            userSk = "0";
        }

        // Country loading starts before the Intent is read; it blocks touches on the window until
        // its callback runs.
        getAllCountry();
        Intent i = getIntent();
        String returnavailable = getIntent().getStringExtra("return_date");
        String intent = getIntent().getStringExtra("depart_date");
        // Both dates are parsed in one try block, so a ParseException on the return date also
        // leaves departdate unparsed.
        try {
            returndate = STimeUtil.parsedatetimecustomstring(returnavailable, "yyyy-MM-dd");
            departdate=STimeUtil.parsedatetimecustomstring(intent, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Any exception while reading the extras is only logged, so fields after the failing call
        // keep their defaults, such as listPosition staying 0.
        try {
            passengertype = i.getStringExtra("passengertype");
            passengerTitle = i.getStringExtra("passengerTitle");
            ispassportneeded=i.getBooleanExtra("ispassportneeded",true);
            passengerDetailsList = (List<TravellerDataFromList>) i.getSerializableExtra("listPassengers");

            int size = passengerDetailsList.size();
            listPosition = getIntent().getIntExtra("listPosition",0);
        }
        catch (Exception e){
            Log.d("_D_E", "onCreate: "+e.getMessage());
        }

        texttitlecenter.setText(passengerTitle);

        // Adult titles show country, state and address; child and infant titles show country but
        // hide state, email and address, which also matches the later save rule that only checks
        // email for paxType "1".
        if(passengerTitle.contains("Adult")){
            paxType = "1";
            country_tv.setVisibility(View.VISIBLE);
            state_tv.setVisibility(View.VISIBLE);
            address_et.setVisibility(View.VISIBLE);
        }
        else if(passengerTitle.contains("Child")){
            paxType = "2";
            country_tv.setVisibility(View.VISIBLE);
            state_tv.setVisibility(View.GONE);
            email_et.setVisibility(View.GONE);
            address_et.setVisibility(View.GONE);
        }
        else if(passengerTitle.contains("Infant")){
            paxType = "3";
            country_tv.setVisibility(View.VISIBLE);
            state_tv.setVisibility(View.GONE);
            email_et.setVisibility(View.GONE);
            address_et.setVisibility(View.GONE);
        }

        // A fresh entry hides the delete button; an entry saved before is copied back into every
        // field so the user edits the existing values.
        if(!passengerDetailsList.get(listPosition).getIsValueAdded()){
            findViewById(R.id.image_deletepassenger).setVisibility(View.GONE);
        }
        else {
            firstname_et.setText(passengerDetailsList.get(listPosition).getFirstName());
            lastname_et.setText(passengerDetailsList.get(listPosition).getLastName());
            passportnumer_et.setText(passengerDetailsList.get(listPosition).getPassportNo());
            expiry_date_textview.setText(passengerDetailsList.get(listPosition).getPassportExpiryDate());
            country_issuance_tv.setText(passengerDetailsList.get(listPosition).getPassportIssueCountryName());
            nationlity_tv.setText(passengerDetailsList.get(listPosition).getNationalityName());
            contactnum_et.setText(passengerDetailsList.get(listPosition).getMobile());
            email_et.setText(passengerDetailsList.get(listPosition).getEmail());
            country_tv.setText(passengerDetailsList.get(listPosition).getCountryName());
            state_tv.setText(passengerDetailsList.get(listPosition).getStateName());
            address_et.setText(passengerDetailsList.get(listPosition).getAddress());
            fre_airline_et.setText(passengerDetailsList.get(listPosition).getFrequentFlyerDetails());
            fre_flyer_et.setText(passengerDetailsList.get(listPosition).getFrequenceFlyerId());
            // The stored entry's country id seeds nationalityID, so save keeps it when no later
            // lookup matches.
            nationalityID = passengerDetailsList.get(listPosition).getCountry();

            // Title codes map 1 to Mr and 2 to Mrs, and any other value falls to Ms with code "3".
            // The title listener is attached further down, so check() here does not run it; that
            // is why title is set by hand and gender is left empty.
            if (passengerDetailsList.get(listPosition).getTitle()==1){
                radiogrp_title.check(R.id.id_mr_raidobuton);
                title="1";
            }
            else if (passengerDetailsList.get(listPosition).getTitle()==2){
                radiogrp_title.check(R.id.id_Mrs_radiobutton);
                title="2";
            }
            else {
                radiogrp_title.check(R.id.id_Ms_radiobutton);
                title="3";
            }

            date_of_birth_textview.setText(passengerDetailsList.get(listPosition).getDOB());
        }


        // For entries whose pax type is not "1", the first two radios are relabelled "Master" and
        // "Miss" and the third is hidden, but they keep codes "1" and "2".
        if (!passengerDetailsList.get(listPosition).getPaxType().equalsIgnoreCase("1")){
            title_mr_radiobtn.setText("Master");
            title_mrs_radiobtn.setText("Miss");
            title_ms_radiobtn.setVisibility(View.GONE);
        }


        // Maps the checked radio id to the title code and gender that save and the rest of the
        // form read; an id outside the three leaves both unchanged.
        radiogrp_title.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.id_mr_raidobuton) {
                    title = "1";
                    gender = "male";
                } else if (i == R.id.id_Ms_radiobutton) {
                    title = "3";
                    gender = "female";
                } else if(i == R.id.id_Mrs_radiobutton){
                    title = "2";
                    gender = "female";
                }
            }
        });

        country_issuance_tv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Marks that the field's text came from the dropdown rather than typing.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                isSelectedText=true;
            }
        });
        country_issuance_tv.addTextChangedListener(new TextWatcher() {
            // Only onTextChanged matters here; it clears the flag on any edit, including the text
            // a dropdown pick inserts.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSelectedText=false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nationlity_tv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The picked nationality is matched to countryList by case-insensitive name, and the
            // first match's id goes into nationalityID; with no match, or before countries load,
            // the previous id stays.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                isSelectedText=true;
                nationalitySelected=nationlity_tv.getText().toString();
                for (int k = 0; k < countryList.size(); k++) {
                    if (countryList.get(k).getCountryName().equalsIgnoreCase(nationalitySelected)) {
                        nationalityID = countryList.get(k).getId();
                        break;
                    }
                }
            }
        });
        nationlity_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSelectedText=false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        country_tv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Same lookup as the nationality pick, writing the same nationalityID field, so
            // whichever of the two fields was picked last decides the id.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                isSelectedText=true;
                countrySelected=country_tv.getText().toString();
                for (int k = 0; k < countryList.size(); k++) {
                    if (countryList.get(k).getCountryName().equalsIgnoreCase(countrySelected)) {
                        nationalityID = countryList.get(k).getId();
                        break;
                    }
                }
            }
        });
        country_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSelectedText=false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only updates the shared selection flag; the state has no id lookup at pick time.
        state_tv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                isSelectedText=true;
            }
        });
        state_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSelectedText=false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Opens a dialog where the user searches saved travellers by name and picks one to fill
        // the whole form.
        select_from_list_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                //Alert Dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(FlightTravellerEntryActivity.this);
                View mView = LayoutInflater.from(FlightTravellerEntryActivity.this).inflate(R.layout.alert_traveller_from_list, null);
                EditText nameEt = mView.findViewById(R.id.id_name_et);
                ListView traveller_name_rv = mView.findViewById(R.id.traveller_name_rv);

                ImageView closeButton = mView.findViewById(R.id.closeDialog);
                LinearLayout list_loader = mView.findViewById(R.id.list_loader);
                // The spinner inside the dialog stays hidden until a search is actually sent.
                list_loader.setVisibility(View.GONE);
                builder.setView(mView);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hideKeyboard();
                        alertDialog.dismiss();
                    }
                });
                nameEt.setFocusable(true);
                nameEt.requestFocus();
                // Each edit of the search text can start a request; the callbacks below deal with
                // answers arriving out of order.
                nameEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        list_loader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Searches start only from three characters: "Jo" sends nothing, "Joh"
                        // sends a request.
                        if (s.length() > 2) {
                            final String query = s.toString();
                            list_loader.setVisibility(View.VISIBLE);
                            FlightModuleBL.getCustomerList(new ShadowDatabaseCallback() {
                                @Override
                                public void success(Object o) {
                                    // An answer is dropped if the box text no longer equals the
                                    // query it was sent for. After typing "Joh" then "John", the
                                    // "Joh" answer is ignored and the spinner stays up until the
                                    // "John" answer arrives.
                                    if (!query.equals(nameEt.getText().toString())) {
                                        return;
                                    }
                                    list_loader.setVisibility(View.GONE);
                                    // Replacing the shared list and the adapter together keeps the
                                    // row positions used by the click listener in line with what
                                    // is shown.
                                    travellerDataFromLists = (List<TravellerDataFromList>) o;
                                    traveller_name_rv.setAdapter(new FlightTravellerListAdapter(FlightTravellerEntryActivity.this,travellerDataFromLists));

                                }

                                @Override
                                public void failure(String o_o) {
                                    // A failed search only hides the spinner; the previous results
                                    // stay in the list.
                                    list_loader.setVisibility(View.GONE);
                                }
                            }, s.toString(), userSk, paxType);
                        }
                    }
                });

                // Fills every form field from the picked traveller. Because the title listener is
                // attached by now, check() here also sets gender.
                traveller_name_rv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        hideKeyboard();
                        alertDialog.dismiss();

                        if (travellerDataFromLists.get(i).getTitle()==1){
                            radiogrp_title.check(R.id.id_mr_raidobuton);
                            title="1";
                        }
                        else if (travellerDataFromLists.get(i).getTitle()==2){
                            radiogrp_title.check(R.id.id_Mrs_radiobutton);
                            title="2";
                        }
                        else {
                            radiogrp_title.check(R.id.id_Ms_radiobutton);
                            title="3";
                        }

                        firstname_et.setText(travellerDataFromLists.get(i).getFirstName());
                        lastname_et.setText(travellerDataFromLists.get(i).getLastName());
                        // Only the part before "T" is kept, e.g. "1990-05-14" from
                        // "1990-05-14T00:00:00", then handed to STimeUtil with the source and
                        // target patterns so the field gets the "dd MMM yyyy" form the pickers
                        // read.
                        date_of_birth_textview.setText(STimeUtil.parsedatetimeback(travellerDataFromLists.get(i).getDOB().split("T")[0], "yyyy-MM-dd", "dd MMM yyyy"));
                        nationlity_tv.setText(travellerDataFromLists.get(i).getNationalityName());
                        contactnum_et.setText(travellerDataFromLists.get(i).getMobile());
                        email_et.setText(travellerDataFromLists.get(i).getEmail());
                        country_tv.setText(travellerDataFromLists.get(i).getCountryName());
                        // The traveller's country id replaces nationalityID; save later recomputes
                        // it from the field names.
                        nationalityID = travellerDataFromLists.get(i).getCountry();
                        // Rebuilds the state dropdown for the traveller's country before the state
                        // text is set, so further typing suggests only that country's states.
                        getStateList(travellerDataFromLists.get(i).getCountryName());
                        state_tv.setText(travellerDataFromLists.get(i).getStateName());
                        address_et.setText(travellerDataFromLists.get(i).getAddress());
                        passportnumer_et.setText(travellerDataFromLists.get(i).getPassportNo());
                        country_issuance_tv.setText(travellerDataFromLists.get(i).getPassportIssueCountryName());
                        expiry_date_textview.setText(STimeUtil.parsedatetimeback(travellerDataFromLists.get(i).getPassportExpiryDate().split("T")[0], "yyyy-MM-dd", "dd MMM yyyy"));
                        fre_airline_et.setText(travellerDataFromLists.get(i).getFrequentFlyerDetails());
                        fre_flyer_et.setText(travellerDataFromLists.get(i).getFrequenceFlyerId());
                        hideKeyboard();

                        hideKeyboard();
                    }
                });






            }
        });

    }
    /**
     * Offers state suggestions for one country. The name is matched case-insensitively against
     * countryList to get its id (0 when not found or not yet loaded), then only states with that
     * id are collected, duplicates removed and the rest sorted. A state listed twice for the
     * country appears once.
     */
    public void getStateList(String countryName){

        int countryId = 0;
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).getCountryName().equalsIgnoreCase(countryName)) {
                countryId = countryList.get(i).getId();
                break;
            }
        }

        // only the states of the given country are offered
        stateArray.clear();
        for (int i = 0; i < stateList.size(); i++) {
            if (stateList.get(i).getCountryId() == countryId) {
                stateArray.add(stateList.get(i).getStateName());
            }
        }

        HashSet<String> litSet = new HashSet<>(stateArray);
        stateArray.clear();
        stateArray.addAll(litSet);
        Collections.sort(stateArray);
        stateStrArray = new String[stateArray.size()];
        stateStrArray = stateArray.toArray(stateStrArray);

        // Threshold 1 makes suggestions appear after the first typed character.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, stateStrArray);
        state_tv.setThreshold(1);
        state_tv.setAdapter(adapter);

    }

    /**
     * Builds the passport-country and nationality suggestions from the hotel city asset instead of
     * the network: every hotel's country name is collected, duplicates dropped, and the sorted
     * names set on both fields with one shared adapter.
     */
    public void getAllCountryNames() {

        String fina = null;
        try {
            fina = SUtil.readFromAssets(this, "hotelcitylist.json");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        HotelCity hotelCity = gson.fromJson(fina, HotelCity.class);
        List<HotelCityDetail> hotelCityDetailList = hotelCity.getHotels();
        for (int i = 0; i < hotelCityDetailList.size(); i++) {
            country_issuance.add(hotelCityDetailList.get(i).getCountryName());
        }
        // Duplicates are expected because many hotel cities share a country; the HashSet keeps one
        // of each, and sorting restores alphabetical order that the set loses.
        HashSet<String> litSet = new HashSet<>(country_issuance);
        country_issuance.clear();
        country_issuance.addAll(litSet);
        Collections.sort(country_issuance);
        countriesStrArray = new String[country_issuance.size()];
        countriesStrArray = country_issuance.toArray(countriesStrArray);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, countriesStrArray);
        country_issuance_tv.setThreshold(1);
        country_issuance_tv.setAdapter(adapter);
        nationlity_tv.setThreshold(1);
        nationlity_tv.setAdapter(adapter);
    }
    /**
     * Loads countries and states for all three country fields. A non-cancelable progress dialog is
     * shown and the window stops taking touches until either callback clears the flag, so the user
     * cannot fill country fields before data exists.
     */
    public void getAllCountry(){


        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both success and failure clear this flag; if neither callback ran, the screen would stay
        // untouchable.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        loader.setVisibility(View.GONE);



        FlightModuleBL.GetCountryList(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {


                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                loader.setVisibility(View.GONE);
                progressDialog.dismiss();


                // The response replaces both lists wholesale, so later name lookups and
                // getStateList work on this data.
                CountryResponse countryResponse = (CountryResponse) o;
                countryList = countryResponse.getCountry();
                stateList=countryResponse.getState();

                for (int i = 0; i <countryList.size() ; i++) {
                    countryArray.add(countryList.get(i).getCountryName());
                }
                // Country names are de-duplicated and sorted, then the same array feeds all three
                // fields and becomes the reference list for save's validity checks.
                HashSet<String> litSet = new HashSet<>(countryArray);
                countryArray.clear();
                countryArray.addAll(litSet);
                Collections.sort(countryArray);
                countriesStrArray = new String[countryArray.size()];
                countriesStrArray = countryArray.toArray(countriesStrArray);
                // This adapter replaces any one set earlier on nationality and passport country,
                // so all three fields suggest the same names.
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(FlightTravellerEntryActivity.this, android.R.layout.simple_spinner_dropdown_item, countriesStrArray);
                country_tv.setThreshold(1);
                country_tv.setAdapter(adapter);
                nationlity_tv.setThreshold(1);
                nationlity_tv.setAdapter(adapter);
                country_issuance_tv.setThreshold(1);
                country_issuance_tv.setAdapter(adapter);


            }

            @Override
            public void failure(String o_o) {

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                loader.setVisibility(View.GONE);
                progressDialog.dismiss();
                // On failure the lists stay empty and countriesStrArray keeps its previous value;
                // if it is still null, save rejects every country with "Enter a valid country".
                Log.e("dev_user",o_o);
            }
        });
    }
    /**
     * Opens a birth-date picker whose allowed range depends on passengertype. The clicked
     * EditText's text, or today when empty or unparsable, supplies only the day of month for the
     * starting date.
     */
    public void setDateDOB(View view){

        Date date = new Date();
        String selectedText = ((EditText) view).getText().toString();
        if (!selectedText.equalsIgnoreCase("")) {
            try {
                date = STimeUtil.parsedatetimecustomstring(selectedText, "dd MMM yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Calendar selectedcalendar = Calendar.getInstance();
        selectedcalendar.setTime(date);
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();

        // Ranges are counted back from today. If today is 10 March of year Y, type "2" allows 10
        // March Y-11 to 10 March Y-2, type "3" allows Y-2 up to today, and other types are capped
        // at Y-12.
        if (passengertype.equalsIgnoreCase("2")) {
            minDate.add(Calendar.YEAR, -11);
            maxDate.add(Calendar.YEAR, -2);
        } else if (passengertype.equalsIgnoreCase("3")) {
            minDate.add(Calendar.YEAR, -2);
            maxDate.add(Calendar.YEAR, 0);
        } else {
            minDate.add(Calendar.YEAR, -20);
            maxDate.add(Calendar.YEAR, -12);
        }
        // Only the OK button of the dialog writes the chosen date, in "dd MMM yyyy" form, into the
        // birth-date field.
        DatePickerDialog.OnDateSetListener dateSetListenerDepart = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthofYear, int dayofmonth) {
                Calendar cal = Calendar.getInstance();
                cal.set(year, monthofYear, dayofmonth);
                String dateselected = STimeUtil.formatdatetimecustomstring(cal.getTime(), "dd MMM yyyy");

                date_of_birth_textview.setText(dateselected);
            }
        };
        // The dialog opens on minDate's year and month combined with the day from the current
        // field text; the setTitle override replaces any title with "Date Of Birth".
        DatePickerDialog dialogDepart = new DatePickerDialog(FlightTravellerEntryActivity.this,
                dateSetListenerDepart, minDate.get(Calendar.YEAR),
                minDate.get(Calendar.MONTH), selectedcalendar.get(Calendar.DAY_OF_MONTH)) {
            @Override
            public void setTitle(CharSequence title) {
                super.setTitle("Date Of Birth");
            }
        };
        // Only types "2" and "3" get a lower bound; other types are limited only by the upper
        // bound, so any earlier year can be chosen.
        if (passengertype.equalsIgnoreCase("3") || passengertype.equalsIgnoreCase("2")) {
            dialogDepart.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        dialogDepart.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        dialogDepart.show();

    }

    /**
     * Opens a passport-expiry picker. minDate becomes the later of depart and return, because
     * compareTo returns -1 only when departdate is earlier. The dialog opens six months from
     * today, and that same moment is set as its minimum, so nothing earlier than six months ahead
     * can be picked.
     */
    public void setDateExpiry(View view){

        Date date = new Date();
        String selectedText = ((EditText) view).getText().toString();
        if (!selectedText.equalsIgnoreCase("")) {
            try {date = STimeUtil.parsedatetimecustomstring(selectedText, "dd MMM yyyy");}
            catch (ParseException e) {e.printStackTrace();}
        }
        Date minDate;
        if ((departdate.compareTo(returndate) == -1))
        {
            minDate = returndate;
        } else {
            minDate = departdate;
        }
        Calendar minExpirydate = Calendar.getInstance();
        minExpirydate.setTime(minDate);
        Calendar maxExpiryDate = Calendar.getInstance();
        maxExpiryDate.add(Calendar.MONTH, 6);
        // Writes the chosen date to the expiry field only when the user confirms.
        DatePickerDialog.OnDateSetListener dateSetListenereturn = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthofYear, int dayofMonth) {
                Calendar cal = Calendar.getInstance();
                cal.set(year, monthofYear, dayofMonth);
                String dateselected = STimeUtil.formatdatetimecustomstring(cal.getTime(), "dd MMM yyyy");
                expiry_date_textview.setText(dateselected);
            }
        };
        DatePickerDialog dialogreturn = new DatePickerDialog(FlightTravellerEntryActivity.this, dateSetListenereturn,
                maxExpiryDate.get(Calendar.YEAR),
                maxExpiryDate.get(Calendar.MONTH), maxExpiryDate.get(Calendar.DATE))
        {
            @Override
            public void setTitle(CharSequence title) {
                super.setTitle("Expiry Date");
            }
        };
        dialogreturn.getDatePicker().setMinDate(maxExpiryDate.getTime().getTime());
        dialogreturn.show();

    }

    /**
     * A shared picker for the birth-date and expiry fields, chosen by the clicked view's id. The
     * dialogs get no set listener; the field is written from OnDateChangedListener instead, so it
     * updates as soon as the picker value changes, before the user presses OK.
     */
    public void setDate(View view){

        hideKeyboard();
        final  int id=view.getId();
        Date setlayoutdate = new Date();
        String selectedText = ((EditText) view).getText().toString();
        if (!selectedText.equalsIgnoreCase("")) {
            try {
                setlayoutdate = STimeUtil.parsedatetimecustomstring(selectedText, "dd MMM yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Any other view id leaves the title empty, which routes it through the non-birth-date
        // branch below with today or its parsed text as the minimum.
        String titleofdialog = "";
        if (id == date_of_birth_textview.getId()) {
            titleofdialog = "Date of birth";
        }
        else if (id == expiry_date_textview.getId()) {
            // For expiry, the field text is ignored and the return date becomes both the starting
            // date and the minimum.
            setlayoutdate = returndate;
            titleofdialog =  "Expiry Date";
        }

        Calendar cal = Calendar.getInstance();
            cal.setTime(setlayoutdate);
        DatePickerDialog dialog;
        final String finalTitleofdialog = titleofdialog;
        if (!titleofdialog .equalsIgnoreCase("Date of birth")) {
            dialog = new DatePickerDialog(FlightTravellerEntryActivity.this, null, cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH), cal.get(Calendar.DATE)) {
                @Override
                public void setTitle(CharSequence title) {
                    super.setTitle(finalTitleofdialog);
                }
            };

                dialog.getDatePicker().init(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH), cal.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthofYear, int dayofMonth) {


                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthofYear, dayofMonth);
                        String dateselected = STimeUtil.formatdatetimecustomstring(cal.getTime(), "dd MMM yyyy");
                        if (id == date_of_birth_textview.getId()) {
                            date_of_birth_textview.setText(dateselected);
                        }
                        if (id == expiry_date_textview.getId()) {
                            expiry_date_textview.setText(dateselected);
                        }


                    }
                });


        } else {
            // For birth date, the picker starts 18 years before today, and the maximum set below
            // stops future dates.
            Calendar minDobDate = Calendar.getInstance();
            minDobDate.add(Calendar.YEAR,-18);
            dialog = new DatePickerDialog(this, null, minDobDate.get(Calendar.YEAR),
                    minDobDate.get(Calendar.MONTH), cal.get(Calendar.DATE)) {
                @Override
                public void setTitle(CharSequence title) {
                    super.setTitle(finalTitleofdialog);
                }
            };
            dialog.getDatePicker().init(minDobDate.get(Calendar.YEAR), minDobDate.get(Calendar.MONTH), minDobDate.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthofYear, int dayofMonth) {


                    Calendar cal = Calendar.getInstance();
                    cal.set(year, monthofYear, dayofMonth);
                    String dateselected = STimeUtil.formatdatetimecustomstring(cal.getTime(), "dd MMM yyyy");
                    if (id == date_of_birth_textview.getId()) {
                        date_of_birth_textview.setText(dateselected);
                    }
                    if (id == expiry_date_textview.getId()) {
                        expiry_date_textview.setText(dateselected);
                    }

                }
            });
        }
        // Non-birth-date dialogs cannot go earlier than their starting date, e.g. the return date
        // for expiry.
        if (!titleofdialog.equalsIgnoreCase("Date of birth")) {

                dialog.getDatePicker().setMinDate(setlayoutdate.getTime());


        }else {
            // A birth date cannot be later than today.
            dialog.getDatePicker().setMaxDate(new Date().getTime());
        }
        // Goes through the overridden setTitle, which shows finalTitleofdialog, the same text.
        dialog.setTitle(titleofdialog);
        dialog.show();


    }

    /**
     * Handles both save and delete, told apart by the clicked view's id. Save checks fields in a
     * fixed order and stops at the first failure, focusing that field and leaving the screen open;
     * on success it writes the form into the entry at listPosition. Delete skips all checks and
     * edits and returns the list untouched with result code 1.
     */
    public void savethepassengerdetail(View view){

        hideKeyboard();
        final int id=view.getId();
        String selldob = date_of_birth_textview.getText().toString();
        String sellexpiry_date = expiry_date_textview.getText().toString();
        String firstName = firstname_et.getText().toString();
        String lastName= lastname_et.getText().toString();
        String  passportNo = passportnumer_et.getText().toString();
        // The address country field is read into countryIssuance, while the passport country comes
        // from country_issuance_tv.
        String countryIssuance = country_tv.getText().toString();
        String passportIssueCountryName = country_issuance_tv.getText().toString();
        String stateName = state_tv.getText().toString();
        String nationalityName = nationlity_tv.getText().toString();
        String address = address_et.getText().toString();
        String frequentFlyerDetails = fre_airline_et.getText().toString();
        String frequenceFlyerId = fre_flyer_et.getText().toString();
        String mobile = contactnum_et.getText().toString();
        String email=email_et.getText().toString();

        // Looks up the address country's id before deciding between save and delete, so
        // nationalityID is refreshed in both cases.
        for (int k = 0; k < countryList.size(); k++) {
            if (countryList.get(k).getCountryName().equalsIgnoreCase(countryIssuance)) {
                nationalityID = countryList.get(k).getId();
                break;
            }
        }
        if(id!=R.id.image_deletepassenger){

            if (firstName.equalsIgnoreCase("")){
                firstname_et.requestFocus();
                firstname_et.setError("First name must be filled");
                return;
            }

            if(firstName.length()<2){
                firstname_et.requestFocus();
                firstname_et.setError("First name required minimum two characters");
                return;
            }

            if(lastName.equalsIgnoreCase("")){
                lastname_et.requestFocus();
                lastname_et.setError("Last name must be filled");
                return;
            }

            if(lastName.length()<2){
                lastname_et.requestFocus();
                lastname_et.setError("Last name required minimum two characters");
                return;
            }

            // A missing title has no text field to flag, so a Snackbar is shown instead, sized to
            // the clicked button's height.
            if (title.equalsIgnoreCase("")) {
                Snackbar snackbar = Snackbar
                        .make(radiogrp_gender, "Select a title", Snackbar.LENGTH_SHORT);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(FlightTravellerEntryActivity.this,R.color.colorAccent));
                FrameLayout.LayoutParams params =(FrameLayout.LayoutParams)snackbar.getView().getLayoutParams();
                params.height = view.getHeight();
                snackbar.getView().setLayoutParams(params);
                // View.setForegroundGravity exists only from API 23, so older devices skip
                // centring.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    snackbar.getView().setForegroundGravity(Gravity.CENTER);
                }
                snackbar.show();
                return;
            }

            if (selldob.equalsIgnoreCase("")){
                date_of_birth_textview.requestFocus();
                date_of_birth_textview.setError("Date of birth must be filled");
                return ;
            }

            // equals("") and isEmpty() test the same thing; either alone rejects an empty number.
            if (mobile.equals("") || mobile.isEmpty()){
                contactnum_et.requestFocus();
                contactnum_et.setError("Contact Number is mandatory");
                return;
            }

            if (countryIssuance.equals("") || countryIssuance.isEmpty()){
                country_tv.requestFocus();
                country_tv.setError("Country is mandatory");
                return;
            }



            // Email is required only for paxType "1", matching the adult layout where it stays
            // visible.
            if (paxType.equalsIgnoreCase("1")){
                if (email.equals("") || email.isEmpty()){
                    email_et.requestFocus();
                    email_et.setError("Email is mandatory");
                    return;
                }
            }





            if (passportNo.equals("")) {
                passportnumer_et.requestFocus();
                passportnumer_et.setError("Passport is Mandatory");
                return;
            }
            if (sellexpiry_date.equals("")) {
                expiry_date_textview.requestFocus();
                expiry_date_textview.setError("Passport is Mandatory");
                return;
            }

            if (passportIssueCountryName.equals("") || passportIssueCountryName.isEmpty()){
                country_issuance_tv.requestFocus();
                country_issuance_tv.setError("Passport Issued Country is mandatory");
                return;
            }



            if (countryIssuance.equals("") || countryIssuance.isEmpty()){
                country_tv.requestFocus();
                country_tv.setError("Country is mandatory");
                return;
            }

            // Typed country names must match a loaded name ignoring case, so "france" passes
            // against "France" while a misspelling or any name before countries load is rejected.
            if (!containsCaseInsensitive(countryIssuance,countriesStrArray)){
                country_tv.setError("Enter a valid country");
                return;
            }

            if (!containsCaseInsensitive(passportIssueCountryName,countriesStrArray)){
                country_issuance_tv.setError("Enter a valid Passport Issued Country");
                return;
            }

            // The address country id is written here and again two lines below through
            // nationalityID; since the check above confirmed the name is in the loaded list, the
            // earlier lookup found the same id and both writes agree.
            for (int k = 0; k < countryList.size(); k++) {
                if (countryList.get(k).getCountryName().equalsIgnoreCase(countryIssuance)) {

                    passengerDetailsList.get(listPosition).setCountry(countryList.get(k).getId());
                    break;
                }
            }



            passengerDetailsList.get(listPosition).setCountryName(countryIssuance);
            passengerDetailsList.get(listPosition).setCountry(nationalityID);
            // Passes the checkbox state along so the caller can decide whether to store this
            // traveller.
            if(checkBoxAddOrUpdateUser.isChecked())
            {
                passengerDetailsList.get(listPosition).setIsAddorUpdateUser(true);
            }else {
                passengerDetailsList.get(listPosition).setIsAddorUpdateUser(false);
            }
            // title can only be "1", "2" or "3" at this point because an empty title returned
            // above.
            passengerDetailsList.get(listPosition).setTitle(Integer.parseInt(title));
            passengerDetailsList.get(listPosition).setFirstName(firstName);
            passengerDetailsList.get(listPosition).setLastName(lastName);
            passengerDetailsList.get(listPosition).setDOB(selldob);
            passengerDetailsList.get(listPosition).setNationalityName(nationalityName);
            // nationalityID is recomputed from the nationality name for the nationality field; the
            // nationality is not checked against the list, so an unknown name keeps the address
            // country id from above.
            for (int k = 0; k < countryList.size(); k++) {
                if (countryList.get(k).getCountryName().equalsIgnoreCase(nationalityName)) {
                    nationalityID = countryList.get(k).getId();
                    break;
                }
            }
            passengerDetailsList.get(listPosition).setNationality(nationalityID);
            passengerDetailsList.get(listPosition).setMobile(mobile);
            passengerDetailsList.get(listPosition).setEmail(email);
            passengerDetailsList.get(listPosition).setPassportExpiryDate(sellexpiry_date);
            passengerDetailsList.get(listPosition).setPassportNo(passportNo);
            passengerDetailsList.get(listPosition).setPassportIssueCountryName(passportIssueCountryName);
            passengerDetailsList.get(listPosition).setFrequenceFlyerId(frequenceFlyerId);
            passengerDetailsList.get(listPosition).setFrequentFlyerDetails(frequentFlyerDetails);
            passengerDetailsList.get(listPosition).setIsValueAdded(true);
        }
        // The launching Intent is reused to carry the result: the full list, the type and the
        // index, so the caller knows which entry changed.
        Intent intent = getIntent();
        intent.putExtra("listPassengers", (Serializable) passengerDetailsList);
        intent.putExtra("passengertype", passengertype);
        intent.putExtra("listPosition", listPosition);
        // Result code 1 tells the caller to delete the entry; RESULT_OK marks a save.
        if(id==R.id.image_deletepassenger) {
            setResult(1, intent);
        }
        else{
            setResult(RESULT_OK,intent);

        }
        finish();


    }



    /**
     * Returns false for a null array, which happens when countries never loaded, and for a null s,
     * because equalsIgnoreCase(null) is false.
     */
    public boolean containsCaseInsensitive(String s, String[] l) {

        if (l == null) {
            return false;
        }
        for (String string : l) {
            if (string.equalsIgnoreCase(s)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Splits a "dd MMM yyyy" date such as "14 May 1990" into day, month name and year, turns the
     * month name into two digits through the "MMM" and "MM" patterns, and builds a Calendar from
     * the parts. The age is the year difference minus one when today's day of year is still before
     * the birth day's.
     */
    private String getAge(String ad) {
        String[] arr = ad.split(" ");
       Log.d("guestentr_D", "getAge: "+ arr[0] + ","+ arr[1] + " " + arr[2]);
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        SimpleDateFormat mmformatshort = new SimpleDateFormat("MM");
        SimpleDateFormat mmformatlong = new SimpleDateFormat("MMM");
        String mmdigit = null;
        try {
            mmdigit = mmformatshort.format(mmformatlong.parse(String.valueOf(arr[1])));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.d("guestentr_D", "getAge: "+ arr[0] + ","+ arr[1] + " " + arr[2]+ "monthname"+ mmdigit);
        dob.set(Integer.valueOf(arr[2]), Integer.valueOf(mmdigit), Integer.valueOf(arr[0]));

		/* CALCULATE AGE FROM CALENDAR */

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // Subtracting one covers birthdays later in the year than today: born in year Y-30 with a
        // day of year after today's gives 29.
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR))
            age = age - 1;
        String agestr = new Integer(age).toString();

        Log.d("guestentr_D", "getAge: "+agestr);
        return agestr;
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Only logs; nothing in the form is reloaded on resume.
        Log.e("guestentr_D", "onResume(); called: " );

    }

    /**
     * Leaves without calling setResult, so the caller gets Android's default RESULT_CANCELED and
     * the list it sent is not updated.
     */
    public void closeactivity(View v){
        hideKeyboard();
        finish();
    }

    /**
     * Hides the keyboard only when some view has focus. It asks twice, once with the focused
     * view's token and once with the decor view's token.
     */
    private void hideKeyboard() {

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();

        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Rows for the traveller search dialog. Each row hides the name view and shows the traveller's
     * email; row positions match the shared result list that the click listener reads.
     */
    class  FlightTravellerListAdapter extends BaseAdapter {

        List<TravellerDataFromList> travellerDataFromLists;
        LayoutInflater inflater;
        Context context;

        public FlightTravellerListAdapter(Context context, List<TravellerDataFromList> travellerDataFromLists) {
            this.travellerDataFromLists = travellerDataFromLists;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return travellerDataFromLists.size();
        }

        @Override
        public Object getItem(int i) {
            return travellerDataFromLists.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is just the position, as the click listener indexes by position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // A new row is inflated on every call and the recycled view is not reused, so each row
            // starts from the layout's default state.
            View  vi= inflater.inflate(R.layout.content_passenger_list,viewGroup,false);

            TextView first_name = vi.findViewById(R.id.tv_name);
            TextView passport_no = vi.findViewById(R.id.id_room_adult_count_tv);
            first_name.setVisibility(View.GONE);
            // Errors while setting the text are printed, so one bad entry leaves its row showing
            // the layout's default text instead of failing the whole list.
            try {
                passport_no.setText(travellerDataFromLists.get(i).getEmail());
            }catch (Exception e){
                e.printStackTrace();
            }

            return vi;
        }
    }
}
