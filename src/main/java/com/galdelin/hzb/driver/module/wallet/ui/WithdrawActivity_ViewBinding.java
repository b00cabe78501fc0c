/*
 * Connects WithdrawActivity's fields to the views under a root view and sends four clicks to its
 * methods, through ButterKnife's Utils lookups, which throw if a required id is absent. The
 * constructor must run after the activity's layout is set, because it looks every view up in the
 * given root. It keeps the four clicked views so unbind() can remove their listeners. unbind()
 * then nulls the activity's fields, calls the base unbind, and may run only once per binding.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

/**
 * Wires WithdrawActivity's views and listeners to activity_withdraw. The all-amount and withdraw
 * clicks go to the layout's tv_all and btn_withdraw.
 */
public class WithdrawActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as a second call.
   */
  private WithdrawActivity target;

  /**
   * Held only so unbind() can clear listeners; tv_all and btn_withdraw fill no activity field, so
   * these references are the only handles kept to them.
   */
  private View tvBanknameView;
  private View tvGetverifycodeView;
  private View tvAllView;
  private View btnWithdrawView;

  /**
   * Uses the window's decor view as the root, so views anywhere in the activity's window can be
   * found.
   */
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view: found once, cast into a field if it has one, kept for
    // unbind, then given a listener.
    View view;
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.rl_withdraw, "field 'mViewGroup'", RelativeLayout.class);
    target.et_withdraw_amount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_amount, "field 'et_withdraw_amount'", EditText.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_phonenno = Utils.findRequiredViewAsType(source, R.id.tv_phonenno, "field 'tv_phonenno'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because this
    // one view both fills a field and gets a listener; the message names both for the error text.
    view = Utils.findRequiredView(source, R.id.tv_bankname, "field 'tv_bankname' and method 'chooseBankcard'");
    target.tv_bankname = Utils.castView(view, R.id.tv_bankname, "field 'tv_bankname'", TextView.class);
    tvBanknameView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap calls chooseBankcard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBankcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'tv_getverifycode' and method 'getVerifyCode'");
    target.tv_getverifycode = Utils.castView(view, R.id.tv_getverifycode, "field 'tv_getverifycode'", TextView.class);
    tvGetverifycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    target.et_verifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'et_verifycode'", EditText.class);
    // tv_all fills no field, so its view is found without a cast and only keeps a listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'withdrawAll'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'withdraw'");
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind fails at once instead of touching an activity whose fields were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding stops holding the activity.
    this.target = null;

    target.mViewGroup = null;
    target.et_withdraw_amount = null;
    target.tv_balance = null;
    target.tv_phonenno = null;
    target.tv_bankname = null;
    target.tv_getverifycode = null;
    target.et_verifycode = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity.
    tvBanknameView.setOnClickListener(null);
    tvBanknameView = null;
    tvGetverifycodeView.setOnClickListener(null);
    tvGetverifycodeView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
