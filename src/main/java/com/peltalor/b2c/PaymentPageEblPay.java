/*
 * Runs the card-payment step of a booking inside a WebView. It restores earlier-saved flight and
 * payment objects from PowerPreference files and intent extras, then opens the gateway's checkout
 * entry page for the session id it was given. For flights, a return URL whose resultIndicator
 * equals the given successIndicator starts this chain: server-side verification, storing the
 * payment outcome, the final booking transaction, fetching ticket details, then the ticket screen.
 * For hotels, showProgressFinalBooking picks a supplier booking call by the hotel's API type, and
 * each call ends on a shared success or failure screen. All steps share the single progressDialog
 * field, and each step dismisses whichever dialog was shown last.
 */
package com.peltalor.b2c;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.DOTWapiBL;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;
import com.peltalor.b2c.BusinessLogic.GTAApiBL;
import com.peltalor.b2c.BusinessLogic.HotelExtranetApiBL;
import com.peltalor.b2c.BusinessLogic.HotelsBedsBL;
import com.peltalor.b2c.BusinessLogic.HotelsProBL;
import com.peltalor.b2c.BusinessLogic.JACTravekApiBL;
import com.peltalor.b2c.BusinessLogic.MIKITravekApiBL;
import com.peltalor.b2c.BusinessLogic.PaymentBL;
import com.peltalor.b2c.BusinessLogic.PaymentInfoBL;
import com.peltalor.b2c.BusinessLogic.PriceLineApiBL;
import com.peltalor.b2c.BusinessLogic.RestelTravelApiBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Flight_Module.FlightTicketInformationActivity;
import com.peltalor.b2c.Model.EBLPaymentGateway.EblPaymentResponse;
import com.peltalor.b2c.Model.FlightModel.BookingResponse;
import com.peltalor.b2c.Model.FlightModel.ConvenienceFeeResponse;
import com.peltalor.b2c.Model.FlightModel.FareCheckResponse;
import com.peltalor.b2c.Model.FlightModel.FareRuleResponse;
import com.peltalor.b2c.Model.FlightModel.FlightPassengers;
import com.peltalor.b2c.Model.FlightModel.FlightResponseToFareCheck;
import com.peltalor.b2c.Model.FlightModel.FlightSearchRequest;
import com.peltalor.b2c.Model.FlightModel.FlightService;
import com.peltalor.b2c.Model.FlightModel.MulticityFlightSearchRequest;
import com.peltalor.b2c.Model.FlightModel.TransactionFinalResponse;
import com.peltalor.b2c.Model.HotelGetRoom;
import com.peltalor.b2c.Model.HotelResult;
import com.peltalor.b2c.Model.LoginModel.UserResponse;
import com.peltalor.b2c.Model.TravellerModel.BookingTravellerDetailResponse;
import com.peltalor.b2c.Model.TravellerModel.BookingTravellerDetails;
import com.peltalor.b2c.Util.SCONSTANTS;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.preference.PowerPreference;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Fields are filled in onCreate and read later by WebView and network callbacks, so the values
 * captured at creation drive every later step.
 */
public class PaymentPageEblPay extends AppCompatActivity {
    static double total_amount;
    WebView webview_payment;
    /**
     * merchantID, dragonSecretKey, dragonCurrency and description feed the colon-joined string
     * that onCreate hashes into signature.
     */
    String merchantID, dragonSecretKey, dragonCurrency, description, selected_city;
    String txnDateTime, signature;


    /**
     * transactionid is derived in onCreate from a SHA-512 hash of booking_id. For flights, email
     * and phonenumber come from intent extras. firstname and last_name are passed only to the
     * Priceline booking call.
     */
    String transactionid, firstname, userSk, destination, source,
            triptype, phonenumber, email, flightclass, last_name, responseEblPayString;
    private String api_sk;
    /**
     * bookingsrc is compared case-insensitively with "flight" and "hotel" to pick the flow.
     * successIndicator comes from the caller and is matched against the gateway's resultIndicator
     * when the browser returns.
     */
    String totalAmountstring, bookingsrc /*Hotel Or Flight*/, sessionId, successIndicator;
    FlightService result;
    EblPaymentResponse eblPaymentResponse;
    FlightSearchRequest flightSearchRequest;
    FareRuleResponse fareRuleResponse;
    FareCheckResponse fareCheckResponse;
    FlightResponseToFareCheck flightResponseToFareCheck;
    BookingTravellerDetailResponse bookingTravellerDetailResponse;
    FlightPassengers flightPassengers;
    ConvenienceFeeResponse convenienceFeeResponse;
    /**
     * Convenience fee from the stored ConvenienceFeeResponse; onCreate adds it to the flight fare
     * before formatting the amount.
     */
    Double totalBookingFee;
    double totalAmount;
    /**
     * booking_sk is trimmed on arrival and later replaced by the BookingSK from a successful final
     * booking. storeflightPaymentInfo treats a server reply equal to booking_sk as confirmation.
     */
    String booking_sk, sessionVersion, selected_nation, booking_id, selected_country, selected_nation_code;
    String selected_countrycode;
    private HotelGetRoom dtHotelrate;
    /**
     * Read by showProgressFinalBooking for the API type, and by each supplier booking call. Every
     * one of those calls uses the first entry of getHotelGetRoom().
     */
    private HotelResult hotelResults;
    /**
     * Taken from the intent only for flights (default 0) and sent as text to the hotel
     * payment-info call.
     */
    int moduleId;
    List<BookingTravellerDetails> bookingTravellerDetailsList;

