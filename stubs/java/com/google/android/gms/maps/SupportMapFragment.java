// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Play services maps), which
// cannot be had here. A map is a renderer, so this fragment shows as text the position it is
// given through its arguments ("latitude" and "longitude" doubles, the names the hotel screens
// use). The app itself only finds the fragment and hides its view.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        Bundle position = getArguments();
        if (position != null && position.containsKey("latitude") && position.containsKey("longitude")) {
            view.setText("Map: " + position.getDouble("latitude") + ", " + position.getDouble("longitude"));
        } else {
            view.setText("Map");
        }
        return view;
    }
}
