/*
 * Shows a full-screen dialog for editing hotel guests room by room, building one card per room
 * from the shared HotelGuests object. Each card lets the user change adult and child counts and
 * child ages, and add or delete rooms. Every handler writes straight into the HotelGuests lists
 * numadults, numchildren, childage and isdone, which are kept in step by room index. Adding or
 * deleting a room edits those lists and then calls setupAlert again, which clears and rebuilds
 * every card. Once each room is marked done, the edited guests go to HotelAlertCallback and the
 * dialog closes.
 */
package com.peltalor.b2c.Hotel_Module.Custom;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wefika.horizontalpicker.HorizontalPicker;
import com.peltalor.b2c.Model.FlightPassengers;
import com.peltalor.b2c.Model.HotelGuests;
import com.peltalor.b2c.R;

import java.util.ArrayList;

public class HotelGuestsAlert extends Dialog implements View.OnClickListener {

    /**
     * Activity that supplies the layout inflater and the animation context for room cards and
     * child-age rows.
     */
    Activity context;
    HotelAlertCallback callback;
    /**
     * Edited in place by every handler; this same object is the one passed back through getValue.
     */
    HotelGuests guests;
    /**
     * Ages a child picker can choose: selecting picker item n stores agelimits[n], and a newly
     * added child starts at agelimits[0].
     */
    int[] agelimits;

    /**
     * Called once, with the edited guests, when no room's done flag is false.
     */
    public interface HotelAlertCallback {
        void getValue(HotelGuests value);
    }

