/*
 * Binds the item_waybill layout: a RelativeLayout root and sixteen named children, made up of
 * buttons, images, a nested RelativeLayout and text views. Both inflate overloads build the view
 * tree and hand it to bind. bind walks the ids one by one and either constructs the binding with
 * every child found or throws, naming the first id it could not find. Unlike the other item
 * bindings here, the root itself is not one of the named fields; itemWaybill is found as a child.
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

public final class ItemWaybillBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; no public field refers to this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnUploadPound;

  /**
   * Found by id below the root rather than taken from it, so this is a separate, nested
   * RelativeLayout and not the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemWaybill;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvCarinfo;

  @NonNull
  public final TextView tvConsignerUnit;

  @NonNull
  public final TextView tvGoodsinfo;

  @NonNull
  public final TextView tvLoadgoodsTime;

  @NonNull
  public final TextView tvRealweight;

  @NonNull
  public final TextView tvReceiveorderTime;

  @NonNull
  public final TextView tvReceiverUnit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWaybillno;

  /**
   * Private, so bind is the only way to obtain an instance, and each argument has passed its null
   * check.
   */
  private ItemWaybillBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnUploadPound, @NonNull RelativeLayout itemWaybill,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDelete, @NonNull ImageView ivQr,
      @NonNull RelativeLayout rlAddress, @NonNull TextView tvCarinfo,
      @NonNull TextView tvConsignerUnit, @NonNull TextView tvGoodsinfo,
      @NonNull TextView tvLoadgoodsTime, @NonNull TextView tvRealweight,
      @NonNull TextView tvReceiveorderTime, @NonNull TextView tvReceiverUnit,
      @NonNull TextView tvStatus, @NonNull TextView tvWaybillno) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnUploadPound = btnUploadPound;
    this.itemWaybill = itemWaybill;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivQr = ivQr;
    this.rlAddress = rlAddress;
    this.tvCarinfo = tvCarinfo;
    this.tvConsignerUnit = tvConsignerUnit;
    this.tvGoodsinfo = tvGoodsinfo;
    this.tvLoadgoodsTime = tvLoadgoodsTime;
    this.tvRealweight = tvRealweight;
    this.tvReceiveorderTime = tvReceiveorderTime;
    this.tvReceiverUnit = tvReceiverUnit;
    this.tvStatus = tvStatus;
    this.tvWaybillno = tvWaybillno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent for layout parameters; the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the root by hand still attaches the view. Unlike attachToRoot
    // true, which would return the parent, it returns the inflated root, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.item_waybill, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillBinding bind(@NonNull View rootView) {
    // No cast happens until the constructor call, so a root of the wrong type is only detected, as
    // ClassCastException, after all sixteen lookups succeed.
    int id;
    // Any null lookup breaks out to the throw below; id is reassigned before each lookup, so it
    // holds the one that just failed.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_upload_pound;
      Button btnUploadPound = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPound == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and not the root itself, so this id must
      // sit on a descendant for bind to succeed.
      id = R.id.item_waybill;
      RelativeLayout itemWaybill = ViewBindings.findChildViewById(rootView, id);
      if (itemWaybill == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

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

      id = R.id.tv_loadgoods_time;
      TextView tvLoadgoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadgoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_realweight;
      TextView tvRealweight = ViewBindings.findChildViewById(rootView, id);
      if (tvRealweight == null) {
        break missingId;
      }

      id = R.id.tv_receiveorder_time;
      TextView tvReceiveorderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveorderTime == null) {
        break missingId;
      }

      id = R.id.tv_receiver_unit;
      TextView tvReceiverUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverUnit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_waybillno;
      TextView tvWaybillno = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillno == null) {
        break missingId;
      }

      return new ItemWaybillBinding((RelativeLayout) rootView, btnAction, btnUploadPound,
          itemWaybill, ivArrow, ivDelete, ivQr, rlAddress, tvCarinfo, tvConsignerUnit, tvGoodsinfo,
          tvLoadgoodsTime, tvRealweight, tvReceiveorderTime, tvReceiverUnit, tvStatus, tvWaybillno);
    }
    // With, say, iv_qr absent, five lookups succeed and this resolves R.id.iv_qr to a name ending
    // in id/iv_qr, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
