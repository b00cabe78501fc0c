/*
 * Fills the three @BindView fields of TextItemViewBinder.ItemViewHolder from the row view and
 * clears them again on unbind.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class TextItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private TextItemViewBinder.ItemViewHolder target;

  @UiThread
  public TextItemViewBinder$ItemViewHolder_ViewBinding(TextItemViewBinder.ItemViewHolder target,
      View source) {
    this.target = target;

    // The rl_item field is bound to the view with the id item_papers.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.item_papers, "field 'rl_item'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Each of these lookups throws if its id is absent from the inflated layout.
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextItemViewBinder.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
    target.tv_title = null;
    target.tv_message = null;
  }
}
