/*
 * Loads the driver's qualification verification record once at startup and shows it in one of two
 * panels, chosen by the returned status. The licence data is kept in
 * mQualificationVerificationParams. The edit button forwards it to
 * QualificationLicenseUploadActivity, and the two image taps use it for full-size previews. Until
 * a reply with licence data arrives it is null, and all three handlers return without acting. All
 * view updates happen in the request's success callback.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO;
import com.galdelin.hzb.driver.module.mine.bean.QualificationVerificationParams;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

public class QualificationVerifyDetailActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_driverlicenseno)
    TextView mDriverLicenseNoTv;
    @BindView(R.id.tv_employmentLicenseno)
    TextView mEmploymentLicensenoTv;
    @BindView(R.id.tv_expiredate)
    TextView mExpireDateTv;
    @BindView(R.id.tv_org)
    TextView mOrgTv;
    @BindView(R.id.iv_driverlicense_front)
    ImageView mDriverLicenseFrontIv;
    @BindView(R.id.iv_employmentLicense)
    ImageView mEmploymentLicenseIv;
    @BindView(R.id.tv_driverlicensetype)
    TextView mDriverlicensetypeTv;
    @BindView(R.id.tv_driverlicense_issuedate)
    TextView mDriverlicenseIssueDateTv;
    @BindView(R.id.tv_employmentLicense_message)
    TextView mEmploymentLicenseMsgTv;
    @BindView(R.id.btn_editinfo)
    Button btn_editinfo;
    @BindView(R.id.iv_failedicon)
    ImageView iv_failedicon;
    @BindView(R.id.ll_verifyfailed)
    LinearLayout ll_verifyfailed;
    @BindView(R.id.rl_verfiysuccess)
    RelativeLayout rl_verfiysuccess;
    @BindView(R.id.tv_failedmessage)
    TextView tv_failedmessage;
    @BindView(R.id.tv_verifystatus)
    TextView tv_verifystatus;
    /**
     * Created in initData before getVerifyDetail shows it.
     */
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Stays null unless a reply carries licence data; each click handler checks it first.
     */
    private QualificationVerificationParams mQualificationVerificationParams;
    /**
     * Status code from the reply; it picks the panel and the label text.
     */
    private int verifyStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_licenseverifyinfo;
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
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initToolBar("资质认证");
        getVerifyDetail();
    }

    @OnClick(R.id.btn_editinfo)
    void edit() {
        // Editing needs loaded data. The upload screen's runActivity finishes this activity, so
        // after editing the user does not return here.
        if (mQualificationVerificationParams == null) {
            return;
        }
        QualificationLicenseUploadActivity.runActivity(this, mQualificationVerificationParams);
    }

    @OnClick(R.id.iv_driverlicense_front)
    void showDriverLicensePhoto() {
        if (mQualificationVerificationParams == null) return;
        // Previews whatever URL is stored, even an empty one.
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean(mQualificationVerificationParams.getLicenseCardFrontPic()));
    }

    @OnClick(R.id.iv_employmentLicense)
    void showEmploymentLicensePhoto() {
        if (mQualificationVerificationParams == null) return;
        PhotoPreviewActivity.runActivity(this,
                new PhotoItemBean(mQualificationVerificationParams.getQualificationCertificateFrontPic()));
    }

    private void getVerifyDetail() {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().getVerifyDetail(TAG).enqueue(new MKCallback<PersonalDetailPOJO>() {
            @Override
            public void onSuccess(PersonalDetailPOJO personalDetailPOJO) {
                if (isFinishing()) {
                    return;
                }
                // Any missing level in the reply leaves the params null and both panels as the
                // layout set them.
                if (personalDetailPOJO == null || personalDetailPOJO.getData() == null) {
                    return;
                }
                if (personalDetailPOJO.getData().getDriverLicense() == null) {
                    return;
                }
                mQualificationVerificationParams = personalDetailPOJO.getData().getDriverLicense();
                verifyStatus = personalDetailPOJO.getData().getVerifyStatus();
                // Statuses 1, 3 and 5 show the detail panel; any other value shows the message
                // panel. For example, 0 shows the pass icon with a fixed waiting message, while 2
                // shows the failed icon and the server's status description.
                if (verifyStatus != 1 && verifyStatus != 3 && verifyStatus != 5) {
                    ll_verifyfailed.setVisibility(View.VISIBLE);
                    rl_verfiysuccess.setVisibility(View.GONE);
                    if( verifyStatus == 0){
                        iv_failedicon.setImageResource(R.drawable.ic_verifypass_big);
                        tv_failedmessage.setText("请等待系统管理员审核");
                    }else {
                        iv_failedicon.setImageResource(R.drawable.ic_verifyfailed_big);
                        tv_failedmessage.setText(personalDetailPOJO.getData().getVerifyStatusDesc());
                    }
                } else {
                    // Status 1 gets one label, and 3 and 5 share the other.
                    if (verifyStatus == 1) {
                        tv_verifystatus.setText("审核中");
                    } else {
                        tv_verifystatus.setText("已认证");
                    }
                    ll_verifyfailed.setVisibility(View.GONE);
                    rl_verfiysuccess.setVisibility(View.VISIBLE);
                    mDriverLicenseNoTv.setText(mQualificationVerificationParams.getLicenseNo());
                    mDriverlicensetypeTv.setText(mQualificationVerificationParams.getVehicleTypeNo());
                    mOrgTv.setText(mQualificationVerificationParams.getIssueOrganizations());
                    // The issue and effective dates go through Long.valueOf before formatting, so
                    // they have to be numeric. The expiry date is passed to the formatter
                    // directly, and the range reads start, the separator character, then end.
                    mDriverlicenseIssueDateTv.setText(TimeUtils.formatCurrentToYYYY_MM_DD(Long.valueOf(
                            mQualificationVerificationParams.getIssueDate())));
                    mExpireDateTv.setText(TimeUtils.formatCurrentToYYYY_MM_DD(Long.valueOf(
                            mQualificationVerificationParams.getLicenseEffectiveDate())) + "至"
                            + TimeUtils.formatCurrentToYYYY_MM_DD(mQualificationVerificationParams.getLicenseExpireDate()));
                    mEmploymentLicensenoTv.setText(mQualificationVerificationParams.getQualificationCertificate());
                    // The licence-card image is loaded without an emptiness check. The certificate
                    // image and its caption are shown only when that URL is non-empty and hidden
                    // otherwise.
                    Glide.with(QualificationVerifyDetailActivity.this)
                            .load(mQualificationVerificationParams.getLicenseCardFrontPic()).into(mDriverLicenseFrontIv);
                    if (!Utils.isEmpty(mQualificationVerificationParams.getQualificationCertificateFrontPic())) {
                        mEmploymentLicenseIv.setVisibility(View.VISIBLE);
                        mEmploymentLicenseMsgTv.setVisibility(View.VISIBLE);
                        Glide.with(QualificationVerifyDetailActivity.this)
                                .load(mQualificationVerificationParams.getQualificationCertificateFrontPic()).
                                into(mEmploymentLicenseIv);
                    } else {
                        mEmploymentLicenseIv.setVisibility(View.GONE);
                        mEmploymentLicenseMsgTv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(String msg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                // Shows the server's message; the panels keep whatever the layout set.
                ToastUtil.showShortToast(QualificationVerifyDetailActivity.this, msg);
            }

            @Override
            public void onComplete() {
                // The dialog is closed only while the screen is still open.
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }


}
