/*
 * Lets the user set adult, child and infant counts and a cabin class for a flight search, then
 * hands them back to the screen that opened it. It reads a FlightPassengers object and a class
 * label from the launching intent. The three count TextViews act as the live state: every click
 * handler re-reads them, applies the limits, and writes them back. A separate listener keeps
 * selected_class in step with the radio group. Save copies the displayed counts into the same
 * FlightPassengers object and returns it with the class under the input keys; the back button
 * closes the screen without a result.
 */
package com.peltalor.b2c.Flight_Module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.peltalor.b2c.Model.FlightModel.FlightPassengers;
import com.peltalor.b2c.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FlightSelectTravellerCabinActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "FlightSelectTravellerCabinActivity";
    /**
     * Comes from the intent extras in onCreate and is changed in place and returned when the user
     * saves.
     */
    FlightPassengers flightPassengers;
    /**
     * Scratch values only: each onClick case reloads them from the count TextViews before use, so
     * their starting values never reach the screen.
     */
    int adultCount, childCount, infantCount;
    TextView textcountadult, textadultcounttext, textchildrencounttext, textcountchildren, textcountinfants, textinfantcounttext;
    Bundle extras;
    ImageView backbtn;
    /**
     * Cabin label received in the extras, replaced by the radio listener, and sent back on save.
     */
    String selected_class;
    RadioGroup radio_tab_layout;
    RadioButton radioButtonEconomy, radioButtonPremium, radioButtonBusiness, radioButtonFirst;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so the library can apply its custom fonts to
        // this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flight_select_traveller_cabin);
        // Precondition: the launching intent must carry both "flightPassengers" and
        // "selected_class", because both are dereferenced below without null checks.
        extras = getIntent().getExtras();
        flightPassengers = (FlightPassengers) extras.getSerializable("flightPassengers");
        selected_class = extras.getString("selected_class");
        backbtn = (ImageView) findViewById(R.id.id_backbtn);
        radio_tab_layout = (RadioGroup) findViewById(R.id.radio_tab_layout);
        radioButtonEconomy = (RadioButton) findViewById(R.id.radioeconomy);
        radioButtonPremium = (RadioButton) findViewById(R.id.radiopremium);
        radioButtonBusiness = (RadioButton) findViewById(R.id.radiobusiness);
        radioButtonFirst = (RadioButton) findViewById(R.id.radiofirst);

        adultCount = 1;
        childCount = 0;
        infantCount = 0;
        TextView textdecreasecountadult = (TextView) findViewById(R.id.textdecreasecountadult);

        Button textsave = (Button) findViewById(R.id.textsave);
        TextView textdincresecountadult = (TextView) findViewById(R.id.textdincresecountadult);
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

        // All seven buttons share this activity's onClick, which dispatches on the view id.
        textdecreasecountadult.setOnClickListener(this);
        textdecreasecountchildren.setOnClickListener(this);
        textdecreasecountinfants.setOnClickListener(this);
        textdincresecountadult.setOnClickListener(this);
        textincreasecountchildren.setOnClickListener(this);
        textincreasecountinfants.setOnClickListener(this);
        textsave.setOnClickListener(this);

        // From here on, these TextViews hold the authoritative counts that the click handlers read
        // and Save returns.
        textcountadult.setText(String.valueOf(flightPassengers.getAdults()));
        textcountchildren.setText(String.valueOf(flightPassengers.getChildren()));
        textcountinfants.setText(String.valueOf(flightPassengers.getInfants()));

        // The match ignores case. A label that matches none of the four leaves every button
        // unchecked and keeps the layout's colours. The checked option is drawn in the accent
        // colour and the other three in black.
        if (selected_class.equalsIgnoreCase("Economy")) {
            radio_tab_layout.check(R.id.radioeconomy);

            radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(this, R.color.colorAccent));
            radioButtonPremium.setTextColor(ContextCompat.getColorStateList(this, R.color.black));
            radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(this, R.color.black));
            radioButtonFirst.setTextColor(ContextCompat.getColorStateList(this, R.color.black));
        } else if (selected_class.equalsIgnoreCase("Premium Economy")) {
            radio_tab_layout.check(R.id.radiopremium);

            radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(this, R.color.black));
            radioButtonPremium.setTextColor(ContextCompat.getColorStateList(this, R.color.colorAccent));
            radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(this, R.color.black));
            radioButtonFirst.setTextColor(ContextCompat.getColorStateList(this, R.color.black));
        } else if (selected_class.equalsIgnoreCase("Business")) {
            radio_tab_layout.check(R.id.radiobusiness);

            radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(this, R.color.black));
            radioButtonPremium.setTextColor(ContextCompat.getColorStateList(this, R.color.black));
            radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(this, R.color.colorAccent));
            radioButtonFirst.setTextColor(ContextCompat.getColorStateList(this, R.color.black));
        } else if (selected_class.equalsIgnoreCase("First")) {
            radio_tab_layout.check(R.id.radiofirst);

            radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(this, R.color.black));
            radioButtonPremium.setTextColor(ContextCompat.getColorStateList(this, R.color.black));
            radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(this, R.color.black));
            radioButtonFirst.setTextColor(ContextCompat.getColorStateList(this, R.color.colorAccent));
        }


        // The listener is registered after the initial check above, so pre-selecting a button in
        // onCreate does not fire it. Only user changes reach it.
        radio_tab_layout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioeconomy) {
                    // These labels are the same strings onCreate matches, so a returned class
                    // selects the right button when it is passed back in later.
                    selected_class = "Economy";
                    radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.colorAccent));
                    radioButtonPremium.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.black));
                    radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.black));
                    radioButtonFirst.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.black));
                }

                if (checkedId == R.id.radiopremium) {
                    selected_class = "Premium Economy";
                    radio_tab_layout.check(R.id.radiopremium);
                    radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.black));
                    radioButtonPremium.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.colorAccent));
                    radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.black));
                    radioButtonFirst.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.black));
                }

                if (checkedId == R.id.radiobusiness) {
                    selected_class = "Business";
                    radio_tab_layout.check(R.id.radiobusiness);
                    radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.black));
                    radioButtonPremium.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.black));
                    radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.colorAccent));
                    radioButtonFirst.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.black));
                }

                if (checkedId == R.id.radiofirst) {
                    selected_class = "First";
                    radioButtonEconomy.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.black));
                    radioButtonPremium.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.black));
                    radioButtonBusiness.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.black));
                    radioButtonFirst.setTextColor(ContextCompat.getColorStateList(FlightSelectTravellerCabinActivity.this, R.color.colorAccent));
                }

            }
        });


        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is set, so the caller receives the default cancelled result and the
                // edits on this screen are not returned.
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case parses the current numbers from the TextViews rather than trusting the fields,
        // so the display and the logic cannot drift apart.
        switch (v.getId()) {
            case R.id.textdecreasecountadult:
                adultCount = Integer.valueOf(textcountadult.getText().toString());
                infantCount = Integer.valueOf(textcountinfants.getText().toString());
                // Adults never drop below 1.
                if (adultCount > 1) {
                    adultCount--;
                    textcountadult.setText(String.valueOf(adultCount));
                    // infants may not outnumber adults
                    if (infantCount > adultCount) {
                        // Infants are cleared to 0 rather than trimmed to the new adult count.
                        // With 3 adults and 3 infants, one decrease gives 2 adults, and since 3 >
                        // 2 the infants become 0.
                        infantCount = 0;
                        textcountinfants.setText(String.valueOf(infantCount));
                    }
                }
                break;

            case R.id.textincreasecountchildren:
                childCount = Integer.valueOf(textcountchildren.getText().toString());
                adultCount = Integer.valueOf(textcountadult.getText().toString());
                // The check runs before the increment, so adults plus children never exceed 9;
                // infants are not counted. With 5 adults and 3 children the sum is 8, so children
                // become 4. At 5 adults and 4 children the sum is 9 and the count stays.
                if (childCount < 9 && (adultCount + childCount) < 9) {
                    childCount++;
                }
                // The text is rewritten even when the count did not change.
                textcountchildren.setText(String.valueOf(childCount));
                break;

            case R.id.textdecreasecountchildren:
                childCount = Integer.valueOf(textcountchildren.getText().toString());
                // Children never drop below 0.
                if (childCount > 0) {
                    childCount--;
                    textcountchildren.setText(String.valueOf(childCount));
                }
                break;

            case R.id.textincreasecountinfants:
                infantCount = Integer.valueOf(textcountinfants.getText().toString());
                adultCount = Integer.valueOf(textcountadult.getText().toString());
                // Together with the inner check, an increment happens only when infants are fewer
                // than adults. With 2 adults and 1 infant the count becomes 2. With 2 and 2 it
                // stays 2.
                if (infantCount < 9 && infantCount <= adultCount) {
                    if (adultCount != infantCount) {
                        infantCount++;
                    }
                    textcountinfants.setText(String.valueOf(infantCount));
                }
                break;
            case R.id.textdecreasecountinfants:
                infantCount = Integer.valueOf(textcountinfants.getText().toString());
                // Infants never drop below 0.
                if (infantCount > 0) {
                    infantCount--;
                    textcountinfants.setText(String.valueOf(infantCount));
                }
                break;
            case R.id.textdincresecountadult:
                adultCount = Integer.valueOf(textcountadult.getText().toString());
                childCount = Integer.valueOf(textcountchildren.getText().toString());
                // Adults stop at 9. With 4 adults and 5 children the sum is 9, so the second
                // branch runs: adults become 5 and children reset to 0. With 9 adults neither
                // branch runs and the text is rewritten unchanged.
                if (adultCount < 9 && (adultCount + childCount) < 9) {
                    adultCount++;
                } else if (adultCount < 9 && (adultCount + childCount) >= 9) {
                    // adults take priority over children once the limit of 9 is reached
                    adultCount++;
                    childCount = 0;
                    textcountchildren.setText(String.valueOf(childCount));
                }
                textcountadult.setText(String.valueOf(adultCount));
                break;
            case R.id.textsave:
                // The TextViews are only ever set from String.valueOf of an int, so parsing them
                // here yields the counts the user sees.
                flightPassengers.setAdults(Integer.valueOf(textcountadult.getText().toString()));
                flightPassengers.setChildren(Integer.valueOf(textcountchildren.getText().toString()));
                flightPassengers.setInfants(Integer.valueOf(textcountinfants.getText().toString()));
                Intent intent = new Intent();
                // The result uses the same extra keys as the input, so the caller reads both
                // values back the same way it sent them.
                intent.putExtra("flightPassengers", flightPassengers);
                intent.putExtra("selected_class", selected_class);
                setResult(RESULT_OK, intent);
                finish();
                break;

        }

    }


}
