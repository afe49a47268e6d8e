/*
 * Binds a list of HotelResult entries into RecyclerView rows that show the hotel name, address,
 * star rating, display fare and a thumbnail, and opens HotelDetailActivty when a row is tapped. A
 * tap shows the adapter's single ProgressDialog, then the row's API type either picks one of two
 * business-logic lookups that fetch extra description text or goes straight to
 * gotoHotelDetailActivity. Each lookup callback either launches the detail screen itself with the
 * HTML-stripped description attached or falls back to gotoHotelDetailActivity, and both routes
 * dismiss the dialog before starting the activity. Every launched intent carries the host
 * activity's own intent extras plus the tapped HotelResult.
 */
package com.peltalor.b2c.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.peltalor.b2c.BusinessLogic.HotelsBedsBL;
import com.peltalor.b2c.BusinessLogic.RestelTravelApiBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Hotel_Module.HotelDetailActivty;
import com.peltalor.b2c.Model.HotelResult;
import com.peltalor.b2c.R;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelSearchResultAdapter extends RecyclerView.Adapter<HotelSearchResultAdapter.ResultViewHolder> {
    /**
     * Host activity, used for Glide requests, as the Intent source, and to read the extras that
     * every launch forwards.
     */
    Activity context;
    /**
     * Holds the caller's list reference rather than a copy, so changes the caller makes to that
     * list show up here once the adapter is notified.
     */
    private final ArrayList<HotelResult> hotelResults;
    /**
     * One dialog shared by all rows; it is shown on a tap and dismissed by whichever route finally
     * opens the detail screen.
     */
    ProgressDialog progressDialog;

    public HotelSearchResultAdapter(Activity context, ArrayList<HotelResult> hotelResultpass) {
        this.context = context;
        this.hotelResults = hotelResultpass;
        // Built once here, so each tap reuses the same dialog.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotelresult_row_list, null);
        return new ResultViewHolder(itemView);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(ResultViewHolder holder, final int position) {
        Log.d("_D", "onBindViewHolder: hotelnam" + hotelResults.get(position).getHotelName() + ",htladres:" + hotelResults.get(position).getAddress() + ",rating" + hotelResults.get(position).getStarRating()+ ",imgUrl"+hotelResults.get(position).getThumbNailImage());
        // Name and address pass through Html.fromHtml, so entities and tags in the text render as
        // characters rather than raw markup.
        holder.hotel_name_tv.setText(Html.fromHtml(hotelResults.get(position).getHotelName()));
        holder.hotel_area_name_tv.setText(Html.fromHtml(hotelResults.get(position).getAddress()));
        // When present, the rating string must be numeric: "4" gives four filled stars and "3.5"
        // gives three and a half. Null or empty resets the bar to 0, so a recycled row does not
        // keep the previous hotel's stars.
        if (hotelResults.get(position).getStarRating() != null && !hotelResults.get(position).getStarRating().isEmpty()) {
            holder.ratingBar.setRating(Float.parseFloat(hotelResults.get(position).getStarRating()));
        } else {
            holder.ratingBar.setRating(0);
        }
        // The fare is shown exactly as the model formats it; no currency or number formatting
        // happens here.
        holder.hotelresult_fare_textview.setText(hotelResults.get(position).getDispTotalAmount());

        //Load imageUrl
        holder.hotel_image.setClipToOutline(true);
        // There are three image cases: a URL starting with //, any other non-empty URL, or no URL
        // at all.
        if (hotelResults.get(position).getThumbNailImage() != null && !hotelResults.get(position).getThumbNailImage().isEmpty()) {
            // protocol-relative URLs need a scheme
            if (hotelResults.get(position).getThumbNailImage().startsWith("//")) {
                // A URL beginning with // has no scheme, so "http:" is prepended before loading;
                // other URLs go through the next branch unchanged.
                Glide.with(context)
                        .load("http:" + hotelResults.get(position).getThumbNailImage())
                        .listener(new RequestListener<Drawable>() {
                            // Returning false lets Glide carry on with its own failure handling
                            // for the target.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            // FIT_XY is applied only once a real image arrives, so the placeholder
                            // logo keeps the layout's scale type. Returning false still lets Glide
                            // set the drawable into the view.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                holder.hotel_image.setScaleType(ImageView.ScaleType.FIT_XY);
                                return false;
                            }
                        })
                        .placeholder(R.drawable.logo_icon)
                        .into(holder.hotel_image);
            } else {
                // Absolute URLs are loaded as given, with the same listener behaviour as the
                // branch above.
                Glide.with(context)
                        .load(hotelResults.get(position).getThumbNailImage())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                holder.hotel_image.setScaleType(ImageView.ScaleType.FIT_XY);
                                return false;
                            }
                        })

                        .placeholder(R.drawable.logo_icon)
                        .into(holder.hotel_image);
            }
        } else {
            // With no URL any earlier Glide request is cleared, and the logo is set directly.
            Glide.with(context).clear(holder.hotel_image);
            // Restores the scale type captured when the holder was built, because a recycled
            // holder may still carry FIT_XY from an earlier row's image.
            holder.hotel_image.setScaleType(holder.defaultScaleType);
            holder.hotel_image.setImageResource(R.drawable.logo_icon);
        }

        // A new listener is set on every bind, and it captures the position from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before routing; every branch below ends in a dismiss, either
                // directly or through gotoHotelDetailActivity.
                progressDialog.show();
                // getAPIType must be non-null here. "7" routes to the rate-comments lookup and
                // "25" to the RestelGetInfo lookup; any other value opens the detail screen
                // without extra text.
                if (hotelResults.get(position).getAPIType().equalsIgnoreCase("7")) {
                    callHotelBedsComment(position);
                } else if (hotelResults.get(position).getAPIType().equals("25")) {
                    callRestelInfornation(position);
                } else {
                    gotoHotelDetailActivity(position);
                }
            }
        });
    }

    /**
     * Asks RestelTravelApiBL.RestelGetInfo for descriptive text, keyed by the hotel's unique key
     * and the check-in and check-out dates, then opens the detail screen with that text or without
     * it.
     */
    private void callRestelInfornation(final int position) {
        RestelTravelApiBL.RestelGetInfo(new ShadowDatabaseCallback() {
            @Override
            public void success(Object obj) {
                Log.d("HotelSearchAdapter_D", "success:callHotelBedsComment " + obj.toString());
                // strip HTML tags from the description
                String des = obj.toString().replaceAll("\\<.*?\\>", "").trim();
                // A description is attached only if text remains after stripping; one that was all
                // tags or whitespace falls back to the plain detail launch.
                if (des != null && !des.isEmpty() && !des.equalsIgnoreCase("")) {
                    progressDialog.dismiss();
                    Intent intent2 = new Intent(context, HotelDetailActivty.class);
                    // Forwards the extras this screen was started with, so the detail screen
                    // receives the same ones.
                    intent2.putExtras(context.getIntent().getExtras());
                    // The cast picks putExtra's Serializable overload; the hotel goes under
                    // hoteldetails and the stripped text under add_hoteldescription.
                    intent2.putExtra("hoteldetails", (Serializable) hotelResults.get(position));
                    intent2.putExtra("add_hoteldescription", des);
                    context.startActivity(intent2);
                } else {
                    gotoHotelDetailActivity(position);
                }
            }

            @Override
            public void failure(String obj) {
                // A failed lookup still opens the detail screen, without the extra description,
                // and dismisses the dialog on the way.
                Log.d("HotelSearchAdapter_D", "failure:callHotelBedsComment " + obj.toString());
                gotoHotelDetailActivity(position);
            }
        }, hotelResults.get(position).getHotelUniqueKey(), hotelResults.get(position).getCheckInDate(), hotelResults.get(position).getCheckOutDate());
    }

    /**
     * Shared fallback for every route: it dismisses the dialog, then opens HotelDetailActivty with
     * the host's extras and the tapped hotel only.
     */
    public void gotoHotelDetailActivity(int position) {
        progressDialog.dismiss();
        Intent intent = new Intent(context, HotelDetailActivty.class);
        intent.putExtras(context.getIntent().getExtras());
        intent.putExtra("hoteldetails", hotelResults.get(position));
        context.startActivity(intent);
    }

    /**
     * Asks HotelsBedsBL.hotelsBedsGetComments for rate comments, using the first room's rate
     * comments id and the check-in date. getHotelGetRoom must hold at least one room, or get(0)
     * throws before the request starts.
     */
    private void callHotelBedsComment(final int position) {
        HotelsBedsBL.hotelsBedsGetComments(new ShadowDatabaseCallback() {
            @Override
            public void success(Object obj) {
                Log.d("HotelSearchAdapter_D", "success:callHotelBedsComment " + obj.toString());
                // strip HTML tags from the description
                String des = obj.toString().replaceAll("\\<.*?\\>", "").trim();
                // Same tag stripping and empty-text fallback as in the RestelGetInfo lookup above.
                if (des != null && !des.isEmpty() && !des.equalsIgnoreCase("")) {
                    progressDialog.dismiss();
                    Intent intent2 = new Intent(context, HotelDetailActivty.class);
                    intent2.putExtras(context.getIntent().getExtras());
                    intent2.putExtra("hoteldetails", (Serializable) hotelResults.get(position));
                    intent2.putExtra("add_hoteldescription", des);
                    context.startActivity(intent2);
                } else {
                    gotoHotelDetailActivity(position);
                }
            }

            @Override
            public void failure(String obj) {
                Log.d("HotelSearchAdapter_D", "failure:callHotelBedsComment " + obj.toString());
                gotoHotelDetailActivity(position);
            }
        }, hotelResults.get(position).getHotelGetRoom().get(0).getRateCommentsId(), hotelResults.get(position).getCheckInDate());
    }

    @Override
    public int getItemCount() {
        // The row count is read straight from the shared list.
        return hotelResults.size();
    }

    /**
     * Looks up each row's views once per inflated row, so binding only sets values.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        ImageView hotel_image;
        TextView hotel_name_tv, hotel_area_name_tv;
        RatingBar ratingBar;
        TextView hotelresult_fare_textview;
        /**
         * The image view's scale type as inflated from the layout, used to undo FIT_XY when a row
         * has no image.
         */
        ImageView.ScaleType defaultScaleType;

        public ResultViewHolder(View itemView) {
            super(itemView);
            hotel_image = itemView.findViewById(R.id.id_hotel_image);
            // Read before any Glide listener can change it, so it holds the layout's own setting.
            defaultScaleType = hotel_image.getScaleType();
            hotel_name_tv = itemView.findViewById(R.id.id_hotel_name_tv);
            hotel_area_name_tv = itemView.findViewById(R.id.id_hotel_area_name_tv);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            hotelresult_fare_textview = itemView.findViewById(R.id.id_hotelresult_fare_textview);
        }
    }

}
