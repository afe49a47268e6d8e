/*
 * Runs the screen where a flight choice is reviewed and its travellers are entered before payment.
 * onCreate reads the intent extras and several objects saved in PowerPreference files. It builds
 * one card for each flight segment and a ListView with one slot per passenger; when the user is
 * logged in, the first slot is filled from the stored profile. It then starts a convenience fee
 * request, and that request starts a fare rule request when it succeeds; the fee is added to the
 * totals on the button and in the fare bottom sheet. Passenger slots are edited in
 * FlightTravellerEntryActivity and come back through onActivityResult with request code 110.
 * gotopayment checks the terms box and every slot, then creates the booking and opens the payment
 * screen with its key and total.
 */
package com.peltalor.b2c.Flight_Module;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightFareQuoteCheckBL;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;
import com.peltalor.b2c.BusinessLogic.LoginBL.UserLoginBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.HomeNavigationActivity;
import com.peltalor.b2c.Model.FlightModel.BookingResponse;
import com.peltalor.b2c.Model.FlightModel.ConvenienceFeeResponse;
import com.peltalor.b2c.Model.FlightModel.FareCheckResponse;
import com.peltalor.b2c.Model.FlightModel.FareRule;
import com.peltalor.b2c.Model.FlightModel.FareRuleResponse;
import com.peltalor.b2c.Model.FlightModel.FlightPassengers;
import com.peltalor.b2c.Model.FlightModel.FlightResponseToFareCheck;
import com.peltalor.b2c.Model.FlightModel.FlightResult;
import com.peltalor.b2c.Model.FlightModel.FlightSearchRequest;
import com.peltalor.b2c.Model.FlightModel.FlightService;
import com.peltalor.b2c.Model.FlightModel.Flightdetail;
import com.peltalor.b2c.Model.FlightModel.TransactionFinalResponse;
import com.peltalor.b2c.Model.LoginModel.UserResponse;
import com.peltalor.b2c.Model.LoginModel.WalletResponse;
import com.peltalor.b2c.Model.TravellerModel.BookingTravellerDetailResponse;
import com.peltalor.b2c.Model.TravellerModel.BookingTravellerDetails;
import com.peltalor.b2c.Model.TravellerModel.TravellerDataFromList;
import com.peltalor.b2c.PaymentChooseAndInvokeActivity;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;
import com.peltalor.b2c.User_Module.SignInActivity;
import com.peltalor.b2c.Util.LogOutTimerUtil;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STimeUtil;
import com.peltalor.b2c.WebviewActivity;
import com.preference.PowerPreference;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Also acts as the LogOutListener for LogOutTimerUtil: the timer is restarted in onStart and on
 * every user interaction, and doLogout runs when the timer fires.
 */
public class FlightTravellerDetailActivity extends ShadowActivity implements LogOutTimerUtil.LogOutListener {

    /**
     * Log tag for the lifecycle and logout-timer messages at the end of the class.
     */
    private static final String TAG = "FlightTravDetail";
    TextView textFareRules;
    /**
     * Filled from intent extras in onCreate. departdate and returndate must be in yyyy-MM-dd form,
     * because getrelativeLayout parses them with that pattern. triptype is compared with "two"
     * when the cards are built and with "one" when booking rows are built.
     */
    String departdate, returndate, source, destination, sourceCity, destinationCity, triptype, flightclass;
    TextView texttotal;
    /**
     * Bottom bar button that shows the converted fare total plus the converted booking fee. It is
     * set once in onCreate and again when the convenience fee arrives.
     */
    Button button_totalamount;

    //booking details
    BottomSheetDialog mBottomSheetDialog;
    /**
     * Fare breakdown view, inflated once in onCreate and reused by every opening of
     * mBottomSheetDialog. It is detached from its old parent before each reuse.
     */
    View sheetView;
    LinearLayout adultlayout, childlayout, infantlayout;
    TextView baseAmtAdultDialog, taxAmtAdultDialog, ServiceFeeAdultDialog, totalAmtAdultDialog;
    TextView baseAmtChildDialog, taxAmtChildDialog, ServiceFeeChildDialog, totalAmtChildDialog;
    TextView baseAmtInfantDialog, taxAmtInfantDialog, ServiceFeeInfantDialog, totalAmtInfantDialog;
    TextView baseTotalAdult, baseTotalChild, baseTotalInfant, taxTotal, serviceFeeTotal, bookingFeeTotal;
    TextView commissionTotalTxt, netAmountTxt, showMoreOrLess, button_totalamnt;
    LinearLayout layoutadult, layoutchild, layoutinfant, layoutCommission, layoutNet;
    TextView adultPax, childPax, infantPax;
    ImageView closeDialog;

    private LinearLayout layouttotalamtinfo;
        private LinearLayout scrollviewdetail;
        /**
         * Running passenger number shared by the three title loops in onCreate, so child and
         * infant numbers continue after the adults instead of restarting at 1.
         */
        private int j;
        private RelativeLayout view_toplayout;
        EditText phoneno_et, email_et;
        EditText id_terms_condition_et;
        ArrayList<String> dummy_listadults = new ArrayList<>();
        ArrayList<String> dummy_listchild = new ArrayList<>();
        ArrayList<String> dummy_listinfant = new ArrayList<>();
        /**
         * One entry per passenger, in the order Adult, Child, Infant. It is index-aligned with
         * title_passenger, title_passenger_entry and listPassengers, and its entries decide the
         * paxType code of each slot.
         */
        ArrayList<String> traveller_type = new ArrayList<>();
        /**
         * Row labels for the passenger ListView. FlightTravelAdapter also takes its row count from
         * this list's size.
         */
        ArrayList<String> title_passenger = new ArrayList<>();
        /**
         * Header text for each slot, for example "Passenger 3 - Child". It is passed to the entry
         * screen as passengerTitle for the slot that was tapped.
         */
        ArrayList<String> title_passenger_entry = new ArrayList<>();

        /**
         * Index in flightdetail_n of the segment that became the first return card, set while the
         * cards are built in onCreate.
         */
        private int postion_main;

        /**
         * Multiplier that turns amounts from the fare objects into the wallet currency for display
         * and for the amount sent to payment. It is parsed from the login preferences.
         */
        Double walletCurrencyValue;
        String walletCurrencySymbol;

        /**
         * Selected flight loaded from the FlightService preference file. Its getResult() holds the
         * fare amounts, the airline names and the trip totals used across the screen.
         */
        FlightService result;

        /**
         * totalAmount is the converted fare total without the booking fee. The other three are
         * converted wallet figures set only by getWalletBalanceChecking.
         */
        Double availableBalance, cashBalance, creditLimit, totalAmount;
        FlightPassengers flightPassengers;
        /**
         * One TravellerDataFromList per passenger slot. onActivityResult replaces the whole list
         * with the copy returned from the entry screen, so this field is never edited in place
         * between screens.
         */
        List<TravellerDataFromList> listPassengers;
        FlightSearchRequest flightSearchRequest;

        FlightResponseToFareCheck flightResponseToFareCheck;
        FareRuleResponse fareRuleResponse;
        ConvenienceFeeResponse convenienceFeeResponse;
        FareCheckResponse fareCheckResponse;
        BookingTravellerDetailResponse bookingTravellerDetailResponse;
        /**
         * Cleared and rebuilt from listPassengers at the start of each booking call, so an earlier
         * attempt leaves no rows behind.
         */
        List<BookingTravellerDetails> bookingTravellerDetailsList ;
        /**
         * userSk is "0" when no user is logged in. It is also "0" when the login flag is set but
         * no profile JSON is stored. It is passed twice to createBookingTransaction.
         */
        String bookingSk, userSk;
        /**
         * Replaced by each method that starts a request. Callbacks dismiss whichever dialog the
         * field holds when they run, so the latest request's dialog is the one closed.
         */
        ProgressDialog progressDialog;
        int moduleId, listPosition;

        /**
         * Departure and arrival blocks of the outbound cards and of the return cards, collected by
         * getrelativeLayout according to its isoutbound_return flag.
         */
        List<RelativeLayout> outbound_flight_list_relativeLayouts = new ArrayList<>();
        List<RelativeLayout> return_flight_list_relativelayout = new ArrayList<>();
        List<ImageView> expandable_imageview_list = new ArrayList<>();
        /**
         * Starts true and switches to false at the first return segment found in onCreate. Every
         * card added after that switch is built as a return card.
         */
        boolean isoutbound_flight_layout = true, outbound_flight_visbility = false, return_flight_visbility = false;

        /**
         * Set in onCreate to true when the comma-separated airline names of the result are not all
         * equal, ignoring case.
         */
        private boolean marketingall = false;
        /**
         * Outbound segments first, then return segments. Card indexes and the position argument of
         * getrelativeLayout refer to this order.
         */
        List<Flightdetail> flightdetail_n;
    boolean roundtrip=false;
    String gender;

    ListView list_adult;
        CheckBox terms_condition_checkbox;
        TextView terms_condition_textview;
        TextView clickLogin_tv;
        String usersk = "0";
        String address_sk = "0";
        String totalDurationAll = "";
        /**
         * Convenience fee already converted to wallet currency. It stays 0.0 until the fee
         * response arrives, so totals shown earlier leave the fee out.
         */
        Double totalBookingFee = 0.0;

