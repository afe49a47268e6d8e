/*
 * Hosts FlightSearchFragment in this fragment's own layout through the child fragment manager, so
 * the search screen can sit inside a parent container.
 */
package com.peltalor.b2c.Flight_Module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltalor.b2c.R;

public class FlightSearchFragmentRoot extends Fragment {

    private static final String TAG = "RootFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_root_flight_search, container, false);

        FragmentManager fragmentManager = getChildFragmentManager();
        // The search fragment is added only when the container is empty. After re-creation, where
        // the child manager already restored one, this avoids stacking a second copy.
        if (fragmentManager.findFragmentById(R.id.fragment_main) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Uses this fragment's child fragment manager. The commit runs asynchronously, after
            // this view has been returned and attached.
            transaction.replace(R.id.fragment_main, new FlightSearchFragment());
            transaction.commit();
        }
        return view;
    }
}
