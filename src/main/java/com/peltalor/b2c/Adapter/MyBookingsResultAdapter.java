/*
 * Lists bookings as RecyclerView rows, filling the same row views differently for flight and hotel
 * bookings according to each BookingData's module string. Tapping a row stores its module and
 * booking number in fields, shows the shared ProgressDialog and asks BookingDataBL for the full
 * booking detail by that trip id and the mobile number given to the constructor. The success
 * callback casts the result to HotelBookingList or FlightBookingList, keeps it in a field, and
 * opens the matching detail activity with the host activity's extras plus that list. Both the
 * success and the failure callbacks dismiss the dialog.
 */
package com.peltalor.b2c.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltalor.b2c.BusinessLogic.BookingDataBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Flight_Module.FlightBookingDetailByTripID;
import com.peltalor.b2c.Hotel_Module.HotelBookingDetailByTripID;
import com.peltalor.b2c.Model.BookingData;
import com.peltalor.b2c.Model.FlightBookingDetails.FlightBookingList;
import com.peltalor.b2c.Model.HotelBookingDetails.HotelBookingList;
import com.peltalor.b2c.R;
import com.peltalor.b2c.Util.STimeUtil;

import java.util.List;

public class MyBookingsResultAdapter extends RecyclerView.Adapter<MyBookingsResultAdapter.ResultViewHolder> {
    Activity context;
    private final List<BookingData> bookingDatas;
    ProgressDialog progressDialog;
    /**
     * module and tripID are overwritten on each tap with the tapped row's values; mobileNo comes
     * from the constructor and is sent with every detail request.
     */
    String mode, mobileNo, module, tripID;
    /**
     * Holds the most recent hotel detail result, replaced on each successful fetch;
     * flightBookingList does the same for flights.
     */
    HotelBookingList hotelBookingList;
    FlightBookingList flightBookingList;

