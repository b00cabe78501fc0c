package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.esign.esignsdk.EsignSdk;
import com.esign.esignsdk.data.AuthEvent;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.mine.bean.StartPersonalParams;
import com.galdelin.hzb.driver.module.verify.bean.FaceVerifyUrlPOJO;
import com.galdelin.hzb.driver.module.verify.bean.GetFaceUrlParams;
import com.galdelin.hzb.driver.module.verify.bean.QueryFaceVerifyPOJO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 人脸验证页面
 */

public class FaceVerifyActivity extends BaseToolbarActivity {
    /**
     * Intent extra key; when it is true, the page checks the verification result at start instead
     * of waiting for a tap.
     */
    public static final String EXTRA_ISFACEVERIFYCALLBACK = "extra_isFaceVerifyCallback";
    @BindView(R.id.btn_faceverify)
    Button mFaceVerifyBtn;
    @BindView(R.id.ll_faceverify_failed)
    LinearLayout mFaceVerifyFailedLayout;
    @BindView(R.id.ll_faceverify)
    LinearLayout mFaceVerifyLayout;
    private ProgressDialogUtil mProgressDialogUtil;

    // e签宝 SDK 凭证
    private String key = "YOUR_ESIGN_KEY";
    private String license = "YOUR_ESIGN_LICENSE";
    private boolean mIsFaceVerifyCallback = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faceverify;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; each request is made directly through MKClient.
        return null;
    }

    @Override
    protected void initView() {

    }

    public static void runActivity(Activity activity, boolean isFaceVerifyCallback) {
        Intent intent = new Intent(activity, FaceVerifyActivity.class);
        intent.putExtra(FaceVerifyActivity.EXTRA_ISFACEVERIFYCALLBACK, isFaceVerifyCallback);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        // Defaults to false, which gives the plain flow that waits for the button.
        mIsFaceVerifyCallback = getIntent().getBooleanExtra(EXTRA_ISFACEVERIFYCALLBACK, false);
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initToolBar("实名认证");
        // The SDK is initialised before any tap can reach startH5Activity.
        EsignSdk.getInstance().init(key, license);
        if (mIsFaceVerifyCallback) {
            // The dialog stays open through queryFaceVerify and, on a pass, through startVerify,
            // whose onComplete closes it.
            mProgressDialogUtil.showProgressDialog();
            queryFaceVerify();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    @Subscribe
    public void processResult(AuthEvent authEvent) {
        // 人脸核身结果回调
        Intent intent = new Intent(this, HomeActivity.class);
        // Uses the same URI that faceVerify sends as the callbackUrl.
        intent.setData(Uri.parse("esign://facesdk"));
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        finish();
    }

    @OnClick(R.id.btn_faceverify)
    void faceVerify() {
        mProgressDialogUtil.showProgressDialog();
        GetFaceUrlParams params = new GetFaceUrlParams();
        params.setUserId(MMKVManager.get().decodeInt("driver_id"));
        params.setCallbackUrl("esign://facesdk");
        MKClient.getDownloadService().getFaceVerifyUrl(TAG, params).enqueue(new MKCallback<FaceVerifyUrlPOJO>() {
            @Override
            public void onSuccess(FaceVerifyUrlPOJO data) {
                if (isFinishing()) {
                    return;
                }
                // A null response, null data or an empty shortLink all end in a toast; onComplete
                // still closes the dialog.
                if (data != null && data.getData() != null && !Utils.isEmpty(data.getData().getShortLink())) {
                    EsignSdk.getInstance().startH5Activity(FaceVerifyActivity.this, data.getData().getShortLink());
                } else {
                    ToastUtil.showShortToast(FaceVerifyActivity.this, "shortLink 为空");
                }
            }

            @Override
            public void onFail(String code, int errorId) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(FaceVerifyActivity.this, code);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    private void queryFaceVerify() {
        MKClient.getDownloadService().queryFaceVerify(TAG, MMKVManager.get().decodeInt("driver_id")).enqueue(new MKCallback<QueryFaceVerifyPOJO>() {
            @Override
            public void onSuccess(QueryFaceVerifyPOJO data) {
                if (isFinishing()) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // True continues to startVerify with the dialog still showing. False closes the
                // dialog and swaps the normal layout for the failed one, so the button starts a
                // new attempt.
                if (data.isData()) {
                    startVerify();
                } else {
                    mProgressDialogUtil.closeProgressDialog();
                    mFaceVerifyLayout.setVisibility(View.GONE);
                    mFaceVerifyFailedLayout.setVisibility(View.VISIBLE);
                    mFaceVerifyBtn.setText("重新进行人脸识别");
                }
            }

            @Override
            public void onFail(String code, int errorId) {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(FaceVerifyActivity.this, code);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void startVerify() {
        MKClient.getDownloadService().startVerify(TAG, new StartPersonalParams(MMKVManager.get().decodeInt("driver_id"), 4)).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                if (isFinishing()) {
                    return;
                }
                // The success event goes out on the default bus before the success page of type
                // TYPE_1 is opened.
                EventBus.getDefault().post(new EventBusItem("com.galdelin.hzb.driverpersonal_submit_success"));
                SubmitSuccessActivity.runActivity(FaceVerifyActivity.this, SubmitSuccessActivity.TYPE_1);
            }

            @Override
            public void onFail(String code, int errorId) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(FaceVerifyActivity.this, code);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                // Closes the dialog that initData opened, for both success and failure of the
                // submission.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

}
