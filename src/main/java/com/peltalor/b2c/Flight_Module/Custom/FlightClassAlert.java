/*
 * Shows a titleless dialog listing four fixed cabin-class labels in a ListView. Tapping a row
 * passes that row's label to the FlightClassCallback given to the constructor and then closes the
 * dialog, so the callback runs before dismissal.
 */
package com.peltalor.b2c.Flight_Module.Custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.peltalor.b2c.R;

import java.util.Arrays;

public class FlightClassAlert extends Dialog {

    ListView listviewlayoutclass;

    public FlightClassAlert(Context context, final FlightClassCallback flightClassCallback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alertflightclass);

        listviewlayoutclass = (ListView) findViewById(R.id.listviewlayoutclass);

        // The adapter shows the labels in this array's order, so a clicked row's position indexes
        // straight back into it. The array is final so the click listener can capture it.
        final String classtypes[] = {"Economy", "Premium Economy", "Business","First Class"};

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, Arrays.asList(classtypes));
        listviewlayoutclass.setAdapter(arrayAdapter);
        listviewlayoutclass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                flightClassCallback.getvalue(classtypes[position]);
                dismiss();
            }
        });
    }

    public static interface FlightClassCallback {
        void getvalue(String classtype);


    }
}
