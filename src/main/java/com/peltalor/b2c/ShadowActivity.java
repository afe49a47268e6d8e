/*
 * Base activity that gives subclasses Calligraphy fonts, a way to open ErrorScreenActivity with a
 * message, and a view-click handler that finishes the activity.
 */
package com.peltalor.b2c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.peltalor.b2c.Flight_Module.ErrorScreenActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ShadowActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext (Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }
void gotoError(String message){


    Intent intent= new Intent(ShadowActivity.this, ErrorScreenActivity.class);
    intent.putExtra("message",message);
    startActivity(intent);
}
    /**
     * Replaces any earlier click listener on the view, so tapping it opens the error screen with
     * the coming-soon message.
     */
    void setAsWorkInProgress(View view){



        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoError("We are Coming soon.");
            }
        });

    }

    /**
     * Takes a View to match the signature of an android:onClick handler; the view itself is
     * ignored.
     */
    public void closeactivity(View view){
        finish();
    }
}
