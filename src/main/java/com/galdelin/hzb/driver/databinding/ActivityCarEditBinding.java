/*
 * Holds typed references to the views of the activity_car_edit layout: 24 children found by id,
 * one of them the included toolbar wrapped in its own binding, and the RelativeLayout root.
 * inflate builds the layout, attaches it to parent only when asked, and delegates to bind. bind
 * searches the ids in alphabetical order and collects each reference into a local, calling the
 * private constructor only when all are present. The first absent id ends binding with a
 * NullPointerException whose message carries that id's resource name, and every field is final and
 * assigned once in the constructor.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityCarEditBinding implements ViewBinding {
  /**
   * Root of the layout and result of getRoot; rlCarEdit refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPermitNo;

  @NonNull
  public final ImageView ivBusinessPermitPic;

  @NonNull
  public final ImageView ivPersonCar;

  @NonNull
  public final ImageView ivTransportExpire;

  @NonNull
  public final ImageView ivTransportFront;

  @NonNull
  public final ImageView ivVehicleLicenseBack;

  @NonNull
  public final ImageView ivVehicleLicenseFront;

  @NonNull
  public final LinearLayout llDrivingLicenseInfo;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final LinearLayout llPermitInfo;

  @NonNull
  public final LinearLayout llTransportLicenseInfo;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Not found by id: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rlCarEdit;

  @NonNull
  public final RelativeLayout rlSetDefault;

  /**
   * A platform android.widget.Switch; a view of another class under R.id.switch_set_default would
   * make bind throw ClassCastException at the assignment, not the missing-view exception.
   */
  @NonNull
  public final Switch switchSetDefault;

  /**
   * Binding of the included toolbar layout, built from the view under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvBusinessPermicNoPicMessage;

  @NonNull
  public final TextView tvPermitNoTitle;

  @NonNull
  public final TextView tvPersonCarMessage;

  @NonNull
  public final TextView tvSetDefaultTitle;

  @NonNull
  public final TextView tvTransportExpireMessage;

  @NonNull
  public final TextView tvTransportFrontMessage;

  @NonNull
  public final TextView tvVehicleLicenseBackMessage;

  @NonNull
  public final TextView tvVehicleLicenseFrontMessage;

  /**
   * Private so that only bind creates instances, after each of its lookups has returned non-null;
   * it just stores the 26 references.
   */
  private ActivityCarEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etPermitNo, @NonNull ImageView ivBusinessPermitPic,
      @NonNull ImageView ivPersonCar, @NonNull ImageView ivTransportExpire,
      @NonNull ImageView ivTransportFront, @NonNull ImageView ivVehicleLicenseBack,
      @NonNull ImageView ivVehicleLicenseFront, @NonNull LinearLayout llDrivingLicenseInfo,
      @NonNull LinearLayout llOtherInfo, @NonNull LinearLayout llPermitInfo,
      @NonNull LinearLayout llTransportLicenseInfo, @NonNull NestedScrollView nestedscrollview,
      @NonNull RelativeLayout rlCarEdit, @NonNull RelativeLayout rlSetDefault,
      @NonNull Switch switchSetDefault, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvBusinessPermicNoPicMessage, @NonNull TextView tvPermitNoTitle,
      @NonNull TextView tvPersonCarMessage, @NonNull TextView tvSetDefaultTitle,
      @NonNull TextView tvTransportExpireMessage, @NonNull TextView tvTransportFrontMessage,
      @NonNull TextView tvVehicleLicenseBackMessage, @NonNull TextView tvVehicleLicenseFrontMessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPermitNo = etPermitNo;
    this.ivBusinessPermitPic = ivBusinessPermitPic;
    this.ivPersonCar = ivPersonCar;
    this.ivTransportExpire = ivTransportExpire;
    this.ivTransportFront = ivTransportFront;
    this.ivVehicleLicenseBack = ivVehicleLicenseBack;
    this.ivVehicleLicenseFront = ivVehicleLicenseFront;
    this.llDrivingLicenseInfo = llDrivingLicenseInfo;
    this.llOtherInfo = llOtherInfo;
    this.llPermitInfo = llPermitInfo;
    this.llTransportLicenseInfo = llTransportLicenseInfo;
    this.nestedscrollview = nestedscrollview;
    this.rlCarEdit = rlCarEdit;
    this.rlSetDefault = rlSetDefault;
    this.switchSetDefault = switchSetDefault;
    this.toolbar = toolbar;
    this.tvBusinessPermicNoPicMessage = tvBusinessPermicNoPicMessage;
    this.tvPermitNoTitle = tvPermitNoTitle;
    this.tvPersonCarMessage = tvPersonCarMessage;
    this.tvSetDefaultTitle = tvSetDefaultTitle;
    this.tvTransportExpireMessage = tvTransportExpireMessage;
    this.tvTransportFrontMessage = tvTransportFrontMessage;
    this.tvVehicleLicenseBackMessage = tvVehicleLicenseBackMessage;
    this.tvVehicleLicenseFrontMessage = tvVehicleLicenseFrontMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to take layout params from and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root rather than parent, which is still
    // used to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_car_edit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failure in bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCarEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block gives one exit for all 24 failed lookups, so the error path below is
    // written once.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_permit_no;
      EditText etPermitNo = ViewBindings.findChildViewById(rootView, id);
      if (etPermitNo == null) {
        break missingId;
      }

      // Example: if btn_submit and et_permit_no are found but iv_business_permit_pic is missing,
      // this step breaks with id set to R.id.iv_business_permit_pic, and the 21 ids after it are
      // never searched.
      id = R.id.iv_business_permit_pic;
      ImageView ivBusinessPermitPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessPermitPic == null) {
        break missingId;
      }

      id = R.id.iv_person_car;
      ImageView ivPersonCar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonCar == null) {
        break missingId;
      }

      id = R.id.iv_transport_expire;
      ImageView ivTransportExpire = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportExpire == null) {
        break missingId;
      }

      id = R.id.iv_transport_front;
      ImageView ivTransportFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportFront == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_back;
      ImageView ivVehicleLicenseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLicenseBack == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_front;
      ImageView ivVehicleLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLicenseFront == null) {
        break missingId;
      }

      id = R.id.ll_driving_license_info;
      LinearLayout llDrivingLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDrivingLicenseInfo == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      LinearLayout llOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.ll_permit_info;
      LinearLayout llPermitInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPermitInfo == null) {
        break missingId;
      }

      id = R.id.ll_transport_license_info;
      LinearLayout llTransportLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTransportLicenseInfo == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      // Cast rather than looked up, and only reached once the first 13 lookups have passed; a root
      // of another type fails here with ClassCastException.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      // rl_set_default is a child lookup, unlike rlCarEdit just above, which is the root.
      id = R.id.rl_set_default;
      RelativeLayout rlSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlSetDefault == null) {
        break missingId;
      }

      id = R.id.switch_set_default;
      Switch switchSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchSetDefault == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View since the id belongs to an included layout; presence is all that
      // is checked before wrapping.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping runs before the eight text-view lookups, so anything thrown by
      // IncludeToolbarBinding.bind surfaces ahead of a missing text view.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The text views come last in the alphabetical order, so a missing one is reported only
      // after every earlier view was found.
      id = R.id.tv_business_permic_no_pic_message;
      TextView tvBusinessPermicNoPicMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPermicNoPicMessage == null) {
        break missingId;
      }

      id = R.id.tv_permit_no_title;
      TextView tvPermitNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_car_message;
      TextView tvPersonCarMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCarMessage == null) {
        break missingId;
      }

      id = R.id.tv_set_default_title;
      TextView tvSetDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefaultTitle == null) {
        break missingId;
      }

      id = R.id.tv_transport_expire_message;
      TextView tvTransportExpireMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportExpireMessage == null) {
        break missingId;
      }

      id = R.id.tv_transport_front_message;
      TextView tvTransportFrontMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportFrontMessage == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_license_back_message;
      TextView tvVehicleLicenseBackMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLicenseBackMessage == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_license_front_message;
      TextView tvVehicleLicenseFrontMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLicenseFrontMessage == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root goes in twice, as rootView and
      // rlCarEdit.
      return new ActivityCarEditBinding((RelativeLayout) rootView, btnSubmit, etPermitNo,
          ivBusinessPermitPic, ivPersonCar, ivTransportExpire, ivTransportFront, ivVehicleLicenseBack,
          ivVehicleLicenseFront, llDrivingLicenseInfo, llOtherInfo, llPermitInfo,
          llTransportLicenseInfo, nestedscrollview, rlCarEdit, rlSetDefault, switchSetDefault,
          binding_toolbar, tvBusinessPermicNoPicMessage, tvPermitNoTitle, tvPersonCarMessage,
          tvSetDefaultTitle, tvTransportExpireMessage, tvTransportFrontMessage,
          tvVehicleLicenseBackMessage, tvVehicleLicenseFrontMessage);
    }
    // getResourceName gives the full package:type/entry form of the id left by the break, so the
    // message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it;
    // callers see it only at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
