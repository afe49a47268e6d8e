/*
 * Signs a user in with email and password, sends a password reset request and signs out, keeping
 * the session in shared preferences. The login method validates the fields and calls
 * UserLoginBL.loginuser. It splits the '~'-separated reply into IDs stored under "userlogin_pref",
 * then callGetProfileDetails fetches the profile, saves it and routes on to the next screen using
 * the launching activity's "intentFrom" and "module" extras. The forgot-password link runs a
 * similar email check before UserLoginBL.forgotpassword. One progress dialog is shared by these
 * network calls, and their results appear as alert dialogs or toasts.
 */
package com.peltalor.b2c;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.peltalor.b2c.BusinessLogic.GetProfileDetails;
import com.peltalor.b2c.BusinessLogic.UserLoginBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Flight_Module.FlightTravellerDetailActivity;
import com.peltalor.b2c.Flight_Module.FlightTravellerDetailActivityMultiCity;
import com.peltalor.b2c.Hotel_Module.HotelGuestEntryDetail;
import com.peltalor.b2c.Model.GetMyProfile;
import com.peltalor.b2c.Model.MyProfileTable;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STextValidatorUtil;
import com.peltalor.b2c.Util.STimeUtil;

public class SignInFragment extends Fragment {
    EditText login_username_et, login_password_et;
    TextView forgot_password_tv;
    LinearLayout user_login_layout;
    RelativeLayout userAccount_layout;
    ImageView userprofile_image, editProfile;
    TextView user_name, user_email, user_mobile;
    Button loginButton;
    /**
     * Created once in onCreateView and shown or dismissed by every network callback in this
     * fragment.
     */
    ProgressDialog progressDialog;
    /**
     * intentFrom starts as "profile" but is overwritten in onCreateView from the host activity's
     * extra, and callGetProfileDetails uses it to pick where to go after sign-in.
     */
    String intentFrom = "profile", mobileNo = "";
    private static final String TAG = "SiginFragment";

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        ButterKnife.bind(this, view);

        // Reads the extra from the activity that hosts this fragment, so routing depends on how
        // that activity was launched.
        intentFrom = (getActivity().getIntent().getStringExtra("intentFrom"));

        login_username_et = view.findViewById(R.id.id_username_et);
        login_password_et = view.findViewById(R.id.id_password_et);
        forgot_password_tv = view.findViewById(R.id.id_forgot_password_tv);

        user_login_layout = view.findViewById(R.id.id_user_login_layout);
        userAccount_layout = view.findViewById(R.id.id_userAccount_layout);

        userprofile_image = view.findViewById(R.id.userprofile_image);
        editProfile = view.findViewById(R.id.editProfile);

        user_name = view.findViewById(R.id.id_user_name);
        user_email = view.findViewById(R.id.id_user_email);
        user_mobile = view.findViewById(R.id.id_user_mobileno);
        loginButton = view.findViewById(R.id.loginButton);

