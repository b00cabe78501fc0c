/*
 * Binds the twenty-four required children of R.layout.activity_updatepassword into typed final
 * fields. Unlike the other bindings, inflate needs a parent: it inflates the layout into that
 * parent and then binds the parent itself. As a result getRoot returns the caller's container,
 * typed as plain View. bind searches the given view for each id in a fixed order and throws on the
 * first absent one, so a constructed instance never holds a null field.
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

public final class ActivityUpdatepasswordBinding implements ViewBinding {
    /**
     * The view bind was called with, stored without a cast, so any View type is accepted; when
     * built through inflate it is the parent passed in, not an element declared in the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * Each field below matches one id of the same spelling, such as et_phonenno for etPhonenno;
     * bind assigns them all before construction.
     */
    @NonNull
    public final Button btnConfirm;

    /**
     * The four EditText fields each need their own id; a view with one of these ids that is not an
     * EditText fails with ClassCastException when bind assigns it.
     */
    @NonNull
    public final EditText etConfirmpassword;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhonenno;

    @NonNull
    public final EditText etVerifycode;

    /**
     * Eleven ImageView fields follow, each with its own required id; they share a type, so only
     * the id tells them apart.
     */
    @NonNull
    public final ImageView ivClearconfirmpassword;

    @NonNull
    public final ImageView ivClearpassword;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPassword1;

    @NonNull
    public final ImageView ivPassword2;

    @NonNull
    public final ImageView ivPhoneno;

    @NonNull
    public final ImageView ivShowconfirmpassword;

    @NonNull
    public final ImageView ivShowpassword;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivVerifycode;

    /**
     * Four RelativeLayout fields, each found by its own rl_ id.
     */
    @NonNull
    public final RelativeLayout rlConfirmpassword;

    @NonNull
    public final RelativeLayout rlPassword;

    @NonNull
    public final RelativeLayout rlPhoneno;

    @NonNull
    public final RelativeLayout rlVerifycode;

    /**
     * Typed as androidx NestedScrollView, so the view under R.id.scroll_view must be that class or
     * a subclass; any other scroll container fails the cast in bind.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAppversion;

    @NonNull
    public final TextView tvGetverifycode;

    @NonNull
    public final TextView tvGotologin;

    /**
     * Private, so bind is the only caller and runs it only after every lookup succeeded. All
     * twenty-five arguments are positional and many share a type, so swapping two ImageView
     * arguments here or in bind would compile yet bind the wrong views.
     */
    private ActivityUpdatepasswordBinding(@NonNull View rootView, @NonNull Button btnConfirm,
            @NonNull EditText etConfirmpassword, @NonNull EditText etPassword, @NonNull EditText etPhonenno,
            @NonNull EditText etVerifycode, @NonNull ImageView ivClearconfirmpassword,
            @NonNull ImageView ivClearpassword, @NonNull ImageView ivHeader, @NonNull ImageView ivLogo,
            @NonNull ImageView ivPassword1, @NonNull ImageView ivPassword2, @NonNull ImageView ivPhoneno,
            @NonNull ImageView ivShowconfirmpassword, @NonNull ImageView ivShowpassword, @NonNull ImageView ivTitle,
            @NonNull ImageView ivVerifycode, @NonNull RelativeLayout rlConfirmpassword,
            @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPhoneno, @NonNull RelativeLayout rlVerifycode,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvAppversion, @NonNull TextView tvGetverifycode,
            @NonNull TextView tvGotologin) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etConfirmpassword = etConfirmpassword;
        this.etPassword = etPassword;
        this.etPhonenno = etPhonenno;
        this.etVerifycode = etVerifycode;
        this.ivClearconfirmpassword = ivClearconfirmpassword;
        this.ivClearpassword = ivClearpassword;
        this.ivHeader = ivHeader;
        this.ivLogo = ivLogo;
        this.ivPassword1 = ivPassword1;
        this.ivPassword2 = ivPassword2;
        this.ivPhoneno = ivPhoneno;
        this.ivShowconfirmpassword = ivShowconfirmpassword;
        this.ivShowpassword = ivShowpassword;
        this.ivTitle = ivTitle;
        this.ivVerifycode = ivVerifycode;
        this.rlConfirmpassword = rlConfirmpassword;
        this.rlPassword = rlPassword;
        this.rlPhoneno = rlPhoneno;
        this.rlVerifycode = rlVerifycode;
        this.scrollView = scrollView;
        this.tvAppversion = tvAppversion;
        this.tvGetverifycode = tvGetverifycode;
        this.tvGotologin = tvGotologin;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only inflate entry point here; the parent parameter, named root, is required because the
     * layout content is added into it.
     */
    @NonNull
    public static ActivityUpdatepasswordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // @NonNull is not enforced at run time, so this explicit test makes a null parent fail at
        // once with the message "parent" instead of deeper inside the inflater.
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater adds the inflated content to
        // root, so no addView follows here.
        inflater.inflate(R.layout.activity_updatepassword, root);
        // bind receives the parent, not the inflated content, so the lookups run across root's
        // whole subtree and the binding's root is the caller's container.
        return bind(root);
    }

    @NonNull
    public static ActivityUpdatepasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before the lookup, so a break leaves id on the first absent
        // view; e.g. if the five lookups from btn_confirm to et_verifycode succeed and
        // iv_clearconfirmpassword is absent, id stays R.id.iv_clearconfirmpassword and the later
        // nineteen ids are not checked, so several missing ids show up one per run.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_confirmpassword;
            EditText etConfirmpassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmpassword == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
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

            id = R.id.iv_clearconfirmpassword;
            ImageView ivClearconfirmpassword = ViewBindings.findChildViewById(rootView, id);
            if (ivClearconfirmpassword == null) {
                break missingId;
            }

            id = R.id.iv_clearpassword;
            ImageView ivClearpassword = ViewBindings.findChildViewById(rootView, id);
            if (ivClearpassword == null) {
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

            id = R.id.iv_password1;
            ImageView ivPassword1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPassword1 == null) {
                break missingId;
            }

            id = R.id.iv_password2;
            ImageView ivPassword2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPassword2 == null) {
                break missingId;
            }

            id = R.id.iv_phoneno;
            ImageView ivPhoneno = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneno == null) {
                break missingId;
            }

            id = R.id.iv_showconfirmpassword;
            ImageView ivShowconfirmpassword = ViewBindings.findChildViewById(rootView, id);
            if (ivShowconfirmpassword == null) {
                break missingId;
            }

            id = R.id.iv_showpassword;
            ImageView ivShowpassword = ViewBindings.findChildViewById(rootView, id);
            if (ivShowpassword == null) {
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

            id = R.id.rl_confirmpassword;
            RelativeLayout rlConfirmpassword = ViewBindings.findChildViewById(rootView, id);
            if (rlConfirmpassword == null) {
                break missingId;
            }

            id = R.id.rl_password;
            RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
            if (rlPassword == null) {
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

            id = R.id.tv_getverifycode;
            TextView tvGetverifycode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetverifycode == null) {
                break missingId;
            }

            id = R.id.tv_gotologin;
            TextView tvGotologin = ViewBindings.findChildViewById(rootView, id);
            if (tvGotologin == null) {
                break missingId;
            }

            // No cast on rootView, since the field is typed View; this is what lets inflate bind
            // any ViewGroup parent.
            return new ActivityUpdatepasswordBinding(rootView, btnConfirm, etConfirmpassword, etPassword, etPhonenno,
                    etVerifycode, ivClearconfirmpassword, ivClearpassword, ivHeader, ivLogo, ivPassword1, ivPassword2,
                    ivPhoneno, ivShowconfirmpassword, ivShowpassword, ivTitle, ivVerifycode, rlConfirmpassword,
                    rlPassword, rlPhoneno, rlVerifycode, scrollView, tvAppversion, tvGetverifycode, tvGotologin);
        }
        // getResourceName converts the stored id into its full resource name for the message; an
        // id unknown to the resources would raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
