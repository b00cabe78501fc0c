/*
 * Binds the activity_nobindcar layout, a LinearLayout root holding a back button, an icon image
 * and the included toolbar, into one object whose public fields are all non-null. inflate builds
 * the tree and delegates to bind. bind checks the three children in order and either returns the
 * binding or throws with the first missing id.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityNobindcarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnBack;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ActivityNobindcarBinding(@NonNull LinearLayout rootView,
                                     @NonNull Button btnBack,
                                     @NonNull ImageView ivIcon,
                                     @NonNull IncludeToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivIcon = ivIcon;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNobindcarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNobindcarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent only supplies layout params because attachToRoot is false. Attaching is done by
        // addView below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_nobindcar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNobindcarBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the exception names the first missing view. For
        // example, if btn_back is present but iv_icon is missing, id is R.id.iv_icon at the throw.
        int id = R.id.btn_back;
        Button btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(rootView, id);
                if (toolbarView != null) {
                    // The included toolbar's root view is found by the include id and wrapped by
                    // IncludeToolbarBinding.bind.
                    IncludeToolbarBinding toolbar = IncludeToolbarBinding.bind(toolbarView);
                    // The cast runs only after all children are found; a root that is not a
                    // LinearLayout throws ClassCastException here instead of the missing-view
                    // error.
                    return new ActivityNobindcarBinding((LinearLayout) rootView, btnBack, ivIcon, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
