/*
 * Binds the title TextView of a CitySectionTitleViewBinder.ItemViewHolder and clears it on unbind.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class CitySectionTitleViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private CitySectionTitleViewBinder.ItemViewHolder target;

  public CitySectionTitleViewBinder$ItemViewHolder_ViewBinding(
      CitySectionTitleViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming tv_title if source has no TextView with this id.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySectionTitleViewBinder.ItemViewHolder target = this.target;
    // unbind nulls target before the field, so it can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
