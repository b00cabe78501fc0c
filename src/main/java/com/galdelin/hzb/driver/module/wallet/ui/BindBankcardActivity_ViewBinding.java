/*
 * Connects BindBankcardActivity's annotated fields and handlers to the views of its layout. The
 * constructor finds each required view by id, assigns it to the activity's field, and attaches
 * listeners that pass focus changes, text changes and clicks on to the activity's methods. It
 * keeps the bank field, its text watcher and the two clickable views so unbind can detach exactly
 * those listeners and clear every field; after that the activity must not use the views again.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class BindBankcardActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BindBankcardActivity target;

  private View etBanknameView;
  private TextWatcher etBanknameTextWatcher;
  private View rlChooseaddressView;
  private View btnSubmitView;

  public BindBankcardActivity_ViewBinding(BindBankcardActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public BindBankcardActivity_ViewBinding(final BindBankcardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws with the quoted description if the id is missing or the view has
    // the wrong type.
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_bindbankcard, "field 'mViewGroup'", RelativeLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_bankname, "field 'et_bankname', method 'onBankNameFocusChange', and method 'onBankNameChanged'");
    target.et_bankname = Utils.castView(view, R.id.et_bankname, "field 'et_bankname'", TextView.class);
    etBanknameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onBankNameFocusChange(p0, p1);
      }
    });
    // Only onTextChanged passes anything on, handing over the new text; the before and after hooks
    // do nothing.
    etBanknameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBankNameChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etBanknameTextWatcher);
    target.recyclerview_bankname = Utils.findRequiredViewAsType(source, R.id.recyclerview_bankname, "field 'recyclerview_bankname'", RecyclerView.class);
    target.et_bankcardno = Utils.findRequiredViewAsType(source, R.id.et_bankcardno, "field 'et_bankcardno'", EditText.class);
    target.et_phonenno = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'et_phonenno'", EditText.class);
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chooseaddress, "method 'chooseAddress'");
    rlChooseaddressView = view;
    // A debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick repeat does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    BindBankcardActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewGroup = null;
    target.et_name = null;
    target.et_bankname = null;
    target.recyclerview_bankname = null;
    target.et_bankcardno = null;
    target.et_phonenno = null;
    target.tv_province = null;
    target.tv_city = null;

    // Listeners are removed through the stored view references because the activity fields that
    // pointed at these views were just set to null.
    etBanknameView.setOnFocusChangeListener(null);
    ((TextView) etBanknameView).removeTextChangedListener(etBanknameTextWatcher);
    etBanknameTextWatcher = null;
    etBanknameView = null;
    rlChooseaddressView.setOnClickListener(null);
    rlChooseaddressView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
