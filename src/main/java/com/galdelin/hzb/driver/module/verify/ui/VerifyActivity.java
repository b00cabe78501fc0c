/*
 * Shows a driver's qualification checklist (real-person, licence, contract and bound vehicle) and
 * sends each row tap to the screen that matches its current status. On every onResume it asks the
 * server for the driver status. The callback copies the status codes into fields and repaints the
 * icons and texts, and the click handlers later branch on those same fields. Until the first
 * response arrives the int fields are 0 and vehicleStatus is null, so any earlier tap takes the
 * branches for status 0 and for no vehicle. When launched with the face-verify flag, initData
 * opens the face verification screen straight away.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.mine.ui.CarDetailActivity;
import com.galdelin.hzb.driver.module.mine.ui.FaceVerifyActivity;
import com.galdelin.hzb.driver.module.mine.ui.MyInfoDetailActivity;
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusPOJO;

/**
 * 资质审核入口
 */
public class VerifyActivity extends BaseToolbarActivity {
    @BindView(R.id.iv_realperson_verifystatus)
    ImageView mRealpersonVerifyStatusIv;
    @BindView(R.id.iv_license_verifystatus)
    ImageView mLicenseVerifyStatusIv;
    @BindView(R.id.iv_signstatus)
    ImageView mSignStatusIv;
    @BindView(R.id.iv_boundcarstatus)
    ImageView mBoundcarVerifyStatusIv;
    @BindView(R.id.tv_carverifystatus)
    TextView tv_carverifystatus;
    @BindView(R.id.tv_failInfo)
    TextView tv_failInfo;


    /**
     * Read from the launch intent in initData. When true, the face verification screen is opened
     * on top of this one.
     */
    private boolean mIsFaceVerifyCallback = false;  // 人脸审核回调

    /**
     * Status codes copied from the last successful getDriverStatus response. In the checks below,
     * 3 and 5 count as passed, and verifyStatus alone drives both the real-person and the licence
     * icons.
     */
    private int verifyStatus, faceVerifyStatus, personalVerifyStatus, licenseVerifyStatus;
    private boolean sign;
    private boolean boundVehicle;
    /**
     * Boxed so it can hold null. For driver type DRIVERTYPE_2 a null value marks a driver with no
     * vehicle, while other driver types rely on boundVehicle instead.
     */
    private Integer vehicleStatus;

