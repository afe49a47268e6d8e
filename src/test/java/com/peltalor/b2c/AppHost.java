package com.peltalor.b2c;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Test host: starts the stand-in server, points the app at it, and plays Android's part of
 * building each activity from the intent the app starts.
 */
public final class AppHost {
    static {
        // Retrofit delivers callbacks on the main looper only on Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private AppHost() {
    }

    private static StubServer server;

    /**
     * The one stand-in server of this test run. It is started once and left running: the BLs keep
     * the RetrofitHelper, and so the address, they first made.
     */
    public static synchronized StubServer startServer() throws Exception {
        if (server == null) {
            server = new StubServer();
            server.start();
        }
        return server;
    }

    /** Starts the manifest's launcher activity, as a tap on the app's icon would. */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return build(intent);
    }

    /** Launches the app and lets its 3 s splash run into the next screen. */
    public static Activity startApp() throws Exception {
        Activity splash = launch();
        idle(Duration.ofSeconds(3));
        return next(splash);
    }

    /** Builds the activity that from started last, as Android would. */
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return build(intent);
    }

    /** Builds the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T build(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void idle(Duration duration) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until the condition holds, letting network replies land. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
