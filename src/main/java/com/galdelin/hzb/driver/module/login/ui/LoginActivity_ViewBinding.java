/*
 * Connects a LoginActivity to the views of its layout, and later disconnects it. The constructor
 * finds each view under the given root, casts it to the field's type and assigns it to the
 * activity. For eight of the views it also installs a click listener that forwards to one activity
 * method. Those eight views are kept in private fields so that unbind can later remove their
 * listeners. unbind clears every assigned field and listener, and a binding may be unbound only
 * once.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private LoginActivity target;

    /**
     * Clickable views held only so that unbind can remove their listeners. Each one is stored in
     * the constructor just before its listener is attached.
     */
    private View view7f09031a;
    private View view7f090318;
    private View view7f090080;
    private View view7f0903e8;
    private View view7f09018e;
    private View view7f0901b1;
    private View view7f09044d;
    private View view7f0903e3;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. If an id is absent under source, the library throws with the
     * quoted description naming the field or method, so a layout missing any of these ids cannot
     * be bound.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast and stored, then
        // given its listener. The local variable view is reused for each such view.
        view = Utils.findRequiredView(source, R.id.tab_verifylogin, "field 'tab_verifylogin' and method 'showVerifyLogin'");
        target.tab_verifylogin = Utils.castView(view, R.id.tab_verifylogin, "field 'tab_verifylogin'", TextView.class);
        view7f09031a = view;
        // The debouncing listener collapses rapid repeated clicks, so a burst of taps on this tab
        // leads to one showVerifyLogin call rather than several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showVerifyLogin();
            }
        });
        // The line views under the two tabs are bound as plain View, with no cast.
        target.tab_verifylogin_line = Utils.findRequiredView(source, R.id.tab_verifylogin_line, "field 'tab_verifylogin_line'");
        view = Utils.findRequiredView(source, R.id.tab_passwordlogin, "field 'tab_passwordlogin' and method 'showPasswordLogin'");
        target.tab_passwordlogin = Utils.castView(view, R.id.tab_passwordlogin, "field 'tab_passwordlogin'", TextView.class);
        view7f090318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPasswordLogin();
            }
        });
        target.tab_passwordlogin_line = Utils.findRequiredView(source, R.id.tab_passwordlogin_line, "field 'tab_passwordlogin_line'");
        // A view with no handler is found and cast in one call. A view of the wrong class throws
        // here rather than at first use.
        target.rl_phoneno = Utils.findRequiredViewAsType(source, R.id.rl_phoneno, "field 'rl_phoneno'", RelativeLayout.class);
        target.rl_password = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rl_password'", RelativeLayout.class);
        target.rl_imagecaptcha = Utils.findRequiredViewAsType(source, R.id.rl_imagecaptcha, "field 'rl_imagecaptcha'", RelativeLayout.class);
        target.rl_verifycode = Utils.findRequiredViewAsType(source, R.id.rl_verifycode, "field 'rl_verifycode'", RelativeLayout.class);
        target.rl_rememberpassword = Utils.findRequiredViewAsType(source, R.id.rl_rememberpassword, "field 'rl_rememberpassword'", RelativeLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mPhoneNoEt = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'mPhoneNoEt'", EditText.class);
        target.mVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'mVerifycodeEt'", EditText.class);
        // The listener captures the final target, so it keeps calling login on the same activity
        // until unbind removes it.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
        target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
        view7f090080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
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
        view = Utils.findRequiredView(source, R.id.iv_imagecaptcha, "field 'iv_imagecaptcha' and method 'getImageCaptcha'");
        target.iv_imagecaptcha = Utils.castView(view, R.id.iv_imagecaptcha, "field 'iv_imagecaptcha'", ImageView.class);
        view7f09018e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getImageCaptcha();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_showpassword, "field 'iv_showpassword' and method 'showOrHidePassword'");
        target.iv_showpassword = Utils.castView(view, R.id.iv_showpassword, "field 'iv_showpassword'", ImageView.class);
        view7f0901b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showOrHidePassword();
            }
        });
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.et_imagecaptcha = Utils.findRequiredViewAsType(source, R.id.et_imagecaptcha, "field 'et_imagecaptcha'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_rememberpassword, "field 'tv_rememberpassword' and method 'onRememberPasswordStatusChange'");
        target.tv_rememberpassword = Utils.castView(view, R.id.tv_rememberpassword, "field 'tv_rememberpassword'", TextView.class);
        view7f09044d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRememberPasswordStatusChange();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgetpassword, "field 'tv_forgetpassword' and method 'gotoForgetPassword'");
        target.tv_forgetpassword = Utils.castView(view, R.id.tv_forgetpassword, "field 'tv_forgetpassword'", TextView.class);
        view7f0903e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoForgetPassword();
            }
        });
    }

    /**
     * Undoes the constructor: it nulls the activity's fields first, then detaches and forgets each
     * stored listener view.
     */
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_verifylogin = null;
        target.tab_verifylogin_line = null;
        target.tab_passwordlogin = null;
        target.tab_passwordlogin_line = null;
        target.rl_phoneno = null;
        target.rl_password = null;
        target.rl_imagecaptcha = null;
        target.rl_verifycode = null;
        target.rl_rememberpassword = null;
        target.mNestedScrollView = null;
        target.mPhoneNoEt = null;
        target.mVerifycodeEt = null;
        target.btn_login = null;
        target.mLogoIv = null;
        target.mGetVerifycodeTv = null;
        target.mUserAgreementTv = null;
        target.mAppversionTv = null;
        target.iv_imagecaptcha = null;
        target.iv_showpassword = null;
        target.et_password = null;
        target.et_imagecaptcha = null;
        target.tv_rememberpassword = null;
        target.tv_forgetpassword = null;

        // Removing the listeners releases the anonymous listeners, each of which holds the
        // activity. Nulling the fields leaves the binding holding no views.
        view7f09031a.setOnClickListener(null);
        view7f09031a = null;
        view7f090318.setOnClickListener(null);
        view7f090318 = null;
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
        view7f0903e8.setOnClickListener(null);
        view7f0903e8 = null;
        view7f09018e.setOnClickListener(null);
        view7f09018e = null;
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f09044d.setOnClickListener(null);
        view7f09044d = null;
        view7f0903e3.setOnClickListener(null);
        view7f0903e3 = null;
    }
}
