/*
 * Collects a multi-city flight search of up to three legs and passes it to the multi-city results
 * screen. Airports come back from SearchActivity through onActivityResult under the single code
 * SOURCE_REQ. The depart and arrive counters, set by the setsource and setdest handlers before
 * each launch, route every returned airport to its leg, and a chosen destination is also copied in
 * as the next leg's source. Departure dates cascade: setting leg 1 moves leg 2 to one day later,
 * and that moves leg 3 to one day after leg 2. The search button checks the legs, then packs
 * dates, airport codes, city names, passengers, class and the direct-flight flag into an intent,
 * with a module id chosen by whether every leg stays inside one country.
 */
package com.peltalor.b2c.Flight_Module;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.peltalor.b2c.Flight_Module.Custom.FlightClassAlert;
import com.peltalor.b2c.Flight_Module.Custom.ShadowPassengerAlert;
import com.peltalor.b2c.Model.Airport;
import com.peltalor.b2c.Model.FlightPassengers;
import com.peltalor.b2c.R;
import com.peltalor.b2c.SearchActivity;
import com.peltalor.b2c.Util.STimeUtil;

import java.util.Calendar;
import java.util.Date;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Screen state lives in fields shared by the listeners built in onCreate and by the public methods
 * below. The public methods that take a View have the signature of click handlers and are not
 * called from inside this class.
 */
public class FlightSearchActivityMultiCity extends AppCompatActivity {

    /**
     * The airports picked for each leg stay null until picked. setSourceValue and setdestValue
     * fill them, and a leg's destination is also stored as the following leg's source.
     */
    Airport source_final1,source_final2,source_final3,destination_final1,destination_final2,destination_final3;

    /**
     * Of these flags, only ispassengercountset and isreturnflightset are ever set.
     * isreturnflightset turns true after the first destination result and is forwarded to
     * SearchActivity as "isdestset".
     */
    boolean isreturnflightdateselected = false;
    boolean isdepartflightdateselected = false;
    boolean ispassengercountset = false;
    boolean isreturnflightset = false;
    /**
     * These flags follow the add and close links for legs 2 and 3, but the search reads
     * layoutflight3's visibility instead.
     */
    boolean setcityflight2=false;
    boolean setcityflight3=false;


    EditText editpassengers,editeconomy;

    Button business_classbtn,premimum_economy_classbtn,economy_classbtn,first_classbtn;
    TextView adult_count_textview, child_count_textview, infant_count_textview;
    Button search_button;
    /**
     * Set to 1, 0 and 0 in onCreate. The search sends flightPassengers, not these counters.
     */
    Integer adultCount, childCount, infantCount;

    /**
     * Starts at one adult and no children or infants. It is replaced by whatever object the
     * passenger dialog returns.
     */
    FlightPassengers flightPassengers;

    RadioGroup radio_tab_layout;

    EditText edittextsource2, edittextsource, edittextdestination, edittextsource3, edittextdestination2, edittextdestination3;
    TextView textviewsrc,textsourcekey,textdestkey,textsourcekey2,textdestkey2,textsourcekey3,textdestkey3;
    TextView texttitlecenter, textdatenum, textdatetext,textdatenum2, textdatetext2,textdatetext3,textdatenum3;
    LinearLayout layoutsource, layoutdest,layoutflight2,layoutflight3;
    ImageView imagechangesrcdest,imagecloseflight2,imagecloseflight3;
    TextView addcity2,addcity3;

    View line2,line3;

    CheckBox checkBoxDirectFlights;

    String TAG = "FlightSearchActivity";

    /**
     * All four dates start at the moment the activity is built. onCreate then spaces legs 2 and 3
     * one day apart from leg 1.
     */
    Date datetodepart1 = new Date();
    Date datetodepart2 = new Date();
    Date datetodepart3 = new Date();
    Date datetoreturn = new Date();
    /**
     * Sent as "trip_type". Only "multi" reaches the results screen; "one" and "two" are sent to
     * FlightSearchActivity when the radio group switches.
     */
    String triptype = "multi";

    /**
     * Every from and to pick shares this one request code. The leg the result belongs to is
     * decided by depart and arrive, not by the code.
     */
    static final int SOURCE_REQ = 101;

