/*
 * Lets a driver add or edit one vehicle record, which is held in the shared request object mData.
 * Each photo tap first records a slot number in photoType and then starts an upload; the upload
 * callback uses that number to decide which picture field of mData gets the returned path. An
 * upload of the licence front page also runs OCR, which fills plate, type, owner, use, dates and
 * VIN in mData. When editing, initData fetches the server's record and replaces mData with it. The
 * submit button validates mData, saves it, and then submits the returned id for review, with one
 * progress dialog covering both requests.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.galdelin.hzb.driver.databinding.ActivityCarEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.SubmitCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.VehicleLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.VehiclePlateColorBean;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 车辆信息
 */

public class CarEditActivity extends BaseViewBindingToolbarActivity<ActivityCarEditBinding> implements UploadImageListener{

    /**
     * Id sent to the detail query and copied onto the loaded record; initData turns the marker
     * value "first" into an empty string before it is used.
     */
    private String carId;
    private Rect mRect;
    /**
     * 照片类型
     */
    private int photoType = 1;
    /**
     * 是否编辑
     */
    private boolean isEdit = false;
    /**
     * Every upload, OCR result, switch change and the permit number field writes into this object.
     * queryVehicleDetail swaps in a new instance, so code that held on to the old instance would
     * write to an object that submit no longer sends.
     */
    private SaveCarVerifyInfoParams mData = new SaveCarVerifyInfoParams();
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Label lists are filled by initData from the LitePal rows in loop order, so index i of a
     * label list matches index i of the bean list below it. mOwnerType instead holds two fixed
     * labels.
     */
    private final ArrayList<String> mUseTypeList = new ArrayList<>();
    private final ArrayList<String> mVehicleLengthList = new ArrayList<>();
    private final ArrayList<String> mVehiclePlateColorList = new ArrayList<>();
    private final ArrayList<String> mEnergyTypeList = new ArrayList<>();
    private final ArrayList<String> mVehicleTypeList = new ArrayList<>();
    private final ArrayList<String> mOwnerType = new ArrayList<>();

    private ArrayList<DownloadFileBean> mDownloadFileBeans;
    private ArrayList<UseTypeBean> mUseTypeBeans;
    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;
    private ArrayList<VehiclePlateColorBean> mVehiclePlateColorBeans;
    private ArrayList<VehicleLengthBean> mVehicleLengthBeans;
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;

    /**
     * Key for the edit flag; the car id travels under the literal key "id".
     */
    public static final String EXTRA_IS_EDIT = "extra_is_edit";

