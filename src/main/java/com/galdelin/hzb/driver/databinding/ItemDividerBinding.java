/*
 * Wraps the item_divider layout, whose LinearLayout root has no children to look up, so bind only
 * checks and casts the root.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.R;

public final class ItemDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the one cast view for both.
   */
  @NonNull
  public final LinearLayout itemCommonLoadingmore;

  private ItemDividerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCommonLoadingmore) {
    this.rootView = rootView;
    this.itemCommonLoadingmore = itemCommonLoadingmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerBinding bind(@NonNull View rootView) {
    // Rejects a null argument at runtime despite the annotation, naming the parameter in the
    // exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout, because no id lookup happens
    // first.
    LinearLayout itemCommonLoadingmore = (LinearLayout) rootView;

    return new ItemDividerBinding((LinearLayout) rootView, itemCommonLoadingmore);
  }
}
