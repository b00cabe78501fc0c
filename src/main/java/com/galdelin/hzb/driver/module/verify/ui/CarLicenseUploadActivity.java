/*
 * Collects photos of the vehicle licence front and side and of the road transport permit,
 * uploading each through PhotoUtil and storing the returned URL in a SaveCarVerifyInfoParams
 * carried between screens. mUploadType is the state shared between the click handlers and the
 * upload callback: each tap sets it before the upload starts, and onUploadSuccess reads it to
 * choose which field and ImageView receive the URL. On next, the front photo is sent to OCR,
 * recognised fields are copied into the same params object, and it is passed to
 * CarVehicleLicenseInfoActivity. An add-car success event closes the screen.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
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
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.VehicleLicenseInfoPOJO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加车辆，车牌上传界面
 */
public class CarLicenseUploadActivity extends BaseToolbarActivity implements UploadImageListener{

    @BindView(R.id.iv_vehiclelicensemainpic)
    ImageView iv_vehiclelicensemainpic;

    @BindView(R.id.iv_vehiclelicensesidepic)
    ImageView iv_vehiclelicensesidepic;

    @BindView(R.id.iv_roadtransportpic)
    ImageView iv_roadtransportpic;

    /**
     * 上传的类型，为了控制对应的图片显示：1：行驶证正面照，2：行驶证侧面照，3：道路运输证
     */
    private int mUploadType = 1;

    private ProgressDialogUtil mProgressDialogUtil;

    private SaveCarVerifyInfoParams mSaveCarVerifyInfoParams;

    /**
     * 跳转到当前activity
     * @param activity
     * @param mSaveCarVerifyInfoParams
     */
    public static void runActivity(Activity activity, SaveCarVerifyInfoParams mSaveCarVerifyInfoParams){
        // Finishes the calling activity right after starting this one, so the caller does not stay
        // on the back stack; the slide animation is applied last.
        Intent _intent = new Intent(activity, CarLicenseUploadActivity.class);
        _intent.putExtra("cardetail", mSaveCarVerifyInfoParams);
        activity.startActivity(_intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        mProgressDialogUtil= new ProgressDialogUtil(this);
        initToolBar("添加车辆");
        mSaveCarVerifyInfoParams = (SaveCarVerifyInfoParams) getIntent().getSerializableExtra("cardetail");
        // Without the extra, a fresh params object is made with ownerType 1 and isDepend 1, and
        // initUI is skipped because no photos exist yet.
        if(mSaveCarVerifyInfoParams == null){
            mSaveCarVerifyInfoParams = new SaveCarVerifyInfoParams();
            mSaveCarVerifyInfoParams.setOwnerType(1);
            mSaveCarVerifyInfoParams.setIsDepend(1);
        }else{
            initUI();
        }
    }

    /**
     * 初始化界面
     */
    private void initUI(){
        //车辆信息的图片
        if(!Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleLicenseMainPic())){
            //如果行驶证正面照存在了，行驶证正面照入口不可点击
            iv_vehiclelicensemainpic.setEnabled(false);
            Glide.with(this).load(mSaveCarVerifyInfoParams.getVehicleLicenseMainPic()).into(iv_vehiclelicensemainpic);
        }

        if(!Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleLicenseSidePic())){
            //如果行驶证侧面照存在了，行驶证侧面照入口不可点击
            iv_vehiclelicensesidepic.setEnabled(false);
            Glide.with(this).load(mSaveCarVerifyInfoParams.getVehicleLicenseSidePic()).into(iv_vehiclelicensesidepic);
        }

