/*
 * Binds the refresh layout and list of a BaseSmartRefreshFragment into its fields and clears them
 * on unbind.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseSmartRefreshFragment_ViewBinding implements Unbinder {
  private BaseSmartRefreshFragment target;

  /**
   * The root view to search must be passed in; both ids are required, and a missing or mistyped
   * view throws.
   */
  public BaseSmartRefreshFragment_ViewBinding(BaseSmartRefreshFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_layout_smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseSmartRefreshFragment target = this.target;
    // A second unbind throws; the first one nulls the fields after dropping the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
