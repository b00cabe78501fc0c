/*
 * Binds the refresh layout and list of a BaseSmartRefreshActivity into its fields and clears them
 * again on unbind.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseSmartRefreshActivity_ViewBinding implements Unbinder {
  private BaseSmartRefreshActivity target;

  public BaseSmartRefreshActivity_ViewBinding(BaseSmartRefreshActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BaseSmartRefreshActivity_ViewBinding(BaseSmartRefreshActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has the id or it is of the wrong type, so the
    // layout must contain both ids.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseSmartRefreshActivity target = this.target;
    // A second unbind throws; the first one nulls the fields after dropping the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
