/*
 * Dialog for choosing how many adults, children and infants travel, with minus and plus controls
 * for each and a save button, returning the result through PassengerAlertCallback. State lives in
 * the three counter TextViews. The constructor fills them from the given FlightPassengers, and
 * every onClick case reloads the counts it needs from them, checks its limits and writes the
 * result back. Save calls getvalue, which dismisses the dialog and copies the texts into that same
 * FlightPassengers, then passes it to the callback. Clicks never lower adults below one or
 * children and infants below zero. They never raise adults plus children past nine, or infants
 * past the adult count.
 */
package com.peltalor.b2c.Flight_Module.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.peltalor.b2c.Model.FlightModel.FlightPassengers;
import com.peltalor.b2c.R;

public class ShadowPassengerAlert extends Dialog implements View.OnClickListener {

    TextView textadultcounttext, textchildrencounttext, textinfantcounttext, textcountadult, textcountchildren
            , textcountinfants;

    FlightPassengers flightPassengers;

    PassengerAlertCallback callback;

    /**
     * Defaults only. Each case first overwrites the counts it tests from the counter texts, so
     * values left from an earlier click are never relied on.
     */
    int adultCount = 1, childCount = 0, infantCount = 0;

    public ShadowPassengerAlert(Context context, FlightPassengers flightPassengers, PassengerAlertCallback callback) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alertpassengers);

        TextView textdecreasecountadult = (TextView) findViewById(R.id.textdecreasecountadult);
        Button textsave = (Button) findViewById(R.id.textsave);
        // This view is the adult plus control; its clicks reach the textdincresecountadult case.
        TextView textdecreasecountadu = (TextView) findViewById(R.id.textdincresecountadult);
        textcountadult = (TextView) findViewById(R.id.textcountadult);
        textadultcounttext = (TextView) findViewById(R.id.textadultcounttext);

        textchildrencounttext = (TextView) findViewById(R.id.textchildrencounttext);
        TextView textdecreasecountchildren = (TextView) findViewById(R.id.textdecreasecountchildren);
        textcountchildren = (TextView) findViewById(R.id.textcountchildren);
        TextView textincreasecountchildren = (TextView) findViewById(R.id.textincreasecountchildren);

        textinfantcounttext = (TextView) findViewById(R.id.textinfantcounttext);
        TextView textdecreasecountinfants = (TextView) findViewById(R.id.textdecreasecountinfants);
        textcountinfants = (TextView) findViewById(R.id.textcountinfants);
        TextView textincreasecountinfants = (TextView) findViewById(R.id.textincreasecountinfants);

        textdecreasecountadult.setOnClickListener(this);
        textdecreasecountchildren.setOnClickListener(this);
        textdecreasecountinfants.setOnClickListener(this);
        textdecreasecountadu.setOnClickListener(this);
        textincreasecountchildren.setOnClickListener(this);
        textincreasecountinfants.setOnClickListener(this);
        textsave.setOnClickListener(this);

        // Held so getvalue can write the edited counts into the caller's own object.
        this.flightPassengers = flightPassengers;

        textcountadult.setText(String.valueOf(flightPassengers.getAdults()));
        textcountchildren.setText(String.valueOf(flightPassengers.getChildren()));
        textcountinfants.setText(String.valueOf(flightPassengers.getInfants()));

        this.callback = callback;


    }

    /**
     * Dismisses first, then parses each counter text with Integer.valueOf into the held
     * FlightPassengers. It returns that same object rather than a new one.
     */
    public FlightPassengers getvalue() {

        super.dismiss();


        flightPassengers.setAdults(Integer.valueOf(textcountadult.getText().toString()));
        flightPassengers.setChildren(Integer.valueOf(textcountchildren.getText().toString()));
        flightPassengers.setInfants(Integer.valueOf(textcountinfants.getText().toString()));

        return flightPassengers;

    }

    /**
     * Implemented by the caller to receive the saved counts.
     */
    public static interface PassengerAlertCallback {
        public void getValue(FlightPassengers flightPassengers);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.textdecreasecountadult:
                adultCount = Integer.valueOf(textcountadult.getText().toString());
                // One adult is the floor. When an adult is removed, infants are pulled down to
                // match, e.g. 2 adults and 2 infants become 1 and 1.
                if (adultCount > 1) {
                    adultCount--;
                    textcountadult.setText(String.valueOf(adultCount));
                    infantCount = Integer.valueOf(textcountinfants.getText().toString());
                    if (infantCount > adultCount) {
                        infantCount = adultCount;
                        textcountinfants.setText(String.valueOf(infantCount));
                    }

                }
                break;

            case R.id.textdecreasecountchildren:
                childCount = Integer.valueOf(textcountchildren.getText().toString());
                // No negative children: a click at 0 leaves the counter as it is.
                if (childCount > 0) {
                    childCount--;
                    textcountchildren.setText(String.valueOf(childCount));

                }
                break;

            case R.id.textdecreasecountinfants:
                infantCount = Integer.valueOf(textcountinfants.getText().toString());
                // Infants likewise stop at 0, and removing one never affects the other counts.
                if (infantCount > 0) {
                    infantCount--;
                    textcountinfants.setText(String.valueOf(infantCount));

                }
                break;

            case R.id.textdincresecountadult:
                adultCount = Integer.valueOf(textcountadult.getText().toString());
                childCount = Integer.valueOf(textcountchildren.getText().toString());
                // Adults plus children are capped at 9, e.g. 7 adults and 2 children blocks
                // another adult. childCount is re-read from its counter.
                if (adultCount < 9 && adultCount + childCount < 9) {
                    adultCount++;
                }
                textcountadult.setText(String.valueOf(adultCount));

                break;
            case R.id.textincreasecountchildren:
                childCount = Integer.valueOf(textcountchildren.getText().toString());
                adultCount = Integer.valueOf(textcountadult.getText().toString());
                // The same cap of 9 for adults plus children. adultCount is re-read from its
                // counter.
                if (childCount < 9 && adultCount + childCount < 9) {
                    childCount++;
                }
                textcountchildren.setText(String.valueOf(childCount));

                break;
            case R.id.textincreasecountinfants:
                infantCount = Integer.valueOf(textcountinfants.getText().toString());
                adultCount = Integer.valueOf(textcountadult.getText().toString());
                // Both counts come from the texts. When infants already equal adults, the inner
                // test skips the increase, so 2 adults cap infants at 2.
                if (infantCount < 9 && infantCount <= adultCount) {
                    // no more infants than adults
                    if (adultCount != infantCount) {
                        infantCount++;
                    }
                    // Rewritten even when unchanged, but only inside the outer test, so at nine
                    // infants the text is not touched.
                    textcountinfants.setText(String.valueOf(infantCount));

                }
                break;
            // Order matters: getvalue closes the dialog and fills the object before the callback
            // sees it.
            case R.id.textsave:
                final FlightPassengers fp = getvalue();
                callback.getValue(fp);
                break;


        }

    }
}
