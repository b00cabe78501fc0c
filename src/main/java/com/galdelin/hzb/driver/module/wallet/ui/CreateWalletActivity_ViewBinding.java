/*
 * Connects CreateWalletActivity to its layout. The constructor looks up each view by id and stores
 * it in the matching activity field. For ten of those views it also installs a click listener that
 * calls the activity's handler method. It keeps these ten clickable views in its own fields so
 * that unbind can detach their listeners after clearing the activity fields. The base
 * BaseToolbarActivity_ViewBinding runs first in the constructor and last in unbind, wrapping this
 * class's work.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class CreateWalletActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private CreateWalletActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View uploadIdcardFrontClickView;
  private View idcardFrontClickView;
  private View uploadIdcardBackClickView;
  private View idcardBackClickView;
  private View idcardExpireStartClickView;
  private View idcardExpireEndClickView;
  private View clearClickView;
  private View payAgreementClickView;
  private View agreeClickView;
  private View createWalletClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole window.
   */
  public CreateWalletActivity_ViewBinding(CreateWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateWalletActivity_ViewBinding(final CreateWalletActivity target, View source) {
    // The base class binds first, so its toolbar views exist before these are set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.viewgroup, "field 'mViewGroup'", RelativeLayout.class);
    // The lookup and the cast are separate so that the same view can also get a listener; the
    // description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.tv_uploadidcardfront, "field 'tv_upload_idcardfront' and method 'uploadIdcardFront'");
    target.tv_upload_idcardfront = Utils.castView(view, R.id.tv_uploadidcardfront, "field 'tv_upload_idcardfront'", TextView.class);
    uploadIdcardFrontClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a re-enable posted to the main
    // thread runs, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadIdcardFront();
      }
    });
    // The description uses the handler name exactly as the activity spells it, showIdcardFornt.
    view = Utils.findRequiredView(source, R.id.iv_idcardfront, "field 'iv_idcardfront' and method 'showIdcardFornt'");
    target.iv_idcardfront = Utils.castView(view, R.id.iv_idcardfront, "field 'iv_idcardfront'", ImageView.class);
    idcardFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showIdcardFornt();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadidcardback, "field 'tv_uploadidcardback' and method 'uploadIdcardBack'");
    target.tv_uploadidcardback = Utils.castView(view, R.id.tv_uploadidcardback, "field 'tv_uploadidcardback'", TextView.class);
    uploadIdcardBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadIdcardBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcardback, "field 'iv_idcardback' and method 'showIdcardBack'");
    target.iv_idcardback = Utils.castView(view, R.id.iv_idcardback, "field 'iv_idcardback'", ImageView.class);
    idcardBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showIdcardBack();
      }
    });
    // Name and card number are display-only and get no listener.
    target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
    target.tv_idcardno = Utils.findRequiredViewAsType(source, R.id.tv_idcardno, "field 'tv_idcardno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_idcard_expire_start, "field 'tv_idcard_expire_start' and method 'chooseExpireStart'");
    target.tv_idcard_expire_start = Utils.castView(view, R.id.tv_idcard_expire_start, "field 'tv_idcard_expire_start'", TextView.class);
    idcardExpireStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseExpireStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_idcard_expire_end, "field 'tv_idcard_expire_end' and method 'chooseExpireEnd'");
    target.tv_idcard_expire_end = Utils.castView(view, R.id.tv_idcard_expire_end, "field 'tv_idcard_expire_end'", TextView.class);
    idcardExpireEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseExpireEnd();
      }
    });
    // The phone field has no click handler; createWallet reads its text.
    target.et_phonenno = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'et_phonenno'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clear'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // The field is named tv_transportpay while the id is tv_pay_agreement; error texts use the
    // field name.
    view = Utils.findRequiredView(source, R.id.tv_pay_agreement, "field 'tv_transportpay' and method 'showPayAgreement'");
    target.tv_transportpay = Utils.castView(view, R.id.tv_pay_agreement, "field 'tv_transportpay'", TextView.class);
    payAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPayAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'agreeTransportAgreement'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    agreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeTransportAgreement();
      }
    });
    // Taps reach createWallet only while the activity has the button enabled, because disabled
    // views do not deliver clicks.
    view = Utils.findRequiredView(source, R.id.btn_createwallet, "field 'btn_createwallet' and method 'createWallet'");
    target.btn_createwallet = Utils.castView(view, R.id.btn_createwallet, "field 'btn_createwallet'", Button.class);
    createWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createWallet();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because the first call sets target to null.
    CreateWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.nestedscrollview = null;
    target.mViewGroup = null;
    target.tv_upload_idcardfront = null;
    target.iv_idcardfront = null;
    target.tv_uploadidcardback = null;
    target.iv_idcardback = null;
    target.tv_drivername = null;
    target.tv_idcardno = null;
    target.tv_idcard_expire_start = null;
    target.tv_idcard_expire_end = null;
    target.et_phonenno = null;
    target.iv_clear = null;
    target.tv_transportpay = null;
    target.tv_agree = null;
    target.btn_createwallet = null;

    // Removing the listeners also drops the views' references to the anonymous listeners, which
    // hold target.
    uploadIdcardFrontClickView.setOnClickListener(null);
    uploadIdcardFrontClickView = null;
    idcardFrontClickView.setOnClickListener(null);
    idcardFrontClickView = null;
    uploadIdcardBackClickView.setOnClickListener(null);
    uploadIdcardBackClickView = null;
    idcardBackClickView.setOnClickListener(null);
    idcardBackClickView = null;
    idcardExpireStartClickView.setOnClickListener(null);
    idcardExpireStartClickView = null;
    idcardExpireEndClickView.setOnClickListener(null);
    idcardExpireEndClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    payAgreementClickView.setOnClickListener(null);
    payAgreementClickView = null;
    agreeClickView.setOnClickListener(null);
    agreeClickView = null;
    createWalletClickView.setOnClickListener(null);
    createWalletClickView = null;

    // The base bindings are cleared last, in reverse order to the constructor.
    super.unbind();
  }
}
