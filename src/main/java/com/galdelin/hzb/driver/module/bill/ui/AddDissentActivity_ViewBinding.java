/*
 * Wires AddDissentActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up the text field and the bill-number view, then attaches debounced listeners
 * that call submit, cancel and close, keeping each clicked view in a field. unbind undoes all of
 * this and may run only once.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class AddDissentActivity_ViewBinding implements Unbinder {
    private AddDissentActivity target;

    private View view2131297385;
    private View view2131297152;
    private View view2131296632;

    public AddDissentActivity_ViewBinding(AddDissentActivity target) {
        // With no view given, lookups start from the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddDissentActivity_ViewBinding(final AddDissentActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw an exception naming the field or method when the id is
        // missing from the layout or the view has the wrong type.
        target.et_dissentcontent = Utils.findRequiredViewAsType(source, R.id.et_dissentcontent, "field 'et_dissentcontent'", EditText.class);
        target.tv_billnos = Utils.findRequiredViewAsType(source, R.id.tv_billnos, "field 'tv_billnos'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
        view2131297385 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the first one is
        // handled, so a fast double tap does not post the dissent twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        view2131297152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
        view2131296632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        AddDissentActivity target = this.target;
        // A second unbind throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_dissentcontent = null;
        target.tv_billnos = null;

        // Removing the listeners drops their references to target, so the views no longer keep the
        // activity reachable.
        view2131297385.setOnClickListener(null);
        view2131297385 = null;
        view2131297152.setOnClickListener(null);
        view2131297152 = null;
        view2131296632.setOnClickListener(null);
        view2131296632 = null;
    }
}
