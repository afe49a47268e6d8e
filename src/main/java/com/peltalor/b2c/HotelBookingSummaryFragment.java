/*
 * Shows the summary of a finished hotel booking. onCreateView inflates the layout and lets Butter
 * Knife fill the @BindView fields. It then reads every value from the hotelextras bundle nested
 * inside the fragment arguments and writes it into those views: hotel details, dates, room
 * description, the cleaned cancellation policy, guest totals, booking ids, contact data and the
 * total in NGN. onDestroyView releases the bindings, so the view fields can only be used between
 * these two calls.
 */
package com.peltalor.b2c;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.peltalor.b2c.Model.FlightService;
import com.peltalor.b2c.Model.HotelGetRoom;
import com.peltalor.b2c.Model.HotelGuests;
import com.peltalor.b2c.Model.HotelResult;
import com.peltalor.b2c.Util.STimeUtil;

import java.util.List;

public class HotelBookingSummaryFragment extends Fragment {
    /**
     * HotelBookingSummaryFragment_ViewBinding assigns these fields directly, so they must stay
     * non-private, and every id here must exist in hotel_bookingsummary_layout.
     */
    @BindView(R.id.hr_ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.id_hr_cancellation_policy)
    TextView cancellation_policy_btn;

    @BindView(R.id.id_hr_checkin_date_tv)
    TextView checkin_date_tv;
    @BindView(R.id.button_totalamnt)
    TextView total_amnt;

    @BindView(R.id.id_hr_checkout_date_tv)
    TextView checkout_date_tv;
    @BindView(R.id.id_hr_hotel_area_name_tv)
    TextView hotel_area_name_tv;
    @BindView(R.id.id_hr_hotel_name_tv)
    TextView hotel_name_tv;
    @BindView(R.id.id_hr_hotel_image)
    ImageView hotel_image;
    @BindView(R.id.id_hotel_review_value_roomtype_tv)
    TextView hotel_review_roomtype_tv;
    @BindView(R.id.id_hr_cancellationpolicy_tv)
    TextView hr_cancellationpolicy_tv;

    @BindView(R.id.id_no_nightd_value_tv)
    TextView no_night_value_tv;
    @BindView(R.id.id_total_no_guest_value_tv)
    TextView total_no_guest_value_tv;

    @BindView(R.id.id_transaction_value)
    TextView transaction_value;
    @BindView(R.id.id_booking_status_value)
    TextView booking_status_value;
    @BindView(R.id.id_booking_roomcount_value)
    TextView booking_roomcount_value;

    @BindView(R.id.id_name_value_tv)
    TextView name_value_tv;
    @BindView(R.id.id_mobile_value_tv)
    TextView mobile_value_tv;
    @BindView(R.id.id_email_value_tv)
    TextView email_value_tv;

    private HotelResult hotelResults;
    FlightService result;
    private String noOfnights;
    private HotelGetRoom dtHotelrate;
    private String checkin_date;
    private String checkout_date;
    /**
     * These are running totals filled by the loop in onCreateView, which resets them first.
     */
    private int total_no_of_guest=0;
    private int total_no_of_adult=0;
    private int total_no_of_child=0;
    private List<HotelGuests> hotelGuestses_list;
    private String email;
    private String phonenumber;
    private String firstname;
    private String last_name;
    private String title;
    private Unbinder unbinder;


    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view=inflater.inflate(R.layout.hotel_bookingsummary_layout,container,false);
        // Binding has to happen before any @BindView field is used below. The returned Unbinder is
        // kept for onDestroyView.
        unbinder=ButterKnife.bind(this,view);
        Bundle args = getArguments();
        // Every booking value sits in a nested bundle under hotelextras, not in the arguments
        // themselves.
        Bundle args1 = args.getBundle("hotelextras");

