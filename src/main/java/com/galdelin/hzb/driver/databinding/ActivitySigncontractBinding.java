/*
 * Binds the views of the activity_signcontract layout under a LinearLayout root: a back button, an
 * icon, a success panel, a message text, a ProgressWebView and a nested toolbar binding. inflate
 * builds the tree and passes its root to bind. bind finds each view by id in a fixed order, wraps
 * the toolbar view with IncludeToolbarBinding.bind and builds the binding. The first absent view
 * stops it with a NullPointerException naming its resource.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.ProgressWebView;

public final class ActivitySigncontractBinding implements ViewBinding {
    @NonNull
    public final Button btnBack;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llSuccess;

    /**
     * A nested binding over the included toolbar view. Its children are reached through that
     * binding, not through fields here.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final TextView tvPassmessage;

    @NonNull
    public final ProgressWebView webview;

    @NonNull
    private final LinearLayout rootView;

    private ActivitySigncontractBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llSuccess, @NonNull IncludeToolbarBinding toolbar,
            @NonNull TextView tvPassmessage, @NonNull ProgressWebView webview) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivIcon = ivIcon;
        this.llSuccess = llSuccess;
        this.toolbar = toolbar;
        this.tvPassmessage = tvPassmessage;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySigncontractBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root's layout params come from no parent and the
        // caller places it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySigncontractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned. A given parent only supplies
        // layout params, and addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_signcontract, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySigncontractBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id and report it below.
        int id;
        // Each id is stored before its search, so a break leaves it naming the absent view. With
        // iv_icon and webview both absent, only iv_icon is reported.
        missingId: {
            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_success;
            LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
            if (llSuccess == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View, since only its presence is checked here before the nested
            // bind types its children.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before tv_passmessage and webview are checked, so any exception from the nested
            // bind surfaces first.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.tv_passmessage;
            TextView tvPassmessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPassmessage == null) {
                break missingId;
            }

            id = R.id.webview;
            ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a LinearLayout, so bind
            // expects this layout's own root.
            return new ActivitySigncontractBinding((LinearLayout) rootView, btnBack, ivIcon, llSuccess, binding_toolbar,
                    tvPassmessage, webview);
        }
        // Turns the first absent id into its resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
