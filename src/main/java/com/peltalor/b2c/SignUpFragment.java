/*
 * Runs a combined sign-in and sign-up screen inside a fragment. Two layouts, layout_signin and
 * layout_signup, share one view and are swapped with slide animations. Each form is checked field
 * by field in order before its request goes out through the callback-based UserRegistrationBL,
 * UserLoginBL or GetProfileDetails helpers. A single ProgressDialog is shown before each request
 * and dismissed in both callbacks. A successful login writes the user's keys into the
 * "userlogin_pref" preferences, fetches the profile into "userProfileDetails", and then forwards
 * to a flight or hotel traveller-entry activity according to the hosting activity's "module"
 * extra.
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
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.GetProfileDetails;
import com.peltalor.b2c.BusinessLogic.UserLoginBL;
import com.peltalor.b2c.BusinessLogic.UserRegistrationBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Flight_Module.FlightTravellerDetailActivity;
import com.peltalor.b2c.Flight_Module.FlightTravellerDetailActivityMultiCity;
import com.peltalor.b2c.Hotel_Module.HotelGuestEntryDetail;
import com.peltalor.b2c.Model.Cities_DB;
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
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Everything is built in onCreateView. The other methods are click handlers, dialogs and helpers
 * called from the listeners set up there.
 */
public class SignUpFragment extends Fragment {

