package com.peltalor.b2c.Flight_Module;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.peltalor.b2c.Adapter.TabPagerAdapter;
import com.peltalor.b2c.Model.FlightModel.FareRule;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;

import java.util.ArrayList;
import java.util.List;


/**
 * Shows the fare rules passed in the "fareRule" extra, one tab per FareRule, each page a
 * DataFragment made by TabPagerAdapter. The close icon goes back to the caller.
 */
public class FlightFareRuleActivity extends ShadowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_fare_rule);

        Toolbar toolbar = findViewById(R.id.toolbar_fare_rule);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Fare Rules");
        toolbar.setNavigationIcon(R.drawable.ic_close_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        List<FareRule> fareRules = (List<FareRule>) getIntent().getSerializableExtra("fareRule");
        if (fareRules == null) {
            fareRules = new ArrayList<>();
        }

        TabLayout tabLayout = findViewById(R.id.tabs_fare_rule);
        final ViewPager viewPager = findViewById(R.id.viewpager_fare_rule);
        for (int i = 0; i < fareRules.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText("Rule " + (i + 1)));
        }
        // More than three rules do not fit side by side.
        tabLayout.setTabMode(fareRules.size() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        findViewById(R.id.text_fare_rule_empty).setVisibility(fareRules.isEmpty() ? View.VISIBLE : View.GONE);

        // The tabs are added by hand (TabPagerAdapter gives no page titles), so tabs and pages are
        // linked both ways with listeners.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fareRules.size(), fareRules));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
