/*
 * Fills the bill row holder's twelve view fields from the row's item view, including the row
 * container, the nested detail list and the dissent icon. unbind nulls them again.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class BillItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private BillItemViewBinder.ItemViewHolder target;

    public BillItemViewBinder$ItemViewHolder_ViewBinding(BillItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        // The container field is found by the id item_bill, not an id matching its name. The view
        // must be a LinearLayout or the lookup throws.
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.item_bill, "field 'll_item'", LinearLayout.class);
        // Every lookup is required: a missing id or a wrong view type throws, naming the quoted
        // field, when the holder is built.
        target.tv_billno = Utils.findRequiredViewAsType(source, R.id.tv_billno, "field 'tv_billno'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_invoicestatus = Utils.findRequiredViewAsType(source, R.id.tv_invoicestatus, "field 'tv_invoicestatus'", TextView.class);
        target.tv_billstatus = Utils.findRequiredViewAsType(source, R.id.tv_billstatus, "field 'tv_billstatus'", TextView.class);
        target.tv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tv_totalamount'", TextView.class);
        target.tv_paidamount = Utils.findRequiredViewAsType(source, R.id.tv_paidamount, "field 'tv_paidamount'", TextView.class);
        target.tv_remainamount = Utils.findRequiredViewAsType(source, R.id.tv_remainamount, "field 'tv_remainamount'", TextView.class);
        // The nested RecyclerView must exist in every row, since BillItemViewBinder hides it
        // rather than removing it when a bill is collapsed.
        target.recyclerview_billdchild = Utils.findRequiredViewAsType(source, R.id.recyclerview_billdchild, "field 'recyclerview_billdchild'", RecyclerView.class);
        target.tv_showdetail = Utils.findRequiredViewAsType(source, R.id.tv_showdetail, "field 'tv_showdetail'", TextView.class);
        // Looked up as an ImageView; every field here other than the container and the list is a
        // TextView.
        target.iv_showdissent = Utils.findRequiredViewAsType(source, R.id.iv_showdissent, "field 'iv_showdissent'", ImageView.class);
        target.tv_totalweight = Utils.findRequiredViewAsType(source, R.id.tv_totalweight, "field 'tv_totalweight'", TextView.class);
    }

    @Override
    public void unbind() {
        BillItemViewBinder.ItemViewHolder target = this.target;
        // Throws on a second unbind, since target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_item = null;
        target.tv_billno = null;
        target.tv_time = null;
        target.tv_invoicestatus = null;
        target.tv_billstatus = null;
        target.tv_totalamount = null;
        target.tv_paidamount = null;
        target.tv_remainamount = null;
        target.recyclerview_billdchild = null;
        target.tv_showdetail = null;
        target.iv_showdissent = null;
        target.tv_totalweight = null;
    }
}
