/*
 * Wires the qualification verification detail screen to its layout. The constructor finds each
 * required view by resource id, casts it to the expected widget type and stores it in the
 * activity's fields. It also attaches debounced click listeners that forward to the activity's
 * edit, showDriverLicensePhoto and showEmploymentLicensePhoto methods. The views that carry a
 * listener are kept in this object's own fields so that unbind can detach them later. unbind nulls
 * every activity field, removes the three listeners and then calls the parent unbind; a second
 * call throws because target is already cleared.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class QualificationVerifyDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private QualificationVerifyDetailActivity target;

  /**
   * Kept apart from the activity field so that the click listener can still be removed after
   * unbind has nulled that field.
   */
  private View btnEditinfoView;

  private View driverLicenseFrontView;

  private View employmentLicenseView;

  public QualificationVerifyDetailActivity_ViewBinding(QualificationVerifyDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public QualificationVerifyDetailActivity_ViewBinding(final QualificationVerifyDetailActivity target,
      View source) {
    // Lets the parent binding attach its own views from the same root before this class binds its
    // fields.
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws instead of leaving
    // the field null, and the quoted text names the field in that error.
    target.ll_verifyfailed = Utils.findRequiredViewAsType(source, R.id.ll_verifyfailed, "field 'll_verifyfailed'", LinearLayout.class);
    target.iv_failedicon = Utils.findRequiredViewAsType(source, R.id.iv_failedicon, "field 'iv_failedicon'", ImageView.class);
    target.tv_failedmessage = Utils.findRequiredViewAsType(source, R.id.tv_failedmessage, "field 'tv_failedmessage'", TextView.class);
    // Fetched as a plain View first because the same view feeds both the field and the click
    // handler; it is cast only for the field.
    View view = Utils.findRequiredView(source, R.id.btn_editinfo, "field 'btn_editinfo' and method 'edit'");
    target.btn_editinfo = Utils.castView(view, R.id.btn_editinfo, "field 'btn_editinfo'", Button.class);
    btnEditinfoView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a burst of taps
    // calls edit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    target.rl_verfiysuccess = Utils.findRequiredViewAsType(source, R.id.rl_verfiysuccess, "field 'rl_verfiysuccess'", RelativeLayout.class);
    target.tv_verifystatus = Utils.findRequiredViewAsType(source, R.id.tv_verifystatus, "field 'tv_verifystatus'", TextView.class);
    target.mDriverLicenseNoTv = Utils.findRequiredViewAsType(source, R.id.tv_driverlicenseno, "field 'mDriverLicenseNoTv'", TextView.class);
    target.mDriverlicensetypeTv = Utils.findRequiredViewAsType(source, R.id.tv_driverlicensetype, "field 'mDriverlicensetypeTv'", TextView.class);
    target.mOrgTv = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'mOrgTv'", TextView.class);
    target.mDriverlicenseIssueDateTv = Utils.findRequiredViewAsType(source, R.id.tv_driverlicense_issuedate, "field 'mDriverlicenseIssueDateTv'", TextView.class);
    target.mExpireDateTv = Utils.findRequiredViewAsType(source, R.id.tv_expiredate, "field 'mExpireDateTv'", TextView.class);
    target.mEmploymentLicensenoTv = Utils.findRequiredViewAsType(source, R.id.tv_employmentLicenseno, "field 'mEmploymentLicensenoTv'", TextView.class);
    // The local view variable is reused for each clickable view; the copy kept in
    // driverLicenseFrontView is the one unbind relies on later.
    view = Utils.findRequiredView(source, R.id.iv_driverlicense_front, "field 'mDriverLicenseFrontIv' and method 'showDriverLicensePhoto'");
    target.mDriverLicenseFrontIv = Utils.castView(view, R.id.iv_driverlicense_front, "field 'mDriverLicenseFrontIv'", ImageView.class);
    driverLicenseFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDriverLicensePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_employmentLicense, "field 'mEmploymentLicenseIv' and method 'showEmploymentLicensePhoto'");
    target.mEmploymentLicenseIv = Utils.castView(view, R.id.iv_employmentLicense, "field 'mEmploymentLicenseIv'", ImageView.class);
    employmentLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEmploymentLicensePhoto();
      }
    });
    target.mEmploymentLicenseMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_employmentLicense_message, "field 'mEmploymentLicenseMsgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QualificationVerifyDetailActivity target = this.target;
    // Guards against a double unbind: after the first call target is null, so this line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_verifyfailed = null;
    target.iv_failedicon = null;
    target.tv_failedmessage = null;
    target.btn_editinfo = null;
    target.rl_verfiysuccess = null;
    target.tv_verifystatus = null;
    target.mDriverLicenseNoTv = null;
    target.mDriverlicensetypeTv = null;
    target.mOrgTv = null;
    target.mDriverlicenseIssueDateTv = null;
    target.mExpireDateTv = null;
    target.mEmploymentLicensenoTv = null;
    target.mDriverLicenseFrontIv = null;
    target.mEmploymentLicenseIv = null;
    target.mEmploymentLicenseMsgTv = null;

    // Listeners are removed through the stored views, not through the activity fields, which were
    // nulled just above.
    btnEditinfoView.setOnClickListener(null);
    btnEditinfoView = null;
    driverLicenseFrontView.setOnClickListener(null);
    driverLicenseFrontView = null;
    employmentLicenseView.setOnClickListener(null);
    employmentLicenseView = null;

    // The parent unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
