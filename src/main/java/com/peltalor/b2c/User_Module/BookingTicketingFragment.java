/*
 * Hides the host activity's action bar, makes its window full screen, inflates the homepage layout
 * and binds it with ButterKnife. It keeps the "queue" argument in a field. For a logged-in user it
 * also keeps the wallet currency symbol and value from "userlogin_pref". onViewCreated adds
 * nothing to the default.
 */
package com.peltalor.b2c.User_Module;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.peltalor.b2c.R;
import com.peltalor.b2c.Util.SSharedPrefUtil;

public class BookingTicketingFragment extends Fragment {
    ProgressDialog progressDialog;
    String queue;

    String walletCurrencySymbol;
    Double walletCurrencyValue;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        ((AppCompatActivity) getActivity()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        ButterKnife.bind(this, view);

        // Requires an arguments Bundle to be set on the fragment before its view is created.
        queue = getArguments().getString("queue");

        SSharedPrefUtil sharedPrefUtil = new SSharedPrefUtil(getActivity(), "userlogin_pref");

        if (sharedPrefUtil.getValue("login", false) == true) {
            walletCurrencySymbol = sharedPrefUtil.getValue("currency", "");
            // Unlike the activity, this parses the value with no empty check, so a logged-in user
            // needs a numeric "currencyValue" stored.
            walletCurrencyValue = Double.parseDouble(sharedPrefUtil.getValue("currencyValue", ""));
        }


        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}
