/*
 * Binds the refresh layout and list of a BaseToolbarSmartRefreshActivity after the parent binding
 * has bound the back button and title.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseToolbarSmartRefreshActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Its own reference, separate from the parent's private one, so each level can clear itself.
   */
  private BaseToolbarSmartRefreshActivity target;

  public BaseToolbarSmartRefreshActivity_ViewBinding(BaseToolbarSmartRefreshActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseToolbarSmartRefreshActivity_ViewBinding(BaseToolbarSmartRefreshActivity target,
      View source) {
    // The parent constructor binds the toolbar views and back click first.
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseToolbarSmartRefreshActivity target = this.target;
    // Throws on a second unbind before the parent's own check is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // The parent is unbound last, clearing the toolbar views and the click listener.
    super.unbind();
  }
}