        // The dates arrive as yyyy-MM-dd and are passed to STimeUtil together with the dd MMM yyyy
        // display pattern.
        checkin_date=STimeUtil.parsedatetimeback(args1.getString("checkindate"),"yyyy-MM-dd","dd MMM yyyy");
        checkout_date=STimeUtil.parsedatetimeback(args1.getString("checkoutdate"),"yyyy-MM-dd","dd MMM yyyy");
        // These casts are unchecked, because the bundle only holds Serializable. A stored value of
        // another type throws ClassCastException at the cast.
        hotelGuestses_list=(List<HotelGuests>) args1.getSerializable("guests");
        hotelResults=(HotelResult) args1.getSerializable("hoteldetails");
        result=(FlightService) args1.getSerializable("flightdetail");
        noOfnights=args1.getString("datenight");
        dtHotelrate=(HotelGetRoom) args1.getSerializable("dthotelrate");
        email=args1.getString("email");
        phonenumber=args1.getString("phonenumber");
        firstname=args1.getString("firstname");
        last_name=args1.getString("lastname");
        title=args1.getString("title");

        String transactionId=args1.getString("booking_ID");
        String pnrnO=args1.getString("pnr_no");
        String bookingstatus=args1.getString("bookingStatus");

        hotel_name_tv.setText(hotelResults.getHotelName());
        hotel_area_name_tv.setText(hotelResults.getAddress());
        // The rating is parsed only when it is non-null and non-empty; otherwise the bar keeps its
        // current rating. A value of 4.5 gives four and a half stars.
        if (hotelResults.getStarRating()!=null && !hotelResults.getStarRating().isEmpty()){
            ratingBar.setRating(Float.parseFloat(hotelResults.getStarRating()));
        }

        checkin_date_tv.setText(checkin_date);
        checkout_date_tv.setText(checkout_date);

        hotel_review_roomtype_tv.setText(dtHotelrate.getRoomDescription());
        // An empty policy shows a fixed message instead of blank text.
        if (dtHotelrate.getCancellationpolicy().isEmpty()){
            hr_cancellationpolicy_tv.setText("No Cancellation Policy");
        }
        else {
            // Removes HTML-escaped tags written as &lt;...&gt; and every '#'. The lazy .*? removes
            // each tag on its own instead of everything from the first &lt; to the last &gt;.
            String html_cancel_policy = dtHotelrate.getCancellationpolicy().replaceAll("\\&lt;.*?\\&gt;", "").replaceAll("#", "");
            hr_cancellationpolicy_tv.setText(html_cancel_policy);
        }

        // Any exception raised while starting the image load is printed and ignored, so the
        // summary still appears. The placeholder stays until the thumbnail arrives.
        try {
            Glide.with(getActivity()).load(hotelResults.getThumbNailImage()).placeholder(R.drawable.ic_3d_building).into(hotel_image);
        }catch (Exception e){e.printStackTrace();}

        // The totals are reset before summing because the fragment and these fields can outlive
        // its view. Without the reset, a second onCreateView would add on top of the old totals.
        total_no_of_adult=0;
        total_no_of_child=0;
        total_no_of_guest=0;
        // Each list entry counts as one room. Two entries, one with 2 adults and 1 child and one
        // with 1 adult and 0 children, give 3 adults, 1 child and 4 guests, and the room count
        // below shows 2.
        for (int i=0;i<hotelGuestses_list.size();i++){
            total_no_of_adult=total_no_of_adult+hotelGuestses_list.get(i).getNumadults_n();
            total_no_of_child=total_no_of_child+hotelGuestses_list.get(i).getNumchildren_n();
            total_no_of_guest=total_no_of_guest+ hotelGuestses_list.get(i).getNumadults_n()+hotelGuestses_list.get(i).getNumchildren_n();
        }

        no_night_value_tv.setText(noOfnights);
        // Concatenating with an empty string produces text; setText(int) would read the number as
        // a resource id.
        total_no_guest_value_tv.setText(""+total_no_of_guest);

        transaction_value.setText(transactionId+" / "+pnrnO);
        booking_status_value.setText(""+bookingstatus);
        booking_roomcount_value.setText(""+hotelGuestses_list.size());
        name_value_tv.setText(firstname+" "+last_name);
        email_value_tv.setText(""+email);
        mobile_value_tv.setText(""+phonenumber);
        // %.2f rounds to two decimals using the default locale, so 1500.456 shows as NGN 1500.46.
        total_amnt.setText("NGN "+String.format("%.2f",dtHotelrate.getTotalAmountMarkupWithTax()));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field through the binding class. The reference is then
        // cleared so a later call skips unbind, which would otherwise throw Bindings already
        // cleared.
        if (unbinder!=null){
            unbinder.unbind();
            unbinder=null;
        }
    }
}
