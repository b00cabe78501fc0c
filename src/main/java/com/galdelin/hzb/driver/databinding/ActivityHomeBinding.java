/*
 * Connects the activity_home layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds a TabLayout and a ViewPager2 under that root and returns a binding
 * only when both exist. The root RelativeLayout is also stored as rlHome, so getRoot and rlHome
 * return the same object.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlHome;

    @NonNull
    public final TabLayout tabHome;

    @NonNull
    public final ViewPager2 viewpagerHome;

    private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlHome,
                                @NonNull TabLayout tabHome, @NonNull ViewPager2 viewpagerHome) {
        this.rootView = rootView;
        this.rlHome = rlHome;
        this.tabHome = tabHome;
        this.viewpagerHome = viewpagerHome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is not attached to it, so the call returns
        // the root itself rather than parent. Attaching is then done by hand, and attachToParent
        // true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException before the missing-view check is reached.
        RelativeLayout rl_home = (RelativeLayout) rootView;

        // id is reassigned before each lookup, so after a break it holds the first view that was
        // not found. If tab_home exists but viewpager_home does not, the exception message names
        // viewpager_home.
        int id = R.id.tab_home;
        missingId:
        {
            TabLayout tabHome = ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingId;
            }

            id = R.id.viewpager_home;
            ViewPager2 viewpagerHome = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerHome == null) {
                break missingId;
            }

            return new ActivityHomeBinding((RelativeLayout) rootView, rl_home, tabHome,
                    viewpagerHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
