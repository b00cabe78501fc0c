/*
 * Connects GoodsSourceDetailActivity's annotated fields and handlers to the views in its layout,
 * and undoes that on unbind. The constructor finds each view by id, casts it and stores it in the
 * activity. It also adds a TextWatcher that forwards afterTextChanged to onGrabweightChange, and
 * adds debounced click listeners for the agreement, grab, map and agreement-document views. It
 * keeps its own references to the views that carry listeners, so unbind can detach those listeners
 * after clearing the activity's fields. unbind works once; a second call throws.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class GoodsSourceDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private GoodsSourceDetailActivity target;

  /**
   * Views that carry listeners are kept here because two of them, tv_showmap and
   * tv_transport_agreement, have no field in the activity.
   */
  private View etGrabweightView;
  private TextWatcher etGrabweightTextWatcher;
  private View tvAgreeView;
  private View btnGraborderView;
  private View tvShowmapView;
  private View tvTransportAgreementView;

  /**
   * Uses the window's decor view as the root to search for ids.
   */
  public GoodsSourceDetailActivity_ViewBinding(GoodsSourceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSourceDetailActivity_ViewBinding(final GoodsSourceDetailActivity target,
      View source) {
    // The base class binds the toolbar views before this class binds the detail views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tv_consigneraddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneraddress, "field 'tv_consigneraddress'", TextView.class);
    target.tv_consigner_name = Utils.findRequiredViewAsType(source, R.id.tv_consigner_name, "field 'tv_consigner_name'", TextView.class);
    target.tv_consigner = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tv_consigner'", TextView.class);
    target.tv_receiveraddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveraddress, "field 'tv_receiveraddress'", TextView.class);
    target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", TextView.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    target.tv_requirecartype = Utils.findRequiredViewAsType(source, R.id.tv_requirecartype, "field 'tv_requirecartype'", TextView.class);
    target.tv_requirecarlength = Utils.findRequiredViewAsType(source, R.id.tv_requirecarlength, "field 'tv_requirecarlength'", TextView.class);
    target.tv_requirelastentruckingtime = Utils.findRequiredViewAsType(source, R.id.tv_requirelastentruckingtime, "field 'tv_requirelastentruckingtime'", TextView.class);
    target.tv_requirelastarrivaltime = Utils.findRequiredViewAsType(source, R.id.tv_requirelastarrivaltime, "field 'tv_requirelastarrivaltime'", TextView.class);
    target.tv_goodstype = Utils.findRequiredViewAsType(source, R.id.tv_goodstype, "field 'tv_goodstype'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_goodsweight = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'tv_goodsweight'", TextView.class);
    target.tv_canallocationgoodsweight = Utils.findRequiredViewAsType(source, R.id.tv_canallocationgoodsweight, "field 'tv_canallocationgoodsweight'", TextView.class);
    // The view is found and cast in separate steps because it serves both a field and a method,
    // and the error text names both.
    view = Utils.findRequiredView(source, R.id.et_grabweight, "field 'et_grabweight' and method 'onGrabweightChange'");
    target.et_grabweight = Utils.castView(view, R.id.et_grabweight, "field 'et_grabweight'", EditText.class);
    etGrabweightView = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback the activity asked
    // for; the Editable is passed on as a CharSequence.
    etGrabweightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onGrabweightChange(Utils.castParam(p0, "afterTextChanged", 0, "onGrabweightChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etGrabweightTextWatcher);
    target.tv_pricetaxunitdown = Utils.findRequiredViewAsType(source, R.id.tv_pricetaxunitdown, "field 'tv_pricetaxunitdown'", TextView.class);
    target.tv_transportpay = Utils.findRequiredViewAsType(source, R.id.tv_transportpay, "field 'tv_transportpay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'agreeTransportAgreement'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    tvAgreeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeTransportAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_graborder, "field 'btn_graborder' and method 'grabOrder'");
    target.btn_graborder = Utils.castView(view, R.id.btn_graborder, "field 'btn_graborder'", Button.class);
    btnGraborderView = view;
    // Because of the debounce, a quick double tap on the grab button calls grabOrder once rather
    // than sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grabOrder();
      }
    });
    target.tv_settlementTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type_title, "field 'tv_settlementTypeTitle'", TextView.class);
    target.tv_settlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tv_settlementType'", TextView.class);
    target.tvPriceRulerTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_ruler_title, "field 'tvPriceRulerTitle'", TextView.class);
    target.tvPriceRuler = Utils.findRequiredViewAsType(source, R.id.tv_price_ruler, "field 'tvPriceRuler'", TextView.class);
    target.tvMileageTitle = Utils.findRequiredViewAsType(source, R.id.tv_mileage_title, "field 'tvMileageTitle'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    // tv_showmap has a method binding but no field, so only the listener is set and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_showmap, "method 'showMap'");
    tvShowmapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transport_agreement, "method 'showTransportAgreement'");
    tvTransportAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTransportAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsSourceDetailActivity target = this.target;
    // A second unbind fails fast instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes any later unbind call throw.
    this.target = null;

    // Clearing the fields drops the activity's references to the views after unbind.
    target.tv_consigneraddress = null;
    target.tv_consigner_name = null;
    target.tv_consigner = null;
    target.tv_receiveraddress = null;
    target.tv_receiver_name = null;
    target.tv_receiver = null;
    target.tv_requirecartype = null;
    target.tv_requirecarlength = null;
    target.tv_requirelastentruckingtime = null;
    target.tv_requirelastarrivaltime = null;
    target.tv_goodstype = null;
    target.tv_goodsname = null;
    target.tv_goodsweight = null;
    target.tv_canallocationgoodsweight = null;
    target.et_grabweight = null;
    target.tv_pricetaxunitdown = null;
    target.tv_transportpay = null;
    target.tv_agree = null;
    target.btn_graborder = null;
    target.tv_settlementTypeTitle = null;
    target.tv_settlementType = null;
    target.tvPriceRulerTitle = null;
    target.tvPriceRuler = null;
    target.tvMileageTitle = null;
    target.tvMileage = null;

    ((TextView) etGrabweightView).removeTextChangedListener(etGrabweightTextWatcher);
    // The watcher has already been removed from the view just before this, so neither side keeps
    // the other.
    etGrabweightTextWatcher = null;
    etGrabweightView = null;
    // Removing each click listener drops the view's reference to the anonymous listener, which
    // holds target.
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    btnGraborderView.setOnClickListener(null);
    btnGraborderView = null;
    tvShowmapView.setOnClickListener(null);
    tvShowmapView = null;
    tvTransportAgreementView.setOnClickListener(null);
    tvTransportAgreementView = null;

    // The base class clears its toolbar bindings last, after this class has cleared its own.
    super.unbind();
  }
}
