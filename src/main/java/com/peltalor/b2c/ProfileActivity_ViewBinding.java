/*
 * Binds the views of a profile layout to fields of a ProfileActivity, and later clears them. The
 * constructor looks up each view by resource id under a root view and assigns it to the matching
 * field. unbind nulls the same fields, so the activity stops holding the views. The instance keeps
 * its target only between binding and unbinding, so unbind works only once.
 */
package com.peltalor.b2c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Each instance serves one ProfileActivity. Constructing it performs the binding at once, and the
 * Unbinder interface lets the caller undo it later.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the binding constructor and cleared by unbind. A null value marks bindings that were
   * already cleared.
   */
  private ProfileActivity target;

  /**
   * Entry point for binding a whole activity: it uses the window's decor view as the root, so
   * every id below is searched across the entire window content.
   */
  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups happen eagerly here, on the UI thread, because views may only be touched there.
   */
  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent under source or the view
    // has another type, and the quoted field name appears in that message. A single missing view
    // therefore stops the whole binding.
    target.et_signup_firstname = Utils.findRequiredViewAsType(source, R.id.et_signup_firstname, "field 'et_signup_firstname'", EditText.class);
    target.et_signup_lastname = Utils.findRequiredViewAsType(source, R.id.et_signup_lastname, "field 'et_signup_lastname'", EditText.class);
    target.et_signup_email = Utils.findRequiredViewAsType(source, R.id.et_signup_email, "field 'et_signup_email'", EditText.class);
    target.et_dob = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'et_dob'", EditText.class);
    target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", EditText.class);
    target.et_signup_password = Utils.findRequiredViewAsType(source, R.id.et_signup_password, "field 'et_signup_password'", EditText.class);
    target.et_signup_confirmpassword = Utils.findRequiredViewAsType(source, R.id.et_signup_confirmpassword, "field 'et_signup_confirmpassword'", EditText.class);
    target.et_signup_phonenumber = Utils.findRequiredViewAsType(source, R.id.et_signup_phonenumber, "field 'et_signup_phonenumber'", EditText.class);
    target.et_passport = Utils.findRequiredViewAsType(source, R.id.et_passport, "field 'et_passport'", EditText.class);
    // Field and id names differ here: the view with id et_signup_title goes into signup_title,
    // typed as an AutoCompleteTextView.
    target.signup_title = Utils.findRequiredViewAsType(source, R.id.et_signup_title, "field 'signup_title'", AutoCompleteTextView.class);
    target.txet_signup_firstname = Utils.findRequiredViewAsType(source, R.id.txet_signup_firstname, "field 'txet_signup_firstname'", TextInputLayout.class);
    target.txet_signup_lastname = Utils.findRequiredViewAsType(source, R.id.txet_signup_lastname, "field 'txet_signup_lastname'", TextInputLayout.class);
    target.txet_dob = Utils.findRequiredViewAsType(source, R.id.txet_dob, "field 'txet_dob'", TextInputLayout.class);
    target.txet_signup_phonenumber = Utils.findRequiredViewAsType(source, R.id.txet_signup_phonenumber, "field 'txet_signup_phonenumber'", TextInputLayout.class);
    target.txet_signup_email = Utils.findRequiredViewAsType(source, R.id.txet_signup_email, "field 'txet_signup_email'", TextInputLayout.class);
    target.txtet_old_password = Utils.findRequiredViewAsType(source, R.id.txtet_old_password, "field 'txtet_old_password'", TextInputLayout.class);
    target.txtet_signup_password = Utils.findRequiredViewAsType(source, R.id.txtet_signup_password, "field 'txtet_signup_password'", TextInputLayout.class);
    target.txtet_signup_confirmpassword = Utils.findRequiredViewAsType(source, R.id.txtet_signup_confirmpassword, "field 'txtet_signup_confirmpassword'", TextInputLayout.class);
    target.button_update = Utils.findRequiredViewAsType(source, R.id.button_update, "field 'button_update'", Button.class);
    // From here on, ids and field names often diverge, for example textView2 fills titleTxtView
    // and id_user_name fills user_name. Renaming either side means updating this mapping.
    target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'titleTxtView'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.id_user_name, "field 'user_name'", TextView.class);
    target.changepassword = Utils.findRequiredViewAsType(source, R.id.id_changepassword, "field 'changepassword'", TextView.class);
    target.firstname = Utils.findRequiredViewAsType(source, R.id.id_firstname, "field 'firstname'", TextView.class);
    target.lastname = Utils.findRequiredViewAsType(source, R.id.id_lastname, "field 'lastname'", TextView.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.id_dob, "field 'dob'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.id_email, "field 'email'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.id_phone, "field 'phone'", TextView.class);
    target.passport = Utils.findRequiredViewAsType(source, R.id.id_passport, "field 'passport'", TextView.class);
    // userprofile_image feeds profile_image, while viewProfile and editProfile further down match
    // their ids exactly.
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.userprofile_image, "field 'profile_image'", ImageView.class);
    // The four FrameLayout fields are likewise mapped from differently named ids such as
    // viewprofile_layout and mytrips_txt_layout.
    target.profile_layout = Utils.findRequiredViewAsType(source, R.id.viewprofile_layout, "field 'profile_layout'", FrameLayout.class);
    target.tripstv_layout = Utils.findRequiredViewAsType(source, R.id.mytrips_txt_layout, "field 'tripstv_layout'", FrameLayout.class);
    target.update_layout = Utils.findRequiredViewAsType(source, R.id.update_layout, "field 'update_layout'", FrameLayout.class);
    target.updatetv_layout = Utils.findRequiredViewAsType(source, R.id.update_txt_layout, "field 'updatetv_layout'", FrameLayout.class);
    target.viewProfile = Utils.findRequiredViewAsType(source, R.id.viewProfile, "field 'viewProfile'", ImageView.class);
    target.editProfile = Utils.findRequiredViewAsType(source, R.id.editProfile, "field 'editProfile'", ImageView.class);
  }

  /**
   * Detaches the views from the activity. Because of CallSuper, a subclass overriding this must
   * call through to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second call finds target already null and throws, so unbinding happens at most once per
    // binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing the views; the local copy is still used
    // for the assignments that follow.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A view added to the binding needs a
    // matching line in this list, or the activity keeps that view after unbind.
    target.et_signup_firstname = null;
    target.et_signup_lastname = null;
    target.et_signup_email = null;
    target.et_dob = null;
    target.et_old_password = null;
    target.et_signup_password = null;
    target.et_signup_confirmpassword = null;
    target.et_signup_phonenumber = null;
    target.et_passport = null;
    target.signup_title = null;
    target.txet_signup_firstname = null;
    target.txet_signup_lastname = null;
    target.txet_dob = null;
    target.txet_signup_phonenumber = null;
    target.txet_signup_email = null;
    target.txtet_old_password = null;
    target.txtet_signup_password = null;
    target.txtet_signup_confirmpassword = null;
    target.button_update = null;
    target.titleTxtView = null;
    target.user_name = null;
    target.changepassword = null;
    target.firstname = null;
    target.lastname = null;
    target.dob = null;
    target.email = null;
    target.phone = null;
    target.passport = null;
    target.profile_image = null;
    target.profile_layout = null;
    target.tripstv_layout = null;
    target.update_layout = null;
    target.updatetv_layout = null;
    target.viewProfile = null;
    target.editProfile = null;
  }
}
