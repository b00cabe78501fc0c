/*
 * Connects the activity's layout views to its fields and click handlers. The constructor finds
 * each view by id, casts it to the field's type and assigns it, and gives each clickable view a
 * debouncing listener that calls the matching activity method. The clickable views are also kept
 * in private fields, so unbind can later remove their listeners after clearing every view field on
 * the activity. Binding must happen before the activity touches its view fields, and unbind may
 * run only once.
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

/**
 * Holds the bound activity and, for each clicked view, the reference needed to detach its
 * listener.
 */
public class UpdatePasswordActivity_ViewBinding implements Unbinder {
    private UpdatePasswordActivity target;

    /**
     * One field per clickable view, including btn_confirm, which has no field on the activity.
     */
    private View view7f0903f3;
    private View view7f0901b1;
    private View view7f090175;
    private View view7f090174;
    private View view7f0901ad;
    private View view7f0903e8;
    private View view7f09007a;

    public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity view tree.
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
        this.target = target;

        View view;
        // The "required" lookups throw if the id is missing from the layout or the view has the
        // wrong type; the description string names the field in that error.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.et_phonenno = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'et_phonenno'", EditText.class);
        target.et_verifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'et_verifycode'", EditText.class);
        // Views that need both a field and a click handler are looked up once and then cast, so
        // one lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
        target.mGetVerifycodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
        view7f0903e8 = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap on a button
        // runs its handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getPhoneCaptcha();
            }
        });
        target.mAppversionTv = Utils.findRequiredViewAsType(source, R.id.tv_appversion, "field 'mAppversionTv'", TextView.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clearpassword, "field 'iv_clearpassword' and method 'clearPassword'");
        target.iv_clearpassword = Utils.castView(view, R.id.iv_clearpassword, "field 'iv_clearpassword'", ImageView.class);
        view7f090175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_showpassword, "field 'iv_showpassword' and method 'showPassword'");
        target.iv_showpassword = Utils.castView(view, R.id.iv_showpassword, "field 'iv_showpassword'", ImageView.class);
        view7f0901b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPassword();
            }
        });
        target.et_confirmpassword = Utils.findRequiredViewAsType(source, R.id.et_confirmpassword, "field 'et_confirmpassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clearconfirmpassword, "field 'iv_clearconfirmpassword' and method 'clearConfirmPassword'");
        target.iv_clearconfirmpassword = Utils.castView(view, R.id.iv_clearconfirmpassword, "field 'iv_clearconfirmpassword'", ImageView.class);
        view7f090174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearConfirmPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_showconfirmpassword, "field 'iv_showconfirmpassword' and method 'showConfirmPassword'");
        target.iv_showconfirmpassword = Utils.castView(view, R.id.iv_showconfirmpassword, "field 'iv_showconfirmpassword'", ImageView.class);
        view7f0901ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showConfirmPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gotologin, "field 'tv_gotologin' and method 'gotoLogin'");
        target.tv_gotologin = Utils.castView(view, R.id.tv_gotologin, "field 'tv_gotologin'", TextView.class);
        view7f0903f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoLogin();
            }
        });
        // The confirm button is bound only to a handler, so just its reference is kept, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
        view7f09007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local so the field can be cleared before the views are
        // released.
        UpdatePasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a second unbind call hit the exception above.
        this.target = null;

        // Nulling the view fields means the activity no longer points to views from the released
        // layout.
        target.mNestedScrollView = null;
        target.et_phonenno = null;
        target.et_verifycode = null;
        target.mGetVerifycodeTv = null;
        target.mAppversionTv = null;
        target.et_password = null;
        target.iv_clearpassword = null;
        target.iv_showpassword = null;
        target.et_confirmpassword = null;
        target.iv_clearconfirmpassword = null;
        target.iv_showconfirmpassword = null;
        target.tv_gotologin = null;

        // Detaching each listener drops the anonymous class's reference to the activity before the
        // stored view is cleared.
        view7f0903e8.setOnClickListener(null);
        view7f0903e8 = null;
        view7f090175.setOnClickListener(null);
        view7f090175 = null;
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f090174.setOnClickListener(null);
        view7f090174 = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f0903f3.setOnClickListener(null);
        view7f0903f3 = null;
        view7f09007a.setOnClickListener(null);
        view7f09007a = null;
    }
}
