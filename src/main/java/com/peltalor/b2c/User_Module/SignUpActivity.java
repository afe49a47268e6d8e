/*
 * Runs the user registration screen: it collects a salutation, names, date of birth, phone, email
 * and a password typed twice, then sends them for registration. Checks on the password fields run
 * while the user types. The sign-up click checks the fields one at a time, top to bottom, and
 * stops at the first failure. If all pass, it shows a progress dialog, reformats the birth date
 * and calls UserLoginBL.registeruser. The callback maps the returned code to an alert, and a
 * success alert leads on to SignInActivity. The date field opens a date picker instead of taking
 * typed dates.
 */
package com.peltalor.b2c.User_Module;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltalor.b2c.BusinessLogic.LoginBL.UserLoginBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;
import com.peltalor.b2c.Util.STextValidatorUtil;
import com.peltalor.b2c.Util.STimeUtil;
import com.peltalor.b2c.Util.SUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SignUpActivity extends ShadowActivity {

    private static final String TAG = "SiginFragment";
    EditText et_signup_firstname, et_signup_lastname, et_dob, et_signup_phonenumber, et_signup_email, et_signup_password, et_signup_confirmpassword;
    Button button_signup;
    RadioGroup radiogrp_title;
    TextView loginTxtView;
    ProgressDialog progressDialog;
    RelativeLayout userAccount_layout;
    LinearLayout user_login_layout;
    /**
     * Replaced in onCreate by the "intentFrom" extra, so it becomes null when the starting intent
     * carries no such extra.
     */
    String intentFrom = "profile";
    /**
     * Warning icon passed with field errors; onCreate sets its bounds once so every setError call
     * can reuse it.
     */
    Drawable error_icon;
    String title = "";
    /**
     * Numeric salutation code sent to registration: 1 for Mr, 2 for Mrs, 3 for Ms; 0 means none
     * has been chosen yet and blocks sign-up.
     */
    long titlevalue = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the Calligraphy library can apply its fonts to the views this
        // screen inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_user_sign_up);
            intentFrom = getIntent().getStringExtra("intentFrom");

            error_icon = getResources().getDrawable(R.drawable.ic_warning);
            // TextView.setError with a Drawable needs the drawable's bounds already set, otherwise
            // the icon is not drawn at its proper size.
            error_icon.setBounds(0, 0, error_icon.getIntrinsicWidth(), error_icon.getIntrinsicHeight());
            et_signup_firstname = (EditText) findViewById(R.id.et_signup_firstname);
            et_signup_lastname = (EditText) findViewById(R.id.et_signup_lastname);
            et_dob = (EditText) findViewById(R.id.et_dob);
            et_signup_phonenumber = (EditText) findViewById(R.id.et_signup_phonenumber);
            et_signup_email = (EditText) findViewById(R.id.et_signup_email);
            et_signup_password = (EditText) findViewById(R.id.et_signup_password);
            et_signup_confirmpassword = (EditText) findViewById(R.id.et_signup_confirmpassword);
            button_signup = (Button) findViewById(R.id.button_signup);
            radiogrp_title = (RadioGroup) findViewById(R.id.radiogrp_title);
            loginTxtView = (TextView) findViewById(R.id.loginTxtView);
            progressDialog = new ProgressDialog(SignUpActivity.this);
            // Only titlevalue is sent on registration; title keeps the matching text form.
            // Choosing Ms, for example, later sends "3".
            radiogrp_title.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.id_mr_raidobuton) {
                        title = "Mr";
                        titlevalue = 1;
                    } else if (checkedId == R.id.id_Ms_radiobutton) {
                        title = "Ms";
                        titlevalue = 3;
                    } else if (checkedId == R.id.id_Mrs_radiobutton) {
                        title = "Mrs";
                        titlevalue = 2;
                    }
                }
            });
            //For Password
            et_signup_password.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Clears any old error before each edit, so afterTextChanged always decides
                    // the message from the new text alone.
                    et_signup_password.setError(null);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Rules are checked in order: under 8 characters fails first, then all letters
                    // or all digits. "abcdefgh" gets the alphanumeric error, "abc12345" clears it,
                    // and "abc!@#$%" also clears it because it is not made only of letters.
                    if (s.length() < 8)
                        et_signup_password.setError("Password must contain 8 characters");
                    else if (s.toString().matches("[a-zA-Z]+"))
                        et_signup_password.setError("Password should contain alphanumeric");
                    else if (s.toString().matches("[0-9]+"))
                        et_signup_password.setError("Password should contain alphanumeric");
                    else
                        et_signup_password.setError(null);
                }
            });
            //For Confirm Password
            et_signup_confirmpassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    et_signup_confirmpassword.setError(null);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same live rules as the password field. Whether the two entries match is
                    // checked only on the sign-up click.
                    if (s.length() < 8)
                        et_signup_confirmpassword.setError("Password must contain 8 characters");
                    else if (s.toString().matches("[a-zA-Z]+"))
                        et_signup_confirmpassword.setError("Password should contain alphanumeric");
                    else if (s.toString().matches("[0-9]+"))
                        et_signup_confirmpassword.setError("Password should contain alphanumeric");
                    else
                        et_signup_confirmpassword.setError(null);
                }
            });

            button_signup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    hideKeyboard();
                    // No salutation chosen, so a Snackbar anchored to the radio group asks for one
                    // and the click goes no further.
                    if (titlevalue == 0) {
                        Snackbar snackbar = Snackbar.make(radiogrp_title, "Select a title", Snackbar.LENGTH_SHORT);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(SignUpActivity.this, R.color.colorAccent));
                       final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)snackbar.getView().getLayoutParams();
                            // Gives the Snackbar the height of the clicked sign-up button, which
                            // is the view passed in as v.
                            params.height = v.getHeight();
                        snackbar.getView().setLayoutParams(params);
                        // setForegroundGravity is a View method only from API 23 (Marshmallow), so
                        // older devices skip the centring.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            snackbar.getView().setForegroundGravity(Gravity.CENTER);
                        }
                        snackbar.show();
                        return;
                    }

                   // Each check below returns on failure, so at most one field is flagged per
                   // click, and in screen order.
                   final String firstname = et_signup_firstname.getText().toString();
                    if (STextValidatorUtil.isempty(firstname, et_signup_firstname, error_icon)) {
                        return;
                    }

                    final String lastname = et_signup_lastname.getText().toString();
                    if (STextValidatorUtil.isempty(lastname, et_signup_lastname, error_icon)) {
                        return;
                    }

                    final String DOB = et_dob.getText().toString();
                    // The field is normally filled by the picker as dd-MM-yyyy; typed text that
                    // fails the check gets a format error and focus.
                    if (!STextValidatorUtil.isDateValid(DOB)) {
                        et_dob.requestFocus();
                        et_dob.setError("Invalid date format", error_icon);
                        return;
                    }

                    final String phonenumber = et_signup_phonenumber.getText().toString();
                    if (!STextValidatorUtil.isphonenum(phonenumber, et_signup_phonenumber, error_icon)) {
                        return;
                    }

                    final String email = et_signup_email.getText().toString();
                    if (!STextValidatorUtil.isValidEmail(email)) {
                        et_signup_email.setError("Enter a valid email id", error_icon);
                        return;
                    }

                    final String password = et_signup_password.getText().toString();
                    if (STextValidatorUtil.istxtempty(password, et_signup_password, error_icon)) {
                        return;
                    }

                    final String confirmpassword = et_signup_confirmpassword.getText().toString();
                    if (STextValidatorUtil.istxtempty(confirmpassword, et_signup_confirmpassword, error_icon)) {
                        return;
                    }

                    // Runs only after both password fields are known to be non-empty; a mismatch
                    // is reported on the confirm field.
                    if (!STextValidatorUtil.istxtsame(password, confirmpassword, et_signup_confirmpassword, error_icon)) {
                        return;
                    }

                    // Each submit builds a new dialog, so the field always refers to the one
                    // dismissed by this request's callback.
                    progressDialog = new ProgressDialog(SignUpActivity.this);
                    progressDialog.show();
                    // Called after show() so this custom layout replaces the one the progress
                    // dialog builds when it is first shown.
                    progressDialog.setContentView(R.layout.progressbar_layout);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Turns the on-screen date into the order registration expects, for example
                    // "05-03-1990" becomes "1990-03-05".
                    String formattedDate = STimeUtil.parsedatetimeback(DOB, "dd-MM-yyyy", "yyyy-MM-dd");
                    // Arguments go as title code, first name, last name, formatted date, email,
                    // phone, password; the callback runs when registration answers.
                    UserLoginBL.registeruser(new ShadowDatabaseCallback() {
                        @Override
                        public void success(Object o) {
                            Log.e("_D", "Registration success: " + o.toString());
                            progressDialog.dismiss();
                            // Result codes: "-1" means the email is taken, "0" and "-2" are
                            // successes with different messages; any other value only dismisses
                            // the progress dialog and shows nothing.
                            if (o.toString().equalsIgnoreCase("-1")) {
                              showAlertDialog("Email ID Already Exist","failed");
                            } else if (o.toString().equalsIgnoreCase("0")) {
                              showAlertDialog(getString(R.string.regSuccessMsgManual),"success");
                            } else if (o.toString().equalsIgnoreCase("-2")) {
                               showAlertDialog(getString(R.string.regSuccessMsg),"success");
                            }
                        }

                        @Override
                        public void failure(String s) {
                            Log.e("_D", "Registration failed: " + s);
                            progressDialog.dismiss();
                            // A failure alert only closes itself, so the user stays on the form
                            // with their input kept.
                            showAlertDialog("Registration Failed","failed");
                        }
                    }, String.valueOf(titlevalue), firstname, lastname, formattedDate, email, phonenumber, password);

                }
            });

            // Clicking the birth date field opens the picker rather than relying on typing.
            et_dob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setDate(view);
                }
            });

            loginTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // login=false and intentFrom="register" tell the sign-in screen it was opened
                    // from registration.
                    Intent intent = new Intent(SignUpActivity.this, SignInActivity.class);
                    intent.putExtra("login", false);
                    intent.putExtra("intentFrom", "register");

                    startActivity(intent);
                    overridePendingTransition(R.anim.slideup, R.anim.nochange);
                    // Finishing removes this screen from the back stack, so going back from
                    // sign-in does not return to the form.
                    finish();
                }
            });

    }

    public void setDate(final View view) {
        final int viewId = view.getId();
        String mtitle = "";

        // Starts at today, which stays in use when the field is empty or its text cannot be parsed
        // as dd-MM-yyyy.
        Date editdate = new Date();
        String datemilisec = ((EditText) view).getText().toString();
        if (!datemilisec.equalsIgnoreCase("")) {
            try {
                editdate = STimeUtil.parsedatetimecustomstring(datemilisec, "dd-MM-yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Only the birth date field gets a title; any other view passed in leaves the picker title
        // empty.
        if (viewId == R.id.et_dob) {
            mtitle = "Date of Birth";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(editdate);

        DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                Calendar selectedCalendar = Calendar.getInstance();
                // The picker's month is zero-based like Calendar's, so passing it straight through
                // keeps the right month.
                selectedCalendar.set(year, month, day);
                String outputDate = STimeUtil.formatdatetimecustomstring(selectedCalendar.getTime(), "dd-MM-yyyy");
                ((EditText) view).setText(outputDate);
                ((EditText) view).setError(null);
            }
        };

        final String finalMtitle = mtitle;
        // The picker opens at the date in the field, or at the date 18 years ago when the field
        // holds no earlier date, and is limited to the date 18 years ago
        Calendar maxDateCalendar = Calendar.getInstance();
        maxDateCalendar.add(Calendar.YEAR, -18);
        // Example: an empty field gives today, which is not before the date 18 years back, so the
        // picker opens there; "05-03-1990" is earlier and opens on that date.
        if (calendar.before(maxDateCalendar)) {
            maxDateCalendar = calendar;
        }
        Calendar minDateCalendar = Calendar.getInstance();
        minDateCalendar.add(Calendar.YEAR, -18);
        int year = maxDateCalendar.get(Calendar.YEAR);
        int month = maxDateCalendar.get(Calendar.MONTH);
        int day = maxDateCalendar.get(Calendar.DAY_OF_MONTH);

        // Whatever title the dialog tries to set on itself is replaced by the fixed title, so it
        // never changes to show the chosen date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, pickerListener, year, month, day) {
            @Override
            public void setTitle(CharSequence mtitle) {
                super.setTitle(finalMtitle);
            }
        };
        // Dates after the date 18 years ago cannot be picked, whatever date the picker opened on.
        datePickerDialog.getDatePicker().setMaxDate(minDateCalendar.getTimeInMillis());
        datePickerDialog.setTitle(mtitle);
        datePickerDialog.show();

    }

    private void showAlertDialog(String message, final String result) {
        SUtil.dissmissprogressdialog(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Only a success gets a title; failures show the message alone.
        if (result.equalsIgnoreCase("success")) {
            builder.setTitle("Registration Success");
        }
        builder.setMessage(message);
        String positiveText = "Ok";
        builder.setCancelable(true);
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On success the keyboard is hidden first, then the screen moves to
                        // sign-in with the same extras and animation as the login link.
                        if(result.equalsIgnoreCase("success")) {
                            hideKeyboard(SignUpActivity.this, et_signup_email);
                            Intent intent = new Intent(SignUpActivity.this, SignInActivity.class);
                            intent.putExtra("login", false);
                            intent.putExtra("intentFrom", "register");

                            startActivity(intent);
                            overridePendingTransition(R.anim.slideup, R.anim.nochange);
                            finish();
                        } else {
                            // On failure the dialog just closes and the form stays open for
                            // corrections.
                            dialog.cancel();
                        }
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void hideKeyboard(Context context, View view) {
        if (view != null) {
            // Uses the window token of the given view, with no flags, and does nothing when the
            // view is null.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void hideKeyboard() {
        // Hide the keyboard only if some view has focus
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void closeactivity(View view) {
        // overridePendingTransition after finish sets the slide-down exit animation for this
        // screen's closing.
        finish();
        overridePendingTransition(R.anim.nochange, R.anim.slidedown);
    }

    private void sendMail(String email, String bodycontent) {
    }


}
