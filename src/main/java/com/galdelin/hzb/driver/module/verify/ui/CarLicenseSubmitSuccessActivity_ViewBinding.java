/*
 * Butter Knife binding for CarLicenseSubmitSuccessActivity. The constructor finds the required
 * btn_back view under the given root, which defaults to the window decor view, and attaches a
 * debouncing click listener that calls backAction. It keeps that view so unbind can detach the
 * listener and drop its references before the superclass unbinds its own bindings.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class CarLicenseSubmitSuccessActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CarLicenseSubmitSuccessActivity target;

  private View btnBack;

  public CarLicenseSubmitSuccessActivity_ViewBinding(CarLicenseSubmitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarLicenseSubmitSuccessActivity_ViewBinding(final CarLicenseSubmitSuccessActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if btn_back is absent from the layout; the quoted text names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'backAction'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding works only once: target is cleared first, so a second call throws here instead of
    // touching btnBack, which is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnBack.setOnClickListener(null);
    btnBack = null;

    super.unbind();
  }
}
