/*
 * Displays a hotel's pictures as a vertical scroll of images loaded with Glide. onCreate reads the
 * list from the intent, and the inner adapter reads that same field for its row count and each
 * row's image path. Rows with no path show a local building drawable, which also serves as the
 * placeholder while a remote image loads.
 */
package com.peltalor.b2c.Hotel_Module;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltalor.b2c.Model.Gallerytl;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;

import java.util.ArrayList;
import java.util.List;


/**
 * Shows every gallery image of a hotel, one under the other. HotelDetailActivty sends the full
 * gallery ("hotelgallery") and the hotel name ("hotelName").
 */
public class HotelImageGallery extends ShadowActivity {

    RecyclerView recyclerView;
    /**
     * Shared by the activity and the inner adapter. It is not null after onCreate, so getItemCount
     * needs no check.
     */
    List<Gallerytl> gallerytls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_image_gallery_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_hotelgallery);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String hotelName = getIntent().getStringExtra("hotelName");
        if (hotelName != null) {
            // Html.fromHtml renders entities or markup in the name as plain text in the title.
            getSupportActionBar().setTitle(Html.fromHtml(hotelName));
        }
        gallerytls = (List<Gallerytl>) getIntent().getSerializableExtra("hotelgallery");
        if (gallerytls == null) {
            // An empty list gives zero rows instead of a NullPointerException in getItemCount.
            gallerytls = new ArrayList<>();
        }

        recyclerView = (RecyclerView) findViewById(R.id.id_hotelgallery_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new GalleryAdapter());
    }

    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ImageHolder> {

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_gallery_row_list, parent, false);
            return new ImageHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ImageHolder holder, int position) {
            String path = gallerytls.get(position).getImagepath();
            if (path == null || path.isEmpty()) {
                // Rows are recycled, so clearing first stops an earlier Glide load for this view
                // from replacing the fallback image when it completes.
                Glide.with(HotelImageGallery.this).clear(holder.imageView);
                holder.imageView.setImageResource(R.drawable.ic_3d_building);
                return;
            }
            // protocol-relative URLs need a scheme
            if (path.startsWith("//")) {
                // A path that starts with two slashes gets the "http:" prefix, so Glide has a full
                // URL to fetch.
                path = "http:" + path;
            }
            // Glide.with(activity) ties the request to this activity's lifecycle, so loads stop
            // when the activity is destroyed.
            Glide.with(HotelImageGallery.this).load(path).placeholder(R.drawable.ic_3d_building).into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            // The row count is the list size, so an empty gallery shows an empty list.
            return gallerytls.size();
        }

        class ImageHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            ImageHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.id_hotelgallery_image);
            }
        }
    }
}
