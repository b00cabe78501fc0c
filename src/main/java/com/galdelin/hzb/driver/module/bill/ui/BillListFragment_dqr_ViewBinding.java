/*
 * Wires the bottom bar views and the two action buttons of BillListFragment_dqr to its fields and
 * methods, after the base binding has handled the shared views. Clicks pass through Butter Knife's
 * DebouncingOnClickListener, which drops rapid repeat clicks, before reaching addDissent and
 * confirm. unbind clears these fields and listeners and then the base bindings.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment_ViewBinding;

public class BillListFragment_dqr_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private BillListFragment_dqr target;

  private View addDissentView;

  private View confirmView;

  public BillListFragment_dqr_ViewBinding(final BillListFragment_dqr target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field or method, when the layout lacks the id.
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mBottomLayout'", RelativeLayout.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountTv'", TextView.class);
    target.mTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'mTotalAmountTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_adddissent, "method 'addDissent'");
    addDissentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDissent();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    BillListFragment_dqr target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomLayout = null;
    target.mCountTv = null;
    target.mTotalAmountTv = null;

    // Listeners are removed so the views no longer hold the fragment.
    addDissentView.setOnClickListener(null);
    addDissentView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
