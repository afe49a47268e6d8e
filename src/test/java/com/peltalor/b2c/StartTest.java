package com.peltalor.b2c;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import org.junit.After;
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

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void launcherReachesHomeWithTabsAndDrawer() throws Exception {
        Activity home = AppHost.startApp();
        assertTrue(home instanceof HomeNavigationActivity);
        ViewPager pager = home.findViewById(R.id.viewpager_home);
        assertEquals(2, pager.getAdapter().getCount());
        ListView drawer = home.findViewById(R.id.list_navigation);
        assertEquals("Sign in", drawer.getAdapter().getItem(0));
    }
}
