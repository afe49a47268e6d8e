/*
 * Hosts the sign-in and sign-up screens as two pages of a ViewPager under a two-tab TabLayout.
 * Tabs and pages stay in step both ways: swiping moves the tab indicator through a
 * TabLayoutOnPageChangeListener, and tapping a tab moves the pager. Leaving the screen through the
 * close handler or back hides the soft keyboard and finishes with a slide-down exit animation.
 * messageReturn lets any thread show a short toast.
 */
package com.peltalor.b2c;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.peltalor.b2c.Adapter.MyBookingsResultAdapter;
import com.peltalor.b2c.Model.BookingData;
import com.peltalor.b2c.Model.BookingTable;

import java.util.List;

public class MyAccountActivity extends ShadowActivity
{

    ViewPager pager;
    private TabLayout tabLayout;
    BookingTable bookingTable;
    TextView msg_txtview;
    ImageView msg_tripicon;
    ProgressDialog progressDialog;
    MyBookingsResultAdapter myBookingsResultAdapter;
    List<BookingData> bookingDataList, bookingDataListFilter;


    String Mode,user_mobile,mode;
    String API_SK, Module,PNRO,Fromdate,ToDate,User_Sk;

    boolean loginBoolean;

    String intentFrom="";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount_layout);

        loginBoolean = getIntent().getBooleanExtra("login",false);
        intentFrom = getIntent().getStringExtra("intentFrom");

        Toolbar toolbarmyAccount = (Toolbar) findViewById(R.id.toolbarmyAccount);
        setSupportActionBar(toolbarmyAccount);



        pager = (ViewPager) findViewById(R.id.viewpager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // The tab order must match getItem: position 0 is sign in and position 1 is sign up.
        tabLayout.addTab(tabLayout.newTab().setText("SIGN IN"));
        tabLayout.addTab(tabLayout.newTab().setText("SIGN UP"));


        // getItem is called only when the fragment manager has no fragment for that page yet. It
        // returns SignInFragment for position 0 and SignUpFragment for every other position.
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if(position == 0)
                {
                    return new SignInFragment();
                }
                return new SignUpFragment();
            }

            @Override
            public int getCount() {
                // This count is kept equal to the two tabs added above.
                return 2;
            }
        };


        pager.setAdapter(adapterViewPager);
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Only selection changes the page; unselecting or reselecting a tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Overrides the ShadowActivity handler. The keyboard is hidden first, while the focused view
     * still has a window.
     */
    @Override
    public void closeactivity(View view)
    {
        hideKeyboard();
        finish();
        // This is called right after finish so the leaving screen slides down while the screen
        // beneath stays still.
        overridePendingTransition(R.anim.nochange,R.anim.slidedown);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideKeyboard();
        finish();
        overridePendingTransition(R.anim.nochange,R.anim.slidedown);

    }

    public void messageReturn( final String message){

        // The thread only hands the toast to the UI thread, so this method can be called from a
        // background callback.
        new Thread(){

            public void run(){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MyAccountActivity.this, message, Toast.LENGTH_SHORT).show();

                    }

                });

            }

        }.start();

    }


    //for closing keyboard
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (v == null)
            return;

        inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
