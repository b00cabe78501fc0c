/*
 * Binds DissentListActivity's views: it finds the list and close button in a source view, stores
 * the list in the activity, and sends close-button taps to the activity's close method. unbind
 * reverses this once.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class DissentListActivity_ViewBinding implements Unbinder {
    private DissentListActivity target;
    private View ivCloseView;

    public DissentListActivity_ViewBinding(DissentListActivity target) {
        // With no source given, the lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DissentListActivity_ViewBinding(final DissentListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        DissentListActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // Dropping the listener stops the close view holding a reference that reaches the
        // activity.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
