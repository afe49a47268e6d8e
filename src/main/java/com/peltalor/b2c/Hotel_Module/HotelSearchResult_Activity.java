/*
 * Turns the search extras into a HotelResultParams request, sends it through
 * GetHotelResultApiCallBL and shows the reply in a list that can be re-sorted locally. onCreate
 * reads the extras and the stored profile, fills the title and summary line, attaches the adapter,
 * shows a blocking progress dialog and starts the request. The success callback refills the list
 * the adapter holds; the failure callback shows the empty-state text. Sorting reorders that same
 * list in place. The dialog is dismissed by either callback or in onDestroy.
 */
package com.peltalor.b2c.Hotel_Module;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.peltalor.b2c.Adapter.HotelSearchResultAdapter;
import com.peltalor.b2c.BusinessLogic.GetHotelResultApiCallBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.GetMyProfile;
import com.peltalor.b2c.Model.HotelGuests;
import com.peltalor.b2c.Model.HotelResult;
import com.peltalor.b2c.Model.HotelResultParams;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;


/**
 * Runs the hotel search built by HotelSearchFragment / HotelSearchactivity and lists the hotels
 * with HotelSearchResultAdapter, sortable by price, name or star rating. The adapter forwards this
 * screen's extras to HotelDetailActivty, so they are left as received.
 */
public class HotelSearchResult_Activity extends ShadowActivity {

