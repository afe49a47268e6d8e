/*
 * Collects guest and contact details for one chosen hotel room, submits a booking transaction and
 * then opens the payment screen. onCreate reads the search extras (dates, per-room guest counts,
 * hotel, chosen rate) and builds one list row per adult and child in each room. It prefills the
 * first row from a stored profile when there is one, and fills the rest with blank placeholders.
 * Three lists must stay index-aligned: listPassengers, title_guests and roomno. Rows are edited in
 * HotelGuestEntryDetails_Single (request 110), and logging in (request 121) refreshes row 0.
 * Continue validates the form, builds three XML fragments converted to JSON and calls the booking
 * API; API type "2" then needs a provision call before PaymentPage.
 */
package com.peltalor.b2c.Hotel_Module;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.SpannableStringBuilder;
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.ApiHotelBookingTransactionBL;
import com.peltalor.b2c.BusinessLogic.HotelsProBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.GetMyProfile;
import com.peltalor.b2c.Model.HotelGetRoom;
import com.peltalor.b2c.Model.HotelGuests;
import com.peltalor.b2c.Model.HotelResult;
import com.peltalor.b2c.Model.PassengerDetails;
import com.peltalor.b2c.MyAccountActivity;
import com.peltalor.b2c.PaymentPage;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STextValidatorUtil;
import com.peltalor.b2c.Util.STimeUtil;
import com.peltalor.b2c.WebviewActivity;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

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
import java.util.UUID;

