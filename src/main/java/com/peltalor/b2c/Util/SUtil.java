package com.peltalor.b2c.Util;

import android.app.ProgressDialog;
import android.content.Context;

import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

public class SUtil {

    /**
     * @return the whole text of the asset fileName, read as UTF-8
     */
    public static String readFromAssets(Context context, String fileName) throws IOException {
        InputStream in = context.getAssets().open(fileName);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * The device's first non-loopback address, as FlightModuleBL works it out; null if none.
     */
    public static String getLocalIpAddress() {
        return new FlightModuleBL().getLocalIpAddress();
    }

    /**
     * Dismisses every ProgressDialog that the given screen holds in its own fields and that is
     * still showing, so an alert shown next is not covered by a leftover spinner.
     */
    public static void dissmissprogressdialog(Context context) {
        if (context == null) {
            return;
        }
        for (Field field : context.getClass().getDeclaredFields()) {
            if (!ProgressDialog.class.isAssignableFrom(field.getType())) {
                continue;
            }
            try {
                field.setAccessible(true);
                ProgressDialog dialog = (ProgressDialog) field.get(context);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalAccessException ignored) {
                // a field that cannot be read holds no dialog we could close
            }
        }
    }
}
