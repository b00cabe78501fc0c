/*
 * Wraps the item_history layout: a LinearLayout root, exposed again as itemHistory, with an
 * ImageView and a TextView found by id. The inflate overloads build the tree and pass it to bind.
 * bind checks both children before constructing, so a returned binding has every field non-null.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for each.
   */
  @NonNull
  public final LinearLayout itemHistory;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvCityname;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemHistory,
      @NonNull ImageView ivLocation, @NonNull TextView tvCityname) {
    this.rootView = rootView;
    this.itemHistory = itemHistory;
    this.ivLocation = ivLocation;
    this.tvCityname = tvCityname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout parameters, then adds the root when
   * attachToParent is true. parent must then be non-null.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // This cast runs before id is assigned. It throws ClassCastException for a non-LinearLayout
      // root rather than breaking, so id is always set on the break path.
      LinearLayout itemHistory = (LinearLayout) rootView;

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_cityname;
      TextView tvCityname = ViewBindings.findChildViewById(rootView, id);
      if (tvCityname == null) {
        break missingId;
      }

      // Reaching this line means iv_location and then tv_cityname were both found.
      return new ItemHistoryBinding((LinearLayout) rootView, itemHistory, ivLocation, tvCityname);
    }
    // If only tv_cityname is missing, id holds R.id.tv_cityname. If both are missing, iv_location
    // is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
