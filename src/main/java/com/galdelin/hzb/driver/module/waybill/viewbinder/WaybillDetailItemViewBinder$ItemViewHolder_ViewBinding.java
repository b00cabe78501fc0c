/*
 * Looks up the title, text content, photo and update-link views of a waybill detail row and stores
 * them in an ItemViewHolder, then nulls all four on unbind. The constructor binds each view once.
 * unbind clears its own target reference before the fields, so a second call throws.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WaybillDetailItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private WaybillDetailItemViewBinder.ItemViewHolder target;

  @UiThread
  public WaybillDetailItemViewBinder$ItemViewHolder_ViewBinding(
      WaybillDetailItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // Each of the four lookups throws with the field name if its id is missing from
    // item_waybilldetail or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_updatecarno = Utils.findRequiredViewAsType(source, R.id.tv_updatecarno, "field 'tv_updatecarno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillDetailItemViewBinder.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target here means that a repeated unbind finds null and raises
    // IllegalStateException.
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.iv_photo = null;
    target.tv_updatecarno = null;
  }
}
