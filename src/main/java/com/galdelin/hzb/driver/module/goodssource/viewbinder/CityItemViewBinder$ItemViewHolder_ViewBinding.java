/*
 * Binds the single city-name TextView of a CityItemViewBinder.ItemViewHolder and clears it on
 * unbind.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class CityItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private CityItemViewBinder.ItemViewHolder target;

  public CityItemViewBinder$ItemViewHolder_ViewBinding(CityItemViewBinder.ItemViewHolder target,
      View source) {
    this.target = target;

    // Requires a TextView with this id inside source; otherwise the lookup fails and names the
    // field.
    target.tv_cityname = Utils.findRequiredViewAsType(source, R.id.tv_cityname, "field 'tv_cityname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityItemViewBinder.ItemViewHolder target = this.target;
    // Because target is cleared first, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cityname = null;
  }
}
