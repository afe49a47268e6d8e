/*
 * Renders a booking reply received as a serializable extra into one text block. onCreate sets up
 * the toolbar, checks the reply, writes a block for each flight and then the fare lines. The
 * helpers text, amount and date turn nullable fields into blanks, "0.00" or a reformatted date, so
 * no field prints as null.
 */
package com.peltalor.b2c.Flight_Module;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.peltalor.b2c.Model.FlightBookingDetails.FlightBookingList;
import com.peltalor.b2c.Model.FlightBookingDetails.Table1;
import com.peltalor.b2c.Model.FlightBookingDetails.Table2;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;
import com.peltalor.b2c.Util.STimeUtil;


/**
 * Shows one flight booking of My Trips. MyBookingsResultAdapter fetches it with
 * BookingDataBL.getFlightBookingDetailByTripID and passes the parsed reply as "flightBookingList":
 * one line block per flight of its Table1, then the fare of the first Table2 row.
 */
public class FlightBookingDetailByTripID extends ShadowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_booking_detail_tripid_layout);
        Toolbar toolbar = findViewById(R.id.toolbar_flightbookingdetail);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Booking Details");
        toolbar.setNavigationIcon(R.drawable.ic_close_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only finishes this screen and returns to the trip list that opened it.
                finish();
            }
        });
        TextView details_tv = findViewById(R.id.id_fbd_details_tv);

        FlightBookingList flightBookingList = (FlightBookingList) getIntent().getSerializableExtra("flightBookingList");
        // A missing extra, a null Table1 or an empty Table1 shows the message and stops here, so
        // the fare is not shown even if Table2 has rows.
        if (flightBookingList == null || flightBookingList.getTable1() == null || flightBookingList.getTable1().isEmpty()) {
            details_tv.setText("No booking details found");
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Each flight block ends with a blank line; the trim() at the end removes the last one.
        for (Table1 flight : flightBookingList.getTable1()) {
            sb.append(text(flight.getAirlineName())).append(' ').append(text(flight.getFlightNo()))
                    .append(" (").append(text(flight.getCabinclass())).append(")\n");
            sb.append(text(flight.getFromCityName())).append(" (").append(text(flight.getFromAirportCode())).append(") - ")
                    .append(text(flight.getToCityName())).append(" (").append(text(flight.getToAirportCode())).append(")\n");
            sb.append("Departs: ").append(date(flight.getDepartDate())).append(' ').append(text(flight.getDepartTime())).append('\n');
            sb.append("Arrives: ").append(date(flight.getArrivesDate())).append(' ').append(text(flight.getArrivesTime())).append('\n');
            sb.append("Duration: ").append(text(flight.getDuration())).append(", Stops: ").append(text(flight.getStop())).append("\n\n");
        }
        // Only the first Table2 row is used; with Table2 null or empty, no fare lines appear.
        if (flightBookingList.getTable2() != null && !flightBookingList.getTable2().isEmpty()) {
            Table2 fare = flightBookingList.getTable2().get(0);
            sb.append("Base fare: ").append(amount(fare.getBaseFare())).append('\n');
            sb.append("Taxes: ").append(amount(fare.getTaxAmt())).append('\n');
            sb.append("Service fee: ").append(amount(fare.getServiceFee())).append('\n');
            sb.append("Total: ").append(amount(fare.getTotalAmount()));
        }
        details_tv.setText(sb.toString().trim());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static String amount(Double d) {
        // A null amount prints as 0.00. Two decimals are always shown, for example 1234.5 becomes
        // "1234.50", using the device's default locale for the separator.
        return String.format("%.2f", d == null ? 0.0 : d);
    }

    /** Dates come as "yyyy-MM-dd" or "yyyy-MM-ddTHH:mm:ss"; only the date part is shown. */
    private static String date(String s) {
        // Null or empty input returns "" without calling the parser.
        if (s == null || s.isEmpty()) {
            return "";
        }
        // split("T")[0] keeps the date before any time part; a value without a T is passed
        // unchanged.
        return STimeUtil.parsedatetimeback(s.split("T")[0], "yyyy-MM-dd", "dd MMM yyyy");
    }
}
