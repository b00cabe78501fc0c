/*
 * Looks up the views of LeaseAgreeUploadActivity, assigns them to its fields and routes clicks to
 * its handler methods through ButterKnife's DebouncingOnClickListener, which drops repeated clicks
 * that come too close together. The one-argument constructor uses the window's decor view as the
 * root. findRequiredView throws when an id is missing from the inflated layout, so the layout must
 * contain all four ids. Each clicked view is kept in a field so unbind can detach its listener.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class LeaseAgreeUploadActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private LeaseAgreeUploadActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners; the activity never reads
   * them.
   */
  private View viewLeaseagree;
  private View viewDependdeclarepic;
  private View viewDependdeclarefile;
  private View viewBtnNext;

  public LeaseAgreeUploadActivity_ViewBinding(LeaseAgreeUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaseAgreeUploadActivity_ViewBinding(final LeaseAgreeUploadActivity target,
                                              View source) {
    super(target, source);

    this.target = target;

    View view;
    // iv_leaseagree is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_leaseagree, "field 'iv_leaseagree' and method 'uploadOwnerdeclarePic'");
    target.iv_leaseagree = Utils.castView(view, R.id.iv_leaseagree, "field 'iv_leaseagree'", ImageView.class);
    viewLeaseagree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadOwnerdeclarePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dependdeclarepic, "field 'iv_dependdeclarepic' and method 'uploadDependdeclarePic'");
    target.iv_dependdeclarepic = Utils.castView(view, R.id.iv_dependdeclarepic, "field 'iv_dependdeclarepic'", ImageView.class);
    viewDependdeclarepic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadDependdeclarePic();
      }
    });
    // The title is bound as a field only and gets no listener.
    target.tv_dependdeclarepic_title = Utils.findRequiredViewAsType(source, R.id.tv_dependdeclarepic_title, "field 'tv_dependdeclarepic_title'", TextView.class);
    // The template link and the next button are click targets only, with no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_dependdeclarefile, "method 'openDependdeclarefile'");
    viewDependdeclarefile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDependdeclarefile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    LeaseAgreeUploadActivity target = this.target;
    // A second unbind throws; target is cleared first, so the activity's fields are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_leaseagree = null;
    target.iv_dependdeclarepic = null;
    target.tv_dependdeclarepic_title = null;

    viewLeaseagree.setOnClickListener(null);
    viewLeaseagree = null;
    viewDependdeclarepic.setOnClickListener(null);
    viewDependdeclarepic = null;
    viewDependdeclarefile.setOnClickListener(null);
    viewDependdeclarefile = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    // The base class unbinds its own views last, after this class has cleared its fields and
    // listeners.
    super.unbind();
  }
}
