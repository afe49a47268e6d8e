/*
 * Connects HotelBookingSummaryFragment to its inflated layout for Butter Knife. The constructor
 * looks up each id inside source, checks the view's class and writes it into the matching fragment
 * field. unbind clears those fields and the stored target. The two run in that order once per
 * binding, and a second unbind fails because target is already null.
 */
package com.peltalor.b2c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HotelBookingSummaryFragment_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until the first unbind, so it doubles as the
   * already-unbound flag.
   */
  private HotelBookingSummaryFragment target;

  /**
   * The constructor must run on the main thread because it reads the view tree.
   */
  @UiThread
  public HotelBookingSummaryFragment_ViewBinding(HotelBookingSummaryFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view has another
    // class. The quoted field name is only used in that message.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.hr_ratingBar, "field 'ratingBar'", RatingBar.class);
    target.cancellation_policy_btn = Utils.findRequiredViewAsType(source, R.id.id_hr_cancellation_policy, "field 'cancellation_policy_btn'", TextView.class);
    target.checkin_date_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_checkin_date_tv, "field 'checkin_date_tv'", TextView.class);
    target.total_amnt = Utils.findRequiredViewAsType(source, R.id.button_totalamnt, "field 'total_amnt'", TextView.class);
    target.checkout_date_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_checkout_date_tv, "field 'checkout_date_tv'", TextView.class);
    target.hotel_area_name_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_hotel_area_name_tv, "field 'hotel_area_name_tv'", TextView.class);
    target.hotel_name_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_hotel_name_tv, "field 'hotel_name_tv'", TextView.class);
    target.hotel_image = Utils.findRequiredViewAsType(source, R.id.id_hr_hotel_image, "field 'hotel_image'", ImageView.class);
    target.hotel_review_roomtype_tv = Utils.findRequiredViewAsType(source, R.id.id_hotel_review_value_roomtype_tv, "field 'hotel_review_roomtype_tv'", TextView.class);
    target.hr_cancellationpolicy_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_cancellationpolicy_tv, "field 'hr_cancellationpolicy_tv'", TextView.class);
    target.no_night_value_tv = Utils.findRequiredViewAsType(source, R.id.id_no_nightd_value_tv, "field 'no_night_value_tv'", TextView.class);
    target.total_no_guest_value_tv = Utils.findRequiredViewAsType(source, R.id.id_total_no_guest_value_tv, "field 'total_no_guest_value_tv'", TextView.class);
    target.transaction_value = Utils.findRequiredViewAsType(source, R.id.id_transaction_value, "field 'transaction_value'", TextView.class);
    target.booking_status_value = Utils.findRequiredViewAsType(source, R.id.id_booking_status_value, "field 'booking_status_value'", TextView.class);
    target.booking_roomcount_value = Utils.findRequiredViewAsType(source, R.id.id_booking_roomcount_value, "field 'booking_roomcount_value'", TextView.class);
    target.name_value_tv = Utils.findRequiredViewAsType(source, R.id.id_name_value_tv, "field 'name_value_tv'", TextView.class);
    target.mobile_value_tv = Utils.findRequiredViewAsType(source, R.id.id_mobile_value_tv, "field 'mobile_value_tv'", TextView.class);
    target.email_value_tv = Utils.findRequiredViewAsType(source, R.id.id_email_value_tv, "field 'email_value_tv'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local so the fields can still be cleared after this.target is set to
    // null.
    HotelBookingSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields so any later unbind hits the check above.
    this.target = null;

    // Dropping each reference lets the old views be collected while the fragment object itself
    // stays alive.
    target.ratingBar = null;
    target.cancellation_policy_btn = null;
    target.checkin_date_tv = null;
    target.total_amnt = null;
    target.checkout_date_tv = null;
    target.hotel_area_name_tv = null;
    target.hotel_name_tv = null;
    target.hotel_image = null;
    target.hotel_review_roomtype_tv = null;
    target.hr_cancellationpolicy_tv = null;
    target.no_night_value_tv = null;
    target.total_no_guest_value_tv = null;
    target.transaction_value = null;
    target.booking_status_value = null;
    target.booking_roomcount_value = null;
    target.name_value_tv = null;
    target.mobile_value_tv = null;
    target.email_value_tv = null;
  }
}
