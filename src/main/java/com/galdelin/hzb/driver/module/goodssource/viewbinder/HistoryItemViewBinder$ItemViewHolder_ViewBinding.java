/*
 * Fills the three view fields of a history-cell holder from its inflated layout and clears them
 * again on unbind. Each lookup is by id under source and must find a view of the given type;
 * otherwise ButterKnife's required-view lookup throws and names the field in the quoted
 * description.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class HistoryItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private HistoryItemViewBinder.ItemViewHolder target;

    public HistoryItemViewBinder$ItemViewHolder_ViewBinding(HistoryItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        target.item_history = Utils.findRequiredViewAsType(source, R.id.item_history, "field 'item_history'", LinearLayout.class);
        target.tv_cityname = Utils.findRequiredViewAsType(source, R.id.tv_cityname, "field 'tv_cityname'", TextView.class);
        target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    }

    @Override
    public void unbind() {
        HistoryItemViewBinder.ItemViewHolder target = this.target;
        // A second unbind finds target already null and fails, instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_history = null;
        target.tv_cityname = null;
        target.iv_location = null;
    }
}
