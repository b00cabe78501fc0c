/*
 * Connects ComplaintFilterActivity's annotated fields and click handlers to its layout through
 * ButterKnife, and undoes that in unbind. The constructor finds each view by id in the source
 * view, casts it to the field's type and stores it on the target. The five tappable views and the
 * OK button also get a DebouncingOnClickListener that calls the matching handler. Each of them is
 * kept in a private field so unbind can detach its listener. unbind may run only once: a second
 * call throws.
 */
package com.galdelin.hzb.driver.module.complaint.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ComplaintFilterActivity_ViewBinding implements Unbinder {
  private ComplaintFilterActivity target;

  /**
   * Each of these fields keeps a clickable view only so unbind can remove its listener. mViewGroup
   * is looked up but not clicked, so it has no such field.
   */
  private View view2131297170;

  private View view2131297173;

  private View view2131297171;

  private View view2131297166;

  private View view2131297165;

  private View view2131296386;

  public ComplaintFilterActivity_ViewBinding(ComplaintFilterActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintFilterActivity_ViewBinding(final ComplaintFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a ViewGroup. The quoted
    // text names the field in that error.
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.rl_complaintfilter, "field 'mViewGroup'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_complaintstatus_all, "field 'mAllTv' and method 'chooseAll'");
    target.mAllTv = Utils.castView(view, R.id.tv_complaintstatus_all, "field 'mAllTv'", TextView.class);
    view2131297170 = view;
    // The debouncing listener can drop a second tap that arrives right after the first, so a quick
    // double tap runs chooseAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaintstatus_waitdeal, "field 'mWaitDealTv' and method 'chooseWaitDeal'");
    target.mWaitDealTv = Utils.castView(view, R.id.tv_complaintstatus_waitdeal, "field 'mWaitDealTv'", TextView.class);
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseWaitDeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaintstatus_dealed, "field 'mDealedTv' and method 'chooseDealed'");
    target.mDealedTv = Utils.castView(view, R.id.tv_complaintstatus_dealed, "field 'mDealedTv'", TextView.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDealed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint_starttime, "field 'mStartTime' and method 'chooseStartTime'");
    target.mStartTime = Utils.castView(view, R.id.tv_complaint_starttime, "field 'mStartTime'", TextView.class);
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint_endtime, "field 'mEndTime' and method 'chooseEndTime'");
    target.mEndTime = Utils.castView(view, R.id.tv_complaint_endtime, "field 'mEndTime'", TextView.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEndTime();
      }
    });
    // The OK button has no field on the activity, only a click binding, so it is found and never
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintFilterActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released with it. The handlers are detached
    // next, so a late click cannot reach an activity whose fields are already null.
    target.mViewGroup = null;
    target.mAllTv = null;
    target.mWaitDealTv = null;
    target.mDealedTv = null;
    target.mStartTime = null;
    target.mEndTime = null;

    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
