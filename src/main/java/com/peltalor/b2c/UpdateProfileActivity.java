/*
 * Lets the user edit their cached profile on the sign-up layout, with the sign-up-only text hidden
 * or relabelled. onCreate reads the profile JSON from shared preferences, fills the form and
 * attaches the title picker and password watchers. The update button checks the fields in order,
 * then calls UserRegistrationBL.updateuser; on success callSetProfileDetails fetches and caches
 * the profile again, and showAlertDialog reports the result. Confirming the success dialog leaves
 * through signin. A second panel holds a login form that stores session fields and forwards to
 * flight or hotel traveller entry based on the "module" extra.
 */
package com.peltalor.b2c;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.GetProfileDetails;
import com.peltalor.b2c.BusinessLogic.UserLoginBL;
import com.peltalor.b2c.BusinessLogic.UserRegistrationBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Flight_Module.FlightTravellerDetailActivity;
import com.peltalor.b2c.Hotel_Module.HotelGuestEntryDetail;
import com.peltalor.b2c.Model.GetMyProfile;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STextValidatorUtil;
import com.peltalor.b2c.Util.STimeUtil;
import com.peltalor.b2c.Util.SUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class UpdateProfileActivity extends AppCompatActivity {

    /**
     * Icon passed to every validator and setError call below, so field errors share one marker.
     */
    Drawable error_icon;

    @BindView(R.id.et_signup_title)
    AutoCompleteTextView signup_title;
    /**
     * Backs the title dropdown; its item order must match the position-to-code mapping in the item
     * click listener.
     */
    ArrayAdapter<String> adapter;

    @BindView(R.id.et_signup_firstname)
    EditText et_signup_firstname;

    @BindView(R.id.et_signup_lastname)
    EditText et_signup_lastname;

    @BindView(R.id.et_signup_email)
    EditText et_signup_email;

    @BindView(R.id.et_signup_phonenumber)
    EditText et_signup_phonenumber;

    @BindView(R.id.et_dob)
    EditText et_dob;


    @BindView(R.id.et_signup_password)
    EditText et_signup_password;

    @BindView(R.id.et_signup_confirmpassword)
    EditText et_signup_confirmpassword;

    @BindView(R.id.txtet_signup_password)
    TextInputLayout txtet_signup_password;
    @BindView(R.id.txtet_signup_confirmpassword)
    TextInputLayout txtet_signup_confirmpassword;

    @BindView(R.id.button_signup)
    Button button_update;

    @BindView(R.id.et_passport)
    EditText et_passport;

    @BindView(R.id.id_login_username_et)
    EditText login_username_et;

    @BindView(R.id.id_login_password_et)
    EditText login_password_et;

    @BindView(R.id.id_login_button)
    Button login_button;

    @BindView(R.id.notMember)
    TextView notAmember;

    @BindView(R.id.loginTxtView)
    TextView loginTxtView;

    @BindView(R.id.id_terms_condition_txtview)
    TextView terms_condition_txtview;

    @BindView(R.id.titleTxtVw)
    TextView titleTxtVw;


    /**
     * One progress dialog is shared by the update and login flows; each of their callback paths
     * dismisses it.
     */
    ProgressDialog progressDialog;
    String strTitle;
    String strFirstName;
    String strLastName;
    String strEmail;
    String strDOB;
    String strPassword;
    String strMobileNo;
    String strPassport;
    /**
     * The two keys are read once from the cached profile and reused for the update call and for
     * every later profile fetch.
     */
    String strUserSk;
    String strAddressSk;

    HashMap<String, String> values = new HashMap<String, String>();
    /**
     * Numeric title code sent to the server: 1 is Mr, 3 is Ms, 2 is Mrs. It starts at 2 but
     * onCreate replaces it with the cached value.
     */
    long titlevalue = 2;
    private ArrayList<String> citylist = new ArrayList<String>();

    /**
     * onCreate overwrites this with the "intentFrom" extra; signin only tests it for "homepage",
     * so a missing extra takes the panel-swap path.
     */
    String intentFrom = "notHomepage";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy can apply its fonts to the views this screen
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        // Must run right after setContentView, before any @BindView field is used.
        ButterKnife.bind(this);
        intentFrom = getIntent().getStringExtra("intentFrom");


        // The terms text is built but hidden, since it only matters when signing up.
        customTextView(terms_condition_txtview);
        terms_condition_txtview.setVisibility(View.GONE);
        loginTxtView.setVisibility(View.INVISIBLE);
        notAmember.setVisibility(View.INVISIBLE);
        titleTxtVw.setText("Update Profile");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        // Relies on a profile cached under "userprofile" whose table has at least one row; only
        // row 0 is read.
        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(UpdateProfileActivity.this,"userProfileDetails");
        String profile = sSharedPrefUtil.getValue("userprofile","");

        Gson gson = new Gson();
        GetMyProfile getMyProfile =  gson.fromJson(profile,GetMyProfile.class);

        // The model holds the keys as numbers, so they are rounded and turned into strings, e.g.
        // 42.0 becomes "42".
        strUserSk = String.valueOf(Math.round(getMyProfile.getTable().get(0).getComUserSk()));
        strAddressSk = String.valueOf(Math.round(getMyProfile.getTable().get(0).getAddressSk()));
        strTitle = getMyProfile.getTable().get(0).getTitleName();
        titlevalue = Math.round(getMyProfile.getTable().get(0).getTitle());
        strFirstName = getMyProfile.getTable().get(0).getFirstName();
        strLastName = getMyProfile.getTable().get(0).getLastName();
        strMobileNo = getMyProfile.getTable().get(0).getMobile();
        strDOB = getMyProfile.getTable().get(0).getDOB();
        strEmail = getMyProfile.getTable().get(0).getEmailId();
        strPassword = getMyProfile.getTable().get(0).getPassword();
        strPassport = getMyProfile.getTable().get(0).getPassport();

        et_signup_firstname.setText(strFirstName);
        et_signup_lastname.setText(strLastName);
        et_signup_email.setText(strEmail);
        et_dob.setText(strDOB);
        // Both password fields get the stored password, so the match check passes unless the user
        // edits one of them.
        et_signup_password.setText(strPassword);
        et_signup_confirmpassword.setText(strPassword);
        et_signup_phonenumber.setText(strMobileNo);
        et_passport.setText(strPassport);
        button_update.setText("Update");

        // Email cannot be edited here, but it is still validated and sent with the update.
        et_signup_email.setEnabled(false);

        // Turns the stored code into a label; any code other than 1, 2 or 3 leaves the title field
        // blank.
        if (titlevalue == 1) {
            signup_title.setText("Mr");
        } else if (titlevalue == 3) {
            signup_title.setText("Ms");
        } else if (titlevalue == 2) {
            signup_title.setText("Mrs");
        }

        adapter = new ArrayAdapter<String>(this, R.layout.city_search_row_list, R.id.id_city_search_list_textview, new String[]{"Mr", "Ms", "Mrs"});
        signup_title.setAdapter(adapter);
        // A plain tap opens the whole list; the field would otherwise wait for typed text before
        // suggesting.
        signup_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signup_title.showDropDown();
            }
        });
        signup_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position follows the adapter order Mr, Ms, Mrs, so picking "Ms" (position 1)
                // sets code 3. Typing a title without picking from the list leaves the code
                // unchanged.
                if (position == 0) {
                    titlevalue = 1;
                } else if (position == 1) {
                    titlevalue = 3;
                } else if (position == 2) {
                    titlevalue = 2;
                }
            }
        });

        // beforeTextChanged clears the error and afterTextChanged judges the whole text: under 6
        // characters gives the length error; all letters ("abcdef") or all digits ("123456") gives
        // the alphanumeric error; a mix such as "abc123" clears it. These messages are only shown;
        // the update button tests only emptiness and equality.
        txtet_signup_password.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                txtet_signup_password.setError(null);
                txtet_signup_password.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < 6) {
                    txtet_signup_password.setErrorEnabled(true);
                    txtet_signup_password.setError("Password must contain 6 characters");
                } else if (s.toString().matches("[a-zA-Z]+")){
                    txtet_signup_password.setError("Password should contain alphanumeric");
                }
                else if (s.toString().matches("[0-9]+")){
                    txtet_signup_password.setError("Password should contain alphanumeric");
                }
                else {
                    txtet_signup_password.setError(null);
                    txtet_signup_password.setErrorEnabled(false);
                }
            }
        });

        // Applies the same length and letter/digit rules to the confirmation field.
        txtet_signup_confirmpassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                txtet_signup_confirmpassword.setError(null);
                txtet_signup_confirmpassword.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < 6) {
                    txtet_signup_confirmpassword.setErrorEnabled(true);
                    txtet_signup_confirmpassword.setError("Password must contain 6 characters");
                } else if (s.toString().matches("[a-zA-Z]+")){
                    txtet_signup_confirmpassword.setError("Password should contain alphanumeric");
                }
                else if (s.toString().matches("[0-9]+")){
                    txtet_signup_confirmpassword.setError("Password should contain alphanumeric");
                }
                else {
                    txtet_signup_confirmpassword.setError(null);
                    txtet_signup_confirmpassword.setErrorEnabled(false);
                }
            }
        });

        button_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and the first failure returns at once, leaving its
                // error on that field and sending nothing.
                String FirtstName = et_signup_firstname.getText().toString();
                if (STextValidatorUtil.isempty(FirtstName, et_signup_firstname, error_icon))
                    return;

                String lastName = et_signup_lastname.getText().toString();
                if (STextValidatorUtil.isempty(lastName, et_signup_lastname, error_icon))
                    return;


                String emailId = et_signup_email.getText().toString();
                if (!STextValidatorUtil.isValidEmail(emailId)) {
                    et_signup_email.setError("Enter a valid email id", error_icon);
                    return;
                }

                String dob = et_dob.getText().toString();
                // setDate writes dates as dd-MM-yyyy, so a picked date passes this check.
                if (!STextValidatorUtil.isDateValid(dob)) {
                    et_dob.requestFocus();
                    et_dob.setError("Invalid date format", error_icon);
                    return;
                }

                String password = et_signup_password.getText().toString();
                if (STextValidatorUtil.istxtempty(password, txtet_signup_password, error_icon))
                    return;

                String confirmPaswrd = et_signup_confirmpassword.getText().toString();
                if (STextValidatorUtil.istxtempty(confirmPaswrd,txtet_signup_confirmpassword,error_icon))
                    return;
                // Runs only once both password fields are non-empty; a mismatch is reported on the
                // confirmation field.
                if (!STextValidatorUtil.istxtsame(password,confirmPaswrd,txtet_signup_confirmpassword,error_icon))
                    return;

                String mbNo = et_signup_phonenumber.getText().toString();
                if (!STextValidatorUtil.isphonenum(mbNo,et_signup_phonenumber,error_icon))
                    return;

                // Passport is sent as typed, with no check, so it may be empty.
                String passportNo = et_passport.getText().toString();

                // Dismissed on the failure path, on the duplicate-email path, or inside
                // callSetProfileDetails after the profile is fetched again.
                progressDialog.show();
                // The arguments are positional; the fixed "" and four "0" values sit between the
                // last name and the mobile number and must keep their places.
                UserRegistrationBL.updateuser(new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object response) {
                        Log.e("_D", "Profile Updated Succesfull: " + response.toString());
                        // A duplicate email comes back through success, so the reply text is
                        // searched instead of relying on failure.
                        if (response.toString().contains("Email ID Already Exist")) {
                            progressDialog.dismiss();
                            showAlertDialog("Email ID Already Exist","failed");
                        } else {
                            // The progress dialog stays up while the updated profile is fetched
                            // and cached.
                            callSetProfileDetails(strUserSk);
                        }
                    }

                    @Override
                    public void failure(String json) {
                        Log.e("_D", "Profile Updated  failed: " + json);
                        progressDialog.dismiss();
                        showAlertDialog("Profile Updated Failed","failed");
                    }
                }, strUserSk,strAddressSk ,String.valueOf(titlevalue), FirtstName, lastName
                        , "", "0", "0", "0", "0", mbNo, dob, emailId, password,passportNo);

            }
        });


        login_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String username = login_username_et.getText().toString();
                // Both login fields must be non-empty; the first empty one stops the login.
                if (STextValidatorUtil.isempty(username, login_username_et, error_icon))
                    return;

                String password = login_password_et.getText().toString();
                if (STextValidatorUtil.isempty(password, login_password_et, error_icon))
                    return;

                progressDialog.show();
                UserLoginBL.loginuser(new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object response) {
                        progressDialog.dismiss();
                        Log.e("_D", "Login success: " + response.toString());

                        // A wrong username or password also arrives through success and is
                        // detected by its text.
                        if (response.toString().contains("Invalid User Name/ Password")){
                            showAlertDialog("Invalid User Name/ Password","failed");
                        } else {
                            // Response is "~"-separated user data wrapped in markup tags
                            String strResp = response.toString().replaceAll("\\<.*?\\>", "");
                            // After tag stripping, a reply like "7~12~name~x~img" splits into five
                            // parts: 0 is the user key, 1 the address key, 2 the username, 4 the
                            // image, and part 3 is not stored. At least five parts are needed.
                            String[] arrayuserdata = strResp.split("~");
                            SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(
                                    UpdateProfileActivity.this, "userlogin_pref");
                            sSharedPrefUtil.setValue("login", true);
                            sSharedPrefUtil.setValue("username", arrayuserdata[2]);
                            sSharedPrefUtil.setValue("userSK", arrayuserdata[0]);
                            sSharedPrefUtil.setValue("addressSK", arrayuserdata[1]);
                            sSharedPrefUtil.setValue("profileimage",arrayuserdata[4]);

                            // The profile fetch runs in the background; the navigation below does
                            // not wait for it.
                            callGetProfileDetails(arrayuserdata[0]);

                            // Only "flight" or "hotel" navigates; any other module value keeps the
                            // user on this screen.
                            if ("flight".equals(getIntent().getStringExtra("module"))) {
                                Intent intent = new Intent(UpdateProfileActivity.this, FlightTravellerDetailActivity.class);
                                // Forwards every incoming extra so the next screen gets the same
                                // booking data.
                                intent.putExtras(getIntent().getExtras());
                                startActivity(intent);
                            }  else if ("hotel".equals(getIntent().getStringExtra("module"))) {
                                Intent intent = new Intent(UpdateProfileActivity.this, HotelGuestEntryDetail.class);
                                intent.putExtras(getIntent().getExtras());
                                startActivity(intent);
                            }
                        }
                    }


                    @Override
                    public void failure(String jsonResponse) {
                        progressDialog.dismiss();
                        Log.e("_D", "Login failure: " + jsonResponse);
                        showAlertDialog("Login Failed","failed");


                    }
                }, username, password);


            }
        });

    }

    /**
     * Unlike callGetProfileDetails, this clears the preference file before writing, and it closes
     * the progress dialog and reports the outcome on both paths.
     */
    private void callSetProfileDetails(String strUserSk) {
        GetProfileDetails.getProfile(new ShadowDatabaseCallback() {

            @Override
            public void success(Object response) {
                GetMyProfile reg = (GetMyProfile) response;
                SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(UpdateProfileActivity.this, "userProfileDetails");
                // Clearing removes every key in "userProfileDetails", so only the new
                // "userprofile" entry remains.
                sSharedPrefUtil.clear();
                sSharedPrefUtil.setValue("userprofile",new Gson().toJson(reg));

                progressDialog.dismiss();
                // This exact message and result pair is what showAlertDialog's OK handler matches
                // to run the follow-up, so both strings must stay in sync.
                showAlertDialog("Profile updated Successfully","success");
            }

            @Override
            public void failure(String json) {
                progressDialog.dismiss();
                showAlertDialog("Profile updated, but the profile details could not be refreshed","failed");
            }

        }, strUserSk);
    }

    /**
     * Shows a cancelable message; only the text "Profile updated Successfully" with result
     * "success" makes OK do more than close the dialog.
     */
    private void showAlertDialog(String msg, String result){
        SUtil.dissmissprogressdialog(UpdateProfileActivity.this);
        AlertDialog.Builder dialog = new AlertDialog.Builder(
                UpdateProfileActivity.this);
        dialog.setMessage(msg);
        dialog.setCancelable(true);
        dialog.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if ((msg.equalsIgnoreCase("Profile updated Successfully") && result.equalsIgnoreCase("success"))) {
                            hideKeyboard(UpdateProfileActivity.this, et_signup_email);
                            // Fetches the profile once more in the background, then leaves via
                            // signin; passing null is fine because signin ignores its view.
                            callGetProfileDetails(strUserSk);
                            signin(null);
                        } else {
                            dialog.cancel();
                        }
                    }
                });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    /**
     * Hides the soft keyboard using the window token of the given view; a null view does nothing.
     */
    private void hideKeyboard(Context context, View editTextView) {
        if (editTextView != null) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editTextView.getWindowToken(), 0);
        }
    }

    /**
     * Swaps panels: sign-in slides out to the right and sign-up slides in from the left.
     * Visibility changes at once while each view plays its animation.
     */
    public void signup(View v) {
        Animation removelogin = AnimationUtils.loadAnimation(this,
                android.R.anim.slide_out_right);
        Animation movesignup = AnimationUtils.loadAnimation(this,
                android.R.anim.slide_in_left);
        findViewById(R.id.layout_signin).startAnimation(removelogin);
        findViewById(R.id.layout_signin).setVisibility(View.GONE);

        findViewById(R.id.layout_signup).startAnimation(movesignup);
        findViewById(R.id.layout_signup).setVisibility(View.VISIBLE);

    }

    /**
     * From the home page, finishAffinity clears this task's activities and a new home screen
     * starts with "intentFrom" set to "updateprofile"; from anywhere else the sign-up panel slides
     * out and the sign-in panel slides in.
     */
    public void signin(View v) {
        if ("homepage".equals(intentFrom)) {
            finishAffinity();
            Intent intent = new Intent(UpdateProfileActivity.this, HomeNavigationActivity.class);
            intent.putExtra("intentFrom","updateprofile");
            startActivity(intent);
        } else {
            Animation leftToRightofsignup = AnimationUtils.loadAnimation(this,
                    android.R.anim.slide_out_right);
            Animation rightToleftofsignin = AnimationUtils.loadAnimation(this,
                    android.R.anim.slide_in_left);
            findViewById(R.id.layout_signup).startAnimation(leftToRightofsignup);
            findViewById(R.id.layout_signup).setVisibility(View.GONE);

            findViewById(R.id.layout_signin).startAnimation(rightToleftofsignin);
            findViewById(R.id.layout_signin).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fire-and-forget refresh: on success it overwrites "userprofile" without clearing the file;
     * on failure the old cached profile is kept.
     */
    private void callGetProfileDetails(String strUserSk) {
        GetProfileDetails.getProfile(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                GetMyProfile reg = (GetMyProfile) response;
                SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(UpdateProfileActivity.this, "userProfileDetails");
                sSharedPrefUtil.setValue("userprofile",new Gson().toJson(reg));
            }

            @Override
            public void failure(String json) {

            }
        }, strUserSk);
    }

    public void pressback(View view) {
        finish();
    }

    /**
     * Opens a date picker for the tapped view, which must be an EditText. Text already in the
     * field is parsed as dd-MM-yyyy; if parsing fails, myDate stays at now. An empty field opens
     * the picker exactly 18 years before today.
     */
    public void setDate(final View view) {

        int viewid = view.getId();
        final String finalTitle;
        String title = "";
        Date myDate = new Date();
        String selectedDate = ((EditText) view).getText().toString();
        if (!selectedDate.equalsIgnoreCase("")) {
            try {
                myDate = STimeUtil.parsedatetimecustomstring(selectedDate, "dd-MM-yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // Only the date-of-birth field gets a title; any other view id leaves it empty.
        if (viewid == R.id.et_dob) {
            title = "Date of Birth";
        }


        Calendar cal = Calendar.getInstance();
        cal.setTime(myDate);
        DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int selectedYear,
                                  int selectedMonth, int selectedDay) {
                Calendar cal1 = Calendar.getInstance();
                // The picker's month is zero-based like Calendar's, so it is passed through
                // unchanged.
                cal1.set(selectedYear, selectedMonth, selectedDay);
                String dateStr = STimeUtil.formatdatetimecustomstring(cal1.getTime(), "dd-MM-yyyy");
                ((EditText) view).setText(dateStr);
            }

        };

        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -18);
        if (!selectedDate.equalsIgnoreCase("")) {
            // With existing text, the picker opens on the parsed date instead of the 18-years-ago
            // default.
            c = cal;
        }

        Calendar max = Calendar.getInstance();
        max.add(Calendar.YEAR, -18);
        finalTitle = title;
        final DatePickerDialog datePicker = new DatePickerDialog(
                this, datePickerListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)) {
            // Forces any title the dialog sets later to finalTitle, so the chosen heading stays in
            // place.
            @Override
            public void setTitle(CharSequence title) {
                super.setTitle(finalTitle);
            }
        };
        // The latest selectable date is 18 years before today.
        datePicker.getDatePicker().setMaxDate(max.getTimeInMillis());
        datePicker.setTitle(title);
        datePicker.show();

    }

    /**
     * Continues to traveller entry without logging in, forwarding all extras; a module other than
     * "flight" or "hotel" does nothing.
     */
    public void skiplogin(View v) {
        if ("flight".equals(getIntent().getStringExtra("module"))) {
            Intent intent = new Intent(UpdateProfileActivity.this, FlightTravellerDetailActivity.class);
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
        } else if ("hotel".equals(getIntent().getStringExtra("module"))) {
            Intent intent = new Intent(UpdateProfileActivity.this, HotelGuestEntryDetail.class);
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
        }
    }

    /**
     * Builds the terms sentence with two tappable phrases, each opening WebviewActivity with the
     * current extras plus a "url" extra.
     */
    private void customTextView(TextView view) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder(
                "By clicking on Sign Up you are agreeing to ");
        spanTxt.append("Terms & Conditions ");
        // The span range is worked out right after the append, from the builder's length minus the
        // phrase length, so it covers exactly the appended phrase.
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(UpdateProfileActivity.this, WebviewActivity.class);
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("url", "https://travel-site.example/about/TermsandCondition");
                startActivity(intent);
            }
        }, spanTxt.length() - "Terms & Conditions ".length(), spanTxt.length(), 0);
        spanTxt.append(" and ");
        spanTxt.setSpan(new ForegroundColorSpan(Color.WHITE), 32, spanTxt.length(), 0);
        spanTxt.append(" Privacy Policy");
        // Same range rule: the span starts where " Privacy Policy" was appended and ends at the
        // text's end.
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(UpdateProfileActivity.this, WebviewActivity.class);
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("url", "https://travel-site.example/about/PrivacyPolicy");
                startActivity(intent);
            }
        }, spanTxt.length() - " Privacy Policy".length(), spanTxt.length(), 0);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spanTxt, TextView.BufferType.SPANNABLE);
    }
}
