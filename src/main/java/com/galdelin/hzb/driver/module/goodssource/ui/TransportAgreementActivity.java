/*
 * Fetches the contract text for the order, unit price and weight in the TransportAgreementParams
 * extra, and shows it under a title. initView wires the buttons before initData starts the
 * request. The reply only fills in views, and a failure shows as a toast. Close, cancel, agree and
 * the back key all leave through exit(), so they share one fade-out.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityTransportagreementBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementParams;

import org.greenrobot.eventbus.EventBus;

/**
 * 运输协议: shows the contract for the order, price and weight being grabbed. Agreeing posts
 * agree_transportagreement, which ticks the box on the goods-source detail; cancel, close and back
 * only leave.
 */
public class TransportAgreementActivity extends BaseViewBindingActivity<ActivityTransportagreementBinding> {

    /**
     * Key of the TransportAgreementParams extra; without it no request is made.
     */
    public static final String EXTRA_TRANSPORTAGREEMENTPARAMS = "extra_transportagreementparams";

    public static void runActivity(Activity activity, TransportAgreementParams params) {
        Intent intent = new Intent(activity, TransportAgreementActivity.class);
        intent.putExtra(EXTRA_TRANSPORTAGREEMENTPARAMS, params);
        activity.startActivity(intent);
        // Fades in over the detail page like the other agreement pages; exit() fades out.
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected ActivityTransportagreementBinding onCreateViewBinding() {
        return ActivityTransportagreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Placeholder title, kept when the reply's title is empty.
        mViewBinding.tvTitle.setText("运输协议");
        mViewBinding.ivClose.setOnClickListener(v -> exit());
        mViewBinding.tvCancel.setOnClickListener(v -> exit());
        mViewBinding.tvAgree.setOnClickListener(v -> {
            // Only agree posts an event, and it carries no payload. exit() runs right after the
            // post.
            EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driveragree_transportagreement"));
            exit();
        });
    }

    @Override
    public void initData() {
        TransportAgreementParams params = (TransportAgreementParams) getIntent().getSerializableExtra(EXTRA_TRANSPORTAGREEMENTPARAMS);
        // A missing extra skips the request and leaves the page as laid out.
        if (params == null) {
            return;
        }
        // Order number, price and weight go into the request as given; nothing here checks them.
        MKClient.getDownloadService().showTransportAgreement(TAG, params.getOrderNo(), params.getUnitPrice(), params.getWeight())
                .enqueue(new MKCallback<TransportAgreementPOJO>() {
                    @Override
                    public void onSuccess(TransportAgreementPOJO pojo) {
                        // Replies that come in after finishing are dropped, so views of a closing
                        // page are not touched.
                        if (isFinishing()) {
                            return;
                        }
                        if (pojo == null || pojo.getData() == null) {
                            return;
                        }
                        if (!Utils.isEmpty(pojo.getData().getTitle())) {
                            mViewBinding.tvTitle.setText(pojo.getData().getTitle());
                        }
                        if (pojo.getData().getContents() != null) {
                            // Rendered with the one-argument Html.fromHtml. Null contents leave
                            // the view's text unchanged.
                            mViewBinding.tvContent.setText(Html.fromHtml(pojo.getData().getContents()));
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        if (isFinishing()) {
                            return;
                        }
                        // The server's message is shown as it is, and the page stays open so the
                        // driver can still cancel or close.
                        ToastUtil.showShortToast(TransportAgreementActivity.this, errorMsg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that it uses exit()'s fade instead of the default transition.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passing 0 as the enter animation leaves the page below still while this one fades out.
     */
    private void exit() {
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }
}
