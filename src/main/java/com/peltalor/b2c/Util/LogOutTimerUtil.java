package com.peltalor.b2c.Util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Idle logout for the flight screens: each screen restarts the timer in onStart and on every user
 * interaction; when no restart comes for LOGOUT_TIME the screen's doLogout runs on the main thread.
 */
public class LogOutTimerUtil {

    /**
     * Idle time before logout: 5 minutes, in milliseconds.
     */
    public static final long LOGOUT_TIME = 5 * 60 * 1000L;

    public interface LogOutListener {
        void doLogout();
    }

    private static Handler handler;
    private static Runnable pendingLogout;

    /**
     * Cancels any running timer and starts a new one for listener. Only the most recent listener
     * is logged out.
     */
    public static synchronized void startLogoutTimer(Context context, final LogOutListener listener) {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (pendingLogout != null) {
            handler.removeCallbacks(pendingLogout);
        }
        pendingLogout = new Runnable() {
            @Override
            public void run() {
                pendingLogout = null;
                listener.doLogout();
            }
        };
        handler.postDelayed(pendingLogout, LOGOUT_TIME);
    }
}
