/*
 * Connects UpgradeDialogActiviy's annotated view fields and click handlers to its layout. The
 * two-argument constructor finds each required view by id, casts it to the field's type and
 * assigns it. It also wraps the cancel and ok buttons in debouncing listeners that call cancel()
 * and upgrade(). The one-argument constructor uses the window's decor view as the search root.
 * unbind clears the fields and listeners and may be called only once.
 */
package com.galdelin.hzb.driver.module.launch.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.NumberProgressBar;

public class UpgradeDialogActiviy_ViewBinding implements Unbinder {
  private UpgradeDialogActiviy target;

  private View viewCancel;

  private View viewOk;

  @UiThread
  public UpgradeDialogActiviy_ViewBinding(UpgradeDialogActiviy target) {
    // The decor view is used as the root so that the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeDialogActiviy_ViewBinding(final UpgradeDialogActiviy target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent or has the wrong type. The description
    // string names the field in that exception message.
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'mProgressLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", NumberProgressBar.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'mProgressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelBtn' and method 'cancel'");
    target.mCancelBtn = Utils.castView(view, R.id.tv_cancel, "field 'mCancelBtn'", TextView.class);
    // The clicked views are kept so that unbind can detach their listeners later.
    viewCancel = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // cannot run cancel or upgrade twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mUpgradeBtn' and method 'upgrade'");
    target.mUpgradeBtn = Utils.castView(view, R.id.tv_ok, "field 'mUpgradeBtn'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upgrade();
      }
    });
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mButtonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeDialogActiviy target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressLayout = null;
    target.mProgressBar = null;
    target.mProgressTv = null;
    target.mCancelBtn = null;
    target.mUpgradeBtn = null;
    target.mDivider = null;
    target.mButtonLayout = null;

    // Clearing the listeners stops the views from holding references back to the activity.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
