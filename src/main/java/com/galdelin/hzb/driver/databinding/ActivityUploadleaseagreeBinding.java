/*
 * Gives typed access to the activity_uploadleaseagree layout: a Button, two ImageViews, three
 * TextViews and an included toolbar under a RelativeLayout root. inflate creates the tree and
 * calls bind, and bind may also be called on an existing tree; it resolves the seven child views
 * by ID in a fixed order and throws a NullPointerException naming the first absent one, so a
 * returned instance has every field set.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityUploadleaseagreeBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument, so passing a view whose type is not RelativeLayout
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivDependdeclarepic;

  @NonNull
  public final ImageView ivLeaseagree;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvDependdeclarefile;

  @NonNull
  public final TextView tvDependdeclarepicTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup has succeeded; the order of its arguments must match
   * that call.
   */
  private ActivityUploadleaseagreeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView ivDependdeclarepic,
      @NonNull ImageView ivLeaseagree, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvDependdeclarefile, @NonNull TextView tvDependdeclarepicTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivDependdeclarepic = ivDependdeclarepic;
    this.ivLeaseagree = ivLeaseagree;
    this.toolbar = toolbar;
    this.tvDependdeclarefile = tvDependdeclarefile;
    this.tvDependdeclarepicTitle = tvDependdeclarepicTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadleaseagreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the three-argument form does all the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadleaseagreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the inflated root, not the parent, is
    // what bind sees; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_uploadleaseagree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadleaseagreeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_dependdeclarepic;
      ImageView ivDependdeclarepic = ViewBindings.findChildViewById(rootView, id);
      if (ivDependdeclarepic == null) {
        break missingId;
      }

      id = R.id.iv_leaseagree;
      ImageView ivLeaseagree = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaseagree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is made as soon as its view is found, before the three TextViews are
      // checked, and is discarded if one of them is missing.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_dependdeclarefile;
      TextView tvDependdeclarefile = ViewBindings.findChildViewById(rootView, id);
      if (tvDependdeclarefile == null) {
        break missingId;
      }

      id = R.id.tv_dependdeclarepic_title;
      TextView tvDependdeclarepicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDependdeclarepicTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUploadleaseagreeBinding((RelativeLayout) rootView, btnNext,
          ivDependdeclarepic, ivLeaseagree, binding_toolbar, tvDependdeclarefile,
          tvDependdeclarepicTitle, tvTitle);
    }
    // For instance, with tv_dependdeclarefile absent, id holds R.id.tv_dependdeclarefile and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
