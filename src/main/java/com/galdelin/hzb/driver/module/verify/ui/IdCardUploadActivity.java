/*
 * Lets the user upload front and back photos of an ID card, sends the two image URLs for OCR, and
 * forwards the recognised name, number and validity dates to IdCardInfoActivity. PhotoUtil reports
 * each upload result through the UploadImageListener methods. The shared flag mIsFront, set by
 * whichever image was tapped, decides which field and view receive the returned URL. next()
 * requires both URLs before calling the OCR service, then fills the params object in place and
 * passes it on. When started with existing params, initUI shows the stored pictures.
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
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerificationParams;
import com.galdelin.hzb.driver.module.verify.bean.OcrIdcardPOJO;

public class IdCardUploadActivity extends BaseToolbarActivity implements UploadImageListener {

    @BindView(R.id.iv_uploadfront)
    ImageView mIdCardFrontIv;

    @BindView(R.id.iv_uploadback)
    ImageView mIdCardBackIv;

    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Holds the picture URLs and, after OCR, the identity fields; initData makes sure it is
     * non-null.
     */
    private PersonalVerificationParams personalVerificationParams;
    /**
     * Records which side the pending upload is for; it is set on each tap and read when a result
     * arrives.
     */
    private boolean mIsFront = true;

    /**
     * Unlike IdCardInfoActivity.runActivity, this finishes the calling activity, so back
     * navigation does not return to it.
     */
    public static void runActivity(Activity activity, PersonalVerificationParams personalVerificationParams) {
        Intent intent = new Intent(activity, IdCardUploadActivity.class);
        intent.putExtra("personalverifydetailbean", personalVerificationParams);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uploadidcard;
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

        initToolBar("实名认证");
        personalVerificationParams = (PersonalVerificationParams) getIntent().getSerializableExtra("personalverifydetailbean");
        // With no extra, an empty params object is created so the setters and checks below have a
        // target, and the image views stay as the layout defines them.
        if (personalVerificationParams == null) {
            personalVerificationParams = new PersonalVerificationParams();
        } else {
            initUI();
        }
    }

    private void initUI() {
        if (personalVerificationParams == null) {
            return;
        }
        // Shows the previously stored front and back pictures from their URLs.
        Glide.with(this)
                .load(personalVerificationParams.getIdCardFrontPic())
                .into(mIdCardFrontIv);

        Glide.with(this)
                .load(personalVerificationParams.getIdCardBackPic())
                .into(mIdCardBackIv);
    }


    @OnClick(R.id.iv_uploadfront)
    void uploadFront() {
        // Both sides share one upload path; only the flag tells the result handler which side it
        // belongs to.
        mIsFront = true;
        PhotoUtil.get().upload(this, this);
    }

    @OnClick(R.id.iv_uploadback)
    void uploadBack() {
        mIsFront = false;
        PhotoUtil.get().upload(this, this);
    }

    @OnClick(R.id.btn_next)
    void next() {
        // Both pictures must be uploaded first; a toast asks for the missing front or back photo
        // and no request is sent.
        if (Utils.isEmpty(personalVerificationParams.getIdCardFrontPic())) {
            ToastUtil.showShortToast(this, "请上传身份证正面照");
            return;
        }

        if (Utils.isEmpty(personalVerificationParams.getIdCardBackPic())) {
            ToastUtil.showShortToast(this, "请上传身份证反面照");
            return;
        }

        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().ocrIdcard(TAG, personalVerificationParams.getIdCardFrontPic(), personalVerificationParams.getIdCardBackPic()).enqueue(
                new MKCallback<OcrIdcardPOJO>() {
                    @Override
                    public void onSuccess(OcrIdcardPOJO model) {
                        if (isFinishing()) return;

                        // If the response or its data is null, nothing more happens here and the
                        // dialog is still closed in onComplete.
                        if (model != null && model.getData() != null) {
                            personalVerificationParams.setIdCardNo(model.getData().getIdcardNo());
                            personalVerificationParams.setName(model.getData().getName());
                            // Dates arrive as yyyyMMdd strings and are converted with
                            // TimeUtils.getTime_yyyyMMdd. An end date of "长期" (long-term) is
                            // stored as null, which IdCardInfoActivity shows as an open-ended
                            // period.
                            personalVerificationParams.setIdCardExpireFrom(TimeUtils.getTime_yyyyMMdd(model.getData().getExpiryStartDate()));
                            if (!Utils.isEmpty(model.getData().getExpiryEndDate()) && model.getData().getExpiryEndDate().equals("长期")) {
                                personalVerificationParams.setIdCardExpireDate(null);
                            } else {
                                personalVerificationParams.setIdCardExpireDate(TimeUtils.getTime_yyyyMMdd(model.getData().getExpiryEndDate()));
                            }
                            // The same params object, now holding both the URLs and the OCR
                            // fields, is handed to the info screen.
                            IdCardInfoActivity.runActivity(IdCardUploadActivity.this, personalVerificationParams);
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(IdCardUploadActivity.this, msg);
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

    @Override
    public void onUploadSuccess(final String url) {
        // The result is posted to the UI thread, because the views and params are updated there
        // whichever thread the listener is called on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mIsFront is read when this Runnable runs, so the URL goes to whichever side was
                // tapped most recently.
                if (mIsFront) {
                    personalVerificationParams.setIdCardFrontPic(url);
                    Glide.with(IdCardUploadActivity.this)
                            .load(url)
                            .into(mIdCardFrontIv);
                } else {
                    personalVerificationParams.setIdCardBackPic(url);
                    Glide.with(IdCardUploadActivity.this)
                            .load(url)
                            .into(mIdCardBackIv);
                }
            }
        });
    }

    @Override
    public void onUploadFailed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the upload error message as a short toast.
                ToastUtil.showShortToast(IdCardUploadActivity.this, msg);
            }
        });
    }
}
