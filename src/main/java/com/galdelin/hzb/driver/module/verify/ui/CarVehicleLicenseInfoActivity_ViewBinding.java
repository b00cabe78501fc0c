/*
 * Binds the vehicle licence form of CarVehicleLicenseInfoActivity to its layout using ButterKnife.
 * One container, eleven text inputs and twelve tappable text or image views are stored on the
 * activity. Thirteen views get click listeners that forward to the activity's chooser, upload and
 * next methods. The constructor binds the base toolbar first, then this activity's views. Unbind
 * reverses this: it clears the activity's fields, detaches every listener through the binder's own
 * references, and releases the base bindings last.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class CarVehicleLicenseInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a repeated
   * call.
   */
  private CarVehicleLicenseInfoActivity target;

  /**
   * Each of these thirteen fields keeps a tapped view so unbind can remove its listener, because
   * the activity's own fields for the same views are nulled first and the next button has no
   * activity field at all.
   */
  private View vehicleColorView;
  private View vehicleTypeView;
  private View energyTypeView;
  private View vehicleLengthView;
  private View issueTimeView;
  private View registerTimeView;
  private View useTypeView;
  private View peopleVehiclePicView;
  private View ownerTypeQyView;
  private View ownerTypeZrrView;
  private View dependYesView;
  private View dependNoView;
  private View nextBtnView;

  /**
   * Binds against the window's decor view; setContentView must already have run, since every
   * lookup here is required and throws when the id is missing.
   */
  public CarVehicleLicenseInfoActivity_ViewBinding(CarVehicleLicenseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarVehicleLicenseInfoActivity_ViewBinding(final CarVehicleLicenseInfoActivity target,
      View source) {
    // Toolbar views from the base binding are bound before any of this activity's views.
    super(target, source);

    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the id is absent or the
    // view is not a RelativeLayout.
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.viewgroup, "field 'mViewGroup'", RelativeLayout.class);
    // Text inputs like this one are bound as fields only and get no listener, so the activity
    // reads their text itself when it needs it.
    target.et_vehicleno = Utils.findRequiredViewAsType(source, R.id.et_vehicleno, "field 'et_vehicleno'", EditText.class);
    // Each clickable view is looked up once and cast for the activity's field, and the same uncast
    // View is kept for unbind; the cast throws if the layout's view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_vehiclecolor, "field 'tv_vehiclecolor' and method 'chooseVehicleColor'");
    target.tv_vehiclecolor = Utils.castView(view, R.id.tv_vehiclecolor, "field 'tv_vehiclecolor'", TextView.class);
    vehicleColorView = view;
    // The debounced listener ignores further taps until the main thread has handled the first, so
    // a quick double tap calls chooseVehicleColor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseVehicleColor();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vehicletype, "field 'tv_vehicletype' and method 'chooseVehicleType'");
    target.tv_vehicletype = Utils.castView(view, R.id.tv_vehicletype, "field 'tv_vehicletype'", TextView.class);
    vehicleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseVehicleType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_energytype, "field 'tv_energytype' and method 'chooseEnergytype'");
    target.tv_energytype = Utils.castView(view, R.id.tv_energytype, "field 'tv_energytype'", TextView.class);
    energyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEnergytype();
      }
    });
    // Like the other EditText bindings, the load and vehicle weight inputs carry no handler, and
    // no input type or range is enforced here.
    target.et_loadweight = Utils.findRequiredViewAsType(source, R.id.et_loadweight, "field 'et_loadweight'", EditText.class);
    target.et_vehicleweight = Utils.findRequiredViewAsType(source, R.id.et_vehicleweight, "field 'et_vehicleweight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_vehicletotallength, "field 'tv_vehicletotallength' and method 'chooseVehicleLength'");
    target.tv_vehicletotallength = Utils.castView(view, R.id.tv_vehicletotallength, "field 'tv_vehicletotallength'", TextView.class);
    vehicleLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseVehicleLength();
      }
    });
    target.et_vehicleheight = Utils.findRequiredViewAsType(source, R.id.et_vehicleheight, "field 'et_vehicleheight'", EditText.class);
    target.et_vehiclewidth = Utils.findRequiredViewAsType(source, R.id.et_vehiclewidth, "field 'et_vehiclewidth'", EditText.class);
    target.et_vehiclelength = Utils.findRequiredViewAsType(source, R.id.et_vehiclelength, "field 'et_vehiclelength'", EditText.class);
    target.et_org = Utils.findRequiredViewAsType(source, R.id.et_org, "field 'et_org'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_issuetime, "field 'tv_issuetime' and method 'chooseIssueTime'");
    target.tv_issuetime = Utils.castView(view, R.id.tv_issuetime, "field 'tv_issuetime'", TextView.class);
    issueTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseIssueTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_registertime, "field 'tv_registertime' and method 'chooseRegisterTime'");
    target.tv_registertime = Utils.castView(view, R.id.tv_registertime, "field 'tv_registertime'", TextView.class);
    registerTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseRegisterTime();
      }
    });
    target.et_vehicleowner = Utils.findRequiredViewAsType(source, R.id.et_vehicleowner, "field 'et_vehicleowner'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_usetype, "field 'tv_usetype' and method 'chooseUertype'");
    target.tv_usetype = Utils.castView(view, R.id.tv_usetype, "field 'tv_usetype'", TextView.class);
    useTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseUertype();
      }
    });
    target.et_vehiclevin = Utils.findRequiredViewAsType(source, R.id.et_vehiclevin, "field 'et_vehiclevin'", EditText.class);
    target.et_roadtansportno = Utils.findRequiredViewAsType(source, R.id.et_roadtansportno, "field 'et_roadtansportno'", EditText.class);
    target.et_ownerphone = Utils.findRequiredViewAsType(source, R.id.et_ownerphone, "field 'et_ownerphone'", EditText.class);
    // The only ImageView on this screen; tapping it starts the activity's upload method rather
    // than a chooser.
    view = Utils.findRequiredView(source, R.id.iv_peoplevehiclepic, "field 'iv_peoplevehiclepic' and method 'uploadPeoplevehiclepic'");
    target.iv_peoplevehiclepic = Utils.castView(view, R.id.iv_peoplevehiclepic, "field 'iv_peoplevehiclepic'", ImageView.class);
    peopleVehiclePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPeoplevehiclepic();
      }
    });
    // The two owner-type views, and the two depend views below, are separate views with separate
    // handlers; the binding does not link each pair, so any choice between them is made in the
    // activity's methods.
    view = Utils.findRequiredView(source, R.id.tv_ownertype_qiye, "field 'tv_ownertype_qiye' and method 'chooseOwnerTypeQy'");
    target.tv_ownertype_qiye = Utils.castView(view, R.id.tv_ownertype_qiye, "field 'tv_ownertype_qiye'", TextView.class);
    ownerTypeQyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseOwnerTypeQy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ownertype_zrr, "field 'tv_ownertype_zrr' and method 'chooseOwnerTypeZrr'");
    target.tv_ownertype_zrr = Utils.castView(view, R.id.tv_ownertype_zrr, "field 'tv_ownertype_zrr'", TextView.class);
    ownerTypeZrrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseOwnerTypeZrr();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isdepend_yes, "field 'tv_isdepend_yes' and method 'chooseDependYes'");
    target.tv_isdepend_yes = Utils.castView(view, R.id.tv_isdepend_yes, "field 'tv_isdepend_yes'", TextView.class);
    dependYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDependYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isdepend_no, "field 'tv_isdepend_no' and method 'chooseDependNo'");
    target.tv_isdepend_no = Utils.castView(view, R.id.tv_isdepend_no, "field 'tv_isdepend_no'", TextView.class);
    dependNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDependNo();
      }
    });
    // Bound by method only, with no activity field, so the kept nextBtnView is the sole reference
    // unbind can use.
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
    CarVehicleLicenseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a second unbind call throws instead of running on cleared
    // state.
    this.target = null;

    // After this the activity must not use these view fields; any access throws a
    // NullPointerException.
    target.mViewGroup = null;
    target.et_vehicleno = null;
    target.tv_vehiclecolor = null;
    target.tv_vehicletype = null;
    target.tv_energytype = null;
    target.et_loadweight = null;
    target.et_vehicleweight = null;
    target.tv_vehicletotallength = null;
    target.et_vehicleheight = null;
    target.et_vehiclewidth = null;
    target.et_vehiclelength = null;
    target.et_org = null;
    target.tv_issuetime = null;
    target.tv_registertime = null;
    target.et_vehicleowner = null;
    target.tv_usetype = null;
    target.et_vehiclevin = null;
    target.et_roadtansportno = null;
    target.et_ownerphone = null;
    target.iv_peoplevehiclepic = null;
    target.tv_ownertype_qiye = null;
    target.tv_ownertype_zrr = null;
    target.tv_isdepend_yes = null;
    target.tv_isdepend_no = null;

    // Listeners are removed through the binder's own references, because the activity's fields
    // above are already null and the next button never had one.
    vehicleColorView.setOnClickListener(null);
    vehicleColorView = null;
    vehicleTypeView.setOnClickListener(null);
    vehicleTypeView = null;
    energyTypeView.setOnClickListener(null);
    energyTypeView = null;
    vehicleLengthView.setOnClickListener(null);
    vehicleLengthView = null;
    issueTimeView.setOnClickListener(null);
    issueTimeView = null;
    registerTimeView.setOnClickListener(null);
    registerTimeView = null;
    useTypeView.setOnClickListener(null);
    useTypeView = null;
    peopleVehiclePicView.setOnClickListener(null);
    peopleVehiclePicView = null;
    ownerTypeQyView.setOnClickListener(null);
    ownerTypeQyView = null;
    ownerTypeZrrView.setOnClickListener(null);
    ownerTypeZrrView = null;
    dependYesView.setOnClickListener(null);
    dependYesView = null;
    dependNoView.setOnClickListener(null);
    dependNoView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    // Base bindings are released last, the reverse of the constructor where they are bound first.
    super.unbind();
  }
}
