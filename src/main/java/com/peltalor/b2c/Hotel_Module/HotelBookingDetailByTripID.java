/*
 * Renders one hotel booking as a name, an address line and a multi-line summary. Every field
 * passes through small null guards, so a partial reply still shows. If the booking or its row list
 * is missing or empty, only a notice is shown and the other text views keep their layout text.
 */
package com.peltalor.b2c.Hotel_Module;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.peltalor.b2c.Model.HotelBookingDetails.HotelBookingList;
import com.peltalor.b2c.Model.HotelBookingDetails.Table1;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;
import com.peltalor.b2c.Util.STimeUtil;


/**
 * Shows one hotel booking of My Trips. MyBookingsResultAdapter fetches it with
 * BookingDataBL.getHotelBookingDetailByTripID and passes the parsed reply as "hotelBookingList";
 * the hotel, stay and price come from the first row of its Table1.
 */
public class HotelBookingDetailByTripID extends ShadowActivity {

    TextView hotelname_tv, address_tv, details_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_booking_detail_tripid_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_hotelbookingdetail);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Booking Details");
        toolbar.setNavigationIcon(R.drawable.ic_close_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        hotelname_tv = (TextView) findViewById(R.id.id_hbd_hotelname_tv);
        address_tv = (TextView) findViewById(R.id.id_hbd_address_tv);
        details_tv = (TextView) findViewById(R.id.id_hbd_details_tv);

        HotelBookingList hotelBookingList = (HotelBookingList) getIntent().getSerializableExtra("hotelBookingList");
        // The checks run left to right, so getTable1() is only called once the list object is
        // known to exist.
        if (hotelBookingList == null || hotelBookingList.getTable1() == null || hotelBookingList.getTable1().isEmpty()) {
            hotelname_tv.setText("No booking details found");
            return;
        }
        Table1 booking = hotelBookingList.getTable1().get(0);
        // Html.fromHtml turns markup or entities in the name into styled text, and text() keeps a
        // null name from showing as the word "null".
        hotelname_tv.setText(Html.fromHtml(text(booking.getHotelName())));
        address_tv.setText(Html.fromHtml(text(booking.getHotelAddress()) + ", " + text(booking.getCityname())));

        // StringBuilder.append would write "null" for a missing value, which is why each field
        // goes through text(), date() or count().
        StringBuilder sb = new StringBuilder();
        sb.append("Booking ID: ").append(text(booking.getTripID())).append('\n');
        sb.append("Voucher No: ").append(text(booking.getPNRNo())).append('\n');
        sb.append("Booked on: ").append(date(booking.getBookingdate())).append('\n');
        sb.append("Check In: ").append(date(booking.getDepartDate())).append('\n');
        sb.append("Check Out: ").append(date(booking.getArrivesDate())).append('\n');
        sb.append("Room: ").append(text(booking.getRoomName())).append('\n');
        // count() gives 0 for a null count and so also avoids unboxing a null Integer; for
        // example, 2 adults and no child value give "2 adult, 0 child".
        sb.append("Guests: ").append(count(booking.getNoofAdult())).append(" adult, ")
                .append(count(booking.getNoofChild())).append(" child").append('\n');
        // The total line is left out when the amount is absent. %.2f rounds to two decimals in the
        // device's default locale, so 1234.5 becomes "1234.50".
        if (booking.getTotalamt() != null) {
            sb.append("Total: NGN ").append(String.format("%.2f", booking.getTotalamt()));
        }
        details_tv.setText(sb.toString());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static int count(Integer n) {
        return n == null ? 0 : n;
    }

    /**
     * Dates come as "yyyy-MM-dd" or "yyyy-MM-ddTHH:mm:ss"; only the date part is shown.
     */
    private static String date(String s) {
        // A null or empty value gives an empty string without calling the parser.
        if (s == null || s.isEmpty()) {
            return "";
        }
        // When there is no "T", split returns the whole string as element 0. This way both forms
        // reach the parser as "yyyy-MM-dd" and come out as "dd MMM yyyy".
        return STimeUtil.parsedatetimeback(s.split("T")[0], "yyyy-MM-dd", "dd MMM yyyy");
    }
}
