/*
 * Binds the item_waybilldetail layout, a RelativeLayout root with an image and three text views.
 * inflate builds the tree and passes it to bind, which checks each child and either returns a
 * binding or throws for the first missing id.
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

public final class ItemWaybilldetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast once in bind and stored twice, here and in rootView.
   */
  @NonNull
  public final RelativeLayout itemWaybill;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatecarno;

  private ItemWaybilldetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemWaybill, @NonNull ImageView ivPhoto,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvUpdatecarno) {
    this.rootView = rootView;
    this.itemWaybill = itemWaybill;
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpdatecarno = tvUpdatecarno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybilldetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent: no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root, which is what bind needs;
    // adding it to the parent is left to the branch below.
    View root = inflater.inflate(R.layout.item_waybilldetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybilldetailBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout fails here with ClassCastException before any child is
    // looked up.
    RelativeLayout itemWaybill = (RelativeLayout) rootView;

    int id;
    // Checks run iv_photo, tv_content, tv_title, tv_updatecarno; a null breaks straight to the
    // throw, leaving id at the failed one.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updatecarno;
      TextView tvUpdatecarno = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatecarno == null) {
        break missingId;
      }

      return new ItemWaybilldetailBinding((RelativeLayout) rootView, itemWaybill, ivPhoto,
          tvContent, tvTitle, tvUpdatecarno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
