/*
 * Lets the parent set up the content binding, then takes the toolbar binding from the subclass,
 * wires its back arrow to close the screen with a slide animation, and shows the subclass's title.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.view.IBaseView;

public abstract class BaseViewBindingToolbarActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> implements IBaseView {

    protected IncludeToolbarBinding mIncludeToolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come after super.onCreate and before back() and initToolBar, which both read this
        // field.
        mIncludeToolbarBinding = createToolbarViewBinding();
        back();
        initToolBar(getToolBarTitle());
    }

    protected abstract String getToolBarTitle();

    protected abstract IncludeToolbarBinding createToolbarViewBinding();

    public void initToolBar(String s) {
        mIncludeToolbarBinding.tvTitle.setText(s);
    }

    public void back() {
        mIncludeToolbarBinding.ivBack.setOnClickListener(view -> {
            finish();
            // Called right after finish so the closing screen uses these enter and exit
            // animations.
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }
}
