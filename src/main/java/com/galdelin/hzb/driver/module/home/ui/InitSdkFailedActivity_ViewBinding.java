/*
 * Binds the activity's confirm text view and sends its clicks, through a debouncing listener, to
 * the activity's ok method. unbind undoes both steps and may be called only once.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class InitSdkFailedActivity_ViewBinding implements Unbinder {
  private InitSdkFailedActivity target;

  private View tvOkView;

  public InitSdkFailedActivity_ViewBinding(InitSdkFailedActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched
    // for the view.
    this(target, target.getWindow().getDecorView());
  }

  public InitSdkFailedActivity_ViewBinding(final InitSdkFailedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'ok'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    InitSdkFailedActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ok = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
