/*
 * Exercises the hotel search form on the home screen's Hotels tab under Robolectric: the
 * destination and nationality pickers, the dates sheet, room and guest limits, and the result list
 * with its sorting. Pickers are started for a result, built with AppHost.build, and their result
 * is passed back to home by back. Dates are chosen by tapping calendar cells whose tags equal a
 * midnight Date from day. The static helpers (hotelsTab, pickDestination, pickDates, rows, find)
 * are also used by HotelBookingTest, so both classes move through the form the same way.
 */
package com.peltalor.b2c;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peltalor.b2c.Hotel_Module.HotelSearchFragment;
import com.peltalor.b2c.Hotel_Module.HotelSearchResult_Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import stubserver.StubServer;

import static com.peltalor.b2c.AccountsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Hotel search jobs, each from the start (home -> Hotels tab), against the stand-in server.
 * A phone-sized screen, so the form shows all four rooms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HotelSearchTest {
    /**
     * Shared by all tests of the class and never reset between them.
     */
    static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = AppHost.startServer();
    }

    @Test
    public void destinationAndNationalityPickersFillTheForm() throws Exception {
        Activity home = AppHost.startApp();
        View form = hotelsTab(home);
        form.findViewById(R.id.radiodomestic).performClick();
        form.findViewById(R.id.edittextsource).performClick();
        // Takes the picker request off the queue, so its intent can be used both to build the
        // picker and to route its result back.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(home).getNextStartedActivityForResult();
        // The domestic tab limits the destination search to country "ph".
        assertEquals("ph", asked.intent.getStringExtra("country"));
        SearchActivity search = AppHost.build(asked.intent);
        // Domestic: the popular destinations first, then what was typed.
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // The popular list loads after the picker opens, so the test waits for Manila to appear.
        AppHost.waitFor(() -> row(list, "Manila") != null);
        assertEquals("Popular Destination", ((TextView) search.findViewById(R.id.id_searchtile)).getText().toString());
        assertNull(row(list, "Singapore"));
        ((EditText) search.findViewById(R.id.id_search_edittext)).setText("Ceb");
        // Manila vanishing shows the typed filter has replaced the popular list.
        AppHost.waitFor(() -> row(list, "Manila") == null);
        pickRow(search, "Cebu City");
        // Sends the picked city to home's result handling, which writes it into the form.
        back(home, asked, search);
        assertEquals("Cebu City, Philippines", ((TextView) form.findViewById(R.id.edittextsource)).getText().toString());

        // Nationality: Philippines first, filtered by what was typed; the city stays.
        form.findViewById(R.id.editnationality).performClick();
        asked = Shadows.shadowOf(home).getNextStartedActivityForResult();
        search = AppHost.build(asked.intent);
        RecyclerView nations = search.findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> nations.getChildCount() > 0);
        // Philippines is the first row before anything is typed.
        assertEquals("Philippines", ((TextView) nations.getChildAt(0).findViewById(R.id.id_cityname_textview)).getText().toString());
        ((EditText) search.findViewById(R.id.id_search_edittext)).setText("Sing");
        pickRow(search, "Singapore");
        back(home, asked, search);
        assertEquals("Singapore", ((TextView) form.findViewById(R.id.editnationality)).getText().toString());
        // Picking a nationality leaves the destination as it was.
        assertEquals("Cebu City, Philippines", ((TextView) form.findViewById(R.id.edittextsource)).getText().toString());

        form.findViewById(R.id.id_search_button).performClick();
        // Peeks rather than takes, so the search request stays queued until it is drained below.
        Intent searched = Shadows.shadowOf(home).peekNextStartedActivity();
        assertEquals("Cebu City", searched.getStringExtra("selected_city"));
        // These codes come from the picked city's result, not from anything typed.
        assertEquals("1004", searched.getStringExtra("s_hotelcitycode"));
        assertEquals("CEB", searched.getStringExtra("selected_zone_code"));
        assertEquals("SG", searched.getStringExtra("selected_nation_code"));
        assertEquals("ph", searched.getStringExtra("countryRadiobtn"));

        // The other tab starts over: with no destination there, no search.
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) ;
        // The queue was drained just above, so the null peek below shows this press started
        // nothing.
        form.findViewById(R.id.radiointernational).performClick();
        form.findViewById(R.id.id_search_button).performClick();
        assertEquals("Please select city or destination", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void datesRoomsAndGuestsKeepTheirLimitsAndReachTheSearch() throws Exception {
        Activity home = AppHost.startApp();
        View form = hotelsTab(home);
        // The form starts with a one-night range.
        assertEquals("1 Night", text(form, R.id.text_totalnights));

        // Dates: a check-in on the check-out day is refused by the done icon, one after it by the
        // button; a range counts its nights.
        form.findViewById(R.id.id_layout2_datepick).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Day 1 lands on the check-out date the form starts with, so the done icon refuses it.
        tap(sheet.findViewById(R.id.calendar_viewsheet), day(1));
        sheet.findViewById(R.id.done_alert).performClick();
        assertEquals("Check In date should be less than Check Out date", ShadowToast.getTextOfLatestToast());
        // A refusal leaves the sheet open; it is dismissed by hand so a fresh one can be opened.
        assertTrue(sheet.isShowing());
        sheet.dismiss();
        form.findViewById(R.id.id_layout2_datepick).performClick();
        ShadowLooper.idleMainLooper();
        sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.calendar_viewsheet), day(30));
        // With only a check-in tapped, the night count shows "-" and Done refuses.
        assertEquals("-", text(sheet.getWindow().getDecorView(), R.id.idnonights));
        sheet.findViewById(R.id.id_done_button).performClick();
        assertEquals("Check In date should be less than Check Out date", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        tap(sheet.findViewById(R.id.calendar_viewsheet), day(34));
        // 34 - 30 = 4 nights.
        assertEquals("4", text(sheet.getWindow().getDecorView(), R.id.idnonights));
        sheet.findViewById(R.id.id_done_button).performClick();
        assertEquals("4 Nights", text(form, R.id.text_totalnights));

        // Room 1: at least one adult, at most four guests.
        form.findViewById(R.id.id_add_room_layout).performClick();
        Dialog guests = ShadowDialog.getLatestDialog();
        // The dialog's root view, so every count view and button can be found from one place.
        View g = guests.findViewById(R.id.id_alert_done_btn).getRootView();
        // 1 + 3 = 4 adults.
        click(g, R.id.id_alert_adults_add, 3);
        assertEquals("4", text(g, R.id.id_alert_adult_count_tv));
        click(g, R.id.id_alert_child_add, 1);
        // 4 guests is the cap, so the child press is refused and the count stays 0.
        assertEquals("0", text(g, R.id.id_alert_child_count_tv));
        // Four presses stop at 1, the least number of adults.
        click(g, R.id.id_alert_adults_minus, 4);
        assertEquals("1", text(g, R.id.id_alert_adult_count_tv));
        click(g, R.id.id_alert_child_add, 4);
        // 1 adult + 3 children = 4, so the fourth press is refused and the fourth child's row
        // stays hidden.
        assertEquals("3", text(g, R.id.id_alert_child_count_tv));
        assertEquals(View.GONE, g.findViewById(R.id.id_child4_layout).getVisibility());
        ((SeekBar) g.findViewById(R.id.seekBar_child2)).setProgress(5);
        guests.findViewById(R.id.id_alert_done_btn).performClick();
        // 1 adult + 3 children.
        assertEquals("4 Guests", text(form, R.id.id_room1_guestcount));

        // Rooms: up to four, then the button hides; deleting one brings it back.
        for (int i = 0; i < 3; i++) form.findViewById(R.id.id_add_room_btn).performClick();
        ShadowLooper.idleMainLooper();
        // Room 1 plus three extra rooms makes four, so the add button is hidden but still takes up
        // its space.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.id_add_room_btn).getVisibility());
        RecyclerView extra = form.findViewById(R.id.id_add_rooms_recycler_view);
        assertEquals(3, extra.getAdapter().getItemCount());
        // Child 2 of the extra list is Room 4, since Room 1 is not in that list.
        assertEquals("Room 4", text(extra.getChildAt(2), R.id.id_room_tv));
        extra.getChildAt(2).findViewById(R.id.id_room_delete_imgv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, extra.getAdapter().getItemCount());
        // With three rooms the add button is visible again.
        assertEquals(View.VISIBLE, form.findViewById(R.id.id_add_room_btn).getVisibility());

        // International tab: the destination search is not limited to a country.
        form.findViewById(R.id.radiointernational).performClick();
        // Typed "Bor": the international search offers places outside the domestic country.
        pickDestination(home, form, "Bor", "Boracay");
        form.findViewById(R.id.id_search_button).performClick();
        HotelSearchResult_Activity result = AppHost.next(home);
        // 3 rooms with 4 + 2 + 2 guests; each extra room keeps its default two adults.
        assertTrue(text(result.findViewById(android.R.id.content), R.id.id_hotelsearch_summary_tv).endsWith("| 3 room, 8 guest"));
        // International searches HotelBeds; only its family room takes 1 adult and 3 children: 5200 x 3 rooms x 4 nights + 12 %.
        assertEquals("[Bulabog Sands Hotel 69888.00]", rows(result).toString());
    }

    @Test
    public void twoSearchesListHotelsPricedForTheirNightsAndRoomsAndSort() throws Exception {
        // Domestic: Manila, one room of two adults, 3 nights; the HotelExtranet supplier (APIType 27).
        Activity home = AppHost.startApp();
        View form = hotelsTab(home);
        form.findViewById(R.id.id_search_button).performClick();
        // No destination has been picked yet, so the search is refused with a toast and nothing
        // starts.
        assertEquals("Please select city or destination", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(home).peekNextStartedActivity());

        form.findViewById(R.id.radiodomestic).performClick();
        pickDestination(home, form, null, "Manila");
        // Days 10 to 13 from today: 3 nights.
        pickDates(form, 10, 13);
        form.findViewById(R.id.id_search_button).performClick();
        HotelSearchResult_Activity result = AppHost.next(home);
        List<String> rows = rows(result);
        // 2600 and 4200 a night, 3 nights, 1 room, 12 % tax.
        assertEquals(rows.toString(), 2, rows.size());
        // contains is used because the order before sorting is not pinned.
        assertTrue(rows.toString(), rows.contains("Intramuros Heritage Inn 8736.00"));
        assertTrue(rows.toString(), rows.contains("Manila Bay Harbour Hotel 14112.00"));
        // The joined call log doubles as the failure message.
        assertTrue(server.calls.toString(), server.calls.toString().contains("hotelservice.asmx/gethotelresult"));
        result.findViewById(R.id.id_sort_rating_btn).performClick();
        // Sorting by rating puts the pricier Manila hotel first.
        assertEquals("Manila Bay Harbour Hotel 14112.00", rows(result).get(0));
        result.findViewById(R.id.id_sort_price_btn).performClick();
        // Sorting by price puts the cheaper one first: 8736 before 14112.
        assertEquals("Intramuros Heritage Inn 8736.00", rows(result).get(0));

        // International: Singapore, two rooms (2 adults; 2 adults and a child of 7), 2 nights; HotelBeds (APIType 7).
        home = AppHost.startApp();
        form = hotelsTab(home);
        pickDestination(home, form, "Sing", "Singapore");
        pickDates(form, 20, 22);
        form.findViewById(R.id.id_add_room_btn).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView extra = form.findViewById(R.id.id_add_rooms_recycler_view);
        // The new room's row is child 0 of the extra-rooms list; its top layout opens the guest
        // dialog.
        extra.getChildAt(0).findViewById(R.id.id_room_toplayout).performClick();
        Dialog guests = ShadowDialog.getLatestDialog();
        guests.findViewById(R.id.id_alert_child_add).performClick();
        ((SeekBar) guests.findViewById(R.id.seekBar_child1)).setProgress(7);
        guests.findViewById(R.id.id_alert_done_btn).performClick();
        form.findViewById(R.id.id_search_button).performClick();
        result = AppHost.next(home);
        rows = rows(result);
        // (180 x 2 rooms + 30 for the child) x 2 nights + 12 %; (420 x 2 + 60) x 2 + 12 %.
        assertEquals(rows.toString(), 2, rows.size());
        assertTrue(rows.toString(), rows.contains("Bugis Lantern Lodge 873.60"));
        assertTrue(rows.toString(), rows.contains("Marina Quay Hotel 2016.00"));
        result.findViewById(R.id.id_sort_rating_btn).performClick();
        assertEquals("Marina Quay Hotel 2016.00", rows(result).get(0));
        result.findViewById(R.id.id_sort_name_btn).performClick();
        // Sorting by name puts Bugis before Marina.
        assertEquals("Bugis Lantern Lodge 873.60", rows(result).get(0));
    }

    static void click(View root, int id, int times) {
        // Looks the view up again on every press, in case the click rebinds it.
        for (int i = 0; i < times; i++) root.findViewById(id).performClick();
    }

    /** Switches home to the Hotels tab and returns the hotel search form. */
    static View hotelsTab(Activity home) {
        ((TabLayout) home.findViewById(R.id.tabs_home)).getTabAt(1).select();
        // Lets the tab switch attach the fragment before the fragment list is read.
        ShadowLooper.idleMainLooper();
        for (Fragment f : ((android.support.v4.app.FragmentActivity) home).getSupportFragmentManager().getFragments())
            if (f instanceof HotelSearchFragment) return f.getView();
        throw new AssertionError("no hotel search form");
    }

    /** Opens the destination search from the form, types (if typed != null), picks the city and hands the result back. */
    static void pickDestination(Activity home, View form, String typed, String city) throws Exception {
        form.findViewById(R.id.edittextsource).performClick();
        // The destination picker is started for a result by the form's host, home.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(home).getNextStartedActivityForResult();
        SearchActivity search = AppHost.build(asked.intent);
        // With typed null the list stays the default one, so the city must already be on it.
        if (typed != null) ((EditText) search.findViewById(R.id.id_search_edittext)).setText(typed);
        pickRow(search, city);
        // The picked city reaches the form only through this hand-back.
        back(home, asked, search);
    }

    /** Clicks the row of the search list whose first line is text, once the list has loaded. */
    static void pickRow(SearchActivity search, String text) throws Exception {
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Rows load after typing, so the test waits until a matching row exists.
        AppHost.waitFor(() -> row(list, text) != null);
        row(list, text).performClick();
        // A picked row finishes the picker; otherwise back would find no result.
        assertTrue(search.isFinishing());
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without the city text view are skipped by the null check.
            TextView t = list.getChildAt(i).findViewById(R.id.id_cityname_textview);
            // Matches the whole text exactly, not a prefix, and only among laid-out children.
            if (t != null && text.contentEquals(t.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Hands a finished activity's result back to home, as Android does. */
    static void back(Activity home, ShadowActivity.IntentForResult asked, Activity finished) {
        ShadowActivity done = Shadows.shadowOf(finished);
        Intent data = done.getResultIntent();
        // The original request intent goes back with the result, so home's handler can match it to
        // its request.
        Shadows.shadowOf(home).receiveResult(asked.intent, done.getResultCode(), data);
        // Runs home's result handling before the form is read.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the dates sheet, taps check-in and check-out (days from today) and applies them. */
    static Dialog pickDates(View form, int inDays, int outDays) {
        form.findViewById(R.id.id_layout2_datepick).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View calendar = sheet.findViewById(R.id.calendar_viewsheet);
        tap(calendar, day(inDays));
        tap(calendar, day(outDays));
        sheet.findViewById(R.id.id_done_button).performClick();
        // Lets the form redraw its dates and night count before returning.
        ShadowLooper.idleMainLooper();
        // Returned so callers can inspect the sheet, though the existing callers ignore it.
        return sheet;
    }

    static Date day(int fromToday) {
        // Zeroes the time of day, so the Date can equal a cell tag; tap compares them with equals.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Calendar.add carries across month and year ends, so 40 days from late in a month lands
        // in a later month.
        c.add(Calendar.DATE, fromToday);
        return c.getTime();
    }

    /** Taps the day's cell on the calendar, paging forward (">") until its month shows. */
    static void tap(View calendar, Date day) {
        // At most 13 calendar pages are tried before the day is reported missing.
        for (int page = 0; page < 13; page++) {
            View cell = find(calendar, v -> day.equals(v.getTag()));
            if (cell != null) {
                cell.performClick();
                return;
            }
            // Moves the calendar forward one month through its ">" text view, then searches again.
            find(calendar, v -> v instanceof TextView && ">".contentEquals(((TextView) v).getText())).performClick();
        }
        throw new AssertionError("no cell for " + day);
    }

    /**
     * Depth-first search in child order that returns the first view the predicate accepts, or
     * null.
     */
    static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), p);
                if (found != null) return found;
            }
        return null;
    }

    /** The result rows, "name fare", once the search reply has landed. */
    static List<String> rows(HotelSearchResult_Activity result) throws Exception {
        RecyclerView list = result.findViewById(R.id.id_hotelsearch_result_recyclerview);
        // Waits until rows appear or the no-result text shows, so an empty search returns an empty
        // list instead of hanging.
        AppHost.waitFor(() -> list.getChildCount() > 0 || result.findViewById(R.id.id_hotelsearch_noresult_tv).getVisibility() == View.VISIBLE);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // "name fare", read from laid-out rows only.
            rows.add(((TextView) row.findViewById(R.id.id_hotel_name_tv)).getText() + " "
                    + ((TextView) row.findViewById(R.id.id_hotelresult_fare_textview)).getText());
        }
        return rows;
    }
}
