/*
 * Binds the single spacer container of a SpaceViewBinder.ViewHolder from an inflated item view and
 * clears it on unbind. unbind works once only: it drops the target reference and throws on any
 * later call.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class SpaceViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SpaceViewBinder.ViewHolder target;

  @UiThread
  public SpaceViewBinder$ViewHolder_ViewBinding(SpaceViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Throws with the field name if item_space is missing or is not a LinearLayout.
    target.item_space = Utils.findRequiredViewAsType(source, R.id.item_space, "field 'item_space'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.item_space = null;
  }
}
