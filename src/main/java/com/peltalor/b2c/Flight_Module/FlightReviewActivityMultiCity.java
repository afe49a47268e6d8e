/*
 * Shows the review screen for a three-trip multi-city flight booking, before traveller details are
 * entered. onCreate reads the chosen fare, the search request and the per-trip segment lists from
 * PowerPreference files and intent extras. It builds one card per flight segment through
 * getrelativeLayout and shows the total converted at the wallet rate. It then asks for the
 * convenience fee, and only when that succeeds does it ask for fare rules. Those calls fill
 * totalBookingFee and fareRuleResponse, which the fare breakup sheet and the fare rules link read
 * later. A logout timer, restarted on start and on each touch, signs a logged-in user out when it
 * fires.
 */
package com.peltalor.b2c.Flight_Module;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightFareQuoteCheckBL;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.FlightModel.ConvenienceFeeResponse;
import com.peltalor.b2c.Model.FlightModel.FareCheckResponse;
import com.peltalor.b2c.Model.FlightModel.FareRule;
import com.peltalor.b2c.Model.FlightModel.FareRuleResponse;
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
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Implements LogOutListener so that LogOutTimerUtil can call doLogout on this screen when its
 * timer runs out.
 */
public class FlightReviewActivityMultiCity extends AppCompatActivity implements LogOutTimerUtil.LogOutListener {

    private static final String TAG = "FlightReviewMulti";
    /**
     * Number of trips the card loop in onCreate walks; onCreate sets it to 3, so three trips are
     * always built.
     */
    private int trip_intent;
    private int postion_main;
    ScrollView scrollview_layout;
    private Button login_btn;
    private RelativeLayout layout_sub;
    private Intent payment_data;
    /**
     * Each flag starts true, and onCreate sets its trip's flag to false as soon as that trip has
     * more than one segment, that is, at least one continuation card.
     */
    boolean istrip1_flight_layout = true, istrip2_flight_layout = true, istrip3_flight_layout = true;
    /**
     * Holds every segment across all trips in order: the first trip's segments, then the second
     * and third trip's segments when those lists are non-null and non-empty.
     */
    List<Flightdetail> flightdetail_n;
    /**
     * Per-trip segment lists, each filled in onCreate from the matching FlightService list and
     * indexed by position inside getrelativeLayout.
     */
    List<Flightdetail> flightdetail_trip1;
    List<Flightdetail> flightdetail_trip2;
    List<Flightdetail> flightdetail_trip3;
    LinearLayout scrollviewdetail;
    LinearLayout layouttotalamtinfo;
    boolean roundtrip = false;
    /**
     * Loaded from its PowerPreference file in onCreate and sent along with the fare rule request.
     */
    MulticityFlightSearchRequest multicityFlightSearchRequest;
    /**
     * Priced itinerary taken from flightService; it supplies the total, the per-passenger fares,
     * and the stop counts and durations shown on every card.
     */
    FlightResult result;
    /**
     * Departure and arrival rows of the cards, appended per trip by getrelativeLayout in the same
     * order the cards are built.
     */
    List<RelativeLayout> trip1_flight_list_relativeLayouts = new ArrayList<>();
    List<RelativeLayout> trip2_flight_list_relativeLayouts = new ArrayList<>();
    List<RelativeLayout> trip3_flight_list_relativeLayouts = new ArrayList<>();
    List<ImageView> expandable_imageview_list = new ArrayList<>();
    List<TextView> expandable_textview_list = new ArrayList<>();
    List<String> expandable_view_trip_list = new ArrayList<>();
    boolean isoutbound_flight_layout = true, trip1_flight_visbility = false, trip2_flight_visbility = false, trip3_flight_visbility = false;
    ImageView back_btn;
    ImageView right_arrow;
    TextView flight_review_src_textview;
    TextView flight_review_dest_textview;
    TextView button_totalamnt;
    /**
     * Set to true in onCreate when the comma-separated airline names in the result are not all
     * equal, ignoring case.
     */
    private boolean marketingall = false;
    private Button hotel_review_paynow_button;
    TextView textFareRules;
    TextView baseAmtTxt;
    TextView taxAmtTxt;
    TextView otherAmtTxt;
    TextView baseAmtAdultDialog,baseAmtChildDialog,baseAmtInfantDialog;
    TextView taxAmtAdultDialog,taxAmtChildDialog,taxAmtInfantDialog;
    TextView ServiceFeeAdultDialog, ServiceFeeChildDialog, ServiceFeeInfantDialog;
    TextView totalAmtAdultDialog,totalAmtChildDialog,totalAmtInfantDialog;
    TextView adultPax, childPax, infantPax;
    TextView baseTotalAdult, baseTotalChild, baseTotalInfant, taxTotal, serviceFeeTotal, bookingFeeTotal;
    /**
     * Parsed convenience fee reply; set only when the fee call returns a usable body.
     */
    ConvenienceFeeResponse convenienceFeeResponse;
    String departdate1, departdate2, departdate3;
    String source, destination, flightclass, triptype;
    String source1, destination1, source2, destination2, source3, destination3;
    String source1city, destination1city, source2city, destination2city, source3city, destination3city;
    Button flight_review_booknow_button;
    FareCheckResponse fareCheckResponse;
    TextView id_flight_review_to_textview, id_flight_review_from_textview, texttotal;
    RelativeLayout id_layout_tofrom;
    FlightService flightService;
    /**
     * Holds the stored profile id for a logged-in user with a saved profile, "0" for a guest, and
     * stays null for a logged-in user with no saved profile.
     */
    String flight_id, userSk;
    ProgressDialog progressDialog;
    ImageView closeDialog;
    ProgressBar farecheckProgress;
    Button button_totalamount;
    /**
     * The sheet and its content view are created once in onCreate and reused each time the breakup
     * is opened.
     */
    BottomSheetDialog mBottomSheetDialog;
    View sheetView;
    /**
     * Currency label and conversion rate from the login preferences; every amount shown on this
     * screen is multiplied by walletCurrencyValue before formatting.
     */
    String walletCurrencySymbol;
    Double walletCurrencyValue;
    /**
     * Read from its PowerPreference file and sent with the fare rule request together with the
     * multi-city search request.
     */
    FlightResponseToFareCheck flightResponseToFareCheck;
    /**
     * Passenger counts from the intent; they decide which breakup sections are shown and act as
     * the multipliers for the totals.
     */
    FlightPassengers flightPassengers;
    LinearLayout layoutadult, layoutchild, layoutinfant, adultlayout, childlayout, infantlayout, layoutCommission, layoutNet;
    TextView commissionTotalTxt, netAmountTxt;
    TextView showMoreOrLess;
    /**
     * Assigned only when the fare rule call succeeds; the fare rules link checks it for null
     * before opening the rule screen.
     */
    FareRuleResponse fareRuleResponse;
    double serviceCharge = 0;
    Boolean isDirectFlights = false;
    /**
     * Convenience fee already multiplied by walletCurrencyValue; it stays 0.0 until the fee call
     * succeeds, so a breakup opened earlier shows a zero booking fee.
     */
    Double totalBookingFee = 0.0;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so that the library's custom fonts apply to
        // views inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here: the stored FlightService must load before result is read, views must
        // be bound before the trip loop adds cards, and progressDialog must exist before
        // callGetConvenienceFeeAPI shows it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_review_layout);

