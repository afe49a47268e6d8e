/*
 * Runs whole flight-booking journeys against the stub server, each from a fresh launch: search,
 * pick a result, fill travellers, bill, pay, then read the ticket or the failure. Static helpers
 * chain the screens in order: oneWay or roundTrip search, choose opens the traveller screen,
 * openTraveller, addTraveller and saveInto fill its rows, book opens the payment screen,
 * billAndPay opens the payment page, and browse plays the WebView's network part. Each helper
 * returns the activity built for the next screen, so the calls must follow that order. Assertions
 * check both the screens and the server's recorded state, such as users, saved travellers and
 * bookings with their status.
 */
package com.peltalor.b2c;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peltalor.b2c.Flight_Module.FlightSearchResultActivity;
import com.peltalor.b2c.Flight_Module.FlightFareRuleActivity;
import com.peltalor.b2c.Flight_Module.FlightTicketInformationActivity;
import com.peltalor.b2c.Flight_Module.FlightTravellerDetailActivity;
import com.peltalor.b2c.Flight_Module.FlightTravellerEntryActivity;
import com.peltalor.b2c.User_Module.SignInActivity;
import com.peltalor.b2c.Util.LogOutTimerUtil;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Model.FlightModel.FlightService;
import com.preference.PowerPreference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import stubserver.StubServer;

