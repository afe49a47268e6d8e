package com.peltalor.b2c;

/**
 * Multi-city result of a paid flight booking: as FlightTicketViewActivity, with the three legs of
 * the multi-city search (source_finalN, destination_finalN, their city names and depart_dateN).
 */
public class FlightTicketViewActivityMultiCity extends FlightTicketViewActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_flight_ticket_view_multicity;
    }

    @Override
    protected void addTrip(StringBuilder details) {
        for (int leg = 1; leg <= 3; leg++) {
            String from = place(getIntent().getStringExtra("source_final" + leg + "city"), getIntent().getStringExtra("source_final" + leg));
            String to = place(getIntent().getStringExtra("destination_final" + leg + "city"), getIntent().getStringExtra("destination_final" + leg));
            if (from != null || to != null) {
                String when = date(getIntent().getStringExtra("depart_date" + leg));
                line(details, "Trip " + leg, from + " - " + to + (when == null ? "" : ", " + when));
            }
        }
    }
}
