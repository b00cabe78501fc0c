/*
 * Bill list screen with three tabs over a ViewPager. Index 0 holds a BillListFragment_dqr, and
 * indexes 1 and 2 hold BillListFragment instances built with BILLTYPE_DSK and BILLTYPE_YSK. The
 * search button sends the typed keyword to the fragment on screen, and selecting a tab calls
 * refreshData on that tab's fragment. The order of titles must match the fragments list, because
 * search picks a fragment by page position and the tab listener picks one by title.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.home.ui.WaybillPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.et_search)
    EditText mSearchEt;

    private WaybillPagerAdapter mWaybillPagerAdapter;
    private BillListFragment_dqr mBillListFragment_dqr;
    private BillListFragment mBillListFragment_dsk;
    private BillListFragment mBillListFragment_ysk;

    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, BillActivity.class);
        activity.startActivity(intent);
        // Slides in from the right; back() plays the reverse pair so the screen slides out the way
        // it came.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        initTab();
    }

    @Override
    protected void initView() {
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);

    }

    @OnClick(R.id.iv_search)
    void search() {
        String keyword;
        // An empty field is not rejected; it sends "" to the fragment as the keyword.
        if (!Utils.isEmpty(mSearchEt.getText().toString())) {
            keyword = mSearchEt.getText().toString();
        } else {
            keyword = "";
        }

        // The page index picks the fragment: 0 goes to the dqr fragment, 1 to dsk, and any other
        // index to ysk.
        if (mViewPager.getCurrentItem() == 0) {
            mBillListFragment_dqr.search(keyword);
        } else if (mViewPager.getCurrentItem() == 1) {
            mBillListFragment_dsk.search(keyword);
        } else {
            mBillListFragment_ysk.search(keyword);
        }
    }

    private void initTab() {
        // 初始化tab
        String[] titles = new String[]{
                "待确认",
                "待收款",
                "已收款"
        };

        List<Fragment> fragments = new ArrayList<>();
        mBillListFragment_dqr = BillListFragment_dqr.newInstance();
        mBillListFragment_dsk = BillListFragment.newInstance(BillListFragment.BILLTYPE_DSK);
        mBillListFragment_ysk = BillListFragment.newInstance(BillListFragment.BILLTYPE_YSK);
        fragments.add(mBillListFragment_dqr);
        fragments.add(mBillListFragment_dsk);
        fragments.add(mBillListFragment_ysk);

        mWaybillPagerAdapter = new WaybillPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mWaybillPagerAdapter);
        // With only three pages, a limit of 3 keeps every fragment attached, so the references
        // held here always point at live pages for search.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);

        // Added after setupWithViewPager, so it only sees tab selections made after setup;
        // reselecting the current tab refreshes nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches the tab text against the same strings given in titles, so those labels
                // must reach the tabs unchanged; any text other than the first two falls to the
                // last branch.
                String title = String.valueOf(tab.getText());
                if (title.equals("待确认")) {
                    // The size checks keep get() within range before each cast.
                    if (fragments == null || fragments.size() < 1) {
                        return;
                    } else {
                        ((BillListFragment_dqr) fragments.get(0)).refreshData();
                    }
                } else if (title.equals("待收款")) {
                    if (fragments == null || fragments.size() < 2) {
                        return;
                    } else {
                        ((BillListFragment) fragments.get(1)).refreshData();
                    }
                } else {
                    if (fragments == null || fragments.size() < 3) {
                        return;
                    } else {
                        ((BillListFragment) fragments.get(2)).refreshData();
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

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

}
