/*
 * Binds the contract screen's web view and success layout into the activity and sends taps on the
 * back button to backAction through a debounced listener. The activity has no field for the back
 * button, so it is kept in btnBackView. unbind first clears the activity fields, then uses
 * btnBackView to remove the listener, then calls the parent unbind. A second call to unbind
 * throws.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.ProgressWebView;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class SignContractActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SignContractActivity target;

  private View btnBackView;

  public SignContractActivity_ViewBinding(SignContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignContractActivity_ViewBinding(final SignContractActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", ProgressWebView.class);
    target.mSuccessLayout = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'mSuccessLayout'", LinearLayout.class);
    View view;
    // The view is looked up only for its click method, yet a missing btn_back still makes the
    // binding fail, even though no field holds it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'backAction'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
  }

  @Override
  public void unbind() {
    SignContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mSuccessLayout = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;

    super.unbind();
  }
}
