/*
 * Wraps an inflated item_info_divider layout whose only reference is its root; inflate creates the
 * view and passes it to bind, which just casts and wraps it.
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

/**
 * Binding for item_info_divider, whose root is a single LinearLayout with no required children.
 */
public final class ItemInfoDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemInfoDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching happens next only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_info_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoDividerBinding bind(@NonNull View rootView) {
    // The argument is checked despite its annotation, so a null root fails here with a message
    // naming rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInfoDividerBinding((LinearLayout) rootView);
  }
}
