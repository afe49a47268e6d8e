/*
 * Drives the hotel flow end to end under Robolectric. Each test starts the app, uses
 * HotelSearchTest's helpers to search, opens a hotel's detail screen, books a room and fills in
 * the guests. It then checks the screens and what the StubServer recorded in server.calls and
 * server.state.bookings. Screens the app starts are taken with AppHost.next or
 * AccountsTest.started, and results go back through back, which idles the main looper before the
 * caller reads the screen again. The server is shared by every test in the class, so its call log
 * and stored bookings carry over from test to test.
 */
package com.peltalor.b2c;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.peltalor.b2c.Hotel_Module.HotelDetailActivty;
import com.peltalor.b2c.Hotel_Module.HotelDetailActivtyMap;
import com.peltalor.b2c.Hotel_Module.HotelGuestEntryDetail;
import com.peltalor.b2c.Hotel_Module.HotelGuestEntryDetails_Single;
import com.peltalor.b2c.Hotel_Module.HotelImageGallery;
import com.peltalor.b2c.Hotel_Module.HotelSearchResult_Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Hotel jobs (detail, guests and booking, payment), each from the start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HotelBookingTest {
    /**
     * Set once in start and read by every helper below; nothing here resets its users, bookings or
     * call log between tests.
     */
    static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Runs once before any test of the class, so all tests talk to the same running server.
        server = AppHost.startServer();
    }

    @Test
    public void detailShowsOverviewFacilitiesGalleryMapAndRoomsAndRechecksTheChosenRoom() throws Exception {
        // Singapore, check-in 30 days from today and check-out 32 days out, so 2 nights, with a
        // second room that has a child of 7, as openHotel builds it.
        HotelDetailActivty detail = openHotel(true, 30, 32, "Marina Quay Hotel");
        assertEquals("Marina Quay Hotel", AccountsTest.text(detail, R.id.id_hotel_name_tv));
        // No room is chosen yet, so there is nothing to select: the button that reviews it waits.
        assertEquals(View.GONE, detail.findViewById(R.id.id_select_room_btn).getVisibility());
        assertTrue(AccountsTest.text(detail, R.id.id_tvAboutHotel).startsWith("Waterfront hotel on Marina Bay"));
        // HotelBeds' rate comments follow the overview
        assertTrue(AccountsTest.text(detail, R.id.id_tvAboutHotel).contains(". Free cancellation until "));
        // Seven facilities: halves of three and four, two rows each until Read All.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.id_listFacilities2)).getAdapter().getItemCount());
        // Read All changes the adapter in place, so the same RecyclerView is read again on the
        // next line.
        detail.findViewById(R.id.id_tvReadallFacility).performClick();
        // 4 rows: the longer half of the seven facilities once all are shown.
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.id_listFacilities2)).getAdapter().getItemCount());

        detail.findViewById(R.id.layoutsliderclick).performClick();
        // Taken right after the click, because AppHost.next reads the activity the detail screen
        // has just started.
        HotelImageGallery gallery = AppHost.next(detail);
        assertEquals(3, ((RecyclerView) gallery.findViewById(R.id.id_hotelgallery_recyclerview)).getAdapter().getItemCount());
        detail.findViewById(R.id.id_hotel_view_map).performClick();
        HotelDetailActivtyMap map = AppHost.next(detail);
        // Runs the work the map screen has posted, so its label exists before the decor view is
        // searched for it.
        ShadowLooper.idleMainLooper();
        assertNotNull(AccountsTest.withText(map.getWindow().getDecorView(), "Map: 1.2834, 103.8607"));

        // The rooms for two rooms (2 adults; 2 adults and a child), 2 nights, cheapest first. The
        // first is a HotelBeds RECHECK rate: Book Now re-checks it before the guests.
        assertEquals("[Premier Room NGN 2016.0, Family Room NGN 2598.4]", rooms(detail).toString());
        // Marks the current end of the shared call log, so only calls made by this Book Now press
        // are searched below.
        int mark = server.calls.size();
        HotelGuestEntryDetail entry = bookNow(detail, 0);
        assertTrue(server.calls.subList(mark, server.calls.size()).contains("GET hotelservice.asmx/hotelbedscheckrates"));
        assertEquals("Premier Room. Bay view", AccountsTest.text(entry, R.id.id_roomtype_tv));
        assertEquals("NGN 2016.00", AccountsTest.text(entry, R.id.button_totalamnt));
        // 5 guests: 2 adults in the first room plus 2 adults and a child in the second.
        assertEquals("2 room, 5 guest", AccountsTest.text(entry, R.id.id_roomnum_tv));
    }

    @Test
    public void guestsSignInAndTermsLeadToAStoredBookingAndItsPayment() throws Exception {
        // The account must exist on the server before the guest screen's sign-in can find it.
        AccountsTest.createAccount(AccountsTest.openSignIn(), "Hana", "hana21@example.com", "Pass1234");
        // Its address holds an "&", which the itinerary XML has to escape.
        HotelGuestEntryDetail entry = bookNow(openHotel(false, 40, 42, "Intramuros Heritage Inn"), 1);

        // Sign in through My Account (request 121): the profile fills the contact and the first guest.
        entry.findViewById(R.id.id_clickLogin).performClick();
        MyAccountActivity account = AppHost.next(entry);
        // AccountsTest.page finds the sign-in fragment among My Account's pages; its view holds
        // the login fields.
        View in = AccountsTest.page(account, SignInFragment.class).getView();
        ((EditText) in.findViewById(R.id.id_username_et)).setText("hana21@example.com");
        ((EditText) in.findViewById(R.id.id_password_et)).setText("Pass1234");
        in.findViewById(R.id.loginButton).performClick();
        // My Account only has a result to hand back once sign-in has finished it.
        AppHost.waitFor(account::isFinishing);
        // Delivers that result to the guest screen, which then fills the contact fields and the
        // first guest from the profile.
        back(entry, account);
        assertEquals("hana21@example.com", AccountsTest.text(entry, R.id.id_email_et));
        assertEquals(View.GONE, entry.findViewById(R.id.id_clickLogin).getVisibility());
        // One Manila room of two adults gives two slots. The profile fills slot 0 and slot 1 still
        // shows Required.
        assertEquals("[Hana Lee, Required]", guests(entry).toString());
        guest(entry, 1, R.id.id_hotelguest_mrs_radiobtn, "Maya", "Lee", "31");

        // Terms and privacy open in the web view screen.
        assertEquals("https://booking-site.example/profile/termsandconditions", link(entry, 0));
        // The second clickable span of the terms line opens the privacy page.
        assertEquals("https://booking-site.example/profile/privacypolicy", link(entry, 1));
        ((CheckBox) entry.findViewById(R.id.id_terms_condition_checkbox)).setChecked(true);
        // proceed ticks the box again itself, so the tick above is not what makes Continue pass.
        PaymentPage page = proceed(entry);

        // The booking the payment page was opened for, looked up in server state by the booking_SK
        // extra.
        JsonObject b = booking(page);
        assertEquals("Held", b.get("status").getAsString());
        assertEquals("PHX-MNL-02", b.get("hotelId").getAsString());
        assertEquals("TRP-BB", b.get("roomTypeCode").getAsString());
        assertEquals(8736.0, b.get("amount").getAsDouble(), 0.001);
        // userSk must be the id the server gave the signed-in account, tying the booking to that
        // user.
        assertEquals(server.state.users.get("hana21@example.com").get("id").getAsString(), b.get("userSk").getAsString());
        // The title chosen for slot 0 came from the profile fill, not from a guest form.
        assertEquals("[Mr Hana Lee Adult, Mrs Maya Lee Adult]", travellers(b).toString());

        // Marks the payment paid on the server before the return address is reached, so the
        // summary screen follows.
        BookingSummaryActivity summary = pay(page, true);
        // b is the object held in server.state.bookings, so reading it again after payment shows
        // the status the payment step set.
        assertEquals("Ticketed", b.get("status").getAsString());
        assertEquals(8736.0, b.get("paidAmount").getAsDouble(), 0.001);
        assertSummary(summary, b, "Triple Room. Courtyard", "hana21@example.com");
    }

    @Test
    public void paidBookingOfAnotherSupplierEndsInTheSummaryAndAnUnpaidOneInTheFailurePage() throws Exception {
        // Singapore, HotelBeds: two rooms (2 adults; 2 adults and a child of 7), the second rate.
        HotelGuestEntryDetail entry = bookNow(openHotel(true, 50, 52, "Marina Quay Hotel"), 1);
        // Five slots, one per guest across both rooms. None is filled, because nobody signed in
        // here.
        assertEquals("[Required, Required, Required, Required, Required]", guests(entry).toString());
        guest(entry, 0, R.id.id_hotelguest_mr_radiobtn, "Ravi", "Nair", "40");
        guest(entry, 1, R.id.id_hotelguest_mrs_radiobtn, "Asha", "Nair", "38");
        guest(entry, 2, R.id.id_hotelguest_mr_radiobtn, "Dev", "Rao", "45");
        guest(entry, 3, R.id.id_hotelguest_ms_radiobtn, "Lina", "Rao", "41");
        // No age is typed for the child's slot, so the age from the search (7) stays; the booking
        // stores this traveller as Master and Child.
        guest(entry, 4, R.id.id_hotelguest_mr_radiobtn, "Kiran", "Rao", null);
        contact(entry, "ravi22@example.com", "6581234567");
        PaymentPage page = proceed(entry);
        JsonObject b = booking(page);
        assertEquals("[Mr Ravi Nair Adult, Mrs Asha Nair Adult, Mr Dev Rao Adult, Ms Lina Rao Adult, Master Kiran Rao Child]",
                travellers(b).toString());
        // Row 1 of the Singapore rooms is the Family Room, priced 2598.4 in the detail test.
        assertEquals("FAM-BB", b.get("roomTypeCode").getAsString());
        assertEquals(2598.4, b.get("amount").getAsDouble(), 0.001);
        BookingSummaryActivity summary = pay(page, true);
        assertEquals("Ticketed", b.get("status").getAsString());
        // The reference the supplier returned on payment; only its prefix is checked.
        assertTrue(b.get("pnr").getAsString().startsWith("HB"));
        assertSummary(summary, b, "Family Room", "ravi22@example.com");

        // Manila, not paid: the payer comes back to the shop's return address without paying.
        entry = bookNow(openHotel(false, 60, 61, "Manila Bay Harbour Hotel"), 2);
        guest(entry, 0, R.id.id_hotelguest_mr_radiobtn, "Paolo", "Cruz", "50");
        guest(entry, 1, R.id.id_hotelguest_ms_radiobtn, "Rina", "Cruz", "48");
        contact(entry, "paolo22@example.com", "639170000022");
        page = proceed(entry);
        b = booking(page);
        // Unpaid: pay waits for the failure dialog and returns null instead of a summary.
        assertNull(pay(page, false));
        Dialog failed = ShadowDialog.getLatestDialog();
        // The message embeds the booking's tripId after "Trans ID:".
        assertEquals("Your Transaction Is Failed \n Trans ID:" + b.get("tripId").getAsString(),
                ((TextView) failed.findViewById(R.id.id_transaction_msg_tv)).getText().toString());
        // With no payment marked, the booking stays Held and gains no paymentRef.
        assertEquals("Held", b.get("status").getAsString());
        assertFalse(b.has("paymentRef"));
    }

    @Test
    public void guestEntryRefusesAMissingGuestOrContactAndClearsASlot() throws Exception {
        // One Manila room, so the guest screen has two slots; nothing is filled before the checks
        // below.
        HotelGuestEntryDetail entry = bookNow(openHotel(false, 70, 71, "Intramuros Heritage Inn"), 0);
        View go = entry.findViewById(R.id.id_hotel_booking_continue_btn);
        // "lee@example" has no dot after the @, and the email check refuses it before it looks at
        // the phone.
        contact(entry, "lee@example", "");
        go.performClick();
        assertEquals("Enter your email", AccountsTest.error(entry.findViewById(R.id.id_email_et)));
        contact(entry, "lee@example.com", "");
        // Each press stops at the first failing check, so the fields are fixed one at a time in
        // the screen's order: email, phone, terms, guests.
        go.performClick();
        assertEquals("Enter your phone number", AccountsTest.error(entry.findViewById(R.id.id_phoneno_et)));
        contact(entry, "lee@example.com", "639171234567");
        go.performClick();
        assertEquals("Kindly agree to Terms and Conditions.", snack(go));
        ((CheckBox) entry.findViewById(R.id.id_terms_condition_checkbox)).setChecked(true);
        go.performClick();
        // With the contact and terms accepted, the first empty slot (Guest 1) is what blocks
        // Continue.
        assertEquals("Add the required details for Guest 1", snack(go));

        // One guest's form: its checks, then a saved guest cleared again.
        ListView list = entry.findViewById(R.id.list_adult);
        // A null view is passed; only the position 0 selects the slot's form.
        list.performItemClick(null, 0, 0);
        HotelGuestEntryDetails_Single single = AppHost.next(entry);
        single.findViewById(R.id.id_hotelguest_save_btn).performClick();
        assertEquals("Enter first name", AccountsTest.error(single.findViewById(R.id.id_hotelguest_firstname_et)));
        AccountsTest.type(single, R.id.id_hotelguest_firstname_et, "Jo");
        single.findViewById(R.id.id_hotelguest_save_btn).performClick();
        assertEquals("Enter last name", AccountsTest.error(single.findViewById(R.id.id_hotelguest_lastname_et)));
        AccountsTest.type(single, R.id.id_hotelguest_lastname_et, "Lee");
        single.findViewById(R.id.id_hotelguest_save_btn).performClick();
        assertEquals("Enter age", AccountsTest.error(single.findViewById(R.id.id_hotelguest_age_et)));
        // A refused save leaves the guest form open.
        assertFalse(single.isFinishing());
        guest(entry, 1, R.id.id_hotelguest_mr_radiobtn, "Sam", "Lee", "33");
        assertEquals("[Required, Sam Lee]", guests(entry).toString());
        // Reopening a saved slot shows the saved values in its form.
        list.performItemClick(null, 1, 1);
        single = AppHost.next(entry);
        assertEquals("Sam", AccountsTest.text(single, R.id.id_hotelguest_firstname_et));
        single.findViewById(R.id.id_hotelguest_clear_btn).performClick();
        // After Clear, the result handed back turns slot 1 back into Required.
        back(entry, single);
        assertEquals("[Required, Required]", guests(entry).toString());
        go.performClick();
        assertEquals("Add the required details for Guest 1", snack(go));
        // Nothing is queued to start, so none of the refused Continue presses opened the payment
        // page.
        assertNull(Shadows.shadowOf(entry).peekNextStartedActivity());
    }

    // ---- the path from the start

    /**
     * Home -> Hotels tab -> a search (Manila, 1 room of 2 adults; or Singapore, 2 rooms: 2 adults,
     * and 2 adults with a child of 7) -> the named hotel's detail screen with its rooms loaded.
     */
    static HotelDetailActivty openHotel(boolean singapore, int in, int out, String hotel) throws Exception {
        // Each call starts the app afresh from home, so every booking test runs from the start.
        Activity home = AppHost.startApp();
        View form = HotelSearchTest.hotelsTab(home);
        if (singapore) {
            // Singapore is found by typing "Sing". Manila is taken from the domestic list with
            // nothing typed.
            HotelSearchTest.pickDestination(home, form, "Sing", "Singapore");
        } else {
            form.findViewById(R.id.radiodomestic).performClick();
            HotelSearchTest.pickDestination(home, form, null, "Manila");
        }
        HotelSearchTest.pickDates(form, in, out);
        if (singapore) {
            // Adds a second room. Its row is child 0 of the extra-rooms list, and its guest dialog
            // gets one child aged 7 by seek bar progress.
            form.findViewById(R.id.id_add_room_btn).performClick();
            ShadowLooper.idleMainLooper();
            RecyclerView extra = form.findViewById(R.id.id_add_rooms_recycler_view);
            extra.getChildAt(0).findViewById(R.id.id_room_toplayout).performClick();
            Dialog guests = ShadowDialog.getLatestDialog();
            guests.findViewById(R.id.id_alert_child_add).performClick();
            ((SeekBar) guests.findViewById(R.id.seekBar_child1)).setProgress(7);
            guests.findViewById(R.id.id_alert_done_btn).performClick();
        }
        form.findViewById(R.id.id_search_button).performClick();
        HotelSearchResult_Activity result = AppHost.next(home);
        // Used here only to wait until the search reply has filled the list or shown the no-result
        // text.
        HotelSearchTest.rows(result);
        // The pickers were opened for a result and built by hand: none is left to start.
        while (Shadows.shadowOf(result).getNextStartedActivity() != null) ;
        RecyclerView list = result.findViewById(R.id.id_hotelsearch_result_recyclerview);
        View row = null;
        // Scans only the rows laid out as children; if several match, the last one wins.
        for (int i = 0; i < list.getChildCount(); i++)
            if (hotel.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.id_hotel_name_tv)).getText())) row = list.getChildAt(i);
        // The hotel name is the failure message, so a missing hotel is named in the report.
        assertNotNull(hotel, row);
        row.performClick();
        HotelDetailActivty detail = AccountsTest.started(result);
        RecyclerView rooms = detail.findViewById(R.id.id_select_room_recyclerview);
        // The rooms arrive after the detail screen opens, so the helper waits for an adapter and
        // at least one row.
        AppHost.waitFor(() -> rooms.getAdapter() != null && rooms.getChildCount() > 0);
        return detail;
    }

    /** The room rows: "description fare". */
    static List<String> rooms(HotelDetailActivty detail) {
        // Reads laid-out children only, so a room list longer than the screen gives just the
        // visible rows.
        RecyclerView rooms = detail.findViewById(R.id.id_select_room_recyclerview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rooms.getChildCount(); i++)
            out.add(((TextView) rooms.getChildAt(i).findViewById(R.id.id_room_descp_rb)).getText() + " "
                    + ((TextView) rooms.getChildAt(i).findViewById(R.id.id_total_fare_tv)).getText());
        return out;
    }

    /** Book Now on a room row: the supplier's re-check if it has one, then the guest screen. */
    static HotelGuestEntryDetail bookNow(HotelDetailActivty detail, int room) throws Exception {
        RecyclerView rooms = detail.findViewById(R.id.id_select_room_recyclerview);
        // The room index is the child position within the RecyclerView.
        rooms.getChildAt(room).findViewById(R.id.id_book_now).performClick();
        // AccountsTest.started returns the guest screen, which Book Now starts after any re-check.
        return AccountsTest.started(detail);
    }

    /** The guest rows: name, or "Required". */
    static List<String> guests(HotelGuestEntryDetail entry) {
        ListView list = entry.findViewById(R.id.list_adult);
        List<String> out = new ArrayList<>();
        // Goes through the adapter, binding each row afresh with a null convertView, so every slot
        // is read whether or not it is on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_name)).getText().toString());
        return out;
    }

    /** Fills one guest slot through its own form and hands the form's result back (age null: as the search set it). */
    static void guest(HotelGuestEntryDetail entry, int slot, int title, String first, String last, String age) throws Exception {
        ((ListView) entry.findViewById(R.id.list_adult)).performItemClick(null, slot, slot);
        // The slot's own form, started by the item click.
        HotelGuestEntryDetails_Single single = AppHost.next(entry);
        ((RadioGroup) single.findViewById(R.id.id_hotelguest_title_radiogroup)).check(title);
        AccountsTest.type(single, R.id.id_hotelguest_firstname_et, first);
        AccountsTest.type(single, R.id.id_hotelguest_lastname_et, last);
        // A null age keeps the value the form was opened with.
        if (age != null) AccountsTest.type(single, R.id.id_hotelguest_age_et, age);
        single.findViewById(R.id.id_hotelguest_save_btn).performClick();
        // The form finishes only when its checks pass, so this fails fast on a refused guest.
        assertTrue(single.isFinishing());
        // Without this hand-back the guest screen would never see the saved guest.
        back(entry, single);
    }

    static void contact(HotelGuestEntryDetail entry, String email, String phone) {
        // Both fields are always typed, so an empty phone can be passed to trigger its own check.
        AccountsTest.type(entry, R.id.id_email_et, email);
        AccountsTest.type(entry, R.id.id_phoneno_et, phone);
    }

    /** Hands a finished activity's result back to the one that started it, as Android does. */
    static void back(Activity to, Activity finished) {
        // The finished activity's own intent serves as the request, and its result code and data
        // are read from its shadow.
        Shadows.shadowOf(to).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
        // Runs the receiving screen's result handling before its views are read.
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the n-th link of the terms line and returns the address the web view screen loads. */
    static String link(HotelGuestEntryDetail entry, int n) throws Exception {
        TextView terms = entry.findViewById(R.id.id_terms_condition_textview);
        // The terms text must be a Spanned with ClickableSpans, or the cast fails.
        Spanned text = (Spanned) terms.getText();
        // Calls the span's onClick directly instead of tapping a position on the text; n counts
        // spans in getSpans order.
        text.getSpans(0, text.length(), ClickableSpan.class)[n].onClick(terms);
        WebviewActivity web = AppHost.next(entry);
        // The address the web view was told to load, read from its shadow rather than from a page
        // load.
        return Shadows.shadowOf((WebView) web.findViewById(R.id.webview_page)).getLastLoadedUrl();
    }

    /** Ticks the terms and presses Continue: the booking transaction, then the payment page. */
    static PaymentPage proceed(HotelGuestEntryDetail entry) throws Exception {
        ((CheckBox) entry.findViewById(R.id.id_terms_condition_checkbox)).setChecked(true);
        // Continue creates the booking on the server before the payment page starts, so booking()
        // finds it in server state.
        entry.findViewById(R.id.id_hotel_booking_continue_btn).performClick();
        return AccountsTest.started(entry);
    }

    /** The booking the payment page is for, as the server stored it. */
    static JsonObject booking(PaymentPage page) {
        // booking_SK is the key the server's bookings map uses.
        JsonObject b = server.state.bookings.get(page.getIntent().getStringExtra("booking_SK"));
        assertNotNull(b);
        assertEquals("hotel", b.get("kind").getAsString());
        // The page's booking_ID extra must match the stored tripId.
        assertEquals(b.get("tripId").getAsString(), page.getIntent().getStringExtra("booking_ID"));
        return b;
    }

    static List<String> travellers(JsonObject b) {
        List<String> out = new ArrayList<>();
        // One "title first last type" entry per traveller, in stored order.
        b.getAsJsonArray("travellers").forEach(e -> {
            JsonObject t = e.getAsJsonObject();
            out.add(t.get("title").getAsString() + " " + t.get("firstName").getAsString() + " "
                    + t.get("lastName").getAsString() + " " + t.get("type").getAsString());
        });
        return out;
    }

    /**
     * Plays the payer at the DPO page the payment screen loads: paid (marked by this test), the
     * gateway sends the browser back to the return address; unpaid, the payer comes back to that
     * address anyway. The web view reports the address it lands on. Returns the summary, if any.
     */
    static BookingSummaryActivity pay(PaymentPage page, boolean paid) throws Exception {
        WebView web = page.findViewById(R.id.webview_payment);
        // The payment screen sets its URL after setup, so this waits until the web view shadow has
        // one.
        AppHost.waitFor(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        // The token is everything after "ID=", e.g. "...?ID=abc" gives "abc".
        String token = url.substring(url.indexOf("ID=") + 3);
        State.Payment p = server.state.payment(token);
        // Both amounts are parsed as doubles, so the payment page must ask for the booking's own
        // amount.
        assertEquals(Double.parseDouble(server.state.bookings.get(page.getIntent().getStringExtra("booking_SK")).get("amount").getAsString()),
                Double.parseDouble(p.amount), 0.001);
        // Marking must succeed for a paid run; otherwise the server would not answer with a
        // redirect.
        if (paid) assertTrue(server.markPaid(token));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the Location header can be read as the address the
        // browser would land on.
        c.setInstanceFollowRedirects(false);
        int code = c.getResponseCode();
        String landed = c.getHeaderField("Location");
        c.disconnect();
        if (paid) {
            // Paid: 302, with Location as the landing address.
            assertEquals(302, code);
        } else {
            assertEquals(200, code);
            // Unpaid: the server answers 200, so the return address is built with the same query
            // fields, empty approval and the payment's ref.
            landed = com.peltalor.b2c.Util.SCONSTANTS.DPO_Return_URL + "?TransID=" + token + "&CCDapproval=&PnrID=" + p.ref
                    + "&TransactionToken=" + token + "&CompanyRef=" + p.ref;
        }
        // Calls the web view client's onPageFinished directly with the landing address, standing
        // in for the browser reaching it.
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, landed);
        if (!paid) {
            // Waits for a showing dialog that has the transaction message view, which is how the
            // failure shows.
            AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.id_transaction_msg_tv) != null);
            return null;
        }
        // A paid landing starts the summary screen from the payment page.
        return AccountsTest.started(page);
    }

    static void assertSummary(BookingSummaryActivity summary, JsonObject b, String room, String email) throws Exception {
        // The summary fills its views after loading, so this waits before reading them.
        AppHost.waitFor(() -> summary.findViewById(R.id.id_transaction_value) != null);
        // Shown as "tripId / pnr".
        assertEquals(b.get("tripId").getAsString() + " / " + b.get("pnr").getAsString(), AccountsTest.text(summary, R.id.id_transaction_value));
        assertEquals("Success", AccountsTest.text(summary, R.id.id_booking_status_value));
        assertEquals(room, AccountsTest.text(summary, R.id.id_hotel_review_value_roomtype_tv));
        assertEquals(email, AccountsTest.text(summary, R.id.id_email_value_tv));
        assertEquals(b.get("mobile").getAsString(), AccountsTest.text(summary, R.id.id_mobile_value_tv));
        // Two decimals in the default locale, e.g. 2598.4 gives "NGN 2598.40".
        assertEquals("NGN " + String.format("%.2f", b.get("amount").getAsDouble()), AccountsTest.text(summary, R.id.button_totalamnt));
    }

    /** The text of the snackbar shown last over the anchor's screen. */
    static String snack(View anchor) {
        // Runs pending UI work so a just-shown snackbar is attached before the tree is searched.
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        // The predicate always returns false, so find walks the whole tree and collects every
        // snackbar text on the way.
        HotelSearchTest.find(anchor.getRootView(), v -> {
            if (v.getId() == R.id.snackbar_text) shown.add(((TextView) v).getText().toString());
            return false;
        });
        // The last text found in depth-first order, or null if no snackbar is showing.
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }
}
