/*
 * Turns one serialized booking reply into a title, a status line and a details text. After the
 * status extras choose the booking or ticket wording, the details are built in order: the header
 * from the first booking or block row, the flights, the travellers and then a total. The line and
 * dateTime helpers format the fields. The close icon, the home button and the back key all go
 * through goHome.
 */
package com.peltalor.b2c.Flight_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.peltalor.b2c.HomeNavigationActivity;
import com.peltalor.b2c.Model.FlightModel.BookingBlockDetail;
import com.peltalor.b2c.Model.FlightModel.BookingDetail;
import com.peltalor.b2c.Model.FlightModel.ItineraryDetail;
import com.peltalor.b2c.Model.FlightModel.PricingDetail;
import com.peltalor.b2c.Model.FlightModel.TransactionFinalResponse;
import com.peltalor.b2c.Model.FlightModel.TravellerInfo;
import com.peltalor.b2c.Model.TravellerModel.TravellerDataFromList;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;
import com.peltalor.b2c.Util.SSharedPrefUtil;

import java.util.List;


/**
 * Booking or ticket details after a flight booking, from the "transactionFinalResponse" extra
 * (the reply of getBookingDetailUsingBookingSk/ or getTicketingDetailUsingBookingSk/). "status"
 * is "Ticketing" for a ticketed booking and "Booking" for one on hold. The traveller names fall
 * back to the "listPassengers" extra and the total to the "totalAmount" extra when present. The
 * booking is done, so leaving this screen goes home.
 */
public class FlightTicketInformationActivity extends ShadowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_ticket_information);

        Toolbar toolbar = findViewById(R.id.toolbar_ticket_info);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goHome();
            }
        });
        findViewById(R.id.button_ticket_info_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goHome();
            }
        });

        // Both conditions must hold. A missing isNeededTicket defaults to true, so a caller that
        // sends only status "Ticketing" gets the ticket view. The adapter's held rows send
        // "Booking" with false and get the booking view.
        boolean ticketing = "Ticketing".equalsIgnoreCase(getIntent().getStringExtra("status"))
                && getIntent().getBooleanExtra("isNeededTicket", true);
        getSupportActionBar().setTitle(ticketing ? "Ticket Information" : "Booking Information");
        TransactionFinalResponse response = (TransactionFinalResponse) getIntent().getSerializableExtra("transactionFinalResponse");
        TextView statusText = findViewById(R.id.text_ticket_info_status);
        // Without a reply only the title and this message are set; the details text keeps its
        // layout value.
        if (response == null) {
            statusText.setText("Booking details are not available");
            return;
        }
        statusText.setText(ticketing ? "Your ticket is confirmed" : "Your booking is on hold");

        StringBuilder details = new StringBuilder();
        // A ticketed booking has its row in bookingDetails, a held one in bookingBlockDetails.
        if (!response.getBookingDetails().isEmpty()) {
            BookingDetail booking = response.getBookingDetails().get(0);
            line(details, "Trip ID", booking.getTripId());
            line(details, "PNR", booking.getPNRNo());
            line(details, "Status", booking.getBookingstatus());
            line(details, "Booked on", booking.getBookingdate());
        } else if (!response.getBookingBlockDetails().isEmpty()) {
            BookingBlockDetail block = response.getBookingBlockDetails().get(0);
            line(details, "Trip ID", block.getTripId());
            line(details, "PNR", block.getPNRNo());
            line(details, "Status", block.getBookingstatus());
            // A held booking has no booking date, so its blocked date is shown under the same
            // label.
            line(details, "Booked on", block.getBlockeddate());
        }

        // Each flight takes two lines: airline name, code and number with the from and to codes,
        // then departure and arrival times.
        if (!response.getItineraryDetails().isEmpty()) {
            details.append("\nFlights\n");
            for (ItineraryDetail flight : response.getItineraryDetails()) {
                details.append(flight.getAirlineName()).append(' ').append(flight.getAirlineCode()).append(' ').append(flight.getFlightNumber())
                        .append(": ").append(flight.getFromCityCode()).append(" - ").append(flight.getToCityCode()).append('\n')
                        .append(dateTime(flight.getDeparts())).append(" - ").append(dateTime(flight.getArrives())).append('\n');
            }
        }

        // The heading is always written, even when neither source has travellers.
        details.append("\nTravellers\n");
        if (!response.getTravellerInfo().isEmpty()) {
            for (TravellerInfo traveller : response.getTravellerInfo()) {
                details.append(traveller.getFirstName()).append(' ').append(traveller.getLastName());
                if (!TextUtils.isEmpty(traveller.getTicketNo())) {
                    details.append(", Ticket ").append(traveller.getTicketNo());
                }
                details.append('\n');
            }
        } else {
            // The passenger extra is read only when the reply has no traveller rows; if it is
            // missing, the loop condition adds nothing.
            List<TravellerDataFromList> listPassengers = (List<TravellerDataFromList>) getIntent().getSerializableExtra("listPassengers");
            for (int i = 0; listPassengers != null && i < listPassengers.size(); i++) {
                details.append(listPassengers.get(i).getFirstName()).append(' ').append(listPassengers.get(i).getLastName()).append('\n');
            }
        }

        // The amount paid (with the booking fee) when the payment screens passed it on, otherwise
        // the booking's own total in its fare currency.
        if (getIntent().hasExtra("totalAmount")) {
            // The currency comes from the login preferences, or "" when absent.
            String currency = new SSharedPrefUtil(this, "userlogin_pref").getValue("currency", "");
            // The leading "\n" in the label puts a blank line before the total. The value is never
            // empty, so line() always writes it.
            line(details, "\nTotal", currency + " " + String.format("%.2f", getIntent().getDoubleExtra("totalAmount", 0.0)));
        } else if (!response.getPricingDetails().isEmpty() && response.getPricingDetails().get(0).getTotalAmt() != null) {
            PricingDetail pricing = response.getPricingDetails().get(0);
            line(details, "\nTotal", (pricing.getApiCurrency() == null ? "" : pricing.getApiCurrency() + " ") + String.format("%.2f", pricing.getTotalAmt()));
        }
        ((TextView) findViewById(R.id.text_ticket_info_details)).setText(details.toString().trim());
    }

    /** Appends "label: value" on its own line; absent or empty values are skipped. */
    private static void line(StringBuilder details, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            details.append(label).append(": ").append(value).append('\n');
        }
    }

    /** Date-times arrive as yyyy-MM-ddTHH:mm:ss and are shown with a space for the T. */
    private static String dateTime(String value) {
        // Replaces every T in the string, not only the date-time separator.
        return value == null ? "" : value.replace('T', ' ');
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeNavigationActivity forward and removes the
     * screens above it. This screen then finishes itself.
     */
    private void goHome() {
        Intent intent = new Intent(this, HomeNavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intentFrom", "bookingsummaryHome");
        startActivity(intent);
        finish();
    }

    /**
     * Back behaves like the close icon, going home instead of returning to the screen below.
     */
    @Override
    public void onBackPressed() {
        goHome();
    }
}
