/*
 * Connects PayAgreementActivity to its layout. It finds the title and content text views by id and
 * assigns them to the activity's fields. It then makes the close and agree views call close and
 * agree through debouncing click listeners. Without a source view it searches the window's decor
 * view. unbind nulls the fields, removes both listeners, and throws IllegalStateException on a
 * repeat call because target is already null.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class PayAgreementActivity_ViewBinding implements Unbinder {
    private PayAgreementActivity target;

    /**
     * The close and agree views are held so unbind can detach their listeners.
     */
    private View closeView;

    private View agreeView;

    public PayAgreementActivity_ViewBinding(PayAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayAgreementActivity_ViewBinding(final PayAgreementActivity target, View source) {
        this.target = target;

        View view;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.close();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'agree'");
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.agree();
            }
        });
    }

    @Override
    public void unbind() {
        PayAgreementActivity target = this.target;
        // target also acts as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.mContentTv = null;

        // Removing the listeners drops their hold on the activity through the captured target.
        closeView.setOnClickListener(null);
        closeView = null;

        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
