/*
 * Wraps an inflated item_info_image layout: inflate creates the tree and bind resolves four
 * children, the three ImageViews from left to right and then the title. A binding is returned only
 * when all four are found, so its fields are never null; otherwise bind throws a
 * NullPointerException naming the first id that failed.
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

/**
 * Typed references to the views of item_info_image: a title and up to three photos.
 */
public final class ItemInfoImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  private ItemInfoImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft, @NonNull
      ImageView ivMiddle, @NonNull ImageView ivRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_info_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is reassigned before each, so a layout lacking
    // iv_middle breaks out with id = R.id.iv_middle, and iv_right and tv_title are never searched.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInfoImageBinding((LinearLayout) rootView, ivLeft, ivMiddle, ivRight, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
