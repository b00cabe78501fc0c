/*
 * Binds HomeActivity's three view fields to views found by id under a given root, which defaults
 * to the window's decor view, and sets them back to null on unbind. findRequiredViewAsType puts
 * the quoted field descriptions into its error when a view is missing or has the wrong type. Only
 * one unbind can succeed, because it clears target and a second call throws IllegalStateException.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;
    target.mHomeLayout = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'mHomeLayout'", RelativeLayout.class);
    target.mTableHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'mTableHome'", TabLayout.class);
    target.mViewPagerHome = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'mViewPagerHome'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mHomeLayout = null;
    target.mTableHome = null;
    target.mViewPagerHome = null;
  }
}
