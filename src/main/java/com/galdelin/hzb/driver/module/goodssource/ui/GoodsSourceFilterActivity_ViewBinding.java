/*
 * Connects a GoodsSourceFilterActivity to the views under one root view and releases them again.
 * The constructor looks up each required view, stores it in the activity's fields, and attaches
 * click listeners or text watchers that call the activity's handler methods. Each view that gets a
 * listener is also kept in a private field of this binding, so unbind can detach exactly those
 * listeners later. unbind must run at most once, after construction. It clears the activity's view
 * fields, then removes every listener.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class GoodsSourceFilterActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, and that null is how a second unbind call is
     * detected.
     */
    private GoodsSourceFilterActivity target;

    /**
     * Views that received a listener, kept only so unbind can detach it; the two recycler views
     * are not stored here because they get no listener.
     */
    private View view2131296497;
    /**
     * The exact watcher instance is kept because removeTextChangedListener needs the same object
     * that was added.
     */
    private TextWatcher view2131296497TextWatcher;
    private View view2131296498;
    private TextWatcher view2131296498TextWatcher;
    private View view2131297389;
    private View view2131297390;
    private View view2131297391;
    private View view2131297457;
    private View view2131297453;
    private View view2131297454;
    private View view2131297455;
    private View view2131296378;
    private View view2131296388;
    private View view2131296688;
    private View view2131296687;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set; otherwise the required lookups fail and throw.
     */
    public GoodsSourceFilterActivity_ViewBinding(GoodsSourceFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsSourceFilterActivity_ViewBinding(final GoodsSourceFilterActivity target, View source) {
        this.target = target;

        View view;
        // The recycler views are only assigned to fields, with no listener, so unbind just nulls
        // them on the activity.
        target.mCarTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_cartype, "field 'mCarTypeRecyclerview'", RecyclerView.class);
        target.mCarLengthRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_carlength, "field 'mCarLengthRecyclerview'", RecyclerView.class);
        // findRequiredView throws if the view is absent, and castView throws if it has the wrong
        // type; the description string is used only in that error message.
        view = Utils.findRequiredView(source, R.id.tv_time_nolimit, "field 'tv_time_nolimit' and method 'selectTimeNolimit'");
        target.tv_time_nolimit = Utils.castView(view, R.id.tv_time_nolimit, "field 'tv_time_nolimit'", TextView.class);
        // Stored here so unbind can later clear this view's click listener.
        view2131297390 = view;
        // DebouncingOnClickListener drops a click that arrives too soon after an earlier one, so
        // the handler does not run twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTimeNolimit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_today, "field 'tv_time_today' and method 'selectTimeToday'");
        target.tv_time_today = Utils.castView(view, R.id.tv_time_today, "field 'tv_time_today'", TextView.class);
        view2131297391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTimeToday();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_aftertoday, "field 'tv_time_aftertoday' and method 'selectTimeAftertoday'");
        target.tv_time_aftertoday = Utils.castView(view, R.id.tv_time_aftertoday, "field 'tv_time_aftertoday'", TextView.class);
        view2131297389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTimeAftertoday();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_goodsweightbegin, "field 'et_goodsweightbegin' and method 'onInputGoodsWeight'");
        target.et_goodsweightbegin = Utils.castView(view, R.id.et_goodsweightbegin, "field 'et_goodsweightbegin'", EditText.class);
        view2131296497 = view;
        // Only afterTextChanged does anything, so the handler runs once per edit, after the text
        // has already changed.
        view2131296497TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                // castParam hands the Editable over as a CharSequence, which is the type
                // onInputGoodsWeight takes.
                target.onInputGoodsWeight(Utils.castParam(p0, "afterTextChanged", 0, "onInputGoodsWeight", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(view2131296497TextWatcher);
        // The end field calls the same onInputGoodsWeight as the begin field, and the handler
        // receives only the text, not which of the two fields changed.
        view = Utils.findRequiredView(source, R.id.et_goodsweightend, "field 'et_goodsweightend' and method 'onInputGoodsWeight'");
        target.et_goodsweightend = Utils.castView(view, R.id.et_goodsweightend, "field 'et_goodsweightend'", EditText.class);
        view2131296498 = view;
        view2131296498TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onInputGoodsWeight(Utils.castParam(p0, "afterTextChanged", 0, "onInputGoodsWeight", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(view2131296498TextWatcher);
        // Each of the four weight range options calls its own select method, unlike the two
        // free-entry weight fields, which share one handler.
        view = Utils.findRequiredView(source, R.id.tv_weightrange_nolimit, "field 'tv_weightrange_nolimit' and method 'selectWeightrangeNolimit'");
        target.tv_weightrange_nolimit = Utils.castView(view, R.id.tv_weightrange_nolimit, "field 'tv_weightrange_nolimit'", TextView.class);
        view2131297457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectWeightrangeNolimit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weightrange_0_30, "field 'tv_weightrange_0_30' and method 'selectWeightrange0_30'");
        target.tv_weightrange_0_30 = Utils.castView(view, R.id.tv_weightrange_0_30, "field 'tv_weightrange_0_30'", TextView.class);
        view2131297453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectWeightrange0_30();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weightrange_30_60, "field 'tv_weightrange_30_60' and method 'selectWeightrange30_60'");
        target.tv_weightrange_30_60 = Utils.castView(view, R.id.tv_weightrange_30_60, "field 'tv_weightrange_30_60'", TextView.class);
        view2131297454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectWeightrange30_60();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weightrange_60, "field 'tv_weightrange_60' and method 'selectWeightrange60'");
        target.tv_weightrange_60 = Utils.castView(view, R.id.tv_weightrange_60, "field 'tv_weightrange_60'", TextView.class);
        view2131297455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectWeightrange60();
            }
        });
        // The confirm button is bound only for its click and has no field on the activity, so
        // unbind has nothing to null for it on the target.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
        view2131296378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'reset'");
        view2131296388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset();
            }
        });
        // The two image views are likewise bound only to click handlers, one for the car type list
        // and one for the car length list.
        view = Utils.findRequiredView(source, R.id.iv_showhide_cartype, "method 'showCartypeList'");
        view2131296688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCartypeList();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_showhide_carlength, "method 'showCarLengthList'");
        view2131296687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCarLengthList();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local variable so the fields can still be cleared after this.target is set
        // to null.
        GoodsSourceFilterActivity target = this.target;
        // A second unbind call fails here before it touches any view, because the first call
        // already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding on to views after unbinding.
        target.mCarTypeRecyclerview = null;
        target.mCarLengthRecyclerview = null;
        target.tv_time_nolimit = null;
        target.tv_time_today = null;
        target.tv_time_aftertoday = null;
        target.et_goodsweightbegin = null;
        target.et_goodsweightend = null;
        target.tv_weightrange_nolimit = null;
        target.tv_weightrange_0_30 = null;
        target.tv_weightrange_30_60 = null;
        target.tv_weightrange_60 = null;

        // The anonymous listeners capture the activity, so detaching them stops the views from
        // keeping it alive; each stored view is then dropped.
        view2131297390.setOnClickListener(null);
        view2131297390 = null;
        view2131297391.setOnClickListener(null);
        view2131297391 = null;
        view2131297389.setOnClickListener(null);
        view2131297389 = null;
        ((TextView) view2131296497).removeTextChangedListener(view2131296497TextWatcher);
        view2131296497TextWatcher = null;
        view2131296497 = null;
        ((TextView) view2131296498).removeTextChangedListener(view2131296498TextWatcher);
        view2131296498TextWatcher = null;
        view2131296498 = null;
        view2131297457.setOnClickListener(null);
        view2131297457 = null;
        view2131297453.setOnClickListener(null);
        view2131297453 = null;
        view2131297454.setOnClickListener(null);
        view2131297454 = null;
        view2131297455.setOnClickListener(null);
        view2131297455 = null;
        view2131296378.setOnClickListener(null);
        view2131296378 = null;
        view2131296388.setOnClickListener(null);
        view2131296388 = null;
        view2131296688.setOnClickListener(null);
        view2131296688 = null;
        view2131296687.setOnClickListener(null);
        view2131296687 = null;
    }
}
