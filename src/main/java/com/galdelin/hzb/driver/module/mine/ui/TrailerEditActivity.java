/*
 * Lets a driver create or edit a trailer record by uploading four document photos and sending them
 * to the server for audit. Option labels are loaded from the LitePal local database. In edit mode
 * the existing trailer is fetched by id and its stored photos are shown. Each photo slot sets
 * photoType before it starts an upload, and the upload callback uses photoType to decide which
 * field of the shared mData bean gets the path. The license front photo also triggers OCR, which
 * fills in plate, owner, use type and dates. Submit checks the required fields, saves mData, then
 * submits the returned id for audit.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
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
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityTrailerEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.home.bean.TrailerItemBean;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.TrailerDetailPOJO;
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
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class TrailerEditActivity extends BaseViewBindingToolbarActivity<ActivityTrailerEditBinding> implements UploadImageListener {
    // 1: trailer license, 2: trailer license date page, 3: transport permit, 4: transport permit date page
    private int photoType = 1;
    /**
     * Only the edit flag uses this constant; the trailer id travels under the literal key "id",
     * which initData reads back with the same key.
     */
    public static final String EXTRA_IS_EDIT = "extra_is_edit";
    private ProgressDialogUtil mProgressDialogUtil;
    private boolean isEdit = false;
    /**
     * The single trailer bean that upload callbacks, OCR results and the detail query all write
     * into, and that submit sends. In edit mode the query replaces it with the server's copy.
     */
    private TrailerItemBean mData = new TrailerItemBean();
    /**
     * Bean lists read from LitePal. The label lists below are filled in the same order, so index i
     * in a label list matches index i in its bean list.
     */
    private ArrayList<UseTypeBean> mUseTypeBeans;
    private ArrayList<VehicleLengthBean> mVehicleLengthBeans;
    private ArrayList<VehiclePlateColorBean> mVehiclePlateColorBeans;
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;
    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;
    /**
     * Last visible window frame seen by updateScrollView, kept so the margin is only recomputed
     * when the frame actually changes.
     */
    private Rect mRect;
    private final ArrayList<String> mUseTypeList = new ArrayList<>();
    private final ArrayList<String> mVehicleLengthList = new ArrayList<>();
    private final ArrayList<String> mVehiclePlateColorList = new ArrayList<>();
    private final ArrayList<String> mEnergyTypeList = new ArrayList<>();
    private final ArrayList<String> mVehicleTypeList = new ArrayList<>();

    /**
     * Starts the editor with a slide-in animation. Pass isEdit true together with an existing
     * trailer id to load that trailer; with isEdit false the id is not read for anything.
     */
    public static void runActivity(Activity activity, boolean isEdit, Long id) {
        Intent intent = new Intent(activity, TrailerEditActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra("id", id);
        activity.startActivity(intent);
        // Must follow startActivity so the transition applies to this launch.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityTrailerEditBinding onCreateViewBinding() {
        return ActivityTrailerEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected void initView() {
        bindOnClick();
    }

    private ArrayList<DownloadFileBean> mDownloadFileBeans;
    private Long trailerId;

    @Override
    public void initData() {
        // Both extras are read before queryTrailerDetail runs because it uses trailerId. A missing
        // id extra reads back as 0.
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        trailerId = getIntent().getLongExtra("id", 0);

        // Created before any network call, since queryTrailerDetail and the OCR path show this
        // dialog immediately.
        mProgressDialogUtil = new ProgressDialogUtil(this);

        // Runs before the detail query, and OCR later matches recognised use-type labels against
        // mUseTypeBeans loaded here.
        initOptionData();
        if (isEdit) {
            queryTrailerDetail();
        }
    }

    private void initOptionData() {
        mDownloadFileBeans = (ArrayList<DownloadFileBean>) LitePal.findAll(DownloadFileBean.class);

        // Each cached table is cast to ArrayList, and its labels are appended only when
        // Utils.isEmpty does not report it empty. A missing table leaves its label list empty.
        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);
        if (!Utils.isEmpty(mUseTypeBeans)) {
            for (UseTypeBean item : mUseTypeBeans) {
                mUseTypeList.add(item.getLabel());
            }
        }
        mVehicleTypeBeans = (ArrayList<VehicleTypeBean>) LitePal.findAll(VehicleTypeBean.class);
        if (!Utils.isEmpty(mVehicleTypeBeans)) {
            for (VehicleTypeBean item : mVehicleTypeBeans) {
                mVehicleTypeList.add(item.getLabel());
            }
        }
        mVehiclePlateColorBeans = (ArrayList<VehiclePlateColorBean>) LitePal.findAll(VehiclePlateColorBean.class);
        if (!Utils.isEmpty(mVehiclePlateColorBeans)) {
            for (VehiclePlateColorBean item : mVehiclePlateColorBeans) {
                mVehiclePlateColorList.add(item.getLabel());
            }
        }
        mVehicleLengthBeans = (ArrayList<VehicleLengthBean>) LitePal.findAll(VehicleLengthBean.class);
        if (!Utils.isEmpty(mVehicleLengthBeans)) {
            for (VehicleLengthBean item : mVehicleLengthBeans) {
                mVehicleLengthList.add(item.getLabel());
            }
        }
        mEnergyTypeBeans = (ArrayList<EnergyTypeBean>) LitePal.findAll(EnergyTypeBean.class);
        if (!Utils.isEmpty(mEnergyTypeBeans)) {
            for (EnergyTypeBean item : mEnergyTypeBeans) {
                mEnergyTypeList.add(item.getLabel());
            }
        }
    }

    private void bindOnClick() {

        // Every slot sets photoType before starting the upload, because onUploadSuccess files the
        // returned path under whatever photoType holds when the callback runs.
        mViewBinding.ivTrailerLicense.setOnClickListener(v -> {
            photoType = 1;
            PhotoUtil.get().upload(TrailerEditActivity.this, TrailerEditActivity.this);
        });

        mViewBinding.ivTrailerLicenseDate.setOnClickListener(v -> {
            photoType = 2;
            PhotoUtil.get().upload(TrailerEditActivity.this, TrailerEditActivity.this);
        });
        mViewBinding.ivTransportPermitPic.setOnClickListener(v -> {
            photoType = 3;
            PhotoUtil.get().upload(TrailerEditActivity.this, TrailerEditActivity.this);
        });
        mViewBinding.ivTransportPermitDatePic.setOnClickListener(v -> {
            photoType = 4;
            PhotoUtil.get().upload(TrailerEditActivity.this, TrailerEditActivity.this);
        });
        mViewBinding.btnSubmit.setOnClickListener(v -> {
            submit();
        });
    }

    /**
     * Adds a global-layout listener that keeps the scroll view above the soft keyboard. For
     * example, with heightPixels 2000 and a visible frame bottom of 1200, the bottom margin
     * becomes 800. The cast assumes the scroll view's parent is a RelativeLayout.
     */
    private void updateScrollView() {
        mViewBinding.nestedscrollview.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Comparing all four edges stops repeated layout passes from resetting the margin and
            // requesting layout again when nothing moved.
            if (mRect == null || mRect.left != rect.left || mRect.top != rect.top || mRect.right != rect.right
                    || mRect.bottom != rect.bottom) {
                mRect = rect;
                int bottom = getResources().getDisplayMetrics().heightPixels - rect.bottom;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewBinding.nestedscrollview.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, bottom);
                mViewBinding.nestedscrollview.requestLayout();
            }
        });
    }

    @Override
    public void onUploadSuccess(final String filePath) {
        // Posted to the UI thread so that the bean update, view changes and Glide load run there,
        // whichever thread the callback arrives on.
        runOnUiThread(() -> {
            switch (photoType) {
                case 1:
                    mData.setLicensePic(filePath);
                    mViewBinding.tvTrailerLicenseMessage.setVisibility(View.GONE);
                    Glide.with(TrailerEditActivity.this)
                            .load(filePath)
                            .into(mViewBinding.ivTrailerLicense);
                    // Only the license front page is sent for recognition. The other three photos
                    // are just stored and shown.
                    ocrTrailerLicense();
                    break;
                case 2:
                    mData.setLicenseBackPic(filePath);
                    mViewBinding.tvTrailerLicenseDateMessage.setVisibility(View.GONE);
                    Glide.with(TrailerEditActivity.this)
                            .load(filePath)
                            .into(mViewBinding.ivTrailerLicenseDate);
                    break;
                case 3:
                    mData.setRoadTransportPermitPic(filePath);
                    mViewBinding.tvTransportPermitPicMessage.setVisibility(View.GONE);
                    Glide.with(TrailerEditActivity.this)
                            .load(filePath)
                            .into(mViewBinding.ivTransportPermitPic);
                    break;
                case 4:
                    mData.setRoadTransportPermitBackPic(filePath);
                    mViewBinding.tvTransportPermitDatePicMessage.setVisibility(View.GONE);
                    Glide.with(TrailerEditActivity.this)
                            .load(filePath)
                            .into(mViewBinding.ivTransportPermitDatePic);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onUploadFailed(String message) {
        runOnUiThread(() -> ToastUtil.showShortToast(TrailerEditActivity.this, message));
    }


    private void ocrTrailerLicense() {
        // Guard for a missing license path. Without it the request would be sent with no image.
        if (Utils.isEmpty(mData.getLicensePic())) {
            return;
        }
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().ocrVehicleLicense(TAG, mData.getLicensePic()).enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
            @Override
            public void onSuccess(VehicleLicenseInfoPOJO vehicleLicenseInfoPOJO) {
                if (isFinishing()) {
                    return;
                }
                // A null body or null data leaves mData unchanged. The progress dialog is still
                // closed in onComplete.
                if (vehicleLicenseInfoPOJO == null || vehicleLicenseInfoPOJO.getData() ==  null) {
                    return;
                }
                mData.setTrailerNo(vehicleLicenseInfoPOJO.getData().getPlateNo());
                mData.setTrailerOwner(vehicleLicenseInfoPOJO.getData().getOwner());
                // Cleared first so that a recognised label with no match leaves use type null
                // instead of keeping a stale value. The loop does not break, so if labels repeat,
                // the last matching value wins.
                mData.setUseType(null);
                // trimToEmpty turns a null nature into "" and strips surrounding spaces, so " X "
                // matches a bean labelled "X".
                String useType = StringUtils.trimToEmpty(vehicleLicenseInfoPOJO.getData().getNature());
                for (UseTypeBean entity : mUseTypeBeans) {
                    if (Objects.equals(entity.getLabel(), useType)) {
                        mData.setUseType(entity.getValue());
                    }
                }
                // Both dates are converted by TimeUtils.parseDate from the OCR strings before they
                // are stored on mData.
                mData.setIssueTime(TimeUtils.parseDate(vehicleLicenseInfoPOJO.getData().getIssueDate()));
                mData.setRegisterTime(TimeUtils.parseDate(vehicleLicenseInfoPOJO.getData().getRegisterDate()));

            }

            @Override
            public void onFail(String error, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(TrailerEditActivity.this, error);
            }

            @Override
            public void onComplete() {
                // Skipped once the activity is finishing, so the dialog is not touched on a
                // closing window.
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * Shows a date wheel attached to the root layout, restricted to startDate..endDate, with today
     * as the initial selection. The keyboard is hidden first so it does not cover the picker.
     */
    public void chooseDate(String title, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        Utils.hideSoftKeyb(this);
        TimePickerView pickerView = new TimePickerBuilder(this, listener)
                .setDecorView(mViewBinding.rlTrailerEdit)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build();
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }
    /**
     * Shows a single-column picker of the given labels. The second and third columns are passed as
     * null. The listener receives the chosen index, which maps back to the matching bean list by
     * position.
     */
    public void chooseOption(String title, List<String> options1Items, OnOptionsSelectListener listener) {
        Utils.hideSoftKeyb(this);
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, listener)
                .setDecorView(mViewBinding.rlTrailerEdit)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();
        pickerView.setPicker(options1Items, null, null);
        pickerView.show();
    }

    /**
     * Copies the stream into file, creating the file and one level of parent directory if they are
     * missing, then opens the file through Utils.getWordFileIntent. Any exception escaping this
     * flow, such as no app handling the intent, ends in a short toast.
     */
    private void writeFileFromIS(File file, InputStream is) {
        try {
            if (!file.exists()) {
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdir();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            OutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(file));
                // Copies in 8192-byte chunks until read returns -1, writing only the len bytes
                // actually read each time.
                byte data[] = new byte[8192];
                int len;
                while ((len = is.read(data, 0, 8192)) != -1) {
                    os.write(data, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed in finally, each in its own try, so a failure closing
                // the input still lets the output be flushed and closed.
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs only after the streams are closed, so the viewer opens a fully written file.
            mProgressDialogUtil.closeProgressDialog();
            startActivity(Utils.getWordFileIntent(TrailerEditActivity.this, file));
        } catch (Exception e) {
            ToastUtil.showShortToast(TrailerEditActivity.this, "没有可用的软件打开文件");
        }
    }

    /**
     * Loads the trailer for editing, replaces mData with the server copy, shows each stored photo
     * whose path is non-empty, and fills in the linked vehicle number.
     */
    private void queryTrailerDetail() {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().queryTrailerDetail(TAG, trailerId).enqueue(new MKCallback<TrailerDetailPOJO>() {
            @Override
            public void onSuccess(TrailerDetailPOJO response) {
                if (isFinishing()) {
                    return;
                }
                if (response == null || response.getData() == null) {
                    return;
                }

                // From here on, uploads and OCR modify this server copy, and submit sends it back.
                mData = response.getData();

                if (StringUtils.isNoneEmpty(mData.getLicensePic())) {
                    Glide.with(TrailerEditActivity.this)
                            .load(mData.getLicensePic())
                            .into(mViewBinding.ivTrailerLicense);
                }
                if (StringUtils.isNoneEmpty(mData.getLicenseBackPic())) {
                    Glide.with(TrailerEditActivity.this)
                            .load(mData.getLicenseBackPic())
                            .into(mViewBinding.ivTrailerLicenseDate);
                }
                if (StringUtils.isNoneEmpty(mData.getRoadTransportPermitPic())) {
                    Glide.with(TrailerEditActivity.this)
                            .load(mData.getRoadTransportPermitPic())
                            .into(mViewBinding.ivTransportPermitPic);
                }
                if (StringUtils.isNoneEmpty(mData.getRoadTransportPermitBackPic())) {
                    Glide.with(TrailerEditActivity.this)
                            .load(mData.getRoadTransportPermitBackPic())
                            .into(mViewBinding.ivTransportPermitDatePic);
                }
                // The vehicle number is shown only when present; the view keeps its layout default
                // otherwise.
                if (StringUtils.isNoneEmpty(mData.getVehicleNo())) {
                    mViewBinding.tvVehicleNo.setText(mData.getVehicleNo());
                }
            }

            @Override
            public void onFail(String error, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(TrailerEditActivity.this, error);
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
     * Checks the required fields in order, showing a toast and stopping at the first one that
     * fails. Then it saves mData and, on success, chains into submitTrailerAudit.
     */
    private void submit() {
        long endTimeStamp = new Date().getTime();
        // 必填项：行驶证主副页合照
        if (Utils.isEmpty(mData.getLicensePic())) {
            ToastUtil.showShortToast(TrailerEditActivity.this, "行驶证主副页合照不能为空");
            return;
        }
        // 行驶证识别出的挂车号
        if (Utils.isEmpty(mData.getTrailerNo())) {
            ToastUtil.showShortToast(TrailerEditActivity.this, "上传的行驶证未识别到有效的挂车信息，请重新上传正确的行驶证照片");
            return;
        }

        // 必填项：行驶证检验有效期页
        if (Utils.isEmpty(mData.getLicenseBackPic())) {
            ToastUtil.showShortToast(TrailerEditActivity.this, "行驶证检验有效期页不能为空");
            return;
        }

        // 运输证主副页合照
        if (Utils.isEmpty(mData.getRoadTransportPermitPic())) {
            ToastUtil.showShortToast(TrailerEditActivity.this, "运输证主副页合照不能为空");
            return;
        }
        // 运输证有效期页
        if (Utils.isEmpty(mData.getRoadTransportPermitBackPic())) {
            ToastUtil.showShortToast(TrailerEditActivity.this, "运输证检验有效期页不能为空");
            return;
        }

        // The dialog stays open across both requests. The save's onComplete does nothing, so the
        // dialog is closed by either onFail or by the audit call's onComplete.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().saveTrailerInfo(TAG, mData).enqueue(new MKCallback<TrailerDetailPOJO>() {
            @Override
            public void onSuccess(TrailerDetailPOJO response) {
                if (isFinishing()) {
                    return;
                }
                // The id of the saved record returned by the server is what gets submitted for
                // audit.
                submitTrailerAudit(response.getData().getId());
            }

            @Override
            public void onFail(String error, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(TrailerEditActivity.this, error);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Submits the saved trailer for audit. On success it broadcasts an add-trailer event through
     * EventBus. In edit mode it then shows a toast and closes the screen; otherwise it opens the
     * trailer list without finishing this activity.
     */
    private void submitTrailerAudit(Long id) {
        MKClient.getDownloadService().submitTrailerAudit(TAG, id).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO response) {
                if (isFinishing()) {
                    return;
                }
                // Any subscriber listening for this exact event string is notified, whether the
                // trailer was added or edited.
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driveradd_trailer_success"));
                if (isEdit) {
                    ToastUtil.showShortToast(TrailerEditActivity.this, "提交成功");
                    finish();
                } else {
                    TrailerListActivity.runActivity(TrailerEditActivity.this);
                }
            }

            @Override
            public void onFail(String error, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(TrailerEditActivity.this, error);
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
    protected String getToolBarTitle() {
        // Fixed toolbar title used for both add and edit modes.
        return "挂车信息";
    }

}
