/*
 * Connects the views of UpdateProfileActivity's layout to its fields through ButterKnife, and
 * clears them again on unbind. The one-argument constructor searches the activity's window decor
 * view, so the content view must already be set when it runs. Every lookup is required:
 * Utils.findRequiredViewAsType fails when the id is absent or the view has the wrong type, naming
 * the field in its message. unbind nulls each field it set and may run only once per binding.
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

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks this binding as cleared.
   */
  private UpdateProfileActivity target;

  @UiThread
  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    // Using the decor view as the search root lets any view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target, View source) {
    this.target = target;

    // Each call finds the id under source, casts it to the given class and assigns the activity
    // field directly, so these fields must be visible from this package.
    target.et_signup_firstname = Utils.findRequiredViewAsType(source, R.id.et_signup_firstname, "field 'et_signup_firstname'", EditText.class);
    target.et_signup_lastname = Utils.findRequiredViewAsType(source, R.id.et_signup_lastname, "field 'et_signup_lastname'", EditText.class);
    target.et_signup_email = Utils.findRequiredViewAsType(source, R.id.et_signup_email, "field 'et_signup_email'", EditText.class);
    target.et_dob = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'et_dob'", EditText.class);
    target.et_signup_password = Utils.findRequiredViewAsType(source, R.id.et_signup_password, "field 'et_signup_password'", EditText.class);
    target.et_signup_confirmpassword = Utils.findRequiredViewAsType(source, R.id.et_signup_confirmpassword, "field 'et_signup_confirmpassword'", EditText.class);
    target.et_signup_phonenumber = Utils.findRequiredViewAsType(source, R.id.et_signup_phonenumber, "field 'et_signup_phonenumber'", EditText.class);
    target.et_passport = Utils.findRequiredViewAsType(source, R.id.et_passport, "field 'et_passport'", EditText.class);
    // Field and id names differ here and below: notAmember uses R.id.notMember, signup_title uses
    // et_signup_title, button_update uses button_signup, and the login_* fields use id_login_*
    // ids.
    target.notAmember = Utils.findRequiredViewAsType(source, R.id.notMember, "field 'notAmember'", TextView.class);
    target.loginTxtView = Utils.findRequiredViewAsType(source, R.id.loginTxtView, "field 'loginTxtView'", TextView.class);
    target.titleTxtVw = Utils.findRequiredViewAsType(source, R.id.titleTxtVw, "field 'titleTxtVw'", TextView.class);
    target.txtet_signup_password = Utils.findRequiredViewAsType(source, R.id.txtet_signup_password, "field 'txtet_signup_password'", TextInputLayout.class);
    target.txtet_signup_confirmpassword = Utils.findRequiredViewAsType(source, R.id.txtet_signup_confirmpassword, "field 'txtet_signup_confirmpassword'", TextInputLayout.class);
    target.signup_title = Utils.findRequiredViewAsType(source, R.id.et_signup_title, "field 'signup_title'", AutoCompleteTextView.class);
    target.button_update = Utils.findRequiredViewAsType(source, R.id.button_signup, "field 'button_update'", Button.class);
    target.login_username_et = Utils.findRequiredViewAsType(source, R.id.id_login_username_et, "field 'login_username_et'", EditText.class);
    target.terms_condition_txtview = Utils.findRequiredViewAsType(source, R.id.id_terms_condition_txtview, "field 'terms_condition_txtview'", TextView.class);
    target.login_password_et = Utils.findRequiredViewAsType(source, R.id.id_login_password_et, "field 'login_password_et'", EditText.class);
    target.login_button = Utils.findRequiredViewAsType(source, R.id.id_login_button, "field 'login_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateProfileActivity target = this.target;
    // A repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above catches any second call.
    this.target = null;

    // Nulling drops the activity's references to the views so they can be collected along with the
    // layout.
    target.et_signup_firstname = null;
    target.et_signup_lastname = null;
    target.et_signup_email = null;
    target.et_dob = null;
    target.et_signup_password = null;
    target.et_signup_confirmpassword = null;
    target.et_signup_phonenumber = null;
    target.et_passport = null;
    target.notAmember = null;
    target.loginTxtView = null;
    target.titleTxtVw = null;
    target.txtet_signup_password = null;
    target.txtet_signup_confirmpassword = null;
    target.signup_title = null;
    target.button_update = null;
    target.login_username_et = null;
    target.terms_condition_txtview = null;
    target.login_password_et = null;
    target.login_button = null;
  }
}
