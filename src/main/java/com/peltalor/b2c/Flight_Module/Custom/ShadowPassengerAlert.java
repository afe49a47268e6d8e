/*
 * Lets the user set adult, child and infant counts in a titleless dialog with minus and plus
 * controls, and returns them through a callback. The displayed counter texts are the real state.
 * The constructor fills them from the given FlightPassengers, and each onClick case re-reads the
 * counters it needs, applies its limits and writes the result back. The save click calls getvalue,
 * which closes the dialog and copies the texts into that same FlightPassengers before it goes to
 * PassengerAlertCallback. Increases stop at nine adults plus children and at one infant per adult.
 * Decreases stop at one adult and at zero children or infants.
 */
package com.peltalor.b2c.Flight_Module.Custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.peltalor.b2c.Model.FlightPassengers;
import com.peltalor.b2c.R;

public class ShadowPassengerAlert extends Dialog implements View.OnClickListener {

    TextView textadultcounttext, textchildrencounttext, textinfantcounttext, textcountadult, textcountchildren, textcountinfants;

    FlightPassengers flightPassengers;

    PassengerAlertCallback callback;

    /**
     * Scratch copies only: each onClick case reloads the counts it uses from the counter texts
     * before testing them, so these defaults are never what a click acts on.
     */
    int adultCount = 1, childCount = 0, infantCount = 0;

    public ShadowPassengerAlert(Context context, FlightPassengers flightPassengers, PassengerAlertCallback callback) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alertpassengers);

        TextView textdecreasecountadult = (TextView) findViewById(R.id.textdecreasecountadult);
        Button textsave = (Button) findViewById(R.id.textsave);
        // Bound to the adult increase control, so its clicks land in the textdincresecountadult
        // case below.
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

        // The dialog keeps this reference and later writes the edited counts into it, so the
        // caller's object is changed in place on save.
        this.flightPassengers = flightPassengers;

        textcountadult.setText(String.valueOf(flightPassengers.getAdults()));
        textcountchildren.setText(String.valueOf(flightPassengers.getChildren()));
        textcountinfants.setText(String.valueOf(flightPassengers.getInfants()));

        this.callback = callback;


    }

    /**
     * Closes the dialog, then parses the three counter texts back into the stored FlightPassengers
     * and returns that same object. The click handlers only write these texts with String.valueOf
     * of an int.
     */
    public FlightPassengers getvalue() {

        super.dismiss();


        flightPassengers.setAdults(Integer.valueOf(textcountadult.getText().toString()));
        flightPassengers.setChildren(Integer.valueOf(textcountchildren.getText().toString()));
        flightPassengers.setInfants(Integer.valueOf(textcountinfants.getText().toString()));

        return flightPassengers;

    }

    /**
     * Receives the updated FlightPassengers when save is tapped.
     */
    public static interface PassengerAlertCallback {
        public void getValue(FlightPassengers flightPassengers);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.textdecreasecountadult:
                adultCount = Integer.valueOf(textcountadult.getText().toString());
                // This control never takes adults below one. After a decrease, infants above the
                // new adult count are cut to it, e.g. 3 adults and 3 infants become 2 and 2.
                if (adultCount > 1) {
                    adultCount--;
                    textcountadult.setText(String.valueOf(adultCount));
                    infantCount = Integer.valueOf(textcountinfants.getText().toString());
                    if (infantCount > adultCount) {
                        infantCount = adultCount;
                        textcountinfants.setText(String.valueOf(infantCount));
                    }
                    break;
                }
                break;

            case R.id.textdecreasecountchildren:
                childCount = Integer.valueOf(textcountchildren.getText().toString());
                // Children stop at zero; a click at zero changes nothing.
                if (childCount > 0) {
                    childCount--;
                    textcountchildren.setText(String.valueOf(childCount));
                    break;
                }
                break;

            case R.id.textdecreasecountinfants:
                infantCount = Integer.valueOf(textcountinfants.getText().toString());
                // Infants also stop at zero, and lowering them never touches the adult or child
                // counts.
                if (infantCount > 0) {
                    infantCount--;
                    textcountinfants.setText(String.valueOf(infantCount));
                    break;
                }
                break;

            case R.id.textdincresecountadult:
                adultCount = Integer.valueOf(textcountadult.getText().toString());
                // Adults plus children stay at 9 or fewer. With 6 adults and 3 children, no adult
                // is added. childCount is read from the shown child count.
                childCount = Integer.valueOf(textcountchildren.getText().toString());
                if (adultCount < 9 && adultCount + childCount < 9) {
                    adultCount++;
                }
                textcountadult.setText(String.valueOf(adultCount));
                break;
            case R.id.textincreasecountchildren:
                childCount = Integer.valueOf(textcountchildren.getText().toString());
                adultCount = Integer.valueOf(textcountadult.getText().toString());
                // The same cap as the adult increase: 1 adult and 8 children block another child,
                // and the text is then rewritten with the unchanged count.
                if (childCount < 9 && adultCount + childCount < 9) {
                    childCount++;
                }
                textcountchildren.setText(String.valueOf(childCount));
                break;
            case R.id.textincreasecountinfants:
                infantCount = Integer.valueOf(textcountinfants.getText().toString());
                // Infants rise only while they are fewer than adults. With 2 adults and 2 infants
                // the count stays at 2. adultCount is read from the shown adult count.
                adultCount = Integer.valueOf(textcountadult.getText().toString());
                if (infantCount < 9 && infantCount <= adultCount) {
                    // no more infants than adults
                    if (adultCount != infantCount) {
                        infantCount++;
                    }
                    // Written back only inside the outer test, so at nine infants the text is left
                    // untouched.
                    textcountinfants.setText(String.valueOf(infantCount));

                }
                break;
            // Save reads the counts through getvalue, which also dismisses the dialog, and only
            // then hands the updated object to the callback.
            case R.id.textsave:
                final FlightPassengers fp = getvalue();
                callback.getValue(fp);
                break;


        }

    }
}
