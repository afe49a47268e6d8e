/*
 * Holds a FlightTravellerDetailActivity$9 reference and dismisses the dialog whenever a button
 * wired to it is clicked.
 */
package com.peltalor.b2c.Flight_Module;

import android.content.DialogInterface;

class FlightTravellerDetailDismissListener implements DialogInterface.OnClickListener
{
    final FlightTravellerDetailActivity$9 owner;

    FlightTravellerDetailDismissListener(FlightTravellerDetailActivity$9 owner)
    {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
        // The button index is ignored; no other action follows the click.
        dialoginterface.dismiss();
    }
}
