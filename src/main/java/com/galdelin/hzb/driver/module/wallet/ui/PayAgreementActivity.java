/*
 * Shows a payment service agreement under a fixed title, with its HTML text fetched from the
 * server. initData sets the title and starts the request. A successful response is rendered into
 * the content view, and a failure is shown as a toast. Closing, agreeing and the back key all
 * leave through exit, which ends with a fade matching the fade-in used by runActivity.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.StringDataPOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

public class PayAgreementActivity extends BaseActivity {

    public static final String EXTRA_AGREEMENTTYPE = "agreementtype";
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;

    public static void runActivity(Activity activity){
        Intent intent = new Intent(activity, PayAgreementActivity.class);
        activity.startActivity(intent);
        // Passing zero gives the calling screen no exit animation, so only the new screen fades
        // in.
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        mTitleTv.setText("招商银行支付服务协议");
        showAgreement();
    }

    private void showAgreement(){
        MKClient.getDownloadService().getPayAgreement(TAG).enqueue(new MKCallback<StringDataPOJO>() {
            @Override
            public void onSuccess(StringDataPOJO stringDataPOJO) {
                if(isFinishing()) return;
                // If the body or its data is null, the content view keeps whatever the layout set.
                if(stringDataPOJO != null && stringDataPOJO.getData() != null){
                    mContentTv.setText(Html.fromHtml(stringDataPOJO.getData()));
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if(isFinishing()) return;
                ToastUtil.showShortToast(PayAgreementActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick(R.id.iv_close)
    void close(){
        exit();
    }

    /**
     * Agreeing records nothing here; it leaves the screen exactly as closing does.
     */
    @OnClick(R.id.tv_agree)
    void agree(){
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that the fade-out in exit replaces the default transition.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit(){
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }
}
