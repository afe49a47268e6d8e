/*
 * Opens a map screen for a single hotel. The toolbar and a text view show the hotel's name and
 * address, and a Google map fragment placed in a container gets one marker at the coordinates from
 * the intent. The map is only used inside the getMapAsync callback, because the GoogleMap object
 * is not available before then.
 */
package com.peltalor.b2c.Hotel_Module;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.peltalor.b2c.Model.HotelResult;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;


/**
 * Shows where a hotel is. HotelDetailActivty sends its own extras ("hoteldetails" among them) plus
 * the parsed "latitude" and "longitude"; once the map is ready it gets a marker there and the
 * camera moves to it.
 */
public class HotelDetailActivtyMap extends ShadowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_detail_map_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_hotelmap);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Missing coordinates default to 0, so without them the marker and camera go to latitude
        // 0, longitude 0.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        HotelResult hotelResults = (HotelResult) getIntent().getSerializableExtra("hoteldetails");
        TextView hotelname_tv = (TextView) findViewById(R.id.id_hotelmap_name_tv);
        // Both name views keep their layout defaults when the hotel or its name is absent.
        if (hotelResults != null && hotelResults.getHotelName() != null) {
            getSupportActionBar().setTitle(Html.fromHtml(hotelResults.getHotelName()));
            // The name and address are joined with an HTML line break, which Html.fromHtml turns
            // into a new line; a null address leaves only the name.
            hotelname_tv.setText(Html.fromHtml(hotelResults.getHotelName() + "<br>"
                    + (hotelResults.getAddress() == null ? "" : hotelResults.getAddress())));
        }

        // Declared final so the anonymous callback below can capture it.
        final LatLng hotelPosition = new LatLng(latitude, longitude);
        SupportMapFragment mapFragment;
        // On a re-creation the fragment manager restores the map fragment itself.
        if (savedInstanceState == null) {
            mapFragment = new SupportMapFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.id_hotelmap_container, mapFragment)
                    .commit();
        } else {
            mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.id_hotelmap_container);
        }
        // If no fragment is found in the container on a restore, the map is not set up at all.
        if (mapFragment != null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    googleMap.addMarker(new MarkerOptions().position(hotelPosition));
                    // moveCamera centres on the marker at once, without animation, and keeps the
                    // current zoom.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(hotelPosition));
                }
            });
        }
    }
}