        if(!Utils.isEmpty(mSaveCarVerifyInfoParams.getRoadTransportPic())){
            Glide.with(this).load(mSaveCarVerifyInfoParams.getRoadTransportPic()).into(iv_roadtransportpic);
        }
    }

    /**
     * 上传行驶证正面照监听
     */
    @OnClick(R.id.rl_vehiclelicensemain)
    void uploadVehicleLicenseFront(){
        // The type must be set before the upload starts, because onUploadSuccess reads only the
        // latest value to decide where the URL goes.
        mUploadType = 1;
        PhotoUtil.get().upload(this, this);

    }

    /**
     * 上传行驶证侧面照监听
     */
    @OnClick(R.id.rl_vehiclelicensesideical)
    void uploadVehicleLicenseBack(){
        mUploadType = 2;
        PhotoUtil.get().upload(this, this);
    }

    /**
     * 上传道路运输证照片监听
     */
    @OnClick(R.id.rl_roadtransport)
    void uploadRoadTransport(){
        mUploadType = 3;
        PhotoUtil.get().upload(this, this);
    }

    /**
     * 下一步监听
     */
    @OnClick(R.id.btn_done)
    void next(){
        // Only the front and road-transport photos are required; the side photo may be missing
        // when moving on.
        if(Utils.isEmpty(mSaveCarVerifyInfoParams.getVehicleLicenseMainPic())) {
            ToastUtil.showShortToast(this,"请上传行驶证正面照片");
            return;
        }

        if(Utils.isEmpty(mSaveCarVerifyInfoParams.getRoadTransportPic())) {
            ToastUtil.showShortToast(this,"请上传道路运输许可证照片");
            return;
        }
        // The dialog opens before the request and is closed in onComplete, whatever the outcome.
        mProgressDialogUtil.showProgressDialog();
        // Only the front photo URL is sent for recognition, tagged with this screen's TAG.
        MKClient.getDownloadService().ocrVehicleLicense(TAG,mSaveCarVerifyInfoParams.getVehicleLicenseMainPic()).enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
            @Override
            public void onSuccess(VehicleLicenseInfoPOJO data) {
                // Skips updates and navigation if the screen is already closing when the response
                // arrives.
                if(isFinishing()){
                    return;
                }

                // A null response or null payload leaves the params unchanged and shows no
                // message; the user simply stays on this screen once the dialog closes.
                if(data != null && data.getData() != null){
                    //车牌号
                    mSaveCarVerifyInfoParams.setVehicleNo(data.getData().getPlateNo());

                    //车辆类型
                    mSaveCarVerifyInfoParams.setVehicleTypeCode(data.getData().getVehicleType());

                    //所有人
                    mSaveCarVerifyInfoParams.setVehicleOwner(data.getData().getOwner());

                    //使用性质
                    mSaveCarVerifyInfoParams.setUseType(data.getData().getNature());

                    //领证日期
                    mSaveCarVerifyInfoParams.setIssueTime(TimeUtils.formatTimeTo_yyyy_MM_dd(TimeUtils.getTime_yyyyMMdd(data.getData().getIssueDate())));

                    //注册日期
                    mSaveCarVerifyInfoParams.setRegisterTime(TimeUtils.formatTimeTo_yyyy_MM_dd(TimeUtils.getTime_yyyyMMdd(data.getData().getRegisterDate())));

                    //车辆VIN码
                    mSaveCarVerifyInfoParams.setVehicleVin(data.getData().getVehicleIdNo());

                    // Passes the same params object, now holding both the photo URLs and the OCR
                    // fields.
                    CarVehicleLicenseInfoActivity.runActivity(CarLicenseUploadActivity.this,mSaveCarVerifyInfoParams);
                }
            }

            @Override
            public void onFail(String t, int code) {
                if(isFinishing()){
                    return;
                }
                ToastUtil.showShortToast(CarLicenseUploadActivity.this,t);
            }

            @Override
            public void onComplete() {
                // Runs after success or failure, without the isFinishing check used in the other
                // two callbacks.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        super.onEventMainThread(item);
        // Comparing from the constant side means a null event type gives false instead of
        // throwing; the superclass handler runs first.
        if("com.galdelin.hzb.driveraddcar_success".equals(item.getEventType())) {
            //添加车辆成功后关闭当前界面
            back();
        }
    }

    @Override
    public void onUploadSuccess(final String imageUrl) {
        // The callback touches views and Glide, so the work is posted to the UI thread;
        // runOnUiThread runs it immediately if already on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //上传成功后，根据上传类型设置对应的图片
                if(mUploadType == 1){
                    // Type 1 goes to the front photo and type 2 to the side photo; any other
                    // value, including 3, falls through to the road-transport photo.
                    mSaveCarVerifyInfoParams.setVehicleLicenseMainPic(imageUrl);
                    Glide.with(CarLicenseUploadActivity.this).load(imageUrl).into(iv_vehiclelicensemainpic);
                }else if(mUploadType == 2){
                    mSaveCarVerifyInfoParams.setVehicleLicenseSidePic(imageUrl);
                    Glide.with(CarLicenseUploadActivity.this).load(imageUrl).into(iv_vehiclelicensesidepic);
                }else{
                    mSaveCarVerifyInfoParams.setRoadTransportPic(imageUrl);
                    Glide.with(CarLicenseUploadActivity.this).load(imageUrl).into(iv_roadtransportpic);
                }
            }
        });
    }

    @Override
    public void onUploadFailed(String msg) {
        ToastUtil.showShortToast(this,msg);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uploadcarlicense;
    }

    @Override
    protected BasePresenter getPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