    /**
     * Opens this screen with the edit flag and car id and plays a slide-in animation. Passing
     * "first" as carId marks the driver's first vehicle (see initData).
     */
    public static void runActivity(Activity activity, boolean isEdit, String carId) {
        Intent intent = new Intent(activity, CarEditActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra("id", carId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityCarEditBinding onCreateViewBinding() {
        return ActivityCarEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getToolBarTitle() {
        return "车辆信息";
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected void initView() {
        // The default-vehicle row is shown only when the driver_type stored in MMKV equals
        // DRIVERTYPE_1. initData checks this row's visibility when deciding whether a first
        // vehicle starts as default.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1){
            mViewBinding.rlSetDefault.setVisibility(View.VISIBLE);
        }
        bindClickEvent();
    }

    @Override
    public void initData() {
        // A missing edit extra means add mode, and a missing id leaves carId null.
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        carId = getIntent().getStringExtra("id");
        boolean isFirst = false;
        // The "first" marker is cleared so it is never sent as an id. If the default row is
        // visible, the new vehicle starts with isDefault 1 and the switch turned on.
        if ("first".equals(carId)){
            carId = "";
            isFirst = true;
        }

        if (isFirst && mViewBinding.rlSetDefault.getVisibility() == View.VISIBLE){
            mData.setIsDefault(1);
            mViewBinding.switchSetDefault.setChecked(true);
        }
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initOptionData();
        // Only edit mode loads the server record; in add mode the form starts from an empty
        // SaveCarVerifyInfoParams.
        if (isEdit){
            queryVehicleDetail();
        }
    }

    /**
     * 初始化 选项 数据
     */
    private void initOptionData() {
        // Reads every row of each option table from the local LitePal database and copies the
        // labels into the matching string list. An empty table leaves its label list empty; for
        // vehicle types, getVehicleType then returns the placeholder and getVehicleTypeCode
        // returns "".
        mDownloadFileBeans = (ArrayList<DownloadFileBean>) LitePal.findAll(DownloadFileBean.class);
        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);

        mOwnerType.add("自有");
        mOwnerType.add("租赁");

        if (!Utils.isEmpty(mUseTypeBeans)){
            for (UseTypeBean bean: mUseTypeBeans) {
                mUseTypeList.add(bean.getLabel());
            }
        }

        mVehicleTypeBeans = (ArrayList<VehicleTypeBean>) LitePal.findAll(VehicleTypeBean.class);
        if (!Utils.isEmpty(mVehicleTypeBeans)){
            for (VehicleTypeBean bean: mVehicleTypeBeans) {
                mVehicleTypeList.add(bean.getLabel());
            }
        }

        mVehiclePlateColorBeans = (ArrayList<VehiclePlateColorBean>) LitePal.findAll(VehiclePlateColorBean.class);
        if (!Utils.isEmpty(mVehiclePlateColorBeans)){
            for (VehiclePlateColorBean bean: mVehiclePlateColorBeans) {
                mVehiclePlateColorList.add(bean.getLabel());
            }
        }

        mVehicleLengthBeans = (ArrayList<VehicleLengthBean>) LitePal.findAll(VehicleLengthBean.class);
        if (!Utils.isEmpty(mVehicleLengthBeans)){
            for (VehicleLengthBean bean: mVehicleLengthBeans) {
                mVehicleLengthList.add(bean.getLabel());
            }
        }

        mEnergyTypeBeans = (ArrayList<EnergyTypeBean>) LitePal.findAll(EnergyTypeBean.class);
        if (!Utils.isEmpty(mEnergyTypeBeans)){
            for (EnergyTypeBean bean: mEnergyTypeBeans) {
                mEnergyTypeList.add(bean.getLabel());
            }
        }
    }

    /**
     * photoType must be set before each upload starts, because onUploadSuccess receives only the
     * path. The slot numbers are: 1 licence front, 2 licence back, 3 transport front, 4 transport
     * expiry page, 10 business permit, 5 person-with-car photo.
     */
    private void bindClickEvent() {
        mViewBinding.ivVehicleLicenseFront.setOnClickListener(view -> {
            photoType = 1;
            PhotoUtil.get().upload(CarEditActivity.this, CarEditActivity.this);
        });
        mViewBinding.ivVehicleLicenseBack.setOnClickListener(view -> {
            photoType = 2;
            PhotoUtil.get().upload(CarEditActivity.this, CarEditActivity.this);
        });
        mViewBinding.ivTransportFront.setOnClickListener(view -> {
            photoType = 3;
            PhotoUtil.get().upload(CarEditActivity.this, CarEditActivity.this);
        });
        mViewBinding.ivTransportExpire.setOnClickListener(view -> {
            photoType = 4;
            PhotoUtil.get().upload(CarEditActivity.this, CarEditActivity.this);
        });
        mViewBinding.ivBusinessPermitPic.setOnClickListener(view -> {
            photoType = 10;
            PhotoUtil.get().upload(CarEditActivity.this, CarEditActivity.this);
        });
        mViewBinding.ivPersonCar.setOnClickListener(view -> {
            photoType = 5;
            PhotoUtil.get().upload(CarEditActivity.this, CarEditActivity.this);
        });

        // The listener reads the mData field each time it fires, so after a detail load it writes
        // 1 or 0 into the record that replaced the original.
        mViewBinding.switchSetDefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mData.setIsDefault(isChecked ? 1:0);
        });
        mViewBinding.btnSubmit.setOnClickListener(view -> {
            submit();
        });
    }


    private void updateScrollView() {
        mViewBinding.nestedscrollview.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            if ((mRect != null && mRect.left == r.left)
                    && (mRect.top == r.top && mRect.right == r.right)
                    && mRect.bottom == r.bottom) {
                return;
            }
            mRect = r;

            DisplayMetrics dm = getResources().getDisplayMetrics();
            int heightDiff = (dm.heightPixels - r.bottom);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewBinding.nestedscrollview.getLayoutParams();
            params.setMargins(0, 0, 0, heightDiff);

            mViewBinding.nestedscrollview.requestLayout();
        });
    }

    @Override
    public void onUploadSuccess(String path) {
        // View changes and Glide loads are wrapped in runOnUiThread, so this callback may be
        // called from any thread.
        runOnUiThread(() -> {
            // photoType is read when the callback runs, not when the upload started. If two slots
            // are tapped before the first upload returns, the first path goes to the slot tapped
            // last.
            switch (photoType){
                case 1:
                    mData.setVehicleLicenseMainPic(path);
                    mViewBinding.tvVehicleLicenseFrontMessage.setVisibility(View.GONE);
                    Glide.with(CarEditActivity.this).load(path).into(mViewBinding.ivVehicleLicenseFront);
                    // Only the licence front page starts OCR, which overwrites fields in mData
                    // that may already be filled. Slots 5 and 10 hide no hint text here;
                    // queryVehicleDetail hides those hints only when it loads a picture for them.
                    ocrVehicleLicense();
                    break;
                case 2:
                    mData.setVehicleLicenseSidePic(path);
                    mViewBinding.tvVehicleLicenseBackMessage.setVisibility(View.GONE);
                    Glide.with(CarEditActivity.this).load(path).into(mViewBinding.ivVehicleLicenseBack);
                    break;
                case 3:
                    mData.setRoadTransportPic(path);
                    mViewBinding.tvTransportFrontMessage.setVisibility(View.GONE);
                    Glide.with(CarEditActivity.this).load(path).into(mViewBinding.ivTransportFront);
                    break;
                case 4:
                    mData.setRoadTransportCopyPic(path);
                    mViewBinding.tvTransportExpireMessage.setVisibility(View.GONE);
                    Glide.with(CarEditActivity.this).load(path).into(mViewBinding.ivTransportExpire);
                    break;
                case 5:
                    mData.setPeopleVehiclePic(path);
                    Glide.with(CarEditActivity.this).load(path).into(mViewBinding.ivPersonCar);
                    break;
                case 10:
                    mData.setBusinessPermitPic(path);
                    Glide.with(CarEditActivity.this).load(path).into(mViewBinding.ivBusinessPermitPic);
                    break;
            }
        });
    }

    @Override
    public void onUploadFailed(String message) {
        runOnUiThread(() -> ToastUtil.showShortToast(CarEditActivity.this, message));
    }

    /**
     * 行驶证智能识别
     */
    private void ocrVehicleLicense(){
        // Without a front-page path there is nothing to recognise, so no dialog is shown and no
        // request is made.
        if (Utils.isEmpty(mData.getVehicleLicenseMainPic())){
            return;
        }
        mProgressDialogUtil.showProgressDialog();
        // Sends the uploaded picture path for recognition. On a valid result, each mapped field of
        // mData is overwritten with the OCR value, even an empty one.
        MKClient.getDownloadService().ocrVehicleLicense(TAG, mData.getVehicleLicenseMainPic()).enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
            @Override
            public void onSuccess(VehicleLicenseInfoPOJO vehicleLicenseInfo) {
                // A response that arrives after the screen starts finishing changes neither mData
                // nor the views.
                if (isFinishing()){
                    return;
                }
                // A null response or null data leaves mData as it was, so any plate number set
                // earlier still satisfies the first check in submit.
                if (vehicleLicenseInfo != null && vehicleLicenseInfo.getData() != null){
                    mData.setVehicleNo(vehicleLicenseInfo.getData().getPlateNo());
                    // The OCR type name is matched exactly against the stored type labels; a name
                    // with no match stores an empty code.
                    mData.setVehicleTypeCode(getVehicleTypeCode(vehicleLicenseInfo.getData().getVehicleType()));
                    mData.setVehicleOwner(vehicleLicenseInfo.getData().getOwner());
                    mData.setUseType(vehicleLicenseInfo.getData().getNature());
                    // Concatenating with "" makes the stored value a String whatever TimeUtils
                    // returns, including the text "null" if it returns null.
                    mData.setIssueTime(""+ TimeUtils.getTime_yyyyMMdd(vehicleLicenseInfo.getData().getIssueDate()));
                    mData.setRegisterTime(""+ TimeUtils.getTime_yyyyMMdd(vehicleLicenseInfo.getData().getRegisterDate()));
                    mData.setVehicleVin(vehicleLicenseInfo.getData().getVehicleIdNo());

                }
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()){
                    return;
                }
                ToastUtil.showShortToast(CarEditActivity.this,msg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()){
                    return;
                }
                // The dialog opened before the request is closed only here, not in onSuccess or
                // onFail.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * 时间选择器
     */
    public void chooseDate(String title, Calendar startDate, Calendar endDate,OnTimeSelectListener timeSelectListener){
        // Hides the keyboard so it does not cover the picker. The time picker is attached to the
        // rlCarEdit layout, limited to the startDate to endDate range, and opens on the current
        // time.
        Utils.hideSoftKeyb(this);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, timeSelectListener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999))//提交按钮字体颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))//取消按钮字体颜色
                .setRangDate(startDate, endDate)
                .build();

        pvTime.setDate(Calendar.getInstance());//弹出时定位到当前时间
        pvTime.show();
    }

    /**
     * 选项选择器
     */
    public void chooseOption(String title, List<String> data, OnOptionsSelectListener optionsSelectListener){
        // Builds a single-column picker over data, so the listener's first index points into data.
        // With the label lists above, that same index also selects the bean at the same position.
        Utils.hideSoftKeyb(this);

        //选项选择器
        OptionsPickerView pvTime = new OptionsPickerBuilder(this, optionsSelectListener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999))//提交按钮字体颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))//取消按钮字体颜色
                .build();

        pvTime.setPicker(data,null,null);
        pvTime.show();
    }

    /**
     * 获取车型名称
     */
    public String getVehicleType() {
        // Finds the label for mData's vehicle type code by scanning the stored type beans. If no
        // bean matches, it clears the code in mData as a side effect. Example: code "X" with no
        // bean valued "X" sets the code to "" and returns the placeholder, so the next submit
        // sends an empty code.
        if (Utils.isEmpty(mVehicleTypeBeans)){
            return "请选择";
        }
        for (VehicleTypeBean bean: mVehicleTypeBeans) {
            if (bean.getValue().equals(mData.getVehicleTypeCode())){
                return bean.getLabel();
            }
        }
        mData.setVehicleTypeCode("");
        return "请选择";
    }

    /**
     * 获取车型编码
     */
    public String getVehicleTypeCode(String vtname) {
        // Reverse lookup from label to code using exact String equality. A null or unknown name
        // falls through the loop and returns "", the same result as an empty table.
        if (Utils.isEmpty(mVehicleTypeBeans)){
            return "";
        }
        for (VehicleTypeBean bean: mVehicleTypeBeans) {
            if (bean.getLabel().equals(vtname)){
                return bean.getValue();
            }
        }
        return "";
    }


    /**
     * 将下载的流写入文件
     *
     * @param file 文件
     * @param is   流
     */
    private void writeFileFromIS(File file, InputStream is) {
        try {
            if (!file.exists()) {
                if (!file.getParentFile().exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    file.getParentFile().mkdir();
                }
                try {
                    //noinspection ResultOfMethodCallIgnored
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            OutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(file));
                byte[] data = new byte[8192];
                int len;
                while ((len = is.read(data, 0, 8192)) != -1) {
                    os.write(data, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            mProgressDialogUtil.closeProgressDialog();
            startActivity(Utils.getWordFileIntent(CarEditActivity.this,file));
        }catch (Exception e){
            ToastUtil.showShortToast(CarEditActivity.this,"没有可用的软件打开文件");
        }
    }


    /**
     * 车辆详细信息
     */
    private void queryVehicleDetail(){
        // Fetches the saved vehicle by carId and shows the dialog until onComplete.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().queryVehicleDetail(TAG, carId).enqueue(new MKCallback<CarDetailPOJO>() {
            @Override
            public void onSuccess(CarDetailPOJO detailPOJO) {
                if (isFinishing()){
                    return;
                }
                if (detailPOJO != null && detailPOJO.getData() != null){

                    // The four required-photo hints are hidden without checking their URLs, while
                    // the permit and person-with-car hints below are hidden only when their URLs
                    // are non-empty.
                    mViewBinding.tvVehicleLicenseFrontMessage.setVisibility(View.GONE);
                    mViewBinding.tvVehicleLicenseBackMessage.setVisibility(View.GONE);
                    mViewBinding.tvTransportFrontMessage.setVisibility(View.GONE);
                    mViewBinding.tvTransportExpireMessage.setVisibility(View.GONE);

                    // Replaces the whole form object with the server copy, then sets the id to
                    // carId so the record that submit sends carries this vehicle's id.
                    mData = detailPOJO.getData();
                    mData.setId(carId);
                    Glide.with(CarEditActivity.this).load(mData.getVehicleLicenseMainPic()).into(mViewBinding.ivVehicleLicenseFront);
                    Glide.with(CarEditActivity.this).load(mData.getVehicleLicenseSidePic()).into(mViewBinding.ivVehicleLicenseBack);
                    Glide.with(CarEditActivity.this).load(mData.getRoadTransportPic()).into(mViewBinding.ivTransportFront);
                    Glide.with(CarEditActivity.this).load(mData.getRoadTransportCopyPic()).into(mViewBinding.ivTransportExpire);
                    if (!Utils.isEmpty(mData.getBusinessPermitPic())){
                        mViewBinding.tvBusinessPermicNoPicMessage.setVisibility(View.GONE);
                        Glide.with(CarEditActivity.this).load(mData.getBusinessPermitPic()).into(mViewBinding.ivBusinessPermitPic);
                    }
                    if (!Utils.isEmpty(mData.getPeopleVehiclePic())){
                        mViewBinding.tvPersonCarMessage.setVisibility(View.GONE);
                        Glide.with(CarEditActivity.this).load(mData.getPeopleVehiclePic()).into(mViewBinding.ivPersonCar);
                    }
                    // The switch is set only when isDefault is present; otherwise it keeps the
                    // state set in initData.
                    if (!Utils.isEmpty(mData.getIsDefault())){
                        mViewBinding.switchSetDefault.setChecked(mData.getIsDefault() == 1);
                    }
                    // The permit number has to be placed in the text field, because submit reads
                    // the field back into mData and so would otherwise overwrite the loaded value.
                    mViewBinding.etPermitNo.setText(mData.getBusinessPermitNo());
                }
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()){
                    return;
                }
                ToastUtil.showShortToast(CarEditActivity.this,msg);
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
     * 添加或者修改车辆基本信息
     */
    private void submit(){
        // The typed permit number is copied into mData before validation, so the last check sees
        // the current text. The checks run in order, and the first one that fails shows its toast
        // and returns without a request. The plate number is checked first because it is set only
        // by OCR or by a loaded record.
        mData.setBusinessPermitNo(mViewBinding.etPermitNo.getText().toString());

        if (Utils.isEmpty(mData.getVehicleNo())){
            ToastUtil.showShortToast(this, "上传的行驶证未识别到有效的车辆信息，请重新上传");
            return;
        }
        if (Utils.isEmpty(mData.getVehicleLicenseMainPic())){
            ToastUtil.showShortToast(this, "行驶证主副页合照不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getVehicleLicenseSidePic())){
            ToastUtil.showShortToast(this, "行驶证检验有效期照片不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getRoadTransportPic())){
            ToastUtil.showShortToast(this, "运输证主副页合照不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getRoadTransportCopyPic())){
            ToastUtil.showShortToast(this, "运输证检验有效期页不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getBusinessPermitNo())){
            ToastUtil.showShortToast(this, "经营许可证号不能为空");
            return;
        }

        // This dialog stays open after a save that returns data, because onComplete below is empty.
        // submitCarInfo closes it when the review request ends, so one dialog covers both calls.
        mProgressDialogUtil.showProgressDialog();
        // Sends the whole mData object. The id in the response is then passed to submitCarInfo,
        // while a response without data just closes the dialog with no message.
        MKClient.getDownloadService().saveCarVerifyInfo(TAG, mData).enqueue(new MKCallback<SaveCarInfoPOJO>() {
            @Override
            public void onSuccess(SaveCarInfoPOJO basePOJO) {
                if (isFinishing()){
                    return;
                }
                if (basePOJO != null && basePOJO.getData() != null){
                    submitCarInfo(basePOJO.getData().getId());
                } else {
                    mProgressDialogUtil.closeProgressDialog();
                }
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()){
                    return;
                }
                // A failed save never reaches the review request, so the dialog is closed here.
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(CarEditActivity.this,msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 提交车辆审核
     */
    private void submitCarInfo(int id){
        // Wraps the single saved id as a one-element string array together with the role value
        // 100.
        SubmitCarVerifyInfoParams params = new SubmitCarVerifyInfoParams();
        params.setRole(100);
        params.setIds(new String[]{String.valueOf(id)});

        MKClient.getDownloadService().submitCarVerifyInfo(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO fileBean) {
                if (isFinishing()){
                    return;
                }
                // Posts an EventBus item carrying this action string before leaving the form. In
                // edit mode the screen shows a toast and finishes. In add mode it opens
                // SubmitSuccessActivity with TYPE_2 and does not finish this activity.
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driveraddcar_success"));
                if (isEdit) {
                    ToastUtil.showShortToast(CarEditActivity.this, "提交成功");
                    finish();
                }else {
                    SubmitSuccessActivity.runActivity(CarEditActivity.this, SubmitSuccessActivity.TYPE_2);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()){
                    return;
                }
                // A rejected review request closes the dialog here and shows the server message,
                // leaving the form open so the user can try again.
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(CarEditActivity.this,msg);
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

}
