package com.peltalor.b2c.Util;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputLayout;
import android.util.Patterns;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Form checks. The is...empty / is...same / isphonenum checks put an error with the given icon on
 * the field (EditText) or its TextInputLayout when they fail, and clear it when they pass.
 */
public class STextValidatorUtil {

    private static final String PHONE_PATTERN = "^\\+?[0-9]{7,15}$";
    /**
     * Dates of birth are entered as the pickers write them.
     */
    private static final String DATE_PATTERN = "dd-MM-yyyy";

    public static boolean isValidEmail(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * @return true when text is null or only spaces; the field then gets "This field is required"
     */
    public static boolean isempty(String text, EditText field, Drawable errorIcon) {
        return markIfEmpty(text, field, errorIcon, "This field is required");
    }

    public static boolean isUserNameEmpty(String text, EditText field, Drawable errorIcon) {
        return markIfEmpty(text, field, errorIcon, "Please enter your email id");
    }

    public static boolean isPasswordEmpty(String text, EditText field, Drawable errorIcon) {
        return markIfEmpty(text, field, errorIcon, "Please enter your password");
    }

    public static boolean istxtempty(String text, EditText field, Drawable errorIcon) {
        return markIfEmpty(text, field, errorIcon, "Please enter the password");
    }

    public static boolean istxtempty(String text, TextInputLayout layout, Drawable errorIcon) {
        boolean empty = isBlank(text);
        mark(layout, empty ? "Please enter the password" : null);
        return empty;
    }

    /**
     * @return true when both texts are equal; otherwise the confirm field gets an error
     */
    public static boolean istxtsame(String text, String confirmText, EditText field, Drawable errorIcon) {
        boolean same = text != null && text.equals(confirmText);
        mark(field, same ? null : "Passwords do not match", errorIcon);
        return same;
    }

    public static boolean istxtsame(String text, String confirmText, TextInputLayout layout, Drawable errorIcon) {
        boolean same = text != null && text.equals(confirmText);
        mark(layout, same ? null : "Passwords do not match");
        return same;
    }

    /**
     * @return true for 7 to 15 digits with an optional leading "+"; otherwise the field gets an error
     */
    public static boolean isphonenum(String text, EditText field, Drawable errorIcon) {
        boolean valid = text != null && text.trim().matches(PHONE_PATTERN);
        mark(field, valid ? null : "Enter a valid phone number", errorIcon);
        return valid;
    }

    /**
     * @return true when date is a real calendar date written as dd-MM-yyyy
     */
    public static boolean isDateValid(String date) {
        if (isBlank(date)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        format.setLenient(false);
        try {
            format.parse(date.trim());
            return date.trim().length() == DATE_PATTERN.length();
        } catch (ParseException e) {
            return false;
        }
    }

    private static boolean markIfEmpty(String text, EditText field, Drawable errorIcon, String message) {
        boolean empty = isBlank(text);
        mark(field, empty ? message : null, errorIcon);
        return empty;
    }

    private static void mark(EditText field, String message, Drawable errorIcon) {
        if (message == null) {
            field.setError(null);
        } else {
            field.requestFocus();
            field.setError(message, errorIcon);
        }
    }

    /**
     * A TextInputLayout shows the message under its field and has no icon slot.
     */
    private static void mark(TextInputLayout layout, String message) {
        layout.setError(message);
        if (message != null && layout.getEditText() != null) {
            layout.getEditText().requestFocus();
        }
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
