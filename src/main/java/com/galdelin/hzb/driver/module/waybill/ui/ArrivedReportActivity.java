/*
 * Runs the arrival report for one waybill. The screen shows the waybill's goods and weights and
 * collects the empty and full vehicle weights. It also takes a pound-slip photo, which is located,
 * watermarked and uploaded, and an optional sign-for photo. Uploaded URLs and weights build up in
 * mSaveWaybillLandedPoundListParams, which is the body of the final save request. Submitting runs
 * a chain of calls: sdkRejectStatus, then possibly sdkProgressStatus, sdkStop and stop (with
 * restart), and finally arrivedReport. The progress dialog opened in done stays up until a success
 * or failure branch in that chain closes it.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.LogUtil;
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
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPOJO;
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

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 文件说明: 到达上报
 */

public class ArrivedReportActivity extends BaseActivity implements AMapLocationListener, UploadImageListener {

	//运单基础信息
	@BindView(R.id.tv_waybillno)
	TextView mWaybillNoTv;	//运单号
	@BindView(R.id.tv_goodsname)
	TextView mGoodsNameTv;	//货物名称
	@BindView(R.id.tv_goodsweight)
	TextView mGoodsWeightTv;//货物数量(合同数量)
	@BindView(R.id.tv_realweight)
	TextView mRealWeightTv;	//实际装载量

	//磅单照片
	@BindView(R.id.iv_poundphoto)
	ImageView mPoundPhotoIv;

	//签单照片
	@BindView(R.id.iv_signforphoto)
	ImageView mSignforPhoto;

	//编辑信息
	@BindView(R.id.et_emptycarweight)
	EditText mEmptyCarWeightEt;	//空车重量
	@BindView(R.id.et_fullcarweight)
	EditText mFullCarWeightEt;	//重车重量
	/**
	 * Decoded camera photo, kept here because the location lookup is asynchronous and
	 * dealwithPhoto needs the bitmap only after the location callback fires.
	 */
	private Bitmap mBitmap;
	private AMapLocationClient mLocationClient;
	/**
	 * Address from the first successful location; once set, later pound photos skip locating and
	 * reuse it for the watermark.
	 */
	private String mAddress;
	/**
	 * The single request object for saveWaybillLandedPoundList; initData, the upload callback, the
	 * location callback and done each fill part of it before arrivedReport sends it.
	 */
	private SaveWaybillLandedPoundListParams mSaveWaybillLandedPoundListParams;

	@BindView(R.id.tv_done)
	TextView mDoneTv;

	private WaybillBean mWaybillBean;
	/**
	 * Tells the shared onUploadSuccess callback which photo the returned URL belongs to: true for
	 * the pound slip, false for the sign-for photo.
	 */
	private boolean mIsUploadPoundPhoto = false;
	private ProgressDialogUtil mProgressDialogUtil;

