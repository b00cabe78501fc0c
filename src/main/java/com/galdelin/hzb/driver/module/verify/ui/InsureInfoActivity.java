/*
 * Gathers a vehicle's insurance details into the SaveCarVerifyInfoParams passed in the launching
 * Intent, then sends them in two chained requests. The details are the compulsory-insurance expiry
 * date, the insurer name, a required compulsory-insurance photo and an optional
 * commercial-insurance photo. initData reads or creates the params and initUI prefills the views
 * from them; the date picker, the photo-upload callbacks and the insurer field all write back into
 * that same object, the state the handlers share. mUploadType records which photo slot was tapped
 * so the asynchronous onUploadSuccess knows which image view and field to fill. next validates and
 * saves the params, and only with the returned record id submits it for verification, after which
 * an EventBus notice is posted and the success screen opens.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.SubmitCarVerifyInfoParams;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * * 车辆信息
 */

public class InsureInfoActivity extends BaseToolbarActivity implements UploadImageListener {

    @BindView(R.id.viewgroup)
    RelativeLayout mViewGroup;
    @BindView(R.id.tv_compulsoryinsuranceexpiredate)
    TextView tv_compulsoryinsuranceexpiredate;
    @BindView(R.id.et_insurecompany)
    EditText et_insurecompany;

    /**
     * Shared form state; initData makes it non-null before any handler runs, and next sends it as
     * it stands.
     */
    private SaveCarVerifyInfoParams mSaveCarVerifyInfoParams;
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Chooses the slot onUploadSuccess fills: 1 is the compulsory-insurance photo, 2 or any other
     * value the commercial one.
     */
    private int mUploadType = 1;//1代表强制保险，2代表商业保险

    /**
     * Stores the params under "extra_savecarparams", the key initData reads back, then plays a
     * slide-in transition.
     */
    public static void runActivity(Activity activity, SaveCarVerifyInfoParams saveCarVerifyInfoParams) {
        Intent intent = new Intent(activity, InsureInfoActivity.class);
        intent.putExtra("extra_savecarparams", saveCarVerifyInfoParams);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        //保存车辆参数
        mSaveCarVerifyInfoParams = (SaveCarVerifyInfoParams) getIntent().getSerializableExtra("extra_savecarparams");
        // Falls back to an empty params object so later setters and the checks in next never hit
        // null.
        if(mSaveCarVerifyInfoParams == null){
            mSaveCarVerifyInfoParams = new SaveCarVerifyInfoParams();
        }
        initToolBar("添加车辆");

        initUI();
    }

    private void initUI(){

        if(mSaveCarVerifyInfoParams == null){
            return;
        }

        // Incoming params carry the expiry as a numeric timestamp string; it is shown formatted
        // and then replaced by the yyyy-MM-dd text, the same form the date picker stores, so next
        // sends one format either way.
        if(!Utils.isEmpty(mSaveCarVerifyInfoParams.getCompulsoryInsuranceExpireDate())){
            tv_compulsoryinsuranceexpiredate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(Long.parseLong(mSaveCarVerifyInfoParams.getCompulsoryInsuranceExpireDate())));
            //用格式化后的日期替换原来的时间戳
            mSaveCarVerifyInfoParams.setCompulsoryInsuranceExpireDate(TimeUtils.formatTimeTo_yyyy_MM_dd(Long.parseLong(mSaveCarVerifyInfoParams.getCompulsoryInsuranceExpireDate())));
        }

        if(!Utils.isEmpty(mSaveCarVerifyInfoParams.getInsureCompany())){
            et_insurecompany.setText(mSaveCarVerifyInfoParams.getInsureCompany());
        }

        // Photo URLs already in the params are loaded into their image views so the current
        // pictures show when editing.
        if(!Utils.isEmpty(mSaveCarVerifyInfoParams.getCompulsoryInsurancePic())){
            Glide.with(this)
                    .load(mSaveCarVerifyInfoParams.getCompulsoryInsurancePic())
                    .into(iv_compulsoryinsurancepic);
        }

