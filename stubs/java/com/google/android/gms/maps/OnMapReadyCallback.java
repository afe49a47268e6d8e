// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Play services maps), which
// cannot be had here: SupportMapFragment.getMapAsync hands its GoogleMap to it.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
