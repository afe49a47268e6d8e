/*
 * Lists hotel rooms in a RecyclerView, each row showing a room number and guest total. Row
 * position p shows list index p+1 and is labelled Room p+2, so index 0 of the shared HotelGuests
 * list never gets a row. Tapping a row asks I_showAlertDialog to edit that index's guests and
 * takes the list it returns as the new data. Tapping the delete icon removes that entry, redraws
 * all rows and reports the new row count to OnDelImgClickListener.
 */
package com.peltalor.b2c.Hotel_Module;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltalor.b2c.Model.HotelGuests;
import com.peltalor.b2c.R;

import java.util.List;

public class AddRoomsAdapter extends RecyclerView.Adapter<AddRoomsAdapter.AddRoomViewHolder>{

    I_showAlertDialog i_showAlertDialog;
    private final Context context;
    private List<HotelGuests> hotelGuestses;
    OnDelImgClickListener delImgClickListener;
    /**
     * Replaces the delete listener passed to the constructor.
     */
    public void setOnItemClickListener(OnDelImgClickListener listener) {
        this.delImgClickListener = listener;
    }

    public AddRoomsAdapter(final Context context, List<HotelGuests> hotelGuestses,I_showAlertDialog i_showAlertDialog,
                           OnDelImgClickListener delImgClickListener) {
        this.i_showAlertDialog=i_showAlertDialog;
        this.context = context;
        this.hotelGuestses = hotelGuestses;
        this.delImgClickListener=delImgClickListener;
    }

    @Override
    public AddRoomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.content_addroom_layout, null);
        final AddRoomViewHolder addRoomViewHolder = new AddRoomViewHolder(view);
        return addRoomViewHolder;

    }

    @Override
    public void onBindViewHolder(AddRoomViewHolder addRoomViewHolder, final int position) {
        // the first room is not part of this list
        final int finalPosition = position+1;
        addRoomViewHolder.room_tv.setText("Room " + (finalPosition + 1));
        addRoomViewHolder.room_toplayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list returned by the dialog replaces the adapter's list; nothing here asks
                // for a redraw.
                hotelGuestses=i_showAlertDialog.showAlertDialog_guestDetails(finalPosition);
            }
        });


        // The guest total counts adults plus children. For example, 2 adults and 1 child show "3
        // Guests", while a total of 1 or 0 uses the singular.
        int adult_Children_Count = hotelGuestses.get(finalPosition).getNumadults_n() + hotelGuestses.get(finalPosition).getNumchildren_n();
        if( adult_Children_Count > 1 ) {
            addRoomViewHolder.guest_tv.setText(adult_Children_Count + " Guests");
        }else {
            addRoomViewHolder.guest_tv.setText(adult_Children_Count + " Guest");
        }
        addRoomViewHolder.del_imgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by list index, so deleting row 0 drops index 1. The full refresh is
                // needed because every later row's label and index shift down.
                hotelGuestses.remove(finalPosition);
                notifyDataSetChanged();
                delImgClickListener.onDelImgClick(getItemCount());
            }
        });
        }

    @Override
    public int getItemCount() {
        // At most three rows appear, covering indices 1 to 3. Otherwise the count is one fewer
        // than the list size, e.g. 3 entries give 2 rows and 1 entry gives none.
        if (hotelGuestses.size() > 3) {
            return 3;
        }else {
            return hotelGuestses.size()-1;
        }
    }

    public class AddRoomViewHolder extends RecyclerView.ViewHolder {
        TextView room_tv,guest_tv;
        ImageView del_imgv;
        RelativeLayout room_toplayout;
        public AddRoomViewHolder(View v) {
            super(v);
            room_tv = (TextView) v.findViewById(R.id.id_room_tv);
            guest_tv = (TextView) v.findViewById(R.id.id_guest_tv);
            del_imgv= (ImageView) v.findViewById(R.id.id_room_delete_imgv);
            room_toplayout = (RelativeLayout) v.findViewById(R.id.id_room_toplayout);
        }

    }

    public interface I_showAlertDialog{
        public  List<HotelGuests> showAlertDialog_guestDetails(int count);
    }

    public interface OnDelImgClickListener {
        void onDelImgClick(int count_item);
    }
}
