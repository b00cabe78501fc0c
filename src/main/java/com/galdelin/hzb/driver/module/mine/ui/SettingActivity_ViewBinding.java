/*
 * Wires the settings screen's three buttons to their click methods and later detaches them. The
 * constructor looks up each button as a required view, keeps it in a field and attaches a
 * debouncing listener that calls the matching method. unbind clears the target, removes each
 * listener and nulls each stored view, then lets the base binding unbind.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SettingActivity target;

  private View view2131296376;

  private View view2131296394;

  private View view2131296392;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // When no source view is given, the buttons are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_checkversion, "method 'checkVersion'");
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_updatepassword, "method 'updatePassword'");
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signout, "method 'signout'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signout();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast because the first one already cleared the target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;

    super.unbind();
  }
}