	/**
	 * Puts the waybill under the key "waybilldetail", the key initData reads it back from.
	 */
	public static void runActivity(Activity activity, WaybillBean WaybillBean) {
		Intent intent = new Intent(activity, ArrivedReportActivity.class);
		intent.putExtra("waybilldetail", WaybillBean);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.fade_in,0);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_arrivedreport;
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
		mWaybillBean = (WaybillBean) getIntent().getSerializableExtra("waybilldetail");
		mSaveWaybillLandedPoundListParams = new SaveWaybillLandedPoundListParams();
		// Without a waybill in the intent, initUI is not run, so the views stay empty and the
		// params carry no waybill number.
		if (mWaybillBean == null) {
			return;
		}
		mSaveWaybillLandedPoundListParams.setWaybillNo(mWaybillBean.getWaybillNo());
		// The sub-waybill number is filled with the same main waybill number.
		mSaveWaybillLandedPoundListParams.setSubWaybillNo(mWaybillBean.getWaybillNo());
		initUI();
	}

	private void initUI() {
		mWaybillNoTv.setText(mWaybillBean.getWaybillNo());
		mGoodsNameTv.setText(mWaybillBean.getGoodsName());
		// The goods unit is converted once through ConfigUtil and used by both quantity labels.
		String goodsunit = ConfigUtil.getGoodsUnit(mWaybillBean.getGoodsUnit());
		mGoodsWeightTv.setText(String.format(getString(R.string.quantity),
				mWaybillBean.getGoodsWeight(), goodsunit));
		mRealWeightTv.setText(String.format(getString(R.string.quantity),
				mWaybillBean.getRealGoodsWeight(), goodsunit));
		// Both weight fields are prefilled from the waybill's tare and gross loading weights, so
		// the driver edits the existing values instead of typing from scratch.
		mEmptyCarWeightEt.setText(String.format(getString(R.string.ton2),
				mWaybillBean.getTareWeight()));
		mFullCarWeightEt.setText(String.format(getString(R.string.ton2),
				mWaybillBean.getGrossLoadingWeight()));
	}

	//上报
	@OnClick(R.id.tv_done)
	void done() {
		if (Utils.isEmpty(mEmptyCarWeightEt.getText().toString())) {
			ToastUtil.showShortToast(this,"请输入空车数量");
			return;
		}
		if (Utils.isEmpty(mFullCarWeightEt.getText().toString())) {
			ToastUtil.showShortToast(this,"请输入重车数量");
			return;
		}
		// A full weight equal to the empty weight passes; for example empty 15 and full 10 stops
		// here, while empty 15 and full 40 goes on.
		if (Utils.parseStringToDouble(mFullCarWeightEt.getText().toString()) < Utils.parseStringToDouble(mEmptyCarWeightEt.getText().toString())) {
			ToastUtil.showShortToast(this,"重车数量不能小于空数重量");
			return;
		}
		// Only the pound photo is required; the sign-for photo URL is never checked before
		// submitting.
		if (Utils.isEmpty(mSaveWaybillLandedPoundListParams.getPoundListUrl())) {
			ToastUtil.showShortToast(this,"请上传磅单照片");
			return;
		}
		// Both fields must hold text that Double.parseDouble accepts, because these values are
		// parsed again here rather than taken from the earlier parseStringToDouble checks.
		mSaveWaybillLandedPoundListParams.setGrossLoadingWeight(Double.parseDouble(mFullCarWeightEt.getText().toString()));
		mSaveWaybillLandedPoundListParams.setTareWeight(Double.parseDouble(mEmptyCarWeightEt.getText().toString()));
		// The dialog opened here is closed by whichever callback ends the submission chain.
		mProgressDialogUtil.showProgressDialog();
		mProgressDialogUtil.setMessage("正在加载中...");
		report();
	}

	//关闭
	@OnClick(R.id.iv_close)
	void close() {
		exit();
	}

	//查看磅单
	@OnClick(R.id.iv_poundphoto)
	void showPoundPhoto() {
		PhotoPreviewActivity.runActivity(this,new PhotoItemBean(mSaveWaybillLandedPoundListParams.getPoundListUrl()));
	}

	//查看签单
	@OnClick(R.id.iv_signforphoto)
	void showSignforPhoto() {
		PhotoPreviewActivity.runActivity(this,new PhotoItemBean(mSaveWaybillLandedPoundListParams.getUpDownLoadListUrl()));
	}

	@OnClick(R.id.tv_uploadpound)
	void uploadPoundPhoto() {
		// Set before capture so the upload result is routed to the pound-photo branch of
		// onUploadSuccess.
		mIsUploadPoundPhoto = true;
		// The system location service is checked before asking for permissions; if it is off, a
		// dialog prompts the user to turn it on and no camera opens.
		boolean serviceEnableFlag = Utils.isLocServiceEnable(this);
		if(serviceEnableFlag){
			PermissionX.init(this)
					.permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
					.onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "去设置"))
					.onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置"))
					.request((allGranted, grantedList, deniedList) -> {
						// The camera opens only when both location permissions are granted, since
						// the photo is watermarked with the current address.
						if (allGranted) {
							PictureSelector.create(ArrivedReportActivity.this)
									.openCamera(PictureMimeType.ofImage())
									.isCompress(true)
									.compressQuality(10)
									.isWeChatStyle(true)
									.imageEngine(GlideEngine.createGlideEngine())
									.forResult(new OnResultCallbackListener<LocalMedia>() {
										@Override
										public void onResult(List<LocalMedia> result) {
											if (Utils.isEmpty(result)) { //没有选取照片
												return;
											}
											mProgressDialogUtil.showProgressDialog();
											mProgressDialogUtil.setMessage("正在处理图片...");
											String photoPath;
											LocalMedia localMedia = result.get(0);
											// The compressed file is used when the picker
											// compressed the shot, and the raw path otherwise.
											if (localMedia.isCompressed()) {
												photoPath = result.get(0).getCompressPath();
											} else {
												photoPath = result.get(0).getPath();
											}
											mBitmap = BitmapFactory.decodeFile(photoPath);
											// With no cached address, a location lookup runs first
											// and dealwithPhoto is reached from onLocationChanged;
											// otherwise the photo is processed right away.
											if (Utils.isEmpty(mAddress)) {
												startlocation();
											} else {
												dealwithPhoto();
											}
										}
										@Override
										public void onCancel() {

										}
									});
						} else {
							ToastUtil.showShortToast(this,"您拒绝了如下权限：" + deniedList);
						}
					});
		}else{
			mProgressDialogUtil.closeProgressDialog();
			DialogUtil.showOpenLocationDialog(this);
		}
	}

	@OnClick(R.id.tv_uploadsignfor)
	void uploadSignforPhoto() {
		// The sign-for photo goes through PhotoUtil with a count of 1 and this activity as the
		// listener, so it skips the location and watermark steps used for the pound slip.
		mIsUploadPoundPhoto = false;
		PhotoUtil.get().upload(this, 1, this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through exit so it gets the same fade-out transition as the close button.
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

	@Override
	protected void onDestroy() {
		// Releases the location client created lazily in startlocation; it stays null if no pound
		// photo was ever located.
		if (mLocationClient != null) {
			mLocationClient.onDestroy();
			mLocationClient = null;
		}
		super.onDestroy();
	}
	@Override
	public void onUploadSuccess(String photoUrl) {
		// isFinishing is checked both before posting and again on the UI thread, because the
		// activity may start finishing between the two.
		if (isFinishing()) {
			return;
		}
		runOnUiThread(() -> {
			if (isFinishing()) {
				return;
			}
			// Only the pound branch closes the progress dialog, matching the dialog opened in the
			// camera result handler.
			if (mIsUploadPoundPhoto) {
				mProgressDialogUtil.closeProgressDialog();
				mSaveWaybillLandedPoundListParams.setPoundListUrl(photoUrl);
				if (mPoundPhotoIv != null) {
					mPoundPhotoIv.setVisibility(View.VISIBLE);
					Glide.with(ArrivedReportActivity.this).load(photoUrl).into(mPoundPhotoIv);
				}
			} else {
				mSaveWaybillLandedPoundListParams.setUpDownLoadListUrl(photoUrl);
				if (mSignforPhoto != null) {
					mSignforPhoto.setVisibility(View.VISIBLE);
					Glide.with(ArrivedReportActivity.this).load(photoUrl).into(mSignforPhoto);
				}
			}

		});
	}

	@Override
	public void onUploadFailed(String message) {
		runOnUiThread(() -> {
			if (isFinishing()) {
				return;
			}
			mProgressDialogUtil.closeProgressDialog();
		});
	}

	/**
	 * Creates the client on first use only, as a single-shot high-accuracy request with this
	 * activity as listener; later calls just start it again. The result arrives in
	 * onLocationChanged.
	 */
	private void startlocation() {
		try {
			if (mLocationClient == null) {
				mLocationClient = new AMapLocationClient(this);
				//初始化定位参数
				AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
				//设置定位回调监听
				mLocationClient.setLocationListener(this);
				//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
				mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
				//单次定位
				mLocationOption.setOnceLocation(true);
				//给定位客户端对象设置定位参数
				mLocationClient.setLocationOption(mLocationOption);
			}
			// 启动定位
			mLocationClient.startLocation();
		}catch (Exception e) {
			// A failure to create or start the client ends the photo flow here, so no upload
			// happens.
			mProgressDialogUtil.closeProgressDialog();
			ToastUtil.showLongToast(this,"定位信息获取失败，无法上报");
		}
	}

	//定位回调
	@Override
	public void onLocationChanged(final AMapLocation amapLocation) {
		// An error code of 0 is AMap's success value; on success the address feeds the watermark
		// and the coordinates become the report's real origin latitude and longitude.
		if (amapLocation != null && amapLocation.getErrorCode() == 0) {
			mAddress = amapLocation.getAddress();
			mSaveWaybillLandedPoundListParams.setRealOriginLat(amapLocation.getLatitude());
			mSaveWaybillLandedPoundListParams.setRealOriginLng(amapLocation.getLongitude());
			dealwithPhoto();
		} else {
			mProgressDialogUtil.closeProgressDialog();
			ToastUtil.showLongToast(this,"定位信息获取失败，无法上报");
		}
	}
	//添加水印并上传
	private void dealwithPhoto() {
		try {
			Bitmap newBmp = PhotoUtil.get().createWatermark(this,mBitmap,mAddress);
			File file = new File(FileUtil.getImageCachePath(this));
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
			try {
				newBmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);//将图片压缩到流中
				bos.flush();
			} finally {
				bos.close();
			}
			// The flag is set again here because a sign-for upload started during the location
			// wait would have set it to false.
			mIsUploadPoundPhoto = true;
			OssService.getClient().asyncPutImage(file.getPath(), this);
		} catch (IOException e) {
			mProgressDialogUtil.closeProgressDialog();
			ToastUtil.showShortToast(this,"图片处理失败，请重试");
		}
	}

	/**
	 * Entry point of the submission chain; every path through it ends either in arrivedReport or
	 * in a failure branch that re-enables the done button and closes the dialog.
	 */
	private void report() {
		sdkRejectStatus();
	}

	//追踪服务查询状态
	private void sdkRejectStatus() {
		MKClient.getDownloadService().sdkRejectStatus(TAG,mWaybillBean.getWaybillNo())
				.enqueue(new MKCallback<SdkRejectPOJO>() {
					@Override
					public void onSuccess(SdkRejectPOJO data) {
						if (isFinishing()) {
							return;
						}
						// When the reject-status query returns data, the report goes straight to
						// arrivedReport; only an empty result leads to the tracking-progress
						// query.
						if (data == null || data.getData() == null) { //无数据时查询追踪进度
							sdkProgressStatus();
						} else {
							arrivedReport();
						}
					}

					@Override
					public void onFail(String message, int code) {
						if (isFinishing()) {
							return;
						}
						mDoneTv.setEnabled(true);
						ToastUtil.showShortToast(ArrivedReportActivity.this,message);
						mProgressDialogUtil.closeProgressDialog();
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Queries the tracking progress for the waybill and decides whether tracking must be stopped
	 * before the arrival is saved.
	 */
	private void sdkProgressStatus() {
		MKClient.getDownloadService().querySdkProcess(TAG,mWaybillBean.getWaybillNo())
				.enqueue(new MKCallback<SdkProcessPOJO>() {
					@Override
					public void onSuccess(SdkProcessPOJO data) {
						if (isFinishing()) {
							return;
						}
						// A status of 2 reports directly, while no data or any other status goes
						// through sdkStop first.
						if (data == null || data.getData() == null) { //无数据时停止追踪
							sdkStop();
						} else if (data.getData().getStatus() == 2) { //状态为2时直接上报
							arrivedReport();
						} else { //否则先停止追踪
							sdkStop();
						}
					}

					@Override
					public void onFail(String message, int code) {
						if (isFinishing()) {
							return;
						}
						mDoneTv.setEnabled(true);
						ToastUtil.showShortToast(ArrivedReportActivity.this,message);
						mProgressDialogUtil.closeProgressDialog();
					}

					@Override
					public void onComplete() {

					}
				});


	}
	//鉴权后停止运单追踪
	private void sdkStop() {
		// Reads the locally stored tax configuration matching the waybill's taxId; the first match
		// supplies the SDK credentials, and no match skips the tracking SDK entirely.
		List<TaxConfigBean> taxConfigBeans = LitePal.where("taxId = ?", mWaybillBean.getTaxId()).find(TaxConfigBean.class);
		if (Utils.isEmpty(taxConfigBeans)) { //没查到对应配置，则直接请求arrivereport接口
			arrivedReport();
			return;
		}
		TaxConfigBean taxConfigBean = taxConfigBeans.get(0);
		// Authenticates the location SDK with the stored app id, security value and sender code in
		// "release" mode; only after it succeeds is tracking stopped.
		LocationOpenApi.auth(MKApplication.getInstance()
				, taxConfigBean.getAndroidAppId()
				, taxConfigBean.getAndroidAppSecurity()
				, taxConfigBean.getEnterpriseSenderCode()
				, "release", new OnResultListener() {
					@Override
					public void onFailure(final String errorCode, final String errorMessage) {
						if (isFinishing()) {
							return;
						}
						LogUtil.i("location_tag","ArrivedReportActivity--auth-onFailure--" + errorCode + "--" + errorMessage);
						// Auth failures are sent to the server through sdkRecord with the action
						// "auth" and the SDK error before the user sees the failure message.
						sdkRecord(new SdkRecordParams("auth",
								mWaybillBean.getDriverPhone(),
								new Gson().toJson(new SdkRecordBean(taxConfigBean.getAndroidAppId(), taxConfigBean.getAndroidAppSecurity(), taxConfigBean.getEnterpriseSenderCode(), "release")),
								errorCode,errorMessage));
						mDoneTv.setEnabled(true);
						mProgressDialogUtil.closeProgressDialog();
						ToastUtil.showShortToast(ArrivedReportActivity.this,"上报失败，请重试，如果多次失败，请联系客服");
					}

					@Override
					public void onSuccess(final List<ShippingNoteInfo> shipingNoteInfoList) {
						if (isFinishing()) {
							return;
						}
						LogUtil.i("location_tag","ArrivedReportActivity--auth-onSuccess");
						stop();
					}
				});
	}

	/**
	 * Builds a one-element shipping note from the waybill, with serial number "0000", and asks the
	 * SDK to stop tracking it; only a successful stop continues to arrivedReport.
	 */
	private void stop() {

		//停止运单追踪
		ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[1];
		ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
		shippingNoteInfo.setShippingNoteNumber(mWaybillBean.getWaybillNo());
		shippingNoteInfo.setSerialNumber("0000");
		shippingNoteInfo.setDriverName(mWaybillBean.getDriverName());
		shippingNoteInfo.setVehicleNumber(mWaybillBean.getTruckNo());
		shippingNoteInfo.setStartLongitude(mWaybillBean.getOriginLng());
		shippingNoteInfo.setStartLatitude(mWaybillBean.getOriginLat());
		shippingNoteInfo.setStartLocationText(mWaybillBean.getConsignerAddress());
		shippingNoteInfo.setEndLongitude(mWaybillBean.getDestLng());
		shippingNoteInfo.setEndLatitude(mWaybillBean.getDestLat());
		shippingNoteInfo.setEndLocationText(mWaybillBean.getReceiverAddress());
		shippingNoteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerCountyCode());
		shippingNoteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverCountyCode());

		shippingNoteInfoList[0] = shippingNoteInfo;

		LogUtil.i("location_tag","ArrivedReportActivity--stop-" + new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(),mWaybillBean.getDriverName(),"",shippingNoteInfoList)));
		LocationOpenApi.stop(this, mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList,
				new OnResultListener() {

					@Override
					public void onFailure(final String errorCode, final String errorMessage) {
						if (isFinishing()) {
							return;
						}
						LogUtil.i("location_tag","ArrivedReportActivity--stop-onFailure--" + errorCode + "--" + errorMessage);
						// Only for this error code is a restart attempted with the same shipping
						// notes; every other code is recorded as a "stop" failure and ends the
						// chain.
						if(errorCode.equals("888884")){
							LocationOpenApi.restart(MKApplication.getInstance(), mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "[02]换手机",
									shippingNoteInfoList, new OnResultListener() {
										@Override
										public void onFailure(final String restartErrorCode, final String restartErrorMessage) {
											if (isFinishing()) {
												return;
											}
											LogUtil.i("location_tag","LocationOpenApi.restart-onFailure--" + restartErrorCode + "--" + restartErrorMessage);
											sdkRecord(new SdkRecordParams("restart",
													mWaybillBean.getDriverPhone(),
													new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(),mWaybillBean.getDriverName(),"",shippingNoteInfoList)),restartErrorCode,restartErrorMessage));
											mDoneTv.setEnabled(true);
											mProgressDialogUtil.closeProgressDialog();
											ToastUtil.showShortToast(ArrivedReportActivity.this,"上报失败，请重试，如果多次失败，请联系客服");
										}
										@Override
										public void onSuccess(final List<ShippingNoteInfo> shipingNoteInfoList) {
											if (isFinishing()) {
												return;
											}
											LogUtil.i("location_tag","LocationOpenApi.restart-onSuccess");
											// Each successful restart calls stop once more, which
											// rebuilds the shipping note and retries the stop.
											stop();
										}
									});
						}else{
							sdkRecord(new SdkRecordParams("stop",
									mWaybillBean.getDriverPhone(),
									new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(),mWaybillBean.getDriverName(),"",shippingNoteInfoList)),errorCode,errorMessage));
							mDoneTv.setEnabled(true);
							mProgressDialogUtil.closeProgressDialog();
							ToastUtil.showShortToast(ArrivedReportActivity.this,"上报失败，请重试，如果多次失败，请联系客服");
						}
					}
					@Override
					public void onSuccess(final List<ShippingNoteInfo> shipingNoteInfoList) {
						if (isFinishing()) {
							return;
						}
						LogUtil.i("location_tag","ArrivedReportActivity--stop-onSuccess");
						arrivedReport();
					}
				});
	}
	/**
	 * Sends the accumulated params to save the arrival. On success it stops LocationService, posts
	 * the waybill-list refresh event and opens the success screen, then closes this one.
	 */
	private void arrivedReport() {
		MKClient.getDownloadService().saveWaybillLandedPoundList(TAG, mSaveWaybillLandedPoundListParams)
				.enqueue(new MKCallback<SaveWaybillLandedPOJO>() {
					@Override
					public void onSuccess(SaveWaybillLandedPOJO data) {
						if (isFinishing()) {
							return;
						}
						LogUtil.i("location_tag","ArrivedReportActivity--arrivedReport-onSuccess");
						LocationService.stopLocationService();
						EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverrefresh_waybilllist"));
						if (data != null && data.getData() != null) {
							// The success screen receives the dispatch type from the response, or
							// 1 when the response carries no data.
							ArrivedReportSuccessActivity.runActivity(ArrivedReportActivity.this,data.getData().getDispatchType());
						} else {
							ArrivedReportSuccessActivity.runActivity(ArrivedReportActivity.this,1);
						}
						exit();
					}

					@Override
					public void onFail(String message, int code) {
						if (isFinishing()) {
							return;
						}
						LogUtil.i("location_tag","ArrivedReportActivity--arrivedReport-onFail");
						ToastUtil.showShortToast(ArrivedReportActivity.this,message);
					}

					@Override
					public void onComplete() {
						if (isFinishing()) {
							return;
						}
						mDoneTv.setEnabled(true);
						mProgressDialogUtil.closeProgressDialog();
					}
				});
	}

	//追踪服务上报日志 -异常/埋点
	private void sdkRecord(SdkRecordParams params) {
		MKClient.getDownloadService().sdkRecord(TAG,params)
				.enqueue(new MKCallback<BasePOJO>() {
					@Override
					public void onSuccess(BasePOJO data) {

					}

					@Override
					public void onFail(String message, int code) {

					}

					@Override
					public void onComplete() {

					}
				});
	}

}
