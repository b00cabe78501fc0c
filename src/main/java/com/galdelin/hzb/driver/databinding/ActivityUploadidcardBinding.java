/*
 * Gives typed access to the activity_uploadidcard layout: a Button, two ImageViews and an included
 * toolbar under a LinearLayout root. inflate creates the view tree and passes its root to bind;
 * bind resolves the required views by ID in order and either returns a fully filled instance or
 * throws a NullPointerException naming the first view not found.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityUploadidcardBinding implements ViewBinding {
  /**
   * Must be a LinearLayout: bind casts the given view to it without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivUploadback;

  @NonNull
  public final ImageView ivUploadfront;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityUploadidcardBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivUploadback, @NonNull ImageView ivUploadfront,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivUploadback = ivUploadback;
    this.ivUploadfront = ivUploadfront;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadidcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is inflated without parent
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadidcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind works on the layout root, not on the parent;
    // attachment, if asked for, follows by addView.
    View root = inflater.inflate(R.layout.activity_uploadidcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadidcardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_uploadback;
      ImageView ivUploadback = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadback == null) {
        break missingId;
      }

      id = R.id.iv_uploadfront;
      ImageView ivUploadfront = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadfront == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityUploadidcardBinding((LinearLayout) rootView, btnNext, ivUploadback,
          ivUploadfront, binding_toolbar);
    }
    // Turns the numeric ID left in id into its resource name, such as one ending in
    // id/iv_uploadfront when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
