/*
 * Shows either the booking queue or the ticketing queue for the current user, picked by the
 * "queue" string extra of the launching intent. onCreate uses that extra to set the toolbar title.
 * It reads the wallet currency and the user id from the "userlogin_pref" preferences, then calls
 * one of two loader methods. Each loader shows a progress dialog and asks FlightModuleBL for the
 * queue through a ShadowDatabaseCallback. The callback parses the JSON reply into a
 * TripListResponse and switches between the list and an empty-state message with an icon. Every
 * exit path goes back to HomeNavigationActivity with the same "intentFrom" extra.
 */
package com.peltalor.b2c.User_Module;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.peltalor.b2c.Adapter.BookingTiketingResultAdapter;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.HomeNavigationActivity;
import com.peltalor.b2c.Model.FlightModel.TransactionFinalResponse;
import com.peltalor.b2c.Model.LoginModel.UserResponse;
import com.peltalor.b2c.Model.TripDetails.TripListResponse;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;
import com.peltalor.b2c.Util.SSharedPrefUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BookingTicketingActivity extends ShadowActivity {
    ImageView msg_tripicon;

    RecyclerView booking_ticketing_recyclerview;
    BookingTiketingResultAdapter bookingTiketingResultAdapter;

    TextView toolbar_title;
    TextView msg_txtview;
    /**
     * Expected to hold "Booking" or "Ticketing", compared case-insensitively; any other value
     * leaves the toolbar title unset and requests nothing. It is also handed to the adapter.
     */
    String queue = "";

    /**
     * Shared by both loaders: each loader replaces it with a new dialog, and that loader's
     * callback dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * User id sent with the queue request: the stored profile id when logged in, "0" when not, and
     * left null when logged in without a stored profile.
     */
    String userSk;

    TransactionFinalResponse transactionFinalResponse;

    String walletCurrencySymbol;
    /**
     * Stays null unless the stored "currencyValue" string is non-empty; for example "3.75" becomes
     * 3.75.
     */
    Double walletCurrencyValue;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font handling to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_ticketing_layout);
        Toolbar toolbar = findViewById(R.id.toolbarBookings);
        setSupportActionBar(toolbar);

        queue = getIntent().getStringExtra("queue");

        toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        if(queue.equalsIgnoreCase("Booking")){

            toolbar_title.setText("Booking Queue");
        }else if (queue.equalsIgnoreCase("Ticketing")){
            toolbar_title.setText("Ticketing Queue");
        }

        msg_txtview = findViewById(R.id.id_messageTv);
        msg_tripicon = findViewById(R.id.id_msgtrip_icon);
        booking_ticketing_recyclerview =findViewById(R.id.id_booking_ticketing_recyclerview);
        // Starts with the list shown and the empty-state views hidden; the loader callbacks change
        // this once a reply arrives.
        msg_txtview.setVisibility(View.GONE);
        msg_tripicon.setVisibility(View.GONE);
        booking_ticketing_recyclerview.setVisibility(View.VISIBLE);

        SSharedPrefUtil sharedPrefUtil = new SSharedPrefUtil(this, "userlogin_pref");
        walletCurrencySymbol =sharedPrefUtil.getValue("currency", "");
        String currencyValue = sharedPrefUtil.getValue("currencyValue", "");
        if (currencyValue != null && !currencyValue.isEmpty()) {
            walletCurrencyValue=Double.parseDouble(currencyValue);
        }

        if (sharedPrefUtil.getValue("login", false) == true) {
            String user_data = sharedPrefUtil.getValue("userprofile", null);
            if (user_data != null) {
                Gson gson = new Gson();
                // The profile is stored as JSON; Gson maps it to UserResponse, and its id is sent
                // as the request key.
                UserResponse object = gson.fromJson(user_data, UserResponse.class);
                userSk=object.getId().toString();

            }
        }else {
            userSk="0";
        }

        Date date = Calendar.getInstance().getTime();
        System.out.println("Current time => " + date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String endDate = simpleDateFormat.format(date);

        // Only one queue is requested per launch, chosen by the same value that picked the title.
        if(queue.equalsIgnoreCase("Booking")){
            getBookingQueueUsingAgentId(userSk);
        }else if (queue.equalsIgnoreCase("Ticketing")){
            getTicketingQueueUsingAgentId(userSk);
        }


        transactionFinalResponse= new TransactionFinalResponse();
    }


    /**
     * Shows a transparent progress dialog, then asks FlightModuleBL for the booking queue of the
     * given user id. The callback updates the views and dismisses the dialog on the success and
     * failure paths.
     */
    private void getBookingQueueUsingAgentId(String userSk) {
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        // Called after show(), so the dialog's window content is replaced by the custom progress
        // layout; the window background is then made transparent.
        progressDialog.setContentView(R.layout.progressbar_layout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FlightModuleBL.getBookingQueueUsingAgentId(new ShadowDatabaseCallback() {
            @Override
            public void success(Object result) {

                Log.e("apiTransaction_D", "success: " + result);

                if (result != null) {
                    Gson gson = new Gson();
                    // The reply is turned into a string with toString() and parsed as JSON; an
                    // empty getBookingDetails() list shows the empty-state views instead of the
                    // list.
                    TripListResponse modelclass = gson.fromJson(result.toString(), TripListResponse.class);

                    if (modelclass.getBookingDetails().size() == 0) {
                        msg_txtview.setVisibility(View.VISIBLE);
                        msg_tripicon.setVisibility(View.VISIBLE);
                        booking_ticketing_recyclerview.setVisibility(View.GONE);
                    } else {
                        msg_txtview.setVisibility(View.GONE);
                        msg_tripicon.setVisibility(View.GONE);
                        booking_ticketing_recyclerview.setVisibility(View.VISIBLE);
                        // Each successful load builds a new adapter and a new LinearLayoutManager;
                        // the adapter gets the whole response, the queue name and an empty string.
                        bookingTiketingResultAdapter = new BookingTiketingResultAdapter(BookingTicketingActivity.this, modelclass,queue,"");
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(BookingTicketingActivity.this);
                        booking_ticketing_recyclerview.setLayoutManager(mLayoutManager);
                        booking_ticketing_recyclerview.setAdapter(bookingTiketingResultAdapter);
                    }
                    progressDialog.dismiss();
                } else {
                    // A null reply is shown the same way as an empty list.
                    msg_txtview.setVisibility(View.VISIBLE);
                    msg_tripicon.setVisibility(View.VISIBLE);
                    booking_ticketing_recyclerview.setVisibility(View.GONE);
                    progressDialog.dismiss();
                }

            }

            @Override
            public void failure(String error) {
                progressDialog.dismiss();

                if (error != null) {
                    Log.e("apiTransaction_D", "failure: " + error.toString());
                }
                msg_txtview.setVisibility(View.VISIBLE);
                msg_tripicon.setVisibility(View.VISIBLE);
                booking_ticketing_recyclerview.setVisibility(View.GONE);

            }
        }, userSk);
    }


    /**
     * Same flow as getBookingQueueUsingAgentId, but it calls
     * FlightModuleBL.getTicketingQueueUsingAgentId; the callback bodies are identical.
     */
    private void getTicketingQueueUsingAgentId(String userSk) {

        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FlightModuleBL.getTicketingQueueUsingAgentId(new ShadowDatabaseCallback() {
            @Override
            public void success(Object result) {

                Log.e("apiTransaction_D", "success: " + result);

                if (result != null) {
                    Gson gson = new Gson();
                    TripListResponse modelclass = gson.fromJson(result.toString(), TripListResponse.class);

                    if (modelclass.getBookingDetails().size() == 0) {
                        msg_txtview.setVisibility(View.VISIBLE);
                        msg_tripicon.setVisibility(View.VISIBLE);
                        booking_ticketing_recyclerview.setVisibility(View.GONE);
                    } else {
                        msg_txtview.setVisibility(View.GONE);
                        msg_tripicon.setVisibility(View.GONE);
                        booking_ticketing_recyclerview.setVisibility(View.VISIBLE);
                        bookingTiketingResultAdapter = new BookingTiketingResultAdapter(BookingTicketingActivity.this, modelclass,queue,"");
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(BookingTicketingActivity.this);
                        booking_ticketing_recyclerview.setLayoutManager(mLayoutManager);
                        booking_ticketing_recyclerview.setAdapter(bookingTiketingResultAdapter);
                    }
                    progressDialog.dismiss();
                } else {
                    msg_txtview.setVisibility(View.VISIBLE);
                    msg_tripicon.setVisibility(View.VISIBLE);
                    booking_ticketing_recyclerview.setVisibility(View.GONE);
                    progressDialog.dismiss();
                }

            }

            @Override
            public void failure(String error) {
                progressDialog.dismiss();

                if (error != null) {
                    Log.e("apiTransaction_D", "failure: " + error.toString());
                }
                msg_txtview.setVisibility(View.VISIBLE);
                msg_tripicon.setVisibility(View.VISIBLE);
                booking_ticketing_recyclerview.setVisibility(View.GONE);

            }
        }, userSk);
    }

    /**
     * The View parameter fits an android:onClick handler. FLAG_ACTIVITY_CLEAR_TOP brings an
     * existing HomeNavigationActivity to the top and clears the activities above it. The
     * "intentFrom" extra marks where the user came from, and finish() closes this screen.
     */
    public void closeactivity(View view) {
        Intent intent = new Intent(this, HomeNavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intentFrom", "bookingsummaryHome");
        startActivity(intent);
        finish();
    }

    /**
     * Performs the same navigation as closeactivity, with the same flag and extra.
     */
    public void homeactivity(View view) {
        Intent intent = new Intent(this, HomeNavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intentFrom", "bookingsummaryHome");
        startActivity(intent);
        finish();

    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this activity; the home intent is still started
        // afterwards, with the same flag and extra as closeactivity.
        super.onBackPressed();
        Intent intent = new Intent(this, HomeNavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intentFrom", "bookingsummaryHome");
        startActivity(intent);
        finish();
    }
}
