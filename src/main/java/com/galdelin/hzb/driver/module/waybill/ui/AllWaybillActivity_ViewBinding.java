/*
 * Connects AllWaybillActivity's tab layout and pager fields to its layout views, routes clicks on
 * the back icon to the activity's back(), and undoes all of this in unbind().
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class AllWaybillActivity_ViewBinding implements Unbinder {
  private AllWaybillActivity target;

  private View mIvBackView;

  public AllWaybillActivity_ViewBinding(AllWaybillActivity target) {
    // With only the activity, lookups start from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AllWaybillActivity_ViewBinding(final AllWaybillActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager2.class);
    // The back icon is only a click target and is not assigned to the activity. It is kept here
    // only so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AllWaybillActivity target = this.target;
    // A second unbind() fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
