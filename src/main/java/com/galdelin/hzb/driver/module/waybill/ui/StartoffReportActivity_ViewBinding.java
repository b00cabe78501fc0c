/*
 * Binds the departure report screen: it finds six text views, the pound photo image and the done
 * button inside a root view and writes them into the activity's fields. It also wires debounced
 * clicks to showPhoto, done, close and uploadPoundPhoto. Lookups happen in the constructor and
 * fail at once on a missing or mistyped view. unbind clears those fields and detaches each
 * listener, and a view reference is kept per listener only for that purpose.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class StartoffReportActivity_ViewBinding implements Unbinder {

  /**
   * Null once unbind has run, which also marks the bindings as cleared against a second unbind.
   */
  private StartoffReportActivity target;

  private View view7f0901a3;

  private View view7f0903b7;

  private View view7f090178;

  private View view7f0901c3;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public StartoffReportActivity_ViewBinding(StartoffReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartoffReportActivity_ViewBinding(final StartoffReportActivity target, View source) {
    this.target = target;

    View view;
    target.mWaybillNoTv = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'mWaybillNoTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'mGoodsWeightTv'", TextView.class);
    target.mEmptyCarWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_emptycarweight, "field 'mEmptyCarWeightTv'", TextView.class);
    target.mFullCarWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_fullcarweight, "field 'mFullCarWeightTv'", TextView.class);
    target.mActualWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_actualweight, "field 'mActualWeightTv'", TextView.class);
    // The pound photo image is both a field and a click target, so it is found once and then cast
    // to ImageView; castView fails if the layout holds another view type under that id.
    view = Utils.findRequiredView(source, R.id.iv_poundphoto, "field 'mPoundPhotoIv' and method 'showPhoto'");
    target.mPoundPhotoIv = Utils.castView(view, R.id.iv_poundphoto, "field 'mPoundPhotoIv'", ImageView.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneTv' and method 'done'");
    target.mDoneTv = Utils.castView(view, R.id.tv_done, "field 'mDoneTv'", TextView.class);
    view7f0903b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    // The close icon and the upload icon are only click targets, so no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_poundphoto, "method 'uploadPoundPhoto'");
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPoundPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    StartoffReportActivity target = this.target;
    // A repeated unbind is rejected here rather than touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaybillNoTv = null;
    target.mGoodsNameTv = null;
    target.mGoodsWeightTv = null;
    target.mEmptyCarWeightTv = null;
    target.mFullCarWeightTv = null;
    target.mActualWeightTv = null;
    target.mPoundPhotoIv = null;
    target.mDoneTv = null;

    // Detaching the listeners releases the activity that each anonymous listener refers to.
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
  }
}
