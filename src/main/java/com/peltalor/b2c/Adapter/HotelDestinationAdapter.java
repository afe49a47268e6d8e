/*
 * Lists hotel destinations for the user to choose from. Each row shows the city name, the address
 * rendered from HTML markup and a fixed city-hall icon, and the code field is hidden. Both list
 * fields start as the same list, and binding, counting and taps read the filtered one, so the list
 * passed in is what is shown. A tap hands the tapped item to the listener.
 */
package com.peltalor.b2c.Adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltalor.b2c.Model.HotelDestinationList;
import com.peltalor.b2c.R;

import java.util.List;

public class HotelDestinationAdapter extends RecyclerView.Adapter<HotelDestinationAdapter.MyViewHolder> {

    private Context context;
    private List<HotelDestinationList> hotelDestinationLists;
    private List<HotelDestinationList> hotelDestinationListsFiltered;
    private DestinationAdapterListener listener;

    public HotelDestinationAdapter(Context context, List<HotelDestinationList> hotelDestinationLists, DestinationAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.hotelDestinationLists = hotelDestinationLists;
        // Both fields point to the list object passed in, so whatever the caller later puts in
        // that list is what the adapter shows after a notify call.
        this.hotelDestinationListsFiltered = hotelDestinationLists;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_list_adapter_row, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final HotelDestinationList hotelDestinationInfo = hotelDestinationListsFiltered.get(position);
        holder.cityName.setText(hotelDestinationInfo.getCityName());
        String destinationCountry = hotelDestinationInfo.getAddress();
        // The address may carry HTML markup, and fromHtml turns the tags into styled text instead
        // of showing them literally.
        holder.countryName.setText(Html.fromHtml(destinationCountry.toString()));

        holder.cityCode.setVisibility(View.GONE);// hide the cityCode textview

        // Every row gets the same city-hall drawable, whatever the destination is.
        holder.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_city_hall));

    }

    @Override
    public int getItemCount() {
        return hotelDestinationListsFiltered.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView cityName, cityCode, countryName;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            cityName = view.findViewById(R.id.id_cityname_textview);
            cityCode = view.findViewById(R.id.id_citycode_textview);
            countryName = view.findViewById(R.id.id_country_name);
            thumbnail = view.findViewById(R.id.imageviewairportlist);

            // Reads getAdapterPosition at tap time rather than keeping the bind position, so the
            // item matches the row's current place in the list.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // send selected destination in callback
                    listener.onDestinationSelected(hotelDestinationListsFiltered.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Called once per row tap with the chosen destination item.
     */
    public interface DestinationAdapterListener {
        void onDestinationSelected(HotelDestinationList hotelDestinationList);
    }
}
