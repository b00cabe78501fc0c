/*
 * Activity base that, on creation, fits content below the status bar and paints that bar from a
 * drawable.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.os.Bundle;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.view.IBaseView;
import com.zackratos.ultimatebarx.library.UltimateBarX;

public abstract class BaseStatusbarActivity<P extends BasePresenter> extends BaseActivity<P> implements
        IBaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the activity is already set up when the bar is styled.
        UltimateBarX
                .with(this)
                .fitWindow(true)
                .drawableRes(R.drawable.shape_gradient_252b37_374158)//杂色，通过drawable
                .applyStatusBar();
    }
}
