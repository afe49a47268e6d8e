/*
 * Renders the fare-rule texts handed to this page as a single block of text.
 */
package com.peltalor.b2c.Flight_Module;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltalor.b2c.R;

import java.util.List;

/**
 * One tab of FlightFareRuleActivity: the rule texts of one FareRule, given by TabPagerAdapter in
 * the "fareDetails" argument, one paragraph each.
 */
public class DataFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fare_rule_data, container, false);
        // The Serializable argument is cast unchecked to a list of strings; missing arguments or a
        // missing key give null.
        List<String> fareDetails = getArguments() == null ? null : (List<String>) getArguments().getSerializable("fareDetails");
        TextView textFareDetails = rootView.findViewById(R.id.text_fare_details);
        // A null or empty list shows the placeholder; otherwise the rules are separated by a blank
        // line.
        textFareDetails.setText(fareDetails == null || fareDetails.isEmpty()
                ? "No fare details available" : TextUtils.join("\n\n", fareDetails));
        return rootView;
    }
}
