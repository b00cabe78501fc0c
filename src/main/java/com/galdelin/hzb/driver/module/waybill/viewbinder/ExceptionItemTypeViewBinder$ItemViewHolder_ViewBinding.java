/*
 * Finds the exception-type row's container and label inside an inflated item view and assigns them
 * to an ItemViewHolder, then clears them in unbind. unbind is allowed once only: it drops its
 * target reference first and throws if it is called again.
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

public class ExceptionItemTypeViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private ExceptionItemTypeViewBinder.ItemViewHolder target;

  @UiThread
  public ExceptionItemTypeViewBinder$ItemViewHolder_ViewBinding(
      ExceptionItemTypeViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // Throws with the field name in the message if item_exceptiontype is absent or is not a
    // RelativeLayout.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.item_exceptiontype, "field 'rl_item'", RelativeLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionItemTypeViewBinder.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields is what makes a repeated unbind fail at the
    // check above.
    this.target = null;

    target.rl_item = null;
    target.tv_type = null;
  }
}