        private void customTextView(TextView view) {
            SpannableStringBuilder spanTxt = new SpannableStringBuilder("I accept  the ");

            spanTxt.append("Terms & Conditions ");

            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(FlightTravellerDetailActivity.this, WebviewActivity.class).putExtras(getIntent().getExtras()).putExtra("url","https://booking.example/profile/termsandconditions"));
                }
            }, spanTxt.length() - "Terms & Conditions ".length(), spanTxt.length(), 0);
            spanTxt.append(" and ");
            // Black colour from the fixed index 32 to the current end, 38, which covers the " and
            // " appended just before.
            spanTxt.setSpan(new ForegroundColorSpan(Color.BLACK), 32, spanTxt.length(), 0);

            spanTxt.append(" Privacy Policy");
            // Clickable range for the privacy text, measured back from the end just like the first
            // span.
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(FlightTravellerDetailActivity.this, WebviewActivity.class).putExtras(getIntent().getExtras()).putExtra("url","https://booking.example/profile/privacypolicy"));
                }
            }, spanTxt.length() - " Privacy Policy".length(), spanTxt.length() , 0);
            // Without LinkMovementMethod, taps on the text do not reach the ClickableSpans.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setText(spanTxt, TextView.BufferType.SPANNABLE);
        }

        @Override
        protected void attachBaseContext(Context newBase) {
            // Wraps the base context so Calligraphy can apply its font settings to the views this
            // activity inflates.
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.traveller_details_layout_n);
            view_toplayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.traveller_details_layout_n, null);

            textFareRules = findViewById(R.id.textFareRules);
            phoneno_et = findViewById(R.id.id_phoneno_et);
            email_et = findViewById(R.id.id_email_et);
            id_terms_condition_et = findViewById(R.id.id_terms_condition_et);
            scrollviewdetail = findViewById(R.id.id_scrollviewdetail);
            layouttotalamtinfo = findViewById(R.id.layouttotalamtinfo);
            button_totalamount = findViewById(R.id.button_totalamount);
            terms_condition_checkbox = findViewById(R.id.id_terms_condition_checkbox);
            terms_condition_textview = findViewById(R.id.id_terms_condition_textview);
            clickLogin_tv = findViewById(R.id.id_clickLogin);
            list_adult = findViewById(R.id.list_adult);
            listPassengers = new ArrayList<>();
            bookingTravellerDetailsList = new ArrayList<>();

            // The terms text must be set up before anything else, because the payment button
            // checks the box next to it.
            customTextView(terms_condition_textview);

            departdate = getIntent().getStringExtra("depart_date");
            source = getIntent().getStringExtra("source_final");
            destination = getIntent().getStringExtra("destination_final");
            sourceCity = getIntent().getStringExtra("source_city");
            destinationCity = getIntent().getStringExtra("destination_city");
            returndate = getIntent().getStringExtra("return_date");
            flightPassengers = (FlightPassengers) getIntent().getSerializableExtra("passenger_count");
            flightclass = getIntent().getStringExtra("flight_class");
            triptype = getIntent().getStringExtra("trip_type");
            moduleId = getIntent().getIntExtra("moduleId", 0);

            // These four objects are read from PowerPreference files, not from the intent. result
            // is dereferenced below without a null check, so onCreate depends on the FlightService
            // file being present.
            fareCheckResponse = (FareCheckResponse) PowerPreference.getFileByName("FareCheckResponse").getObject("FareCheckResponse", FareCheckResponse.class);
            flightSearchRequest = (FlightSearchRequest) PowerPreference.getFileByName("FlightSearchRequest").getObject("FlightSearchRequest", FlightSearchRequest.class);
            result = (FlightService) PowerPreference.getFileByName("FlightService").getObject("FlightService", FlightService.class);
            flightResponseToFareCheck = (FlightResponseToFareCheck) PowerPreference.getFileByName("FlightResponseToFareCheck").getObject("FlightResponseToFareCheck", FlightResponseToFareCheck.class);

            flightdetail_n = new ArrayList<>();

            // The preference file name "userlogin_pref" is also the one that doLogout clears.
            SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(this, "userlogin_pref");
            walletCurrencySymbol = sSharedPrefUtil.getValue("currency", "");
            // The stored currencyValue must be numeric. With the empty default, Double.parseDouble
            // throws NumberFormatException and onCreate stops here.
            walletCurrencyValue = Double.parseDouble(sSharedPrefUtil.getValue("currencyValue", ""));

            // The profile JSON is parsed only to get the user id. When the login flag is set but
            // no profile is stored, userSk stays unset here.
            if (sSharedPrefUtil.getValue("login", false)) {
                String user = sSharedPrefUtil.getValue("userprofile", null);
                if(user!=null) {
                    UserResponse userResponse = new Gson().fromJson(user, UserResponse.class);
                    userSk = userResponse.getId().toString();
                }
            } else {
                userSk = "0";
            }

            // Checks whether all carriers in getAname() match. For example "A,A,B" gives true,
            // "A,A" gives false, and a single name leaves the flag at its false default.
            String[] allflights = result.getResult().getAname().split(",");
            if (allflights.length > 1){
                marketingall = false;
                for(int i =1;i<allflights.length;i++){
                    if(!allflights[0].equalsIgnoreCase(allflights[i]))
                        marketingall = true;
                }
            }

            // j is set from i and then pre-incremented, so adults are numbered 1..n. The child and
            // infant loops keep incrementing the same j. For example, 2 adults and 1 child give
            // Passenger 1 - Adult, Passenger 2 - Adult, Passenger 3 - Child.
            for (int i = 0; i < flightPassengers.getAdults(); i++) {
                j = i;
                title_passenger.add("Edit passenger " + (++j) + " Details");
                title_passenger_entry.add("Passenger " + j + " - Adult");
                traveller_type.add("Adult");
            }
            for (int i = 0; i < flightPassengers.getChildren(); i++) {
                title_passenger.add("Edit passenger " + (++j) + " Details");
                title_passenger_entry.add("Passenger " + j + " - Child");
                traveller_type.add("Child");
            }
            for (int i = 0; i < flightPassengers.getInfants(); i++) {
                title_passenger.add("Edit passenger " + (++j) + " Details");
                title_passenger_entry.add("Passenger " + j + " - Infant");
                traveller_type.add("Infant");
            }

            // Return segments are appended only when the list is present and not empty, so for a
            // one-way search only outbound segments are in flightdetail_n.
            flightdetail_n.addAll(result.getFlightdetails());
            if(result.getFlightreturndetails()!=null){
                if(result.getFlightreturndetails().size() != 0)
                flightdetail_n.addAll(result.getFlightreturndetails());
            }

            // A logged-in user becomes slot 0, filled from the profile and marked as added. The
            // passport fields start blank, so gotopayment still asks for them before booking.
            if (sSharedPrefUtil.getValue("login", false)) {
                UserResponse userResponse = new Gson().fromJson(sSharedPrefUtil.getValue("userprofile", ""), UserResponse.class);
                TravellerDataFromList listPass = new TravellerDataFromList();

                listPass.setTitle(userResponse.getTitle());
                listPass.setFirstName(userResponse.getFirstName());
                listPass.setLastName(userResponse.getLastName());

            // Only the date part before "T" is kept and rewritten as dd MMM yyyy. A missing DOB
            // becomes an empty string.
            if(userResponse.getDOB() == null){
                listPass.setDOB("");
            } else {
                listPass.setDOB(STimeUtil.parsedatetimeback(userResponse.getDOB().split("T")[0], "yyyy-MM-dd", "dd MMM yyyy"));
            }

            // Without a profile country, the names are blank and the country and nationality keys
            // are 0. Otherwise both fields take the same profile country and its key.
            if(userResponse.getCountry() == null){
                listPass.setNationalityName("");
                listPass.setCountryName("");

                listPass.setCountry(0);
                listPass.setNationality(0);
                } else {
                listPass.setNationalityName(userResponse.getCountry());
                listPass.setCountryName(userResponse.getCountry());

                listPass.setCountry(userResponse.getCountrySk());
                listPass.setNationality(userResponse.getCountrySk());
                }

                listPass.setMobile(userResponse.getMobile());
                listPass.setEmail(userResponse.getEmail());
                listPass.setStateName("");

                listPass.setState(0);
                listPass.setAddress("");
                listPass.setPassportNo("");
                listPass.setPassportExpiryDate("");
                listPass.setPassportIssueCountryName("");
                listPass.setFrequentFlyerDetails("");
                listPass.setFrequenceFlyerId("");

                listPass.setIsValueAdded(true);
                // The pax codes are "1" Adult, "2" Child, "3" Infant. Later they are parsed with
                // Integer.parseInt for the booking rows. Adults are listed first, so slot 0 is an
                // adult whenever there is at least one adult.
                if (traveller_type.get(0).equalsIgnoreCase("Adult")) {
                    listPass.setPaxType("1");
                } else if (traveller_type.get(0).equalsIgnoreCase("Child")) {
                    listPass.setPaxType("2");
                } else if (traveller_type.get(0).equalsIgnoreCase("Infant")) {
                    listPass.setPaxType("3");
                }

                listPassengers.add(listPass);
            }

            // Starts after the profile slot, if there is one, and fills every remaining passenger
            // with a blank, not-added entry. For example, 3 passengers and a logged-in user give
            // one profile slot and two blank slots.
            for (int i = listPassengers.size(); i < traveller_type.size(); i++) {
                TravellerDataFromList listPass = new TravellerDataFromList();
                listPass.setTitle(0);
                listPass.setFirstName("");
                listPass.setLastName("");
                listPass.setDOB("");
                listPass.setNationalityName("");
                listPass.setMobile("");
                listPass.setEmail("");
                listPass.setCountryName("");
                listPass.setStateName("");

                listPass.setCountry(0);
                listPass.setNationality(0);
                listPass.setState(0);
                listPass.setAddress("");
                listPass.setPassportNo("");
                listPass.setPassportExpiryDate("");
                listPass.setFrequentFlyerDetails("");
                listPass.setFrequenceFlyerId("");

                // When isValueAdded is false, the row shows "Required" and gotopayment rejects the
                // booking.
                listPass.setIsValueAdded(false);

                if (traveller_type.get(i).equalsIgnoreCase("Adult")) {
                    listPass.setPaxType("1");
                } else  if (traveller_type.get(i).equalsIgnoreCase("Child")) {
                    listPass.setPaxType("2");
                } else  if (traveller_type.get(i).equalsIgnoreCase("Infant")) {
                    listPass.setPaxType("3");
                }

                listPassengers.add(listPass);
            }

            // Row count comes from title_passenger, so it equals the number of passengers from the
            // search and not the size of listPassengers.
            list_adult.setAdapter(new FlightTravelAdapter(FlightTravellerDetailActivity.this, listPassengers, title_passenger));
            // The ListView is sized to all of its rows after every adapter change, here and in
            // onActivityResult.
            setListViewHeightBasedOnChildren(list_adult);

            list_adult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent adultentryInt = new Intent(FlightTravellerDetailActivity.this, FlightTravellerEntryActivity.class);
                    adultentryInt.putExtra("depart_date", getIntent().getStringExtra("depart_date"));
                    adultentryInt.putExtra("return_date", getIntent().getStringExtra("return_date"));
                    // The whole list and the tapped position are sent, so the entry screen can
                    // edit one slot and return the complete list.
                    adultentryInt.putExtra("listPassengers", (Serializable) listPassengers);
                    adultentryInt.putExtra("listPosition", position);
                    adultentryInt.putExtra("passengertype", listPassengers.get(position).getPaxType());
                    adultentryInt.putExtra("passengerTitle", title_passenger_entry.get(position));

                    // Request code 110 sends the edited list back through onActivityResult.
                    startActivityForResult(adultentryInt, 110);
                }
            });

            // Segment 0 always gets a card with its header block visible and the outbound heading.
            scrollviewdetail.addView(getrelativeLayout(0, result.getResult(), flightdetail_n, true, isoutbound_flight_layout));
            if (flightdetail_n.size() > 1) {
                for (int i = 1; i < flightdetail_n.size(); i++) {
                    // Only round trips ("two") look for the return leg. A later segment that
                    // departs from the searched destination starts the return cards; for
                    // destination DXB, a departure from XNB also counts. For example, with search
                    // A to B and segments A-C, C-B, B-C, C-A, segment 2 opens the return cards and
                    // segment 3 follows as a return card with its header hidden.
                    if (triptype.equalsIgnoreCase("two")) {
                        String dest_cityname = destination;
                        String fromcitycode = flightdetail_n.get(i).getFromairportcode();
                        Log.d("SRC_D", "dest_cityname : " + dest_cityname + "  fromcitycode : " + fromcitycode);

                        // The DXB case accepts two departure codes as the start of the return leg;
                        // every other destination accepts only its own code.
                        if (dest_cityname.equalsIgnoreCase("DXB")) {
                            if (fromcitycode.equalsIgnoreCase("XNB")) {
                                postion_main = i;
                                isoutbound_flight_layout = false;
                                scrollviewdetail.addView(getrelativeLayout(i, result.getResult(), flightdetail_n, true, isoutbound_flight_layout));
                            } else if (dest_cityname.equalsIgnoreCase(fromcitycode)) {
                                postion_main = i;
                                isoutbound_flight_layout = false;
                                scrollviewdetail.addView(getrelativeLayout(i, result.getResult(), flightdetail_n, true, isoutbound_flight_layout));
                            } else {
                                // Segments that do not start the return leg get their header block
                                // hidden. The heading side still follows isoutbound_flight_layout,
                                // so segments after the return start are shown as return cards.
                                scrollviewdetail.addView(getrelativeLayout(i, result.getResult(), flightdetail_n, false, isoutbound_flight_layout));
                            }
                        } else {
                            if (dest_cityname.equalsIgnoreCase(fromcitycode)) {
                                postion_main = i;
                                isoutbound_flight_layout = false;
                                scrollviewdetail.addView(getrelativeLayout(i, result.getResult(), flightdetail_n, true, isoutbound_flight_layout));
                            } else {
                                scrollviewdetail.addView(getrelativeLayout(i, result.getResult(), flightdetail_n, false, isoutbound_flight_layout));
                            }
                        }
                    } else {
                        // On trips other than "two", every segment after the first is a
                        // continuation card with an outbound heading and a hidden header block.
                        scrollviewdetail.addView(getrelativeLayout(i, result.getResult(), flightdetail_n, false, isoutbound_flight_layout));
                    }
                }
            }

            // TotalAmt is converted with walletCurrencyValue; for example, 200.00 * 3.5 = 700.00.
            // totalBookingFee is still 0.0 here. It is added, converted, once the convenience
            // fee arrives.
            totalAmount = Double.parseDouble(result.getResult().getTotalAmt()) * walletCurrencyValue;
            // At this point totalBookingFee is still 0.0, so the button shows only the converted
            // fare until the fee response updates it.
            button_totalamount.setText(walletCurrencySymbol + " " + String.format("%.2f", (totalAmount + totalBookingFee)));

            //Fare Breakdown Codes
            mBottomSheetDialog = new BottomSheetDialog(this);
            // Inflated once. The click listener below refills these views and shows the same view
            // again at each opening.
            sheetView = getLayoutInflater().inflate(R.layout.alert_fare_breakup_bottom, null);

            layoutadult = (LinearLayout) sheetView.findViewById(R.id.layoutadult);
            layoutchild = (LinearLayout) sheetView.findViewById(R.id.layoutchild);
            layoutinfant = (LinearLayout) sheetView.findViewById(R.id.layoutinfant);
            adultlayout = (LinearLayout) sheetView.findViewById(R.id.adultlayout);
            childlayout = (LinearLayout) sheetView.findViewById(R.id.childlayout);
            infantlayout = (LinearLayout) sheetView.findViewById(R.id.infantlayout);
            layoutCommission = (LinearLayout) sheetView.findViewById(R.id.layoutCommission);
            layoutNet = (LinearLayout) sheetView.findViewById(R.id.layoutNet);

            baseAmtAdultDialog = (TextView) sheetView.findViewById(R.id.adultBase);
            baseAmtChildDialog = (TextView) sheetView.findViewById(R.id.childBase);
            baseAmtInfantDialog = (TextView) sheetView.findViewById(R.id.infantBase);

            taxAmtAdultDialog = (TextView) sheetView.findViewById(R.id.adultTax);
            taxAmtChildDialog = (TextView) sheetView.findViewById(R.id.childTax);
            taxAmtInfantDialog = (TextView) sheetView.findViewById(R.id.infantTax);

            ServiceFeeAdultDialog = (TextView) sheetView.findViewById(R.id.adultServiceFee);
            ServiceFeeChildDialog = (TextView) sheetView.findViewById(R.id.childServiceFee);
            ServiceFeeInfantDialog = (TextView) sheetView.findViewById(R.id.infantServiceFee);

            totalAmtAdultDialog = (TextView) sheetView.findViewById(R.id.adultTotal);
            totalAmtChildDialog = (TextView) sheetView.findViewById(R.id.childTotal);
            totalAmtInfantDialog = (TextView) sheetView.findViewById(R.id.infantTotal);

            adultPax = (TextView) sheetView.findViewById(R.id.adultPax);
            childPax = (TextView) sheetView.findViewById(R.id.childPax);
            infantPax = (TextView) sheetView.findViewById(R.id.infantPax);

            baseTotalAdult = (TextView) sheetView.findViewById(R.id.adultBaseTotal);
            baseTotalChild = (TextView) sheetView.findViewById(R.id.childBaseTotal);
            baseTotalInfant = (TextView) sheetView.findViewById(R.id.infantBaseTotal);

            taxTotal = (TextView) sheetView.findViewById(R.id.taxTotal);
            serviceFeeTotal = (TextView) sheetView.findViewById(R.id.serviceFeeTotal);
            bookingFeeTotal = (TextView) sheetView.findViewById(R.id.bookingFeeTotal);
            button_totalamnt = (TextView) sheetView.findViewById(R.id.button_totalamnt);
            commissionTotalTxt = (TextView) sheetView.findViewById(R.id.commissionTotal);
            netAmountTxt = (TextView) sheetView.findViewById(R.id.netAmount);
            showMoreOrLess = (TextView) sheetView.findViewById(R.id.showMoreOrLess);

            button_totalamnt = (TextView) sheetView.findViewById(R.id.button_totalamnt);
            // Shows the same text as the bottom button. It is updated again together with that
            // button when the fee arrives.
            button_totalamnt.setText(walletCurrencySymbol + " " + String.format("%.2f", (totalAmount + totalBookingFee)));

            closeDialog = (ImageView) sheetView.findViewById(R.id.closeDialog);
            // All breakdown values are recomputed from result at each tap. Per-person amounts stay
            // in the source currency until they are multiplied by walletCurrencyValue for display.
            layouttotalamtinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isAgentFee = false;
                    Double baseAmountAdult, baseAmountChild, baseAmountInfant;

                    Double taxAmtAdult = 0.0, taxAmtChild = 0.0, taxAmtInfant = 0.0;

                    Double serviceFeeAdult = 0.0, serviceFeeChild = 0.0, serviceFeeInfant = 0.0;

                    Double totalAdutFare, totalChildFare, totalInfantFare;

                    // Child and infant sections are hidden at each opening and shown again below
                    // only when their counts are non-zero.
                    layoutchild.setVisibility(View.GONE);
                    layoutinfant.setVisibility(View.GONE);
                    childlayout.setVisibility(View.GONE);
                    infantlayout.setVisibility(View.GONE);

                    int adult = flightPassengers.getAdults();
                    int child = flightPassengers.getChildren();
                    int infant = flightPassengers.getInfants();

                    // Counts are shown as "Adult*2"-style labels, even for types whose sections
                    // stay hidden.
                    adultPax.setText("Adult*" + adult);
                    childPax.setText("Child*" + child);
                    infantPax.setText("Infant*" + infant);

                    // Adult base, tax and service fee are per-person strings parsed from the fare
                    // result.
                    if (flightPassengers.getAdults() != 0) {
                        layoutadult.setVisibility(View.VISIBLE);
                        adultlayout.setVisibility(View.VISIBLE);
                        baseAmountAdult = Double.parseDouble(result.getResult().getAdtBase());

                        if (isAgentFee){
                            taxAmtAdult = (Double.parseDouble(result.getResult().getAdtTax())+Double.parseDouble(result.getResult().getAdtServiceFee())+Double.parseDouble(result.getResult().getAgentServiceFee())/ (adult + child + infant));
                            ServiceFeeAdultDialog.setVisibility(View.INVISIBLE);
                        } else {
                        taxAmtAdult = Double.parseDouble(result.getResult().getAdtTax());
                            serviceFeeAdult = Double.parseDouble(result.getResult().getAdtServiceFee());
                            ServiceFeeAdultDialog.setVisibility(View.VISIBLE);
                        }

                        baseAmtAdultDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f", (baseAmountAdult * walletCurrencyValue)));
                        taxAmtAdultDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f", (taxAmtAdult * walletCurrencyValue)));
                        ServiceFeeAdultDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f", (serviceFeeAdult * walletCurrencyValue)));

                        // Per-person total in the source currency, converted only for display. For
                        // example, base 100, tax 20, fee 5 and rate 3.5 show 437.50.
                        totalAdutFare = (baseAmountAdult + taxAmtAdult + serviceFeeAdult);
                        totalAmtAdultDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f", (totalAdutFare * walletCurrencyValue)));

                        // Base total for all adults. For example, base 100, 2 adults and rate 3.5
                        // give 700.00.
                        baseTotalAdult.setText(walletCurrencySymbol + "   " + String.format("%.2f", (baseAmountAdult * adult * walletCurrencyValue)));
                    }

                    // Same steps as the adult section, using the child fare strings and the child
                    // count.
                    if (flightPassengers.getChildren() != 0) {
                        layoutchild.setVisibility(View.VISIBLE);
                        childlayout.setVisibility(View.VISIBLE);
                        baseAmountChild = Double.parseDouble(result.getResult().getChdBase());


                        if (isAgentFee){
                            taxAmtChild = (Double.parseDouble(result.getResult().getChdTax())+Double.parseDouble(result.getResult().getChdServiceFee())+Double.parseDouble(result.getResult().getAgentServiceFee())/ (adult + child + infant));
                            ServiceFeeChildDialog.setVisibility(View.INVISIBLE);
                        } else {
                        taxAmtChild = Double.parseDouble(result.getResult().getChdTax());
                            serviceFeeChild = Double.parseDouble(result.getResult().getChdServiceFee());
                            ServiceFeeChildDialog.setVisibility(View.VISIBLE);
                        }

                        baseAmtChildDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f", (baseAmountChild * walletCurrencyValue)));
                        taxAmtChildDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f", (taxAmtChild * walletCurrencyValue)));
                        ServiceFeeChildDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f", (serviceFeeChild * walletCurrencyValue)));

                        totalChildFare = (baseAmountChild + taxAmtChild + serviceFeeChild);
                        totalAmtChildDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f", (totalChildFare * walletCurrencyValue)));

                        baseTotalChild.setText(walletCurrencySymbol + "   " + String.format("%.2f", (baseAmountChild * child * walletCurrencyValue)));
                    }

                    // Same steps again for infants, using the infant fare strings and the infant
                    // count.
                    if (flightPassengers.getInfants() != 0) {
                        layoutinfant.setVisibility(View.VISIBLE);
                        infantlayout.setVisibility(View.VISIBLE);
                        baseAmountInfant = Double.parseDouble(result.getResult().getInfBase());

                        if (isAgentFee){
                            taxAmtInfant = (Double.parseDouble(result.getResult().getInfTax())+Double.parseDouble(result.getResult().getInfServiceFee())+Double.parseDouble(result.getResult().getAgentServiceFee())/ (adult + child + infant));
                            ServiceFeeInfantDialog.setVisibility(View.INVISIBLE);
                        } else {
                        taxAmtInfant = Double.parseDouble(result.getResult().getInfTax());
                            serviceFeeInfant = Double.parseDouble(result.getResult().getInfServiceFee());
                            ServiceFeeInfantDialog.setVisibility(View.VISIBLE);
                        }

                        baseAmtInfantDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f", (baseAmountInfant * walletCurrencyValue)));
                        taxAmtInfantDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f", (taxAmtInfant * walletCurrencyValue)));
                        ServiceFeeInfantDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f", (serviceFeeInfant * walletCurrencyValue)));

                        totalInfantFare = (baseAmountInfant + taxAmtInfant + serviceFeeInfant);
                        totalAmtInfantDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f", (totalInfantFare * walletCurrencyValue)));

                        baseTotalInfant.setText(walletCurrencySymbol + "   " + String.format("%.2f", (baseAmountInfant * infant * walletCurrencyValue)));
                    }

                    // Tax and service totals are weighted by passenger count and then converted.
                    // For example, tax 20 per adult, 2 adults and rate 3.5 give 140.00. Types with
                    // a zero count add nothing, because their amounts stay 0.0.
                    Double totalTax = (taxAmtAdult*adult + taxAmtChild*child + taxAmtInfant*infant);
                    taxTotal.setText(walletCurrencySymbol + "   " + String.format("%.2f", (totalTax * walletCurrencyValue)));

                    Double totalServiceFee = (serviceFeeAdult*adult + serviceFeeChild*child + serviceFeeInfant*infant);
                    serviceFeeTotal.setText(walletCurrencySymbol + "   " + String.format("%.2f", (totalServiceFee * walletCurrencyValue)));

                    // The booking fee is printed without a multiplier because totalBookingFee is
                    // already in wallet currency.
                    bookingFeeTotal.setText(walletCurrencySymbol + "   " + String.format("%.2f", totalBookingFee));

                    // Commission and net rows start hidden at each opening; only the Show More
                    // toggle reveals them.
                    layoutCommission.setVisibility(View.GONE);
                    layoutNet.setVisibility(View.GONE);

                    // The toggle decides what to do from its current label: "Show More" expands
                    // and "Show Less" collapses. Text other than these two does nothing.
                    showMoreOrLess.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (showMoreOrLess.getText().toString().equalsIgnoreCase("Show More")) {
                                showMoreOrLess.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_minus_btn, 0);
                                showMoreOrLess.setText("Show Less");
                                layoutCommission.setVisibility(View.VISIBLE);
                                layoutNet.setVisibility(View.VISIBLE);
                            } else if (showMoreOrLess.getText().toString().equalsIgnoreCase("Show Less")) {
                                showMoreOrLess.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus, 0);
                                showMoreOrLess.setText("Show More");
                                layoutCommission.setVisibility(View.GONE);
                                layoutNet.setVisibility(View.GONE);
                            }
                        }
                    });

                    closeDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mBottomSheetDialog.dismiss();
                        }
                    });

                    // A view can have only one parent. Without detaching it from the previous
                    // sheet, the second setContentView would throw IllegalStateException.
                    if (sheetView.getParent() != null)
                        ((ViewGroup) sheetView.getParent()).removeView(sheetView);
                    mBottomSheetDialog.setContentView(sheetView);
                    mBottomSheetDialog.show();
                }
            });

        // Leaves the non-cancelable progress dialog open. It is closed by the fare rule callback
        // or by one of the error dialogs.
        callGetConvenienceFeeAPI();

        // fareRuleResponse stays null until the fare rule request succeeds, so an early tap, or a
        // tap after a failed request, shows the failure alert.
        textFareRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<FareRule> fareRule = new ArrayList<FareRule>();
                if (fareRuleResponse != null) {
                    fareRule = fareRuleResponse.getFareRule();

                    Intent intent = new Intent(FlightTravellerDetailActivity.this, FlightFareRuleActivity.class);
                    // The rule list is passed as a Serializable extra, so FlightFareRuleActivity
                    // receives its own copy.
                    intent.putExtra("fareRule", (Serializable) fareRule);
                    startActivity(intent);
                    overridePendingTransition(R.anim.animright, R.anim.animleft);
                } else {
                    showFareRuleFailed();
                }
            }
        });

        }//OnCreate Ends

        /**
         * Runs only after the convenience fee succeeds. It dismisses the progress dialog that
         * callGetConvenienceFeeAPI opened, so both requests share one dialog.
         */
        private void callFlightBookingFareRuleAPI() {
            FlightFareQuoteCheckBL.fareRule(new ShadowDatabaseCallback() {
                @Override
                public void success(Object response) {
                    progressDialog.dismiss();

                    Log.e("jordan", "success:callFlightBookingFareRuleAPI " + response.toString());
                    String res = response.toString();
                    // Strips anything between angle brackets before the emptiness check, so a
                    // reply made only of markup counts as empty. The JSON parse below still uses
                    // the unmodified response.
                    res = res.replaceAll("\\<.*?\\>", "");
                    res = res.trim();

                    // A reply whose fareRule is explicitly null is treated as a failure;
                    // fareRuleResponse stays null and the alert is shown.
                    if (res != null && !res.equals("") && !TextUtils.isEmpty(res) && res != null &&
                    !res.contains("\"fareRule\":null")) {
                        fareRuleResponse = new Gson().fromJson(response.toString(), FareRuleResponse.class);
                        // Saves the parsed rules under the name FareRuleResponse in a
                        // PowerPreference file.
                        PowerPreference.getFileByName("FareRuleResponse").putObject("FareRuleResponse", fareRuleResponse);
                    } else {
                        showFareRuleFailed();
                    }
                }

                @Override
                public void failure(String response) {
                    // On failure the dialog closes and the error is only logged. The missing rules
                    // show up later as the alert raised from textFareRules.
                    progressDialog.dismiss();
                    try {
                        Log.e("_D", "failure: callFlightBookingFareRuleAPI" + response.toString());
                    } catch (Exception e) {

                    }
                }
            }, flightResponseToFareCheck, flightSearchRequest);
        }

    /**
     * First request of the loading chain. The unconverted fare total is sent with it, and on
     * success it calls callFlightBookingFareRuleAPI.
     */
    private void callGetConvenienceFeeAPI(){
        // Non-cancelable, both by back press and by outside taps, so the screen stays blocked
        // until the chain ends in a dismiss or an error alert.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false); // disable dismiss by back press
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FlightModuleBL.getConvenienceFee(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
            Log.e("jordan","success:getConvenienceFee "+response.toString());
            String res = response.toString();
            res = res.trim();

            // A blank reply, or one that parses to null, goes to the server error alert, and the
            // fare rule request is not made.
            if (res!=null && !res.equals("") && !TextUtils.isEmpty(res) && res != null){
                convenienceFeeResponse = new Gson().fromJson(response.toString(), ConvenienceFeeResponse.class);
                PowerPreference.getFileByName("ConvenienceFeeResponse").putObject("ConvenienceFeeResponse",convenienceFeeResponse);

                if (convenienceFeeResponse != null) {
                    // The button total and the fare sheet's total are recalculated with the fee
                    // added; the fee is converted like the fare.
                    totalBookingFee = convenienceFeeResponse.getAmount() * walletCurrencyValue;
                    // Recomputes the same converted fare as totalAmount from result and adds the
                    // converted fee.
                    Double var_totalAmount = Double.parseDouble(result.getResult().getTotalAmt()) * walletCurrencyValue;
                    button_totalamount.setText(walletCurrencySymbol + " " + String.format("%.2f", (var_totalAmount + totalBookingFee)));
                    button_totalamnt.setText(walletCurrencySymbol + " " + String.format("%.2f", (var_totalAmount + totalBookingFee)));
                    // Starting the fare rule request here keeps the two calls in order and lets
                    // that callback close the shared dialog.
                    callFlightBookingFareRuleAPI();
                } else {
                    gotoServerError();
                }
            } else {
                gotoServerError();
            }
        }

        @Override
        public void failure(String response) {
            // The alert is shown before the logging, whose failure is swallowed, so the user sees
            // the error even if the message is null.
            gotoServerError();
            try{
            Log.e("_D", "failure: getConvenienceFee" + response.toString());
        }catch (Exception e){

        }
        }
    }, Double.parseDouble(result.getResult().getTotalAmt()));
    }

        /**
         * Closes the loading dialog and shows a non-cancelable notice. The user stays on this
         * screen and the rules are not requested again.
         */
        private void showFareRuleFailed() {
            // Depends on progressDialog having been created, which onCreate does through
            // callGetConvenienceFeeAPI before any path reaches here.
            if (progressDialog.isShowing())
                progressDialog.dismiss();

            AlertDialog.Builder builder
                    = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage("Fare rule check got failed");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }

        /**
         * Same pattern as showFareRuleFailed: the blocking dialog closes and an OK-only notice
         * appears. The screen is not closed.
         */
        private void gotoServerError() {
            if (progressDialog.isShowing())
                progressDialog.dismiss();

            AlertDialog.Builder builder= new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage("Server Error");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }

        /**
         * Builds one segment card from flightdetails.get(position). isoutbound_flight decides
         * whether the card's header block stays visible. isoutbound_return picks the outbound or
         * return heading, the stop and duration fields, and the list that receives the card's
         * times block.
         */
        public View getrelativeLayout(final int position, FlightResult result, final List<Flightdetail> flightdetails, boolean isoutbound_flight, boolean isoutbound_return) {
            final RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.content_flight_review_traveller, null);
            final LinearLayout id_flight_review_layout1 = relativeLayout.findViewById(R.id.id_flight_review_layout1);
            final RelativeLayout layout_deparrivaltime = relativeLayout.findViewById(R.id.layout_deparrivaltime);

            final TextView id_flight_review_from_textview = relativeLayout.findViewById(R.id.id_flight_review_from_textview);
            final TextView id_flight_review_date_textview = relativeLayout.findViewById(R.id.id_flight_review_date_textview);
            final TextView id_flight_review_isreturn_textview = relativeLayout.findViewById(R.id.id_outbound_return_flight_tv);

            final TextView id_flight_review_to_textview = relativeLayout.findViewById(R.id.id_flight_review_to_textview);
            final TextView id_flight_review_total_Duration_textview = relativeLayout.findViewById(R.id.id_flight_review_total_Duration_textview);

            final TextView id_number_of_stop = relativeLayout.findViewById(R.id.id_number_of_stop);

            final TextView id_total_duration_textview = relativeLayout.findViewById(R.id.id_total_duration_textview);
            final TextView id_total_class_textview = relativeLayout.findViewById(R.id.id_total_class_textview);

            final TextView id_flight_review_depature_time_textview = relativeLayout.findViewById(R.id.id_flight_review_depature_time_textview);
            final TextView id_flight_review_city_textview = relativeLayout.findViewById(R.id.id_flight_review_city_textview);

            final TextView id_flight_review_airline_name_textview = relativeLayout.findViewById(R.id.id_flight_review_airline_name_textview);
            final TextView id_flight_review_arrival_time_textview = relativeLayout.findViewById(R.id.id_flight_review_arrival_time_textview);

            final ImageView id_airline_icon_detail = relativeLayout.findViewById(R.id.id_airline_icon_detail);
            final TextView id_flight_review_depature_date_textview = relativeLayout.findViewById(R.id.id_flight_review_depature_date_textview);
            final TextView id_flight_review_arrival_date_textview = relativeLayout.findViewById(R.id.id_flight_review_arrival_date_textview);
            final TextView id_checkin_baggage_value = relativeLayout.findViewById(R.id.id_checkin_baggage_value);
            final TextView id_cabin_baggage_value = relativeLayout.findViewById(R.id.id_cabin_baggage_value);
            final TextView id_flight_review_depature_airport_textview = relativeLayout.findViewById(R.id.id_flight_review_depature_airport_textview);
            final TextView id_flight_review_depature_terminal_textview = relativeLayout.findViewById(R.id.id_flight_review_depature_terminal_textview);
            final TextView id_flight_review_arrival_airport_textview = relativeLayout.findViewById(R.id.id_flight_review_arrival_airport_textview);
            final TextView id_flight_review_arrival_terminal_textview = relativeLayout.findViewById(R.id.id_flight_review_arrival_terminal_textview);

            result.getCarrier().split("~");
            final TextView flightClass = relativeLayout.findViewById(R.id.id_flight_class_textview);
            final TextView faretype = relativeLayout.findViewById(R.id.id_fare_type);
            // The cabin class comes from the intent extra and not from the segment.
            flightClass.setText( "("+flightclass+")");
            // This part is outside the try block. The fare type must be non-null and non-empty, or
            // substring and equalsIgnoreCase throw in onCreate. Casing is normalised: "REFUNDABLE"
            // becomes "Refundable", with four trailing spaces only for that value.
            String fareType = result.getFaretype();
            if(fareType.equalsIgnoreCase("Refundable")) {
                faretype.setText(fareType.substring(0, 1).toUpperCase() + fareType.substring(1).toLowerCase()+ "    ");
            }else{
                faretype.setText(fareType.substring(0, 1).toUpperCase() + fareType.substring(1).toLowerCase());
            }

            final TextView id_flight_review_dest_city_name_textview = relativeLayout.findViewById(R.id.id_flight_review_dest_city_name_textview);

            // Outbound headings use the source and destination cities and the depart date. The
            // block below swaps them for return cards.
            id_flight_review_from_textview.setText("Depart from " + sourceCity);
            id_flight_review_to_textview.setText("to " + destinationCity);
            id_flight_review_date_textview.setText(STimeUtil.parsedatetimeback(departdate, "yyyy-MM-dd", "dd MMM yyyy") + " - ");

            // Every return card gets reversed cities and the return date in its header.
            if (!isoutbound_return) {
                id_flight_review_from_textview.setText("Depart from " + destinationCity);
                id_flight_review_to_textview.setText("to " + sourceCity);
                id_flight_review_date_textview.setText(STimeUtil.parsedatetimeback(returndate, "yyyy-MM-dd", "dd MMM yyyy") + " - ");

            }

            // Any exception while reading segment fields is logged. The card is still returned
            // with whatever fields were set before the failure.
            try {
                // The operating code "H1" gets a fixed carrier name. Other segments use their
                // airline name, followed by the marketing code and the flight number.
                if (flightdetails.get(position).getOperating().equals("H1")) {
                    id_flight_review_airline_name_textview.setText("Hahn Air " + flightdetails.get(position).getMarketing() + " " + flightdetails.get(position).getFlightNumber());
                } else {
                    id_flight_review_airline_name_textview.setText(flightdetails.get(position).getAirlineName() + " " + flightdetails.get(position).getMarketing() +  " " + flightdetails.get(position).getFlightNumber());
                }

                // City labels take the form "Name (CODE)", built from the segment's from and to
                // fields.
                String destcode = flightdetails.get(position).getTocity();
                String from_loc = flightdetails.get(position).getFromcity();

                String destcity = flightdetails.get(position).getToCityName();
                String fromcity = flightdetails.get(position).getFromCityName();

                id_flight_review_dest_city_name_textview.setText(destcity +" (" + destcode +")");
                id_flight_review_city_textview.setText(fromcity +" (" +from_loc +")");

                // Shortens duration units by deleting "rs" and "ins". For example, "2 hrs 30 mins"
                // becomes "2 h 30 m".
                id_total_duration_textview.setText(flightdetails.get(position).getDuration().replace("rs", "").replace("ins", ""));
                id_total_class_textview.setText(flightdetails.get(position).getRbd() + " Class");

                id_flight_review_depature_time_textview.setText(flightdetails.get(position).getDeparturedatetime());

                id_flight_review_arrival_time_textview.setText(flightdetails.get(position).getArrivaldatetime());

                // Only the first ten characters, the yyyy-MM-dd part, are parsed. Shorter date
                // strings throw and end the card's filling through the catch.
                id_flight_review_depature_date_textview.setText(STimeUtil.parsedatetimeback(flightdetails.get(position).getDeparturedate().substring(0, 10), "yyyy-MM-dd", "E, dd MMM yyyy"));
                id_flight_review_arrival_date_textview.setText(STimeUtil.parsedatetimeback(flightdetails.get(position).getArrivaldate().substring(0, 10), "yyyy-MM-dd", "E, dd MMM yyyy"));

                id_flight_review_depature_airport_textview.setText(flightdetails.get(position).getFromAirportName());
                id_flight_review_arrival_airport_textview.setText(flightdetails.get(position).getToAirprtName());

                id_flight_review_depature_terminal_textview.setText("Terminal - " + flightdetails.get(position).getTerminal());
                id_flight_review_arrival_terminal_textview.setText("Terminal - " + flightdetails.get(position).getArrivalTerminal());

                // Both baggage values come from the segment's BaggageAllowance, which must be
                // non-null for these lines to run.
                id_checkin_baggage_value.setText("CheckIn Baggage - " + flightdetails.get(position).getBaggageAllowance().getCheckInBaggage());
                id_cabin_baggage_value.setText("Cabin Baggage - " + flightdetails.get(position).getBaggageAllowance().getCabinBaggage());
                // The airline logo is looked up by the segment's marketing code, with the airplane
                // drawable as placeholder while loading or if nothing loads.
                Glide.with(this)
                        .load("https://b2b.booking.example/Content/images/Airline/" + flightdetails.get(position).getMarketing() + ".gif")
                        .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_airplane))
                        .into(id_airline_icon_detail);

                // Continuation segments hide the header block, so only the first card of each
                // direction shows the route heading.
                if (!(isoutbound_flight)) {
                    id_flight_review_layout1.setVisibility(View.GONE);
                }

                // Stops and total duration come from the trip-level result, not the segment:
                // outbound values here, return values in the else branch.
                if (isoutbound_return) {

                    id_number_of_stop.setText(result.getStop());
                    id_flight_review_total_Duration_textview.setText(result.getTotalDuration() + " - ");
                    outbound_flight_list_relativeLayouts.add(layout_deparrivaltime);
                } else {
                    id_number_of_stop.setText(result.getReturnstops());
                    id_flight_review_total_Duration_textview.setText(result.getTotalReturnDuration() + " - ");
                    id_flight_review_isreturn_textview.setText("Return Flight Details");
                    return_flight_list_relativelayout.add(layout_deparrivaltime);
                }

            } catch (Exception e) {
                Log.e("jordan", e.toString());
            }
            return relativeLayout;
        }
        /**
         * Starts the entry screen with this screen's extras only. It uses the same request code
         * 110, so its result goes through the same handler as a row tap.
         */
        public void addtraveller(View view) {
            Intent adultentryInt = new Intent(FlightTravellerDetailActivity.this, FlightTravellerEntryActivity.class);
            adultentryInt.putExtras(getIntent().getExtras());
            startActivityForResult(adultentryInt, 110);
        }



        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {

            if (requestCode == 121) {
                if (data != null) {
                    final String name = data.getStringExtra("loggedIn");
                }
            }

            // Results from the entry screen carry the full passenger list and the slot index. When
            // data is null, the current list is kept unchanged.
            if (requestCode == 110) { // result from FlightTravellerEntryActivity
                if (data != null) {
                    final String passengertype = data.getStringExtra("passengertype");
                    // Replaces the field with the returned copy. The adapter is rebuilt below
                    // because the old one still points to the previous list.
                    listPassengers = (List<TravellerDataFromList>) data.getSerializableExtra("listPassengers");
                    listPosition = data.getIntExtra("listPosition", 0);

                    // Result code 1 resets the slot at listPosition to blank and not added, so its
                    // row shows "Required" again. The nationality key is not reset here.
                    if(resultCode == 1) {
                        listPassengers.get(listPosition).setTitle(0);
                        listPassengers.get(listPosition).setFirstName("");
                        listPassengers.get(listPosition).setLastName("");
                        listPassengers.get(listPosition).setDOB("");
                        listPassengers.get(listPosition).setNationalityName("");
                        listPassengers.get(listPosition).setMobile("");
                        listPassengers.get(listPosition).setEmail("");
                        listPassengers.get(listPosition).setCountryName("");
                        listPassengers.get(listPosition).setStateName("");

                        listPassengers.get(listPosition).setCountry(0);
                        listPassengers.get(listPosition).setState(0);
                        listPassengers.get(listPosition).setAddress("");
                        listPassengers.get(listPosition).setPassportNo("");
                        listPassengers.get(listPosition).setPassportExpiryDate("");
                        listPassengers.get(listPosition).setFrequentFlyerDetails("");
                        listPassengers.get(listPosition).setFrequenceFlyerId("");

                        listPassengers.get(listPosition).setIsValueAdded(false);
                    }
                    list_adult.setAdapter(new FlightTravelAdapter(FlightTravellerDetailActivity.this, listPassengers, title_passenger));
                    setListViewHeightBasedOnChildren(list_adult);
                }
            }
        }

        /**
         * Gives a ListView a fixed height equal to the sum of its rows, so it shows every row at
         * once. Without an adapter it does nothing.
         */
        public static void setListViewHeightBasedOnChildren(ListView listView) {
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                return;
            }

            int totalHeight = 0;
            View view = null;
            // Each row is inflated and measured with no width or height limit. For example, three
            // 60 px rows with a 2 px divider give 180 + 2 * 2 = 184.
            for (int i = 0; i < listAdapter.getCount(); i++) {
                view = listAdapter.getView(i, null, listView);
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.UNSPECIFIED);
                totalHeight += view.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            listView.setLayoutParams(params);
            listView.requestLayout();
        }

        /**
         * Returns to the home screen with CLEAR_TOP and an intentFrom marker, then finishes this
         * activity so it is not left on the back stack.
         */
        public void gotosearchagain(View view) {
            Intent intent = new Intent(FlightTravellerDetailActivity.this, HomeNavigationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("intentFrom", "travellerDetail");
            startActivity(intent);
            finish();
        }

        /**
         * Gate before booking. The terms box must be checked, and each slot must be marked added
         * and have a passport number and expiry. The first failing traveller is named by its
         * 1-based number and the booking does not start.
         */
        public void gotopayment(View view) {
            if (!terms_condition_checkbox.isChecked()) {
                id_terms_condition_et.setFocusable(true);
                id_terms_condition_et.requestFocus();
                showsnack("Kindly agree to Terms and Conditions.",view);
            } else {
                for(int i=0; i<listPassengers.size(); i++) {
                    if(!listPassengers.get(i).getIsValueAdded()) {
                        showsnack("Add the required details for Traveller " + (i + 1),view);
                        return;
                    } else if(listPassengers.get(i).getPassportNo().equalsIgnoreCase("") || listPassengers.get(i).getPassportExpiryDate().equalsIgnoreCase("")){
                        showsnack("Add passport details for Traveller " + (i + 1),view);
                        return;
                    }
                }

                // Always requests ticketing mode (true). The booking key is then taken from the
                // raw reply in callCreateAPIBookingTransaction.
                callCreateAPIBookingTransaction(true);
            }
        }

    /**
     * Gets the agent wallet for userSk, converts the balances with walletCurrencyValue and, if the
     * balance is large enough, creates the booking in ticketing or hold mode.
     */
    public void getWalletBalanceChecking() {
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        UserLoginBL.getAgentWallet(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                progressDialog.dismiss();
                Log.e("_D", "Login success: " + response.toString());
                WalletResponse walletResponse = new Gson().fromJson(response.toString(), WalletResponse.class);
                availableBalance = walletResponse.getAvailableBalance() * walletCurrencyValue;
                cashBalance = walletResponse.getCashBalance() * walletCurrencyValue;
                creditLimit = walletResponse.getCreditLimit() * walletCurrencyValue;

                // Strict comparison against the converted fare without the booking fee. A balance
                // exactly equal to totalAmount gets the insufficient balance alert.
                if (availableBalance > totalAmount) {

                    // The auto-ticketing flag of the fare result decides whether the booking is
                    // created with ticketing (true) or as a hold (false).
                    if (result.getResult().getIsAutoTicketting()) {
                        callCreateBookingTransaction(true);
                    } else {
                        //Auto ticketting would be false
                        callCreateBookingTransaction(false);
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FlightTravellerDetailActivity.this);
                    builder.setMessage("You do not have sufficient balance for issue this ticket.")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }

            @Override
            public void failure(String response) {
                // A failed wallet request only logs and closes the dialog; no booking starts and
                // no message is shown.
                Log.e("_D", "Login failure: " + response.toString());
                progressDialog.dismiss();
            }
        },userSk);
    }

        /**
         * Converts every passenger slot into a BookingTravellerDetails row and sends the booking.
         * On success the raw reply is used as the booking key for the payment screen.
         */
        private void callCreateAPIBookingTransaction(boolean isPaymentMode) {
        hideKeyboard();
        progressDialog=new ProgressDialog(this);
            progressDialog.setMessage("Your transaction is under progress. Please wait...");
        progressDialog.show();

        // Rows are rebuilt from listPassengers each time, so edits made after an earlier attempt
        // are included.
        bookingTravellerDetailsList.clear();
        if (listPassengers.size() != 0) {
            for (int i = 0; i < listPassengers.size(); i++) {
                BookingTravellerDetails bookingTravellerDetails = new BookingTravellerDetails();
                bookingTravellerDetails.setTitle(listPassengers.get(i).getTitle());
                // The paxType string must be one of the numeric codes set in onCreate. A
                // non-numeric value throws NumberFormatException here.
                bookingTravellerDetails.setTravellertype(Integer.parseInt(listPassengers.get(i).getPaxType()));

                bookingTravellerDetails.setFirstName(listPassengers.get(i).getFirstName());
                bookingTravellerDetails.setLastName(listPassengers.get(i).getLastName());
                bookingTravellerDetails.setDOB(listPassengers.get(i).getDOB());
                bookingTravellerDetails.setPassportNo(listPassengers.get(i).getPassportNo());
                bookingTravellerDetails.setPassValidity(listPassengers.get(i).getPassportExpiryDate());
                bookingTravellerDetails.setCountry(listPassengers.get(i).getCountry());
                bookingTravellerDetails.setNationality_Sk(listPassengers.get(i).getNationality());
                bookingTravellerDetails.setNationality(listPassengers.get(i).getNationalityName());
                bookingTravellerDetails.setMobile(listPassengers.get(i).getMobile());
                bookingTravellerDetails.setEmail(listPassengers.get(i).getEmail());
                bookingTravellerDetails.setState(listPassengers.get(i).getState());
                bookingTravellerDetails.setAddress(listPassengers.get(i).getAddress());
                bookingTravellerDetails.setFFAirlineName(listPassengers.get(i).getFrequentFlyerDetails());
                bookingTravellerDetails.setFrequentFlyer(listPassengers.get(i).getFrequenceFlyerId());
                bookingTravellerDetails.setAddOrUpdate(listPassengers.get(i).getIsAddorUpdateUser());

                // Every row is sent with transaction type 1. The way identifier is 1 for a "one"
                // trip and 2 for any other trip type.
                bookingTravellerDetails.setTransactionType(1);
                if (triptype.equalsIgnoreCase("one"))
                    bookingTravellerDetails.setWayidentifier(1);
                else
                    bookingTravellerDetails.setWayidentifier(2);

                bookingTravellerDetailsList.add(bookingTravellerDetails);
            }
        }

        // The request is kept in a field and saved to the BookingTravellerDetailResponse
        // preference file only after a successful reply.
        bookingTravellerDetailResponse = new BookingTravellerDetailResponse();
        bookingTravellerDetailResponse.setBookingTravellerDetails(bookingTravellerDetailsList);

        FlightModuleBL.createBookingTransaction(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                progressDialog.dismiss();
                Log.e("apibooking_D", "success: " + response.toString());

                if (response != null) {
                    PowerPreference.getFileByName("BookingTravellerDetailResponse").putObject("BookingTravellerDetailResponse",bookingTravellerDetailResponse);

                    // The whole reply string is passed on as bookingSk, without JSON parsing.
                    bookingSk = response.toString();
                    Intent intent = new Intent(FlightTravellerDetailActivity.this, PaymentChooseAndInvokeActivity.class);
                    intent.putExtras(getIntent().getExtras());
                    intent.putExtra("bookingSk", bookingSk);
                    // The payment amount is the converted fare plus the converted booking fee, the
                    // same figure shown on the bottom button.
                    intent.putExtra("totalAmount", (totalAmount + totalBookingFee));
                    intent.putExtra("isNeededTicket", isPaymentMode);
                    intent.putExtra("status", "Ticketing");
                    intent.putExtra("intentFrom", "Ticketing");
                    // Contact email and phone are read from the form only at this point, so they
                    // are not part of the per-passenger rows.
                    intent.putExtra("email", email_et.getText().toString());
                    intent.putExtra("phonenumber", phoneno_et.getText().toString());
                    startActivity(intent);
                } else {
                    showAlertFailedMessge("Booking Failed, Please Try again");
                }
            }

            @Override
            public void failure(String response) {
                progressDialog.dismiss();
                Log.e("apibooking_D", "failure: " + response.toString());

                // Any failure shows an alert whose OK button returns to the home screen and closes
                // this activity.
                showAlertFailedMessge("Booking Failed, Please Try again");
            }

        }, userSk,userSk,flightResponseToFareCheck,flightSearchRequest,fareRuleResponse,fareCheckResponse,bookingTravellerDetailsList, isPaymentMode);
    }

        /**
         * Same row building as callCreateAPIBookingTransaction, but the reply is parsed as a
         * BookingResponse and the next step depends on its status flags.
         */
        private void callCreateBookingTransaction(boolean isPaymentMode) {
            hideKeyboard();
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Your transaction is under progress. Please wait...");
            progressDialog.show();

            bookingTravellerDetailsList.clear();
            if (listPassengers.size() != 0) {
                for (int i = 0; i < listPassengers.size(); i++) {
                    BookingTravellerDetails bookingTravellerDetails = new BookingTravellerDetails();
                    bookingTravellerDetails.setTitle(listPassengers.get(i).getTitle());
                    bookingTravellerDetails.setTravellertype(Integer.parseInt(listPassengers.get(i).getPaxType()));

                    bookingTravellerDetails.setFirstName(listPassengers.get(i).getFirstName());
                    bookingTravellerDetails.setLastName(listPassengers.get(i).getLastName());
                    bookingTravellerDetails.setDOB(listPassengers.get(i).getDOB());
                    bookingTravellerDetails.setPassportNo(listPassengers.get(i).getPassportNo());
                    bookingTravellerDetails.setPassValidity(listPassengers.get(i).getPassportExpiryDate());
                    bookingTravellerDetails.setCountry(listPassengers.get(i).getCountry());
                    bookingTravellerDetails.setNationality_Sk(listPassengers.get(i).getNationality());
                    bookingTravellerDetails.setNationality(listPassengers.get(i).getNationalityName());
                    bookingTravellerDetails.setMobile(listPassengers.get(i).getMobile());
                    bookingTravellerDetails.setEmail(listPassengers.get(i).getEmail());
                    bookingTravellerDetails.setState(listPassengers.get(i).getState());
                    bookingTravellerDetails.setAddress(listPassengers.get(i).getAddress());
                    bookingTravellerDetails.setFFAirlineName(listPassengers.get(i).getFrequentFlyerDetails());
                    bookingTravellerDetails.setFrequentFlyer(listPassengers.get(i).getFrequenceFlyerId());
                    bookingTravellerDetails.setAddOrUpdate(listPassengers.get(i).getIsAddorUpdateUser());

                    bookingTravellerDetails.setTransactionType(1);
                    if (triptype.equalsIgnoreCase("one"))
                        bookingTravellerDetails.setWayidentifier(1);
                    else
                        bookingTravellerDetails.setWayidentifier(2);

                    bookingTravellerDetailsList.add(bookingTravellerDetails);
                }
            }

            BookingTravellerDetailResponse bookingTravellerDetailResponse = new BookingTravellerDetailResponse();
            bookingTravellerDetailResponse.setBookingTravellerDetails(bookingTravellerDetailsList);

            FlightModuleBL.createBookingTransaction(new ShadowDatabaseCallback() {
                @Override
                public void success(Object response) {
                    progressDialog.dismiss();
                    Log.e("apibooking_D", "success: " + response.toString());

                    if (response != null) {
                        BookingResponse bookingResponse = new Gson().fromJson(response.toString(), BookingResponse.class);
                        // In ticketing mode, a done transaction with PNR, a positive database
                        // status and ticketing success goes to payment. PNR and database status
                        // without ticketing show showAlertTicketing. A transaction that is not
                        // done shows the failure alert.
                        if(isPaymentMode){
                            if (bookingResponse.getIsTransactionDone()) {
                                if (bookingResponse.getPnrStatus() && bookingResponse.getMDbTransactionStatus() > 0 && bookingResponse.getTicketingStatus()) {
                                bookingSk = bookingResponse.getBookingSK().toString();
                                Intent intent = new Intent(FlightTravellerDetailActivity.this, PaymentChooseAndInvokeActivity.class);
                                intent.putExtras(getIntent().getExtras());
                                intent.putExtra("bookingSk", bookingSk);
                                intent.putExtra("totalAmount", (totalAmount + totalBookingFee));
                                intent.putExtra("isNeededTicket", isPaymentMode);
                                intent.putExtra("status", "Ticketing");
                                intent.putExtra("intentFrom", "Ticketing");
                                startActivity(intent);
                            } else if (bookingResponse.getPnrStatus() && bookingResponse.getMDbTransactionStatus() > 0) {
                                bookingSk = bookingResponse.getBookingSK().toString();
                                showAlertTicketing(bookingSk);
                            }
                            } else {
                                showAlertFailedMessge("Transaction Failed, Please Try again");
                            }
                        } else {
                            // In hold mode, a done transaction with PNR and a positive database
                            // status loads the booking details. Otherwise a hold-failure or
                            // transaction-failure alert sends the user home.
                            if (bookingResponse.getIsTransactionDone()) {
                                if (bookingResponse.getPnrStatus() && bookingResponse.getMDbTransactionStatus() > 0) {
                                bookingSk = bookingResponse.getBookingSK().toString();
                                getBookingTransactionInfo(bookingSk, isPaymentMode);
                            } else {
                                showAlertFailedMessge("Hold Booking Failed, Please Try again");
                            }
                            } else {
                                showAlertFailedMessge("Transaction Failed, Please Try again");
                            }

                        }

                    } else {
                        showAlertFailedMessge("Booking Failed, Please Try again");
                    }
                }

                @Override
                public void failure(String response) {
                    progressDialog.dismiss();
                    Log.e("apibooking_D", "failure: " + response.toString());

                    showAlertFailedMessge("Booking Failed, Please Try again");
                }

            }, userSk, userSk, flightResponseToFareCheck,flightSearchRequest,fareRuleResponse,fareCheckResponse, bookingTravellerDetailsList, isPaymentMode);
        }

    /**
     * Loads the booking by its key and opens FlightTicketInformationActivity with status
     * "Booking". This screen's extras, the passenger list and the parsed reply are passed along.
     */
    private void getBookingTransactionInfo(String bookingSK, boolean isNeededTicket) {
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setContentView(R.layout.progressbar_layout);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            FlightModuleBL.getBookingDetailUsingBookingSk(new ShadowDatabaseCallback() {
                @Override
                public void success(Object response) {
                    progressDialog.dismiss();
                    Log.e("apiTransaction_D", "success: " + response.toString());

                    if (response != null) {
                        TransactionFinalResponse transactionFinalResponse = new Gson().fromJson(response.toString(), TransactionFinalResponse.class);
                        Intent intent = new Intent(FlightTravellerDetailActivity.this, FlightTicketInformationActivity.class);
                        intent.putExtras(getIntent().getExtras());
                        intent.putExtra("listPassengers", (Serializable)listPassengers);
                        // TransactionFinalResponse is put as an extra object, so it must be
                        // Serializable or Parcelable for putExtra to accept it.
                        intent.putExtra("transactionFinalResponse", transactionFinalResponse);

                        intent.putExtra("isNeededTicket", isNeededTicket);
                        intent.putExtra("status", "Booking");
                        intent.putExtra("intentFrom", "Booking");
                        startActivity(intent);
                    } else {
                        showAlertFailedMessge("Transaction Failed, Please Try again");
                    }
                }

                @Override
                public void failure(String response) {
                    progressDialog.dismiss();
                    Log.e("apiTransaction_D", "failure: " + response.toString());

                    showAlertFailedMessge("Booking Failed, Please Try again");
                }

            }, bookingSK);
        }

        /**
         * Same as getBookingTransactionInfo but uses the ticketing detail request and marks the
         * next screen with status "Ticketing".
         */
        private void getTicketingTransactionInfo(String bookingSK, boolean isNeededTicket) {
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setContentView(R.layout.progressbar_layout);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            FlightModuleBL.getTicketingDetailUsingBookingSk(new ShadowDatabaseCallback() {
                @Override
                public void success(Object response) {
                    progressDialog.dismiss();
                    Log.e("apiTransaction_D", "success: " + response.toString());

                    if (response != null) {
                        TransactionFinalResponse transactionFinalResponse = new Gson().fromJson(response.toString(), TransactionFinalResponse.class);
                        Intent intent = new Intent(FlightTravellerDetailActivity.this, FlightTicketInformationActivity.class);
                        intent.putExtras(getIntent().getExtras());
                        intent.putExtra("listPassengers", (Serializable)listPassengers);
                        intent.putExtra("transactionFinalResponse", transactionFinalResponse);
                        intent.putExtra("isNeededTicket", isNeededTicket);
                        intent.putExtra("status", "Ticketing");
                        intent.putExtra("intentFrom", "Ticketing");
                        startActivity(intent);
                    } else {
                        showAlertFailedMessge("Transaction Failed, Please Try again");
                    }
                }

                @Override
                public void failure(String response) {
                    progressDialog.dismiss();
                    Log.e("apiTransaction_D", "failure: " + response.toString());

                    showAlertFailedMessge("Booking Failed, Please Try again");
                }

            }, bookingSK);
        }
    /**
     * Shown when a PNR exists but ticketing did not succeed. On OK it opens the booking details
     * with isNeededTicket false.
     */
    public void showAlertTicketing(String bookingSk) {
            new AlertDialog.Builder(FlightTravellerDetailActivity.this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setMessage("Ticket is not generated sucessfully. Please contact customer care.")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getBookingTransactionInfo(bookingSk, false);
                        }
                    }).show();
        }

        /**
         * Shows the message with a single OK. OK leaves the flow by opening the home screen with
         * CLEAR_TOP and finishing this activity.
         */
        public void showAlertFailedMessge(String message) {
            new AlertDialog.Builder(FlightTravellerDetailActivity.this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setMessage(message)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(FlightTravellerDetailActivity.this, HomeNavigationActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("intentFrom", "travellerDetail");
                            startActivity(intent);
                            finish();
                        }
                    }).show();
        }

        /**
         * Shows a short grey snackbar. Its height is the anchor view's height plus 14 pixels.
         */
        void showsnack(String message, View view) {
            final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);

            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccentgrey));
            // The snackbar view's layout params are cast to FrameLayout.LayoutParams; params of
            // another type would throw ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbar.getView().getLayoutParams();
            params.height = view.getHeight()+14;
            snackbar.getView().setLayoutParams(params);
            // setForegroundGravity on a plain View exists only from API 23 (M), so older devices
            // skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                snackbar.getView().setForegroundGravity(Gravity.CENTER);
            }

            snackbar.show();
        }

        /**
         * Returns the host address of the first non-loopback address on any interface, which may
         * be IPv4 or IPv6. It returns null when none is found or when the interfaces cannot be
         * listed.
         */
        public String getLocalIpAddress() {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            String ip = inetAddress.getHostAddress();
                            Log.i("_D", "***** IP=" + ip);
                            return ip;
                        }
                    }
                }
            } catch (SocketException ex) {
                Log.e("_D", ex.toString());
            }
            return null;
        }

        public void closeactivity(View view) {
            finish();
        }

        /**
         * Takes a date in "dd MMM yyyy" form, like the DOB values set in onCreate, and returns the
         * age in whole years as a string.
         */
        private String getAge(String dob_year) {

            // The input must have three space-separated parts; fewer parts throw
            // ArrayIndexOutOfBoundsException in the log line below.
            String splitString[] = dob_year.split(" ");
            Log.d("guestentr_D", "getAge: " + splitString[0] + "," + splitString[1] + " " + splitString[2]);

            Calendar today = Calendar.getInstance();
            Calendar dob_1 = Calendar.getInstance();
            SimpleDateFormat sdf_hm = new SimpleDateFormat("MM");
            SimpleDateFormat sdf_month = new SimpleDateFormat("MMM");
            String monthname_convert;
            try {
                // The month name is turned into its two-digit number. If parsing fails, the value
                // is null and Integer.valueOf below throws NumberFormatException.
                monthname_convert = sdf_hm.format(sdf_month.parse(String.valueOf(splitString[1])));
            } catch (ParseException e) {
                e.printStackTrace();
                monthname_convert = null;
            }
            Log.d("guestentr_D", "getAge: " + splitString[0] + "," + splitString[1] + " " + splitString[2] + "monthname" + monthname_convert);

            // Year comes from part 2, month from the converted number and day from part 0. The
            // rest of the calendar keeps today's time.
            dob_1.set(Integer.valueOf(splitString[2]), Integer.valueOf(monthname_convert), Integer.valueOf(splitString[0]));
            int age = today.get(Calendar.YEAR) - dob_1.get(Calendar.YEAR);

            // Lowers the year difference by one when today's day of the year comes before the
            // birth day's. For example, birth day 200 and today day 150 give one year less.
            if (today.get(Calendar.DAY_OF_YEAR) < dob_1.get(Calendar.DAY_OF_YEAR)) {
                age--;
            }
            String ageS = new Integer(age).toString();
            Log.d("guestentr_D", "getAge: " + ageS);
            return (ageS);

        }

        /**
         * Hides the soft keyboard only when some view has focus. With no focused view it does
         * nothing.
         */
        private void hideKeyboard() {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    /**
     * Shows one row per passenger title. A row shows the passenger's full name once the slot is
     * added, and "Required" otherwise.
     */
    class FlightTravelAdapter extends BaseAdapter {
        List<TravellerDataFromList> lists;
        Context context;
        LayoutInflater layoutInflater;
        ArrayList<String> dummy_list;

        public FlightTravelAdapter(Context context, List<TravellerDataFromList> lists, ArrayList<String> dummy_list) {
            this.lists = lists;
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
            this.dummy_list = dummy_list;
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so lists must have at least as many entries; a
            // shorter list falls into the catch in getView and shows "Required".
            return dummy_list.size();
        }

        @Override
        public Object getItem(int position) {
            return lists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final TravelViewHolder travelHolder;
            View apCell;
            // A new row is inflated on every call and convertView is not reused.
            // setListViewHeightBasedOnChildren depends on getView working with a null convertView.
            apCell = layoutInflater.inflate(R.layout.content_passenger_detail, parent, false);
            travelHolder = new TravelViewHolder();
            travelHolder.passengerName = apCell.findViewById(R.id.tv_name);
            travelHolder.room_adult_count = (TextView) apCell.findViewById(R.id.id_room_adult_count_tv);
            try {
                if(lists.get(position).getIsValueAdded()) {
                    travelHolder.passengerName.setText(lists.get(position).getFirstName() + " " + lists.get(position).getLastName());
                } else {
                    travelHolder.passengerName.setText("Required");
                }
            } catch (Exception e) {
                e.printStackTrace();
                travelHolder.passengerName.setText("Required");
            }
            travelHolder.room_adult_count.setText(dummy_list.get(position).toString());
            return apCell;
        }

        class TravelViewHolder {
            TextView room_adult_count, passengerName;

        }
    }

        @Override
        protected void onStart() {
            super.onStart();

            // Starts the inactivity timer each time the screen becomes visible, with this activity
            // as the listener whose doLogout runs when it expires.
            LogOutTimerUtil.startLogoutTimer(this, this);
            Log.e(TAG, "OnStart () &&& Starting timer");
        }

        @Override
        public void onUserInteraction() {
            super.onUserInteraction();
            // Each touch or key press restarts the timer, so only continuous inactivity ends in
            // doLogout.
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

        /**
         * Runs when the inactivity timer expires. It clears the login and profile preference files
         * and opens SignInActivity. When no user is logged in, nothing happens.
         */
        @Override
        public void doLogout() {
            SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(this, "userlogin_pref");
            final boolean login = sSharedPrefUtil.getValue("login", false);

            if (login) {
                // The login flag is written back as false after the file is cleared, so later
                // reads find an explicit false rather than a missing key.
                sSharedPrefUtil.clear();
                sSharedPrefUtil.setValue("login", false);
                new SSharedPrefUtil(this, "userProfileDetails").clear();

                Intent signInNavigationIntent = new Intent(this, SignInActivity.class);
                signInNavigationIntent.putExtra("intentFrom", "splash" );
                signInNavigationIntent.addFlags(335577088);
                startActivity(signInNavigationIntent);
                overridePendingTransition(R.anim.animright,R.anim.animleft);
                finish();
            }
        }
    }
