/*
 * Binds CarLicenseUploadActivity's three licence image fields and four click handlers to views
 * under a root view, using ButterKnife. The constructor runs the base toolbar binding first. It
 * then looks up each view by id, stores it on the activity where a field exists, and attaches a
 * debounced listener that forwards the tap to an activity method. The binder keeps its own
 * reference to every tapped view so unbind can detach the listeners after the activity's fields
 * are cleared.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class CarLicenseUploadActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CarLicenseUploadActivity target;

  private View frontPicView;
  private View backPicView;
  private View roadTransportPicView;
  private View nextBtnView;

  /**
   * Uses the window's decor view as root, so ids anywhere in the activity's content are found; the
   * content view must already be set, or the required lookups throw.
   */
  public CarLicenseUploadActivity_ViewBinding(CarLicenseUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarLicenseUploadActivity_ViewBinding(final CarLicenseUploadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_vehiclelicensemainpic, "field 'iv_vehiclelicensemainpic' and method 'uploadVehicleLicenseFront'");
    target.iv_vehiclelicensemainpic = Utils.castView(view, R.id.iv_vehiclelicensemainpic, "field 'iv_vehiclelicensemainpic'", ImageView.class);
    frontPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadVehicleLicenseFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vehiclelicensesidepic, "field 'iv_vehiclelicensesidepic' and method 'uploadVehicleLicenseBack'");
    target.iv_vehiclelicensesidepic = Utils.castView(view, R.id.iv_vehiclelicensesidepic, "field 'iv_vehiclelicensesidepic'", ImageView.class);
    backPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadVehicleLicenseBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_roadtransportpic, "field 'iv_roadtransportpic' and method 'uploadRoadTransport'");
    target.iv_roadtransportpic = Utils.castView(view, R.id.iv_roadtransportpic, "field 'iv_roadtransportpic'", ImageView.class);
    roadTransportPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadRoadTransport();
      }
    });
    // The next button has no field on the activity, so nextBtnView is the only kept reference and
    // is what lets unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    CarLicenseUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind throws instead of touching already-nulled
    // fields.
    this.target = null;

    target.iv_vehiclelicensemainpic = null;
    target.iv_vehiclelicensesidepic = null;
    target.iv_roadtransportpic = null;

    frontPicView.setOnClickListener(null);
    frontPicView = null;
    backPicView.setOnClickListener(null);
    backPicView = null;
    roadTransportPicView.setOnClickListener(null);
    roadTransportPicView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    // Base bindings are released last, mirroring the constructor where they are bound first.
    super.unbind();
  }
}
