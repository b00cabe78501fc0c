// Stand-in for Android-PickerView's OptionsPickerView (not served): one to three NumberPickers, each
// lower level showing the list of the selected parent; "确定" calls the listener with the indexes.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;
    private final int[] index = new int[3];
    private final NumberPicker[] pickers = new NumberPicker[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleColor,
                             int submitColor, int cancelColor) {
        super(context, title, titleColor, submitColor, cancelColor);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        index[0] = index[1] = index[2] = 0;
        if (pickers[0] != null) {
            fill();
        }
    }

    @Override
    protected void addPickers(LinearLayout row) {
        for (int i = 0; i < 3; i++) {
            final int level = i;
            pickers[i] = addPicker(row);
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                index[level] = newVal;
                for (int j = level + 1; j < 3; j++) {
                    index[j] = 0;
                }
                fill();
            });
        }
        fill();
    }

    @Override
    protected void returnData() {
        for (int i = 0; i < 3; i++) {
            List<?> list = level(i);
            index[i] = list == null || list.isEmpty() ? 0
                    : Math.max(0, Math.min(pickers[i].getValue(), list.size() - 1));
        }
        listener.onOptionsSelect(index[0], index[1], index[2], submit);
    }

    private List<?> level(int i) {
        if (i == 0) {
            return options1;
        }
        if (i == 1) {
            return options2 == null || index[0] >= options2.size() ? null : options2.get(index[0]);
        }
        if (options3 == null || index[0] >= options3.size()) {
            return null;
        }
        List<? extends List<T>> l = options3.get(index[0]);
        return l == null || index[1] >= l.size() ? null : l.get(index[1]);
    }

    private void fill() {
        for (int i = 0; i < 3; i++) {
            List<?> list = level(i);
            NumberPicker p = pickers[i];
            if (list == null || list.isEmpty()) {
                p.setVisibility(View.GONE);
                continue;
            }
            String[] texts = new String[list.size()];
            for (int j = 0; j < texts.length; j++) {
                // Labels come only from String.valueOf. The library shows getPickerViewText() for
                // items that implement its IPickerViewData interface.
                texts[j] = String.valueOf(list.get(j));
            }
            index[i] = Math.min(index[i], texts.length - 1);
            p.setVisibility(View.VISIBLE);
            p.setDisplayedValues(null);
            p.setMinValue(0);
            p.setMaxValue(texts.length - 1);
            p.setDisplayedValues(texts);
            p.setValue(index[i]);
        }
    }
}
