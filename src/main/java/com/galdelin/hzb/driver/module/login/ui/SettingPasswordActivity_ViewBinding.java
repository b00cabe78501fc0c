/*
 * Connects a SettingPasswordActivity to the views and click targets of its layout, and disconnects
 * it on unbind. Seven views are assigned to activity fields. Three views get debouncing click
 * listeners that call getPhoneCaptcha, next and gotoLogin, and those three are kept so unbind can
 * remove the listeners. Every lookup is required, so a layout that lacks any of these ids fails
 * when the binding is constructed.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
    private SettingPasswordActivity target;

    private View view7f0903e8;
    private View view7f090081;
    private View view7f0903f3;

    /**
     * Searches from the window's decor view, so the content view must be set first.
     */
    public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mPhoneNoEt = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'mPhoneNoEt'", EditText.class);
        target.mVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'mVerifycodeEt'", EditText.class);
        target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
        target.mGetVerifycodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
        view7f0903e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getPhoneCaptcha();
            }
        });
        target.mUserAgreementTv = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'mUserAgreementTv'", TextView.class);
        target.mAppversionTv = Utils.findRequiredViewAsType(source, R.id.tv_appversion, "field 'mAppversionTv'", TextView.class);
        // The next button and the go-to-login view are looked up only to attach listeners. The
        // activity has no fields for them, so unbind only clears their stored views and listeners.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
        view7f090081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gotologin, "method 'gotoLogin'");
        view7f0903f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoLogin();
            }
        });
    }

    /**
     * Can be called only once: target is cleared first, so a second call throws. The fields are
     * then nulled and each stored view's listener removed, which releases the listeners that hold
     * the activity.
     */
    @Override
    public void unbind() {
        SettingPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNestedScrollView = null;
        target.mPhoneNoEt = null;
        target.mVerifycodeEt = null;
        target.mLogoIv = null;
        target.mGetVerifycodeTv = null;
        target.mUserAgreementTv = null;
        target.mAppversionTv = null;

        view7f0903e8.setOnClickListener(null);
        view7f0903e8 = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
        view7f0903f3.setOnClickListener(null);
        view7f0903f3 = null;
    }
}
