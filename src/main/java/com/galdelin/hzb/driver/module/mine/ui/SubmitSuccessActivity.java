/*
 * Confirmation page shown after a submission. Its single next button depends on the page type
 * passed in the intent and on the stored driver type and contract flag. initData picks the button
 * label or hides the button, and the click listener opens the matching next step. Both read the
 * same stored keys, so a label change needs a matching action change. Each click ends by finishing
 * this page.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.databinding.ActivitySubmitsuccessBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.verify.ui.SignContractActivity;

public class SubmitSuccessActivity extends BaseViewBindingToolbarActivity<ActivitySubmitsuccessBinding> {

    /**
     * Intent key for the page type. A missing extra falls back to TYPE_1. TYPE_3 or any other
     * value leaves the button with its layout text, and a click on it only closes the page.
     */
    public static String EXTRA_PAGE_TPYE = "extra_page_Tpye";
    public static int TYPE_1 = 1;
    public static int TYPE_2 = 2;
    public static int TYPE_3 = 3;

    private int type = TYPE_1;

    public static void runActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, SubmitSuccessActivity.class);
        intent.putExtra(EXTRA_PAGE_TPYE, type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        // Finishes the calling activity, so pressing back here does not return to it.
        activity.finish();
    }

    @Override
    protected String getToolBarTitle() {
        return "提交成功";
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected ActivitySubmitsuccessBinding onCreateViewBinding() {
        return ActivitySubmitsuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        onClick();
    }

    @Override
    public void initData() {
        // Example: TYPE_2 for a driver whose stored type is not DRIVERTYPE_1 hides the button.
        // With DRIVERTYPE_1, the label says return when the contract is signed and sign contract
        // when it is not.
        type = getIntent().getIntExtra(EXTRA_PAGE_TPYE, TYPE_1);
        if (type == TYPE_1) {
            if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                mViewBinding.btnNext.setText("添加车辆信息");
            } else {
                if (MMKVManager.get().decodeBool("is_sign_contract", false)) {
                    mViewBinding.btnNext.setText("返回");
                } else {
                    mViewBinding.btnNext.setText("签订合同");
                }
            }
        } else if (type == TYPE_2) {
            if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                if (MMKVManager.get().decodeBool("is_sign_contract", false)) {
                    mViewBinding.btnNext.setText("返回");
                } else {
                    mViewBinding.btnNext.setText("签订合同");
                }
            } else {
                mViewBinding.btnNext.setVisibility(View.GONE);
            }
        }
    }

    private void onClick() {
        // The listener reads type when clicked, not when attached, so it sees the value set in
        // initData whichever of initView and initData runs first.
        mViewBinding.btnNext.setOnClickListener(view -> {
            if (type == TYPE_1) {
                if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                    CarListActivity.runActivity(SubmitSuccessActivity.this);
                } else {
                    if (!MMKVManager.get().decodeBool("is_sign_contract", false)) {
                        SignContractActivity.runActivity(SubmitSuccessActivity.this);
                    }
                }
            } else if (type == TYPE_2) {
                if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                    if (!MMKVManager.get().decodeBool("is_sign_contract", false)) {
                        SignContractActivity.runActivity(SubmitSuccessActivity.this);
                    }
                }
            }
            finish();

        });
    }
}
