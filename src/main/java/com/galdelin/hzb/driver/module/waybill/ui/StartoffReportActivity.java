/*
 * Shows a waybill's weights, takes a photo of the pound slip, stamps it with the current address,
 * uploads it, and then files the departure report. A new photo goes from camera to decoded bitmap,
 * then to a one-shot AMap fix (only while no address is cached), then to a watermarked JPEG in the
 * image cache, and finally to an OSS upload. The upload callback stores the URL that the done
 * button requires. Done asks for location permissions and then runs a chain of checks: reject
 * status, then SDK progress, then an optional LocationOpenApi auth and start. Any step in the
 * chain can jump straight to the final save request. Shared state lives in fields: the waybill,
 * the fix coordinates, the address and the OSS URL.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.location.SdkProcessPOJO;
import com.galdelin.hzb.driver.module.location.SdkRecordBean;
import com.galdelin.hzb.driver.module.location.SdkRecordParams;
import com.galdelin.hzb.driver.module.location.SdkRejectPOJO;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPoundListParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Implements both the AMap fix listener and the OSS upload listener, and both callbacks fill the
 * fields that the departure report reads later.
 */
public class StartoffReportActivity extends BaseActivity implements AMapLocationListener, UploadImageListener {

    @BindView(R.id.tv_waybillno)
    TextView mWaybillNoTv;

    @BindView(R.id.tv_goodsname)
    TextView mGoodsNameTv;

    @BindView(R.id.tv_goodsweight)
    TextView mGoodsWeightTv;

    @BindView(R.id.tv_emptycarweight)
    TextView mEmptyCarWeightTv;

    @BindView(R.id.tv_fullcarweight)
    TextView mFullCarWeightTv;

    @BindView(R.id.tv_actualweight)
    TextView mActualWeightTv;

    @BindView(R.id.tv_done)
    TextView mDoneTv;

    @BindView(R.id.iv_poundphoto)
    ImageView mPoundPhotoIv;

    /**
     * One progress dialog is shared by every long step; it is opened when a step begins and closed
     * by whichever callback ends that step, on success or failure.
     */
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Read from the intent in initData; when the extra is missing it stays null and initUI is
     * skipped.
     */
    private WaybillBean mWaybillBean;

    /**
     * Created lazily by the first startLocation call, reused for later requests, and released in
     * onDestroy.
     */
    private AMapLocationClient mLocationClient;

    /**
     * 纬度
     */
    private double mLatitude;

    /**
     * 经度
     */
    private double mLongitude;

    /**
     * 水印地址
     */
    private String mAddress;

    /**
     * Decoded camera photo, kept in a field so onLocationChanged can watermark it once the fix
     * arrives.
     */
    private Bitmap mBitmap;

    /**
     * Tells the preview screen whether the waybill's pound image is Base64 data or a URL. It
     * becomes true only when the waybill arrives with a pound image, and it is set back to false
     * as soon as a new photo is taken, because the image then becomes an OSS URL.
     */
    private boolean mIsBase64Photo = false;

    /**
     * 图片的oss Url
     */
    private String mImageOssUrl;

