/*
 * Hosts four waybill list pages in a pager with a matching tab strip. Its methods and bus events
 * jump to a page and ask that page's list to reload. initTab fills the fragments list once in tab
 * order, and every index-based cast below relies on that order, with 0 to 3 matching the four
 * titles. Size checks guard the casts for the case where initTab returned early because no
 * activity was attached.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseFragment;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.ui.AllWaybillActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWaybillFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 mViewPager;

    /**
     * Index in this list equals pager position and tab position; every entry is a
     * WaybillListFragment.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public static MyWaybillFragment newInstance() {
        return new MyWaybillFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mywaybill;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        initTab();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {
        String type = eventBusItem.getEventType();
        if("com.galdelin.hzb.drivergoto_mywaybill".equals(type)){
            mViewPager.setCurrentItem(0);
        } else if("com.galdelin.hzb.driverstartoff_report_success".equals(type)) {
            gotoYsz();
        } else if("com.galdelin.hzb.drivercontinue_WAYBILL".equals(type)) {
            gotoDjc(false);
        } else if("com.galdelin.hzb.driverreject_waybill".equals(type)) {
            gotoDjc(true);
        }
    }

    @OnClick(R.id.tv_allwaybill)
    void showAllWaybill(){
        AllWaybillActivity.runActivity(getActivity());
    }

    /**
     * The flag decides whether the first list also runs refreshDataAndReject. With false the page
     * is only shown, and its reload comes from the tab listener when the selected tab actually
     * changes.
     */
    public void gotoDjc(boolean isNeedClearRejectMapData) {
        mViewPager.setCurrentItem(0);
        if(fragments.size() >= 1 && isNeedClearRejectMapData) {
            ((WaybillListFragment)fragments.get(0)).refreshDataAndReject();
        }
    }

    public void gotoDcc() {
        mViewPager.setCurrentItem(1);
        if(fragments.size() >= 2) {
            ((WaybillListFragment)fragments.get(1)).refreshData();
        }
    }

    public void gotoYsz() {
        mViewPager.setCurrentItem(2);
    }

    /**
     * Refreshes the second list, then asks it to report departure for the given waybill number.
     * Does nothing before the pages exist.
     */
    public void autoStartoffReport(String waybillNo){
        if(fragments.size() >= 2) {
            ((WaybillListFragment)fragments.get(1)).refreshData();
            ((WaybillListFragment)fragments.get(1)).autoStartoffReport(waybillNo);
        }
    }

    private void initTab(){
        if(getActivity() == null){
            return;
        }

        List<String> mTitles = new ArrayList<>();
        mTitles.add(getString(R.string.djc));
        mTitles.add(getString(R.string.dcc));
        mTitles.add(getString(R.string.ysz));
        mTitles.add(getString(R.string.ysd));

        fragments.add(WaybillListFragment.newInstance(WaybillBean.TYPE_DJC));
        fragments.add(WaybillListFragment.newInstance(WaybillBean.TYPE_DCC));
        fragments.add(WaybillListFragment.newInstance(WaybillBean.TYPE_YSZ));
        fragments.add(WaybillListFragment.newInstance(WaybillBean.TYPE_YSD));

        mViewPager.setAdapter(new ViewPagerAdapter(getActivity(), fragments));
        // With a limit equal to the page count, all four pages stay alive once created instead of
        // being destroyed when scrolled away.
        mViewPager.setOffscreenPageLimit(mTitles.size());

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Pages are identified by comparing tab text with the title strings, so the titles
                // must stay distinct. Any text that matches none of the first three falls through
                // to the fourth list.
                String titleName  = String.valueOf(tab.getText());
                LogUtil.i("wuwei", "onTabSelected--" + titleName);
                if (titleName.equals(getString(R.string.djc))) {
                    //待接单列表
                    if(fragments.size() >= 1) {
                        ((WaybillListFragment)fragments.get(0)).refreshData();
                    }
                } else if (titleName.equals(getString(R.string.dcc))) {
                    //待出厂列表
                    if(fragments.size() >= 2) {
                        ((WaybillListFragment)fragments.get(1)).refreshData();
                    }
                } else if (titleName.equals(getString(R.string.ysz))) {
                    //运输中列表
                    if(fragments.size() >= 3) {
                        ((WaybillListFragment)fragments.get(2)).refreshData();
                    }
                }  else {
                    //已送达列表
                    if(fragments.size() >= 4) {
                        ((WaybillListFragment)fragments.get(3)).refreshData();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The mediator labels each tab from mTitles by position and keeps tab and pager selection
        // in step. The two true flags turn on automatic refresh from the adapter and smooth
        // scrolling.
        new TabLayoutMediator(mTabLayout,
                mViewPager,
                true,
                true,
                (tab, position) -> tab.setText(mTitles.get(position)))
                .attach();
    }

    /**
     * Reloads whichever page is shown, using the pager position as the list index; skipped while
     * the pager is unbound.
     */
    public void refreshData(){
        if(mViewPager != null) {
            ((WaybillListFragment) fragments.get(mViewPager.getCurrentItem())).refreshData();
        }
    }
}
