// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Play services maps), which
// cannot be had here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate();
    }
}
