/*
 * Signs a user in with an email and a password, and also offers password recovery and a link to
 * sign-up. The login button and the forgot-password label each check the entered text, show a
 * transparent progress dialog, then call UserLoginBL with a ShadowDatabaseCallback. That
 * callback's success or failure handler dismisses the dialog and then either shows an alert or
 * moves on. A successful login clears PowerPreference data, writes the returned user fields into
 * the "userlogin_pref" shared preferences and opens HomeNavigationActivity. A separate
 * profile-fetch path stores the profile under "userProfileDetails" and returns a result to a
 * flight or hotel screen, chosen by the "intentFrom" and "module" extras.
 */
package com.peltalor.b2c.User_Module;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.GetProfileDetails;
import com.peltalor.b2c.BusinessLogic.LoginBL.UserLoginBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Flight_Module.FlightTravellerDetailActivity;
import com.peltalor.b2c.Flight_Module.FlightTravellerDetailActivityMultiCity;
import com.peltalor.b2c.HomeNavigationActivity;
import com.peltalor.b2c.Hotel_Module.HotelGuestEntryDetail;
import com.peltalor.b2c.Model.GetMyProfile;
import com.peltalor.b2c.Model.LoginModel.UserResponse;
import com.peltalor.b2c.ProfileActivity;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STextValidatorUtil;
import com.preference.PowerPreference;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SignInActivity extends ShadowActivity {

    EditText login_username_et, login_password_et;
    TextView forgot_password_tv, signup_tv;
    LinearLayout user_login_layout;
    RelativeLayout userAccount_layout;
    TextView user_name, user_email, user_mobile;
    ImageView userprofile_image, editProfile;
    /**
     * intentFrom starts as "profile", but onCreate overwrites it with the "intentFrom" extra, and
     * getStringExtra returns null when the launching intent did not set that extra.
     */
    String intentFrom = "profile", mobileNo = "";
    /**
     * Shared by every callback in this activity, so each success and failure handler has to
     * dismiss whichever instance is current.
     */
    ProgressDialog progressDialog;
    /**
     * Only the login success log uses this tag; the other log lines use "_D".
     */
    private static final String TAG = "SiginFragment";
    Button loginButton;
    String preferencesStr, walletCurrencySymbol, walletCurrencyValue;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy applies the app's configured custom fonts to
        // this activity's inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_sign_in);
        // Read before the views are bound; callGetProfileDetails compares this value later to
        // decide where to go after sign-in.
        intentFrom = getIntent().getStringExtra("intentFrom");
        login_username_et = (EditText) findViewById(R.id.id_username_et);
        login_password_et = (EditText) findViewById(R.id.id_password_et);
        forgot_password_tv = (TextView) findViewById(R.id.id_forgot_password_tv);
        signup_tv = (TextView) findViewById(R.id.id_signup_tv);
        user_login_layout = (LinearLayout) findViewById(R.id.id_user_login_layout);
        userAccount_layout = (RelativeLayout) findViewById(R.id.id_userAccount_layout);
        userprofile_image = (ImageView) findViewById(R.id.userprofile_image);
        editProfile = (ImageView) findViewById(R.id.editProfile);
        user_name = (TextView) findViewById(R.id.id_user_name);
        user_email = (TextView) findViewById(R.id.id_user_email);
        user_mobile = (TextView) findViewById(R.id.id_user_mobileno);
        loginButton = (Button) findViewById(R.id.loginBtn);
        // This instance serves the forgot-password flow; login() replaces it with a fresh dialog
        // on each attempt.
        progressDialog = new ProgressDialog(this);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(v);
            }
        });
        signup_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SignInActivity.this, SignUpActivity.class);
                // Sign-up is opened with login=false and intentFrom="login", and this activity
                // then finishes, so going back from sign-up does not return to this form.
                intent.putExtra("login", false);
                intent.putExtra("intentFrom", "login");
                startActivity(intent);
                overridePendingTransition(R.anim.slideup, R.anim.nochange);
                finish();
            }
        });
        forgot_password_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                String username = login_username_et.getText().toString();
                Resources res = getResources();
                Drawable drawable = res.getDrawable(R.drawable.ic_warning);
                // TextView.setError with a custom icon needs the drawable's bounds already set,
                // otherwise the icon has no size and is not drawn.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // Empty input shows a toast and sends nothing; non-empty input must also pass the
                // email format check before any request is made.
                if (!username.equals("") && username != null) {
                    if (!STextValidatorUtil.isValidEmail(username)) {
                        login_username_et.setError("Enter a valid email id", drawable);
                        return;
                    }
                    progressDialog.show();
                    // The custom spinner layout is set after show(), once the dialog window
                    // exists; the transparent background removes the default dialog frame around
                    // it.
                    progressDialog.setContentView(R.layout.progressbar_layout);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    UserLoginBL.forgotpassword(new ShadowDatabaseCallback() {
                        @Override
                        public void success(Object result) {
                            progressDialog.dismiss();
                            Log.d("_D", "Get result success: " + result.toString());
                            // The server reply is checked as plain text: if it contains this
                            // sentence, the user is told they are not registered, and any other
                            // successful reply shows the generic forgotPwdMsg string.
                            if (result.toString().contains("You have not been registered with us yet")) {
                                showAlertDialog("You have not been registered with us yet.");
                            } else {
                                String str = result.toString().replaceAll("\\<.*?\\>", "");
                                showAlertDialog(getString(R.string.forgotPwdMsg));
                            }
                        }

                        @Override
                        public void failure(String error) {
                            progressDialog.dismiss();
                            // Any network or server failure gets the same retry message.
                            showAlertDialog("Unable to process your request. Please try again.");
                        }
                    }, username);
                } else {
                    Toast.makeText(SignInActivity.this, "Please enter your email id", Toast.LENGTH_LONG).show();
                    login_username_et.setFocusable(true);
                }
            }
        });
    }

    public void login(View v) {
        hideKeyboard();
        String username = login_username_et.getText().toString();
        Resources res = getResources();
        Drawable drawable = res.getDrawable(R.drawable.ic_warning);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The validators receive the field and the icon so they can show the error themselves; a
        // true result stops the login before any request is sent.
        if (STextValidatorUtil.isUserNameEmpty(username, login_username_et, drawable)) return;

        String password = login_password_et.getText().toString();
        if (STextValidatorUtil.isPasswordEmpty(password, login_password_et, drawable)) return;

        // A new dialog is made for each attempt, so a repeated tap never reuses a dismissed
        // instance.
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar_layout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        UserLoginBL.loginuser(new ShadowDatabaseCallback() {
            @Override
            public void success(Object result) {
                progressDialog.dismiss();
                // The payload is parsed as JSON into UserResponse, and its status flag decides the
                // outcome: a false status shows an alert and nothing is stored, even though the
                // success callback was reached.
                UserResponse data = new Gson().fromJson(result.toString(), UserResponse.class);
                Log.e("_D", "Login success: " + result.toString());
                if (!data.getStatus()) {
                    showAlertDialog("Invalid User Name/ Password");
                    return;
                } else {
                    // Data kept in PowerPreference from a previous session is cleared
                    // asynchronously before the new user's values are written to shared
                    // preferences.
                    PowerPreference.clearAllDataAsync();
                    Log.d(TAG, "success: login");
                    // Each user field gets its own key in "userlogin_pref", and the full object is
                    // also saved as JSON under "userprofile"; "username" joins the two names with
                    // a space, so first name "X" and last name "Y" give "X Y".
                    SSharedPrefUtil sharedPrefUtil = new SSharedPrefUtil(SignInActivity.this, "userlogin_pref");
                    sharedPrefUtil.setValue("login", true);
                    // getId() and getTitle() are converted with toString(), so both must be
                    // present in the response for this block to finish.
                    sharedPrefUtil.setValue("userSK", data.getId().toString());
                    sharedPrefUtil.setValue("username", data.getFirstName() + " " + data.getLastName());
                    sharedPrefUtil.setValue("userprofile", new Gson().toJson(data));
                    sharedPrefUtil.setValue("title", data.getTitle().toString());
                    sharedPrefUtil.setValue("firstname", data.getFirstName());
                    sharedPrefUtil.setValue("lastname", data.getLastName());
                    sharedPrefUtil.setValue("email", data.getEmail());
                    sharedPrefUtil.setValue("mobileno", data.getMobile());
                    // The currency is set to the fixed code "BDT" with value "1" on every login,
                    // whatever the response contains.
                    sharedPrefUtil.setValue("currency", "BDT");
                    sharedPrefUtil.setValue("currencyValue", "1");
                    Intent intent = new Intent(SignInActivity.this, HomeNavigationActivity.class);
                    // HomeNavigationActivity is started with loggedIn=success, and this activity
                    // then finishes, so back navigation from home does not land on the sign-in
                    // form.
                    intent.putExtra("loggedIn", "success");
                    startActivity(intent);
                    overridePendingTransition(R.anim.animright, R.anim.animleft);
                    finish();
                }
            }

            @Override
            public void failure(String error) {
                Log.e("_D", "Login failure: " + error.toString());
                progressDialog.dismiss();
                showAlertDialog("Unable to login. Please try again.");
            }
        }, username, password);
    }

    /**
     * Fetches the profile for userSK, saves it as JSON under "userProfileDetails", then routes on
     * intentFrom; intentFrom must be non-null because equalsIgnoreCase is called on it, and
     * progressDialog must already exist.
     */
    private void callGetProfileDetails(String userSK) {
        GetProfileDetails.getProfile(new ShadowDatabaseCallback() {
            @Override
            public void success(Object result) {
                GetMyProfile myProfile = (GetMyProfile) result;
                SSharedPrefUtil sharedPrefUtil = new SSharedPrefUtil(SignInActivity.this, "userProfileDetails");
                sharedPrefUtil.setValue("userprofile", new Gson().toJson(myProfile));
                progressDialog.dismiss();
                // Coming from the home page or "my profile" opens ProfileActivity with the trimmed
                // user key; any other source hands a result back to the caller instead.
                if (intentFrom.equalsIgnoreCase("homepage") || intentFrom.equalsIgnoreCase("myprofile")) {
                    Intent intent = new Intent(SignInActivity.this, ProfileActivity.class);
                    intent.putExtra("user_sk", userSK.trim());
                    intent.putExtra("login", true);
                    intent.putExtra("intentFrom", "sigin");
                    startActivity(intent);
                    finish();
                } else {
                    // For the flight and hotel modules, all original extras are copied into the
                    // result intent together with loggedIn=success and returned with RESULT_OK;
                    // setResult delivers this to whichever activity started this one for a result,
                    // whatever class the intent names.
                    if ("flight".equals(getIntent().getStringExtra("module"))) {
                        // A multi-city flight review names the multi-city traveller screen; every
                        // other intentFrom value names the single traveller screen.
                        if (intentFrom.equalsIgnoreCase("FlightReviewMultiCity")) {
                            Intent intent = new Intent(SignInActivity.this, FlightTravellerDetailActivityMultiCity.class);
                            intent.putExtras(getIntent().getExtras());
                            intent.putExtra("loggedIn", "success");
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Intent intent = new Intent(SignInActivity.this, FlightTravellerDetailActivity.class);
                            intent.putExtras(getIntent().getExtras());
                            intent.putExtra("loggedIn", "success");
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else if ("hotel".equals(getIntent().getStringExtra("module"))) {
                        Intent intent = new Intent(SignInActivity.this, HotelGuestEntryDetail.class);
                        intent.putExtras(getIntent().getExtras());
                        intent.putExtra("loggedIn", "success");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }

            @Override
            public void failure(String error) {
                // On failure the dialog is dismissed and nothing else happens, with no message and
                // no navigation.
                progressDialog.dismiss();
            }
        }, userSK);
    }

    /**
     * Builds a cancelable alert whose single "Ok" button only closes it; every server outcome on
     * this screen is reported through it.
     */
    final void showAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    public void logout(View v) {
        SSharedPrefUtil sharedPrefUtil = new SSharedPrefUtil(this, "userlogin_pref");
        // clear() runs before setValue, so "login" ends up stored as false instead of being erased
        // along with the rest.
        sharedPrefUtil.clear();
        sharedPrefUtil.setValue("login", false);
        // The login form is shown again, the account panel is hidden, and both input fields are
        // emptied for the next user.
        user_login_layout.setVisibility(View.VISIBLE);
        userAccount_layout.setVisibility(View.GONE);
        login_username_et.setText("");
        login_password_et.setText("");
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getCurrentFocus returns null when no view has focus, and in that case there is no window
        // token to hide the keyboard from.
        View view = this.getCurrentFocus();
        if (view != null) {
            // HIDE_NOT_ALWAYS hides the keyboard only if the user did not explicitly open it.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The View parameter matches the signature a layout onClick handler needs; the transition is
     * set after finish() so this screen slides down as it closes.
     */
    public void closeactivity(View view) {
        finish();
        overridePendingTransition(R.anim.nochange, R.anim.slidedown);
    }

    private void sendMail(String from, String to) {

    }

}
