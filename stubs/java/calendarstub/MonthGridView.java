// Shared part of the two calendar stand-ins (com.wisnu...CalendarPickerView and
// com.archit...DateRangeCalendarView), not library code: one month as a grid of day cells with
// buttons to page between months. Each day cell carries its Date (midnight) as its tag; a tap on
// an enabled day goes to onDayTapped. Subclass constructors must call refresh() to draw the grid.
package calendarstub;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class MonthGridView extends LinearLayout {

    protected static final int NONE = 0, ENDPOINT = 1, INSIDE = 2, HIGHLIGHT = 3;

    private final Calendar month = Calendar.getInstance();
    private Date firstMonth, lastMonth;
    private final TextView title;
    private final Button previous, next;
    private final TextView[] cells = new TextView[42];

    public MonthGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = row();
        previous = new Button(context);
        previous.setText("<");
        next = new Button(context);
        next.setText(">");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                page(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                page(1);
            }
        });

        LinearLayout weekdays = row();
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            weekdays.addView(cell(names[day]), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }

        OnClickListener tap = new OnClickListener() {
            @Override
            public void onClick(View v) {
                Date day = (Date) v.getTag();
                if (day != null && isDayEnabled(day)) {
                    onDayTapped(day);
                    refresh();
                }
            }
        };
        for (int week = 0; week < 6; week++) {
            LinearLayout days = row();
            for (int i = 0; i < 7; i++) {
                TextView cell = cell("");
                cell.setOnClickListener(tap);
                cells[week * 7 + i] = cell;
                days.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        // Subclasses call refresh() once their own fields are set.
        month.setTime(monthStart(new Date()));
    }

    /** Whether the day (midnight) can be tapped. */
    protected abstract boolean isDayEnabled(Date day);

    /** NONE, ENDPOINT, INSIDE (between two endpoints) or HIGHLIGHT, for drawing the day. */
    protected abstract int dayState(Date day);

    protected abstract void onDayTapped(Date day);

    /** Months before first's month or after last's month cannot be paged to. */
    protected void setMonthLimits(Date first, Date last) {
        firstMonth = monthStart(first);
        lastMonth = monthStart(last);
    }

    protected void showMonth(Date date) {
        Date shown = monthStart(date);
        if (firstMonth != null && shown.before(firstMonth)) {
            shown = firstMonth;
        }
        if (lastMonth != null && shown.after(lastMonth)) {
            shown = lastMonth;
        }
        month.setTime(shown);
        refresh();
    }

    protected void refresh() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DATE, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        for (TextView cell : cells) {
            boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
            Date date = day.getTime();
            cell.setTag(inMonth ? date : null);
            cell.setText(inMonth ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "");
            boolean enabled = inMonth && isDayEnabled(date);
            cell.setEnabled(enabled);
            int state = inMonth ? dayState(date) : NONE;
            cell.setBackgroundColor(state == ENDPOINT ? 0xFF1E88E5 : state == INSIDE ? 0xFFBBDEFB
                    : state == HIGHLIGHT ? 0xFFE0E0E0 : Color.TRANSPARENT);
            cell.setTextColor(state == ENDPOINT ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
            day.add(Calendar.DATE, 1);
        }
        previous.setEnabled(firstMonth == null || month.getTime().after(firstMonth));
        next.setEnabled(lastMonth == null || month.getTime().before(lastMonth));
    }

    /** Midnight at the start of the date's day. */
    protected static Date dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static Date monthStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(dayStart(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    private void page(int months) {
        Calendar c = (Calendar) month.clone();
        c.add(Calendar.MONTH, months);
        showMonth(c.getTime());
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        return cell;
    }
}
