/*
 * Gives typed access to the views of the activity_uploadcarlicense layout: a Button, three
 * ImageViews and an included toolbar, all under a RelativeLayout root. Either inflate builds the
 * layout and passes its root to bind, or a caller hands bind a view tree it already has. bind
 * looks up each required view by ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so every instance it returns has all fields set.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityUploadcarlicenseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given, so a root that is not a
   * RelativeLayout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivRoadtransportpic;

  @NonNull
  public final ImageView ivVehiclelicensemainpic;

  @NonNull
  public final ImageView ivVehiclelicensesidepic;

  /**
   * Holds a binding for the included toolbar instead of the bare view, so the toolbar's children
   * are reached through that object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityUploadcarlicenseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivRoadtransportpic, @NonNull ImageView ivVehiclelicensemainpic,
      @NonNull ImageView ivVehiclelicensesidepic, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivRoadtransportpic = ivRoadtransportpic;
    this.ivVehiclelicensemainpic = ivVehiclelicensemainpic;
    this.ivVehiclelicensesidepic = ivVehiclelicensesidepic;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadcarlicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadcarlicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root; attaching is done
    // by hand afterwards, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_uploadcarlicense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadcarlicenseBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_roadtransportpic;
      ImageView ivRoadtransportpic = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadtransportpic == null) {
        break missingId;
      }

      id = R.id.iv_vehiclelicensemainpic;
      ImageView ivVehiclelicensemainpic = ViewBindings.findChildViewById(rootView, id);
      if (ivVehiclelicensemainpic == null) {
        break missingId;
      }

      id = R.id.iv_vehiclelicensesidepic;
      ImageView ivVehiclelicensesidepic = ViewBindings.findChildViewById(rootView, id);
      if (ivVehiclelicensesidepic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityUploadcarlicenseBinding((RelativeLayout) rootView, btnNext,
          ivRoadtransportpic, ivVehiclelicensemainpic, ivVehiclelicensesidepic, binding_toolbar);
    }
    // id still holds the last ID tried: if btn_next and iv_roadtransportpic are found but
    // iv_vehiclelicensemainpic is not, the message ends in id/iv_vehiclelicensemainpic after the
    // package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
