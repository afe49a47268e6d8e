/*
 * Shows airports in a RecyclerView, narrows them as the user types, and reports a tapped airport
 * to a listener as either the "from" or the "to" choice. The adapter holds the full list given at
 * construction and a second list that is actually displayed. Both start as the same list object,
 * and the Filter replaces only the displayed one before redrawing. Row binding, item count and
 * click lookup all read the displayed list, so clicks follow the last published filter result.
 */
package com.peltalor.b2c.Adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltalor.b2c.Model.FlightModel.AirportMaster;
import com.peltalor.b2c.R;

import java.util.ArrayList;
import java.util.List;

public class FlightAirportCityAdapter extends RecyclerView.Adapter<FlightAirportCityAdapter.MyViewHolder> implements Filterable {

    private Context context;
    /**
     * Full, unfiltered list; each filter pass scans it, and an empty query hands it back
     * unchanged.
     */
    private List<AirportMaster> airportsLists;
    /**
     * List currently on screen; getItemCount, onBindViewHolder and the click handler all index
     * into it, and publishResults swaps it.
     */
    private List<AirportMaster> airportsListsFiltered;
    private AirportAdapterListener listener;
    /**
     * search_edittext_hint picks which listener callback a click fires ("from" or "to", ignoring
     * case); suggestText and len fix the highlighted prefix for every bind and do not change with
     * later filter queries.
     */
    String search_edittext_hint,suggestText;
    int len;

    public class MyViewHolder extends RecyclerView.ViewHolder  {
        public TextView airportName,airportCode,countryName;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            airportName = (TextView) view.findViewById(R.id.id_cityname_textview);
            airportCode=  (TextView) view.findViewById(R.id.id_citycode_textview);
            countryName=  (TextView) view.findViewById(R.id.id_country_name);
            thumbnail=  (ImageView) view.findViewById(R.id.imageviewairportlist);

            // The adapter position is looked up in the filtered list, not the full one; a hint
            // that is neither "from" nor "to" makes the click do nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // send selected airport in callback
                    if(search_edittext_hint.equalsIgnoreCase("from"))
                    listener.onAirportSelectedFrom(airportsListsFiltered.get(getAdapterPosition()));
                    else if(search_edittext_hint.equalsIgnoreCase("to"))
                        listener.onAirportSelectedTo(airportsListsFiltered.get(getAdapterPosition()));
                }
            });
        }
    }


    public FlightAirportCityAdapter(Context context, List<AirportMaster> airportsLists, AirportAdapterListener listener, String hint,int len,String suggestionText) {
        this.context = context;
        this.listener = listener;
        this.airportsLists = airportsLists;
        // Both fields point at the same list object until a filter result is first published.
        this.airportsListsFiltered = airportsLists;
        this.search_edittext_hint=hint;
        this.len=len;
        this.suggestText=suggestionText;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_list_adapter_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final AirportMaster airport = airportsListsFiltered.get(position);
        int textlen = len;

        // highlight the typed prefix of the city name
        if(airport.getCityName().length() >= len && suggestText.equalsIgnoreCase(airport.getCityName().substring(0,len))) {
            // Coloring applies only when the city name has at least len characters and its first
            // len characters equal suggestText ignoring case; e.g. len 3, suggestText "del", city
            // "Delhi" colors "Del" in the accent color, while a city "De" is shown plain. The
            // length test runs first so substring never goes past the end of the name.
            SpannableStringBuilder str = new SpannableStringBuilder(airport.getCityName());
            str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), 0, textlen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.airportName.setText(str);
        }else {
            holder.airportName.setText(airport.getCityName());
        }
        String airportcity = airport.getTitle();
        // Only the piece between the first and second hyphen of the title is shown: a title
        // "X-Y-Z" displays "Y".
        String[] cityarray=airportcity.split("-");
       holder.airportCode.setText(cityarray[1]);
        holder.countryName.setText(airport.getAirportCode()+", "+airport.getAirportName());
        // The icon marks rows flagged as coming from history, so a recycled holder always gets its
        // icon reset.
        if(airportsListsFiltered.get(position).isFromHistory()) {
            holder.thumbnail.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_history));
        }else
            holder.thumbnail.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_aeroplane_search));
    }

    @Override
    public int getItemCount() {
        return airportsListsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Android's Filter runs this off the UI thread; it only reads airportsLists and
                // leaves the displayed list alone.
                String charString = charSequence.toString();
                List<AirportMaster> result;
                if (TextUtils.isEmpty(charString)) {
                    // An empty query returns the full list itself, not a copy.
                    result = airportsLists;
                } else {
                    List<AirportMaster> filteredList = new ArrayList<>();
                    // Both sides are lowercased, so query "de" keeps a row whose code is "DEL" or
                    // whose city is "Delhi"; the order of airportsLists is preserved.
                    for (AirportMaster row : airportsLists) {

                        // match on airport code or city name prefix
                        if (row.getAirportCode().toLowerCase().startsWith(charString.toLowerCase()) || row.getCityName().toLowerCase().startsWith(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread; the displayed list is replaced and every row is redrawn,
                // since no per-item change is worked out.
                airportsListsFiltered = (ArrayList<AirportMaster>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Receives the tapped airport; which method fires depends on the hint given to the
     * constructor.
     */
    public interface AirportAdapterListener {
        void onAirportSelectedFrom(AirportMaster airport);
        void onAirportSelectedTo(AirportMaster airport);
    }
}
