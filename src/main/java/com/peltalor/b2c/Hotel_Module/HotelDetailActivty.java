/*
 * Shows the detail page for one hotel search result passed in the launching Intent, then loads
 * more hotel data and the room list so the user can pick a room to book. onCreate reads the Intent
 * extras and any saved profile, fills the header views, shows a blocking progress dialog and calls
 * getHotelDetails. Its success callback fills the image slider, gets the rooms either from the
 * result itself or from a second fetch in getRooms, and fills the description and facility lists.
 * The room list is built in callSelectRoomAdapter, which dismisses the progress dialog, as do both
 * failure callbacks. hotelResults and hotelDetails are shared by all these steps, so the detail
 * fetch must succeed before the description, the facility dialogs or the room adapter read them.
 */
package com.peltalor.b2c.Hotel_Module;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.peltalor.b2c.Adapter.SelectRoomAdapter;
import com.peltalor.b2c.BusinessLogic.GetHotelDetailsBL;
import com.peltalor.b2c.BusinessLogic.GetHotelRoomBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.Gallerytl;
import com.peltalor.b2c.Model.GetMyProfile;
import com.peltalor.b2c.Model.HotelDetail;
import com.peltalor.b2c.Model.HotelGetRoom;
import com.peltalor.b2c.Model.HotelResult;
import com.peltalor.b2c.Model.MyProfileTable;
import com.peltalor.b2c.R;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Launched with a serializable HotelResult under "hoteldetails", plus string extras for city,
 * country, city code, type, description suffix, check-in and check-out dates (as yyyy-MM-dd) and
 * the night count. The same extras bundle is passed on to the review and map screens.
 */
public class HotelDetailActivty extends AppCompatActivity {


    /**
     * Image gallery of the hotel, filled in the detail-fetch callback; its auto cycling is stopped
     * in onStop.
     */
    @BindView(R.id.slider)
    SliderLayout sliderLayout;
    @BindView(R.id.layout_slider)
    RelativeLayout layout_slider;
    @BindView(R.id.id_hr_checkin_date_tv)
    TextView checkin_date_tv;
    @BindView(R.id.id_hr_checkout_date_tv)
    TextView checkout_date_tv;
    @BindView(R.id.id_hr_no_nights_tv)
    TextView no_of_nights_tv;
    @BindView(R.id.toolbar_hotelDetails)
    Toolbar toolbar;
    @BindView(R.id.id_hotelname_toolbar_tv)
    TextView hotelname_toolbar_tv;
    @BindView(R.id.id_hotel_name_tv)
    TextView hotel_name_tv;
    @BindView(R.id.id_hotel_address_tv)
    TextView hotel_address_tv;
    @BindView(R.id.id_tvAboutHotel)
    TextView tvAboutHotel;

