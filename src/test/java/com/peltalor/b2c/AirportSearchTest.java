/*
 * Drives the departure-airport search end to end under Robolectric: the app is launched past its
 * splash, the home screen's source field opens the search screen, and text typed there must fill
 * the result list from the stub server's airport autocomplete. AppHost hands every test the one
 * server it keeps running for the whole run.
 */
package com.peltalor.b2c;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AirportSearchTest {
    /**
     * Kept so the test can read the server's recorded calls after the search.
     */
    StubServer server;

    @Before
    public void start() throws Exception {
        server = AppHost.startServer();
    }

    @Test
    public void fromFieldListsAirportsMatchingThreeLetters() throws Exception {
        Activity home = AppHost.startApp();
        home.findViewById(R.id.edittextsource).performClick();
        // Builds the activity that the click on the source field started, and fails if the click
        // started none.
        SearchActivity search = AppHost.next(home);
        assertEquals("Departure Airport", ((TextView) search.findViewById(R.id.id_toolbar_title)).getText().toString());

        ((EditText) search.findViewById(R.id.id_search_edittext)).setText("Dha");
        final RecyclerView list = search.findViewById(R.id.recycler_view);
        // Replies arrive asynchronously, so the main looper is pumped until at least one row is
        // bound; the wait fails after 15 seconds.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.id_cityname_textview)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.id_country_name)).getText());
        }
        // The collected rows serve as the failure message, so a wrong count shows what was
        // actually listed.
        assertEquals(rows.toString(), 2, list.getAdapter().getItemCount());
        assertTrue(rows.toString(), rows.get(0).startsWith("Dhaka DAC,"));
        // Proves the query went to the server's airport-code autocomplete endpoint.
        assertTrue(server.calls.toString(), server.calls.toString().contains("getautocompleteforairportcode"));

        // a trailing space typed after a city's whole name still lists it
        ((EditText) search.findViewById(R.id.id_search_edittext)).setText("Cebu ");
        // Waits on the first row's city name and not just on any rows, because the "Dha" rows stay
        // shown until the new reply lands.
        AppHost.waitFor(() -> list.getChildCount() > 0 && ((TextView) list.getChildAt(0).findViewById(R.id.id_cityname_textview))
                .getText().toString().startsWith("Cebu"));
    }
}
