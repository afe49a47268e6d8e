/*
 * Shows the signed-in user's profile and lets them edit it or change their password. The profile
 * is read from a JSON record kept in shared preferences and shown as text. editprofile and
 * changepasswordView slide a single form layout into view. They then call getProfileDetails or
 * getProfilePasswordDetails, which toggle which fields show and replace the update button's
 * listener. Each submit calls UserLoginBL, and its callbacks dismiss the progress dialog and show
 * an alert. A successful Ok refreshes the view, and after a profile update it also rewrites the
 * stored record. The titlevalue field carries the title code between the dropdown and the request,
 * and passwordWatchersAdded lets the shared password fields get their watchers once.
 */
package com.peltalor.b2c;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.GetProfileDetails;
import com.peltalor.b2c.BusinessLogic.LoginBL.UserLoginBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.GetMyProfile;
import com.peltalor.b2c.Model.LoginModel.UserResponse;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STextValidatorUtil;
import com.peltalor.b2c.Util.STimeUtil;
import com.peltalor.b2c.Util.SUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class ProfileActivity extends ShadowActivity {
    /**
     * The read-only profile and the shared edit/password form live in one layout; the visibility
     * of profile_layout and update_layout decides which one the user sees.
     */
    @BindView(R.id.viewprofile_layout)
    FrameLayout profile_layout;
    @BindView(R.id.update_layout)
    FrameLayout update_layout;
    @BindView(R.id.update_txt_layout)
    FrameLayout updatetv_layout;
    @BindView(R.id.mytrips_txt_layout)
    FrameLayout tripstv_layout;
    @BindView(R.id.id_user_name)
    TextView user_name;
    @BindView(R.id.id_firstname)
    TextView firstname;
    @BindView(R.id.id_lastname)
            TextView lastname;
    @BindView(R.id.id_dob)
            TextView dob;
    @BindView(R.id.id_email)
            TextView email;
    @BindView(R.id.id_phone)
            TextView phone;
    @BindView(R.id.id_passport)    TextView passport;
    @BindView(R.id.userprofile_image)
            ImageView profile_image;
    @BindView(R.id.editProfile)    ImageView editProfile;
    @BindView(R.id.viewProfile)    ImageView viewProfile;

    @BindView(R.id.id_changepassword)    TextView changepassword;
    /**
     * Rebuilt each time a form opens with the titles in the order Mr, Ms, Mrs; the item listener
     * maps these positions to title codes 1, 3 and 2.
     */
    ArrayAdapter<String> adapter;
    @BindView(R.id.textView2)
    TextView titleTxtView;

    @BindView(R.id.button_update) Button button_update;
    @BindView(R.id.et_signup_title)    AutoCompleteTextView signup_title;
    @BindView(R.id.et_signup_firstname)    EditText et_signup_firstname;
    @BindView(R.id.et_signup_lastname)    EditText et_signup_lastname;
    @BindView(R.id.et_dob)    EditText et_dob;
    @BindView(R.id.et_signup_email)    EditText et_signup_email;
    @BindView(R.id.et_signup_phonenumber)    EditText et_signup_phonenumber;
    @BindView(R.id.et_passport)    EditText et_passport;
    @BindView(R.id.et_signup_password)    EditText et_signup_password;
    @BindView(R.id.et_signup_confirmpassword)    EditText et_signup_confirmpassword;
    @BindView(R.id.txet_signup_firstname)    TextInputLayout txet_signup_firstname;
    @BindView(R.id.txet_signup_lastname)    TextInputLayout txet_signup_lastname;
    @BindView(R.id.txet_dob)    TextInputLayout txet_dob;
    @BindView(R.id.txet_signup_phonenumber)
    TextInputLayout txet_signup_phonenumber;
    @BindView(R.id.txet_signup_email)    TextInputLayout txet_signup_email;
    @BindView(R.id.txtet_old_password)    TextInputLayout txtet_old_password;
    @BindView(R.id.txtet_signup_password)    TextInputLayout txtet_signup_password;
    @BindView(R.id.txtet_signup_confirmpassword)
    TextInputLayout txtet_signup_confirmpassword;

    @BindView(R.id.et_old_password)EditText et_old_password;

    /**
     * Its bounds are set once in onCreate, and every EditText.setError(text, icon) call in this
     * class reuses it.
     */
    Drawable error_icon;

    /**
     * Refilled from the stored profile each time a form opens; strUserSk is the id sent with both
     * update requests and strEmail is the sign-in name used to check the old password.
     */
    String userSK, strFirstName, strDOB,strLastName,strEmail,strMobileNo,strAddressSk,strUserSk,  strPassport,strTitle;
    String addresssk, citySk, stringPassport;
    /**
     * Replaced by a new dialog on every submit; callbacks dismiss whichever instance the field
     * holds when they run.
     */
    ProgressDialog progressDialog;
    String strTitleValue;
    /**
     * Both forms use the same two password EditTexts. Without this flag, every visit to either
     * form would add another pair of watchers to them.
     */
    boolean passwordWatchersAdded=false;

    String title;
    String profileimage_string=null;

    /**
     * Title code sent to the server: 1 is Mr, 2 is Mrs, 3 is Ms. The default is overwritten from
     * the stored profile whenever a form opens.
     */
    long titlevalue=2;

    private static final int PICK_IMAGE_REQUEST = 1;
    /**
     * Set only by showProfileData, and only while the login flag is true; gotomytrips trims it and
     * passes it on.
     */
    String userSk;

    /**
     * Passed to the bookings screen as the user_mobile extra.
     */
    String mobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userprofile_view);
        ButterKnife.bind(this);


        // Starts in read-only mode: profile and trips link shown, form and its header hidden, edit
        // icon shown and view icon hidden. Every mode switch below flips these same six views.
        profile_layout.setVisibility(View.VISIBLE);
        tripstv_layout.setVisibility(View.VISIBLE);
        update_layout.setVisibility(View.GONE);
        updatetv_layout.setVisibility(View.GONE);
        editProfile.setVisibility(View.VISIBLE);
        viewProfile.setVisibility(View.GONE);

        // TextView.setError with an icon draws the drawable using its bounds, so they are set here
        // to its intrinsic size once for all later error calls.
        error_icon = getResources().getDrawable(R.drawable.ic_warning);
        error_icon.setBounds(0, 0, error_icon.getIntrinsicWidth(), error_icon.getIntrinsicHeight());
        // Gives the field a dialog before any submit; each submit then replaces it with a new one.
        progressDialog = new ProgressDialog(this);

        showProfileData();


        // The change-password link opens the shared form in password mode.
        changepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changepasswordView();
            }
        });

    }
    /**
     * Same slide as editprofile, but fills the form in password mode, which hides the personal
     * rows and shows old, new and confirm password.
     */
    public void changepasswordView(){
        Animation slideOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        profile_layout.startAnimation(slideOutAnimation);
        profile_layout.setVisibility(View.GONE);
        tripstv_layout.setVisibility(View.GONE);
        update_layout.startAnimation(slideInAnimation);
        update_layout.setVisibility(View.VISIBLE);
        editProfile.setVisibility(View.GONE);
        viewProfile.setVisibility(View.VISIBLE);

        getProfilePasswordDetails();
    }




    /**
     * Fills the read-only view from the stored "userprofile" JSON, and only while the "login" flag
     * is true; otherwise the text views keep whatever they showed.
     */
    public void showProfileData(){
        SSharedPrefUtil sSharedPrefUtil=new SSharedPrefUtil(this, "userlogin_pref");
        String profile=sSharedPrefUtil.getValue("userprofile","");
        Gson gson=new Gson();
        // Gson returns null for the empty default string, so with nothing stored userResponse is
        // null; it is used only inside the login branch below.
        final UserResponse userResponse=gson.fromJson(profile,UserResponse.class);
        if(sSharedPrefUtil.getValue("login",false))
        {
            userSk = sSharedPrefUtil.getValue("userSK", null);
            // Only "1", "2" and "3" pick a title. Any other text leaves strTitle as it was, which
            // is null on the first call, and that value is printed into the name line.
            strTitleValue = userResponse.getTitle().toString();

            if(strTitleValue.equalsIgnoreCase("1")){
                strTitle="Mr";
            }else if(strTitleValue.equalsIgnoreCase("3")) {
                strTitle="Ms";
            }else if(strTitleValue.equalsIgnoreCase("2")) {
                strTitle="Mrs";
            }
            // Joins title, first and last name with single spaces, for example "Mr A B".
            user_name.setText(strTitle+" "+userResponse.getFirstName()+" "+userResponse.getLastName());
            firstname.setText("First Name : "+userResponse.getFirstName());
            lastname.setText("Last Name : "+userResponse.getLastName());


            // DOB is optional; with none stored the whole row is hidden rather than shown empty.
            if(userResponse.getDOB()==null)
            {
                dob.setVisibility(View.GONE);
            }else {
                dob.setVisibility(View.VISIBLE);
                strDOB = userResponse.getDOB();
                // Everything from the first "T" onward is dropped, so "1990-05-21T00:00:00"
                // becomes "1990-05-21", which is then reformatted to "21-05-1990".
                String[] split=strDOB.split("T");
                strDOB=split[0];
                dob.setText("DOB : "+STimeUtil.parsedatetimeback(strDOB, "yyyy-MM-dd", "dd-MM-yyyy"));
            }
            email.setText("Email Id : "+userResponse.getEmail());
            phone.setText("Phone No : "+userResponse.getMobile());

            // The passport row is hidden in every case.
            passport.setVisibility(View.GONE);

            // The avatar comes from the separate "title" preference, not from the parsed record;
            // code "1" gets ic_boy and every other stored value gets ic_woman.
            if(sSharedPrefUtil.getValue("title",null).equalsIgnoreCase("1")){
                profile_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_boy));
            }else {
                profile_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_woman));
            }


        }
    }

    /**
     * Puts the shared form into personal-details mode and refills it from the stored profile. It
     * also installs the title, DOB and update-button listeners. The update listener set here
     * replaces the one set by the password form, so the button's action follows whichever form
     * opened last.
     */
    public void  getProfileDetails(){
        signup_title.setVisibility(View.VISIBLE);
        txet_signup_firstname.setVisibility(View.VISIBLE);
        txet_signup_lastname.setVisibility(View.VISIBLE);
        txet_dob.setVisibility(View.VISIBLE);
        txet_signup_phonenumber.setVisibility(View.VISIBLE);
        txet_signup_email.setVisibility(View.VISIBLE);
        txtet_old_password.setVisibility(View.GONE);
        // The update sends the password, which is not kept on the device, so the user types it.
        txtet_signup_password.setVisibility(View.VISIBLE);
        txtet_signup_confirmpassword.setVisibility(View.VISIBLE);
        button_update.setText("UPDATE PROFILE");
        titleTxtView.setText("Personal Details");

        SSharedPrefUtil sSharedPrefUtil=new SSharedPrefUtil(this, "userlogin_pref");
        String profile=sSharedPrefUtil.getValue("userprofile","");
        Gson gson=new Gson();
        final UserResponse userResponse=gson.fromJson(profile,UserResponse.class);
        // intValue() drops any fraction before rounding, so an id stored as 42.0 becomes the
        // string "42".
        strUserSk = String.valueOf(Math.round(userResponse.getId().intValue()));
        strAddressSk= String.valueOf(Math.round(userResponse.getAddressSk().intValue()));
        strTitle=userResponse.getTitle().toString();
        // Reset from the stored record every time the form opens, so a dropdown choice that was
        // never submitted is discarded.
        titlevalue=Math.round(userResponse.getTitle().intValue());
        strFirstName=userResponse.getFirstName();
        strLastName=userResponse.getLastName();
        strMobileNo=userResponse.getMobile();
        strDOB=userResponse.getDOB();
        strEmail=userResponse.getEmail();



        et_signup_firstname.setText(strFirstName);
        et_signup_lastname.setText(strLastName);
        et_signup_email.setText(strEmail);
        // The same "T"-split and yyyy-MM-dd to dd-MM-yyyy conversion as the read-only view; submit
        // converts it back.
        if(strDOB==null){
            et_dob.setText("");
        }else {
            String[] split=strDOB.split("T");
            strDOB=split[0];
            et_dob.setText(STimeUtil.parsedatetimeback(strDOB, "yyyy-MM-dd", "dd-MM-yyyy"));
        }

        // The password is not kept on the device, so the fields start empty.
        et_signup_password.setText("");
        et_signup_confirmpassword.setText("");
        et_signup_phonenumber.setText(strMobileNo);
        et_passport.setText(strPassport);
        et_passport.setVisibility(View.GONE);

        // Email is shown but locked, so the value validated and sent on submit is the stored one.
        et_signup_email.setEnabled(false);


        // Codes outside 1–3 leave the title field with whatever text it already had.
        if(titlevalue==1){
            signup_title.setText("Mr");
        }else if(titlevalue==3) {
            signup_title.setText("Ms");
        }else  if(titlevalue==2) {
            signup_title.setText("Mrs");
        }

        adapter=new ArrayAdapter<>(this,R.layout.city_search_row_list,R.id.id_city_search_list_textview,new String[]{"Mr", "Ms", "Mrs"});
        signup_title.setAdapter(adapter);
        // A tap opens the whole list at once instead of waiting for typed text to filter it.
        signup_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signup_title.showDropDown();
            }
        });

        signup_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives code 1 (Mr), 1 gives 3 (Ms) and 2 gives 2 (Mrs). Text typed
                // into the field without picking an item leaves titlevalue unchanged, and the
                // request sends titlevalue, not the typed text.
                if(position==0){
                    titlevalue=1;
                }else if(position==1){
                    titlevalue=3;
                }else if(position==2) {
                    titlevalue=2;
                }
            }
        });

        // Whichever form opens first attaches these watchers; later calls from either form skip
        // them.
        if(!passwordWatchersAdded){
        passwordWatchersAdded=true;
        txtet_signup_password.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the previous error before each edit so afterTextChanged judges the new
                // text from a clean state.
                txtet_signup_password.setError(null);
                txtet_signup_password.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks run in order. Under 8 characters gets the length message; a text of
                // letters only or digits only gets the alphanumeric message. So "abcdefgh" is
                // flagged, while "abcd1234" and "abcd-efg" pass because neither pattern matches
                // the whole string. The submit handler does not read these errors; it checks only
                // emptiness and equality.
                if(s.length() < 8)
                {
                    txtet_signup_password.setErrorEnabled(true);
                    txtet_signup_password.setError("Password must contain 8 characters");
                }else if(s.toString().matches("[a-zA-Z]+")){
                    txtet_signup_password.setError("Password should contain alphanumeric");

                }else if(s.toString().matches("[0-9]+")){
                    txtet_signup_password.setError("Password should contain alphanumeric");

                }
                else
                {
                    txtet_signup_password.setError(null);
                    txtet_signup_password.setErrorEnabled(false);
                }
            }
        });

        // Same rules for the confirmation field, so both show the same message for the same text.
        txtet_signup_confirmpassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                txtet_signup_confirmpassword.setError(null);
                txtet_signup_confirmpassword.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() < 8)
                {
                    txtet_signup_confirmpassword.setErrorEnabled(true);
                    txtet_signup_confirmpassword.setError("Password must contain 8 characters");
                }else if(s.toString().matches("[a-zA-Z]+")){
                    txtet_signup_confirmpassword.setError("Password should contain alphanumeric");

                }else if(s.toString().matches("[0-9]+")){
                    txtet_signup_confirmpassword.setError("Password should contain alphanumeric");

                }
                else
                {
                    txtet_signup_confirmpassword.setError(null);
                    txtet_signup_confirmpassword.setErrorEnabled(false);
                }
            }
        });
        }

        // DOB is picked from a dialog, which always writes dd-MM-yyyy into the field.
        et_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(v);
            }
        });

        button_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read into the title field, but the request below sends titlevalue instead.
                title = signup_title.getText().toString();

                // Checks run in field order and the first one that fails returns, so each tap
                // flags at most one field.
                String firstName = et_signup_firstname.getText().toString();
                if(STextValidatorUtil.isempty(firstName,et_signup_firstname,error_icon)){
                    return;
                }
                String lastName = et_signup_lastname.getText().toString();
                if(STextValidatorUtil.isempty(lastName,et_signup_lastname,error_icon)){
                    return;
                }

                String dob = et_dob.getText().toString();
                if(STextValidatorUtil.isempty(dob,et_dob,error_icon)){

                    // Moves focus to the DOB field so the flagged row is the one in view.
                    et_dob.setFocusable(true);
                    et_dob.requestFocus();
                    return;
                }
                // Catches a DOB that is not empty but fails isDateValid, and shows its own message
                // on the field.
                if(!(STextValidatorUtil.isDateValid(dob))){
                    et_dob.setFocusable(true);
                    et_dob.requestFocus();
                    et_dob.setError("Invalid date format",error_icon);
                    return;
                }

                String mobile = et_signup_phonenumber.getText().toString();
                if(!(STextValidatorUtil.isphonenum(mobile,et_signup_phonenumber,error_icon))){
                    return;
                }
                String email = et_signup_email.getText().toString();
                if(!(STextValidatorUtil.isValidEmail(email))){
                    et_signup_email.setError("Enter a valid email id",error_icon);
                    return;
                }
                String password = et_signup_password.getText().toString();
                if(STextValidatorUtil.istxtempty(password,txtet_signup_password,error_icon)){
                    return;
                }

                String confirmpassword = et_signup_confirmpassword.getText().toString();
                if(STextValidatorUtil.istxtempty(confirmpassword,txtet_signup_confirmpassword,error_icon)){
                    return;
                }if(!(STextValidatorUtil.istxtsame(password,confirmpassword,txtet_signup_confirmpassword,error_icon))){
                    return;
                }
                // Read from the hidden passport field but not passed to the update call.
                String passport= et_passport.getText().toString();

                // setContentView comes after show because ProgressDialog builds its own layout
                // when first shown and would replace one set earlier. The transparent background
                // leaves only the custom layout visible.
                progressDialog= new ProgressDialog(ProfileActivity.this);
                progressDialog.show();
                progressDialog.setContentView(R.layout.progressbar_layout);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The DOB goes back to server order, so "21-05-1990" is sent as "1990-05-21"; the
                // title goes as its code, for example "3" for Ms.
                UserLoginBL.updateuser(new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object data) {
                        progressDialog.dismiss();

                        Gson gson=new Gson();
                        // A reply parsed with status false shows the failure alert. Status true
                        // shows the success alert, whose Ok stores this record as the new profile.
                        UserResponse userResponse=gson.fromJson(data.toString(), UserResponse.class);
                        // the response carries the stored password, so its body is not logged
                        Log.e("_D", "user update success");
                        if(!userResponse.getStatus()){
                            showAlertDialog("Profile updated failed","failed",userResponse);

                        }else {
                            showAlertDialog("Profile updated Successfully","success",userResponse);
                        }
                    }

                    @Override
                    public void failure(String result) {
                        Log.e("_D", "Profile updated failed: "+result);
                        progressDialog.dismiss();
                        showAlertDialog("Profile updated failed","failed",null);

                    }
                }, strUserSk,String.valueOf(titlevalue),firstName,lastName, STimeUtil.parsedatetimeback(dob,"dd-MM-yyyy","yyyy-MM-dd"),email,mobile,password);


            }
        });


    }

    // password change
    public void  getProfilePasswordDetails(){
        // Password mode hides the personal rows and shows old, new and confirm password. It still
        // refills every field and the str fields, because strEmail and strUserSk feed the requests
        // below.
        signup_title.setVisibility(View.GONE);
        txet_signup_firstname.setVisibility(View.GONE);
        txet_signup_lastname.setVisibility(View.GONE);
        txet_dob.setVisibility(View.GONE);
        txet_signup_phonenumber.setVisibility(View.GONE);
        txet_signup_email.setVisibility(View.GONE);
        txtet_old_password.setVisibility(View.VISIBLE);
        txtet_signup_password.setVisibility(View.VISIBLE);
        txtet_signup_confirmpassword.setVisibility(View.VISIBLE);
        button_update.setText("UPDATE PASSWORD");
        titleTxtView.setText("Change Your Password");

        SSharedPrefUtil sSharedPrefUtil=new SSharedPrefUtil(this, "userlogin_pref");
        String profile=sSharedPrefUtil.getValue("userprofile","");
        Gson gson=new Gson();
        final UserResponse userResponse=gson.fromJson(profile,UserResponse.class);
        strUserSk = String.valueOf(Math.round(userResponse.getId().intValue()));
        strAddressSk= String.valueOf(Math.round(userResponse.getAddressSk().intValue()));
        strTitle=userResponse.getTitle().toString();
        titlevalue=Math.round(userResponse.getTitle().intValue());
        strFirstName=userResponse.getFirstName();
        strLastName=userResponse.getLastName();
        strMobileNo=userResponse.getMobile();
        strDOB=userResponse.getDOB();
        strEmail=userResponse.getEmail();




        et_signup_firstname.setText(strFirstName);
        et_signup_lastname.setText(strLastName);
        et_signup_email.setText(strEmail);
        if(strDOB==null){
            et_dob.setText("");
        }else {
            String[] split=strDOB.split("T");
            strDOB=split[0];
            et_dob.setText(STimeUtil.parsedatetimeback(strDOB, "yyyy-MM-dd", "dd-MM-yyyy"));
        }

        et_signup_phonenumber.setText(strMobileNo);
        et_passport.setText(strPassport);
        et_passport.setVisibility(View.GONE);

        et_signup_email.setEnabled(false);


        if(titlevalue==1){
            signup_title.setText("Mr");
        }else if(titlevalue==3) {
            signup_title.setText("Ms");
        }else  if(titlevalue==2) {
            signup_title.setText("Mrs");
        }

        adapter=new ArrayAdapter<>(this,R.layout.city_search_row_list,R.id.id_city_search_list_textview,new String[]{"Mr", "Ms", "Mrs"});
        signup_title.setAdapter(adapter);
        signup_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signup_title.showDropDown();
            }
        });

        signup_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position==0){
                    titlevalue=1;
                }else if(position==1){
                    titlevalue=3;
                }else if(position==2) {
                    titlevalue=2;
                }
            }
        });

        // Same one-time guard as the personal form; watchers added there also serve this form.
        if(!passwordWatchersAdded){
        passwordWatchersAdded=true;
        txtet_signup_password.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                txtet_signup_password.setError(null);
                txtet_signup_password.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() < 8)
                {
                    txtet_signup_password.setErrorEnabled(true);
                    txtet_signup_password.setError("Password must contain 8 characters");
                }else if(s.toString().matches("[a-zA-Z]+")){
                    txtet_signup_password.setError("Password should contain alphanumeric");

                }else if(s.toString().matches("[0-9]+")){
                    txtet_signup_password.setError("Password should contain alphanumeric");

                }
                else
                {
                    txtet_signup_password.setError(null);
                    txtet_signup_password.setErrorEnabled(false);
                }
            }
        });

        txtet_signup_confirmpassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                txtet_signup_confirmpassword.setError(null);
                txtet_signup_confirmpassword.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() < 8)
                {
                    txtet_signup_confirmpassword.setErrorEnabled(true);
                    txtet_signup_confirmpassword.setError("Password must contain 8 characters");
                }else if(s.toString().matches("[a-zA-Z]+")){
                    txtet_signup_confirmpassword.setError("Password should contain alphanumeric");

                }else if(s.toString().matches("[0-9]+")){
                    txtet_signup_confirmpassword.setError("Password should contain alphanumeric");

                }
                else
                {
                    txtet_signup_confirmpassword.setError(null);
                    txtet_signup_confirmpassword.setErrorEnabled(false);
                }
            }
        });
        }

        et_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(v);
            }
        });

        // Replaces the personal-details listener, so this button now runs the password flow until
        // the personal form opens again.
        button_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The old password is not checked for emptiness here; an empty value goes straight
                // to the sign-in check, which decides.
                String oldpassword = et_old_password.getText().toString();

                String password = et_signup_password.getText().toString();
                if(STextValidatorUtil.istxtempty(password,txtet_signup_password,error_icon)){
                    return;
                }

                String confirmpassword = et_signup_confirmpassword.getText().toString();
                if(STextValidatorUtil.istxtempty(confirmpassword,txtet_signup_confirmpassword,error_icon)){
                    return;
                }if(!(STextValidatorUtil.istxtsame(password,confirmpassword,txtet_signup_confirmpassword,error_icon))){
                    return;
                }
                // Read but not sent anywhere in this flow.
                String passport= et_passport.getText().toString();

                progressDialog= new ProgressDialog(ProfileActivity.this);
                progressDialog.show();
                progressDialog.setContentView(R.layout.progressbar_layout);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The old password is checked by signing in with it; only a match sends the new one.
                UserLoginBL.loginuser(new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object data) {
                        // A reply with status false counts as a wrong old password: the spinner
                        // closes and the old-password field is flagged. The new password is sent
                        // only after a true status.
                        if(!new Gson().fromJson(data.toString(), UserResponse.class).getStatus()){
                            progressDialog.dismiss();
                            txtet_old_password.setError("Old password does not match");
                            return;
                        }
                        txtet_old_password.setError(null);
                        UserLoginBL.updatepassword(new ShadowDatabaseCallback() {
                            @Override
                            public void success(Object data) {
                                progressDialog.dismiss();
                                Log.e("_D", "Password updated success: "+data.toString());
                                // The reply is compared as text with "1"; any other text, such as
                                // "0", shows the failure alert.
                                if(data.toString().equalsIgnoreCase("1")){
                                    showAlertDialogUpdate("Password updated successfully","success");

                                }else {

                                    showAlertDialogUpdate("Password updated failed","failed");
                                }
                            }

                            @Override
                            public void failure(String result) {
                                Log.e("_D", "Password updated failed: "+result);
                                progressDialog.dismiss();
                                showAlertDialogUpdate("Password updated failed","failed");
                            }
                        }, strUserSk,password);
                    }

                    // A failed sign-in call shows the same generic failure as a failed update, not
                    // the old-password error.
                    @Override
                    public void failure(String result) {
                        progressDialog.dismiss();
                        showAlertDialogUpdate("Password updated failed","failed");
                    }
                }, strEmail, oldpassword);


            }
        });


    }



    /**
     * Takes a View so it can serve as a layout click handler; it opens the form in
     * personal-details mode.
     */
    public void editprofile(View view) {
        Animation slideOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        profile_layout.startAnimation(slideOutAnimation);
        profile_layout.setVisibility(View.GONE);
        tripstv_layout.setVisibility(View.GONE);
        update_layout.startAnimation(slideInAnimation);
        update_layout.setVisibility(View.VISIBLE);
        editProfile.setVisibility(View.GONE);
        viewProfile.setVisibility(View.VISIBLE);

        getProfileDetails();

    }

    /**
     * Returns to read-only mode. It still calls getProfileDetails, which refills the hidden form
     * and sets the button back to the profile update flow.
     */
    public void viewprofile(View view) {
        Animation slideOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        profile_layout.startAnimation(slideOutAnimation);
        profile_layout.setVisibility(View.VISIBLE);
        tripstv_layout.setVisibility(View.VISIBLE);
        update_layout.startAnimation(slideInAnimation);
        update_layout.setVisibility(View.GONE);
        editProfile.setVisibility(View.VISIBLE);
        viewProfile.setVisibility(View.GONE);


        getProfileDetails();
    }
    /**
     * Clears the login preferences, then writes login=false and currencyValue "1" so later readers
     * see a signed-out state. It also clears the userProfileDetails copy. finish keeps Back from
     * returning to this screen.
     */
    public void logout(View view){
        SSharedPrefUtil sSharedPrefUtil=new SSharedPrefUtil(this, "userlogin_pref");
        sSharedPrefUtil.clear();
        sSharedPrefUtil.setValue("login",false);
        sSharedPrefUtil.setValue("currencyValue","1");
        SSharedPrefUtil sSharedPrefUtilProfile=new SSharedPrefUtil(this, "userProfileDetails");
        sSharedPrefUtilProfile.clear();
        Intent intent=new Intent(this, MyAccountActivity.class);
        intent.putExtra("intentFrom","myprofile");

        startActivity(intent);
        finish();
    }

    /**
     * overridePendingTransition has to follow finish directly for the slide-down exit to apply.
     */
    @Override
    public void closeactivity(View view) {
        finish();
        overridePendingTransition(R.anim.nochange, R.anim.slidedown);
    }

    /**
     * userSk must already be set by showProfileData with the login flag true, since it is trimmed
     * here.
     */
    public void gotomytrips(View view){
        Intent intent=new Intent(this, MyBookingsActivity.class);
        intent.putExtra("user_sk", userSk.trim());
        intent.putExtra("user_mobile", mobileNo);
        intent.putExtra("intentFrom","myprofile");
        intent.putExtra("queue","Ticketing");
        startActivity(intent);
    }

    /**
     * super already finishes the activity; the extra finish and transition give Back the same
     * slide-down exit as closeactivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.nochange, R.anim.slidedown);
    }


    /**
     * Closes any progress dialog through SUtil, then shows an Ok-only alert. On success, Ok
     * replaces the stored login data with the returned user, returns to read-only mode and
     * refreshes the extra profile copy. On failure, Ok only closes the alert and leaves the form
     * open for correction.
     */
    private void showAlertDialog(String message, final String result, final UserResponse userResponse) {
        SUtil.dissmissprogressdialog(ProfileActivity.this);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(true);

        alertDialog.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        // userResponse is non-null only on this path; the failure callers pass
                        // null and reach only the else branch.
                        if(result.equalsIgnoreCase("success")){
                            hideKeyboard(ProfileActivity.this,et_signup_email);
                            SSharedPrefUtil sSharedPrefUtil=new SSharedPrefUtil(ProfileActivity.this, "userlogin_pref");
                            // Clearing first means any key not rewritten below is gone after a
                            // profile update.
                            sSharedPrefUtil.clear();
                            sSharedPrefUtil.setValue("login", true);
                            sSharedPrefUtil.setValue("userSK", userResponse.getId().toString());
                            sSharedPrefUtil.setValue("username", userResponse.getFirstName()+" "+userResponse.getLastName());
                            Gson gson=new Gson();
                            String profile=gson.toJson(userResponse);
                            sSharedPrefUtil.setValue("userprofile",profile);
                            // Stored separately because showProfileData picks the avatar from this
                            // key, not from the JSON record.
                            sSharedPrefUtil.setValue("title", userResponse.getTitle().toString());
                            sSharedPrefUtil.setValue("firstname", userResponse.getFirstName());
                            sSharedPrefUtil.setValue("lastname", userResponse.getLastName());
                            sSharedPrefUtil.setValue("email", userResponse.getEmail());
                            sSharedPrefUtil.setValue("mobileno", userResponse.getMobile());
                            // Currency settings are reset to these values after every successful
                            // profile update.
                            sSharedPrefUtil.setValue("currency","BDT");
                            sSharedPrefUtil.setValue("currencyValue","1");

                            Animation slideOutAnimation = AnimationUtils.loadAnimation(ProfileActivity.this, android.R.anim.slide_out_right);
                            Animation slideInAnimation = AnimationUtils.loadAnimation(ProfileActivity.this, android.R.anim.slide_in_left);
                            profile_layout.startAnimation(slideOutAnimation);
                            profile_layout.setVisibility(View.VISIBLE);
                            tripstv_layout.setVisibility(View.VISIBLE);
                            update_layout.startAnimation(slideInAnimation);
                            update_layout.setVisibility(View.GONE);
                            showProfileData();
                            // The booking screens read the profile copy in userProfileDetails.
                            callGetProfileDetails(userResponse.getId().toString());

                        }else {
                            dialog.cancel();
                        }

                    }

                });
        AlertDialog alert11 = alertDialog.create();
        alert11.show();
    }

    /**
     * Same alert flow without the preference rewrite, so a password change leaves the stored
     * profile as it was.
     */
    private void showAlertDialogUpdate(String message, final String result) {
        SUtil.dissmissprogressdialog(ProfileActivity.this);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(true);

        alertDialog.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        if(result.equalsIgnoreCase("success")){
                            hideKeyboard(ProfileActivity.this,et_signup_email);

                            Animation slideOutAnimation = AnimationUtils.loadAnimation(ProfileActivity.this, android.R.anim.slide_out_right);
                            Animation slideInAnimation = AnimationUtils.loadAnimation(ProfileActivity.this, android.R.anim.slide_in_left);
                            profile_layout.startAnimation(slideOutAnimation);
                            profile_layout.setVisibility(View.VISIBLE);
                            tripstv_layout.setVisibility(View.VISIBLE);
                            update_layout.startAnimation(slideInAnimation);
                            update_layout.setVisibility(View.GONE);
                            showProfileData();

                        }else {
                            dialog.cancel();
                        }

                    }

                });
        AlertDialog alert11 = alertDialog.create();
        alert11.show();
    }

    /**
     * Any view attached to the window works, since only its window token is used; a null view does
     * nothing.
     */
    private void hideKeyboard(Context context, View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * Fetches the profile by id and stores it under userProfileDetails. The callback's data must
     * be a GetMyProfile for the cast to hold. It then repeats the slide back and refresh. A
     * failure is ignored, leaving the old copy in place.
     */
    private  void callGetProfileDetails(String useriD){
        GetProfileDetails.getProfile(new ShadowDatabaseCallback() {
            @Override
            public void success(Object data) {
                GetMyProfile getMyProfile=(GetMyProfile)data;
                SSharedPrefUtil sSharedPrefUtil=new SSharedPrefUtil(ProfileActivity.this, "userProfileDetails");
                String profile=new Gson().toJson(getMyProfile);
                sSharedPrefUtil.setValue("userprofile",profile);

                Animation slideOutAnimation = AnimationUtils.loadAnimation(ProfileActivity.this, android.R.anim.slide_out_right);
                Animation slideInAnimation = AnimationUtils.loadAnimation(ProfileActivity.this, android.R.anim.slide_in_left);
                profile_layout.startAnimation(slideOutAnimation);
                profile_layout.setVisibility(View.VISIBLE);
                tripstv_layout.setVisibility(View.VISIBLE);
                update_layout.startAnimation(slideInAnimation);
                update_layout.setVisibility(View.GONE);
                showProfileData();
            }

            @Override
            public void failure(String result) {



            }
        },useriD);
    }

    /**
     * Opens a date picker that writes dd-MM-yyyy into the tapped EditText. It starts from the
     * field's current date, or from now if the field is empty or won't parse.
     */
    public void setDate(View v) {
        final EditText editText = ((EditText) v);

        String value = "";
        Date date = new Date();

        String dateStr = editText.getText().toString();
        if (!dateStr.equalsIgnoreCase("")) {
            try {
                date = STimeUtil.parsedatetimecustomstring(dateStr, "dd-MM-yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Only the DOB field gets a dialog title; any other field gets an empty one.
        if (v.getId() == R.id.et_dob) {
            value = "Date of Birth";
        }

        Calendar current = Calendar.getInstance();
        current.setTime(date);


        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar c = Calendar.getInstance();
                // DatePicker reports a zero-based month and Calendar.set takes the same, so no
                // adjustment is needed.
                c.set(year, month, dayOfMonth);
                String date = STimeUtil.formatdatetimecustomstring(c.getTime(), "dd-MM-yyyy");

                editText.setText(date);
            }
        };

        DatePickerDialog mDatePicker;

        // Starts at the field's date only when it is earlier than 18 years ago, otherwise at that
        // limit. An empty field gives "now", which is later, so the picker opens at the limit.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -18);
        if (current.before(cal)) {
            cal = current;
        }

        Calendar minCal = Calendar.getInstance();
        minCal.add(Calendar.YEAR, -18);

        int year = cal.get(Calendar.YEAR);

        int month = cal.get(Calendar.MONTH);

        int day = cal.get(Calendar.DAY_OF_MONTH);


        final String finalValue = value;
        // Overriding setTitle makes any title the dialog sets later, such as when the date
        // changes, come out as the fixed label.
        mDatePicker = new DatePickerDialog(this, dateSetListener, year, month, day) {
            @Override
            public void setTitle(CharSequence title) {
                super.setTitle(finalValue);
            }
        };

        // The latest pickable date is 18 years before today, so a picked DOB always gives an age
        // of at least 18.
        mDatePicker.getDatePicker().setMaxDate(minCal.getTimeInMillis());

        mDatePicker.setTitle(value);
        mDatePicker.show();
    }
    /**
     * A success reply whose text contains "Email ID Already Exist" closes the spinner and shows a
     * failure alert. Any other reply fetches the profile for strUserSk and leaves the spinner
     * open. A call failure closes the spinner and shows the generic failure alert.
     */
    class ProfileUpdateCallback implements ShadowDatabaseCallback {

        ProfileUpdateCallback() {

        }

        @Override
        public void success(Object data) {
            Log.e("_D", "Profile Updated Succesfull: " + data.toString());

            if(data.toString().contains("Email ID Already Exist")){
                progressDialog.dismiss();
                showAlertDialogUpdate("Email ID Already Exist","failed");
            }
            else {
                callGetProfileDetails(strUserSk);
            }
        }

        @Override
        public void failure(String result) {
            Log.e("_D", "Profile Updated  failed: "+result);
            progressDialog.dismiss();
            showAlertDialogUpdate("Profile Updated Failed","failed");

        }
    }
}
