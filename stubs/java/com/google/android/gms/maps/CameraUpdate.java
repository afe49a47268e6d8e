// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Play services maps), which cannot
// be had here: made by CameraUpdateFactory, handed to GoogleMap.moveCamera.
package com.google.android.gms.maps;

public final class CameraUpdate {

    CameraUpdate() {
    }
}
