/*
 * Shows a hotel booking summary before payment. onCreate reads the dates, guest list, hotel
 * details, night count and chosen room rate from the launching intent, fills the views and totals
 * the guests. A stored login flag decides whether the login button shows. The click handlers show
 * the progress dialog and forward every original intent extra to the login, guest-entry or payment
 * screen. callHotelsProProvission first asks HotelsProBL to provision the room and, on success,
 * stores the returned room type code on dtHotelrate before moving on. The later methods read
 * fields set in onCreate, so onCreate must run first.
 */
package com.peltalor.b2c.Hotel_Module;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.peltalor.b2c.BusinessLogic.HotelsProBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.HotelGetRoom;
import com.peltalor.b2c.Model.HotelGuests;
import com.peltalor.b2c.Model.HotelResult;
import com.peltalor.b2c.MyAccountActivity;
import com.peltalor.b2c.PaymentPage;
import com.peltalor.b2c.R;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STimeUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class HotelReviewActivity extends AppCompatActivity {
    @BindView(R.id.hr_ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.id_hr_cancellation_policy)
    TextView cancellation_policy_btn;
    @BindView(R.id.id_hr_checkin_date_tv)
    TextView checkin_date_tv;
    @BindView(R.id.button_totalamnt)
    TextView total_btn;
    @BindView(R.id.id_hr_checkout_date_tv)
    TextView checkout_date_tv;
    @BindView(R.id.id_hr_no_nights_tv)
    TextView no_of_nights_tv;
    @BindView(R.id.id_hr_hotel_area_name_tv)
    TextView hotel_area_name_tv;
    @BindView(R.id.id_hr_hotel_name_tv)
    TextView hotel_name_tv;
    @BindView(R.id.id_hr_inclusion_tv)
    TextView hr_inclusion_tv;
    @BindView(R.id.id_hr_hotel_image)
    ImageView hotel_image;
    @BindView(R.id.id_guest_room_count_btn)
    TextView guest_room_count_btn;
    @BindView(R.id.id_hotel_review_roomtype_tv)
    TextView hotel_review_roomtype_tv;
    @BindView(R.id.id_hr_cancellationpolicy_tv)
    TextView hr_cancellationpolicy_tv;
    @BindView(R.id.id_hr_review_back_btn)
    ImageView hr_review_back_btn;
    @BindView(R.id.id_hotel_review_paynow_button)
    Button hotel_review_paynow_button;
    Button login_btn;
    Button hotel_review_continue_button;
    String checkin_date;
    String checkout_date;
    TextView baseAmtTxt;
    TextView discountAmtTxt;
    TextView taxAmtTxt;
    /**
     * Supplies the phone number, email and booking keys that hotelreviewpaynow reads and forwards.
     */
    private Intent payment_data;
    /**
     * The three counters start at zero and add up over the guest list in onCreate; nothing resets
     * them.
     */
    private int total_no_of_guest=0;
    List<HotelGuests> hotelGuestses_list=new ArrayList<>();
    private HotelResult hotelResults;
    private HotelGetRoom dtHotelrate;
    private int total_no_of_adult=0;
    private int total_no_of_child=0;
    /**
     * Kept as the text from the "datenight" extra and put again on the guest-entry intent.
     */
    String noOfnights;

    /**
     * Shared by every navigation path; each path dismisses it only if it is showing.
     */
    ProgressDialog progressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_review_layout);
        // The amount views have no bound fields, so they are looked up directly after the layout
        // is set.
        baseAmtTxt=(TextView)findViewById(R.id.baseamttv);
        taxAmtTxt=(TextView)findViewById(R.id.taxamttv);
        discountAmtTxt=(TextView)findViewById(R.id.discountamttv);
        // Binding must follow setContentView because it searches the inflated layout; the
        // @BindView fields stay null until this call.
        ButterKnife.bind(this);
        Intent intent = getIntent();
         // Turns the yyyy-MM-dd extras into the dd MMM yyyy text shown on screen.
         checkin_date = STimeUtil.parsedatetimeback(intent.getStringExtra("checkindate"),"yyyy-MM-dd","dd MMM yyyy");
         checkout_date = STimeUtil.parsedatetimeback(intent.getStringExtra("checkoutdate"),"yyyy-MM-dd","dd MMM yyyy");
        // One HotelGuests entry per room, which the room count below relies on.
        hotelGuestses_list = (List<HotelGuests>) intent.getSerializableExtra("guests");
        hotelResults = (HotelResult) getIntent().getSerializableExtra("hoteldetails");
        noOfnights =intent.getStringExtra("datenight");
        dtHotelrate=(HotelGetRoom) getIntent().getSerializableExtra("dthotelrate");
        login_btn=(Button)findViewById(R.id.id_login_btn);
        hotel_review_continue_button=(Button)findViewById(R.id.id_flight_review_booknow_button);
        // Reads the "userlogin_pref" file; the default false treats the user as logged out, which
        // shows the login button and the guest label.
        SSharedPrefUtil ssharedprefutil=new SSharedPrefUtil(HotelReviewActivity.this,"userlogin_pref");
        if(ssharedprefutil.getValue("login",false)){
            login_btn.setVisibility(View.GONE);
            hotel_review_continue_button.setText("Continue");

        }else{
            login_btn.setVisibility(View.VISIBLE);
            hotel_review_continue_button.setText("Continue as Guest");
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        hotel_name_tv.setText(hotelResults.getHotelName());
        hotel_area_name_tv.setText(Html.fromHtml(hotelResults.getAddress()) + "\n" + Html.fromHtml((hotelResults.getLocality())));
        // The rating is parsed only when the text is present and non-empty, so the bar keeps its
        // default otherwise.
        if (hotelResults.getStarRating() != null&&!hotelResults.getStarRating().isEmpty())
        ratingBar.setRating(Float.parseFloat(hotelResults.getStarRating()));
        checkin_date_tv.setText(checkin_date);
        checkout_date_tv.setText(checkout_date);
        no_of_nights_tv.setText(noOfnights);
        // Show only the first sentence of the room description
        if (dtHotelrate.getRoomDescription().contains(".")) {
            // split takes a regex, so the dot is escaped; "Deluxe King. Sea view." shows "Deluxe
            // King".
            String[] ss = dtHotelrate.getRoomDescription().split("\\.");
            hotel_review_roomtype_tv.setText(ss[0]);
        } else
        hotel_review_roomtype_tv.setText(dtHotelrate.getRoomDescription());

        // Two rooms of (2 adults, 1 child) and (1 adult, 0 children) give 3 adults, 1 child and 4
        // guests.
        for(int i=0;i<hotelGuestses_list.size();i++){
            total_no_of_adult += hotelGuestses_list.get(i).getNumadults_n();
            total_no_of_child += hotelGuestses_list.get(i).getNumchildren_n();
            total_no_of_guest +=(hotelGuestses_list.get(i).getNumadults_n()+hotelGuestses_list.get(i).getNumchildren_n());
        }

        int no_of_guests_=total_no_of_guest;
        // The plural depends only on the room count, so the example above reads "2 rooms 4
        // guests".
        if(hotelGuestses_list.size()>1)
        guest_room_count_btn.setText(hotelGuestses_list.size()+" rooms "+no_of_guests_+" guests");
        else
        guest_room_count_btn.setText(hotelGuestses_list.size()+" room "+no_of_guests_+" guests");
        // Any exception while setting up the image load is printed so the rest of the summary
        // still shows; the placeholder shows until the image arrives.
        try{
            Glide.with(this).load(hotelResults.getThumbNailImage())
                    .placeholder(R.drawable.ic_3d_building).into(hotel_image);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dtHotelrate.getCancellationpolicy().isEmpty())
            hr_cancellationpolicy_tv.setText("No Cancelation Policy");
        else {
            // Strip HTML-escaped tags and '#' markers from the policy text
            String cancellationpolicy = dtHotelrate.getCancellationpolicy().replaceAll("\\&lt;.*?\\&gt;", "").replaceAll("#","");
            hr_cancellationpolicy_tv.setText(cancellationpolicy);
        }

        if (dtHotelrate.getInclusions().isEmpty())
            hr_inclusion_tv.setText("Rooms Only");
        else
            hr_inclusion_tv.setText(dtHotelrate.getInclusions());

        // Two decimals, so 250.5 shows "MYR 250.50"; String.format uses the device's default
        // locale for the decimal separator.
        total_btn.setText("MYR "+String.format("%.2f",dtHotelrate.getTotalAmountMarkupWithTax()));
        baseAmtTxt.setText(String.format("%.2f",dtHotelrate.getBaseFareAmount()));
        taxAmtTxt.setText(String.format("%.2f",dtHotelrate.getTotalTaxCharges()));
        discountAmtTxt.setText(String.format("%.2f",dtHotelrate.getDiscount()));

        hr_review_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeactivityhr(view);
            }
        });
    }

    /**
     * Sends the rate's room type code, price type and row id from dtHotelrate; check_user ("Login"
     * or "Guest") picks the next screen on success.
     */
    public void callHotelsProProvission(String check_user) {
        HotelsProBL.hotelsProProvision(new ShadowDatabaseCallback() {
            @Override
            public void success(Object responseObject) {
                // Response is markup-wrapped; strip tags to get the room type code
                String hrTypeCode =  responseObject.toString().replaceAll("\\<.*?\\>", "").trim();
                // A reply such as "<string>Failed</string>" strips to "Failed" and, in any case,
                // means the room could not be provisioned.
                if (hrTypeCode.equalsIgnoreCase("Failed")) {
                    gotoHotelSearchActivity();

                } else {
                    Log.d("HotelReviewActivity_D", "hotelsProProvision :roomtypecode: " + hrTypeCode);
                    // The new code goes onto the shared dtHotelrate before the next screen opens.
                    dtHotelrate.setRoomTypeCode(hrTypeCode);
                    gotoHotelGuestEntryActivity(check_user);
                }

                Log.d("HotelReviewActivity_D", "hotelsProProvision:success: " + responseObject.toString());

            }

            @Override
            public void failure(String errorObject) {
                Log.d("HotelReviewActivity_D", "hotelsProProvision:failure: " + errorObject);
                // A failed call ends in the same warning dialog as a "Failed" reply.
                gotoHotelSearchActivity();
            }
        }, this.dtHotelrate.getRoomTypeCode(),this.dtHotelrate.getPriceType(),this.dtHotelrate.getRowid());
    }

    /**
     * The dialog is modal; only tapping OK opens the search screen and finishes this activity, so
     * back does not return here.
     */
    private void gotoHotelSearchActivity() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Warning!");
        builder.setMessage("Can't book now ,Please Try Again");
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent1 = new Intent(HotelReviewActivity.this, HotelSearchactivity.class);
                startActivity(intent1);
                finish();
            }
        });
        builder.show();
    }

    /**
     * Matches check_user case-insensitively: "Login" opens MyAccountActivity marked "notHomepage",
     * and "Guest" opens HotelGuestEntryDetail.
     */
    public void gotoHotelGuestEntryActivity(String check_user) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        Intent intent = null;
        if(check_user.equalsIgnoreCase("Login")){
            intent=new Intent(this, MyAccountActivity.class);
            intent.putExtra("intentFrom","notHomepage");
        }
        else if(check_user.equalsIgnoreCase("Guest")){
            intent = new Intent(this, HotelGuestEntryDetail.class);
        }
        intent.putExtra("module", "hotel");
        // Copies the original extras (guests, hotel details, rate, dates) onward; the "datenight"
        // put afterwards writes the same night count again.
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("datenight",noOfnights);
        startActivity(intent);
    }

    public void closeactivityhr(View view){

        finish();
    }
    /**
     * Each entry point shows the spinner first; the screen it calls dismisses it before starting
     * the next activity.
     */
    public void hotelLogin(View view){
        progressDialog.show();
        gotoHotelGuestEntryActivity("Login");

    }
    public void hotelContinueGuest(View view){
        progressDialog.show();
        gotoHotelGuestEntryActivity("Guest");
    }
    /**
     * Adds the payment details and the hotel's API type to the original extras for PaymentPage,
     * dismissing the spinner before starting it.
     */
    public void hotelreviewpaynow(View view){
        progressDialog.show();
        Log.d("_D_payclick","hotelreviewpaynow: "+payment_data.getStringExtra("phonenumber"));
        Intent intent=new Intent(this,PaymentPage.class);
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("phonenumber",payment_data.getStringExtra("phonenumber"));
        intent.putExtra("bookingsrc","hotel");
        intent.putExtra("api_sk",hotelResults.getAPIType());
        intent.putExtra("email",payment_data.getStringExtra("email"));
        intent.putExtra("booking_SK",payment_data.getStringExtra("bookingsrc"));
        intent.putExtra("booking_ID",payment_data.getStringExtra("booking_SK"));
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        startActivity(intent);

    }
}