    public MyBookingsResultAdapter(Activity context, List<BookingData> bookingDatas, String mode, String mobileno) {
        this.context = context;
        this.bookingDatas = bookingDatas;
        this.mode = mode;
        this.mobileNo = mobileno;
        // One dialog shared by all rows and both detail lookups.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mybookings_result_row_list, null);
        return new ResultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, final int position) {
        Log.e("booking data", "adapter size" + bookingDatas.size());
        // Only the part before any "T" is kept and then rewritten from yyyy-MM-dd to dd MMM yyyy
        // form. A string with no T is kept whole as element 0, and a null date throws.
        String _dep_dateTime[] = bookingDatas.get(position).getDepartsDate().split("T");
        String _arr_dateTime[] = bookingDatas.get(position).getArrivesDate().split("T");
        // The formatted departure date is the only date shown, in both layouts.
        String departDate = STimeUtil.parsedatetimeback(_dep_dateTime[0], "yyyy-MM-dd", "dd MMM yyyy");
        STimeUtil.parsedatetimeback(_arr_dateTime[0], "yyyy-MM-dd", "dd MMM yyyy");
        // Module names are matched ignoring case. Only Flights and Hotel fill the row, so any
        // other module leaves the views as this holder was last bound.
        if (bookingDatas.get(position).getModule().equalsIgnoreCase("Flights")) {

            holder.bookingModule.setText("Flight Ticket");
            // The module label is hidden in both layouts; the icon alone marks the booking type.
            holder.bookingModule.setVisibility(View.GONE);
            holder.ticketicon.setImageResource(R.drawable.ic_flight);
            holder.bookingPnrno.setText("Booking PNR: " + bookingDatas.get(position).getPNRNo());
            // Made visible again because the hotel branch hides it and holders are recycled
            // between flight and hotel rows.
            holder.bookingTransactionDate.setVisibility(View.VISIBLE);
            // For flights this view holds the airline number, not a transaction date.
            holder.bookingTransactionDate.setText(bookingDatas.get(position).getAirlineNo());
            // Each airport field must contain a "~". For "A~B", index 0 is "A" and index 1 is "B";
            // without the "~", index 1 throws ArrayIndexOutOfBoundsException below.
            String fromcode[] = bookingDatas.get(position).getFrom_AirportCode().split("~");
            String tocode[] = bookingDatas.get(position).getTo_AirportCode().split("~");
            // The index 1 parts form the visible route line; the index 0 parts go to the hidden
            // airport view and after the date below.
            holder.bookingDepartureArrival.setText(fromcode[1] + "  -  " + tocode[1]);
            holder.bookingDepArrAirport.setText(fromcode[0] + "  -  " + tocode[0]);
            holder.bookingDepArrAirport.setVisibility(View.GONE);
            holder.bookingDepartureArrivalCity.setText(bookingDatas.get(position).getDeparture() + "  -  " + bookingDatas.get(position).getArrival());
            // Here the amount view shows the departure date followed by the origin's index 0 part,
            // not a price.
            holder.bookingAmount.setText(departDate + "    " + fromcode[0]);

        } else if (bookingDatas.get(position).getModule().equalsIgnoreCase("Hotel")) {

            // Hides the module label, transaction date and airport views; the flight branch turns
            // the transaction date back on.
            holder.bookingModule.setVisibility(View.GONE);
            holder.ticketicon.setImageResource(R.drawable.ic_home_hotel);
            holder.bookingPnrno.setText("Voucher No: " + bookingDatas.get(position).getPNRNo());
            holder.bookingTransactionDate.setVisibility(View.GONE);
            holder.bookingDepArrAirport.setVisibility(View.GONE);
            // For hotels the route line shows only the arrival value, and the city line shows the
            // HTML-decoded hotel name.
            holder.bookingDepartureArrival.setText(bookingDatas.get(position).getArrival());
            holder.bookingDepartureArrivalCity.setText(Html.fromHtml(bookingDatas.get(position).getHotelName()));
            holder.bookingAmount.setText(departDate);
        }

        // Set outside the branches, so every row shows its booking number whatever its module.
        holder.bookingTransactionID.setText("Booking ID: " + bookingDatas.get(position).getBookingNo());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from the row at the bound position and kept in fields before the request;
                // the same values are also passed on as arguments.
                module = bookingDatas.get(position).getModule();
                tripID = bookingDatas.get(position).getBookingNo();
                // Only the two known modules show the dialog and fetch; a tap on any other module
                // does nothing.
                if (module.equalsIgnoreCase("Hotel")) {
                    progressDialog.show();
                    getAndShowHotelBookingDetailByTripId(position, module, tripID, mobileNo);
                } else if (module.equalsIgnoreCase("Flights")) {
                    progressDialog.show();
                    getAndShowFlightBookingDetailByTripId(position, module, tripID, mobileNo);
                }
            }
        });
    }

    /**
     * Fetches hotel booking detail by module, trip id and mobile number, and opens
     * HotelBookingDetailByTripID when the callback returns a non-null result.
     */
    private void getAndShowHotelBookingDetailByTripId(final int position, String module, String tripID, String mobileNo) {
        BookingDataBL.getHotelBookingDetailByTripID(new ShadowDatabaseCallback() {
            @Override
            public void success(Object obj) {
                if (obj != null) {
                    // The result must be a HotelBookingList, and the four size logs need every
                    // table to be non-null.
                    hotelBookingList = (HotelBookingList) obj;
                    Log.e("booking data Table", "size" + hotelBookingList.getTable().size());
                    Log.e("booking data Table1", "size" + hotelBookingList.getTable1().size());
                    Log.e("booking data Table2", "size" + hotelBookingList.getTable2().size());
                    Log.e("booking data Table3", "size" + hotelBookingList.getTable3().size());
                    Intent intent2 = new Intent(context, HotelBookingDetailByTripID.class);
                    // Forwards the host activity's extras along with the detail list.
                    intent2.putExtras(context.getIntent().getExtras());
                    intent2.putExtra("hotelBookingList", hotelBookingList);
                    context.startActivity(intent2);
                    // Called right after startActivity, so the slide animation pair applies to
                    // this transition.
                    context.overridePendingTransition(R.anim.animright, R.anim.animleft);
                }
                // Dismissed whether or not a result arrived, so a null result closes the dialog
                // without navigating.
                progressDialog.dismiss();
            }

            @Override
            public void failure(String strError) {
                Log.d("_D_failure_", "failure: " + strError);

                // On failure the dialog closes and the list stays on screen; the error is only
                // logged.
                progressDialog.dismiss();
            }
        }, module, tripID, mobileNo);
    }

    /**
     * Flight counterpart of the hotel lookup: the same flow, but it casts to FlightBookingList and
     * opens FlightBookingDetailByTripID.
     */
    private void getAndShowFlightBookingDetailByTripId(final int position, String module, String tripID, String mobileNo) {
        BookingDataBL.getFlightBookingDetailByTripID(new ShadowDatabaseCallback() {
            @Override
            public void success(Object obj) {
                if (obj != null) {
                    // Flight detail carries five tables, each logged by size, so none of them may
                    // be null.
                    flightBookingList = (FlightBookingList) obj;
                    Log.e("booking data Table", "size" + flightBookingList.getTable().size());
                    Log.e("booking data Table1", "size" + flightBookingList.getTable1().size());
                    Log.e("booking data Table2", "size" + flightBookingList.getTable2().size());
                    Log.e("booking data Table3", "size" + flightBookingList.getTable3().size());
                    Log.e("booking data Table4", "size" + flightBookingList.getTable4().size());
                    Intent intent2 = new Intent(context, FlightBookingDetailByTripID.class);
                    intent2.putExtras(context.getIntent().getExtras());
                    intent2.putExtra("flightBookingList", flightBookingList);
                    context.startActivity(intent2);
                    context.overridePendingTransition(R.anim.animright, R.anim.animleft);
                }
                progressDialog.dismiss();
            }

            @Override
            public void failure(String strError) {
                Log.d("_D_failure_", "failure: " + strError);

                progressDialog.dismiss();
            }
        }, module, tripID, mobileNo);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in, which is held without copying.
        return bookingDatas.size();
    }

    /**
     * Looks up the row's views once per inflated row.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView bookingModule, bookingPnrno, bookingAmount, bookingDepartureArrival, bookingDepArrAirport, bookingDepartureArrivalCity,
                bookingTransactionID, bookingTransactionDate;
        ImageView ticketicon;

        public ResultViewHolder(View itemView) {
            super(itemView);
            ticketicon = itemView.findViewById(R.id.id_ticketicon);
            bookingModule = itemView.findViewById(R.id.id_ticket_module_name);
            bookingTransactionID = itemView.findViewById(R.id.id_booking_transaction_id);
            bookingTransactionDate = itemView.findViewById(R.id.id_booking_transaction_date);
            bookingDepartureArrival = itemView.findViewById(R.id.id_booking_departure_arrival);
            bookingDepArrAirport = itemView.findViewById(R.id.id_booking_dep_arr_airport);
            bookingDepartureArrivalCity = itemView.findViewById(R.id.id_booking_dep_arr_city);
            bookingPnrno = itemView.findViewById(R.id.id_booking_pnrno);
            bookingAmount = itemView.findViewById(R.id.id_booking_amount);
        }
    }
}
