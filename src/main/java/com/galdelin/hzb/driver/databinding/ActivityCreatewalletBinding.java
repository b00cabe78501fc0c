/*
 * Binds typed references to the views of the activity_createwallet layout under a RelativeLayout
 * root: a button, an EditText, three ImageViews, a NestedScrollView, an inner RelativeLayout,
 * twelve TextViews and one untyped View. Both inflate overloads end in bind, which searches the
 * root for each child id in a fixed order and constructs the object only when all eighteen are
 * found, so every public field is non-null. The viewgroup field is not a lookup but the root
 * itself. All fields are final and set once in the private constructor.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityCreatewalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreatewallet;

  @NonNull
  public final EditText etPhonenno;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIdcardback;

  @NonNull
  public final ImageView ivIdcardfront;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDrivername;

  @NonNull
  public final TextView tvIdcardExpireEnd;

  @NonNull
  public final TextView tvIdcardExpireEndMessage;

  @NonNull
  public final TextView tvIdcardExpireStart;

  @NonNull
  public final TextView tvIdcardExpireStartMessage;

  @NonNull
  public final TextView tvIdcardno;

  @NonNull
  public final TextView tvPayAgreement;

  @NonNull
  public final TextView tvPhoneno;

  @NonNull
  public final TextView tvUploadidcardback;

  @NonNull
  public final TextView tvUploadidcardfront;

  /**
   * This field is typed only as View, so callers get no widget-specific methods without a cast.
   * Its concrete class is whatever the layout declares.
   */
  @NonNull
  public final View view;

  /**
   * This is the same object as rootView and getRoot. bind casts the root into this field instead
   * of finding a child.
   */
  @NonNull
  public final RelativeLayout viewgroup;

  /**
   * The constructor is private, so an instance exists only after bind has checked each argument
   * for null.
   */
  private ActivityCreatewalletBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreatewallet, @NonNull EditText etPhonenno, @NonNull ImageView ivClear,
      @NonNull ImageView ivIdcardback, @NonNull ImageView ivIdcardfront,
      @NonNull NestedScrollView nestedscrollview, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvAgree, @NonNull TextView tvDrivername, @NonNull TextView tvIdcardExpireEnd,
      @NonNull TextView tvIdcardExpireEndMessage, @NonNull TextView tvIdcardExpireStart,
      @NonNull TextView tvIdcardExpireStartMessage, @NonNull TextView tvIdcardno,
      @NonNull TextView tvPayAgreement, @NonNull TextView tvPhoneno,
      @NonNull TextView tvUploadidcardback, @NonNull TextView tvUploadidcardfront,
      @NonNull View view, @NonNull RelativeLayout viewgroup) {
    this.rootView = rootView;
    this.btnCreatewallet = btnCreatewallet;
    this.etPhonenno = etPhonenno;
    this.ivClear = ivClear;
    this.ivIdcardback = ivIdcardback;
    this.ivIdcardfront = ivIdcardfront;
    this.nestedscrollview = nestedscrollview;
    this.rlBottom = rlBottom;
    this.tvAgree = tvAgree;
    this.tvDrivername = tvDrivername;
    this.tvIdcardExpireEnd = tvIdcardExpireEnd;
    this.tvIdcardExpireEndMessage = tvIdcardExpireEndMessage;
    this.tvIdcardExpireStart = tvIdcardExpireStart;
    this.tvIdcardExpireStartMessage = tvIdcardExpireStartMessage;
    this.tvIdcardno = tvIdcardno;
    this.tvPayAgreement = tvPayAgreement;
    this.tvPhoneno = tvPhoneno;
    this.tvUploadidcardback = tvUploadidcardback;
    this.tvUploadidcardfront = tvUploadidcardfront;
    this.view = view;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatewalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatewalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. Attaching is done below, so the returned
    // binding wraps the same root whether or not it was added.
    View root = inflater.inflate(R.layout.activity_createwallet, parent, false);
    // attachToParent true with a null parent fails at addView, because parent is not checked
    // first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatewalletBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in this order and the first missing one ends the search. For example,
      // if btn_createwallet and et_phonenno exist but iv_clear does not, the exception names
      // iv_clear and the other fifteen ids are never tried.
      id = R.id.btn_createwallet;
      Button btnCreatewallet = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatewallet == null) {
        break missingId;
      }

      id = R.id.et_phonenno;
      EditText etPhonenno = ViewBindings.findChildViewById(rootView, id);
      if (etPhonenno == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_idcardback;
      ImageView ivIdcardback = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardback == null) {
        break missingId;
      }

      id = R.id.iv_idcardfront;
      ImageView ivIdcardfront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardfront == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      // rlBottom is a RelativeLayout found under the root, which makes it a different object from
      // viewgroup.
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_drivername;
      TextView tvDrivername = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivername == null) {
        break missingId;
      }

      id = R.id.tv_idcard_expire_end;
      TextView tvIdcardExpireEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardExpireEnd == null) {
        break missingId;
      }

      id = R.id.tv_idcard_expire_end_message;
      TextView tvIdcardExpireEndMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardExpireEndMessage == null) {
        break missingId;
      }

      id = R.id.tv_idcard_expire_start;
      TextView tvIdcardExpireStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardExpireStart == null) {
        break missingId;
      }

      id = R.id.tv_idcard_expire_start_message;
      TextView tvIdcardExpireStartMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardExpireStartMessage == null) {
        break missingId;
      }

      id = R.id.tv_idcardno;
      TextView tvIdcardno = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardno == null) {
        break missingId;
      }

      id = R.id.tv_pay_agreement;
      TextView tvPayAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phoneno;
      TextView tvPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneno == null) {
        break missingId;
      }

      id = R.id.tv_uploadidcardback;
      TextView tvUploadidcardback = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadidcardback == null) {
        break missingId;
      }

      id = R.id.tv_uploadidcardfront;
      TextView tvUploadidcardfront = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadidcardfront == null) {
        break missingId;
      }

      // This is the last child lookup. Its result is accepted as any View, so no widget type is
      // required for this id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast happens only after every child was found. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      RelativeLayout viewgroup = (RelativeLayout) rootView;

      // The root is cast a second time for the private rootView field, so rootView and viewgroup
      // end up as the same reference.
      return new ActivityCreatewalletBinding((RelativeLayout) rootView, btnCreatewallet, etPhonenno,
          ivClear, ivIdcardback, ivIdcardfront, nestedscrollview, rlBottom, tvAgree, tvDrivername,
          tvIdcardExpireEnd, tvIdcardExpireEndMessage, tvIdcardExpireStart,
          tvIdcardExpireStartMessage, tvIdcardno, tvPayAgreement, tvPhoneno, tvUploadidcardback,
          tvUploadidcardfront, view, viewgroup);
    }
    // id is the one assigned just before the lookup that returned null. Its resource name makes
    // the message point at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
