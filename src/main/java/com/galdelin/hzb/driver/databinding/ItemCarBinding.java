/*
 * Holds the views of one car row from the item_car layout. inflate creates the row, and bind
 * checks that all ten required child views exist and wraps them with the root in one immutable
 * object. Code that keeps the result can set text or listeners on these fields without further
 * lookups.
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

/**
 * Typed references to the views of item_car; the root RelativeLayout is also itemCar.
 */
public final class ItemCarBinding implements ViewBinding {
  /**
   * The same RelativeLayout as itemCar, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemCar;

  @NonNull
  public final LinearLayout llSetDefault;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarno;

  @NonNull
  public final TextView tvCarriername;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditTrailer;

  @NonNull
  public final TextView tvSetDefault;

  @NonNull
  public final TextView tvVerifyFailedReason;

  @NonNull
  public final TextView tvVerifyStatus;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemCarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemCar, @NonNull
      LinearLayout llSetDefault, @NonNull TextView tvCarInfo, @NonNull TextView tvCarno, @NonNull
      TextView tvCarriername, @NonNull TextView tvDefault, @NonNull TextView tvEdit, @NonNull TextView
      tvEditTrailer, @NonNull TextView tvSetDefault, @NonNull TextView tvVerifyFailedReason, @NonNull
      TextView tvVerifyStatus) {
    this.rootView = rootView;
    this.itemCar = itemCar;
    this.llSetDefault = llSetDefault;
    this.tvCarInfo = tvCarInfo;
    this.tvCarno = tvCarno;
    this.tvCarriername = tvCarriername;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvEditTrailer = tvEditTrailer;
    this.tvSetDefault = tvSetDefault;
    this.tvVerifyFailedReason = tvVerifyFailedReason;
    this.tvVerifyStatus = tvVerifyStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the parent's layout parameters are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating so that the returned root is the row, not the
    // parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // The row root must be a RelativeLayout; any other root type fails this cast.
    RelativeLayout itemCar = (RelativeLayout) rootView;

    int id;
    // Lookups run in the field order below, and the first null jumps past the return with id still
    // naming that view.
    missingId: {
      // Only descendants of the row are searched, so a view with this id elsewhere in the window
      // is not found.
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

      id = R.id.tv_carno;
      TextView tvCarno = ViewBindings.findChildViewById(rootView, id);
      if (tvCarno == null) {
        break missingId;
      }

      id = R.id.tv_carriername;
      TextView tvCarriername = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriername == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_trailer;
      TextView tvEditTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTrailer == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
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

      // Reached only when all ten lookups have succeeded.
      return new ItemCarBinding((RelativeLayout) rootView, itemCar, llSetDefault, tvCarInfo,
          tvCarno, tvCarriername, tvDefault, tvEdit, tvEditTrailer, tvSetDefault, tvVerifyFailedReason,
          tvVerifyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id; views after it are not checked, so more may be
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
