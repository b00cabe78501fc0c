/*
 * Gives typed access to the activity_uploadlicense layout: a Button, two ImageViews and an
 * included toolbar under a LinearLayout root. inflate builds the tree and calls bind; bind finds
 * the four child views by ID in order and either returns an instance with all fields set or throws
 * a NullPointerException naming the first view it could not find.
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

public final class ActivityUploadlicenseBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the view it gets without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivUploadDriverlicense;

  @NonNull
  public final ImageView ivUploadEmploymentlicense;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityUploadlicenseBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivUploadDriverlicense, @NonNull ImageView ivUploadEmploymentlicense,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivUploadDriverlicense = ivUploadDriverlicense;
    this.ivUploadEmploymentlicense = ivUploadEmploymentlicense;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadlicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadlicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout's root; the root is added to parent only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_uploadlicense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadlicenseBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_upload_driverlicense;
      ImageView ivUploadDriverlicense = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadDriverlicense == null) {
        break missingId;
      }

      id = R.id.iv_upload_employmentlicense;
      ImageView ivUploadEmploymentlicense = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadEmploymentlicense == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar view is wrapped in a binding of its own; the other fields hold the found
      // views directly.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityUploadlicenseBinding((LinearLayout) rootView, btnNext,
          ivUploadDriverlicense, ivUploadEmploymentlicense, binding_toolbar);
    }
    // If, say, iv_upload_employmentlicense is the first missing view, id holds its constant and
    // the message ends with id/iv_upload_employmentlicense.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
