/*
 * Renders flight search results as rows in a RecyclerView and hands the tapped row's FlightService
 * to an ItemClickListener. onCreateViewHolder reads the wallet currency symbol and rate from the
 * "userlogin_pref" preferences and picks a one-way or round-trip row layout from waytype.
 * onBindViewHolder then fills each row from that FlightService: times, the fare converted by the
 * stored rate, carrier and flight number, seats, stops, fare type and places. When waytype is
 * "two", it also fills the return leg. The currency fields are written during view-holder creation
 * and read during binding, so a holder must be created before any row is bound.
 */
package com.peltalor.b2c.Adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltalor.b2c.Model.FlightModel.FlightService;
import com.peltalor.b2c.Model.FlightModel.Flightdetail;
import com.peltalor.b2c.R;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STimeUtil;

import java.util.ArrayList;

public class FlightSearchResultAdapter extends RecyclerView.Adapter<FlightSearchResultAdapter.ResultViewHolder> {

    /**
     * Used both as the Glide request context and to read preferences and drawables.
     */
    Activity context;
    ArrayList<FlightService> flightServiceResult;
    private final String source,destination;
    /**
     * Written in onCreateViewHolder on every new holder, and read by every later bind.
     */
    String walletCurrencySymbol;
    /**
     * Multiplier applied to each result's total amount before it is displayed.
     */
    Double walletCurrencyValue;
    /**
     * The value "two" selects the round-trip layout and the return-leg binding; any other value
     * gives the one-way row.
     */
    String waytype;

