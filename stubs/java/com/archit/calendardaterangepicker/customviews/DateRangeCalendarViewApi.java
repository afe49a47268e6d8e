// Stand-in for com.archit.calendardaterangepicker.customviews.DateRangeCalendarViewApi
// (calendardaterangepicker), which no registry here serves: the calls the app makes on
// DateRangeCalendarView, with only the members it uses.
package com.archit.calendardaterangepicker.customviews;

import java.util.Calendar;

public interface DateRangeCalendarViewApi {

    interface CalendarListener {
        /** A range was started (or, in single-date mode, the date was picked). */
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    void setCalendarListener(CalendarListener calendarListener);

    void setVisibleMonthRange(Calendar startMonth, Calendar endMonth);

    void setSelectableDateRange(Calendar startDate, Calendar endDate);

    void setSingleDate(boolean isSingleDate);
}
