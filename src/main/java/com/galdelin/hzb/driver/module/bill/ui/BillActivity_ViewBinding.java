/*
 * Wires BillActivity's tab layout, view pager and search field to views in its layout and attaches
 * debounced listeners that call back() and search(). The clicked views are kept in fields so
 * unbind can detach their listeners. unbind clears everything and throws if it is called a second
 * time.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class BillActivity_ViewBinding implements Unbinder {
    private BillActivity target;

    private View view2131296622;
    private View view2131296682;

    public BillActivity_ViewBinding(BillActivity target) {
        // The lookups search from the window's decor view, so they must run after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    public BillActivity_ViewBinding(final BillActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing or the
        // view is not of the expected class.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view2131296622 = view;
        // The debounce drops a repeat click that arrives before the first is handled, so one tap
        // never finishes the screen or runs a search twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
        view2131296682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
    }

    @Override
    public void unbind() {
        BillActivity target = this.target;
        // target is nulled after the first call, which makes a second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mSearchEt = null;

        // Clearing the listeners drops their hold on target, so the views no longer keep the
        // activity reachable.
        view2131296622.setOnClickListener(null);
        view2131296622 = null;
        view2131296682.setOnClickListener(null);
        view2131296682 = null;
    }
}
