/*
 * Lets the driver upload a start pound photo and, unless the waybill is at status 600, an end
 * pound photo, then submit their URLs for the waybill passed in by runActivity. Each upload icon
 * sets mIsUploadStartPoundPhoto and hands picking and uploading to PhotoUtil, with this activity
 * as the listener. onUploadSuccess then stores the returned URL in the slot the flag names and
 * shows the image. Submitting sends one entry per stored URL through MKClient; on success it posts
 * a refresh event on the default EventBus and closes the screen.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.http.RestfulCallback;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.mine.bean.BizPoundListPicParam;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class UploadPoundActivity extends BaseActivity implements UploadImageListener {

  @BindView(R.id.iv_start_pound_photo)
  ImageView ivStartPoundPhoto;
  @BindView(R.id.iv_end_pound_photo)
  ImageView ivEndPoundPhoto;
  @BindView(R.id.iv_upload_end_pound_photo)
  ImageView ivUploadEndPoundPhoto;
  @BindView(R.id.layout_upload_pound)
  RelativeLayout layoutUploadPound;
  @BindView(R.id.tv_end_pound_photo_message)
  TextView tvEndPoundPhotoMessage;
  @BindView(R.id.tv_end_pound_photo_tip)
  TextView tvEndPoundPhotoTip;
  @BindView(R.id.tv_submit_pound)
  TextView tvSubmitPound;

  /**
   * Read from the intent; if it is absent, initData stops early and the end-photo views stay
   * visible.
   */
  private WaybillBean mWaybillBean;
  /**
   * Set only by onUploadSuccess, so it stays null until a photo of this kind has uploaded.
   */
  private String startPoundPicUrl;
  private String endPoundPicUrl;
  private ProgressDialogUtil mProgressDialogUtil;
  /**
   * Chooses which slot the next upload result fills: it is set by the upload icon pressed last and
   * read when the result arrives.
   */
  private boolean mIsUploadStartPoundPhoto = false;

  @Override
  protected void initView() {

  }

  @Override
  protected BasePresenter getPresenter() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_upload_pound;
  }

  public static void runActivity(Activity activity, WaybillBean waybillBean) {
    Intent intent = new Intent(activity, UploadPoundActivity.class);
    intent.putExtra("waybilldetail", waybillBean);
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.fade_in, 0);
  }

  @Override
  public void initData() {
    mProgressDialogUtil = new ProgressDialogUtil(this);
    mWaybillBean = (WaybillBean) getIntent().getSerializableExtra("waybilldetail");
    if (mWaybillBean == null) {
      return;
    }
    // status 600: only the start pound photo is uploaded, hide the end pound photo part
    if (mWaybillBean.getWaybillStatus() == 600) {
      // Shrinks the container to about two thirds of its height; for example, 300 px becomes (int)
      // 198.0, which is 198.
      layoutUploadPound.getLayoutParams().height =
          (int) (layoutUploadPound.getLayoutParams().height * 0.66);
      tvEndPoundPhotoMessage.setVisibility(View.GONE);
      ivEndPoundPhoto.setVisibility(View.GONE);
      ivUploadEndPoundPhoto.setVisibility(View.GONE);
      tvEndPoundPhotoTip.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.tv_submit_pound)
  void done() {
    // Either photo is enough; only when both are empty is the user told to upload, and nothing is
    // sent.
    if (Utils.isEmpty(startPoundPicUrl) && Utils.isEmpty(endPoundPicUrl)) {
      ToastUtil.showShortToast(UploadPoundActivity.this, "请上传磅单照片");
      return;
    }
    upload();
  }

  @OnClick(2131296631)
  void close() {
    exit();
  }

  @OnClick(R.id.iv_start_pound_photo)
  void showStartPoundPhoto() {
    PhotoPreviewActivity.runActivity(this, new PhotoItemBean(startPoundPicUrl));
  }

  @OnClick(R.id.iv_end_pound_photo)
  void showEndPoundPhoto() {
    PhotoPreviewActivity.runActivity(this, new PhotoItemBean(endPoundPicUrl));
  }

  @OnClick(R.id.iv_upload_start_pound_photo)
  void uploadStartPoundPhoto() {
    mIsUploadStartPoundPhoto = true;
    // Asks for one photo, and the result comes back through onUploadSuccess or onUploadFailed.
    PhotoUtil.get().upload(this, 1, this);
  }

  @OnClick(R.id.iv_upload_end_pound_photo)
  void uploadEndPoundPhoto() {
    mIsUploadStartPoundPhoto = false;
    PhotoUtil.get().upload(this, 1, this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        exit();
        return true;
      default:
        return super.onKeyDown(keyCode, event);
    }
  }

  private void exit() {
    finish();
    overridePendingTransition(0, R.anim.fade_out);
  }

  @Override
  public void onUploadSuccess(String picAbsUrl) {
    if (isFinishing()) {
      return;
    }
    // The callback may arrive off the UI thread, so the view work is posted, and the finishing
    // check is repeated inside because the screen can close before the task runs.
    runOnUiThread(() -> {
      if (isFinishing()) {
        return;
      }
      mProgressDialogUtil.closeProgressDialog();
      if (mIsUploadStartPoundPhoto) {
        startPoundPicUrl = picAbsUrl;
        if (ivStartPoundPhoto != null) {
          ivStartPoundPhoto.setVisibility(View.VISIBLE);
          Glide.with(this).load(picAbsUrl).into(ivStartPoundPhoto);
        }
      } else {
        endPoundPicUrl = picAbsUrl;
        if (ivEndPoundPhoto != null) {
          ivEndPoundPhoto.setVisibility(View.VISIBLE);
          Glide.with(this).load(picAbsUrl).into(ivEndPoundPhoto);
        }
      }
    });
  }

  @Override
  public void onUploadFailed(String errMsg) {
    // A failure only closes the progress dialog, and the URL already stored for that slot stays as
    // it was.
    runOnUiThread(() -> {
      if (isFinishing()) {
        return;
      }
      mProgressDialogUtil.closeProgressDialog();
    });
  }

  private void upload() {
    // Disabled to block a second submit while the request is in flight; onFail and onComplete
    // enable it again.
    tvSubmitPound.setEnabled(false);
    // Type code 1 marks the start photo and 2 the end photo, and an empty URL is left out; because
    // done already required at least one URL, the list holds one or two entries.
    List<BizPoundListPicParam> poundPics = new ArrayList<>(2);
    if (StringUtils.isNotEmpty(startPoundPicUrl)) {
      poundPics
          .add(new BizPoundListPicParam(mWaybillBean.getWaybillNo(), startPoundPicUrl, 1));
    }
    if (StringUtils.isNotEmpty(endPoundPicUrl)) {
      poundPics
          .add(new BizPoundListPicParam(mWaybillBean.getWaybillNo(), endPoundPicUrl, 2));
    }
    // The success and failure handlers return early if the screen is finishing, so no toast, event
    // or exit happens on a closing activity.
    RestfulCallback.<Void>onSuccess(bizResult -> {
      if (isFinishing()) {
        return;
      }
      ToastUtil.showShortToast(UploadPoundActivity.this, "磅单上传成功");
      // Posted before exit, so the event is sent while this screen is still open.
      EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverrefresh_waybilllist"));
      exit();
    }).onFail((errorCode, errMsg) -> {
      if (isFinishing()) {
        return;
      }
      tvSubmitPound.setEnabled(true);
      ToastUtil.showShortToast(UploadPoundActivity.this, errMsg);
      mProgressDialogUtil.closeProgressDialog();
    }).onComplete(() -> tvSubmitPound.setEnabled(true))
        .enqueue(MKClient.getDownloadService().uploadPoundPic(TAG, poundPics));
  }
}
