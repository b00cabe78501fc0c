/*
 * Connects a WalletActivity's view fields and click handlers to views found under a source view,
 * and undoes that on unbind. The constructor looks up each required id, stores typed references in
 * the activity's fields, and attaches debouncing click listeners that call createWallet, back,
 * withDraw, showDetail or bindBankcard on the activity. The six clicked views are also kept in
 * this object's fields so unbind can detach their listeners. unbind works once: it nulls target
 * first, so a second call throws IllegalStateException.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private WalletActivity target;

  /**
   * This and the five View fields below hold the clicked views only so unbind can remove the
   * listeners that were set on them.
   */
  private View view7f09007b;

  private View view7f090184;

  private View view7f0901b5;

  private View view7f0902c1;

  private View view7f0902bf;

  private View view7f09029d;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ll_wallet_failed = Utils.findRequiredViewAsType(source, R.id.ll_wallet_failed, "field 'll_wallet_failed'", LinearLayout.class);
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.rl_wallet_success = Utils.findRequiredViewAsType(source, R.id.rl_wallet_success, "field 'rl_wallet_success'", RelativeLayout.class);
    target.tv_walletstatus = Utils.findRequiredViewAsType(source, R.id.tv_walletstatus, "field 'tv_walletstatus'", TextView.class);
    target.tv_failedreason = Utils.findRequiredViewAsType(source, R.id.tv_failedreason, "field 'tv_failedreason'", TextView.class);
    // btn_createwallet is both a field and a click target, so it is found once as a plain View,
    // then cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_createwallet, "field 'btn_createwallet' and method 'createWallet'");
    target.btn_createwallet = Utils.castView(view, R.id.btn_createwallet, "field 'btn_createwallet'", Button.class);
    view7f09007b = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createWallet();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_walletno = Utils.findRequiredViewAsType(source, R.id.tv_walletno, "field 'tv_walletno'", TextView.class);
    target.tv_phoneno = Utils.findRequiredViewAsType(source, R.id.tv_phoneno, "field 'tv_phoneno'", TextView.class);
    target.tv_avabal = Utils.findRequiredViewAsType(source, R.id.tv_avabal, "field 'tv_avabal'", TextView.class);
    target.tv_frzbal = Utils.findRequiredViewAsType(source, R.id.tv_frzbal, "field 'tv_frzbal'", TextView.class);
    target.tv_bankcardcount = Utils.findRequiredViewAsType(source, R.id.tv_bankcardcount, "field 'tv_bankcardcount'", TextView.class);
    // Both back icons (failed and success layouts) route to the same back() method and are bound
    // for clicks only, with no field.
    view = Utils.findRequiredView(source, R.id.iv_failed_back, "method 'back'");
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_success_back, "method 'back'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdraw, "method 'withDraw'");
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_walletdetail, "method 'showDetail'");
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_bankcard, "method 'bindBankcard'");
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindBankcard();
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind hits the guard above even if this one is
    // interrupted.
    this.target = null;

    target.ll_wallet_failed = null;
    target.rl_toolbar = null;
    target.rl_wallet_success = null;
    target.tv_walletstatus = null;
    target.tv_failedreason = null;
    target.btn_createwallet = null;
    target.tv_name = null;
    target.tv_walletno = null;
    target.tv_phoneno = null;
    target.tv_avabal = null;
    target.tv_frzbal = null;
    target.tv_bankcardcount = null;

    // The anonymous listeners capture the activity, so detaching them drops the view-to-activity
    // reference.
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
  }
}
