/*
 * Binds four views (hotel image, area name, hotel name and rating bar) into the fields of a
 * HotelGuestEntryDetail by id, and unbind() clears them again. It follows the same single-bind,
 * single-unbind order as the other binding.
 */
package com.peltalor.b2c.Hotel_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltalor.b2c.R;

public class HotelGuestEntryDetail_ViewBinding implements Unbinder {
  private HotelGuestEntryDetail target;

  @UiThread
  public HotelGuestEntryDetail_ViewBinding(HotelGuestEntryDetail target) {
    // Uses the decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelGuestEntryDetail_ViewBinding(HotelGuestEntryDetail target, View source) {
    this.target = target;

    target.hotel_image = Utils.findRequiredViewAsType(source, R.id.id_hr_hotel_image, "field 'hotel_image'", ImageView.class);
    target.hotel_area_name_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_hotel_area_name_tv, "field 'hotel_area_name_tv'", TextView.class);
    target.hotel_name_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_hotel_name_tv, "field 'hotel_name_tv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.hr_ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelGuestEntryDetail target = this.target;
    // Calling unbind() twice throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotel_image = null;
    target.hotel_area_name_tv = null;
    target.hotel_name_tv = null;
    target.ratingBar = null;
  }
}
