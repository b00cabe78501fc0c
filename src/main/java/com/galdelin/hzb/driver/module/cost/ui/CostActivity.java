/*
 * Shows the carrier's payments in three tabs, each a CostListFragment for one pay status, inside a
 * ViewPager joined to a TabLayout. The activity keeps no list state. The search icon posts the
 * trimmed search text on the default EventBus under the cost-search event type, and each tab
 * fragment reacts to it by reloading with that waybill number.
 */
package com.galdelin.hzb.driver.module.cost.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.databinding.ActivityCostBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;
import com.galdelin.hzb.driver.module.home.ui.WaybillPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 费用信息: the carrier's waybill payments in tabs (all, 待收款, 已收款 = pay status 2, as on a bill
 * row), with a search by waybill number that applies to every tab.
 */
public class CostActivity extends BaseViewBindingActivity<ActivityCostBinding> {

    /**
     * Starts the screen with a slide-in from the right; the back button plays the reverse pair of
     * animations.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, CostActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityCostBinding onCreateViewBinding() {
        return ActivityCostBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ivBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
        // The text is only trimmed, so an empty box posts an empty string, which the fragments
        // treat as no waybill filter.
        mViewBinding.ivSearch.setOnClickListener(view -> EventBus.getDefault().post(
                new EventBusItem<>("com.galdelin.hzb.driversearchcost", mViewBinding.etSearch.getText().toString().trim())));
    }

    @Override
    public void initData() {
        String[] titles = new String[]{"全部", "待收款", "已收款"};
        // Matched to titles by index: null for 全部 leaves the pay status out of the request, while
        // 0 and 2 filter.
        Integer[] payStatuses = new Integer[]{null, 0, 2};
        List<Fragment> fragments = new ArrayList<>();
        for (Integer payStatus : payStatuses) {
            fragments.add(CostListFragment.newInstance(payStatus));
        }
        mViewBinding.viewpager.setAdapter(new WaybillPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of 3 keeps pages up to three away from the current one, which covers every tab,
        // so switching tabs does not rebuild their lists.
        mViewBinding.viewpager.setOffscreenPageLimit(titles.length);
        mViewBinding.tablayout.setupWithViewPager(mViewBinding.viewpager);
    }
}
