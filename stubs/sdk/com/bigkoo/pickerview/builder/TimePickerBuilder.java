// Stand-in for Android-PickerView's TimePickerBuilder (not served): collects the options of a
// TimePickerView. The picker is shown as a dialog, so the decor view is not used.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private String title = "";
    private int titleColor;
    private int submitColor;
    private int cancelColor;
    private Calendar start;
    private Calendar end;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** Either end may be null: the range then runs from 1900-01-01 or to 2100-12-31. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        start = startDate;
        end = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, title, titleColor, submitColor, cancelColor, start, end);
    }
}
