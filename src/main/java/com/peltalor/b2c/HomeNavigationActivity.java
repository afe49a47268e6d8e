/*
 * Builds the app's home screen: a two-page pager of flight and hotel search tied to tabs, and a
 * side drawer whose rows depend on a stored login flag. onCreate wires the views and the drawer's
 * click handler once. onResume refills the entries field and the drawer's adapter, so the click
 * handler always reads the list now on screen. openEntry maps a row's label to the next screen.
 * For the log-out label it resets the stored login and profile data and re-runs onResume to
 * rebuild the drawer in its signed-out form.
 */
package com.peltalor.b2c;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.peltalor.b2c.Adapter.NavigationListAdapter;
import com.peltalor.b2c.Flight_Module.FlightSearchFragmentRoot;
import com.peltalor.b2c.Hotel_Module.HotelSearchFragment;
import com.peltalor.b2c.User_Module.BookingTicketingActivity;
import com.peltalor.b2c.User_Module.SignInActivity;
import com.peltalor.b2c.Util.SSharedPrefUtil;

/**
 * Home screen: flight and hotel search as tabs, and a drawer with the account, queue and contacts
 * entries. The drawer is rebuilt on every resume, so it follows the login state.
 */
public class HomeNavigationActivity extends ShadowActivity {
    DrawerLayout drawerLayout;
    ListView navigationList;
    /**
     * Labels of the drawer rows in display order. They are set in onResume, which runs before any
     * row can be clicked, and the click handler indexes them by row position.
     */
    String[] entries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_navigation);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_home);
        navigationList = (ListView) findViewById(R.id.list_navigation);
        toolbar.setNavigationIcon(R.drawable.logo_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager_home);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is flight search and any other position is hotel search; with a count
                // of 2, only position 1 reaches the hotel branch.
                return position == 0 ? new FlightSearchFragmentRoot() : new HotelSearchFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // These titles feed the tabs through setupWithViewPager below, so they must keep
                // the same order as getItem.
                return position == 0 ? "Flights" : "Hotels";
            }
        });
        ((TabLayout) findViewById(R.id.tabs_home)).setupWithViewPager(viewPager);

        navigationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closing first means the drawer is not left open behind the next screen or over
                // the rebuilt list.
                drawerLayout.closeDrawers();
                // The row position indexes entries directly, which works because the adapter is
                // built from this same array.
                openEntry(entries[position]);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This flag picks the signed-in or signed-out list; openEntry's log-out branch writes it
        // back to false.
        boolean login = new SSharedPrefUtil(this, "userlogin_pref").getValue("login", false);
        entries = login
                ? new String[]{"My Profile", "Booking Queue", "Ticketing Queue", "Contacts", "Log out"}
                : new String[]{"Sign in", "Booking Queue", "Ticketing Queue", "Contacts"};
        // Icons run parallel to entries, one per label at the same index, so adding or removing an
        // entry needs the matching change here.
        Integer[] icons = login
                ? new Integer[]{R.drawable.ic_boy, R.drawable.ic_history, R.drawable.ic_read_all, R.drawable.ic_flag, R.drawable.ic_close_button}
                : new Integer[]{R.drawable.ic_boy, R.drawable.ic_history, R.drawable.ic_read_all, R.drawable.ic_flag};
        navigationList.setAdapter(new NavigationListAdapter<String, Integer>(this, R.layout.navigation_row,
                R.id.text_navigation_row, R.id.image_navigation_row, entries, icons));
    }

    void openEntry(String entry) {
        Intent intent;
        // Matching is on the visible label text, so renaming a label in onResume also needs the
        // case here changed.
        switch (entry) {
            case "Sign in":
                intent = new Intent(this, SignInActivity.class);
                intent.putExtra("intentFrom", "homepage");
                break;
            case "My Profile":
                intent = new Intent(this, ProfileActivity.class);
                break;
            case "Booking Queue":
            case "Ticketing Queue":
                intent = new Intent(this, BookingTicketingActivity.class);
                // Both queue labels open the same screen, and the extra tells it which queue; for
                // example, "Ticketing Queue" gives "Ticketing".
                intent.putExtra("queue", entry.startsWith("Booking") ? "Booking" : "Ticketing");
                break;
            case "Contacts":
                intent = new Intent(this, UserContactsActivity.class);
                break;
            // Any label not matched above clears the stored session; in the lists built by
            // onResume that label is only "Log out".
            default:
                SSharedPrefUtil loginPref = new SSharedPrefUtil(this, "userlogin_pref");
                loginPref.clear();
                loginPref.setValue("login", false);
                // After clear(), the login store holds only these two values: the login flag and a
                // currency value of "1".
                loginPref.setValue("currencyValue", "1");
                new SSharedPrefUtil(this, "userProfileDetails").clear();
                // Re-running onResume rebuilds entries and the adapter from the now-false flag, so
                // the drawer switches to the signed-out rows without leaving the screen. The
                // return skips startActivity.
                onResume();
                return;
        }
        startActivity(intent);
        // Applies the slide-up enter animation to the screen just started.
        overridePendingTransition(R.anim.slideup, R.anim.nochange);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a press with the drawer closed leaves the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
}
