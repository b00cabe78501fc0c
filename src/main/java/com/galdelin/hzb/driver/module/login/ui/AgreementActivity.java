/*
 * Shows one of three agreement texts, chosen by an int passed in the starting Intent. runActivity
 * puts the type in the Intent; initData reads it, sets the title and requests the text for that
 * type. The reply is rendered as HTML into the content view. Closing, agreeing and the back key
 * all end the same way, with finish and a fade-out.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.login.bean.AgreementPOJO;

public class AgreementActivity extends BaseActivity {

    /**
     * Intent key for the agreement type; 1 and 2 pick fixed titles, and any other value picks the
     * third.
     */
    public static final String EXTRA_AGREEMENTTYPE = "agreementtype";  // 协议的类型
    private int mAgreementType;

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;

    public static void runActivity(Activity activity, int agreementtype) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra(EXTRA_AGREEMENTTYPE, agreementtype);
        activity.startActivity(intent);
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
        // A missing extra falls back to 1, the user service agreement.
        mAgreementType = getIntent().getIntExtra(EXTRA_AGREEMENTTYPE, 1);

        if (mAgreementType == 1) {
            mTitleTv.setText("用户服务协议");
        } else if (mAgreementType == 2) {
            mTitleTv.setText("隐私政策");
        } else {
            mTitleTv.setText("用户授权协议");
        }

        showAgreement();
    }

    private void showAgreement() {
        // The same type is sent to the server, so the title and the fetched text match; for
        // example, type 2 gives the privacy title and type 2 content.
        MKClient.getDownloadService().getAgreementDetail(TAG, mAgreementType).enqueue(new MKCallback<AgreementPOJO>() {
            @Override
            public void onSuccess(AgreementPOJO agreementPOJO) {

                // The reply can arrive after the screen has started closing, so the views are left
                // alone then.
                if (isFinishing()) {
                    return;
                }

                // Content is HTML, so it is parsed into styled text; a null body or data leaves
                // the view empty.
                if (agreementPOJO != null && agreementPOJO.getData() != null)
                    mContentTv.setText(Html.fromHtml(agreementPOJO.getData().getContents()));
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(AgreementActivity.this, msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick(R.id.iv_close)
    void close() {
        exit();
    }

    @OnClick(R.id.tv_agree)
    void agree() {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Matches the fade-in used by runActivity with a fade-out on the way out.
     */
    private void exit() {
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }
}
