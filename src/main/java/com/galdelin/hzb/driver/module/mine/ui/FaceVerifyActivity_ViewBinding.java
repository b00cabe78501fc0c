/*
 * Binds FaceVerifyActivity's button and two linear layouts from a view tree into the activity's
 * fields, and sends debounced clicks on the button to faceVerify(). The constructor looks up each
 * view by id and fails if one is missing or of the wrong type. unbind() later clears those fields
 * and the click listener, then lets the base binding clear its own views.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class FaceVerifyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private FaceVerifyActivity target;

  private View faceVerifyBtnView;

  public FaceVerifyActivity_ViewBinding(FaceVerifyActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FaceVerifyActivity_ViewBinding(final FaceVerifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_faceverify, "field 'mFaceVerifyBtn' and method 'faceVerify'");
    target.mFaceVerifyBtn = Utils.castView(view, R.id.btn_faceverify, "field 'mFaceVerifyBtn'", Button.class);
    // The button is kept so unbind() can detach its click listener after the activity's field has
    // been nulled.
    faceVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faceVerify();
      }
    });
    target.mFaceVerifyLayout = Utils.findRequiredViewAsType(source, R.id.ll_faceverify, "field 'mFaceVerifyLayout'", LinearLayout.class);
    target.mFaceVerifyFailedLayout = Utils.findRequiredViewAsType(source, R.id.ll_faceverify_failed, "field 'mFaceVerifyFailedLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaceVerifyActivity target = this.target;
    // A binding can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaceVerifyBtn = null;
    target.mFaceVerifyLayout = null;
    target.mFaceVerifyFailedLayout = null;

    faceVerifyBtnView.setOnClickListener(null);
    faceVerifyBtnView = null;

    super.unbind();
  }
}