    /**
     * The fade_in used here pairs with the fade_out in exit, so the screen fades both when it
     * opens and when it closes.
     */
    public static void runActivity(Activity activity, WaybillBean waybillBean) {
        Intent intent = new Intent(activity, StartoffReportActivity.class);
        intent.putExtra("waybill_info", waybillBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_startoffreport;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns no presenter, so every network call in this screen is made directly from the
        // activity.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // This key must match the one written by runActivity.
        mWaybillBean = (WaybillBean) getIntent().getSerializableExtra("waybill_info");
        if (mWaybillBean != null) {
            initUI();
        }
    }

    private void initUI() {
        mWaybillNoTv.setText(mWaybillBean.getWaybillNo());
        mGoodsNameTv.setText(mWaybillBean.getGoodsName());
        // The unit string is resolved once and used for all four weights, so goods, tare, gross
        // and shipping weight always show the same unit.
        String unit = ConfigUtil.getGoodsUnit(mWaybillBean.getGoodsUnit());
        mGoodsWeightTv.setText(String.format(getString(R.string.quantity), mWaybillBean.getGoodsWeight(), unit));
        mEmptyCarWeightTv.setText(String.format(getString(R.string.quantity), mWaybillBean.getTareWeight(), unit));
        mFullCarWeightTv.setText(String.format(getString(R.string.quantity), mWaybillBean.getGrossLoadingWeight(), unit));
        mActualWeightTv.setText(String.format(getString(R.string.quantity), mWaybillBean.getShippingWeight(), unit));

        // An empty pound image hides the thumbnail until an upload succeeds; a non-empty one is
        // marked as Base64 so the preview decodes it instead of loading it as a URL.
        if (Utils.isEmpty(mWaybillBean.getPoundImage())) {
            mPoundPhotoIv.setVisibility(View.GONE);
        } else {
            mIsBase64Photo = true;
        }
    }

    @OnClick(R.id.iv_close)
    void close() {
        exit();
    }

    @OnClick(R.id.iv_poundphoto)
    void showPhoto() {
        // Passes the current pound image together with the flag; after an upload the image is the
        // OSS URL written by onUploadSuccess, and the flag is false.
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean(mWaybillBean.getPoundImage(), mIsBase64Photo));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroys the AMap client and clears the reference before the activity itself is
        // destroyed.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_uploadpoundphoto)
    void uploadPoundPhoto() {
        // Location services must be on before a photo is taken, because the watermark needs an
        // address; when they are off, the dialog is closed and the user is asked to turn them on.
        if (Utils.isLocServiceEnable(this)) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "去设置");
                    })
                    .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置");
                    })
                    .request((boolean allGranted, List<String> grantedList, List<String> deniedList) -> {
                        if (allGranted) {
                            // Opens the camera for images only, with compression quality 10, so
                            // the decoded bitmap is a compressed photo before it is watermarked.
                            PictureSelector.create(StartoffReportActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .isWeChatStyle(true)
                                    .isCompress(true)
                                    .compressQuality(10)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> list) {
                                            // A cancelled or empty result returns before the
                                            // dialog opens, so the earlier photo and URL stay as
                                            // they were.
                                            if (Utils.isEmpty(list)) {
                                                return;
                                            }
                                            mProgressDialogUtil.showProgressDialog();
                                            mProgressDialogUtil.setMessage("正在处理图片...");
                                            mIsBase64Photo = false;
                                            // Uses the compressed file when the picker produced
                                            // one, and the original path otherwise.
                                            String photo = list.get(0).isCompressed() ? list.get(0).getCompressPath() : list.get(0).getPath();
                                            mBitmap = BitmapFactory.decodeFile(photo);
                                            // The first photo starts a one-shot fix, and
                                            // onLocationChanged then finishes the watermark and
                                            // the upload. Later photos reuse the cached address
                                            // and the coordinates stored by that first fix, with
                                            // no new fix.
                                            if (Utils.isEmpty(mAddress)) {
                                                startLocation();
                                            } else {
                                                // 生成水印图片
                                                Bitmap watermarkBitmap = PhotoUtil.get().createWatermark(StartoffReportActivity.this, mBitmap, mAddress);
                                                File file = new File(FileUtil.getImageCachePath(StartoffReportActivity.this));
                                                try {
                                                    // Writes the watermarked image as a JPEG at quality
                                                    // 100 to the cache path; the finally block closes
                                                    // the stream even if compress or flush throws.
                                                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                                                    try {
                                                        watermarkBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                                        bos.flush();
                                                    } finally {
                                                        bos.close();
                                                    }
                                                } catch (IOException e) {
                                                    // When the write fails, the dialog is closed and no
                                                    // upload starts, so mImageOssUrl keeps its previous
                                                    // value.
                                                    mProgressDialogUtil.closeProgressDialog();
                                                    ToastUtil.showShortToast(StartoffReportActivity.this, "图片处理失败");
                                                    return;
                                                }
                                                // 上传照片到oss
                                                OssService.getClient().asyncPutImage(file.getPath(), StartoffReportActivity.this);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        } else {
                            ToastUtil.showShortToast(this, "您拒绝了如下权限：" + deniedList);
                        }
                    });
        } else {
            // Closes any dialog still showing before the location-settings dialog opens.
            mProgressDialogUtil.closeProgressDialog();
            DialogUtil.showOpenLocationDialog(this);
        }
    }

    @OnClick(R.id.tv_done)
    void done() {
        // A report needs an uploaded pound slip, and this URL is set only by onUploadSuccess.
        if (Utils.isEmpty(mImageOssUrl)) {
            ToastUtil.showShortToast(this, "请上传磅单照片");
            return;
        }

        List<String> permissions = new ArrayList<>();
        // On API 29 (Q) and above, three permissions are requested, background location included;
        // on API 28 only coarse and fine location are asked for. All of them must be granted
        // before the report chain starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        } else {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "去设置");
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置");
                })
                .request((boolean allGranted, List<String> grantedList, List<String> deniedList) -> {
                    if (allGranted) {
                        // The dialog stays open through the whole chain and is closed by whichever
                        // step ends it.
                        mProgressDialogUtil.showProgressDialog();
                        mProgressDialogUtil.setMessage("正在加载中...");
                        report();
                    } else {
                        ToastUtil.showShortToast(this, "您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the close button, so the fade_out exit animation is applied.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    private void startLocation() {
        // Any exception from creating or starting the client is dropped, so in that case the
        // caller gets no fix callback.
        try {
            // The client and its option are built only once; since the request is a single
            // high-accuracy fix, each startLocation call asks for one location result.
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(this);
                AMapLocationClientOption mLocationOption;
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mLocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置单次定位
                mLocationOption.setOnceLocation(true);

                mLocationClient.setLocationOption(mLocationOption);
            }
            // 启动定位
            mLocationClient.startLocation();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only a successful fix is used. Its address, latitude and longitude are stored, and
        // because an upload happens only after such a fix, these are the coordinates that
        // startOffReport later sends. Any other error code closes the dialog and skips the upload.
        if (amapLocation != null && (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS)) {
            mAddress = amapLocation.getAddress();
            mLatitude = amapLocation.getLatitude();
            mLongitude = amapLocation.getLongitude();
            Bitmap watermarkBitmap;
            if (mIsBase64Photo) {
                mProgressDialogUtil.showProgressDialog();
                mProgressDialogUtil.setMessage("正在处理图片...");
                byte[] bitmapArray;
                bitmapArray = Base64.decode(mWaybillBean.getPoundImage().getBytes(), Base64.DEFAULT);
                if (bitmapArray != null && bitmapArray.length > 0) {
                    Bitmap decodedBitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                    watermarkBitmap = PhotoUtil.get().createWatermark(StartoffReportActivity.this, decodedBitmap, mAddress);
                } else {
                    watermarkBitmap = null;
                }
            } else {
                // 生成水印图片
                watermarkBitmap = PhotoUtil.get().createWatermark(StartoffReportActivity.this, mBitmap, mAddress);
            }
            // Uses the same cache file and write steps as the cached-address path in
            // uploadPoundPhoto, then starts the OSS upload with this activity as the listener.
            File file = new File(FileUtil.getImageCachePath(StartoffReportActivity.this));
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                try {
                    watermarkBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
            } catch (IOException e) {
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(this, "图片处理失败");
                return;
            }
            // 上传照片到oss
            OssService.getClient().asyncPutImage(file.getPath(), this);
        } else {
            mProgressDialogUtil.closeProgressDialog();
            ToastUtil.showLongToast(this, "定位信息获取失败，无法上报");
        }
    }

    private void report() {
        LogUtil.i("location_tag", "StartoffReportActivity--report");
        sdkRejectStatus();
    }

    /**
     * First step of the chain. A rejectType of 0 goes straight to startOffReport; any other value,
     * such as 1, or a missing body moves on to sdkProgressStatus.
     */
    private void sdkRejectStatus() {
        MKClient.getDownloadService().sdkRejectStatus(TAG, mWaybillBean.getWaybillNo())
                .enqueue(new MKCallback<SdkRejectPOJO>() {
                    @Override
                    public void onSuccess(SdkRejectPOJO data) {
                        // Every callback in the chain returns early once the activity is
                        // finishing, so no view or dialog is touched after exit.
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "sdkRejectStatus--onSuccess");
                        if (data != null && data.getData() != null) {
                            if (data.getData().getRejectType() == 0) {
                                startOffReport();
                            } else {
                                sdkProgressStatus();
                            }
                        } else {
                            // 如果返回null，则默认不符合规则
                            sdkProgressStatus();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "sdkRejectStatus--onFail");
                        // A failure ends the chain: the done button is enabled, the server message
                        // is shown, and the dialog is closed so the user can try again.
                        mDoneTv.setEnabled(true);
                        ToastUtil.showShortToast(StartoffReportActivity.this, errorMsg);
                        mProgressDialogUtil.closeProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Second step. A status of 1 saves the report directly; any other status, such as 0, or
     * missing data goes on to sdkStart.
     */
    private void sdkProgressStatus() {
        MKClient.getDownloadService().querySdkProcess(TAG, mWaybillBean.getWaybillNo())
                .enqueue(new MKCallback<SdkProcessPOJO>() {
                    @Override
                    public void onSuccess(SdkProcessPOJO data) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "sdkProgressStatus--onSuccess");
                        if (data != null && data.getData() != null) {
                            if (data.getData().getStatus() == 1) {
                                startOffReport();
                            } else {
                                sdkStart();
                            }
                        } else {
                            // 如果返回null，则默认不符合规则
                            sdkStart();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "sdkProgressStatus--onFail");
                        // As in the reject check, a failure here ends the chain and leaves the
                        // screen ready for another try.
                        mDoneTv.setEnabled(true);
                        ToastUtil.showShortToast(StartoffReportActivity.this, errorMsg);
                        mProgressDialogUtil.closeProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Third step. LitePal looks up stored tax configs whose taxId matches the waybill. With no
     * match the SDK is skipped and the report is saved directly; otherwise the first match
     * supplies the app id, security value and sender code for LocationOpenApi.auth.
     */
    private void sdkStart() {
        List<TaxConfigBean> taxes = LitePal.where("taxId = ?", mWaybillBean.getTaxId()).find(TaxConfigBean.class);
        if (Utils.isEmpty(taxes)) {
            startOffReport();
            return;
        }
        TaxConfigBean taxBean = taxes.get(0);
        LogUtil.i("location_tag", "auth--" + taxBean.getAndroidAppId());
        LogUtil.i("location_tag", "auth--record" + new Gson().toJson(new SdkRecordBean(taxBean.getAndroidAppId(), "***", taxBean.getEnterpriseSenderCode(), "release")));
        // Auth must succeed before start is called. Both SDK failure paths record the attempt
        // through sdkRecord and end with a retry toast, without saving the report.
        LocationOpenApi.auth(this, taxBean.getAndroidAppId(), taxBean.getAndroidAppSecurity(), taxBean.getEnterpriseSenderCode(), "release", new OnResultListener() {
            @Override
            public void onFailure(String errCode, String errMsg) {
                if (isFinishing()) {
                    return;
                }
                LogUtil.i("location_tag", "auth--onFailure");
                // 请求上报
                SdkRecordParams params = new SdkRecordParams("auth", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(taxBean.getAndroidAppId(), taxBean.getAndroidAppSecurity(), taxBean.getEnterpriseSenderCode(), "release")), errCode, errMsg);
                sdkRecord(params);
                mDoneTv.setEnabled(true);
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(StartoffReportActivity.this, "上报失败，请重试，如果多次失败，请联系客服");
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                if (isFinishing()) {
                    return;
                }
                LogUtil.i("location_tag", "auth--onSuccess");
                // Builds a single shipping note from the waybill's number, driver, truck, origin
                // and destination coordinates, addresses and county codes; the array passed to
                // start holds only this note.
                ShippingNoteInfo mShippingInfo = new ShippingNoteInfo();
                mShippingInfo.setShippingNoteNumber(mWaybillBean.getWaybillNo());
                mShippingInfo.setSerialNumber("0000");  //指定票据流水号
                mShippingInfo.setDriverName(mWaybillBean.getDriverName());

                //承运车牌号
                mShippingInfo.setVehicleNumber(mWaybillBean.getTruckNo());

                mShippingInfo.setStartLongitude(mWaybillBean.getOriginLng());
                mShippingInfo.setStartLatitude(mWaybillBean.getOriginLat());
                mShippingInfo.setStartLocationText(mWaybillBean.getConsignerAddress());

                mShippingInfo.setEndLongitude(mWaybillBean.getDestLng());
                mShippingInfo.setEndLatitude(mWaybillBean.getDestLat());
                mShippingInfo.setEndLocationText(mWaybillBean.getReceiverAddress());

                mShippingInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerCountyCode());
                mShippingInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverCountyCode());
                ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[1];
                shippingNoteInfoList[0] = mShippingInfo;

                // Passes an empty string as the third argument, and the same empty string appears
                // in the JSON recorded when this call fails.
                LocationOpenApi.start(StartoffReportActivity.this, mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList, new OnResultListener() {
                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "start--onFailure");
                        // 请求上报
                        SdkRecordParams params = new SdkRecordParams("start", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList)), errCode, errMsg);
                        sdkRecord(params);
                        mDoneTv.setEnabled(true);
                        mProgressDialogUtil.closeProgressDialog();
                        ToastUtil.showShortToast(StartoffReportActivity.this, "上报失败，请重试，如果多次失败，请联系客服");
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "start--onSuccess");
                        if (!Utils.isEmpty(list)) {
                            // Saves the interval of the first returned note under send_interval in
                            // MMKV; an empty list leaves the stored value untouched, and the
                            // report is saved in both cases.
                            MMKVManager.get().encode("send_interval", list.get(0).getInterval());
                        }
                        startOffReport();
                    }
                });
            }
        });
    }

    /**
     * Final step, reached from every branch that does not fail. It sends the waybill number (also
     * used as the sub-waybill number), gross and tare weight, the stored fix coordinates and the
     * OSS URL of the pound slip.
     */
    private void startOffReport() {
        SaveWaybillLandedPoundListParams params = new SaveWaybillLandedPoundListParams();
        params.setWaybillNo(mWaybillBean.getWaybillNo());
        params.setSubWaybillNo(mWaybillBean.getWaybillNo());
        params.setGrossLoadingWeight(mWaybillBean.getGrossLoadingWeight());
        params.setTareWeight(mWaybillBean.getTareWeight());
        params.setRealOriginLat(mLatitude);
        params.setRealOriginLng(mLongitude);
        params.setPoundListUrl(mImageOssUrl);

        MKClient.getDownloadService().saveWaybillTarePoundList(TAG, params)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO data) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "startOffReport--onSuccess");
                        // On success, starts the location service for this waybill, posts a
                        // success event on the default EventBus, opens the success screen and
                        // closes this one.
                        LocationService.startLocationService(StartoffReportActivity.this, mWaybillBean);
                        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverstartoff_report_success"));
                        StartoffReportSuccessActivity.runActivity(StartoffReportActivity.this, "发车上报成功！");
                        exit();
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "startOffReport--onFail");
                        // This handler only shows the server message; the dialog and done button
                        // are reset in onComplete.
                        ToastUtil.showShortToast(StartoffReportActivity.this, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) {
                            return;
                        }
                        // Resets the done button and closes the dialog here rather than in
                        // onSuccess or onFail.
                        mDoneTv.setEnabled(true);
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    /**
     * Records a failed SDK call on the server; all three callbacks are empty, so the result never
     * changes the screen.
     */
    private void sdkRecord(SdkRecordParams params) {
        MKClient.getDownloadService().sdkRecord(TAG, params)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO data) {
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onUploadSuccess(String ossUrl) {
        // The upload result is handled on the UI thread before any view is touched. Finishing is
        // checked both before posting and inside the posted task, because the activity may finish
        // in between.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            // Stores the URL that done requires, shows the thumbnail through Glide, and writes the
            // URL into the waybill so the preview shows the new photo; mIsBase64Photo was already
            // set to false when the photo was taken.
            mImageOssUrl = ossUrl;
            if (mPoundPhotoIv != null) {
                mPoundPhotoIv.setVisibility(View.VISIBLE);
                Glide.with(this).load(mImageOssUrl).into(mPoundPhotoIv);
            }

            mWaybillBean.setPoundImage(mImageOssUrl);

            mProgressDialogUtil.closeProgressDialog();
        });
    }

    @Override
    public void onUploadFailed(String reason) {
        // A failed upload only closes the dialog and shows the reason. mImageOssUrl keeps any
        // earlier value, so done still depends on the last successful upload.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            mProgressDialogUtil.closeProgressDialog();
            ToastUtil.showShortToast(this, reason);
        });
    }
}
