/*
 * Looks up thirty views of the hotel-detail screen by resource id and stores each one in a field
 * of a HotelDetailActivty, then later sets those same fields back to null. A constructor fills
 * every field at once, and unbind() clears them and the held reference to the activity. The two
 * calls are meant to be paired: one construction, then at most one unbind. Each lookup stops
 * construction with an error if its view is absent, so the layout must define every id used here.
 */
package com.peltalor.b2c.Hotel_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.peltalor.b2c.R;

public class HotelDetailActivty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(), where it is set to null; a null
   * value is how a repeated unbind() is detected.
   */
  private HotelDetailActivty target;

  @UiThread
  public HotelDetailActivty_ViewBinding(HotelDetailActivty target) {
    // Searches from the window's decor view, which covers the whole window, so the activity's
    // content view must already be set when this runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view that contains all the ids below can be passed as the search root, not only the
   * activity's window.
   */
  @UiThread
  public HotelDetailActivty_ViewBinding(HotelDetailActivty target, View source) {
    this.target = target;

    // Each call finds the view under source and checks it against the given class, failing if it
    // is missing or of another type; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_hotelDetails, "field 'toolbar'", Toolbar.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
    target.hotel_address_tv = Utils.findRequiredViewAsType(source, R.id.id_hotel_address_tv, "field 'hotel_address_tv'", TextView.class);
    target.hotel_name_tv = Utils.findRequiredViewAsType(source, R.id.id_hotel_name_tv, "field 'hotel_name_tv'", TextView.class);
    target.hotelname_toolbar_tv = Utils.findRequiredViewAsType(source, R.id.id_hotelname_toolbar_tv, "field 'hotelname_toolbar_tv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.select_room_btn = Utils.findRequiredViewAsType(source, R.id.id_select_room_btn, "field 'select_room_btn'", Button.class);
    target.select_room_recyclerView = Utils.findRequiredViewAsType(source, R.id.id_select_room_recyclerview, "field 'select_room_recyclerView'", RecyclerView.class);
    target.layout_slider = Utils.findRequiredViewAsType(source, R.id.layout_slider, "field 'layout_slider'", RelativeLayout.class);
    target.facilities_btn = Utils.findRequiredViewAsType(source, R.id.id_facilities_btn, "field 'facilities_btn'", Button.class);
    target.about_btn = Utils.findRequiredViewAsType(source, R.id.id_about_btn, "field 'about_btn'", Button.class);
    target.hotel_det_scrollview = Utils.findRequiredViewAsType(source, R.id.id_hotel_det_scrollview, "field 'hotel_det_scrollview'", ScrollView.class);
    target.selected_room_layout = Utils.findRequiredViewAsType(source, R.id.id_selected_room_layout, "field 'selected_room_layout'", RelativeLayout.class);
    target.room_description_rb = Utils.findRequiredViewAsType(source, R.id.id_room_descp_rb, "field 'room_description_rb'", RadioButton.class);
    // The class here is what the type check uses, so inclusion_btn only needs to be a TextView (a
    // Button would also pass).
    target.inclusion_btn = Utils.findRequiredViewAsType(source, R.id.id_inclusion_btn, "field 'inclusion_btn'", TextView.class);
    target.totalfare_tv = Utils.findRequiredViewAsType(source, R.id.id_total_fare_tv, "field 'totalfare_tv'", TextView.class);
    target.expand_room_list_tv = Utils.findRequiredViewAsType(source, R.id.id_expand_room_list_tv, "field 'expand_room_list_tv'", TextView.class);
    target.no_room_available = Utils.findRequiredViewAsType(source, R.id.id_no_room_available, "field 'no_room_available'", TextView.class);
    target.hotel_view_map = Utils.findRequiredViewAsType(source, R.id.id_hotel_view_map, "field 'hotel_view_map'", TextView.class);
    target.tvReadallAbout = Utils.findRequiredViewAsType(source, R.id.id_tvReadallAbout, "field 'tvReadallAbout'", TextView.class);
    target.tvReadallFacility = Utils.findRequiredViewAsType(source, R.id.id_tvReadallFacility, "field 'tvReadallFacility'", TextView.class);
    target.tvAboutHotel = Utils.findRequiredViewAsType(source, R.id.id_tvAboutHotel, "field 'tvAboutHotel'", TextView.class);
    target.tvFacilities = Utils.findRequiredViewAsType(source, R.id.id_tvFacilities, "field 'tvFacilities'", TextView.class);
    // The two facility lists come from separate ids and fill separate fields.
    target.listViewFacilities = Utils.findRequiredViewAsType(source, R.id.id_listFacilities, "field 'listViewFacilities'", RecyclerView.class);
    target.listViewFacilities2 = Utils.findRequiredViewAsType(source, R.id.id_listFacilities2, "field 'listViewFacilities2'", RecyclerView.class);
    target.layoutFacilities = Utils.findRequiredViewAsType(source, R.id.aboutfacilities_layout, "field 'layoutFacilities'", LinearLayout.class);
    target.layoutAbtHotel = Utils.findRequiredViewAsType(source, R.id.abouthotel_layout, "field 'layoutAbtHotel'", LinearLayout.class);
    target.checkin_date_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_checkin_date_tv, "field 'checkin_date_tv'", TextView.class);
    target.checkout_date_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_checkout_date_tv, "field 'checkout_date_tv'", TextView.class);
    target.no_of_nights_tv = Utils.findRequiredViewAsType(source, R.id.id_hr_no_nights_tv, "field 'no_of_nights_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailActivty target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding stops pointing at
    // the activity even though the activity object itself lives on.
    this.target = null;

    // After this block every bound field is null, so any code that touches these views after
    // unbind() gets a NullPointerException.
    target.toolbar = null;
    target.sliderLayout = null;
    target.hotel_address_tv = null;
    target.hotel_name_tv = null;
    target.hotelname_toolbar_tv = null;
    target.ratingBar = null;
    target.select_room_btn = null;
    target.select_room_recyclerView = null;
    target.layout_slider = null;
    target.facilities_btn = null;
    target.about_btn = null;
    target.hotel_det_scrollview = null;
    target.selected_room_layout = null;
    target.room_description_rb = null;
    target.inclusion_btn = null;
    target.totalfare_tv = null;
    target.expand_room_list_tv = null;
    target.no_room_available = null;
    target.hotel_view_map = null;
    target.tvReadallAbout = null;
    target.tvReadallFacility = null;
    target.tvAboutHotel = null;
    target.tvFacilities = null;
    target.listViewFacilities = null;
    target.listViewFacilities2 = null;
    target.layoutFacilities = null;
    target.layoutAbtHotel = null;
    target.checkin_date_tv = null;
    target.checkout_date_tv = null;
    target.no_of_nights_tv = null;
  }
}
