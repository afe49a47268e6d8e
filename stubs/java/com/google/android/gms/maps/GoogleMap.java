// Stand-in for com.google.android.gms.maps.GoogleMap (Google Play services maps), which cannot be
// had here. A map is a renderer, so this one shows as text, in the fragment's view, the position
// of the marker it is given. Nothing is drawn, so moving the camera changes nothing shown.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    private final TextView view;

    GoogleMap(TextView view) {
        this.view = view;
    }

    public void addMarker(MarkerOptions options) {
        LatLng position = options.getPosition();
        view.setText("Map: " + position.latitude + ", " + position.longitude);
    }

    public void moveCamera(CameraUpdate update) {
    }
}