        if(!Utils.isEmpty(mSaveCarVerifyInfoParams.getCommercialInsurancePic())){
            Glide.with(this)
                    .load(mSaveCarVerifyInfoParams.getCommercialInsurancePic())
                    .into(iv_commercialinsurancepic);
        }

    }

    @OnClick(R.id.iv_compulsoryinsurancepic)
    void uploadCompulsoryInsurancePic(){
        // Set before the upload starts so the later onUploadSuccess callback routes the URL to the
        // compulsory-insurance slot.
        mUploadType = 1;
        PhotoUtil.get().upload(InsureInfoActivity.this, this);
    }

    @OnClick(R.id.iv_commercialinsurancepic)
    void uploadCommercialInsurancePic(){
        mUploadType = 2;
        PhotoUtil.get().upload(InsureInfoActivity.this, this);
    }

    @OnClick(R.id.tv_compulsoryinsuranceexpiredate)
    void chooseCompulsoryInsuranceExpireDate(){
        // No range bounds are passed, so any date can be picked; it is stored as yyyy-MM-dd text,
        // matching what initUI produces.
        chooseDate("选择交强险有效期", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_compulsoryinsuranceexpiredate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mSaveCarVerifyInfoParams.setCompulsoryInsuranceExpireDate(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
            }
        });
    }

    /**
     * Hides the soft keyboard first so it does not cover the picker, which is attached to
     * mViewGroup and always opens on today's date whatever was chosen before.
     */
    public void chooseDate(String title, Calendar calendarStart, Calendar calendarEnd, OnTimeSelectListener onTimeSelectListener){
        Utils.hideSoftKeyb(this);
        TimePickerView pvTime = new TimePickerBuilder(this, onTimeSelectListener)
                .setDecorView(mViewGroup)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(calendarStart, calendarEnd)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @OnClick(R.id.btn_next)
    void next(){
        // The insurer name is copied from the field only here, not on each edit, so this must
        // precede the emptiness checks below.
        mSaveCarVerifyInfoParams.setInsureCompany(et_insurecompany.getText().toString());
        // Checks run in form order and stop at the first missing value; the commercial-insurance
        // photo is not checked and may be absent.
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getCompulsoryInsuranceExpireDate())) {
            ToastUtil.showShortToast(this, "请输入交强险有效期");
            return;
        }
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getInsureCompany())) {
            ToastUtil.showShortToast(this, "请输入保险公司");
            return;
        }
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getCompulsoryInsurancePic())) {
            ToastUtil.showShortToast(this, "请上传交强险保单");
            return;
        }
        // The dialog stays open across both requests; it closes on a save failure, on a save
        // response without data, or when the submit call ends.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().saveCarVerifyInfo(TAG, mSaveCarVerifyInfoParams).enqueue(new MKCallback<SaveCarInfoPOJO>() {
            @Override
            public void onSuccess(SaveCarInfoPOJO saveCarInfoPOJO) {
                // A callback can arrive after the screen has begun finishing; returning early
                // avoids touching its views and dialog.
                if (isFinishing()) {
                    return;
                }
                // The submit step needs the saved record's id; without it the flow stops with only
                // the dialog closed and no message.
                if(saveCarInfoPOJO != null && saveCarInfoPOJO.getData() != null){
                    submitCarInfo(saveCarInfoPOJO.getData().getId());
                }else{
                    mProgressDialogUtil.closeProgressDialog();
                }

            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(InsureInfoActivity.this, msg);
            }

            @Override
            public void onComplete() {
            }
        });

    }

    private void submitCarInfo(int id){
        SubmitCarVerifyInfoParams submitCarVerifyInfoParams = new SubmitCarVerifyInfoParams();
        submitCarVerifyInfoParams.setRole(100);
        // The request takes an array of string ids, so the single id is wrapped in a one-element
        // array.
        submitCarVerifyInfoParams.setIds(new String[]{String.valueOf(id)});
        MKClient.getDownloadService().submitCarVerifyInfo(TAG, submitCarVerifyInfoParams).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                if (isFinishing()) {
                    return;
                }
                // Screens subscribed on the default EventBus learn from this key that a car was
                // added, before the success screen opens.
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driveraddcar_success"));
                ActivityUtils.startActivity(InsureInfoActivity.this, CarLicenseSubmitSuccessActivity.class, true);
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(InsureInfoActivity.this, msg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                // Runs after both success and failure, so the dialog is closed either way; on
                // failure onFail has already closed it.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uploadinsureinfo;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; this screen issues its requests directly through MKClient.
        return null;
    }

    @BindView(R.id.iv_compulsoryinsurancepic)
    ImageView iv_compulsoryinsurancepic;

    @BindView(R.id.iv_commercialinsurancepic)
    ImageView iv_commercialinsurancepic;

    @Override
    public void onUploadSuccess(final String imgUrl) {
        // The upload listener may report from a background thread, so the view update and the
        // params change are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mUploadType == 1){
                    Glide.with(InsureInfoActivity.this)
                            .load(imgUrl)
                            .into(iv_compulsoryinsurancepic);
                    mSaveCarVerifyInfoParams.setCompulsoryInsurancePic(imgUrl);
                }else{
                    Glide.with(InsureInfoActivity.this)
                            .load(imgUrl)
                            .into(iv_commercialinsurancepic);
                    mSaveCarVerifyInfoParams.setCommercialInsurancePic(imgUrl);
                }

            }
        });
    }

    @Override
    public void onUploadFailed(String error) {
        // Shows the upload error text as given; the params and image views keep their previous
        // values.
        ToastUtil.showShortToast(InsureInfoActivity.this, error);
    }
}
