/*
 * Fills a CarTypeItemViewBinder.ItemViewHolder's container and type-name fields from an inflated
 * row, and empties them on unbind.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class CarTypeItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private CarTypeItemViewBinder.ItemViewHolder target;

  public CarTypeItemViewBinder$ItemViewHolder_ViewBinding(CarTypeItemViewBinder.ItemViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in source with the stated types; the quoted field name is used in the
    // error raised when one does not.
    target.item_cartype = Utils.findRequiredViewAsType(source, R.id.item_cartype, "field 'item_cartype'", LinearLayout.class);
    target.tv_cartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tv_cartype'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeItemViewBinder.ItemViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_cartype = null;
    target.tv_cartype = null;
  }
}
