/*
 * Connects a GoodsSourcetemViewBinder.ItemViewHolder to the thirteen views of a goods-source row.
 * The constructor looks up each view by id and stores it in the matching holder field, and unbind
 * sets every one of those fields back to null. Because the lookups run in the constructor, a row
 * layout missing any of these ids fails as soon as the binding is built, not when a field is first
 * used.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class GoodsSourcetemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private GoodsSourcetemViewBinder.ItemViewHolder target;

  public GoodsSourcetemViewBinder$ItemViewHolder_ViewBinding(
      GoodsSourcetemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // The container is looked up as a RelativeLayout and the rest as TextViews, so a view with the
    // right id but a different type also fails here.
    target.item_goodssource = Utils.findRequiredViewAsType(source, R.id.item_goodssource, "field 'item_goodssource'", RelativeLayout.class);
    target.tv_consigner_address = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tv_consigner_address'", TextView.class);
    target.tv_consigner_unit = Utils.findRequiredViewAsType(source, R.id.tv_consigner_unit, "field 'tv_consigner_unit'", TextView.class);
    target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    target.tv_receiver_unit = Utils.findRequiredViewAsType(source, R.id.tv_receiver_unit, "field 'tv_receiver_unit'", TextView.class);
    target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tv_carinfo'", TextView.class);
    target.tv_goodsinfo = Utils.findRequiredViewAsType(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_handlingtype = Utils.findRequiredViewAsType(source, R.id.tv_handlingtype, "field 'tv_handlingtype'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_shipperordercount = Utils.findRequiredViewAsType(source, R.id.tv_shipperordercount, "field 'tv_shipperordercount'", TextView.class);
    target.tv_roborder = Utils.findRequiredViewAsType(source, R.id.tv_roborder, "field 'tv_roborder'", TextView.class);
    target.tv_ordertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tv_ordertime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSourcetemViewBinder.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order as the lookups, so adding a view means adding a line in
    // both places.
    target.item_goodssource = null;
    target.tv_consigner_address = null;
    target.tv_consigner_unit = null;
    target.tv_receiver_address = null;
    target.tv_receiver_unit = null;
    target.tv_carinfo = null;
    target.tv_goodsinfo = null;
    target.tv_time = null;
    target.tv_handlingtype = null;
    target.tv_name = null;
    target.tv_shipperordercount = null;
    target.tv_roborder = null;
    target.tv_ordertime = null;
  }
}
