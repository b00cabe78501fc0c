/*
 * Looks up WaybillDetailActivity's list, three buttons, two line views and a tip text from a
 * source view, stores them on the activity's fields, and sends each button's clicks to action1,
 * action2 or action3. Each lookup goes through Utils, which fails with the quoted field name if a
 * view with that id is missing or has the wrong type. The three button views are also kept here so
 * that unbind can detach their listeners after clearing the activity's fields. Unbind may run only
 * once per binding, and it hands off to the toolbar binding last.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class WaybillDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks a binding that has already
   * been unbound.
   */
  private WaybillDetailActivity target;

  /**
   * These keep the button views after unbind has nulled the activity's own fields, so their click
   * listeners can still be removed.
   */
  private View btn1View;
  private View btn2View;
  private View btn3View;

  public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target) {
    // The window's decor view is used as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public WaybillDetailActivity_ViewBinding(final WaybillDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'mBtn1Tv' and method 'action1'");
    target.mBtn1Tv = Utils.castView(view, R.id.btn_1, "field 'mBtn1Tv'", TextView.class);
    btn1View = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a quick double tap calls action1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'mBtn2Tv' and method 'action2'");
    target.mBtn2Tv = Utils.castView(view, R.id.btn_2, "field 'mBtn2Tv'", TextView.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_3, "field 'mBtn3Tv' and method 'action3'");
    target.mBtn3Tv = Utils.castView(view, R.id.btn_3, "field 'mBtn3Tv'", TextView.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action3();
      }
    });
    target.mLine1View = Utils.findRequiredView(source, R.id.view_line1, "field 'mLine1View'");
    target.mLine2View = Utils.findRequiredView(source, R.id.view_line2, "field 'mLine2View'");
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WaybillDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtn1Tv = null;
    target.mBtn2Tv = null;
    target.mBtn3Tv = null;
    target.mLine1View = null;
    target.mLine2View = null;
    target.mTipTv = null;

    // The anonymous listeners hold the activity, so they are removed to stop the views from
    // keeping it reachable.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;

    // The base class binding is cleared only after this class's own views.
    super.unbind();
  }
}
