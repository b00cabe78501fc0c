/*
 * Binds the activity_submitsuccess layout, whose LinearLayout root holds a Button, an ImageView, a
 * TextView and an included toolbar. bind checks each id in turn. For the toolbar it wraps the
 * found view in its own IncludeToolbarBinding, so callers reach the toolbar's children through
 * that nested object.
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

public final class ActivitySubmitsuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds a nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvPassmessage;

  private ActivitySubmitsuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivIcon, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvPassmessage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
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
  public static ActivitySubmitsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so that the returned view is the layout root bind expects. The
    // parent, if there is one, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_submitsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitsuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its children are bound separately by
      // IncludeToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only a null lookup breaks to the label. Anything thrown inside IncludeToolbarBinding.bind
      // passes straight out of this method, and tv_passmessage is not checked in that case.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_passmessage;
      TextView tvPassmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPassmessage == null) {
        break missingId;
      }

      return new ActivitySubmitsuccessBinding((LinearLayout) rootView, btnNext, ivIcon,
          binding_toolbar, tvPassmessage);
    }
    // id names whichever of btn_next, iv_icon, toolbar or tv_passmessage was missing first, e.g.
    // id/toolbar when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
