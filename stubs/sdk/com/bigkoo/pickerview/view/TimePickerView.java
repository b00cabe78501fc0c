// Stand-in for Android-PickerView's TimePickerView (not served): picks a year/month/day within the
// range with three NumberPickers; "确定" calls the listener with that day at 00:00.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date = Calendar.getInstance();
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, int titleColor,
                          int submitColor, int cancelColor, Calendar start, Calendar end) {
        super(context, title, titleColor, submitColor, cancelColor);
        this.listener = listener;
        this.start = start != null ? (Calendar) start.clone() : new GregorianCalendar(1900, 0, 1);
        this.end = end != null ? (Calendar) end.clone() : new GregorianCalendar(2100, 11, 31);
        clamp();
    }

    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        clamp();
        if (year != null) {
            fill();
        }
    }

    @Override
    protected void addPickers(LinearLayout row) {
        year = addPicker(row);
        month = addPicker(row);
        day = addPicker(row);
        NumberPicker.OnValueChangeListener l = (picker, oldVal, newVal) -> {
            read();
            fill();
        };
        year.setOnValueChangedListener(l);
        month.setOnValueChangedListener(l);
        day.setOnValueChangedListener(l);
        fill();
    }

    @Override
    protected void returnData() {
        read();
        listener.onTimeSelect(new GregorianCalendar(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH)).getTime(), submit);
    }

    private void read() {
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, year.getValue());
        date.set(Calendar.MONTH, month.getValue() - 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp();
    }

    private static int key(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private void clamp() {
        if (key(date) < key(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (key(date) > key(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void fill() {
        int y = date.get(Calendar.YEAR);
        int m = date.get(Calendar.MONTH) + 1;
        boolean first = y == start.get(Calendar.YEAR);
        boolean last = y == end.get(Calendar.YEAR);
        boolean firstMonth = first && m == start.get(Calendar.MONTH) + 1;
        boolean lastMonth = last && m == end.get(Calendar.MONTH) + 1;
        set(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR), y);
        set(month, first ? start.get(Calendar.MONTH) + 1 : 1, last ? end.get(Calendar.MONTH) + 1 : 12, m);
        set(day, firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? end.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH),
                date.get(Calendar.DAY_OF_MONTH));
    }

    private static void set(NumberPicker p, int min, int max, int value) {
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
    }
}
