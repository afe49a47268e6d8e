/*
 * Collects one hotel guest's title, names and age, writes them into an entry of the passenger list
 * passed in, and sends that same list back. onCreate reads the extras, adapts the title choices
 * for a child and pre-fills the form from the entry if it was filled before. saveGuest validates
 * the form, updates that entry in place and finishes with the list as result data. slot() is the
 * bounds-checked way to reach the entry, and resultData() builds the reply used by both the save
 * and clear buttons.
 */
package com.peltalor.b2c.Hotel_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.peltalor.b2c.Model.HotelGuests;
import com.peltalor.b2c.Model.PassengerDetails;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;


/**
 * Form for one guest slot of HotelGuestEntryDetail. It gets the whole passenger list
 * ("listPassengers"), the slot ("listPosition"), its type ("passengertype": Adult or Child) and
 * its label ("passengerTitle"), and returns the list with request 110: RESULT_OK with the slot
 * filled, or result code 1 to clear it. Title codes follow the profile: 1 Mr/Master (male),
 * 2 Mrs/Miss, 3 Ms (female).
 */
public class HotelGuestEntryDetails_Single extends ShadowActivity {

    RadioGroup radiogrp_title;
    RadioButton title_mr_radiobtn, title_mrs_radiobtn, title_ms_radiobtn;
    EditText firstname_et, lastname_et, age_et;
    Button save_btn, clear_btn;
    /**
     * Deserialized copy of the caller's list. Edits go into its element and reach the caller only
     * through the result intent.
     */
    List<PassengerDetails> listPassengers;
    /**
     * Index into listPassengers; it is 0 when the extra is absent, and slot() treats an
     * out-of-range value as no entry.
     */
    int listPosition;
    String passengertype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_guest_entry_single_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_hotelguest_single);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        radiogrp_title = (RadioGroup) findViewById(R.id.id_hotelguest_title_radiogroup);
        title_mr_radiobtn = (RadioButton) findViewById(R.id.id_hotelguest_mr_radiobtn);
        title_mrs_radiobtn = (RadioButton) findViewById(R.id.id_hotelguest_mrs_radiobtn);
        title_ms_radiobtn = (RadioButton) findViewById(R.id.id_hotelguest_ms_radiobtn);
        firstname_et = (EditText) findViewById(R.id.id_hotelguest_firstname_et);
        lastname_et = (EditText) findViewById(R.id.id_hotelguest_lastname_et);
        age_et = (EditText) findViewById(R.id.id_hotelguest_age_et);
        save_btn = (Button) findViewById(R.id.id_hotelguest_save_btn);
        clear_btn = (Button) findViewById(R.id.id_hotelguest_clear_btn);

        listPassengers = (List<PassengerDetails>) getIntent().getSerializableExtra("listPassengers");
        listPosition = getIntent().getIntExtra("listPosition", 0);
        passengertype = getIntent().getStringExtra("passengertype");
        if (passengertype == null) {
            // A missing type is handled as an adult. This value is also stored in the entry and
            // echoed in the result.
            passengertype = "Adult";
        }
        String passengerTitle = getIntent().getStringExtra("passengerTitle");
        getSupportActionBar().setTitle(passengerTitle != null ? passengerTitle : passengertype);

        // Case is ignored, so "child" and "CHILD" both count as a child.
        boolean isChild = passengertype.equalsIgnoreCase("Child");
        if (isChild) {
            title_mr_radiobtn.setText("Master");
            title_mrs_radiobtn.setText("Miss");
            // With Ms hidden, a child can only get title code 1 or 2.
            title_ms_radiobtn.setVisibility(View.GONE);
            // A child's age was already chosen in the room dialog of the search.
            age_et.setText(childAgeFromSearch());
        }

        // An entry filled before is shown again for editing.
        PassengerDetails current = slot();
        // A filled entry's saved values override the search age set above. An entry not yet filled
        // starts on Mr, or Master for a child.
        if (current != null && current.getIsValueAdded()) {
            firstname_et.setText(current.getFirstname());
            lastname_et.setText(current.getLastname());
            age_et.setText(current.getAge());
            if ("2".equals(current.getTitle())) {
                radiogrp_title.check(R.id.id_hotelguest_mrs_radiobtn);
            } else if ("3".equals(current.getTitle()) && !isChild) {
                radiogrp_title.check(R.id.id_hotelguest_ms_radiobtn);
            } else {
                radiogrp_title.check(R.id.id_hotelguest_mr_radiobtn);
            }
        } else {
            radiogrp_title.check(R.id.id_hotelguest_mr_radiobtn);
        }

        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGuest();
            }
        });

        clear_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 1 makes the caller blank this slot again.
                if (listPassengers != null) {
                    // With no list, setResult is never called, so the caller receives the default
                    // cancelled result.
                    setResult(1, resultData());
                }
                finish();
            }
        });
    }

    private void saveGuest() {
        String firstname = firstname_et.getText().toString().trim();
        String lastname = lastname_et.getText().toString().trim();
        String age = age_et.getText().toString().trim();
        // Checks run in field order and stop at the first failure, putting focus on that field.
        if (firstname.isEmpty()) {
            firstname_et.setError("Enter first name");
            firstname_et.requestFocus();
            return;
        }
        if (lastname.isEmpty()) {
            lastname_et.setError("Enter last name");
            lastname_et.requestFocus();
            return;
        }
        // Only one to three digits pass: "7" and "101" are accepted, while an empty field, "1000"
        // or "7y" are rejected.
        if (!age.matches("\\d{1,3}")) {
            age_et.setError("Enter age");
            age_et.requestFocus();
            return;
        }
        // Without the list there is no slot to fill (the caller's add-traveller path), so nothing
        // goes back.
        PassengerDetails details = slot();
        if (details == null) {
            finish();
            return;
        }
        int checked = radiogrp_title.getCheckedRadioButtonId();
        // Any id other than Mrs or Ms, including -1 for no selection, maps to code 1.
        String title = checked == R.id.id_hotelguest_mrs_radiobtn ? "2"
                : checked == R.id.id_hotelguest_ms_radiobtn ? "3" : "1";
        details.setTitle(title);
        // Gender follows the code: 1 gives male, while 2 and 3 give female.
        details.setGender(title.equals("1") ? "male" : "female");
        details.setFirstname(firstname);
        details.setLastname(lastname);
        details.setAge(age);
        details.setPassengerType(passengertype);
        // A hash is generated only for an entry that has none, so re-editing an entry keeps its
        // existing value.
        if (details.getHash() == null || details.getHash().isEmpty()) {
            details.setHash(UUID.randomUUID().toString());
        }
        // Marks the entry as filled, which lets a later visit pre-fill the form.
        details.setIsValueAdded(true);
        setResult(RESULT_OK, resultData());
        finish();
    }

    private PassengerDetails slot() {
        // Returns null for a missing list or an index outside 0..size-1, so callers never index
        // out of range.
        if (listPassengers == null || listPosition < 0 || listPosition >= listPassengers.size()) {
            return null;
        }
        return listPassengers.get(listPosition);
    }

    private Intent resultData() {
        Intent data = new Intent();
        // The list is sent back whole because the change lives inside one of its elements; the
        // cast relies on the runtime list being Serializable.
        data.putExtra("listPassengers", (Serializable) listPassengers);
        data.putExtra("listPosition", listPosition);
        data.putExtra("passengertype", passengertype);
        return data;
    }

    /**
     * Slots run room by room, adults first, then children, as HotelGuestEntryDetail numbers them;
     * the child's age is looked up in the "guests" extra at the same place. Empty when unknown.
     */
    private String childAgeFromSearch() {
        // Example: rooms [2 adults, 1 child aged 5] and [1 adult, 2 children aged 3 and 8] give
        // slots 0-2 and 3-5. Position 4 stops at room two with child = 4 - 3 - 1 = 0 and returns
        // "3". Position 3 gives -1, an adult slot, and returns "".
        List<HotelGuests> guests = (List<HotelGuests>) getIntent().getSerializableExtra("guests");
        if (guests == null) {
            return "";
        }
        int slot = 0;
        for (HotelGuests room : guests) {
            int adults = room.getNumadults_n();
            int children = room.getNumchildren_n();
            // The first room whose slot range reaches past listPosition is the one holding it.
            if (listPosition < slot + adults + children) {
                int child = listPosition - slot - adults;
                // A negative index means an adult slot; an index past the end of the ages list
                // also gives an empty string.
                if (child >= 0 && room.getChildage_n() != null && child < room.getChildage_n().size()) {
                    return String.valueOf(room.getChildage_n().get(child));
                }
                return "";
            }
            slot += adults + children;
        }
        return "";
    }
}
