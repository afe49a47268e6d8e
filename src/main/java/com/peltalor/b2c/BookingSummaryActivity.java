package com.peltalor.b2c;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;


/**
 * Last screen of a hotel booking, opened by PaymentPage / PaymentPageEblPay once the booking is
 * done (they finish every screen before it). It hosts HotelBookingSummaryFragment, which reads
 * all it shows from the "hotelextras" bundle of its arguments: this screen's extras as received.
 * Leaving goes back to the home screen.
 */
public class BookingSummaryActivity extends ShadowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_summary_activity_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_bookingsummary);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Booking Summary");
        toolbar.setNavigationIcon(R.drawable.ic_close_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoHome();
            }
        });

        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            Bundle extras = getIntent().getExtras();
            args.putBundle("hotelextras", extras != null ? extras : new Bundle());
            HotelBookingSummaryFragment fragment = new HotelBookingSummaryFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.id_bookingsummary_container, fragment)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        gotoHome();
    }

    private void gotoHome() {
        Intent intent = new Intent(this, HomeNavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intentFrom", "bookingsummaryHome");
        startActivity(intent);
        finish();
    }
}
