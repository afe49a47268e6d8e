/*
 * Collects a billing address and a payment choice for a booking, validates them, and hands them to
 * two chained server calls that open the card payment page. onCreate reads the user id from
 * preferences and the booking key and amount from the intent, then getAllCountry loads countries
 * and states. Picking a country rebuilds the state suggestions through getStateList.
 * confirmBooking validates the form and builds billingAddress, then getInvokePaymentProcess sends
 * it with the booking, and its success calls callEBLSkyPayment, which parses the gateway reply and
 * starts PaymentPageEblPay. Both network steps share the progressDialog field, which each step's
 * callbacks dismiss.
 */
package com.peltalor.b2c;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;
import com.peltalor.b2c.BusinessLogic.PaymentBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.EBLPaymentGateway.EblPaymentResponse;
import com.peltalor.b2c.Model.LoginModel.UserResponse;
import com.peltalor.b2c.Model.TravellerModel.Country;
import com.peltalor.b2c.Model.TravellerModel.CountryResponse;
import com.peltalor.b2c.Model.TravellerModel.State;
import com.peltalor.b2c.Util.SCONSTANTS;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.preference.PowerPreference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class PaymentChooseAndInvokeActivity extends ShadowActivity {
  AutoCompleteTextView country_tv, state_tv, city_tv;

  EditText billingaddress1_et,billingaddress2_et,postalcode_et;

  RadioGroup radiogrp_title;

  RadioButton radio_eblskypay, radio_citybankpay;

  RelativeLayout relativeLayout;

  LinearLayout loader;
  ProgressDialog progressDialog;
  Toolbar toolbartravwellerentry;
  TextView texttitlecenter,select_from_list_tv;

  /**
   * Both lists start empty and are replaced wholesale by the country response in getAllCountry, so
   * lookups before the load finishes match nothing.
   */
  List<Country> countryList;
  List<State> stateList;

  ArrayList<String> countryArray = new ArrayList<>();
  ArrayList<String> stateArray = new ArrayList<>();

  /**
   * Stays null until countries load, which is why confirmBooking checks it for null; stateStrArray
   * is rebuilt by every getStateList call.
   */
  String[] countriesStrArray;
  String[] stateStrArray;

  /**
   * Set from the first country whose name matches ignoring case, either on a dropdown pick or in
   * confirmBooking.
   */
  int countryID;
  int stateID;
  int cityID;

  /**
   * Becomes true when an entry is picked from the country or state dropdown, and any edit to
   * either field resets it to false.
   */
  boolean isSelectedText = false;

  String countrySelected, stateSelected, citySelected;
  /**
   * userSk is the logged-in profile id, or "0" for a guest; billingAddress is built only after
   * confirmBooking's checks pass.
   */
  String bookingSk,userSk,billingAddress;

  private String passengerTitle;

  Double totalAmount=0.0;
  /**
   * Holds "eblpay" or "citybank" from the radio listener; it stays null until an option is
   * checked, which confirmBooking rejects.
   */
  String paymentSelected;

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the base context so the Calligraphy library can apply its custom fonts to views
    // inflated by this activity.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.payment_choose_and_invoke_process);

    relativeLayout = (RelativeLayout) findViewById(R.id.id_contact_information_main_layout);

    country_tv = (AutoCompleteTextView) findViewById(R.id.id_country);
    state_tv = (AutoCompleteTextView) findViewById(R.id.id_state);
    city_tv = (AutoCompleteTextView) findViewById(R.id.id_city);

    billingaddress1_et = (EditText) findViewById(R.id.id_billingaddress1_et);
    billingaddress2_et = (EditText) findViewById(R.id.id_billingaddress2_et);
    postalcode_et = (EditText) findViewById(R.id.id_postalcode_et);

    radiogrp_title = (RadioGroup) findViewById(R.id.radiogrp_title);
    radio_eblskypay = (RadioButton) findViewById(R.id.id_eblskypay);
    radio_citybankpay = (RadioButton) findViewById(R.id.id_citybankpay);

    toolbartravwellerentry = (Toolbar) findViewById(R.id.toolbartravwellerentry);

    loader = (LinearLayout) findViewById(R.id.loader);

    texttitlecenter = (TextView) toolbartravwellerentry.findViewById(R.id.texttitlecenter);

    select_from_list_tv = (TextView) findViewById(R.id.id_select_from_list);



    countryList = new ArrayList<Country>();
    stateList = new ArrayList<State>();

    SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(PaymentChooseAndInvokeActivity.this, "userlogin_pref");
    // A logged-in user with no stored profile JSON leaves userSk null rather than "0".
    if(sSharedPrefUtil.getValue("login", false)) {
      String respJson = sSharedPrefUtil.getValue("userprofile", null);
      if (respJson != null) {
        userSk = new Gson().fromJson(respJson, UserResponse.class).getId().toString();
      }
    }else{
      userSk="0";

    }

    bookingSk=getIntent().getStringExtra("bookingSk");
    // A missing amount extra defaults to 0.0 and is sent as is to the payment call.
    totalAmount=getIntent().getDoubleExtra("totalAmount",0.0);

    // Starts the country and state load; the form cannot be validated against real names until its
    // success callback runs.
    getAllCountry();

    radiogrp_title.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio id to the key stored in paymentSelected; other ids leave the previous
        // value unchanged.
        if (checkedId == R.id.id_eblskypay) {
            paymentSelected="eblpay";
        } else if (checkedId == R.id.id_citybankpay) {

            paymentSelected="citybank";

        }
      }
    });

    country_tv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        isSelectedText = true;
        countrySelected = country_tv.getText().toString();
        // Resolves the picked name to an id, then rebuilds the state suggestions so they only
        // offer that country's states.
        for (int i = 0; i < countryList.size(); i++) {
          if (countryList.get(i).getCountryName().equalsIgnoreCase(countrySelected)) {
            countryID = countryList.get(i).getId();
            break;
          }
        }
        getStateList(countrySelected);
      }
    });

    country_tv.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any typing after a pick marks the text as no longer coming from the list.
        isSelectedText = false;
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    state_tv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        isSelectedText = true;
      }
    });
    state_tv.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        isSelectedText = false;
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

  }

  /**
   * getStateList finds the first country whose name matches selected ignoring case and keeps every
   * state whose country id equals it, then removes duplicate names and sorts the rest. The local
   * stateId holds that country's id. If no country matches, it stays 0, so only states with
   * country id 0 are offered.
   */
  public void getStateList(String selected) {

    int stateId = 0;
    for (int i = 0; i < countryList.size(); i++) {
      if (countryList.get(i).getCountryName().equalsIgnoreCase(selected)) {
        stateId = countryList.get(i).getId();
        break;
      }
    }

    // Only the states of the currently selected country
    stateArray.clear();
    for (int i = 0; i < stateList.size(); i++) {
      if (stateList.get(i).getCountryId() == stateId) {
        stateArray.add(stateList.get(i).getStateName());
      }
    }
    // The HashSet removes repeated names but loses order, hence the sort after; for example B, A,
    // B becomes A, B.
    HashSet<String> hashSet = new HashSet<String>(stateArray);

    stateArray.clear();
    stateArray.addAll(hashSet);
    Collections.sort(stateArray);
    stateStrArray = new String[stateArray.size()];
    stateStrArray = stateArray.toArray(stateStrArray);

    ArrayAdapter<String> adapter = new ArrayAdapter<String>(PaymentChooseAndInvokeActivity.this,
        android.R.layout.select_dialog_item, stateStrArray);
    // A threshold of 1 shows suggestions after the first typed character.
    state_tv.setThreshold(1);
    state_tv.setAdapter(adapter);
  }

  public void getAllCountry() {

    // The dialog cannot be dismissed by the user, so it stays until one of the callbacks below
    // closes it.
    progressDialog=new ProgressDialog(PaymentChooseAndInvokeActivity.this);
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.show();
    progressDialog.setContentView(R.layout.progressbar_layout);
    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



    // Blocks all touches on the activity window while loading; both callbacks clear this flag,
    // otherwise the screen would stay unresponsive.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    loader.setVisibility(View.GONE);
    ShadowDatabaseCallback shadowDatabaseCallback = new ShadowDatabaseCallback() {
      @Override
      public void success(Object response) {

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        loader.setVisibility(View.GONE);
        progressDialog.dismiss();
        CountryResponse countryResponse = (CountryResponse) response;
        // States are kept for every country, and getStateList filters them later by country id.
        countryList = countryResponse.getCountry();
        stateList = countryResponse.getState();

        //Removing duplicate elements from country
        for (int i = 0; i < countryList.size(); ++i) {
          // countryArray is appended here and only cleared after hashing, so it ends with unique
          // sorted names.
          countryArray.add(countryList.get(i).getCountryName());
        }
        HashSet<String> hashSet = new HashSet<String>(countryArray);

        countryArray.clear();
        countryArray.addAll(hashSet);
        Collections.sort(countryArray);

        countriesStrArray = new String[countryArray.size()];
        countriesStrArray = countryArray.toArray(countriesStrArray);

        // Unlike the state list, the country dropdown uses the spinner dropdown row layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(PaymentChooseAndInvokeActivity.this, android.R.layout.simple_spinner_dropdown_item, countriesStrArray);
        country_tv.setThreshold(1);
        country_tv.setAdapter(adapter);
      }

      @Override
      public void failure(String message) {
        // On failure both lists stay empty and countriesStrArray stays null, so confirmBooking
        // will reject any country as invalid.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        loader.setVisibility(View.GONE);
        progressDialog.dismiss();
        Log.e("alex", message);
      }
    };

    FlightModuleBL.GetCountryList(shadowDatabaseCallback);
  }



  /**
   * confirmBooking handles the confirm click and uses the clicked view's height to size the error
   * snackbar. Checks run in a fixed order: payment choice, then each required field, then country
   * and state membership. The first failing check shows its message and returns.
   */
  public void confirmBooking(View view) {

    hideKeyboard();

    int id = view.getId();

    String country = country_tv.getText().toString();
    String billingaddress1 = billingaddress1_et.getText().toString();
    String billingaddress2 = billingaddress2_et.getText().toString();
    String state = state_tv.getText().toString();
    String city = city_tv.getText().toString();
    String postalcode = postalcode_et.getText().toString();


    // Resolves the typed country even when it was typed rather than picked from the dropdown.
    for (int i = 0; i < countryList.size(); i++) {
      if (countryList.get(i).getCountryName().equalsIgnoreCase(country)) {
        countryID = countryList.get(i).getId();
        break;
      }
    }

    // Rebuilds stateStrArray for the typed country so the state check below compares against that
    // country's states rather than an older selection.
    getStateList(country);

    if(paymentSelected == null || paymentSelected.equalsIgnoreCase(""))
    {
      Snackbar s=Snackbar.make(radiogrp_title, "Select a payment", Snackbar.LENGTH_SHORT);
      s.getView().setBackgroundColor((ContextCompat.getColor(PaymentChooseAndInvokeActivity.this, R.color.colorAccent)));
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) s.getView().getLayoutParams();
      // Gives the snackbar the same height as the clicked view.
      params.height = view.getHeight();
      s.getView().setLayoutParams(params);

      // setForegroundGravity on a plain view is only available from API 23, so older devices skip
      // the centring.
      if (Build.VERSION.SDK_INT >= 23) {
        s.getView().setForegroundGravity(Gravity.CENTER);
      }


      s.show();
      return;
    }

    // Each empty field gets focus and an inline error, and only the first empty one in this order
    // is reported.
    if (country.equals("") || country.isEmpty()) {
      country_tv.requestFocus();
      country_tv.setError("Country is mandatory");
      return;
    }else if(billingaddress1.equalsIgnoreCase(""))
    {
      billingaddress1_et.requestFocus();
      billingaddress1_et.setError("Billing Address 1 must be filled");
      return;
    }
    else if(billingaddress2.equalsIgnoreCase("")){
      billingaddress2_et.requestFocus();
      billingaddress2_et.setError("Billing Address 2 must be filled");
      return;
    }
    else if (state.equals("") || state.isEmpty()) {
      state_tv.requestFocus();
      state_tv.setError("State is mandatory");
      return;
    } else if (city.equals("") || city.isEmpty()) {
      city_tv.requestFocus();
      city_tv.setError("City is mandatory");
      return;
    }
    else
    if(postalcode.equals(""))
    {
      postalcode_et.requestFocus();
      postalcode_et.setError("Postal Code is Mandatory");
      return;
    }


    // Membership is case-insensitive, so "india" passes if the list holds "India".
    if (countriesStrArray == null || !containsCaseInsensitive(country, countriesStrArray)) {
      country_tv.setError("Enter a valid country");
      return;
    }

    if (!containsCaseInsensitive(state, stateStrArray)) {
      state_tv.setError("Enter a valid state");
      return;
    }



    // The country is not part of the string, and there is no space after the second comma; for
    // example "House 5", "Road 2", "S", "C", "1207" gives "House 5, Road 2,S, C, 1207".
    billingAddress = billingaddress1+", "+billingaddress2+","+state+", "+city+", "+postalcode;
    getInvokePaymentProcess();


  }

  /**
   * Sends the booking key, amount and billing address, and parses the reply with Gson from its
   * string form. On success the dialog is left open, because callEBLSkyPayment's callbacks dismiss
   * it. A null parse result or a failure dismisses it here.
   */
  public void getInvokePaymentProcess()

  {

    progressDialog=new ProgressDialog(PaymentChooseAndInvokeActivity.this);
    progressDialog.show();
    progressDialog.setContentView(R.layout.progressbar_layout);
    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    ShadowDatabaseCallback shadowDatabaseCallback = new ShadowDatabaseCallback() {
      @Override
      public void success(Object response) {
        Log.e("_D", "Login success");
        final EblPaymentResponse responseData=new Gson().fromJson(response.toString(),EblPaymentResponse.class);

        if (responseData != null) {

          // Stores the parsed response under the name EblPaymentResponse in the PowerPreference
          // file of the same name before the gateway step runs.
          PowerPreference.getFileByName("EblPaymentResponse").putObject("EblPaymentResponse",responseData);

          callEBLSkyPayment(responseData);

        }else
          {
            progressDialog.dismiss();


            AlertDialog alertDialog = new AlertDialog.Builder(PaymentChooseAndInvokeActivity.this)
                .setMessage("Ridirect into payment gateway got failed.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();

                  }

                }).show();

          }


      }

      @Override
      public void failure(String message) {
        Log.e("_D", "Login failure: " + message.toString());
        progressDialog.dismiss();
      }
    };
    FlightModuleBL.getInvokePaymentProcess(shadowDatabaseCallback,bookingSk,totalAmount,billingAddress);

  }

  /**
   * Holds the raw reply or failure message of the latest gateway call.
   */
  String responseEblPayString;

  /**
   * callEBLSkyPayment builds the gateway base from the response's host with an https prefix,
   * passed through SCONSTANTS.onServer, and appends "/api/nvp/version/". It gives that URL and the
   * response to PaymentBL.createEBLSkyPayment, and the reply is read as an ampersand-separated
   * list of key=value pairs.
   */
  public void callEBLSkyPayment(EblPaymentResponse response){

    String finalPayUrl=SCONSTANTS.onServer("https://"+response.getEblMerchantCred().getGatewayHost());

    StringBuilder stringBuilder = new StringBuilder(finalPayUrl).append("/api/nvp/version/");
    responseEblPayString="";

    ShadowDatabaseCallback shadowDatabaseCallback = new ShadowDatabaseCallback() {
      @Override
      public void success(Object response) {
        progressDialog.dismiss();
        Log.e("createEBLSkyPayment", "success: " + response.toString());
        responseEblPayString=response.toString();

        // Splits the reply into pairs. For example "result=SUCCESS&session.id=abc" gives result to
        // SUCCESS and session.id to abc. A pair without "=" maps to "", and for "a=b=c" only "b"
        // is kept as the value.
        String[] pairs = responseEblPayString.split("&");
        Map<String, String> kvPairs = new HashMap<String, String>();
        for (String pair : pairs) {
          String[] keyValue = pair.split("=");
          kvPairs.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");

        }

        if(kvPairs.get("result").equalsIgnoreCase("SUCCESS"))
        {
          Intent intent = new Intent(PaymentChooseAndInvokeActivity.this, PaymentPageEblPay.class);
          // Forwards every extra this activity received, then adds the booking and the gateway
          // session fields the payment page needs.
          intent.putExtras(getIntent().getExtras());
          intent.putExtra("bookingsrc","flight");
          intent.putExtra("booking_SK",bookingSk);
          intent.putExtra("booking_ID","PT00000");
          intent.putExtra("multicity",getIntent().getBooleanExtra("multicity",false));
          intent.putExtra("sessionId",kvPairs.get("session.id"));
          intent.putExtra("sessionUpdateStatus",kvPairs.get("session.updateStatus"));
          intent.putExtra("sessionVersion",kvPairs.get("session.version"));
          intent.putExtra("successIndicator",kvPairs.get("successIndicator"));

          startActivity(intent);

        }else{
          progressDialog.dismiss();


          AlertDialog alertDialog = new AlertDialog.Builder(PaymentChooseAndInvokeActivity.this)
              .setMessage("Ridirect into payment gateway got failed.")
              .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                  dialog.dismiss();

                }

              }).show();
        }
      }

      @Override
      public void failure(String message) {
        // The failure path closes the dialog before showing the same alert that a non-SUCCESS
        // result shows.
        progressDialog.cancel();
        Log.e("createEBLSkyPayment", "failure: " + message);
        responseEblPayString=message.toString();
        progressDialog.dismiss();


        AlertDialog alertDialog = new AlertDialog.Builder(PaymentChooseAndInvokeActivity.this)
            .setMessage("Ridirect into payment gateway got failed.")
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

              }

            }).show();
      }
    };

    PaymentBL.createEBLSkyPayment(shadowDatabaseCallback, stringBuilder.toString(),response);
  }

  /**
   * Linear case-insensitive scan; an empty array returns false, for example "dhaka" matches an
   * entry "Dhaka".
   */
  public boolean containsCaseInsensitive(String s, String[] l) {
    for (String string : l) {
      if (string.equalsIgnoreCase(s)) {
        return true;
      }
    }
    return false;
  }


  /**
   * Expects "day MonthAbbrev year" separated by spaces, such as "5 Mar 1990". The month
   * abbreviation is parsed with the default locale and reformatted as a two-digit number before it
   * is passed to Calendar.set.
   */
  private String getAge(String dateString) {

    String[] arraydata = dateString.split(" ");

    Log.d("guestentr_D", "getAge: "+arraydata[0]+","+arraydata[1]+" "+arraydata[2]);

    Calendar dob = Calendar.getInstance();
    Calendar today = Calendar.getInstance();

    SimpleDateFormat monthformat = new SimpleDateFormat("MM");
    SimpleDateFormat monthMMM = new SimpleDateFormat("MMM");

    Date date = null;
    String monthNumber;
    try {
      date = monthMMM.parse(String.valueOf(arraydata[1]));
      monthNumber=monthformat.format(date);
    } catch (ParseException e) {
      e.printStackTrace();
      monthNumber=null;
    }

    Log.d("guestentr_D", "getAge: "+arraydata[0]+","+arraydata[1]+" "+arraydata[2]+"monthname"+monthNumber);

    dob.set(Integer.valueOf(arraydata[2]), Integer.valueOf(monthNumber), Integer
      .valueOf(arraydata[0]));

    // Subtracts one when this year's birthday is still ahead by day of year; for example, birth
    // day 100 of 1990 checked on day 50 of 2024 gives 34 - 1 = 33.
    int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

    if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)){
      age--;
    }

    String ageS=new Integer(age).toString();
    Log.d("guestentr_D", "getAge: "+ageS);
    return ageS;
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.e("guestentr_D", "onResume(); called: ");

  }

  @Override
  public void closeactivity(View view) {
    hideKeyboard();

    finish();
  }

  private void hideKeyboard() {

    // Hides the soft keyboard using the focused view's window token and then the decor view's
    // token, and does nothing when no view has focus.
    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    //Find the currently focused view, so we can grab the correct window token from it.
    View view = getCurrentFocus();
    //Nothing to hide when no view has focus
    if (view == null) {
      return;
    }
    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }
}
