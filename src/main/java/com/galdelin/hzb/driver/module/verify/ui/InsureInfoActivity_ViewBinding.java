/*
 * Wires InsureInfoActivity's annotated fields and click handlers to views under a root view, and
 * undoes that in unbind. The one-argument constructor uses the activity window's decor view as
 * that root. Each required view is looked up by id and cast to its field's type, failing with the
 * quoted field or method description if it is absent. Clickable views are kept in fields so unbind
 * can detach their listeners, and unbind may run only once.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class InsureInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Cleared by unbind; null marks that the bindings are already gone.
   */
  private InsureInfoActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the next three fields serve the
   * same role for the other clickable views.
   */
  private View view2131297178;

  private View view2131296635;

  private View view2131296633;

  private View view2131296385;

  public InsureInfoActivity_ViewBinding(InsureInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsureInfoActivity_ViewBinding(final InsureInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.viewgroup, "field 'mViewGroup'", RelativeLayout.class);
    // The expiry-date view is both a bound field and a click target, so it is found once, cast for
    // the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_compulsoryinsuranceexpiredate, "field 'tv_compulsoryinsuranceexpiredate' and method 'chooseCompulsoryInsuranceExpireDate'");
    target.tv_compulsoryinsuranceexpiredate = Utils.castView(view, R.id.tv_compulsoryinsuranceexpiredate, "field 'tv_compulsoryinsuranceexpiredate'", TextView.class);
    view2131297178 = view;
    // A debouncing listener ignores a click that follows another immediately, so a double tap does
    // not open two pickers or start two uploads or saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCompulsoryInsuranceExpireDate();
      }
    });
    target.et_insurecompany = Utils.findRequiredViewAsType(source, R.id.et_insurecompany, "field 'et_insurecompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_compulsoryinsurancepic, "field 'iv_compulsoryinsurancepic' and method 'uploadCompulsoryInsurancePic'");
    target.iv_compulsoryinsurancepic = Utils.castView(view, R.id.iv_compulsoryinsurancepic, "field 'iv_compulsoryinsurancepic'", ImageView.class);
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadCompulsoryInsurancePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_commercialinsurancepic, "field 'iv_commercialinsurancepic' and method 'uploadCommercialInsurancePic'");
    target.iv_commercialinsurancepic = Utils.castView(view, R.id.iv_commercialinsurancepic, "field 'iv_commercialinsurancepic'", ImageView.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadCommercialInsurancePic();
      }
    });
    // The next button has no field in the activity; it is bound only to its click handler.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    InsureInfoActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views of the layout being torn
    // down.
    target.mViewGroup = null;
    target.tv_compulsoryinsuranceexpiredate = null;
    target.et_insurecompany = null;
    target.iv_compulsoryinsurancepic = null;
    target.iv_commercialinsurancepic = null;

    view2131297178.setOnClickListener(null);
    view2131297178 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;

    // The base class's toolbar bindings are cleared last, after this class's own fields and
    // listeners.
    super.unbind();
  }
}