import static com.peltalor.b2c.AccountsTest.alert;
import static com.peltalor.b2c.AccountsTest.error;
import static com.peltalor.b2c.AccountsTest.started;
import static com.peltalor.b2c.AccountsTest.text;
import static com.peltalor.b2c.AccountsTest.type;
import static com.peltalor.b2c.AccountsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Flight booking jobs, each from the start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FlightBookingTest {
    static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        // The same running server serves every test, so accounts and bookings made earlier stay
        // there; the tests here use distinct emails and travel days.
        server = AppHost.startServer();
    }

    @Test
    public void choosingAFlightPricesItAndShowsFeeBreakupAndFareRules() throws Exception {
        // choose returns only after the fare rules were fetched and the loading dialog closed, so
        // the traveller screen's totals are set.
        FlightTravellerDetailActivity detail = choose(oneWay(AppHost.startApp(), "DAC", "CGP", 20, 1, 0), 0);
        // Reads the priced fare the app keeps in its "FlightService" preference file, so the
        // expected total follows whatever the server priced.
        double fare = Double.parseDouble(PowerPreference.getFileByName("FlightService").getObject("FlightService", FlightService.class).getResult().getTotalAmt());
        // The fee is 2.5% of the fare with a floor of 2.00, rounded to cents: a fare of 4000 gives
        // 100.00, while a fare of 50 gives 1.25, raised to 2.00.
        double fee = Math.round(Math.max(2.0, fare * 0.025) * 100) / 100.0;
        // With a fare of 4000 and a fee of 100 the button reads "BDT 4100.00".
        assertEquals("BDT " + String.format("%.2f", fare + fee), text(detail, R.id.button_totalamount));

        detail.findViewById(R.id.layouttotalamtinfo).performClick();
        // The fee breakup opens as a dialog, reached through the latest dialog shown.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.adultPax);
        assertEquals("Adult*1", ((TextView) sheet).getText().toString());
        // the sheet's total takes the booking fee, as the button does
        assertEquals(text(detail, R.id.button_totalamount), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.button_totalamnt)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        detail.findViewById(R.id.textFareRules).performClick();
        FlightFareRuleActivity rules = AppHost.next(detail);
        ViewPager pages = rules.findViewById(R.id.viewpager_fare_rule);
        // A one-way trip has one leg, so one page of rules is expected.
        assertEquals(1, pages.getAdapter().getCount());
        // Runs pending main-looper work so the page's fare text is set before it is read.
        ShadowLooper.idleMainLooper();
        String rule = ((TextView) rules.findViewById(R.id.text_fare_details)).getText().toString();
        assertTrue(rule, rule.startsWith("DAC - CGP: "));
    }

    @Test
    public void travellerFieldsAreCheckedSavedTravellersListedAndATravellerDeleted() throws Exception {
        HomeNavigationActivity home = signedIn("tom13@example.com");
        FlightTravellerDetailActivity detail = choose(oneWay(home, "MNL", "DVO", 21, 1, 0), 0);
        // The signed-in user fills the first row; their passport is still missing.
        detail.findViewById(R.id.id_terms_condition_checkbox).performClick();
        continueTo(detail);
        assertNotNull(withText(detail.getWindow().getDecorView(), "Add passport details for Traveller 1"));

        // Row 0 is the signed-in user's row, opened to add the missing passport.
        FlightTravellerEntryActivity entry = openTraveller(detail, 0);
        type(entry, R.id.id_firstname_et, "");
        save(entry);
        // An empty first name keeps the entry screen open with the error on that field.
        assertEquals("First name must be filled", error(entry.findViewById(R.id.id_firstname_et)));
        type(entry, R.id.id_firstname_et, "Tom");
        type(entry, R.id.id_passportnumer_et, "BX100013");
        type(entry, R.id.id_expiry_date_textview, "10 Oct 2031");
        type(entry, R.id.id_country_issuance, "Narnia");
        type(entry, R.id.id_country, "Bangladesh");
        save(entry);
        // The issuing country is typed, not picked, and a name the country list lacks is refused
        // on save.
        assertEquals("Enter a valid Passport Issued Country", error(entry.findViewById(R.id.id_country_issuance)));
        type(entry, R.id.id_country_issuance, "Bangladesh");
        type(entry, R.id.id_nationality, "Philippines");
        ((CheckBox) entry.findViewById(R.id.checkBoxAddOrUpdateUser)).setChecked(true);
        saveInto(detail, entry);
        assertEquals("Tom Lee", rowName(detail, 0));
        // book fails unless Continue started the payment screen, so reaching it shows the row now
        // passes every check.
        PaymentChooseAndInvokeActivity pay = book(detail);
        assertNotNull(pay);
        // the nationality's id, not the country's, is sent with it
        String tomSk = server.state.users.get("tom13@example.com").get("id").getAsString();
        assertEquals(150, server.state.savedTravellers.get(tomSk).get(0).get("nationality").getAsInt());

        // A later booking: "select from list" offers the saved traveller; then the row is deleted.
        detail = choose(oneWay(AppHost.startApp(), "MNL", "DVO", 22, 1, 0), 0);
        entry = openTraveller(detail, 0);
        entry.findViewById(R.id.id_select_from_list).performClick();
        // The picker's name field and list live in one dialog, reached through the list's root
        // view.
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.traveller_name_rv).getRootView();
        ((EditText) picker.findViewById(R.id.id_name_et)).setText("Tom");
        ListView found = picker.findViewById(R.id.traveller_name_rv);
        // Typing a name starts a lookup; the loop waits until matches arrive.
        AppHost.waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() > 0);
        assertEquals(1, found.getAdapter().getCount());
        // Choosing the match fills the entry form with the stored passport fields checked next.
        found.performItemClick(null, 0, 0);
        assertEquals("BX100013", text(entry, R.id.id_passportnumer_et));
        assertEquals("10 Oct 2031", text(entry, R.id.id_expiry_date_textview));
        saveInto(detail, entry);
        assertEquals("Tom Lee", rowName(detail, 0));
        entry = openTraveller(detail, 0);
        entry.findViewById(R.id.image_deletepassenger).performClick();
        // deliver throws unless the entry screen finished, so this also proves the delete closed
        // it.
        deliver(detail, entry);
        // After the delete the row goes back to its "Required" placeholder.
        assertEquals("Required", rowName(detail, 0));
    }

    @Test
    public void unpaidBookingEndsInThePaymentFailureMessage() throws Exception {
        FlightTravellerDetailActivity detail = choose(oneWay(AppHost.startApp(), "MNL", "CEB", 23, 1, 0), 0);
        // Continue's checks run in order: terms first, then each traveller's required details.
        continueTo(detail);
        assertNotNull(withText(detail.getWindow().getDecorView(), "Kindly agree to Terms and Conditions."));
        detail.findViewById(R.id.id_terms_condition_checkbox).performClick();
        continueTo(detail);
        assertNotNull(withText(detail.getWindow().getDecorView(), "Add the required details for Traveller 1"));
        // Title "1" picks the Mr radio button.
        addTraveller(detail, 0, "Ann", "Bose", "1", "12 Jan 1990");
        type(detail, R.id.id_email_et, "ann14@example.com");
        type(detail, R.id.id_phoneno_et, "01711000014");

        PaymentChooseAndInvokeActivity pay = book(detail);
        withText(pay.getWindow().getDecorView(), "Confirm booking").performClick();
        ShadowLooper.idleMainLooper();
        // Confirming with no payment method chosen shows a prompt and starts nothing.
        assertNotNull(withText(pay.getWindow().getDecorView(), "Select a payment"));
        ((RadioButton) pay.findViewById(R.id.id_eblskypay)).setChecked(true);
        withText(pay.getWindow().getDecorView(), "Confirm booking").performClick();
        // With EBL chosen but the billing form empty, the error lands on the country field.
        assertEquals("Country is mandatory", error(pay.findViewById(R.id.id_country)));
        // billAndPay returns only after the page's WebView loaded the server's checkout session
        // URL.
        PaymentPageEblPay page = billAndPay(pay, "Bangladesh", "Dhaka");
        assertEquals("ann14@example.com", page.getIntent().getStringExtra("email"));
        // The booking is found by the booking_SK extra the payment page received; its status is
        // read after payment.
        JsonObject booking = server.state.bookings.get(page.getIntent().getStringExtra("booking_SK"));

        // The session was never marked paid, so the submitted checkout ends in failed
        // verification.
        browse(page, true);
        assertEquals("Payment verification got failed.", alert());
        // After the alert the page moves on by starting home, which may take several looper turns.
        AppHost.waitFor(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(HomeNavigationActivity.class.getName(), Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Failed", booking.get("status").getAsString());
    }

    @Test
    public void paidRoundTripForTwoAdultsAndAChildShowsTheTicket() throws Exception {
        // Two adults and one child, out in 24 days and back in 31; rows run adults first, so the
        // child is row 2.
        FlightTravellerDetailActivity detail = choose(roundTrip(AppHost.startApp(), "DAC", "DXB", 24, 31, 2, 1), 0);
        addTraveller(detail, 0, "Raj", "Sen", "1", "01 Feb 1980");
        addTraveller(detail, 1, "Mita", "Sen", "2", "02 Mar 1982");
        addTraveller(detail, 2, "Ravi", "Sen", "1", "03 Apr 2016");
        detail.findViewById(R.id.id_terms_condition_checkbox).performClick();
        type(detail, R.id.id_email_et, "raj14@example.com");
        // book presses Continue, and billAndPay fills billing and confirms with EBL.
        PaymentPageEblPay page = billAndPay(book(detail), "Bangladesh", "Dhaka");
        JsonObject booking = server.state.bookings.get(page.getIntent().getStringExtra("booking_SK"));
        // All three rows were sent with the booking.
        assertEquals(3, booking.getAsJsonArray("travellers").size());

        // markPaid returns true for a session the server knows, so the next visit verifies as
        // paid.
        assertTrue(server.markPaid(page.getIntent().getStringExtra("sessionId")));
        // A plain GET this time; any 302 reply is handed to the page's WebView client.
        browse(page, false);
        FlightTicketInformationActivity ticket = started(page);
        assertEquals("Your ticket is confirmed", text(ticket, R.id.text_ticket_info_status));
        String details = text(ticket, R.id.text_ticket_info_details);
        assertTrue(details, details.contains("PNR: " + booking.get("pnr").getAsString()));
        // Both the outbound and the return leg appear on the ticket.
        assertTrue(details, details.contains(": DAC - DXB") && details.contains(": DXB - DAC"));
        assertTrue(details, details.contains("Raj Sen, Ticket ") && details.contains("Ravi Sen, Ticket "));
        // The total matches the page's totalAmount extra, formatted with two decimals.
        assertTrue(details, details.contains("Total: BDT " + String.format("%.2f", page.getIntent().getDoubleExtra("totalAmount", 0))));
        assertEquals("Ticketed", booking.get("status").getAsString());
    }

    @Test
    public void multiCityBookingIsFinishedAsItsThreeLegsAndTicketedWhenPaid() throws Exception {
        Activity home = AppHost.startApp();
        home.findViewById(R.id.radiomulticity).performClick();
        AppHost.idle(Duration.ofMillis(10));
        // Adding a city gives four airport fields, so three legs: MNL to CEB, CEB to DVO, DVO to
        // MNL.
        home.findViewById(R.id.addOrRemoveCity).performClick();
        FlightSearchTest.pickLeg(home, R.id.edittextsource, "MNL");
        FlightSearchTest.pickLeg(home, R.id.edittextdestination, "CEB");
        FlightSearchTest.pickLeg(home, R.id.edittextdestination2, "DVO");
        FlightSearchTest.pickLeg(home, R.id.edittextdestination3, "MNL");
        // Multi-city takes its dates through a single layout, here 33 days ahead.
        FlightSearchTest.pickDays(home, R.id.layoutdate, 33);
        home.findViewById(R.id.id_search_button).performClick();
        Activity results = AppHost.next(home);
        RecyclerView list = results.findViewById(R.id.id_flightresult_recyclerview);
        // Waits for the multi-city adapter in particular, with rows bound, before a result is
        // chosen.
        AppHost.waitFor(() -> list.getAdapter() instanceof com.peltalor.b2c.Adapter.FlightSearchResultAdapterMultiCity
                && list.getAdapter().getItemCount() > 0);
        Activity detail = choose(results, 0);
        addTraveller(detail, 0, "Lia", "Cruz", "2", "05 May 1991");
        detail.findViewById(R.id.id_terms_condition_checkbox).performClick();
        PaymentPageEblPay page = billAndPay(book(detail), "Philippines", "Cebu");
        // The multicity extra tells the payment page how the booking was made.
        assertTrue(page.getIntent().getBooleanExtra("multicity", false));
        JsonObject booking = server.state.bookings.get(page.getIntent().getStringExtra("booking_SK"));

        assertTrue(server.markPaid(page.getIntent().getStringExtra("sessionId")));
        browse(page, false);
        FlightTicketInformationActivity ticket = started(page);
        String details = text(ticket, R.id.text_ticket_info_details);
        // The ticket lists every leg of the trip.
        assertTrue(details, details.contains(": MNL - CEB") && details.contains(": CEB - DVO") && details.contains(": DVO - MNL"));
        assertTrue(details, details.contains("Lia Cruz, Ticket "));
        assertEquals("Ticketed", booking.get("status").getAsString());
    }

    @Test
    public void idleTravellerScreenSignsOutAndSignInLeadsOnWithoutCrashing() throws Exception {
        HomeNavigationActivity home = signedIn("sue16@example.com");
        // Signing in again on My Account also keeps the profile copy that the hotel screens read.
        AccountsTest.signInOnMyAccount(AccountsTest.logOut(AccountsTest.openProfile(home)), "sue16@example.com", "Pass1234");
        FlightSearchResultActivity results = oneWay(home, "CEB", "DVO", 25, 1, 0);
        // Staying idle for the full logout time on the results screen makes the app send the user
        // to sign-in.
        AppHost.idle(Duration.ofMillis(LogOutTimerUtil.LOGOUT_TIME));
        SignInActivity in = AppHost.next(results);
        // The default of true makes a missing key fail the check, so the login flag must be stored
        // as false.
        assertFalse(new SSharedPrefUtil(in, "userlogin_pref").getValue("login", true));
        // The stored profile is removed on sign-out.
        assertNull(new SSharedPrefUtil(in, "userProfileDetails").getValue("userprofile", null));

        home = AccountsTest.signIn(in, "sue16@example.com", "Pass1234");
        FlightTravellerDetailActivity detail = choose(oneWay(home, "CEB", "DVO", 26, 1, 0), 0);
        // One second short of the limit after the traveller screen opens, nothing has been
        // started.
        AppHost.idle(Duration.ofMillis(LogOutTimerUtil.LOGOUT_TIME - 1000));
        assertNull(Shadows.shadowOf(detail).peekNextStartedActivity());
        // The last second brings up sign-in from the traveller screen as well.
        AppHost.idle(Duration.ofMillis(1000));
        in = AppHost.next(detail);
        assertFalse(new SSharedPrefUtil(in, "userlogin_pref").getValue("login", true));
        home = AccountsTest.signIn(in, "sue16@example.com", "Pass1234");
        detail = choose(oneWay(home, "CEB", "DVO", 27, 1, 0), 0);
        // After signing in again the traveller screen still prices the flight.
        assertTrue(text(detail, R.id.button_totalamount).startsWith("BDT "));
    }

    // ---- the path from the results to the payment page

    /** Taps a result; the price check opens the traveller screen, which loads the fee and fare rules. */
    static <T extends Activity> T choose(Activity results, int index) throws Exception {
        RecyclerView list = results.findViewById(R.id.id_flightresult_recyclerview);
        // Measuring and laying out the list over a 1080 by 20000 area binds its rows, so
        // getChildAt(index) has a view to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        // The call count is noted so only calls made after this click are searched.
        int calls = server.calls.size();
        list.getChildAt(index).performClick();
        T detail = started(results);
        // Done when a fare-rules call has followed the click and the loading dialog is no longer
        // showing.
        AppHost.waitFor(() -> server.calls.subList(calls, server.calls.size()).toString().contains("getfarerule")
                && !ShadowDialog.getLatestDialog().isShowing());
        return detail;
    }

    // ---- the search as FlightSearchTest drives it

    static FlightSearchResultActivity oneWay(Activity home, String from, String to, int daysAhead, int adults, int children) throws Exception {
        // One-way mode is chosen first, so the form takes a single departure date.
        home.findViewById(R.id.radiooneway).performClick();
        FlightSearchTest.pickRoute(home, from, to);
        FlightSearchTest.pickDays(home, R.id.layoutdepartdate, daysAhead);
        // Economy cabin; the third count is left at 0.
        FlightSearchTest.travellers(home, adults, children, 0, R.id.radioeconomy);
        // Returns the results screen the search opened.
        return FlightSearchTest.search(home);
    }

    static FlightSearchResultActivity roundTrip(Activity home, String from, String to, int out, int back, int adults, int children) throws Exception {
        home.findViewById(R.id.radioroundtrip).performClick();
        FlightSearchTest.pickRoute(home, from, to);
        // Round trip takes both the outbound and the return day offsets.
        FlightSearchTest.pickDays(home, R.id.layoutdepartdate, out, back);
        FlightSearchTest.travellers(home, adults, children, 0, R.id.radioeconomy);
        return FlightSearchTest.search(home);
    }

    static FlightTravellerEntryActivity openTraveller(Activity detail, int row) throws Exception {
        // Every traveller row, children included, lives in this list; the row index serves as both
        // position and id.
        ListView list = detail.findViewById(R.id.list_adult);
        list.performItemClick(null, row, row);
        FlightTravellerEntryActivity entry = AppHost.next(detail);
        // The entry screen is ready once its country field has an adapter, meaning the country
        // list has loaded.
        AppHost.waitFor(() -> ((AutoCompleteTextView) entry.findViewById(R.id.id_country)).getAdapter() != null);
        return entry;
    }

    /** Fills a traveller (title 1 Mr/Master, 2 Mrs/Miss) and saves it into the row. */
    static void addTraveller(Activity detail, int row, String first, String last, String title, String dob) throws Exception {
        FlightTravellerEntryActivity entry = openTraveller(detail, row);
        ((RadioButton) entry.findViewById("1".equals(title) ? R.id.id_mr_raidobuton : R.id.id_Mrs_radiobutton)).setChecked(true);
        type(entry, R.id.id_firstname_et, first);
        type(entry, R.id.id_lastname_et, last);
        type(entry, R.id.id_date_of_birth_textview, dob);
        type(entry, R.id.id_contactnum_et, "01711000099");
        type(entry, R.id.id_email_et, first.toLowerCase() + "@example.com");
        type(entry, R.id.id_country, "Bangladesh");
        type(entry, R.id.id_nationality, "Bangladesh");
        // The passport number is built from the first name and row, so "Ann" in row 0 gives
        // "PANN0" and each row differs.
        type(entry, R.id.id_passportnumer_et, "P" + first.toUpperCase() + row);
        type(entry, R.id.id_expiry_date_textview, "01 Jan 2032");
        type(entry, R.id.id_country_issuance, "Bangladesh");
        saveInto(detail, entry);
        // The row shows first and last name once the saved result is delivered.
        assertEquals(first + " " + last, rowName(detail, row));
    }

    static void save(FlightTravellerEntryActivity entry) {
        // Save is found by its label text.
        withText(entry.getWindow().getDecorView(), "Save").performClick();
    }

    static void saveInto(Activity detail, FlightTravellerEntryActivity entry) {
        save(entry);
        deliver(detail, entry);
    }

    /** Hands the entry screen's result back to the traveller screen, as Android does when it finishes. */
    static void deliver(Activity detail, FlightTravellerEntryActivity entry) {
        ShadowActivity e = Shadows.shadowOf(entry);
        // A successful save finishes the entry screen; if it is still open the save was refused,
        // and each field's id, error and text go into the failure message.
        if (!entry.isFinishing()) {
            StringBuilder sb = new StringBuilder();
            for (View v : FlightSearchTest.all(entry.getWindow().getDecorView()))
                if (v instanceof TextView && ((TextView) v).getError() != null) sb.append(v.getId()).append(((TextView) v).getError()).append(((TextView) v).getText()).append(';');
            throw new AssertionError("not saved: " + sb);
        }
        // Sends the entry's own intent as the request, with the result code and data the entry
        // set, to the traveller screen's onActivityResult.
        Shadows.shadowOf(detail).receiveResult(entry.getIntent(), e.getResultCode(), e.getResultIntent());
    }

    static String rowName(Activity detail, int row) {
        ListView list = detail.findViewById(R.id.list_adult);
        // The row view is built fresh from the adapter, so it reads the current data whether or
        // not the list has been laid out.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_name)).getText().toString();
    }

    static void continueTo(Activity detail) {
        withText(detail.getWindow().getDecorView(), "Continue").performClick();
        // Runs the work the click posted, so messages and started activities are visible to the
        // caller.
        ShadowLooper.idleMainLooper();
    }

    static PaymentChooseAndInvokeActivity book(Activity detail) throws Exception {
        continueTo(detail);
        PaymentChooseAndInvokeActivity pay = started(detail);
        // The payment screen is ready once its country field has an adapter.
        AppHost.waitFor(() -> ((AutoCompleteTextView) pay.findViewById(R.id.id_country)).getAdapter() != null);
        return pay;
    }

    /** Fills the billing form, chooses EBL and confirms: the payment page opens the gateway's checkout. */
    static PaymentPageEblPay billAndPay(PaymentChooseAndInvokeActivity pay, String country, String state) throws Exception {
        ((RadioButton) pay.findViewById(R.id.id_eblskypay)).setChecked(true);
        type(pay, R.id.id_country, country);
        type(pay, R.id.id_billingaddress1_et, "House 5, Road 3");
        type(pay, R.id.id_billingaddress2_et, "Block C");
        type(pay, R.id.id_state, state);
        type(pay, R.id.id_city, "Mirpur");
        type(pay, R.id.id_postalcode_et, "1216");
        // Confirming starts the payment page, which started returns.
        withText(pay.getWindow().getDecorView(), "Confirm booking").performClick();
        PaymentPageEblPay page = started(pay);
        String url = Shadows.shadowOf((WebView) page.findViewById(R.id.webview_payment)).getLastLoadedUrl();
        // The WebView must have loaded a checkout session entry under the server's root.
        assertTrue(url, url.startsWith(server.root() + "/checkout/entry/SESSION"));
        return page;
    }

    /**
     * Plays the WebView's network part for the page it last loaded: fetches it (posting its form
     * when the payer submits it), follows a redirect as the WebView's client is asked to, and
     * reports the page finished.
     */
    static void browse(PaymentPageEblPay page, boolean submit) throws Exception {
        WebView web = page.findViewById(R.id.webview_payment);
        // Fetches the URL the WebView last loaded straight from the server.
        HttpURLConnection c = (HttpURLConnection) new URL(Shadows.shadowOf(web).getLastLoadedUrl()).openConnection();
        // Redirects are not followed, so the Location header can be given to the WebView client as
        // a WebView would.
        c.setInstanceFollowRedirects(false);
        if (submit) {
            // An empty POST body plays the payer submitting the checkout form.
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().close();
        }
        int code = c.getResponseCode();
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        // Only a 302 reply is handed to the client.
        if (code == 302) client.shouldOverrideUrlLoading(web, c.getHeaderField("Location"));
        c.disconnect();
        // The page is reported finished with the URL that was fetched, whether or not a redirect
        // followed.
        client.onPageFinished(web, Shadows.shadowOf(web).getLastLoadedUrl());
        // Runs the work the client posted, such as alerts or the next screen.
        ShadowLooper.idleMainLooper();
    }

    static HomeNavigationActivity signedIn(String email) throws Exception {
        // Creates a new account named Tom with a fixed password, then signs in with it and returns
        // home.
        return AccountsTest.signIn(AccountsTest.createAccount(AccountsTest.openSignIn(), "Tom", email, "Pass1234"), email, "Pass1234");
    }
}
