/*
 * Builds and submits a hotel search form with a destination, a nationality, a check-in and
 * check-out date pair, and guest counts for each room, then opens the results screen. Destination
 * and nationality come back from SearchActivity through onActivityResult, which tells the two
 * requests apart by request code. After the first setup, dates change only through
 * setDateToCheckIn and setDateToCheckOut, which redraw the labels and recompute the night count
 * with getdiff. The date pickers edit working copies and commit them only when check-in falls
 * before check-out. Rooms live in hotelGuestses_list, which the guest dialog edits in place, and
 * searchHotel packs everything into one Intent.
 */
package com.peltalor.b2c.Hotel_Module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.peltalor.b2c.Model.HotelGuests;
import com.peltalor.b2c.R;
import com.peltalor.b2c.SearchActivity;
import com.peltalor.b2c.Util.STimeUtil;
import com.wisnu.datetimerangepickerandroid.CalendarPickerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HotelSearchFragment extends Fragment {
    /**
     * Request code for the destination picker. The nationality picker uses the literal 121, and
     * onActivityResult branches on these two values.
     */
    static final int SOURCE_REQ = 101;
    View rootView;
    /**
     * The textdepart views show check-in, the textreturn views show check-out and text_totalnights
     * shows the night count. setDateToCheckIn and setDateToCheckOut write all of them.
     */
    TextView cityname_tv, textdepartdatenum, textdepartdatetext, text_totalnights, textreturndatenum, textreturndatetext;
    /**
     * Guest total for room 1 on the main form. It is rewritten only when the guest dialog for
     * position 0 is confirmed.
     */
    private TextView room1_guestcount;
    EditText country_et, editnationality;
    EditText editpassengers, editrooms;
    RadioGroup radio_tab_layout;
    RadioButton radioButtonDomestic, radioButtonInter;
    /**
     * Destination filter sent to the picker and to the results screen as "countryRadiobtn". It is
     * "ph" while the domestic tab is checked and empty for international or before either tab is
     * touched.
     */
    String country = "";
    /**
     * Filled from picker results and sent unchanged by searchHotel. A tab switch clears the city
     * and nationality values.
     */
    String selected_city, selected_country, selected_countrycode, selected_nation, selected_zone_code,
            selected_nation_code;
    /**
     * Hotel city values from the destination picker. A non-empty s_hotelcity is what the form
     * shows as the destination.
     */
    private String s_hotelcity, s_hotelctype, s_hotelcitycode;
    /**
     * Committed stay dates sent to the results screen. They start as today at midnight and the
     * next day.
     */
    Date checkindate, checkoutdate;
    /**
     * Working dates while the calendar sheet or dialog is open. Each opening resets them to the
     * committed dates, and they reach checkindate and checkoutdate only through a valid done tap.
     */
    Date checkindatealert, checkoutdatealert;
    /**
     * Night count string sent as "datenight". Only setDateToCheckOut stores it, so it matches both
     * dates when commits call setDateToCheckIn before setDateToCheckOut.
     */
    String datenight;
    boolean isdepartflightdateselected = false;
    /**
     * Set once a check-out date has been picked in setDate. After that, choosing a check-in no
     * longer opens the check-out picker unless check-out has to move.
     */
    boolean isreturnflightdateselected = false;
    /**
     * False means the next calendar tap picks check-in, and true means it picks check-out.
     */
    boolean setCheckindate = false;
    Button add_room_btn, searchBtn;
    LinearLayout add_room_layout, layoutcheckindate, layoutcheckoutdate;
    RelativeLayout layouthoteldatepick;
    RecyclerView add_room_RecyclerView;
    /**
     * Null until the first Add Room click, which is why the guest dialog's done handler checks for
     * null before refreshing it.
     */
    AddRoomsAdapter addroomsadapter;
    /**
     * Shared by the guest dialog's listeners. Each listener first re-reads the counts from the
     * dialog's text views, so those views hold the real values.
     */
    Integer adultCount, childCount;
    /**
     * Holds parallel per-room lists: one room, adults [2], children [0], an empty age list and a
     * done flag of false.
     */
    HotelGuests guests;
    /**
     * One entry per room, where index 0 is room 1. It is sent whole to the results screen and is
     * at most four long, because Add Room is hidden at that size.
     */
    List<HotelGuests> hotelGuestses_list = new ArrayList<>();

    /**
     * Inflates the form and looks up its views. It sets the default tab-less state, dates of today
     * and tomorrow, and one room of two adults. It then wires the pickers, search, the date sheet
     * and room editing, and returns the root view.
     */
    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hotel_search, container, false);


        ButterKnife.bind(this, rootView);
        // Starts empty rather than null because the destination branch of onActivityResult calls
        // isEmpty on it.
        selected_nation = "";

        radio_tab_layout = (RadioGroup) rootView.findViewById(R.id.radio_tab_layout);
        radioButtonDomestic = (RadioButton) rootView.findViewById(R.id.radiodomestic);
        radioButtonInter = (RadioButton) rootView.findViewById(R.id.radiointernational);
        cityname_tv = (TextView) rootView.findViewById(R.id.textsourcekey);
        country_et = (EditText) rootView.findViewById(R.id.edittextsource);
        textdepartdatenum = (TextView) rootView.findViewById(R.id.textdepartdatenum);
        textdepartdatetext = (TextView) rootView.findViewById(R.id.textdepartdatetext);
        text_totalnights = (TextView) rootView.findViewById(R.id.text_totalnights);
        textreturndatenum = (TextView) rootView.findViewById(R.id.textreturndatenum);
        room1_guestcount = (TextView) rootView.findViewById(R.id.id_room1_guestcount);
        textreturndatetext = (TextView) rootView.findViewById(R.id.textreturndatetext);
        editnationality = (EditText) rootView.findViewById(R.id.editnationality);
        layoutcheckindate = (LinearLayout) rootView.findViewById(R.id.layoutdepartdate);
        layoutcheckoutdate = (LinearLayout) rootView.findViewById(R.id.layoutreturndate);
        layouthoteldatepick = (RelativeLayout) rootView.findViewById(R.id.id_layout2_datepick);
        add_room_btn = (Button) rootView.findViewById(R.id.id_add_room_btn);
        add_room_layout = (LinearLayout) rootView.findViewById(R.id.id_add_room_layout);
        searchBtn = (Button) rootView.findViewById(R.id.id_search_button);


        add_room_RecyclerView = (RecyclerView) rootView.findViewById(R.id.id_add_rooms_recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        add_room_RecyclerView.setLayoutManager(layoutManager);

        // Either tab clears destination and nationality so that a choice made under the other tab
        // is not searched. Only the country filter and the text colours differ between the two
        // branches.
        radio_tab_layout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.radiodomestic) {
                    radioButtonDomestic.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    radioButtonInter.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    country = "ph";
                    country_et.setHint("City or Destination");
                    country_et.setText("City or Destination");
                    editnationality.setText("Nationality");
                    // searchHotel refuses to search while this label still reads exactly "City or
                    // Destination", so this text and that check must stay in step.
                    cityname_tv.setText("City or Destination");
                    selected_city = "";
                    selected_nation = "";
                    selected_nation_code = "";
                }
                if (checkedId == R.id.radiointernational) {
                    radioButtonDomestic.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.black));
                    radioButtonInter.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
                    country = "";
                    country_et.setHint("City or Destination");
                    country_et.setText("City or Destination");
                    editnationality.setText("Nationality");
                    cityname_tv.setText("City or Destination");
                    selected_city = "";
                    selected_nation = "";
                    selected_nation_code = "";
                }
            }
        });
        country_et.setHint("City or Destination");
        country_et.setText("City or Destination");
        editnationality.setText("Nationality");
        // Both dates start at midnight, like the days the calendar sheet hands back, so a
        // check-in picked on the check-out day compares equal to it and is refused.
        checkindate = STimeUtil.startOfDay(new Date());
        // checkoutdate is set before setDateToCheckIn is called, because that method computes the
        // night count against checkoutdate. With check-out one day after check-in, the form opens
        // showing "1 Night".
        Calendar cal = Calendar.getInstance();
        cal.setTime(checkindate);
        cal.add(Calendar.DATE, 1);
        checkoutdate = cal.getTime();
        setDateToCheckIn(checkindate);
        setDateToCheckOut(checkoutdate);


        // Default single-room setup in parallel lists, where each list holds one entry per room.
        guests = new HotelGuests();
        guests.setNumrooms(1);  //numbers of room

        //Adult
        ArrayList<Integer> n_adults = new ArrayList<>();
        // new Integer("2") parses the string, giving a default of 2 adults.
        Integer i = new Integer("2");
        n_adults.add(i);
        guests.setNumadults(n_adults);


        //children
        ArrayList<Integer> n_children = new ArrayList<>();
        Integer j = new Integer("0");
        n_children.add(j);
        guests.setNumchildren(n_children);

        //child age array
        ArrayList<ArrayList<Integer>> child_array = new ArrayList<>();
        ArrayList<Integer> k = new ArrayList<>();
        child_array.add(k);
        guests.setChildage(child_array);
        ArrayList<Boolean> l = new ArrayList<>();
        l.add(false);
        guests.setIsdone(l);





        // Opens the nationality picker with request code 121. The chosen value is applied in
        // onActivityResult.
        editnationality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("activitytitle", "Nationality");
                startActivityForResult(intent, 121);
            }
        });

        country_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setsource(view);
            }
        });
        //Click on Search btn to get search result list
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchHotel(view);

            }
        });

        //BottomSheet to choose checkin and checkout date
        layouthoteldatepick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet opens with the committed dates preselected and changes nothing until
                // its done check passes.
                setCheckInAndOutBottomSheet(checkindate, checkoutdate);
            }
        });



        //Default setting to guest list
        HotelGuests hotelGuests = new HotelGuests();
        hotelGuests.setNumadults_n(2);  //numbers of Adult
        hotelGuests.setNumchildren_n(0);  //numbers of Child
        ArrayList<Integer> n_children_age = new ArrayList<>();
        n_children_age.add(0, 0);
        n_children_age.add(1, 0);
        n_children_age.add(2, 0);
        n_children_age.add(3, 0);
        hotelGuests.setChildage_n(n_children_age); //numbers of Child age
        hotelGuestses_list.add(hotelGuests);


        add_room_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fixed room 1 row always edits position 0 of the list.
                opensetDetailsAlertDialog(0);
            }
        });

        // The list holds one room at this point, so the button starts enabled. The room limit is
        // four, so the test is size greater than 3.
        if (hotelGuestses_list.size() > 3) {
            add_room_btn.setEnabled(false);
        } else {
            add_room_btn.setEnabled(true);
        }

        //Add Room
        add_room_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New rooms get no age list. The guest dialog reads ages only when the child count
                // is above zero, and its done handler stores a full four-age list.
                HotelGuests hotelGuests1 = new HotelGuests();
                hotelGuests1.setNumadults_n(2);
                hotelGuests1.setNumchildren_n(0);

                hotelGuestses_list.add(hotelGuests1);


                // The adapter is rebuilt over the same list on each click. Its dialog callback
                // reuses opensetDetailsAlertDialog with the tapped row's position, and its delete
                // callback shows Add Room again.
                addroomsadapter = new AddRoomsAdapter(getContext(), hotelGuestses_list, new AddRoomsAdapter.I_showAlertDialog() {
                    @Override
                    public List<HotelGuests> showAlertDialog_guestDetails(int position) {
                        return opensetDetailsAlertDialog(position);
                    }
                }, new AddRoomsAdapter.OnDelImgClickListener() {
                    @Override
                    public void onDelImgClick(int delposition) {
                        add_room_btn.setVisibility(View.VISIBLE);


                    }
                });
                add_room_RecyclerView.setAdapter(addroomsadapter);

                //Hide Add Room Button at the room limit
                if (hotelGuestses_list.size() > 3) {
                    add_room_btn.setVisibility(View.INVISIBLE);
                }

            }
        });

        AddRoomsAdapter.OnDelImgClickListener onDelImgClickListener = new AddRoomsAdapter.OnDelImgClickListener() {
            @Override
            public void onDelImgClick(int delposition) {
                if (delposition > 3) {
                    add_room_btn.setEnabled(false);
                } else {
                    add_room_btn.setEnabled(true);
                }

            }
        };

        return rootView;
    }


    /**
     * Shows the guest editor for the room at finalPosition, filled from the list entry, which must
     * exist. Counts and ages live in the dialog's text views. Done replaces the entry with a new
     * HotelGuests built from those views. The method returns the list straight after showing the
     * dialog, so edits appear in it only once Done is tapped.
     */
    public List<HotelGuests> opensetDetailsAlertDialog(final int finalPosition) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.alert_add_adult_child, null);
        dialog.setView(dialogView);
        final TextView roomTv, alert_adult_count_tv, alert_child_count_tv;
        ImageView adultMinusBtn, adultAddBtn, childAddBtn, childMinusBtn;
        Button doneBtn;

        LinearLayout child1_layout, child2_layout, child3_layout, child4_layout;
        TextView child1_agetextview, child2_agetextview, child3_agetextview, child4_agetextview;
        SeekBar seekBar_child1, seekBar_child2, seekBar_child3, seekBar_child4;

        roomTv = (TextView) dialogView.findViewById(R.id.id_alert_room_tv);
        alert_adult_count_tv = (TextView) dialogView.findViewById(R.id.id_alert_adult_count_tv);
        alert_child_count_tv = (TextView) dialogView.findViewById(R.id.id_alert_child_count_tv);
        adultMinusBtn = (ImageView) dialogView.findViewById(R.id.id_alert_adults_minus);
        adultAddBtn = (ImageView) dialogView.findViewById(R.id.id_alert_adults_add);
        childAddBtn = (ImageView) dialogView.findViewById(R.id.id_alert_child_add);
        childMinusBtn = (ImageView) dialogView.findViewById(R.id.id_alert_child_minus);
        doneBtn = (Button) dialogView.findViewById(R.id.id_alert_done_btn);
        child1_layout = (LinearLayout) dialogView.findViewById(R.id.id_child1_layout);
        child2_layout = (LinearLayout) dialogView.findViewById(R.id.id_child2_layout);
        child3_layout = (LinearLayout) dialogView.findViewById(R.id.id_child3_layout);
        child4_layout = (LinearLayout) dialogView.findViewById(R.id.id_child4_layout);
        child1_agetextview = (TextView) dialogView.findViewById(R.id.id_ageofchild1_tv);
        child2_agetextview = (TextView) dialogView.findViewById(R.id.id_ageofchild2_tv);
        child3_agetextview = (TextView) dialogView.findViewById(R.id.id_ageofchild3_tv);
        child4_agetextview = (TextView) dialogView.findViewById(R.id.id_ageofchild4_tv);
        seekBar_child1 = (SeekBar) dialogView.findViewById(R.id.seekBar_child1);
        seekBar_child2 = (SeekBar) dialogView.findViewById(R.id.seekBar_child2);
        seekBar_child3 = (SeekBar) dialogView.findViewById(R.id.seekBar_child3);
        seekBar_child4 = (SeekBar) dialogView.findViewById(R.id.seekBar_child4);

        // One-based room number for the title, so position 0 reads "Room 1 - Guests".
        final int position = finalPosition + 1;
        adultCount = 0;
        childCount = 0;

        HotelGuests hotelGuests = hotelGuestses_list.get(finalPosition);
        Log.d("guest list ", "onClick: " + hotelGuestses_list.size());

        adultCount = hotelGuests.getNumadults_n();
        childCount = hotelGuests.getNumchildren_n();
        ArrayList<Integer> childage_n;
        alert_adult_count_tv.setText(String.valueOf(adultCount));
        alert_child_count_tv.setText(String.valueOf(childCount));

        // Shows one age row per child and fills in the stored ages. For example, 2 children with
        // ages [5, 8, 0, 0] reveal rows 1 and 2 showing 5 and 8. The seek bars themselves are not
        // moved to these ages.
        if (childCount > 0) {
            childage_n = hotelGuests.getChildage_n();
            switch (childCount) {
                case 1:
                    child1_layout.setVisibility(View.VISIBLE);
                    child1_agetextview.setText(String.valueOf(childage_n.get(0)));
                    break;
                case 2:
                    child1_layout.setVisibility(View.VISIBLE);
                    child2_layout.setVisibility(View.VISIBLE);
                    child1_agetextview.setText(String.valueOf(childage_n.get(0)));
                    child2_agetextview.setText(String.valueOf(childage_n.get(1)));
                    break;
                case 3:
                    child1_layout.setVisibility(View.VISIBLE);
                    child2_layout.setVisibility(View.VISIBLE);
                    child3_layout.setVisibility(View.VISIBLE);
                    child1_agetextview.setText(String.valueOf(childage_n.get(0)));
                    child2_agetextview.setText(String.valueOf(childage_n.get(1)));
                    child3_agetextview.setText(String.valueOf(childage_n.get(2)));
                    break;
                case 4:
                    child1_layout.setVisibility(View.VISIBLE);
                    child2_layout.setVisibility(View.VISIBLE);
                    child3_layout.setVisibility(View.VISIBLE);
                    child4_layout.setVisibility(View.VISIBLE);
                    child1_agetextview.setText(String.valueOf(childage_n.get(0)));
                    child2_agetextview.setText(String.valueOf(childage_n.get(1)));
                    child3_agetextview.setText(String.valueOf(childage_n.get(2)));
                    child4_agetextview.setText(String.valueOf(childage_n.get(3)));
                    break;
            }

        }

        roomTv.setText("Room " + position + " - Guests");

        // Each seek bar copies its progress into its age text, which is where the done handler
        // reads ages from.
        seekBar_child1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        seekBar_child2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        seekBar_child3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        seekBar_child4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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

        // Adults go up only while they are below 4 and adults plus children are below 4, so a room
        // holds at most four guests. For example, 2 adults and 2 children already total 4, so the
        // count stays at 2.
        adultAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adultCount = Integer.valueOf(alert_adult_count_tv.getText().toString());
                childCount = Integer.valueOf(alert_child_count_tv.getText().toString());
                if (adultCount < 4) {
                    if (adultCount + childCount < 4) {
                        adultCount = adultCount + 1;
                    }

                }
                alert_adult_count_tv.setText(String.valueOf(adultCount));
            }
        });
        // Adults never go below 1.
        adultMinusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adultCount = Integer.valueOf(alert_adult_count_tv.getText().toString());
                if (adultCount > 1) {
                    adultCount = adultCount - 1;
                    alert_adult_count_tv.setText(String.valueOf(adultCount));
                }
            }
        });

        // Children obey the same four-guest cap. This handler only reveals age rows up to the new
        // count and never hides any.
        childAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adultCount = Integer.valueOf(alert_adult_count_tv.getText().toString());
                childCount = Integer.valueOf(alert_child_count_tv.getText().toString());
                if (childCount < 4) {
                    if (adultCount + childCount < 4) {
                        childCount = childCount + 1;
                    }

                }

                alert_child_count_tv.setText(String.valueOf(childCount));

                switch (childCount) {
                    case 1:
                        child1_layout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        child1_layout.setVisibility(View.VISIBLE);
                        child2_layout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        child1_layout.setVisibility(View.VISIBLE);
                        child2_layout.setVisibility(View.VISIBLE);
                        child3_layout.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        child1_layout.setVisibility(View.VISIBLE);
                        child2_layout.setVisibility(View.VISIBLE);
                        child3_layout.setVisibility(View.VISIBLE);
                        child4_layout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Children never go below 0. Each branch sets all four age rows so that exactly the first
        // child_count rows stay visible.
        childMinusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Integer child_count = Integer.valueOf(alert_child_count_tv.getText().toString());
                if (child_count > 0) {

                    child_count = child_count - 1;
                    alert_child_count_tv.setText(String.valueOf(child_count));
                    switch (child_count) {
                        case 0:
                            child1_layout.setVisibility(View.GONE);
                            child2_layout.setVisibility(View.GONE);
                            child3_layout.setVisibility(View.GONE);
                            child4_layout.setVisibility(View.GONE);
                            break;
                        case 1:
                            child1_layout.setVisibility(View.VISIBLE);
                            child2_layout.setVisibility(View.GONE);
                            child3_layout.setVisibility(View.GONE);
                            child4_layout.setVisibility(View.GONE);
                            break;
                        case 2:
                            child1_layout.setVisibility(View.VISIBLE);
                            child2_layout.setVisibility(View.VISIBLE);
                            child3_layout.setVisibility(View.GONE);
                            child4_layout.setVisibility(View.GONE);
                            break;
                        case 3:
                            child1_layout.setVisibility(View.VISIBLE);
                            child2_layout.setVisibility(View.VISIBLE);
                            child3_layout.setVisibility(View.VISIBLE);
                            child4_layout.setVisibility(View.GONE);
                            break;
                        case 4:
                            child1_layout.setVisibility(View.VISIBLE);
                            child2_layout.setVisibility(View.VISIBLE);
                            child3_layout.setVisibility(View.VISIBLE);
                            child4_layout.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        });

        // The dialog is shown before the Done listener is attached. This works because clicks are
        // handled on the UI thread only after this method returns.
        final AlertDialog alertDialog = dialog.create();
        alertDialog.show();

        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new entry from the dialog's views and writes it with set, so the list
                // size is unchanged. All four age texts are stored, including those of hidden
                // rows.
                HotelGuests hotelGuests_done = new HotelGuests();
                hotelGuests_done.setNumadults_n(Integer.valueOf(alert_adult_count_tv.getText().toString()));
                hotelGuests_done.setNumchildren_n(Integer.valueOf(alert_child_count_tv.getText().toString()));

                ArrayList<Integer> arrayList = new ArrayList<Integer>();
                arrayList.add(0, Integer.valueOf(child1_agetextview.getText().toString()));
                arrayList.add(1, Integer.valueOf(child2_agetextview.getText().toString()));
                arrayList.add(2, Integer.valueOf(child3_agetextview.getText().toString()));
                arrayList.add(3, Integer.valueOf(child4_agetextview.getText().toString()));
                hotelGuests_done.setChildage_n(arrayList);
                Log.d("_D_alert_done_button", "onClick: bfr" + hotelGuestses_list.size() + "  Position " + finalPosition);
                hotelGuestses_list.set(finalPosition, hotelGuests_done);

                Log.d("_D_alert_done_button", "onClick: " + hotelGuestses_list.size());
                alertDialog.dismiss();

                //set text to text field
                if (finalPosition == 0) {
                    if ((hotelGuestses_list.get(finalPosition).getNumadults_n() + hotelGuestses_list.get(finalPosition).getNumchildren_n()) > 1) {
                        room1_guestcount.setText(hotelGuestses_list.get(finalPosition).getNumadults_n() + hotelGuestses_list.get(finalPosition).getNumchildren_n() + " Guests");
                    } else {
                        room1_guestcount.setText(hotelGuestses_list.get(finalPosition).getNumadults_n() + hotelGuestses_list.get(finalPosition).getNumchildren_n() + " Guest");
                    }

                }
                // Refreshes the room rows only when Add Room has created the adapter.
                if (addroomsadapter != null) {
                    addroomsadapter.notifyDataSetChanged();
                }
            }
        });


        return hotelGuestses_list;
    }

    /**
     * Opens the destination picker with the current tab's country filter. The result arrives in
     * onActivityResult under SOURCE_REQ.
     */
    public void setsource(View view) {
        hideKeyboard();
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("activitytitle", "City or destination");
        intent.putExtra("country", country);
        startActivityForResult(intent, SOURCE_REQ);
    }

    /**
     * Applies picker results. A destination result stores every location field and shows the hotel
     * city when one came back, and otherwise re-shows the stored nationality. A nationality result
     * (code 121) stores the nation and redraws both the city and the nationality.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SOURCE_REQ) {
            // Cancelled or failed pickers leave every field unchanged.
            if (resultCode == getActivity().RESULT_OK) {
                selected_city = data.getStringExtra("selected_city");
                selected_country = data.getStringExtra("selected_country");
                selected_countrycode = data.getStringExtra("selected_countrycode");
                selected_zone_code = data.getStringExtra("selected_zone_code");
                s_hotelcity = data.getStringExtra("s_hotelcity");
                s_hotelcitycode = data.getStringExtra("s_hotelcitycode");
                s_hotelctype = data.getStringExtra("s_hotelctype");


                // The hotel city name is preferred for the label. With none returned, only a
                // non-empty stored nationality is redrawn.
                if (s_hotelcity != null && !s_hotelcity.isEmpty()) {
                    setSourceValue(s_hotelcity, selected_country);

                } else {
                    if (!selected_nation.isEmpty()) {
                        hideKeyboard();
                        editnationality.setText(selected_nation);
                    }
                }
            }
        }

        if (requestCode == 121) {
            if (resultCode == getActivity().RESULT_OK) {
                selected_nation = data.getStringExtra("selected_nation");
                selected_nation_code = data.getStringExtra("selected_nation_code");
                // Redraws the destination from selected_city and selected_country when a city is
                // set.
                if (selected_city != null && !selected_city.isEmpty()) {
                    setSourceValue(selected_city, selected_country);
                }
                if (selected_nation != null && !selected_nation.isEmpty()) {
                    hideKeyboard();
                    editnationality.setText(selected_nation);
                }


            }
        }
    }

    /**
     * cityname_tv receives the bare city, which searchHotel later reads as selected_city. The edit
     * text shows "city, country", for example "Paris, France".
     */
    public void setSourceValue(String city, String country) {
        hideKeyboard();
        cityname_tv.setText(city);
        country_et.setText(city + ", " + country);
        country_et.setVisibility(View.VISIBLE);
    }

    //Hotel search btn
    public void searchHotel(View button) {
        // Searches only when the destination label has left its placeholder and the edit text does
        // not read "Country". Otherwise it shows a toast and does nothing more.
        if (!cityname_tv.getText().toString().equals("City or Destination") && !country_et.getText().toString().equals("Country")) {
            selected_city = cityname_tv.getText().toString();
            // Missing codes are sent as empty strings rather than nulls.
            if (selected_countrycode == null || selected_countrycode.isEmpty()) {
                selected_countrycode = "";
            }
            if (selected_nation_code == null || selected_nation_code.isEmpty()) {
                selected_nation_code = "";
            }
            Intent intent = new Intent(getContext(), HotelSearchResult_Activity.class);
            intent.putExtra("selected_city", selected_city);
            intent.putExtra("selected_country", selected_country);
            intent.putExtra("selected_countrycode", selected_countrycode);
            intent.putExtra("selected_nation", selected_nation);
            intent.putExtra("selected_nation_code", selected_nation_code);
            intent.putExtra("selected_zone_code", selected_zone_code);
            intent.putExtra("s_hotelcity", s_hotelcity);
            intent.putExtra("s_hotelcitycode", s_hotelcitycode);
            intent.putExtra("s_hotelctype", s_hotelctype);

            intent.putExtra("datenight", datenight);
            // Dates travel as yyyy-MM-dd strings. The night count travels separately as datenight.
            intent.putExtra("checkindate", STimeUtil.formatdatetimecustomstring(checkindate, "yyyy-MM-dd"));
            intent.putExtra("checkoutdate", STimeUtil.formatdatetimecustomstring(checkoutdate, "yyyy-MM-dd"));
            intent.putExtra("countryRadiobtn", country);

            // hotelGuestses_list is an ArrayList, which is Serializable, so it can travel as a
            // single extra.
            intent.putExtra("guests", (Serializable) hotelGuestses_list);


            startActivity(intent);

        } else {
            Toast.makeText(getContext(), "Please select city or destination", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a bottom sheet with a range calendar preselected to the given dates, which must be
     * non-null. Taps alternate between check-in and check-out and update the sheet's labels and
     * night count. Done copies the working dates to the form only when check-in is before
     * check-out.
     */
    public void setCheckInAndOutBottomSheet(Date cheindata_alert, Date checkoutdata_alert) {

        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getContext());
        // Expands the sheet fully when shown so the whole calendar is visible without dragging.
        mBottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(android.support.design.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        View sheetView = getLayoutInflater().inflate(R.layout.alert_hotel_dates_bottomsheet, null);

        TextView textcheckindatenum = (TextView) sheetView.findViewById(R.id.textcheckindatenum);
        TextView textcheckoutdatenum = (TextView) sheetView.findViewById(R.id.textcheckoutdatenum);

        TextView textcheckindatetext = (TextView) sheetView.findViewById(R.id.textcheckindatetext);
        TextView textcheckoutdatetext = (TextView) sheetView.findViewById(R.id.textcheckoutdatetext);

        TextView textnonights = (TextView) sheetView.findViewById(R.id.idnonights);
        TextView textnighttv = (TextView) sheetView.findViewById(R.id.id_nights_tv);

        ImageView closeBtn, doneAlertBtn;
        Button done_button;
        closeBtn = (ImageView) sheetView.findViewById(R.id.close_alert);
        doneAlertBtn = (ImageView) sheetView.findViewById(R.id.done_alert);
        done_button = (Button) sheetView.findViewById(R.id.id_done_button);
        Log.e("checkin Date", cheindata_alert.toString());
        Log.e("checkout Date", checkoutdata_alert.toString());
        List<Date> listDate = new ArrayList<>();
        listDate.add(cheindata_alert);
        listDate.add(checkoutdata_alert);

        // Selectable days run from now to one year from now.
        Date minFromDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, 1);

        CalendarPickerView calendar_view = (CalendarPickerView) sheetView.findViewById(R.id.calendar_viewsheet);
        calendar_view.init(minFromDate, cal.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(listDate)
                .withHighlightedDates(listDate);


        // Resets the working dates and the tap order each time the sheet opens, so the first tap
        // always sets check-in.
        checkindatealert = cheindata_alert;
        checkoutdatealert = checkoutdata_alert;
        setCheckindate = false;

        textcheckindatenum.setText(STimeUtil.formatDatetFullWithMName(cheindata_alert));
        String date_ago = STimeUtil.formatDateTorelativeDay(cheindata_alert);
        // A comma is added only when a relative-day label exists, so an empty label leaves just
        // the day text.
        if (!date_ago.equals("")) {
            date_ago = date_ago + ",";
        }
        textcheckindatetext.setText(date_ago + STimeUtil.formatDatetDay(cheindata_alert));

        textcheckoutdatenum.setText(STimeUtil.formatDatetFullWithMName(checkoutdata_alert));
        date_ago = STimeUtil.formatDateTorelativeDay(checkoutdata_alert);
        if (!date_ago.equals("")) {
            date_ago = date_ago + ",";
        }
        textcheckoutdatetext.setText(date_ago + STimeUtil.formatDatetDay(checkoutdata_alert));

        String checkdiff = getdiff(cheindata_alert, checkoutdata_alert);
        // The singular "Night" is used only for exactly "1". Zero and negative counts read
        // "Nights".
        if (checkdiff.equalsIgnoreCase("1")) {
            textnonights.setText(checkdiff);
            textnighttv.setText("Night");
        } else {
            textnonights.setText(checkdiff);
            textnighttv.setText("Nights");
        }

        calendar_view.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                Log.e("Value onDateSelected ", date.toString());
                // setCheckindate alternates taps: the first tap picks check-in and the next picks
                // check-out. It is reset each time this sheet opens.
                if (setCheckindate == false) {
                    textcheckindatenum.setText(STimeUtil.formatDatetFullWithMName(date));
                    String date_ago = STimeUtil.formatDateTorelativeDay(date);
                    if (!date_ago.equals("")) {
                        date_ago = date_ago + ",";
                    }
                    textcheckindatetext.setText(date_ago + STimeUtil.formatDatetDay(date));
                    // After a check-in tap the count shows "-" until check-out is tapped.
                    textnonights.setText("-");
                    textnighttv.setText("Night");
                    setCheckindate = true;
                    checkindatealert = date;

                } else if (setCheckindate == true) {
                    textcheckoutdatenum.setText(STimeUtil.formatDatetFullWithMName(date));
                    String date_ago = STimeUtil.formatDateTorelativeDay(date);
                    if (!date_ago.equals("")) {
                        date_ago = date_ago + ",";
                    }
                    textcheckoutdatetext.setText(date_ago + STimeUtil.formatDatetDay(date));
                    // Counted from the working check-in. Tapping a day before it gives a negative
                    // count, which the done check later rejects.
                    String checkdiff = getdiff(checkindatealert, date);
                    if (checkdiff.equalsIgnoreCase("1")) {
                        textnonights.setText(checkdiff);
                        textnighttv.setText("Night");
                    } else {
                        textnonights.setText(checkdiff);
                        textnighttv.setText("Nights");
                    }
                    setCheckindate = false;
                    checkoutdatealert = date;
                }

            }

            @Override
            public void onDateUnselected(Date date) {
                Log.e("Value onDateUnselected ", date.toString());
                // Clearing a date sends the next tap to check-in and blanks the check-out labels,
                // but checkoutdatealert keeps its last value.
                setCheckindate = false;
                textcheckoutdatenum.setText("---");
                textcheckoutdatetext.setText("");
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        // Both the done icon and done_button below apply the working dates only when check-in
        // comes first.
        doneAlertBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Equal dates are refused here too, because the test is greater than or equal to
                // zero.
                if (checkindatealert.compareTo(checkoutdatealert) >= 0) {
                    Toast.makeText(getActivity(), "Check In date should be less than Check Out date", Toast.LENGTH_LONG).show();
                    return;
                }
                mBottomSheetDialog.dismiss();
                setDateToCheckIn(checkindatealert);
                setDateToCheckOut(checkoutdatealert);
            }
        });
        done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a strictly earlier check-in commits, and equal dates get their own message.
                // The commit sets check-in first so that setDateToCheckOut recomputes datenight
                // against the new check-in.
                if (checkindatealert.compareTo(checkoutdatealert) > 0) {
                    Log.e("onDone ", "Check In date should be less than Check Out date");
                    Toast.makeText(getActivity(), "Check In date should be less than Check Out date", Toast.LENGTH_LONG).show();
                } else if (checkindatealert.compareTo(checkoutdatealert) < 0) {
                    Log.e("onDone ", "Check In date is less than Check Out date");
                    mBottomSheetDialog.dismiss();
                    setDateToCheckIn(checkindatealert);
                    setDateToCheckOut(checkoutdatealert);
                } else {
                    Log.e("onDone ", "Check In date should be less than Check Out date");
                    Toast.makeText(getActivity(), "Check In date and Check Out date should not be same", Toast.LENGTH_LONG).show();
                }

            }
        });

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * Shows the same range calendar flow as the bottom sheet, inside an AlertDialog. It shares the
     * working date fields and the tap flag with the sheet, and its single done icon uses the
     * three-way check.
     */
    public void setCheckInAndCheckOutDates(Date cheindata_alert, Date checkoutdata_alert) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        View row = getLayoutInflater().inflate(R.layout.alert_hotel_dates_picker, null);
        TextView textcheckindatenum = (TextView) row.findViewById(R.id.textcheckindatenum);
        TextView textcheckoutdatenum = (TextView) row.findViewById(R.id.textcheckoutdatenum);

        TextView textcheckindatetext = (TextView) row.findViewById(R.id.textcheckindatetext);
        TextView textcheckoutdatetext = (TextView) row.findViewById(R.id.textcheckoutdatetext);

        TextView textnonights = (TextView) row.findViewById(R.id.idnonights);
        TextView textnighttv = (TextView) row.findViewById(R.id.id_nights_tv);
        ImageView closeBtn, doneAlertBtn;
        closeBtn = (ImageView) row.findViewById(R.id.close_alert);
        doneAlertBtn = (ImageView) row.findViewById(R.id.done_alert);

        Log.e("checkin Date", cheindata_alert.toString());
        Log.e("checkout Date", checkoutdata_alert.toString());

        List<Date> listDate = new ArrayList<>();
        listDate.add(cheindata_alert);
        listDate.add(checkoutdata_alert);

        Date minFromDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, 1);

        CalendarPickerView calendar_view = (CalendarPickerView) row.findViewById(R.id.calendar_view);
        calendar_view.init(minFromDate, cal.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(listDate)
                .withHighlightedDates(listDate);

        checkindatealert = cheindata_alert;
        checkoutdatealert = checkoutdata_alert;
        // The reset means the first tap in this dialog sets check-in, as in the sheet.
        setCheckindate = false;

        textcheckindatenum.setText(STimeUtil.formatDatetFullWithMName(cheindata_alert));
        String date_ago = STimeUtil.formatDateTorelativeDay(cheindata_alert);
        if (!date_ago.equals("")) {
            date_ago = date_ago + ",";
        }
        textcheckindatetext.setText(date_ago + STimeUtil.formatDatetDay(cheindata_alert));

        textcheckoutdatenum.setText(STimeUtil.formatDatetFullWithMName(checkoutdata_alert));
        date_ago = STimeUtil.formatDateTorelativeDay(checkoutdata_alert);
        if (!date_ago.equals("")) {
            date_ago = date_ago + ",";
        }
        textcheckoutdatetext.setText(date_ago + STimeUtil.formatDatetDay(checkoutdata_alert));

        String checkdiff = getdiff(cheindata_alert, checkoutdata_alert);
        if (checkdiff.equalsIgnoreCase("1")) {
            textnonights.setText(checkdiff);
            textnighttv.setText("Night");
        } else {
            textnonights.setText(checkdiff);
            textnighttv.setText("Nights");
        }

        calendar_view.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                Log.e("Value onDateSelected ", date.toString());
                if (setCheckindate == false) {
                    textcheckindatenum.setText(STimeUtil.formatDatetFullWithMName(date));
                    String date_ago = STimeUtil.formatDateTorelativeDay(date);
                    if (!date_ago.equals("")) {
                        date_ago = date_ago + ",";
                    }
                    textcheckindatetext.setText(date_ago + STimeUtil.formatDatetDay(date));
                    textnonights.setText("-");
                    textnighttv.setText("Night");
                    setCheckindate = true;
                    checkindatealert = date;

                } else if (setCheckindate == true) {
                    textcheckoutdatenum.setText(STimeUtil.formatDatetFullWithMName(date));
                    String date_ago = STimeUtil.formatDateTorelativeDay(date);
                    if (!date_ago.equals("")) {
                        date_ago = date_ago + ",";
                    }
                    textcheckoutdatetext.setText(date_ago + STimeUtil.formatDatetDay(date));
                    String checkdiff = getdiff(checkindatealert, date);
                    if (checkdiff.equalsIgnoreCase("1")) {
                        textnonights.setText(checkdiff);
                        textnighttv.setText("Night");
                    } else {
                        textnonights.setText(checkdiff);
                        textnighttv.setText("Nights");
                    }
                    setCheckindate = false;
                    checkoutdatealert = date;
                }

            }

            @Override
            public void onDateUnselected(Date date) {
                Log.e("Value onDateUnselected ", date.toString());
                setCheckindate = false;
                textcheckoutdatenum.setText("---");
                textcheckoutdatetext.setText("");
            }
        });

        builder.setView(row);
        final AlertDialog dialogBuilder = builder.create();
        // Listeners are attached after show, which works for the same UI-thread reason as in the
        // guest dialog.
        dialogBuilder.show();
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogBuilder.dismiss();


            }
        });
        doneAlertBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A later check-in and equal dates each show a toast and keep the dialog open.
                // Only an earlier check-in dismisses it and commits.
                if (checkindatealert.compareTo(checkoutdatealert) > 0) {
                    Log.e("onDone ", "Check In date should be less than Check Out date");
                    Toast.makeText(getActivity(), "Check In date should be less than Check Out date", Toast.LENGTH_LONG).show();
                } else if (checkindatealert.compareTo(checkoutdatealert) < 0) {
                    Log.e("onDone ", "Check In date is less than Check Out date");
                    dialogBuilder.dismiss();
                    setDateToCheckIn(checkindatealert);
                    setDateToCheckOut(checkoutdatealert);
                } else {
                    Log.e("onDone ", "Check In date should be less than Check Out date");
                    Toast.makeText(getActivity(), "Check In date and Check Out date should not be same", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Opens a platform date picker for check-in or check-out, depending on the id of the view
     * passed in. Check-in may be any day from now on, and check-out from the day after the current
     * check-in. Choosing a check-in can move check-out and chain straight into the check-out
     * picker.
     */
    public void setDate(View button) {
        final int id = button.getId();
        Date checkdate;
        Date mindate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(mindate);
        String alerttitle = "";
        // Any id other than the two date layouts is treated as check-in.
        switch (button.getId()) {
            case R.id.layoutdepartdate:
                checkdate = mindate;
                alerttitle = "Check In";
                break;
            case R.id.layoutreturndate:
                cal.setTime(checkindate);
                cal.add(Calendar.DATE, 1);
                checkdate = cal.getTime();
                alerttitle = "Check Out";
                break;
            default:
                checkdate = mindate;
                alerttitle = "Check In";

        }

        DatePickerDialog.OnDateSetListener mListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar cal = Calendar.getInstance();
                // set changes only the date fields, so the picked day keeps the current time of
                // day rather than midnight.
                cal.set(year, month, dayOfMonth);
                if (id == R.id.layoutreturndate) {
                    setDateToCheckOut(cal.getTime());
                    isreturnflightdateselected = true;
                } else if (id == R.id.layoutdepartdate) {
                    setDateToCheckIn(cal.getTime());
                    // If the new check-in falls after check-out, check-out moves to the day after
                    // it. For example, a check-in on the 10th against a check-out on the 8th moves
                    // check-out to the 11th.
                    boolean checkoutwasbefore = checkindate.getTime() > checkoutdate.getTime();
                    if (checkoutwasbefore) {
                        cal.add(Calendar.DATE, 1);
                        setDateToCheckOut(cal.getTime());
                    }

                    // Until a check-out has been picked here, choosing check-in opens the
                    // check-out picker at once. After that it reopens only when check-out had to
                    // move.
                    if (isreturnflightdateselected == false) {
                        setDate(rootView.findViewById(R.id.layoutreturndate));
                        isdepartflightdateselected = true;
                    }
                    if (isreturnflightdateselected == true) {
                        if (checkoutwasbefore) {
                            setDate(rootView.findViewById(R.id.layoutreturndate));
                        }
                    }


                }

            }
        };
        // The picker opens on today's date whatever dates are set, and the minimum comes from
        // checkdate.
        Calendar mCal = Calendar.getInstance();
        int mYear = mCal.get(Calendar.YEAR);
        int mMonth = mCal.get(Calendar.MONTH);
        int mDay = mCal.get(Calendar.DAY_OF_MONTH);
        String mtitle = alerttitle;
        // Overrides setTitle so that any title the dialog sets for itself is replaced by the fixed
        // check-in or check-out title.
        DatePickerDialog dpd = new DatePickerDialog(getContext(), mListener, mYear, mMonth, mDay) {
            @Override
            public void setTitle(CharSequence title) {
                super.setTitle(mtitle);
            }
        };
        dpd.getDatePicker().setMinDate(checkdate.getTime());
        dpd.setTitle(alerttitle);
        dpd.show();
    }

    /**
     * Stores the check-out, redraws its labels and stores the night count from the current
     * check-in in datenight. checkindate must be set before this is called.
     */
    void setDateToCheckOut(Date date) {
        checkoutdate = date;

        textreturndatenum.setText(STimeUtil.formatDatetFullWithMName(date));
        String date_ago = STimeUtil.formatDateTorelativeDay(date);
        if (!date_ago.equals("")) {
            date_ago = date_ago + ",";
        }
        textreturndatetext.setText(date_ago + STimeUtil.formatDatetDay(date));

        datenight = getdiff(checkindate, checkoutdate);
        if (datenight.equalsIgnoreCase("1")) {
            text_totalnights.setText(datenight + " Night");
        } else {
            text_totalnights.setText(datenight + " Nights");
        }
    }


    /**
     * Stores the check-in and redraws its labels and the night count against the current
     * check-out, which may still be the old one. This method does not update datenight.
     */
    void setDateToCheckIn(Date date) {
        checkindate = date;


        textdepartdatenum.setText(STimeUtil.formatDatetFullWithMName(date));
        String date_ago = STimeUtil.formatDateTorelativeDay(date);
        if (!date_ago.equals("")) {
            date_ago = date_ago + ",";
        }
        textdepartdatetext.setText(date_ago + STimeUtil.formatDatetDay(date));

        String checkdiff = getdiff(checkindate, checkoutdate);
        if (checkdiff.equalsIgnoreCase("1")) {
            text_totalnights.setText(checkdiff + " Night");
        } else {
            text_totalnights.setText(checkdiff + " Nights");
        }


    }

    /**
     * Returns the days between the two dates as a string, rounded to whole days so that a
     * daylight-saving change does not cost a night; a check-out before check-in gives a negative
     * count. Callers compare the result with "1" to choose between "Night" and "Nights", so it
     * must stay a plain number string. Both dates must be non-null.
     */
    public String getdiff(Date startDate, Date endDate) {
        try {
            // For example, check-in now and check-out one calendar day later differ by 86,400,000
            // ms, which gives "1"; across a daylight-saving change 23 or 25 hours also give "1".
            long diff = endDate.getTime() - startDate.getTime();
            return String.valueOf(Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)));

        } catch (ParseException e) {

            e.printStackTrace();
        }
        return null;
    }



    /**
     * Only logs the resume, and no form state is restored here.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("Add room", "OnResume called");
    }

    /**
     * Hides the soft keyboard using the token of the focused view in the host activity. When
     * nothing has focus, nothing happens.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