import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class HotelGuestEntryDetail extends ShadowActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate; the other widgets are looked up with
     * findViewById.
     */
    @BindView(R.id.id_hr_hotel_image)
    ImageView hotel_image;
    @BindView(R.id.id_hr_hotel_name_tv)
    TextView hotel_name_tv;
    @BindView(R.id.id_hr_hotel_area_name_tv)
    TextView hotel_area_name_tv;
    @BindView(R.id.hr_ratingBar)
    RatingBar ratingBar;
    EditText phoneno_et, email_et;

    TextView hotelresult_date_trip_tv, hotelresult_rooms_count_tv, hotelresult_night_count_tv, hotelresult_guest_count, hotelresult_night_count_tv2,
            text_roomtype_tv, text_roomnum_tv, text_refundable_room_tv, clickLogin_tv;
    TextView textcheckindate, textcheckoutdate, textcheckindatenum, textcheckoutdatenum, baseAmtTxtDialog, taxAmtTxtDialog, dicountAmtTxtDialog, totalAmtTxtDialog;
    Button button_totalamnt;
    CheckBox terms_condition_checkbox;
    TextView terms_condition_textview;
    Button continue_btn;
    /**
     * Filled in step with traveller_type and roomno in onCreate, one entry per guest, in room
     * order with adults before children; entry i labels listPassengers row i.
     */
    ArrayList<String> title_guests = new ArrayList<>();
    /**
     * Passenger type per guest ("Adult" or "Child"), used to set the type of each placeholder row.
     */
    ArrayList<String> traveller_type = new ArrayList<>();
    /**
     * Room number (1-based, as text) per guest; it becomes the RoomOrder element of the guest at
     * the same index, so it must stay the same length as listPassengers.
     */
    ArrayList<String> roomno = new ArrayList<>();
    /**
     * noOfNights is the raw "datenight" extra; it is only shown as text and never parsed.
     */
    String selected_city, noOfNights;
    private HotelResult hotelResults;
    private HotelGuests guests;
    private HotelGetRoom dtHotelrate;
    /**
     * Sums over all rooms, built in onCreate; they feed the summary texts and the
     * NoofAdult/NoofChild fields of the price fragment.
     */
    private int total_no_of_guest, total_no_of_child, total_no_of_adult;
    /**
     * One HotelGuests entry per room, so its size is the room count shown on screen.
     */
    private List<HotelGuests> hotelGuestses_list;
    private RelativeLayout view_toplayout;
    String checkin_date, checkout_date, email, mobile;
    /**
     * The editable guest rows; the single-guest screen sends back a whole new list, which replaces
     * this reference.
     */
    List<PassengerDetails> listPassengers;
    ListView list_adult, list_children, list_infants;
    int listPosition;
    Drawable error_icon;
    /**
     * usersk stays "0" unless a stored profile supplies the user key; Guesttitle starts at "1" and
     * becomes "2" or "3" only from the profile title.
     */
    String title, gender, usersk = "0", Guesttitle = "1";
    /**
     * Shown just before the booking call and dismissed in its callbacks or before the error
     * dialog.
     */
    private ProgressDialog progressDialog;
    EditText id_terms_condition_et;
    ImageView closeDialog;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Needs API 21 because onCreate calls setClipToOutline on the hotel image.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hotel_guest_entry_layout);
        // Must follow setContentView, since ButterKnife binds the @BindView fields from the view
        // tree that is already set.
        ButterKnife.bind(this);
        view_toplayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.hotel_guest_entry_layout, null);

        Intent intent = getIntent();
        // Converts the yyyy-MM-dd extra into the "dd MMM yyyy" text that later goes into the
        // CheckIn/CheckOut itinerary elements.
        checkin_date = STimeUtil.parsedatetimeback(intent.getStringExtra("checkindate"), "yyyy-MM-dd", "dd MMM yyyy");
        checkout_date = STimeUtil.parsedatetimeback(intent.getStringExtra("checkoutdate"), "yyyy-MM-dd", "dd MMM yyyy");
        // Unchecked cast of the per-room guest list; the loops below dereference it, so this extra
        // is required.
        hotelGuestses_list = (List<HotelGuests>) intent.getSerializableExtra("guests");
        hotelResults = (HotelResult) getIntent().getSerializableExtra("hoteldetails");
        dtHotelrate = (HotelGetRoom) getIntent().getSerializableExtra("dthotelrate");
        selected_city = intent.getStringExtra("selected_city");
        noOfNights = intent.getStringExtra("datenight");

        error_icon = getResources().getDrawable(R.drawable.ic_warning);
        // Bounds must be set explicitly before a drawable can be used as an error or compound
        // icon.
        error_icon.setBounds(0, 0, error_icon.getIntrinsicWidth(), error_icon.getIntrinsicHeight());

        continue_btn = (Button) findViewById(R.id.id_hotel_booking_continue_btn);
        clickLogin_tv = (TextView) findViewById(R.id.id_clickLogin);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        phoneno_et = (EditText) findViewById(R.id.id_phoneno_et);
        email_et = (EditText) findViewById(R.id.id_email_et);
        id_terms_condition_et = (EditText) findViewById(R.id.id_terms_condition_et);
        hotelresult_date_trip_tv = (TextView) findViewById(R.id.id_hotelresult_date_trip_tv);
        hotelresult_rooms_count_tv = (TextView) findViewById(R.id.id_hotelresult_rooms_count_tv);
        hotelresult_night_count_tv = (TextView) findViewById(R.id.id_hotelresult_night_count_tv);
        hotelresult_guest_count = (TextView) findViewById(R.id.id_hotelresult_guest_count);
        hotelresult_night_count_tv2 = (TextView) findViewById(R.id.id_hotelresult_night_count_tv2);
        textcheckindate = (TextView) findViewById(R.id.textcheckindate);
        textcheckoutdate = (TextView) findViewById(R.id.textcheckoutdate);
        textcheckindatenum = (TextView) findViewById(R.id.textcheckindatenum);
        textcheckoutdatenum = (TextView) findViewById(R.id.textcheckoutdatenum);
        text_roomtype_tv = (TextView) findViewById(R.id.id_roomtype_tv);
        text_roomnum_tv = (TextView) findViewById(R.id.id_roomnum_tv);
        text_refundable_room_tv = (TextView) findViewById(R.id.id_refundable_room_tv);
        button_totalamnt = (Button) findViewById(R.id.button_totalamnt);

        terms_condition_checkbox = (CheckBox) findViewById(R.id.id_terms_condition_checkbox);
        terms_condition_textview = (TextView) findViewById(R.id.id_terms_condition_textview);

        list_adult = (ListView) findViewById(R.id.list_adult);

        customTextView(terms_condition_textview);

        listPassengers = new ArrayList<>();

        // Builds the row labels. For example, room 1 with 2 adults and 1 child plus room 2 with 1
        // adult gives "Room 1 Adult(1)", "Room 1 Adult(2)", "Room 1 Child(1)", "Room 2 Adult(1)",
        // with roomno "1","1","1","2".
        for (int i = 0; i < hotelGuestses_list.size(); i++) {
            int iRoom = i + 1;
            // The counts are cast to int, so any fractional part is dropped.
            int numOfAdult = (int) hotelGuestses_list.get(i).getNumadults_n();
            int numOfChild = (int) hotelGuestses_list.get(i).getNumchildren_n();
            for (int j = 1; j <= numOfAdult; j++) {
                title_guests.add("Room " + iRoom + " Adult(" + j + ")");
                traveller_type.add("Adult");
                roomno.add(String.valueOf(iRoom));
            }
            for (int k = 1; k <= numOfChild; k++) {
                title_guests.add("Room " + iRoom + " Child(" + k + ")");
                traveller_type.add("Child");
                roomno.add(String.valueOf(iRoom));
            }
        }

        // For the example above this gives 3 adults, 1 child and 4 guests.
        for (int x = 0; x < hotelGuestses_list.size(); x++) {
            total_no_of_adult = total_no_of_adult + (int) hotelGuestses_list.get(x).getNumadults_n();
            total_no_of_child = total_no_of_child + (int) hotelGuestses_list.get(x).getNumchildren_n();
            total_no_of_guest = total_no_of_guest + (int) hotelGuestses_list.get(x).getNumadults_n() + (int) hotelGuestses_list.get(x).getNumchildren_n();
        }

        hotelresult_night_count_tv2.setText(noOfNights);
        textcheckindate.setText(STimeUtil.parsedatetimeback(intent.getStringExtra("checkindate"), "yyyy-MM-dd", "dd MMM"));
        textcheckoutdate.setText(STimeUtil.parsedatetimeback(intent.getStringExtra("checkoutdate"), "yyyy-MM-dd", "dd MMM"));
        // Shows only the weekday name ("EE") with a fixed 12:00 PM time, whatever the hotel's real
        // check-in time is.
        textcheckindatenum.setText(STimeUtil.parsedatetimeback(intent.getStringExtra("checkindate"), "yyyy-MM-dd", "EE") + " , 12:00 PM");
        textcheckoutdatenum.setText(STimeUtil.parsedatetimeback(intent.getStringExtra("checkoutdate"), "yyyy-MM-dd", "EE") + " , 12:00 PM");
        text_roomnum_tv.setText(hotelGuestses_list.size() + " room, " + total_no_of_guest + " guest");
        text_roomtype_tv.setText(dtHotelrate.getRoomDescription());
        hotelresult_date_trip_tv.setText((STimeUtil.parsedatetimeback(intent.getStringExtra("checkindate"), "yyyy-MM-dd", "dd MMM")) + "-" + (STimeUtil.parsedatetimeback(intent.getStringExtra("checkoutdate"), "yyyy-MM-dd", "dd MMM")));
        hotelresult_guest_count.setText(total_no_of_guest + " guest");
        hotelresult_rooms_count_tv.setText(hotelGuestses_list.size() + " room");
        hotelresult_night_count_tv.setText(noOfNights + " night");

        // fromHtml decodes HTML entities and tags that may appear in provider hotel names and
        // addresses.
        hotel_name_tv.setText(Html.fromHtml(hotelResults.getHotelName()));
        hotel_area_name_tv.setText(Html.fromHtml(hotelResults.getAddress()));
        // The rating is only set for a non-empty string; Float.parseFloat throws on any
        // non-numeric text.
        if (hotelResults.getStarRating() != null && !hotelResults.getStarRating().isEmpty()) {
            ratingBar.setRating(Float.parseFloat(hotelResults.getStarRating()));
        }
        hotel_image.setClipToOutline(true);
        try {
            // A protocol-relative URL such as "//host/img.jpg" is given an "http:" prefix so Glide
            // has a scheme. The catch also absorbs a null thumbnail.
            if (hotelResults.getThumbNailImage().startsWith("//")) {
                Glide.with(this).load("http:" + hotelResults.getThumbNailImage()).placeholder(R.drawable.ic_3d_building).into(hotel_image);
            } else {
                Glide.with(this).load(hotelResults.getThumbNailImage()).placeholder(R.drawable.ic_3d_building).into(hotel_image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored profile JSON means the user is logged in: hide the login link and prefill
        // contact fields and the first guest.
        String getData = new SSharedPrefUtil(this, "userProfileDetails")
                .getValue("userprofile", null);
        if (getData != null) {
            clickLogin_tv.setVisibility(View.GONE);
            Gson mMyProfile = new Gson();
            GetMyProfile usetDetails = mMyProfile.fromJson(getData, GetMyProfile.class);
            email_et.setText(usetDetails.getTable().get(0).getEmailId());
            phoneno_et.setText(usetDetails.getTable().get(0).getMobile());
            usersk = String.valueOf(Integer.valueOf(usetDetails.getTable().get(0).getComUserSk().intValue()));
            // Title 1.0 maps to male, and any other value to female.
            if (usetDetails.getTable().get(0).getTitle().doubleValue() == 1.0) {
                gender = "male";
            } else {
                gender = "female";
            }
            PassengerDetails details = new PassengerDetails();
            details.setFirstname(usetDetails.getTable().get(0).getFirstName());
            details.setLastname(usetDetails.getTable().get(0).getLastName());
            details.setGender(gender);
            // The profile DOB is in "dd-MM-yyyy" and is turned into "dd MMM yyyy", the
            // space-separated form getAge splits.
            String dob = STimeUtil.parsedatetimeback(usetDetails.getTable().get(0).getDOB(), "dd-MM-yyyy", "dd MMM yyyy");
            details.setBirthday(dob);
            details.setAge(getAge(dob));

            // Compares the Number's string form, so only a title that prints as "2.0" or "3.0"
            // changes Guesttitle.
            if (usetDetails.getTable().get(0).getTitle().toString().equalsIgnoreCase("2.0")) {
                Guesttitle = "2";
            } else if (usetDetails.getTable().get(0).getTitle().toString().equalsIgnoreCase("3.0")) {
                Guesttitle = "3";
            }
            details.setTitle(Guesttitle);
            // A freshly created PassengerDetails gets a random UUID hash here whenever the hash is
            // unset.
            if (details.getHash() == null || details.getHash().equalsIgnoreCase("")) {
                details.setHash(UUID.randomUUID().toString());
            }
            details.setIsValueAdded(true);
            details.setPassengerType("Adult");
            // The profile holder becomes row 0, which lines up with the first label in
            // title_guests.
            listPassengers.add(details);

        } else {
            clickLogin_tv.setVisibility(View.VISIBLE);
        }

        // Starts at the current size (0 or 1) so the list ends up exactly as long as
        // traveller_type. Each placeholder takes its type from the same index and is marked not
        // added, which the adapter shows as "Required".
        for (int j = listPassengers.size(); j < traveller_type.size(); j++) {
            PassengerDetails details = new PassengerDetails();
            details.setFirstname("");
            details.setLastname("");
            details.setGender("");
            details.setPassportexpiry("");
            details.setPassportnumber("");
            details.setBirthday("");
            details.setAge("");
            details.setTitle("");
            details.setHash("");
            details.setIsValueAdded(false);
            details.setPassengerType(traveller_type.get(j));
            listPassengers.add(details);
        }

        list_adult.setAdapter(new HotelGuestAdapter(this, listPassengers, title_guests));
        // Gives the ListView an explicit height covering every row, so all guests show without the
        // list scrolling on its own.
        setListViewHeightBasedOnChildren(list_adult);
        list_adult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Forwards all original extras plus the whole list and the tapped index; the
                // edited list comes back in onActivityResult under request 110.
                Intent intent = new Intent(HotelGuestEntryDetail.this, HotelGuestEntryDetails_Single.class);
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("listPassengers", (Serializable) listPassengers);
                intent.putExtra("listPosition", position);
                intent.putExtra("passengertype", listPassengers.get(position).getPassengerType());
                intent.putExtra("passengerTitle", title_guests.get(position));
                startActivityForResult(intent, 110);
            }
        });

        clickLogin_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 121 makes onActivityResult reload the profile through
                // getProfileInfo after the user logs in.
                Intent intent = new Intent(HotelGuestEntryDetail.this, MyAccountActivity.class);
                intent.putExtra("module", "hotel");
                intent.putExtra("intentFrom", "HotelReview");
                intent.putExtras(getIntent().getExtras());
                startActivityForResult(intent, 121);
                overridePendingTransition(R.anim.slideup, R.anim.nochange);
            }
        });

        // The header button shows the rate's markup-with-tax total, formatted to two decimals.
        button_totalamnt.setText("NGN " + String.format("%.2f", dtHotelrate.getTotalAmountMarkupWithTax()));

        button_totalamnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new sheet is inflated on each tap, and the dialog TextView fields are
                // re-pointed at the new sheet's views.
                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(HotelGuestEntryDetail.this);
                View sheetView = getLayoutInflater().inflate(R.layout.alert_fare_breakup_bottom, null);
                baseAmtTxtDialog = (TextView) sheetView.findViewById(R.id.baseamttv);
                taxAmtTxtDialog = (TextView) sheetView.findViewById(R.id.taxamttv);
                dicountAmtTxtDialog = (TextView) sheetView.findViewById(R.id.otheramttv);
                totalAmtTxtDialog = (TextView) sheetView.findViewById((R.id.button_totalamnt));
                closeDialog = (ImageView) sheetView.findViewById(R.id.closeDialog);
                baseAmtTxtDialog.setText(String.format("%.2f", dtHotelrate.getBaseFareAmount()));
                taxAmtTxtDialog.setText(String.format("%.2f", dtHotelrate.getTotalTaxCharges()));
                dicountAmtTxtDialog.setText(String.format("%.2f", dtHotelrate.getDiscount()));
                totalAmtTxtDialog.setText("NGN " + String.format("%.2f", dtHotelrate.getTotalAmountMarkupWithTax()));
                closeDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBottomSheetDialog.dismiss();
                    }
                });
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
            }
        });

        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (email, phone, terms) and stop at the first failure, with
                // focus or a snackbar on the offending input.
                if (!STextValidatorUtil.isValidEmail(email_et.getText().toString())) {
                    email_et.setError("Enter your email");
                    email_et.requestFocus();
                    return;
                } else if (phoneno_et.getText().toString().equals("")) {
                    phoneno_et.setError("Enter your phone number");
                    phoneno_et.requestFocus();
                    return;
                } else if (!terms_condition_checkbox.isChecked()) {
                    showsnack("Kindly agree to Terms and Conditions.", v);
                    return;
                }

                // Any row still marked not added blocks the booking; the message numbers guests
                // from 1.
                for (int i = 0; i < listPassengers.size(); i++) {

                    if (listPassengers.get(i).getIsValueAdded() == false) {
                        showsnack("Add the required details for Guest " + (i + 1), v);
                        return;
                    }
                }
                String psngr_dt, price_dt, yrnyry_dt = "";
                StringBuilder psngr_builder = new StringBuilder();
                email = email_et.getText().toString();
                mobile = phoneno_et.getText().toString();
                // The API type from the search result is passed on as api_sk, and also decides
                // later whether a provision call is needed.
                String apiType = hotelResults.getAPIType();
                String roomsCount = hotelResults.getNoOfRooms();
                // Adult maps to "1" and Child to "2"; any other type reuses the code of the
                // previous guest, starting from "1".
                String traveller_type = "1";

                if (listPassengers.size() != 0) {
                    for (int i = 0; i < listPassengers.size(); i++) {
                        if (listPassengers.get(i).getPassengerType().equalsIgnoreCase("Adult")) {
                            traveller_type = "1";
                        } else if (listPassengers.get(i).getPassengerType().equalsIgnoreCase("Child")) {
                            traveller_type = "2";
                        }
                        // One Passenger element per guest. Title and names are escaped with
                        // PaymentPage.escapeXml, while Age and RoomOrder are inserted as they are.
                        // RoomOrder comes from roomno at the same index.
                        psngr_builder.append("<Passenger><Travellertype>" + traveller_type + "</Travellertype><Title>" + PaymentPage.escapeXml(listPassengers.get(i).getTitle()) + "</Title><FirstName>" + PaymentPage.escapeXml(listPassengers.get(i).getFirstname()) + "</FirstName><LastName>" + PaymentPage.escapeXml(listPassengers.get(i).getLastname()) + "</LastName><Age>" + listPassengers.get(i).getAge() + "</Age><RoomOrder>" + roomno.get(i) + "</RoomOrder>" + "</Passenger>");
                    }
                    psngr_dt = psngr_builder.toString();
                } else {
                    psngr_dt = "";
                }
                // Converts the concatenated XML to JSON text, then removes every backslash, so an
                // escaped "\/" becomes "/".
                psngr_dt = covnertXMLtoJSON(psngr_dt);
                psngr_dt = psngr_dt.replaceAll("\\\\", "");


                // Basefare is the base fare minus all markup. For example, a base of 1000.0 with
                // markup 100.0 is sent as 900.0, next to the markup-with-tax TotalAmount, taxes,
                // API amount, markup and discount.
                price_dt = "<TotalAmount>" + dtHotelrate.getTotalAmountMarkupWithTax() + "</TotalAmount>" + "<NoofAdult>" + total_no_of_adult + "</NoofAdult>" + "<NoofChild>" + total_no_of_child + "</NoofChild>" + "<Basefare>" + (dtHotelrate.getBaseFareAmount() - dtHotelrate.getMarkupAll()) + "</Basefare>" + "<TotalTaxAmount>" + dtHotelrate.getTotalTaxCharges() + "</TotalTaxAmount>" + "<APIAmt>" + dtHotelrate.getAPIAMT() + "</APIAmt>" + "<Markup>" + dtHotelrate.getMarkupAll() + "</Markup>" + "<Discount>" + dtHotelrate.getDiscount() + "</Discount><Remarks></Remarks>";
                price_dt = covnertXMLtoJSON(price_dt);
                price_dt = price_dt.replaceAll("\\\\", "");

                // Itinerary fragment: stay dates in "dd MMM yyyy", location, room and hotel
                // details. Free-text fields are escaped; codes, ids and the rating are inserted as
                // they are.
                yrnyry_dt = "<CheckOut>" + checkout_date + "</CheckOut>" + "<CheckIn>" + checkin_date + "</CheckIn>" + "<LocAndCity>" + PaymentPage.escapeXml(hotelResults.getAddress()) + "</LocAndCity>" + "<Cityname>" + PaymentPage.escapeXml(selected_city) + "</Cityname>" + "<RoomName>" + PaymentPage.escapeXml(dtHotelrate.getRoomDescription()) + "</RoomName>" + "<RoomTypeCode>" + dtHotelrate.getRoomTypeCode() + "</RoomTypeCode>" + "<NoofRooms>" + hotelResults.getNoOfRooms() + "</NoofRooms>" + "<HotelId>" + hotelResults.getHotelUniqueKey() + "</HotelId>" + "<Inclusion>" + PaymentPage.escapeXml(dtHotelrate.getInclusions()) + "</Inclusion>" + "<Cancelpolicy>" + PaymentPage.escapeXml(dtHotelrate.getCancellationpolicy()) + "</Cancelpolicy>" + "<HotelName>" + PaymentPage.escapeXml(hotelResults.getHotelName()) + "</HotelName>" + "<HPhone>" + PaymentPage.escapeXml(hotelResults.gethPhone()) + "</HPhone>" + "<HEmail>" + PaymentPage.escapeXml(hotelResults.gethEmail()) + "</HEmail>" + "<StarRating>" + hotelResults.getStarRating() + "</StarRating>" + "<ImpNotes>" + PaymentPage.escapeXml(dtHotelrate.getTariffNotes()) + "</ImpNotes>";
                yrnyry_dt = covnertXMLtoJSON(yrnyry_dt);
                yrnyry_dt = yrnyry_dt.replaceAll("\\\\", "");
                if (!STextValidatorUtil.isValidEmail(email_et.getText().toString())) {
                    email_et.setError("Enter your email");
                    email_et.requestFocus();
                    return;
                } else if (phoneno_et.getText().toString().equals("")) {
                    phoneno_et.setError("Enter your phone number");
                    phoneno_et.requestFocus();
                    return;
                } else if (!terms_condition_checkbox.isChecked()) {
                    id_terms_condition_et.setFocusable(true);
                    id_terms_condition_et.requestFocus();
                    showsnack("Kindly agree to Terms and Conditions.", v);
                    terms_condition_checkbox.requestFocus();
                    return;
                }

                Log.d("hg_D", "psngrdt: " + psngr_dt);
                Log.d("hg_D", "pricdt: " + price_dt);
                Log.d("hg_D", "itindt: " + yrnyry_dt);
                // The progress dialog stays up until the transaction callback (or the provision
                // step) dismisses it.
                progressDialog.show();
                callHotelApiTransaction(psngr_dt, price_dt, yrnyry_dt, apiType, usersk, selected_city, email, mobile, roomsCount);
            }
        });
    }

    /**
     * Builds the JSON with the XmlToJson library and returns JSONObject.toString().
     */
    private String covnertXMLtoJSON(String text) {
        XmlToJson xmlToJson = new XmlToJson.Builder(text).build();
        JSONObject jsonObject = xmlToJson.toJson();
        String Str = jsonObject.toString();
        return Str;
    }

    /**
     * Builds the terms sentence out of appended pieces. Each ClickableSpan covers exactly the
     * piece just appended, from length minus piece length to the new length, and opens
     * WebviewActivity with the matching page URL.
     */
    private void customTextView(TextView view) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder(
                "I accept  the ");

        spanTxt.append("Terms & Conditions ");
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(HotelGuestEntryDetail.this, WebviewActivity.class);
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("url", "https://booking-site.example/profile/termsandconditions");
                startActivity(intent);
            }
        }, spanTxt.length() - "Terms & Conditions ".length(), spanTxt.length(), 0);
        spanTxt.append(" and ");
        spanTxt.setSpan(new ForegroundColorSpan(Color.BLACK), 32, spanTxt.length(), 0);
        spanTxt.append(" Privacy Policy");
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(HotelGuestEntryDetail.this, WebviewActivity.class);
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("url", "https://booking-site.example/profile/privacypolicy");
                startActivity(intent);
            }
        }, spanTxt.length() - " Privacy Policy".length(), spanTxt.length(), 0);
        // LinkMovementMethod is required for ClickableSpan taps to reach their onClick handlers.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spanTxt, TextView.BufferType.SPANNABLE);
    }

    /**
     * Shows one row per label. Row count comes from titleList while row content comes from
     * passengers, so both lists must have the same length.
     */
    private class HotelGuestAdapter extends BaseAdapter {
        ArrayList<String> titleList;
        LayoutInflater inflater;
        List<PassengerDetails> passengers;
        Context context;

        public HotelGuestAdapter(Context context, List<PassengerDetails> passengers, ArrayList<String> titleList) {
            this.passengers = passengers;
            this.context = context;
            this.titleList = titleList;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public Object getItem(int position) {
            return passengers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call; setListViewHeightBasedOnChildren also calls this
            // with a null convertView to measure rows.
            View itemView = inflater.inflate(R.layout.content_passenger_detail, parent, false);
            TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            LinearLayout view = (LinearLayout) itemView.findViewById(R.id.id_passengerdetail_toplayout);
            TextView id_room_adult = (TextView) itemView.findViewById(R.id.id_room_adult_count_tv);
            try {
                // Shows the entered name only for rows marked as added; if reading the row throws,
                // the catch falls back to "Required" too.
                if (passengers.get(position).getIsValueAdded()) {
                    tv_name.setText(passengers.get(position).getFirstname() + " " + passengers.get(position).getLastname());
                } else {
                    tv_name.setText("Required");
                }
            } catch (Exception e) {
                e.printStackTrace();
                tv_name.setText("Required");
            }
            id_room_adult.setText(titleList.get(position).toString());
            return itemView;
        }
    }

    /**
     * Opens the single-guest screen as an Adult, with neither the list nor a position; its result
     * still returns through request code 110.
     */
    public void addtraveller(View v) {

        Intent intent = new Intent(HotelGuestEntryDetail.this, HotelGuestEntryDetails_Single.class);
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("passengertype", "Adult");
        startActivityForResult(intent, 110);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Returning from login with any data re-reads the stored profile into row 0.
        if (requestCode == 121 && data != null) {
            String requestmodule = data.getStringExtra("loggedIn");
            getProfileInfo();

        }

        if (requestCode == 110 && data != null) {

            String passengertype = data.getStringExtra("passengertype");
            // Replaces the local list with the one sent back, so later edits and the booking use
            // the returned copy; the position defaults to 0.
            listPassengers = (List<PassengerDetails>) data.getSerializableExtra("listPassengers");
            listPosition = data.getIntExtra("listPosition", 0);

            // Result code 1 resets the returned row to the blank placeholder state, keeping the
            // passenger type sent back.
            if (resultCode == 1) {


                listPassengers.get(listPosition).setFirstname("");
                listPassengers.get(listPosition).setFirstname("");
                listPassengers.get(listPosition).setLastname("");
                listPassengers.get(listPosition).setGender("");
                listPassengers.get(listPosition).setPassportexpiry("");
                listPassengers.get(listPosition).setPassportnumber("");
                listPassengers.get(listPosition).setBirthday("");
                listPassengers.get(listPosition).setAge("");
                listPassengers.get(listPosition).setTitle("");
                listPassengers.get(listPosition).setHash("");
                listPassengers.get(listPosition).setIsValueAdded(false);
                listPassengers.get(listPosition).setPassengerType(passengertype);

            }


            // A new adapter over the new list reference, followed by re-measuring the height for
            // the updated rows.
            list_adult.setAdapter(new HotelGuestAdapter(this, listPassengers, title_guests));
            setListViewHeightBasedOnChildren(list_adult);

        }
    }


    /**
     * Measures each row with an unspecified size (measure(0, 0)) and sums the heights, then adds
     * one divider between each pair of rows. For example, 3 rows of 120px with 2px dividers give
     * 364px.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        int count = listAdapter.getCount();
        for (int index = 0; index < count; index++) {
            View listItem = listAdapter.getView(index, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (count - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Hides the keyboard, then sends the three JSON fragments, contact details, user key, room
     * count and the device's local IP to the booking API.
     */
    private void callHotelApiTransaction(String psngr_dt, String price_dt, String yrnyry_dt, final String api_sk, String usersk, String selected_city, final String email, final String mobile, String roomscount) {
        hideKeyboard();
        ApiHotelBookingTransactionBL.hotelbookingtransaction(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                progressDialog.dismiss();
                Log.d("hotelguestentry_D", "Apitransaction success: " + response.toString());
                Log.i("apibooking_D", "success: " + response.toString().replaceAll("\\<.*?\\>", ""));
                // Response text is "bookingSK~bookingID~serviceCharge" once the tags are stripped
                String[] trim_response = response.toString().replaceAll("\\<.*?\\>", "").split("~");
                // A response that splits into fewer than three parts makes these index reads
                // throw.
                final String booking_sk = trim_response[0];
                final String booking_id = trim_response[1];
                String servicecharge = trim_response[2];
                // The amount paid is the chosen room's total (the search's DispTotalAmount is the
                // hotel's cheapest room), plus the charge below.
                hotelResults.setDispTotalAmount(String.valueOf(dtHotelrate.getTotalAmountMarkupWithTax()));

                // A charge of "0" or an empty string is skipped. Otherwise it is added to the room
                // total; for example, a total of 5000.0 with a charge of 250 becomes "5250.0".
                if (!servicecharge.equalsIgnoreCase("0") && !servicecharge.isEmpty()) {
                    double servicechargeinusd = Double.parseDouble(servicecharge);
                    double totalpricein_usd = Double.parseDouble(hotelResults.getDispTotalAmount());
                    double updatedpricein_usd = totalpricein_usd + servicechargeinusd;
                    hotelResults.setDispTotalAmount(String.valueOf(updatedpricein_usd));
                    Toast.makeText(HotelGuestEntryDetail.this, "A Convenience Fee Of MYR. " + servicechargeinusd + " is applicable for payment processing", Toast.LENGTH_LONG).show();

                }
                // API type "2" must be provisioned before payment; every other type goes straight
                // to PaymentPage.
                if (hotelResults.getAPIType().equalsIgnoreCase("2")) {
                    callHotelsProProvission(booking_sk, booking_id);
                } else {
                    Intent intent = new Intent(HotelGuestEntryDetail.this, PaymentPage.class);
                    intent.putExtras(getIntent().getExtras());
                    intent.putExtra("bookingsrc", "hotel");
                    intent.putExtra("phonenumber", mobile);
                    intent.putExtra("email", email);
                    intent.putExtra("api_sk", hotelResults.getAPIType());
                    intent.putExtra("booking_SK", booking_sk);
                    intent.putExtra("booking_ID", booking_id);
                    // Only the first guest's name is passed on to payment.
                    intent.putExtra("firstname", listPassengers.get(0).getFirstname());
                    intent.putExtra("lastname", listPassengers.get(0).getLastname());
                    startActivity(intent);

                }
            }

            @Override
            public void failure(String msg) {
                Log.e("hotelguestentry_D", "Apitransaction failure: " + msg.toString());
                progressDialog.dismiss();
                // The snackbar is anchored on the continue button, so it takes that button's
                // height.
                showsnack("Booking Failed,Please Try again", continue_btn);
            }
        }, psngr_dt, price_dt, yrnyry_dt, api_sk, usersk, selected_city, email, mobile, roomscount, getLocalIpAddress());
    }

    /**
     * Strips tags from the provision response and trims it. The text "Failed" leads to the error
     * dialog; any other text becomes the rate's new room type code before PaymentPage opens. email
     * and mobile are read from the fields set by the continue click.
     */
    public void callHotelsProProvission(final String booking_SK, final String booking_ID) {
        HotelsProBL.hotelsProProvision(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                String provision_response = response.toString().replaceAll("\\<.*?\\>", "").trim();

                if (provision_response.equalsIgnoreCase("Failed")) {
                    gotoHotelSearchActivity();
                } else {
                    Log.d("HotelReviewActivity_D", "hotelsProProvision :roomtypecode: " + provision_response);

                    dtHotelrate.setRoomTypeCode(provision_response);
                    Intent intent = new Intent(HotelGuestEntryDetail.this, PaymentPage.class);
                    intent.putExtras(getIntent().getExtras());
                    intent.putExtra("bookingsrc", "hotel");
                    intent.putExtra("phonenumber", mobile);
                    intent.putExtra("email", email);
                    intent.putExtra("api_sk", hotelResults.getAPIType());
                    intent.putExtra("booking_SK", booking_SK);
                    intent.putExtra("booking_ID", booking_ID);
                    intent.putExtra("firstname", listPassengers.get(0).getFirstname());
                    intent.putExtra("lastname", listPassengers.get(0).getLastname());
                    startActivity(intent);
                }
                Log.d("HotelReviewActivity_D", "hotelsProProvision:success: " + response.toString());
            }

            @Override
            public void failure(String msg) {
                Log.d("HotelReviewActivity_D", "hotelsProProvision:failure: " + msg);
                gotoHotelSearchActivity();
            }
        }, dtHotelrate.getRoomTypeCode(), dtHotelrate.getPriceType(), dtHotelrate.getRowid());


    }

    /**
     * Runs the same provision request and updates the room type code on success, but opens no
     * payment screen afterwards.
     */
    public void callHotelsProProvissionTesting() {
        HotelsProBL.hotelsProProvision(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                String provision_response = response.toString().replaceAll("\\<.*?\\>", "").trim();

                if (provision_response.equalsIgnoreCase("Failed")) {
                    gotoHotelSearchActivity();
                } else {
                    Log.d("HotelReviewActivity_D", "hotelsProProvision :roomtypecode: " + provision_response);

                    dtHotelrate.setRoomTypeCode(provision_response);
                }
                Log.d("HotelReviewActivity_D", "hotelsProProvision:success: " + response.toString());
            }

            @Override
            public void failure(String msg) {
                Log.d("HotelReviewActivity_D", "hotelsProProvision:failure: " + msg);
                gotoHotelSearchActivity();
            }
        }, dtHotelrate.getRoomTypeCode(), dtHotelrate.getPriceType(), dtHotelrate.getRowid());
    }


    /**
     * Dismisses the progress dialog if it is still showing. Pressing OK opens the hotel search and
     * finishes this activity, so Back does not return here.
     */
    private void gotoHotelSearchActivity() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Warning!");
        builder.setMessage("Can't book now ,Please Try Again");
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent(HotelGuestEntryDetail.this, HotelSearchactivity.class);
                startActivity(intent);
                finish();

            }
        });
        builder.show();
    }

    /**
     * Gives the snackbar the anchor view's height; the cast assumes the snackbar view sits in
     * FrameLayout layout params.
     */
    void showsnack(String msg, View view) {
        Snackbar snack = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        View view1 = snack.getView();
        view1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccentgrey));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view1.getLayoutParams();
        params.height = view.getHeight();
        view1.setLayoutParams(params);
        // setForegroundGravity exists on View only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view1.setForegroundGravity(Gravity.CENTER_HORIZONTAL);
        }
        snack.show();

    }

    /**
     * Returns the first non-loopback address of any interface, which may be IPv6. It returns null
     * when there is none or when the interface list cannot be read.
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

    /**
     * Closes the screen; the View parameter lets a layout onClick attribute call it.
     */
    public void closeactivity(View View) {
        finish();
    }

    /**
     * Expects "dd MMM yyyy" and splits it on spaces. The month name is turned into a number via
     * "MMM"→"MM" parsing in the default locale; if that parse fails, k stays null and
     * Integer.valueOf throws.
     */
    private String getAge(String DOB) {


        String[] dob = DOB.split(" ");
        Log.d("guestentr_D", "getAge: " + dob[0] + "," + dob[1] + " " + dob[2]);
        Calendar dob_year = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        String k=null;

        SimpleDateFormat input = new SimpleDateFormat("MMM");
        SimpleDateFormat output = new SimpleDateFormat("MM");

        try {
            k=output.format(input.parse(String.valueOf(dob[1])));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.d("guestentr_D", "getAge: " + dob[0] + "," + dob[1] + " " + dob[2]+"monthname"+k);


        // Calendar months are zero-based
        dob_year.set(Integer.valueOf(dob[2]), Integer.valueOf(k) - 1, Integer.valueOf(dob[0]));
        // Year difference, reduced by one when this year's day-of-year has not yet reached the
        // birth day-of-year; a gap of 30 years gives 30, or 29 before the birthday.
        int age = today.get(Calendar.YEAR) - dob_year.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dob_year.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }


        Integer ageInt = new Integer(age);
        String ageS = ageInt.toString();
        Log.d("guestentr_D", "getAge: " + ageS);

        return ageS;
    }

    /**
     * Rebuilds the profile guest as onCreate does, but replaces row 0 instead of adding it, so
     * listPassengers must already have at least one row.
     */
    public void getProfileInfo(){

        String getData = new SSharedPrefUtil(this, "userProfileDetails")
                .getValue("userprofile", null);
        if (getData != null) {
            clickLogin_tv.setVisibility(View.GONE);
            Gson mMyProfile = new Gson();
            GetMyProfile usetDetails = mMyProfile.fromJson(getData, GetMyProfile.class);
            email_et.setText(usetDetails.getTable().get(0).getEmailId());
            phoneno_et.setText(usetDetails.getTable().get(0).getMobile());
            usersk = String.valueOf(Integer.valueOf(usetDetails.getTable().get(0).getComUserSk().intValue()));
            if (usetDetails.getTable().get(0).getTitle().doubleValue() == 1.0) {
                gender = "male";
            } else {
                gender = "female";
            }
            PassengerDetails details = new PassengerDetails();
            details.setFirstname(usetDetails.getTable().get(0).getFirstName());
            details.setLastname(usetDetails.getTable().get(0).getLastName());
            details.setGender(gender);
            String dob = STimeUtil.parsedatetimeback(usetDetails.getTable().get(0).getDOB(), "dd-MM-yyyy", "dd MMM yyyy");
            details.setBirthday(dob);
            details.setAge(getAge(dob));

            if (usetDetails.getTable().get(0).getTitle().toString().equalsIgnoreCase("2.0")) {
                Guesttitle = "2";
            } else if (usetDetails.getTable().get(0).getTitle().toString().equalsIgnoreCase("3.0")) {
                Guesttitle = "3";
            }
            details.setTitle(Guesttitle);
            if (details.getHash() == null || details.getHash().equalsIgnoreCase("")) {
                details.setHash(UUID.randomUUID().toString());
            }
            details.setIsValueAdded(true);
            details.setPassengerType("Adult");
            listPassengers.set(0,details);
            // Rebinds and re-measures so row 0 shows the profile name instead of "Required".
            list_adult.setAdapter(new HotelGuestAdapter(this, listPassengers, title_guests));
            setListViewHeightBasedOnChildren(list_adult);
        } else {
            clickLogin_tv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does nothing when no view has focus, since hiding needs that view's window token.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
