/*
 * Holds references to the views of the activity_car_detail layout: a RecyclerView, a
 * SmartRefreshLayout, the included toolbar's binding and the LinearLayout root. inflate builds the
 * layout, attaches it to parent only on request, and hands it to bind, which looks up the three
 * child ids in order and throws a NullPointerException naming the first one missing.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout viewgroup;

  private ActivityCarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartrefreshlayout,
      @NonNull IncludeToolbarBinding toolbar, @NonNull LinearLayout viewgroup) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.toolbar = toolbar;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent; parent must be non-null
    // when attachToParent is true, because the root is added to it by hand below.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: with recyclerview found but smartrefreshlayout absent, id is left as
      // R.id.smartrefreshlayout and toolbar is never searched.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // Taken by cast after the three lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout viewgroup = (LinearLayout) rootView;

      return new ActivityCarDetailBinding((LinearLayout) rootView, recyclerview, smartrefreshlayout,
          binding_toolbar, viewgroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
