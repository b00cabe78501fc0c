/*
 * Wires VerifyActivity to its layout. The constructor looks up the six status views and assigns
 * them to the activity's fields. It then attaches a debounced click listener to each of the four
 * rows, and each listener calls the matching handler. The row views are kept so that unbind can
 * detach their listeners and clear every reference. The base binding runs first in the constructor
 * and last in unbind.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class VerifyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private VerifyActivity target;

  private View view2131296955;

  private View view2131296957;

  private View view2131296947;

  private View view2131296927;

  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set before
    // this is called.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted string names the field in that error.
    target.mRealpersonVerifyStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_realperson_verifystatus, "field 'mRealpersonVerifyStatusIv'", ImageView.class);
    target.mLicenseVerifyStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_license_verifystatus, "field 'mLicenseVerifyStatusIv'", ImageView.class);
    target.mSignStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_signstatus, "field 'mSignStatusIv'", ImageView.class);
    target.mBoundcarVerifyStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_boundcarstatus, "field 'mBoundcarVerifyStatusIv'", ImageView.class);
    target.tv_carverifystatus = Utils.findRequiredViewAsType(source, R.id.tv_carverifystatus, "field 'tv_carverifystatus'", TextView.class);
    target.tv_failInfo = Utils.findRequiredViewAsType(source, R.id.tv_failInfo, "field 'tv_failInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_verify_realperson, "method 'openRealpersonVerify'");
    view2131296955 = view;
    // DebouncingOnClickListener ignores further clicks until it resets, so a quick double tap does
    // not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRealpersonVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_verifylicense, "method 'openLicenseVerify'");
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLicenseVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_signcontract, "method 'signContract'");
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signContract();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_boundcar, "method 'boundcar'");
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boundcar();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealpersonVerifyStatusIv = null;
    target.mLicenseVerifyStatusIv = null;
    target.mSignStatusIv = null;
    target.mBoundcarVerifyStatusIv = null;
    target.tv_carverifystatus = null;
    target.tv_failInfo = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // anonymous listeners that point at the activity.
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;

    // The base class clears its own bindings last, the reverse of the constructor order.
    super.unbind();
  }
}
