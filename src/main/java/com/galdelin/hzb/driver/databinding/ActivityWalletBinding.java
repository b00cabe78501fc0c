/*
 * Binds the activity_wallet layout to typed fields: a create button, balance and account text,
 * list rows, and the success and failure panels, so activity code can update them directly.
 * inflate turns the layout into a view tree and hands it to bind, which finds each required view
 * by id in the order the fields are declared and stops at the first one that is absent. If all
 * twenty-eight are found, the private constructor stores them, and getRoot exposes the
 * LinearLayout root. Otherwise bind throws a NullPointerException naming the missing id's
 * resource. The binding keeps no state beyond these view references.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * All twenty-eight view fields are public, final and required. None is optional, so a layout that
 * lacks any one of them cannot be bound at all.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the top view to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button in this binding. Its click handling, like every listener, is set by the code
   * that uses the binding.
   */
  @NonNull
  public final Button btnCreatewallet;

  @NonNull
  public final ImageView ivBindBankcard;

  @NonNull
  public final ImageView ivFailedBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSuccessBack;

  @NonNull
  public final ImageView ivWalletdetailicon;

  @NonNull
  public final ImageView ivWithdrawicon;

  /**
   * llWalletFailed and rlWalletSuccess are both required, so the layout must contain both panels
   * at once. bind does not show or hide either of them.
   */
  @NonNull
  public final LinearLayout llWalletFailed;

  @NonNull
  public final RelativeLayout rlBindBankcard;

  /**
   * A plain RelativeLayout found by id. No nested binding is created for it.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlWalletSuccess;

  @NonNull
  public final RelativeLayout rlWalletdetail;

  @NonNull
  public final RelativeLayout rlWalletinfo;

  @NonNull
  public final RelativeLayout rlWithdraw;

  /**
   * tvAvabal and tvAvabalmessage are separate required views, as are tvFrzbal and tvFrzbalmessage,
   * so each value and its message text can be set independently.
   */
  @NonNull
  public final TextView tvAvabal;

  @NonNull
  public final TextView tvAvabalmessage;

  @NonNull
  public final TextView tvBankcardcount;

  @NonNull
  public final TextView tvBindBankcardMessage;

  @NonNull
  public final TextView tvFailedreason;

  @NonNull
  public final TextView tvFrzbal;

  @NonNull
  public final TextView tvFrzbalmessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneno;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletdetail;

  @NonNull
  public final TextView tvWalletno;

  @NonNull
  public final TextView tvWalletstatus;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Reached only from bind once every lookup has succeeded, so all twenty-nine arguments, root
   * included, are non-null. The argument order must match the call in bind, because many
   * neighbours share a type and a swap would still compile.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreatewallet,
      @NonNull ImageView ivBindBankcard, @NonNull ImageView ivFailedBack,
      @NonNull ImageView ivHeader, @NonNull ImageView ivSuccessBack,
      @NonNull ImageView ivWalletdetailicon, @NonNull ImageView ivWithdrawicon,
      @NonNull LinearLayout llWalletFailed, @NonNull RelativeLayout rlBindBankcard,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlWalletSuccess,
      @NonNull RelativeLayout rlWalletdetail, @NonNull RelativeLayout rlWalletinfo,
      @NonNull RelativeLayout rlWithdraw, @NonNull TextView tvAvabal,
      @NonNull TextView tvAvabalmessage, @NonNull TextView tvBankcardcount,
      @NonNull TextView tvBindBankcardMessage, @NonNull TextView tvFailedreason,
      @NonNull TextView tvFrzbal, @NonNull TextView tvFrzbalmessage, @NonNull TextView tvName,
      @NonNull TextView tvPhoneno, @NonNull TextView tvTitle, @NonNull TextView tvWalletdetail,
      @NonNull TextView tvWalletno, @NonNull TextView tvWalletstatus,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.btnCreatewallet = btnCreatewallet;
    this.ivBindBankcard = ivBindBankcard;
    this.ivFailedBack = ivFailedBack;
    this.ivHeader = ivHeader;
    this.ivSuccessBack = ivSuccessBack;
    this.ivWalletdetailicon = ivWalletdetailicon;
    this.ivWithdrawicon = ivWithdrawicon;
    this.llWalletFailed = llWalletFailed;
    this.rlBindBankcard = rlBindBankcard;
    this.rlToolbar = rlToolbar;
    this.rlWalletSuccess = rlWalletSuccess;
    this.rlWalletdetail = rlWalletdetail;
    this.rlWalletinfo = rlWalletinfo;
    this.rlWithdraw = rlWithdraw;
    this.tvAvabal = tvAvabal;
    this.tvAvabalmessage = tvAvabalmessage;
    this.tvBankcardcount = tvBankcardcount;
    this.tvBindBankcardMessage = tvBindBankcardMessage;
    this.tvFailedreason = tvFailedreason;
    this.tvFrzbal = tvFrzbal;
    this.tvFrzbalmessage = tvFrzbalmessage;
    this.tvName = tvName;
    this.tvPhoneno = tvPhoneno;
    this.tvTitle = tvTitle;
    this.tvWalletdetail = tvWalletdetail;
    this.tvWalletno = tvWalletno;
    this.tvWalletstatus = tvWalletstatus;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view. With true,
    // LayoutInflater would return the parent, and bind would receive the wrong root.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation requires parent to be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each lookup, so the value left after a break identifies exactly which
    // view was missing. The block exits normally only through its return.
    missingId: {
      id = R.id.btn_createwallet;
      // findChildViewById returns its result typed to the local variable. If a view with this id
      // exists but is not a Button, that assignment throws ClassCastException instead of taking
      // the missing-id path.
      Button btnCreatewallet = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatewallet == null) {
        break missingId;
      }

      id = R.id.iv_bind_bankcard;
      // Example: if btn_createwallet is present and iv_bind_bankcard is absent, id equals
      // R.id.iv_bind_bankcard at the break, and no later lookup such as iv_failed_back is
      // attempted.
      ImageView ivBindBankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivBindBankcard == null) {
        break missingId;
      }

      id = R.id.iv_failed_back;
      ImageView ivFailedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFailedBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_success_back;
      ImageView ivSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessBack == null) {
        break missingId;
      }

      id = R.id.iv_walletdetailicon;
      ImageView ivWalletdetailicon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletdetailicon == null) {
        break missingId;
      }

      id = R.id.iv_withdrawicon;
      ImageView ivWithdrawicon = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawicon == null) {
        break missingId;
      }

      id = R.id.ll_wallet_failed;
      LinearLayout llWalletFailed = ViewBindings.findChildViewById(rootView, id);
      if (llWalletFailed == null) {
        break missingId;
      }

      id = R.id.rl_bind_bankcard;
      RelativeLayout rlBindBankcard = ViewBindings.findChildViewById(rootView, id);
      if (rlBindBankcard == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rl_wallet_success;
      RelativeLayout rlWalletSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletSuccess == null) {
        break missingId;
      }

      id = R.id.rl_walletdetail;
      RelativeLayout rlWalletdetail = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletdetail == null) {
        break missingId;
      }

      id = R.id.rl_walletinfo;
      RelativeLayout rlWalletinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletinfo == null) {
        break missingId;
      }

      id = R.id.rl_withdraw;
      RelativeLayout rlWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_avabal;
      // Lookups stop at the first failure, so when several views are missing only the earliest in
      // this order is reported. Adding it back may reveal the next missing view on the following
      // run.
      TextView tvAvabal = ViewBindings.findChildViewById(rootView, id);
      if (tvAvabal == null) {
        break missingId;
      }

      id = R.id.tv_avabalmessage;
      TextView tvAvabalmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAvabalmessage == null) {
        break missingId;
      }

      id = R.id.tv_bankcardcount;
      TextView tvBankcardcount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardcount == null) {
        break missingId;
      }

      id = R.id.tv_bind_bankcard_message;
      TextView tvBindBankcardMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBindBankcardMessage == null) {
        break missingId;
      }

      id = R.id.tv_failedreason;
      TextView tvFailedreason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedreason == null) {
        break missingId;
      }

      id = R.id.tv_frzbal;
      TextView tvFrzbal = ViewBindings.findChildViewById(rootView, id);
      if (tvFrzbal == null) {
        break missingId;
      }

      id = R.id.tv_frzbalmessage;
      TextView tvFrzbalmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFrzbalmessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phoneno;
      TextView tvPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneno == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_walletdetail;
      TextView tvWalletdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletdetail == null) {
        break missingId;
      }

      id = R.id.tv_walletno;
      TextView tvWalletno = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletno == null) {
        break missingId;
      }

      id = R.id.tv_walletstatus;
      TextView tvWalletstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletstatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top view has that type. Any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityWalletBinding((LinearLayout) rootView, btnCreatewallet, ivBindBankcard,
          ivFailedBack, ivHeader, ivSuccessBack, ivWalletdetailicon, ivWithdrawicon,
          llWalletFailed, rlBindBankcard, rlToolbar, rlWalletSuccess, rlWalletdetail, rlWalletinfo,
          rlWithdraw, tvAvabal, tvAvabalmessage, tvBankcardcount, tvBindBankcardMessage,
          tvFailedreason, tvFrzbal, tvFrzbalmessage, tvName, tvPhoneno, tvTitle, tvWalletdetail,
          tvWalletno, tvWalletstatus, tvWithdraw);
    }
    // Converts the id left by the break into its resource name, for example one ending in
    // id/tv_withdraw when that is the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException, so bind never returns an instance
    // holding a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
