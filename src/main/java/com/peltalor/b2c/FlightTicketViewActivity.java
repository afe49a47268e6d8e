package com.peltalor.b2c;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.peltalor.b2c.Util.STimeUtil;

import java.io.Serializable;


/**
 * Result of a paid flight booking, from the payment pages: status, booking id, PNR, the route of
 * the search and the contact details, all read from the extras. Extras that are absent are left
 * out. The payment page clears the task, so leaving this screen goes home.
 */
public class FlightTicketViewActivity extends ShadowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());

        Toolbar toolbar = findViewById(R.id.toolbar_ticket_view);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Booking Status");
        toolbar.setNavigationIcon(R.drawable.ic_close_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goHome();
            }
        });
        findViewById(R.id.button_ticket_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goHome();
            }
        });

        String status = getIntent().getStringExtra("bookingStatus");
        ((TextView) findViewById(R.id.text_ticket_status)).setText("Success".equalsIgnoreCase(status)
                ? "Your flight booking is confirmed" : "Booking status: " + (status == null ? "Unknown" : status));

        StringBuilder details = new StringBuilder();
        line(details, "Booking ID", getIntent().getStringExtra("booking_ID"));
        line(details, "PNR", getIntent().getStringExtra("pnr_no"));
        addTrip(details);
        line(details, "Class", getIntent().getStringExtra("flight_class"));
        Serializable pax = getIntent().getSerializableExtra("passenger_count");
        if (pax instanceof com.peltalor.b2c.Model.FlightModel.FlightPassengers) {
            line(details, "Travellers", ((com.peltalor.b2c.Model.FlightModel.FlightPassengers) pax).getPassengerCount());
        } else if (pax instanceof com.peltalor.b2c.Model.FlightPassengers) {
            line(details, "Travellers", ((com.peltalor.b2c.Model.FlightPassengers) pax).getPassengerCount());
        }
        line(details, "Email", getIntent().getStringExtra("email"));
        line(details, "Phone", getIntent().getStringExtra("phonenumber"));
        ((TextView) findViewById(R.id.text_ticket_details)).setText(details.toString().trim());
    }

    protected int layoutId() {
        return R.layout.activity_flight_ticket_view;
    }

    /** The searched route: "from" city to "to" city with the depart (and return) date. */
    protected void addTrip(StringBuilder details) {
        line(details, "From", place(getIntent().getStringExtra("source_city"), getIntent().getStringExtra("source_final")));
        line(details, "To", place(getIntent().getStringExtra("destination_city"), getIntent().getStringExtra("destination_final")));
        line(details, "Depart", date(getIntent().getStringExtra("depart_date")));
        line(details, "Return", date(getIntent().getStringExtra("return_date")));
    }

    /** Appends "label: value" on its own line; absent or empty values are skipped. */
    protected static void line(StringBuilder details, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            details.append(label).append(": ").append(value).append('\n');
        }
    }

    /** "City (CODE)", or whichever of the two is present. */
    protected static String place(String city, String code) {
        if (TextUtils.isEmpty(city)) return code;
        return TextUtils.isEmpty(code) ? city : city + " (" + code + ")";
    }

    /** The search dates travel as yyyy-MM-dd and are shown as dd MMM yyyy. */
    protected static String date(String yyyyMMdd) {
        return TextUtils.isEmpty(yyyyMMdd) ? null : STimeUtil.parsedatetimeback(yyyyMMdd, "yyyy-MM-dd", "dd MMM yyyy");
    }

    private void goHome() {
        Intent intent = new Intent(this, HomeNavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intentFrom", "bookingsummaryHome");
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        goHome();
    }
}
