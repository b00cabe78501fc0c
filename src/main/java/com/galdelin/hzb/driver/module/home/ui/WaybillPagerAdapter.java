/*
 * Supplies a classic ViewPager with fragments and tab titles from two parallel collections, both
 * indexed by page position. Because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible
 * page is moved to the resumed state.
 */
package com.galdelin.hzb.driver.module.home.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器, 页面标题供 TabLayout.setupWithViewPager 使用
 */
public class WaybillPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    /**
     * Read by the same position as mFragments, so it needs at least as many entries as that list,
     * or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private final String[] mTitles;

    public WaybillPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list only, never the titles array.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
