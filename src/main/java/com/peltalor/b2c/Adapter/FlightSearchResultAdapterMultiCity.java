/*
 * Shows flight search results as three-leg rows and converts each fare into the user's wallet
 * currency. The list of FlightService results is read by position on every bind, and the currency
 * symbol and rate are read again from the "userlogin_pref" preferences each time. For each leg,
 * the bind sets the times, the airline number, name, seats and logo, the stops and the duration.
 * The three route labels come from the constructor, not from the result, and the fare type is
 * shown last. A tap on a row passes that row's FlightService to the optional listener.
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
import com.peltalor.b2c.R;
import com.peltalor.b2c.Util.SSharedPrefUtil;

import java.util.ArrayList;

public class FlightSearchResultAdapterMultiCity extends RecyclerView.Adapter<FlightSearchResultAdapterMultiCity.ResultViewHolder> {
    /**
     * Bind and click read rows from this list by position, and getItemCount returns its size, so
     * the caller must notify the adapter after changing it.
     */
    ArrayList<FlightService> flightServiceResult;
    Activity context;
    /**
     * Filled from the "userlogin_pref" preferences: walletCurrency when a holder is created, and
     * the symbol and rate on each bind.
     */
    String walletCurrency;
    String walletCurrencySymbol;
    Double walletCurrencyValue;
    String waytype = "";
    /**
     * The three source and destination pairs are fixed at construction, so every row shows the
     * same three route labels.
     */
    private final String source1;
    private final String destination1;
    private final String source2;
    private final String destination2;
    private final String source3;
    private final String destination3;
    /**
     * May be null, because the row click checks for null before calling it.
     */
    private ItemClickListener mItemClickListener;

    public FlightSearchResultAdapterMultiCity(Activity context,
                                              String waytype,
                                              ArrayList<FlightService> flightServiceResult,
                                              String source1,
                                              String destination1,
                                              String source2,
                                              String destination2,
                                              String source3,
                                              String destination3,
                                              ItemClickListener itemClickListener) {
        this.context = context;
        this.flightServiceResult = flightServiceResult;
        this.waytype = waytype;
        this.source1 = source1;
        this.destination1 = destination1;
        this.source2 = source2;
        this.destination2 = destination2;
        this.source3 = source3;
        this.destination3 = destination3;
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Reads the stored currency into walletCurrency each time a holder is created. The symbol
        // shown in the row is read again separately in onBindViewHolder.
        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(context, "userlogin_pref");
        walletCurrency = sSharedPrefUtil.getValue("currency", "");

        // Inflated without a parent ViewGroup, so the row is not attached here and RecyclerView
        // attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_result_row_list_three, null);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, final int position) {
        // Preferences are read again on every bind, so a currency saved in the meantime shows up
        // on the next rebind without recreating the adapter.
        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(context, "userlogin_pref");
        walletCurrencySymbol = sSharedPrefUtil.getValue("currency", "");
        String walletCurrencyValueStr = sSharedPrefUtil.getValue("currencyValue", "");
        // The stored currencyValue is the rate that multiplies every fare. It must parse as a
        // double, because this line sits outside every try block and parseDouble throws on a
        // non-numeric value such as the empty default.
        walletCurrencyValue = Double.parseDouble(walletCurrencyValueStr);


        String departuretime1 = flightServiceResult.get(position).getResult().getDeparturetime();
        holder.depart_time_tv1.setText(departuretime1);
        String arrivaltime1 = flightServiceResult.get(position).getResult().getArrivaltime();
        holder.arrival_time_tv1.setText(arrivaltime1);
        holder.currency_tv.setText(walletCurrencySymbol);
        String amount = flightServiceResult.get(position).getResult().getTotalAmt();
        Double fareVal = Double.parseDouble(amount);
        // Example: a TotalAmt of "100" with a rate of "0.5" gives 50.0, which %.2f formats as
        // "50.00". The format uses the default locale, so the decimal separator follows the
        // device.
        Double fareValConversion = fareVal * walletCurrencyValue;
        String converted_fareVal = String.format("%.2f", fareValConversion);
        holder.flight_fare_tv.setText(converted_fareVal);
        // Each leg has its own block. The first failing step in a block skips the later steps of
        // that leg only. The leg's views are cleared first, and only the exception is logged.
        holder.flight_num_airplane_tv.setText("");
        holder.flight_seats_textview.setText("");
        holder.flight_name_airplane_tv.setText("");
        Glide.with(context).load(R.drawable.ic_airplane).into(holder.airline_image);
        try {

            String carrier = flightServiceResult.get(position).getResult().getCarrier();
            // The carrier code is the part before the first "~", so "AB~XY" gives "AB". That code
            // is both the flight-number prefix and the name of the logo file.
            String[] carrierSplit = carrier.split("~");

            String alist = flightServiceResult.get(position).getResult().getAname();
            String[] listParts = alist.split(",");

            // Logs the same logo address that is loaded further down in this block.
            Log.d("_D", "onBindViewHolder: https://b2b.booking-portal.example/Content/images/Airline/" + carrierSplit[0] + ".gif");
            String airlineNumber = flightServiceResult.get(position).getResult().getAirlineNumber();
            // Only the first comma-separated entry is shown: for "123,456" with carrier "AB", the
            // text becomes "AB 123".
            String[] airlineNumberSplit = airlineNumber.split(",");

            holder.flight_num_airplane_tv.setText(carrierSplit[0] + " " + airlineNumberSplit[0]);

            String availableSeats = flightServiceResult.get(position).getResult().getAvlSeats();
            String[] availableSeatsSplit = availableSeats.split(",");

            // Example: a seat value of "5,3" shows "5 Seats Left".
            holder.flight_seats_textview.setText(availableSeatsSplit[0] + " Seats Left");

            // The airline name field is a comma list. A first entry of "H1" is replaced by a fixed
            // airline name, and any other first entry is shown as it is.
            if (listParts[0].equals("H1")) {
                holder.flight_name_airplane_tv.setText("Hahn Air");
            } else {
                holder.flight_name_airplane_tv.setText(listParts[0]);
            }

            String image = "https://b2b.booking-portal.example/Content/images/Airline/" + carrierSplit[0] + ".gif";
            // This load replaces the airplane drawable set before the try block, and Glide shows
            // that drawable as a placeholder while the logo loads.
            Glide.with(context).load(image)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_airplane))
                    .into(holder.airline_image);
        } catch (Exception e) {
            Log.e("FlightMultiCity", e.toString());
        }

        // The second leg repeats the first-leg steps on the "Return" fields, so a missing
        // return field stops leg 2 only.
        holder.flight_num_return_airplane_tv.setText("");
        holder.flight_seats_return_textview.setText("");
        holder.flight_name_return_airplane_tv.setText("");
        Glide.with(context).load(R.drawable.ic_airplane).into(holder.airline_return_image);
        try {
            String carrierreturn = flightServiceResult.get(position).getResult().getCarrierReturn();
            String[] carrierSplit2 = carrierreturn.split("~");

            // Both arrays split the same return carrier string, so the number text is the return
            // carrier code, a space, and then the first return airline number.
            String[] airlineReturnNumberSplit = carrierreturn.split("~");

            String airlinereturnNumber = flightServiceResult.get(position).getResult().getAirlineReturnNumber();
            String[] airlinereturnNumberSplit = airlinereturnNumber.split(",");
            holder.flight_num_return_airplane_tv.setText(airlineReturnNumberSplit[0] + " " + airlinereturnNumberSplit[0]);

            String availablereturnSeats = flightServiceResult.get(position).getResult().getAvlReturnSeats();
            String[] availablereturnSeatsSplit = availablereturnSeats.split(",");
            holder.flight_seats_return_textview.setText(availablereturnSeatsSplit[0] + " Seats Left");


            String acarrierlist = flightServiceResult.get(position).getResult().getAReturnName();
            // Uses the same rule as the first leg: "H1" maps to the fixed airline name, and any
            // other first entry is shown as it is.
            String[] carrrierListParts = acarrierlist.split(",");

            if (carrrierListParts[0].equals("H1")) {
                holder.flight_name_return_airplane_tv.setText("Hahn Air");
            } else {
                holder.flight_name_return_airplane_tv.setText(carrrierListParts[0]);
            }

            String imageReturn = "https://b2b.booking-portal.example/Content/images/Airline/" + carrierSplit2[0] + ".gif";
            Glide.with(context).load(imageReturn)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_airplane))
                    .into(holder.airline_return_image);
        } catch (Exception e) {
            Log.e("FlightMultiCity", e.toString());
        }

        holder.flight_num_return3_airplane_tv.setText("");
        holder.flight_seats_return3_textview.setText("");
        holder.flight_name_return3_airplane_tv.setText("");
        Glide.with(context).load(R.drawable.ic_airplane).into(holder.airline_return3_image);
        try {
            // The third leg repeats the first-leg steps with the return3 getters, in its own try
            // block, so a missing third-leg field leaves legs one and two as they are.
            String carrierReturn3 = flightServiceResult.get(position).getResult().getCarrierreturn3();
            String[] carrierReturn3Split = carrierReturn3.split("~");

            String carrierReturn3NumberAirlineNumber = flightServiceResult.get(position).getResult().getAirlinereturn3number();
            String[] carrierReturn3NumberAirlineNumberSplit = carrierReturn3NumberAirlineNumber.split(",");
            holder.flight_num_return3_airplane_tv.setText(carrierReturn3Split[0] + " " + carrierReturn3NumberAirlineNumberSplit[0]);

            String availablereturn3Seats = flightServiceResult.get(position).getResult().getAvlreturn3seats();
            String[] availablereturn3SeatsSplit = availablereturn3Seats.split(",");
            holder.flight_seats_return3_textview.setText(availablereturn3SeatsSplit[0] + " Seats Left");


            String acarrierReturn3list = flightServiceResult.get(position).getResult().getAreturn3name();
            String[] carrrierReturn3ListParts = acarrierReturn3list.split(",");

            if (carrrierReturn3ListParts[0].equals("H1")) {
                holder.flight_name_return3_airplane_tv.setText("Hahn Air");
            } else {
                holder.flight_name_return3_airplane_tv.setText(carrrierReturn3ListParts[0]);
            }

            String imageReturn3 = "https://b2b.booking-portal.example/Content/images/Airline/" + carrierReturn3Split[0] + ".gif";
            Glide.with(context).load(imageReturn3)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_airplane))
                    .into(holder.airline_return3_image);


        } catch (Exception e) {
            Log.e("FlightMultiCity", e.toString());
        }


        holder.stop_tv1.setText(flightServiceResult.get(position).getResult().getStop());
        // The raw stop text is set first and then replaced only when it equals "0 Stop" ignoring
        // case. So "0 stop" shows "Non-Stop", while "1 Stop" stays as it is.
        if (flightServiceResult.get(position).getResult().getStop().equalsIgnoreCase("0 Stop")) {
            holder.stop_tv1.setText("Non-Stop");
        }
        holder.total_duration_tv1.setText(flightServiceResult.get(position).getResult().getTotalDuration());
        // Route labels come from the constructor rather than from the FlightService, so they are
        // identical on every row.
        holder.flight_depart_place1.setText(source1);
        holder.flight_arrival_place1.setText(destination1);


        holder.flight_depart_place2.setText(source2);
        holder.flight_arrival_place2.setText(destination2);


        holder.flight_depart_place3.setText(source3);
        holder.flight_arrival_place3.setText(destination3);


        // A failure reading the leg-two times skips only those two fields and is logged at debug
        // level. The stop and duration lines below have no such guard.
        try {
            String departtime2 = flightServiceResult.get(position).getResult().getReturnDepartureTime();
            holder.depart_time_tv2.setText(departtime2);
            String arrivaltime2 = flightServiceResult.get(position).getResult().getReturnArrivalTime();
            holder.arrival_time_tv2.setText(arrivaltime2);
        } catch (Exception e) {
            Log.d("Flight_adapter", "onBindViewHolder: " + e.getMessage());
        }

        // The leg-three times get their own guard, so a failure there does not undo the leg-two
        // times already set.
        try {
            String departTime3 = flightServiceResult.get(position).getResult().getReturn3DepartureTime();
            holder.depart_time_tv3.setText(departTime3);
            String arrivalTime3 = flightServiceResult.get(position).getResult().getReturn3ArrivalTime();
            holder.arrival_time_tv3.setText(arrivalTime3);
        } catch (Exception e) {
            Log.d("Flight_adapter", "onBindViewHolder: " + e.getMessage());
        }


        holder.stop_tv2.setText(flightServiceResult.get(position).getResult().getReturnstops());
        // Applies the same "0 Stop" to "Non-Stop" rule to the return stops. Leg three below does
        // the same.
        if (flightServiceResult.get(position).getResult().getReturnstops().equalsIgnoreCase("0 Stop")) {
            holder.stop_tv2.setText("Non-Stop");
        }
        holder.total_duration_tv2.setText(flightServiceResult.get(position).getResult().getTotalReturnDuration());


        holder.stop_tv3.setText(flightServiceResult.get(position).getResult().getReturn3stops());
        if (flightServiceResult.get(position).getResult().getReturn3stops().equalsIgnoreCase("0 Stop")) {
            holder.stop_tv3.setText("Non-Stop");
        }


        String faretype = flightServiceResult.get(position).getResult().getFaretype();

        // Only the first letter of the fare type is upper case: "REFUNDABLE" becomes "Refundable"
        // with four trailing spaces, and "NON-REFUNDABLE" becomes "Non-refundable". The value must
        // be non-empty for substring(0, 1).
        if (faretype.equalsIgnoreCase("Refundable")) {
            holder.flight_faretype_tv.setText(faretype.substring(0, 1).toUpperCase() +
                    faretype.substring(1).toLowerCase() + "    ");
        } else {
            holder.flight_faretype_tv.setText(faretype.substring(0, 1).toUpperCase() +
                    faretype.substring(1).toLowerCase());
        }
        holder.total_duration_tv3.setText(flightServiceResult.get(position).getResult().getTotalReturn3Duration());


        // The listener gets the item at the position captured when this row was bound, and each
        // bind replaces the previous click listener on the recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(flightServiceResult.get(position));
            }
        });

    }


    @Override
    public int getItemCount() {
        return flightServiceResult.size();
    }

    /**
     * Receives the whole FlightService of the tapped row, not just its position.
     */
    public interface ItemClickListener {
        void onItemClick(FlightService flightService);
    }

    /**
     * Looks up every view once per inflated row, so that each bind only has to set values.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        ImageView airline_image, airline_return_image, airline_return3_image;
        TextView flight_num_airplane_tv, flight_fare_tv, flight_name_airplane_tv,
                depart_time_tv1, arrival_time_tv1, currency_tv, total_duration_tv1, stop_tv1,
                flight_arrival_place1, flight_depart_place1,
                depart_time_tv2, arrival_time_tv2, total_duration_tv2, stop_tv2,
                flight_arrival_place2,
                flight_depart_place2, flight_faretype_tv, flight_num_return_airplane_tv, flight_seats_textview,
                flight_seats_return_textview, flight_name_return_airplane_tv,
                depart_time_tv3, arrival_time_tv3, total_duration_tv3, stop_tv3,
                flight_arrival_place3,
                flight_depart_place3, flight_seats_return3_textview, flight_name_return3_airplane_tv, flight_num_return3_airplane_tv;

        public ResultViewHolder(View view) {
            super(view);
            depart_time_tv1 = (TextView) view.findViewById(R.id.id_flight_depart_time_textview);
            arrival_time_tv1 = (TextView) view.findViewById(R.id.id_flight_arrival_time_textview);

            depart_time_tv2 = (TextView) view.findViewById(R.id.id_flight_depart_time_textview_2);
            arrival_time_tv2 = (TextView) view.findViewById(R.id.id_flight_arrival_time_textview_2);

            depart_time_tv3 = (TextView) view.findViewById(R.id.id_flight_depart_time_textview_3);
            arrival_time_tv3 = (TextView) view.findViewById(R.id.id_flight_arrival_time_textview_3);

            currency_tv = (TextView) view.findViewById(R.id.id_currency_textview);
            total_duration_tv1 = (TextView) view.findViewById(R.id.id_total_duration_textview);
            total_duration_tv2 = (TextView) view.findViewById(R.id.id_total_duration_textview_2);
            total_duration_tv3 = (TextView) view.findViewById(R.id.id_total_duration_textview_3);
            stop_tv1 = (TextView) view.findViewById(R.id.id_stop_textview);
            stop_tv2 = (TextView) view.findViewById(R.id.id_stop_textview_2);
            stop_tv3 = (TextView) view.findViewById(R.id.id_stop_textview_3);
            flight_arrival_place1 = (TextView) view.findViewById(R.id.id_flight_arrival_place);
            flight_arrival_place2 = (TextView) view.findViewById(R.id.id_flight_arrival_place_2);
            flight_arrival_place3 = (TextView) view.findViewById(R.id.id_flight_arrival_place_3);
            flight_depart_place1 = (TextView) view.findViewById(R.id.id_flight_depart_place);
            flight_depart_place2 = (TextView) view.findViewById(R.id.id_flight_depart_place_2);
            flight_depart_place3 = (TextView) view.findViewById(R.id.id_flight_depart_place_3);
            flight_fare_tv = (TextView) view.findViewById(R.id.id_flight_fare_textview);
            flight_num_airplane_tv = (TextView) view.findViewById(R.id.id_filight_num_airline_name_textview);
            airline_image = (ImageView) view.findViewById(R.id.id_airline_icon);
            airline_return_image = (ImageView) view.findViewById(R.id.id_airline_return_icon);
            airline_return3_image = (ImageView) view.findViewById(R.id.id_airline_return3_icon);

            flight_faretype_tv = (TextView) view.findViewById(R.id.id_flight_faretype_textview);
            flight_name_airplane_tv = (TextView) view.findViewById(R.id.id_flight_name_textview);
            // This reassigns flight_num_airplane_tv, found earlier under another id. This later
            // view is the one that onBindViewHolder writes the flight number to.
            flight_num_airplane_tv = (TextView) view.findViewById(R.id.id_flight_num_textview);
            flight_seats_textview = (TextView) view.findViewById(R.id.id_flight_seats_textview);

            flight_name_return_airplane_tv = (TextView) view.findViewById(R.id.id_flight_name_return_textview);
            flight_num_return_airplane_tv = (TextView) view.findViewById(R.id.id_flight_num_return_textview);
            flight_seats_return_textview = (TextView) view.findViewById(R.id.id_flight_seats_return_textview);

            flight_name_return3_airplane_tv = (TextView) view.findViewById(R.id.id_flight_name_return3_textview);
            flight_num_return3_airplane_tv = (TextView) view.findViewById(R.id.id_flight_num_return3_textview);
            flight_seats_return3_textview = (TextView) view.findViewById(R.id.id_flight_seats_return3_textview);

        }
    }
}
