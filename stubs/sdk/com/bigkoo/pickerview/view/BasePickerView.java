// Stand-in for Android-PickerView's BasePickerView (not served): a bottom dialog with a "取消" button,
// the title, a "确定" button and a row of NumberPickers filled by the subclass.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {

    protected final Context context;
    private final String title;
    private final int titleColor;
    private final int submitColor;
    private final int cancelColor;
    private Dialog dialog;
    private OnDismissListener onDismissListener;
    protected Button submit;

    protected BasePickerView(Context context, String title, int titleColor, int submitColor, int cancelColor) {
        this.context = context;
        this.title = title;
        this.titleColor = titleColor;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    /** Adds the pickers to the row and fills them. */
    protected abstract void addPickers(LinearLayout row);

    /** Calls the listener with the picked value(s). */
    protected abstract void returnData();

    /**
     * Always opens a Dialog. The library, unless told to act as a dialog, adds its picker view to
     * the activity's decor view instead.
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    /** Called with this picker whenever its dialog closes (取消, 确定 or back). */
    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        if (cancelColor != 0) {
            cancel.setTextColor(cancelColor);
        }
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
        submit = new Button(context);
        submit.setText("确定");
        if (submitColor != 0) {
            submit.setTextColor(submitColor);
        }
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        addPickers(row);
        root.addView(bar);
        root.addView(row);
        d.setContentView(root);
        d.setOnDismissListener(x -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
        Window w = d.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    protected NumberPicker addPicker(LinearLayout row) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setWrapSelectorWheel(false);
        row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }
}
