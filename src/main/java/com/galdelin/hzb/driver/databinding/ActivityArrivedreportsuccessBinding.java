/*
 * Binds the R.layout.activity_arrivedreportsuccess layout, rooted in a LinearLayout, to eight
 * typed child-view fields. Both inflate overloads pass the tree to bind, which looks up iv_close,
 * iv_icon, ll_button, tv_continue, tv_reject, tv_time, tv_title and view_divider in that order. It
 * throws a NullPointerException naming the first id it cannot find, so the private constructor
 * runs only once all eight are present.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityArrivedreportsuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * llButton is typed as a LinearLayout, so if ll_button sits on a view of another class, bind
   * fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ActivityArrivedreportsuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull LinearLayout llButton,
      @NonNull TextView tvContinue, @NonNull TextView tvReject, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llButton = llButton;
    this.tvContinue = tvContinue;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrivedreportsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityArrivedreportsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the view passed to bind is always the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_arrivedreportsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrivedreportsuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing id that the
    // message below reports.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast is the final check: a root that is not a LinearLayout passes every lookup
      // and then fails here with ClassCastException.
      return new ActivityArrivedreportsuccessBinding((LinearLayout) rootView, ivClose, ivIcon,
          llButton, tvContinue, tvReject, tvTime, tvTitle, viewDivider);
    }
    // For a missing tv_reject, the message ends in ":id/tv_reject", following the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
