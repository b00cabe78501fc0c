/*
 * Shows why the driver's vehicle verification failed and lets the driver reopen the upload flow.
 * initData creates the progress dialog helper, sets the toolbar title and requests the vehicle
 * detail for the stored driver id. On success the returned params are kept, the failure text is
 * shown and the edit button is made visible. Tapping edit hands the kept params to
 * CarLicenseUploadActivity.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;

/**
 * 添加车辆审核失败
 *
 */
public class CarVerifyFailedActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_failedreason)
    TextView tv_failedreason;
    @BindView(R.id.btn_editinfo)
    Button btn_editinfo;

    /**
     * Null until a detail response succeeds; edit passes it on as it stands.
     */
    private SaveCarVerifyInfoParams mSaveCarVerifyInfoParams;
    private ProgressDialogUtil mProgressDialogUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carinfo_verifyfailed;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; the network request is made directly from the activity.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // Must exist before the request is sent, since onComplete calls closeProgressDialog on it.
        mProgressDialogUtil=new ProgressDialogUtil(this);
        initToolBar("添加车辆");
        queryVehicleDetail();
    }

    /**
     * 车辆详情
     */
    private void queryVehicleDetail(){
        // The driver id is read as an int and turned into a string by concatenation, so 42 is sent
        // as "42".
        MKClient.getDownloadService()
                .queryVehicleDetail(TAG,MMKVManager.get().decodeInt("driver_id")+"")
                .enqueue(new MKCallback<CarDetailPOJO>() {
                    @Override
                    public void onSuccess(CarDetailPOJO pojo) {
                        // Callbacks can arrive after the screen starts closing; returning early
                        // keeps views of a finishing activity untouched.
                        if (isFinishing()) {return;}
                        // A null response leaves the params null and the edit button's visibility
                        // unchanged.
                        if(pojo==null)return;
                        mSaveCarVerifyInfoParams=pojo.getData();
                        tv_failedreason.setText(mSaveCarVerifyInfoParams.getFailInfo());
                        btn_editinfo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(String err, int errCode) {
                        if (isFinishing()) {return;}
                        ToastUtil.showShortToast(CarVerifyFailedActivity.this,err);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) {return;}
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    //修改信息
    @OnClick(R.id.btn_editinfo)
    void edit(){
        CarLicenseUploadActivity.runActivity(this,mSaveCarVerifyInfoParams);
    }
}
