/*
 * Connects GoodsSourceFragment to its layout: the constructor looks up the two address TextViews
 * and four clickable views, and routes each click through a debouncing listener to the matching
 * fragment method. unbind reverses this by clearing the fields and listeners; it may run only
 * once, because it nulls target and throws on a second call.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment_ViewBinding;

public class GoodsSourceFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
    /**
     * Non-null between construction and unbind; unbind uses its null state as the already-cleared
     * guard.
     */
    private GoodsSourceFragment target;

    /**
     * Each view field keeps a clickable view so unbind can remove its listener.
     */
    private View view7f0901f6;

    private View view7f090188;

    private View view7f090204;

    private View view7f0901f1;

    public GoodsSourceFragment_ViewBinding(final GoodsSourceFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The required lookup throws when the id is absent from source, naming the field in the
        // message.
        target.mLoadGoodsAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_address, "field 'mLoadGoodsAddressTv'", TextView.class);
        target.mUnloadGoodsAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_unloadgoods_address, "field 'mUnloadGoodsAddressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_loadgoods_address, "method 'chooseLoadAddress'");
        view7f0901f6 = view;
        // The debouncing listener drops taps that follow too closely, so a double tap cannot open
        // two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseLoadAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_header_add_goods, "method 'addGoodsSource'");
        view7f090188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addGoodsSource();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_unloadgoods_address, "method 'chooseUnLoadAddress'");
        view7f090204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseUnLoadAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter, "method 'showFilter'");
        view7f0901f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFilter();
            }
        });
    }

    @Override
    public void unbind() {
        GoodsSourceFragment target = this.target;
        // Clearing target first makes any later unbind call fail here instead of touching nulled
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadGoodsAddressTv = null;
        target.mUnloadGoodsAddressTv = null;

        view7f0901f6.setOnClickListener(null);
        view7f0901f6 = null;
        view7f090188.setOnClickListener(null);
        view7f090188 = null;
        view7f090204.setOnClickListener(null);
        view7f090204 = null;
        view7f0901f1.setOnClickListener(null);
        view7f0901f1 = null;

        // The base class's bindings are released last, after this class's own fields and
        // listeners.
        super.unbind();
    }
}
