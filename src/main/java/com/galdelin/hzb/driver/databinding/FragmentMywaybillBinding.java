/*
 * Binds the fragment_mywaybill layout to typed fields: a header image, a Material TabLayout, two
 * text views and a ViewPager2. inflate builds the tree and passes its root to bind, which requires
 * all five views and otherwise throws a NullPointerException naming the missing id. Nothing here
 * connects the tabs to the pager, so any pairing of tabs with pages happens outside this class.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

/**
 * Instances exist only through bind, so each field is guaranteed non-null.
 */
public final class FragmentMywaybillBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHeader;

    /**
     * Exposed without any link to viewpager; setting up tabs is left to the code that holds this
     * binding.
     */
    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TextView tvAllwaybill;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewpager;

    private FragmentMywaybillBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
            @NonNull TabLayout tablayout, @NonNull TextView tvAllwaybill,
            @NonNull TextView tvTitle, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tablayout = tablayout;
        this.tvAllwaybill = tvAllwaybill;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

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
    public static FragmentMywaybillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMywaybillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies LayoutParams. When attachToParent is true,
        // parent must be non-null for the addView call that follows.
        View root = inflater.inflate(R.layout.fragment_mywaybill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMywaybillBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one breaks out with its id.
        int id;
        // Example: if tablayout is absent, iv_header is found, id becomes R.id.tablayout on the
        // second lookup, and the break carries that id to the error path.
        missingId: {
            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.tv_allwaybill;
            TextView tvAllwaybill = ViewBindings.findChildViewById(rootView, id);
            if (tvAllwaybill == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all five views exist. The cast throws ClassCastException if the
            // given view is not a RelativeLayout.
            return new FragmentMywaybillBinding((RelativeLayout) rootView, ivHeader, tablayout,
                    tvAllwaybill, tvTitle, viewpager);
        }
        // getResourceName converts the failing id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
