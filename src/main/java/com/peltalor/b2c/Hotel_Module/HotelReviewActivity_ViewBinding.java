/*
 * Connects each annotated view field of HotelReviewActivity to its view by ID and clears them
 * again on unbind. Both constructors resolve every field at once, and a missing view or one of the
 * wrong type raises an error that names the field. unbind may run once per binding.
 */
package com.peltalor.b2c.Hotel_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltalor.b2c.R;

public class HotelReviewActivity_ViewBinding implements Unbinder {
  private HotelReviewActivity target;

  @UiThread
  public HotelReviewActivity_ViewBinding(HotelReviewActivity target) {
    // With no root given, the window's decor view is used, so IDs are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelReviewActivity_ViewBinding(HotelReviewActivity target, View source) {
    this.target = target;

    // Each lookup casts to the declared field type; the quoted text names the field in the error
    // thrown when a view is absent or mismatched.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.hr_ratingBar, "field 'ratingBar'", RatingBar.class);
    target.cancellation_policy_btn = Utils.findRequiredViewAsType(source, R.id.id_hr_cancellation_policy, "field 'cancellation_policy_btn'", TextView.class);
    target.checkin_date_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_checkin_date_tv, "field 'checkin_date_tv'", TextView.class);
    target.total_btn = Utils.findRequiredViewAsType(source, R.id.button_totalamnt, "field 'total_btn'", TextView.class);
    target.checkout_date_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_checkout_date_tv, "field 'checkout_date_tv'", TextView.class);
    target.no_of_nights_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_no_nights_tv, "field 'no_of_nights_tv'", TextView.class);
    target.hotel_area_name_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_hotel_area_name_tv, "field 'hotel_area_name_tv'", TextView.class);
    target.hotel_name_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_hotel_name_tv, "field 'hotel_name_tv'", TextView.class);
    target.hr_inclusion_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_inclusion_tv, "field 'hr_inclusion_tv'", TextView.class);
    target.hotel_image = Utils.findRequiredViewAsType(source, R.id.id_hr_hotel_image, "field 'hotel_image'", ImageView.class);
    target.guest_room_count_btn = Utils.findRequiredViewAsType(source, R.id.id_guest_room_count_btn, "field 'guest_room_count_btn'", TextView.class);
    target.hotel_review_roomtype_tv = Utils.findRequiredViewAsType(source, R.id.id_hotel_review_roomtype_tv, "field 'hotel_review_roomtype_tv'", TextView.class);
    target.hr_cancellationpolicy_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_cancellationpolicy_tv, "field 'hr_cancellationpolicy_tv'", TextView.class);
    target.hr_review_back_btn = Utils.findRequiredViewAsType(source, R.id.id_hr_review_back_btn, "field 'hr_review_back_btn'", ImageView.class);
    target.hotel_review_paynow_button = Utils.findRequiredViewAsType(source, R.id.id_hotel_review_paynow_button, "field 'hotel_review_paynow_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelReviewActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once they are no
    // longer needed.
    target.ratingBar = null;
    target.cancellation_policy_btn = null;
    target.checkin_date_tv = null;
    target.total_btn = null;
    target.checkout_date_tv = null;
    target.no_of_nights_tv = null;
    target.hotel_area_name_tv = null;
    target.hotel_name_tv = null;
    target.hr_inclusion_tv = null;
    target.hotel_image = null;
    target.guest_room_count_btn = null;
    target.hotel_review_roomtype_tv = null;
    target.hr_cancellationpolicy_tv = null;
    target.hr_review_back_btn = null;
    target.hotel_review_paynow_button = null;
  }
}
