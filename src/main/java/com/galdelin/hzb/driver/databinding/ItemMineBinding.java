/*
 * Wraps an inflated item_mine layout whose root RelativeLayout is exposed twice, as getRoot and as
 * itemMine. inflate builds the tree and hands it to bind, which first casts the root and then
 * finds the icon, content and message views in that order. The first missing one stops the search
 * and bind throws naming its id, so a returned binding has every field set.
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

/**
 * Typed references to the views of item_mine; the root RelativeLayout is also itemMine.
 */
public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemMine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessage;

  private ItemMineBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemMine,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.itemMine = itemMine;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when every child exists.
    RelativeLayout itemMine = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView and itemMine are the same object, so changes through either reach the one view.
      return new ItemMineBinding((RelativeLayout) rootView, itemMine, ivIcon, tvContent, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
