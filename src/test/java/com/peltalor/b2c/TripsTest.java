/*
 * Takes trips, queues, contacts and the first download through the screens a user would use,
 * checking what appears and, for ticketing, the stub server's stored bookings. Each test reaches
 * its screen by signing in with AccountsTest helpers and clicking the drawer or the profile's My
 * trips entry, then takes the started activity from AppHost.next. Lists fill asynchronously, so
 * the helpers poll with AppHost.waitFor until an adapter or the empty-list message appears, then
 * force a layout so that rows exist as child views. Rows are compared as route | status strings.
 */
package com.peltalor.b2c;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peltalor.b2c.BusinessLogic.AirportDataBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Flight_Module.FlightTicketInformationActivity;
import com.peltalor.b2c.Model.Airport;
import com.peltalor.b2c.Model.HotelCityTable;
import com.peltalor.b2c.User_Module.BookingTicketingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Trips, queues, contacts and the first download, each from the start, against the stand-in
 * server. The server seeds (stubs/server/data/trips.json) Tara, with a held booking travelling soon and a ticketed one
 * flown weeks ago, and Omar, with two held bookings.
 */
@RunWith(RobolectricTestRunner.class)
public class TripsTest {
    static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = AppHost.startServer();
    }

    @Test
    public void myTripsShowsCurrentAndPastTripsAndOpensOne() throws Exception {
        ProfileActivity profile = AccountsTest.openProfile(signIn("tara.trips@example.com", "Trips2323"));
        AccountsTest.withText(profile.getWindow().getDecorView(), "My trips").performClick();
        MyBookingsActivity trips = AppHost.next(profile);
        RecyclerView list = trips.findViewById(R.id.id_mybooking_result_recyclerview);
        // The route text has two spaces on each side of the dash; the Current tab lists only the
        // held booking.
        assertEquals("[Dhaka  -  Cox's Bazar | Held]", rows(list).toString());

        rowsOf(list).get(0).performClick();
        FlightTicketInformationActivity booking = AccountsTest.started(trips);
        assertEquals("Your booking is on hold", AccountsTest.text(booking, R.id.text_ticket_info_status));
        assertTrue(AccountsTest.text(booking, R.id.text_ticket_info_details).contains("PNR: TRH4QZ"));

        // Keeping the old adapter lets the wait below detect that selecting the Completed tab
        // replaced it, instead of reading the Current tab's rows a second time.
        RecyclerView.Adapter<?> current = list.getAdapter();
        ((TabLayout) trips.findViewById(R.id.id_bookingpagetabs)).getTabAt(1).select();
        AppHost.waitFor(() -> list.getAdapter() != current);
        assertEquals("[Dhaka  -  Dubai | Ticketed]", rows(list).toString());
        // a ticketed trip opens through its ticketing details
        rowsOf(list).get(0).performClick();
        Activity ticket = AccountsTest.started(trips);
        assertEquals("Your ticket is confirmed", AccountsTest.text(ticket, R.id.text_ticket_info_status));

        // Omar only travels later: his Completed tab shows the no-trips message, not a blank list
        profile = AccountsTest.signInOnMyAccount(AccountsTest.logOut(profile), "omar.queue@example.com", "Queue2626");
        AccountsTest.withText(profile.getWindow().getDecorView(), "My trips").performClick();
        MyBookingsActivity later = AppHost.next(profile);
        RecyclerView laterList = later.findViewById(R.id.id_mybooking_result_recyclerview);
        assertEquals(2, rowsOf(laterList).size());
        ((TabLayout) later.findViewById(R.id.id_bookingpagetabs)).getTabAt(1).select();
        // An empty Completed tab must show the message and hide the list; the wait ends only once
        // the message is visible.
        AppHost.waitFor(() -> later.findViewById(R.id.id_messageTv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, laterList.getVisibility());
    }

    @Test
    public void emptyTripListAfterAMyAccountSignInShowsTheAppsMessage() throws Exception {
        // A My Account sign-in (SignInFragment) must leave what My Trips reads (currencyValue).
        MyAccountActivity account = AccountsTest.logOut(AccountsTest.openProfile(AccountsTest.signIn(
                AccountsTest.createAccount(AccountsTest.openSignIn(), "Nia", "nia.trips@example.com", "Pass1234"),
                "nia.trips@example.com", "Pass1234")));
        ProfileActivity profile = AccountsTest.signInOnMyAccount(account, "nia.trips@example.com", "Pass1234");
        AccountsTest.withText(profile.getWindow().getDecorView(), "My trips").performClick();
        MyBookingsActivity trips = AppHost.next(profile);
        // The new account has no bookings, so the screen must switch to its message and hide the
        // list.
        AppHost.waitFor(() -> trips.findViewById(R.id.id_messageTv).getVisibility() == View.VISIBLE);
        assertEquals("No trips found", AccountsTest.text(trips, R.id.id_messageTv));
        assertEquals(View.GONE, trips.findViewById(R.id.id_mybooking_result_recyclerview).getVisibility());
    }

    @Test
    public void bookingQueueListsHeldAndTicketingQueueTicketedBookings() throws Exception {
        HomeNavigationActivity home = signIn("tara.trips@example.com", "Trips2323");
        BookingTicketingActivity queue = openQueue(home, "Booking Queue");
        assertEquals("Booking Queue", AccountsTest.text(queue, R.id.toolbar_title));
        assertEquals("[Dhaka  -  Cox's Bazar | Held]", rows(queue.findViewById(R.id.id_booking_ticketing_recyclerview)).toString());

        queue = openQueue(home, "Ticketing Queue");
        assertEquals("Ticketing Queue", AccountsTest.text(queue, R.id.toolbar_title));
        RecyclerView list = queue.findViewById(R.id.id_booking_ticketing_recyclerview);
        assertEquals("[Dhaka  -  Dubai | Ticketed]", rows(list).toString());
        // A ticketed row hides its issue button, so a booking in the ticketing queue cannot be
        // issued again.
        assertEquals(View.GONE, rowsOf(list).get(0).findViewById(R.id.id_bt_issue_btn).getVisibility());

        // signed out through the drawer, a queue still opens, with its message
        ((ListView) home.findViewById(R.id.list_navigation)).performItemClick(null, 4, 4);
        // With no one signed in, the queue answers with its message rather than an adapter, which
        // also ends openQueue's wait.
        assertEquals(View.VISIBLE, openQueue(home, "Booking Queue").findViewById(R.id.id_messageTv).getVisibility());
    }

    @Test
    public void heldBookingIsTicketedAndAnotherReleased() throws Exception {
        HomeNavigationActivity home = signIn("omar.queue@example.com", "Queue2626");
        BookingTicketingActivity queue = openQueue(home, "Booking Queue");
        RecyclerView list = queue.findViewById(R.id.id_booking_ticketing_recyclerview);
        assertEquals("[Dhaka  -  Kolkata | Held, Dhaka  -  Chittagong | Held]", rows(list).toString());

        // Row 1 is the Chittagong booking; issuing it shows a toast with its PNR, and waiting for
        // that toast keeps the next check from reading the list before the server has answered.
        rowsOf(list).get(1).findViewById(R.id.id_bt_issue_btn).performClick();
        AppHost.waitFor(() -> "Ticket issued for PNR QOM2AB".equals(ShadowToast.getTextOfLatestToast()));
        // The issued row leaves the list in place, without the queue being reopened.
        assertEquals("[Dhaka  -  Kolkata | Held]", rows(list).toString());
        rowsOf(list).get(0).findViewById(R.id.id_bt_release_btn).performClick();
        AppHost.waitFor(() -> "Booking released for PNR QOM3CD".equals(ShadowToast.getTextOfLatestToast()));
        // Releasing the remaining Kolkata booking leaves the list with no rows.
        assertEquals("[]", rows(list).toString());

        // Reopening both queues checks that the server kept the changes: the booking queue now
        // shows its empty message, and the ticketing queue lists the issued Chittagong booking.
        BookingTicketingActivity booked = openQueue(home, "Booking Queue");
        AppHost.waitFor(() -> booked.findViewById(R.id.id_messageTv).getVisibility() == View.VISIBLE);
        queue = openQueue(home, "Ticketing Queue");
        assertEquals("[Dhaka  -  Chittagong | Ticketed]", rows(queue.findViewById(R.id.id_booking_ticketing_recyclerview)).toString());
        // Reads the server's stored bookings directly: the issued booking has exactly one ticket
        // number and the released one has status Released.
        for (JsonObject b : server.state.bookings.values()) {
            if ("QOM2AB".equals(b.get("pnr").getAsString())) assertEquals(1, b.getAsJsonArray("ticketNumbers").size());
            if ("QOM3CD".equals(b.get("pnr").getAsString())) assertEquals("Released", b.get("status").getAsString());
        }
    }

    @Test
    public void contactsOpensWithItsListView() throws Exception {
        Activity home = AppHost.startApp();
        ListView drawer = home.findViewById(R.id.list_navigation);
        assertEquals("Contacts", drawer.getAdapter().getItem(3));
        drawer.performItemClick(null, 3, 3);
        UserContactsActivity contacts = AppHost.next(home);
        ListView list = contacts.findViewById(R.id.list_savedpassengers);
        assertNotNull(list);
        // The contacts screen opens with its list view but sets no adapter on it, and that is what
        // the test checks.
        assertNull(list.getAdapter());
    }

    @Test
    public void downloadFillsTheStoreAndOpensHomeOnce() throws Exception {
        Activity splash = AppHost.launch();
        // The Download button is looked up inside the splash's download layout, so a button with
        // the same text elsewhere is not clicked.
        AccountsTest.withText(splash.findViewById(R.id.layout_splashdownloadres), "Download").performClick();
        AppHost.idle(Duration.ofSeconds(4));
        // Only the finished download opens home: once, after both inserts.
        List<String> started = new ArrayList<>();
        // Drains every intent the splash started, in order; getNextStartedActivity gives null once
        // none are left, which ends the loop. A second start would show up as a second entry and
        // fail the check.
        for (Intent i; (i = Shadows.shadowOf(splash).getNextStartedActivity()) != null; )
            started.add(i.getComponent().getShortClassName());
        assertEquals("[.HomeNavigationActivity]", started.toString());

        List<Object> found = new ArrayList<>();
        // The assertions read index 0 as the airport result and index 1 as the hotel city result,
        // so both callbacks must have run, in call order, before those reads.
        AirportDataBL.fetchAirportAccordingtoCode("CXB", callback(found));
        AirportDataBL.fetchHotelCityName("Makati", callback(found), "city");
        assertEquals("Cox's Bazar", ((List<Airport>) found.get(0)).get(0).getCityName());
        assertEquals("1002", ((List<HotelCityTable>) found.get(1)).get(0).getCityCode());
    }

    // ---- paths and screen helpers

    static HomeNavigationActivity signIn(String email, String password) throws Exception {
        // Signs in from a freshly opened sign-in screen and returns the home screen that the
        // sign-in leads to.
        return AccountsTest.signIn(AccountsTest.openSignIn(), email, password);
    }

    /** The home drawer's queue entry; waits until the queue has answered. */
    static BookingTicketingActivity openQueue(HomeNavigationActivity home, String entry) throws Exception {
        ListView drawer = home.findViewById(R.id.list_navigation);
        // Booking Queue is drawer position 1 and Ticketing Queue position 2. For example,
        // Ticketing Queue gives 2, and the assertion fails if the drawer's item 2 reads otherwise.
        int i = entry.startsWith("Booking") ? 1 : 2;
        assertEquals(entry, drawer.getAdapter().getItem(i));
        drawer.performItemClick(null, i, i);
        BookingTicketingActivity queue = AppHost.next(home);
        // A queue counts as answered once it shows its message (empty or signed out) or its list
        // has an adapter; either state ends the wait.
        AppHost.waitFor(() -> queue.findViewById(R.id.id_messageTv).getVisibility() == View.VISIBLE
                || ((RecyclerView) queue.findViewById(R.id.id_booking_ticketing_recyclerview)).getAdapter() != null);
        return queue;
    }

    /** "route | status" of each row, once the list has answered and been laid out. */
    static List<String> rows(RecyclerView list) throws Exception {
        List<String> out = new ArrayList<>();
        // Each row must contain both the route and the status text views, or the cast and the
        // lookup fail.
        for (View row : rowsOf(list))
            out.add(((TextView) row.findViewById(R.id.id_bt_route_tv)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.id_bt_status_tv)).getText());
        return out;
    }

    static List<View> rowsOf(RecyclerView list) throws Exception {
        // Without a layout pass the RecyclerView has no child rows, so after the adapter arrives
        // the list is measured and laid out by hand at 1080 by 1920. Only the rows that fit in
        // that area become children and are returned.
        AppHost.waitFor(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /**
     * Adds each success result to found in the order it arrives; a failure throws an
     * AssertionError carrying the error message, so the test fails.
     */
    static ShadowDatabaseCallback callback(List<Object> found) {
        return new ShadowDatabaseCallback() {
            @Override
            public void success(Object result) {
                found.add(result);
            }

            @Override
            public void failure(String error) {
                throw new AssertionError(error);
            }
        };
    }
}
