/*
 * Connects each view field of a waybill list item holder to the view with the matching id under a
 * root view, and later clears those fields. The constructor fills every field through Butter
 * Knife's findRequiredViewAsType, which throws an exception naming the field when an id is absent
 * or its view has another class. unbind then nulls the same fourteen fields and the held target,
 * so it can run only once per binding.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WaybillItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {

  private WaybillItemViewBinder.ItemViewHolder target;

  public WaybillItemViewBinder$ItemViewHolder_ViewBinding(WaybillItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // Field names and ids do not always match: rl_item takes item_waybill and tv_loadgoodstime
    // takes tv_loadgoods_time, so match them by the quoted string.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.item_waybill, "field 'rl_item'", RelativeLayout.class);
    target.tv_consigner_unit = Utils.findRequiredViewAsType(source, R.id.tv_consigner_unit, "field 'tv_consigner_unit'", TextView.class);
    target.tv_receiver_unit = Utils.findRequiredViewAsType(source, R.id.tv_receiver_unit, "field 'tv_receiver_unit'", TextView.class);
    target.tv_loadgoodstime = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_time, "field 'tv_loadgoodstime'", TextView.class);
    target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tv_carinfo'", TextView.class);
    target.tv_goodsinfo = Utils.findRequiredViewAsType(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo'", TextView.class);
    target.tv_receiveorder_time = Utils.findRequiredViewAsType(source, R.id.tv_receiveorder_time, "field 'tv_receiveorder_time'", TextView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.btn_action = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btn_action'", Button.class);
    target.btn_upload_pound = Utils.findRequiredViewAsType(source, R.id.btn_upload_pound, "field 'btn_upload_pound'", Button.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_realweight = Utils.findRequiredViewAsType(source, R.id.tv_realweight, "field 'tv_realweight'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_waybillno = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'tv_waybillno'", TextView.class);
  }

  @Override
  public void unbind() {
    WaybillItemViewBinder.ItemViewHolder target = this.target;
    // The target is cleared before the views, so a second call finds null here and throws instead
    // of touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
    target.tv_consigner_unit = null;
    target.tv_receiver_unit = null;
    target.tv_loadgoodstime = null;
    target.tv_carinfo = null;
    target.tv_goodsinfo = null;
    target.tv_receiveorder_time = null;
    target.iv_qr = null;
    target.btn_action = null;
    target.btn_upload_pound = null;
    target.tv_status = null;
    target.tv_realweight = null;
    target.iv_delete = null;
    target.tv_waybillno = null;
  }
}
