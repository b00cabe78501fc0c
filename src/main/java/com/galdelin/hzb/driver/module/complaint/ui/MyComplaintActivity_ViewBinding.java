/*
 * Binds MyComplaintActivity's search box and its back, search and filter buttons to the layout
 * with ButterKnife, on top of the bindings made by BaseSmartRefreshActivity_ViewBinding. The
 * superclass constructor runs first on the same source view. This class then looks up each view by
 * id, failing if one is missing, and attaches a debouncing click listener that calls back, search
 * or filter. The clicked views are kept so unbind can detach their listeners before handing over
 * to super.unbind.
 */
package com.galdelin.hzb.driver.module.complaint.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshActivity_ViewBinding;

public class MyComplaintActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MyComplaintActivity target;

  private View view2131296622;

  private View view2131296682;

  private View view2131296646;

  public MyComplaintActivity_ViewBinding(MyComplaintActivity target) {
    // Passing the decor view means ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyComplaintActivity_ViewBinding(final MyComplaintActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The search box is only a field. search reads its text when the search button is tapped.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'filter'");
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
  }

  @Override
  public void unbind() {
    MyComplaintActivity target = this.target;
    // A second unbind throws here, before super.unbind can run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;

    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;

    // The base bindings are released last, after this class has cleared its own views.
    super.unbind();
  }
}