    @BindView(R.id.et_signup_firstname)
    EditText et_signup_firstname;
    @BindView(R.id.et_signup_lastname)
    EditText et_signup_lastname;
    @BindView(R.id.et_signup_email)
    EditText et_signup_email;
    @BindView(R.id.et_dob)
    EditText et_dob;
    @BindView(R.id.et_signup_phonenumber)
    EditText et_signup_phonenumber;
    @BindView(R.id.et_passport)
    EditText et_passport;
    @BindView(R.id.et_passport_layout)
    TextInputLayout et_passport_layout;
    @BindView(R.id.et_signup_password)
    EditText et_signup_password;
    @BindView(R.id.et_signup_confirmpassword)
    EditText et_signup_confirmpassword;
    @BindView(R.id.txtet_signup_password)
    TextInputLayout txtet_signup_password;
    @BindView(R.id.txtet_signup_confirmpassword)
    TextInputLayout txtet_signup_confirmpassword;
    @BindView(R.id.button_signup)
    Button button_signup;
    // Sign in
    @BindView(R.id.id_login_username_et)
    EditText login_username_et;
    @BindView(R.id.id_login_password_et)
    EditText login_password_et;
    @BindView(R.id.id_login_button)
    Button login_button;
    @BindView(R.id.id_forgot_password_tv)
    TextView forgot_password_tv;
    @BindView(R.id.id_terms_condition_txtview)
    TextView terms_condition_txtview;
    @BindView(R.id.et_signup_title)
    AutoCompleteTextView signup_title;
    /**
     * Shared by the registration, login and forgot-password requests; each flow shows it before
     * its call and dismisses it in both success and failure.
     */
    ProgressDialog progressDialog;
    HashMap<String, String> values = new HashMap<>();
    /**
     * Bounds are set once in onCreateView because setError with a drawable needs bounds to draw
     * the icon; the validator calls reuse this instance.
     */
    Drawable error_icon;
    List<Cities_DB> airports;
    String Country_sk, City_sk;
    boolean isperformingaction = false;
    /**
     * Title code sent with registration, set from the title dropdown: position 0 (Mr) gives 1,
     * position 1 (Ms) gives 3, position 2 (Mrs) gives 2. It stays 1 if nothing is picked.
     */
    int titlevalue = 1;
    private ArrayList<String> citylist = new ArrayList<>();
    /**
     * Replaced by the hosting activity's "intentFrom" extra when present. signin compares it to
     * "homepage", and the login success path compares it to "FlightReviewMultiCity" ignoring case.
     */
    String intentFrom = "notHomepage";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_sign_up, container, false);
        // Binding must come before any use of the @BindView fields below, which stay null until
        // then.
        ButterKnife.bind(this, view);
        // The layout's android:onClick names are looked up on the hosting activity, so inside this
        // fragment the same views are wired to this fragment's handlers here.
        View.OnClickListener handlers = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.et_dob: setDate(v); break;
                    case R.id.notMember: signup(v); break;
                    case R.id.loginTxtView: signin(v); break;
                    case R.id.image_signup_close: pressback(v); break;
                    default: skiplogin(v);
                }
            }
        };
        // Each of these ids must exist in the inflated layout, or findViewById returns null and
        // setOnClickListener throws. text_signup_skip reaches skiplogin through the default
        // branch.
        for (int id : new int[]{R.id.et_dob, R.id.notMember, R.id.loginTxtView, R.id.image_signup_close, R.id.text_signup_skip}) {
            view.findViewById(id).setOnClickListener(handlers);
        }
        customTextView(terms_condition_txtview);
        // Read before the login check below so that later calls to signin and the login callback
        // see the caller's value.
        String intentFromExtra = getActivity().getIntent().getStringExtra("intentFrom");
        if (intentFromExtra != null) intentFrom = intentFromExtra;
        // An already logged-in user never sees the forms: skiplogin forwards to the module's next
        // screen if there is one, and the activity is finished either way.
        if(new SSharedPrefUtil(getActivity(), "userlogin_pref").getValue("login", false)){
            skiplogin(null);
            getActivity().finish();
        }

        et_passport.setVisibility(View.GONE);

        airports = new ArrayList<Cities_DB>();
        // Loaded once and shared by every validation error on the sign-up and login fields.
        error_icon = getResources().getDrawable(R.drawable.ic_warning);
        error_icon.setBounds(0, 0, error_icon.getIntrinsicWidth(), error_icon.getIntrinsicHeight());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        //signup
        ArrayAdapter<String> adapterTitles = new ArrayAdapter<String>(getActivity(), R.layout.city_search_row_list, R.id.id_city_search_list_textview,
                new String[]{"Mr", "Ms", "Mrs"});
        signup_title.setAdapter(adapterTitles);
        signup_title.setSelection(0);
        // Opens the suggestion list on a tap, so the AutoCompleteTextView acts like a picker even
        // when nothing has been typed.
        signup_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signup_title.showDropDown();
            }
        });
        // The position is mapped to a title code rather than the displayed text, so reordering the
        // adapter's array would change which code each title sends.
        signup_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    titlevalue = 1;
                } else if (i == 1) {
                    titlevalue = 3;
                } else if (i == 2) {
                    titlevalue = 2;
                }
            }
        });

        //password text validation
        txtet_signup_password.getEditText().addTextChangedListener(new TextWatcher() {
            // Errors are checked after each edit: fewer than 6 characters, then letters only, then
            // digits only. For example "abc12" fails on length, "abcdef" is letters only, and
            // "abc123" clears the error. A string such as "abcdef!" also passes, because neither
            // pattern matches the whole string.
            public void afterTextChanged(Editable s) {
                if (s.length() < 6) {
                    txtet_signup_password.setErrorEnabled(true);
                    txtet_signup_password.setError("Password must contain 6 characters");
                } else if (s.toString().matches("[a-zA-Z]+")) {
                    txtet_signup_password.setError("Password should contain alphanumeric");
                } else if (s.toString().matches("[0-9]+")) {
                    txtet_signup_password.setError("Password should contain alphanumeric");
                } else {
                    txtet_signup_password.setError(null);
                    txtet_signup_password.setErrorEnabled(false);
                }
            }

            // Clearing here means each edit starts from no error, and afterTextChanged decides
            // afresh whether to show one.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                txtet_signup_password.setError(null);
                txtet_signup_password.setErrorEnabled(false);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        //confirm password text validation
        txtet_signup_confirmpassword.getEditText().addTextChangedListener(new TextWatcher() {
            // Same rules as the password field, applied on their own to the confirmation; the two
            // values are only compared when the sign-up button is pressed.
            public void afterTextChanged(Editable s) {
                if (s.length() < 6) {
                    txtet_signup_confirmpassword.setErrorEnabled(true);
                    txtet_signup_confirmpassword.setError("Password must contain 6 characters");
                } else if (s.toString().matches("[a-zA-Z]+")) {
                    txtet_signup_confirmpassword.setError("Password should contain alphanumeric");
                } else if (s.toString().matches("[0-9]+")) {
                    txtet_signup_confirmpassword.setError("Password should contain alphanumeric");
                } else {
                    txtet_signup_confirmpassword.setError(null);
                    txtet_signup_confirmpassword.setErrorEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                txtet_signup_confirmpassword.setError(null);
                txtet_signup_confirmpassword.setErrorEnabled(false);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        //signup button
        button_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: first name, last name, email, date of birth,
                // password, confirmation, match, phone. The first failure marks its field and
                // returns, so no request is sent and later fields are not checked.
                hideKeyboard();
                String firstname = et_signup_firstname.getText().toString();
                if (STextValidatorUtil.isempty(firstname, et_signup_firstname, error_icon)) {
                    return;
                }
                String lastname = et_signup_lastname.getText().toString();
                if (STextValidatorUtil.isempty(lastname, et_signup_lastname, error_icon)) {
                    return;
                }
                String email_id = et_signup_email.getText().toString();
                if (!STextValidatorUtil.isValidEmail(email_id)) {
                    et_signup_email.setError("Enter a valid email id", error_icon);
                    return;
                }
                String dateofbirth = et_dob.getText().toString();
                // The picker writes "dd-MM-yyyy", so a date picked through setDate is expected to
                // pass; typed text is judged only by isDateValid.
                if (!STextValidatorUtil.isDateValid(dateofbirth)) {
                    et_dob.requestFocus();
                    et_dob.setError("Invalid date format", error_icon);
                    return;
                }
                String password = et_signup_password.getText().toString();
                if (STextValidatorUtil.istxtempty(password, txtet_signup_password, error_icon)) {
                    return;
                }
                String confirm_password = et_signup_confirmpassword.getText().toString();
                if (STextValidatorUtil.istxtempty(confirm_password, txtet_signup_confirmpassword, error_icon)) {
                    return;
                }
                // Runs only after both password fields are non-empty; on a mismatch the error is
                // shown on the confirmation layout.
                if (!STextValidatorUtil.istxtsame(password, confirm_password, txtet_signup_confirmpassword, error_icon)) {
                    return;
                }
                String phoneno = et_signup_phonenumber.getText().toString();
                if (!STextValidatorUtil.isphonenum(phoneno, et_signup_phonenumber, error_icon)) {
                    return;
                }
                // The dialog must be dismissed in each callback below, since nothing else hides it
                // before showAlertDialog.
                progressDialog.show();
                //registeruser
                UserRegistrationBL.registeruser(new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object object) {
                        // The response is judged by its text: one containing "Email ID Already
                        // Exist" counts as a failed registration even though the call itself
                        // succeeded.
                        Log.e("_D", "Registration success: " + object.toString());
                        progressDialog.dismiss();
                        if(object.toString().contains("Email ID Already Exist"))
                            showAlertDialog("Email ID Already Exist", "failed");
                        else
                            showAlertDialog(getString(R.string.regSuccessMsg), "success");
                    }

                    @Override
                    public void failure(String message) {
                        Log.e("_D", "Registration failed: " + message);
                        progressDialog.dismiss();
                        showAlertDialog("Registration Failed", "failed");
                    }
                }, String.valueOf(titlevalue), firstname, lastname, "", "0", "0", "0", "0", phoneno, dateofbirth, email_id, password);
            }
        });
        // Login needs a non-empty, well-formed email and a non-empty password; the checks stop at
        // the first failure.
        login_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                String email = login_username_et.getText().toString();
                if (STextValidatorUtil.isempty(email, login_username_et, error_icon))
                    return;
                if (!STextValidatorUtil.isValidEmail(email)) {
                    login_username_et.setError("Enter a valid email id", error_icon);
                    return;
                }
                String password = login_password_et.getText().toString();
                if (STextValidatorUtil.isempty(password, login_password_et, error_icon))
                    return;
                progressDialog.show();
                UserLoginBL.loginuser(new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object object) {

                        progressDialog.dismiss();
                        Log.e("_D", "Login success: " + object.toString());
                        // A response containing this phrase is a rejected login, reported without
                        // touching preferences.
                        if (object.toString().contains("Invalid User Name/ Password")) {
                            showAlertDialog("Invalid User Name/ Password", "failed");
                        } else {
                            // Strips every non-greedy <...> tag, then splits on "~". For example
                            // "<r>12~34~abc</r>" becomes "12~34~abc", giving userSK "12",
                            // addressSK "34" and username "abc". The response must hold at least
                            // three fields, or the indexing below throws.
                            object = object.toString().replaceAll("\\<.*?\\>", "");
                            String[] data = object.toString().split("~");
                            SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(getActivity(), "userlogin_pref");
                            sSharedPrefUtil.setValue("login", true);
                            sSharedPrefUtil.setValue("username", data[2]);
                            sSharedPrefUtil.setValue("userSK", data[0]);
                            sSharedPrefUtil.setValue("addressSK",data[1]);

                            // Runs asynchronously and stores the profile on its own; the
                            // navigation below does not wait for it.
                            callGetProfileDetails(data[0]);

                            // The flight module picks the multi-city traveller screen only when
                            // intentFrom is "FlightReviewMultiCity", ignoring case. Hotel goes to
                            // guest entry, and any other module leaves the user on this screen.
                            // Each target gets a copy of the hosting activity's extras.
                            if ("flight".equals(getActivity().getIntent().getStringExtra("module"))) {
                                if(intentFrom.equalsIgnoreCase("FlightReviewMultiCity")){
                                    Intent intent = new Intent(getActivity(), FlightTravellerDetailActivityMultiCity.class);
                                    intent.putExtras(getActivity().getIntent().getExtras());
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(getActivity(), FlightTravellerDetailActivity.class);
                                    intent.putExtras(getActivity().getIntent().getExtras());
                                    startActivity(intent);
                                }
                            } else if ("hotel".equals(getActivity().getIntent().getStringExtra("module"))) {
                                Intent intent = new Intent(getActivity(), HotelGuestEntryDetail.class);
                                intent.putExtras(getActivity().getIntent().getExtras());
                                startActivity(intent);
                            }

                        }
                    }

                    @Override
                    public void failure(String message) {
                        progressDialog.dismiss();
                        Log.e("_D", "Login failure: " + message);
                        showAlertDialog("Login Failed", "failed");
                    }
                }, email, password);

            }
        });
        //reset password api
        forgot_password_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the login email field as the reset address, so the user must type it there
                // first.
                hideKeyboard();
                String emailId = login_username_et.getText().toString();

                Drawable errorDrawable = getResources().getDrawable(R.drawable.ic_warning);
                errorDrawable.setBounds(0, 0, errorDrawable.getIntrinsicWidth(), errorDrawable.getIntrinsicHeight());
                // An empty field only shows a toast and asks for focus. An invalid address marks
                // the field, and only a well-formed one reaches the request.
                if (emailId.equals("") || emailId == null) {
                    Toast.makeText(getActivity(), "Please enter your email id", Toast.LENGTH_LONG).show();
                    login_username_et.setFocusable(true);
                } else if (!STextValidatorUtil.isValidEmail(emailId)) {
                    login_username_et.setError("Enter a valid email id", errorDrawable);
                } else {
                    progressDialog.show();
                    UserLoginBL.forgotpassword(new ShadowDatabaseCallback() {
                        @Override
                        public void success(Object object) {
                            progressDialog.dismiss();
                            Log.d("_D", "Get result success: " + object.toString());
                            // As with registration, the outcome is read from the response text: an
                            // unregistered address gets its own message, and anything else shows
                            // the forgotPwdMsg string.
                            if (object.toString().contains("You have not been registered with us yet")) {
                                showAlertDialog("You have not been registered with us yet.", "");
                            } else {
                                object = object.toString().replaceAll("\\<.*?\\>", "");
                                showAlertDialog(getString(R.string.forgotPwdMsg), "");
                            }
                        }

                        @Override
                        public void failure(String message) {
                            progressDialog.dismiss();
                            showAlertDialog("Password reset failed", "failed");
                        }
                    }, emailId);
                }
            }
        });
        return view;
    }

    /**
     * Shared result dialog for all three flows. result selects the title and whether OK moves on:
     * only "success" with a message containing "Registration details" switches to the sign-in
     * panel, and any other OK just cancels the dialog.
     */
    private void showAlertDialog(final String message, final String result) {
        SUtil.dissmissprogressdialog(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Only the title depends on result; message, cancelability and the OK button are set for
        // every call.
        if (result.equalsIgnoreCase("success"))
            builder.setTitle("Registration Success");
            builder.setMessage(message);
            builder.setCancelable(true);
            builder.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (message.contains("Registration details") && result.equalsIgnoreCase("success")) {
                                hideKeyboard(getActivity(), et_signup_email);
                                signin(null);
                            } else
                                dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
    }

    /**
     * Hides the soft keyboard for a given view's window; a null view does nothing.
     */
    private void hideKeyboard(Context mContext, View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Slides the sign-in panel out and the sign-up panel in. getView is used, so this only works
     * while the fragment's view exists.
     */
    public void signup(View view) {
        Animation outlefttoright = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        Animation inrighttoleft = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_in_left);
        getView().findViewById(R.id.layout_signin).startAnimation(outlefttoright);
        getView().findViewById(R.id.layout_signin).setVisibility(View.GONE);
        getView().findViewById(R.id.layout_signup).startAnimation(inrighttoleft);
        getView().findViewById(R.id.layout_signup).setVisibility(View.VISIBLE);
    }

    /**
     * When the screen was opened from the home page, returning to sign-in closes the activity
     * instead of animating; the comparison is exact and case-sensitive.
     */
    public void signin(View view) {
        if (intentFrom.equals("homepage")) {
            getActivity().finish();
        } else {
            Animation outlefttoright = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
            Animation inrighttoleft = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_in_left);
            getView().findViewById(R.id.layout_signup).startAnimation(outlefttoright);
            getView().findViewById(R.id.layout_signup).setVisibility(View.GONE);
            getView().findViewById(R.id.layout_signin).startAnimation(inrighttoleft);
            getView().findViewById(R.id.layout_signin).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts the returned profile back to JSON with Gson and saves it under "userprofile". The
     * object must be a GetMyProfile or the cast throws, and a failure is ignored, leaving any
     * earlier saved profile in place.
     */
    private void callGetProfileDetails(String userSK) {
        GetProfileDetails.getProfile(new ShadowDatabaseCallback() {
            @Override
            public void success(Object object) {
                GetMyProfile profile = (GetMyProfile) object;
                Gson gson = new Gson();
                String profileJson = gson.toJson(profile);
                SSharedPrefUtil shref = new SSharedPrefUtil(getActivity(), "userProfileDetails");
                shref.setValue("userprofile", profileJson);
            }
            @Override
            public void failure(String message) {
            }
        }, userSK);

    }
    /**
     * Bound to the close image; finishes the host activity without any result.
     */
    public void pressback(View view) {
        getActivity().finish();
    }

    /**
     * v must be an EditText, since its text is read and written through a cast. Only et_dob gets a
     * title; other ids would leave the title empty.
     */
    public void setDate(final View v) {
        int id = v.getId();
        String title = "";
        Date datetoshow = new Date();
        // Existing text is parsed as "dd-MM-yyyy", the format the picker writes. A parse failure is
        // only logged, and datetoshow stays at the current time.
        String datetodisplay = ((EditText) v).getText().toString();
        if (!datetodisplay.equalsIgnoreCase("")) {
            try {
                datetoshow = STimeUtil.parsedatetimecustomstring(datetodisplay, "dd-MM-yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        switch (id) {
            case R.id.et_dob:
                title = "Date of Birth";
                break;
        }
        final String dialogTitle = title;
        Calendar caltoShow = Calendar.getInstance();
        caltoShow.setTime(datetoshow);
        DatePickerDialog.OnDateSetListener datelistener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                Calendar cal = Calendar.getInstance();
                cal.set(year, monthOfYear, dayOfMonth);
                String datefromcalfor_depart = STimeUtil.formatdatetimecustomstring(cal.getTime(), "dd-MM-yyyy");
                ((EditText) v).setText(datefromcalfor_depart);
            }
        };
        // The dialog opens at the date in the field, or at today minus 18 years when the field
        // holds no earlier date; today minus 18 years is the latest one allowed. Anyone younger
        // than 18 cannot be picked.
        Calendar tempdate = Calendar.getInstance();
        tempdate.add(Calendar.YEAR, -18);
        // Example: a field date 30 years ago is before the cutoff and is used as is, while an
        // empty field (today) or a date 10 years ago is not, so the dialog opens at the cutoff.
        if (caltoShow.before(tempdate)) {
            tempdate = caltoShow;
        }
        Calendar maxdate = Calendar.getInstance();
        maxdate.add(Calendar.YEAR, -18);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                datelistener, tempdate.get(Calendar.YEAR), tempdate.get(Calendar.MONTH), tempdate.get(Calendar.DAY_OF_MONTH)) {

            // Forces every setTitle call on the dialog to show the chosen title, including any the
            // picker makes itself when the date changes.
            @Override
            public void setTitle(CharSequence title) {
                title = dialogTitle;
                super.setTitle(title);
            }
        };
        // Computed separately from tempdate, because tempdate may now point at the field's date
        // and can no longer serve as the limit.
        dialog.getDatePicker().setMaxDate(maxdate.getTimeInMillis());
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * Forwards to the next booking step without logging in, with a copy of the host's extras.
     * Flight always goes to the single-route traveller screen here, and with no matching module
     * nothing is started.
     */
    public void skiplogin(View view) {
        if ("flight".equals(getActivity().getIntent().getStringExtra("module"))) {
            Intent intent = new Intent(getActivity(), FlightTravellerDetailActivity.class);
            intent.putExtras(getActivity().getIntent().getExtras());
            startActivity(intent);
        } else if ("hotel".equals(getActivity().getIntent().getStringExtra("module"))) {
            Intent intent = new Intent(getActivity(), HotelGuestEntryDetail.class);
            intent.putExtras(getActivity().getIntent().getExtras());
            startActivity(intent);
        }
    }

    /**
     * Builds the agreement text with two clickable links that open WebviewActivity with their page
     * URL plus the host's extras. Each link's span range is counted back from the current end
     * right after its text is appended.
     */
    private void customTextView(TextView view) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder("By clicking on Sign Up you are agreeing to ");
        spanTxt.append("Terms & Conditions ");
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtras(getActivity().getIntent().getExtras());
                intent.putExtra("url", "https://trip-portal.example/about/TermsandCondition");
                startActivity(intent);
            }
        }, spanTxt.length() - "Terms & Conditions ".length(), spanTxt.length(), 0);
        spanTxt.append(" and ");
        // Colors from a fixed character offset in the opening sentence through the end of " and ";
        // the offset only holds for the sentence above, so changing that text moves the colored
        // range.
        spanTxt.setSpan(new ForegroundColorSpan(Color.WHITE), 32, spanTxt.length(), 0);
        spanTxt.append(" Privacy Policy");
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtras(getActivity().getIntent().getExtras());
                intent.putExtra("url", "https://trip-portal.example/about/PrivacyPolicy");
                startActivity(intent);
            }
        }, spanTxt.length() - " Privacy Policy".length(), spanTxt.length(), 0);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spanTxt, TextView.BufferType.SPANNABLE);
    }

    /**
     * Shows a short toast from any thread: the new thread only posts the toast to the UI thread.
     * getActivity must still be attached when it runs.
     */
    public void messageReturn(final String message) {
        new Thread() {
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(getActivity(),
                                message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }.start();
    }

    /**
     * Hides the keyboard for whatever view has focus in the host activity, and returns early when
     * nothing is focused, since there is then no window token to use.
     */
    private void hideKeyboard() {
        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getActivity().getCurrentFocus();
        if (v == null)
            return;

        // HIDE_NOT_ALWAYS keeps a keyboard that the user opened explicitly, and hides one that was
        // shown implicitly.
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