    private static int ANIMATION_DURATION = 300;
    int viewHeight;
    /**
     * Default class sent with a search until the class dialog returns another value.
     */
    String selected_class="Economy";

    // which leg (1-3) the next source / destination pick applies to
    int depart = 1;
    int arrive = 1;

    /**
     * Recomputed from the direct-flights checkbox on every search click, so its earlier value
     * never carries over.
     */
    boolean non_stop=false;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before any view is inflated, lets the Calligraphy
        // library apply its fonts to this screen's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_search_multicity);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbarflightsearch);
        setSupportActionBar(toolbar);

        radio_tab_layout = (RadioGroup)findViewById(R.id.radio_tab_layout);

        editpassengers=(EditText)findViewById(R.id.editpassengers);
        editeconomy=(EditText)findViewById(R.id.editeconomy);

        edittextsource = (EditText) findViewById(R.id.edittextsource);
        edittextdestination = (EditText) findViewById(R.id.edittextdestination);

        edittextsource2 = (EditText) findViewById(R.id.edittextsource2);
        edittextdestination2 = (EditText) findViewById(R.id.edittextdestination2);

        edittextsource3 = (EditText) findViewById(R.id.edittextsource3);
        edittextdestination3 = (EditText) findViewById(R.id.edittextdestination3);

        textviewsrc = (TextView)findViewById(R.id.textviewsrc);

        textsourcekey=(TextView)findViewById(R.id.textsourcekey);
        textdestkey=(TextView)findViewById(R.id.textdestkey);

        textsourcekey2=(TextView)findViewById(R.id.textsourcekey2);
        textdestkey2=(TextView)findViewById(R.id.textdestkey2);

        textsourcekey3=(TextView)findViewById(R.id.textsourcekey3);
        textdestkey3=(TextView)findViewById(R.id.textdestkey3);

        //TextView
        texttitlecenter = (TextView) findViewById(R.id.texttitlecenter);
        textdatenum = (TextView) findViewById(R.id.textdatenum);
        textdatetext = (TextView) findViewById(R.id.textdatetext);

        textdatenum2=(TextView)findViewById(R.id.textdatenum2);
        textdatetext2=(TextView)findViewById(R.id.textdatetext2);

        textdatenum3=(TextView)findViewById(R.id.textdatenum3);
        textdatetext3=(TextView)findViewById(R.id.textdatetext3);


        layoutsource = (LinearLayout) findViewById(R.id.layoutsource);
        layoutdest = (LinearLayout) findViewById(R.id.layoutdest);


        //ImageSwap
        imagechangesrcdest = (ImageView) findViewById(R.id.imagechangesrcdest);

        //Search Button
        search_button = (Button) findViewById(R.id.id_search_button);
        checkBoxDirectFlights=(CheckBox)findViewById(R.id.checkBoxDirectFlights);

        layoutflight3=(LinearLayout)findViewById(R.id.layoutflight3);
        imagecloseflight3=(ImageView)findViewById(R.id.closeflight3);
        addcity3=(TextView)findViewById(R.id.id_add_city3);
        line3=findViewById(R.id.line3);

        layoutflight2=(LinearLayout)findViewById(R.id.layoutflight2);
        imagecloseflight2=(ImageView)findViewById(R.id.closeflight2);
        addcity2=(TextView)findViewById(R.id.id_add_city2);
        line2=findViewById(R.id.line2);


        // Opening leg 2 shows its row and reveals the add-leg-3 link and its divider. Leg 3
        // therefore becomes reachable only after leg 2 has been opened once.
        addcity2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutflight2.setVisibility(View.VISIBLE);
                addcity2.setVisibility(View.GONE);
                setcityflight2=true;