        flightdetail_n = new ArrayList<>();
        flightdetail_trip1 = new ArrayList<>();
        flightdetail_trip2 = new ArrayList<>();
        flightdetail_trip3 = new ArrayList<>();

        Toolbar toolbar = (Toolbar)  findViewById(R.id.toolbarflightreview);
        setSupportActionBar(toolbar);

        flight_review_src_textview = (TextView) toolbar.findViewById(R.id.id_flight_review_src_textview);
        flight_review_dest_textview = (TextView) toolbar.findViewById(R.id.id_flight_review_dest_textview);
        id_layout_tofrom = (RelativeLayout) toolbar.findViewById(R.id.id_layout_tofrom);
        back_btn = (ImageView) toolbar.findViewById(R.id.id_flight_review_back_btn);
        right_arrow = (ImageView) toolbar.findViewById(R.id.id_right_arrow);

        scrollviewdetail = (LinearLayout) findViewById(R.id.id_scrollviewdetail);
        layouttotalamtinfo = (LinearLayout) findViewById(R.id.layouttotalamtinfo);
        scrollview_layout = (ScrollView) findViewById(R.id.id_flight_review_scrollview_layout);
        hotel_review_paynow_button = (Button) findViewById(R.id.id_hotel_review_paynow_button);
        textFareRules = (TextView) findViewById(R.id.textFareRules);
        baseAmtTxt = (TextView) findViewById(R.id.baseamttv);
        taxAmtTxt = (TextView) findViewById(R.id.taxamttv);
        otherAmtTxt = (TextView) findViewById(R.id.otheramttv);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlightReviewActivityMultiCity.this.finish();
            }
        });

        // The toolbar's overall source is the first trip's origin and the overall destination is
        // the third trip's destination, so both ends of the journey appear at the top.
        departdate1 = getIntent().getStringExtra("depart_date1");
        departdate2 = getIntent().getStringExtra("depart_date2");
        departdate3 = getIntent().getStringExtra("depart_date3");
        source = getIntent().getStringExtra("source_final1");
        destination = getIntent().getStringExtra("destination_final3");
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
        flightPassengers = (FlightPassengers) getIntent().getSerializableExtra("passenger_count");
        // These objects come from named PowerPreference files, so an earlier screen must have
        // stored them before this activity opens; flightService is used immediately for result and
        // the segment lists.
        fareCheckResponse = (FareCheckResponse) PowerPreference.
                getFileByName("FareCheckResponse").
                getObject("FareCheckResponse", FareCheckResponse.class);
        multicityFlightSearchRequest = (MulticityFlightSearchRequest) PowerPreference.
                getFileByName("MulticityFlightSearchRequest").
                getObject("MulticityFlightSearchRequest", MulticityFlightSearchRequest.class);

        flightService = (FlightService) PowerPreference.
                getFileByName("FlightService").
                getObject("FlightService",
                        FlightService.class);
        result = flightService.getResult();
        flightResponseToFareCheck = (FlightResponseToFareCheck) PowerPreference.
                getFileByName("FlightResponseToFareCheck").
                getObject("FlightResponseToFareCheck", FlightResponseToFareCheck.class);


        // Starts the combined list with the first trip's segments; the second and third trips are
        // appended further down.
        flightdetail_n.addAll(flightService.getFlightdetails());
        Log.d("_D_Aname", "onCreate: " + result.getAname());
        login_btn = (Button) findViewById(R.id.id_login_btn);
        flight_review_booknow_button = (Button) findViewById(R.id.id_flight_review_booknow_button);

        // Reads the wallet currency from the login preferences; the rate is parsed to a Double
        // once here and reused for every amount on this screen.
        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(this, "userlogin_pref");
        walletCurrencySymbol = sSharedPrefUtil.getValue("currency", "");
        walletCurrencyValue = Double.parseDouble(sSharedPrefUtil.getValue("currencyValue", ""));

        // A logged-in user with a saved profile gets the profile id from the stored JSON; a guest
        // gets "0".
        if (sSharedPrefUtil.getValue("login", false)) {
            String profile = sSharedPrefUtil.getValue("userprofile", null);
            if (profile != null) {
                UserResponse userProfileResponse = new Gson().fromJson(profile,
                        UserResponse.class);
                userSk = userProfileResponse.getId().toString();
            }
        } else {
            userSk = "0";
        }

        // For the names "AA,AA,BB" the array is [AA, AA, BB]; the loop compares each later name
        // with the first, finds that BB differs and sets marketingall to true. A single name gives
        // length 1 and leaves the flag false.
        String[] MultiAn = result.getAname().split(",");

        if (MultiAn.length > 1) {
            marketingall = false;
            for (int i = 1; i < MultiAn.length; i++) {
                if (!MultiAn[0].equalsIgnoreCase(MultiAn[i])) {
                    marketingall = true;
                }
            }
        }

        //Adding multiple outward and return flight details to list

        if (flightService.getFlightreturndetails() != null && flightService.getFlightreturndetails().size() != 0) {
            // Null or empty second and third trip lists are skipped, so flightdetail_n holds only
            // segments that actually exist.
            flightdetail_n.addAll(flightService.getFlightreturndetails());
        }
        if (flightService.getFlightreturndetailsMulti() != null && flightService.getFlightreturndetailsMulti().size() != 0) {
            flightdetail_n.addAll(flightService.getFlightreturndetailsMulti());
        }

        flightclass = getIntent().getStringExtra("flight_class");
        triptype = getIntent().getStringExtra("trip_type");
        // Only the value "two" swaps the toolbar arrow for an exchange icon; any other trip type
        // keeps the default arrow. The trip type must be present in the intent, since
        // equalsIgnoreCase is called on it.
        if (triptype.equalsIgnoreCase("two")) {
            right_arrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_exchange));

        }
        flight_review_src_textview.setText(source);
        flight_review_dest_textview.setText(destination);
        // Each trip gets a header card for its first segment, with istripleg true, and a plain
        // card for every further segment. For example, a trip with 3 segments adds cards for
        // positions 0, 1 and 2, and the last two hide the trip header.
        trip_intent = 3;
        for (int i = 1; i <= trip_intent; i++) {
            if (i == 1) {
                flightdetail_trip1.addAll(flightService.getFlightdetails());
                scrollviewdetail.addView(getrelativeLayout(0, result, flightdetail_trip1, true, i));
                if (flightdetail_trip1.size() > 1) {
                    for (int j = 1; j < flightdetail_trip1.size(); j++) {
                        istrip1_flight_layout = false;
                        scrollviewdetail.addView(getrelativeLayout(j, result, flightdetail_trip1, false, i));
                    }
                }
            } else if (i == 2) {
                // The second trip reads getFlightreturndetails and the third reads
                // getFlightreturndetailsMulti; both lists must be non-null here, because addAll is
                // called on them directly.
                flightdetail_trip2.addAll(flightService.getFlightreturndetails());
                scrollviewdetail.addView(getrelativeLayout(0, result, flightdetail_trip2, true, i));
                if (flightdetail_trip2.size() > 1) {
                    for (int j = 1; j < flightdetail_trip2.size(); j++) {
                        istrip2_flight_layout = false;
                        scrollviewdetail.addView(getrelativeLayout(j, result, flightdetail_trip2, false, i));
                    }
                }
            } else if (i == 3) {
                flightdetail_trip3.addAll(flightService.getFlightreturndetailsMulti());
                scrollviewdetail.addView(getrelativeLayout(0, result, flightdetail_trip3, true, i));
                if (flightdetail_trip3.size() > 1) {
                    for (int j = 1; j < flightdetail_trip3.size(); j++) {
                        istrip3_flight_layout = false;
                        scrollviewdetail.addView(getrelativeLayout(j, result, flightdetail_trip3, false, i));
                    }
                }
            }
        }

        Log.d("Focused_child", "onCreate: " + scrollviewdetail.getChildCount());
        button_totalamnt = (TextView) findViewById(R.id.button_totalamnt);
        button_totalamount = (Button) findViewById(R.id.button_totalamount);
        farecheckProgress = (ProgressBar) findViewById(R.id.farecheckProgress);

        // The progress bar is hidden and the total shown straight away, because the amount comes
        // from the stored result and not from a pending call.
        farecheckProgress.setVisibility(ProgressBar.GONE);
        button_totalamount.setVisibility(View.VISIBLE);
        // For example, a total of "1000" at a rate of 0.5 shows as the symbol followed by
        // "500.00". The convenience fee callback later rewrites this text with the fee added.
        final Double totalAmount = Double.parseDouble(result.getTotalAmt()) * walletCurrencyValue;
        button_totalamount.setText(walletCurrencySymbol + " " + String.format("%.2f", totalAmount));

        flight_review_booknow_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards every extra this screen received, plus module=flight, so the traveller
                // screen gets the same trip data, dates and passenger counts.
                Intent passenger_count_intent = new Intent(FlightReviewActivityMultiCity.this, FlightTravellerDetailActivityMultiCity.class);
                passenger_count_intent.putExtras(getIntent().getExtras());
                passenger_count_intent.putExtra("module", "flight");
                startActivity(passenger_count_intent);
                overridePendingTransition(R.anim.animright, R.anim.animleft);
            }
        });

        // The breakup sheet is inflated once, without a parent, and every view it needs is bound
        // up front so the click listener only has to fill in text.
        mBottomSheetDialog = new BottomSheetDialog(this);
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
        // This rebinds button_totalamnt from the activity view to the sheet's total, so every
        // later write to it goes to the sheet.
        button_totalamnt = (TextView) sheetView.findViewById(R.id.button_totalamnt);
        commissionTotalTxt = (TextView) sheetView.findViewById(R.id.commissionTotal);
        netAmountTxt = (TextView) sheetView.findViewById(R.id.netAmount);
        showMoreOrLess = (TextView) sheetView.findViewById(R.id.showMoreOrLess);
        closeDialog = (ImageView) sheetView.findViewById(R.id.closeDialog);

        // Shows the total without the fee until the sheet is opened; the listener then rewrites it
        // with totalBookingFee added.
        button_totalamnt.setText(walletCurrencySymbol + " " + String.format("%.2f", totalAmount));

        // Recomputes the whole breakup on every tap from result, flightPassengers and the current
        // totalBookingFee, so it picks up the fee once that call has finished.
        layouttotalamtinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child and infant sections are hidden first and shown again only for non-zero
                // counts, so a count of zero leaves its section hidden even after an earlier
                // opening.
                layoutchild.setVisibility(LinearLayout.GONE);
                layoutinfant.setVisibility(LinearLayout.GONE);

                childlayout.setVisibility(LinearLayout.GONE);
                infantlayout.setVisibility(LinearLayout.GONE);

                double totalTaxAmount = 0;
                double totalServiceFeeAmount = 0;

                Double baseAmountAdult = 0D;
                Double taxAmountAdult = 0D;
                Double agencyServiceFeeAdult = 0D;
                Double totalAmountAdult = 0D;
                Double baseAmountChild = 0D;
                Double taxAmountChild = 0D;
                Double agencyServiceFeeChild = 0D;
                Double totalAmountChild = 0D;
                Double baseAmountInfant = 0D;
                Double taxAmountInfant = 0D;
                Double agencyServiceFeeInfant = 0D;
                Double totalAmountInfant = 0D;

                int adult = flightPassengers.getAdults();
                int child = flightPassengers.getChildren();
                int infant = flightPassengers.getInfants();
                // With this flag false, as set here, every passenger type takes the else branch:
                // its own tax and service fee are shown in separate cells instead of the agent fee
                // being spread across passengers.
                Boolean isAgencyServiceFeeEnabled = false;

                // Labels read like "Adult*2"; they are set even for types whose section stays
                // hidden.
                adultPax.setText("Adult" + "*" + adult);
                childPax.setText("Child" + "*" + child);
                infantPax.setText("Infant" + "*" + infant);

                if (flightPassengers.getAdults() != 0) {
                    layoutadult.setVisibility(LinearLayout.VISIBLE);
                    adultlayout.setVisibility(LinearLayout.VISIBLE);

                    // Example with adult base 100, tax 20 and service fee 5: the per-adult total
                    // is 125, and with 2 adults the base total row shows 200. Each value is
                    // multiplied by walletCurrencyValue only when formatted.
                    baseAmountAdult = Double.parseDouble(result.getAdtBase());
                    if (isAgencyServiceFeeEnabled) {
                        // agent service fee is shared across all passengers and folded into the tax
                        Double agencyBaseServiceFeeAmount = Double.parseDouble(result.getAgentServiceFee());
                        // For example, an agent fee of 30 with 3 passengers adds 10 to each adult
                        // tax, and the separate service fee cell is made invisible because that
                        // fee is already inside the tax.
                        taxAmountAdult = Double.parseDouble(result.getAdtTax()) + Double.parseDouble(result.getAdtServiceFee())
                                + (agencyBaseServiceFeeAmount / (adult + child + infant));
                        ServiceFeeAdultDialog.setVisibility(TextView.INVISIBLE);
                    } else {
                        taxAmountAdult = Double.parseDouble(result.getAdtTax());
                        agencyServiceFeeAdult = Double.parseDouble(result.getAdtServiceFee());
                        ServiceFeeAdultDialog.setVisibility(TextView.VISIBLE);
                    }
                    baseAmtAdultDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f",baseAmountAdult * walletCurrencyValue));
                    taxAmtAdultDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f",taxAmountAdult * walletCurrencyValue));
                    ServiceFeeAdultDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f",agencyServiceFeeAdult * walletCurrencyValue));
                    totalAmountAdult = baseAmountAdult + taxAmountAdult + agencyServiceFeeAdult;
                    totalAmtAdultDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f",totalAmountAdult * walletCurrencyValue));

                    baseTotalAdult.setText(walletCurrencySymbol + "   " + String.format("%.2f",baseAmountAdult * adult * walletCurrencyValue));
                }

                if (flightPassengers.getChildren() != 0) {
                    layoutchild.setVisibility(LinearLayout.VISIBLE);
                    childlayout.setVisibility(LinearLayout.VISIBLE);

                    // Children repeat the adult calculation using the child fields, and the base
                    // total row multiplies by the child count.
                    baseAmountChild = Double.parseDouble(result.getChdBase());
                    if (isAgencyServiceFeeEnabled) {
                        Double agencyBaseServiceFeeAmount = Double.parseDouble(result.getAgentServiceFee());
                        taxAmountChild = Double.parseDouble(result.getChdTax()) + Double.parseDouble(result.getChdServiceFee())
                                + (agencyBaseServiceFeeAmount / (adult + child + infant));
                        ServiceFeeChildDialog.setVisibility(TextView.INVISIBLE);
                    } else {
                        taxAmountChild = Double.parseDouble(result.getChdTax());
                        agencyServiceFeeChild = Double.parseDouble(result.getChdServiceFee());
                        ServiceFeeChildDialog.setVisibility(TextView.VISIBLE);
                    }
                    baseAmtChildDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f",baseAmountChild * walletCurrencyValue));
                    taxAmtChildDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f",taxAmountChild * walletCurrencyValue));
                    ServiceFeeChildDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f",agencyServiceFeeChild * walletCurrencyValue));
                    totalAmountChild = baseAmountChild + taxAmountChild + agencyServiceFeeChild;
                    totalAmtChildDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f",totalAmountChild * walletCurrencyValue));

                    baseTotalChild.setText(walletCurrencySymbol + "   " + String.format("%.2f",baseAmountChild * child * walletCurrencyValue));
                }

                if (flightPassengers.getInfants() != 0) {
                    layoutinfant.setVisibility(LinearLayout.VISIBLE);
                    infantlayout.setVisibility(LinearLayout.VISIBLE);

                    // Infants repeat the same calculation using the infant fields, and their base
                    // total multiplies by the infant count.
                    baseAmountInfant = Double.parseDouble(result.getInfBase());
                    if (isAgencyServiceFeeEnabled) {
                        Double agencyBaseServiceFeeAmount = Double.parseDouble(result.getAgentServiceFee());
                        taxAmountInfant = Double.parseDouble(result.getInfTax()) + Double.parseDouble(result.getInfServiceFee())
                                + (agencyBaseServiceFeeAmount / (adult + child + infant));
                        ServiceFeeInfantDialog.setVisibility(TextView.INVISIBLE);
                    } else {
                        taxAmountInfant = Double.parseDouble(result.getInfTax());
                        agencyServiceFeeInfant = Double.parseDouble(result.getInfServiceFee());
                        ServiceFeeInfantDialog.setVisibility(TextView.VISIBLE);
                    }
                    baseAmtInfantDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f",baseAmountInfant * walletCurrencyValue));
                    taxAmtInfantDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f",taxAmountInfant * walletCurrencyValue));
                    ServiceFeeInfantDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f",agencyServiceFeeInfant * walletCurrencyValue));
                    totalAmountInfant = baseAmountInfant + taxAmountInfant + agencyServiceFeeInfant;
                    totalAmtInfantDialog.setText(walletCurrencySymbol + "   " + String.format("%.2f",totalAmountInfant * walletCurrencyValue));

                    baseTotalInfant.setText(walletCurrencySymbol + "   " + String.format("%.2f",baseAmountInfant * infant * walletCurrencyValue));
                }

                // Totals multiply each per-passenger amount by its count, and types that were
                // skipped keep their 0 defaults. For example, with 2 adults at tax 20 and 1 child
                // at tax 15, totalTaxAmount is 55.
                totalTaxAmount = (taxAmountAdult * adult) + (taxAmountChild * child) + (taxAmountInfant * infant);
                totalServiceFeeAmount = (agencyServiceFeeAdult * adult) + (agencyServiceFeeChild * child) + (agencyServiceFeeInfant * infant);

                taxTotal.setText(walletCurrencySymbol + "   " + String.format("%.2f",totalTaxAmount * walletCurrencyValue));
                serviceFeeTotal.setText(walletCurrencySymbol + "   " + String.format("%.2f",totalServiceFeeAmount * walletCurrencyValue));
                // totalBookingFee and totalAmount are both already converted, so they are
                // formatted without another multiplication by walletCurrencyValue.
                bookingFeeTotal.setText(walletCurrencySymbol + "   " + String.format("%.2f", totalBookingFee));
                button_totalamnt.setText(walletCurrencySymbol + " " + String.format("%.2f", totalAmount + totalBookingFee));

                // The commission and net rows start hidden each time the sheet opens; the
                // showMoreOrLess label toggles them.
                layoutCommission.setVisibility(LinearLayout.GONE);
                layoutNet.setVisibility(LinearLayout.GONE);

                showMoreOrLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle keys off the current label text, so it works only while the
                        // label reads "Show More" or "Show Less"; any other text leaves everything
                        // as it is.
                        if (showMoreOrLess.getText().toString().equalsIgnoreCase("Show More")) {
                            showMoreOrLess.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_minus_btn, 0);
                            showMoreOrLess.setText("Show Less");
                            layoutCommission.setVisibility(LinearLayout.VISIBLE);
                            layoutNet.setVisibility(LinearLayout.VISIBLE);
                        } else if (showMoreOrLess.getText().toString().equalsIgnoreCase("Show Less")) {
                            showMoreOrLess.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus, 0);
                            showMoreOrLess.setText("Show More");
                            layoutCommission.setVisibility(LinearLayout.GONE);
                            layoutNet.setVisibility(LinearLayout.GONE);
                        }
                    }
                });
                closeDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBottomSheetDialog.dismiss();
                    }
                });
                // A view can have only one parent, so sheetView is removed from the container it
                // got on the previous opening before it is set on the sheet again.
                if (sheetView.getParent() != null) {
                    ((ViewGroup) sheetView.getParent()).removeView(sheetView);
                }
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
            }
        });

        flight_id = result.getFlightId();

        // The transparent window background lets the custom progress layout set in each API call
        // show without the default dialog frame.
        progressDialog = new ProgressDialog(FlightReviewActivityMultiCity.this);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Starts the fee request; on success it chains into the fare rule request, so both calls
        // run in sequence from here.
        callGetConvenienceFeeAPI();

        textFareRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<FareRule> list = new ArrayList<>();
                // Stays null until the fare rule call succeeds; if the user taps earlier, or after
                // any failure, the failure dialog is shown instead.
                if (fareRuleResponse != null) {
                    list = fareRuleResponse.getFareRule();
                    Intent passenger_count_intent = new Intent(FlightReviewActivityMultiCity.this, FlightFareRuleActivity.class);
                    passenger_count_intent.putExtras(getIntent().getExtras());
                    // The list is cast to Serializable so it can travel as an intent extra under
                    // "fareRule", next to the forwarded extras.
                    passenger_count_intent.putExtra("fareRule", (Serializable) list);
                    startActivity(passenger_count_intent);
                    overridePendingTransition(R.anim.animright, R.anim.animleft);
                }else {
                    showFareRuleFailed();
                }
            }
        });


    }

    //Passing multiple flightdetail + Layout
    public View getrelativeLayout(final int position, final FlightResult result, final List<Flightdetail> result1, boolean istripleg, int trip) {
        // Builds one segment card. position picks the segment from result1, istripleg marks the
        // first segment of a trip so that its header is shown, and trip (1 to 3) picks the header
        // texts, the date and the per-trip stop and duration fields.
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent; onCreate adds the returned view to scrollviewdetail.
        final RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.content_flight_review, null);

        LinearLayout featured_deals_layout1 = (LinearLayout) relativeLayout.findViewById(R.id.id_flight_review_layout1);


        RelativeLayout layout_deparrivaltime = (RelativeLayout) relativeLayout.findViewById(R.id.layout_deparrivaltime);

        TextView id_flight_review_from_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_from_textview);
        TextView id_flight_review_date_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_date_textview);
        TextView id_outbound_return_flight_tv = (TextView) relativeLayout.findViewById(R.id.id_outbound_return_flight_tv);
        TextView id_flight_review_to_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_to_textview);
        TextView id_flight_review_total_Duration_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_total_Duration_textview);
        TextView id_number_of_stop = (TextView) relativeLayout.findViewById(R.id.id_number_of_stop);
        TextView id_total_duration_textview = (TextView) relativeLayout.findViewById(R.id.id_total_duration_textview);
        TextView id_total_class_textview = (TextView) relativeLayout.findViewById(R.id.id_total_class_textview);

        TextView id_flight_review_depature_time_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_depature_time_textview);
        TextView id_flight_review_city_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_city_textview);
        TextView id_flight_review_airline_name_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_airline_name_textview);
        TextView id_flight_review_arrival_time_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_arrival_time_textview);
        ImageView id_airline_icon_detail = (ImageView) relativeLayout.findViewById(R.id.id_airline_icon_detail);

        TextView id_flight_review_depature_date_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_depature_date_textview);
        TextView id_flight_review_arrival_date_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_arrival_date_textview);

        TextView id_checkin_baggage_value = (TextView) relativeLayout.findViewById(R.id.id_checkin_baggage_value);
        TextView id_cabin_baggage_value = (TextView) relativeLayout.findViewById(R.id.id_cabin_baggage_value);

        TextView id_flight_review_depature_airport_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_depature_airport_textview);
        TextView id_flight_review_depature_terminal_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_depature_terminal_textview);

        TextView id_flight_review_arrival_airport_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_arrival_airport_textview);
        TextView id_flight_review_arrival_terminal_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_arrival_terminal_textview);

        String carrier = result.getCarrier();
        String[] carrierName = carrier.split("~");

        TextView id_flight_class_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_class_textview);
        TextView id_fare_type = (TextView) relativeLayout.findViewById(R.id.id_fare_type);
        id_flight_class_textview.setText("(" + flightclass + ")");

        // The fare type must be non-empty, since its first character is uppercased and the rest
        // lowercased: "REFUNDABLE" becomes "Refundable" plus four spaces, and "NON-REFUNDABLE"
        // becomes "Non-refundable".
        String faretype = result.getFaretype();

        //Setting uppercase for first letter of FareType
        if (faretype.equalsIgnoreCase("Refundable")) {
            id_fare_type.setText(faretype.substring(0, 1).toUpperCase() + faretype.substring(1).toLowerCase() + "    ");
        } else {
            id_fare_type.setText(faretype.substring(0, 1).toUpperCase() + faretype.substring(1).toLowerCase());
        }

        TextView id_flight_review_dest_city_name_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_dest_city_name_textview);


        // Only a trip's first card gets the from, to and date header texts; continuation cards
        // keep the layout's defaults, and their header block is hidden further down.
        if (trip == 1 && istripleg) {
            id_flight_review_from_textview.setText("Depart from " + source1city);
            id_flight_review_to_textview.setText("to " + destination1city);
            // The trip date arrives as yyyy-MM-dd and is shown as day, short month name and year,
            // followed by a dash that leads into the duration text.
            id_flight_review_date_textview.setText(STimeUtil.parsedatetimeback(departdate1, "yyyy-MM-dd", "dd MMM yyyy") + " - ");
        } else if (trip == 2 && istripleg) {
            id_flight_review_from_textview.setText("Depart from " + source2city);
            id_flight_review_to_textview.setText("to " + destination2city);
            id_flight_review_date_textview.setText(STimeUtil.parsedatetimeback(departdate2, "yyyy-MM-dd", "dd MMM yyyy") + " - ");
        } else if (trip == 3 && istripleg) {
            id_flight_review_from_textview.setText("Depart from " + source3city);
            id_flight_review_to_textview.setText("to " + destination3city);
            id_flight_review_date_textview.setText(STimeUtil.parsedatetimeback(departdate3, "yyyy-MM-dd", "dd MMM yyyy") + " - ");
        }


        // Any exception while the segment fields are filled, such as position 0 on an empty trip
        // list, is logged, and the card is returned with whatever was set before the exception.
        try {

            // When the operating code equals "H1", a fixed airline label replaces the segment's
            // airline name; in both cases the marketing code and the flight number follow it.
            if (result1.get(position).getOperating().equals("H1")) {
                id_flight_review_airline_name_textview.setText("Hahn Air " + result1.get(position).getMarketing() + " " + result1.get(position).getFlightNumber());
            } else {
                id_flight_review_airline_name_textview.setText(result1.get(position).getAirlineName() + " " + result1.get(position).getMarketing() + " " + result1.get(position).getFlightNumber());
            }

            // Both ends of the segment are shown as a "City (CODE)" pair.
            String to_city = result1.get(position).getTocity();
            String from_city = result1.get(position).getFromcity();
            String to_city_name = result1.get(position).getToCityName();
            String from_city_name = result1.get(position).getFromCityName();
            id_flight_review_dest_city_name_textview.setText(to_city_name + " (" + to_city + ")");
            id_flight_review_city_textview.setText(from_city_name + " (" + from_city + ")");
            // Shortens the duration text, for example "2 hrs 30 mins" becomes "2 h 30 m".
            id_total_duration_textview.setText(result1.get(position).getDuration().replace("rs", "").replace("ins", ""));
            id_total_class_textview.setText(result1.get(position).getRbd() + " Class");

            id_flight_review_depature_time_textview.setText(result1.get(position).getDeparturedatetime());
            id_flight_review_arrival_time_textview.setText(result1.get(position).getArrivaldatetime());
            // Takes the first ten characters as a yyyy-MM-dd date and shows it with the weekday,
            // for example as "E, dd MMM yyyy".
            id_flight_review_depature_date_textview.setText(STimeUtil.parsedatetimeback(result1.get(position).getDeparturedate().substring(0, 10), "yyyy-MM-dd", "E, dd MMM yyyy"));
            id_flight_review_arrival_date_textview.setText(STimeUtil.parsedatetimeback(result1.get(position).getArrivaldate().substring(0, 10), "yyyy-MM-dd", "E, dd MMM yyyy"));
            id_flight_review_depature_airport_textview.setText(result1.get(position).getFromAirportName());
            id_flight_review_arrival_airport_textview.setText(result1.get(position).getToAirprtName());

            id_flight_review_depature_terminal_textview.setText("Terminal - " + result1.get(position).getTerminal());
            id_flight_review_arrival_terminal_textview.setText("Terminal - " + result1.get(position).getArrivalTerminal());

            id_checkin_baggage_value.setText("CheckIn Baggage - " + result1.get(position).getBaggageAllowance().getCheckInBaggage());
            id_cabin_baggage_value.setText("Cabin Baggage - " + result1.get(position).getBaggageAllowance().getCabinBaggage());

            // The logo address is built from the segment's marketing code; Glide shows the
            // airplane drawable while the image loads.
            String url = "https://b2b.airline-images.example/Content/images/Airline/" + result1.get(position).getMarketing() + ".gif";
            Glide.with(this)
                    .load(url)
                    .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_airplane))
                    .into(id_airline_icon_detail);

            // Continuation segments hide the trip header block, so only the first card of each
            // trip shows it.
            if(!istripleg){
                featured_deals_layout1.setVisibility(View.GONE);
            }

            // Every card of a trip shows the trip-wide stop count and total duration from result,
            // not values of its own segment; trips 2 and 3 read the return and return3 fields.
            if (trip == 1) {
                id_number_of_stop.setText(result.getStop());
                String total_duration = result.getTotalDuration();
                id_flight_review_total_Duration_textview.setText(total_duration + " - ");
                // The departure and arrival row is collected per trip, in card order.
                trip1_flight_list_relativeLayouts.add(layout_deparrivaltime);
            } else if (trip == 2) {
                id_number_of_stop.setText(result.getReturnstops());
                String total_duration = result.getTotalReturnDuration();
                id_flight_review_total_Duration_textview.setText(total_duration + " - ");
                trip2_flight_list_relativeLayouts.add(layout_deparrivaltime);
            } else if (trip == 3) {
                id_number_of_stop.setText(result.getReturn3stops());
                String total_duration = result.getTotalReturn3Duration();
                id_flight_review_total_Duration_textview.setText(total_duration + " - ");
                trip3_flight_list_relativeLayouts.add(layout_deparrivaltime);
            }


        } catch (Exception e) {
            String s = e.toString();
            Log.e("flight_review", s);
        }


        return relativeLayout;
    }


    private void showFareRuleFailed() {
        // Closes any running progress dialog first, so the alert is not shown beneath it; the
        // alert cannot be cancelled and has only an OK button.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(FlightReviewActivityMultiCity.this);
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

    private void callFlightBookingFareRuleAPI() {
        // A modal progress layout blocks the screen until the call returns. setContentView comes
        // after show() so that the custom layout replaces the content the dialog installs when it
        // is first shown.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);

        FlightFareQuoteCheckBL.fareRuleMultiCity(new ShadowDatabaseCallback() {
            @Override
            public void success(Object data) {
                progressDialog.dismiss();
                Log.e("flight_review", "success:callFlightBookingFareRuleAPI " + data.toString());
                String json = data.toString();
                // The lazy pattern removes each angle-bracket tag, for example
                // "<string>{...}</string>" becomes "{...}", before the emptiness check.
                String regex = "\\<.*?\\>";
                json = json.replaceAll(regex, "").trim();

                // Only a non-empty body that does not carry a null fareRule field is parsed and
                // kept; anything else shows the failure dialog.
                if (json != "" && !json.equals("") && !TextUtils.isEmpty(json)
                        && json != null
                        && !json.contains("\"fareRule\":null")) {

                    fareRuleResponse = new Gson().fromJson(data.toString(), FareRuleResponse.class);
                    // Also saved under the FareRuleResponse PowerPreference file besides the field
                    // the fare rules link checks.
                    PowerPreference.getFileByName("FareRuleResponse").putObject("FareRuleResponse", fareRuleResponse);

                } else {
                    showFareRuleFailed();
                }
            }

            @Override
            public void failure(String error) {
                // A failure only logs and closes the progress dialog; fareRuleResponse stays null,
                // so the fare rules link shows the failure dialog when tapped.
                progressDialog.dismiss();
                try {
                    Log.e("_D", "failure: callFlightBookingFareRuleAPI" + error);
                } catch (Exception e) {

                }

            }
        }, flightResponseToFareCheck, multicityFlightSearchRequest);
    }

    private void callGetConvenienceFeeAPI() {
        // The progress dialog shown here is not dismissed on a usable reply;
        // callFlightBookingFareRuleAPI keeps it up and dismisses it when the fare rules return.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);

        // The fee request carries the unconverted total from result; conversion happens only in
        // the success handler.
        FlightModuleBL.getConvenienceFee(new ShadowDatabaseCallback() {
            @Override
            public void success(Object data) {
                Log.e("flight_review", "success:callFlightBookingFareRuleAPI " + data.toString());
                String json = data.toString();
                String regex = "\\<.*?\\>";
                json = json.replaceAll(regex, "").trim();

                if (json != "" && !json.equals("") && !TextUtils.isEmpty(json)
                        && json != null
                        && !json.contains("\"fareRule\":null")) {

                    convenienceFeeResponse = new Gson().fromJson(data.toString(), ConvenienceFeeResponse.class);
                    PowerPreference.getFileByName("ConvenienceFeeResponse").putObject("ConvenienceFeeResponse", convenienceFeeResponse);

                    if (convenienceFeeResponse != null) {
                        // The fee is converted at the wallet rate and added to the converted total
                        // on the main button, e.g. 500.00 plus a converted fee of 25.0 shows "525.00".
                        totalBookingFee = convenienceFeeResponse.getAmount() * walletCurrencyValue;

                        Double totalAmount = Double.parseDouble(result.getTotalAmt()) * walletCurrencyValue;
                        button_totalamount.setText(walletCurrencySymbol + " " + String.format("%.2f", totalAmount + totalBookingFee));

                        // Fare rules are requested only after a usable fee reply, so any fee
                        // failure also leaves fareRuleResponse null.
                        callFlightBookingFareRuleAPI();
                    } else {
                        // A parsed reply of null counts as a failure, which also dismisses the
                        // progress dialog through showFareRuleFailed.
                        showFareRuleFailed();
                    }


                } else {
                    showFareRuleFailed();
                }
            }

            @Override
            public void failure(String error) {
                // On failure the dialog is dismissed and the failure alert shown; totalBookingFee
                // keeps 0.0, so the totals shown exclude any fee.
                progressDialog.dismiss();
                try {
                    Log.e("_D", "failure: callFlightBookingFareRuleAPI" + error);
                } catch (Exception e) {

                }
                showFareRuleFailed();
            }
        }, Double.parseDouble(result.getTotalAmt()));

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the inactivity timer whenever the screen becomes visible, with this activity as
        // the listener that receives doLogout.
        LogOutTimerUtil.startLogoutTimer(this, this);
        Log.e(TAG, "OnStart () &&& Starting timer");
    }


    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Every touch or key event restarts the timer, so logout fires only after a stretch with
        // no interaction.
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

        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(FlightReviewActivityMultiCity.this, "userlogin_pref");
        // Acts only for a logged-in user; for a guest the timer firing changes nothing and the
        // screen stays open.
        if (sSharedPrefUtil.getValue("login", false)) {
            // Clears the login preferences, writes login=false back after the clear, and clears
            // the stored profile details as well.
            sSharedPrefUtil.clear();
            sSharedPrefUtil.setValue("login", false);
            new SSharedPrefUtil(this, "userProfileDetails").clear();
            Intent intent = new Intent(FlightReviewActivityMultiCity.this, SignInActivity.class);
            intent.putExtra("intentFrom", "splash");
            // The flags start sign-in as the root of a fresh task, removing this screen and the
            // rest of the back stack, and finish closes this activity too.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.animright, R.anim.animleft);
            finish();
        }
    }
}