    public HotelGuestsAlert(Activity context, @NonNull HotelGuests guests,int[] agelimits, HotelAlertCallback callback) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.guests = guests;
        this.agelimits = agelimits;
        this.context = context;
        this.callback = callback;
        // The layout must be set before setupAlert, because setupAlert finds the room container
        // with findViewById.
        setContentView(R.layout.alert_hotel_guests);
        setupAlert();
    }

    public FlightPassengers getvalue() {
        // Closes the dialog and returns null without reading or changing guests.
        super.dismiss();
        return null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
        }
    }

    /**
     * Children can go down to 0 and every other counter stops at 1; for example adults "1" stays
     * "1" while children "1" becomes "0". The text must parse as an integer.
     */
    String decrease(TextView text) {
        int value =  Integer.valueOf(text.getText().toString());
        switch (text.getId()){
            case R.id.textcountchildren:
                if (value != 0) {
                    value--;
                }
                break;
            default:
                if (value > 1) {
                    value--;
                }
                break;
        }
        return String.valueOf(value);
    }

    /**
     * No upper limit; for example "2" becomes "3".
     */
    String increase(TextView text){
        int value = Integer.valueOf(text.getText().toString());
        return String.valueOf(value + 1);
    }

    public void setupAlert() {
        LinearLayout container = (LinearLayout) findViewById(R.id.layout_guestscontainer);
        // Emptied first so that each rebuild after adding or deleting a room starts from a blank
        // container instead of stacking duplicate cards.
        container.removeAllViews();
        // With zero rooms no card is built and the container stays empty.
        if (guests.getNumrooms() > 0){
            for (int i = 0; i < guests.getNumrooms(); i++){
                final View popup = context.getLayoutInflater().inflate(R.layout.content_alert_hotel_guest, null);
                Button done = (Button) popup.findViewById(R.id.button_done);
                final LinearLayout layout_overlay = (LinearLayout) popup.findViewById(R.id.layout_overlay);
                // Captured so this card's listeners update its own slot in isdone.
                final int position = i;
                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final LinearLayout layout_addguests = (LinearLayout) popup.findViewById(R.id.layout_addguests);
                        // Done shows the overlay and slides the edit section up, hiding it when
                        // the animation ends.
                        layout_overlay.setVisibility(View.VISIBLE);
                        Animation bottomUp = AnimationUtils.loadAnimation(HotelGuestsAlert.this.context,
                                R.anim.slideup);
                        bottomUp.setDuration(300);
                        bottomUp.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                layout_addguests.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        layout_addguests.startAnimation(bottomUp);
                        // Marks this room done; the callback runs and the dialog closes only when
                        // isdone holds no false left, so one unfinished room keeps it open.
                        ArrayList<Boolean> isdone = HotelGuestsAlert.this.guests.getIsdone();
                        isdone.set(position, true);
                        HotelGuestsAlert.this.guests.setIsdone(isdone);
                        if (!HotelGuestsAlert.this.guests.getIsdone().contains(false)){
                            callback.getValue(HotelGuestsAlert.this.guests);
                            dismiss();
                        }
                    }
                });
                layout_overlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final LinearLayout layout_addguests = (LinearLayout) popup.findViewById(R.id.layout_addguests);
                        // Tapping the overlay reverses Done: it hides the overlay, slides the
                        // editor back in and clears this room's flag, so the callback waits again.
                        layout_overlay.setVisibility(View.GONE);
                        Animation bottomUp = AnimationUtils.loadAnimation(HotelGuestsAlert.this.context,
                                R.anim.slidedown);
                        bottomUp.setDuration(300);
                        layout_addguests.startAnimation(bottomUp);
                        ArrayList<Boolean> isdone = HotelGuestsAlert.this.guests.getIsdone();
                        isdone.set(position, false);
                        HotelGuestsAlert.this.guests.setIsdone(isdone);
                        layout_addguests.setVisibility(View.VISIBLE);
                    }
                });
                // The first card never offers delete, so room 0 stays, and after each rebuild the
                // UI keeps at least one room.
                if (i == 0) {
                    popup.findViewById(R.id.button_delete).setVisibility(View.GONE);
                }
                final TextView roomnumber, textcountadult, textadultcounttext, textcountchildren, textchildrencounttext;
                roomnumber = (TextView) popup.findViewById(R.id.text_roomnumber);
                textcountadult = (TextView) popup.findViewById(R.id.textcountadult);
                textadultcounttext = (TextView) popup.findViewById(R.id.textadultcounttext);
                textcountchildren = (TextView) popup.findViewById(R.id.textcountchildren);
                textchildrencounttext = (TextView) popup.findViewById(R.id.textchildrencounttext);
                roomnumber.setText("Room " + String.valueOf(i + 1) + ":");
                textcountadult.setText(String.valueOf(guests.getNumadults().get(i)));
                textadultcounttext.setText(String.valueOf(guests.getNumadults().get(i)) + " Adults");
                textcountchildren.setText(String.valueOf(guests.getNumchildren().get(i)));
                textchildrencounttext.setText(String.valueOf(guests.getNumchildren().get(i)) + " Children");
                final LinearLayout layout_childagecontainer = (LinearLayout) popup.findViewById(R.id.layout_childagecontainer);
                // The childage list may hold fewer entries than there are rooms, so age rows are
                // restored only for rooms that have an age list.
                if (i < guests.getChildage().size()) {
                    for (int x = 0; x < guests.getChildage().get(i).size(); x++){
                        // child rows are numbered from 1, matching the tags used when adding/removing children
                        HorizontalPicker age = addchildagepicker(layout_childagecontainer, i, String.valueOf(x + 1));
                        // The picker is positioned at the stored age minus one; for example a
                        // stored 5 selects item 4.
                        age.setSelectedItem(guests.getChildage().get(i).get(x) - 1);
                    }
                }
                final int roompos = i;

                popup.findViewById(R.id.textdincresecountadult).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Updates the counter, the label and this room's entry in numadults
                        // together, so the model matches what is shown.
                        String adultcount = increase(textcountadult);
                        textcountadult.setText(adultcount);
                        textadultcounttext.setText(adultcount + " Adults");
                        ArrayList<Integer> temp = guests.getNumadults();
                        temp.set(roompos, Integer.valueOf(adultcount));
                        guests.setNumadults(temp);
                    }
                });
                popup.findViewById(R.id.textdecreasecountadult).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String adultcount = decrease(textcountadult);
                        textcountadult.setText(adultcount);
                        textadultcounttext.setText(adultcount + " Adults");
                        ArrayList<Integer> temp = guests.getNumadults();
                        temp.set(roompos, Integer.valueOf(adultcount));
                        guests.setNumadults(temp);
                    }
                });
                popup.findViewById(R.id.textincreasecountchildren).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String childrencount = increase(textcountchildren);
                        textcountchildren.setText(childrencount);
                        textchildrencounttext.setText(childrencount + " Children");
                        // The new row is numbered with the new count, so its tag matches the one
                        // the decrease handler later looks up.
                        addchildagepicker(layout_childagecontainer, roompos,childrencount);
                        ArrayList<Integer> temp = guests.getNumchildren();
                        temp.set(roompos, Integer.valueOf(childrencount));
                        guests.setNumchildren(temp);
                        ArrayList<Integer> temp2 = guests.getChildage().get(roompos);
                        // set replaces an age already at index count-1; when the list is shorter,
                        // set throws and add at that index appends instead. For example, going
                        // from 1 to 2 children with one stored age, set(1) throws and add(1)
                        // appends.
                        try {
                            temp2.set(Integer.valueOf(childrencount) - 1, agelimits[0]);
                        } catch (IndexOutOfBoundsException e){
                            temp2.add(Integer.valueOf(childrencount) - 1, agelimits[0]);
                        }
                        ArrayList<ArrayList<Integer>> temp3 = guests.getChildage();
                        // The same set-then-add fallback applies when childage has no list at this
                        // room index yet.
                        try {
                            temp3.set(roompos, temp2);
                        } catch (IndexOutOfBoundsException e){
                            temp3.add(roompos, temp2);
                        }

                        guests.setChildage(temp3);
                    }
                });

                popup.findViewById(R.id.textdecreasecountchildren).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The last row's tag is the room index followed by the count before
                        // decrementing; for example room 0 with 2 children gives "02", matching
                        // the tag built in addchildagepicker.
                        String id = String.valueOf(roompos) + textcountchildren.getText().toString();
                        View child = layout_childagecontainer.findViewWithTag(id);
                        int num = Integer.valueOf(textcountchildren.getText().toString());
                        ArrayList<ArrayList<Integer>> temp3 = guests.getChildage();
                        ArrayList<Integer> temp2 = temp3.get(roompos);
                        if (num > 0) {
                            // The argument is an int expression, so remove works by index and
                            // drops the last age; for example num 3 removes index 2. At 0 nothing
                            // is removed.
                            temp2.remove(Integer.valueOf(num) - 1);
                        }
                        temp3.set(roompos, temp2);
                        guests.setChildage(temp3);
                        String childrencount = decrease(textcountchildren);
                        ArrayList<Integer> temp = guests.getNumchildren();
                        temp.set(roompos, Integer.valueOf(childrencount));
                        guests.setNumchildren(temp);
                        textcountchildren.setText(childrencount);
                        textchildrencounttext.setText(childrencount + " Children");
                        // The row view is removed after the model is updated; if no view carries
                        // that tag, child is null.
                        layout_childagecontainer.removeView(child);
                    }
                });

                popup.findViewById(R.id.button_addroom).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new room defaults to 2 adults, 0 children, an empty age list and not
                        // done, and all four lists grow together so their indices stay aligned.
                        guests.setNumrooms(guests.getNumrooms() + 1);
                        ArrayList<Integer> temp = guests.getNumchildren();
                        temp.add(new Integer("0"));
                        guests.setNumchildren(temp);
                        ArrayList<Integer> temp2 = guests.getNumadults();
                        temp2.add(new Integer("2"));
                        guests.setNumadults(temp2);
                        ArrayList<ArrayList<Integer>> temp3 = guests.getChildage();
                        temp3.add(new ArrayList<Integer>());
                        guests.setChildage(temp3);
                        ArrayList<Boolean> isdone = HotelGuestsAlert.this.guests.getIsdone();
                        isdone.add(new Boolean(false));
                        HotelGuestsAlert.this.guests.setIsdone(isdone);
                        // The rebuild makes the new card appear and gives every card freshly
                        // captured positions.
                        setupAlert();
                    }
                });
                popup.findViewById(R.id.button_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each list loses the entry at roompos by int index, shifting later rooms
                        // down by one; the rebuild afterwards renumbers the cards so their
                        // captured positions match again.
                        guests.setNumrooms(guests.getNumrooms() - 1);
                        ArrayList<Integer> temp = guests.getNumchildren();
                        temp.remove(roompos);
                        guests.setNumchildren(temp);
                        ArrayList<Integer> temp2 = guests.getNumadults();
                        temp2.remove(roompos);
                        guests.setNumadults(temp2);
                        ArrayList<ArrayList<Integer>> temp3 = guests.getChildage();
                        // An IndexOutOfBoundsException is caught and ignored here, because
                        // childage may be shorter than the other lists.
                        try {
                            temp3.remove(roompos);
                        } catch (IndexOutOfBoundsException e) {
                        }
                        guests.setChildage(temp3);
                        ArrayList<Boolean> isdone = HotelGuestsAlert.this.guests.getIsdone();
                        isdone.remove(roompos);
                        HotelGuestsAlert.this.guests.setIsdone(isdone);
                        setupAlert();
                    }
                });
                container.addView(popup);
                // Every card fades in over one second, on each rebuild as well as on the first
                // build.
                Animation fadein = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
                fadein.setDuration(1000);
                popup.startAnimation(fadein);
            }
        }
    }

    HorizontalPicker addchildagepicker(LinearLayout layout, final int position, final String rowvalue){
        View popup = context.getLayoutInflater().inflate(R.layout.content_alert_hotel_child_age, null);
        // The tag is the room index joined to the row number; for example room 1, child 2 gives
        // "12". The decrease handler finds the last row by this tag.
        popup.setTag(String.valueOf(position) + rowvalue);
        TextView childnumber = (TextView) popup.findViewById(R.id.text_childage);
        childnumber.setText("Child " + rowvalue + "'s age");
        HorizontalPicker age = (HorizontalPicker) popup.findViewById(R.id.picker2);
        age.setOnItemSelectedListener(new HorizontalPicker.OnItemSelected() {
            @Override
            public void onItemSelected(int index) {
                Log.e("guestlog",String.valueOf(index));
                // A selection writes agelimits[index] at position row-1 in this room's age list,
                // using the same set-then-add fallback as the increase handler.
                ArrayList<Integer> temp2 = guests.getChildage().get(position);
                try {
                    temp2.set(Integer.valueOf(rowvalue) - 1, agelimits[index]);
                } catch (IndexOutOfBoundsException e){
                    temp2.add(Integer.valueOf(rowvalue) - 1, agelimits[index]);
                }
                ArrayList<ArrayList<Integer>> temp3 = guests.getChildage();
                temp3.set(position, temp2);
                guests.setChildage(temp3);
            }
        });
        layout.addView(popup);
        return age;
    }

}
