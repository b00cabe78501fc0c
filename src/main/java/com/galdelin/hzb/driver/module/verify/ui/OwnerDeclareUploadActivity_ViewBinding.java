/*
 * Wires OwnerDeclareUploadActivity to its layout: it assigns the activity's three view fields and
 * attaches debounced click listeners to five views. Each clicked view is kept in a field so that
 * unbind can detach its listener. Binding starts with the superclass constructor, and unbind runs
 * in reverse, ending with super.unbind(); a second unbind throws.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class OwnerDeclareUploadActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private OwnerDeclareUploadActivity target;

  private View view7f090199;

  private View view7f09017d;

  private View view7f090426;

  private View view7f0903b2;

  private View view7f090081;

  public OwnerDeclareUploadActivity_ViewBinding(OwnerDeclareUploadActivity target) {
    // Searches from the window's decor view, so the views can sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public OwnerDeclareUploadActivity_ViewBinding(final OwnerDeclareUploadActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_ownerdeclare, "field 'iv_ownerdeclare' and method 'uploadOwnerdeclarePic'");
    target.iv_ownerdeclare = Utils.castView(view, R.id.iv_ownerdeclare, "field 'iv_ownerdeclare'", ImageView.class);
    view7f090199 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two photo
    // pickers or two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadOwnerdeclarePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dependdeclarepic, "field 'iv_dependdeclarepic' and method 'uploadDependdeclarePic'");
    target.iv_dependdeclarepic = Utils.castView(view, R.id.iv_dependdeclarepic, "field 'iv_dependdeclarepic'", ImageView.class);
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadDependdeclarePic();
      }
    });
    // The title takes no clicks, so it is only cast and assigned, with no view field kept for
    // unbind.
    target.tv_dependdeclarepic_title = Utils.findRequiredViewAsType(source, R.id.tv_dependdeclarepic_title, "field 'tv_dependdeclarepic_title'", TextView.class);
    // These three views have click handlers only and no activity field, so only their listener
    // view fields are kept.
    view = Utils.findRequiredView(source, R.id.tv_ownerdeclarefile, "method 'openOwnerdeclarefile'");
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOwnerdeclarefile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dependdeclarefile, "method 'openDependdeclarefile'");
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDependdeclarefile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    OwnerDeclareUploadActivity target = this.target;
    // Nulling target right after the check makes any later unbind call hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ownerdeclare = null;
    target.iv_dependdeclarepic = null;
    target.tv_dependdeclarepic_title = null;

    // Listeners are cleared because each one captures target; without this, the views would keep
    // the activity reachable.
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;

    // The superclass unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
