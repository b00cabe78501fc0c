/*
 * Gives typed access to the activity_uploadownerdeclare layout: a Button, two ImageViews, four
 * TextViews and an included toolbar under a RelativeLayout root. inflate builds the tree and calls
 * bind, which looks up eight child views by ID in a fixed order, wraps the toolbar in its own
 * binding and passes everything to the private constructor. The first missing view ends bind with
 * a NullPointerException naming its ID, so a returned instance never holds null.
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

public final class ActivityUploadownerdeclareBinding implements ViewBinding {
  /**
   * bind sets this by casting its argument, so a root that is not a RelativeLayout fails with
   * ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivDependdeclarepic;

  @NonNull
  public final ImageView ivOwnerdeclare;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvDependdeclarefile;

  @NonNull
  public final TextView tvDependdeclarepicTitle;

  @NonNull
  public final TextView tvOwnerdeclarefile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four TextView parameters sit side by side, so their order here and in the call at the end of
   * bind must agree; the compiler cannot catch a swap.
   */
  private ActivityUploadownerdeclareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView ivDependdeclarepic,
      @NonNull ImageView ivOwnerdeclare, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvDependdeclarefile, @NonNull TextView tvDependdeclarepicTitle,
      @NonNull TextView tvOwnerdeclarefile, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivDependdeclarepic = ivDependdeclarepic;
    this.ivOwnerdeclare = ivOwnerdeclare;
    this.toolbar = toolbar;
    this.tvDependdeclarefile = tvDependdeclarefile;
    this.tvDependdeclarepicTitle = tvDependdeclarepicTitle;
    this.tvOwnerdeclarefile = tvOwnerdeclarefile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadownerdeclareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadownerdeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always works on the layout's own root; if
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_uploadownerdeclare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadownerdeclareBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // IDs such as iv_dependdeclarepic are also used by ActivityUploadleaseagreeBinding; the
      // lookup is confined to the tree under rootView, so only this layout's views are found.
      id = R.id.iv_dependdeclarepic;
      ImageView ivDependdeclarepic = ViewBindings.findChildViewById(rootView, id);
      if (ivDependdeclarepic == null) {
        break missingId;
      }

      id = R.id.iv_ownerdeclare;
      ImageView ivOwnerdeclare = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerdeclare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      id = R.id.tv_ownerdeclarefile;
      TextView tvOwnerdeclarefile = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerdeclarefile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUploadownerdeclareBinding((RelativeLayout) rootView, btnNext,
          ivDependdeclarepic, ivOwnerdeclare, binding_toolbar, tvDependdeclarefile,
          tvDependdeclarepicTitle, tvOwnerdeclarefile, tvTitle);
    }
    // For example, if every view before tv_ownerdeclarefile resolves but it does not, id holds
    // R.id.tv_ownerdeclarefile and the message gives that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
