/*
 * Binds CarVerifyFailedActivity's failure text and edit button using ButterKnife, so its @BindView
 * and @OnClick declarations take effect. The button is also kept in editInfoBtnView, so unbind can
 * remove its debounced listener after the activity's fields are nulled. A second unbind throws.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class CarVerifyFailedActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CarVerifyFailedActivity target;

  private View editInfoBtnView;

  public CarVerifyFailedActivity_ViewBinding(CarVerifyFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarVerifyFailedActivity_ViewBinding(final CarVerifyFailedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The reason text is bound as a field only and gets no listener.
    target.tv_failedreason = Utils.findRequiredViewAsType(source, R.id.tv_failedreason, "field 'tv_failedreason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_editinfo, "field 'btn_editinfo' and method 'edit'");
    target.btn_editinfo = Utils.castView(view, R.id.btn_editinfo, "field 'btn_editinfo'", Button.class);
    editInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the package-private edit method, reachable because both classes share a package.
        target.edit();
      }
    });
  }

  @Override
  public void unbind() {
    CarVerifyFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.tv_failedreason = null;
    target.btn_editinfo = null;

    editInfoBtnView.setOnClickListener(null);
    editInfoBtnView = null;

    super.unbind();
  }
}
