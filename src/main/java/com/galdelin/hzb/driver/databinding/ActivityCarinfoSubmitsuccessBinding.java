/*
 * Holds references to the four named views of the activity_carinfo_submitsuccess layout and to its
 * LinearLayout root. inflate builds the layout, attaches it to parent only when asked, and
 * delegates to bind. bind finds btn_back, iv_icon, toolbar and tv_passmessage in that order and
 * fails with a NullPointerException naming the first one absent.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityCarinfoSubmitsuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Binding of the included toolbar layout, built by bind from the view under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvPassmessage;

  private ActivityCarinfoSubmitsuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull ImageView ivIcon, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvPassmessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvPassmessage = tvPassmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarinfoSubmitsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarinfoSubmitsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_carinfo_submitsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarinfoSubmitsuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Example: if btn_back is found but iv_icon is not, id stays R.id.iv_icon, the message names
      // that resource, and toolbar and tv_passmessage are never searched.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_passmessage;
      TextView tvPassmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPassmessage == null) {
        break missingId;
      }

      // The root is only cast here, after all four lookups, so a root that is not a LinearLayout
      // passes every check and then throws ClassCastException.
      return new ActivityCarinfoSubmitsuccessBinding((LinearLayout) rootView, btnBack, ivIcon,
          binding_toolbar, tvPassmessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
