/*
 * Binds ExceptionDetailActivity's views and its confirm-button click, then releases them. The
 * constructor runs the toolbar base binding first, then looks up each view by id in source and
 * routes confirm clicks to confirmException. unbind clears those fields, detaches the click
 * listener and finally calls the base unbind. It may run only once per binding object.
 */
package com.galdelin.hzb.driver.module.exception.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class ExceptionDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ExceptionDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener from the confirm button.
     */
    private View view2131296378;

    @UiThread
    public ExceptionDetailActivity_ViewBinding(ExceptionDetailActivity target) {
        // With no explicit source, the window's decor view is searched, which covers the
        // activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExceptionDetailActivity_ViewBinding(final ExceptionDetailActivity target, View source) {
        // The base binding runs first, so the toolbar views are bound before this class's fields.
        super(target, source);

        this.target = target;

        target.mWaybillnoTv = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'mWaybillnoTv'", TextView.class);
        target.mExceptiontimeTv = Utils.findRequiredViewAsType(source, R.id.tv_exceptiontime, "field 'mExceptiontimeTv'", TextView.class);
        target.mExceptiontypeTv = Utils.findRequiredViewAsType(source, R.id.tv_exceptiontype, "field 'mExceptiontypeTv'", TextView.class);
        target.mExceptiondesTv = Utils.findRequiredViewAsType(source, R.id.tv_exceptiondes, "field 'mExceptiondesTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // findRequiredView fails if the id is missing, and castView then checks that the view is a
        // Button. One lookup serves both the field and the click binding.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmBtn' and method 'confirmException'");
        target.mConfirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'mConfirmBtn'", Button.class);
        view2131296378 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap reaches confirmException only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmException();
            }
        });
        target.mDealResultLayout = Utils.findRequiredViewAsType(source, R.id.rl_dealresult, "field 'mDealResultLayout'", RelativeLayout.class);
        target.mDealUserTv = Utils.findRequiredViewAsType(source, R.id.tv_dealuser, "field 'mDealUserTv'", TextView.class);
        target.mDealTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_dealtime, "field 'mDealTimeTv'", TextView.class);
        target.mDealDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_dealdetail, "field 'mDealDetailTv'", TextView.class);
        target.mAmountTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'mAmountTitleTv'", TextView.class);
        target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ExceptionDetailActivity target = this.target;
        // A second unbind fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWaybillnoTv = null;
        target.mExceptiontimeTv = null;
        target.mExceptiontypeTv = null;
        target.mExceptiondesTv = null;
        target.mRecyclerView = null;
        target.mConfirmBtn = null;
        target.mDealResultLayout = null;
        target.mDealUserTv = null;
        target.mDealTimeTv = null;
        target.mDealDetailTv = null;
        target.mAmountTitleTv = null;
        target.mAmountTv = null;

        // The anonymous listener captures target, so removing it drops the button's reference back
        // to the activity.
        view2131296378.setOnClickListener(null);
        view2131296378 = null;

        // The base unbind runs last, after this class's fields and listener have been cleared.
        super.unbind();
    }
}
