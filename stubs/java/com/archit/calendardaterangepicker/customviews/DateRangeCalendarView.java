// Stand-in for com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
// (calendardaterangepicker), which no registry here serves: a range (or single date) picker over
// a month grid (calendarstub.MonthGridView). Days in the selectable range (both ends included)
// can be tapped. A first tap starts a range (onFirstDateSelected); a tap on the same or a later
// day ends it (onDateRangeSelected); a tap on an earlier day, or after a finished range, starts a
// new one. In single-date mode every tap is reported through onFirstDateSelected.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.util.AttributeSet;

import calendarstub.MonthGridView;

import java.util.Calendar;
import java.util.Date;

public class DateRangeCalendarView extends MonthGridView implements DateRangeCalendarViewApi {

    private Date selectableStart, selectableEnd;
    private Date start, end;
    private boolean singleDate;
    private CalendarListener listener;

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    @Override
    public void setCalendarListener(CalendarListener calendarListener) {
        listener = calendarListener;
    }

    @Override
    public void setVisibleMonthRange(Calendar startMonth, Calendar endMonth) {
        setMonthLimits(startMonth.getTime(), endMonth.getTime());
        showMonth(startMonth.getTime());
    }

    @Override
    public void setSelectableDateRange(Calendar startDate, Calendar endDate) {
        selectableStart = dayStart(startDate.getTime());
        selectableEnd = dayStart(endDate.getTime());
        refresh();
    }

    /** Switching the mode drops the current selection. */
    @Override
    public void setSingleDate(boolean isSingleDate) {
        singleDate = isSingleDate;
        start = null;
        end = null;
        refresh();
    }

    @Override
    protected boolean isDayEnabled(Date day) {
        return (selectableStart == null || !day.before(selectableStart))
                && (selectableEnd == null || !day.after(selectableEnd));
    }

    @Override
    protected int dayState(Date day) {
        if (day.equals(start) || day.equals(end)) {
            return ENDPOINT;
        }
        return start != null && end != null && day.after(start) && day.before(end) ? INSIDE : NONE;
    }

    @Override
    protected void onDayTapped(Date day) {
        if (singleDate || start == null || end != null || day.before(start)) {
            start = day;
            end = null;
            if (listener != null) {
                listener.onFirstDateSelected(calendar(start));
            }
        } else {
            end = day;
            if (listener != null) {
                listener.onDateRangeSelected(calendar(start), calendar(end));
            }
        }
    }

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }
}
