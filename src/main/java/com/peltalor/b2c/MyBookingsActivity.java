/*
 * Lists the user's trips under UPCOMING and COMPLETED tabs. onCreate resolves the user key from
 * the userlogin_pref preferences, sets Mode to CurrentTrips and fetches the trip list through
 * FlightModuleBL.getUserTripList. Each tab change sets Mode and fetches again. The response is
 * parsed with Gson into a TripListResponse and handed, with queue and the current Mode, to
 * BookingTiketingResultAdapter. The screen then shows either the list or a no-trips message and
 * icon. Every fetch opens its own progress dialog, which each callback branch dismisses.
 */
package com.peltalor.b2c;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.peltalor.b2c.Adapter.BookingTiketingResultAdapter;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.BookingData;
import com.peltalor.b2c.Model.BookingTable;
import com.peltalor.b2c.Model.LoginModel.UserResponse;
import com.peltalor.b2c.Model.TripDetails.TripListResponse;
import com.peltalor.b2c.Util.SSharedPrefUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyBookingsActivity extends ShadowActivity
{

    ProgressDialog progressDialog;
    private TabLayout tabLayout;
    TextView msg_txtview;
    ImageView msg_tripicon;
    RecyclerView booking_ticketing_recyclerview;
    BookingTiketingResultAdapter bookingTiketingResultAdapter;

    BookingTable bookingTable;
    List<BookingData> bookingDataList, bookingDataListFilter;

    String Mode;
    String API_SK, Module,PNRO,Fromdate,ToDate,User_Sk;
    String mode;
    String userSk;
    String intentFrom="";
    String queue="";
    String walletCurrencySymbol;
    TripListResponse tripListResponse;
    Double walletCurrencyValue;
    String user_mobile;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mybooking_activity_layout);

        // intentFrom later decides where homeactivity goes. queue is passed unchanged into each
        // adapter.
        intentFrom=getIntent().getStringExtra("intentFrom");
        queue=getIntent().getStringExtra("queue");

        Toolbar toolbarmyBookings = (Toolbar) findViewById(R.id.toolbarmyBookings);
        setSupportActionBar(toolbarmyBookings);
        msg_txtview = (TextView) findViewById(R.id.id_messageTv);
        msg_tripicon = (ImageView) findViewById(R.id.id_msgtrip_icon);
        tabLayout = (TabLayout) findViewById(R.id.id_bookingpagetabs);
        booking_ticketing_recyclerview = (RecyclerView) findViewById(R.id.id_mybooking_result_recyclerview);

        msg_txtview.setVisibility(View.GONE);
        msg_tripicon.setVisibility(View.GONE);
        booking_ticketing_recyclerview.setVisibility(View.VISIBLE);

        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(MyBookingsActivity.this, "userlogin_pref");
        // The wallet currency symbol and value come from the same preferences that hold the login
        // state.
        walletCurrencySymbol = sSharedPrefUtil.getValue("currency", "");
        walletCurrencyValue = Double.parseDouble(sSharedPrefUtil.getValue("currencyValue", ""));

       // A logged-in user with a stored profile is fetched by the profile id as text. A logged-out
       // user is fetched with 0.
       if (sSharedPrefUtil.getValue("login",false)){
           String userProfileJson = sSharedPrefUtil.getValue("userprofile", null);
           if (userProfileJson != null) {
               UserResponse userResponse = new Gson().fromJson(userProfileJson, UserResponse.class);
                userSk = userResponse.getId().toString();
           }
       }else {

           userSk="0";

       }

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        // Fromdate holds today's date formatted as dd-MM-yyyy; the other query fields start empty.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String Fromdate = df.format(c);

        API_SK = "";
        Module = "";
        PNRO = "";
        Mode = "";
        // The local Fromdate shadows the field, so the field is set through this.
        this.Fromdate = Fromdate;
        ToDate = "";
        User_Sk = "";


        tabLayout.addTab(tabLayout.newTab().setText("UPCOMING"));
        tabLayout.addTab(tabLayout.newTab().setText("COMPLETED"));

        bookingDataList = new ArrayList<>();
        bookingDataListFilter = new ArrayList<>();

        // The tab listener is attached only further down, so selecting tab 0 here fires nothing,
        // and the first load is started explicitly below.
        tabLayout.getTabAt(0).select();
        Mode = "CurrentTrips";
        tripListResponse=new TripListResponse();
        getTicketingQueueUsingAgentId(userSk,Mode);
        // This runs after both tabs are added so their views exist to be restyled.
        changeTabsFont();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("Bookingtab", "onTabSelected: " + tab.getPosition());

                // Mode is set before each fetch because the success callback reads the field, not
                // an argument, when it builds the adapter.
                switch (tab.getPosition()) {
                    case 0: {
                        Mode = "CurrentTrips";
                        getTicketingQueueUsingAgentId(userSk,Mode);
                        break;

                    }
                    case 1: {
                        Mode = "PastTrips";
                        getTicketingQueueUsingAgentId(userSk,Mode);
                        break;

                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Shows a Loading spinner that touches outside it cannot cancel, then starts a thread that
     * posts an empty task to the UI thread.
     */
    private void calBookingMethod(String response) {
        progressDialog = new ProgressDialog(MyBookingsActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        try {
            new Thread() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }

                    });

                }

            }.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The request carries only userSk. The tab filter is applied later from the Mode field, when
     * the reply arrives.
     */
    private void getTicketingQueueUsingAgentId(String userSk,String taggedMode) {

        progressDialog = new ProgressDialog(MyBookingsActivity.this);

        // show comes before setContentView. The window background is then made transparent so only
        // progressbar_layout is visible.
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FlightModuleBL.getUserTripList(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {

                Log.e("apiTransaction_D", "success: "+response );

                if (response !=null){
                    // The response is turned into text with toString and parsed as JSON, so its
                    // text must match the TripListResponse shape.
                    TripListResponse tripListResponse= new Gson().fromJson(response.toString(),TripListResponse.class);
                    // The adapter and layout manager are rebuilt on every response instead of
                    // reusing the old ones. The adapter keeps only the open tab's rows.
                    bookingTiketingResultAdapter = new BookingTiketingResultAdapter(MyBookingsActivity.this, tripListResponse,queue,Mode);
                    // A tab without rows shows the no-trips message and icon instead of the list.
                    // A null response and a failure do the same.
                    if (bookingTiketingResultAdapter.getItemCount()==0){
                        msg_txtview.setVisibility(View.VISIBLE);
                        msg_tripicon.setVisibility(View.VISIBLE);
                        booking_ticketing_recyclerview.setVisibility(View.GONE);


                    }else {

                        msg_txtview.setVisibility(View.GONE);
                        msg_tripicon.setVisibility(View.GONE);
                        booking_ticketing_recyclerview.setVisibility(View.VISIBLE);
                        // The layout manager and adapter are set only when rows exist; the empty
                        // branch leaves the hidden list as it was.
                        booking_ticketing_recyclerview.setLayoutManager(new LinearLayoutManager(MyBookingsActivity.this));
                        booking_ticketing_recyclerview.setAdapter(bookingTiketingResultAdapter);


                    }

                    progressDialog.dismiss();
                }else {
                    msg_txtview.setVisibility(View.VISIBLE);
                    msg_tripicon.setVisibility(View.VISIBLE);
                    booking_ticketing_recyclerview.setVisibility(View.GONE);
                    progressDialog.dismiss();
                }
            }

            @Override
            public void failure(String error) {
                // The dialog is dismissed first. The error text is logged only when present, and
                // the empty-state views appear either way.
                progressDialog.dismiss();
                if (error !=null){
                    Log.e("apiTransaction_D", "failure: "+error.toString() );
                }

                msg_txtview.setVisibility(View.VISIBLE);
                msg_tripicon.setVisibility(View.VISIBLE);
                booking_ticketing_recyclerview.setVisibility(View.GONE);
            }
        },userSk);

    }
    @Override
    public void closeactivity(View view)
    {
        finish();
    }
    public void homeactivity(View view)
    {
        // Coming from myprofile, in any letter case, this starts HomeNavigationActivity with
        // intentFrom set to trips. FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
        // instance instead of stacking a new one. Any other origin just finishes.
        if (intentFrom.equalsIgnoreCase("myprofile")){
            Intent i = new Intent(this, HomeNavigationActivity.class)
                    .putExtra("intentFrom","trips")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    private void changeTabsFont() {

        // This relies on the first child of the TabLayout being the strip that holds one ViewGroup
        // per tab. Every TextView inside a tab gets the noirpro_regular font from assets.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {

                    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/noirpro_regular.ttf");
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }
    }
}
