/*
 * Binds the activity_trailer_edit layout, a RelativeLayout root with a submit Button, four
 * ImageViews, two LinearLayouts, a NestedScrollView, an included toolbar and six TextViews. Both
 * inflate overloads build the tree and hand its root to bind. bind checks the children in declared
 * order, wraps the toolbar view in an IncludeToolbarBinding and takes rlTrailerEdit straight from
 * the root. The private constructor is reached only from bind, and only when every lookup returned
 * a view; otherwise bind throws with the first missing id.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityTrailerEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivTrailerLicense;

  @NonNull
  public final ImageView ivTrailerLicenseDate;

  @NonNull
  public final ImageView ivTransportPermitDatePic;

  @NonNull
  public final ImageView ivTransportPermitPic;

  @NonNull
  public final LinearLayout llTrailerLicenseInfo;

  @NonNull
  public final LinearLayout llTransportLicenseInfo;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Not a child of the root but the root itself, assigned by cast in bind, so it is always the
   * same instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTrailerEdit;

  /**
   * A nested binding for the included toolbar; its inner views are read through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvTrailerLicenseDateMessage;

  @NonNull
  public final TextView tvTrailerLicenseMessage;

  @NonNull
  public final TextView tvTransportPermitDatePicMessage;

  @NonNull
  public final TextView tvTransportPermitPicMessage;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final TextView tvVehicleNoTitle;

  /**
   * Arguments are stored unchanged. Four ImageView, two LinearLayout and six TextView parameters
   * sit side by side, so the call in bind must follow this exact order or fields of equal type
   * would be silently crossed.
   */
  private ActivityTrailerEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivTrailerLicense, @NonNull ImageView ivTrailerLicenseDate,
      @NonNull ImageView ivTransportPermitDatePic, @NonNull ImageView ivTransportPermitPic,
      @NonNull LinearLayout llTrailerLicenseInfo, @NonNull LinearLayout llTransportLicenseInfo,
      @NonNull NestedScrollView nestedscrollview, @NonNull RelativeLayout rlTrailerEdit,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvTrailerLicenseDateMessage,
      @NonNull TextView tvTrailerLicenseMessage, @NonNull TextView tvTransportPermitDatePicMessage,
      @NonNull TextView tvTransportPermitPicMessage, @NonNull TextView tvVehicleNo,
      @NonNull TextView tvVehicleNoTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivTrailerLicense = ivTrailerLicense;
    this.ivTrailerLicenseDate = ivTrailerLicenseDate;
    this.ivTransportPermitDatePic = ivTransportPermitDatePic;
    this.ivTransportPermitPic = ivTransportPermitPic;
    this.llTrailerLicenseInfo = llTrailerLicenseInfo;
    this.llTransportLicenseInfo = llTransportLicenseInfo;
    this.nestedscrollview = nestedscrollview;
    this.rlTrailerEdit = rlTrailerEdit;
    this.toolbar = toolbar;
    this.tvTrailerLicenseDateMessage = tvTrailerLicenseDateMessage;
    this.tvTrailerLicenseMessage = tvTrailerLicenseMessage;
    this.tvTransportPermitDatePicMessage = tvTransportPermitDatePicMessage;
    this.tvTransportPermitPicMessage = tvTransportPermitPicMessage;
    this.tvVehicleNo = tvVehicleNo;
    this.tvVehicleNoTitle = tvVehicleNoTitle;
  }

  /**
   * Narrows the return type to RelativeLayout, the type that bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrailerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrailerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which would otherwise return the parent.
    // bind needs the layout root, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.activity_trailer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrailerEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Checks run from btn_submit through nestedscrollview, then toolbar, then the six text views.
    // If both iv_trailer_license and tv_vehicle_no are absent, the exception names
    // iv_trailer_license because it is checked first.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_trailer_license;
      ImageView ivTrailerLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailerLicense == null) {
        break missingId;
      }

      id = R.id.iv_trailer_license_date;
      ImageView ivTrailerLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailerLicenseDate == null) {
        break missingId;
      }

      id = R.id.iv_transport_permit_date_pic;
      ImageView ivTransportPermitDatePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportPermitDatePic == null) {
        break missingId;
      }

      id = R.id.iv_transport_permit_pic;
      ImageView ivTransportPermitPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportPermitPic == null) {
        break missingId;
      }

      id = R.id.ll_trailer_license_info;
      LinearLayout llTrailerLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTrailerLicenseInfo == null) {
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

      // Placed between lookups but leaves id untouched. The cast reads the root directly because
      // findChildViewById searches only below the root, so this view needs no null check.
      RelativeLayout rlTrailerEdit = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only a null lookup breaks to the label. An exception raised inside
      // IncludeToolbarBinding.bind leaves this method directly, before the remaining text views
      // are checked.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_trailer_license_date_message;
      TextView tvTrailerLicenseDateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerLicenseDateMessage == null) {
        break missingId;
      }

      id = R.id.tv_trailer_license_message;
      TextView tvTrailerLicenseMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerLicenseMessage == null) {
        break missingId;
      }

      id = R.id.tv_transport_permit_date_pic_message;
      TextView tvTransportPermitDatePicMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportPermitDatePicMessage == null) {
        break missingId;
      }

      id = R.id.tv_transport_permit_pic_message;
      TextView tvTransportPermitPicMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportPermitPicMessage == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_no;
      TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_no_title;
      TextView tvVehicleNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNoTitle == null) {
        break missingId;
      }

      // Every child was found. rootView goes in twice in effect, once as the root and once as
      // rlTrailerEdit.
      return new ActivityTrailerEditBinding((RelativeLayout) rootView, btnSubmit, ivTrailerLicense,
          ivTrailerLicenseDate, ivTransportPermitDatePic, ivTransportPermitPic, llTrailerLicenseInfo,
          llTransportLicenseInfo, nestedscrollview, rlTrailerEdit, binding_toolbar,
          tvTrailerLicenseDateMessage, tvTrailerLicenseMessage, tvTransportPermitDatePicMessage,
          tvTransportPermitPicMessage, tvVehicleNo, tvVehicleNoTitle);
    }
    // getResourceName restores the readable id name, so a missing tv_vehicle_no_title gives a
    // message ending in id/tv_vehicle_no_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
