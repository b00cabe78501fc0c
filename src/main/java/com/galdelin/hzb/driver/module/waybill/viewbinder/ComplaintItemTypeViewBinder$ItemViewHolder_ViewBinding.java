/*
 * Looks up the two views of a complaint-type row inside an inflated item view and stores them in
 * an ItemViewHolder, then clears those fields again on unbind. The constructor fills the fields
 * once. unbind can succeed only once, because it nulls its own target reference before clearing
 * and throws on any later call.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ComplaintItemTypeViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private ComplaintItemTypeViewBinder.ItemViewHolder target;

  @UiThread
  public ComplaintItemTypeViewBinder$ItemViewHolder_ViewBinding(
      ComplaintItemTypeViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the layout or the view is not a RelativeLayout.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.item_exceptiontype, "field 'rl_item'", RelativeLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintItemTypeViewBinder.ItemViewHolder target = this.target;
    // The target is read into a local and nulled before the fields are cleared, so a second call
    // finds null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
    target.tv_type = null;
  }
}