    // data is passed into the constructor
    public FlightSearchResultAdapter(Activity context, String waytype, ArrayList<FlightService> flightServiceResult, String sourceAirport, String desAirport, ItemClickListener mItemClickListener) {
        // The list is kept as given, and getItemCount and onBindViewHolder index into it directly.
        this.context = context;
        this.flightServiceResult = flightServiceResult;
        this.waytype = waytype;
        // Source and destination are the same for every row, so they are stored once and shown on
        // each row.
        source = sourceAirport;
        destination = desAirport;
        this.mItemClickListener = mItemClickListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The preferences are read again for each new holder, so a changed currency shows on
        // holders created after the change.
        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(context, "userlogin_pref");
        walletCurrencySymbol = sSharedPrefUtil.getValue("currency", "");
        // This needs "currencyValue" to be stored. If it is absent, the empty default reaches
        // parseDouble and throws NumberFormatException.
        walletCurrencyValue = Double.parseDouble(sSharedPrefUtil.getValue("currencyValue", ""));
        // The layout check ignores case, but the bind step and the holder compare "two" with case.
        if(waytype.equalsIgnoreCase("two")){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_result_row_list_two, null);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_result_row_list, null);
        }

        return new ResultViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        // The time is reparsed from HH:mm to HH:mm to normalise it. If the parse gives an empty
        // string, the raw departure value is shown instead.
        String departureTime = STimeUtil.parsedatetimeback(flightServiceResult.get(position).getResult().getDeparturetime(), "HH:mm", "HH:mm");
        if(departureTime.equals(""))departureTime = flightServiceResult.get(position).getResult().getDeparturetime();
        holder.depart_time_tv.setText(departureTime);

        // Arrival follows the same rule: it is normalised when parsable, and the raw string is
        // used otherwise.
        String arrivalTime = STimeUtil.parsedatetimeback(flightServiceResult.get(position).getResult().getArrivaltime(), "HH:mm", "HH:mm");
        if(arrivalTime.equals(""))arrivalTime = flightServiceResult.get(position).getResult().getArrivaltime();
        holder.arrival_time_tv.setText(arrivalTime);

        holder.currency_tv.setText(walletCurrencySymbol);
        // The fare string is parsed and scaled by the wallet rate. For example, "120.50" times 0.5
        // gives 60.25, shown as "60.25". String.format without a locale uses the device's default
        // decimal separator.
        Double currencyWalletValue = Double.parseDouble(flightServiceResult.get(position).getResult().getTotalAmt()) * walletCurrencyValue;
        holder.flight_fare_tv.setText(String.format("%.2f", currencyWalletValue));

        // Only the part before the first "~" of the carrier and the first comma-separated flight
        // number are used. For example, "AB~X" and "123,456" give "AB 123".
        holder.flight_num_airplane_tv.setText(flightServiceResult.get(position).getResult().getCarrier().split("~")[0] + " " + flightServiceResult.get(position).getResult().getAirlineNumber().split(",")[0]);
        // Only the first comma-separated seat count is shown, so "4,2" displays as "4 Seats Left".
        holder.flight_seats_textview.setText(flightServiceResult.get(position).getResult().getAvlSeats().split(",")[0] + " Seats Left");
        // An exception in the name or image block is logged, and binding goes on with the stops,
        // fare type and places.
        try {
            String[] airlineName = flightServiceResult.get(position).getResult().getCarrier().split("~");
            String[] airlineNumber = flightServiceResult.get(position).getResult().getAname().split(",");

            // The logo URL is built from the carrier code before the first "~", with a .gif
            // suffix.
            String airlineImage = "https://images.travel.example/Content/images/Airline/" + airlineName[0] + ".gif";
            Log.d("_D", "onBindViewHolder: " + airlineImage);
            // The code "H1" is replaced with a fixed display name. Any other first name is shown
            // as is.
            if (flightServiceResult.get(position).getResult().getAname().split(",")[0].equals("H1")) {
                holder.flight_name_airplane_tv.setText("Hahn Air");
            } else {
                holder.flight_name_airplane_tv.setText(flightServiceResult.get(position).getResult().getAname().split(",")[0]);
            }
            // The airplane drawable is shown while the logo loads.
            Glide.with(context).load(airlineImage).placeholder(ContextCompat.getDrawable(context, R.drawable.ic_airplane)).into(holder.airline_image);
        } catch (Exception e) {
            Log.e("FlightAdapterLog", e.toString());
        }

        holder.stop_tv.setText(flightServiceResult.get(position).getResult().getStop());

        // A stop value equal to "0 Stop", in any case, is shown as "Non-Stop".
        if (flightServiceResult.get(position).getResult().getStop().equalsIgnoreCase("0 Stop")) {
            holder.stop_tv.setText("Non-Stop");
        }
        String faretype = flightServiceResult.get(position).getResult().getFaretype();
        // The fare type is title-cased, so "REFUNDABLE" becomes "Refundable" and "NON-REFUNDABLE"
        // becomes "Non-refundable". Only the refundable case gets four trailing spaces. An empty
        // fare type would throw at substring(0, 1).
        if (faretype.equalsIgnoreCase("Refundable")) {
            holder.flight_faretype_tv.setText(faretype.substring(0, 1).toUpperCase() + faretype.substring(1).toLowerCase() + "    ");
        } else {
            holder.flight_faretype_tv.setText(faretype.substring(0, 1).toUpperCase() + faretype.substring(1).toLowerCase());
        }
        holder.total_duration_tv.setText(flightServiceResult.get(position).getResult().getTotalDuration());
        // Outbound places are set for every layout. The round-trip branch below sets them again.
        holder.flight_depart_place.setText(source);
        holder.flight_arrival_place.setText(destination);

        // return leg of a round trip
        if(waytype.equals("two")){
            holder.flight_depart_place.setText(source);
            holder.flight_arrival_place.setText(destination);
            // The return leg runs from destination back to source, so the second pair of places is
            // swapped.
            holder.flight_arrival_place2.setText(source);
            holder.flight_depart_place2.setText(destination);
            try {
                // The return departure comes from the first return-leg detail and the arrival from
                // the last. An empty parse result falls back to the summary return times. A missing detail or failed cast is logged, and
                // the rest of the row still binds.
                String departTime = STimeUtil.parsedatetimeback(((Flightdetail) flightServiceResult.get(position).getFlightreturndetails().get(0)).getDeparturedatetime(), "HH:mm", "HH:mm");
                if(departTime.equals(""))departTime = flightServiceResult.get(position).getResult().getReturnDepartureTime();

                holder.depart_time_textview_2.setText(departTime);

                // Arrival is taken from the last return detail, at index size() - 1, so
                // multi-segment returns show their final arrival.
                String arrivalTime2 = STimeUtil.parsedatetimeback(((Flightdetail) flightServiceResult.get(position).getFlightreturndetails().get(flightServiceResult.get(position).getFlightreturndetails().size() - 1)).getArrivaldatetime(), "HH:mm", "HH:mm");
                if(arrivalTime2.equals(""))arrivalTime2 = flightServiceResult.get(position).getResult().getReturnArrivalTime();
                holder.arrival_time_tv_2.setText(arrivalTime2);
            }catch(Exception e){
                Log.d("Flight_adapter", "onBindViewHolder: "+e.getMessage());
            }

            // Return stops follow the same "0 Stop" to "Non-Stop" rule as the outbound leg.
            holder.stop_tv_2.setText(flightServiceResult.get(position).getResult().getReturnstops());
            if (flightServiceResult.get(position).getResult().getReturnstops().equalsIgnoreCase("0 Stop")) {
                holder.stop_tv_2.setText("Non-Stop");
            }

            holder.total_duration_tv_2.setText(flightServiceResult.get(position).getResult().getTotalReturnDuration());

            // The return carrier and flight number are formatted like the outbound ones: the
            // carrier code before "~" plus the first comma-separated number.
            holder.flight_num_return_airplane_tv.setText(flightServiceResult.get(position).getResult().getCarrierReturn().split("~")[0] + " " + flightServiceResult.get(position).getResult().getAirlineReturnNumber().split(",")[0]);
            holder.flight_seats_return_textview.setText(flightServiceResult.get(position).getResult().getAvlReturnSeats().split(",")[0] + " Seats Left");
            // The return name uses the same "H1" substitution as the outbound name.
            if (flightServiceResult.get(position).getResult().getAReturnName().split(",")[0].equals("H1")) {
                holder.flight_name_return_airplane_tv.setText("Hahn Air");
            } else {
                holder.flight_name_return_airplane_tv.setText(flightServiceResult.get(position).getResult().getAReturnName().split(",")[0]);
            }
            // The return logo URL is built like the outbound one, but this step sits outside any
            // try block.
            String[] airlineReturnName = flightServiceResult.get(position).getResult().getCarrierReturn().split("~");
            String airlineReturnImage = "https://images.travel.example/Content/images/Airline/" + airlineReturnName[0] + ".gif";
            Glide.with(context).load(airlineReturnImage).placeholder(ContextCompat.getDrawable(context, R.drawable.ic_airplane)).into(holder.airline_return_image);

        }
        // The listener is attached on every bind. A null mItemClickListener makes the row ignore
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(flightServiceResult.get(position));
                }
            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count is the result list size, so an empty list shows no rows.
        return flightServiceResult.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ResultViewHolder extends RecyclerView.ViewHolder{
        /**
         * These outbound views are looked up for both layouts.
         */
        TextView depart_time_tv, arrival_time_tv, currency_tv, total_duration_tv, stop_tv, flight_faretype_tv;
        TextView flight_name_airplane_tv, flight_fare_tv, flight_num_airplane_tv, flight_seats_textview;
        /**
         * The return name, number and seat views, and the return logo, are looked up for both
         * layouts. findViewById returns null for any view the inflated layout lacks.
         */
        TextView flight_name_return_airplane_tv, flight_num_return_airplane_tv, flight_seats_return_textview;

        /**
         * The second depart and arrival place views are looked up for both layouts. The return
         * times, duration and stop views are assigned only for round trips.
         */
        TextView depart_time_textview_2, arrival_time_tv_2, total_duration_tv_2, flight_depart_place, flight_arrival_place, flight_depart_place2, flight_arrival_place2, stop_tv_2;
        ImageView airline_image, airline_return_image;
        public ResultViewHolder(View itemView) {
            super(itemView);
            depart_time_tv = itemView.findViewById(R.id.id_flight_depart_time_textview);
            arrival_time_tv = itemView.findViewById(R.id.id_flight_arrival_time_textview);
            currency_tv = itemView.findViewById(R.id.id_currency_textview);
            total_duration_tv = itemView.findViewById(R.id.id_total_duration_textview);
            flight_arrival_place = itemView.findViewById(R.id.id_flight_arrival_place);
            flight_arrival_place2 = itemView.findViewById(R.id.id_flight_arrival_place_2);
            flight_depart_place = itemView.findViewById(R.id.id_flight_depart_place);
            flight_depart_place2 = itemView.findViewById(R.id.id_flight_depart_place_2);
            flight_fare_tv = itemView.findViewById(R.id.id_flight_fare_textview);
            flight_name_airplane_tv = itemView.findViewById(R.id.id_flight_name_textview);
            flight_num_airplane_tv = itemView.findViewById(R.id.id_flight_num_textview);
            flight_seats_textview = itemView.findViewById(R.id.id_flight_seats_textview);

            flight_name_return_airplane_tv = itemView.findViewById(R.id.id_flight_name_return_textview);
            flight_num_return_airplane_tv = itemView.findViewById(R.id.id_flight_num_return_textview);
            flight_seats_return_textview = itemView.findViewById(R.id.id_flight_seats_return_textview);

            stop_tv = itemView.findViewById(R.id.id_stop_textview);
            airline_image = itemView.findViewById(R.id.id_airline_icon);
            airline_return_image = itemView.findViewById(R.id.id_airline_return_icon);
            flight_faretype_tv = itemView.findViewById(R.id.id_flight_faretype_textview);

            // Only the round-trip layout is expected to hold these views. In a one-way holder they
            // stay null, and the bind step never touches them unless waytype is "two".
            if(waytype.equals("two")) {
                depart_time_textview_2 = itemView.findViewById(R.id.id_flight_depart_time_textview_2);
                arrival_time_tv_2 = itemView.findViewById(R.id.id_flight_arrival_time_textview_2);
                total_duration_tv_2 = itemView.findViewById(R.id.id_total_duration_textview_2);
                stop_tv_2 = itemView.findViewById(R.id.id_stop_textview_2);
            }
        }
    }


    // allows clicks events to be caught
    private ItemClickListener mItemClickListener;

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        /**
         * Receives the whole FlightService of the tapped row, not an index.
         */
        void onItemClick(FlightService position);
    }
}
