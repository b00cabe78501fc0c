/*
 * Feeds a ViewPager2 from a list of Fragment instances supplied by the caller, returning the
 * instance at each position and using the list size as the page count.
 */
package com.galdelin.hzb.driver.module.home.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的页面适配器, 每页为列表中对应位置的 Fragment
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Holds the caller's list by reference, not a copy, so any later change to that list changes
     * what the pager sees.
     */
    private final List<Fragment> mFragments;

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one; a position outside the list
        // throws IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
