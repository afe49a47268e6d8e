package com.peltalor.b2c.Util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peltalor.b2c.Model.FlightModel.AirportMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Recently picked airports, kept as a stack in SharedPreferences: file PREF_FILE, key KEY, a Gson
 * JSON array of AirportMaster, most recent first, one entry per airport code, at most MAX_SIZE.
 */
public class SStackSPUtil {

    public static final String PREF_FILE = "recent_airports";
    public static final String KEY = "airports";
    public static final int MAX_SIZE = 5;

    /**
     * Puts airport on top of the stack, dropping an older entry with the same airport code and
     * the oldest entries beyond MAX_SIZE.
     */
    public static void push(AirportMaster airport, Context context) {
        List<AirportMaster> stack = get(context);
        for (int i = stack.size() - 1; i >= 0; i--) {
            String code = stack.get(i).getAirportCode();
            if (code != null && code.equalsIgnoreCase(airport.getAirportCode())) {
                stack.remove(i);
            }
        }
        stack.add(0, airport);
        while (stack.size() > MAX_SIZE) {
            stack.remove(stack.size() - 1);
        }
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit()
                .putString(KEY, new Gson().toJson(stack)).apply();
    }

    /** The recent picks, most recent first. */
    public static List<AirportMaster> get(Context context) {
        List<AirportMaster> stack = new Gson().fromJson(context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .getString(KEY, "[]"), new TypeToken<List<AirportMaster>>() { }.getType());
        if (stack == null) {
            stack = new ArrayList<>();
        }
        return stack;
    }
}
