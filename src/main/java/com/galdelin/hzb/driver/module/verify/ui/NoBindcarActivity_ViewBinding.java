/*
 * Finds btn_back under the decor view, or under the given root view, and forwards its clicks to
 * backAction through ButterKnife's DebouncingOnClickListener, so quick repeated taps are filtered.
 * findRequiredView throws if the layout has no btn_back. The button is kept so unbind can remove
 * the listener before the base class releases its own bindings.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class NoBindcarActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private NoBindcarActivity target;

  private View viewBtnBack;

  public NoBindcarActivity_ViewBinding(NoBindcarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoBindcarActivity_ViewBinding(final NoBindcarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'backAction'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because target is set to null here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listener stops the anonymous click handler from keeping the activity reachable
    // after unbind.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    super.unbind();
  }
}
