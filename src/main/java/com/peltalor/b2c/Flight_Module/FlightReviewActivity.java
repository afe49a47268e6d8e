/*
 * Shows the review screen for one chosen flight result, with its segments, its total price in the
 * wallet currency and a fare breakup. onCreate reads the search result, search request, fare-check
 * payloads and passenger counts from intent extras and PowerPreference files. It inflates one card
 * per segment with getrelativeLayout and adds the cards in order to a vertical container. It then
 * starts a chained network sequence: the convenience fee call runs first and, when it succeeds,
 * starts the fare rule call. Both share one progress dialog and report errors through
 * showFareRuleFailed. Book-now forwards every incoming extra to the traveller details screen, and
 * an inactivity timer, restarted on start and on each user interaction, ends the session through
 * doLogout.
 */
package com.peltalor.b2c.Flight_Module;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FlightReviewActivity extends AppCompatActivity implements LogOutTimerUtil.LogOutListener{
    private static final String TAG = "FlightReview";

    TextView flight_review_src_textview, flight_review_dest_textview, id_flight_review_from_textview, id_flight_review_to_textview;
    RelativeLayout id_layout_tofrom;
    LinearLayout scrollviewdetail;
    private RelativeLayout layout_sub;
    ImageView back_btn;
    Button flight_review_booknow_button, button_totalamount;
    private Button login_btn;
    private Button hotel_review_paynow_button;
    boolean roundtrip = false;
    ScrollView scrollview_layout;
    /**
     * Filled by getrelativeLayout: each outbound card adds its departure/arrival row here, and
     * each return card adds its row to the list below.
     */
    List<RelativeLayout> outbound_flight_list_relativeLayouts = new ArrayList<RelativeLayout>();
    List<RelativeLayout> return_flight_list_relativelayout = new ArrayList<RelativeLayout>();
    String source, destination, sourceCity, destinationCity, departdate, returndate, triptype, flight_id;
    List<ImageView> expandable_imageview_list = new ArrayList<ImageView>();
    List<TextView> expandable_textview_list = new ArrayList<TextView>();
    /**
     * Starts true and is switched to false by onCreate at the first segment recognised as the
     * start of the return leg. It is never set back, so that segment and every later one are built
     * as return cards.
     */
    boolean isoutbound_flight_layout = true;
    boolean outbound_flight_visbility = false;
    boolean return_flight_visbility = false;
    List<Flightdetail> flightdetail_n;
    /**
     * Set to the index of each segment that matches the return-leg start, so it ends up holding
     * the last such index.
     */
    private int postion_main;
    /**
     * True only when the comma-separated airline list in the result holds more than one value and
     * at least one differs from the first. "X,X" or a single "X" leaves it false; "X,Y" sets it
     * true.
     */
    private boolean marketingall = false;
    private Intent payment_data;
    double serviceCharge = 0.0;
    String flightclass;
    ImageView right_arrow;
    String userSk;
    /**
     * Filled only for round trips, with the route reversed: source1 takes the destination and
     * destination1 takes the source.
     */
    String source1 = "", destination1 = "";
    Boolean isDirectFlights = false;
    FlightSearchRequest flightSearchRequest;
    FlightService result;
    FlightResponseToFareCheck flightResponseToFareCheck;
    FlightPassengers flightPassengers;
    ConvenienceFeeResponse convenienceFeeResponse;
    ProgressBar farecheckProgress;
    /**
     * The convenience fee already multiplied by the wallet rate. It stays 0.0 until the
     * convenience fee call succeeds, so totals shown before then leave the fee out.
     */
    Double totalBookingFee=0.0;
    FareCheckResponse fareCheckResponse;
    FareRuleResponse fareRuleResponse;
    ProgressDialog progressDialog;
    LinearLayout layouttotalamtinfo;
    View sheetView;
    BottomSheetDialog mBottomSheetDialog;
    LinearLayout layoutchild;
    LinearLayout layoutadult;
    LinearLayout layoutinfant;
    LinearLayout adultlayout;
    LinearLayout childlayout;
    LinearLayout infantlayout;
    LinearLayout layoutCommission;
    LinearLayout layoutNet;
    ImageView closeDialog;
    TextView baseAmtAdultDialog;
    TextView baseAmtChildDialog;
    TextView baseAmtInfantDialog;
    TextView taxAmtAdultDialog;
    TextView taxAmtChildDialog;
    TextView taxAmtInfantDialog;
    TextView ServiceFeeAdultDialog;
    TextView ServiceFeeChildDialog;
    TextView ServiceFeeInfantDialog;
    TextView totalAmtAdultDialog;
    TextView totalAmtChildDialog;
    TextView totalAmtInfantDialog;
    TextView adultPax;
    TextView childPax;
    TextView infantPax;
    TextView baseTotalAdult;
    TextView baseTotalChild;
    TextView baseTotalInfant;
    TextView taxTotal;
    TextView serviceFeeTotal;
    TextView bookingFeeTotal;
    TextView button_totalamnt;
    TextView commissionTotalTxt;
    TextView netAmountTxt;
    TextView showMoreOrLess;
    TextView textFareRules;
    TextView texttotal;
    /**
     * Symbol and multiplier for the user's wallet currency, read from the login preferences. Every
     * displayed amount is a stored amount times walletCurrencyValue.
     */
    String walletCurrencySymbol;
    Double walletCurrencyValue;
    TextView baseAmtTxt;
    TextView taxAmtTxt;
    TextView otherAmtTxt;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through Calligraphy, which must happen here, before the views are
        // inflated, for its font settings to reach them.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_review_layout);
        flightdetail_n = new ArrayList<>();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarflightreview);
        setSupportActionBar(toolbar);
        flight_review_src_textview = (TextView) toolbar.findViewById(R.id.id_flight_review_src_textview);
        flight_review_dest_textview = (TextView) toolbar.findViewById(R.id.id_flight_review_dest_textview);
        id_layout_tofrom = (RelativeLayout) toolbar.findViewById(R.id.id_layout_tofrom);
        back_btn = (ImageView) toolbar.findViewById(R.id.id_flight_review_back_btn);
        right_arrow = (ImageView) toolbar.findViewById(R.id.id_right_arrow);


        scrollviewdetail = (LinearLayout) findViewById(R.id.id_scrollviewdetail);
        layouttotalamtinfo=(LinearLayout)findViewById(R.id.layouttotalamtinfo);
        scrollview_layout = (ScrollView) findViewById(R.id.id_flight_review_scrollview_layout);
        hotel_review_paynow_button = (Button) findViewById(R.id.id_hotel_review_paynow_button);
        textFareRules = (TextView) findViewById(R.id.textFareRules);
        baseAmtTxt = (TextView) findViewById(R.id.baseamttv);
        taxAmtTxt = (TextView) findViewById(R.id.taxamttv);
        otherAmtTxt = (TextView) findViewById(R.id.otheramttv);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // The same "userlogin_pref" file is read here and cleared by doLogout.
        SSharedPrefUtil sharedPref = new SSharedPrefUtil(this, "userlogin_pref");
        walletCurrencySymbol = sharedPref.getValue("currency","");
        // "currencyValue" must already be saved as a number; with the empty-string default
        // Double.parseDouble throws and the screen cannot open.
        walletCurrencyValue = Double.parseDouble(sharedPref.getValue("currencyValue",""));
        if (sharedPref.getValue("login", false)) {
            final String userValues = sharedPref.getValue("userprofile", null);
            if (userValues != null) {
                UserResponse userObjects;
                userObjects = new Gson().fromJson(userValues, UserResponse.class);
                // userSk is filled only for a logged-in user whose profile JSON is present;
                // otherwise it stays null.
                userSk = userObjects.getId().toString();
            }
        }

        isDirectFlights = getIntent().getBooleanExtra("non_stop", false);
        departdate = getIntent().getStringExtra("depart_date");
        source = getIntent().getStringExtra("source_final");
        destination = getIntent().getStringExtra("destination_final");
        sourceCity= getIntent().getStringExtra("source_city");
        destinationCity = getIntent().getStringExtra("destination_city");
        returndate = getIntent().getStringExtra("return_date");
        flightPassengers = (FlightPassengers) getIntent().getSerializableExtra("passenger_count");
        // These objects must have been saved under these file and key names by earlier screens.
        // result is dereferenced straight away, so a missing FlightService entry stops onCreate.
        fareCheckResponse= PowerPreference.getFileByName("FareCheckResponse")
                .getObject("FareCheckResponse", FareCheckResponse.class);
        flightSearchRequest= PowerPreference.getFileByName("FlightSearchRequest")
                .getObject("FlightSearchRequest", FlightSearchRequest.class);;
        result = PowerPreference.getFileByName("FlightService")
                .getObject("FlightService", FlightService.class);;
        flightResponseToFareCheck= PowerPreference.getFileByName("FlightResponseToFareCheck")
                .getObject("FlightResponseToFareCheck", FlightResponseToFareCheck.class);;
        // Outbound segments come first in flightdetail_n and return segments are appended after
        // them, so list order is travel order.
        flightdetail_n.addAll(result.getFlightdetails());
        Log.d("_D_Aname", "onCreate: " + result.getResult().getAname());
        login_btn = (Button) findViewById(R.id.id_login_btn);
        flight_review_booknow_button = (Button) findViewById(R.id.id_flight_review_booknow_button);
        String aname = result.getResult().getAname();
        // Splits the comma-separated airline names to work out marketingall; with no comma the
        // array has one element and the flag stays false.
        String[] ms = aname.split(",");

        if (ms.length > 1) {
            marketingall = false;
            for (int i = 1; i < ms.length; i++) {
                if (!ms[0].equalsIgnoreCase(ms[i])) {
                    marketingall = true;
                }
            }
        }

        if (result.getFlightreturndetails() != null && result.getFlightreturndetails().size() != 0) {
            flightdetail_n.addAll(result.getFlightreturndetails());
        }
        flightclass = getIntent().getStringExtra("flight_class");
        triptype = getIntent().getStringExtra("trip_type");
        // "two" marks a round trip, which swaps the toolbar arrow icon and fills the reversed
        // route fields. triptype must be present in the intent, or equalsIgnoreCase is called on
        // null.
        if (triptype.equalsIgnoreCase("two")) {

            right_arrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_exchange));

            source1 = destination;
            destination1 = source;
        }

        flight_review_src_textview.setText(source);
        flight_review_dest_textview.setText(destination);
        // The first segment is always built with its detail body visible and as an outbound card.
        scrollviewdetail.addView(getrelativeLayout(0, result.getResult(), flightdetail_n, true, isoutbound_flight_layout));

        // Each later segment is shown expanded only if it starts the return leg. On a one-way trip
        // every segment after the first is built with its detail body hidden. Example: outbound
        // A→B, B→C and return C→B, B→A with destination C. Indexes 1 and 3 stay collapsed, index 2
        // departs from C and is expanded, and indexes 2 and 3 both become return cards because the
        // flag has been switched.
        if (flightdetail_n.size() > 1) {
            for (int i = 1; i < flightdetail_n.size(); i++) {

                // Reset for each segment, so only the segment that matches is expanded; the
                // outbound or return choice carries over through isoutbound_flight_layout.
                boolean islayoutvisible = false;

                // On a round trip the return leg starts at the destination airport (XNB also counts for DXB)
                if (triptype.equalsIgnoreCase("two")) {
                    Log.d("SRC_D", "dest_cityname : " + destination + "  fromcitycode : " + flightdetail_n.get(i).getFromairportcode());
                    if (destination.equalsIgnoreCase("DXB")) {
                        if (flightdetail_n.get(i).getFromairportcode().equalsIgnoreCase("XNB")) {
                            islayoutvisible = true;
                            postion_main = i;
                            isoutbound_flight_layout = false;
                        } else {
                            boolean contains = destination.equalsIgnoreCase(flightdetail_n.get(i).getFromairportcode());
                            if (contains) {
                                islayoutvisible = true;
                                postion_main = i;
                                isoutbound_flight_layout = false;
                            }
                        }
                    } else {
                        boolean contains = destination.equalsIgnoreCase(flightdetail_n.get(i).getFromairportcode());
                        if (contains) {
                            islayoutvisible = true;
                            postion_main = i;
                            isoutbound_flight_layout = false;
                        }
                    }


                }
                scrollviewdetail.addView(getrelativeLayout(i, result.getResult(), flightdetail_n, islayoutvisible, isoutbound_flight_layout));

            }
        }
        Log.d("Focused_child", "onCreate: " + scrollviewdetail.getChildCount());
        button_totalamount = (Button) findViewById(R.id.button_totalamount);
        farecheckProgress = (ProgressBar) findViewById(R.id.farecheckProgress);
        farecheckProgress.setVisibility(View.GONE);
        button_totalamount.setVisibility(View.VISIBLE);
        // Stored total times the wallet rate: "100.00" at a rate of 3.5 shows "<symbol> 350.00".
        // The convenience fee is added later, when its call returns.
        final Double totalAmount = Double.parseDouble(result.getResult().getTotalAmt())*walletCurrencyValue;
        button_totalamount.setText(walletCurrencySymbol + " " + String.format("%.2f", totalAmount));

        flight_review_booknow_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FlightReviewActivity.this, FlightTravellerDetailActivity.class);
                // Copies all extras this screen received, so the traveller screen sees the same
                // search keys plus "module".
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("module", "flight");
                startActivity(intent);
                overridePendingTransition(R.anim.animright, R.anim.animleft);
            }
        });


        // The bottom sheet and its view are built once here and reused on every open; the click
        // handler below only refills them.
        mBottomSheetDialog =new BottomSheetDialog(FlightReviewActivity.this);
        sheetView = getLayoutInflater().inflate(R.layout.alert_fare_breakup_bottom, null);
        layoutadult = (LinearLayout)sheetView.findViewById(R.id.layoutadult);
        layoutchild =(LinearLayout)sheetView.findViewById(R.id.layoutchild);
        layoutinfant=(LinearLayout)sheetView.findViewById(R.id.layoutinfant);
        adultlayout=(LinearLayout)sheetView.findViewById(R.id.adultlayout);
        childlayout = (LinearLayout)sheetView.findViewById(R.id.childlayout);
        infantlayout = (LinearLayout)sheetView.findViewById(R.id.infantlayout);
        layoutCommission = (LinearLayout) sheetView.findViewById(R.id.layoutCommission);
        layoutNet = (LinearLayout) sheetView.findViewById(R.id.layoutNet);
        baseAmtAdultDialog = (TextView) sheetView.findViewById(R.id.adultBase);
        baseAmtChildDialog = (TextView)sheetView.findViewById(R.id.childBase);
        baseAmtInfantDialog = (TextView)sheetView.findViewById(R.id.infantBase);
        taxAmtAdultDialog = (TextView)sheetView.findViewById(R.id.adultTax);
        taxAmtChildDialog = (TextView)sheetView.findViewById(R.id.childTax);
        taxAmtInfantDialog = (TextView)sheetView.findViewById(R.id.infantTax);
        ServiceFeeAdultDialog = (TextView)sheetView.findViewById(R.id.adultServiceFee);
        ServiceFeeChildDialog = (TextView)sheetView.findViewById(R.id.childServiceFee);
        ServiceFeeInfantDialog = (TextView)sheetView.findViewById(R.id.infantServiceFee);
        totalAmtAdultDialog = (TextView)sheetView.findViewById(R.id.adultTotal);
        totalAmtChildDialog = (TextView)sheetView.findViewById(R.id.childTotal);
        totalAmtInfantDialog = (TextView)sheetView.findViewById(R.id.infantTotal);
        adultPax = (TextView)sheetView.findViewById(R.id.adultPax);
        childPax = (TextView)sheetView.findViewById(R.id.childPax);
        infantPax = (TextView)sheetView.findViewById(R.id.infantPax);
        baseTotalAdult = (TextView)sheetView.findViewById(R.id.adultBaseTotal);
        baseTotalChild = (TextView)sheetView.findViewById(R.id.childBaseTotal);
        baseTotalInfant = (TextView)sheetView.findViewById(R.id.infantBaseTotal);
        taxTotal = (TextView)sheetView.findViewById(R.id.taxTotal);
        serviceFeeTotal = (TextView)sheetView.findViewById(R.id.serviceFeeTotal);
        bookingFeeTotal = (TextView)sheetView.findViewById(R.id.bookingFeeTotal);
        button_totalamnt = (TextView)sheetView.findViewById(R.id.button_totalamnt);
        commissionTotalTxt = (TextView)sheetView.findViewById(R.id.commissionTotal);
        netAmountTxt = (TextView)sheetView.findViewById(R.id.netAmount);
        showMoreOrLess = (TextView)sheetView.findViewById(R.id.showMoreOrLess);
        closeDialog = (ImageView)sheetView.findViewById(R.id.closeDialog);
        // Recomputes the whole breakup from the stored result on each tap, so each open reflects
        // the current totalBookingFee.
        layouttotalamtinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Double baseAdult,baseChild,baseTInfant;
                Double adultTax=0.0,childTax=0.0,infantTax=0.0;
                Double ServiceFeeAdult=0.0,ServiceFeeChild=0.0,ServiceFeeInfant=0.0;
                // Fixed to false here, so each passenger type takes the else branch: tax and
                // service fee are shown in separate cells.
                Boolean agentServiceFee = false;
                // The sheet is reused, so child and infant rows are hidden first and shown again
                // only for types with a non-zero passenger count.
                layoutchild.setVisibility(View.GONE);
                layoutinfant.setVisibility(View.GONE);
                childlayout.setVisibility(View.GONE);
                infantlayout.setVisibility(View.GONE);
                int adults = flightPassengers.getAdults();
                int children = flightPassengers.getChildren();
                int infants = flightPassengers.getInfants();
                adultPax.setText("Adult*"+adults);
                childPax.setText("Child*"+children);
                infantPax.setText("Infant*"+infants);
                // Per-passenger figures come from the result's adult fields. Example at rate 1
                // with 2 adults, base 100, tax 20 and fee 5: the per-adult total is 125.00 and the
                // adult base total is 200.00.
                if(flightPassengers.getAdults()!=0){
                    layoutadult.setVisibility(View.VISIBLE);
                    adultlayout.setVisibility(View.VISIBLE);
                    baseAdult = Double.parseDouble(result.getResult().getAdtBase());
                    // In this branch the type's service fee and an equal per-passenger share of
                    // the agent service fee are folded into the tax, and the service fee cell is
                    // hidden. An agent fee of 30 over 3 passengers adds 10 to each tax.
                    if(agentServiceFee){
                        adultTax = (Double.parseDouble(result.getResult().getAdtTax())+Double.parseDouble(result.getResult().getAdtServiceFee()));
                        adultTax = adultTax + (Double.parseDouble(result.getResult().getAgentServiceFee())/(adults+children+infants));
                        ServiceFeeAdult = 0.0;
                        ServiceFeeAdultDialog.setVisibility(View.INVISIBLE);
                    }else{
                        adultTax = Double.parseDouble(result.getResult().getAdtTax());
                        ServiceFeeAdult = Double.parseDouble(result.getResult().getAdtServiceFee());
                        ServiceFeeAdultDialog.setVisibility(View.VISIBLE);
                    }


                    // The tax, fee and total cells show amounts for a single passenger; only the
                    // base total line below is multiplied by the passenger count.
                    baseAmtAdultDialog.setText(walletCurrencySymbol+"   "+String.format("%.2f", baseAdult*walletCurrencyValue));
                    taxAmtAdultDialog.setText(walletCurrencySymbol+"   "+String.format("%.2f", adultTax*walletCurrencyValue));
                    ServiceFeeAdultDialog.setText(walletCurrencySymbol+"   "+String.format("%.2f", ServiceFeeAdult*walletCurrencyValue));
                    Double baseADialogSum = baseAdult+adultTax+ServiceFeeAdult;
                    totalAmtAdultDialog.setText(walletCurrencySymbol+"   "+String.format("%.2f",baseADialogSum*walletCurrencyValue) );
                    baseTotalAdult.setText(walletCurrencySymbol+"   "+String.format("%.2f", (baseAdult*flightPassengers.getAdults())*walletCurrencyValue) );

                }
                // The child block follows the same rules as the adult block, using the child base,
                // tax and service fee fields.
                if(flightPassengers.getChildren()!=0){
                    layoutchild.setVisibility(View.VISIBLE);
                    childlayout.setVisibility(View.VISIBLE);
                    baseChild = Double.parseDouble(result.getResult().getChdBase());
                    if(agentServiceFee){
                        childTax = (Double.parseDouble(result.getResult().getChdTax())+Double.parseDouble(result.getResult().getChdServiceFee()));
                        childTax = childTax + (Double.parseDouble(result.getResult().getAgentServiceFee())/(adults+children+infants));
                        ServiceFeeChild = 0.0;
                        ServiceFeeChildDialog.setVisibility(View.INVISIBLE);
                    }else{
                        childTax = Double.parseDouble(result.getResult().getChdTax());
                        ServiceFeeChild = Double.parseDouble(result.getResult().getChdServiceFee());
                        ServiceFeeChildDialog.setVisibility(View.VISIBLE);
                    }
                    baseAmtChildDialog.setText(walletCurrencySymbol+"   "+String.format("%.2f", baseChild*walletCurrencyValue));
                    taxAmtChildDialog.setText(walletCurrencySymbol+"   "+String.format("%.2f", childTax*walletCurrencyValue));
                    ServiceFeeChildDialog.setText(walletCurrencySymbol+"   "+String.format("%.2f", ServiceFeeChild*walletCurrencyValue));
                    Double baseCDialogSum = baseChild+childTax+ServiceFeeChild;
                    totalAmtChildDialog.setText(walletCurrencySymbol+"   "+String.format("%.2f",baseCDialogSum*walletCurrencyValue) );
                    baseTotalChild.setText(walletCurrencySymbol+"   "+String.format("%.2f",(baseChild*flightPassengers.getChildren())*walletCurrencyValue ));
                }
                // The infant block uses the same rules with the infant fields. The agent fee share
                // is divided by the total of all three counts, so it stays the same for every
                // type.
                if(flightPassengers.getInfants()!=0){
                    layoutinfant.setVisibility(View.VISIBLE);
                    infantlayout.setVisibility(View.VISIBLE);
                    baseTInfant = Double.parseDouble(result.getResult().getInfBase());
                    if(agentServiceFee){
                        infantTax = (Double.parseDouble(result.getResult().getInfTax())+Double.parseDouble(result.getResult().getInfServiceFee()));
                        infantTax = infantTax + (Double.parseDouble(result.getResult().getAgentServiceFee())/(adults+children+infants));
                        ServiceFeeInfant = 0.0;
                        ServiceFeeInfantDialog.setVisibility(View.INVISIBLE);
                    }else{
                        infantTax = Double.parseDouble(result.getResult().getInfTax());
                        ServiceFeeInfant = Double.parseDouble(result.getResult().getInfServiceFee());
                        ServiceFeeInfantDialog.setVisibility(View.VISIBLE);
                    }
                    baseAmtInfantDialog.setText(walletCurrencySymbol+"   "+String.format("%.2f", baseTInfant*walletCurrencyValue));
                    taxAmtInfantDialog.setText(walletCurrencySymbol+"   "+String.format("%.2f", infantTax*walletCurrencyValue));
                    ServiceFeeInfantDialog.setText(walletCurrencySymbol+"   "+String.format("%.2f", ServiceFeeInfant*walletCurrencyValue));
                    Double baseIDialogSum = baseTInfant+infantTax+ServiceFeeInfant;
                    totalAmtInfantDialog.setText(walletCurrencySymbol+"   "+String.format("%.2f",baseIDialogSum*walletCurrencyValue) );
                    baseTotalInfant.setText(walletCurrencySymbol+"   "+String.format("%.2f",(baseTInfant*flightPassengers.getInfants())*walletCurrencyValue ));
                }
                // Types with no passengers keep their 0.0 defaults, so they add nothing. In the
                // example above, 2 adults at tax 20 give a tax total of 40.00.
                Double taxT = adultTax*flightPassengers.getAdults()+childTax*flightPassengers.getChildren()+infantTax*flightPassengers.getInfants();
                taxTotal.setText(walletCurrencySymbol+"   "+String.format("%.2f", taxT*walletCurrencyValue));
                Double serviceFeeT = ServiceFeeAdult*flightPassengers.getAdults()+ServiceFeeChild*flightPassengers.getChildren()+ServiceFeeInfant*flightPassengers.getInfants();
                serviceFeeTotal.setText(walletCurrencySymbol+"   "+String.format("%.2f", serviceFeeT*walletCurrencyValue));
                // totalBookingFee is already converted, so it is not multiplied by the rate again;
                // the same holds for totalAmount in the next line.
                bookingFeeTotal.setText(walletCurrencySymbol+"   "+String.format("%.2f", totalBookingFee));
                button_totalamnt.setText(walletCurrencySymbol+" "+String.format("%.2f", totalAmount+totalBookingFee));
                // Commission and net rows open collapsed on every showing, but showMoreOrLess
                // keeps whatever label it last had.
                layoutCommission.setVisibility(View.GONE);
                layoutNet.setVisibility(View.GONE);
                // The listener is re-attached on each open, replacing the previous one. It toggles
                // on the current label text, so the layout's initial label must be "Show More" or
                // "Show Less" for a tap to do anything.
                showMoreOrLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(showMoreOrLess.getText().toString().equalsIgnoreCase("Show More")){
                            showMoreOrLess.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_minus_btn,0);
                            showMoreOrLess.setText("Show Less");
                            layoutCommission.setVisibility(View.VISIBLE);
                            layoutNet.setVisibility(View.VISIBLE);

                        }else if(showMoreOrLess.getText().toString().equalsIgnoreCase("Show Less")){
                            showMoreOrLess.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_plus,0);
                            showMoreOrLess.setText("Show More");
                            layoutCommission.setVisibility(View.GONE);
                            layoutNet.setVisibility(View.GONE);
                        }
                    }
                });

                closeDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBottomSheetDialog.dismiss();

                    }
                });



                // A view can have only one parent, so sheetView is detached from the sheet's
                // container before being set again; without this, the second open would throw.
                if (sheetView.getParent() != null) {
                    ((ViewGroup) sheetView.getParent()).removeView(sheetView);
                }

                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
            }
        });
        flight_id = result.getResult().getFlightId();
        // One progress dialog is shared by all network calls on this screen. Each callback
        // dismisses it, and so does showFareRuleFailed when it is still showing.
        progressDialog = new ProgressDialog(FlightReviewActivity.this);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Starts the chain: convenience fee, then the fare rule on success.
        callGetConvenienceFeeAPI();

        textFareRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fareRuleResponse stays null until the fare rule call succeeds, so a tap before
                // then, or after a failed call, shows the failure dialog instead of opening the
                // rules.
                List<FareRule> fareRuleList = new ArrayList<>();
                if(fareRuleResponse!=null) {
                    fareRuleList = fareRuleResponse.getFareRule();
                    Intent intent = new Intent(FlightReviewActivity.this, FlightFareRuleActivity.class);
                    intent.putExtra("fareRule", (Serializable) fareRuleList);
                    startActivity(intent);
                    overridePendingTransition(R.anim.animright,R.anim.animleft);
                }
                else{
                    showFareRuleFailed();
                }
            }
        });
    }
    /**
     * Inflates and fills one segment card for flightdetail_n[position]. layout_visibility hides
     * the card's detail body when false. isoutbounddetails picks the outbound or return route
     * labels, date and stop/duration summary, and the list that receives the departure/arrival
     * row. The card is returned even if filling stops part way.
     */
    public View getrelativeLayout(int position, FlightResult resultFlight, List<Flightdetail> flightdetail_n, boolean layout_visibility, boolean isoutbounddetails) {
        RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.content_flight_review, null);
        LinearLayout id_flight_review_layout = (LinearLayout) layout.findViewById(R.id.id_flight_review_layout1);
        RelativeLayout layout_deparrivaltime = (RelativeLayout) layout.findViewById(R.id.layout_deparrivaltime);

        TextView id_flight_review_from_textview = (TextView) layout.findViewById(R.id.id_flight_review_from_textview);
        TextView date_textview  = (TextView) layout.findViewById(R.id.id_flight_review_date_textview);
        TextView id_outbound_return_flightdetails_textview = (TextView) layout.findViewById(R.id.id_outbound_return_flight_tv);
        TextView id_flight_review_to_textview = (TextView) layout.findViewById(R.id.id_flight_review_to_textview);
        TextView noofstops_textview = (TextView) layout.findViewById(R.id.id_flight_review_total_Duration_textview);
        TextView number_of_stop_textview = (TextView) layout.findViewById(R.id.id_number_of_stop);
        TextView total_duration_textview = (TextView) layout.findViewById(R.id.id_total_duration_textview);
        TextView total_class_textview = (TextView) layout.findViewById(R.id.id_total_class_textview);
        TextView depature_time_textview = (TextView) layout.findViewById(R.id.id_flight_review_depature_time_textview);
        TextView from_city_textview = (TextView) layout.findViewById(R.id.id_flight_review_city_textview);
        TextView flight_review_airline_name_textview = (TextView) layout.findViewById(R.id.id_flight_review_airline_name_textview);

        TextView depature_arrival_time_textview = (TextView) layout.findViewById(R.id.id_flight_review_arrival_time_textview);
        ImageView airline_icon_detail = (ImageView) layout.findViewById(R.id.id_airline_icon_detail);

        TextView total_depature_time_textview = (TextView) layout.findViewById(R.id.id_flight_review_depature_date_textview);
        TextView total_arrival_time_detail = (TextView) layout.findViewById(R.id.id_flight_review_arrival_date_textview);
        TextView checkinid = (TextView) layout.findViewById(R.id.id_checkin_baggage_value);
        TextView cabinid = (TextView) layout.findViewById(R.id.id_cabin_baggage_value);
        TextView depature_airport_name = (TextView) layout.findViewById(R.id.id_flight_review_depature_airport_textview);
        TextView depature_airport_terminal = (TextView) layout.findViewById(R.id.id_flight_review_depature_terminal_textview);
        TextView arrival_airport_name = (TextView) layout.findViewById(R.id.id_flight_review_arrival_airport_textview);
        TextView arrival_airport_terminal = (TextView) layout.findViewById(R.id.id_flight_review_arrival_terminal_textview);
        resultFlight.getCarrier().split("~");
        TextView flight_class = (TextView) layout.findViewById(R.id.id_flight_class_textview);
        TextView fare = (TextView) layout.findViewById(R.id.id_fare_type);
        // flightclass is read from the intent in onCreate before any card is built, so it is set
        // by the time this runs.
        flight_class.setText("(" + flightclass + ")");

        // Capitalises the fare type: "REFUNDABLE" becomes "Refundable" with four trailing spaces,
        // and "NON-REFUNDABLE" becomes "Non-refundable". The fare type must be non-null and
        // non-empty, and this runs outside the try below, so a failure here stops onCreate.
        String farevalue = resultFlight.getFaretype();
        if (farevalue.equalsIgnoreCase("Refundable")) {

            fare.setText(farevalue.substring(0, 1).toUpperCase() + farevalue.substring(1).toLowerCase() + "    ");
        } else {
            fare.setText(farevalue.substring(0, 1).toUpperCase() + farevalue.substring(1).toLowerCase());
        }

        TextView destination = (TextView) layout.findViewById(R.id.id_flight_review_dest_city_name_textview);
        // Route and date labels use the searched cities and dates, not the segment's own airports,
        // so every card in the same direction shows the same heading.
        id_flight_review_from_textview.setText("Depart from "+sourceCity);
        id_flight_review_to_textview.setText("to "+destinationCity);
        date_textview.setText(STimeUtil.parsedatetimeback(departdate, "yyyy-MM-dd", "dd MMM yyyy")+" - ");
        // Every return card is labelled with the reversed route and the return date.
        if (!isoutbounddetails) {
            id_flight_review_from_textview.setText("Depart from "+destinationCity);
            id_flight_review_to_textview.setText("to "+sourceCity);
            date_textview.setText(STimeUtil.parsedatetimeback(returndate, "yyyy-MM-dd", "dd MMM yyyy")+" - ");
        }

        // Any exception while filling the segment fields, such as a null field or a date shorter
        // than ten characters, is logged. The card is still returned with whatever was set before
        // the failure.
        try {

            // For operating code "H1" a fixed carrier name is shown in place of the segment's
            // airline name, followed by the marketing code and flight number.
            if (flightdetail_n.get(position).getOperating().equals("H1")) {
                flight_review_airline_name_textview.setText("Hahn Air " + flightdetail_n.get(position).getMarketing() + " " + flightdetail_n.get(position).getFlightNumber());
            } else {
                flight_review_airline_name_textview.setText(flightdetail_n.get(position).getAirlineName() + " " + flightdetail_n.get(position).getMarketing() + " " + flightdetail_n.get(position).getFlightNumber());
            }
            String cityto12 = flightdetail_n.get(position).getTocity();
            String fromcode12 = flightdetail_n.get(position).getFromcity();
            String tocitynames12 = flightdetail_n.get(position).getToCityName();
            String fromcitynames12 = flightdetail_n.get(position).getFromCityName();
            destination.setText(tocitynames12 + " (" + cityto12 + ")");
            from_city_textview.setText(fromcitynames12 + " (" + fromcode12 + ")");
            // Shortens the duration text by plain case-sensitive removal: "2 Hrs 30 Mins" becomes
            // "2 H 30 M".
            total_duration_textview.setText(flightdetail_n.get(position).getDuration().replace("rs","").replace("ins",""));
            total_class_textview.setText(flightdetail_n.get(position).getRbd()+" Class");
            depature_time_textview.setText(flightdetail_n.get(position).getDeparturedatetime());
            depature_arrival_time_textview.setText(flightdetail_n.get(position).getArrivaldatetime());
            // Only the first ten characters, expected to be yyyy-MM-dd, are reformatted to a
            // weekday and date.
            total_depature_time_textview.setText(STimeUtil.parsedatetimeback(flightdetail_n.get(position).getDeparturedate().substring(0, 10), "yyyy-MM-dd", "E, dd MMM yyyy"));

            total_arrival_time_detail.setText(STimeUtil.parsedatetimeback(flightdetail_n.get(position).getArrivaldate().substring(0, 10), "yyyy-MM-dd", "E, dd MMM yyyy"));


            depature_airport_name.setText(flightdetail_n.get(position).getFromAirportName());
            arrival_airport_name.setText(flightdetail_n.get(position).getToAirprtName());
            depature_airport_terminal.setText("Terminal - " + flightdetail_n.get(position).getTerminal());
            arrival_airport_terminal.setText("Terminal - " + flightdetail_n.get(position).getArrivalTerminal());

            checkinid.setText("CheckIn Baggage - " + flightdetail_n.get(position).getBaggageAllowance().getCheckInBaggage());
            cabinid.setText("Cabin Baggage - " + flightdetail_n.get(position).getBaggageAllowance().getCabinBaggage());

            // The airline logo is loaded by the segment's marketing code, with the airplane
            // drawable shown while it loads.
            Glide.with(this).load("https://b2b.agency.example/Content/images/Airline/" + flightdetail_n.get(position).getMarketing() + ".gif")

                    .placeholder(ContextCompat.getDrawable(this,R.drawable.ic_airplane)).into(airline_icon_detail);

            // Collapsed cards keep their header but hide the whole detail body.
            if (!layout_visibility)
                id_flight_review_layout.setVisibility(View.GONE);
            // Stops and total duration come from the result as a whole, not from this segment, so
            // every card in the same direction repeats them.
            if (isoutbounddetails) {
                number_of_stop_textview.setText(resultFlight.getStop());
                noofstops_textview.setText(resultFlight.getTotalDuration()+" - ");

                outbound_flight_list_relativeLayouts.add(layout_deparrivaltime);

            } else {
                number_of_stop_textview.setText(resultFlight.getReturnstops());
                noofstops_textview.setText(resultFlight.getTotalReturnDuration()+" - ");
                id_outbound_return_flightdetails_textview.setText("Return Flight Details");
                return_flight_list_relativelayout.add(layout_deparrivaltime);
            }

        } catch (Exception e) {
            Log.e("app_dev", e.toString());
        }

        return layout;
    }
    /**
     * Re-checks the fare with the saved fare-check and search request payloads while a modal,
     * non-cancelable progress dialog is shown.
     */
    private void callFlightBookingFareCheckAPI(){
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);
        FlightFareQuoteCheckBL.fareQuoteCheck(new ShadowDatabaseCallback() {
            @Override
            public void success(Object s) {
                progressDialog.dismiss();
                String responseValues;
                Log.e("app_dev", "success:callFlightBookingFareCheckAPI " + s.toString());
                // Removes tag-like substrings (non-greedy, so "<b>x</b>" becomes "x") only to test
                // for emptiness or the failure message; Gson still parses the raw response.
                responseValues = (s.toString()).replaceAll("\\<.*?\\>", "").trim();
                if (responseValues != "" && !responseValues.equals("") && !TextUtils.isEmpty(responseValues) && responseValues != null && !responseValues.contains("Fare Request Failed, kindly retry another flight")) {
                    FareCheckResponse fareCheckResponse = new Gson().fromJson(s.toString(), FareCheckResponse.class);
                    // A parsed response whose status is false is treated like the failure message:
                    // the spinner is hidden and the failure dialog is shown.
                    if(!fareCheckResponse.getStatus()){
                        farecheckProgress.setVisibility(View.INVISIBLE);
                        showFareRuleFailed();
                    }else {
                        // Compares the first returned flight's API amount with the stored one as
                        // strings, case-insensitively. When they differ, the button is rewritten
                        // from the stored total times the rate, without the booking fee.
                        String responseApiAmt = fareCheckResponse.getFlightSearchResponse().getFlightResult().get(0).getAPIAmt();
                        String requestApiAmt = result.getResult().getAPIAmt();
                        Log.e("_D", "responseApiAmt" +responseApiAmt);
                        Log.e("_D", "requestApiAmt" +requestApiAmt);
                        if(!requestApiAmt.equalsIgnoreCase(responseApiAmt)){
                            Double totalAmount = Double.parseDouble(result.getResult().getTotalAmt())*walletCurrencyValue;
                            button_totalamount.setText(walletCurrencySymbol + " " + String.format("%.2f", totalAmount));
                        }

                        farecheckProgress.setVisibility(View.GONE);
                        button_totalamount.setVisibility(View.VISIBLE);
                    }
                } else {
                    farecheckProgress.setVisibility(View.INVISIBLE);
                    showFareRuleFailed();

                }
            }

            @Override
            public void failure(String s) {
                // A transport failure only dismisses the progress dialog and logs; no dialog is
                // shown to the user.
                progressDialog.dismiss();
                try {
                    Log.e("_D", "failure: callFlightBookingFareCheckAPI" + s.toString());

                } catch (Exception e) {

                }
            }
        },flightResponseToFareCheck,flightSearchRequest);
    }
    /**
     * Dismisses the shared progress dialog if it is showing, then shows a non-cancelable alert
     * whose only button closes it. The screen stays open.
     */
    private void showFareRuleFailed() {
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(FlightReviewActivity.this);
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
     * Shows no progress dialog of its own: it runs while the dialog opened by
     * callGetConvenienceFeeAPI is still up and dismisses it in both callbacks.
     */
    private void callFlightBookingFareRuleAPI() {
        FlightFareQuoteCheckBL.fareRule(new ShadowDatabaseCallback() {
            @Override
            public void success(Object s) {
                progressDialog.dismiss();
                String responseValues;
                Log.e("app_dev", "success:callFlightBookingFareRuleAPI " + s.toString());
                responseValues = (s.toString()).replaceAll("\\<.*?\\>", "").trim();
                // Besides empty text, a body containing "fareRule":null is treated as failure,
                // which leaves fareRuleResponse null.
                if (responseValues != "" && !responseValues.equals("") && !TextUtils.isEmpty(responseValues) && responseValues != null && !responseValues.contains("\"fareRule\":null")) {
                    fareRuleResponse = new Gson().fromJson(s.toString(), FareRuleResponse.class);
                    // The parsed rules are also saved to PowerPreference so later screens can read
                    // them by this name.
                    PowerPreference.getFileByName("FareRuleResponse").
                            putObject("FareRuleResponse", fareRuleResponse);

                } else {
                    showFareRuleFailed();
                }
            }

            @Override
            public void failure(String s) {
                // Failure here closes the dialog and logs without an alert; the fare rules link
                // then shows the failure dialog when tapped.
                progressDialog.dismiss();
                try {
                    Log.e("_D", "failure: callFlightBookingFareRuleAPI" + s);

                } catch (Exception e) {
                }
            }
        },flightResponseToFareCheck,flightSearchRequest);
    }
    /**
     * First call of the chain. It opens the modal progress dialog and sends the stored total,
     * unconverted, to the fee service.
     */
    private void callGetConvenienceFeeAPI(){
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);
        FlightModuleBL.getConvenienceFee(new ShadowDatabaseCallback() {
            @Override
            public void success(Object s) {
                // This success path never dismisses the progress dialog itself. The fare rule
                // callback or showFareRuleFailed has to do it.
                String responseValues;
                Log.e("app_dev", "success:callFlightBookingFareRuleAPI " + s.toString());
                responseValues = (s.toString()).replaceAll("\\<.*?\\>", "").trim();
                // Uses the same emptiness and "fareRule":null test as the fare rule call.
                if (responseValues != "" && !responseValues.equals("") && !TextUtils.isEmpty(responseValues) && responseValues != null && !responseValues.contains("\"fareRule\":null")) {
                    convenienceFeeResponse = new Gson().fromJson(s.toString(),ConvenienceFeeResponse.class);
                    PowerPreference.getFileByName("ConvenienceFeeResponse").
                            putObject("ConvenienceFeeResponse",convenienceFeeResponse);
                    if(convenienceFeeResponse!=null) {
                        // Fee times wallet rate. A fee of 10 at rate 3.5 gives 35.00, and with a
                        // stored total of 100.00 the button shows "<symbol> 385.00".
                        totalBookingFee = convenienceFeeResponse.getAmount()*walletCurrencyValue;
                        Double totalAmount = Double.parseDouble(result.getResult().getTotalAmt())*walletCurrencyValue;
                        button_totalamount.setText(walletCurrencySymbol + " " + String.format("%.2f",totalAmount + totalBookingFee));

                        // The fare rule call starts only after the fee is applied, which keeps the
                        // progress dialog up until the rules return.
                        callFlightBookingFareRuleAPI();
                    }
                    else{
                        showFareRuleFailed();
                    }

                } else {
                    showFareRuleFailed();
                }
            }

            @Override
            public void failure(String s) {
                // Unlike the fare rule failure, this path also shows the failure alert.
                progressDialog.dismiss();
                try {
                    Log.e("_D", "failure: callFlightBookingFareRuleAPI" + s);

                } catch (Exception e) {
                }
                showFareRuleFailed();
            }
        },Double.parseDouble(result.getResult().getTotalAmt()));
    }

    /*  for logout detection*/
    @Override
    protected void onStart() {
        super.onStart();
        // The logout timer is restarted each time the screen becomes visible.
        LogOutTimerUtil.startLogoutTimer(this, this);
        Log.e("FlightReview", "OnStart () &&& Starting timer");
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Any touch or key event restarts the timer, so logout fires only after a period with no
        // interaction.
        LogOutTimerUtil.startLogoutTimer(this, this);
        Log.e("FlightReview", "User interacting with screen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("FlightReview", "onPause()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("FlightReview", "onResume()");
    }

    @Override
    public void doLogout() {
        //Cut down the session
        SSharedPrefUtil sharedPref = new SSharedPrefUtil(this, "userlogin_pref");
        // Only acts for a logged-in user. It clears both preference files, writes login=false back
        // and opens sign-in with flags that clear the task, so Back cannot return to this screen.
        if (sharedPref.getValue("login", false)) {
            sharedPref.clear();
            sharedPref.setValue("login", false);
            new SSharedPrefUtil(this, "userProfileDetails").clear();

            Intent intent = new Intent(this, SignInActivity.class);
            intent.putExtra("intentFrom", "splash");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.animright,R.anim.animleft);
            finish();

        }
    }

    private void gotoShowFareBottomSheetDialog() {
    }
}
