// Stand-in for com.wisnu.datetimerangepickerandroid.CalendarPickerView (datetimerangepickerandroid),
// which no registry here serves: a date picker over a month grid (calendarstub.MonthGridView) with
// only the members the app calls. Dates from init's min (its day) up to max (exclusive) can be
// tapped. In RANGE mode the first tap starts a range and a later day ends it; a tap on a full
// range, or on a day not after the start, unselects the old dates (onDateUnselected for each) and
// starts again. In SINGLE mode each tap replaces the selected date.
package com.wisnu.datetimerangepickerandroid;

import android.content.Context;
import android.util.AttributeSet;

import calendarstub.MonthGridView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CalendarPickerView extends MonthGridView {

    public enum SelectionMode {
        SINGLE,
        RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    private Date minDate, maxDate;
    private SelectionMode mode = SelectionMode.SINGLE;
    private final List<Date> selected = new ArrayList<>();
    private final List<Date> highlighted = new ArrayList<>();
    private OnDateSelectedListener listener;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    /** Dates from minDate's day up to (not including) maxDate; clears earlier choices. */
    public FluentInitializer init(Date minDate, Date maxDate) {
        if (minDate == null || maxDate == null || !minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate");
        }
        this.minDate = dayStart(minDate);
        this.maxDate = maxDate;
        mode = SelectionMode.SINGLE;
        selected.clear();
        highlighted.clear();
        setMonthLimits(this.minDate, maxDate);
        showMonth(this.minDate);
        return new FluentInitializer();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            refresh();
            return this;
        }

        /** Preselects the dates (days outside the range are skipped), without calling the listener. */
        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            selected.clear();
            for (Date date : dates) {
                Date day = dayStart(date);
                if (isDayEnabled(day) && !selected.contains(day)
                        && selected.size() < (mode == SelectionMode.RANGE ? 2 : 1)) {
                    selected.add(day);
                }
            }
            Collections.sort(selected);
            if (!selected.isEmpty()) {
                showMonth(selected.get(0));
            }
            refresh();
            return this;
        }

        public FluentInitializer withHighlightedDates(Collection<Date> dates) {
            for (Date date : dates) {
                highlighted.add(dayStart(date));
            }
            refresh();
            return this;
        }
    }

    @Override
    protected boolean isDayEnabled(Date day) {
        return minDate != null && !day.before(minDate) && day.before(maxDate);
    }

    @Override
    protected int dayState(Date day) {
        if (selected.contains(day)) {
            return ENDPOINT;
        }
        if (mode == SelectionMode.RANGE && selected.size() == 2
                && day.after(selected.get(0)) && day.before(selected.get(1))) {
            return INSIDE;
        }
        return highlighted.contains(day) ? HIGHLIGHT : NONE;
    }

    @Override
    protected void onDayTapped(Date day) {
        boolean extendsRange = mode == SelectionMode.RANGE && selected.size() == 1
                && day.after(selected.get(0));
        if (!extendsRange) {
            List<Date> old = new ArrayList<>(selected);
            selected.clear();
            if (listener != null) {
                for (Date date : old) {
                    listener.onDateUnselected(date);
                }
            }
        }
        selected.add(day);
        if (listener != null) {
            listener.onDateSelected(day);
        }
    }
}
