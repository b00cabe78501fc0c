/*
 * Gives typed access to the views of the withdraw layout: inputs, images, nested RelativeLayout
 * rows, texts and a button. Both inflate methods build the layout and pass its root to bind, which
 * resolves each child in a fixed order before calling the private constructor once, so a returned
 * instance has every field set. The rlWithdraw field is not looked up; it is the root view itself,
 * so it and getRoot name one object. A missing child makes bind throw with that child's resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Root RelativeLayout; holds the same object as rlWithdraw, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final EditText etVerifycode;

  @NonNull
  public final EditText etWithdrawAmount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBankcard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlBankcardinfo;

  /**
   * Not a child but the root itself; changing it changes the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final RelativeLayout rlWithdrawamout;

  @NonNull
  public final RelativeLayout rlWithdrawinfo;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvGetverifycode;

  @NonNull
  public final TextView tvPhonenno;

  @NonNull
  public final TextView tvVerifycodemessage;

  @NonNull
  public final TextView tvWithdrawTitle;

  @NonNull
  public final TextView tvYuan;

  private ActivityWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull Button btnWithdraw,
      @NonNull EditText etVerifycode, @NonNull EditText etWithdrawAmount, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBankcard, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlBankcardinfo, @NonNull RelativeLayout rlWithdraw,
      @NonNull RelativeLayout rlWithdrawamout, @NonNull RelativeLayout rlWithdrawinfo,
      @NonNull TextView tvAll, @NonNull TextView tvBalance, @NonNull TextView tvBankname,
      @NonNull TextView tvGetverifycode, @NonNull TextView tvPhonenno,
      @NonNull TextView tvVerifycodemessage, @NonNull TextView tvWithdrawTitle,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etVerifycode = etVerifycode;
    this.etWithdrawAmount = etWithdrawAmount;
    this.ivArrow = ivArrow;
    this.ivBankcard = ivBankcard;
    this.ivIcon = ivIcon;
    this.rlBankcardinfo = rlBankcardinfo;
    this.rlWithdraw = rlWithdraw;
    this.rlWithdrawamout = rlWithdrawamout;
    this.rlWithdrawinfo = rlWithdrawinfo;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvBankname = tvBankname;
    this.tvGetverifycode = tvGetverifycode;
    this.tvPhonenno = tvPhonenno;
    this.tvVerifycodemessage = tvVerifycodemessage;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller places getRoot in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root, which bind needs; a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // When true, parent must be non-null, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: each lookup is checked before the next, and the constructor runs only after all
   * seventeen children are found.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below the root, so each id here must belong
      // to a descendant of rootView.
      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.et_verifycode;
      EditText etVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifycode == null) {
        break missingId;
      }

      id = R.id.et_withdraw_amount;
      EditText etWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bankcard;
      ImageView ivBankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivBankcard == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_bankcardinfo;
      RelativeLayout rlBankcardinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBankcardinfo == null) {
        break missingId;
      }

      // Taken from the root directly with no id check, because a child search would not return the
      // root itself; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlWithdraw = (RelativeLayout) rootView;

      id = R.id.rl_withdrawamout;
      RelativeLayout rlWithdrawamout = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawamout == null) {
        break missingId;
      }

      id = R.id.rl_withdrawinfo;
      RelativeLayout rlWithdrawinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawinfo == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_getverifycode;
      TextView tvGetverifycode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetverifycode == null) {
        break missingId;
      }

      id = R.id.tv_phonenno;
      TextView tvPhonenno = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenno == null) {
        break missingId;
      }

      id = R.id.tv_verifycodemessage;
      TextView tvVerifycodemessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifycodemessage == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title;
      TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as rlWithdraw.
      return new ActivityWithdrawBinding((RelativeLayout) rootView, btnWithdraw, etVerifycode,
          etWithdrawAmount, ivArrow, ivBankcard, ivIcon, rlBankcardinfo, rlWithdraw,
          rlWithdrawamout, rlWithdrawinfo, tvAll, tvBalance, tvBankname, tvGetverifycode,
          tvPhonenno, tvVerifycodemessage, tvWithdrawTitle, tvYuan);
    }
    // Reached only after a break; if, say, et_withdraw_amount is missing, the two earlier lookups
    // succeeded, id holds R.id.et_withdraw_amount, and its resource name is what the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
