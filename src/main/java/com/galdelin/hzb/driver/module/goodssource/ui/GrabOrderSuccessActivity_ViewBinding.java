/*
 * Binds the button on the grab-order result screen to the activity's gotoMyWaybill handler,
 * layered on top of the base toolbar binding. The parent constructor binds the base views first.
 * unbind clears this class's own listener and then calls the parent's unbind.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class GrabOrderSuccessActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private GrabOrderSuccessActivity target;

    private View view2131296382;

    public GrabOrderSuccessActivity_ViewBinding(GrabOrderSuccessActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public GrabOrderSuccessActivity_ViewBinding(final GrabOrderSuccessActivity target, View source) {
        // The parent binds the toolbar views first, using the same root.
        super(target, source);
        this.target = target;

        View view;
        // The button has no field on the activity, so only its click handler is bound, and there
        // is no activity field to null later.
        view = Utils.findRequiredView(source, R.id.btn_goto_mywaybill, "method 'gotoMyWaybill'");
        view2131296382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoMyWaybill();
            }
        });
    }

    @Override
    public void unbind() {
        // A repeated unbind throws here, before the parent's unbind is reached again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296382.setOnClickListener(null);
        view2131296382 = null;

        // The parent's bindings are released last, after this class has cleared its own listener.
        super.unbind();
    }
}
