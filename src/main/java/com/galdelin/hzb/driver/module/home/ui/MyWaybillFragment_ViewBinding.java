/*
 * Looks up the tab layout, the pager and the all-waybill button inside the given root view. It
 * stores the first two in the fragment's fields and forwards debounced button clicks to
 * showAllWaybill. unbind nulls these fields and detaches the listener; a second call throws
 * because target is already cleared.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class MyWaybillFragment_ViewBinding implements Unbinder {
  private MyWaybillFragment target;

  private View allWaybillView;

  public MyWaybillFragment_ViewBinding(final MyWaybillFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager2.class);
    // Only the method is bound for this view, so it is kept in a field just to detach its listener
    // during unbind.
    view = Utils.findRequiredView(source, R.id.tv_allwaybill, "method 'showAllWaybill'");
    allWaybillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllWaybill();
      }
    });
  }

  @Override
  public void unbind() {
    MyWaybillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    allWaybillView.setOnClickListener(null);
    allWaybillView = null;
  }
}
