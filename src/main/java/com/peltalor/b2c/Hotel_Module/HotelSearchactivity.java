/*
 * Collects a hotel search (destination, nationality, check-in and check-out dates, and guest
 * counts per room) and starts HotelSearchResult_Activity with it. Destination and nationality are
 * chosen in SearchActivity, started for a result. onActivityResult reads the answer into fields
 * and shows it through setSourceValue and the nationality field. setDate builds DatePickerDialogs
 * whose listeners call setDateToCheckIn and setDateToCheckOut, which store the dates in shared
 * fields and recompute the night count through getdiff. Rooms live in hotelGuestses_list, are
 * edited one at a time in the dialog built by opensetDetailsAlertDialog, and are listed by
 * AddRoomsAdapter. searchHotel sends everything on only after the placeholder texts have been
 * replaced.
 */
package com.peltalor.b2c.Hotel_Module;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.peltalor.b2c.Model.HotelGuests;
import com.peltalor.b2c.R;
import com.peltalor.b2c.SearchActivity;
import com.peltalor.b2c.Util.STimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * After onCreate's defaults, the stay dates and datenight change only through setDateToCheckIn and
 * setDateToCheckOut, so the night count shown always matches the stored pair.
 */
public class HotelSearchactivity extends AppCompatActivity {
    /**
     * Destination values returned by the destination picker. searchHotel forwards them unchanged,
     * and a non-empty s_hotelcity decides in onActivityResult whether the pick is shown.
     */
    private String s_hotelcity;
    private String s_hotelcitycode;
    private String s_hotelctype;
    /**
     * Night count as a decimal string, rewritten by both date setters from getdiff and sent as the
     * "datenight" extra. It is null only if getdiff caught its exception.
     */
    String datenight;
    TextView textdepartdatenum, textdepartdatetext, textreturndatenum, textreturndatetext, cityname_tv, text_totalnights;
    Date checkoutdate, checkindate;
    EditText country_et;
    EditText editnationality;
    /**
     * Request code for the destination picker. The nationality picker uses the literal 121, and
     * onActivityResult tells the two answers apart by these values.
     */
    static final int SOURCE_REQ = 101;
    /**
     * Stays false until a check-out date is picked. Until then every picked check-in date opens
     * the check-out picker straight away.
     */
    boolean isreturnflightdateselected = false;
    boolean isdepartflightdateselected = false;
    HotelGuests guests;
    private TextView room1_guestcount;
    EditText editpassengers;
    EditText editrooms;
    RecyclerView add_room_RecyclerView;
    /**
     * Null until the first add-room tap, and replaced by a new adapter on each later tap. The Done
     * handler refreshes whichever instance is current.
     */
    AddRoomsAdapter addroomsadapter;
    /**
     * Starts empty, so a nationality pick that comes before any destination pick writes no
     * destination onto the screen.
     */
    String selected_city = "";
    String selected_country = "";
    String selected_countrycode;
    String selected_nation;
    String selected_nation_code;
    LinearLayout add_room_layout;
    Button add_room_btn;
    /**
     * Scratch values for the guest dialog. opensetDetailsAlertDialog loads them from the chosen
     * room, but the plus buttons reread them from the dialog's text views before each change, so
     * the displayed text is the real state.
     */
    Integer adultCount;
    Integer childCount;
    /**
     * One HotelGuests per room, in display order. The dialog replaces entries by index,
     * AddRoomsAdapter lists them, and searchHotel sends the list as a Serializable extra.
     */
    List<HotelGuests> hotelGuestses_list = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy before the activity uses it, so views inflated
        // here can take the library's custom fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hotel_search);
        cityname_tv = findViewById(R.id.textsourcekey);
        country_et = findViewById(R.id.edittextsource);
        textdepartdatenum = findViewById(R.id.textdepartdatenum);
        textdepartdatetext = findViewById(R.id.textdepartdatetext);
        text_totalnights = findViewById(R.id.text_totalnights);
        textreturndatenum = findViewById(R.id.textreturndatenum);
        room1_guestcount = findViewById(R.id.id_room1_guestcount);
        textreturndatetext = findViewById(R.id.textreturndatetext);
        editnationality = findViewById(R.id.editnationality);
        add_room_btn = findViewById(R.id.id_add_room_btn);
        add_room_layout = findViewById(R.id.id_add_room_layout);
        add_room_RecyclerView = findViewById(R.id.id_add_rooms_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        add_room_RecyclerView.setLayoutManager(linearLayoutManager);
        // These placeholder strings are the sentinels searchHotel compares against. Changing one
        // here without the matching string there lets an unpicked destination or nationality pass
        // its check.
        cityname_tv.setText("City or Destination");
        country_et.setHint("City or Destination");
        country_et.setText("City or Destination");
        editnationality.setText("Nationality");
        // The default stay runs from now until the same time tomorrow, one night. checkoutdate is
        // computed before setDateToCheckIn runs because that setter already passes checkoutdate to
        // getdiff.
        checkindate = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(checkindate);
        c.add(Calendar.DATE, 1);
        checkoutdate = c.getTime();
        setDateToCheckIn(checkindate);
        setDateToCheckOut(checkoutdate);
        // Builds a one-room record from lists indexed by room: at index 0 it holds 2 adults, 0
        // children, an empty child-age list and a done flag of false.
        guests = new HotelGuests();
        guests.setNumrooms(1);
        ArrayList<Integer> numadults = new ArrayList<>();
        numadults.add(new Integer("2"));
        guests.setNumadults(numadults);
        ArrayList<Integer> numchildren = new ArrayList<>();
        numchildren.add(new Integer("0"));
        guests.setNumchildren(numchildren);
        ArrayList childage = new ArrayList<>();
        ArrayList<Integer> child = new ArrayList<>();
        childage.add(child);
        guests.setChildage(childage);
        ArrayList<Boolean> isdone = new ArrayList<>();
        isdone.add(false);
        guests.setIsdone(isdone);
        // Opens the picker with the "Nationality" title. Its answer comes back to onActivityResult
        // under request code 121.
        editnationality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HotelSearchactivity.this, SearchActivity.class);
                intent.putExtra("activitytitle", "Nationality");
                startActivityForResult(intent, 121);
            }
        });

        // First room starts with 2 adults and room for up to 4 child ages
        HotelGuests hotelGuests_init = new HotelGuests();
        hotelGuests_init.setNumadults_n(2);
        hotelGuests_init.setNumchildren_n(0);
        // Four zero slots keep the ages.get reads in opensetDetailsAlertDialog in range for any
        // child count from 1 to 4 in the first room.
        ArrayList<Integer> age_per_child_init = new ArrayList<>();
        age_per_child_init.add(0, 0);
        age_per_child_init.add(1, 0);
        age_per_child_init.add(2, 0);
        age_per_child_init.add(3, 0);
        hotelGuests_init.setChildage_n(age_per_child_init);
        hotelGuestses_list.add(hotelGuests_init);

        // Tapping the first-room row edits index 0. Other rooms reach the dialog through the
        // adapter callback, which passes their position.
        add_room_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opensetDetailsAlertDialog(0);
            }
        });

        // This runs once, while the list holds only the first room (size 1), so the button starts
        // enabled. After that, the visibility checks in the click handlers control it.
        if (hotelGuestses_list.size() > 3) {
            add_room_btn.setEnabled(false);
        } else {
            add_room_btn.setEnabled(true);
        }
        // Each tap appends a room with 2 adults and 0 children, then sets a fresh AddRoomsAdapter
        // over the whole shared list rather than updating the old one.
        add_room_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding rooms to list and sending to adapter
                HotelGuests hotelGuests = new HotelGuests();
                hotelGuests.setNumadults_n(2);
                hotelGuests.setNumchildren_n(0);
                hotelGuestses_list.add(hotelGuests);
                // The adapter asks for the guest dialog with a row position and reports delete
                // taps, which make the add button visible again.
                addroomsadapter = new AddRoomsAdapter(HotelSearchactivity.this, hotelGuestses_list, new AddRoomsAdapter.I_showAlertDialog() {
                    @Override
                    public List<HotelGuests> showAlertDialog_guestDetails(int position) {
                        return opensetDetailsAlertDialog(position);
                    }
                }, new AddRoomsAdapter.OnDelImgClickListener() {
                    @Override
                    public void onDelImgClick(int position) {
                        add_room_btn.setVisibility(View.VISIBLE);
                    }
                });
                add_room_RecyclerView.setAdapter(addroomsadapter);

                // The button hides once the list reaches four rooms. Starting from one room, the
                // third tap raises the size from 3 to 4 and hides it.
                if (hotelGuestses_list.size() > 3) {
                    add_room_btn.setVisibility(View.INVISIBLE);
                }

            }
        });

        final AddRoomsAdapter.OnDelImgClickListener onDelImgClickListener = new AddRoomsAdapter.OnDelImgClickListener() {
            @Override
            public void onDelImgClick(int position) {
                if (position > 3) {
                    add_room_btn.setEnabled(false);
                } else {
                    add_room_btn.setEnabled(true);
                }
            }
        };
    }

    /**
     * Shows the guest editor for the room at position, seeded from that room's entry, and returns
     * the shared list at once. The entry changes later, only when Done is tapped. Until then the
     * counts and ages exist only in the dialog's text views.
     */
    public List<HotelGuests> opensetDetailsAlertDialog(final int position) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(HotelSearchactivity.this);
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.alert_add_adult_child, null);
        mBuilder.setView(mView);
        final TextView roomTitleTv = mView.findViewById(R.id.id_alert_room_tv);
        final TextView alert_adult_count_tv = mView.findViewById(R.id.id_alert_adult_count_tv);
        final TextView alert_child_count_tv = mView.findViewById(R.id.id_alert_child_count_tv);
        ImageView adultsMinus = mView.findViewById(R.id.id_alert_adults_minus);
        ImageView adultsAdd = mView.findViewById(R.id.id_alert_adults_add);
        ImageView child_add = mView.findViewById(R.id.id_alert_child_add);
        ImageView child_minus = mView.findViewById(R.id.id_alert_child_minus);
        Button done_btn = mView.findViewById(R.id.id_alert_done_btn);
        final LinearLayout child1_layout = mView.findViewById(R.id.id_child1_layout);
        final LinearLayout child2_layout = mView.findViewById(R.id.id_child2_layout);
        final LinearLayout child3_layout = mView.findViewById(R.id.id_child3_layout);
        final LinearLayout child4_layout = mView.findViewById(R.id.id_child4_layout);
        final TextView child1_agetextview = mView.findViewById(R.id.id_ageofchild1_tv);
        final TextView child2_agetextview = mView.findViewById(R.id.id_ageofchild2_tv);
        final TextView child3_agetextview = mView.findViewById(R.id.id_ageofchild3_tv);
        final TextView child4_agetextview = mView.findViewById(R.id.id_ageofchild4_tv);
        SeekBar child1SeekBar = mView.findViewById(R.id.seekBar_child1);
        SeekBar child2SeekBar = mView.findViewById(R.id.seekBar_child2);
        SeekBar child3SeekBar = mView.findViewById(R.id.seekBar_child3);
        SeekBar child4SeekBar = mView.findViewById(R.id.seekBar_child4);
        // Room numbers shown to the user are one-based, so position 0 is titled "Room 1 - Guests".
        final int finalPosition = position + 1;
        adultCount = 0;
        childCount = 0;
        // List.get throws IndexOutOfBoundsException if position is not a current index of
        // hotelGuestses_list.
        HotelGuests hotelGuests = hotelGuestses_list.get(position);
        Log.d("guest list ", "onClick: " + hotelGuestses_list.size());
        adultCount = hotelGuests.getNumadults_n();
        childCount = hotelGuests.getNumchildren_n();
        alert_adult_count_tv.setText(String.valueOf(adultCount));
        alert_child_count_tv.setText(String.valueOf(childCount));
        // Only the first childCount child rows are made visible and filled from the stored ages,
        // for example rows 1 and 2 for two children. Rows beyond the count are left as inflated,
        // and a count above 4 matches no case.
        if (childCount > 0) {
            ArrayList<Integer> ages = hotelGuests.getChildage_n();
            switch (childCount) {
                case 1:
                    child1_layout.setVisibility(View.VISIBLE);
                    child1_agetextview.setText(String.valueOf(ages.get(0)));
                    break;
                case 2:
                    child1_layout.setVisibility(View.VISIBLE);
                    child2_layout.setVisibility(View.VISIBLE);
                    child1_agetextview.setText(String.valueOf(ages.get(0)));
                    child2_agetextview.setText(String.valueOf(ages.get(1)));
                    break;
                case 3:
                    child1_layout.setVisibility(View.VISIBLE);
                    child2_layout.setVisibility(View.VISIBLE);
                    child3_layout.setVisibility(View.VISIBLE);
                    child1_agetextview.setText(String.valueOf(ages.get(0)));
                    child2_agetextview.setText(String.valueOf(ages.get(1)));
                    child3_agetextview.setText(String.valueOf(ages.get(2)));
                    break;
                case 4:
                    child1_layout.setVisibility(View.VISIBLE);
                    child2_layout.setVisibility(View.VISIBLE);
                    child3_layout.setVisibility(View.VISIBLE);
                    child4_layout.setVisibility(View.VISIBLE);
                    child1_agetextview.setText(String.valueOf(ages.get(0)));
                    child2_agetextview.setText(String.valueOf(ages.get(1)));
                    child3_agetextview.setText(String.valueOf(ages.get(2)));
                    child4_agetextview.setText(String.valueOf(ages.get(3)));
                    break;
            }
        }

        roomTitleTv.setText("Room " + finalPosition + " - Guests");
        // Each seek bar writes its progress straight into its age text view. Done parses the ages
        // from these text views, not from the seek bars.
        child1SeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                child1_agetextview.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        child2SeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                child2_agetextview.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        child3SeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                child3_agetextview.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        child4SeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                child4_agetextview.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Adults can rise only while the room holds fewer than 4 people in total. With 3 adults
        // and 1 child the sum is 4, so a tap leaves the count at 3.
        adultsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adultCount = Integer.valueOf(alert_adult_count_tv.getText().toString());
                childCount = Integer.valueOf(alert_child_count_tv.getText().toString());
                if (adultCount < 4) {
                    if ((adultCount + childCount) < 4) {
                        adultCount = adultCount + 1;
                    }
                }
                alert_adult_count_tv.setText(String.valueOf(adultCount));
            }
        });

        // At least one adult always stays; at 1 the tap does nothing and the text is not
        // rewritten.
        adultsMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adultCount = Integer.valueOf(alert_adult_count_tv.getText().toString());
                if (adultCount > 1) {
                    adultCount = adultCount - 1;
                    alert_adult_count_tv.setText(String.valueOf(adultCount));
                }
            }
        });

        // Uses the same four-person cap as adults. After the count is settled, rows 1 to
        // childCount are shown. This handler only reveals rows and never hides them.
        child_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adultCount = Integer.valueOf(alert_adult_count_tv.getText().toString());
                childCount = Integer.valueOf(alert_child_count_tv.getText().toString());
                if (childCount < 4) {
                    if ((adultCount + childCount) < 4) {
                        childCount = childCount + 1;
                    }
                }

                alert_child_count_tv.setText(String.valueOf(childCount));

                switch (childCount) {
                    case 1:
                        // 1 kid
                        child1_layout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // 2 kids
                        child1_layout.setVisibility(View.VISIBLE);
                        child2_layout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        // 3 kids
                        child1_layout.setVisibility(View.VISIBLE);
                        child2_layout.setVisibility(View.VISIBLE);
                        child3_layout.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        // 4 kids
                        child1_layout.setVisibility(View.VISIBLE);
                        child2_layout.setVisibility(View.VISIBLE);
                        child3_layout.setVisibility(View.VISIBLE);
                        child4_layout.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });

        // Reads the count from the text view rather than childCount. After lowering it, every row
        // above the new count is hidden: going from 3 to 2 leaves rows 1 and 2 visible and hides
        // rows 3 and 4.
        child_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer child_pick = Integer.valueOf(alert_child_count_tv.getText().toString());
                if (child_pick > 0) {
                    child_pick = child_pick - 1;
                    alert_child_count_tv.setText(String.valueOf(child_pick));

                    switch (child_pick) {
                        case 0:
                            // 0 kid
                            child1_layout.setVisibility(View.GONE);
                            child2_layout.setVisibility(View.GONE);
                            child3_layout.setVisibility(View.GONE);
                            child4_layout.setVisibility(View.GONE);
                            break;
                        case 1:
                            // 1 kid
                            child1_layout.setVisibility(View.VISIBLE);
                            child2_layout.setVisibility(View.GONE);
                            child3_layout.setVisibility(View.GONE);
                            child4_layout.setVisibility(View.GONE);
                            break;
                        case 2:
                            // 2 kids
                            child1_layout.setVisibility(View.VISIBLE);
                            child2_layout.setVisibility(View.VISIBLE);
                            child3_layout.setVisibility(View.GONE);
                            child4_layout.setVisibility(View.GONE);
                            break;
                        case 3:
                            // 3 kids
                            child1_layout.setVisibility(View.VISIBLE);
                            child2_layout.setVisibility(View.VISIBLE);
                            child3_layout.setVisibility(View.VISIBLE);
                            child4_layout.setVisibility(View.GONE);
                            break;
                        case 4:
                            // 4 kids
                            child1_layout.setVisibility(View.VISIBLE);
                            child2_layout.setVisibility(View.VISIBLE);
                            child3_layout.setVisibility(View.VISIBLE);
                            child4_layout.setVisibility(View.VISIBLE);
                            break;
                    }

                }
            }
        });
        // The dialog is created and shown before Done's listener is attached. The listener
        // captures dialog so it can dismiss it after saving.
        final AlertDialog dialog = mBuilder.create();

        dialog.show();
        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done builds a new HotelGuests from the text views and puts it at the same index,
                // so the list size never changes here. Closing the dialog any other way leaves the
                // list untouched. All four age texts are parsed whatever the child count, so
                // hidden rows also store whatever their text views hold.
                HotelGuests hotelGuests = new HotelGuests();
                hotelGuests.setNumadults_n(Integer.valueOf(alert_adult_count_tv.getText().toString()));
                hotelGuests.setNumchildren_n(Integer.valueOf(alert_child_count_tv.getText().toString()));
                ArrayList<Integer> ages_passed = new ArrayList<>();
                ages_passed.add(0, Integer.valueOf(child1_agetextview.getText().toString()));
                ages_passed.add(1, Integer.valueOf(child2_agetextview.getText().toString()));
                ages_passed.add(2, Integer.valueOf(child3_agetextview.getText().toString()));
                ages_passed.add(3, Integer.valueOf(child4_agetextview.getText().toString()));
                hotelGuests.setChildage_n(ages_passed);
                Log.d("_D_alert_done_button", "onClick: bfr" + hotelGuestses_list.size() + "  Position " + position);
                hotelGuestses_list.set(position, hotelGuests);
                Log.d("_D_alert_done_button", "onClick: " + hotelGuestses_list.size());
                dialog.dismiss();
                // Only the first room's summary text view is in the activity layout, so only
                // position 0 updates it. A total of exactly 1, for example 1 adult and 0 children,
                // reads "1 Guest"; larger totals read "Guests".
                if (position == 0) {
                    int totalguests = hotelGuestses_list.get(position).getNumadults_n() + hotelGuestses_list.get(position).getNumchildren_n();
                    if (totalguests > 1) {
                        room1_guestcount.setText((hotelGuestses_list.get(position).getNumadults_n() + hotelGuestses_list.get(position).getNumchildren_n()) + " Guests");
                    } else {
                        room1_guestcount.setText((hotelGuestses_list.get(position).getNumadults_n() + hotelGuestses_list.get(position).getNumchildren_n()) + " Guest");
                    }
                }
                // The null check covers edits made before any room was added, when only the
                // first-room row exists and no adapter has been set.
                if (addroomsadapter != null) {
                    addroomsadapter.notifyDataSetChanged();
                }
            }
        });

        return hotelGuestses_list;
    }

    /**
     * Hides the keyboard and opens the picker with the "City or destination" title. Its answer
     * arrives in onActivityResult under SOURCE_REQ.
     */
    public void setsource(View view) {

        hideKeyboard();
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("activitytitle", "City or destination");
        startActivityForResult(intent, SOURCE_REQ);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SOURCE_REQ) {
            if (resultCode == RESULT_OK) {
                selected_city = data.getStringExtra("selected_city");
                selected_country = data.getStringExtra("selected_country");
                selected_countrycode = data.getStringExtra("selected_countrycode");
                s_hotelcity = data.getStringExtra("s_hotelcity");
                s_hotelcitycode = data.getStringExtra("s_hotelcitycode");
                s_hotelctype = data.getStringExtra("s_hotelctype");
                // A non-empty s_hotelcity is shown together with selected_country. Otherwise the
                // nationality picked earlier is written back into its field.
                if (s_hotelcity != null && !s_hotelcity.isEmpty()) {
                    setSourceValue(s_hotelcity, selected_country);
                } else if (selected_nation != null && !selected_nation.isEmpty()) {
                    hideKeyboard();
                    editnationality.setText(selected_nation);
                }
            }
        }
        // 121 is the request code sent by the nationality field's click listener in onCreate.
        if (requestCode == 121) {
            if (resultCode == RESULT_OK) {
                selected_nation = data.getStringExtra("selected_nation");
                selected_nation_code = data.getStringExtra("selected_nation_code");
                // Re-shows a destination picked earlier. Because selected_city starts as an empty
                // string, nothing is written until a destination has been picked.
                if (selected_city != null) {
                    if (!selected_city.isEmpty()) {
                        setSourceValue(selected_city, selected_country);
                    }
                }
                if (selected_nation != null) {
                    if (!selected_nation.isEmpty()) {
                        hideKeyboard();
                        editnationality.setText(selected_nation);
                    }
                }
            }
        }
    }

    /**
     * Shows the city alone in cityname_tv and "city, country" in country_et; for example "Paris"
     * and "France" give "Paris, France". The parameters shadow the fields of the same name, so no
     * field changes here.
     */
    public void setSourceValue(String selected_city, String selected_country) {
        hideKeyboard();
        cityname_tv.setText(selected_city);
        country_et.setText(selected_city + ", " + selected_country);
        country_et.setVisibility(View.VISIBLE);
    }

    /**
     * Both checks compare against the exact placeholder strings set in onCreate. A failing
     * destination check shows its toast first, and the nationality check is reached only after it
     * passes.
     */
    public void searchHotel(View view) {
        if (!cityname_tv.getText().toString().equals("City or Destination") && !country_et.getText().toString().equals("Country")) {
            if (!editnationality.getText().toString().equals("Nationality")) {
                // selected_city is replaced by the displayed name, which is the last value given
                // to setSourceValue (s_hotelcity when the picker returned one).
                selected_city = cityname_tv.getText().toString();
                // Missing or empty country and nationality codes fall back to "PH", so both code
                // extras are always non-null.
                if ((selected_countrycode == null) || selected_countrycode.isEmpty()) {
                    selected_countrycode = "PH";
                }
                if ((selected_nation_code == null) || selected_nation_code.isEmpty()) {
                    selected_nation_code = "PH";
                }

                Intent intent = new Intent(this, HotelSearchResult_Activity.class);
                intent.putExtra("selected_city", selected_city);
                intent.putExtra("selected_country", selected_country);
                intent.putExtra("selected_countrycode", selected_countrycode);
                intent.putExtra("selected_nation", selected_nation);
                intent.putExtra("selected_nation_code", selected_nation_code);
                intent.putExtra("s_hotelcity", s_hotelcity);
                intent.putExtra("s_hotelcitycode", s_hotelcitycode);
                intent.putExtra("s_hotelctype", s_hotelctype);
                intent.putExtra("datenight", datenight);
                // Dates leave as yyyy-MM-dd strings, which drops the time of day. datenight was
                // worked out from calendar days.
                intent.putExtra("checkindate", STimeUtil.formatdatetimecustomstring(checkindate, "yyyy-MM-dd"));
                intent.putExtra("checkoutdate", STimeUtil.formatdatetimecustomstring(checkoutdate, "yyyy-MM-dd"));
                // ArrayList implements Serializable, so the cast succeeds for the list this
                // activity builds.
                intent.putExtra("guests", (Serializable) hotelGuestses_list);
                startActivity(intent);
            } else {
                Toast.makeText(getApplicationContext(), "Please select nationality", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Please select city or destination", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Finishes the activity without setting a result.
     */
    public void closeactivityhs(View view) {
        this.finish();
    }

    /**
     * Opens a date picker for check-in or check-out, chosen by the id of the view passed in. The
     * earliest selectable day is today for check-in and the day after the current check-in for
     * check-out. Any other id gets the "Check In" title and today as the minimum.
     */
    public void setDate(View view) {
        final int id = view.getId();
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        String titledata;
        switch (id) {
            case R.id.layoutdepartdate:
                today = new Date();
                calendar = Calendar.getInstance();
                calendar.setTime(today);
                titledata = "Check In";
                break;
            case R.id.layoutreturndate:
                // Check-out must be at least one day after check-in: a check-in on the 10th gives
                // the 11th as the minimum.
                calendar.setTime(checkindate);
                calendar.add(Calendar.DATE, 1);
                today = calendar.getTime();
                titledata = "Check Out";
                break;
            default:
                today = new Date();
                titledata = "Check In";
                break;
        }


        DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                // Calendar.getInstance() carries the current time of day, and set() replaces only
                // year, month and day. The stored date therefore keeps the clock time at which it
                // was picked, which getdiff ignores by counting calendar days.
                calendar.set(year, monthOfYear, dayOfMonth);
                // A check-out pick marks check-out as chosen, so later check-in picks no longer
                // open the check-out picker on their own.
                if (id == R.id.layoutreturndate) {
                    setDateToCheckOut(calendar.getTime());
                    isreturnflightdateselected = true;

                } else if (id == R.id.layoutdepartdate) {
                    setDateToCheckIn(calendar.getTime());
                    // This is true when the stored check-out now comes before the new check-in.
                    // Check-out then moves to the day after: a check-in moved to the 15th with
                    // check-out on the 12th gives a check-out on the 16th.
                    boolean checkoutwasbefore = checkindate.getTime() > checkoutdate.getTime();
                    if (checkoutwasbefore) {
                        // calendar still holds the new check-in, so adding one day lands on the
                        // day after check-in.
                        calendar.add(Calendar.DATE, 1);
                        setDateToCheckOut(calendar.getTime());
                    }
                    // Before any check-out pick, every check-in pick chains straight into the
                    // check-out picker. Afterwards it does so only when check-out had to be moved.
                    if (!isreturnflightdateselected) {
                        setDate(findViewById(R.id.layoutreturndate));
                        isdepartflightdateselected = true;
                    }
                    if (isreturnflightdateselected) {
                        if (checkoutwasbefore) {
                            setDate(findViewById(R.id.layoutreturndate));
                        }
                    }

                }
            }
        };

        // The picker always opens on today's date. Only the minimum date differs between check-in
        // and check-out.
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int monthOfYear = now.get(Calendar.MONTH);
        int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);


        String mtitle = titledata;
        // setTitle is overridden to apply the captured titledata, so any title set on the dialog,
        // including by DatePickerDialog itself, shows "Check In" or "Check Out".
        DatePickerDialog datePickerDialog = new DatePickerDialog(HotelSearchactivity.this, datePickerListener, year, monthOfYear, dayOfMonth) {
            @Override
            public void setTitle(CharSequence title) {
                super.setTitle(mtitle);
            }
        };

        DatePicker dp = datePickerDialog.getDatePicker();
        // Earliest selectable date
        dp.setMinDate(today.getTime());

        datePickerDialog.setTitle(titledata);
        datePickerDialog.show();
    }

    /**
     * Stores the check-out date and shows it as a full date plus an optional relative-day label
     * and the weekday. It then recomputes datenight against the current check-in.
     */
    void setDateToCheckOut(Date date) {
        checkoutdate = date;
        textreturndatenum.setText(STimeUtil.formatDatetFullWithMName(date));
        String s_if_return_date_is_today_or_tomorrow = STimeUtil.formatDateTorelativeDay(date);
        // The comma is added only when the relative-day label is non-empty, so a plain weekday is
        // not preceded by a stray comma.
        if (!s_if_return_date_is_today_or_tomorrow.equals("")) {
            s_if_return_date_is_today_or_tomorrow = s_if_return_date_is_today_or_tomorrow + ",";
        }
        textreturndatetext.setText(s_if_return_date_is_today_or_tomorrow + STimeUtil.formatDatetDay(date));


        datenight = getdiff(checkindate, checkoutdate);
        // The singular is used only for exactly "1". Counts of 0 and negative counts read as
        // "Nights".
        if (datenight.equalsIgnoreCase("1")) {
            text_totalnights.setText(datenight + " Night");
        } else {
            text_totalnights.setText(datenight + " Nights");
        }

    }

    /**
     * Mirror of setDateToCheckOut for the check-in views. When check-in moves past check-out, the
     * count first shows negative, for example "-3 Nights" for the 15th against the 12th, until
     * setDate's listener moves check-out and shows "1 Night".
     */
    void setDateToCheckIn(Date date) {
        checkindate = date;
        textdepartdatenum.setText(STimeUtil.formatDatetFullWithMName(date));
        String s_if_departure_date_is_today_or_tomorrow = STimeUtil.formatDateTorelativeDay(date);
        if (!s_if_departure_date_is_today_or_tomorrow.equals("")) {
            s_if_departure_date_is_today_or_tomorrow = s_if_departure_date_is_today_or_tomorrow + ",";
        }
        textdepartdatetext.setText(s_if_departure_date_is_today_or_tomorrow + STimeUtil.formatDatetDay(date));


        datenight = getdiff(checkindate, checkoutdate);
        if (datenight.equalsIgnoreCase("1")) {
            text_totalnights.setText(datenight + " Night");
        } else {
            text_totalnights.setText(datenight + " Nights");
        }


    }

    /**
     * Returns the night count as a string, or null if a ParseException is caught. A check-in on
     * the 10th at 22:00 and a check-out on the 12th at 08:00 give start-of-day values two days
     * apart, so the result is "2".
     */
    public String getdiff(Date checkindate, Date checkoutdate) {
        String strdate = null;
        try {
            long diffInMillies = STimeUtil.startOfDay(checkoutdate).getTime() - STimeUtil.startOfDay(checkindate).getTime();
            // Both dates are taken at the start of their day and the difference is rounded to
            // whole days, so the clock time and daylight-saving changes do not alter the count. A
            // check-out before check-in gives a negative count such as "-1".
            long totalnights = Math.round(diffInMillies / (double) TimeUnit.DAYS.toMillis(1));
            strdate = String.valueOf(totalnights);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strdate;
    }

    public void closeactivity(View view) {
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Add room", "OnResume called");
    }

    /**
     * Hides the soft keyboard from the focused view's window. When nothing has focus there is no
     * window token to pass, so it does nothing.
     */
    private void hideKeyboard() {
        // Check if no view has focus:
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
