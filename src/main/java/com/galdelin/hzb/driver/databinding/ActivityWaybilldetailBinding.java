/*
 * Gives typed access to the views of the waybill detail layout. Both inflate methods build the
 * layout and pass its root to bind, which finds each required child in a fixed order and only then
 * calls the private constructor, so every field of a returned instance is filled. The toolbar
 * child is wrapped in a nested IncludeToolbarBinding rather than kept as a plain View. A missing
 * child makes bind throw, so no partly filled instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityWaybilldetailBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view handed to bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A nested binding built from the view found under R.id.toolbar, so the toolbar's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ActivityWaybilldetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerview, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvTip, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.llBottom = llBottom;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaybilldetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaybilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root, which bind needs; a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_waybilldetail, parent, false);
    // The view is added by hand here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaybilldetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ActivityWaybilldetailBinding((RelativeLayout) rootView, btn1, btn2, btn3, llBottom,
          recyclerview, binding_toolbar, tvTip, viewLine1, viewLine2);
    }
    // Turns the id left by the block into its full resource name; for example, if btn_2 is absent,
    // id still holds R.id.btn_2 and the message ends with the package name followed by :id/btn_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
