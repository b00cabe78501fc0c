/*
 * Lets the user upload two licence photos, previews them, and on the next button sends the
 * licence-card photo URL to an OCR request. The parsed OCR fields are copied into the params
 * object, which is then handed to QualificationLicenseInfoActivity. That params object comes from
 * the intent filled by runActivity, or is created empty. It is the one piece of state that the
 * upload callback, the previews and the OCR step all read and write. mIsDriverLicense tells the
 * upload callback which slot the last tap was for. initData must run before any click or callback,
 * because both the params and the dialog helper are created there.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.mine.bean.QualificationVerificationParams;
import com.galdelin.hzb.driver.module.verify.bean.DrivingLicenseInfoPOJO;

public class QualificationLicenseUploadActivity extends BaseToolbarActivity implements UploadImageListener {
    @BindView(R.id.iv_upload_driverlicense)
    ImageView mDriverLicenseIv;
    @BindView(R.id.iv_upload_employmentlicense)
    ImageView mEmploymentLicenseIv;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Chooses which slot onUploadSuccess fills: true means the licence-card URL and
     * mDriverLicenseIv, false means the qualification-certificate URL and mEmploymentLicenseIv.
     * Only the latest tap's value is kept, so the slot is decided when the callback runs.
     */
    private boolean mIsDriverLicense = true;
    /**
     * Form state shared with the other verification screens; it is never null once initData has
     * run.
     */
    private QualificationVerificationParams qualificationVerificationParams;


    /**
     * Passes the params as a Serializable extra under the key initData reads back. It finishes the
     * calling activity, so this screen replaces the caller instead of stacking on it, and then
     * applies the slide transition.
     */
    public static void runActivity(Activity activity, QualificationVerificationParams qualificationVerificationParams) {
        Intent intent = new Intent(activity, QualificationLicenseUploadActivity.class);
        intent.putExtra("qualificationverifydetailbean", qualificationVerificationParams);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uploadlicense;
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
        qualificationVerificationParams = (QualificationVerificationParams) getIntent().
                getSerializableExtra("qualificationverifydetailbean");
        // A missing extra means there is nothing saved yet: an empty object is created so the
        // setters and the check in next() always have a target, and there are no pictures to
        // preload.
        if (qualificationVerificationParams == null) {
            qualificationVerificationParams = new QualificationVerificationParams();
        } else {
            initUI();
        }

    }

    /**
     * Preloads any picture URLs already stored; an empty URL leaves that view as the layout set
     * it.
     */
    private void initUI() {
        if (!Utils.isEmpty(qualificationVerificationParams.getLicenseCardFrontPic())) {
            Glide.with(this).load(qualificationVerificationParams.getLicenseCardFrontPic()).into(mDriverLicenseIv);
        }
        if (!Utils.isEmpty(qualificationVerificationParams.getQualificationCertificateFrontPic())) {
            Glide.with(this).load(qualificationVerificationParams.getQualificationCertificateFrontPic()).into(mEmploymentLicenseIv);
        }
    }

    @OnClick(R.id.iv_upload_driverlicense)
    void uploadDriverLicense() {
        mIsDriverLicense = true;
        // Both taps start the same upload with this activity as the listener; the tap only differs
        // in the flag set just before.
        PhotoUtil.get().upload(QualificationLicenseUploadActivity.this, QualificationLicenseUploadActivity.this);
    }

    @OnClick(R.id.iv_upload_employmentlicense)
    void uploadEmploymentLicense() {
        mIsDriverLicense = false;
        PhotoUtil.get().upload(QualificationLicenseUploadActivity.this, QualificationLicenseUploadActivity.this);
    }

    @OnClick(R.id.btn_next)
    void next() {
        // Only the licence-card picture is required before continuing; the certificate picture is
        // optional here.
        if (Utils.isEmpty(qualificationVerificationParams.getLicenseCardFrontPic())) {
            ToastUtil.showShortToast(QualificationLicenseUploadActivity.this, "请上传驾驶证照片");
            return;
        }
        mProgressDialogUtil.showProgressDialog();
        // The OCR request takes the already uploaded URL, not the image bytes, and is tagged with
        // TAG.
        MKClient.getDownloadService().ocrDrivingLicense(TAG,
                qualificationVerificationParams.getLicenseCardFrontPic())
                .enqueue(new MKCallback<DrivingLicenseInfoPOJO>() {
                    @Override
                    public void onSuccess(DrivingLicenseInfoPOJO drivingLicenseInfoPojo) {
                        // Stops UI work and navigation if the screen is already closing when the
                        // reply arrives.
                        if (isFinishing()) {
                            return;
                        }
                        // A reply without data changes nothing, so the user stays on this screen
                        // once the dialog closes.
                        if (drivingLicenseInfoPojo != null && drivingLicenseInfoPojo.getData() != null) {
                            qualificationVerificationParams.setLicenseNo(drivingLicenseInfoPojo.getData().getLicenseNo());
                            qualificationVerificationParams.setVehicleTypeNo(drivingLicenseInfoPojo.getData().getDrivingModel());
                            // The three dates are passed through TimeUtils.getTime_yyyyMMdd before
                            // being stored, so the next screen receives converted values, not the
                            // raw OCR fields.
                            qualificationVerificationParams.setIssueDate(TimeUtils.getTime_yyyyMMdd(drivingLicenseInfoPojo.getData().getFirstIssueDate()));
                            qualificationVerificationParams.setLicenseEffectiveDate(TimeUtils.getTime_yyyyMMdd(drivingLicenseInfoPojo.getData().getExpiryStartDate()));
                            qualificationVerificationParams.setLicenseExpireDate(TimeUtils.getTime_yyyyMMdd(drivingLicenseInfoPojo.getData().getExpiryTerm()));
                            QualificationLicenseInfoActivity.runActivity(QualificationLicenseUploadActivity.this, qualificationVerificationParams);
                        }
                    }

                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(QualificationLicenseUploadActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        // Closes the dialog opened just before the request was queued.
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    @Override
    public void onUploadSuccess(final String imageUrl) {
        // The upload result may arrive off the main thread, so storing the URL and loading the
        // preview are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Fills the slot picked by the last tap. For example, tapping the certificate view
                // sets the flag to false, so the returned URL goes to the certificate field and
                // its view.
                if (mIsDriverLicense) {
                    qualificationVerificationParams.setLicenseCardFrontPic(imageUrl);
                    Glide.with(QualificationLicenseUploadActivity.this).load(imageUrl).into(mDriverLicenseIv);
                } else {
                    qualificationVerificationParams.setQualificationCertificateFrontPic(imageUrl);
                    Glide.with(QualificationLicenseUploadActivity.this).load(imageUrl).into(mEmploymentLicenseIv);
                }
            }
        });
    }

    @Override
    public void onUploadFailed(String msg) {
        // Shows the upload error; the stored URLs and previews keep their previous values.
        ToastUtil.showShortToast(QualificationLicenseUploadActivity.this, msg);
    }
}