    /**
     * Stores the flag under the same extra key that initData reads, then sets the
     * right-in/left-out transition. The transition call must follow startActivity to apply to that
     * launch.
     */
    public static void runActivity(Activity activity, boolean isFaceVerifyCallback) {
        Intent intent = new Intent(activity, VerifyActivity.class);
        intent.putExtra("extra_isFaceVerifyCallback", isFaceVerifyCallback);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected BasePresenter getPresenter() {
        // There is no presenter, so the network call is made directly in getDriverStatus.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        // Defaults to false when the extra is absent, so the face screen opens only for launches
        // that set it.
        mIsFaceVerifyCallback = getIntent().getBooleanExtra("extra_isFaceVerifyCallback", false);

        initToolBar("资质审核");
        if (mIsFaceVerifyCallback) {
            // The flag passed on is always true here, because this line only runs inside the
            // check.
            FaceVerifyActivity.runActivity(this, mIsFaceVerifyCallback);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume lets the icons and fields pick up changes after the user
        // returns from any screen these handlers start.
        getDriverStatus();
    }

    @OnClick(R.id.rl_verify_realperson)
    void openRealpersonVerify() {
        // Identity documents are checked first. Statuses 0, 2 and 4 reopen the ID card upload.
        // Only after that does the face status get the same check, and a driver past both sees the
        // info detail page. For example, personal 3 with face 2 opens face verification.
        if (personalVerifyStatus== 0 ||personalVerifyStatus == 2 || personalVerifyStatus==4) {
            ActivityUtils.startActivity(this, IdCardUploadActivity.class, false);
        } else if (faceVerifyStatus== 0 ||faceVerifyStatus ==2 || faceVerifyStatus==4) {
            FaceVerifyActivity.runActivity(this, false);
        } else {
            ActivityUtils.startActivity(this, MyInfoDetailActivity.class, false);
        }
    }

    @OnClick(R.id.rl_verifylicense)
    void openLicenseVerify() {
        // Any other licence status, including the initial 0 before a response arrives, goes to the
        // upload screen.
        if(licenseVerifyStatus == 3 || licenseVerifyStatus == 5) {//审核通过
            ActivityUtils.startActivity(this, QualificationVerifyDetailActivity.class, false);
        }else{
            ActivityUtils.startActivity(this, QualificationLicenseUploadActivity.class, false);
        }
    }

    @OnClick(R.id.rl_signcontract)
    void signContract() {
        // Opens the same screen whatever the current sign flag is.
        SignContractActivity.runActivity(this);
    }

    @OnClick(R.id.rl_boundcar)
    void boundcar() {
        // The driver type is read from MMKV on each tap rather than taken from the server
        // response, so routing follows whatever value is stored there.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_2) {
            // For this driver type only the presence of a vehicle status matters. Any non-null
            // status, passed or not, opens the car detail page.
            if (vehicleStatus == null) {
                ActivityUtils.startActivity(this, NoBindcarActivity.class, false);
            } else {
                ActivityUtils.startActivity(this, CarDetailActivity.class, false);
            }
        } else {
            if(!boundVehicle){//没有绑定车辆 跳添加车辆页面
                ActivityUtils.startActivity(this, CarLicenseUploadActivity.class, false);
            }else{
                // Reached only with boundVehicle true. Statuses 3 and 5 open the details, 0 and 1
                // the submitted page, and every other value, for example 2 or 4, the failure page.
                if (vehicleStatus == 3 || vehicleStatus == 5) {//审核通过
                    ActivityUtils.startActivity(this, CarDetailActivity.class, false);

                } else if(vehicleStatus == 0 || vehicleStatus == 1){//未审核和审核中
                    ActivityUtils.startActivity(this, CarLicenseSubmitSuccessActivity.class, false);
                }else{//审核未通过
                    ActivityUtils.startActivity(this, CarVerifyFailedActivity.class, false);
                }

            }
        }
    }

    /**
     * Sends a status request tagged with TAG. The callback updates fields and views only while the
     * activity is not finishing and the response carries data. onFail and onComplete do nothing,
     * so a failed refresh leaves the previous values and icons in place.
     */
    private void getDriverStatus() {
        MKClient.getDownloadService()
                .getDriverStatus(TAG)
                .enqueue(new MKCallback<DriverStatusPOJO>() {
                    @Override
                    public void onSuccess(DriverStatusPOJO pojo) {
                        // The response can arrive after the user has left, so view updates are
                        // skipped once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        if(pojo!=null && pojo.getData()!=null){
                            verifyStatus = pojo.getData().getVerifyStatus();
                            faceVerifyStatus = pojo.getData().getFaceVerifyStatus();
                            personalVerifyStatus = pojo.getData().getPersonalVerifyStatus();
                            licenseVerifyStatus = pojo.getData().getLicenseVerifyStatus();

                            boundVehicle = pojo.getData().isBoundVehicle();
                            vehicleStatus=pojo.getData().getVehicleStatus();

                            tv_failInfo.setText(pojo.getData().getFailInfo());
                            sign=pojo.getData().isSign();

                            // Both the real-person and the licence icons follow the overall
                            // verifyStatus, not their own per-item codes.
                            if(verifyStatus == 3 || verifyStatus == 5){//审核通过
                                mRealpersonVerifyStatusIv.setImageDrawable(ContextCompat.getDrawable(VerifyActivity.this, R.drawable.ic_verifypass));
                                mLicenseVerifyStatusIv.setImageDrawable(ContextCompat.getDrawable(VerifyActivity.this, R.drawable.ic_verifypass));
                            }else{//未通过
                                mRealpersonVerifyStatusIv.setImageDrawable(ContextCompat.getDrawable(VerifyActivity.this, R.drawable.ic_verifynopass));
                                mLicenseVerifyStatusIv.setImageDrawable(ContextCompat.getDrawable(VerifyActivity.this, R.drawable.ic_verifynopass));

                            }
                            // The stored pass flag accepts more cases than the licence tap check
                            // does. Status 1 also counts as passed here, while openLicenseVerify
                            // treats only 3 and 5 as passed.
                            if(licenseVerifyStatus == 1 || licenseVerifyStatus == 3 || licenseVerifyStatus == 5){
                                MMKVManager.get().encode("qualificationverify_ispass",true);
                            }else{
                                MMKVManager.get().encode("qualificationverify_ispass",false);
                            }
                            if(sign){
                                mSignStatusIv.setImageDrawable(ContextCompat.getDrawable(VerifyActivity.this, R.drawable.ic_verifypass));
                            }else{
                                mSignStatusIv.setImageDrawable(ContextCompat.getDrawable(VerifyActivity.this, R.drawable.ic_verifynopass));
                            }

                            // Uses the same driver-type split as boundcar, so the icon and the tap
                            // destination follow the same test. Type DRIVERTYPE_2 checks for a
                            // null vehicleStatus, and other types check boundVehicle.
                            if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_2) {
                                if (vehicleStatus == null) {//没有绑定车辆
                                    mBoundcarVerifyStatusIv.setImageDrawable(ContextCompat.getDrawable(VerifyActivity.this, R.drawable.ic_verifynopass));
                                    tv_carverifystatus.setText("未绑定车辆");
                                } else {//有绑定车辆
                                    //3,5审核通过；其它未通过
                                    if (vehicleStatus == 3 || vehicleStatus == 5) {//审核通过
                                        mBoundcarVerifyStatusIv.setImageDrawable(ContextCompat.getDrawable(VerifyActivity.this, R.drawable.ic_verifypass));
                                        tv_carverifystatus.setText("");
                                    } else {
                                        mBoundcarVerifyStatusIv.setImageDrawable(ContextCompat.getDrawable(VerifyActivity.this, R.drawable.ic_verifynopass));
                                        // Any failing status other than 0, 1 and 2 is shown as a
                                        // manual review failure. For example, 4 shows "人工审核未通过".
                                        if (vehicleStatus == 0) {
                                            tv_carverifystatus.setText("未审核");
                                        } else if (vehicleStatus == 1) {
                                            tv_carverifystatus.setText("审核中");
                                        } else if (vehicleStatus == 2) {
                                            tv_carverifystatus.setText("系统审核未通过");
                                        } else{
                                            tv_carverifystatus.setText("人工审核未通过");
                                        }
                                    }
                                }
                            }else{
                                // Mirrors the branch above, but gated by boundVehicle instead of a
                                // null check on vehicleStatus.
                                if(boundVehicle){
                                    if (vehicleStatus == 3 || vehicleStatus == 5) {//审核通过
                                        mBoundcarVerifyStatusIv.setImageDrawable(ContextCompat.getDrawable(VerifyActivity.this, R.drawable.ic_verifypass));
                                        tv_carverifystatus.setText("");
                                    } else {
                                        mBoundcarVerifyStatusIv.setImageDrawable(ContextCompat.getDrawable(VerifyActivity.this, R.drawable.ic_verifynopass));
                                        if (vehicleStatus == 0) {
                                            tv_carverifystatus.setText("未审核");
                                        } else if (vehicleStatus == 1) {
                                            tv_carverifystatus.setText("审核中");
                                        } else if (vehicleStatus == 2) {
                                            tv_carverifystatus.setText("系统审核未通过");
                                        } else{
                                            tv_carverifystatus.setText("人工审核未通过");
                                        }
                                    }
                                }else{//没有绑定车辆
                                    tv_carverifystatus.setText("未绑定车辆");
                                    mBoundcarVerifyStatusIv.setImageDrawable(ContextCompat.getDrawable(VerifyActivity.this, R.drawable.ic_verifynopass));
                                }

                            }


                        }

                    }

                    @Override
                    public void onFail(String errorMsg, int code) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
