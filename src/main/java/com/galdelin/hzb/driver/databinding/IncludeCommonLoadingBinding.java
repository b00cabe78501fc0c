/*
 * Wraps the include_common_loading layout, whose LinearLayout root holds a ProgressBar and an
 * ImageView that are found by id. inflate creates the views and hands the root to bind. bind
 * checks each required child, throws a NullPointerException naming the first missing id, and
 * otherwise returns an instance whose fields all point into that one view tree.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class IncludeCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar commonLoading;

  /**
   * Same object as the one getRoot returns, exposed under the layout's own id.
   */
  @NonNull
  public final LinearLayout commonLoadingLayout;

  @NonNull
  public final ImageView commonNodataIcon;

  private IncludeCommonLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar commonLoading, @NonNull LinearLayout commonLoadingLayout,
      @NonNull ImageView commonNodataIcon) {
    this.rootView = rootView;
    this.commonLoading = commonLoading;
    this.commonLoadingLayout = commonLoadingLayout;
    this.commonNodataIcon = commonNodataIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // The ProgressBar is checked first, so if it is absent the error names common_loading even
      // when the root is of the wrong type.
      id = R.id.common_loading;
      ProgressBar commonLoading = ViewBindings.findChildViewById(rootView, id);
      if (commonLoading == null) {
        break missingId;
      }

      // The root is reused as this field rather than looked up, so no missing-id failure can come
      // from it; the cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout commonLoadingLayout = (LinearLayout) rootView;

      // Reached only once the ProgressBar was found; a missing common_nodata_icon is reported by
      // name below.
      id = R.id.common_nodata_icon;
      ImageView commonNodataIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonNodataIcon == null) {
        break missingId;
      }

      return new IncludeCommonLoadingBinding((LinearLayout) rootView, commonLoading,
          commonLoadingLayout, commonNodataIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
