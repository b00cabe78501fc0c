/*
 * Binds the fragment_goodssource layout to typed fields. inflate builds the tree from the layout
 * and passes its root to bind. bind checks eleven descendants by id in a fixed order and hands
 * them to the private constructor only if every one exists. A missing view stops the lookups and
 * raises a NullPointerException naming its id. Callers then use getRoot for the whole view and the
 * public final fields for the header images, filter and address rows, title and refreshable list.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable holder: every field is final and set once in the private constructor that bind calls.
 */
public final class FragmentGoodssourceBinding implements ViewBinding {
    /**
     * RelativeLayout root produced by the cast in bind and returned as-is from getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Shares its id names with the other list layouts in this package; the lookup is scoped to
     * this root, so it always finds this layout's own instance.
     */
    @NonNull
    public final SmartRefreshLayout commonLayoutSmartrefreshlayout;

    @NonNull
    public final RecyclerView commonRecyclerView;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivHeaderAddGoods;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayout llLoadgoodsAddress;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final LinearLayout llUnloadgoodsAddress;

    @NonNull
    public final TextView tvLoadgoodsAddress;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnloadgoodsAddress;

    /**
     * Plain field assignment; the non-null guarantee of every parameter comes from the checks in
     * bind.
     */
    private FragmentGoodssourceBinding(@NonNull RelativeLayout rootView,
            @NonNull SmartRefreshLayout commonLayoutSmartrefreshlayout,
            @NonNull RecyclerView commonRecyclerView, @NonNull ImageView ivHeader,
            @NonNull ImageView ivHeaderAddGoods, @NonNull LinearLayout llFilter,
            @NonNull LinearLayout llLoadgoodsAddress, @NonNull LinearLayout llTab,
            @NonNull LinearLayout llUnloadgoodsAddress, @NonNull TextView tvLoadgoodsAddress,
            @NonNull TextView tvTitle, @NonNull TextView tvUnloadgoodsAddress) {
        this.rootView = rootView;
        this.commonLayoutSmartrefreshlayout = commonLayoutSmartrefreshlayout;
        this.commonRecyclerView = commonRecyclerView;
        this.ivHeader = ivHeader;
        this.ivHeaderAddGoods = ivHeaderAddGoods;
        this.llFilter = llFilter;
        this.llLoadgoodsAddress = llLoadgoodsAddress;
        this.llTab = llTab;
        this.llUnloadgoodsAddress = llUnloadgoodsAddress;
        this.tvLoadgoodsAddress = tvLoadgoodsAddress;
        this.tvTitle = tvTitle;
        this.tvUnloadgoodsAddress = tvUnloadgoodsAddress;
    }

    /**
     * Returns the RelativeLayout type rather than View, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes have no container to resolve against
     * and the view stays detached.
     */
    @NonNull
    public static FragmentGoodssourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodssourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true, so parent is used only for
        // LayoutParams. Whenever attachToParent is true, parent must be non-null because the next
        // step calls addView on it.
        View root = inflater.inflate(R.layout.fragment_goodssource, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child throws while the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, if it is a RelativeLayout whose descendants
     * include all eleven ids.
     */
    @NonNull
    public static FragmentGoodssourceBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one breaks out with its id.
        int id;
        // Example: if ll_tab is absent, the first six lookups succeed, the seventh sets id to
        // R.id.ll_tab and breaks, and the code after the block reports that id.
        missingId: {
            id = R.id.common_layout_smartrefreshlayout;
            // findChildViewById searches below rootView only, not rootView itself, and yields null
            // when no descendant has the id.
            SmartRefreshLayout commonLayoutSmartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (commonLayoutSmartrefreshlayout == null) {
                break missingId;
            }

            id = R.id.common_recycler_view;
            RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (commonRecyclerView == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_header_add_goods;
            ImageView ivHeaderAddGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderAddGoods == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.ll_loadgoods_address;
            LinearLayout llLoadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
            if (llLoadgoodsAddress == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.ll_unloadgoods_address;
            LinearLayout llUnloadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
            if (llUnloadgoodsAddress == null) {
                break missingId;
            }

            id = R.id.tv_loadgoods_address;
            TextView tvLoadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadgoodsAddress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unloadgoods_address;
            TextView tvUnloadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvUnloadgoodsAddress == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found their view. The cast throws
            // ClassCastException if the given root is not a RelativeLayout.
            return new FragmentGoodssourceBinding((RelativeLayout) rootView,
                    commonLayoutSmartrefreshlayout, commonRecyclerView, ivHeader, ivHeaderAddGoods,
                    llFilter, llLoadgoodsAddress, llTab, llUnloadgoodsAddress, tvLoadgoodsAddress,
                    tvTitle, tvUnloadgoodsAddress);
        }
        // getResourceName yields the package:type/entry name, so the message tells which id is
        // missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
