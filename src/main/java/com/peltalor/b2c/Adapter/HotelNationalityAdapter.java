/*
 * Shows a searchable list of nationalities in which each row shows only the country name, with its
 * first letter upper case. The code view, the second text view and the flag are filled or hidden
 * as needed. Filtering keeps the full list in one field and the visible subset in another:
 * performFiltering builds the subset, and publishResults swaps it in and redraws. Binding, the
 * item count and taps all read the visible subset, so a tap reports the nationality at that row of
 * the current filter.
 */
package com.peltalor.b2c.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltalor.b2c.Model.HotelNationalityList;
import com.peltalor.b2c.R;

import java.util.ArrayList;
import java.util.List;

public class HotelNationalityAdapter extends RecyclerView.Adapter<HotelNationalityAdapter.MyViewHolder> implements Filterable {

    private Context context;
    private List<HotelNationalityList> hotelNationalityLists;
    private List<HotelNationalityList> hotelNationalityListsFiltered;
    private NationalityAdapterListener listener;

    public HotelNationalityAdapter(Context context, List<HotelNationalityList> nationalityList, NationalityAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.hotelNationalityLists = nationalityList;
        // Both fields start as the same list, so before any filter runs the whole list is shown.
        this.hotelNationalityListsFiltered = nationalityList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_list_adapter_row, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final HotelNationalityList hotelNationalityInfo = hotelNationalityListsFiltered.get(position);
        // Example: "INDIA" or "india" shows "India". The name must be non-empty for substring(0,
        // 1).
        holder.countryName.setText(hotelNationalityInfo.getCountryName().substring(0, 1).toUpperCase() +
                hotelNationalityInfo.getCountryName().substring(1).toLowerCase());

        // The code is set even though its view is hidden just below.
        holder.countryCode.setText(hotelNationalityInfo.getCountryCode());

        holder.countrytv.setVisibility(View.GONE);
        holder.countryCode.setVisibility(View.GONE);
        holder.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_flag));
        // The flag drawable is set and then hidden, so no icon shows in these rows.
        holder.thumbnail.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return hotelNationalityListsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter over the same two list fields.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Filter runs this off the main thread. It only reads the full list and builds a
                // new result, and leaves the visible field for publishResults to change.
                String charString = charSequence.toString();
                List<HotelNationalityList> result;
                // An empty query restores the full list rather than matching nothing.
                if (charString.isEmpty()) {
                    result = hotelNationalityLists;
                } else {
                    List<HotelNationalityList> filteredList = new ArrayList<>();
                    // Example: the query "ind" keeps "INDIA" and "Indonesia", in their original
                    // order.
                    for (HotelNationalityList row : hotelNationalityLists) {
                        // case-insensitive match on the country name
                        if (row.getCountryName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // The result is handed over only through these values. publishResults stores it in
                // the field on the main thread.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the visible list and redraws all rows, so the item count and later taps
                // follow the new subset.
                hotelNationalityListsFiltered = (ArrayList<HotelNationalityList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView countryName, countryCode, countrytv;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            // The country name goes into the view that the shared row layout uses for a city name.
            countryName = view.findViewById(R.id.id_cityname_textview);

            countryCode = view.findViewById(R.id.id_citycode_textview);
            countrytv = view.findViewById(R.id.id_country_name);
            thumbnail = view.findViewById(R.id.imageviewairportlist);

            // The position is read at tap time, so it indexes the current filtered list even after
            // a filter has changed it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // send selected nationality in callback
                    listener.onNationalitySelected(hotelNationalityListsFiltered.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Called once per tap with the nationality taken from the filtered list.
     */
    public interface NationalityAdapterListener {
        void onNationalitySelected(HotelNationalityList hotelNationalityList);
    }
}