    @BindView(R.id.id_tvReadallAbout)
    TextView tvReadallAbout;
    @BindView(R.id.id_tvReadallFacility)
    TextView tvReadallFacility;
    @BindView(R.id.id_tvFacilities)
    TextView tvFacilities;
    /**
     * The full room list. It takes turns with selected_room_layout: picking a room hides the list
     * and shows the summary, and expand_room_list_tv brings the list back.
     */
    @BindView(R.id.id_select_room_recyclerview)
    RecyclerView select_room_recyclerView;
    @BindView(R.id.id_hotel_det_scrollview)
    ScrollView hotel_det_scrollview;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.id_room_descp_rb)
    RadioButton room_description_rb;
    @BindView(R.id.id_hotel_view_map)
    TextView hotel_view_map;
    @BindView(R.id.id_select_room_btn)
    Button select_room_btn;
    @BindView(R.id.id_facilities_btn)
    Button facilities_btn;
    @BindView(R.id.id_about_btn)
    Button about_btn;
    @BindView(R.id.abouthotel_layout)
    LinearLayout layoutAbtHotel;
    @BindView(R.id.aboutfacilities_layout)
    LinearLayout layoutFacilities;
    @BindView(R.id.id_expand_room_list_tv)
    TextView expand_room_list_tv;
    @BindView(R.id.id_selected_room_layout)
    RelativeLayout selected_room_layout;
    @BindView(R.id.id_no_room_available)
    TextView no_room_available;
    @BindView(R.id.id_inclusion_btn)
    TextView inclusion_btn;
    @BindView(R.id.id_total_fare_tv)
    TextView totalfare_tv;
    /**
     * listViewFacilities and listViewFacilities2 show the two halves of the facility list side by
     * side when there are more than four facilities; otherwise only the first is used.
     */
    @BindView(R.id.id_listFacilities)
    RecyclerView listViewFacilities;
    @BindView(R.id.id_listFacilities2)
    RecyclerView listViewFacilities2;
    static int total_aminities_added;
    LinkedHashMap<String, Integer> amenties_iconlist_hashmap;
    List<String> aminity_text_list;
    List<String> facilitylist1, facilitylist2;
    HotelResult hotelResults;
    List<String> un_matched_amenities_list = new ArrayList<>();
    LinkedHashMap<String, String> matched_amentieslist = new LinkedHashMap<>();
    ArrayList<Gallerytl> gallerytls = new ArrayList<>();
    /**
     * Result of the detail fetch; null until it succeeds, and only its first element is ever read.
     */
    List<HotelDetail> hotelDetails;
    ProgressDialog progressDialog;
    /**
     * Adapters for the two facility columns, replaced each time the Read All toggle changes.
     */
    MyRecyclerViewAdapter adapter, adapter2;
    /**
     * Parsed from the HotelResult only when a latitude is present; otherwise both stay 0.
     */
    double latitude, longitude;
    String checkin_date, checkout_date, noOfnights;
    private boolean key_matched = false;
    boolean is_hotelsetails_shown, isallamnetiesshown = false;
    private SelectRoomAdapter selectRoomAdapter;
    /**
     * The room last checked in the room list; it stays null until itemChecked runs and is sent to
     * the review screen as "dthotelrate".
     */
    private HotelGetRoom dtHotelRateSelected;
    /**
     * add_description is appended to the hotel overview before it is shown; it is set to "" when
     * the extra is missing.
     */
    private String add_description = "", s_hotelcitycode, s_hotelctype, selected_city, selected_country;
    /**
     * User ID passed to SelectRoomAdapter; it is "0" when no profile is saved.
     */
    String s_usersk="0";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so the custom fonts apply to this screen's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hoteldetailsctivity_layout);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getView().setVisibility(View.GONE);
        is_hotelsetails_shown = false;
        // Every later step dereferences hotelResults without a null check, so the "hoteldetails"
        // extra is required.
        hotelResults = (HotelResult) getIntent().getSerializableExtra("hoteldetails");
        selected_city = getIntent().getStringExtra("selected_city");
        s_hotelcitycode = getIntent().getStringExtra("s_hotelcitycode");
        s_hotelctype = getIntent().getStringExtra("s_hotelctype");
        selected_country = getIntent().getStringExtra("selected_country");
        add_description = getIntent().getStringExtra("add_hoteldescription");
        // Dates arrive as year-month-day digits and are shown as day, short month name and year.
        checkin_date = STimeUtil.parsedatetimeback(getIntent().getStringExtra("checkindate"), "yyyy-MM-dd", "dd MMM yyyy");
        checkout_date = STimeUtil.parsedatetimeback(getIntent().getStringExtra("checkoutdate"), "yyyy-MM-dd", "dd MMM yyyy");
        noOfnights = getIntent().getStringExtra("datenight");


        // The profile is kept as JSON under the key "userprofile" in the shared-preferences file
        // "userProfileDetails".
        final SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(HotelDetailActivty.this, "userProfileDetails");
        String output = sSharedPrefUtil.getValue("userprofile", null);

        if (output != null)
        {
            Gson gson = new Gson();
            GetMyProfile getMyProfile = gson.fromJson(output, GetMyProfile.class);
            MyProfileTable myProfileTable = getMyProfile.getTable().get(0);
            // The stored ID is a Double and is turned into a whole-number string, so 42.0
            // becomes "42". Without a saved
            // profile the ID stays "0". The profile table must hold at least one row.
            s_usersk=String.valueOf(Integer.valueOf(myProfileTable.getComUserSk().intValue()));
        }

        // Without this, the overview concatenation later would append the literal text "null".
        if (add_description == null) {
            add_description = "";
        }

        // The map link is shown only when a latitude is present; the longitude is then parsed as
        // well, so it must also hold a number whenever the latitude does.
        if (hotelResults.getLatitude() != null && hotelResults.getLatitude() != "" && !hotelResults.getLatitude().equals("")) {

            hotel_view_map.setVisibility(View.VISIBLE);
            latitude = Double.valueOf(hotelResults.getLatitude());
            longitude = Double.valueOf(hotelResults.getLongitude());

        } else {
            hotel_view_map.setVisibility(View.GONE);
        }


        // The dialog cannot be cancelled by the user; it blocks the screen until
        // callSelectRoomAdapter or a failure callback dismisses it.
        progressDialog = new ProgressDialog(HotelDetailActivty.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        hotel_det_scrollview.fullScroll(ScrollView.FOCUS_UP);

        checkin_date_tv.setText(checkin_date);
        checkout_date_tv.setText(checkout_date);
        no_of_nights_tv.setText(noOfnights);

        // The thread only posts getHotelDetails back to the UI thread, so the fetch call and
        // everything its callbacks do to the views start on the main thread.
        final Thread thread = new Thread() {

            @Override
            public void run() {
                HotelDetailActivty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getHotelDetails();

                    }
                });


            }
        };
        thread.start();

        // Html.fromHtml turns HTML entities and tags in the name and address into styled text.
        hotelname_toolbar_tv.setText(Html.fromHtml(hotelResults.getHotelName()));
        hotel_name_tv.setText(Html.fromHtml(hotelResults.getHotelName()));
        hotel_address_tv.setText(Html.fromHtml(hotelResults.getAddress()));

        // The rating string is parsed as a float, so "3.5" shows three and a half stars; a missing
        // or empty value leaves the bar at its layout default.
        if (hotelResults.getStarRating() != null && !hotelResults.getStarRating().isEmpty()) {
            ratingBar.setRating(Float.valueOf(hotelResults.getStarRating()));
        }


        // The select button is only visible after a room is checked, so dtHotelRateSelected is set
        // whenever this runs from the screen.
        select_room_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(HotelDetailActivty.this, HotelReviewActivity.class);
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("dthotelrate", dtHotelRateSelected);
                startActivity(intent);


            }
        });

        // Opens the map screen with the original extras plus the coordinates parsed in onCreate.
        hotel_view_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(HotelDetailActivty.this, HotelDetailActivtyMap.class);
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                startActivity(intent);
            }
        });

        // Both buttons open the same dialog; the string chooses between the facility list and the
        // description.
        facilities_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFacilitiesAlertDialog("show facilities");
            }
        });

        about_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFacilitiesAlertDialog("show description");
            }
        });

        // Returns to the full room list and hides the summary and select button until a room is
        // checked again.
        expand_room_list_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                select_room_recyclerView.setVisibility(View.VISIBLE);
                selected_room_layout.setVisibility(View.GONE);
                expand_room_list_tv.setVisibility(View.GONE);
                select_room_btn.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Fetches details by the hotel's unique key, API type, process ID and city code; the callback
     * result is a List of HotelDetail of which only the first element is used.
     */
    private void getHotelDetails() {

        GetHotelDetailsBL.getHotelDetails(new ShadowDatabaseCallback() {
            @Override
            public void success(Object result) {
                Log.d("_D", "success: HotelDetailActivty");
                hotelDetails = (List<HotelDetail>) result;

                if (hotelDetails.get(0).getGallerytl() != null && hotelDetails.get(0).getGallerytl().size() > 0) {

                    int size = hotelDetails.get(0).getGallerytl().size();

                    // show at most 30 images in the slider
                    if (size>=30)
                    {
                        size=30;
                    }

                    // Each image path becomes one slide scaled to fit.
                    for(int i = 0; i < size; i++) {
                        TextSliderView textSliderView = new TextSliderView(HotelDetailActivty.this);
                        textSliderView
                                .image(hotelDetails.get(0).getGallerytl().get(i).getImagepath()).setScaleType(BaseSliderView.ScaleType.Fit);
                        sliderLayout.addSlider(textSliderView);

                    }
                    sliderLayout.setPresetTransformer(SliderLayout.Transformer.Fade);
                    sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                    sliderLayout.setDuration(8000);
                    sliderLayout.setCustomAnimation(new DescriptionAnimation());
                    sliderLayout.setDuration(3000);

                    // Tapping the slider opens the gallery screen with the whole image list, not
                    // just the first 30 shown here.
                    findViewById(R.id.layoutsliderclick).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Log.d("_D", "onClick: caled");
                            Intent intent = new Intent(HotelDetailActivty.this, HotelImageGallery.class);
                            intent.putExtra("hotelgallery", (Serializable) hotelDetails.get(0).getGallerytl());
                            intent.putExtra("hotelName",hotelResults.getHotelName());
                            startActivity(intent);

                        }
                    });


                } else {

                    // No gallery images: a placeholder drawable is shown behind the empty slider.
                    sliderLayout.setBackgroundResource(R.drawable.ic_hotel_n);
                }

                // For API types "2", "30" and "15" rooms are fetched separately through getRooms;
                // for any other type the rooms already carried by the HotelResult are used.
                if (!hotelResults.getAPIType().equalsIgnoreCase("2") && !hotelResults.getAPIType().equalsIgnoreCase("30") && !hotelResults.getAPIType().equalsIgnoreCase("15")) {

                    dtHotelRate = hotelResults.getHotelGetRoom();
                    callSelectRoomAdapter();
                } else {
                    getRooms();
                }

                // The description and facilities are filled right after the room step starts,
                // whichever path it takes.
                showHotelDescriptionAndAmenities();


            }

            @Override
            public void failure(String message) {

                // On failure a placeholder slide is added and the no-rooms message shown; the
                // description and facility sections are not filled, so hotelDetails stays null.
                Log.d("_D", "failure: HotelDetailActivty");
                TextSliderView textSliderView = new TextSliderView(HotelDetailActivty.this);
                textSliderView
                        .image(R.drawable.ic_3d_building).setScaleType(BaseSliderView.ScaleType.CenterCrop);
                sliderLayout.addSlider(textSliderView);
                progressDialog.dismiss();
                no_room_available.setVisibility(View.VISIBLE);
            }
        }, hotelResults.getHotelUniqueKey(),
                hotelResults.getAPIType(),
                hotelResults.getProcessId(),
                s_hotelcitycode
        );
    }


    /**
     * Room list last handed to SelectRoomAdapter; callSelectRoomAdapter reloads it from
     * hotelResults each time.
     */
    private List<HotelGetRoom> dtHotelRate;

    /**
     * Fetches rooms using the search ID, stay dates, room count and passenger string from the
     * HotelResult plus the selected city and country.
     */
    public void getRooms() {

          GetHotelRoomBL.getHotelRooms(new ShadowDatabaseCallback() {
                @Override
                public void success(Object result) {

                    dtHotelRate = (List<HotelGetRoom>) result;
                    // callSelectRoomAdapter reads the rooms back from hotelResults, so storing
                    // them there first is what makes the fetched list appear.
                    hotelResults.setHotelGetRoom(dtHotelRate);
                    Log.d("_D_GetRoomCall", "success: " + dtHotelRate.size() + " rooms");
                    callSelectRoomAdapter();
                }

                @Override
                public void failure(String message) {

                    Log.d("_D_GetRoomCall", "failure: " + message);
                    progressDialog.dismiss();
                    no_room_available.setVisibility(View.VISIBLE);

                }
            }, hotelResults.getHotelUniqueKey(),
                    hotelResults.getAPIType(),
                    hotelResults.getSearchID(),
                    s_hotelcitycode,
                    hotelResults.getCheckInDate(),
                    hotelResults.getCheckOutDate(),
                    hotelResults.getNoOfRooms(),
                    selected_city,
                    selected_country,
                    "1",
                    "0"
                    , "city",
                    hotelResults.getPaxstr()

            );



    }

    /**
     * Builds the room list from hotelResults.getHotelGetRoom() and wires two callbacks: one shows
     * a room's cancellation policy in a bottom sheet, the other records the checked room and
     * switches to the summary view. Ends the loading state by dismissing the progress dialog.
     */
    public void callSelectRoomAdapter() {

        dtHotelRate = hotelResults.getHotelGetRoom();

        selectRoomAdapter = new SelectRoomAdapter(HotelDetailActivty.this, hotelDetails, dtHotelRate, hotelResults, s_hotelcitycode, s_hotelctype, s_usersk, new SelectRoomAdapter.ShowCanclationPolicyAlert() {
            @Override
            public void cancelationpolicyClickListner(String policy) {

                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(HotelDetailActivty.this);
                View sheetView = HotelDetailActivty.this.getLayoutInflater().inflate(R.layout.alert_cancellation_policy, null);

                // The sheet's views are kept in fields and replaced each time a policy is opened.
                textpolicyTxtDialog = (TextView) sheetView.findViewById(R.id.textpolicy);
                closeDialog = (ImageView) sheetView.findViewById(R.id.closeDialog);
                // An empty policy string shows a fixed fallback text instead of a blank sheet.
                if (policy.isEmpty()) {
                    textpolicyTxtDialog.setText("No Cancellation Policy");
                } else {
                    textpolicyTxtDialog.setText(policy);
                }
                closeDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBottomSheetDialog.dismiss();
                    }
                });
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
            }

            @Override
            public void itemChecked(HotelGetRoom dt) {


                // Collapses the list to a one-room summary and reveals the select button that
                // forwards this room.
                dtHotelRateSelected = dt;
                select_room_recyclerView.setVisibility(View.GONE);
                selected_room_layout.setVisibility(View.VISIBLE);
                expand_room_list_tv.setVisibility(View.VISIBLE);
                select_room_btn.setVisibility(View.VISIBLE);
                room_description_rb.setText(dtHotelRateSelected.getRoomDescription());
                inclusion_btn.setText(dtHotelRateSelected.getInclusions());
                // The total is shown with a fixed "NGN " prefix before the amount string.
                totalfare_tv.setText("NGN " + dtHotelRateSelected.getTotalAmount());
                room_description_rb.setChecked(dtHotelRateSelected.isSelected());

            }
        });
        select_room_recyclerView.setLayoutManager(new LinearLayoutManager(HotelDetailActivty.this));
        select_room_recyclerView.setAdapter(selectRoomAdapter);
        select_room_recyclerView.setHasFixedSize(true);
        // An empty room list shows the no-rooms message instead of an empty list.
        if (dtHotelRate.size() >= 1 && dtHotelRate != null) {
            no_room_available.setVisibility(View.GONE);
        } else {
            no_room_available.setVisibility(View.VISIBLE);
        }
        progressDialog.dismiss();
    }


    /**
     * Fills the About text from the first overview entry and the facility columns from the
     * non-blank facility names. Reads hotelDetails, so it only runs from the detail-fetch success
     * callback.
     */
    private void showHotelDescriptionAndAmenities() {

        String description = hotelDetails.get(0).getHoteltl().get(0).getOverview();

        // An empty overview hides the whole About section; the fallback text is still set on the
        // hidden view.
        if (description == null || description.isEmpty() || description == "") {
            description = "No information";
            layoutAbtHotel.setVisibility(View.GONE);
        } else {
            layoutAbtHotel.setVisibility(View.VISIBLE);

            // The non-greedy pattern removes each escaped tag separately. For example,
            // "a&lt;b&gt;c&lt;i&gt;d" becomes "acd" instead of losing everything between the first
            // "&lt;" and the last "&gt;". Every "#" is then stripped. The same cleanup is repeated
            // in showFacilitiesAlertDialog, so keep the two in step.
            description = (description + add_description).replaceAll("\\&lt;.*?\\&gt;", "");
            description = description.replaceAll("#", "");
        }


        tvAboutHotel.setText(description);

        // The label text itself stores the toggle state: "Read All" expands the text to unlimited
        // lines and becomes "Read Less", anything else collapses it to three lines.
        tvReadallAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvReadallAbout.getText().toString().equalsIgnoreCase("Read All")) {
                    tvAboutHotel.setMaxLines(Integer.MAX_VALUE);
                    tvReadallAbout.setText("Read Less");
                    tvReadallAbout.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_read_less, 0);
                } else {
                    tvAboutHotel.setMaxLines(3);
                    tvReadallAbout.setText("Read All");
                    tvReadallAbout.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_read_all, 0);
                }
            }
        });


        aminity_text_list = new ArrayList<>();
        facilitylist1 = new ArrayList<>();
        facilitylist2 = new ArrayList<>();


        // Names that are blank after trimming are skipped; each facility name is expected to be
        // non-null.
        for (int i = 0; i < hotelDetails.get(0).getFacilitytl().size(); i++) {
            if (!hotelDetails.get(0).getFacilitytl().get(i).getFacility().trim().equals(""))
                aminity_text_list.add(hotelDetails.get(0).getFacilitytl().get(i).getFacility());
        }

        if (aminity_text_list.size() >= 1 && aminity_text_list != null) {
            layoutFacilities.setVisibility(View.VISIBLE);

            // The list is split into two halves for the two columns, e.g. 7 names give 3 for the
            // first column and 4 for the second.
            final List[] splittedList = split(aminity_text_list);
            facilitylist1 = splittedList[0];
            facilitylist2 = splittedList[1];

        } else {
            layoutFacilities.setVisibility(View.GONE);
            // With no names the section is hidden, and the one placeholder entry makes the list
            // size 1, which takes the four-or-fewer branch below.
            aminity_text_list.add(0, "No Amenities Shown");
        }


        listViewFacilities.setLayoutManager(new LinearLayoutManager(HotelDetailActivty.this));
        listViewFacilities.setHasFixedSize(true);
        listViewFacilities2.setLayoutManager(new LinearLayoutManager(HotelDetailActivty.this));
        listViewFacilities2.setHasFixedSize(true);

        // With more than four names each column starts collapsed to 2 rows, 4 names in all. Five
        // or more names give each half at least 2 entries, so the fixed count of 2 never runs past
        // a list's end. With four or fewer, the first column shows all of them and the second
        // stays empty.
        if (aminity_text_list.size() > 4) {
            adapter = new MyRecyclerViewAdapter(HotelDetailActivty.this, facilitylist1, 2);
            listViewFacilities.setAdapter(adapter);
            adapter2 = new MyRecyclerViewAdapter(HotelDetailActivty.this, facilitylist2, 2);
            listViewFacilities2.setAdapter(adapter2);
            tvReadallFacility.setVisibility(View.VISIBLE);
        } else {
            adapter = new MyRecyclerViewAdapter(HotelDetailActivty.this, aminity_text_list, aminity_text_list.size());
            listViewFacilities.setAdapter(adapter);

            tvReadallFacility.setVisibility(View.GONE);
        }

        // Expanding shows every entry of both halves; collapsing redoes the same choice as the
        // initial setup, again driven by the label text.
        tvReadallFacility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvReadallFacility.getText().toString().equalsIgnoreCase("Read All")) {

                    adapter = new MyRecyclerViewAdapter(HotelDetailActivty.this, facilitylist1, facilitylist1.size());
                    listViewFacilities.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter2 = new MyRecyclerViewAdapter(HotelDetailActivty.this, facilitylist2, facilitylist2.size());
                    listViewFacilities2.setAdapter(adapter2);
                    adapter2.notifyDataSetChanged();

                    tvReadallFacility.setText("Read Less");
                    tvReadallFacility.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_read_less, 0);

                } else {
                    if (aminity_text_list.size() > 4) {
                        adapter = new MyRecyclerViewAdapter(HotelDetailActivty.this, facilitylist1, 2);
                        listViewFacilities.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        adapter2 = new MyRecyclerViewAdapter(HotelDetailActivty.this, facilitylist2, 2);
                        listViewFacilities2.setAdapter(adapter2);
                        adapter2.notifyDataSetChanged();

                    } else {
                        adapter = new MyRecyclerViewAdapter(HotelDetailActivty.this, aminity_text_list, aminity_text_list.size());
                        listViewFacilities.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                    tvReadallFacility.setText("Read All");
                    tvReadallFacility.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_read_all, 0);
                }
            }
        });

    }

    // Splits the list into two halves and returns them in an array
    public static List[] split(List<String> list) {
        // Returns a raw List array, so the caller's assignments to List<String> are unchecked.
        List<String> evenIndices = new ArrayList<String>();
        List<String> oddIndices = new ArrayList<String>();

        // Get the size of the list
        int size = list.size();

        // The first half goes to evenIndices, the rest to oddIndices
        for (int i = 0; i < size / 2; i++) {
            evenIndices.add(list.get(i));
        }
        // Integer division puts the extra item in the second list: 5 items give indices 0 to 1 in
        // the first and 2 to 4 in the second. An empty input yields two empty lists.
        for (int i = size / 2; i < size; i++) {
            oddIndices.add(list.get(i));
        }

        // Return the resulting array containing the split lists
        return new List[]{evenIndices, oddIndices};
    }

    /**
     * Builds a dialog from one layout holding both a list and a web view, and hides whichever one
     * the mode string doesn't need. The mode strings are compared ignoring case and must match the
     * ones the two buttons pass.
     */
    private void showFacilitiesAlertDialog(String string_to_show) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(HotelDetailActivty.this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.alert_show_aminities_description, null);

        WebView hotel_description_webview = dialogLayout.findViewById(R.id.id_hotel_decription_webview);
        ListView show_listview = dialogLayout.findViewById(R.id.id_show_facilities_listview);
        TextView id_show_title = dialogLayout.findViewById(R.id.id_show_title);
        ImageView dismiss_alert_imgv = dialogLayout.findViewById(R.id.id_dismiss_alert_imgv);
        builder.setView(dialogLayout);
        if (string_to_show.equalsIgnoreCase("show facilities")) {
            hotel_description_webview.setVisibility(View.GONE);

            id_show_title.setText("Facilities");

            List<String> hotelamenties_string_list = new ArrayList<>();

            // Uses the same blank-name filter as the facility columns, so the dialog and the page
            // show the same names.
            for (int i = 0; i < hotelDetails.get(0).getFacilitytl().size(); i++) {
                if (!hotelDetails.get(0).getFacilitytl().get(i).getFacility().trim().equals(""))
                    hotelamenties_string_list.add(hotelDetails.get(0).getFacilitytl().get(i).getFacility());
            }

            ArrayAdapter adapter;
            if (hotelamenties_string_list.size() >= 1) {
                adapter = new ArrayAdapter<String>(this,
                        android.R.layout.simple_list_item_1, hotelamenties_string_list);
            } else {
                hotelamenties_string_list.add(0, "No Amenities Shown");
                adapter = new ArrayAdapter<String>(this,
                        android.R.layout.simple_list_item_1, hotelamenties_string_list);
            }


            // The list shown holds the filtered names, or the single placeholder when none remain.
            ArrayAdapter new_adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, hotelamenties_string_list);
            show_listview.setAdapter(new_adapter);
        } else if (string_to_show.equalsIgnoreCase("show description")) {
            show_listview.setVisibility(View.GONE);
            id_show_title.setText("About");

            String hotel_description = hotelDetails.get(0).getHoteltl().get(0).getOverview();
            if (hotel_description == null || hotel_description.isEmpty() || hotel_description == "") {
                hotel_description = "No information";
            } else {
                hotel_description = (hotel_description + add_description).replaceAll("\\&lt;.*?\\&gt;", "");
                hotel_description = hotel_description.replaceAll("#", "");
            }


            String mimeType = "text/html";
            String encoding = "UTF-8";
            // The cleaned description is wrapped in a grey, smaller, justified paragraph and
            // loaded as HTML, so markup left in it is rendered by the web view.
            String text = "<p style=\"color:grey;font-size:80%;text-align:justify;\">" + hotel_description + "</p>";

            hotel_description_webview.loadData(text, mimeType, encoding);
        }


        // The close icon's listener needs the created dialog, so it is attached only after create.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        dismiss_alert_imgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


    }





    /**
     * Row count comes from the size passed in, not from the list length; this is how the collapsed
     * view shows only the first 2 entries. The size must not exceed the list length, or
     * onBindViewHolder's get throws an IndexOutOfBoundsException.
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

        private List<String> mData;
        private LayoutInflater mInflater;
        int size;
        int start;
        int end;

        // data is passed into the constructor
        MyRecyclerViewAdapter(Context context, List<String> data, int size) {
            this.mInflater = LayoutInflater.from(context);
            this.mData = data;
            this.size = size;
        }

        // inflates the row layout from xml when needed
        @Override
        public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.hotelresult_facility_list, parent, false);
            return new MyRecyclerViewAdapter.ViewHolder(view);
        }

        // binds the data to the TextView in each row
        @Override
        public void onBindViewHolder(MyRecyclerViewAdapter.ViewHolder holder, int position) {
            String facility = mData.get(position);
            holder.myTextView.setText(facility);

        }


        // total number of rows
        @Override
        public int getItemCount() {
            return size;
        }


        // stores and recycles views as they are scrolled off screen
        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView myTextView;
            TextView myTextView2;

            ViewHolder(View itemView) {
                super(itemView);
                myTextView = itemView.findViewById(R.id.tvFacility);
                myTextView2 = itemView.findViewById(R.id.tvFacility2);
            }


        }

        // convenience method for getting data at click position
        String getItem(int id) {
            return mData.get(id);
        }



    }


    /**
     * Its public signature with a View parameter fits an android:onClick handler in a layout.
     */
    public void closeactivity(View view) {
        finish();
    }

    /**
     * Case-insensitive substring test: null input gives false, an empty search gives true, and a
     * search longer than str skips the loop and gives false. For "Pool Bar" and "bar" the scan
     * starts at index 5 and matches there.
     */
    public static boolean containsIgnoreCase(String str, String searchStr) {
        if (str == null || searchStr == null) return false;

        final int length = searchStr.length();
        if (length == 0)
            return true;

        // The scan runs from the last start index that still fits the search string down to 0.
        for (int i = str.length() - length; i >= 0; i--) {
            if (str.regionMatches(true, i, searchStr, 0, length))
                return true;
        }
        return false;
    }

    /**
     * Views of the cancellation-policy sheet, assigned each time a policy is opened.
     */
    TextView textpolicyTxtDialog;
    ImageView closeDialog;

    @Override
    protected void onStop() {
        // Stops the slider's automatic paging while the screen is not visible.
        sliderLayout.stopAutoCycle();
        super.onStop();
    }

}
