/*
 * Builds a screen that lists the flight legs of one chosen itinerary as inflated cards inside a
 * scroll view. onCreate reads the search values and the selected FlightService from the launching
 * intent. It merges outbound and return legs into one list and picks which indices to render from
 * the "outboundflight" extra. getrelativeLayout inflates and fills one card per leg, reading
 * fields that onCreate must set before the first call: marketingall, source, destination and the
 * formatted dates. Each card's expand icon and time row are also collected into the activity's
 * lists as the cards are built.
 */
package com.peltalor.b2c.Flight_Module;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltalor.b2c.Model.FlightPassengers;
import com.peltalor.b2c.Model.FlightResult;
import com.peltalor.b2c.Model.FlightService;
import com.peltalor.b2c.Model.Flightdetail;
import com.peltalor.b2c.R;
import com.peltalor.b2c.Util.STimeUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ShowFlightStops extends AppCompatActivity {

    TextView flight_review_src_textview, flight_review_dest_textview;

    TextView id_flight_review_from_textview, id_flight_review_to_textview;

    Button flight_review_booknow_button;

    LinearLayout scrollviewdetail;

    ImageView back_btn, right_arrow;

    String flightclass;

    /**
     * Holds the outbound legs followed by any return legs, so the index where the return journey
     * starts is the boundary between the two halves.
     */
    List<Flightdetail> flightdetail_n;

    String destination;

    String source;

    FlightPassengers flightPassengers;

    TextView button_totalamnt;

    /**
     * Both are passed through STimeUtil with the target pattern dd MMM; the first card shows
     * departdate, and every later card shows returndate.
     */
    String departdate, returndate;

    String flight_id;

    FlightService result;

    boolean roundtrip = false;

    ScrollView scrollview_layout;

    String triptype;

    /**
     * getrelativeLayout fills these: time rows of cards built in outbound mode go to the first
     * list, those built in return mode go to the second, and every card's expand icon goes to the
     * third in build order.
     */
    List<RelativeLayout> outbound_flight_list_relativeLayouts = new ArrayList<>();
    List<RelativeLayout> return_flight_list_relativelayout = new ArrayList<>();
    List<ImageView> expandable_imageview_list = new ArrayList<>();

    RelativeLayout id_layout_tofrom;


    /**
     * Starts true and flips to false, never back, when a leg in a two-way trip departs from the
     * destination code; both loops in onCreate read it to choose which legs to render and how to
     * style them.
     */
    boolean isoutbound_flight_layout = true;
    boolean outbound_flight_visbility = false;
    boolean return_flight_visbility = false;

    private Button login_btn;
    private RelativeLayout layout_sub;
    /**
     * Copy of the "outboundflight" intent extra, which defaults to false, so a missing extra shows
     * the return half.
     */
    private boolean outbound_flight_intent;
    /**
     * Index of the leg where the return journey was detected; it stays 0 if no such leg is found.
     */
    private int postion_main;
    /**
     * True when the result's airline name string holds more than one comma-separated name; every
     * card then shows a generic multi-airline icon and label instead of one carrier logo.
     */
    private boolean marketingall=false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so the font attributes in the inflated layouts
        // are applied; this must happen here, before any view is created.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_flight_stops_layout);



        // Created before the intent data is read, because outbound and return legs are appended to
        // it below in that order.
        flightdetail_n = new ArrayList<>();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarflightreview);
        setSupportActionBar(toolbar);

        flight_review_src_textview = (TextView) toolbar.findViewById(R.id.id_flight_review_src_textview);

        flight_review_dest_textview = (TextView) toolbar.findViewById(R.id.id_flight_review_dest_textview);

        id_layout_tofrom = (RelativeLayout) toolbar.findViewById(R.id.id_layout_tofrom);


        back_btn = (ImageView) toolbar.findViewById(R.id.id_flight_review_back_btn);

        right_arrow = (ImageView) toolbar.findViewById(R.id.id_right_arrow);

        scrollviewdetail = (LinearLayout) findViewById(R.id.id_scrollviewdetail);

        scrollview_layout = (ScrollView) findViewById(R.id.id_flight_review_scrollview_layout);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both dates go to STimeUtil with the source pattern yyyy-MM-dd and the target pattern dd
        // MMM, so the extras are expected in the first pattern.
        String str_originDate = getIntent().getStringExtra("depart_date");
        String str_requiredFormat = "yyyy-MM-dd";
        String str_targetformat = "dd MMM";
        departdate = STimeUtil.parsedatetimeback(str_originDate, str_requiredFormat, str_targetformat);
        source = getIntent().getStringExtra("source_final");
        destination = getIntent().getStringExtra("destination_final");
        returndate = getIntent().getStringExtra("return_date");
        outbound_flight_intent= getIntent().getBooleanExtra("outboundflight",false);
        returndate = STimeUtil.parsedatetimeback(returndate, str_requiredFormat, str_targetformat);

        flightPassengers = (FlightPassengers) getIntent().getSerializableExtra("passenger_count");

        result = (FlightService) getIntent().getSerializableExtra("flightdetail");
        // The extra must be present, since it is dereferenced here; the legs from getFlightdetails
        // are copied first and the return legs only after them.
        flightdetail_n.addAll(result.getFlightdetails());

        Log.d("_D_Aname", "onCreate: "+ result.getResult().getAname());
        // A name string such as "A,B" splits into two parts, so marketingall becomes true; a
        // single name leaves it false.
        if(result.getResult().getAname().split(",").length>1)
        {
           marketingall=true;
        }

        // Return legs are appended only when that list exists and is non-empty, so a one-way
        // result keeps only outbound legs.
        if (result.getFlightreturndetails() != null && result.getFlightreturndetails().size() != 0)
            flightdetail_n.addAll(result.getFlightreturndetails());

        flightclass = getIntent().getStringExtra("flight_class");

        triptype = getIntent().getStringExtra("trip_type");

        // Outbound mode always renders index 0 as the first card with its header shown, then adds
        // later legs while isoutbound_flight_layout is still true.
        if(outbound_flight_intent) {
            boolean returnsrcfound;
            flight_review_src_textview.setText(source);
            flight_review_dest_textview.setText(destination);

            scrollviewdetail.addView(getrelativeLayout(0, result.getResult(), flightdetail_n, true, isoutbound_flight_layout));
            if(flightdetail_n.size()>1)
            {
                for (int i = 1; i < flightdetail_n.size(); i++) {
                    returnsrcfound = false;
                    // Only two-way trips search for the return boundary; for any other trip type
                    // every leg keeps outbound styling and is rendered.
                    if(triptype.equalsIgnoreCase("two"))
                    {
                        String temp = result.getResult().getAirname();

                        temp.split(",");

                        String flight_fromcity = flightdetail_n.get(i).getFromcity();
                        // Takes the fourth-last through the second-last characters: for "Xyz
                        // (ABC)", length 9, substring(5, 8) gives "ABC", which is then compared
                        // with the destination code.
                        String ciyname = flight_fromcity.substring(flight_fromcity.length() - 4, flight_fromcity.length() - 1);
                        Log.d("SRC_D", "dest_cityname : " + destination + "  flight_fromcity : " + ciyname);

                        // the leg that starts at the destination begins the return journey
                        if (destination.equalsIgnoreCase(flight_fromcity.substring(flight_fromcity.length() - 4, flight_fromcity.length() - 1))) {
                            returnsrcfound = true;
                            isoutbound_flight_layout = false;
                            postion_main = i;

                        }
                    }

                    // Once the flag flips at the return boundary, that leg and every leg after it
                    // are skipped, so only the outbound half is shown.
                    if (isoutbound_flight_layout) {
                        scrollviewdetail.addView(getrelativeLayout(i, result.getResult(), flightdetail_n, returnsrcfound, isoutbound_flight_layout));
                    }


                }
            }

        }


        // Return mode swaps the toolbar titles to read destination to source and never renders
        // index 0.
        if(!outbound_flight_intent)
        {

            boolean returnsrcfound;

            flight_review_src_textview.setText(destination);
            flight_review_dest_textview.setText(source);

            // With one leg or fewer nothing is added, so the scroll area stays empty in this mode.
            if (flightdetail_n.size()>1) {

                for (int i = 1; i < flightdetail_n.size(); i++) {
                    returnsrcfound = false;
                    if(triptype.equalsIgnoreCase("two"))
                    {
                        String temp = result.getResult().getAirname();

                        temp.split(",");

                        String flight_fromcity = flightdetail_n.get(i).getFromcity();
                        String ciyname = flight_fromcity.substring(flight_fromcity.length() - 4, flight_fromcity.length() - 1);
                        Log.d("SRC_D", "dest_cityname : " + destination + "  flight_fromcity : " + ciyname);

                        // Same boundary test as the outbound loop; the matching leg is the first
                        // one rendered here and gets returnsrcfound true, so its header block
                        // stays visible.
                        if (destination.equalsIgnoreCase(flight_fromcity.substring(flight_fromcity.length() - 4, flight_fromcity.length() - 1))) {
                            returnsrcfound = true;
                            isoutbound_flight_layout = false;
                            postion_main = i;

                        }
                    }

                    // Legs before the boundary are skipped, and the boundary leg and all later
                    // legs are rendered with return styling; if no leg departs from the
                    // destination, no card is added.
                    if (!isoutbound_flight_layout) {
                        scrollviewdetail.addView(getrelativeLayout(i, result.getResult(), flightdetail_n, returnsrcfound, isoutbound_flight_layout));
                    }

                }
            }

        }

        Log.d("Focused_child", "onCreate: " + scrollviewdetail.getChildCount());

        flight_id = result.getResult().getFlightId();

    }

    /**
     * Inflates the card for the leg at alternatecount and fills it from that leg plus the summary
     * in result. returnsrcfound decides whether the card's header block stays visible.
     * isoutbound_flight_layout picks the outbound or return summary values and which activity list
     * receives the card's time row. The returned view is not attached; the caller adds it to the
     * scroll container.
     */
    public View getrelativeLayout(int alternatecount, FlightResult result, List<Flightdetail> flightdetails, boolean returnsrcfound, boolean isoutbound_flight_layout) {
        // Inflated with a null parent, so the card's root layout parameters take effect only once
        // the caller adds it.
        RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.content_flight_review_stops, null);
        RelativeLayout flight_review_layout1 = (RelativeLayout) relativeLayout.findViewById(R.id.id_flight_review_layout1);
        RelativeLayout departure_arrival_relativeLayout = (RelativeLayout) relativeLayout.findViewById(R.id.layout_deparrivaltime);
        TextView flight_review_from_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_from_textview);
        TextView flight_review_date_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_date_textview);
        TextView outbound_return_textview = (TextView) relativeLayout.findViewById(R.id.id_outbound_return_flight_tv);
        TextView flight_review_to_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_to_textview);
        TextView flight_numberofstops_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_total_Duration_textview);
        TextView number_of_stops_textview = (TextView) relativeLayout.findViewById(R.id.id_number_of_stop);
        TextView flight_review_duration_textview = (TextView) relativeLayout.findViewById(R.id.id_total_duration_textview);
        TextView depature_time_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_depature_time_textview);
        TextView city_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_city_textview);
        TextView filight_airline_name_textview = (TextView) relativeLayout.findViewById(R.id.id_filight_num_airline_name_textview);
        TextView airline_name_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_airline_name_textview);
        TextView airline_depart_time_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_depart_time_textview);
        TextView airline_arrival_time_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_arrival_time_textview);
        TextView airline_arrival_time_textview2 = (TextView) relativeLayout.findViewById(R.id.id_flight_review_arrival_time_textview);
        ImageView id_expandable_imageview = (ImageView) relativeLayout.findViewById(R.id.id_expandable_imageview);
        ImageView id_airline_icon = (ImageView) relativeLayout.findViewById(R.id.id_airline_icon);
        TextView depart_date_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_depature_date_textview);
        TextView arrival_date_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_arrival_date_textview);

        String str = result.getCarrier();

        // The carrier string is split on "~", and only the first code is used to build the logo
        // image name.
        String[] carr_ = str.split("~");

        departure_arrival_relativeLayout.setVisibility(View.VISIBLE);
        if(marketingall)
        {
            id_airline_icon.setImageResource(R.drawable.ic_multiaeroplane);
            filight_airline_name_textview.setText("MultiAirlines");
        }
        else {

            // Loads the logo named after the first carrier code and shows the airplane drawable
            // until the image arrives.
            Glide.with(this).load("https://b2b.airfares.example/Content/images/Airline/"+carr_[0]+".gif").placeholder(ContextCompat.getDrawable(this,R.drawable.ic_airplane)).into(id_airline_icon);

            // Only the first comma-separated airline name is shown, with one code replaced by a
            // full display name.
            String filight_airline_names = result.getAname().split(",")[0];
            if (filight_airline_names.equals("H1"))
                filight_airline_names = "Hahn Air";
            filight_airline_name_textview.setText(filight_airline_names + "");
        }


        TextView dest_city_name_textview = (TextView) relativeLayout.findViewById(R.id.id_flight_review_dest_city_name_textview);
        flight_review_from_textview.setText(source);
        flight_review_to_textview.setText(destination);
        flight_review_date_textview.setText(departdate);


        // Every card other than index 0 shows destination to source and the return date in its
        // header, even in outbound mode.
        if (alternatecount != 0) {

            flight_review_from_textview.setText(destination);
            flight_review_to_textview.setText(source);
            flight_review_date_textview.setText(returndate);
        }


        // Everything below runs in one try block, so a failure partway through keeps the fields
        // filled so far and still returns the card.
        String airline_name_str = null;
        try {
            if (flightdetails.get(alternatecount).getOperating().equals("H1"))
                airline_name_str = "Hahn Air";
            else
                airline_name_str = flightdetails.get(alternatecount).getOperating();
            airline_name_textview.setText(airline_name_str + " " + flightdetails.get(alternatecount).getFlightNumber());
            // city code is the three characters before the trailing one
            String temp_str = flightdetails.get(alternatecount).getTocity();
            // A value shorter than four characters throws here and ends the filling of this card
            // through the catch below.
            String city_code = temp_str.substring(temp_str.length() - 4, temp_str.length() - 1);

            temp_str = flightdetails.get(alternatecount).getFromcity();
            String from_city_code = temp_str.substring(temp_str.length() - 4, temp_str.length() - 1);
            dest_city_name_textview.setText(city_code);
            city_textview.setText(from_city_code);


            String str_orginal_depart_time = flightdetails.get(alternatecount).getDeparturedate();
            String str_orginal_arrival_time = flightdetails.get(alternatecount).getArrivaldate();

            // Dates are expected as "prefix,value" and only the part after the first comma is
            // shown; a date without a comma throws at the index read below.
            String[] str_orginal_depart_time_ = str_orginal_depart_time.split(",");
            String[] str_orginal_arrival_time_ = str_orginal_arrival_time.split(",");


            String duration_time = flightdetails.get(alternatecount).getDuration();
            flight_review_duration_textview.setText(duration_time);
            depature_time_textview.setText(flightdetails.get(alternatecount).getDeparturetime());
            airline_arrival_time_textview2.setText(flightdetails.get(alternatecount).getArrivaltime());

            depart_date_textview.setText(str_orginal_depart_time_[1]);
            arrival_date_textview.setText(str_orginal_arrival_time_[1]);


            // Only the first card of each half keeps the header block; the following legs hide it
            // so they read as stops under it.
            if (!returnsrcfound) {
                flight_review_layout1.setVisibility(View.GONE);
            }

            // Outbound cards take stops, total duration and end times from the outbound summary
            // fields of result; return cards use the return summary fields and relabel the header.
            if (isoutbound_flight_layout) {
                number_of_stops_textview.setText(result.getStop());
                flight_numberofstops_textview.setText(result.getTotalDuration());
                airline_depart_time_textview.setText(result.getDeparturetime());
                airline_arrival_time_textview.setText(result.getArrivaltime());
                expandable_imageview_list.add(id_expandable_imageview);
                outbound_flight_list_relativeLayouts.add(departure_arrival_relativeLayout);
            } else {
                number_of_stops_textview.setText(result.getReturnstops());
                airline_depart_time_textview.setText(result.getReturnDepartureTime());
                airline_arrival_time_textview.setText(result.getReturnArrivalTime());
                flight_numberofstops_textview.setText(result.getTotalReturnDuration());
                expandable_imageview_list.add(id_expandable_imageview);
                outbound_return_textview.setText("Return Flight Details");
                return_flight_list_relativelayout.add(departure_arrival_relativeLayout);
            }

        } catch (Exception e) {
            // The exception is only logged; the caller still adds the card with whatever was
            // filled before the failure.
            Log.e("flight_stops", e + "");
        }

        return relativeLayout;
    }


}
