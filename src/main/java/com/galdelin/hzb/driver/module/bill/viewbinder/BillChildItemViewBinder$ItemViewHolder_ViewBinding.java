/*
 * Fills the row holder's thirteen TextView fields from the row's item view by id, and nulls them
 * again on unbind, so the row binder can write to them without looking views up on each bind.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class BillChildItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private BillChildItemViewBinder.ItemViewHolder target;

    /**
     * Each lookup searches only the view passed in, which is this row, not the whole window.
     */
    public BillChildItemViewBinder$ItemViewHolder_ViewBinding(BillChildItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not a TextView. The
        // quoted field name only labels that error, so a renamed layout id fails when the holder
        // is built instead of leaving a null field.
        target.tv_waybillno = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'tv_waybillno'", TextView.class);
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
        // The settlement title and value are looked up separately because the row binder shows or
        // hides them as a pair.
        target.tv_bill_order_settlement_title = Utils.findRequiredViewAsType(source, R.id.tv_bill_order_settlement_title, "field 'tv_bill_order_settlement_title'", TextView.class);
        target.tv_bill_order_settlement = Utils.findRequiredViewAsType(source, R.id.tv_bill_order_settlement, "field 'tv_bill_order_settlement'", TextView.class);
    }

    @Override
    public void unbind() {
        BillChildItemViewBinder.ItemViewHolder target = this.target;
        // Clearing target before the fields means a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the row's views be released even if the holder object lives on.
        target.tv_waybillno = null;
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
        target.tv_bill_order_settlement_title = null;
        target.tv_bill_order_settlement = null;
    }
}
