/*
 * Binds IdCardUploadActivity's two image fields and three click handlers to layout views. The
 * front and back images are each looked up once and serve both as a field and as a click target.
 * The next button is only a click target. Every listener is debouncing. unbind clears the fields,
 * detaches the three listeners and then runs the base unbind; a second call throws.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class IdCardUploadActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private IdCardUploadActivity target;

  /**
   * These three view references are kept only so unbind can detach their click listeners.
   */
  private View view2131296711;

  private View view2131296710;

  private View view2131296385;

  public IdCardUploadActivity_ViewBinding(IdCardUploadActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public IdCardUploadActivity_ViewBinding(final IdCardUploadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view fails here, and castView then checks that the view is an ImageView before it
    // is assigned to the field.
    view = Utils.findRequiredView(source, R.id.iv_uploadfront, "field 'mIdCardFrontIv' and method 'uploadFront'");
    target.mIdCardFrontIv = Utils.castView(view, R.id.iv_uploadfront, "field 'mIdCardFrontIv'", ImageView.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_uploadback, "field 'mIdCardBackIv' and method 'uploadBack'");
    target.mIdCardBackIv = Utils.castView(view, R.id.iv_uploadback, "field 'mIdCardBackIv'", ImageView.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadBack();
      }
    });
    // The next button is not stored in a field; it is only wired to next().
    view2131296385 = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131296385.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    IdCardUploadActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdCardFrontIv = null;
    target.mIdCardBackIv = null;

    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;

    // The base class unbinds last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
