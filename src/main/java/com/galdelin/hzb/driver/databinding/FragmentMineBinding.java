/*
 * Binds the fragment_mine layout to typed fields. inflate builds the view tree and passes the root
 * to bind, which resolves eleven required descendants by id and only then calls the private
 * constructor. If any view is missing, bind throws a NullPointerException naming that id, so a
 * constructed binding never holds a null field. getRoot returns the whole RelativeLayout; the
 * fields expose the avatar and status images, the verify row, the list and the text views for
 * direct use.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * 我的
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Root view, typed RelativeLayout because of the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivVerifystatus;

    @NonNull
    public final LinearLayout llVerify;

    /**
     * Resolved from R.id.recyclerview, not from R.id.common_recycler_view as in the list-fragment
     * bindings of this package.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlDriverinfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhoneno;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVerifydes;

    /**
     * Only assigns references; bind has already ensured each argument is non-null.
     */
    private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivHeader, @NonNull ImageView ivSetting,
            @NonNull ImageView ivVerifystatus, @NonNull LinearLayout llVerify,
            @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlDriverinfo,
            @NonNull TextView tvName, @NonNull TextView tvPhoneno, @NonNull TextView tvTitle,
            @NonNull TextView tvVerifydes) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivHeader = ivHeader;
        this.ivSetting = ivSetting;
        this.ivVerifystatus = ivVerifystatus;
        this.llVerify = llVerify;
        this.recyclerview = recyclerview;
        this.rlDriverinfo = rlDriverinfo;
        this.tvName = tvName;
        this.tvPhoneno = tvPhoneno;
        this.tvTitle = tvTitle;
        this.tvVerifydes = tvVerifydes;
    }

    /**
     * Exposes the root with its concrete RelativeLayout type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and without parent LayoutParams; the caller must add getRoot() to a
     * hierarchy.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so parent only supplies LayoutParams. When attachToParent
        // is true, parent must be non-null because the next step calls addView on it.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing child throws with the root already
        // inside parent.
        return bind(root);
    }

    /**
     * Works on any RelativeLayout whose descendants carry all eleven ids, not only on views from
     * inflate.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one breaks out with its id.
        int id;
        // Example: if tv_name is absent, seven lookups succeed, the eighth sets id to R.id.tv_name
        // and breaks, and that id reaches the exception message below.
        missingId: {
            id = R.id.iv_avatar;
            // findChildViewById looks only below rootView, never at rootView itself, and returns
            // null when no descendant matches.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.iv_verifystatus;
            ImageView ivVerifystatus = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifystatus == null) {
                break missingId;
            }

            id = R.id.ll_verify;
            LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
            if (llVerify == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rl_driverinfo;
            RelativeLayout rlDriverinfo = ViewBindings.findChildViewById(rootView, id);
            if (rlDriverinfo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phoneno;
            TextView tvPhoneno = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneno == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_verifydes;
            TextView tvVerifydes = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifydes == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
            // the given view is not a RelativeLayout.
            return new FragmentMineBinding((RelativeLayout) rootView, ivAvatar, ivHeader, ivSetting,
                    ivVerifystatus, llVerify, recyclerview, rlDriverinfo, tvName, tvPhoneno,
                    tvTitle, tvVerifydes);
        }
        // getResourceName gives the package:type/entry form of the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
