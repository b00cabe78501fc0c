/*
 * Connects IdCardInfoActivity's annotated fields and click handler to views in the layout. The
 * constructor looks up the three text views and the next button, and any missing view makes the
 * lookup fail. It then wires the button to next() through a debouncing listener. unbind reverses
 * this and can succeed only once.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class IdCardInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private IdCardInfoActivity target;

  private View view2131296385;

  public IdCardInfoActivity_ViewBinding(IdCardInfoActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public IdCardInfoActivity_ViewBinding(final IdCardInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'mNameTv'", TextView.class);
    target.mIdCardnoTv = Utils.findRequiredViewAsType(source, R.id.tv_idcardno, "field 'mIdCardnoTv'", TextView.class);
    target.mExpireTv = Utils.findRequiredViewAsType(source, R.id.tv_idcard_expire, "field 'mExpireTv'", TextView.class);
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
    IdCardInfoActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mIdCardnoTv = null;
    target.mExpireTv = null;

    view2131296385.setOnClickListener(null);
    view2131296385 = null;

    // The base class unbinds only after this class's fields and listener are cleared.
    super.unbind();
  }
}
