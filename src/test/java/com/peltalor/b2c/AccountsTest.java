/*
 * Robolectric tests that drive the account screens as a user would: sign-up, sign-in, forgotten
 * password, profile edit, password change, trips and log-out, through both the SignIn/SignUp
 * activities and the My Account pages. Each test starts at the home drawer and chains the static
 * helpers below. The helpers click views, wait through AppHost for server replies and then build
 * the next started activity. One StubServer holds every user for the whole class, so each test
 * registers its own numbered email. Form rules are checked through checkFields, whose rows must
 * follow the order in which a screen validates its fields.
 */
package com.peltalor.b2c;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.peltalor.b2c.User_Module.SignInActivity;
import com.peltalor.b2c.User_Module.SignUpActivity;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Account jobs, each from the start, against the stand-in server's one user store. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Shared by all tests in the class. Its state.users map and calls list let tests check what
     * the server stored and which endpoints were hit.
     */
    static StubServer server;

    /**
     * Runs once before any test, so accounts made in one test stay on the server for the others;
     * hence each test's distinct email.
     */
    @BeforeClass
    public static void start() throws Exception {
        server = AppHost.startServer();
    }

    @Test
    public void createAccountChecksEachFieldAndRefusesATakenEmail() throws Exception {
        SignInActivity in = openSignIn();
        in.findViewById(R.id.id_signup_tv).performClick();
        SignUpActivity up = AppHost.next(in);
        up.findViewById(R.id.button_signup).performClick();
        // The empty form is refused first for the missing title. Idling the main looper lets that
        // message appear before the view tree is searched.
        ShadowLooper.idleMainLooper();
        assertNotNull(withText(up.getWindow().getDecorView(), "Select a title"));
        ((RadioButton) up.findViewById(R.id.id_mr_raidobuton)).setChecked(true);
        // Each row leaves its field valid, so the submit after the table passes every check. The
        // date rows show that year-first text is refused and day-month-year accepted.
        checkFields(up.findViewById(android.R.id.content), R.id.button_signup, new Object[][]{
                {R.id.et_signup_firstname, 0, "", "This field is required", "Ann"},
                {R.id.et_signup_lastname, 0, "", "This field is required", "Lee"},
                {R.id.et_dob, 0, "1990-03-05", "Invalid date format", "05-03-1990"},
                {R.id.et_signup_phonenumber, 0, "17ab", "Enter a valid phone number", "01711000001"},
                {R.id.et_signup_email, 0, "ann@", "Enter a valid email id", "ann3@example.com"},
                {R.id.et_signup_password, 0, "", "Please enter the password", "Pass1234"},
                {R.id.et_signup_confirmpassword, 0, "", "Please enter the password", "Other999"},
                {R.id.et_signup_confirmpassword, 0, "Other999", "Passwords do not match", "Pass1234"}});
        up.findViewById(R.id.button_signup).performClick();
        // The success alert's Ok leads back to sign-in, which next() then builds.
        assertEquals(up.getString(R.string.regSuccessMsg), alert());
        in = AppHost.next(up);

        // The same email again: refused, and the form stays open.
        in.findViewById(R.id.id_signup_tv).performClick();
        up = AppHost.next(in);
        // The address differs from the one already registered only in letter case, so the refusal
        // shows that the taken check ignores case.
        fillSignUp(up, "Ann", "ANN3@example.com", "Pass5678");
        assertEquals("Email ID Already Exist", alert());
        // No activity was queued, so the refusal leaves the sign-up form open.
        assertNull(Shadows.shadowOf(up).getNextStartedActivity());
    }

    @Test
    public void signInChecksFieldsAndPasswordAndResetsAForgottenPassword() throws Exception {
        // The password row leaves a wrong password in place, so the click below reaches the server
        // and is rejected there.
        SignInActivity in = createAccount(openSignIn(), "Ann", "ann4@example.com", "Pass1234");
        checkFields(in.findViewById(android.R.id.content), R.id.loginBtn, new Object[][]{
                {R.id.id_username_et, 0, "", "Please enter your email id", "ann4@example.com"},
                {R.id.id_password_et, 0, "", "Please enter your password", "Wrong999"}});
        in.findViewById(R.id.loginBtn).performClick();
        assertEquals("Invalid User Name/ Password", alert());
        // An unknown email with the right password gets the same message, so the reply does not
        // reveal which part was wrong.
        type(in, R.id.id_username_et, "bob4@example.com");
        type(in, R.id.id_password_et, "Pass1234");
        in.findViewById(R.id.loginBtn).performClick();
        assertEquals("Invalid User Name/ Password", alert());

        // Forgot password: empty, malformed, unknown and known addresses.
        type(in, R.id.id_username_et, "");
        // With an empty email the forgot link answers with a toast, not with the field error that
        // the malformed address below gets.
        in.findViewById(R.id.id_forgot_password_tv).performClick();
        assertEquals("Please enter your email id", ShadowToast.getTextOfLatestToast());
        type(in, R.id.id_username_et, "ann4@");
        in.findViewById(R.id.id_forgot_password_tv).performClick();
        assertEquals("Enter a valid email id", error(in.findViewById(R.id.id_username_et)));
        type(in, R.id.id_username_et, "bob4@example.com");
        in.findViewById(R.id.id_forgot_password_tv).performClick();
        assertEquals("You have not been registered with us yet.", alert());
        type(in, R.id.id_username_et, "ann4@example.com");
        in.findViewById(R.id.id_forgot_password_tv).performClick();
        assertEquals(in.getString(R.string.forgotPwdMsg), alert());

        // After signing in, the drawer's first entry reads My Profile.
        HomeNavigationActivity home = signIn(in, "ann4@example.com", "Pass1234");
        assertEquals("My Profile", ((ListView) home.findViewById(R.id.list_navigation)).getAdapter().getItem(0));
    }

    @Test
    public void profileShowsEditsChangesPasswordOpensTripsAndLogsOut() throws Exception {
        // The profile shows what fillSignUp entered: title Mr, last name Lee, and the date and
        // phone it types.
        ProfileActivity profile = openProfile(signIn(createAccount(openSignIn(), "Ann", "ann5@example.com", "Pass1234"),
                "ann5@example.com", "Pass1234"));
        assertEquals("Mr Ann Lee", text(profile, R.id.id_user_name));
        assertEquals("DOB : 05-03-1990", text(profile, R.id.id_dob));
        assertEquals("Email Id : ann5@example.com", text(profile, R.id.id_email));
        assertEquals("Phone No : 01711000001", text(profile, R.id.id_phone));

        // The password is kept neither on the device nor in the form: the user types it.
        assertNoPassword(profile, "Pass1234");
        profile.findViewById(R.id.editProfile).performClick();
        // The edit form opens with an empty password field, so an update needs the password typed
        // again.
        assertEquals("", text(profile, R.id.et_signup_password));
        // In this form an empty date counts as required and a year-first date as invalid. The
        // password rows read their errors from the TextInputLayouts around the fields.
        checkFields(profile.findViewById(android.R.id.content), R.id.button_update, new Object[][]{
                {R.id.et_signup_firstname, 0, "", "This field is required", "Anna"},
                {R.id.et_signup_lastname, 0, "", "This field is required", "Lee"},
                {R.id.et_dob, 0, "", "This field is required", "05-03-1990"},
                {R.id.et_dob, 0, "1990-03-05", "Invalid date format", "06-03-1990"},
                {R.id.et_signup_phonenumber, 0, "17ab", "Enter a valid phone number", "01711000009"},
                {R.id.et_signup_password, R.id.txtet_signup_password, "", "Please enter the password", "Pass1234"},
                {R.id.et_signup_confirmpassword, R.id.txtet_signup_confirmpassword, "", "Please enter the password", "Pass1234"}});
        profile.findViewById(R.id.button_update).performClick();
        assertEquals("Profile updated Successfully", alert());
        assertEquals("Mr Anna Lee", text(profile, R.id.id_user_name));
        assertEquals("DOB : 06-03-1990", text(profile, R.id.id_dob));
        assertEquals("Phone No : 01711000009", text(profile, R.id.id_phone));
        // The copy the booking screens read follows the update.
        com.peltalor.b2c.Util.SSharedPrefUtil copy = new com.peltalor.b2c.Util.SSharedPrefUtil(profile, "userProfileDetails");
        // The stored profile copy may change after the alert, so the test waits until its stored
        // text holds the new phone number.
        AppHost.waitFor(() -> copy.getValue("userprofile", "").contains("01711000009"));

        profile.findViewById(R.id.id_changepassword).performClick();
        // After Change password, the same update button submits the new pair. The last row leaves
        // both entries equal, so only the old password can fail.
        checkFields(profile.findViewById(android.R.id.content), R.id.button_update, new Object[][]{
                {R.id.et_signup_password, R.id.txtet_signup_password, "", "Please enter the password", "NewPass99"},
                {R.id.et_signup_confirmpassword, R.id.txtet_signup_confirmpassword, "", "Please enter the password", "Other999"},
                {R.id.et_signup_confirmpassword, R.id.txtet_signup_confirmpassword, "Other999", "Passwords do not match", "NewPass99"}});
        // The server checks the old password.
        type(profile, R.id.et_old_password, "Other999");
        // The wrong old password is caught by the server, so its error reaches the old-password
        // layout only after the reply; hence waitFor rather than a plain assert.
        profile.findViewById(R.id.button_update).performClick();
        TextInputLayout old = profile.findViewById(R.id.txtet_old_password);
        AppHost.waitFor(() -> "Old password does not match".equals(error(old)));
        type(profile, R.id.et_old_password, "Pass1234");
        profile.findViewById(R.id.button_update).performClick();
        assertEquals("Password updated successfully", alert());

        withText(profile.getWindow().getDecorView(), "My trips").performClick();
        MyBookingsActivity trips = AppHost.next(profile);
        // The trips screen receives the server's stored id for this user as user_sk.
        assertEquals(server.state.users.get("ann5@example.com").get("id").getAsString(), trips.getIntent().getStringExtra("user_sk"));
        // Waits until the trips screen shows its message view; this account has made no booking.
        AppHost.waitFor(() -> trips.findViewById(R.id.id_messageTv).getVisibility() == View.VISIBLE);

        // Log out lands on My Account, where the new password signs in.
        MyAccountActivity account = logOut(profile);
        // The new password now signs in, and the name edited above is shown.
        profile = signInOnMyAccount(account, "ann5@example.com", "NewPass99");
        assertEquals("Mr Anna Lee", text(profile, R.id.id_user_name));
    }

    @Test
    public void myAccountSignsUpAndSignsInAcrossBothServices() throws Exception {
        MyAccountActivity account = logOut(openProfile(signIn(createAccount(openSignIn(), "Ann", "ann6@example.com", "Pass1234"),
                "ann6@example.com", "Pass1234")));
        // The default is true, so reading false shows that log-out wrote the value rather than it
        // being absent.
        assertFalse(new com.peltalor.b2c.Util.SSharedPrefUtil(account, "userlogin_pref").getValue("login", true));

        // Sign up (profile.asmx/UserRegistration): each field, then an email the REST sign-up took.
        ((ViewPager) account.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 of the pager is the sign-up fragment; page() waits until its view exists.
        View up = page(account, SignUpFragment.class).getView();
        // Skip, with no booking to go on to, stays here.
        up.findViewById(R.id.text_signup_skip).performClick();
        // isFinishing staying false shows that Skip did not close My Account.
        assertFalse(account.isFinishing());
        // This form checks email before date and phone, and it treats an empty date as invalid
        // rather than missing. The email row's right value is the address taken through the other
        // sign-up, so the submit below is refused.
        checkFields(up, R.id.button_signup, new Object[][]{
                {R.id.et_signup_firstname, 0, "", "This field is required", "Bob"},
                {R.id.et_signup_lastname, 0, "", "This field is required", "Roy"},
                {R.id.et_signup_email, 0, "bob6@", "Enter a valid email id", "ann6@example.com"},
                {R.id.et_dob, 0, "", "Invalid date format", "10-11-1985"},
                {R.id.et_signup_password, R.id.txtet_signup_password, "", "Please enter the password", "Bobs1234"},
                {R.id.et_signup_confirmpassword, R.id.txtet_signup_confirmpassword, "", "Please enter the password", "Other999"},
                {R.id.et_signup_confirmpassword, R.id.txtet_signup_confirmpassword, "Other999", "Passwords do not match", "Bobs1234"},
                {R.id.et_signup_phonenumber, 0, "", "Enter a valid phone number", "01811000002"}});
        up.findViewById(R.id.button_signup).performClick();
        assertEquals("Email ID Already Exist", alert());
        ((EditText) up.findViewById(R.id.et_signup_email)).setText("bob6@example.com");
        up.findViewById(R.id.button_signup).performClick();
        assertEquals(account.getString(R.string.regSuccessMsg), alert());

        // Sign in (profile.asmx/Login + GetProfile): each field, a wrong password, then Bob.
        ((ViewPager) account.findViewById(R.id.viewpager)).setCurrentItem(0);
        View in = page(account, SignInFragment.class).getView();
        // Page 0 is sign-in. Here an empty field gets the generic required message, and a name
        // without "@" is rejected as an email.
        checkFields(in, R.id.loginButton, new Object[][]{
                {R.id.id_username_et, 0, "", "This field is required", "bob6"},
                {R.id.id_username_et, 0, "bob6", "Enter a valid email id", "bob6@example.com"},
                {R.id.id_password_et, 0, "", "This field is required", "Wrong999"}});
        in.findViewById(R.id.loginButton).performClick();
        assertEquals("Invalid User Name/ Password", alert());
        // Sign-in lands on the profile, which is filled from the GetProfile reply.
        ProfileActivity profile = signInOnMyAccount(account, "bob6@example.com", "Bobs1234");
        assertEquals("Mr Bob Roy", text(profile, R.id.id_user_name));
        // The profile service takes a password only in a POST body, and none is kept.
        assertTrue(server.calls.containsAll(Arrays.asList("POST profile.asmx/userregistration", "POST profile.asmx/login")));
        assertNoPassword(profile, "Bobs1234");
        assertEquals("DOB : 10-11-1985", text(profile, R.id.id_dob));

        // Bob, made through profile.asmx, signs in through login/ as well.
        logOut(profile);
        // The user created through the profile service also signs in on the other sign-in screen,
        // so both paths share the server's user store.
        HomeNavigationActivity home = signIn(openSignIn(), "bob6@example.com", "Bobs1234");
        assertEquals("Mr Bob Roy", text(openProfile(home), R.id.id_user_name));
    }

    // ---- the paths each job starts from

    static SignInActivity openSignIn() throws Exception {
        // startApp returns the home screen. Clicking its first drawer entry, with no view and id
        // 0, opens sign-in marked as coming from the home page.
        Activity home = AppHost.startApp();
        ((ListView) home.findViewById(R.id.list_navigation)).performItemClick(null, 0, 0);
        SignInActivity in = AppHost.next(home);
        assertEquals("homepage", in.getIntent().getStringExtra("intentFrom"));
        return in;
    }

    /** Creating an account: the sign-up link, the form, the success message's Ok: back on sign-in. */
    static SignInActivity createAccount(SignInActivity in, String first, String email, String password) throws Exception {
        in.findViewById(R.id.id_signup_tv).performClick();
        SignUpActivity up = AppHost.next(in);
        fillSignUp(up, first, email, password);
        assertEquals(up.getString(R.string.regSuccessMsg), alert());
        // The alert's Ok returns to sign-in, which is the activity next() builds.
        return AppHost.next(up);
    }

    /**
     * Fills every sign-up field, using fixed values for all but first name, email and password,
     * with the confirmation equal to the password. It submits without waiting; callers read the
     * reply with alert().
     */
    static void fillSignUp(SignUpActivity up, String first, String email, String password) {
        ((RadioButton) up.findViewById(R.id.id_mr_raidobuton)).setChecked(true);
        type(up, R.id.et_signup_firstname, first);
        type(up, R.id.et_signup_lastname, "Lee");
        type(up, R.id.et_dob, "05-03-1990");
        type(up, R.id.et_signup_phonenumber, "01711000001");
        type(up, R.id.et_signup_email, email);
        type(up, R.id.et_signup_password, password);
        type(up, R.id.et_signup_confirmpassword, password);
        up.findViewById(R.id.button_signup).performClick();
    }

    static HomeNavigationActivity signIn(SignInActivity in, String email, String password) throws Exception {
        type(in, R.id.id_username_et, email);
        type(in, R.id.id_password_et, password);
        in.findViewById(R.id.loginBtn).performClick();
        // started() waits for the server's reply to open the home screen.
        return started(in);
    }

    /** The home drawer's first entry, "My Profile" once signed in. */
    static ProfileActivity openProfile(HomeNavigationActivity home) throws Exception {
        ListView drawer = home.findViewById(R.id.list_navigation);
        assertEquals("My Profile", drawer.getAdapter().getItem(0));
        drawer.performItemClick(null, 0, 0);
        return AppHost.next(home);
    }

    static MyAccountActivity logOut(ProfileActivity profile) throws Exception {
        // Log out is found by its visible text anywhere in the window, so renaming the label
        // breaks this helper.
        withText(profile.getWindow().getDecorView(), "Log out").performClick();
        return AppHost.next(profile);
    }

    static ProfileActivity signInOnMyAccount(MyAccountActivity account, String email, String password) throws Exception {
        // page() waits for the sign-in fragment's view. The fields are set directly because type()
        // needs an activity.
        View in = page(account, SignInFragment.class).getView();
        ((EditText) in.findViewById(R.id.id_username_et)).setText(email);
        ((EditText) in.findViewById(R.id.id_password_et)).setText(password);
        in.findViewById(R.id.loginButton).performClick();
        return started(account);
    }

    // ---- screen helpers

    /**
     * For each row {field, view showing the error (0: the field), wrong value, expected error,
     * right value}: enters the wrong value, submits, checks the error, enters the right value.
     */
    static void checkFields(View root, int submit, Object[][] rows) {
        for (Object[] r : rows) {
            // A row's expected error is shown only if every earlier field passes. Rows must
            // therefore follow the screen's check order, and fields of later rows keep whatever
            // they held.
            EditText field = root.findViewById((Integer) r[0]);
            field.setText((String) r[2]);
            root.findViewById(submit).performClick();
            // (Integer) r[1] == 0 compares unboxed ids. With 0 the error is read from the field
            // itself; otherwise it comes from view r[1], such as a TextInputLayout.
            assertEquals(r[3], error(root.findViewById((Integer) r[1] == 0 ? (Integer) r[0] : (Integer) r[1])));
            field.setText((String) r[4]);
        }
    }

    /**
     * Fails if either preference file holds the password as typed or in Base64, and prints the
     * stored values in the failure message.
     */
    static void assertNoPassword(Context c, String password) {
        // Base64 without its "=" padding, which Gson writes as \u003d
        String encoded = android.util.Base64.encodeToString(password.getBytes(), android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
        for (String file : new String[]{"userlogin_pref", "userProfileDetails"}) {
            // getAll().toString() flattens every key and value into one string, so the password is
            // found under any key.
            String kept = c.getSharedPreferences(file, Context.MODE_PRIVATE).getAll().toString();
            assertFalse(kept, kept.contains(password) || kept.contains(encoded));
        }
    }

    static String error(View v) {
        // EditText extends TextView, so plain fields take the second branch; no error gives null.
        CharSequence e = v instanceof TextInputLayout ? ((TextInputLayout) v).getError() : ((TextView) v).getError();
        return e == null ? null : e.toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup for fragment views, which are not reached through an activity.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the next alert, returns its message and presses Ok. */
    static String alert() throws Exception {
        // Waits until the newest dialog is a showing support AlertDialog, so an older dismissed
        // dialog is never read.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the Ok click queued, such as starting the next screen, before the
        // caller goes on.
        ShadowLooper.idleMainLooper();
        return message;
    }

    /** Waits until the activity starts another (after a network reply) and builds that one. */
    static <T extends Activity> T started(Activity from) throws Exception {
        // peek does not remove the intent, so it is still queued when AppHost.next builds the
        // activity.
        AppHost.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return AppHost.next(from);
    }

    static Fragment page(MyAccountActivity account, Class<? extends Fragment> type) throws Exception {
        // Waits for both the fragment and its view, since the pager may not have built that page
        // yet.
        AppHost.waitFor(() -> find(account, type) != null && find(account, type).getView() != null);
        return find(account, type);
    }

    static Fragment find(MyAccountActivity account, Class<? extends Fragment> type) {
        // Returns the first fragment of the given type, or null when there is none.
        for (Fragment f : account.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    static View withText(View v, String text) {
        // Depth-first search that returns, in child order, the first TextView whose whole text
        // equals text, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
