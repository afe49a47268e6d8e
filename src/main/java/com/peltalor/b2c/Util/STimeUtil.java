package com.peltalor.b2c.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date labels of the search forms and the conversions between the server's date texts and the
 * shown ones. Labels use the default locale, so what a label writes parses back with the same
 * pattern: the flight search form's number label (formatDatetWithWDMName, "dd") and month text
 * (formatDatetDay, "MMM") join as "yyyy dd MMM".
 */
public class STimeUtil {

    /**
     * Date-time layouts of the flight segments' departure and arrival texts, most precise first.
     */
    private static final String[] SEGMENT_DATE_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static final Pattern NUMBER = Pattern.compile("\\d+");

    /**
     * @return "Today" or "Tomorrow" for those calendar days, otherwise ""
     */
    public static String formatDateTorelativeDay(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return "Today";
        }
        today.add(Calendar.DAY_OF_YEAR, 1);
        if (sameDay(day, today)) {
            return "Tomorrow";
        }
        return "";
    }

    /**
     * Short month name, e.g. "Mar".
     */
    public static String formatDatetDay(Date date) {
        return formatdatetimecustomstring(date, "MMM");
    }

    /**
     * Day of month, e.g. "05": the number label of the flight search form.
     */
    public static String formatDatetWithWDMName(Date date) {
        return formatdatetimecustomstring(date, "dd");
    }

    /**
     * Weekday, day and month name, e.g. "Fri, 15 Mar": the calendar dialog title.
     */
    public static String formatDatetWithWDMNameTitle(Date date) {
        return formatdatetimecustomstring(date, "EEE, dd MMM");
    }

    /**
     * Full date with the month name, e.g. "15 March 2024".
     */
    public static String formatDatetFullWithMName(Date date) {
        return formatdatetimecustomstring(date, "dd MMMM yyyy");
    }

    /**
     * Full weekday name, e.g. "Friday".
     */
    public static String formatDay(Date date) {
        return formatdatetimecustomstring(date, "EEEE");
    }

    /**
     * Short weekday name, e.g. "Fri".
     */
    public static String formatDayE(Date date) {
        return formatdatetimecustomstring(date, "EEE");
    }

    /**
     * Two-digit year, e.g. "24", shown after the month as "Mar' 24".
     */
    public static String formatYear(Date date) {
        return formatdatetimecustomstring(date, "yy");
    }

    public static String formatdatetimecustomstring(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Parses text from its start with pattern; text after the matched part is ignored.
     */
    public static Date parsedatetimecustomstring(String text, String pattern) throws ParseException {
        if (text == null) {
            throw new ParseException("null date", 0);
        }
        return new SimpleDateFormat(pattern).parse(text);
    }

    /**
     * Rewrites text from fromPattern to toPattern.
     *
     * @return the rewritten text, or "" when text is null or does not parse
     */
    public static String parsedatetimeback(String text, String fromPattern, String toPattern) {
        try {
            return formatdatetimecustomstring(parsedatetimecustomstring(text, fromPattern), toPattern);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Time from one segment date-time to another, e.g. a layover, as "2h 05m". Both are read in
     * timeZoneId (the device's zone when null). Unreadable or reversed times give "0h 00m".
     */
    public static String differenceintimebyzone(String from, String to, String timeZoneId) {
        TimeZone zone = timeZoneId == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
        Date start = parseSegmentDate(from, zone);
        Date end = parseSegmentDate(to, zone);
        long minutes = 0;
        if (start != null && end != null) {
            minutes = Math.max(0, (end.getTime() - start.getTime()) / 60000);
        }
        return hoursAndMinutes(minutes);
    }

    /**
     * Sums comma-separated durations whose unit words were removed, e.g. "2 30 ,1 05,": in each
     * entry the first number is hours and the second minutes; an entry with one number counts as
     * minutes.
     *
     * @return the total as "3h 35m"
     */
    public static String getTimeCalc(String durations) {
        long minutes = 0;
        if (durations != null) {
            for (String entry : durations.split(",")) {
                minutes += durationMinutes(entry);
            }
        }
        return hoursAndMinutes(minutes);
    }

    /**
     * One duration's length in minutes: the first number is hours and the second minutes, so
     * "2h 05m" and "2 : 05" give 125; one number alone counts as minutes, none as 0. A null
     * duration throws NullPointerException.
     */
    public static long durationMinutes(String duration) {
        Matcher m = NUMBER.matcher(duration);
        long first = m.find() ? Long.parseLong(m.group()) : -1;
        long second = m.find() ? Long.parseLong(m.group()) : -1;
        if (second >= 0) {
            return first * 60 + second;
        }
        return Math.max(first, 0);
    }

    /** Midnight at the start of the date's day. */
    public static Date startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * The room request's date layout: "yyyy-MM-dd" (anything after the date is dropped) becomes
     * "dd-MM-yyyy". Text in another layout is passed on unchanged.
     */
    public static String hotelgetroomsDateformat(String date) {
        if (date == null || date.length() < 10) {
            return date;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            return formatdatetimecustomstring(format.parse(date.substring(0, 10)), "dd-MM-yyyy");
        } catch (ParseException e) {
            return date;
        }
    }

    private static Date parseSegmentDate(String text, TimeZone zone) {
        if (text == null) {
            return null;
        }
        for (String pattern : SEGMENT_DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(zone);
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // try the next layout
            }
        }
        return null;
    }

    private static String hoursAndMinutes(long minutes) {
        return String.format(Locale.US, "%dh %02dm", minutes / 60, minutes % 60);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
