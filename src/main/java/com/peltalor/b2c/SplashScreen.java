/*
 * Shows a full-screen splash with an animated logo, then moves to the home activity. A delayed
 * task started in onCreate writes default login and currency preferences after three seconds, then
 * opens home unless a resource download has been requested. downloadresources starts that download
 * and opens home itself when it succeeds. The downloading flag is the only state the two paths
 * share. Both delayed tasks are posted through a Handler created on the calling thread.
 */
package com.peltalor.b2c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltalor.b2c.BusinessLogic.AirportDataBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Util.SSharedPrefUtil;

import java.io.IOException;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SplashScreen extends AppCompatActivity {
    /**
     * Delay in milliseconds, used both for the splash timer and before the download begins.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    ImageView logo;
    LinearLayout layout_splashdownloadres;

    String TAG = "Splashscreen";
    /**
     * Raised when a download is requested and cleared when it fails. The splash timer reads it to
     * decide whether to navigate.
     */
    boolean downloading = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its font settings to views
        // this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Content is set only after the title feature and fullscreen flags, since window features
        // cannot be requested once content exists.
        setContentView(R.layout.activity_splash_screen);

        logo = (ImageView) findViewById(R.id.logoImg);

        layout_splashdownloadres = (LinearLayout) findViewById(R.id.layout_splashdownloadres);

        Log.d(TAG, "onCreate: ");
        //autostart


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                /* Create an Intent that will start the home activity. */
                SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(SplashScreen.this, "userlogin_pref");
                // A logged-in user keeps their login state and userSK. Otherwise login is stored
                // as false and userSK is reset to "0". Both branches set the currency to BDT, and
                // currencyValue is then set to "1" in every case.
                if (sSharedPrefUtil.getValue("login", false)) {
                    sSharedPrefUtil.setValue("currency", "BDT");
                } else {
                    sSharedPrefUtil.setValue("login", false);
                    sSharedPrefUtil.setValue("currency", "BDT");
                    sSharedPrefUtil.setValue("userSK", "0");
                }
                sSharedPrefUtil.setValue("currencyValue", "1");
                // a running download opens home itself when it is done
                if (downloading) return;

                // Reached only when no download is pending. The slide transition is applied after
                // startActivity so it affects this switch, and finish removes the splash from the
                // back stack.
                Intent mainIntent = new Intent(SplashScreen.this, HomeNavigationActivity.class);
                mainIntent.putExtra("intentFrom", "splash");
                SplashScreen.this.startActivity(mainIntent);

                overridePendingTransition(R.anim.animright, R.anim.animleft);
                SplashScreen.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
        // The logo fades from transparent to opaque while scaling from zero to full size about its
        // centre. It runs for 1500 ms, half the splash delay, so it ends well before navigation.
        AnimationSet set = new AnimationSet(true);
        Animation animation_alpha = new AlphaAnimation(0, 1);
        set.addAnimation(animation_alpha);
        Animation animation_rotate =
                new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(animation_rotate);
        set.setDuration(1500);
        logo.startAnimation(set);
    }

    /**
     * The View parameter lets this serve as a click handler. The flag is raised at once, so a
     * splash timer firing before the download starts will skip navigation. The airport save itself
     * begins 3000 ms after this call.
     */
    public void downloadresources(View view) {
        downloading = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    AirportDataBL.saveAllAirports(SplashScreen.this, new ShadowDatabaseCallback<String>() {
                        @Override
                        public void success(String data) {

                            // On success, home opens from here rather than from the splash timer,
                            // which skipped navigation while the flag was set.
                            downloading = true;
                            Log.e("dana", data);
                            Intent mainIntent = new Intent(SplashScreen.this, HomeNavigationActivity.class);
                            mainIntent.putExtra("intentFrom", "splash");
                            SplashScreen.this.startActivity(mainIntent);
                            SplashScreen.this.finish();
                            overridePendingTransition(R.anim.animright, R.anim.animleft);

                        }

                        @Override
                        public void failure(String data) {
                            // A failed save only logs the message and clears the flag, as does an
                            // IOException below.
                            Log.e("dana", data);
                            downloading = false;
                        }
                    });


                } catch (IOException e) {
                    Log.d(TAG, "run: " + e.toString());
                    e.printStackTrace();
                    downloading = false;
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    /**
     * Adds nothing beyond the base implementation.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
