/*
 * Shows sort and filter controls for flight search results and sends the chosen settings back to
 * the screen that opened it. onCreate reads earlier choices from the launching intent's extras,
 * restores the spinner, price range and checkboxes from them, and keeps the live choices in the
 * selected_* fields. The seek bar listener, the spinner listener, the airline adapter callbacks
 * and the three checkbox handlers all edit those fields in place. Done packs them into a new
 * intent and Reset returns the launching intent with its filters removed, both with result code
 * 101. Stop and time filters travel as fixed strings such as "non stop" or "06:00-12:00", and
 * prices as a "min,max" string.
 */
package com.peltalor.b2c.Flight_Module;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.peltalor.b2c.Adapter.ShowAirlinesListAdapter;
import com.peltalor.b2c.R;
import com.peltalor.b2c.Util.SSharedPrefUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.florescu.android.rangeseekbar.RangeSeekBar;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Holds one live copy of every filter choice in its fields for the life of the screen. Nothing
 * reaches the caller until Done, Reset or Back finishes the activity.
 */
public class FlightResultFilterActivity extends AppCompatActivity {

    private static final String TAG = "FLightResFilterActivity";

    Spinner sortby_spinner;
    RecyclerView recyclerView;
    Button reset_button, done_button;
    //Filter layout
    RangeSeekBar rangeSeekbarPrice, rangeSeekbarDepTime;
    TextView minValuePriceTextView, maxValuePriceTextView, minValueDepTimeTextView, maxValueDepTimeTextView;

    /**
     * Filled from the "fixedprice" extra and then, if present, overwritten by the "priceby" extra.
     * After onCreate they hold the selected thumbs, not the bar's bounds.
     */
    long maxPriceValue, minPriceValue;
    int maxDepTime, minDepTime;
    Set<String> airplanename, airplanecarrier;

    /**
     * The order matters: the sort switch in onCreate maps each label to its index here (0 to 6).
     * Incoming "sortby" values must equal these labels exactly to be restored.
     */
    String[] sortbyArrayList = {"Price (Low To High)", "Price (High To Low)", "Departure (Early)",
            "Departure (Late)", "Arrival (Early)", "Arrival (Late)", "Duration"};
    /**
     * selected_priceby and selected_fixedprice use the "min,max" form. Each becomes an empty
     * string when its extra is missing, so neither stays null.
     */
    String selected_sortby, selected_priceby, selected_fixedprice, walletCurrencySymbol;
    /**
     * Each list holds the canonical filter strings ("non stop", "1 stop", "2+ stop", or time slots
     * such as "00:00-06:00") and is sent back as-is on Done.
     */
    List<String> selected_Airline = new ArrayList<>(), selected_stops = new ArrayList<>(),
            selected_depat_time = new ArrayList<>(), selected_arrival_time = new ArrayList<>();

    ShowAirlinesListAdapter showAirlinesListAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its custom fonts to the
        // views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sort_filter_layout);

        sortby_spinner = (Spinner) findViewById(R.id.id_sortby_spinner);
        recyclerView = (RecyclerView) findViewById(R.id.id_show_airlines_recyclerview);
        reset_button = (Button) findViewById(R.id.id_sort_filter_reset_button);
        done_button = (Button) findViewById(R.id.id_sort_filter_done_button);
        //Filter layout
        minValuePriceTextView = (TextView) findViewById(R.id.minValuePriceTextView);
        maxValuePriceTextView = (TextView) findViewById(R.id.maxValuePriceTextView);

        // The currency symbol is only a display prefix for the price labels. It never enters
        // selected_priceby, which holds bare numbers.
        SSharedPrefUtil prefUtil = new SSharedPrefUtil(this, "userlogin_pref");
        walletCurrencySymbol = "";
        if (prefUtil.getValue("login", false)) {
            // Only set for logged-in users. Otherwise it stays empty when the price labels are
            // built.
            walletCurrencySymbol = prefUtil.getValue("currency", "");
        }

