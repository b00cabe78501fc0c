/*
 * Binds ArrivedReportSuccessActivity's title, time, divider and button-row views to its fields,
 * and routes the reject, continue and close views to rejectWaybill, continueWaybill and close.
 * unbind() clears those fields and click listeners once and throws if called again.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ArrivedReportSuccessActivity_ViewBinding implements Unbinder {
  private ArrivedReportSuccessActivity target;

  private View mRejectView;

  private View mContinueView;

  private View mCloseView;

  public ArrivedReportSuccessActivity_ViewBinding(ArrivedReportSuccessActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArrivedReportSuccessActivity_ViewBinding(final ArrivedReportSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_reject is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tv_reject' and method 'rejectWaybill'");
    target.tv_reject = Utils.castView(view, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    mRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectWaybill();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'continueWaybill'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    mContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueWaybill();
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // view_divider is bound as a plain View, so no type cast is needed.
    target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    mCloseView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on close calls close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ArrivedReportSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_reject = null;
    target.tv_continue = null;
    target.tv_time = null;
    target.view_divider = null;
    target.ll_button = null;

    // Detaching the listeners removes the click handlers' references to the activity.
    mRejectView.setOnClickListener(null);
    mRejectView = null;
    mContinueView.setOnClickListener(null);
    mContinueView = null;
    mCloseView.setOnClickListener(null);
    mCloseView = null;
  }
}
