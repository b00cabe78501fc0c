/*
 * Binds the toast_custom layout, a RelativeLayout root with one ImageView and one TextView; bind
 * requires both, and the inflate overloads route through it.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toastCustomIv;

  @NonNull
  public final TextView toastCustomTv;

  /**
   * Reachable only from bind, so both child references are non-null.
   */
  private ToastCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView toastCustomIv,
      @NonNull TextView toastCustomTv) {
    this.rootView = rootView;
    this.toastCustomIv = toastCustomIv;
    this.toastCustomTv = toastCustomTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, so bind gets the root
    // rather than the parent.
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break the throw can name the missing view.
    int id;
    missingId: {
      id = R.id.toast_custom_iv;
      ImageView toastCustomIv = ViewBindings.findChildViewById(rootView, id);
      if (toastCustomIv == null) {
        break missingId;
      }

      id = R.id.toast_custom_tv;
      TextView toastCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (toastCustomTv == null) {
        break missingId;
      }

      // The root's type is checked only here: a root that is not a RelativeLayout passes both
      // lookups and then fails with ClassCastException.
      return new ToastCustomBinding((RelativeLayout) rootView, toastCustomIv, toastCustomTv);
    }
    // For example, with toast_custom_tv missing this names a resource ending in
    // id/toast_custom_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
