/*
 * Drives the flight-booking screens end to end under Robolectric, against a stub server started
 * once for the class. Each test starts the home screen and fills route, dates, travellers and
 * cabin through the same child screens a user would open, then runs a search and reads the result
 * list. Child screens are not launched automatically. Each helper takes the intent the caller
 * started, builds that activity with AppHost.build and acts on it, and giveBack feeds the
 * activity's result back into the caller. Result rows are read by laying the RecyclerView out so
 * its children exist, then joining each row's fields into one string that assertions match by
 * prefix, substring or token position.
 */
package com.peltalor.b2c;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.peltalor.b2c.Flight_Module.FlightSearchResultActivity;
import com.peltalor.b2c.Flight_Module.FlightSelectTravellerCabinActivity;
import com.peltalor.b2c.Model.FlightModel.FlightSearchRequest;
import com.preference.PowerPreference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

import static com.peltalor.b2c.AccountsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlightSearchTest {
    /**
     * Set once before any test and shared by all of them; multiCityTwoLegsAndMissingAirport reads
     * its recorded calls.
     */
    static StubServer server;

    /**
     * Runs once for the whole class, so every test talks to the same server; if it throws, every
     * test in the class fails.
     */
    @BeforeClass
    public static void start() throws Exception {
        server = AppHost.startServer();
    }

    /** A one-way search lists the schedule's flights for the route, date, cabin and travellers. */
    @Test
    public void oneWaySearchListsPricedFlights() throws Exception {
        Activity home = AppHost.startApp();
        // Without this the form keeps its default trip type, whose calendar refuses DONE with only
        // one day tapped, as travellerLimitsAndReturnDate checks; pickDays here passes a single
        // day.
        home.findViewById(R.id.radiooneway).performClick();
        pickRoute(home, "MNL", "CEB");
        pickDays(home, R.id.layoutdepartdate, 12);
        // Gives 2 adults, 1 child and 1 infant: travellers taps adult + only adults - 1 times,
        // here once.
        travellers(home, 2, 1, 1, R.id.radioeconomy);

        FlightSearchResultActivity results = search(home);
        RecyclerView list = results.findViewById(R.id.id_flightresult_recyclerview);
        List<String> rows = rows(list);
        // Reads the request the app stored in PowerPreference (file and key both
        // "FlightSearchRequest"), so the test checks what was sent and not only what is shown.
        FlightSearchRequest sent = PowerPreference.getFileByName("FlightSearchRequest").getObject("FlightSearchRequest", FlightSearchRequest.class);
        assertEquals("MNL", sent.getDepartureLocationId());
        assertEquals(Integer.valueOf(1), sent.getWay());
        // same country on both ends: domestic
        assertEquals(11, results.getIntent().getIntExtra("moduleId", 0));
        // Only a lower bound on the row count is checked for this route.
        assertTrue(rows.toString(), rows.size() >= 4);
        // cheapest first; 5J 2600 base + 700 tax: 2 adults, a child (75 %), an infant (10 %, 20 % tax)
        assertTrue(rows.get(0), rows.get(0).startsWith("5J 561 ") || rows.get(0).startsWith("5J 555 "));
        assertTrue(rows.toString(), rows.toString().contains("Non-Stop"));

        // the Duration tab sorts lengths of time: 9h 15m before 10h 05m
        home = AppHost.startApp();
        home.findViewById(R.id.radiooneway).performClick();
        pickRoute(home, "MNL", "DAC");
        pickDays(home, R.id.layoutdepartdate, 12);
        results = search(home);
        ((android.support.design.widget.TabLayout) results.findViewById(R.id.tabsFilter)).getTabAt(1).select();
        rows = rows(results.findViewById(R.id.id_flightresult_recyclerview));
        // The spaces on both sides of " 9h 15m " tie the match to the duration field, which sits
        // between the stops text and the fare in each row string.
        assertTrue(rows.toString(), rows.get(0).contains(" 9h 15m "));
    }

    /**
     * A round trip on another route, travellers and cabin lists both legs; the Duration and
     * Price tabs reorder the list, and a second tap reverses it.
     */
    @Test
    public void roundTripSearchListsBothLegsAndSorts() throws Exception {
        // No trip-type click here, and pickDays passes two days (out and back), which the default
        // round-trip calendar needs before DONE.
        Activity home = AppHost.startApp();
        pickRoute(home, "DAC", "SIN");
        pickDays(home, R.id.layoutdepartdate, 20, 27);
        // With adults = 1 the adult loop in travellers runs zero times, leaving the single adult
        // the screen opens with.
        travellers(home, 1, 0, 0, R.id.radiobusiness);

        FlightSearchResultActivity results = search(home);
        // Same extra as in the one-way test, but this route expects a different value from the 11
        // asserted there.
        assertEquals(14, results.getIntent().getIntExtra("moduleId", 0));
        assertTrue(text(results.getWindow().getDecorView(), R.id.id_date_trip_textview).endsWith("| Round Trip"));
        RecyclerView list = results.findViewById(R.id.id_flightresult_recyclerview);
        List<String> rows = rows(list);
        // Exactly four rows for this route and date pair, unlike the lower bound in the one-way
        // test.
        assertEquals(rows.toString(), 4, rows.size());
        // getChildAt works only because rows just measured and laid out the list.
        View first = list.getChildAt(0);
        // The second depart place is the outbound destination, so the return leg starts there.
        assertEquals("SIN", text(first, R.id.id_flight_depart_place_2));
        // The alternation accepts either flight number on the first row's return leg.
        assertTrue(text(first, R.id.id_flight_num_return_textview).matches("(SQ 446|BG 087)"));

        android.support.design.widget.TabLayout tabs = results.findViewById(R.id.tabsFilter);
        // Price is the tab selected at the start (cheapest first): a tap reverses it, another restores it
        tabs.getTabAt(2).select();
        assertEquals(sorted(fares(list), true), fares(list));
        tabs.getTabAt(2).select();
        assertEquals(sorted(fares(list), false), fares(list));
        tabs.getTabAt(1).select();
        List<String> durations = new ArrayList<>();
        // For a row shaped like "XX 123 11:00-13:30 Non-Stop 5h 30m 420.0", splitting on spaces
        // gives token 4 = "5h", the hours. This holds while the flight number is two tokens and
        // the stops text is one.
        for (String r : rows(list)) durations.add(r.split(" ")[4]);
        // Compares the first row with the fourth, the last of the four; compareTo orders these as
        // strings, not as numbers.
        assertTrue(durations.toString(), durations.get(0).compareTo(durations.get(3)) <= 0);
        // After tab 0 the first row is expected to depart at 11:00.
        tabs.getTabAt(0).select();
        assertTrue(rows(list).toString(), rows(list).get(0).contains(" 11:00-"));

        // a return with a stop arrives when its last segment lands: CX 690 SIN-HKG, CX 905 to MNL
        home = AppHost.startApp();
        pickRoute(home, "MNL", "SIN");
        pickDays(home, R.id.layoutdepartdate, 20, 27);
        list = search(home).findViewById(R.id.id_flightresult_recyclerview);
        // Called only to lay the list out, so getChildAt below finds the rows.
        rows(list);
        List<String> returns = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // Builds each return leg as number, then depart and arrival times joined by "-", for
            // example "CX 690 08:00-16:30".
            returns.add(text(r, R.id.id_flight_num_return_textview) + " " + text(r, R.id.id_flight_depart_time_textview_2)
                    + "-" + text(r, R.id.id_flight_arrival_time_textview_2));
        }
        assertTrue(returns.toString(), returns.contains("CX 690 08:00-16:30"));
    }

    /** The traveller screen's limits, and the round-trip calendar refuses DONE without a return day. */
    @Test
    public void travellerLimitsAndReturnDate() throws Exception {
        Activity home = AppHost.startApp();
        home.findViewById(R.id.layouttravellerselect).performClick();
        // The intent is kept so giveBack can route the traveller screen's result to home.
        Intent request = shadowOf(home).getNextStartedActivity();
        FlightSelectTravellerCabinActivity t = AppHost.build(request);
        // Two taps on infant + with one adult leave one infant, as the next line asserts.
        tap(t, R.id.textincreasecountinfants, 2);
        assertEquals("1", text(t.getWindow().getDecorView(), R.id.textcountinfants));
        // Two taps take adults from 1 to 3.
        tap(t, R.id.textdincresecountadult, 2);
        // With 3 adults, nine taps on child + stop at 6.
        tap(t, R.id.textincreasecountchildren, 9);
        assertEquals("6", text(t.getWindow().getDecorView(), R.id.textcountchildren));
        // A fourth adult; the asserts below show children reset to 0 while the infant stays at 1.
        tap(t, R.id.textdincresecountadult, 1);
        assertEquals("4", text(t.getWindow().getDecorView(), R.id.textcountadult));
        assertEquals("0", text(t.getWindow().getDecorView(), R.id.textcountchildren));
        t.findViewById(R.id.radiopremium).performClick();
        t.findViewById(R.id.textsave).performClick();
        // giveBack also asserts that textsave finished the traveller screen.
        giveBack(home, request, t);
        assertEquals("4", text(home.getWindow().getDecorView(), R.id.textadultcount));
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.textinfantcount));
        assertTrue(text(home.getWindow().getDecorView(), R.id.editeconomy).equals("Premium Economy"));

        // The form is still on its default trip type, so the calendar expects both an out and a
        // return day.
        home.findViewById(R.id.layoutdepartdate).performClick();
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Calendar out = Calendar.getInstance();
        out.add(Calendar.DATE, 5);
        // Only the departure day, five days ahead, is tapped before DONE.
        tapDay(dialog.getWindow().getDecorView(), out);
        ((android.support.v7.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("Please select return date", ShadowToast.getTextOfLatestToast());
        // The refused DONE leaves the dialog open, so the same dialog can be tapped again.
        assertTrue(dialog.isShowing());
        // Cloned so that out is unchanged; back is out plus three days.
        Calendar back = (Calendar) out.clone();
        back.add(Calendar.DATE, 3);
        tapDay(dialog.getWindow().getDecorView(), back);
        ((android.support.v7.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(!dialog.isShowing());
        // The expected text is made with the same STimeUtil formatter applied to the return day.
        assertEquals(com.peltalor.b2c.Util.STimeUtil.formatDatetWithWDMName(back.getTime()),
                text(home.getWindow().getDecorView(), R.id.textreturndatenum));
    }

    /**
     * From and To come back from the picker into the form and into the recent picks; the same
     * airport on both sides is refused.
     */
    @Test
    public void airportPickerFillsFormAndRefusesSameAirport() throws Exception {
        Activity home = AppHost.startApp();
        // The picker itself accepts the same code for both ends; the refusal comes only at search.
        pickRoute(home, "CGP", "CGP");
        assertEquals("CGP", text(home.getWindow().getDecorView(), R.id.edittextsource));
        assertTrue(text(home.getWindow().getDecorView(), R.id.textsourcecity).startsWith("Chittagong, "));
        assertEquals("CGP", text(home.getWindow().getDecorView(), R.id.edittextdestination));
        // the recent pick shows when the picker opens again
        home.findViewById(R.id.edittextsource).performClick();
        RecyclerView recent = AppHost.build(shadowOf(home).getNextStartedActivity()).findViewById(R.id.recycler_view);
        // Polls until the recent-picks list has drawn rows.
        AppHost.waitFor(() -> recent.getChildCount() > 0);
        // CGP was picked twice but shows as one recent entry.
        assertEquals(1, recent.getChildCount());
        assertTrue(text(recent.getChildAt(0), R.id.id_country_name).startsWith("CGP, "));

        home.findViewById(R.id.id_search_button).performClick();
        assertEquals("From and To city cannot be same", ShadowToast.getTextOfLatestToast());
        // The refused search starts no activity, so the next started intent is null.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /**
     * The filter screen's stops, departure band and airline come back and the list keeps only
     * the flights that pass all of them; Reset brings every flight back.
     */
    @Test
    public void filterKeepsOnlyMatchingFlights() throws Exception {
        Activity home = AppHost.startApp();
        home.findViewById(R.id.radiooneway).performClick();
        pickRoute(home, "MNL", "DVO");
        pickDays(home, R.id.layoutdepartdate, 16);
        FlightSearchResultActivity results = search(home);
        RecyclerView list = results.findViewById(R.id.id_flightresult_recyclerview);
        // Row count before any filter; it is reused for the "Found 1 of N" header and after Reset.
        int all = rows(list).size();

        results.findViewById(R.id.id_filter_btn_flightresult).performClick();
        Intent request = shadowOf(results).getNextStartedActivity();
        Activity filter = AppHost.build(request);
        filter.findViewById(R.id.id_one_stop_checkbox).performClick();
        filter.findViewById(R.id.id_btwn_6am12noon_time_checkbox).performClick();
        RecyclerView airlines = filter.findViewById(R.id.id_show_airlines_recyclerview);
        // Without measuring and laying out, the airline list has no child views and the loop below
        // finds nothing.
        airlines.measure(0, 0);
        airlines.layout(0, 0, 1080, 4000);
        // Ticks the checkbox of each airline row whose name text equals the given name exactly.
        for (int i = 0; i < airlines.getChildCount(); i++)
            if (text(airlines.getChildAt(i), R.id.id_airline_name_textview).equals("Cebu Pacific"))
                airlines.getChildAt(i).findViewById(R.id.id_checked_airline_checkbox).performClick();
        filter.findViewById(R.id.id_sort_filter_done_button).performClick();
        // Handing the filter result back is what makes the result screen apply it to its list.
        giveBack(results, request, filter);

        List<String> kept = rows(list);
        // 5J 555 07:30 to Cebu, then PR 2813 10:30 on to Davao
        assertEquals(kept.toString(), 1, kept.size());
        // Checks number, times, stops and duration in one prefix; with a one-stop flight "1 Stop"
        // and "4h 05m" are each two tokens.
        assertTrue(kept.get(0), kept.get(0).startsWith("5J 555 07:30-11:35 1 Stop 4h 05m"));
        // The header's total uses the unfiltered count taken earlier.
        assertEquals("Found 1 of " + all + " Flights", text(results.getWindow().getDecorView(), R.id.id_found_fights));

        results.findViewById(R.id.id_filter_btn_flightresult).performClick();
        request = shadowOf(results).getNextStartedActivity();
        filter = AppHost.build(request);
        // Reset alone must finish the filter screen; giveBack asserts that, with no DONE tap.
        filter.findViewById(R.id.id_sort_filter_reset_button).performClick();
        giveBack(results, request, filter);
        assertEquals(all, rows(list).size());

        // A window holds its edges: PR 1845 leaves at 06:00.
        results.findViewById(R.id.id_filter_btn_flightresult).performClick();
        request = shadowOf(results).getNextStartedActivity();
        filter = AppHost.build(request);
        // Only the time band is ticked this time; stops and airline stay cleared after the Reset
        // above.
        filter.findViewById(R.id.id_btwn_6am12noon_time_checkbox).performClick();
        filter.findViewById(R.id.id_sort_filter_done_button).performClick();
        giveBack(results, request, filter);
        // PR 1845 is expected at index 2 of the filtered list.
        assertTrue(rows(list).toString(), rows(list).get(2).startsWith("PR 1845 06:00"));
    }

    /** Multi city swaps in the three-leg form; its search lists each leg's flights. */
    @Test
    public void multiCityThreeLegsListResults() throws Exception {
        Activity home = AppHost.startApp();
        home.findViewById(R.id.radiomulticity).performClick();
        // Lets the multi-city form replace the default one before its fields are looked up.
        AppHost.idle(java.time.Duration.ofMillis(10));
        // Adds the third leg, which the three-leg picks below need.
        home.findViewById(R.id.addOrRemoveCity).performClick();
        pickLeg(home, R.id.edittextsource, "MNL");
        pickLeg(home, R.id.edittextdestination, "CEB");
        // Picking leg 2's To also fills leg 3's From, which is why the assert below finds DVO
        // there without a pick.
        pickLeg(home, R.id.edittextdestination2, "DVO");
        pickLeg(home, R.id.edittextdestination3, "MNL");
        assertEquals("DVO", text(home.getWindow().getDecorView(), R.id.edittextsource3));
        // Multi city uses the layoutdate row; one day, 30 ahead.
        pickDays(home, R.id.layoutdate, 30);
        travellers(home, 2, 0, 0, R.id.radioeconomy);

        home.findViewById(R.id.id_search_button).performClick();
        com.peltalor.b2c.Flight_Module.FlightSearchResultActivityMultiCity results = AppHost.next(home);
        assertEquals(11, results.getIntent().getIntExtra("moduleId", 0));
        final RecyclerView list = results.findViewById(R.id.id_flightresult_recyclerview);
        // Waits until the multi-city adapter is attached and has items; the list may hold another
        // adapter before that.
        AppHost.waitFor(() -> list.getAdapter() instanceof com.peltalor.b2c.Adapter.FlightSearchResultAdapterMultiCity
                && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        View first = list.getChildAt(0);
        // The third leg's depart place comes from leg 2's To.
        assertEquals("DVO", text(first, R.id.id_flight_depart_place_3));
        assertTrue(text(first, R.id.id_flight_num_textview), text(first, R.id.id_flight_num_textview).startsWith("5J "));
        assertTrue(text(first, R.id.id_flight_num_return3_textview), text(first, R.id.id_flight_num_return3_textview).startsWith("5J "));
        assertTrue(text(results.getWindow().getDecorView(), R.id.id_date_trip_textview).endsWith("| MultiCity"));
    }

    /** Multi city: the form opens with two legs; a leg without its airport is refused, a full two-leg trip lists results. */
    @Test
    public void multiCityTwoLegsAndMissingAirport() throws Exception {
        Activity home = AppHost.startApp();
        home.findViewById(R.id.radiomulticity).performClick();
        AppHost.idle(java.time.Duration.ofMillis(10));
        pickLeg(home, R.id.edittextsource, "DAC");
        pickLeg(home, R.id.edittextdestination, "CGP");
        // Leg 2 has no To yet, so the search is refused with a toast and starts nothing.
        home.findViewById(R.id.id_search_button).performClick();
        assertEquals("Please select source & destination", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        pickLeg(home, R.id.edittextdestination2, "DAC");
        // Departure day 40 days ahead on the multi-city date row.
        pickDays(home, R.id.layoutdate, 40);
        home.findViewById(R.id.id_search_button).performClick();
        com.peltalor.b2c.Flight_Module.FlightSearchResultActivityMultiCity results = AppHost.next(home);
        final RecyclerView list = results.findViewById(R.id.id_flightresult_recyclerview);
        AppHost.waitFor(() -> list.getAdapter() instanceof com.peltalor.b2c.Adapter.FlightSearchResultAdapterMultiCity
                && list.getAdapter().getItemCount() > 0);
        // two flights a day each way: four pairs; the header shows the two legs' dates only
        assertEquals(4, list.getAdapter().getItemCount());
        // Expects two "dd Month" dates joined by " - ", then "| MultiCity".
        assertTrue(text(results.getWindow().getDecorView(), R.id.id_date_trip_textview).matches("\\d\\d \\w+ - \\d\\d \\w+ \\| MultiCity"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        assertEquals("CGP", text(list.getChildAt(0), R.id.id_flight_depart_place_2));
        assertEquals("BG 434", text(list.getChildAt(0), R.id.id_flight_num_return_textview));
        // With only two legs, the third leg's date text stays empty.
        assertEquals("", text(results.getWindow().getDecorView(), R.id.id_datereturn3_textview));
        // The stub server's recorded calls must include the search endpoint.
        assertTrue(server.calls.toString(), server.calls.toString().contains("searchflights"));
    }

    /** Multi-city legs: From / To pickers per field; a To also fills the next leg's From. */
    static void pickLeg(Activity home, int field, String code) throws Exception {
        home.findViewById(field).performClick();
        pickAirport(home, code);
    }

    /**
     * Looks the view up again on every tap and clicks it times times; zero or less clicks nothing.
     */
    static void tap(Activity a, int id, int times) {
        for (int i = 0; i < times; i++) a.findViewById(id).performClick();
    }

    /**
     * Each row ends with the fare, so the text after the last space is parsed as a double; a fare
     * that is not a plain number throws NumberFormatException and fails the test.
     */
    static List<Double> fares(RecyclerView list) {
        List<Double> out = new ArrayList<>();
        for (String r : rows(list)) out.add(Double.parseDouble(r.substring(r.lastIndexOf(' ') + 1)));
        return out;
    }

    /**
     * Sorts a copy so the list passed in keeps its order; a null comparator sorts in natural
     * ascending order.
     */
    static List<Double> sorted(List<Double> in, boolean descending) {
        List<Double> out = new ArrayList<>(in);
        out.sort(descending ? java.util.Collections.reverseOrder() : null);
        return out;
    }

    // ---- helpers: the screens as a traveller drives them ----

    /** From and To through SearchActivity; the fragment reopens the picker for To by itself. */
    static void pickRoute(Activity home, String from, String to) throws Exception {
        // One click opens the picker for From; both pickAirport calls take an intent that home has
        // started, the second from the reopening the doc comment describes.
        home.findViewById(R.id.edittextsource).performClick();
        pickAirport(home, from);
        pickAirport(home, to);
    }

    /**
     * Must follow something that started the picker, otherwise the intent taken here is null. The
     * adapter holding recent picks is captured first, so the wait below ends only once search
     * results replace it and show rows. The first row is then clicked, so the code must be the top
     * match.
     */
    static void pickAirport(Activity home, String code) throws Exception {
        Intent request = shadowOf(home).getNextStartedActivity();
        SearchActivity search = AppHost.build(request);
        final RecyclerView list = search.findViewById(R.id.recycler_view);
        RecyclerView.Adapter<?> recent = list.getAdapter();
        ((EditText) search.findViewById(R.id.id_search_edittext)).setText(code);
        AppHost.waitFor(() -> list.getAdapter() != recent && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        giveBack(home, request, search);
    }

    /** The traveller and cabin screen: counts by its + buttons, then a cabin tab, then Done. */
    static void travellers(Activity home, int adults, int children, int infants, int cabin) throws Exception {
        home.findViewById(R.id.layouttravellerselect).performClick();
        Intent request = shadowOf(home).getNextStartedActivity();
        FlightSelectTravellerCabinActivity t = AppHost.build(request);
        for (int i = 1; i < adults; i++) t.findViewById(R.id.textdincresecountadult).performClick();
        for (int i = 0; i < children; i++) t.findViewById(R.id.textincreasecountchildren).performClick();
        for (int i = 0; i < infants; i++) t.findViewById(R.id.textincreasecountinfants).performClick();
        t.findViewById(cabin).performClick();
        t.findViewById(R.id.textsave).performClick();
        giveBack(home, request, t);
    }

    /** Opens the date row and taps the days (counted from today) in the calendar, then DONE. */
    static void pickDays(Activity home, int row, int... daysAhead) {
        home.findViewById(row).performClick();
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        for (int d : daysAhead) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, d);
            tapDay(dialog.getWindow().getDecorView(), c);
        }
        ((android.support.v7.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(java.time.Duration.ofMillis(10));
    }

    /**
     * Searches the calendar views tagged with a Date for the same year and day of year. If none
     * match, it clicks every ">" button and looks again, up to three pages, then fails with
     * AssertionError.
     */
    static void tapDay(View root, Calendar day) {
        for (int page = 0; page < 3; page++) {
            for (View v : all(root)) {
                if (v.getTag() instanceof Date) {
                    Calendar c = Calendar.getInstance();
                    c.setTime((Date) v.getTag());
                    if (c.get(Calendar.YEAR) == day.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                        v.performClick();
                        return;
                    }
                }
            }
            for (View v : all(root)) if (v instanceof Button && ">".contentEquals(((Button) v).getText())) v.performClick();
        }
        throw new AssertionError("day not in calendar: " + day.getTime());
    }

    /**
     * Returns only after the result activity's adapter has items and the list has drawn children,
     * so callers can read rows at once.
     */
    static FlightSearchResultActivity search(Activity home) throws Exception {
        home.findViewById(R.id.id_search_button).performClick();
        FlightSearchResultActivity results = AppHost.next(home);
        final RecyclerView list = results.findViewById(R.id.id_flightresult_recyclerview);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return results;
    }

    /** Each row: flight number, times, stops, fare. */
    static List<String> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            rows.add(text(r, R.id.id_flight_num_textview) + " " + text(r, R.id.id_flight_depart_time_textview) + "-"
                    + text(r, R.id.id_flight_arrival_time_textview) + " " + text(r, R.id.id_stop_textview) + " "
                    + text(r, R.id.id_total_duration_textview) + " " + text(r, R.id.id_flight_fare_textview));
        }
        return rows;
    }

    /**
     * Collects the root and every descendant depth first, each parent before its children.
     */
    static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    /** Hands a finished screen's result back to the screen that started it, as Android does. */
    static void giveBack(Activity caller, Intent request, Activity done) {
        assertTrue(done.getClass().getSimpleName() + " did not finish", done.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppHost.idle(java.time.Duration.ofMillis(10));
    }
}
