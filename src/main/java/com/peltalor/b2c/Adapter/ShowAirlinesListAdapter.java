/*
 * Shows a checkable list of airlines in a RecyclerView, where each row has a name, an icon that
 * Glide loads from the carrier code at the same index, and a checkbox. Names and carrier codes
 * arrive as sets and are copied into lists that are paired by position. Rows named in the caller's
 * earlier selection start ticked. Each checkbox click reports the row's position and name through
 * I_SelectedAirLines, so the caller tracks the choice.
 */
package com.peltalor.b2c.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltalor.b2c.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ShowAirlinesListAdapter extends RecyclerView.Adapter<ShowAirlinesListAdapter.AirlinesViewHolder> {

    private final Context context;
    private List<String> airplane_name;
    private ArrayList<String> carrier;
    private String airline_icon_base_url="https://b2b.airline-icons.example/Content/images/Airline/";
    /**
     * The constructor replaces this with the caller's own list rather than a copy. It is only
     * read, on each bind, and it may be null.
     */
    private List<String> selected_airline=new ArrayList<>();

    I_SelectedAirLines i_selectedAirLines;

    public ShowAirlinesListAdapter(Context context, Set<String> airplane_name,Set<String> carrier,List<String> previous_selected_airline,I_SelectedAirLines i_selectedAirLines) {
        this.i_selectedAirLines=i_selectedAirLines;
        this.context=context;
        this.carrier =new ArrayList<>(carrier);
        this.airplane_name =new ArrayList<>(airplane_name);
        selected_airline=previous_selected_airline;
    }

    @Override
    public AirlinesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_airline_row_list,parent,false);
        return new AirlinesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AirlinesViewHolder holder, final int position) {

        // A row whose name is exactly "H1" shows a fixed display name instead. Every other name is
        // shown as given.
        if (airplane_name.get(position).equals("H1")){
            holder.airline_name.setText("Hahn Air");
        }else{
            holder.airline_name.setText(airplane_name.get(position).toString());

        }


        try {

            // The icon address is the base address, then the trimmed carrier code at this
            // position, then ".gif". An exception while starting the load is caught and ignored,
            // so binding carries on.
            Glide.with(context)
                    .load(airline_icon_base_url +carrier.get(position).toString().trim()+".gif")
                    .placeholder(R.drawable.no_image)
                    .into(holder.airline_icon);
        }catch (Exception ex){

        }
        // Rows are recycled, so both flags are cleared first. Otherwise a reused view would keep
        // the previous row's tick.
        holder.checked_airline.setChecked(false);
        holder.checked_airline.setSelected(false);
        if (selected_airline!=null){
            for (String select:selected_airline){
                if (select!=null){
                    // Matching ignores case, so a stored "abc" ticks the row named "ABC". Null
                    // entries are skipped.
                    if (select.equalsIgnoreCase(airplane_name.get(position))){
                        holder.checked_airline.setChecked(true);
                        holder.checked_airline.setSelected(true);
                    }
                }

            }
        }


        holder.checked_airline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selected flag, not the checked state, decides which callback fires. The
                // first click on an unticked row reports checkedAirlines, and the next click
                // reports uncheckedAirlines.
                if (!holder.checked_airline.isSelected()) {
                    Log.e("_D", "onClick: "+ carrier.get(position));
                    holder.checked_airline.setSelected(true);

                    i_selectedAirLines.checkedAirlines(position,airplane_name.get(position));
                }else{
                    holder.checked_airline.setSelected(false);
                    i_selectedAirLines.uncheckedAirlines(position,airplane_name.get(position));

                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the name list. The carrier list must be at least as long, because
        // each bind reads the same index from it.
        return airplane_name.size();
    }

    public class AirlinesViewHolder extends RecyclerView.ViewHolder{
        ImageView airline_icon;
        TextView airline_name;
        CheckBox checked_airline;

        public AirlinesViewHolder(View itemView) {
            super(itemView);
            airline_icon=itemView.findViewById(R.id.id_show_airline_img);
            airline_name=itemView.findViewById(R.id.id_airline_name_textview);
            checked_airline=itemView.findViewById(R.id.id_checked_airline_checkbox);

        }
    }

    public interface I_SelectedAirLines{
        void checkedAirlines(int position,String name);
        void uncheckedAirlines(int position,String name);
    }
}
