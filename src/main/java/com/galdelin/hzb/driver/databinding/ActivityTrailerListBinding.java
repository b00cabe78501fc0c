/*
 * Wraps the view tree of R.layout.activity_trailer_list in typed, final references to its required
 * children, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and hand the result to bind. bind looks up each child by id, passes the toolbar subtree
 * to IncludeToolbarBinding, and only then builds the instance, so every field is set once the
 * constructor returns.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTrailerListBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts its argument to RelativeLayout, so
     * binding a tree whose root is another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAddTrailer;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefreshTrailerLayout;

    /**
     * Nested binding built by IncludeToolbarBinding.bind from the view found under R.id.toolbar;
     * its own required children are checked there, not here.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    private ActivityTrailerListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddTrailer,
            @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshTrailerLayout,
            @NonNull IncludeToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnAddTrailer = btnAddTrailer;
        this.recyclerview = recyclerview;
        this.smartRefreshTrailerLayout = smartRefreshTrailerLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrailerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrailerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so parent only supplies layout parameters; attaching is left
        // to addView below, and attachToParent true with a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.activity_trailer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrailerListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first missing
        // view in this order; e.g. if btn_add_trailer is found but recyclerview is not, the
        // exception names the recyclerview id and later ids are not checked.
        missingId: {
            id = R.id.btn_add_trailer;
            Button btnAddTrailer = ViewBindings.findChildViewById(rootView, id);
            if (btnAddTrailer == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.smart_refresh_trailer_layout;
            SmartRefreshLayout smartRefreshTrailerLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshTrailerLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            return new ActivityTrailerListBinding((RelativeLayout) rootView, btnAddTrailer, recyclerview,
                    smartRefreshTrailerLayout, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
