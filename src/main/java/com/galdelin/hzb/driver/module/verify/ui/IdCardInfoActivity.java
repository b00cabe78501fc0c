/*
 * Shows the name, ID number and validity period carried in a PersonalVerificationParams extra, and
 * sends those values for personal verification when the user taps next. runActivity puts the
 * params into the intent under EXTRA_IDCARDINFO, and initData reads them back and fills the three
 * text views. next copies the displayed name and number back into the same object, then enqueues
 * the request and moves on to FaceVerifyActivity on success. A progress dialog is shown before the
 * request and closed in onComplete unless the activity is finishing.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerifyResultPOJO;
import com.galdelin.hzb.driver.module.mine.ui.FaceVerifyActivity;

public class IdCardInfoActivity extends BaseToolbarActivity {

    /**
     * Intent extra key shared by runActivity and initData; the params travel as a Serializable
     * extra.
     */
    public static final String EXTRA_IDCARDINFO = "extra_idcardinfo";
    @BindView(R.id.tv_drivername)
    TextView mNameTv;
    @BindView(R.id.tv_idcardno)
    TextView mIdCardnoTv;
    @BindView(R.id.tv_idcard_expire)
    TextView mExpireTv;

    private PersonalVerificationParams mPersonalVerificationParams;
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Opens this screen on top of the caller without finishing it, then applies the slide
     * transition after startActivity.
     */
    public static void runActivity(Activity activity, PersonalVerificationParams personalVerificationParams) {
        Intent intent = new Intent(activity, IdCardInfoActivity.class);
        intent.putExtra(EXTRA_IDCARDINFO, personalVerificationParams);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_idcardinfo;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; the network call is made directly in next().
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // The dialog helper is created here because next() uses it, so next() relies on initData
        // having run.
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mPersonalVerificationParams = (PersonalVerificationParams) getIntent().getSerializableExtra(EXTRA_IDCARDINFO);
        initToolBar("实名认证");

        // Without the extra, the three text views keep whatever text the layout gives them.
        if (mPersonalVerificationParams != null) {
            mNameTv.setText(mPersonalVerificationParams.getName());
            mIdCardnoTv.setText(mPersonalVerificationParams.getIdCardNo());
            // A null expiry date means an open-ended card: only the start date is formatted,
            // followed by " 至 长期" ("to long-term"). Otherwise both dates are formatted as
            // yyyy-MM-dd and joined with " 至 ".
            if (mPersonalVerificationParams.getIdCardExpireDate() == null) {
                mExpireTv.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mPersonalVerificationParams.getIdCardExpireFrom()) + " 至 长期");
            } else {
                mExpireTv.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mPersonalVerificationParams.getIdCardExpireFrom()) + " 至 " + TimeUtils.formatTimeTo_yyyy_MM_dd(mPersonalVerificationParams.getIdCardExpireDate()));

            }
        }
    }

    @OnClick(R.id.btn_next)
    void next() {
        mProgressDialogUtil.showProgressDialog();

        // The name and number are read back from the text views, so the request carries exactly
        // what is displayed.
        mPersonalVerificationParams.setName(mNameTv.getText().toString());
        mPersonalVerificationParams.setIdCardNo(mIdCardnoTv.getText().toString());
        // The request runs asynchronously; the callback methods below are invoked later with its
        // outcome.
        MKClient.getDownloadService().personalVerification(TAG, mPersonalVerificationParams).enqueue(
                new MKCallback<PersonalVerifyResultPOJO>() {
                    @Override
                    public void onSuccess(PersonalVerifyResultPOJO model) {
                        ActivityUtils.startActivity(IdCardInfoActivity.this, FaceVerifyActivity.class, true);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        // Skips the error toast once the activity is closing.
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(IdCardInfoActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        // Dismisses the dialog opened at the start of next(), unless the activity
                        // is already finishing.
                        if (isFinishing()) {
                            return;
                        }
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }
}
