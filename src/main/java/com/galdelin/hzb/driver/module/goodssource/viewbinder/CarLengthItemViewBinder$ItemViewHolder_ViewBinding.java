/*
 * Fills a CarLengthItemViewBinder.ItemViewHolder's two view fields from an inflated row and
 * empties them again on unbind.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class CarLengthItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private CarLengthItemViewBinder.ItemViewHolder target;

  public CarLengthItemViewBinder$ItemViewHolder_ViewBinding(
      CarLengthItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type inside source; the quoted field name goes
    // into the error raised when the view is missing.
    target.item_carlength = Utils.findRequiredViewAsType(source, R.id.item_carlength, "field 'item_carlength'", LinearLayout.class);
    target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLengthItemViewBinder.ItemViewHolder target = this.target;
    // Clearing target first makes unbind single-use, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_carlength = null;
    target.tv_length = null;
  }
}
