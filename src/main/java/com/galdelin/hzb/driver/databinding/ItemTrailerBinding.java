/*
 * Wraps one inflated item_trailer layout, whose root is a RelativeLayout, and holds typed
 * references to the nine child views the code requires in it. Callers either inflate the layout
 * through an inflate overload or pass an existing view to bind. Both paths end in bind, which
 * looks every child up once and throws if any is absent, so the private constructor only ever
 * receives views that were found. After that, reading a field needs no further lookup.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemTrailerBinding implements ViewBinding {
  /**
   * Same object as itemTrailer; kept private and handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemTrailer;

  @NonNull
  public final LinearLayout llSetDefault;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarriername;

  @NonNull
  public final TextView tvDeleteTrailer;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditVehicle;

  @NonNull
  public final TextView tvTrailerNo;

  @NonNull
  public final TextView tvVerifyFailedReason;

  @NonNull
  public final TextView tvVerifyStatus;

  private ItemTrailerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemTrailer, @NonNull LinearLayout llSetDefault,
      @NonNull TextView tvCarInfo, @NonNull TextView tvCarriername,
      @NonNull TextView tvDeleteTrailer, @NonNull TextView tvEdit, @NonNull TextView tvEditVehicle,
      @NonNull TextView tvTrailerNo, @NonNull TextView tvVerifyFailedReason,
      @NonNull TextView tvVerifyStatus) {
    this.rootView = rootView;
    this.itemTrailer = itemTrailer;
    this.llSetDefault = llSetDefault;
    this.tvCarInfo = tvCarInfo;
    this.tvCarriername = tvCarriername;
    this.tvDeleteTrailer = tvDeleteTrailer;
    this.tvEdit = tvEdit;
    this.tvEditVehicle = tvEditVehicle;
    this.tvTrailerNo = tvTrailerNo;
    this.tvVerifyFailedReason = tvVerifyFailedReason;
    this.tvVerifyStatus = tvVerifyStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is passed only so the inflater can build
    // layout parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_trailer, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrailerBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a RelativeLayout fails with ClassCastException
    // rather than with the missing-view error.
    RelativeLayout itemTrailer = (RelativeLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id still set to the view that was not found. The label does not clash with the local String
    // of the same name, because Java keeps labels apart from variables.
    missingId: {
      id = R.id.ll_set_default;
      LinearLayout llSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (llSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_carriername;
      TextView tvCarriername = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriername == null) {
        break missingId;
      }

      id = R.id.tv_delete_trailer;
      TextView tvDeleteTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTrailer == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_vehicle;
      TextView tvEditVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditVehicle == null) {
        break missingId;
      }

      id = R.id.tv_trailer_no;
      TextView tvTrailerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerNo == null) {
        break missingId;
      }

      id = R.id.tv_verify_failed_reason;
      TextView tvVerifyFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_verify_status;
      TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      return new ItemTrailerBinding((RelativeLayout) rootView, itemTrailer, llSetDefault, tvCarInfo,
          tvCarriername, tvDeleteTrailer, tvEdit, tvEditVehicle, tvTrailerNo,
          tvVerifyFailedReason, tvVerifyStatus);
    }
    // Lookups stop at the first gap, so only one name is reported: if tv_car_info is missing, id
    // is R.id.tv_car_info and the message ends with a name of the form package:id/tv_car_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