    /**
     * Starts empty and is set by the tag-stripping hotel calls to the text before the first '/' of
     * the supplier reply. It is then forwarded to the summary and ticket screens.
     */
    String pnr_no = "";
    /**
     * ismulticity decides both which search request goes to the final booking call and which
     * ticket screen opens.
     */
    private boolean ismulticity, ispassportneeded;

    /**
     * Reassigned by onCreate, verification, final booking, ticketing and failed-payment storage. A
     * dismiss() always acts on the most recently assigned dialog.
     */
    ProgressDialog progressDialog;

    /**
     * Collects the user, stored booking objects and intent extras, then builds the checkout URL
     * and loads it. Everything after the load is driven by the WebViewClient callbacks set up
     * here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_page);
        webview_payment = findViewById(R.id.webview_payment);

        bookingsrc = getIntent().getStringExtra("bookingsrc");

        // A logged-in user's id is read from the JSON profile in userlogin_pref, and a guest gets
        // "0". If the login flag is set but no profile is stored, userSk stays null.
        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(this, "userlogin_pref");
        boolean loginStatus = sSharedPrefUtil.getValue("login", false);
        if (loginStatus) {
            String strUserProfile = sSharedPrefUtil.getValue("userprofile", null);
            if (strUserProfile != null) {
                userSk = new Gson().fromJson(strUserProfile, UserResponse.class).getId().toString();
            }
        } else {
            userSk = "0";
        }

        // Each object was saved by an earlier screen in a PowerPreference file and key named after
        // its class; getObject deserializes it back into that class.
        fareCheckResponse = PowerPreference.getFileByName("FareCheckResponse")
                .getObject("FareCheckResponse", FareCheckResponse.class);

        flightSearchRequest = PowerPreference.getFileByName("FlightSearchRequest")
                .getObject("FlightSearchRequest", FlightSearchRequest.class);

        result = PowerPreference.getFileByName("FlightService")
                .getObject("FlightService", FlightService.class);

        flightResponseToFareCheck = PowerPreference.getFileByName("FlightResponseToFareCheck")
                .getObject("FlightResponseToFareCheck", FlightResponseToFareCheck.class);

        fareRuleResponse = PowerPreference.getFileByName("FareRuleResponse")
                .getObject("FareRuleResponse", FareRuleResponse.class);

        convenienceFeeResponse = PowerPreference.getFileByName("ConvenienceFeeResponse")
                .getObject("ConvenienceFeeResponse", ConvenienceFeeResponse.class);

        eblPaymentResponse = PowerPreference.getFileByName("EblPaymentResponse")
                .getObject("EblPaymentResponse", EblPaymentResponse.class);

        bookingTravellerDetailResponse = PowerPreference.getFileByName("BookingTravellerDetailResponse")
                .getObject("BookingTravellerDetailResponse", BookingTravellerDetailResponse.class);
        // Dereferences the stored ConvenienceFeeResponse, so the earlier screen must have saved
        // one before this activity starts.
        totalBookingFee = convenienceFeeResponse.getAmount();

        bookingTravellerDetailsList = new ArrayList<>();
        // The stored traveller list replaces the empty list created just above; it is later sent
        // unchanged to the final flight booking.
        bookingTravellerDetailsList = bookingTravellerDetailResponse.getBookingTravellerDetails();


        // Flight-only extras. For a hotel booking these stay null, including totalAmountstring, so
        // the amount formatting further down is skipped.
        if (bookingsrc.equalsIgnoreCase("flight")) {
            source = getIntent().getStringExtra("source_final");
            destination = getIntent().getStringExtra("destination_final");
            flightPassengers = (FlightPassengers) getIntent().getSerializableExtra("passenger_count");
            flightclass = getIntent().getStringExtra("flight_class");
            triptype = getIntent().getStringExtra("trip_type");

            email = getIntent().getStringExtra("email");
            phonenumber = getIntent().getStringExtra("phonenumber");
            moduleId = getIntent().getIntExtra("moduleId", 0);

            // api_sk is the API type of the chosen flight result, and totalAmountstring is that
            // result's total fare as text.
            api_sk = result.getResult().getAPITYPE().toString();
            totalAmountstring = result.getResult().getTotalAmt();
            // Passport need defaults to true and multicity to false when the extras are absent.
            ispassportneeded = getIntent().getBooleanExtra("ispassportneeded", true);
            ismulticity = getIntent().getBooleanExtra("multicity", false);

        }
        // trim() is called directly on the extra, so booking_SK must be supplied by the caller.
        booking_sk = getIntent().getStringExtra("booking_SK").trim();
        booking_id = getIntent().getStringExtra("booking_ID");

        // sessionId selects the hosted checkout page, and successIndicator is the value a
        // successful payment returns in resultIndicator.
        sessionId = getIntent().getStringExtra("sessionId");
        successIndicator = getIntent().getStringExtra("successIndicator");
        sessionVersion = getIntent().getStringExtra("sessionVersion");


        // The dialog cannot be cancelled, so the user waits until the first gateway page finishes
        // loading, when onPageFinished cancels it.
        progressDialog = ProgressDialog.show(this, "Please Wait!", "Redirecting to payment gateway...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();


        // The hosted checkout page relies on scripts and DOM storage. The bridge below becomes
        // window.INTERFACE in page scripts, so pages can call MyJavaScriptInterface methods.
        webview_payment.getSettings().setJavaScriptEnabled(true);
        webview_payment.getSettings().setDomStorageEnabled(true);
        webview_payment.setWebChromeClient(new WebChromeClient());

        webview_payment.getSettings().setAllowFileAccess(true);
        webview_payment.getSettings().setAllowContentAccess(true);
        webview_payment.addJavascriptInterface(new MyJavaScriptInterface(this), "INTERFACE");
        webview_payment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page load, including redirects, so the first finished page
                // removes the redirect dialog.
                progressDialog.cancel();
                Log.e("devtrace onPageFinished", url);
                // Treats a URL as the gateway's return only when all three substrings appear
                // somewhere in it, for example
                // "...?order=123&resultIndicator=abc&sessionVersion=4".
                if (url.contains("order") && url.contains("resultIndicator") && url.contains("sessionVersion")) {


                    Uri myUri = Uri.parse(url);
                    String resultIndicator = null;
                    // Walks the query parameter names case-insensitively. Only the resultIndicator
                    // value is kept; the order and sessionVersion lookups are not stored.
                    Set s = myUri.getQueryParameterNames();
                    for (Object aS : s) {
                        if (((String) aS).equalsIgnoreCase("order")) {
                            myUri.getQueryParameter((String) aS);
                        } else if (((String) aS).equalsIgnoreCase("resultIndicator")) {
                            String value2 = myUri.getQueryParameter((String) aS);
                            resultIndicator = value2;
                        } else if (((String) aS).equalsIgnoreCase("sessionVersion")) {
                            myUri.getQueryParameter((String) aS);
                        }
                    }

                    // The match is exact and case-sensitive. A mismatch, or a hotel booking,
                    // leaves the page showing with no further step.
                    if (resultIndicator.equals(successIndicator)) {
                        if (bookingsrc.equalsIgnoreCase("flight")) {
                            callRetrieveEBLSkyPayment(eblPaymentResponse);
                        }
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e("devtrace", url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigation in this same WebView instead of handing it to a browser,
                // so the return URL still reaches onPageFinished.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                Log.e("devtrace", " Error occured while loading the web page at Url" +
                        failingUrl + "." + description);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }


        });

        Date date = new Date();
        // Timestamp string with an "m" prefix, built from the current time.
        txnDateTime = "m" + new SimpleDateFormat("yyyymmddhhMMss").format(date);
        Random random = new Random();
        // Takes the first 20 hex characters of the 128-character SHA-512 hex of booking_id, so the
        // same booking id gives the same transaction id.
        transactionid = String.valueOf(Generatehash512(booking_id).substring(0, 20));

        if (bookingsrc.equalsIgnoreCase("flight")) {
            description = "Flight Booking";
        } else {
            description = "Hotel Booking";
        }

        // Worked example: fare "100.5" plus fee 12.0 gives 112.5, which is formatted to two
        // decimals as "112.50".
        if (totalAmountstring != null) {
            Double totalAmount = Double.parseDouble(totalAmountstring) + totalBookingFee;
            totalAmountstring = String.format("%.2f", totalAmount);
        }
        // Joins the fields with ':' in a fixed order and replaces the result with its lowercase
        // SHA-1 hex (40 characters).
        signature = merchantID + ":" + transactionid + ":" + totalAmountstring + ":" + dragonCurrency + ":" + description + ":" + email + ":" + dragonSecretKey;
        signature = GetSHA1Digest(signature);

        // LinkedHashMap keeps these keys in insertion order. The apiOperation value itself carries
        // a second name=value pair after '&'.
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("merchant", eblPaymentResponse.getEblMerchantCred().getMerchantId());
        fields.put("order", eblPaymentResponse.getId());
        fields.put("transaction", booking_sk);
        fields.put("apiUsername", eblPaymentResponse.getEblMerchantCred().getUsername());
        fields.put("apiPassword", eblPaymentResponse.getEblMerchantCred().getPassword());
        fields.put("apiOperation", "CREATE_CHECKOUT_SESSION&interaction.operation=VERIFY");

        String url = SCONSTANTS.onServer("https://" + eblPaymentResponse.getEblMerchantCred().getGatewayHost());
        StringBuilder sb = new StringBuilder(url);

        sb.append("/checkout/entry/");
        sb.append(sessionId);
        Log.e("devtrace url", sb.toString());

        webview_payment.loadUrl(sb.toString());

        webview_payment.setVerticalScrollBarEnabled(false);
    }

    /**
     * Second stage of the flight flow, reached only from onPageFinished. It shows a blocking
     * dialog and asks PaymentBL to verify the payment at the gateway's "/api/nvp/version/" base.
     * It then branches on the name=value reply.
     */
    public void callRetrieveEBLSkyPayment(final EblPaymentResponse eblPaymentResponse) {
        progressDialog = ProgressDialog.show(PaymentPageEblPay.this, "Please Wait!", "Verifying payment status...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        String url = SCONSTANTS.onServer("https://" + eblPaymentResponse.getEblMerchantCred().getGatewayHost());
        StringBuilder sb = new StringBuilder(url).
                append("/api/nvp/version/");

        responseEblPayString = "";
        PaymentBL.createVerifyEBLSkyPayment(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                Log.e("verifyEBLSkyPayment", "success: " + o.toString());
                responseEblPayString = o.toString();
                // Parses an NVP reply such as "result=SUCCESS&id=77" into {result=SUCCESS, id=77}.
                // The split limit of 2 keeps any further '=' inside the value, and a pair with no
                // '=' maps to "". Values are not URL-decoded.
                String[] strings = responseEblPayString.split("&");
                Map<String, String> resultMap = new HashMap<>();
                for (String s : strings) {
                    String[] sss = s.split("=", 2);
                    resultMap.put(sss[0], sss.length > 1 ? sss[1] : "");
                }
                // On SUCCESS, the gateway's id is recorded as the order id. The verification
                // dialog stays up until storeflightPaymentInfo's callback dismisses it.
                if (resultMap.get("result").equalsIgnoreCase("SUCCESS")) {
                    storeflightPaymentInfo(responseEblPayString, "SUCCESS", "0", resultMap.get("id"));
                } else {
                    // A non-success result is recorded as FAILED, with status message "1" and the
                    // stored order id, but only after the user taps OK.
                    progressDialog.dismiss();
                    new AlertDialog.Builder(PaymentPageEblPay.this)
                            .setMessage("Payment verification got failed.")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    storeflightPaymentInfo(responseEblPayString, "FAILED", "1", eblPaymentResponse.getId());
                                }
                            })
                            .show();

                }
            }

            @Override
            public void failure(String s) {
                // A transport failure only shows an alert. No payment record is stored, and the
                // user remains on the gateway page.
                progressDialog.cancel();
                Log.e("verifyEBLSkyPayment", "failure: " + s);
                responseEblPayString = s.toString();

                progressDialog.dismiss();

                new AlertDialog.Builder(PaymentPageEblPay.this)
                        .setMessage("Payment verification got failed.")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();


            }
        }, sb.toString(), eblPaymentResponse);

    }


    /**
     * Third flight stage, run after the payment is stored. It sends the booking, the user id (as
     * both of the user arguments), the fare objects and the travellers. When ismulticity is set,
     * the multicity search request is read from its own PowerPreference file instead of the single
     * search request.
     */
    private void callFlightFinalBookingTransaction() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Booking is under progress. Please wait...");
        progressDialog.show();
        FlightModuleBL.createFinalBookingTransaction(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                progressDialog.dismiss();
                Log.e("apibooking_D", "success: " + String.valueOf(o));
                if (o == null) {
                    showAlertFailedMessge("Booking Failed, Please Try again");
                } else {
                    BookingResponse bookingResponse = new Gson().fromJson(o.toString(), BookingResponse.class);
                    // A done transaction with PNR, a positive DB status and ticketing goes on to
                    // fetch ticket details. PNR and DB status without ticketing shows the
                    // ticketing alert. Anything else, or a transaction not done, ends on the
                    // failure alert that returns home.
                    if (bookingResponse.getIsTransactionDone()) {
                        if (bookingResponse.getPnrStatus() && bookingResponse.getMDbTransactionStatus() > 0 && bookingResponse.getTicketingStatus()) {
                            // booking_sk is overwritten with the server's BookingSK so that later
                            // screens receive the booked record's key.
                            booking_sk = bookingResponse.getBookingSK().toString();
                            getTicketingTransactionInfo(booking_sk, true);
                        } else if (bookingResponse.getPnrStatus() && bookingResponse.getMDbTransactionStatus() > 0) {
                            booking_sk = bookingResponse.getBookingSK().toString();
                            showAlertTicketing(booking_sk);
                        } else {
                            showAlertFailedMessge("Booking Failed, Please contact customer care.");
                        }

                    } else {
                        showAlertFailedMessge("Transaction Failed, Please Try again");
                    }
                }
            }

            @Override
            public void failure(String s) {
                progressDialog.dismiss();
                Log.e("apibooking_D", "failure: " + s.toString());
                showAlertFailedMessge("Booking Failed, Please Try again");
            }
        }, booking_sk, userSk, userSk, flightResponseToFareCheck, ismulticity ? PowerPreference.getFileByName("MulticityFlightSearchRequest").getObject("MulticityFlightSearchRequest", MulticityFlightSearchRequest.class) : flightSearchRequest, fareRuleResponse, fareCheckResponse, bookingTravellerDetailsList, true);
    }

    /**
     * Shows a transparent spinner while fetching the ticketing record for bookingSK. On success it
     * opens the ticket information screen with the original extras plus the parsed
     * TransactionFinalResponse and the isNeededTicket flag.
     */
    private void getTicketingTransactionInfo(String bookingSK, final boolean isNeededTicket) {
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FlightModuleBL.getTicketingDetailUsingBookingSk(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                progressDialog.dismiss();
                Log.e("apiTransaction_D", "success: " + String.valueOf(o));
                // A null payload counts as failure even though the call reported success.
                if (o == null) {
                    showAlertFailedMessge("Transaction Failed, Please Try again");
                } else {
                    TransactionFinalResponse finalResponse = new Gson().fromJson(o.toString(), TransactionFinalResponse.class);
                    Intent i = new Intent(PaymentPageEblPay.this, FlightTicketInformationActivity.class);
                    i.putExtras(getIntent().getExtras());
                    i.putExtra("transactionFinalResponse", finalResponse);
                    i.putExtra("isNeededTicket", isNeededTicket);
                    i.putExtra("status", "Ticketing");
                    i.putExtra("intentFrom", "Ticketing");
                    startActivity(i);
                }
            }

            @Override
            public void failure(String s) {
                progressDialog.dismiss();
                Log.e("apiTransaction_D", "failure: " + s.toString());
                showAlertFailedMessge("Booking Failed, Please Try again");
            }
        }, bookingSK);
    }

    /**
     * Shows the message, then on OK clears the stack back to HomeNavigationActivity, tags the
     * intent as coming from traveller details, and closes this screen.
     */
    public void showAlertFailedMessge(String message) {
        new AlertDialog.Builder(PaymentPageEblPay.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(message)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent i;
                                i = new Intent(PaymentPageEblPay.this, HomeNavigationActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("intentFrom", "travellerDetail");
                                startActivity(i);
                                finish();
                            }
                        }).show();
    }

    /**
     * Informs the user that no ticket was issued. OK only closes the dialog, so the user stays on
     * this screen.
     */
    public void showAlertTicketing(String bookingSK) {
        new AlertDialog.Builder(PaymentPageEblPay.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage("Ticket is not generated sucessfully. Please contact customer care.")
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
    }


    /**
     * Returns true only when the URL's host equals, ignoring case, the host of the gateway base
     * URL built the same way as in onCreate. A null URL or a URL without a host gives false.
     */
    private boolean isGatewayPage(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(SCONSTANTS.onServer("https://" + eblPaymentResponse.getEblMerchantCred().getGatewayHost())).getHost());
    }

    /**
     * Hotel dispatcher. A case-insensitive "success" runs the supplier booking for the hotel's API
     * type, but only when bookingsrc is "hotel", so a flight success does nothing here. An unknown
     * type shows the generic failure alert. Any other response opens the failed-transaction dialog
     * whatever the booking source.
     */
    private void showProgressFinalBooking(String response, String txnid) {
        if (response.equalsIgnoreCase("success")) {
            if (!bookingsrc.equalsIgnoreCase("flight") && bookingsrc.equalsIgnoreCase("hotel")) {
                String valueOfAPI = hotelResults.getAPIType();
                switch (valueOfAPI) {
                    case "15":
                        dotwFinalbooking();
                        break;
                    case "25":
                        restelFinalbooking();
                        break;
                    case "18":
                        mikiFinalbooking();
                        break;
                    case "16":
                        jacFinalbooking();
                        break;
                    case "26":
                        gtaFinalbooking();
                        break;
                    case "7":
                        hotelBedsFinalbooking();
                        break;
                    case "27":
                        hotelExtranetFinalbooking();
                        break;
                    case "2":
                        hotelsProFinalBooking();
                        break;
                    case "30":
                        priceLineFinalbooking();
                        break;
                    default:
                        failure("not valid api type");
                        break;
                }
            }

        } else {
            goToFailureTransactionPage();

        }
    }

    /**
     * Dismisses the current progressDialog, so one must have been assigned before this runs. It
     * then shows a non-cancelable dialog with booking_id and the success section hidden. Its "Try
     * again" button closes this activity.
     */
    private void goToFailureTransactionPage() {
        progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentPageEblPay.this, R.style.CustomDialog);
        LayoutInflater inflater = getLayoutInflater();
        View dialog_layout = inflater.inflate(R.layout.custom_alert_failed_transaction_layout, null);
        builder.setView(dialog_layout);

        builder.setCancelable(false);
        TextView tv = (TextView) dialog_layout.findViewById(R.id.id_transaction_msg_tv);
        ImageView imageView = (ImageView) dialog_layout.findViewById(R.id.id_transaction_img);
        Button btn_dialog = (Button) dialog_layout.findViewById(R.id.id_transaction_btn);
        RelativeLayout rel_sucessTransaction = (RelativeLayout) dialog_layout.findViewById(R.id.id_transaction_sucess_layout);
        final AlertDialog b = builder.show();
        tv.setText("Your Transaction Is Failed \n Trans ID:" + booking_id);
        btn_dialog.setText("Try again");
        rel_sucessTransaction.setVisibility(View.GONE);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_button));

        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.dismiss();
                finish();
            }
        });
    }

    /**
     * Asks for confirmation before leaving. "ok" finishes this activity and returns to the
     * previous screen, while "cancel" keeps the user on the gateway page.
     */
    @Override
    public void onBackPressed() {
        final AlertDialog alertDialog = new AlertDialog.Builder(PaymentPageEblPay.this).create();
        alertDialog.setMessage("Do you want to cancel your transaction?");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.cancel();
                        finish();
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.cancel();
                    }
                });
        alertDialog.show();
    }

    /**
     * HotelsPro Hotel Final Booking
     */
    public void hotelsProFinalBooking() {
        // The reply has XML-like tags stripped by a non-greedy regex and is then trimmed. "Failed"
        // (any case) or empty text leads to the failure dialog. Otherwise the text before the
        // first '/' becomes pnr_no; for example "<string>AB12/X9</string>" gives "AB12".
        HotelsProBL.hotelsProFinalBooking(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                Log.e("devtrace", "success:hotelsProFinalBooking " + o.toString());
                String response = o.toString().replaceAll("\\<.*?\\>", "").trim();
                if (response.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (response.equalsIgnoreCase("") || response.isEmpty() || response == null) {
                    goToFailureTransactionPage();
                } else {
                    String[] strings = response.split("/");
                    pnr_no = strings[0];
                    goToSuccessTransactionPage();
                }


            }

            @Override
            public void failure(String s) {
                goToFailureTransactionPage();

            }
        }, booking_sk, hotelResults.getNoOfRooms(), hotelResults.getHotelGetRoom().get(0).getRoomTypeCode(), booking_id);

    }

    /**
     * HotelBeds Hotel Final Booking
     */
    public void hotelBedsFinalbooking() {
        // Handles the reply the same way as hotelsProFinalBooking. It sends the first room's
        // booking code rather than its type code, with the room count last.
        HotelsBedsBL.hotelsBedsFinalBooking(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                Log.e("devtrace", "success:hotelsBedsFinalBooking " + o.toString());
                String response = o.toString().replaceAll("\\<.*?\\>", "").trim();
                if (response.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (response.equalsIgnoreCase("") || response.isEmpty() || response == null) {
                    goToFailureTransactionPage();
                } else {
                    String[] strings = response.split("/");
                    pnr_no = strings[0];
                    goToSuccessTransactionPage();

                }
            }

            @Override
            public void failure(String s) {
                goToFailureTransactionPage();

            }
        }, booking_sk, booking_id, hotelResults.getHotelGetRoom().get(0).getRoomBookingCode(), hotelResults.getNoOfRooms());
    }

    /**
     * JAC Hotel Final Booking
     */
    public void jacFinalbooking() {
        // Sends the full stay description: city, JAC booking id, email, rate plan, pax string,
        // dates, first-room codes and payment type, hotel key, booking id and room count. The
        // reply is handled the same way as the other tag-stripping calls.
        JACTravekApiBL.JACFinalBooking(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                Log.e("devtrace", "success:JACFinalBooking " + o.toString());
                String response = o.toString().replaceAll("\\<.*?\\>", "").trim();

                if (response.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (response.equalsIgnoreCase("") || response.isEmpty() || response == null) {
                    goToFailureTransactionPage();
                } else {
                    String[] strings = response.split("/");
                    pnr_no = strings[0];
                    goToSuccessTransactionPage();
                }
            }

            @Override
            public void failure(String s) {
                goToFailureTransactionPage();

            }
        }, selected_city, hotelResults.getJacBookingId(), email, hotelResults.getHotelGetRoom().get(0).getRatePlanCode(), hotelResults.getPaxstr(), hotelResults.getCheckOutDate(), hotelResults.getHotelGetRoom().get(0).getRoomBookingCode(), booking_sk, hotelResults.getHotelGetRoom().get(0).getPaymentType(), hotelResults.getHotelGetRoom().get(0).getRoomTypeCode(), hotelResults.getHotelUniqueKey(), hotelResults.getCheckInDate(), booking_id, hotelResults.getNoOfRooms());
    }


    /**
     * GTA Hotel Final Booking
     */
    public void gtaFinalbooking() {
        // Sends city and country codes, the first room's booking code, its API amount converted
        // with String.valueOf, room category, dates, nights and rooms. The reply gives pnr_no from
        // its first '/' segment, or a failure.
        GTAApiBL.GTAFinalBooking(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                Log.e("devtrace", "success:GTAFinalBooking " + o.toString());
                String response = o.toString().replaceAll("\\<.*?\\>", "").trim();

                if (response.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (response.equalsIgnoreCase("") || response.isEmpty() || response == null) {
                    goToFailureTransactionPage();
                } else {
                    String[] strings = response.split("/");
                    pnr_no = strings[0];
                    goToSuccessTransactionPage();
                }

            }

            @Override
            public void failure(String s) {
                goToFailureTransactionPage();

            }
        }, hotelResults.getCityCode(), hotelResults.getCountryCode(), booking_sk, hotelResults.getHotelGetRoom().get(0).getRoomBookingCode(), String.valueOf(hotelResults.getHotelGetRoom().get(0).getAPIAMT()), hotelResults.getRoomcategoryCode(), hotelResults.getHotelUniqueKey(), hotelResults.getCheckInDate(), booking_id, hotelResults.getNoOfRooms(), hotelResults.getNoOfNights());
    }


    /**
     * MIKI Hotel Final Booking
     */
    public void mikiFinalbooking() {
        // Sends the selected city and nationality code, hotel currency, the first room's rate
        // plan, booking code, total rate and type code, the pax string and dates. The reply is
        // parsed like the other supplier calls.
        MIKITravekApiBL.MIKIFinalBooking(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                Log.e("devtrace", "success:MIKIFinalBooking " + o.toString());
                String response = o.toString().replaceAll("\\<.*?\\>", "").trim();

                if (response.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (response.equalsIgnoreCase("") || response.isEmpty() || response == null) {
                    goToFailureTransactionPage();
                } else {
                    String[] strings = response.split("/");
                    pnr_no = strings[0];
                    goToSuccessTransactionPage();
                }

            }

            @Override
            public void failure(String s) {
                goToFailureTransactionPage();

            }
        }, selected_city, selected_nation_code, hotelResults.getCurrency(), hotelResults.getHotelGetRoom().get(0).getRatePlanCode(), hotelResults.getPaxstr(), hotelResults.getCheckOutDate(), hotelResults.getHotelGetRoom().get(0).getRoomBookingCode(), booking_sk, hotelResults.getHotelGetRoom().get(0).getRoomTotalRate(), hotelResults.getHotelGetRoom().get(0).getRoomTypeCode(), hotelResults.getHotelUniqueKey(), hotelResults.getCheckInDate(), booking_id, hotelResults.getNoOfRooms());

    }

    /**
     * HotelExtranet Hotel Final Booking
     */
    public void hotelExtranetFinalbooking() {
        // Sends the first room's booking code, type code, inclusions, rate plan and API amount
        // along with the city and hotel key. Reply handling matches the other tag-stripping calls.
        HotelExtranetApiBL.HotelExtranetFinalbooking(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                Log.e("devtrace", "success:HotelExtranetFinalBooking " + o.toString());
                String response = o.toString().replaceAll("\\<.*?\\>", "").trim();

                if (response.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (response.equalsIgnoreCase("") || response.isEmpty() || response == null) {
                    goToFailureTransactionPage();
                } else {
                    String[] strings = response.split("/");
                    pnr_no = strings[0];
                    goToSuccessTransactionPage();
                }

            }

            @Override
            public void failure(String s) {
                goToFailureTransactionPage();

            }
        }, booking_sk, selected_city, hotelResults.getHotelUniqueKey(), hotelResults.getHotelGetRoom().get(0).getRoomBookingCode(), hotelResults.getHotelGetRoom().get(0).getRoomTypeCode(), hotelResults.getHotelGetRoom().get(0).getInclusions(), hotelResults.getHotelGetRoom().get(0).getRatePlanCode(), String.valueOf(hotelResults.getHotelGetRoom().get(0).getAPIAMT()));

    }

    /**
     * Restel Hotel Final booking
     */
    public void restelFinalbooking() {
        // Needs only booking_sk and booking_id; the supplier side is expected to hold the rest of
        // the stay. The reply is parsed like the others.
        RestelTravelApiBL.RestelFinalBooking(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                Log.e("devtrace", "success:RestelFinalBooking " + o.toString());
                String response = o.toString().replaceAll("\\<.*?\\>", "").trim();

                if (response.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (response.equalsIgnoreCase("") || response.isEmpty() || response == null) {
                    goToFailureTransactionPage();
                } else {
                    String[] strings = response.split("/");
                    pnr_no = strings[0];
                    goToSuccessTransactionPage();
                }


            }

            @Override
            public void failure(String s) {
                goToFailureTransactionPage();

            }
        }, booking_sk, booking_id);

    }

    /**
     * DOTW Hotel Final booking
     */
    private void dotwFinalbooking() {
        // Any success callback counts as a booking, without looking at the reply, so pnr_no keeps
        // its earlier value. The two empty strings are passed through as given.
        DOTWapiBL.DOTWfinalbooking(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                Log.d("devtrace", "success: " + o.toString());
                goToSuccessTransactionPage();
            }

            @Override
            public void failure(String s) {
                Log.d("devtrace", "failure: " + s);
                goToFailureTransactionPage();
            }
        }, booking_sk, hotelResults.getHotelGetRoom().get(0).getRoomBookingCode(), hotelResults.getHotelUniqueKey(), hotelResults.getNoOfRooms(), hotelResults.getCheckInDate(), hotelResults.getCheckOutDate(), hotelResults.getRoomcategoryCode(), "", "", selected_nation);
    }

    /**
     * Priceline Hotel Final booking
     */
    private void priceLineFinalbooking() {
        // As with DOTW, a success callback goes straight to the success screen without reading the
        // reply. Guest name, email and phone come from the activity fields.
        PriceLineApiBL.pricelineFinalBooking(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                Log.d("devtrace", "success: " + o.toString());
                goToSuccessTransactionPage();
            }

            @Override
            public void failure(String s) {
                Log.d("devtrace", "failure: " + s);
                goToFailureTransactionPage();
            }
        }, booking_sk, hotelResults.getHotelGetRoom().get(0).getRoomBookingCode(), hotelResults.getHotelUniqueKey(), hotelResults.getNoOfRooms(), hotelResults.getCityCode(), email, phonenumber, firstname, last_name);
    }

    /**
     * Dismisses the current dialog, logs the reply and goes to the home screen, closing this
     * activity.
     */
    public void success(Object o) {
        progressDialog.dismiss();
        Log.d("_D", "success: callFlightBookingAPI" + o.toString());
        startActivity(new Intent(PaymentPageEblPay.this, HomeNavigationActivity.class));
        finish();

    }

    /**
     * Generic booking-failure alert, used by showProgressFinalBooking for an unrecognised hotel
     * API type. OK opens the home screen and closes this activity.
     */
    public void failure(String s) {
        AlertDialog alertDialog = new AlertDialog.Builder(PaymentPageEblPay.this).create();
        alertDialog.setMessage("Booking failed, Please try again after some time.");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(PaymentPageEblPay.this, HomeNavigationActivity.class);
                        startActivity(i);
                        finish();

                    }
                });
        alertDialog.show();
    }


    /**
     * Flights go to the ticket view with status "Success". Hotels go to BookingSummaryActivity
     * with the original extras plus the booking keys and pnr_no. finishAffinity then removes this
     * task's activities beneath, so Back cannot return to payment.
     */
    private void goToSuccessTransactionPage() {
        if (bookingsrc.equalsIgnoreCase("flight")) {
            progressDialog.dismiss();
            goToTicketReviewPage("Success");
        } else {
            Intent i = new Intent(PaymentPageEblPay.this, BookingSummaryActivity.class);
            i.putExtras(getIntent().getExtras());
            i.putExtra("phonenumber", phonenumber);
            i.putExtra("bookingsrc", bookingsrc);
            i.putExtra("email", email);
            i.putExtra("booking_SK", booking_sk);
            i.putExtra("booking_ID", booking_id);
            i.putExtra("bookingStatus", "Success");
            i.putExtra("pnr_no", pnr_no);

            startActivity(i);
            finishAffinity();
        }
    }

    /**
     * Both branches pass the same extras; only the target screen differs by ismulticity.
     * finishAffinity ends the booking screens beneath.
     */
    private void goToTicketReviewPage(String bookingstatus) {
        if (ismulticity) {
            Intent i = new Intent(PaymentPageEblPay.this, FlightTicketViewActivityMultiCity.class);
            i.putExtras(getIntent().getExtras());
            i.putExtra("phonenumber", phonenumber);
            i.putExtra("bookingsrc", "flight");
            i.putExtra("email", email);
            i.putExtra("booking_SK", booking_sk);
            i.putExtra("booking_ID", booking_id);
            i.putExtra("bookingStatus", bookingstatus);
            i.putExtra("pnr_no", pnr_no);

            startActivity(i);
            finishAffinity();
        } else {
            Intent i = new Intent(PaymentPageEblPay.this, FlightTicketViewActivity.class);
            i.putExtras(getIntent().getExtras());
            i.putExtra("phonenumber", phonenumber);
            i.putExtra("bookingsrc", "flight");
            i.putExtra("email", email);
            i.putExtra("booking_SK", booking_sk);
            i.putExtra("booking_ID", booking_id);
            i.putExtra("bookingStatus", bookingstatus);
            i.putExtra("pnr_no", pnr_no);

            startActivity(i);
            finishAffinity();
        }
    }


    /**
     * Hex-encodes the SHA-512 digest of the UTF-8 text. If hashing or encoding throws, the trace
     * is printed and whatever was built so far (empty at that point) is returned.
     */
    public String Generatehash512(String text) {
        StringBuilder hexString = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-512");
            md.update(text.getBytes("UTF8"));
            byte[] mb = md.digest();
            for (int i = 0; i < mb.length; i++) {
                byte temp = mb[i];
                // A negative byte widens to a negative int, so toHexString gives eight digits; for
                // example -100 gives "ffffff9c". The padding and last-two-characters steps reduce
                // every byte to exactly two digits, so 5 becomes "05" and -100 becomes "9c".
                String s = Integer.toHexString(new Byte(temp));
                while (s.length() < 2) {
                    //0 pad to length 2
                    s = "0" + s;
                }
                s = s.substring(s.length() - 2);
                hexString.append(s);
            }
            System.out.println(hexString);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return hexString.toString();
    }

    /**
     * Hashes the US-ASCII bytes with SHA-1 and writes each of the 20 bytes as two uppercase hex
     * digits, then lowercases the result. On an exception it returns the partly built, usually
     * empty, string.
     */
    public static String GetSHA1Digest(String data) {
        StringBuilder buf = new StringBuilder();
        try {
            byte[] bytes = data.getBytes("US-ASCII");
            MessageDigest md = MessageDigest.getInstance("SHA-1");

            byte[] digest = md.digest(bytes);

            for (byte b : digest) {
                buf.append(String.format("%02X", b));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return buf.toString().toLowerCase();
    }

    public class MyJavaScriptInterface {
        Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        /* An instance of this class will be registered as a JavaScript interface */
        @JavascriptInterface
        public void callJS() {
            Log.e("devtrace", "Called callJS");
        }

        @JavascriptInterface
        public void processTransaction(final String response, final String txnid) {
            Log.e("devtrace", response + "," + txnid);
            // Moves to the UI thread before touching the WebView or dialogs. The host check runs
            // against the URL at that moment, so only a page on the gateway host can start hotel
            // booking.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isGatewayPage(webview_payment.getUrl())) {
                        showProgressFinalBooking(response, txnid);
                    }
                }
            });
        }

    }

    /**
     * Records a verified flight payment against booking_sk. A FAILED status needs a fresh spinner
     * because the verification dialog was already dismissed, while SUCCESS reuses the still-open
     * verification dialog. The server must echo booking_sk (after tag stripping) to confirm the
     * record.
     */
    public void storeflightPaymentInfo(String resultJson, final String status, String statusMsg, String orderId) {
        if (status.equalsIgnoreCase("Failed")) {
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setContentView(R.layout.progressbar_layout);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
        FlightModuleBL.updatePaymentProcess(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                progressDialog.dismiss();
                Log.e("devtrace", "success:storeflightPaymentInfo " + o.toString());
                String response = o.toString().replaceAll("\\<.*?\\>", "").trim();
                Log.e("devtrace", "success:storeflightPaymentInfo " + response);
                // The comparison ignores case. On a confirmed SUCCESS the final booking
                // transaction starts; on a confirmed failure the user is sent home with the stack
                // cleared.
                if (response.equalsIgnoreCase(booking_sk)) {
                    if (status.equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(PaymentPageEblPay.this, "Payment Success", Toast.LENGTH_SHORT).show();
                        callFlightFinalBookingTransaction();
                    } else {
                        Intent i = new Intent(PaymentPageEblPay.this, HomeNavigationActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("intentFrom", "travellerDetail");
                        startActivity(i);
                        finish();
                    }
                } else {
                    goToFailureTransactionPage();
                }

            }

            @Override
            public void failure(String s) {
                goToFailureTransactionPage();
            }
        }, booking_sk, eblPaymentResponse, resultJson, status, statusMsg, orderId);
    }


    /**
     * Stores a hotel payment record with the module id and extra parameters. A case-insensitive
     * "S" status with a "Success" reply proceeds to supplier booking; other statuses, or a
     * "Failed" reply, take the failure branch.
     */
    public void storehotelPaymentInfo(String resultJson, final String status, final String id, String resultIndicator, String param2, String param3, String param4) {
        PaymentInfoBL.hotelPaymentInfo(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {

                Log.e("devtrace", "success:storeflightPaymentInfo " + o.toString());
                String response = o.toString().replaceAll("\\<.*?\\>", "").trim();


                Log.e("devtrace", "success:storeflightPaymentInfo " + response);
                if (response.equalsIgnoreCase("Success")) {
                    if (status.equalsIgnoreCase("S")) {
                        // Each branch posts to the UI thread before calling
                        // showProgressFinalBooking, because that method shows dialogs.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showProgressFinalBooking("success", id);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showProgressFinalBooking("failed", id);
                            }
                        });
                    }
                } else if (response.equalsIgnoreCase("Failed")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showProgressFinalBooking("failed", id);
                        }
                    });
                } else if (response.equalsIgnoreCase("") || response.isEmpty() || response == null) {
                    goToFailureTransactionPage();
                }
            }

            @Override
            public void failure(String s) {
                goToFailureTransactionPage();
            }
        }, booking_sk, String.valueOf(moduleId), resultJson, status, id, resultIndicator, param2, param3, param4);
    }


    public void callEBLSkyPayment() {
        String url = "https://" + eblPaymentResponse.getEblMerchantCred().getGatewayHost();
        StringBuilder sb = new StringBuilder(url).
                append("/api/nvp/version/")
                .append(eblPaymentResponse.getEblMerchantCred().getVersion());

        responseEblPayString = "";
        PaymentBL.createEBLSkyPayment(new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                progressDialog.cancel();
                Log.e("createEBLSkyPayment", "success: " + o.toString());
                responseEblPayString = o.toString();
                Gson gson = new Gson();
            }

            @Override
            public void failure(String s) {
                progressDialog.cancel();
                Log.e("createEBLSkyPayment", "failure: " + s);
                if (s.startsWith("{")) {
                    responseEblPayString = s.toString();
                    Gson gson = new Gson();
                }

            }
        }, sb.toString(), eblPaymentResponse);
    }
}
