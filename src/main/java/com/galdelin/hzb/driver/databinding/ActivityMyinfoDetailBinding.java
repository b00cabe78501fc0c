/*
 * Binds the activity_myinfo_detail layout into one object that holds a RecyclerView, a
 * SmartRefreshLayout and the nested toolbar binding under a LinearLayout root. Callers either use
 * inflate, which builds the view tree and then hands it to bind, or call bind directly on a tree
 * that already exists. bind looks up each child by id and either returns a fully populated binding
 * or throws, so every public field is non-null once an instance exists.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyinfoDetailBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout smartrefreshlayout;
    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * Private, so instances come only from bind, after every child lookup has succeeded.
     */
    private ActivityMyinfoDetailBinding(@NonNull LinearLayout rootView,
                                        @NonNull RecyclerView recyclerview,
                                        @NonNull SmartRefreshLayout smartrefreshlayout,
                                        @NonNull IncludeToolbarBinding toolbar) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.smartrefreshlayout = smartrefreshlayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyinfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyinfoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Attaching happens separately below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_myinfo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyinfoDetailBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so a failed check makes the exception
        // name the first missing view. For example, if recyclerview is found but
        // smartrefreshlayout is not, id is R.id.smartrefreshlayout when the throw is reached.
        int id = R.id.recyclerview;
        RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
        if (recyclerview != null) {
            id = R.id.smartrefreshlayout;
            SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (smartrefreshlayout != null) {
                id = R.id.toolbar;
                // The toolbar is an included layout: its root view is found by the include id and
                // passed to IncludeToolbarBinding.bind to get its own binding.
                View toolbarView = ViewBindings.findChildViewById(rootView, id);
                if (toolbarView != null) {
                    IncludeToolbarBinding toolbar = IncludeToolbarBinding.bind(toolbarView);
                    // The root is cast only after all three children are found, so a root that is
                    // not a LinearLayout fails here with ClassCastException rather than with the
                    // missing-view error.
                    return new ActivityMyinfoDetailBinding((LinearLayout) rootView, recyclerview, smartrefreshlayout, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
