/*
 * Shows waybill lists in seven swipeable tabs. initData builds seven tab titles and seven
 * WaybillListFragment pages, gives the pages to a ViewPager2 adapter, and links the TabLayout
 * through a TabLayoutMediator that labels each tab with the title at the same position. Opening
 * and closing use mirrored horizontal slide animations, and the screen has no presenter.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.home.ui.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllWaybillActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 mViewPager;
    /**
     * Starts this screen from the given activity with the right-in/left-out transition, which
     * back() reverses when the screen closes.
     */
    public static void runActivity(Activity activity){
        activity.startActivity(new Intent(activity,AllWaybillActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        initTab();
        // Writes the stored app_config string from MMKV to the log; it plays no part in building
        // the tabs.
        Log.i("wuwei", MMKVManager.get().decodeString("app_config"));
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    private void initTab() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.all));
        titles.add(getString(R.string.djc));
        titles.add(getString(R.string.dcc));
        titles.add(getString(R.string.ysz));
        titles.add(getString(R.string.ysd));
        titles.add(getString(R.string.yqs));
        titles.add(getString(R.string.yzf));

        List<Fragment> fragments = new ArrayList<>();
        // Each page gets one number through newInstance, and pages match titles by index, so the
        // first title labels the page built with 0 and the last title labels the page built with
        // 1. To insert a tab, add to both lists at the same position.
        fragments.add(WaybillListFragment.newInstance(0));
        fragments.add(WaybillListFragment.newInstance(500));
        fragments.add(WaybillListFragment.newInstance(550));
        fragments.add(WaybillListFragment.newInstance(600));
        fragments.add(WaybillListFragment.newInstance(700));
        fragments.add(WaybillListFragment.newInstance(800));
        fragments.add(WaybillListFragment.newInstance(1));

        mViewPager.setAdapter(new ViewPagerAdapter(this, fragments));
        // The limit equals the tab count, 7, so every page stays created while swiping and is not
        // rebuilt.
        mViewPager.setOffscreenPageLimit(titles.size());
        // The two true flags refresh the tabs when the adapter changes and scroll smoothly on tab
        // clicks. attach() must run after setAdapter, because the mediator needs an adapter when
        // it attaches.
        new TabLayoutMediator(mTabLayout, mViewPager, true, true, (tab, position) -> {
            tab.setText(titles.get(position));
        }).attach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allwaybill;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter backs this screen, so the base class receives null.
        return null;
    }
}
