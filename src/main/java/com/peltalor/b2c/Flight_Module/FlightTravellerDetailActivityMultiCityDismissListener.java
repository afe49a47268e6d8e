/*
 * Holds a FlightTravellerDetailActivityMultiCity$10 reference and, on any dialog button click,
 * just dismisses the dialog.
 */
package com.peltalor.b2c.Flight_Module;

import android.content.DialogInterface;

class FlightTravellerDetailActivityMultiCityDismissListener implements DialogInterface.OnClickListener
{
    final FlightTravellerDetailActivityMultiCity$10 owner;

    FlightTravellerDetailActivityMultiCityDismissListener(FlightTravellerDetailActivityMultiCity$10 owner)
    {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
        // The button index is ignored, so every button wired to this listener only closes the
        // dialog.
        dialoginterface.dismiss();
    }
}
