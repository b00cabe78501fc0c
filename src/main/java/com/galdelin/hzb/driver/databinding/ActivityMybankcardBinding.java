/*
 * Finds the seven child views of the activity_mybankcard layout, whose root is a LinearLayout, and
 * holds them as typed fields. The inflate overloads create the view tree and pass its root to
 * bind. bind finds each child by ID in a fixed order. It either builds the binding through the
 * private constructor or throws a NullPointerException naming the first missing ID.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityMybankcardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that class, so getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBankcardinfo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAddbankcard;

  @NonNull
  public final TextView tvNobankcard;

  @NonNull
  public final TextView tvTitle;

  private ActivityMybankcardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBankcardinfo, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvAddbankcard,
      @NonNull TextView tvNobankcard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBankcardinfo = llBankcardinfo;
    this.recyclerview = recyclerview;
    this.rlToolbar = rlToolbar;
    this.tvAddbankcard = tvAddbankcard;
    this.tvNobankcard = tvNobankcard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMybankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false here, so the layout's own root is returned and bound rather than
    // parent. parent is still used to build the root's layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mybankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is checked before the next one runs. The first null leaves its ID in id and jumps
   * past the return to the error path.
   */
  @NonNull
  public static ActivityMybankcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bankcardinfo;
      LinearLayout llBankcardinfo = ViewBindings.findChildViewById(rootView, id);
      if (llBankcardinfo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_addbankcard;
      TextView tvAddbankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddbankcard == null) {
        break missingId;
      }

      id = R.id.tv_nobankcard;
      TextView tvNobankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvNobankcard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven children are found, so a root of another
      // class fails here with ClassCastException.
      return new ActivityMybankcardBinding((LinearLayout) rootView, ivBack, llBankcardinfo,
          recyclerview, rlToolbar, tvAddbankcard, tvNobankcard, tvTitle);
    }
    // getResourceName turns the integer held in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
