/*
 * Android screen where a driver reviews and resubmits identity and licence verification. It first
 * loads the saved verification record into two request objects. It then lets the user replace four
 * photos, and each upload result is routed by the shared photoType field; ID card and driving
 * licence uploads also trigger OCR calls that fill the text fields of those objects. Submitting
 * validates the photos and name, then chains three requests: qualification, then personal, then
 * either the face-verification screen or the start-verification call. One progress dialog is
 * shared by all requests and stays open across the whole submit chain.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityMyinfoEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO;
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerifyResultPOJO;
import com.galdelin.hzb.driver.module.mine.bean.QualificationVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.StartPersonalParams;
import com.galdelin.hzb.driver.module.verify.bean.DrivingLicenseInfoBean;
import com.galdelin.hzb.driver.module.verify.bean.DrivingLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.OcrIdcardPOJO;

import java.util.Calendar;

public class MyInfoEditActivity extends BaseViewBindingToolbarActivity<ActivityMyinfoEditBinding> implements UploadImageListener {

    /**
     * Set by each image click handler just before an upload starts and read in onUploadSuccess: 1
     * is the ID card front, 2 the back, 3 the driving licence, 4 the employment licence image.
     * Only the most recent click is remembered, so the value at callback time decides where a
     * returned URL is stored.
     */
    private int photoType = 1;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Last visible display frame seen by the layout listener in updateScrollView; null until the
     * first callback, which forces the first margin update.
     */
    private Rect mRect;

    /**
     * Request bodies for the two verification calls. Upload and OCR callbacks fill them, and
     * queryPersonalInfoDetail replaces both with the server's objects when its response is
     * complete.
     */
    private QualificationVerificationParams qualificationData = new QualificationVerificationParams();
    private PersonalVerificationParams personalData = new PersonalVerificationParams();

    /**
     * Starts this screen from another activity with a right-in, left-out slide transition.
     */
    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyInfoEditActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityMyinfoEditBinding onCreateViewBinding() {
        return ActivityMyinfoEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        onClick();
    }

    @Override
    public void initData() {
        // The dialog helper must exist before any request runs, because every request path shows
        // or closes it.
        mProgressDialogUtil = new ProgressDialogUtil(this);
        queryPersonalInfoDetail();
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected String getToolBarTitle() {
        return "个人信息";
    }

    @Override
    public void onEventMainThread(EventBusItem eventBusItem) {
        super.onEventMainThread(eventBusItem);
        // Closes this editor when the submit-success event arrives, so going back from later
        // screens does not return to a stale form.
        if ("com.galdelin.hzb.driverpersonal_submit_success".equals(eventBusItem.getEventType())) {
            finish();
        }
    }

    private void onClick() {
        mViewBinding.ivIdcardFront.setOnClickListener(view -> {
            photoType = 1;
            PhotoUtil.get().upload(MyInfoEditActivity.this, MyInfoEditActivity.this);
        });

        mViewBinding.ivIdcardBack.setOnClickListener(view -> {
            photoType = 2;
            PhotoUtil.get().upload(MyInfoEditActivity.this, MyInfoEditActivity.this);
        });

        mViewBinding.ivDriverlicense.setOnClickListener(view -> {
            photoType = 3;
            PhotoUtil.get().upload(MyInfoEditActivity.this, MyInfoEditActivity.this);
        });

        mViewBinding.ivEmploymentLicenseLicense.setOnClickListener(view -> {
            photoType = 4;
            PhotoUtil.get().upload(MyInfoEditActivity.this, MyInfoEditActivity.this);
        });

        mViewBinding.btnVerify.setOnClickListener(view -> submit());
    }

    /**
     * Keeps the scroll view above the soft keyboard by turning the visible window frame into a
     * bottom margin.
     */
    private void updateScrollView() {
        //软键盘调起时调整布局
        mViewBinding.nestedscrollview.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Only reacts when the frame actually changes; requestLayout below triggers another
            // global layout pass, and an equal frame on that pass ends the cycle.
            if (mRect == null || (!(mRect.left == rect.left
                    && mRect.top == rect.top
                    && mRect.right == rect.right
                    && mRect.bottom == rect.bottom))) {
                mRect = rect;
                // Height hidden below the visible frame. For example, with heightPixels 2000 and
                // rect.bottom 1200 the margin is 800; once the keyboard closes and bottom returns
                // to 2000 the margin is 0.
                int height = getResources().getDisplayMetrics().heightPixels - rect.bottom;
                // The cast requires the scroll view's parent to be a RelativeLayout, otherwise it
                // throws ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewBinding.nestedscrollview.getLayoutParams();
                params.setMargins(0, 0, 0, height);
                mViewBinding.nestedscrollview.requestLayout();
            }
        });
    }

    @Override
    public void onUploadSuccess(String imgUrl) {
        // Posted to the main thread because the views and Glide loads below must run there,
        // whichever thread the upload callback arrives on.
        runOnUiThread(() -> {
            switch (photoType) {
                case 1:
                    personalData.setIdCardFrontPic(imgUrl);
                    mViewBinding.tvIdcardFrontMessage.setVisibility(View.GONE);
                    Glide.with(MyInfoEditActivity.this).load(imgUrl).into(mViewBinding.ivIdcardFront);
                    // Called after either side is uploaded; ocrIdCard returns early until both
                    // sides have URLs, then runs again whenever either side is replaced.
                    ocrIdCard();
                    break;
                case 2:
                    personalData.setIdCardBackPic(imgUrl);
                    mViewBinding.tvIdcardBackMessage.setVisibility(View.GONE);
                    Glide.with(MyInfoEditActivity.this).load(imgUrl).into(mViewBinding.ivIdcardBack);
                    ocrIdCard();
                    break;
                case 3:
                    qualificationData.setLicenseCardFrontPic(imgUrl);
                    Glide.with(MyInfoEditActivity.this).load(imgUrl).into(mViewBinding.ivDriverlicense);
                    ocrDriverLicense();
                    break;
                case 4:
                    // The employment licence is stored and shown only; no OCR is run for it.
                    qualificationData.setQualificationCertificateFrontPic(imgUrl);
                    Glide.with(MyInfoEditActivity.this).load(imgUrl).into(mViewBinding.ivEmploymentLicenseLicense);
                    break;
            }
        });
    }

    @Override
    public void onUploadFailed(final String msg) {
        runOnUiThread(() -> ToastUtil.showShortToast(MyInfoEditActivity.this, msg));
    }

    private void ocrIdCard() {
        // ID OCR needs both the front and back image URLs; with either one missing no request is
        // sent and no dialog is shown.
        if (Utils.isEmpty(personalData.getIdCardFrontPic()) || Utils.isEmpty(personalData.getIdCardBackPic())) {
            return;
        }
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().ocrIdcard(TAG, personalData.getIdCardFrontPic(), personalData.getIdCardBackPic()).enqueue(new MKCallback<OcrIdcardPOJO>() {
            @Override
            public void onSuccess(OcrIdcardPOJO response) {
                // Callbacks can arrive after the screen starts finishing; returning early avoids
                // touching the form or dialog of a closing activity.
                if (isFinishing()) {
                    return;
                }
                if (response != null && response.getData() != null) {
                    personalData.setIdCardNo(response.getData().getIdcardNo());
                    personalData.setName(response.getData().getName());
                    personalData.setIdCardExpireFrom(TimeUtils.getTime_yyyyMMdd(response.getData().getExpiryStartDate()));
                    // The literal 长期 in the end date marks a card without an expiry, which is sent
                    // as a null expire date; any other value goes through the yyyyMMdd conversion.
                    if (!Utils.isEmpty(response.getData().getExpiryEndDate()) && response.getData().getExpiryEndDate().equals("长期")) {
                        personalData.setIdCardExpireDate(null);
                    } else {
                        personalData.setIdCardExpireDate(TimeUtils.getTime_yyyyMMdd(response.getData().getExpiryEndDate()));
                    }
                }
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(MyInfoEditActivity.this, msg);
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

    /**
     * No URL check here, since the only caller runs after setLicenseCardFrontPic has just stored
     * the uploaded URL.
     */
    private void ocrDriverLicense() {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().ocrDrivingLicense(TAG, qualificationData.getLicenseCardFrontPic()).enqueue(new MKCallback<DrivingLicenseInfoPOJO>() {
            @Override
            public void onSuccess(DrivingLicenseInfoPOJO response) {
                if (isFinishing()) {
                    return;
                }
                if (response != null && response.getData() != null) {
                    DrivingLicenseInfoBean data = response.getData();
                    qualificationData.setLicenseNo(data.getLicenseNo());
                    qualificationData.setVehicleTypeNo(data.getDrivingModel());
                    qualificationData.setIssueDate(TimeUtils.getTime_yyyyMMdd(data.getFirstIssueDate()));
                    // The term is split on 至 into a start part and an end part. For "A至B", A
                    // becomes the effective date and B the expire date. For "A至长期" the expire date
                    // becomes null. For "A至", split drops the trailing empty string, so only the
                    // effective date is set. A term without 至 leaves both dates unchanged.
                    if (!Utils.isEmpty(data.getExpiryTerm()) && data.getExpiryTerm().contains("至")) {
                        String[] expiryTerm = data.getExpiryTerm().split("至");
                        if (expiryTerm.length > 0) {
                            if (!Utils.isEmpty(expiryTerm[0])) {
                                qualificationData.setLicenseEffectiveDate(TimeUtils.getTime_yyyyMMdd(expiryTerm[0]));
                            }
                        }
                        if (expiryTerm.length > 1) {
                            if (!Utils.isEmpty(expiryTerm[1])) {
                                if (expiryTerm[1].equals("长期")) {
                                    qualificationData.setLicenseExpireDate(null);
                                } else {
                                    qualificationData.setLicenseExpireDate(TimeUtils.getTime_yyyyMMdd(expiryTerm[1]));
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(MyInfoEditActivity.this, msg);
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

    /**
     * Hides the keyboard, then shows a date picker inside rlMyinfoEdit, limited to the given range
     * and preset to today; the chosen date goes to the caller's listener.
     */
    public void chooseDate(String title, Calendar startCalendar, Calendar endCalender, final OnTimeSelectListener listener) {
        Utils.hideSoftKeyb(MyInfoEditActivity.this);
        TimePickerView pvTime = new TimePickerBuilder(this, listener)
                .setDecorView(mViewBinding.rlMyinfoEdit)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startCalendar, endCalender)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Loads the saved verification record, which needs both the personal and the driving licence
     * parts. If any level of the response is null, the form keeps its current objects and shows
     * nothing.
     */
    private void queryPersonalInfoDetail() {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().getVerifyDetail(TAG).enqueue(new MKCallback<PersonalDetailPOJO>() {
            @Override
            public void onSuccess(PersonalDetailPOJO response) {
                if (isFinishing()) {
                    return;
                }
                if (response == null || response.getData() == null || response.getData().getPersonal() == null || response.getData().getDriverLicense() == null) {
                    return;
                }
                // From here on the server objects themselves are edited by later uploads and OCR
                // and sent on submit, so fields the user does not touch are resubmitted as stored.
                personalData = response.getData().getPersonal();
                qualificationData = response.getData().getDriverLicense();
                // The status panel is shown for every complete response, with the status text
                // mapped by ConfigUtil and the server's failure reason beside it.
                mViewBinding.llVerifyfailed.setVisibility(View.VISIBLE);
                mViewBinding.tvVerifyStatus.setText(ConfigUtil.getVerifyStatus(response.getData().getVerifyStatus()));
                mViewBinding.tvVerifyFailedReason.setText(response.getData().getFailInfo());

                // Each stored photo is drawn only when its URL is present; the ID hint texts are
                // hidden only for the sides that have images.
                if (!Utils.isEmpty(personalData.getIdCardFrontPic())) {
                    mViewBinding.tvIdcardFrontMessage.setVisibility(View.GONE);
                    Glide.with(MyInfoEditActivity.this).load(personalData.getIdCardFrontPic()).into(mViewBinding.ivIdcardFront);
                }
                if (!Utils.isEmpty(personalData.getIdCardBackPic())) {
                    mViewBinding.tvIdcardBackMessage.setVisibility(View.GONE);
                    Glide.with(MyInfoEditActivity.this).load(personalData.getIdCardBackPic()).into(mViewBinding.ivIdcardBack);
                }
                if (!Utils.isEmpty(qualificationData.getLicenseCardFrontPic())) {
                    Glide.with(MyInfoEditActivity.this).load(qualificationData.getLicenseCardFrontPic()).into(mViewBinding.ivDriverlicense);
                }
                if (!Utils.isEmpty(qualificationData.getQualificationCertificateFrontPic())) {
                    Glide.with(MyInfoEditActivity.this).load(qualificationData.getQualificationCertificateFrontPic()).into(mViewBinding.ivEmploymentLicenseLicense);
                }

            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(MyInfoEditActivity.this, msg);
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

    /**
     * Checks run in order: ID front, ID back, driving licence, employment licence, then name, and
     * the first missing item shows its toast and stops. The name is filled only by ID OCR or by
     * the loaded record, so photos that OCR could not read are blocked here.
     */
    private void submit() {
        if (Utils.isEmpty(personalData.getIdCardFrontPic())) {
            ToastUtil.showShortToast(MyInfoEditActivity.this, "请上传身份证头像页照片");
            return;
        }

        if (Utils.isEmpty(personalData.getIdCardBackPic())) {
            ToastUtil.showShortToast(MyInfoEditActivity.this, "请上传身份证国徽页照片");
            return;
        }

        if (Utils.isEmpty(qualificationData.getLicenseCardFrontPic())) {
            ToastUtil.showShortToast(MyInfoEditActivity.this, "请上传驾驶证照片");
            return;
        }

        if (Utils.isEmpty(qualificationData.getQualificationCertificateFrontPic())) {
            ToastUtil.showShortToast(MyInfoEditActivity.this, "请上传从业资格证照片");
            return;
        }

        if (Utils.isEmpty(personalData.getName())) {
            ToastUtil.showShortToast(MyInfoEditActivity.this, "上传的身份证照片未识别到有效的人员信息，请重新上传正确的身份证照片");
            return;
        }

        qualificationVerify();
    }

    /**
     * First link of the submit chain. The dialog opened here is not closed by an empty onComplete;
     * it stays up until a failure toast, the face-verification handoff, or startVerify completes.
     */
    private void qualificationVerify() {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().qualificationVerification(TAG, qualificationData).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO response) {
                if (isFinishing()) {
                    return;
                }
                // Personal verification is sent only after qualification succeeds, so a failure
                // here never reaches the personal or start calls.
                personalVerify();
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {
                    return;
                }
                // Failures must close the dialog themselves, because onComplete is empty in this
                // step.
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(MyInfoEditActivity.this, msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Second link. A null or zero face verification status closes the dialog and opens the
     * face-verification screen instead of starting verification; any other status, or a response
     * without data, goes on to startVerify.
     */
    private void personalVerify() {
        MKClient.getDownloadService().personalVerification(TAG, personalData).enqueue(new MKCallback<PersonalVerifyResultPOJO>() {
            @Override
            public void onSuccess(PersonalVerifyResultPOJO response) {
                if (isFinishing()) {
                    return;
                }
                if (response.getData() != null) {
                    if (response.getData().getFaceVerifyStatus() == null || response.getData().getFaceVerifyStatus() == 0) {
                        mProgressDialogUtil.closeProgressDialog();
                        // The chain stops here; startVerify is not called on this path, and this
                        // screen stays open underneath.
                        FaceVerifyActivity.runActivity(MyInfoEditActivity.this, false);
                    } else {
                        startVerify();
                    }
                } else {
                    startVerify();
                }
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(MyInfoEditActivity.this, msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void startVerify() {
        // Final link: sends the driver id read from MMKV under driver_id, together with the value
        // 4, and on success opens the submit-success screen as TYPE_1.
        MKClient.getDownloadService().startVerify(TAG, new StartPersonalParams(MMKVManager.get().decodeInt("driver_id"), 4)).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO response) {
                if (isFinishing()) {
                    return;
                }
                SubmitSuccessActivity.runActivity(MyInfoEditActivity.this, SubmitSuccessActivity.TYPE_1);
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {
                    return;
                }
                // On failure only a toast is shown; onComplete below still closes the dialog
                // opened in qualificationVerify.
                ToastUtil.showShortToast(MyInfoEditActivity.this, msg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                // Closes the dialog that has stayed open since the chain began in
                // qualificationVerify.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

}
