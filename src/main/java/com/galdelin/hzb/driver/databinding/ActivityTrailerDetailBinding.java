/*
 * Binds the activity_trailer_detail layout, a LinearLayout root that contains a RecyclerView, a
 * SmartRefreshLayout and an included toolbar. bind looks these up in order and wraps the toolbar
 * view in an IncludeToolbarBinding. It also exposes the root a second time as the viewgroup field.
 * A missing child makes bind throw with that child's resource name.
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

public final class ActivityTrailerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * The same object as the private rootView, so callers can reach the root under this name as well
   * as through getRoot.
   */
  @NonNull
  public final LinearLayout viewgroup;

  private ActivityTrailerDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTrailerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrailerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trailer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrailerDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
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
      // Exceptions from the nested bind are not caught here; only null lookups lead to the
      // named-id exception below.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // Taken from rootView by cast, not looked up. findChildViewById searches only the root's
      // descendants, so the root's own view could not be found that way. This step never breaks to
      // the label.
      LinearLayout viewgroup = (LinearLayout) rootView;

      return new ActivityTrailerDetailBinding((LinearLayout) rootView, recyclerview,
          smartrefreshlayout, binding_toolbar, viewgroup);
    }
    // With the recycler view missing, id still holds R.id.recyclerview and the message ends in
    // id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
