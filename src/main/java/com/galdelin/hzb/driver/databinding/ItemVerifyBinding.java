/*
 * Binds the item_verify layout, a RelativeLayout root holding an ImageView and a TextView, reached
 * through inflate or bind, with bind rejecting a layout that lacks either child.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView; bind assigns both from the one cast.
   */
  @NonNull
  public final RelativeLayout itemWalletSectiontitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  private ItemVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemWalletSectiontitle, @NonNull ImageView ivIcon,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.itemWalletSectiontitle = itemWalletSectiontitle;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here and attachment, when asked for, happens in
    // the next step. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerifyBinding bind(@NonNull View rootView) {
    RelativeLayout itemWalletSectiontitle = (RelativeLayout) rootView;

    int id;
    // A failed lookup breaks out to the throw below with id naming that view. ivIcon is checked
    // before tvMessage, so with both absent the error names iv_icon.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemVerifyBinding((RelativeLayout) rootView, itemWalletSectiontitle, ivIcon,
          tvMessage);
    }
    // getResourceName turns the int id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
