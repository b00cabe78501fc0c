/*
 * Connects the verification form's view fields and click handlers to its layout using
 * ButterKnife's helper calls. The constructor looks up each view by id from the source root, casts
 * it to the field's type and assigns it to the activity. For the four date rows and the submit
 * button, it also installs a debouncing click listener that forwards to the matching activity
 * method. `unbind` must be called at most once after construction: it clears the activity's
 * fields, removes the listeners and then lets the base class clear its own bindings.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class QualificationLicenseInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set to null by `unbind`, which is how a second `unbind` call is detected.
   */
  private QualificationLicenseInfoActivity target;

  /**
   * These view references exist only so `unbind` can detach the listeners installed below.
   */
  private View mDriverLicenseGetTimeView;

  private View mExpireStartView;

  private View mExpireEndView;

  private View mEmploymentLicenseExpireView;

  private View mSubmitView;

  public QualificationLicenseInfoActivity_ViewBinding(
      QualificationLicenseInfoActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QualificationLicenseInfoActivity_ViewBinding(QualificationLicenseInfoActivity target,
      View source) {
    // The base toolbar bindings are set up before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this call throw, and the quoted field name
    // appears in the error message.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.rl_licenseinfo, "field 'mViewGroup'", RelativeLayout.class);
    target.mDriverlicensenoEt = Utils.findRequiredViewAsType(source, R.id.et_driverlicense_no, "field 'mDriverlicensenoEt'", EditText.class);
    target.mCanDriverTypeEt = Utils.findRequiredViewAsType(source, R.id.et_candrivertype, "field 'mCanDriverTypeEt'", EditText.class);
    target.mOrgEt = Utils.findRequiredViewAsType(source, R.id.et_org, "field 'mOrgEt'", EditText.class);
    // Looked up untyped and then cast separately, because the same view is needed both for the
    // field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_driverlicense_gettime, "field 'mDriverlicenseGettimeTv' and method 'chooseDriverLicenseGetTime'");
    target.mDriverlicenseGettimeTv = Utils.castView(view, R.id.tv_driverlicense_gettime, "field 'mDriverlicenseGettimeTv'", TextView.class);
    mDriverLicenseGetTimeView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap opens one picker rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDriverLicenseGetTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driverlicense_expire_start, "field 'mExpireStartTv' and method 'chooseExpireStartTime'");
    target.mExpireStartTv = Utils.castView(view, R.id.tv_driverlicense_expire_start, "field 'mExpireStartTv'", TextView.class);
    mExpireStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseExpireStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driverlicense_expire_end, "field 'mExpireEndTv' and method 'chooseExpireEndTime'");
    target.mExpireEndTv = Utils.castView(view, R.id.tv_driverlicense_expire_end, "field 'mExpireEndTv'", TextView.class);
    mExpireEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseExpireEndTime();
      }
    });
    target.mEmploymentLicensenoEt = Utils.findRequiredViewAsType(source, R.id.et_employmentLicenseno, "field 'mEmploymentLicensenoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_employmentLicense_expire, "field 'mEmploymentLicensenoExpireTv' and method 'chooseemploymentLicenseExpire'");
    target.mEmploymentLicensenoExpireTv = Utils.castView(view, R.id.tv_employmentLicense_expire, "field 'mEmploymentLicensenoExpireTv'", TextView.class);
    mEmploymentLicenseExpireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseemploymentLicenseExpire();
      }
    });
    // The submit button has no field in the activity, so it is only looked up to attach the `next`
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'next'");
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    QualificationLicenseInfoActivity target = this.target;
    // Clearing `target` first makes a repeated `unbind` throw here instead of running against null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollView = null;
    target.mViewGroup = null;
    target.mDriverlicensenoEt = null;
    target.mCanDriverTypeEt = null;
    target.mOrgEt = null;
    target.mDriverlicenseGettimeTv = null;
    target.mExpireStartTv = null;
    target.mExpireEndTv = null;
    target.mEmploymentLicensenoEt = null;
    target.mEmploymentLicensenoExpireTv = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    mDriverLicenseGetTimeView.setOnClickListener(null);
    mDriverLicenseGetTimeView = null;
    mExpireStartView.setOnClickListener(null);
    mExpireStartView = null;
    mExpireEndView.setOnClickListener(null);
    mExpireEndView = null;
    mEmploymentLicenseExpireView.setOnClickListener(null);
    mEmploymentLicenseExpireView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;

    // The base class clears its bindings last, after this class has released everything it set.
    super.unbind();
  }
}
