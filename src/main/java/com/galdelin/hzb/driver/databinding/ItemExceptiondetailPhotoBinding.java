/*
 * Wraps the item_exceptiondetail_photo layout, whose LinearLayout root holds one ImageView. bind
 * exposes the root twice, through getRoot and as itemPhoto, and looks up iv_photo, throwing if it
 * is absent.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemExceptiondetailPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final LinearLayout itemPhoto;

  @NonNull
  public final ImageView ivPhoto;

  private ItemExceptiondetailPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemPhoto, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.itemPhoto = itemPhoto;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExceptiondetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only shapes layout parameters. It then adds the root when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemExceptiondetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exceptiondetail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExceptiondetailPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // This cast comes before id is assigned. It throws ClassCastException rather than breaking
      // out, so id is always set before the only break can run.
      LinearLayout itemPhoto = (LinearLayout) rootView;

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ItemExceptiondetailPhotoBinding((LinearLayout) rootView, itemPhoto, ivPhoto);
    }
    // Reached only when iv_photo is missing, so the message always names that id, in the form
    // package:id/iv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
