/*
 * Binds the views of a sign-up fragment's layout to that fragment's fields and later clears them.
 * The constructor looks up each view by resource id under the given root and writes it into the
 * target. unbind then releases every one of those references. The two must run in that order, and
 * unbind at most once, because the held target is the only record that a binding is live.
 */
package com.peltalor.b2c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private SignUpFragment target;

  /**
   * Each lookup throws an exception naming the field when the id is absent under source or the
   * view is not of the requested class. Binding stops at the first such view, leaving the fields
   * before it already assigned. All eighteen views listed here must exist in the layout.
   */
  @UiThread
  public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
    this.target = target;

    target.et_signup_firstname = Utils.findRequiredViewAsType(source, R.id.et_signup_firstname, "field 'et_signup_firstname'", EditText.class);
    target.et_signup_lastname = Utils.findRequiredViewAsType(source, R.id.et_signup_lastname, "field 'et_signup_lastname'", EditText.class);
    target.et_signup_email = Utils.findRequiredViewAsType(source, R.id.et_signup_email, "field 'et_signup_email'", EditText.class);
    target.et_dob = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'et_dob'", EditText.class);
    target.et_signup_password = Utils.findRequiredViewAsType(source, R.id.et_signup_password, "field 'et_signup_password'", EditText.class);
    target.et_signup_confirmpassword = Utils.findRequiredViewAsType(source, R.id.et_signup_confirmpassword, "field 'et_signup_confirmpassword'", EditText.class);
    target.et_signup_phonenumber = Utils.findRequiredViewAsType(source, R.id.et_signup_phonenumber, "field 'et_signup_phonenumber'", EditText.class);
    target.et_passport = Utils.findRequiredViewAsType(source, R.id.et_passport, "field 'et_passport'", EditText.class);
    target.et_passport_layout = Utils.findRequiredViewAsType(source, R.id.et_passport_layout, "field 'et_passport_layout'", TextInputLayout.class);
    target.txtet_signup_password = Utils.findRequiredViewAsType(source, R.id.txtet_signup_password, "field 'txtet_signup_password'", TextInputLayout.class);
    target.txtet_signup_confirmpassword = Utils.findRequiredViewAsType(source, R.id.txtet_signup_confirmpassword, "field 'txtet_signup_confirmpassword'", TextInputLayout.class);
    // The field name and the resource id differ here: signup_title reads et_signup_title. The
    // login fields below likewise read id_-prefixed ids. Renaming either side alone breaks the
    // lookup.
    target.signup_title = Utils.findRequiredViewAsType(source, R.id.et_signup_title, "field 'signup_title'", AutoCompleteTextView.class);
    target.button_signup = Utils.findRequiredViewAsType(source, R.id.button_signup, "field 'button_signup'", Button.class);
    target.login_username_et = Utils.findRequiredViewAsType(source, R.id.id_login_username_et, "field 'login_username_et'", EditText.class);
    target.terms_condition_txtview = Utils.findRequiredViewAsType(source, R.id.id_terms_condition_txtview, "field 'terms_condition_txtview'", TextView.class);
    target.login_password_et = Utils.findRequiredViewAsType(source, R.id.id_login_password_et, "field 'login_password_et'", EditText.class);
    target.forgot_password_tv = Utils.findRequiredViewAsType(source, R.id.id_forgot_password_tv, "field 'forgot_password_tv'", TextView.class);
    target.login_button = Utils.findRequiredViewAsType(source, R.id.id_login_button, "field 'login_button'", Button.class);
  }

  /**
   * Clears the stored target before nulling its fields, so a second call finds null and throws
   * instead of touching the fragment again. Afterwards every bound field of the fragment is null
   * and must not be used until a new binding is made.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_signup_firstname = null;
    target.et_signup_lastname = null;
    target.et_signup_email = null;
    target.et_dob = null;
    target.et_signup_password = null;
    target.et_signup_confirmpassword = null;
    target.et_signup_phonenumber = null;
    target.et_passport = null;
    target.et_passport_layout = null;
    target.txtet_signup_password = null;
    target.txtet_signup_confirmpassword = null;
    target.signup_title = null;
    target.button_signup = null;
    target.login_username_et = null;
    target.terms_condition_txtview = null;
    target.login_password_et = null;
    target.forgot_password_tv = null;
    target.login_button = null;
  }
}
