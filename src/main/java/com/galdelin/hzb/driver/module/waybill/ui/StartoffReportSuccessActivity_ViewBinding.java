/*
 * Binds the success screen's title and countdown text views, and wires a debounced click on the
 * close icon to the activity's close. unbind clears both fields, detaches the listener and refuses
 * a second call.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class StartoffReportSuccessActivity_ViewBinding implements Unbinder {

  private StartoffReportSuccessActivity target;

  private View view7f090176;

  /**
   * Looks up views under the window's decor view, so the layout must be set first.
   */
  public StartoffReportSuccessActivity_ViewBinding(StartoffReportSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartoffReportSuccessActivity_ViewBinding(final StartoffReportSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    StartoffReportSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;

    // Removing the listener releases the activity held by the anonymous listener.
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
  }
}