        // Built with the fragment's context before any click can happen, so both click handlers
        // can show it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...");

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(v);
            }
        });

        forgot_password_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                String email_str = login_username_et.getText().toString();
                // TextView.setError with a Drawable needs the drawable's bounds already set,
                // otherwise the warning icon is not drawn.
                Drawable drawable = getResources().getDrawable(R.drawable.ic_warning);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                // An empty field only raises a toast, while a malformed address puts an error with
                // the warning icon on the field itself.
                if (email_str.equals("") || email_str == null) {
                    Toast.makeText(getContext(), "Please enter your email id", Toast.LENGTH_LONG).show();
                    login_username_et.setFocusable(true);
                } else if (!STextValidatorUtil.isValidEmail(email_str)) {
                    login_username_et.setError("Enter a valid email id", drawable);
                } else {
                    progressDialog.show();
                    UserLoginBL.forgotpassword(new ShadowDatabaseCallback() {
                        @Override
                        public void success(Object response) {
                            progressDialog.dismiss();
                            Log.d("_D", "Get result success: " + response.toString());
                            // The reply is checked as plain text: any reply without the
                            // not-registered phrase counts as a sent reset mail.
                            if (!response.toString().contains("You have not been registered with us yet"))
                                showAlertDialog(getString(R.string.forgotPwdMsg));
                            else
                                showAlertDialog("You have not been registered with us yet.");
                        }

                        @Override
                        public void failure(String message) {
                            progressDialog.dismiss();
                            showAlertDialog("Unable to process your request. Please try again.");
                        }
                    }, email_str);
                }
            }
        });

        return view;
    }

    /**
     * Posts the toast through runOnUiThread from a new thread, so it can be called from a callback
     * on any thread.
     */
    public void messageReturn(final String message) {
        new Thread() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }.start();

    }

    /**
     * Each check returns early, so the request runs only when the email is non-empty and valid and
     * the password is non-empty.
     */
    public void login(View view) {
        hideKeyboard();
        String email_str = login_username_et.getText().toString();
        Drawable drawable = getResources().getDrawable(R.drawable.ic_warning);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        // Passes the field and the warning drawable to STextValidatorUtil.isempty along with the
        // text, and stops if it reports the email empty.
        if (STextValidatorUtil.isempty(email_str, login_username_et, drawable)) {
            return;
        }
        if (!STextValidatorUtil.isValidEmail(email_str)) {
            login_username_et.setError("Enter a valid email id", drawable);
            return;
        }
        String password_str = login_password_et.getText().toString();
        if (STextValidatorUtil.isempty(password_str, login_password_et, drawable)) {
            return;
        }
        progressDialog.show();
        UserLoginBL.loginuser(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                progressDialog.dismiss();
                Log.d("_D", "Login success: " + response.toString());
                // Success is decided by the reply text: anything that does not contain the
                // invalid-credentials phrase is parsed as a login record.
                if (!response.toString().contains("Invalid User Name/ Password")) {
                    // Removes every tag-like span from the reply, so a wrapper such as
                    // <string>12~34~Ann~98</string> becomes 12~34~Ann~98.
                    response = response.toString().replaceAll("\\<.*?\\>", "");
                    // Fields are read by position. For 12~34~Ann~98, userSK is 12, addressSK is
                    // 34, username is Ann and mobileno is 98. A reply with fewer than four parts
                    // makes the later index reads throw.
                    String[] login_data_ARR = response.toString().split("~");

                    Log.d(TAG, "success: login" + response.toString());

                    SSharedPrefUtil prefUtil = new SSharedPrefUtil(getContext(), "userlogin_pref");
                    prefUtil.setValue("login", true);
                    prefUtil.setValue("userSK", login_data_ARR[0]);
                    prefUtil.setValue("addressSK", login_data_ARR[1]);
                    prefUtil.setValue("username", login_data_ARR[2]);
                    prefUtil.setValue("mobileno", login_data_ARR[3]);
                    // The dialog was already dismissed above, so the profile fetch runs without a
                    // visible progress indicator.
                    callGetProfileDetails(login_data_ARR[0]);
                } else {
                    showAlertDialog("Invalid User Name/ Password");
                }
            }

            @Override
            public void failure(String message) {
                progressDialog.dismiss();
                showAlertDialog("Unable to login. Please try again.");
            }
        }, email_str, password_str);
    }

    private void callGetProfileDetails(final String userSK) {
        GetProfileDetails.getProfile(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                // Casts the response to GetMyProfile, the type this callback expects back from
                // GetProfileDetails.getProfile.
                GetMyProfile getMyProfile = (GetMyProfile) response;

                SSharedPrefUtil prefUtil = new SSharedPrefUtil(getContext(), "userProfileDetails");
                // Keeps the full profile as Gson JSON in a separate "userProfileDetails" file,
                // which logout clears on its own.
                prefUtil.setValue("userprofile", new Gson().toJson(getMyProfile));
                // ProfileActivity and the flight screens read the signed-in user from
                // "userlogin_pref" as "userprofile" in the login/ reply's shape (UserResponse) and
                // "title", so the profile row is stored there in that shape as well, without the
                // password.
                MyProfileTable p = getMyProfile.getTable().get(0);
                // Built by hand from the first row of the profile table. A profile with no rows
                // makes get(0) throw before anything is stored.
                JsonObject user = new JsonObject();
                user.addProperty("id", p.getUserSk().intValue());
                user.addProperty("title", p.getTitle().intValue());
                user.addProperty("firstName", p.getFirstName());
                user.addProperty("lastName", p.getLastName());
                user.addProperty("email", p.getEmailId());
                user.addProperty("mobile", p.getMobile());
                // Passes the stored date of birth to STimeUtil.parsedatetimeback with the patterns
                // dd-MM-yyyy and yyyy-MM-dd'T'00:00:00.
                user.addProperty("dob", STimeUtil.parsedatetimeback(p.getDOB(), "dd-MM-yyyy", "yyyy-MM-dd'T'00:00:00"));
                user.addProperty("addressSk", p.getAddressSk().intValue());
                new SSharedPrefUtil(getContext(), "userlogin_pref").setValue("userprofile", user.toString());
                new SSharedPrefUtil(getContext(), "userlogin_pref").setValue("title", String.valueOf(p.getTitle().intValue()));
                // Sets "currencyValue" to "1" for every sign-in.
                new SSharedPrefUtil(getContext(), "userlogin_pref").setValue("currencyValue", "1");

                progressDialog.dismiss();

                // A sign-in from the home page or my-profile screen opens ProfileActivity and
                // closes this one. Flight and hotel sign-ins instead return RESULT_OK to the
                // caller. Any other combination of extras leaves the user on this screen.
                if ("homepage".equalsIgnoreCase(intentFrom) || "myprofile".equalsIgnoreCase(intentFrom)) {
                    Intent intent = new Intent(getContext(), ProfileActivity.class);
                    intent.putExtra("user_sk", userSK.trim());
                    intent.putExtra("login", true);
                    intent.putExtra("intentFrom", "sigin");
                    startActivity(intent);
                    getActivity().finish();
                } else if ("flight".equals(getActivity().getIntent().getStringExtra("module"))) {
                    // A multi-city review gets a result intent aimed at the multi-city traveller
                    // screen. Every other flight caller gets one aimed at the single traveller
                    // screen.
                    if ("FlightReviewMultiCity".equalsIgnoreCase(intentFrom)) {
                        Intent intent = new Intent(getContext(), FlightTravellerDetailActivityMultiCity.class);
                        // Copies all of the launching intent's extras into the result, so the
                        // calling booking screen gets its own data back along with the "loggedIn"
                        // flag.
                        intent.putExtras(getActivity().getIntent().getExtras());
                        intent.putExtra("loggedIn", "success");
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } else {
                        Intent intent = new Intent(getContext(), FlightTravellerDetailActivity.class);
                        intent.putExtras(getActivity().getIntent().getExtras());
                        intent.putExtra("loggedIn", "success");
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } else if ("hotel".equals(getActivity().getIntent().getStringExtra("module"))) {
                    Intent intent = new Intent(getContext(), HotelGuestEntryDetail.class);
                    intent.putExtras(getActivity().getIntent().getExtras());
                    intent.putExtra("loggedIn", "success");
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }

            @Override
            public void failure(String message) {
                progressDialog.dismiss();
                // Turns the login flag off if the profile fetch fails, even though the IDs written
                // at sign-in stay stored.
                new SSharedPrefUtil(getContext(), "userlogin_pref").setValue("login", false);
                messageReturn(message);
            }
        }, userSK);
    }

    /**
     * The dialog can be closed with back or by tapping outside it, and its only button cancels it.
     * Nothing runs after the user dismisses it.
     */
    private void showAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(msg);
        builder.setCancelable(true);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * "login" is written after clear() so the key is stored as false rather than left absent. The
     * profile file is wiped too, and the login form replaces the account view with empty fields.
     */
    public void logout(View view) {
        SSharedPrefUtil prefUtil = new SSharedPrefUtil(getContext(), "userlogin_pref");
        prefUtil.clear();
        prefUtil.setValue("login", false);

        //User profile shared pref cleared.
        SSharedPrefUtil prefUtil1 = new SSharedPrefUtil(getContext(), "userProfileDetails");
        prefUtil1.clear();

        user_login_layout.setVisibility(View.VISIBLE);
        userAccount_layout.setVisibility(View.GONE);
        login_username_et.setText("");
        login_password_et.setText("");
    }

    /**
     * Does nothing when no view in the activity has focus, because the window token is taken from
     * the focused view.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
