/*
 * Wires fourteen views of a cost list row into a CostItemViewBinder.ItemViewHolder and later
 * releases them. The constructor looks up each view by id in the row's root view and assigns it to
 * the matching holder field. unbind reverses this by clearing every field, and may be called only
 * once per binding object.
 */
package com.galdelin.hzb.driver.module.cost.viewbinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class CostItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private CostItemViewBinder.ItemViewHolder target;

    @UiThread
    public CostItemViewBinder$ItemViewHolder_ViewBinding(CostItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, and puts the quoted field text in its message. A layout mismatch therefore
        // shows up when the holder is created rather than on first use of the field.
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.item_cost, "field 'll_item'", LinearLayout.class);
        target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_truckno = Utils.findRequiredViewAsType(source, R.id.tv_truckno, "field 'tv_truckno'", TextView.class);
        target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
        target.tv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tv_totalamount'", TextView.class);
        target.tv_paidamount = Utils.findRequiredViewAsType(source, R.id.tv_paidamount, "field 'tv_paidamount'", TextView.class);
        target.tv_remainamount = Utils.findRequiredViewAsType(source, R.id.tv_remainamount, "field 'tv_remainamount'", TextView.class);
        target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_owner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tv_owner'", TextView.class);
        target.tv_costOrderSettlementTitle = Utils.findRequiredViewAsType(source, R.id.tv_cost_order_settlement_title, "field 'tv_costOrderSettlementTitle'", TextView.class);
        target.tv_costOrderSettlement = Utils.findRequiredViewAsType(source, R.id.tv_cost_order_settlement, "field 'tv_costOrderSettlement'", TextView.class);
    }

    @Override
    public void unbind() {
        CostItemViewBinder.ItemViewHolder target = this.target;
        // A repeated unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each reference means the holder no longer points at the inflated row's views.
        target.ll_item = null;
        target.tv_orderno = null;
        target.tv_time = null;
        target.tv_address = null;
        target.tv_truckno = null;
        target.tv_drivername = null;
        target.tv_totalamount = null;
        target.tv_paidamount = null;
        target.tv_remainamount = null;
        target.tv_weight = null;
        target.tv_price = null;
        target.tv_owner = null;
        target.tv_costOrderSettlementTitle = null;
        target.tv_costOrderSettlement = null;
    }
}
