/*
 * Sets up a one-way or round-trip flight search and then starts FlightSearchResultActivity with
 * the chosen values as intent extras. The user picks From and To airports through SearchActivity,
 * depart and return dates through date pickers, and passengers and cabin class through dialogs.
 * Airports come back in onActivityResult and are stored in source_final and destination_final. The
 * noSwap flag decides which edit box and which field take each airport after the two boxes have
 * been swapped on screen. setDate chains its pickers, so picking a depart date on a round trip
 * opens the return picker next, and choosing multi-city hands off to another activity and closes
 * this one.
 */
package com.peltalor.b2c.Flight_Module;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.peltalor.b2c.BusinessLogic.AirportDataBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Flight_Module.Custom.FlightClassAlert;
import com.peltalor.b2c.Flight_Module.Custom.ShadowPassengerAlert;
import com.peltalor.b2c.Model.Airport;
import com.peltalor.b2c.Model.AirportDetails;
import com.peltalor.b2c.Model.FlightPassengers;
import com.peltalor.b2c.R;
import com.peltalor.b2c.SearchActivity;
import com.peltalor.b2c.Util.STimeUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FlightSearchActivity extends AppCompatActivity {
    /**
     * Both airport pickers use this one request code. onActivityResult tells the results apart by
     * the "airport_from" and "airport_to" extras, not by the code.
     */
    static final int SOURCE_REQ = 101;

    Button business_classbtn, economy_classbtn, premimum_economy_classbtn, first_classbtn;
    TextView texttitlecenter, adult_count_textview, child_count_textview, infant_count_textview;
    RadioGroup radio_tab_layout;
    Button search_button;
    EditText edittextsource, edittextdestination, editpassengers, editeconomy;
    CheckBox checkBoxDirectFlights;
    /**
     * isreturnflightset becomes true once a To airport has come back from SearchActivity, and it
     * is sent to SearchActivity as "isdestset". The two date flags record whether the user picked
     * a date, as opposed to the defaults from onCreate.
     */
    boolean isreturnflightdateselected = false, isdepartflightdateselected = false, ispassengercountset = false, isreturnflightset = false;

    ImageView imagechangesrcdest;
    LinearLayout layoutsource, layoutdest;
    int viewHeight;
    TextView textsourcekey, textdestkey, textviewsrc, textviewdest;
    TextView textdepartdatetext, textdepartdatenum, textreturndatetext, textreturndatenum, textViewReturn;
    /**
     * source_final always holds the logical From airport and destination_final the logical To
     * airport, whichever edit box shows them after a swap.
     */
    Airport source_final, destination_final;
    Integer adultCount, childCount, infantCount;
    private static int ANIMATION_DURATION = 300;
    FlightPassengers flightPassengers;
    /**
     * True while the two airport boxes are in their original places, with edittextsource acting as
     * From. Each completed swap animation flips it.
     */
    boolean noSwap = true;

    String TAG = "FlightSearchActivity";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so the Calligraphy library can apply its font settings to the views
        // this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_search);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarflightsearch);
        setSupportActionBar(toolbar);
        radio_tab_layout = (RadioGroup) findViewById(R.id.radio_tab_layout);
        editpassengers = (EditText) findViewById(R.id.editpassengers);
        editeconomy = (EditText) findViewById(R.id.editeconomy);
        edittextsource = (EditText) findViewById(R.id.edittextsource);
        textviewsrc = (TextView) findViewById(R.id.textviewsrc);
        textviewdest = (TextView) findViewById(R.id.textdest);

        textsourcekey = (TextView) findViewById(R.id.textsourcekey);
        textdestkey = (TextView) findViewById(R.id.textdestkey);
        texttitlecenter = (TextView) findViewById(R.id.texttitlecenter);

        textdepartdatenum = (TextView) findViewById(R.id.textdepartdatenum);
        textdepartdatetext = (TextView) findViewById(R.id.textdepartdatetext);
        textreturndatenum = (TextView) findViewById(R.id.textreturndatenum);
        textreturndatetext = (TextView) findViewById(R.id.textreturndatetext);
        layoutsource = (LinearLayout) findViewById(R.id.layoutsource);
        layoutdest = (LinearLayout) findViewById(R.id.layoutdest);
        imagechangesrcdest = (ImageView) findViewById(R.id.imagechangesrcdest);
        edittextdestination = (EditText) findViewById(R.id.edittextdestination);
        textViewReturn = (TextView) findViewById(R.id.textViewReturn);
        search_button = (Button) findViewById(R.id.id_search_button);
        checkBoxDirectFlights = (CheckBox) findViewById(R.id.checkBoxDirectFlights);

        // Starts empty, and the click listeners pass it to SearchActivity as is. Only the
        // airport-loading methods and tasks below fill it.
        airportsLists = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("");
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // The placeholder is set as real text, not only as a hint. The search button detects an
        // unpicked airport by comparing the text with this exact string.
        edittextsource.setText("City / Airport");
        edittextdestination.setText("City / Airport");
        edittextsource.setHint("City / Airport");
        edittextdestination.setHint("City / Airport");
        // A missing "trip_type" extra gives null here, and the equalsIgnoreCase call below depends
        // on it being present.
        triptype = getIntent().getStringExtra("trip_type");
        flightPassengers = new FlightPassengers();
        // Defaults to one adult and no children or infants until the passenger dialog returns a
        // new object.
        flightPassengers.setAdults(1);
        flightPassengers.setChildren(0);
        flightPassengers.setInfants(0);
        datetodepart = new Date();

        // The depart date defaults to now, and the return date defaults to exactly one day later.
        // 24*60*60*1000 is 86,400,000 ms, which still fits in an int, so the multiplication does
        // not overflow before it is added to the long.
        setDateToDepart(datetodepart);
        // Changes the Date object made by the field initializer, which already exists because
        // field initializers run before onCreate.
        datetoreturn.setTime(datetodepart.getTime() + 24 * 60 * 60 * 1000);
        setDateToreturn(datetoreturn);
        // Sets the radio button to match the requested trip type and stores the type in lower
        // case. For one-way, setDateToreturn has already filled the return labels, so they are
        // overwritten with the "Select" and "Add return" prompts. Any other value leaves triptype
        // as given and no radio button checked.
        if (triptype.equalsIgnoreCase("one")) {
            textViewReturn.setText("Select");
            textreturndatenum.setText("Add return");
            triptype = "one";
            radio_tab_layout.check(R.id.radiooneway);
        } else if (triptype.equalsIgnoreCase("two")) {
            Date returndate = new Date(datetodepart.getTime() + 24 * 60 * 60 * 1000);
            setDateToreturn(returndate);
            triptype = "two";
            radio_tab_layout.check(R.id.radioroundtrip);
        }

        radio_tab_layout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                if (checkedId == R.id.radiooneway) {
                    textViewReturn.setText("Select");
                    textreturndatenum.setText("Add return");
                    triptype = "one";
                }
                if (checkedId == R.id.radioroundtrip) {
                    String sdepartdate = textdepartdatenum.getText().toString();
                    // Going back to round trip always resets the return date to one day after the
                    // current depart date, even if the user picked a return earlier.
                    Date returndate = new Date(datetodepart.getTime() + 24 * 60 * 60 * 1000);
                    setDateToreturn(returndate);
                    triptype = "two";
                }
                if (checkedId == R.id.radiomulticity) {
                    triptype = "multi";
                    // Multi-city uses its own screen, so this activity starts it with the trip
                    // type and then finishes itself. Back navigation will not return here.
                    Intent flightsSearchMultiCity = new Intent(FlightSearchActivity.this, FlightSearchActivityMultiCity.class);
                    flightsSearchMultiCity.putExtra("trip_type",triptype);
                    startActivity(flightsSearchMultiCity);
                    finish();
                }
            }
        });

        editeconomy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class dialog reports its choice through the callback. The text box and
                // selected_class are updated together, so the search sends exactly what is shown.
                FlightClassAlert cdd = new FlightClassAlert(FlightSearchActivity.this, new FlightClassAlert.FlightClassCallback() {
                    @Override
                    public void getvalue(String classname) {
                        editeconomy.setText(classname);
                        selected_class = classname;
                    }
                });
                cdd.show();
            }
        });
        edittextsource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent flightsSourceList = new Intent(FlightSearchActivity.this, SearchActivity.class);
                // After a swap this box sits in the To position, so the picker title follows
                // noSwap and not the box itself.
                if (noSwap) {
                    flightsSourceList.putExtra("activitytitle", "From");
                } else {
                    flightsSourceList.putExtra("activitytitle", "To");
                }
                // Passing whether a To airport is already set lets SearchActivity decide whether
                // to return only one airport or both.
                flightsSourceList.putExtra("isdestset", isreturnflightset);
                flightsSourceList.putExtra("allAirportsLists", (Serializable) airportsLists);
                startActivityForResult(flightsSourceList, SOURCE_REQ);
            }
        });

        edittextdestination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent flightsDestList = new Intent(FlightSearchActivity.this, SearchActivity.class);
                if (noSwap) {
                    flightsDestList.putExtra("activitytitle", "To");
                } else {
                    flightsDestList.putExtra("activitytitle", "From");
                }
                flightsDestList.putExtra("isdestset", isreturnflightset);
                flightsDestList.putExtra("allAirportsLists", (Serializable) airportsLists);
                startActivityForResult(flightsDestList, SOURCE_REQ);
            }
        });


        editpassengers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current FlightPassengers so the dialog can start from it. The
                // callback's object then replaces the field and marks the count as set.
                ShadowPassengerAlert shadowPassengerAlert = new ShadowPassengerAlert(FlightSearchActivity.this, flightPassengers, new ShadowPassengerAlert.PassengerAlertCallback() {
                    @Override
                    public void getValue(FlightPassengers liveFlightPassengers) {
                        editpassengers.setText(liveFlightPassengers.getPassengerCount());
                        flightPassengers = liveFlightPassengers;
                        ispassengercountset = true;
                    }
                });
                shadowPassengerAlert.show();
            }
        });

        imagechangesrcdest.setOnClickListener(new View.OnClickListener() {
            // Stays true from the tap until the timer below ends, so taps during the animation are
            // ignored and the views can't be moved twice at once.
            boolean isAnimating;

            @Override
            public void onClick(View v) {
                if (isAnimating) {    // Check if the animation is still run.
                    return;
                }
                isAnimating = true;
                imagechangesrcdest.startAnimation(AnimationUtils.loadAnimation(
                        FlightSearchActivity.this, R.anim.rotateonce));
                final View viewA = layoutsource;
                final View viewB = layoutdest;
                // Positions are measured relative to the root view because the two layouts may sit
                // in different parents. Their own getX and getY values could not be compared
                // directly.
                float ax = getRelativeX(viewA);
                float ay = getRelativeY(viewA);
                float bx = getRelativeX(viewB);
                float by = getRelativeY(viewB);

                // Each view moves by the gap between the two positions, in opposite directions, so
                // they trade places. For example, if the source is at y=100 and the destination at
                // y=260, the source moves +160 and the destination −160. translationXBy and
                // translationYBy add to the current translation, so a second swap moves both views
                // back.
                float xdiff = bx - ax;
                float ydiff = by - ay;
                viewA.animate().translationXBy(xdiff).translationYBy(ydiff);
                viewB.animate().translationXBy(-xdiff).translationYBy(-ydiff);

                // The timer has one interval equal to the animator duration plus 10 ms, so
                // onFinish runs just after the move ends. The labels and airports are swapped only
                // then.
                new CountDownTimer(viewA.animate().getDuration() + 10, viewA.animate().getDuration() + 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        isAnimating = false;
                        // The labels trade text instead of moving the views back, because the
                        // views themselves have already moved.
                        if (noSwap) {
                            noSwap = false;
                            textviewsrc.setText("To");
                            textviewdest.setText("From");
                        } else {
                            noSwap = true;
                            textviewsrc.setText("From");
                            textviewdest.setText("To");
                        }
                        // The airport fields are swapped too, so source_final stays the logical
                        // From after the boxes change roles.
                        Airport tempairport = source_final;
                        source_final = destination_final;
                        destination_final = tempairport;
                    }
                }.start();
            }

            // Adds the view's X to the X of each parent in turn until the parent is the root view.
            // This gives the view's X in root coordinates.
            private float getRelativeX(View view) {
                if (view.getParent() == view.getRootView())
                    return view.getX();
                else
                    return view.getX() + getRelativeX((View) view.getParent());
            }

            // Same walk up the parents as getRelativeX, but for Y.
            private float getRelativeY(View view) {
                if (view.getParent() == view.getRootView())
                    return view.getY();
                else
                    return view.getY() + getRelativeY((View) view.getParent());
            }
        });

        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The direct-flights checkbox is read only at search time, so changes before the
                // tap need no listener.
                if (checkBoxDirectFlights.isChecked()) {
                    non_stop = true;
                } else {
                    non_stop = false;
                }
                // An unpicked airport is detected by its box still holding the placeholder text.
                // Two airports are treated as the same when their city names shown in the boxes
                // match, ignoring case.
                if (edittextsource.getText().toString().equalsIgnoreCase("City / Airport") || edittextdestination.getText().toString().equalsIgnoreCase("City / Airport")) {
                    Toast.makeText(getApplicationContext(), "Please select all source & destination", Toast.LENGTH_SHORT).show();
                } else if (edittextsource.getText().toString().equalsIgnoreCase(edittextdestination.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "From and To city cannot be same", Toast.LENGTH_SHORT).show();
                } else {
                    Intent result_intent = new Intent(FlightSearchActivity.this, FlightSearchResultActivity.class);
                    // Both dates are always sent as yyyy-MM-dd, including the return date on a
                    // one-way search. The result screen is expected to check trip_type.
                    result_intent.putExtra("depart_date", STimeUtil.formatdatetimecustomstring(datetodepart, "yyyy-MM-dd"));
                    result_intent.putExtra("return_date", STimeUtil.formatdatetimecustomstring(datetoreturn, "yyyy-MM-dd"));
                    result_intent.putExtra("source_final", source_final.getAirportCode());
                    result_intent.putExtra("destination_final", destination_final.getAirportCode());
                    result_intent.putExtra("source_city", source_final.getCityName());
                    result_intent.putExtra("destination_city", destination_final.getCityName());
                    // The whole FlightPassengers object is sent, not just a total count.
                    result_intent.putExtra("passenger_count", flightPassengers);
                    result_intent.putExtra("flight_class", selected_class);
                    result_intent.putExtra("non_stop", non_stop);
                    // Airports count as the same country when their country names match, ignoring
                    // case. The domestic case sends ispassportneeded false with moduleId 11, and
                    // any other case sends true with 14.
                    if (source_final.getCountryName().equalsIgnoreCase(destination_final.getCountryName())) {
                        result_intent.putExtra("ispassportneeded", false);
                        result_intent.putExtra("moduleId", 11);
                    } else {
                        result_intent.putExtra("ispassportneeded", true);
                        result_intent.putExtra("moduleId", 14);
                    }

                    result_intent.putExtra("trip_type", triptype);
                    startActivity(result_intent);
                }
            }
        });
    }

    /**
     * These fields are declared after onCreate, but their initializers still run first. triptype's
     * "two" is replaced in onCreate by the intent extra, and selected_class stays "Economy" until
     * the class dialog returns.
     */
    String triptype = "two";
    String selected_class = "Economy";
    boolean non_stop = false;
    Date datetodepart = new Date();
    Date datetoreturn = new Date();

    /**
     * Stores the date and fills the return labels. The label is also reset to "Return", which
     * replaces the one-way prompt, so calling this always shows the trip as having a return date.
     */
    void setDateToreturn(Date finalDate) {
        textViewReturn.setText("Return");
        datetoreturn = finalDate;
        textreturndatenum.setText(STimeUtil.formatDatetWithWDMName(finalDate));
        String relday = STimeUtil.formatDateTorelativeDay(finalDate);
        // A comma is added only when there is a relative-day word, so the day name isn't left with
        // a stray leading comma.
        if (!relday.equals("")) {
            relday += ",";
        }
        textreturndatetext.setText(relday + STimeUtil.formatDatetDay(finalDate));
        hideKeyboard();
    }

    /**
     * Same as setDateToreturn for the depart labels. The text is the relative-day word, a comma if
     * that word is present, then the day.
     */
    void setDateToDepart(Date finaldate) {
        datetodepart = finaldate;
        textdepartdatenum.setText(STimeUtil.formatDatetWithWDMName(finaldate));
        String relday = STimeUtil.formatDateTorelativeDay(finaldate);
        if (!relday.equals("")) {
            relday += ",";
        }
        textdepartdatetext.setText(relday + STimeUtil.formatDatetDay(finaldate));
        hideKeyboard();
    }

    @SuppressLint("NewApi")
    public void setDate(View view) {
        // The view id chooses which picker this is. The listener below uses it again to decide
        // which date to update.
        final int id = view.getId();

        String ptitle = "";
        // The depart picker's earliest date is now. For the return picker the earliest date is
        // moved to one calendar day after the current depart date.
        Date mindate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mindate);

        switch (id) {
            case R.id.layoutdepartdate:
                ptitle = "Depart";
                break;
            case R.id.layoutreturndate:
                // Calendar.add moves by a calendar day, not a fixed number of milliseconds, and
                // keeps the depart date's time of day.
                calendar.setTime(datetodepart);
                calendar.add(Calendar.DATE, 1);
                mindate = calendar.getTime();
                ptitle = "Return";

                break;
            default:
                ptitle = "Depart";
                break;
        }

        DatePickerDialog.OnDateSetListener pDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                Calendar selecteddatecal = Calendar.getInstance();
                // Calendar.getInstance carries the current time, and set changes only the year,
                // month and day. So the chosen date keeps the time of day at which the picker was
                // used.
                selecteddatecal.set(year, monthOfYear, dayOfMonth);
                Date selecteddate = selecteddatecal.getTime();

                if (id == R.id.layoutreturndate) {
                    // The round-trip button is checked before the date is stored. If this changes
                    // the selection, the radio listener resets the return date to depart plus one
                    // day, and the next line then replaces that with the picked date. Doing these
                    // in the other order would lose the pick.
                    radio_tab_layout.check(R.id.radioroundtrip);
                    setDateToreturn(selecteddate);
                    isreturnflightdateselected = true;
                    if (ispassengercountset) {
                    }
                } else if (id == R.id.layoutdepartdate) {
                    setDateToDepart(selecteddate);
                    // On a round trip with no return picked yet, the return default moves to one
                    // day after the new depart date and the return picker opens straight away.
                    // Only this branch marks the depart date as picked.
                    if (!isreturnflightdateselected && radio_tab_layout.getCheckedRadioButtonId() == R.id.radioroundtrip) {
                        setDateToreturn(new Date(datetodepart.getTime() + 24 * 60 * 60 * 1000));
                        setDate(findViewById(R.id.layoutreturndate));
                        isdepartflightdateselected = true;
                    } else if (isreturnflightdateselected || radio_tab_layout.getCheckedRadioButtonId() == R.id.radiooneway) {
                        if (ispassengercountset) {
                        }
                    }

                    if (isreturnflightdateselected) {
                        // If a return date was already picked and the new depart date is later
                        // than it, the return picker opens again, with its minimum already moved
                        // past the new depart date. For example, picking depart day 12 after
                        // return day 10 reopens the return picker starting from day 13.
                        if (datetodepart.getTime() > datetoreturn.getTime() && radio_tab_layout.getCheckedRadioButtonId() == R.id.radioroundtrip) {
                            setDate(findViewById(R.id.layoutreturndate));
                        }
                    }
                }
            }
        };

        // The picker opens on the current date
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        String mtitle = ptitle;
        // The dialog opens on today's date, not on the currently chosen date. setTitle ignores its
        // argument and always sets the fixed "Depart" or "Return" label, so any title the dialog
        // sets for itself is replaced.
        DatePickerDialog prda = new DatePickerDialog(this, pDateSetListener, mYear, mMonth, mDay) {
            @Override
            public void setTitle(CharSequence title) {
                super.setTitle(mtitle);
            }
        };
        // Dates before mindate can't be picked, so the return date can't fall on or before the
        // depart day.
        prda.getDatePicker().setMinDate(mindate.getTime());
        prda.setTitle(ptitle);
        prda.show();

    }

    /**
     * Takes a View so it can be used as a click handler. It simply closes this screen.
     */
    public void finishactivity(View view) {
        finish();
    }

    /**
     * The city always goes into the source box. The airport goes into source_final while
     * unswapped, or into destination_final once this box has become the To box.
     */
    public void setSourceValue(Airport airportA) {
        edittextsource.setText(airportA.getCityName());
        if (noSwap) {
            source_final = airportA;
        } else {
            destination_final = airportA;
        }
        hideKeyboard();
    }

    /**
     * Mirror of setSourceValue for the destination box. After a swap this box is the From box, so
     * the airport goes into source_final.
     */
    public void setdestValue(Airport airporta) {
        edittextdestination.setText(airporta.getCityName());
        if (noSwap) {
            destination_final = airporta;
        } else {
            source_final = airporta;
        }
        hideKeyboard();
    }

    ProgressDialog progressDialog;
    /**
     * Holds the airports from the last successful load, shared by every method that opens
     * SearchActivity with "allAirportsLists".
     */
    List<Airport> airportsLists;
    /**
     * Set true after any successful load and never reset here.
     */
    boolean getAirportsBoolean = false;

    /**
     * Shows the loading dialog, loads all airports through AirportDataBL, and on success stores
     * the list and opens the From-side picker with it. Each exit path, whether success, failure
     * callback or IOException, dismisses the dialog, which can't be cancelled by the user.
     */
    public void getAllAirportsSource() {
        progressDialog.show();
        try {
            AirportDataBL.getAllAirports(this, new ShadowDatabaseCallback() {
                @Override
                public void success(Object object) {
                    AirportDetails airportDetails = (AirportDetails) object;
                    airportsLists = airportDetails.getAirports();
                    getAirportsBoolean = true;
                    progressDialog.dismiss();
                    Intent flightsSourceList = new Intent(FlightSearchActivity.this, SearchActivity.class);
                    // The title follows noSwap as in the click listeners, so after a swap the
                    // source box's picker says "To".
                    if (noSwap) {
                        flightsSourceList.putExtra("activitytitle", "From");
                    } else {
                        flightsSourceList.putExtra("activitytitle", "To");
                    }
                    flightsSourceList.putExtra("isdestset", isreturnflightset);
                    flightsSourceList.putExtra("allAirportsLists", (Serializable) airportsLists);
                    startActivityForResult(flightsSourceList, SOURCE_REQ);
                }

                @Override
                public void failure(String message) {
                    Log.e("devtrace", message);
                    progressDialog.dismiss();
                }
            });
        } catch (IOException e) {
            Log.d(TAG, "run: " + e.toString());
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Same loading flow as getAllAirportsSource, but on success it opens the picker for the
     * destination box, titled by noSwap.
     */
    public void getAllAirportsDest() {
        progressDialog.show();
        try {
            AirportDataBL.getAllAirports(this, new ShadowDatabaseCallback() {
                @Override
                public void success(Object object) {
                    AirportDetails airportDetails = (AirportDetails) object;
                    airportsLists = airportDetails.getAirports();
                    getAirportsBoolean = true;
                    progressDialog.dismiss();
                    Intent flightsDestList = new Intent(FlightSearchActivity.this, SearchActivity.class);
                    if (noSwap) {
                        flightsDestList.putExtra("activitytitle", "To");
                    } else {
                        flightsDestList.putExtra("activitytitle", "From");
                    }
                    flightsDestList.putExtra("isdestset", isreturnflightset);
                    flightsDestList.putExtra("allAirportsLists", (Serializable) airportsLists);
                    startActivityForResult(flightsDestList, SOURCE_REQ);
                }

                @Override
                public void failure(String message) {
                    Log.e("devtrace", message);
                    progressDialog.dismiss();
                }
            });
        } catch (IOException e) {
            Log.d(TAG, "run: " + e.toString());
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SOURCE_REQ) {
            if (resultCode == RESULT_OK) {
                // getSerializableExtra returns null when SearchActivity sent only the To airport,
                // and this airport block is then skipped.
                Airport airportsfrom = (Airport) data.getSerializableExtra("airport_from");
                if (airportsfrom != null) {
                    if (noSwap) {
                        setSourceValue(airportsfrom);
                    } else {
                        setdestValue(airportsfrom);
                    }
                    // With noSwap true the To box is the destination box, so setdest opens. After
                    // a swap it is the source box, so setsource opens. Both build their own intent
                    // and ignore the null view.
                    if (!isreturnflightset) {
                        if (!noSwap) {
                            setsource(null);
                        } else {
                            setdest(null);
                        }
                    }
                }
                // Storing a To airport marks the destination as set. If no depart date has been
                // picked yet, the depart picker opens next, and on a round trip its listener goes
                // on to the return picker.
                Airport airportsto = (Airport) data.getSerializableExtra("airport_to");
                if (airportsto != null) {
                    if (noSwap) {
                        setdestValue(airportsto);
                    } else {
                        setSourceValue(airportsto);
                    }
                    isreturnflightset = true;
                    if (!isdepartflightdateselected)
                        setDate(findViewById(R.id.layoutdepartdate));
                }
            }
        }
    }

    /**
     * Opens the picker for the source box without the airport list, unlike the click listener. The
     * view argument is unused, so null can be passed.
     */
    public void setsource(View view) {
        Intent flightsSourceList = new Intent(FlightSearchActivity.this, SearchActivity.class);
        if (noSwap) {
            flightsSourceList.putExtra("activitytitle", "From");
        } else {
            flightsSourceList.putExtra("activitytitle", "To");
        }
        flightsSourceList.putExtra("isdestset", isreturnflightset);
        startActivityForResult(flightsSourceList, SOURCE_REQ);
    }

    /**
     * Destination-box counterpart of setsource, titled "To" unless the boxes are swapped.
     */
    public void setdest(View view) {
        Intent flightsDestList = new Intent(FlightSearchActivity.this, SearchActivity.class);
        if (noSwap) {
            flightsDestList.putExtra("activitytitle", "To");
        } else {
            flightsDestList.putExtra("activitytitle", "From");
        }
        flightsDestList.putExtra("isdestset", isreturnflightset);
        startActivityForResult(flightsDestList, SOURCE_REQ);
    }

    /**
     * onPreExecute shows the loading dialog on the main thread, doInBackground asks AirportDataBL
     * for all airports off that thread, and onPostExecute opens the From-side picker. That picker
     * gets whatever airportsLists holds when onPostExecute runs, and it opens even if the load
     * failed.
     */
    private class getAllAirportsSourceTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                AirportDataBL.getAllAirports(FlightSearchActivity.this, new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object object) {
                        AirportDetails airportDetails = (AirportDetails) object;
                        airportsLists = airportDetails.getAirports();
                        getAirportsBoolean = true;
                        progressDialog.dismiss();
                    }

                    @Override
                    public void failure(String message) {
                        Log.e("devtrace", message);
                        progressDialog.dismiss();
                    }
                });
            } catch (IOException e) {
                Log.d(TAG, "run: " + e.toString());
                e.printStackTrace();
                progressDialog.dismiss();
            }
            return null;
        }

        /**
         * Runs on the main thread after doInBackground returns. The source-side picker is titled
         * "From", or "To" after a swap.
         */
        protected void onPostExecute(Void v) {
            progressDialog.dismiss();
            Intent flightsSourceList = new Intent(FlightSearchActivity.this, SearchActivity.class);
            if (noSwap) {
                flightsSourceList.putExtra("activitytitle", "From");
            } else {
                flightsSourceList.putExtra("activitytitle", "To");
            }
            flightsSourceList.putExtra("isdestset", isreturnflightset);
            flightsSourceList.putExtra("allAirportsLists", (Serializable) airportsLists);
            startActivityForResult(flightsSourceList, SOURCE_REQ);
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
        }
    }

    /**
     * Same structure as getAllAirportsSourceTask, but onPostExecute opens the picker for the
     * destination box.
     */
    private class getAllAirportsDescTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                AirportDataBL.getAllAirports(FlightSearchActivity.this, new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object object) {
                        AirportDetails airportDetails = (AirportDetails) object;
                        airportsLists = airportDetails.getAirports();
                        getAirportsBoolean = true;
                        progressDialog.dismiss();
                    }

                    @Override
                    public void failure(String message) {
                        Log.e("devtrace", message);
                        progressDialog.dismiss();
                    }
                });
            } catch (IOException e) {
                Log.d(TAG, "run: " + e.toString());
                e.printStackTrace();
                progressDialog.dismiss();
            }
            return null;
        }

        /**
         * Destination-box counterpart of the onPostExecute above, with the titles swapped to
         * match.
         */
        protected void onPostExecute(Void v) {
            progressDialog.dismiss();
            Intent flightsDestList = new Intent(FlightSearchActivity.this, SearchActivity.class);
            if (noSwap) {
                flightsDestList.putExtra("activitytitle", "To");
            } else {
                flightsDestList.putExtra("activitytitle", "From");
            }
            flightsDestList.putExtra("isdestset", isreturnflightset);
            flightsDestList.putExtra("allAirportsLists", (Serializable) airportsLists);
            startActivityForResult(flightsDestList, SOURCE_REQ);
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
        }
    }

    /**
     * Does nothing when no view has focus, because there is then no window token to pass. It is
     * called after each date or airport is set, so the keyboard doesn't cover the form.
     */
    private void hideKeyboard() {
        // Check to see if a view is currently focused, so that it can be used to send relevant
        // Window Token back to the InputMethodManager.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = getCurrentFocus();
        if (currentFocusedView != null) {
            imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle is emptied after the superclass fills it, so a recreated activity keeps no
        // saved view state. It starts again from the defaults set in onCreate.
        outState.clear();
    }
}
