/*
 * Wraps the item_goodssource layout as final fields: a RelativeLayout root with two ImageViews,
 * two RelativeLayouts and thirteen TextViews. The inflate overloads feed bind, which looks up all
 * seventeen children in a fixed order. It constructs the binding only after every lookup succeeds,
 * so every public field is non-null. itemGoodssource is found by id below the root, so it is a
 * separate view from the one getRoot returns.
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

public final class ItemGoodssourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's descendants rather than being the root. findChildViewById
   * searches only children and their subtrees, so this is never rootView.
   */
  @NonNull
  public final RelativeLayout itemGoodssource;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvCarinfo;

  @NonNull
  public final TextView tvConsignerAddress;

  @NonNull
  public final TextView tvConsignerUnit;

  @NonNull
  public final TextView tvGoodsinfo;

  @NonNull
  public final TextView tvHandlingtype;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrdertime;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverUnit;

  @NonNull
  public final TextView tvRoborder;

  @NonNull
  public final TextView tvShipperordercount;

  @NonNull
  public final TextView tvShipperordercountTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, passing seventeen non-null children.
   */
  private ItemGoodssourceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemGoodssource, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlAddress,
      @NonNull TextView tvCarinfo, @NonNull TextView tvConsignerAddress,
      @NonNull TextView tvConsignerUnit, @NonNull TextView tvGoodsinfo,
      @NonNull TextView tvHandlingtype, @NonNull TextView tvName, @NonNull TextView tvOrdertime,
      @NonNull TextView tvReceiverAddress, @NonNull TextView tvReceiverUnit,
      @NonNull TextView tvRoborder, @NonNull TextView tvShipperordercount,
      @NonNull TextView tvShipperordercountTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemGoodssource = itemGoodssource;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.rlAddress = rlAddress;
    this.tvCarinfo = tvCarinfo;
    this.tvConsignerAddress = tvConsignerAddress;
    this.tvConsignerUnit = tvConsignerUnit;
    this.tvGoodsinfo = tvGoodsinfo;
    this.tvHandlingtype = tvHandlingtype;
    this.tvName = tvName;
    this.tvOrdertime = tvOrdertime;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverUnit = tvReceiverUnit;
    this.tvRoborder = tvRoborder;
    this.tvShipperordercount = tvShipperordercount;
    this.tvShipperordercountTitle = tvShipperordercountTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodssourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout parameters, then calls addView when
   * attachToParent is true. parent must be non-null in that case.
   */
  @NonNull
  public static ItemGoodssourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goodssource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodssourceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A failed lookup breaks out with id naming that child. If rootView is not a ViewGroup,
    // findChildViewById returns null at once, so item_goodssource is the id reported.
    missingId: {
      id = R.id.item_goodssource;
      RelativeLayout itemGoodssource = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodssource == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The lookup's return type follows the variable, so a view with this id that is not a
      // RelativeLayout throws ClassCastException instead of being reported missing.
      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_carinfo;
      TextView tvCarinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarinfo == null) {
        break missingId;
      }

      id = R.id.tv_consigner_address;
      TextView tvConsignerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerAddress == null) {
        break missingId;
      }

      id = R.id.tv_consigner_unit;
      TextView tvConsignerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerUnit == null) {
        break missingId;
      }

      id = R.id.tv_goodsinfo;
      TextView tvGoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsinfo == null) {
        break missingId;
      }

      id = R.id.tv_handlingtype;
      TextView tvHandlingtype = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingtype == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ordertime;
      TextView tvOrdertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertime == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_unit;
      TextView tvReceiverUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverUnit == null) {
        break missingId;
      }

      id = R.id.tv_roborder;
      TextView tvRoborder = ViewBindings.findChildViewById(rootView, id);
      if (tvRoborder == null) {
        break missingId;
      }

      // Checked before tv_shipperordercount_title, so if both are absent only this one is named.
      id = R.id.tv_shipperordercount;
      TextView tvShipperordercount = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperordercount == null) {
        break missingId;
      }

      id = R.id.tv_shipperordercount_title;
      TextView tvShipperordercountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperordercountTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups. A ViewGroup root of another type
      // therefore passes every lookup and then throws ClassCastException.
      return new ItemGoodssourceBinding((RelativeLayout) rootView, itemGoodssource, ivArrow,
          ivAvatar, rlAddress, tvCarinfo, tvConsignerAddress, tvConsignerUnit, tvGoodsinfo,
          tvHandlingtype, tvName, tvOrdertime, tvReceiverAddress, tvReceiverUnit, tvRoborder,
          tvShipperordercount, tvShipperordercountTitle, tvTime);
    }
    // For example, if tv_roborder and tv_time are both missing, the block breaks at tv_roborder
    // first. id then holds R.id.tv_roborder and the message ends in id/tv_roborder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
