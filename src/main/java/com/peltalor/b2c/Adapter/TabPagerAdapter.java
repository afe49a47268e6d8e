/*
 * Builds one DataFragment per tab and hands it the fare details of the FareRule at the same
 * position, as a Serializable argument under "fareDetails".
 */
package com.peltalor.b2c.Adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peltalor.b2c.Flight_Module.DataFragment;
import com.peltalor.b2c.Model.FlightModel.FareRule;

import java.io.Serializable;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    int mNumOfTabs;
    List<FareRule> fareRuleList;
    public TabPagerAdapter(FragmentManager fm, int numOfTabs, List<FareRule> fareRuleList) {
        super(fm);
        this.mNumOfTabs=numOfTabs;
        this.fareRuleList=fareRuleList;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment=new DataFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("fareDetails",(Serializable) fareRuleList.get(position).getFareDetails());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The tab count comes from the constructor, not from the list. It must not exceed
        // fareRuleList's size, or getItem fails on the missing index.
        return mNumOfTabs;
    }
}
