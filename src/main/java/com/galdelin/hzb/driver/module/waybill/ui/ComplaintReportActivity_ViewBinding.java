/*
 * Connects ComplaintReportActivity's bound fields and click methods to the views under a root
 * view; the one-argument constructor uses the activity's decor view as that root. The constructor
 * finds each required view by id and casts the ones that fill fields. It then gives each clickable
 * view a DebouncingOnClickListener that calls the matching activity method. Each clicked view is
 * also kept in a field of its own so that unbind can take its listener off again. unbind works
 * once; a second call throws.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ComplaintReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ComplaintReportActivity target;

  /**
   * These six fields each hold one clicked view, so its listener can be removed in unbind.
   */
  private View view2131297161;

  private View view2131296634;

  private View view2131296703;

  private View view2131297385;

  private View view2131297152;

  private View view2131296632;

  public ComplaintReportActivity_ViewBinding(ComplaintReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintReportActivity_ViewBinding(final ComplaintReportActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, so a layout without this id fails with an error that
    // says which binding broke.
    target.mComplaintRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_complaint, "field 'mComplaintRecyclerView'", RecyclerView.class);
    // The type chooser both fills a field and gets a click handler, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_choose_complainttype, "field 'mChooseComplaintTypeTv' and method 'setChooseComplaintType'");
    target.mChooseComplaintTypeTv = Utils.castView(view, R.id.tv_choose_complainttype, "field 'mChooseComplaintTypeTv'", TextView.class);
    view2131297161 = view;
    // The debouncing wrapper filters rapid repeat taps before calling setChooseComplaintType.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChooseComplaintType();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaintphoto, "field 'mComplaintPhotoIv' and method 'showComplaintPhoto'");
    target.mComplaintPhotoIv = Utils.castView(view, R.id.iv_complaintphoto, "field 'mComplaintPhotoIv'", ImageView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showComplaintPhoto();
      }
    });
    target.mComplaintDesEt = Utils.findRequiredViewAsType(source, R.id.et_complaintdescription, "field 'mComplaintDesEt'", EditText.class);
    // Views used only for clicks are not stored on the activity, only here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_upload_complaintphoto, "method 'uploadComplaintPhoto'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadComplaintPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    view2131297385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    view2131297152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintReportActivity target = this.target;
    // A second unbind fails fast instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the views; the activity must not touch them
    // after this.
    target.mComplaintRecyclerView = null;
    target.mChooseComplaintTypeTv = null;
    target.mComplaintPhotoIv = null;
    target.mComplaintDesEt = null;

    // Removing each listener drops the reference from the view back to the activity.
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131297385.setOnClickListener(null);
    view2131297385 = null;
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
  }
}
