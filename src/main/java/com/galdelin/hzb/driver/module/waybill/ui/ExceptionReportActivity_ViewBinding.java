/*
 * Finds the exception report screen's views inside a root view, stores them in the activity's
 * fields, and wires debounced clicks to chooseExceptionType, submit, cancel and close. The
 * constructor does every lookup at once and throws if a required view is missing or has the wrong
 * type. unbind undoes this: it clears the activity's fields and removes each listener. The four
 * private view fields exist only so unbind can reach the views that carry listeners.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ExceptionReportActivity_ViewBinding implements Unbinder {

  /**
   * Activity that receives the bound views; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private ExceptionReportActivity target;

  private View view7f09038a;

  private View view7f090469;

  private View view7f090380;

  private View view7f090178;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public ExceptionReportActivity_ViewBinding(ExceptionReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExceptionReportActivity_ViewBinding(final ExceptionReportActivity target, View source) {
    this.target = target;

    View view;
    target.mExceptionRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerview_exception,
            "field 'mExceptionRecyclerView'", RecyclerView.class);
    target.mPhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_photo,
        "field 'mPhotoRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and the description names both so a
    // missing view reports which members needed it.
    view = Utils
        .findRequiredView(source, R.id.tv_choose_exceptiontype, "field 'mChooseExceptionTypeTv' and method 'chooseExceptionType'");
    target.mChooseExceptionTypeTv = Utils.castView(view, R.id.tv_choose_exceptiontype,
        "field 'mChooseExceptionTypeTv'", TextView.class);
    view7f09038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseExceptionType();
      }
    });
    target.mExceptionDesEt = Utils
        .findRequiredViewAsType(source, R.id.et_exceptiondescription, "field 'mExceptionDesEt'",
            EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    view7f090469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ExceptionReportActivity target = this.target;
    // Bindings can be undone only once; a second call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExceptionRecyclerView = null;
    target.mPhotoRecyclerView = null;
    target.mChooseExceptionTypeTv = null;
    target.mExceptionDesEt = null;

    // Removing the listeners drops each anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    view7f09038a.setOnClickListener(null);
    view7f09038a = null;
    view7f090469.setOnClickListener(null);
    view7f090469 = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
  }
}
