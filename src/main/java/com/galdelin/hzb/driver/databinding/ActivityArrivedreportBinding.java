/*
 * Binds the views of the R.layout.activity_arrivedreport layout, whose root is a LinearLayout, to
 * typed final fields so callers can reach them without their own findViewById calls. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up twenty-six child ids in a fixed
 * order and calls the private constructor only after every one has been found. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it, so a caller
 * never receives a binding with a null field. The object holds no other state, and each field
 * points into the same tree that getRoot returns.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Instances exist only through bind, because the constructor is private; holding a binding keeps
 * its whole view tree reachable through these fields.
 */
public final class ActivityArrivedreportBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so binding a view of
   * another type fails with ClassCastException, after all child lookups have already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * etEmptycarweight and etFullcarweight are the only EditText fields here, so any text typed into
   * this layout reaches callers through these two references.
   */
  @NonNull
  public final EditText etEmptycarweight;

  @NonNull
  public final EditText etFullcarweight;

  /**
   * The five ImageView fields start here; bind finds them by the ids iv_closeinfo, iv_poundphoto,
   * iv_signforphoto, iv_upload_poundphoto and iv_upload_signforphoto, in that order.
   */
  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final ImageView ivPoundphoto;

  @NonNull
  public final ImageView ivSignforphoto;

  @NonNull
  public final ImageView ivUploadPoundphoto;

  @NonNull
  public final ImageView ivUploadSignforphoto;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEmptycarweightMessage;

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
  public final TextView tvPoundinfoTipmessage;

  @NonNull
  public final TextView tvRealweight;

  @NonNull
  public final TextView tvRealweightMessage;

  @NonNull
  public final TextView tvSignforMessage;

  @NonNull
  public final TextView tvSignforPhotoMessage;

  @NonNull
  public final TextView tvWaybillno;

  @NonNull
  public final TextView tvWaybillnoMessage;

  @NonNull
  public final TextView tvWeightMessage;

  @NonNull
  public final TextView tvWeightnotesMessage;

  /**
   * Only bind calls this, and only after checking that every argument is non-null. The argument
   * order must match the call in bind: many parameters share the type TextView, so a swapped pair
   * would still compile and bind the wrong views.
   */
  private ActivityArrivedreportBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull EditText etEmptycarweight, @NonNull EditText etFullcarweight,
      @NonNull ImageView ivCloseinfo, @NonNull ImageView ivPoundphoto,
      @NonNull ImageView ivSignforphoto, @NonNull ImageView ivUploadPoundphoto,
      @NonNull ImageView ivUploadSignforphoto, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvDone, @NonNull TextView tvEmptycarweightMessage,
      @NonNull TextView tvFullcarweightMessage, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsnameMessage, @NonNull TextView tvGoodsweight,
      @NonNull TextView tvGoodsweightMessage, @NonNull TextView tvPoundinfoMessage,
      @NonNull TextView tvPoundinfoTipmessage, @NonNull TextView tvRealweight,
      @NonNull TextView tvRealweightMessage, @NonNull TextView tvSignforMessage,
      @NonNull TextView tvSignforPhotoMessage, @NonNull TextView tvWaybillno,
      @NonNull TextView tvWaybillnoMessage, @NonNull TextView tvWeightMessage,
      @NonNull TextView tvWeightnotesMessage) {
    // The constructor only assigns fields and changes no view, so binding leaves the inflated tree
    // exactly as the inflater produced it.
    this.rootView = rootView;
    this.divider = divider;
    this.etEmptycarweight = etEmptycarweight;
    this.etFullcarweight = etFullcarweight;
    this.ivCloseinfo = ivCloseinfo;
    this.ivPoundphoto = ivPoundphoto;
    this.ivSignforphoto = ivSignforphoto;
    this.ivUploadPoundphoto = ivUploadPoundphoto;
    this.ivUploadSignforphoto = ivUploadSignforphoto;
    this.rlHeader = rlHeader;
    this.tvDone = tvDone;
    this.tvEmptycarweightMessage = tvEmptycarweightMessage;
    this.tvFullcarweightMessage = tvFullcarweightMessage;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnameMessage = tvGoodsnameMessage;
    this.tvGoodsweight = tvGoodsweight;
    this.tvGoodsweightMessage = tvGoodsweightMessage;
    this.tvPoundinfoMessage = tvPoundinfoMessage;
    this.tvPoundinfoTipmessage = tvPoundinfoTipmessage;
    this.tvRealweight = tvRealweight;
    this.tvRealweightMessage = tvRealweightMessage;
    this.tvSignforMessage = tvSignforMessage;
    this.tvSignforPhotoMessage = tvSignforPhotoMessage;
    this.tvWaybillno = tvWaybillno;
    this.tvWaybillnoMessage = tvWaybillnoMessage;
    this.tvWeightMessage = tvWeightMessage;
    this.tvWeightnotesMessage = tvWeightnotesMessage;
  }

  /**
   * Returns the root as a LinearLayout rather than the plain View that ViewBinding declares, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and attached to nothing, so
   * the caller must add getRoot() to a hierarchy, for example through setContentView.
   */
  @NonNull
  public static ActivityArrivedreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false; a true
   * flag with a null parent reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityArrivedreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and attaching is done below instead. With attach set
    // to true, inflate would return the parent rather than the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_arrivedreport, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater derived from parent, so the root keeps its
      // XML width and height once attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks a view tree already inflated from this layout and either returns a complete binding or
   * throws; it never returns null.
   */
  @NonNull
  public static ActivityArrivedreportBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block, id holds exactly the resource id
    // whose view was missing.
    int id;
    // The labeled block works as a forward jump: every failed lookup breaks out to the error path
    // after it, and only the final return leaves the block normally.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both divider and tv_done
      // were absent, only divider would be reported. ViewBindings.findChildViewById searches the
      // children of rootView, not rootView itself, so an id placed on the root would not be found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The library's generic return type is cast to EditText at this assignment. A view with this
      // id but a different class therefore throws ClassCastException here instead of taking the
      // missing-id path.
      id = R.id.et_emptycarweight;
      EditText etEmptycarweight = ViewBindings.findChildViewById(rootView, id);
      if (etEmptycarweight == null) {
        break missingId;
      }

      id = R.id.et_fullcarweight;
      EditText etFullcarweight = ViewBindings.findChildViewById(rootView, id);
      if (etFullcarweight == null) {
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

      id = R.id.iv_signforphoto;
      ImageView ivSignforphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSignforphoto == null) {
        break missingId;
      }

      id = R.id.iv_upload_poundphoto;
      ImageView ivUploadPoundphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPoundphoto == null) {
        break missingId;
      }

      id = R.id.iv_upload_signforphoto;
      ImageView ivUploadSignforphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadSignforphoto == null) {
        break missingId;
      }

      // rlHeader is the only RelativeLayout lookup; as with every typed lookup, a class mismatch
      // fails with ClassCastException rather than the null check.
      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_emptycarweight_message;
      TextView tvEmptycarweightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptycarweightMessage == null) {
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

      id = R.id.tv_poundinfo_tipmessage;
      TextView tvPoundinfoTipmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPoundinfoTipmessage == null) {
        break missingId;
      }

      id = R.id.tv_realweight;
      TextView tvRealweight = ViewBindings.findChildViewById(rootView, id);
      if (tvRealweight == null) {
        break missingId;
      }

      id = R.id.tv_realweight_message;
      TextView tvRealweightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRealweightMessage == null) {
        break missingId;
      }

      id = R.id.tv_signfor_message;
      TextView tvSignforMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSignforMessage == null) {
        break missingId;
      }

      id = R.id.tv_signfor_photo_message;
      TextView tvSignforPhotoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSignforPhotoMessage == null) {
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

      id = R.id.tv_weight_message;
      TextView tvWeightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMessage == null) {
        break missingId;
      }

      id = R.id.tv_weightnotes_message;
      TextView tvWeightnotesMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightnotesMessage == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups have succeeded. The cast of rootView to
      // LinearLayout is the last check, and the missing-id path does not cover it.
      return new ActivityArrivedreportBinding((LinearLayout) rootView, divider, etEmptycarweight,
          etFullcarweight, ivCloseinfo, ivPoundphoto, ivSignforphoto, ivUploadPoundphoto,
          ivUploadSignforphoto, rlHeader, tvDone, tvEmptycarweightMessage, tvFullcarweightMessage,
          tvGoodsname, tvGoodsnameMessage, tvGoodsweight, tvGoodsweightMessage, tvPoundinfoMessage,
          tvPoundinfoTipmessage, tvRealweight, tvRealweightMessage, tvSignforMessage,
          tvSignforPhotoMessage, tvWaybillno, tvWaybillnoMessage, tvWeightMessage,
          tvWeightnotesMessage);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing tv_done gives
    // a message ending in ":id/tv_done". If the id is unknown to these Resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never see a partly filled binding or a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