                addcity3.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
            }
        });

        // Closing leg 2 only hides its row. Airports already picked for it stay in the fields and
        // text, and the leg 3 link and row keep their current visibility.
        imagecloseflight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutflight2.setVisibility(View.GONE);
                addcity2.setVisibility(View.VISIBLE);
                setcityflight2=false;
            }
        });

        // Showing leg 3's row is what makes the search require leg 3's airports and send its
        // destination extras.
        addcity3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutflight3.setVisibility(View.VISIBLE);
                addcity3.setVisibility(View.GONE);
                setcityflight3=true;
            }
        });

        // Hiding leg 3's row makes the search skip leg 3's checks and send null for the third
        // destination's code and city.
        imagecloseflight3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutflight3.setVisibility(View.GONE);
                addcity3.setVisibility(View.VISIBLE);
                setcityflight3=false;
            }
        });

        // The placeholder is set as both text and hint. The search treats a field whose text still
        // equals this exact string as unpicked, so the two strings must change together.
        edittextsource.setText("City /\nAirport");
        edittextdestination.setText("City /\nAirport");

        edittextsource.setHint("City /\nAirport");
        edittextdestination.setHint("City /\nAirport");

        edittextsource2.setText("City /\nAirport");
        edittextdestination2.setText("City /\nAirport");

        edittextsource2.setHint("City /\nAirport");
        edittextdestination2.setHint("City /\nAirport");

        edittextsource3.setText("City /\nAirport");
        edittextdestination3.setText("City /\nAirport");

        edittextsource3.setHint("City /\nAirport");
        edittextdestination3.setHint("City /\nAirport");

        // These labels are shown only briefly, because the setDateToDepart calls below replace
        // them with formatted dates.
        textdatenum2.setText("SELECT");
        textdatetext2.setText("day");

        textdatenum3.setText("SELECT");
        textdatetext3.setText("day");


        //setting passenger count
        flightPassengers = new FlightPassengers();
        flightPassengers.setAdults(1);
        flightPassengers.setChildren(0);
        flightPassengers.setInfants(0);

        adultCount = 1;
        childCount = 0;
        infantCount = 0;

        // setDateToDepart1 already cascades, so the next four lines repeat the same one-day steps
        // and end with the same values. For example, a start of Monday 10:00 gives leg 2 Tuesday
        // 10:00 and leg 3 Wednesday 10:00, since 86400000 ms is 24 hours.
        setDateToDepart1(datetodepart1);
        datetodepart2.setTime(datetodepart1.getTime() + 86400000);
        setDateToDepart2(datetodepart2);
        datetodepart3.setTime(datetodepart2.getTime()+ 86400000);
        setDateToDepart3(datetodepart3);


        // Only the multi-city choice keeps this screen; the other two choices hand over to
        // FlightSearchActivity and close it.
        radio_tab_layout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                //one way and round trip are handled by FlightSearchActivity
                if(i==R.id.radiooneway)
                {
                    triptype = "one";
                    Intent intent = new Intent(FlightSearchActivityMultiCity.this, FlightSearchActivity.class);
                    intent.putExtra("trip_type", triptype);
                    startActivity(intent);
                    finish();
                }
                if(i==R.id.radioroundtrip)
                {
                    // dr is the same Date object as datetodepart1, so leg 1's date also moves one
                    // day later. Only trip_type is put in the intent; the return date is not.
                    Date dr = datetodepart1;
                    dr.setTime(datetodepart1.getTime() + 86400000);
                    setDateToreturn(dr);


                    triptype = "two";
                    // finish() removes this screen, so going back from FlightSearchActivity does
                    // not return here.
                    Intent intent = new Intent(FlightSearchActivityMultiCity.this, FlightSearchActivity.class);
                    intent.putExtra("trip_type", triptype);
                    startActivity(intent);
                    finish();
                }
                if(i==R.id.radiomulticity) {
                    triptype = "multi";
                }
            }
        });


        editeconomy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback writes both the visible field and selected_class; selected_class is
                // the value the search sends.
                FlightClassAlert flightClassAlert = new FlightClassAlert(FlightSearchActivityMultiCity.this, new FlightClassAlert.FlightClassCallback() {
                    @Override
                    public void getvalue(String flight_class) {
                        editeconomy.setText(flight_class);
                        selected_class= flight_class;

                    }
                });

                flightClassAlert.show();
            }
        });

        editpassengers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the current flightPassengers so it starts from the last counts.
                // The callback swaps in the returned object, and the search sends that object.
                ShadowPassengerAlert passengerAlert = new ShadowPassengerAlert(FlightSearchActivityMultiCity.this, flightPassengers,
                        new ShadowPassengerAlert.PassengerAlertCallback() {
                            @Override
                            public void getValue(FlightPassengers flightPassengers) {
                                editpassengers.setText(flightPassengers.getPassengerCount());
                                FlightSearchActivityMultiCity.this.flightPassengers = flightPassengers;
                                ispassengercountset=true;
                            }
                        });

                passengerAlert.show();
            }
        });






        //SEARCH button Click
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read here rather than in a checkbox listener, so the flag always matches the box
                // at the moment of the search.
                if(checkBoxDirectFlights.isChecked())
                {
                    non_stop =true;
                }
                else {
                    non_stop=false;
                }

                // Unpicked fields still hold the placeholder text set in onCreate, so this test is
                // what blocks the search. Legs 1 and 2 must be filled; leg 3 only while it is shown.
                final boolean leg3 = layoutflight3.getVisibility() == View.VISIBLE;
                if (!edittextsource.getText().toString().equalsIgnoreCase("City /\nAirport") && !edittextdestination.getText().toString().equalsIgnoreCase("City /\nAirport") &&
                        !edittextsource2.getText().toString().equalsIgnoreCase("City /\nAirport") && !edittextdestination2.getText().toString().equalsIgnoreCase("City /\nAirport") &&
                        (!leg3 || !edittextsource3.getText().toString().equalsIgnoreCase("City /\nAirport") && !edittextdestination3.getText().toString().equalsIgnoreCase("City /\nAirport"))) {

                    // The same-city test compares the displayed texts, each a shortened city name
                    // plus airport code, ignoring case. Picking the same airport for both ends of
                    // a leg gives equal texts and stops the search.
                    if (!edittextsource.getText().toString().equalsIgnoreCase(edittextdestination.getText().toString()) && !edittextsource2.getText().toString().equalsIgnoreCase(edittextdestination2.getText().toString()) &&
                            (!leg3 || !edittextsource3.getText().toString().equalsIgnoreCase(edittextdestination3.getText().toString()))) {

                        // The results screen receives each leg's date, code and city under
                        // numbered keys, with 1 to 3 as the leg number.
                        Intent intent = new Intent(FlightSearchActivityMultiCity.this, FlightSearchResultActivityMultiCity.class);

                        //date pass
                        intent.putExtra("depart_date1", STimeUtil.formatdatetimecustomstring(datetodepart1, "yyyy-MM-dd"));

                        intent.putExtra("depart_date2", STimeUtil.formatdatetimecustomstring(datetodepart2, "yyyy-MM-dd"));

                        intent.putExtra("depart_date3", STimeUtil.formatdatetimecustomstring(datetodepart3, "yyyy-MM-dd"));

                        //AirportIataCode pass
                        intent.putExtra("source_final1", source_final1.getAirportCode());
                        intent.putExtra("source_final2", source_final2.getAirportCode());
                        intent.putExtra("source_final3", source_final3.getAirportCode());

                        intent.putExtra("destination_final1", destination_final1.getAirportCode());
                        intent.putExtra("destination_final2", destination_final2.getAirportCode());
                        intent.putExtra("destination_final3", leg3 ? destination_final3.getAirportCode() : null);

                        //passing city from & to
                        intent.putExtra("source_final1city", source_final1.getCityName());
                        intent.putExtra("source_final2city", source_final2.getCityName());
                        intent.putExtra("source_final3city", source_final3.getCityName());

                        intent.putExtra("destination_final1city", destination_final1.getCityName());
                        intent.putExtra("destination_final2city", destination_final2.getCityName());
                        intent.putExtra("destination_final3city", leg3 ? destination_final3.getCityName() : null);

                        //total passenger serializable datas
                        intent.putExtra("passenger_count", flightPassengers);

                        //flight class
                        intent.putExtra("flight_class", selected_class);

                        // The checkbox state is sent as a boolean extra.
                        intent.putExtra("non_stop", non_stop);

                        // moduleId is 11 and no passport is asked for only when every leg searched
                        // starts and ends in the same country name, compared ignoring case; one
                        // cross-border leg gives 14 with the passport flag set.
                        if (source_final1.getCountryName().equalsIgnoreCase(destination_final1.getCountryName()) && source_final2.getCountryName().equalsIgnoreCase(destination_final2.getCountryName()) &&
                                (!leg3 || source_final3.getCountryName().equalsIgnoreCase(destination_final3.getCountryName()))) {
                            intent.putExtra("ispassportneeded", false);
                            intent.putExtra("moduleId", 11);
                        } else {
                            intent.putExtra("ispassportneeded", true);
                            intent.putExtra("moduleId", 14);
                        }

                        // Always "multi" at this point, because the other radio choices leave this
                        // screen.
                        intent.putExtra("trip_type", triptype);
                        // This activity is not finished here, so going back from the results shows
                        // the filled form again.
                        startActivity(intent);

                    }

                    else {
                        Toast.makeText(getApplicationContext(), "From and To city cannot be same", Toast.LENGTH_SHORT).show();
                    }
                }
                else

                {
                Toast.makeText(getApplicationContext(),"Please select source & destination",Toast.LENGTH_SHORT).show();
               }

            }
        });

    }


    /**
     * Only stores the date. The relative-day text is computed but updates no view, and nothing in
     * this class reads datetoreturn afterwards.
     */
    void setDateToreturn(Date dateToreduressed)
    {
        datetoreturn = dateToreduressed;

        String datetorelativeDay = STimeUtil.formatDateTorelativeDay(datetoreturn);
        if (!datetorelativeDay.equals(""))
        {
        }

    }

    /**
     * Shows the formatted date in textdatenum. textdatetext shows the relative-day label, a comma
     * and the day text when the label is not empty, or only the day text when it is. A label L and
     * day text D give "L,D".
     */
    void setDateToDepart1(Date dateToreduressed) {
        datetodepart1 = dateToreduressed;
        textdatenum.setText(STimeUtil.formatDatetWithWDMName(datetodepart1));
        String datetorelativeDay = STimeUtil.formatDateTorelativeDay(datetodepart1);
        String dateText = datetorelativeDay;
        if (!datetorelativeDay.equals("")) {
            dateText += ",";
        }
        textdatetext.setText(dateText + STimeUtil.formatDatetDay(datetodepart1));


        // Leg 2 is overwritten on every leg 1 change, and leg 3 follows through setDateToDepart2.
        // Dates should therefore be chosen in leg order: a later leg 1 pick discards custom dates
        // on legs 2 and 3.
        datetodepart2.setTime(datetodepart1.getTime() + 86400000);
        setDateToDepart2(datetodepart2);

    }

    /**
     * Same display rule as leg 1, shown in the second pair of labels. It also resets leg 3 to 24
     * hours after the new leg 2 date.
     */
    void setDateToDepart2(Date dateToreduressed) {
        datetodepart2 = dateToreduressed;
        textdatenum2.setText(STimeUtil.formatDatetWithWDMName(datetodepart2));
        String datetorelativeDay = STimeUtil.formatDateTorelativeDay(datetodepart2);
        String dateText = datetorelativeDay;
        if (!datetorelativeDay.equals("")) {
            dateText += ",";
        }
        textdatetext2.setText(dateText + STimeUtil.formatDatetDay(datetodepart2));

        datetodepart3.setTime(datetodepart2.getTime() + 86400000);
        setDateToDepart3(datetodepart3);

    }


    /**
     * Last step of the cascade. It updates leg 3's labels and changes no other date.
     */
    void setDateToDepart3(Date dateToreduressed) {
        datetodepart3 = dateToreduressed;
        textdatenum3.setText(STimeUtil.formatDatetWithWDMName(datetodepart3));
        String datetorelativeDay = STimeUtil.formatDateTorelativeDay(datetodepart3);
        String dateText = datetorelativeDay;
        if (!datetorelativeDay.equals("")) {
            dateText += ",";
        }
        textdatetext3.setText(dateText + STimeUtil.formatDatetDay(datetodepart3));

    }



    /**
     * The earliest allowed date is now for leg 1 and one calendar day after the previous leg's
     * date for legs 2 and 3. The dialog always opens on today's date, whichever leg was clicked.
     */
    @SuppressLint("NewApi")
    public void setDate(View view) {
        final int id = view.getId();


        Date minDate = new Date();
        String mtitle = "Depart";

        Calendar c = Calendar.getInstance();
        c.setTime(minDate);
        switch (id) {
            // For example, with leg 1 on the 10th, the leg 2 picker refuses days before the 11th.
            case R.id.layoutdate2:
                mtitle = "Depart2";
                c.setTime(datetodepart1);
                c.add(Calendar.DATE, 1);
                minDate = c.getTime();
                break;
            case R.id.layoutdate3:
                mtitle = "Depart3";
                c.setTime(datetodepart2);
                c.add(Calendar.DATE, 1);
                minDate = c.getTime();
                break;
        }


        //Date cannot be set to previous  dates
        DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            // The Calendar starts at the current time and only its year, month and day are
            // replaced, so a picked date keeps the time of day of the pick. The month arrives
            // zero-based, as Calendar expects.
            public void onDateSet(DatePicker dept, int year, int monthOfYear, int dayOfMonth) {
                Calendar mCaldep = Calendar.getInstance();
                mCaldep.set(year, monthOfYear, dayOfMonth);

                // An id matching none of the three date layouts leaves every date unchanged.
                switch (id) {
                    case R.id.layoutdate:
                        setDateToDepart1(mCaldep.getTime());
                        break;

                    case R.id.layoutdate2:
                        setDateToDepart2(mCaldep.getTime());
                        break;

                    case R.id.layoutdate3:
                        setDateToDepart3(mCaldep.getTime());
                        break;
                }
            }
        };
        Calendar cdep = Calendar.getInstance();
        int mYearDep = cdep.get(Calendar.YEAR);
        int mMonthDep = cdep.get(Calendar.MONTH);
        int mDayDep = cdep.get(Calendar.DAY_OF_MONTH);
        final String mtitlefinal = mtitle;
        // The override sends any setTitle call on this dialog to the fixed leg title, so the
        // dialog cannot replace it with another text.
        DatePickerDialog DateDepDialog = new DatePickerDialog(this, mDateSetListener, mYearDep, mMonthDep, mDayDep) {


            @Override
            public void setTitle(CharSequence title) {
                super.setTitle(mtitlefinal);
            }
        };
        // setMinDate takes milliseconds since the epoch, taken from the Date computed for the
        // clicked leg.
        DateDepDialog.getDatePicker().setMinDate(minDate.getTime());
        DateDepDialog.setTitle(mtitle);
        DateDepDialog.show();
    }

    /**
     * Click handler that closes the screen without starting a search.
     */
    public void finishactivity(View view) {
        finish();
    }

    /**
     * The text drops the last five characters of the city name and puts the airport code on a
     * second line. A 14-character name keeps its first 9 characters. A depart value outside 1 to 3
     * changes nothing.
     */
    public void setSourceValue(Airport airport_from) {

        if(depart==1)
        {
            edittextsource.setText(airport_from.getCityName().substring(0, airport_from.getCityName().length() - 5) + "\n" + airport_from.getAirportCode());
            source_final1 = airport_from;
        }
        else if(depart==2)
        {
            edittextsource2.setText(airport_from.getCityName().substring(0, airport_from.getCityName().length() - 5) + "\n" + airport_from.getAirportCode());
            source_final2 = airport_from;
        }
        else if(depart==3)
        {
            edittextsource3.setText(airport_from.getCityName().substring(0, airport_from.getCityName().length() - 5) + "\n" + airport_from.getAirportCode());
            source_final3 = airport_from;
        }

    }

    /**
     * A leg 1 or leg 2 destination is also written as the next leg's source, replacing any source
     * picked there before. Leg 3 has no following leg, so only its own fields change.
     */
    public void setdestValue(Airport airport_to) {

        if(arrive==1)
        {
            edittextdestination.setText(airport_to.getCityName().substring(0, airport_to.getCityName().length() - 5) + "\n" + airport_to.getAirportCode());
            destination_final1 = airport_to;
            edittextsource2.setText(airport_to.getCityName().substring(0, airport_to.getCityName().length() - 5) + "\n" + airport_to.getAirportCode());
            source_final2 = airport_to;
        }
        else if(arrive==2)
        {
            edittextdestination2.setText(airport_to.getCityName().substring(0, airport_to.getCityName().length() - 5) + "\n" + airport_to.getAirportCode());
            destination_final2 = airport_to;
            edittextsource3.setText(airport_to.getCityName().substring(0, airport_to.getCityName().length() - 5) + "\n" + airport_to.getAirportCode());
            source_final3 = airport_to;
        }
        else if(arrive==3)
        {
            edittextdestination3.setText(airport_to.getCityName().substring(0, airport_to.getCityName().length() - 5) + "\n" + airport_to.getAirportCode());
            destination_final3 = airport_to;
        }


    }


    /**
     * One result may carry both airports. The source is applied first, then the destination.
     * Results that are not RESULT_OK, or that come with another request code, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case (SOURCE_REQ):
                if (resultCode == RESULT_OK) {
                    Airport airport_from = (Airport) data.getSerializableExtra("airport_from");
                    if (airport_from != null) {

                        setSourceValue(airport_from);
                        if (isreturnflightset) {

                        }
                    }

                    // isreturnflightset turns true only when a destination actually arrives, and
                    // it stays true for the rest of the activity.
                    Airport airport_to = (Airport) data.getSerializableExtra("airport_to");
                    if (airport_to != null) {
                        setdestValue(airport_to);
                        isreturnflightset = true;
                    }


                }
                break;
        }
    }


    /**
     * Each handler changes only its own counter, depart or arrive. If a result also carries the
     * other airport, that airport goes to whichever leg the other counter last pointed at.
     */
    public void setsource(View view) {
        Intent intent = new Intent(FlightSearchActivityMultiCity.this, SearchActivity.class);
        intent.putExtra("activitytitle", "From");
        intent.putExtra("isdestset", isreturnflightset);
        depart=1;
        startActivityForResult(intent, SOURCE_REQ);

    }

    /**
     * Sets arrive to leg 1, so the returned destination also fills leg 2's source.
     */
    public void setdest(View view) {
        Intent intent = new Intent(FlightSearchActivityMultiCity.this, SearchActivity.class);
        intent.putExtra("activitytitle", "To");
        intent.putExtra("isdestset", isreturnflightset);
        arrive=1;
        startActivityForResult(intent, SOURCE_REQ);

    }


    /**
     * Sets depart to 2 and leaves arrive at its last value.
     */
    public void setsource2(View view) {
        Intent intent = new Intent(FlightSearchActivityMultiCity.this, SearchActivity.class);
        intent.putExtra("activitytitle", "From");
        intent.putExtra("isdestset", isreturnflightset);
        depart=2;
        startActivityForResult(intent, SOURCE_REQ);
    }

    /**
     * Sets arrive to leg 2, so the returned destination also fills leg 3's source.
     */
    public void setdest2(View view) {
        Intent intent = new Intent(FlightSearchActivityMultiCity.this, SearchActivity.class);
        intent.putExtra("activitytitle", "To");
        intent.putExtra("isdestset", isreturnflightset);
        arrive=2;
        startActivityForResult(intent, SOURCE_REQ);

    }

    /**
     * Sets depart to 3 and leaves arrive at its last value.
     */
    public void setsource3(View view) {
        Intent intent = new Intent(FlightSearchActivityMultiCity.this, SearchActivity.class);
        intent.putExtra("activitytitle", "From");
        intent.putExtra("isdestset", isreturnflightset);
        depart=3;
        startActivityForResult(intent, SOURCE_REQ);
    }

    /**
     * Sets arrive to leg 3, whose destination does not carry over to any other leg.
     */
    public void setdest3(View view) {
        Intent intent = new Intent(FlightSearchActivityMultiCity.this, SearchActivity.class);
        intent.putExtra("activitytitle", "To");
        intent.putExtra("isdestset", isreturnflightset);
        arrive=3;
        startActivityForResult(intent, SOURCE_REQ);

    }
}
