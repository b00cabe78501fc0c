/*
 * Binds the views of the activity_province layout to typed fields. Either inflate overload builds
 * the view tree and hands its root to bind; callers that already hold the tree can call bind
 * directly. bind looks up ten views by id, casts the root to RelativeLayout and passes everything
 * to the private constructor. Each field is set once there and never reassigned, so a binding
 * always refers to the views that existed when bind ran.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.galdelin.hzb.driver.module.choosecity.SideBar;

/**
 * The constructor is private, so instances come only from bind, and only after every required view
 * was found.
 */
public final class ActivityProvinceBinding implements ViewBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RecyclerView recyclerviewHistory;

    @NonNull
    public final SideBar sidrbar;

    @NonNull
    public final TextView tvDialog;

    @NonNull
    public final TextView tvMessage;

    /**
     * This is the very object passed to bind, narrowed by a cast; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    private ActivityProvinceBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivBack, @NonNull ImageView ivHeader, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llHistory, @NonNull RecyclerView recyclerview,
            @NonNull RecyclerView recyclerviewHistory, @NonNull SideBar sidrbar, @NonNull TextView tvDialog,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivHeader = ivHeader;
        this.ivSearch = ivSearch;
        this.llHistory = llHistory;
        this.recyclerview = recyclerview;
        this.recyclerviewHistory = recyclerviewHistory;
        this.sidrbar = sidrbar;
        this.tvDialog = tvDialog;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root gets no layout params from a parent and
        // is left for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes attachToRoot false so that inflate returns the layout root rather than the
        // parent. The parent is still passed so the root gets layout params that suit it.
        View root = inflater.inflate(R.layout.activity_province, parent, false);
        // A true attachToParent needs a non-null parent, or addView fails. The one-argument
        // overload always passes false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProvinceBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id and report it below.
        int id;
        // Each step stores its id before searching, so after a break the id still names the absent
        // view. Lookups run in a fixed order and stop at the first miss: if iv_back and tv_message
        // were both absent, the message would name only iv_back.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_history;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.recyclerview_history;
            RecyclerView recyclerviewHistory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewHistory == null) {
                break missingId;
            }

            id = R.id.sidrbar;
            SideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
            if (sidrbar == null) {
                break missingId;
            }

            id = R.id.tv_dialog;
            TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvDialog == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast throws ClassCastException
            // unless rootView is a RelativeLayout, so bind must receive the root of this layout.
            return new ActivityProvinceBinding((RelativeLayout) rootView, etSearch, ivBack, ivHeader, ivSearch,
                    llHistory, recyclerview, recyclerviewHistory, sidrbar, tvDialog, tvMessage);
        }
        // Turns the numeric id into its readable package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, instead of returning null, means a caller never gets a binding with an
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
