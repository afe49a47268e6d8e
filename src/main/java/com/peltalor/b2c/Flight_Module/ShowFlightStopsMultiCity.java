/*
 * Shows every flight segment of a three-trip multi-city itinerary as a vertical list of cards,
 * reading all its input from the launching Intent. onCreate reads the route endpoints, the
 * formatted dates and a serialized FlightService, decides whether several airlines are involved,
 * and then calls getrelativeLayout once per segment of trips 1, 2 and 3 in that order. Each card
 * is appended to one scrolling container, so the on-screen order follows the loop order.
 * getrelativeLayout reads the activity's route and date fields and the multi-airline flag, so
 * onCreate sets those before it builds any card. Along the way it adds each card's expand icon and
 * date block to activity-level lists.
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

public class ShowFlightStopsMultiCity extends AppCompatActivity {
    RelativeLayout id_layout_tofrom;
    ImageView back_btn,right_arrow;
    TextView flight_review_src_textview,flight_review_dest_textview;
    LinearLayout scrollviewdetail;
    TextView id_flight_review_from_textview,id_flight_review_to_textview;
    /**
     * source always holds the same extra as source1 and destination the same as destination3, the
     * first origin and the last destination of the whole journey.
     */
    String  departdate1,departdate2,departdate3,destination,destination1,destination2,destination3,source,source1,source2,source3,flight_id,flightclass;
    boolean roundtrip=false;
    FlightService result;
    /**
     * flightdetail_n is filled from the one list that the incoming trip number selects, while the
     * three trip lists each receive their own trip's segments in onCreate.
     */
    List<Flightdetail> flightdetail_n,flightdetail_trip1,flightdetail_trip2,flightdetail_trip3;
    Button flight_review_booknow_button;
    /**
     * The date block of every trip 1 card is collected here, and those of trip 2 and trip 3 cards
     * go to the two lists below.
     */
    List<RelativeLayout> outbound_flight_list_relativeLayouts=new ArrayList<>();
    List<RelativeLayout> return_flight_list_relativelayout=new ArrayList<>();
    List<RelativeLayout> return_flight_list_relativelayout2=new ArrayList<>();
    ScrollView scrollview_layout;
    TextView button_totalamnt;
    FlightPassengers flightPassengers;
    /**
     * Receives the expand icon of every card, in the same order the cards are added to the screen.
     */
    List<ImageView > expandable_imageview_list=new ArrayList<>();
    /**
     * Each trip flag starts true and is set false only when that trip has a second segment.
     */
    boolean isoutbound_flight_layout=true,istrip1_flight_layout=true,istrip2_flight_layout=true,istrip3_flight_layout=true;
    boolean outbound_flight_visbility=false,return_flight_visbility=false;
    private boolean outbound_flight_intent;
    private int trip_intent;
    private int postion_main;
    /**
     * Set in onCreate before any card is built, because every card reads it to choose between the
     * multi-airline icon and label and the first carrier's logo and name.
     */
    private boolean marketingall = false;
    private RelativeLayout layout_sub;
    private Button login_btn;
    String triptype;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its configured fonts to
        // every view this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_flight_stops_layout);

        // The lists are created before the Intent is read, so the addAll calls below always have a
        // list to fill.
        flightdetail_n=new ArrayList<Flightdetail>();

        flightdetail_trip1=new ArrayList<Flightdetail>();
        flightdetail_trip2=new ArrayList<Flightdetail>();
        flightdetail_trip3=new ArrayList<Flightdetail>();



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarflightreview);
        setSupportActionBar(toolbar);
        flight_review_src_textview =toolbar.findViewById(R.id.id_flight_review_src_textview);
        flight_review_dest_textview=toolbar.findViewById(R.id.id_flight_review_dest_textview);
        id_layout_tofrom=toolbar.findViewById(R.id.id_layout_tofrom);
        back_btn=toolbar.findViewById(R.id.id_flight_review_back_btn);
        right_arrow=toolbar.findViewById(R.id.id_right_arrow);
        scrollviewdetail=findViewById(R.id.id_scrollviewdetail);
        scrollview_layout=findViewById(R.id.id_flight_review_scrollview_layout);

        // The toolbar back arrow only finishes the activity, so no result is passed back.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        departdate1 =getIntent().getStringExtra("depart_date1");
        // Each depart date arrives in year-month-day form and is reformatted to day plus
        // abbreviated month, which is the text shown in each trip header.
        departdate1 = STimeUtil.parsedatetimeback(departdate1, "yyyy-MM-dd", "dd MMM");
        departdate2=getIntent().getStringExtra("depart_date2");
        departdate2 = STimeUtil.parsedatetimeback(departdate2, "yyyy-MM-dd", "dd MMM");
        departdate3=getIntent().getStringExtra("depart_date3");
        departdate3 = STimeUtil.parsedatetimeback(departdate3, "yyyy-MM-dd", "dd MMM");
        source =getIntent().getStringExtra("source_final1");
        destination =getIntent().getStringExtra("destination_final3");
        source1=getIntent().getStringExtra("source_final1");
        destination1=getIntent().getStringExtra("destination_final1");
        source2=getIntent().getStringExtra("source_final2");
        destination2=getIntent().getStringExtra("destination_final2");
        source3=getIntent().getStringExtra("source_final3");
        destination3=getIntent().getStringExtra("destination_final3");
        // outbound_flight_intent is read here and not used again in the code shown.
        outbound_flight_intent=getIntent().getBooleanExtra("outboundflight",false);
        // When the "trip" extra is absent, it defaults to 1, which selects the outbound segment
        // list below.
        trip_intent=getIntent().getIntExtra("trip",1);
        flightPassengers= (FlightPassengers) getIntent().getSerializableExtra("passenger_count");
        result= (FlightService) getIntent().getSerializableExtra("flightdetail");


        // Trip 1 copies the outbound list without a check; trips 2 and 3 copy their lists only
        // when they are non-null and non-empty.
        if(trip_intent==1){
            flightdetail_n.addAll(result.getFlightdetails());
        }

        if(trip_intent==2){
            if(result.getFlightreturndetails()!=null&&result.getFlightreturndetails().size()!=0)
            {
                flightdetail_n.addAll(result.getFlightreturndetails());
            }
        }
        else if(trip_intent==3){
            if(result.getFlightreturndetailsMulti()!=null&&result.getFlightreturndetailsMulti().size()!=0)
            {
                flightdetail_n.addAll(result.getFlightreturndetailsMulti());
            }

        }

        Log.d("_D_Aname", "onCreate: "+result.getResult().getAname());

        // A multi-city booking always lists all three trips
        trip_intent=3;

        // The toolbar summarises the whole journey, from trip 1's origin to trip 3's destination.
        flight_review_src_textview.setText(source1);
        flight_review_dest_textview.setText(destination3);

        // More than one comma-separated airline name marks an itinerary served by several
        // airlines. It is set before the cards are built, since each card reads it.
        if(result.getResult().getAname().split(",").length>1)
        {
            marketingall=true;
        }

        // For each trip, index 0 becomes the header card (isflightcard true) and indices 1 up to
        // size minus 1 become plain segment cards. A trip with three segments therefore adds one
        // header card and two segment cards.
        for(int i=1;i<=trip_intent;i++){
            if(i==1){
                flightdetail_trip1.addAll(result.getFlightdetails());
                scrollviewdetail.addView(getrelativeLayout(0,result.getResult(),flightdetail_trip1,true,i));
                if(flightdetail_trip1.size()>1)
                {
                    for(int j=1;j<flightdetail_trip1.size();j++){
                        istrip1_flight_layout=false;
                        scrollviewdetail.addView(getrelativeLayout(j,result.getResult(),flightdetail_trip1,false,i));
                    }

                }

            }
            else if(i==2){
                flightdetail_trip2.addAll(result.getFlightreturndetails());
                scrollviewdetail.addView(getrelativeLayout(0,result.getResult(),flightdetail_trip2,true,i));
                if(flightdetail_trip2.size()>1)
                {
                    for(int j=1;j<flightdetail_trip2.size();j++){
                        istrip2_flight_layout=false;
                        scrollviewdetail.addView(getrelativeLayout(j,result.getResult(),flightdetail_trip2,false,i));
                    }

                }

            }

            else if(i==3){
                flightdetail_trip3.addAll(result.getFlightreturndetailsMulti());
                scrollviewdetail.addView(getrelativeLayout(0,result.getResult(),flightdetail_trip3,true,i));
                if(flightdetail_trip3.size()>1)
                {
                    for(int j=1;j<flightdetail_trip3.size();j++){
                        istrip3_flight_layout=false;
                        scrollviewdetail.addView(getrelativeLayout(j,result.getResult(),flightdetail_trip3,false,i));
                    }

                }

            }

        }





        flightclass=getIntent().getStringExtra("flight_class");

        triptype=getIntent().getStringExtra("trip_type");


        Log.d("Focused_child", "onCreate: "+(scrollviewdetail.getChildCount()));
        // flight_id, flightclass and triptype are stored only after all cards are built, since
        // building the cards does not read them.
        flight_id=result.getResult().getFlightId();



    }

    // Builds one segment card; only the first segment of a trip keeps the trip header
    public View getrelativeLayout(final int flightdetailslistposition, FlightResult flightResult, final List<Flightdetail> flightdetail, boolean isflightcard, int journey_type){
        // The card is inflated with no parent and is attached by the caller's addView.
        final RelativeLayout relativeLayout=(RelativeLayout) getLayoutInflater().inflate(R.layout.content_flight_review_stops,null);
        final RelativeLayout id_flight_review_layout1=relativeLayout.findViewById(R.id.id_flight_review_layout1);
        final RelativeLayout date_layout=relativeLayout.findViewById(R.id.layout_deparrivaltime);
        final TextView departuredate=relativeLayout.findViewById(R.id.id_flight_review_from_textview);
        final TextView alldate=relativeLayout.findViewById(R.id.id_flight_review_date_textview);
        final TextView inboundtrip=relativeLayout.findViewById(R.id.id_outbound_return_flight_tv);
        final TextView arrivi_date=relativeLayout.findViewById(R.id.id_flight_review_to_textview);
        final TextView total_flight_duration=relativeLayout.findViewById(R.id.id_flight_review_total_Duration_textview);
        final TextView stops=relativeLayout.findViewById(R.id.id_number_of_stop);
        final TextView duration=relativeLayout.findViewById(R.id.id_total_duration_textview);
        final TextView departure_time=relativeLayout.findViewById(R.id.id_flight_review_depature_time_textview);

        final TextView airline_code=relativeLayout.findViewById(R.id.id_flight_review_city_textview);

        final TextView yes_connecting_flight=relativeLayout.findViewById(R.id.id_filight_num_airline_name_textview);

        final TextView connecting_flight_number=relativeLayout.findViewById(R.id.id_flight_review_airline_name_textview);
        final TextView id_flight_depart_time_textview=relativeLayout.findViewById(R.id.id_flight_depart_time_textview);
        final TextView id_flight_arrival_time_textview=relativeLayout.findViewById(R.id.id_flight_arrival_time_textview);
        final TextView arrivaltime=relativeLayout.findViewById(R.id.id_flight_review_arrival_time_textview);
        final ImageView id_expandable_imageview=relativeLayout.findViewById(R.id.id_expandable_imageview);
        final ImageView airline_icon=relativeLayout.findViewById(R.id.id_airline_icon);
        final TextView depature_date=relativeLayout.findViewById(R.id.id_flight_review_depature_date_textview);
        final TextView arrivival_date=relativeLayout.findViewById(R.id.id_flight_review_arrival_date_textview);

        // Segments of the carrier string are separated by "~"; only the first one is used, to
        // build the logo file name, code plus ".gif".
        String[] carriers_a=flightResult.getCarrier().split("~");

        date_layout.setVisibility(View.VISIBLE);


        if(marketingall){

            airline_icon.setImageResource(R.drawable.ic_multiaeroplane);
            yes_connecting_flight.setText("MultiAirlines");
        }
        else{


            // Glide shows the airplane placeholder until the remote logo loads.
            Glide.with(ShowFlightStopsMultiCity.this)
                    .load("https://b2b.airline-images.example/Content/images/Airline/"+(carriers_a[0]+".gif"))
                    .placeholder(ContextCompat.getDrawable(ShowFlightStopsMultiCity.this, R.drawable.ic_airplane))
                    .into(airline_icon);

            // Only the first comma-separated airline name is shown. The code H1 is replaced by a
            // fixed display name, and any other value is shown as it stands.
            if(flightResult.getAname().split(",")[0].equals("H1")){
                yes_connecting_flight.setText("Hahn Air");
            }
            else {
                yes_connecting_flight.setText(flightResult.getAname().split(",")[0].toString());
            }


        }



        TextView id_flight_review_dest_city_name_textview=relativeLayout.findViewById(R.id.id_flight_review_dest_city_name_textview);

        // Only header cards get route and date text. Other cards keep the layout defaults, but
        // their header block is hidden further down.
        if(journey_type==1 && isflightcard){
            departuredate.setText(source1);
            arrivi_date.setText(destination1);
            alldate.setText(departdate1);

        }
        else if(journey_type==2 && isflightcard){
            departuredate.setText(source2);
            arrivi_date.setText(destination2);
            alldate.setText(departdate2);

        }
        else if(journey_type==3 && isflightcard){
            departuredate.setText(source3);
            arrivi_date.setText(destination3);
            alldate.setText(departdate3);

        }


        // Any exception thrown inside this block is logged and swallowed. The card is still
        // returned and added, with only the fields set before the failure filled in.
        try{



            // The flight label is the operating code, a space and the flight number, so "XY" and
            // "123" give "XY 123". The code H1 is replaced by a fixed prefix.
            if(flightdetail.get(flightdetailslistposition).getOperating().equals("H1"))
            {
                connecting_flight_number.setText("Hahn Air "+flightdetail.get(flightdetailslistposition).getFlightNumber());
            }
            else {
                connecting_flight_number.setText(flightdetail.get(flightdetailslistposition).getOperating() + " " + flightdetail.get(flightdetailslistposition).getFlightNumber());
            }



            // The three characters before the last one hold the airport code
            String s=flightdetail.get(flightdetailslistposition).getTocity();
            // substring(length-4, length-1) keeps three characters and drops the last one. For a
            // value ending in "(XYZ)" it yields "XYZ". A value shorter than four characters
            // throws, which the catch below absorbs.
            s=s.substring(s.length()-4,s.length()-1);

            // The from-city code goes into the airline_code view and the to-city code into the
            // destination city view.
            String arrival=flightdetail.get(flightdetailslistposition).getFromcity();
            arrival=arrival.substring(arrival.length()-4,arrival.length()-1);

            id_flight_review_dest_city_name_textview.setText(s);
            airline_code.setText(arrival);
            // Each date value is split on commas, and the second piece is displayed. A value with
            // no comma throws ArrayIndexOutOfBoundsException, which the catch handles.
            String departure_dates[]=flightdetail.get(flightdetailslistposition).getDeparturedate().split(",");
            String arrival_dates[]=flightdetail.get(flightdetailslistposition).getArrivaldate().split(",");





            duration.setText(flightdetail.get(flightdetailslistposition).getDuration());


            departure_time.setText(flightdetail.get(flightdetailslistposition).getDeparturetime());



            arrivaltime.setText(flightdetail.get(flightdetailslistposition).getArrivaltime());
            depature_date.setText(departure_dates[1]);
            arrivival_date.setText(arrival_dates[1]);
            // Non-header cards hide the whole trip header, so only the first card of each trip
            // shows route, date, stops and total duration.
            if(!isflightcard){
                id_flight_review_layout1.setVisibility(View.GONE);
            }



            // The trip number chooses which group of FlightResult getters supplies the stops, trip
            // times and total duration. Trip 1 uses the base getters, trip 2 the Return ones and
            // trip 3 the Multi ones. These values are written on every card, including those whose
            // header is hidden.
            if(journey_type==1){


                stops.setText(flightResult.getStop());
                total_flight_duration.setText(flightResult.getTotalDuration());
                id_flight_depart_time_textview.setText(flightResult.getDeparturetime());
                id_flight_arrival_time_textview.setText(flightResult.getArrivaltime());

                // Every card of every trip adds its expand icon and date block here, so the list
                // sizes grow with the segment count and not with the trip count.
                expandable_imageview_list.add(id_expandable_imageview);

                inboundtrip.setText("Trip 1");


                outbound_flight_list_relativeLayouts.add(date_layout);


            }
            else if(journey_type==2){

                stops.setText(flightResult.getReturnstops());
                id_flight_depart_time_textview.setText(flightResult.getReturnDepartureTime());
                id_flight_arrival_time_textview.setText(flightResult.getReturnArrivalTime());

                total_flight_duration.setText(flightResult.getTotalReturnDuration());

                expandable_imageview_list.add(id_expandable_imageview);
                inboundtrip.setText("Trip 2");

                return_flight_list_relativelayout.add(date_layout);
            }
            else if(journey_type==3){


                stops.setText(flightResult.getReturnstopsMulti());
                id_flight_depart_time_textview.setText(flightResult.getReturnDepartureTimeMulti());
                id_flight_arrival_time_textview.setText(flightResult.getReturnArrivalTimeMulti());

                total_flight_duration.setText(flightResult.getTotalReturnDurationMulti());

                expandable_imageview_list.add(id_expandable_imageview);
                inboundtrip.setText("Trip 3");
                // Trip 3 date blocks go into the second return list, which keeps them apart from
                // trip 2's.
                return_flight_list_relativelayout2.add(date_layout);

            }



        }
        catch (Exception e){
            Log.e("FlightStops",e.toString());
        }



        return relativeLayout;
    }
}
