/*
 * Hosts four ExceptionListFragment tabs, one per exception status, in a ViewPager joined to a
 * TabLayout. The fragments load their own data and refresh each other through EventBus, so the
 * activity only builds the pages and handles back.
 */
package com.galdelin.hzb.driver.module.exception.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.databinding.ActivityMyexceptionBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;
import com.galdelin.hzb.driver.module.home.ui.WaybillPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver's waybill exceptions in tabs by status: all, 待处理 (0), 待确认 (1), 已处理 (2).
 */
public class MyExceptionActivity extends BaseViewBindingActivity<ActivityMyexceptionBinding> {

    /**
     * Opens with a slide-in from the right, and back reverses it.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, MyExceptionActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityMyexceptionBinding onCreateViewBinding() {
        return ActivityMyexceptionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ivBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    public void initData() {
        String[] titles = new String[]{"全部", "待处理", "待确认", "已处理"};
        // Matched to titles by index; null for 全部 sends no status filter.
        Integer[] statuses = new Integer[]{null, 0, 1, 2};
        List<Fragment> fragments = new ArrayList<>();
        for (Integer status : statuses) {
            fragments.add(ExceptionListFragment.newInstance(status));
        }
        mViewBinding.viewpager.setAdapter(new WaybillPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of 4 keeps pages up to four away from the current one, which covers every tab,
        // so switching tabs keeps their loaded lists.
        mViewBinding.viewpager.setOffscreenPageLimit(titles.length);
        mViewBinding.tablayout.setupWithViewPager(mViewBinding.viewpager);
    }
}