        /**
         Price range seekbar
         */
        rangeSeekbarPrice = (RangeSeekBar) findViewById(R.id.id_price_rangeseekbar);
        // With notify-while-dragging on, the listener below fires on every thumb move, not only on
        // release, so the labels track the drag.
        rangeSeekbarPrice.setNotifyWhileDragging(true);

        rangeSeekbarPrice.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Number>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue) {
                minValuePriceTextView.setText(walletCurrencySymbol + " " + minValue);
                maxValuePriceTextView.setText(walletCurrencySymbol + " " + maxValue);
                // The selection is stored as "min,max", for example a drag to 2000 and 6000 gives
                // "2000,6000". This is the same form that is read back from the "priceby" extra
                // later in onCreate.
                selected_priceby = minValue + "," + maxValue;
                Log.e(TAG, "selected_price: " + selected_priceby);
            }
        });

        //Set Sortby Spinner data
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, sortbyArrayList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        sortby_spinner.setAdapter(spinnerArrayAdapter);

        // Overwritten below with the lists carried in the extras when they exist, so these empty
        // lists only remain when there are no extras or a list extra is null or empty.
        selected_Airline = new ArrayList<>();
        selected_stops = new ArrayList<>();
        selected_depat_time = new ArrayList<>();
        selected_arrival_time = new ArrayList<>();

        // If the activity was started without extras, the whole restore block is skipped: the
        // airline sets stay null and every selection starts empty.
        Bundle intent = getIntent().getExtras();

        //Get airline name
        if (intent != null) {
            // The airline name and carrier sets are passed unchanged to ShowAirlinesListAdapter
            // further down.
            airplanename = (Set<String>) intent.get("airplane_name");
            airplanecarrier = (Set<String>) intent.get("airplane_carrier");
            for (String val : airplanecarrier) {
                Log.e(TAG, "onCreate: " + val);
            }

            selected_sortby = (String) intent.get("sortby");
            if (selected_sortby != null) {
                // A value not in sortbyArrayList matches no case and leaves the spinner on its
                // first item.
                switch (selected_sortby) {
                    case "Price (Low To High)":
                        sortby_spinner.setSelection(0);
                        break;
                    case "Price (High To Low)":
                        sortby_spinner.setSelection(1);

                        break;
                    case "Departure (Early)":
                        sortby_spinner.setSelection(2);

                        break;
                    case "Departure (Late)":
                        sortby_spinner.setSelection(3);

                        break;
                    case "Arrival (Early)":
                        sortby_spinner.setSelection(4);

                        break;
                    case "Arrival (Late)":
                        sortby_spinner.setSelection(5);

                        break;
                    case "Duration":
                        sortby_spinner.setSelection(6);

                        break;
                }
            } else {
                selected_sortby = new String();
            }

            // "fixedprice" supplies the seek bar's absolute bounds. For "1200,8500", split gives
            // ["1200","8500"], the bar spans 1200 to 8500 and both labels read the symbol followed
            // by those numbers. The string must hold two comma-separated integers, or the split or
            // Long.parseLong fails.
            selected_fixedprice = (String) intent.get("fixedprice");
            if (selected_fixedprice != null) {
                String[] arr = selected_fixedprice.split(",");

                minPriceValue = Long.parseLong(arr[0]);
                maxPriceValue = Long.parseLong(arr[1]);

                // The bounds are set before the "priceby" thumbs below, because the selected
                // values are placed within the current bounds.
                rangeSeekbarPrice.setRangeValues(minPriceValue, maxPriceValue);
                minValuePriceTextView.setText(walletCurrencySymbol + " " + String.valueOf(minPriceValue));
                maxValuePriceTextView.setText(walletCurrencySymbol + " " + String.valueOf(maxPriceValue));
            } else {
                selected_fixedprice = new String();
            }
            // "priceby" is the earlier selection inside those bounds. For "2000,6000" the thumbs
            // move to 2000 and 6000 and the fields now hold these values instead of the bounds.
            selected_priceby = (String) intent.get("priceby");

            if (selected_priceby != null) {
                String[] arr1 = selected_priceby.split(",");
                minPriceValue = Long.parseLong(arr1[0]);
                maxPriceValue = Long.parseLong(arr1[1]);

                rangeSeekbarPrice.setSelectedMinValue(minPriceValue);
                rangeSeekbarPrice.setSelectedMaxValue(maxPriceValue);
                minValuePriceTextView.setText(walletCurrencySymbol + " " + String.valueOf(minPriceValue));
                maxValuePriceTextView.setText(walletCurrencySymbol + " " + String.valueOf(maxPriceValue));
            } else {
                selected_priceby = new String();
            }


            // performClick toggles each matching checkbox to checked and runs its click handling,
            // so a restored box gets the same look as one the user tapped. Values match
            // case-insensitively. A value that fits no label is kept in the list but checks no
            // box.
            selected_stops = (List<String>) intent.get("selected_stops");
            if (selected_stops != null && !selected_stops.isEmpty()) {
                for (String val : selected_stops) {

                    if (val.equalsIgnoreCase("non stop")) {
                        findViewById(R.id.id_non_stop_checkbox).performClick();
                    }
                    if (val.equalsIgnoreCase("1 stop")) {
                        findViewById(R.id.id_one_stop_checkbox).performClick();
                    }
                    if (val.equalsIgnoreCase("2+ stop")) {
                        findViewById(R.id.id_two_plus_stop_checkbox).performClick();
                    }
                }
            } else {
                selected_stops = new ArrayList<>();
            }

            /* Depature time checked list: Start */
            selected_depat_time = (List<String>) intent.get("selected_depature_time");

            // Same restore step for departure slots. Each stored slot string has to match one of
            // the four fixed "HH:MM-HH:MM" ranges to check a box.
            if (selected_depat_time != null && !selected_depat_time.isEmpty()) {
                for (String str : selected_depat_time) {

                    if (str.equalsIgnoreCase("00:00-06:00")) {
                        findViewById(R.id.id_before_6am_time_checkbox).performClick();
                    }
                    if (str.equalsIgnoreCase("06:00-12:00")) {
                        findViewById(R.id.id_btwn_6am12noon_time_checkbox).performClick();
                    }
                    if (str.equalsIgnoreCase("12:00-18:00")) {
                        findViewById(R.id.id_btwn_12noon6pm_time_checkbox).performClick();
                    }
                    if (str.equalsIgnoreCase("18:00-24:00")) {
                        findViewById(R.id.id_aftr_6pm_time_checkbox).performClick();
                    }
                }
            } else {
                selected_depat_time = new ArrayList<>();
            }
            /* Depature time checked list: End */

            /* Arrival time checked list: Start */
            selected_arrival_time = (List<String>) intent.get("selected_arrival_time");

            // Same restore step for arrival slots, using the arrival-specific checkbox IDs.
            if (selected_arrival_time != null && !selected_arrival_time.isEmpty()) {
                for (String str : selected_arrival_time) {

                    if (str.equalsIgnoreCase("00:00-06:00")) {
                        findViewById(R.id.id_arr_before_6am_time_checkbox).performClick();
                    }
                    if (str.equalsIgnoreCase("06:00-12:00")) {
                        findViewById(R.id.id_arr_btwn_6am12noon_time_checkbox).performClick();
                    }
                    if (str.equalsIgnoreCase("12:00-18:00")) {
                        findViewById(R.id.id_arr_btwn_12noon6pm_time_checkbox).performClick();
                    }
                    if (str.equalsIgnoreCase("18:00-24:00")) {
                        findViewById(R.id.id_arr_aftr_6pm_time_checkbox).performClick();
                    }
                }
            } else {
                selected_arrival_time = new ArrayList<>();
            }
            /* Arrival time checked list: End */

            selected_Airline = (List<String>) intent.get("selected_Airline");

            // A missing airline list becomes empty so the adapter callbacks below can add and
            // remove from it.
            if (selected_Airline == null) {
                selected_Airline = new ArrayList<>();
            }
        }


        //Set Airlines Recycler view
        showAirlinesListAdapter = new ShowAirlinesListAdapter(this, airplanename, airplanecarrier, selected_Airline,
                new ShowAirlinesListAdapter.I_SelectedAirLines() {
                    @Override
                    public void checkedAirlines(int position, String airlines) {
                        // Adding only when absent keeps each airline in the list at most once,
                        // even if the check callback fires more than once for the same row.
                        if (selected_Airline == null || !selected_Airline.contains(airlines)) {
                            selected_Airline.add(airlines);
                        }

                    }

                    @Override
                    public void uncheckedAirlines(int position, String airlines) {
                        // List.remove by object drops the first matching entry and does nothing if
                        // the airline is not present.
                        selected_Airline.remove(airlines);
                    }
                });

        // The adapter receives the same selected_Airline list that its callbacks edit.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(showAirlinesListAdapter);

        //Spinner selected item listener
        sortby_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner's current label is copied into selected_sortby on every selection.
                // Done reads the spinner again anyway, so the value sent back always matches what
                // is shown.
                selected_sortby = sortby_spinner.getSelectedItem().toString();
                Log.e(TAG, "onItemSelected: " + selected_sortby);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        done_button.setOnClickListener(view -> {
            // Done builds a fresh intent rather than reusing the launching one. Only the six
            // filter keys below are returned, so "fixedprice" and the airline sets are not sent
            // back.
            Intent intent1 = new Intent(FlightResultFilterActivity.this, FlightSearchResultActivity.class);

            selected_sortby = sortby_spinner.getSelectedItem().toString();

            intent1.putExtra("priceby", selected_priceby);
            intent1.putExtra("sortby", selected_sortby);
            // The casts choose the Serializable overload of putExtra so the lists travel as a
            // whole. The receiver reads them back under these same keys.
            intent1.putExtra("selected_stops", (Serializable) selected_stops);
            intent1.putExtra("selected_depature_time", (Serializable) selected_depat_time);
            intent1.putExtra("selected_arrival_time", (Serializable) selected_arrival_time);
            intent1.putExtra("selected_Airline", (Serializable) selected_Airline);
            // Done and Reset both use result code 101, so the caller can tell them apart only by
            // the "restart" extra that Reset sets.
            setResult(101, intent1);
            finish();
        });

        reset_button.setOnClickListener(view -> {
            // Reset reuses the launching intent, so every extra it came with that is not removed
            // below (such as "fixedprice" and the airline sets) goes back unchanged.
            Intent intent1 = getIntent();

            intent1.putExtra("restart", true);
            // The original bounds become the price selection, widening the range to its full span.
            // If no "fixedprice" arrived, this is the empty string set in onCreate.
            intent1.putExtra("priceby", selected_fixedprice);
            intent1.removeExtra("sortby");
            intent1.removeExtra("selected_stops");
            intent1.removeExtra("selected_depature_time");
            intent1.removeExtra("selected_arrival_time");
            intent1.removeExtra("selected_Airline");
            setResult(101, intent1);
            finish();
        });
    }

    /**
     * Handles stop checkboxes after a tap or a restoring performClick. isChecked already reports
     * the new state at this point. The box's label text decides which stop value changes: it is
     * tested for "0" first, then "1", then "2". For example, a label containing "2" but neither
     * "0" nor "1" maps to "2+ stop".
     */
    public void stopCheckBoxItemClicked(View view) {
        CheckBox checkBox = (CheckBox) view;

        if (checkBox.isChecked()) {
            checkBox.setTextColor(ContextCompat.getColor(FlightResultFilterActivity.this, R.color.white));
            // setBackground exists only from API 16, so older devices fall back to the deprecated
            // setBackgroundDrawable. The same split appears in every handler below.
            if (Build.VERSION.SDK_INT < 16) {
                checkBox.setBackgroundDrawable(ContextCompat.getDrawable(FlightResultFilterActivity.this, R.drawable.custom_checkbox_selected));
            } else {
                checkBox.setBackground(ContextCompat.getDrawable(FlightResultFilterActivity.this, R.drawable.custom_checkbox_selected));
            }
            Log.d(TAG, "stopCheckBoxItemClicked" + checkBox.getText().toString());
            if (checkBox.getText().toString().contains("0")) {
                // Add only if absent: during the restore loop in onCreate the value is already in
                // the list being iterated, so nothing is added while it is walked.
                if (selected_stops == null || !selected_stops.contains("non stop")) {
                    selected_stops.add("non stop");
                }
            } else if (checkBox.getText().toString().contains("1")) {
                if (selected_stops == null || !selected_stops.contains("1 stop")) {
                    selected_stops.add("1 stop");
                }
            } else if (checkBox.getText().toString().contains("2")) {
                if (selected_stops == null || !selected_stops.contains("2+ stop")) {
                    selected_stops.add("2+ stop");
                }
            }
        } else {
            // Unchecking restores the gray text and the deselected background, then removes the
            // matching value from the list.
            checkBox.setTextColor(getResources().getColor(R.color.gray));
            if (Build.VERSION.SDK_INT < 16) {
                checkBox.setBackgroundDrawable(ContextCompat.getDrawable(FlightResultFilterActivity.this, R.drawable.custom_checkbox_deselected_bg));
            } else {
                checkBox.setBackground(ContextCompat.getDrawable(FlightResultFilterActivity.this, R.drawable.custom_checkbox_deselected_bg));
            }
            if (checkBox.getText().toString().contains("0")) {
                selected_stops.remove("non stop");
            } else if (checkBox.getText().toString().contains("1")) {
                selected_stops.remove("1 stop");
            } else if (checkBox.getText().toString().contains("2")) {
                selected_stops.remove("2+ stop");
            }
        }
    }

    /**
     * Handles departure slot checkboxes. The label must equal one of the four ranges (ignoring
     * case) for the list to change. A box with any other label is only restyled.
     */
    public void departureCheckBoxItemClicked(View view) {
        CheckBox checkBox = (CheckBox) view;

        if (checkBox.isChecked()) {
            checkBox.setTextColor(ContextCompat.getColor(FlightResultFilterActivity.this, R.color.white));
            if (Build.VERSION.SDK_INT < 16) {
                checkBox.setBackgroundDrawable(ContextCompat.getDrawable(FlightResultFilterActivity.this, R.drawable.custom_checkbox_selected));
            } else {
                checkBox.setBackground(ContextCompat.getDrawable(FlightResultFilterActivity.this, R.drawable.custom_checkbox_selected));
            }
            Log.d(TAG, "departureCheckBoxItemClicked" + checkBox.getText().toString());

            if (checkBox.getText().toString().equalsIgnoreCase("00:00-06:00")) {
                // The duplicate check leaves the list untouched when onCreate re-checks a slot
                // already stored in it.
                if (selected_depat_time == null || !selected_depat_time.contains("00:00-06:00")) {
                    selected_depat_time.add("00:00-06:00");
                }
            } else if (checkBox.getText().toString().equalsIgnoreCase("06:00-12:00")) {
                if (selected_depat_time == null || !selected_depat_time.contains("06:00-12:00")) {
                    selected_depat_time.add("06:00-12:00");
                }
            } else if (checkBox.getText().toString().equalsIgnoreCase("12:00-18:00")) {
                if (selected_depat_time == null || !selected_depat_time.contains("12:00-18:00")) {
                    selected_depat_time.add("12:00-18:00");
                }
            } else if (checkBox.getText().toString().equalsIgnoreCase("18:00-24:00")) {
                if (selected_depat_time == null || !selected_depat_time.contains("18:00-24:00")) {
                    selected_depat_time.add("18:00-24:00");
                }
            }
        } else {
            checkBox.setTextColor(getResources().getColor(R.color.gray));
            if (Build.VERSION.SDK_INT < 16) {
                checkBox.setBackgroundDrawable(ContextCompat.getDrawable(FlightResultFilterActivity.this, R.drawable.custom_checkbox_deselected_bg));
            } else {
                checkBox.setBackground(ContextCompat.getDrawable(FlightResultFilterActivity.this, R.drawable.custom_checkbox_deselected_bg));
            }
            if (checkBox.getText().toString().equalsIgnoreCase("00:00-06:00")) {
                selected_depat_time.remove("00:00-06:00");
            } else if (checkBox.getText().toString().equalsIgnoreCase("06:00-12:00")) {
                selected_depat_time.remove("06:00-12:00");
            } else if (checkBox.getText().toString().equalsIgnoreCase("12:00-18:00")) {
                selected_depat_time.remove("12:00-18:00");
            } else if (checkBox.getText().toString().equalsIgnoreCase("18:00-24:00")) {
                selected_depat_time.remove("18:00-24:00");
            }
        }
    }

    /**
     * Works the same way as departureCheckBoxItemClicked but updates selected_arrival_time. The
     * slot strings are shared, so one label format serves both groups.
     */
    public void arrivalCheckBoxItemClicked(View view) {
        CheckBox checkBox = (CheckBox) view;

        if (checkBox.isChecked()) {
            checkBox.setTextColor(ContextCompat.getColor(FlightResultFilterActivity.this, R.color.white));
            if (Build.VERSION.SDK_INT < 16) {
                checkBox.setBackgroundDrawable(ContextCompat.getDrawable(FlightResultFilterActivity.this, R.drawable.custom_checkbox_selected));
            } else {
                checkBox.setBackground(ContextCompat.getDrawable(FlightResultFilterActivity.this, R.drawable.custom_checkbox_selected));
            }
            Log.d(TAG, "arrivalCheckBoxItemClicked" + checkBox.getText().toString());

            if (checkBox.getText().toString().equalsIgnoreCase("00:00-06:00")) {
                if (selected_arrival_time == null || !selected_arrival_time.contains("00:00-06:00")) {
                    selected_arrival_time.add("00:00-06:00");
                }
            } else if (checkBox.getText().toString().equalsIgnoreCase("06:00-12:00")) {
                if (selected_arrival_time == null || !selected_arrival_time.contains("06:00-12:00")) {
                    selected_arrival_time.add("06:00-12:00");
                }
            } else if (checkBox.getText().toString().equalsIgnoreCase("12:00-18:00")) {
                if (selected_arrival_time == null || !selected_arrival_time.contains("12:00-18:00")) {
                    selected_arrival_time.add("12:00-18:00");
                }
            } else if (checkBox.getText().toString().equalsIgnoreCase("18:00-24:00")) {
                if (selected_arrival_time == null || !selected_arrival_time.contains("18:00-24:00")) {
                    selected_arrival_time.add("18:00-24:00");
                }
            }
        } else {
            checkBox.setTextColor(getResources().getColor(R.color.gray));
            if (Build.VERSION.SDK_INT < 16) {
                checkBox.setBackgroundDrawable(ContextCompat.getDrawable(FlightResultFilterActivity.this, R.drawable.custom_checkbox_deselected_bg));
            } else {
                checkBox.setBackground(ContextCompat.getDrawable(FlightResultFilterActivity.this, R.drawable.custom_checkbox_deselected_bg));
            }
            if (checkBox.getText().toString().equalsIgnoreCase("00:00-06:00")) {
                selected_arrival_time.remove("00:00-06:00");
            } else if (checkBox.getText().toString().equalsIgnoreCase("06:00-12:00")) {
                selected_arrival_time.remove("06:00-12:00");
            } else if (checkBox.getText().toString().equalsIgnoreCase("12:00-18:00")) {
                selected_arrival_time.remove("12:00-18:00");
            } else if (checkBox.getText().toString().equalsIgnoreCase("18:00-24:00")) {
                selected_arrival_time.remove("18:00-24:00");
            }
        }
    }

    /**
     * Tints each non-null compound drawable (left, top, right, bottom) of the checkbox with the
     * given color. SRC_ATOP keeps the drawable's shape and replaces its color.
     */
    private void setCheckBoxDrawableColor(CheckBox checkBox, int themecolor) {
        Drawable[] drawables = checkBox.getCompoundDrawables();
        Drawable drawable = null;
        for (Drawable drawab : drawables) {
            if (drawab != null) {
                drawable = drawab;
                drawable.setColorFilter(themecolor, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Back acts like Done, so the current choices are returned with code 101 instead of being
     * discarded.
     */
    @Override
    public void onBackPressed() {
        done_button.performClick();
    }
}
