/*
 * Binds the activity_verify layout to typed fields, so callers can reach its status icons, row
 * containers, titles and included toolbar without repeated lookups. inflate builds the view tree
 * and passes it to bind, which looks up each required id in the order the fields are declared and
 * stops at the first one that is absent. If every lookup succeeds, the private constructor stores
 * the views in final fields, and getRoot returns the LinearLayout root. Otherwise bind throws a
 * NullPointerException that names the missing resource.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * The constructor is private, so instances come only from bind, and a caller holding one can rely
 * on every field pointing at a view that was actually found.
 */
public final class ActivityVerifyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBoundcarstatus;

  @NonNull
  public final ImageView ivLicenseVerifystatus;

  @NonNull
  public final ImageView ivRealpersonVerifystatus;

  @NonNull
  public final ImageView ivSignstatus;

  @NonNull
  public final RelativeLayout rlBoundcar;

  @NonNull
  public final RelativeLayout rlSigncontract;

  @NonNull
  public final RelativeLayout rlVerifyRealperson;

  @NonNull
  public final RelativeLayout rlVerifylicense;

  /**
   * Holds the binding built from the view with id toolbar, so the toolbar's own children are
   * reached through this object rather than through a raw view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvBoundcartitle;

  @NonNull
  public final TextView tvCarverifystatus;

  @NonNull
  public final TextView tvContracttitle;

  @NonNull
  public final TextView tvFailInfo;

  @NonNull
  public final TextView tvRealpersontitle;

  @NonNull
  public final TextView tvVerifylicensetitle;

  private ActivityVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBoundcarstatus, @NonNull ImageView ivLicenseVerifystatus,
      @NonNull ImageView ivRealpersonVerifystatus, @NonNull ImageView ivSignstatus,
      @NonNull RelativeLayout rlBoundcar, @NonNull RelativeLayout rlSigncontract,
      @NonNull RelativeLayout rlVerifyRealperson, @NonNull RelativeLayout rlVerifylicense,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvBoundcartitle,
      @NonNull TextView tvCarverifystatus, @NonNull TextView tvContracttitle,
      @NonNull TextView tvFailInfo, @NonNull TextView tvRealpersontitle,
      @NonNull TextView tvVerifylicensetitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBoundcarstatus = ivBoundcarstatus;
    this.ivLicenseVerifystatus = ivLicenseVerifystatus;
    this.ivRealpersonVerifystatus = ivRealpersonVerifystatus;
    this.ivSignstatus = ivSignstatus;
    this.rlBoundcar = rlBoundcar;
    this.rlSigncontract = rlSigncontract;
    this.rlVerifyRealperson = rlVerifyRealperson;
    this.rlVerifylicense = rlVerifylicense;
    this.toolbar = toolbar;
    this.tvBoundcartitle = tvBoundcartitle;
    this.tvCarverifystatus = tvCarverifystatus;
    this.tvContracttitle = tvContracttitle;
    this.tvFailInfo = tvFailInfo;
    this.tvRealpersontitle = tvRealpersontitle;
    this.tvVerifylicensetitle = tvVerifylicensetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root gets no layout params from a
    // container until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return the parent
    // instead of the layout's own top view, and bind needs that top view. The parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every path through the block either breaks out or returns, so the statements after it run
    // only after a failed lookup.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Example: if iv_arrow is found but iv_boundcarstatus is not, the break leaves id equal to
      // R.id.iv_boundcarstatus, and the exception names that resource rather than iv_arrow.
      id = R.id.iv_boundcarstatus;
      ImageView ivBoundcarstatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBoundcarstatus == null) {
        break missingId;
      }

      id = R.id.iv_license_verifystatus;
      ImageView ivLicenseVerifystatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseVerifystatus == null) {
        break missingId;
      }

      id = R.id.iv_realperson_verifystatus;
      ImageView ivRealpersonVerifystatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRealpersonVerifystatus == null) {
        break missingId;
      }

      id = R.id.iv_signstatus;
      ImageView ivSignstatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSignstatus == null) {
        break missingId;
      }

      id = R.id.rl_boundcar;
      RelativeLayout rlBoundcar = ViewBindings.findChildViewById(rootView, id);
      if (rlBoundcar == null) {
        break missingId;
      }

      id = R.id.rl_signcontract;
      RelativeLayout rlSigncontract = ViewBindings.findChildViewById(rootView, id);
      if (rlSigncontract == null) {
        break missingId;
      }

      id = R.id.rl_verify_realperson;
      RelativeLayout rlVerifyRealperson = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyRealperson == null) {
        break missingId;
      }

      id = R.id.rl_verifylicense;
      RelativeLayout rlVerifylicense = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifylicense == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is passed on to IncludeToolbarBinding.bind rather than
      // stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining text lookups, so it is created even when a later view is
      // missing and bind then throws.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_boundcartitle;
      TextView tvBoundcartitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundcartitle == null) {
        break missingId;
      }

      id = R.id.tv_carverifystatus;
      TextView tvCarverifystatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarverifystatus == null) {
        break missingId;
      }

      id = R.id.tv_contracttitle;
      TextView tvContracttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContracttitle == null) {
        break missingId;
      }

      id = R.id.tv_failInfo;
      TextView tvFailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFailInfo == null) {
        break missingId;
      }

      id = R.id.tv_realpersontitle;
      TextView tvRealpersontitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealpersontitle == null) {
        break missingId;
      }

      id = R.id.tv_verifylicensetitle;
      TextView tvVerifylicensetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifylicensetitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. With any other root type
      // this line throws ClassCastException, even when every id was found.
      return new ActivityVerifyBinding((LinearLayout) rootView, ivArrow, ivBoundcarstatus,
          ivLicenseVerifystatus, ivRealpersonVerifystatus, ivSignstatus, rlBoundcar, rlSigncontract,
          rlVerifyRealperson, rlVerifylicense, binding_toolbar, tvBoundcartitle, tvCarverifystatus,
          tvContracttitle, tvFailInfo, tvRealpersontitle, tvVerifylicensetitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, no caller ever gets a partly bound instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
