/*
 * Binds the back button and title of a BaseToolbarActivity and sends back-button clicks to back().
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class BaseToolbarActivity_ViewBinding implements Unbinder {
  private BaseToolbarActivity target;

  private View backView;

  public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseToolbarActivity_ViewBinding(final BaseToolbarActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIv' and method 'back'");
    target.mBackIv = Utils.castView(view, R.id.iv_back, "field 'mBackIv'", ImageView.class);
    // Kept so unbind can detach the click listener.
    backView = view;
    // The debouncing listener ignores extra clicks that come in quick succession, so one tap runs
    // back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseToolbarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;

    // Detaching the listener drops the handler that refers to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
