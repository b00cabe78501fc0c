/*
 * Gives typed, final references to the RelativeLayout root and twenty named child views of the
 * activity_startoffreport layout, so callers read fields instead of searching the view tree
 * themselves. Both inflate overloads build the layout and hand its root to bind. bind looks up
 * every id in a fixed order and calls the private constructor only once all twenty are found. If
 * any lookup comes back null, bind throws a NullPointerException naming the first missing id
 * instead of returning a partly filled object. The fields are final and set once, so a binding
 * points at the same views for its whole lifetime.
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

public final class ActivityStartoffreportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind and cast to
   * RelativeLayout there, so a root of another ViewGroup type fails with ClassCastException only
   * after all twenty child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind only checks that some view with this id exists, whatever its
   * widget class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final ImageView ivPoundphoto;

  @NonNull
  public final ImageView ivUploadPoundphoto;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvActualweight;

  @NonNull
  public final TextView tvActualweightMessage;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEmptycarweight;

  @NonNull
  public final TextView tvEmptycarweightMessage;

  @NonNull
  public final TextView tvFullcarweight;

  @NonNull
  public final TextView tvFullcarweightMessage;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsnameMessage;

  @NonNull
  public final TextView tvGoodsweight;

  @NonNull
  public final TextView tvGoodsweightMessage;

  @NonNull
  public final TextView tvPoundinfoMessage;

  @NonNull
  public final TextView tvPoundphotoMessage;

  @NonNull
  public final TextView tvWaybillno;

  @NonNull
  public final TextView tvWaybillnoMessage;

  /**
   * Stores the arguments unchanged. Fifteen of the parameters are TextViews, so the argument order
   * in bind must match this list exactly; swapping two of them would still compile but would bind
   * the wrong views to the fields.
   */
  private ActivityStartoffreportBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCloseinfo, @NonNull ImageView ivPoundphoto,
      @NonNull ImageView ivUploadPoundphoto, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvActualweight, @NonNull TextView tvActualweightMessage,
      @NonNull TextView tvDone, @NonNull TextView tvEmptycarweight,
      @NonNull TextView tvEmptycarweightMessage, @NonNull TextView tvFullcarweight,
      @NonNull TextView tvFullcarweightMessage, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsnameMessage, @NonNull TextView tvGoodsweight,
      @NonNull TextView tvGoodsweightMessage, @NonNull TextView tvPoundinfoMessage,
      @NonNull TextView tvPoundphotoMessage, @NonNull TextView tvWaybillno,
      @NonNull TextView tvWaybillnoMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCloseinfo = ivCloseinfo;
    this.ivPoundphoto = ivPoundphoto;
    this.ivUploadPoundphoto = ivUploadPoundphoto;
    this.rlHeader = rlHeader;
    this.tvActualweight = tvActualweight;
    this.tvActualweightMessage = tvActualweightMessage;
    this.tvDone = tvDone;
    this.tvEmptycarweight = tvEmptycarweight;
    this.tvEmptycarweightMessage = tvEmptycarweightMessage;
    this.tvFullcarweight = tvFullcarweight;
    this.tvFullcarweightMessage = tvFullcarweightMessage;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnameMessage = tvGoodsnameMessage;
    this.tvGoodsweight = tvGoodsweight;
    this.tvGoodsweightMessage = tvGoodsweightMessage;
    this.tvPoundinfoMessage = tvPoundinfoMessage;
    this.tvPoundphotoMessage = tvPoundphotoMessage;
    this.tvWaybillno = tvWaybillno;
    this.tvWaybillnoMessage = tvWaybillnoMessage;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the ViewBinding contract so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartoffreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartoffreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true the
    // inflater would return the parent rather than the new root, and bind would then search and
    // cast the wrong view. The parent is still used to build the root's layout params, and the
    // root is added by hand below.
    View root = inflater.inflate(R.layout.activity_startoffreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills the binding from a tree that is already inflated. The view passed in must be the
   * layout's root, since only its descendants are searched and it is itself cast to
   * RelativeLayout.
   */
  @NonNull
  public static ActivityStartoffreportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Lookups run in declared order, so when several views are absent the earliest one is
    // reported. If both divider and tv_done are missing, id still holds R.id.divider when the
    // block is left.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_closeinfo;
      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseinfo == null) {
        break missingId;
      }

      id = R.id.iv_poundphoto;
      ImageView ivPoundphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPoundphoto == null) {
        break missingId;
      }

      id = R.id.iv_upload_poundphoto;
      ImageView ivUploadPoundphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPoundphoto == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_actualweight;
      TextView tvActualweight = ViewBindings.findChildViewById(rootView, id);
      if (tvActualweight == null) {
        break missingId;
      }

      id = R.id.tv_actualweight_message;
      TextView tvActualweightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvActualweightMessage == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_emptycarweight;
      TextView tvEmptycarweight = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptycarweight == null) {
        break missingId;
      }

      id = R.id.tv_emptycarweight_message;
      TextView tvEmptycarweightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptycarweightMessage == null) {
        break missingId;
      }

      id = R.id.tv_fullcarweight;
      TextView tvFullcarweight = ViewBindings.findChildViewById(rootView, id);
      if (tvFullcarweight == null) {
        break missingId;
      }

      id = R.id.tv_fullcarweight_message;
      TextView tvFullcarweightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFullcarweightMessage == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_goodsname_message;
      TextView tvGoodsnameMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsnameMessage == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight;
      TextView tvGoodsweight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweight == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight_message;
      TextView tvGoodsweightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweightMessage == null) {
        break missingId;
      }

      id = R.id.tv_poundinfo_message;
      TextView tvPoundinfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPoundinfoMessage == null) {
        break missingId;
      }

      id = R.id.tv_poundphoto_message;
      TextView tvPoundphotoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPoundphotoMessage == null) {
        break missingId;
      }

      id = R.id.tv_waybillno;
      TextView tvWaybillno = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillno == null) {
        break missingId;
      }

      id = R.id.tv_waybillno_message;
      TextView tvWaybillnoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillnoMessage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view, so every field of the new object is
      // non-null.
      return new ActivityStartoffreportBinding((RelativeLayout) rootView, divider, ivCloseinfo,
          ivPoundphoto, ivUploadPoundphoto, rlHeader, tvActualweight, tvActualweightMessage, tvDone,
          tvEmptycarweight, tvEmptycarweightMessage, tvFullcarweight, tvFullcarweightMessage,
          tvGoodsname, tvGoodsnameMessage, tvGoodsweight, tvGoodsweightMessage, tvPoundinfoMessage,
          tvPoundphotoMessage, tvWaybillno, tvWaybillnoMessage);
    }
    // Runs only after a break. getResourceName turns the int id back into its full resource name,
    // so with tv_done absent the message ends in id/tv_done rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
