/*
 * Binds the views of the activity_settingpassword layout, whose content is inflated straight into
 * a caller-supplied parent rather than returned as a separate root. inflate adds the layout to
 * parent and then binds parent itself, so getRoot returns that parent and every lookup searches
 * its subtree. bind checks thirteen ids in a fixed order and stops at the first absent one with a
 * NullPointerException naming its resource. rootView is held as a plain View, so bind makes no
 * cast and accepts any view tree that holds all thirteen ids.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivitySettingpasswordBinding implements ViewBinding {
    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final EditText etPhonenno;

    @NonNull
    public final EditText etVerifycode;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPhoneno;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivVerifycode;

    @NonNull
    public final RelativeLayout rlPhoneno;

    @NonNull
    public final RelativeLayout rlVerifycode;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAppversion;

    /**
     * Whatever view bind received. After inflate this is the caller's parent, which may also hold
     * views that were there before.
     */
    @NonNull
    private final View rootView;

    private ActivitySettingpasswordBinding(@NonNull View rootView, @NonNull Button btnBack, @NonNull Button btnOk,
            @NonNull EditText etPhonenno, @NonNull EditText etVerifycode, @NonNull ImageView ivHeader,
            @NonNull ImageView ivLogo, @NonNull ImageView ivPhoneno, @NonNull ImageView ivTitle,
            @NonNull ImageView ivVerifycode, @NonNull RelativeLayout rlPhoneno, @NonNull RelativeLayout rlVerifycode,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvAppversion) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnOk = btnOk;
        this.etPhonenno = etPhonenno;
        this.etVerifycode = etVerifycode;
        this.ivHeader = ivHeader;
        this.ivLogo = ivLogo;
        this.ivPhoneno = ivPhoneno;
        this.ivTitle = ivTitle;
        this.ivVerifycode = ivVerifycode;
        this.rlPhoneno = rlPhoneno;
        this.rlVerifycode = rlVerifycode;
        this.scrollView = scrollView;
        this.tvAppversion = tvAppversion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only this overload exists, and parent is required, because the layout's views are added
     * straight into it.
     */
    @NonNull
    public static ActivitySettingpasswordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is an annotation only and does not stop a null argument at run time. This check
        // fails at once, with the message "parent", before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the content. Its return value
        // is parent itself, so it is not kept.
        inflater.inflate(R.layout.activity_settingpassword, parent);
        // Binds parent rather than a separate root, so lookups cover everything under it,
        // including the views just added.
        return bind(parent);
    }

    @NonNull
    public static ActivitySettingpasswordBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id and report it below.
        int id;
        // id is updated before every search, so a break leaves it naming the absent view. Only the
        // first miss counts: with iv_logo and tv_appversion both absent, the message names
        // iv_logo.
        missingId: {
            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.et_phonenno;
            EditText etPhonenno = ViewBindings.findChildViewById(rootView, id);
            if (etPhonenno == null) {
                break missingId;
            }

            id = R.id.et_verifycode;
            EditText etVerifycode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifycode == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_phoneno;
            ImageView ivPhoneno = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneno == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.iv_verifycode;
            ImageView ivVerifycode = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifycode == null) {
                break missingId;
            }

            id = R.id.rl_phoneno;
            RelativeLayout rlPhoneno = ViewBindings.findChildViewById(rootView, id);
            if (rlPhoneno == null) {
                break missingId;
            }

            id = R.id.rl_verifycode;
            RelativeLayout rlVerifycode = ViewBindings.findChildViewById(rootView, id);
            if (rlVerifycode == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_appversion;
            TextView tvAppversion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppversion == null) {
                break missingId;
            }

            // No cast is needed, because the binding stores rootView as the plain View it was
            // given.
            return new ActivitySettingpasswordBinding(rootView, btnBack, btnOk, etPhonenno, etVerifycode, ivHeader,
                    ivLogo, ivPhoneno, ivTitle, ivVerifycode, rlPhoneno, rlVerifycode, scrollView, tvAppversion);
        }
        // Resolves the first absent id to its resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no partial binding ever reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
