/*
 * Collects a driver's license and employment-certificate details for qualification verification
 * and submits them to the server. The form is held in one QualificationVerificationParams object:
 * `initData` takes it from the launching intent (or creates an empty one) and pre-fills the views
 * from it. The date pickers write millisecond timestamps straight into it, while typed fields are
 * copied in only when submit is pressed. `next` validates every field in a fixed order, then sends
 * the object and moves to a success screen on success or shows the server message on failure. A
 * progress dialog covers the request.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.mine.bean.QualificationVerificationParams;
import com.galdelin.hzb.driver.module.mine.ui.SubmitSuccessActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * @desc 资质认证
 */
public class QualificationLicenseInfoActivity extends BaseToolbarActivity {

    /**
     * Intent key under which `runActivity` stores the Serializable params that `initData` reads
     * back.
     */
    public static final String EXTRA_LICENSEINFO = "extra_licenseinfo";

    /**
     * Single source of truth for the form: validation and the request both read this object, not
     * the views.
     */
    private QualificationVerificationParams mQualificationVerificationParams;
    private Rect mRect;
    private ProgressDialogUtil mProgressDialogUtil;

    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.rl_licenseinfo)
    RelativeLayout mViewGroup;

    @BindView(R.id.et_driverlicense_no)
    EditText mDriverlicensenoEt;

    @BindView(R.id.et_candrivertype)
    EditText mCanDriverTypeEt;

    @BindView(R.id.et_org)
    EditText mOrgEt;

    @BindView(R.id.tv_driverlicense_gettime)
    TextView mDriverlicenseGettimeTv;

    @BindView(R.id.tv_driverlicense_expire_start)
    TextView mExpireStartTv;

    @BindView(R.id.tv_driverlicense_expire_end)
    TextView mExpireEndTv;

    @BindView(R.id.et_employmentLicenseno)
    EditText mEmploymentLicensenoEt;

    @BindView(R.id.tv_employmentLicense_expire)
    TextView mEmploymentLicensenoExpireTv;

    /**
     * Replaces the calling activity with this one, carrying over any details already gathered in
     * the params.
     */
    public static void runActivity(Activity activity, QualificationVerificationParams params) {
        Intent intent = new Intent(activity, QualificationLicenseInfoActivity.class);
        intent.putExtra(EXTRA_LICENSEINFO, params);
        activity.startActivity(intent);
        // Finishing the caller removes it from the back stack, so Back from this screen does not
        // return to it.
        activity.finish();
        // Called right after `startActivity` so the slide-in/slide-out animation applies to this
        // transition.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // A missing extra yields null, which is handled below by starting with an empty form.
        mQualificationVerificationParams = (QualificationVerificationParams) getIntent().getSerializableExtra(EXTRA_LICENSEINFO);
        if (mQualificationVerificationParams == null) {
            // No prefill in this case, so all views keep their layout defaults and every field
            // must be entered.
            mQualificationVerificationParams = new QualificationVerificationParams();
        } else {
            // Reads the bound views, so it needs the view fields to be set before `initData` runs.
            initUI();
        }
        initToolBar("资质认证");
    }

    private void initUI() {
        mOrgEt.setText(mQualificationVerificationParams.getIssueOrganizations());
        mDriverlicensenoEt.setText(mQualificationVerificationParams.getLicenseNo());
        mCanDriverTypeEt.setText(mQualificationVerificationParams.getVehicleTypeNo());
        // The issue and effective dates are passed through `Long.valueOf` before formatting, while
        // the expire dates below are formatted directly.
        mDriverlicenseGettimeTv.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(Long.valueOf(mQualificationVerificationParams.getIssueDate())));
        mExpireStartTv.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(Long.valueOf(mQualificationVerificationParams.getLicenseEffectiveDate())));
        mExpireEndTv.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mQualificationVerificationParams.getLicenseExpireDate()));
        mEmploymentLicensenoEt.setText(mQualificationVerificationParams.getQualificationCertificate());
        mEmploymentLicensenoExpireTv.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mQualificationVerificationParams.getQualificationCertificateExpireDate()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification_licenseinfo;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter: the network call is made directly from `next`.
        return null;
    }

    @OnClick(R.id.tv_driverlicense_gettime)
    void chooseDriverLicenseGetTime(){
        chooseDate("驾驶证领证日期", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The view shows the formatted date, while the params keep the raw
                // `Date.getTime()` milliseconds used for submission.
                mDriverlicenseGettimeTv.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mQualificationVerificationParams.setIssueDate(date.getTime());
            }
        });
    }

    @OnClick(R.id.tv_driverlicense_expire_start)
    void chooseExpireStartTime() {
        // Like the other date handlers, it passes null bounds, so the picker uses its own default
        // range.
        chooseDate("驾驶证有效期(起)", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mExpireStartTv.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mQualificationVerificationParams.setLicenseEffectiveDate(date.getTime());
            }
        });
    }

    @OnClick(R.id.tv_driverlicense_expire_end)
    void chooseExpireEndTime() {
        chooseDate("驾驶证有效期(止)", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mExpireEndTv.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mQualificationVerificationParams.setLicenseExpireDate(date.getTime());
            }
        });
    }

    @OnClick(R.id.tv_employmentLicense_expire)
    void chooseemploymentLicenseExpire() {
        chooseDate("从业资格证有效期(止)", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEmploymentLicensenoExpireTv.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mQualificationVerificationParams.setQualificationCertificateExpireDate(date.getTime());
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void next(){
        // Typed text is copied into the params only here, so edits made earlier exist only in the
        // views until submit.
        mQualificationVerificationParams.setLicenseNo(mDriverlicensenoEt.getText().toString());
        mQualificationVerificationParams.setVehicleTypeNo(mCanDriverTypeEt.getText().toString());
        mQualificationVerificationParams.setIssueOrganizations(mOrgEt.getText().toString());
        mQualificationVerificationParams.setQualificationCertificate(mEmploymentLicensenoEt.getText().toString());

        // Checks run in the order the fields appear, and the first missing one shows a toast and
        // stops. For example, with no license number and no dates, only the license-number message
        // is shown.
        if (Utils.isEmpty(mQualificationVerificationParams.getLicenseNo())){
            ToastUtil.showShortToast(this, "请输入驾驶证号码");
            return;
        }
        if (Utils.isEmpty(mQualificationVerificationParams.getVehicleTypeNo())){
            ToastUtil.showShortToast(this, "请输入准驾车型");
            return;
        }
        if (Utils.isEmpty(mQualificationVerificationParams.getIssueOrganizations())){
            ToastUtil.showShortToast(this, "请输入发证机关");
            return;
        }
        // Date fields are filled only by a picker callback or by the launching params, so this
        // catches dates the user never picked.
        if (Utils.isEmpty(mQualificationVerificationParams.getIssueDate())){
            ToastUtil.showShortToast(this, "请输入驾驶证领证日期");
            return;
        }
        if (Utils.isEmpty(mQualificationVerificationParams.getLicenseEffectiveDate())){
            ToastUtil.showShortToast(this, "请输入驾驶证有效期起");
            return;
        }
        if (Utils.isEmpty(mQualificationVerificationParams.getLicenseExpireDate())){
            ToastUtil.showShortToast(this, "请输入驾驶证有效期止");
            return;
        }
        if (Utils.isEmpty(mQualificationVerificationParams.getQualificationCertificate())){
            ToastUtil.showShortToast(this, "请输入从业资格证编号");
            return;
        }
        if (Utils.isEmpty(mQualificationVerificationParams.getQualificationCertificateExpireDate())){
            ToastUtil.showShortToast(this, "请输入从业资格证有效期止");
            return;
        }
        // The dialog is closed in `onComplete` rather than in the success or failure branch.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().qualificationVerification(TAG, mQualificationVerificationParams).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO baseCarDriver) {
                // Once the activity is finishing, each callback returns early so it does not start
                // screens, show toasts or touch the dialog of a closing activity.
                if (isFinishing()){
                    return;
                }
                // Opens the success screen with the utility's boolean flag set to true.
                ActivityUtils.startActivity(QualificationLicenseInfoActivity.this, SubmitSuccessActivity.class, true);
            }

            @Override
            public void onFail(String msg, int status) {
                if (isFinishing()){
                    return;
                }
                // Shows the server's message as is, and the form stays filled so the user can
                // correct it and resubmit.
                ToastUtil.showShortToast(QualificationLicenseInfoActivity.this, msg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()){
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * Builds a fresh picker on each call, and the chosen date reaches the caller only through
     * `listener`.
     */
    public void chooseDate(String title, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        // Hides the keyboard first so it does not cover the picker when an EditText had focus.
        Utils.hideSoftKeyb(this);
        TimePickerView pvTime = new TimePickerBuilder(this, listener)
                .setDecorView(mViewGroup)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build();
        // The picker always opens on today's date, even if a date was picked before.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    // Keeps the scroll view above the visible window area (e.g. when the soft keyboard is shown)
    private void updateScrollView() {
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                if (mRect == null || (mRect.left != rect.left || mRect.top != rect.top || mRect.right != rect.right || mRect.bottom != rect.bottom)) {
                    mRect = rect;
                    int marginBottom = getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mNestedScrollView.getLayoutParams();
                    params.setMargins(0, 0, 0, marginBottom);
                    mNestedScrollView.requestLayout();
                }
            }
        });
    }
}
