/*
 * Runs the card-payment step of a flight or hotel booking. onCreate reads the booking from the
 * launching intent, sends a createToken XML request, and a successful token opens the gateway's
 * payment page in a WebView. When the WebView reaches a URL carrying the transaction query
 * parameters, a verifyToken request checks the payment. A paid result is recorded through
 * PaymentInfoBL, and a successful record starts the final booking with the flight API or with the
 * hotel supplier picked by the hotel's API type code. Each stage's callback starts the next, and
 * fields such as tokenID, amtstring, bookingsrc, booking_sk and progressDialog carry state between
 * stages. Failures end in the failed-transaction dialog, while success opens the ticket or booking
 * summary screen and clears the task.
 */
package com.peltalor.b2c;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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

import com.peltalor.b2c.BusinessLogic.DOTWapiBL;
import com.peltalor.b2c.BusinessLogic.FlightBookingBL;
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
import com.peltalor.b2c.Model.FlightPassengers;
import com.peltalor.b2c.Model.FlightService;
import com.peltalor.b2c.Model.HotelGetRoom;
import com.peltalor.b2c.Model.HotelResult;
import com.peltalor.b2c.Util.SCONSTANTS;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class PaymentPage extends AppCompatActivity {
    WebView webview_payment;
    /**
     * Read from the intent only for flights; hotel bookings leave it at 0, so
     * storehotelPaymentInfo sends "0" as the module id.
     */
    int moduleId;
    /**
     * source/destination hold the first flight leg, source1/destination1 the second and
     * source2/destination2 the third; unused legs are set to empty strings in onCreate.
     */
    String bookingsrc, source, destination, triptype, email, phonenumber, booking_sk,booking_id, flightclass, source1 = "", destination1 = "", source2 = "", destination2 = "";
    String dpoCompanyToken,firstname, lastname, dpoServiceType,description, selected_city, selected_country,selected_countrycode, selected_nation,selected_nation_code;
    String signature, transactionDes,responseCode,transactionid;
    private boolean ispassportneeded, ismulticity;
    /**
     * Amount charged, taken from the flight result or parsed from the hotel's display total; it is
     * formatted into amtstring for both the gateway request and the stored payment record.
     */
    double number;
    private HotelResult hotelResults;
    private HotelGetRoom dtHotelrate;
    static double total_amount;
    FlightPassengers flightPassengers;
    FlightService result;
    private String api_sk;
    /**
     * pnr_no stays "" until a booking reply is parsed, and it is forwarded to the ticket or
     * summary screen.
     */
    String pnr_no = "",dpoCurrency,amtstring;
    /**
     * tokenID is the gateway token from createToken; it is cleared before each request and
     * overwritten with failure text when creation or verification fails, so a later TransID
     * comparison cannot match.
     */
    String tokenID,transactionRef,redirect_url,txnDateTime,fraudAlertVerify,fraudExplnationVerify;
    String responseCodeVerify,transactionDesVerify,responseString,dpoTokenurl,responseStringVerify;
    /**
     * The field is reassigned by getResponse_dpoVerifyToken and storeflightPaymentInfo, so each
     * later cancel or dismiss acts on whichever dialog was created last.
     */
    ProgressDialog progressDialog;
    String xmlParameterCreateToken,xmlParameterVerifyToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_page);
        webview_payment = findViewById(R.id.webview_payment);
        bookingsrc = getIntent().getStringExtra("bookingsrc");

        // bookingsrc must be present in the intent because equalsIgnoreCase is called on it, and
        // the flight branch needs the "flightdetail" extra, since api_sk and the amount both come
        // from its result.
        if (bookingsrc.equalsIgnoreCase("flight")) {
            source = getIntent().getStringExtra("source_final");
            destination = getIntent().getStringExtra("destination_final");
            flightPassengers = (FlightPassengers) getIntent().getSerializableExtra("passenger_count");
            result = (FlightService) getIntent().getSerializableExtra("flightdetail");
            flightclass = getIntent().getStringExtra("flight_class");
            triptype = getIntent().getStringExtra("trip_type");
            email = getIntent().getStringExtra("email");
            phonenumber = getIntent().getStringExtra("phonenumber");
            moduleId = getIntent().getIntExtra("moduleId",0);
            api_sk = result.getResult().getAPI();
            number = result.getResult().getTotalAmountAll();
            // Missing extras fall back to these defaults: passport needed true, multi-city false.
            ispassportneeded = getIntent().getBooleanExtra("ispassportneeded", true);
            ismulticity = getIntent().getBooleanExtra("multicity", false);
            firstname = getIntent().getStringExtra("firstname");
            lastname = getIntent().getStringExtra("lastname");

            // "multi" reads three legs from numbered extras, "two" builds the return leg by
            // swapping the outward source and destination, and any other trip type is one leg with
            // the other legs set to "".
            if (triptype.equalsIgnoreCase("multi")) {
                source = getIntent().getStringExtra("source_final1");
                destination = getIntent().getStringExtra("destination_final1");
                source1 = getIntent().getStringExtra("source_final2");
                destination1 = getIntent().getStringExtra("destination_final2");
                source2 = getIntent().getStringExtra("source_final3");
                destination2 = getIntent().getStringExtra("destination_final3");
            } else if (triptype.equalsIgnoreCase("two")) {
                source = getIntent().getStringExtra("source_final");
                destination = getIntent().getStringExtra("destination_final");
                source1 = getIntent().getStringExtra("destination_final");
                destination1 = getIntent().getStringExtra("source_final");
                source2 = "";
                destination2 = "";
            } else {
                source = getIntent().getStringExtra("source_final");
                destination = getIntent().getStringExtra("destination_final");
                source1 = "";
                destination1 = "";
                source2 = "";
                destination2 = "";
            }
        } else if (getIntent().getStringExtra("bookingsrc").equalsIgnoreCase("hotel")) {
            email = getIntent().getStringExtra("email");
            phonenumber = getIntent().getStringExtra("phonenumber");
            hotelResults = (HotelResult) getIntent().getSerializableExtra("hoteldetails");
            api_sk = "15";
            number = Double.parseDouble(hotelResults.getDispTotalAmount());
            selected_city = getIntent().getStringExtra("selected_city");
            selected_country = getIntent().getStringExtra("selected_country");
            selected_countrycode = getIntent().getStringExtra("selected_countrycode");
            selected_nation = getIntent().getStringExtra("selected_nation");
            selected_nation_code = getIntent().getStringExtra("selected_nation_code");
            dtHotelrate = (HotelGetRoom) getIntent().getSerializableExtra("dthotelrate");
            total_amount = Double.parseDouble(String.valueOf(dtHotelrate.getTotalAmountMarkupWithTax()));
            firstname = getIntent().getStringExtra("firstname");
            lastname = getIntent().getStringExtra("lastname");
        }
        // booking_SK is required here, because trim is called on the extra directly.
        booking_sk = getIntent().getStringExtra("booking_SK").trim();
        booking_id = getIntent().getStringExtra("booking_ID");
        // The dialog covers the screen until the first gateway page finishes loading or a failure
        // path dismisses it; it cannot be cancelled by the user.
        progressDialog = ProgressDialog.show(PaymentPage.this, "Please Wait!", "Redirect into payment gateway...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        LinkedHashMap<String, String> paymentParams = new LinkedHashMap<>();

        dpoCompanyToken = SCONSTANTS.DPOCompanytoken;
        dpoServiceType = SCONSTANTS.DPOservicetype;
        dpoCurrency= SCONSTANTS.DPO_Currency;
        redirect_url=SCONSTANTS.DPO_Return_URL;
        // Locale.US keeps a dot as the decimal separator on any device, with two decimals: 1234.5
        // becomes "1234.50" and 99.999 becomes "100.00". The same string is later stored with the
        // payment, so the recorded amount matches the charged one.
        amtstring=String.format(Locale.US, "%.2f",number);
        Date c = new Date();
        // Service date in year/month/day hour:minute form, taken from the device clock and default
        // time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
         txnDateTime = df.format(c);

        // Any booking source other than "flight" is labelled as a hotel booking.
        if (bookingsrc.equalsIgnoreCase("flight")) {
            description = "Flight Booking";
        } else {
            description = "Hotel Booking";
        }
        // createToken request body. Customer name, email and phone pass through escapeXml, while
        // the company token, currency, URLs, service type and description are inserted as they
        // are. RedirectURL and BackURL are the same, so both a completed and an abandoned payment
        // return to one URL.
        xmlParameterCreateToken = "<?xml version=\"1.0\" encoding=\"utf-8\"?><API3G><CompanyToken>" +dpoCompanyToken+
                "</CompanyToken><Request>createToken</Request><Transaction><PaymentAmount>" +amtstring+
                "</PaymentAmount><PaymentCurrency>" +dpoCurrency+
                "</PaymentCurrency><customerFirstName>" +escapeXml(firstname)+
                "</customerFirstName><customerLastName>" +escapeXml(lastname)+
                "</customerLastName><customerEmail>"+ escapeXml(email)+
                "</customerEmail><customerPhone>" +escapeXml(phonenumber)+
                "</customerPhone><RedirectURL>" +redirect_url+
                "</RedirectURL><BackURL>"+redirect_url+
                "</BackURL></Transaction><Services><Service><ServiceType>" +dpoServiceType+
                "</ServiceType><ServiceDescription>" +description+
                "</ServiceDescription><ServiceDate>" +txnDateTime+
                "</ServiceDate></Service></Services></API3G>";

        // The exceptions declared here are only logged; parsing happens inside the callback, which
        // handles its own errors.
        try {
            getResponse_dpoCreateToken(xmlParameterCreateToken,SCONSTANTS.DPOtokenurl);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    // Escapes text before it is embedded in request XML (here, and in HotelGuestEntryDetail)
    public static String escapeXml(String value) {
        // A null value becomes the four-letter text "null" in the request instead of throwing.
        if (value == null) {
            return "null";
        }
        // "&" is replaced first so the entities added by the later replacements are not escaped
        // again: "a<b & c" becomes "a&lt;b &amp; c".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Called only after createToken returns result 000 with "Transaction created", so tokenID
     * already holds the token that the payment URL and the later TransID check rely on.
     */
    public void gotoWebViewPayment() {


            // JavaScript and DOM storage are enabled for the hosted payment page, and
            // MyJavaScriptInterface is exposed to its scripts under the name "INTERFACE".
            webview_payment.getSettings().setJavaScriptEnabled(true);
            webview_payment.getSettings().setDomStorageEnabled(true);
            webview_payment.setWebChromeClient(new WebChromeClient());
            webview_payment.getSettings().setAllowFileAccess(true);
            webview_payment.getSettings().setAllowContentAccess(true);
            webview_payment.addJavascriptInterface(new MyJavaScriptInterface(this), "INTERFACE");
            webview_payment.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The first page to finish loading removes the onCreate progress dialog,
                    // whatever page it is.
                    progressDialog.cancel();
                    Log.e("jordan onPageFinished", url);
                    // This is a plain substring check on the whole URL; the loop below then reads
                    // the real query parameter names, matching them case-insensitively.
                    if (url.contains("TransID") && url.contains("CCDapproval")
                            && url.contains("PnrID") && url.contains("TransactionToken")
                            && url.contains("CompanyRef")) {
                        Uri uri = Uri.parse(url);
                        Set<String> args = uri.getQueryParameterNames();
                        String transID = null;
                        String cCDapproval = null;
                        String pnrID = null;
                        String transactionToken=null;
                        String companyRef = null;
                        // If a parameter name repeats, getQueryParameter returns its first value.
                        for (String value : args) {
                            if(value.equalsIgnoreCase("TransID")) {
                                transID = uri.getQueryParameter(value);
                            }
                            else if(value.equalsIgnoreCase("CCDapproval")) {
                                cCDapproval = uri.getQueryParameter(value);
                            }
                            else if(value.equalsIgnoreCase("PnrID")) {
                                pnrID = uri.getQueryParameter(value);
                            }
                            else if(value.equalsIgnoreCase("TransactionToken")) {
                                transactionToken = uri.getQueryParameter(value);
                            }
                            else if(value.equalsIgnoreCase("CompanyRef")) {
                                companyRef = uri.getQueryParameter(value);
                            }
                        }

                        // Verification runs only when the returned TransID equals the token this
                        // activity created, so a redirect carrying another transaction's token is
                        // ignored.
                        if(transID.equals(tokenID)){
                            try {
                              getResponse_dpoVerifyToken(transID, cCDapproval,companyRef);

                            } catch (ParserConfigurationException e) {
                                e.printStackTrace();
                            } catch (SAXException e) {
                                e.printStackTrace();
                            }
                        }


                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    Log.e("jordan", url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every navigation is loaded in this same WebView, so the gateway's redirect
                    // stays here and reaches onPageFinished instead of opening an external
                    // browser.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Log.e("jordan", " Error occured while loading the web page at Url" + failingUrl + "." + description);
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            });
            // The payment page URL is the configured base URL with the token appended directly.
            String paymentUrl = SCONSTANTS.DPOPaymenturl + tokenID;
           webview_payment.loadUrl(paymentUrl);
            webview_payment.setVerticalScrollBarEnabled(false);

    }

    public void getResponse_dpoCreateToken(String xml,String dpoTokenurl) throws ParserConfigurationException, SAXException {
        // Both fields are reset first so a token or reply from an earlier attempt cannot be reused
        // if this request fails.
        tokenID = "";
        responseString = "";
        PaymentBL.directPayOnlineGetToken(new ShadowDatabaseCallback() {
            @Override
            public void success(Object strs) {
                Log.e("DirectPaymentToken", "success: " + strs.toString());

                try {
                    responseString = strs.toString();
                    // A reply that starts with <Result> has no root element, so it is wrapped in
                    // API3G to give the parser one root that getElementsByTagName can find:
                    // "<Result>000</Result><ResultExplanation>…" becomes
                    // "<API3G><Result>000</Result>…</API3G>".
                    if(responseString.startsWith("<Result>")){
                        responseString="<API3G>"+responseString+"</API3G>";
                    }
                    Log.e("DirectPaymentToken", "success: "+responseString);
                    InputStream xmlStreamInput = new ByteArrayInputStream(responseString.getBytes("UTF-8"));
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    DocumentBuilder db = dbf.newDocumentBuilder();

                    Document doc = db.parse(xmlStreamInput);
                    NodeList nodeList = doc.getElementsByTagName("API3G");

                    // If several API3G elements appear, the last one's values win. TransToken and
                    // TransRef are read only on result 000, because getValue needs the tag to be
                    // present.
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        Node node = nodeList.item(i);

                        if (node.getNodeType() == Node.ELEMENT_NODE) {
                            Element elem = (Element) node;

                            responseCode = getValue("Result", elem);
                            transactionDes = getValue("ResultExplanation", elem);
                            if(responseCode.equalsIgnoreCase("000")){
                                tokenID = getValue("TransToken", elem);
                                transactionRef = getValue("TransRef", elem);
                            }

                        }
                    }
                // Only result 000 with the explanation "Transaction created" (any case) opens the
                // payment page; any other result sets the failure text and shows the
                // failed-transaction dialog.
                if(responseCode.equalsIgnoreCase("000")){
                    if(transactionDes.equalsIgnoreCase("Transaction created")){
                        gotoWebViewPayment();
                    }
                }
                else
                {
                    tokenID = "Transaction Not Created";
                    progressDialog.cancel();
                    goToFailureTransactionPage();
                }

                } catch (IOException e1) {
                    e1.printStackTrace();
                    progressDialog.cancel();
                    goToFailureTransactionPage();
                } catch (ParserConfigurationException e1) {
                    e1.printStackTrace();
                    progressDialog.cancel();
                    goToFailureTransactionPage();
                } catch (SAXException e1) {
                    e1.printStackTrace();
                    progressDialog.cancel();
                    goToFailureTransactionPage();
                }

            }

            @Override
            public void failure(String error) {
                Log.d("DirectPaymentToken", "failure: " + error);
                // A transport failure marks the token as not created, so no later redirect can
                // match it.
                tokenID = "Transaction Not Created";
                progressDialog.cancel();
                goToFailureTransactionPage();

            }
        },xml);
    }

    /**
     * The request carries tokenID rather than the transID argument; the two are equal, because
     * onPageFinished calls this only after they match. companyRef comes from the redirect URL and
     * is escaped before being inserted.
     */
    public void getResponse_dpoVerifyToken(String transID,String cCDapproval,String companyRef) throws ParserConfigurationException, SAXException {
        xmlParameterVerifyToken = "<?xml version=\"1.0\" encoding=\"utf-8\"?><API3G><CompanyToken>" +dpoCompanyToken+
                "</CompanyToken><Request>verifyToken</Request><TransactionToken>" + tokenID+
                "</TransactionToken><CompanyRef>" +escapeXml(companyRef)+
                "</CompanyRef></API3G>";
        // A fresh dialog replaces the field, so later cancel and dismiss calls target this
        // verification dialog.
        progressDialog=new ProgressDialog(PaymentPage.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Verifying Your Payment Status...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        responseStringVerify = "";
        PaymentBL.directPayOnlineVerifyToken(new ShadowDatabaseCallback() {
            @Override
            public void success(Object strs) {
                // The dialog closes as soon as the reply arrives; storeflightPaymentInfo shows its
                // own dialog while it records the payment.
                progressDialog.cancel();
                Log.e("DPOVerifyToken", "success: " + strs.toString());

                try {
                    responseStringVerify = strs.toString();
                    // Same root wrapping as in the token reply, so the API3G lookup below finds
                    // the fields.
                    if(responseStringVerify.startsWith("<Result>")){
                        responseStringVerify="<API3G>"+responseStringVerify+"</API3G>";
                    }
                    Log.e("DPOVerifyToken", "success: "+responseStringVerify);
                    InputStream xmlStreamInput = new ByteArrayInputStream(responseStringVerify.getBytes("UTF-8"));
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    DocumentBuilder db = dbf.newDocumentBuilder();

                    Document doc = db.parse(xmlStreamInput);
                    NodeList nodeList = doc.getElementsByTagName("API3G");

                    for (int i = 0; i < nodeList.getLength(); i++) {
                        Node node = nodeList.item(i);

                        if (node.getNodeType() == Node.ELEMENT_NODE) {
                            Element elem = (Element) node;

                            responseCodeVerify = getValue("Result", elem);
                            transactionDesVerify = getValue("ResultExplanation", elem);
                            // The fraud fields are read only on 000, where getValue expects those
                            // tags to exist.
                            if(responseCodeVerify.equalsIgnoreCase("000")){
                                fraudAlertVerify =getValue("FraudAlert", elem);
                                fraudExplnationVerify =getValue("FraudExplnation", elem);
                            }
                        }
                    }
                    // Only result 000 with "Transaction paid" records the payment, with status
                    // "S", result code "1" and the amtstring charged in onCreate. A booking source
                    // other than flight or hotel records nothing.
                    if(responseCodeVerify.equalsIgnoreCase("000")){
                        if(transactionDesVerify.equalsIgnoreCase("Transaction paid")){
                            if (bookingsrc.equalsIgnoreCase("flight")) {
                                storeflightPaymentInfo(amtstring,"S",transID,cCDapproval,companyRef,transactionDesVerify,"1");
                            }
                            else if(bookingsrc.equalsIgnoreCase("hotel")){
                                storehotelPaymentInfo(amtstring,"S",transID,cCDapproval,companyRef,transactionDesVerify,"1");
                            }
                        }
                    }
                    else
                    {
                        // Any non-000 result overwrites tokenID and shows the failed-transaction
                        // dialog.
                        tokenID = "Payment Unsuccess";
                        progressDialog.cancel();
                        goToFailureTransactionPage();
                    }

                } catch (IOException e1) {
                    e1.printStackTrace();
                    progressDialog.cancel();
                    goToFailureTransactionPage();
                } catch (ParserConfigurationException e1) {
                    e1.printStackTrace();
                    progressDialog.cancel();
                    goToFailureTransactionPage();
                } catch (SAXException e1) {
                    e1.printStackTrace();
                    progressDialog.cancel();
                    goToFailureTransactionPage();
                }

            }

            @Override
            public void failure(String error) {
                Log.d("DirectPaymentToken", "failure: " + error);
                tokenID = "Transaction Not Created";
                progressDialog.cancel();
                goToFailureTransactionPage();

            }
        },xmlParameterVerifyToken);
    }
    /**
     * True only when the URL's host equals, ignoring case, the host of the configured payment URL
     * or of the redirect URL. A null URL, or one with no host, gives false.
     */
    private boolean isGatewayPage(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        return host.equalsIgnoreCase(Uri.parse(SCONSTANTS.DPOPaymenturl).getHost())
                || (redirect_url != null && host.equalsIgnoreCase(Uri.parse(redirect_url).getHost()));
    }

    /**
     * Returns the text of the first descendant element named tag; that element must exist and have
     * a child node, because item(0) results are used without checks.
     */
    private static String getValue(String tag, Element element) {
        NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
        Node node = (Node) nodes.item(0);
        return node.getNodeValue();
    }

    private void showProgressFinalBooking(String response, String txnid) {
        // "success" is matched ignoring case; any other response shows the failed-transaction
        // dialog instead of booking.
        if (response.equalsIgnoreCase("success")) {
                if (bookingsrc.equalsIgnoreCase("flight")) {
                    callFlightBookingAPI();
                } else if (bookingsrc.equalsIgnoreCase("hotel")) {
                    // Final booking call depends on the hotel supplier's API type code
                    switch (hotelResults.getAPIType()) {
                        case "2":
                            hotelsProFinalBooking();
                            break;
                        case "7":
                            hotelBedsFinalbooking();
                            break;
                        case "16":
                            jacFinalbooking();
                            break;
                        case "26":
                            gtaFinalbooking();
                            break;
                        case "18":
                            mikiFinalbooking();
                            break;
                        case "27":
                            hotelExtranetFinalbooking();
                            break;
                        case "25":
                            restelFinalbooking();
                            break;
                        case "15":
                            dotwFinalbooking();
                            break;
                        case "30":
                            priceLineFinalbooking();
                            break;
                        // An unknown supplier code goes to failure(), which shows a generic alert
                        // leading home rather than the failed-transaction dialog.
                        default:
                            failure("not valid api type");
                            break;
                    }
                }
        }
        else{
            goToFailureTransactionPage();
        }

        }

    private void goToFailureTransactionPage() {
        // Dismisses whichever progress dialog the field holds at the moment, so no stage's spinner
        // remains under the alert.
        progressDialog.dismiss();
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.CustomDialog);
        LayoutInflater inflater = getLayoutInflater();
        final View custom_view = inflater.inflate(R.layout.custom_alert_failed_transaction_layout, null);

        alert.setView(custom_view);
        // The alert cannot be cancelled, so only its button closes it, and that button also
        // finishes this activity.
        alert.setCancelable(false);

        TextView notification_tv = custom_view.findViewById(R.id.id_transaction_msg_tv);
        ImageView notification_image = custom_view.findViewById(R.id.id_transaction_img);
        Button dialog_btn = custom_view.findViewById(R.id.id_transaction_btn);
        RelativeLayout transaction_layout = custom_view.findViewById(R.id.id_transaction_sucess_layout);

        // show() returns the dialog so the button listener can dismiss it; the views were found on
        // the inflated layout before showing, and their texts are set afterwards.
        AlertDialog d_alert = alert.show();
        // The failure message shows booking_id under the label "Trans ID", not a gateway
        // transaction id.
        notification_tv.setText("Your Transaction Is Failed \n Trans ID:" + booking_id);
        dialog_btn.setText("Try again");
        transaction_layout.setVisibility(View.GONE);
        notification_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_button));
        dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d_alert.dismiss();
                finish();
            }
        });
    }

    private void callFlightBookingAPI() {
        // Sends the trip legs, fare file name, provider code, breakpoint, passenger counts,
        // contact details and booking key for the flight's final booking.
        FlightBookingBL.flightbooking(new ShadowDatabaseCallback() {
            @Override
            public void success(Object strs) {
                Log.e("jordan", "success:callFlightBookingAPI " + strs.toString());
                String response = strs.toString();
                // The non-greedy pattern removes every tag and keeps only the text:
                // "<string>AB12C/7788</string>" becomes "AB12C/7788", and splitting on "/" keeps
                // "AB12C" as the PNR. Text without "/" is used whole.
                String resultString = response.replaceAll("\\<.*?\\>", "").trim();
                // A reply reading "Failed", or one that is empty after stripping, counts as a
                // failed booking.
                if (resultString.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (resultString == null || resultString.equalsIgnoreCase("") || resultString.isEmpty()) {
                    goToFailureTransactionPage();
                } else {
                    String[] parts = resultString.split("/");
                    pnr_no = parts[0];
                    goToSuccessTransactionPage();
                }
            }

            @Override
            public void failure(String strs) {
                goToFailureTransactionPage();
                Log.d("_D", "failure: callFlightBookingAPI" + strs.toString());
            }
        }, triptype, source, destination, source1, destination1, source2, destination2, result.getResult().getFileName(), String.valueOf(result.getResult().getProviderCode()),  result.getResult().getBreakpointAll(), String.valueOf(flightPassengers.getAdults()), String.valueOf(flightPassengers.getChildren()), String.valueOf(flightPassengers.getInfants()), email, phonenumber, booking_sk);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves at once: "ok" finishes the activity, and "cancel" only closes the
        // dialog. super is not called, so the WebView's history is not stepped back either.
        final AlertDialog alertDialog = new AlertDialog.Builder(PaymentPage.this).create();
        alertDialog.setMessage("Do you want to cancel your transaction?");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
                finish();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
            }
        });

        alertDialog.show();
    }

    /**
     * Final booking for API type "2", using the first room of hotelResults; the reply is parsed
     * the same way as the flight reply.
     */
    public void hotelsProFinalBooking() {
        HotelsProBL.hotelsProFinalBooking(new ShadowDatabaseCallback() {

            @Override
            public void success(Object strs) {
                Log.e("jordan", "success:hotelsProFinalBooking " + strs.toString());
                String response = strs.toString();
                String resultString = response.replaceAll("\\<.*?\\>", "").trim();
                if (resultString.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (resultString == null || resultString.equalsIgnoreCase("") || resultString.isEmpty()) {
                    goToFailureTransactionPage();
                } else {
                    String[] parts = resultString.split("/");
                    pnr_no = parts[0];
                    goToSuccessTransactionPage();
                }
            }

            @Override
            public void failure(String strs) {
                goToFailureTransactionPage();
            }
        }, booking_sk, hotelResults.getNoOfRooms(), hotelResults.getHotelGetRoom().get(0).getRoomTypeCode(), booking_id);
    }

    /**
     * Final booking for API type "7"; the room booking code comes from dtHotelrate here, not from
     * the first room of hotelResults.
     */
    public void hotelBedsFinalbooking() {
        HotelsBedsBL.hotelsBedsFinalBooking(new ShadowDatabaseCallback() {

            @Override
            public void success(Object strs) {
                Log.e("jordan", "success:hotelsBedsFinalBooking " + strs.toString());
                String response = strs.toString();
                String resultString = response.replaceAll("\\<.*?\\>", "").trim();
                if (resultString.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (resultString == null || resultString.equalsIgnoreCase("") || resultString.isEmpty()) {
                    goToFailureTransactionPage();
                } else {
                    String[] parts = resultString.split("/");
                    pnr_no = parts[0];
                    goToSuccessTransactionPage();
                }
            }

            @Override
            public void failure(String strs) {
                goToFailureTransactionPage();
            }
        }, booking_sk, booking_id, dtHotelrate.getRoomBookingCode(),hotelResults.getNoOfRooms());
    }
    /**
     * Final booking for API type "16"; rate plan, room codes and payment type come from the first
     * room of hotelResults, and the stay dates and pax string from the hotel result.
     */
    public void jacFinalbooking() {
        JACTravekApiBL.JACFinalBooking(new ShadowDatabaseCallback() {

            @Override
            public void success(Object strs) {
                Log.e("jordan", "success:JACFinalBooking " + strs.toString());
                String response = strs.toString();
                String resultString = response.replaceAll("\\<.*?\\>", "").trim();
                if (resultString.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (resultString == null || resultString.equalsIgnoreCase("") || resultString.isEmpty()) {
                    goToFailureTransactionPage();
                } else {
                    String[] parts = resultString.split("/");
                    pnr_no = parts[0];
                    goToSuccessTransactionPage();
                }
            }

            @Override
            public void failure(String strs) {
                goToFailureTransactionPage();
            }
        }, selected_city, hotelResults.getJacBookingId(), email, hotelResults.getHotelGetRoom().get(0).getRatePlanCode(), hotelResults.getPaxstr(), hotelResults.getCheckOutDate(), hotelResults.getHotelGetRoom().get(0).getRoomBookingCode(), booking_sk, hotelResults.getHotelGetRoom().get(0).getPaymentType(), hotelResults.getHotelGetRoom().get(0).getRoomTypeCode(), hotelResults.getHotelUniqueKey(), hotelResults.getCheckInDate(), booking_id,hotelResults.getNoOfRooms());
    }

    /**
     * Final booking for API type "26"; the first room's API amount is sent as its String.valueOf
     * text.
     */
    public void gtaFinalbooking() {
        GTAApiBL.GTAFinalBooking(new ShadowDatabaseCallback() {

            @Override
            public void success(Object strs) {
                Log.e("jordan", "success:GTAFinalBooking " + strs.toString());
                String response = strs.toString();
                String resultString = response.replaceAll("\\<.*?\\>", "").trim();
                if (resultString.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (resultString == null || resultString.equalsIgnoreCase("") || resultString.isEmpty()) {
                    goToFailureTransactionPage();
                } else {
                    String[] parts = resultString.split("/");
                    pnr_no = parts[0];
                    goToSuccessTransactionPage();
                }
            }

            @Override
            public void failure(String strs) {
                goToFailureTransactionPage();
            }
        }, hotelResults.getCityCode(), hotelResults.getCountryCode(), booking_sk, hotelResults.getHotelGetRoom().get(0).getRoomBookingCode(), String.valueOf(hotelResults.getHotelGetRoom().get(0).getAPIAMT()), hotelResults.getRoomcategoryCode(), hotelResults.getHotelUniqueKey(), hotelResults.getCheckInDate(), booking_id,hotelResults.getNoOfRooms(),hotelResults.getNoOfNights());
    }

    /**
     * Final booking for API type "18"; it sends the selected nationality code and the hotel
     * currency along with the first room's codes and total rate.
     */
    public void mikiFinalbooking() {
        MIKITravekApiBL.MIKIFinalBooking(new ShadowDatabaseCallback() {

            @Override
            public void success(Object strs) {
                Log.e("jordan", "success:MIKIFinalBooking " + strs.toString());
                String response = strs.toString();
                String resultString = response.replaceAll("\\<.*?\\>", "").trim();
                if (resultString.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (resultString == null || resultString.equalsIgnoreCase("") || resultString.isEmpty()) {
                    goToFailureTransactionPage();
                } else {
                    String[] parts = resultString.split("/");
                    pnr_no = parts[0];
                    goToSuccessTransactionPage();
                }
            }

            @Override
            public void failure(String strs) {
                goToFailureTransactionPage();
            }
        }, selected_city, selected_nation_code, hotelResults.getCurrency(), hotelResults.getHotelGetRoom().get(0).getRatePlanCode(), hotelResults.getPaxstr(), hotelResults.getCheckOutDate(), hotelResults.getHotelGetRoom().get(0).getRoomBookingCode(), booking_sk, hotelResults.getHotelGetRoom().get(0).getRoomTotalRate(), hotelResults.getHotelGetRoom().get(0).getRoomTypeCode(), hotelResults.getHotelUniqueKey(), hotelResults.getCheckInDate(),booking_id,hotelResults.getNoOfRooms());
    }
    /**
     * Final booking for API type "27"; all room codes, inclusions and the amount come from
     * dtHotelrate.
     */
    public void hotelExtranetFinalbooking() {
        HotelExtranetApiBL.HotelExtranetFinalbooking(new ShadowDatabaseCallback() {

            @Override
            public void success(Object strs) {
                Log.e("jordan", "success:HotelExtranetFinalBooking " + strs.toString());
                String response = strs.toString();
                String resultString = response.replaceAll("\\<.*?\\>", "").trim();
                if (resultString.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (resultString == null || resultString.equalsIgnoreCase("") || resultString.isEmpty()) {
                    goToFailureTransactionPage();
                } else {
                    String[] parts = resultString.split("/");
                    pnr_no = parts[0];
                    goToSuccessTransactionPage();
                }
            }

            @Override
            public void failure(String strs) {
                goToFailureTransactionPage();
            }
        },booking_sk, selected_city,hotelResults.getHotelUniqueKey(),dtHotelrate.getRoomBookingCode(),dtHotelrate.getRoomTypeCode(), dtHotelrate.getInclusions(),dtHotelrate.getRatePlanCode(),String.valueOf(dtHotelrate.getAPIAMT()));
    }
    /**
     * Final booking for API type "25", which sends only the booking key and booking id.
     */
    public void restelFinalbooking() {
        RestelTravelApiBL.RestelFinalBooking(new ShadowDatabaseCallback() {

            @Override
            public void success(Object strs) {
                Log.e("jordan", "success:RestelFinalBooking " + strs.toString());
                String response = strs.toString();
                String resultString = response.replaceAll("\\<.*?\\>", "").trim();
                if (resultString.equalsIgnoreCase("Failed")) {
                    goToFailureTransactionPage();
                } else if (resultString == null || resultString.equalsIgnoreCase("") || resultString.isEmpty()) {
                    goToFailureTransactionPage();
                } else {
                    String[] parts = resultString.split("/");
                    pnr_no = parts[0];
                    goToSuccessTransactionPage();
                }
            }

            @Override
            public void failure(String strs) {
                goToFailureTransactionPage();
            }
        }, booking_sk,booking_id);
    }

    /**
     * Final booking for API type "15". Any success reply counts as booked without being parsed, so
     * pnr_no stays "". The two empty strings are positional arguments.
     */
    private void dotwFinalbooking() {
        DOTWapiBL.DOTWfinalbooking(new ShadowDatabaseCallback() {
            @Override
            public void success(Object strings) {
                Log.d("jordan", "success: " + strings.toString());
                goToSuccessTransactionPage();
            }

            @Override
            public void failure(String error) {
                Log.d("jordan", "failure: " + error);
                goToFailureTransactionPage();
            }
        }, booking_sk, hotelResults.getHotelGetRoom().get(0).getRoomBookingCode(), hotelResults.getHotelUniqueKey(), hotelResults.getNoOfRooms(), hotelResults.getCheckInDate(), hotelResults.getCheckOutDate(), hotelResults.getRoomcategoryCode(),"","",selected_nation);
    }

    /**
     * Final booking for API type "30". As with type "15", any success counts and pnr_no stays "".
     */
    private void priceLineFinalbooking() {
        PriceLineApiBL.pricelineFinalBooking(new ShadowDatabaseCallback() {
            @Override
            public void success(Object strings) {
                Log.d("jordan", "success: " + strings.toString());
                goToSuccessTransactionPage();
            }

            @Override
            public void failure(String error) {
                Log.d("jordan", "failure: " + error);
                goToFailureTransactionPage();
            }
        }, booking_sk, hotelResults.getHotelGetRoom().get(0).getRoomBookingCode(), hotelResults.getHotelUniqueKey(), hotelResults.getNoOfRooms(), hotelResults.getCityCode(),email,phonenumber,firstname,lastname);
    }
    /**
     * Closes the progress dialog, opens the home screen and finishes this activity.
     */
    public void success(Object strings) {
        progressDialog.dismiss();
        Log.d("_D", "success: callFlightBookingAPI" + strings.toString());
        startActivity(new Intent(this, HomeNavigationActivity.class));
        finish();
    }

    /**
     * The ok button opens home and finishes this activity; closing the alert any other way leaves
     * the activity open.
     */
    public void failure(String error) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage("Booking failed, Please try again after some time.");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(PaymentPage.this, HomeNavigationActivity.class);
                startActivity(intent);
                finish();
            }
        });
        alertDialog.show();
    }


    private void goToSuccessTransactionPage() {
        // Flights go to the ticket view, and hotels go to the booking summary.
        if (bookingsrc.equalsIgnoreCase("flight")) {
            progressDialog.dismiss();
            goToTicketReviewPage("Success");
        } else {
            Intent intent = new Intent(this, BookingSummaryActivity.class);
            // All original extras are copied first, then the current values, including pnr_no and
            // a "Success" status, overwrite them. finishAffinity removes this activity and those
            // below it in the task, so back cannot return to the payment page.
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("phonenumber", phonenumber);
            intent.putExtra("bookingsrc", bookingsrc);
            intent.putExtra("email", email);
            intent.putExtra("booking_SK", booking_sk);
            intent.putExtra("booking_ID",booking_id);
            intent.putExtra("bookingStatus","Success");
            intent.putExtra("pnr_no", pnr_no);
            startActivity(intent);
            finishAffinity();
        }
    }


    private void goToTicketReviewPage(String bookingStatus) {
        // Multi-city bookings use the multi-city ticket view, and all others use the single view;
        // both get the same extras and clear the task the same way.
        if (ismulticity) {
            Intent intent = new Intent(PaymentPage.this, FlightTicketViewActivityMultiCity.class);
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("phonenumber", phonenumber);
            intent.putExtra("bookingsrc", "flight");
            intent.putExtra("email", email);
            intent.putExtra("booking_SK", booking_sk);
            intent.putExtra("booking_ID",booking_id);
            intent.putExtra("bookingStatus",bookingStatus);
            intent.putExtra("pnr_no", pnr_no);
            startActivity(intent);
            finishAffinity();
        } else {
            Intent intent = new Intent(PaymentPage.this, FlightTicketViewActivity.class);
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("phonenumber", phonenumber);
            intent.putExtra("bookingsrc", "flight");
            intent.putExtra("email", email);
            intent.putExtra("booking_SK", booking_sk);
            intent.putExtra("booking_ID",booking_id);
            intent.putExtra("bookingStatus",bookingStatus);
            intent.putExtra("pnr_no", pnr_no);
            startActivity(intent);
            finishAffinity();
        }
    }

    /**
     * SHA-512 of the UTF-8 bytes as lowercase hex: 64 digest bytes give 128 characters, and %02x
     * prints a negative byte such as -1 as "ff". If either exception is caught, the empty string
     * is returned.
     */
    public String Generatehash512(String text){
        StringBuilder sb = new StringBuilder();
        try
        {
            byte[] utf8 = text.getBytes("UTF8");

            MessageDigest md = MessageDigest.getInstance("SHA-512");
            byte[] digest = md.digest(utf8);
            for (int i = 0; i < digest.length; i++)
            {
                sb.append(String.format("%02x", digest[i]));
            }
            System.out.println(sb);
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * SHA-1 of the US-ASCII bytes; characters outside ASCII become '?', so "é" hashes the same as
     * "?". The 20 digest bytes give 40 hex characters, printed in upper case and then lowercased.
     */
    public static String GetSHA1Digest(String text) {
        StringBuilder sb = new StringBuilder();
        try {
            byte[] utf8 = text.getBytes("US-ASCII");

            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] digest = md.digest(utf8);
            for (int i = 0; i < digest.length; i++) {
                sb.append(String.format("%02X", digest[i]));
            }
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sb.toString().toLowerCase();
    }

    /**
     * Bridge object registered on the WebView as "INTERFACE", whose annotated methods page scripts
     * can call.
     */
    public class MyJavaScriptInterface {
        Context ctx;

        MyJavaScriptInterface(Context c) {
            ctx = c;
        }

        @JavascriptInterface
        public void callJS() {

            Log.e("jordan", "Called callJS");
        }

        /**
         * Bridge calls arrive on a WebView background thread, so the work is posted to the UI
         * thread, where getUrl may be read. Booking starts only while the WebView shows a page
         * from the payment or redirect host.
         */
        @JavascriptInterface
        public void processTransaction(final String strs, final String txnid) {
            Log.e("jordan", strs + "," + txnid);
            runOnUiThread(new Runnable() {
                public void run() {
                    if (isGatewayPage(webview_payment.getUrl())) {
                        showProgressFinalBooking(strs, txnid);
                    }
                }
            });
        }

    }
    /**
     * Shows its own progress dialog, then records the verified flight payment. A "Success" reply
     * with status "S" starts the final booking; "Success" with any other status, or "Failed", goes
     * to the failure dialog through showProgressFinalBooking. Any other non-empty reply leads to
     * neither path.
     */
    public void storeflightPaymentInfo(String amount, final String status, final String transID, final String cCDapproval, final String companyRef, final String resultDescription, final String  resultCode) {
        progressDialog=new ProgressDialog(PaymentPage.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Your Transaction Is Under Progress...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        PaymentInfoBL.flightPaymentInfo(new ShadowDatabaseCallback() {
            @Override
            public void success(Object responce) {
                Log.e("jordan", "success:storeflightPaymentInfo " + responce.toString());
                String response = responce.toString();
                // Tags are stripped the same way as in the booking replies, so
                // "<string>Success</string>" compares as "Success".
                String resultString = response.replaceAll("\\<.*?\\>", "").trim();
                Log.e("jordan", "success:storeflightPaymentInfo " + resultString);
                if (resultString.equalsIgnoreCase("Success")) {
                    if(status.equalsIgnoreCase("S")) {
                        // Posting to the UI thread lets the booking step show dialogs wherever
                        // this callback runs.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                showProgressFinalBooking("success", transID);
                            }
                        });
                    }
                    else{
                        runOnUiThread(new Runnable() {
                            public void run() {
                                showProgressFinalBooking("failed", transID);
                            }
                        });
                    }

                } else if (resultString.equalsIgnoreCase("Failed")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            showProgressFinalBooking("failed", transID);
                        }
                    });

                } else if (resultString == null || resultString.equalsIgnoreCase("") || resultString.isEmpty()) {
                    goToFailureTransactionPage();
                }
            }

            @Override
            public void failure(String s) {
                Log.e("jordan", "failure:storeflightPaymentInfo " + s);
                goToFailureTransactionPage();
            }
        }, booking_sk, String.valueOf(moduleId) ,amount,status, transID,cCDapproval, companyRef,resultDescription,resultCode );
    }
    /**
     * Records a verified hotel payment with the same reply handling as the flight variant, but it
     * shows no new dialog, so failure paths dismiss the verification dialog kept in the field.
     * moduleId is 0 for hotels.
     */
    public void storehotelPaymentInfo(String amount, final String status, final String transID, final String cCDapproval, final String companyRef, final String resultDescription, final String  resultCode) {
        PaymentInfoBL.hotelPaymentInfo(new ShadowDatabaseCallback() {
            @Override
            public void success(Object responce) {
                Log.e("jordan", "success:storehotelPaymentInfo " + responce.toString());
                String response = responce.toString();
                String resultString = response.replaceAll("\\<.*?\\>", "").trim();
                Log.e("jordan", "success:storehotelPaymentInfo " + resultString);
                if (resultString.equalsIgnoreCase("Success")) {
                    if(status.equalsIgnoreCase("S")) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                showProgressFinalBooking("success", transID);
                            }
                        });
                    }
                    else{
                        runOnUiThread(new Runnable() {
                            public void run() {
                                showProgressFinalBooking("failed", transID);
                            }
                        });
                    }

                } else if (resultString.equalsIgnoreCase("Failed")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            showProgressFinalBooking("failed", transID);
                        }
                    });
                } else if (resultString == null || resultString.equalsIgnoreCase("") || resultString.isEmpty()) {
                    goToFailureTransactionPage();
                }
            }

            @Override
            public void failure(String s) {
                Log.e("jordan", "failure:storeflightPaymentInfo " + s);
                goToFailureTransactionPage();
            }

        }, booking_sk,String.valueOf(moduleId),amount,status,transID,cCDapproval,companyRef,resultDescription,resultCode);

    }
}
