/*
 * Feeds a RecyclerView search list from one of several data sets, picked by the hint string a
 * constructor stores. Each constructor fills only the lists its mode reads. onBindViewHolder,
 * getItemCount, filter and the row click listener all branch on that same hint, so they stay on
 * one list. filter narrows the shown list to entries whose name starts with the typed text,
 * ignoring case, then calls notifyDataSetChanged so the count and the rows are read again.
 * Destination mode is not narrowed. A click passes the row's item to the IOnItemClickListner
 * method that matches the hint.
 */
package com.peltalor.b2c.Adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltalor.b2c.Model.Airport;
import com.peltalor.b2c.Model.HotelCityTable;
import com.peltalor.b2c.Model.HotelDesCityList;
import com.peltalor.b2c.Model.HotelDestinationList;
import com.peltalor.b2c.Model.HotelNationalityList;
import com.peltalor.b2c.R;
import com.peltalor.b2c.SearchActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewCustomSearchAdapter extends RecyclerView.Adapter<NewCustomSearchAdapter.MyCustomViewHolder> {
    Context context;

    /**
     * Scratch list used only by the city-table constructor to collect country names before they
     * are deduplicated; it is cleared afterwards.
     */
    List<String> countryList = new ArrayList<>();
    List<String> hotelCountryList = new ArrayList<>();
    /**
     * Mode selector read on every bind, count and filter; the list its mode reads stays null
     * unless the matching constructor filled it.
     */
    public String search_edittext_hint;
    /**
     * Distinct country names from the city table or destination cities; its size is the row count
     * in "nationality" mode.
     */
    Set<String> uniquecountry;
    List<String> filterNationalList;
    List<HotelCityTable> city_list, filterCitylist;
    List<HotelDestinationList> hotelDestinationLists;
    /**
     * hotelNationalityLists and filterNationalLists point at one list object, while natianalList
     * is a separate full copy that filter refills from.
     */
    List<HotelNationalityList> hotelNationalityLists, natianalList, filterNationalLists;
    List<HotelDesCityList> hotelDesCitylist, filterHotelDesCitylist;
    List<String> distinctcountry;
    /**
     * airports is the unfiltered source and filterairports the separate list of rows currently
     * shown.
     */
    ArrayList<Airport> airports, filterairports;
    IOnItemClickListner iOnItemClickListner;

    @Override
    public MyCustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.search_list_adapter_row, null);
        MyCustomViewHolder viewHolder = new MyCustomViewHolder(v);
        return viewHolder;
    }

    /**
     * The hint text picks which list backs the rows, so the same string must be used here and in
     * getItemCount(). Comparisons ignore case, except that "Nationality" (the nationality list)
     * and "nationality" (the city table's countries) are told apart by it.
     */
    @Override
    public void onBindViewHolder(MyCustomViewHolder holder, final int position) {
        //Hotel destination search.
        if (search_edittext_hint.equalsIgnoreCase("City or destination")) {

            holder.citycode_textview.setVisibility(View.GONE);
            holder.cityname_textview.setText(hotelDestinationLists.get(position).getCityName().toString());
            // The address goes through Html.fromHtml so any markup in it shows as styled text
            // instead of raw tags.
            holder.country_name_textview.setText(Html.fromHtml(hotelDestinationLists.get(position).getAddress().toString()));
            holder.imageviewairportlist.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_city_hall));

        } else if (search_edittext_hint.equals("Nationality")) {
            //Nationality search edittext
            holder.country_name_textview.setVisibility(View.GONE);
            holder.cityname_textview.setText(hotelNationalityLists.get(position).getCountryName().toString());
            holder.citycode_textview.setText(hotelNationalityLists.get(position).getCountryCode().toString());
            holder.imageviewairportlist.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_flag));

        } else if (search_edittext_hint.equalsIgnoreCase("city") || search_edittext_hint.equalsIgnoreCase("nationality")) {
            //Nothing is bound for these lists.

        } else {
            //Airport Search.
            try {
                /*Set fields in view.*/
                holder.citycode_textview.setText(filterairports.get(position).getAirportCode().toString());
                holder.cityname_textview.setText(filterairports.get(position).getCityName().toString());
                holder.country_name_textview.setText(filterairports.get(position).getCountryName().toString());

                // History entries get the history icon and all other airports get the plane icon.
                if (filterairports.get(position).isFromHistory()) {
                    holder.imageviewairportlist.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_history));
                } else {
                    holder.imageviewairportlist.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_aeroplane_search));
                }

            } catch (Exception e) {
                // Any exception while binding an airport row is printed and the row keeps whatever
                // its views already held.
                e.printStackTrace();
            }
        }


        // The listener keeps the position from bind time and reads the mode's list at that index
        // when the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Send the selected item via the interface
                if (search_edittext_hint.equalsIgnoreCase("City or destination")) {
                    iOnItemClickListner.onItemListClickHotelDestinationList(hotelDestinationLists.get(position));
                } else if (search_edittext_hint.equals("Nationality")) {
                    iOnItemClickListner.onItemListClickHotelNationalityList(hotelNationalityLists.get(position));
                }
                // This chain runs separately from the one above, but no hint can match both
                // chains, so at most one callback fires. An airport hint other than "from" or "to"
                // fires none.
                if (search_edittext_hint.equalsIgnoreCase("from"))
                    iOnItemClickListner.onItemlistClickFrom(filterairports.get(position));
                else if (search_edittext_hint.equalsIgnoreCase("to"))
                    iOnItemClickListner.onItemlistClickTo(filterairports.get(position));
                else if (search_edittext_hint.equalsIgnoreCase("city"))
                    iOnItemClickListner.onItemListClickCity(filterCitylist.get(position));
                else if (search_edittext_hint.equals("nationality"))
                    iOnItemClickListner.onItemListClickNationality(city_list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {

        if (search_edittext_hint.equalsIgnoreCase("City or destination"))
            return hotelDestinationLists.size();
        else if (search_edittext_hint.equals("Nationality")) {
            return hotelNationalityLists.size();
        } else if (search_edittext_hint.equalsIgnoreCase("city")
                || search_edittext_hint.equalsIgnoreCase("nationality")) {
            // City mode counts hotelDesCitylist when the HotelDesCityList constructor was used,
            // otherwise filterCitylist.
            if (search_edittext_hint.equalsIgnoreCase("city"))
                return hotelDesCitylist != null ? hotelDesCitylist.size() : filterCitylist.size();
            else {
                // One row per distinct country, so five cities spread across three countries give
                // a count of 3.
                return uniquecountry.size();
            }
        } else {
            // Follows the filtered list, so a filter text that matches no airport gives 0 rows.
            return filterairports.size();
        }


    }

    String title;

    //Constructor to set values.
    public NewCustomSearchAdapter(Context context, String search_edittext_hint, ArrayList<Airport> airports, IOnItemClickListner iOnItemClickListner) {
        this.context = context;
        this.airports = new ArrayList<>();
        // The list made above is discarded; airports keeps the caller's list as the source while
        // filterairports gets its own copy, so filter's clear() never empties airports.
        this.airports = airports;
        filterairports = new ArrayList<>();
        this.filterairports.addAll(airports);
        this.iOnItemClickListner = iOnItemClickListner;
        this.search_edittext_hint = search_edittext_hint;
    }

    public NewCustomSearchAdapter(SearchActivity context, List<HotelDestinationList> hotelDestinationLists, IOnItemClickListner iOnItemClickListner, String title) {
        this.context = context;
        this.hotelDestinationLists = hotelDestinationLists;
        this.iOnItemClickListner = iOnItemClickListner;
        this.title = title;
        // The title doubles as the hint, so passing "City or destination" selects destination
        // mode.
        this.search_edittext_hint = title;
    }

    public NewCustomSearchAdapter(Context context,
                                  List<HotelCityTable> city_list,
                                  String search_edittext_hint,
                                  IOnItemClickListner iOnItemClickListner) {
        this.context = context;
        this.city_list = city_list;
        this.filterCitylist = city_list;
        this.iOnItemClickListner = iOnItemClickListner;
        this.search_edittext_hint = search_edittext_hint;
        // filterCitylist is replaced by a fresh copy so that filter clearing it leaves city_list
        // untouched.
        filterCitylist = new ArrayList<>();
        this.filterCitylist.addAll(city_list);
        for (int i = 0; i < city_list.size(); i++) {
            countryList.add(city_list.get(i).getCountryName());
        }
        // The HashSet drops repeated country names, and distinctcountry holds them sorted
        // alphabetically.
        uniquecountry = new HashSet<String>(countryList);
        countryList.clear();
        //Add it to country lists.
        distinctcountry = new ArrayList<String>(uniquecountry);
        Collections.sort(distinctcountry);


    }

    public NewCustomSearchAdapter(Context context,
                                  List<HotelDesCityList> hotelDesCitylist,
                                  IOnItemClickListner iOnItemClickListner,
                                  String search_edittext_hint) {
        this.context = context;
        this.hotelDesCitylist = hotelDesCitylist;
        this.filterHotelDesCitylist = hotelDesCitylist;
        this.iOnItemClickListner = iOnItemClickListner;
        this.search_edittext_hint = search_edittext_hint;
        filterHotelDesCitylist = new ArrayList<>();
        this.filterHotelDesCitylist.addAll(hotelDesCitylist);
        for (int i = 0; i < hotelDesCitylist.size(); i++) {
            hotelCountryList.add(hotelDesCitylist.get(i).getCountry().toString());
        }
        // Same deduplication as the city-table constructor, this time over each destination city's
        // country.
        uniquecountry = new HashSet<String>(hotelCountryList);
        hotelCountryList.clear();
        //Add it to country lists.
        distinctcountry = new ArrayList<String>(uniquecountry);
        Collections.sort(distinctcountry);
    }

    public NewCustomSearchAdapter(SearchActivity context,
                                  String title,
                                  List<HotelNationalityList> hotelNationalityLists,
                                  IOnItemClickListner iOnItemClickListner) {
        this.context = context;
        this.hotelNationalityLists = hotelNationalityLists;
        this.iOnItemClickListner = iOnItemClickListner;
        this.title = title;
        this.search_edittext_hint = title;
        // natianalList is a copy holding every nationality, while filterNationalLists is the
        // caller's list itself, which the rows read through hotelNationalityLists.
        natianalList = new ArrayList<>(hotelNationalityLists);
        filterNationalLists = hotelNationalityLists;
    }

    //View holder class

    public class MyCustomViewHolder extends RecyclerView.ViewHolder {
        TextView cityname_textview, citycode_textview, country_name_textview;
        ImageView imageviewairportlist;


        public MyCustomViewHolder(View itemView) {
            super(itemView);
            // The four row views are looked up once here so binding only sets their content.
            cityname_textview = (TextView) itemView.findViewById(R.id.id_cityname_textview);
            citycode_textview = (TextView) itemView.findViewById(R.id.id_citycode_textview);
            country_name_textview = (TextView) itemView.findViewById(R.id.id_country_name);
            imageviewairportlist = (ImageView) itemView.findViewById(R.id.imageviewairportlist);
        }
    }


    //Interface to report the clicked item.
    public interface IOnItemClickListner {
        /**
         * Receives the chosen airport when the hint is "from", ignoring case; onItemlistClickTo
         * does the same for "to".
         */
        void onItemlistClickFrom(Airport airport);

        void onItemlistClickTo(Airport airport);

        void onItemListClickCity(HotelCityTable city);

        /**
         * Receives a HotelCityTable entry in "nationality" mode, taken by the clicked index from
         * city_list.
         */
        void onItemListClickNationality(HotelCityTable city);

        void onItemListClickHotelDestinationList(HotelDestinationList hotelDestinationList);

        void onItemListClickHotelNationalityList(HotelNationalityList hotelNationalityList);

    }

    //filter method.

    public void filter(String title) {


        // This test ignores case, so it takes both "Nationality" and "nationality" hints, while
        // binding tells them apart.
        if (search_edittext_hint.equalsIgnoreCase("Nationality")) {
            if (TextUtils.isEmpty(title)) {
                // Clearing filterNationalLists also empties hotelNationalityLists, since they are
                // one object, and every nationality is then restored from natianalList.
                this.filterNationalLists.clear();
                this.filterNationalLists.addAll(natianalList);
                notifyDataSetChanged();
            } else {
                this.filterNationalLists.clear();
                for (int i = 0; i < natianalList.size(); i++) {
                    // Prefix match only: "in" keeps "India" and "Indonesia" but not "Spain".
                    if (natianalList.get(i).getCountryName().toLowerCase().startsWith(title.toLowerCase())) {
                        this.filterNationalLists.add(natianalList.get(i));
                    }
                }
                notifyDataSetChanged();
            }
        } else if (search_edittext_hint.equalsIgnoreCase("City or destination")) {
            //Destination results are not narrowed here.
        } else if (!search_edittext_hint.equalsIgnoreCase("city"))  //search for airports.
        {
            // Empty text restores every airport.
            if (TextUtils.isEmpty(title)) {
                this.filterairports.clear();
                this.filterairports.addAll(airports);
                notifyDataSetChanged();
            } else {
                filterairports.clear();
                for (int i = 0; i < airports.size(); i++) {
                    // An airport is kept if either its city name or its code starts with the text,
                    // so "bo" keeps an airport coded "BOM" whatever its city.
                    if (airports.get(i).getCityName().toLowerCase().startsWith(title.toLowerCase()) || airports.get(i).getAirportCode().toLowerCase().startsWith(title.toLowerCase())) {
                        this.filterairports.add(airports.get(i));

                    }
                }
                notifyDataSetChanged();
            }
        } else {
            //Search for cities.
            if (TextUtils.isEmpty(title)) {
                this.filterCitylist.clear();
                this.filterCitylist.addAll(city_list);
                notifyDataSetChanged();
            } else {
                filterCitylist.clear();
                for (int i = 0; i < city_list.size(); i++) {
                    // Only the city name is matched here, with the same case-insensitive prefix
                    // rule.
                    if (city_list.get(i).getCityName().toLowerCase().startsWith(title.toLowerCase())) {
                        this.filterCitylist.add(city_list.get(i));

                    }
                }
                notifyDataSetChanged();
            }
        }
    }

}