    private static final String TAG = "HotelSearchResult_D";
    RecyclerView recyclerView;
    TextView summary_tv, no_result_tv;
    Button sort_price_btn, sort_name_btn, sort_rating_btn;
    ProgressDialog progressDialog;
    HotelSearchResultAdapter hotelSearchResultAdapter;
    // The adapter keeps this very list, so sorting it in place re-orders the rows.
    ArrayList<HotelResult> hotelResults = new ArrayList<>();
    /**
     * Guest rooms from the search in order, one HotelGuests per room. It is not null after
     * onCreate.
     */
    List<HotelGuests> hotelGuestses_list;
    String selected_city, selected_countrycode, selected_nation_code, selected_zone_code,
            s_hotelcitycode, s_hotelctype, checkindate, checkoutdate, datenight, countryRadiobtn;
    /**
     * User id sent with the request; it stays "0" when no profile is stored.
     */
    String s_usersk = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_search_result_activity_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_hotelsearchresult);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        summary_tv = (TextView) findViewById(R.id.id_hotelsearch_summary_tv);
        no_result_tv = (TextView) findViewById(R.id.id_hotelsearch_noresult_tv);
        sort_price_btn = (Button) findViewById(R.id.id_sort_price_btn);
        sort_name_btn = (Button) findViewById(R.id.id_sort_name_btn);
        sort_rating_btn = (Button) findViewById(R.id.id_sort_rating_btn);
        recyclerView = (RecyclerView) findViewById(R.id.id_hotelsearch_result_recyclerview);

        selected_city = getIntent().getStringExtra("selected_city");
        selected_countrycode = getIntent().getStringExtra("selected_countrycode");
        selected_nation_code = getIntent().getStringExtra("selected_nation_code");
        selected_zone_code = getIntent().getStringExtra("selected_zone_code");
        s_hotelcitycode = getIntent().getStringExtra("s_hotelcitycode");
        s_hotelctype = getIntent().getStringExtra("s_hotelctype");
        checkindate = getIntent().getStringExtra("checkindate");
        checkoutdate = getIntent().getStringExtra("checkoutdate");
        datenight = getIntent().getStringExtra("datenight");
        // Only HotelSearchFragment sends it: "ph" for the domestic tab, "" otherwise.
        countryRadiobtn = getIntent().getStringExtra("countryRadiobtn");
        hotelGuestses_list = (List<HotelGuests>) getIntent().getSerializableExtra("guests");
        if (hotelGuestses_list == null) {
            // A missing extra gives zero rooms. The summary then ends "0 room, 0 guest", and the
            // request sends NoOfRooms "0" with every per-room field "0".
            hotelGuestses_list = new ArrayList<>();
        }

        // Same source of the user id as HotelDetailActivty: the stored profile, else "0".
        String output = new SSharedPrefUtil(this, "userProfileDetails").getValue("userprofile", null);
        if (output != null) {
            GetMyProfile getMyProfile = new Gson().fromJson(output, GetMyProfile.class);
            // Only the first profile row is read, and its id is sent as its int value in text
            // form.
            s_usersk = String.valueOf(getMyProfile.getTable().get(0).getComUserSk().intValue());
        }

        // Guest total across all rooms; for example, rooms with 2+1 and 1+0 guests give 4.
        int guests = 0;
        for (HotelGuests g : hotelGuestses_list) {
            guests += g.getNumadults_n() + g.getNumchildren_n();
        }
        getSupportActionBar().setTitle(selected_city);
        // Both dates are re-formatted from "yyyy-MM-dd" to "dd MMM". With the rooms above, the
        // tail reads " | 2 room, 4 guest", with no plural forms.
        summary_tv.setText(STimeUtil.parsedatetimeback(checkindate, "yyyy-MM-dd", "dd MMM") + " - "
                + STimeUtil.parsedatetimeback(checkoutdate, "yyyy-MM-dd", "dd MMM") + " | "
                + hotelGuestses_list.size() + " room, " + guests + " guest");

        // The adapter gets the list while it is still empty; the success callback fills this same
        // object, so the adapter sees the rows.
        hotelSearchResultAdapter = new HotelSearchResultAdapter(this, hotelResults);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hotelSearchResultAdapter);

        // Price low to high, name A to Z, stars high to low: HotelResult's own comparators.
        sort_price_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortResults(HotelResult.HotelLowPriceComparator);
            }
        });
        sort_name_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortResults(HotelResult.HotelNameAtoZComparator);
            }
        });
        sort_rating_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortResults(HotelResult.HotelRatingHtoLComparator);
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // The dialog cannot be cancelled, so the screen stays blocked until a callback or
        // onDestroy dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        getHotelResult();
    }

    private void getHotelResult() {
        HotelResultParams params = new HotelResultParams();
        params.setHotelCity(nz(selected_city));
        params.setHotelCountry(nz(selected_countrycode));
        params.setCityCode(nz(s_hotelcitycode));
        params.setZoneCode(nz(selected_zone_code));
        params.setCtype(nz(s_hotelctype));
        params.setCheckIndate(nz(checkindate));
        params.setCheckOutdate(nz(checkoutdate));
        params.setNationality(nz(selected_nation_code));
        params.setUserSk(s_usersk);
        // Every room in the list is counted here, though only the first four get per-room fields
        // below.
        params.setNoOfRooms(String.valueOf(hotelGuestses_list.size()));

        // Up to four rooms, each with its adults, children and up to three child ages. Rooms and
        // ages that are not used are sent as "0".
        String[][] room = new String[4][5];
        // Row r of the array holds room r+1 as {adults, children, age 1, age 2, age 3}. Example:
        // rooms [2 adults, 1 child aged 6] and [1 adult] give row 0 = {"2","1","6","0","0"} and
        // row 1 = {"1","0","0","0","0"}. Rows 2 and 3 are all "0", with adults 3 and children 1.
        int adults = 0, children = 0;
        // The totals add up only the rooms this loop visits, so Adult and Child cover at most the
        // first four rooms.
        for (int r = 0; r < 4; r++) {
            HotelGuests g = r < hotelGuestses_list.size() ? hotelGuestses_list.get(r) : null;
            int a = g == null ? 0 : g.getNumadults_n();
            int c = g == null ? 0 : g.getNumchildren_n();
            adults += a;
            children += c;
            room[r][0] = String.valueOf(a);
            room[r][1] = String.valueOf(c);
            for (int k = 0; k < 3; k++) {
                int age = 0;
                // An age is taken only for the first c slots that the ages list actually holds.
                // Ages beyond the child count, or a short or null list, leave "0".
                if (g != null && k < c && g.getChildage_n() != null && k < g.getChildage_n().size()) {
                    age = g.getChildage_n().get(k);
                }
                room[r][2 + k] = String.valueOf(age);
            }
        }
        params.setAdult(String.valueOf(adults));
        params.setChild(String.valueOf(children));
        // Array rows map to fixed per-room setters: room two's ages go to the 21-23 setters, room
        // three's to 31-33, and room four's to 41-43.
        params.setAdultPerRoom1(room[0][0]);
        params.setChildrenPerRoom1(room[0][1]);
        params.setChildAge1(room[0][2]);
        params.setChildAge2(room[0][3]);
        params.setChildAge3(room[0][4]);
        params.setAdultPerRoom2(room[1][0]);
        params.setChildrenPerRoom2(room[1][1]);
        params.setChildAge21(room[1][2]);
        params.setChildAge22(room[1][3]);
        params.setChildAge23(room[1][4]);
        params.setAdultPerRoom3(room[2][0]);
        params.setChildrenPerRoom3(room[2][1]);
        params.setChildAge31(room[2][2]);
        params.setChildAge32(room[2][3]);
        params.setChildAge33(room[2][4]);
        params.setAdultPerRoom4(room[3][0]);
        params.setChildrenPerRoom4(room[3][1]);
        params.setChildAge41(room[3][2]);
        params.setChildAge42(room[3][3]);
        params.setChildAge43(room[3][4]);

        // countryRadiobtn is passed to the call unchanged, so it is null when the caller did not
        // send it.
        GetHotelResultApiCallBL.getHotelResult(new ShadowDatabaseCallback() {
            @Override
            public void success(Object result) {
                progressDialog.dismiss();
                // Clear plus addAll keeps the adapter's list object; assigning a new list to the
                // field would leave the adapter showing the old one.
                hotelResults.clear();
                hotelResults.addAll((List<HotelResult>) result);
                Log.d(TAG, "success: " + hotelResults.size() + " hotels");
                hotelSearchResultAdapter.notifyDataSetChanged();
                // The empty-state text shows for a reply with no hotels and is hidden otherwise.
                no_result_tv.setVisibility(hotelResults.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void failure(String message) {
                Log.d(TAG, "failure: " + message);
                progressDialog.dismiss();
                // On failure the list is left unchanged and only the empty-state text is shown.
                no_result_tv.setVisibility(View.VISIBLE);
            }
        }, params, countryRadiobtn);
    }

    private void sortResults(Comparator<HotelResult> comparator) {
        // Collections.sort is stable, so hotels that compare equal keep their previous relative
        // order; an empty list is left as it is.
        Collections.sort(hotelResults, comparator);
        hotelSearchResultAdapter.notifyDataSetChanged();
        // Scrolls back to the top so the first item of the new order is in view.
        recyclerView.scrollToPosition(0);
    }

    // The request's query map may not hold nulls, so absent extras go out as "".
    private static String nz(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from outliving the activity when
        // the screen closes before a callback arrives.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
