/*
 * Checks the launch path: the launcher opens SplashScreen, and after three seconds of AppHost.idle
 * that leads to HomeNavigationActivity with a two-page pager and a drawer whose first entry reads
 * Sign in. A fresh stub server is started before each test.
 */
package com.peltalor.b2c;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    StubServer server;

    @Before
    public void start() throws Exception {
        server = AppHost.startServer();
    }

    @Test
    public void launcherReachesHomeWithTabsAndDrawer() throws Exception {
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof SplashScreen);
        AppHost.idle(java.time.Duration.ofSeconds(3));
        Activity home = AppHost.next(splash);
        assertTrue(home instanceof HomeNavigationActivity);
        ViewPager pager = home.findViewById(R.id.viewpager_home);
        assertEquals(2, pager.getAdapter().getCount());
        ListView drawer = home.findViewById(R.id.list_navigation);
        assertEquals("Sign in", drawer.getAdapter().getItem(0));

        // Drawer position 3 opens contacts; position 1 starts an activity whose queue extra is
        // Booking, read from the intents the shadow recorded.
        drawer.performItemClick(null, 3, 3);
        assertTrue(AppHost.next(home) instanceof UserContactsActivity);
        drawer.performItemClick(null, 1, 1);
        assertEquals("Booking", org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getStringExtra("queue"));
    }
}
