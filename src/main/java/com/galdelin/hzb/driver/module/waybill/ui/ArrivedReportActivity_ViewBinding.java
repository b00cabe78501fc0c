/*
 * Wires ArrivedReportActivity to its layout. Four text views, two edit texts, the pound and
 * sign-for photo views and the done view are assigned to the activity's fields, and six clickable
 * views are routed to the matching activity methods. The constructor does all lookups and listener
 * setup in one pass. unbind() reverses it, clearing the fields and detaching each listener so the
 * views no longer reference the activity.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ArrivedReportActivity_ViewBinding implements Unbinder {
  private ArrivedReportActivity target;

  private View mPoundPhotoView;

  private View mSignforPhotoView;

  private View mDoneView;

  private View mCloseInfoView;

  private View mUploadPoundPhotoView;

  private View mUploadSignforPhotoView;

  public ArrivedReportActivity_ViewBinding(ArrivedReportActivity target) {
    // Uses the window's decor view as the search root, which only finds views after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ArrivedReportActivity_ViewBinding(final ArrivedReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error message.
    target.mWaybillNoTv = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'mWaybillNoTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'mGoodsWeightTv'", TextView.class);
    target.mRealWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_realweight, "field 'mRealWeightTv'", TextView.class);
    target.mEmptyCarWeightEt = Utils.findRequiredViewAsType(source, R.id.et_emptycarweight, "field 'mEmptyCarWeightEt'", EditText.class);
    target.mFullCarWeightEt = Utils.findRequiredViewAsType(source, R.id.et_fullcarweight, "field 'mFullCarWeightEt'", EditText.class);
    // A view that is both a field and a click target is found once and then cast, so one lookup
    // serves both roles, and the quoted text names both in any error.
    view = Utils.findRequiredView(source, R.id.iv_poundphoto, "field 'mPoundPhotoIv' and method 'showPoundPhoto'");
    target.mPoundPhotoIv = Utils.castView(view, R.id.iv_poundphoto, "field 'mPoundPhotoIv'", ImageView.class);
    mPoundPhotoView = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread re-enables clicking, so
    // a quick double tap calls showPoundPhoto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPoundPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_signforphoto, "field 'mSignforPhoto' and method 'showSignforPhoto'");
    target.mSignforPhoto = Utils.castView(view, R.id.iv_signforphoto, "field 'mSignforPhoto'", ImageView.class);
    mSignforPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSignforPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneTv' and method 'done'");
    target.mDoneTv = Utils.castView(view, R.id.tv_done, "field 'mDoneTv'", TextView.class);
    mDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    // The close and both upload views are only click targets, so the activity has no fields for
    // them. Their views are held here only so the listeners can be detached later.
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    mCloseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_poundphoto, "method 'uploadPoundPhoto'");
    mUploadPoundPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPoundPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_signforphoto, "method 'uploadSignforPhoto'");
    mUploadSignforPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadSignforPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    ArrivedReportActivity target = this.target;
    // Calling unbind() twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaybillNoTv = null;
    target.mGoodsNameTv = null;
    target.mGoodsWeightTv = null;
    target.mRealWeightTv = null;
    target.mEmptyCarWeightEt = null;
    target.mFullCarWeightEt = null;
    target.mPoundPhotoIv = null;
    target.mSignforPhoto = null;
    target.mDoneTv = null;

    // Removing the listeners needs the stored view references, which is why the constructor kept
    // each click view.
    mPoundPhotoView.setOnClickListener(null);
    mPoundPhotoView = null;
    mSignforPhotoView.setOnClickListener(null);
    mSignforPhotoView = null;
    mDoneView.setOnClickListener(null);
    mDoneView = null;
    mCloseInfoView.setOnClickListener(null);
    mCloseInfoView = null;
    mUploadPoundPhotoView.setOnClickListener(null);
    mUploadPoundPhotoView = null;
    mUploadSignforPhotoView.setOnClickListener(null);
    mUploadSignforPhotoView = null;
  }
}
