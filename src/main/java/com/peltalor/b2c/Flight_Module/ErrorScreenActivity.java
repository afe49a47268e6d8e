/*
 * Displays an error text passed in by the caller and closes on the button.
 */
package com.peltalor.b2c.Flight_Module;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;

/**
 * Shows the text of the "message" extra; the close button goes back.
 */
public class ErrorScreenActivity extends ShadowActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_screen);
        ((TextView) findViewById(R.id.text_error_message)).setText(getIntent().getStringExtra("message"));
        // finish() returns to the screen below. A missing "message" extra leaves the text empty.
        findViewById(R.id.button_error_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
