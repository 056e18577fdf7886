// Stand-in for CalendarView (com.haibin.calendarview): a month calendar (Android's own) whose day
// taps reach OnDateSelectedListener and whose year changes reach OnYearChangeListener.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {

    private Calendar selected;
    private OnDateSelectedListener onDateSelectedListener;
    private OnYearChangeListener onYearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        selected = day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH));
        android.widget.CalendarView month = new android.widget.CalendarView(context);
        month.setOnDateChangeListener(new android.widget.CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(android.widget.CalendarView view, int year, int month, int dayOfMonth) {
                Calendar previous = selected;
                selected = day(year, month, dayOfMonth);
                if (year != previous.getYear() && onYearChangeListener != null) {
                    onYearChangeListener.onYearChange(year);
                }
                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(selected, true);
                }
            }
        });
        addView(month, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static Calendar day(int year, int zeroBasedMonth, int dayOfMonth) {
        Calendar day = new Calendar();
        day.setYear(year);
        day.setMonth(zeroBasedMonth + 1);
        day.setDay(dayOfMonth);
        return day;
    }

    /** The listener is told of the selected day (today at first) at once, then of each tap. */
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
        if (listener != null) {
            listener.onDateSelected(selected, false);
        }
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        onYearChangeListener = listener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
