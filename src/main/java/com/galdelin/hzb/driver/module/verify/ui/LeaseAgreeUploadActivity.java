/*
 * Collects the lease-agreement image and, when the vehicle's isDepend is 1, the declaration image,
 * then forwards the params to InsureInfoActivity. The SaveCarVerifyInfoParams from the intent is
 * the shared state: initUI reads it to preload images, onUploadSuccess writes uploaded URLs into
 * it, and next() checks it before moving on. mUploadType is set by whichever image was tapped,
 * just before PhotoUtil starts an upload, so the success callback knows which field and view to
 * fill. The declaration template opens from a cached .docx file, or is downloaded once and saved
 * by writeFileFromIS, which then opens it.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the UploadImageListener that PhotoUtil reports back to, so both image taps share
 * the same two callbacks.
 */
public class LeaseAgreeUploadActivity extends BaseToolbarActivity implements UploadImageListener {

    @BindView(R.id.iv_leaseagree)
    ImageView iv_leaseagree;//租赁协议

    @BindView(R.id.iv_dependdeclarepic)
    ImageView iv_dependdeclarepic;//挂靠声明

    @BindView(R.id.tv_dependdeclarepic_title)
    TextView tv_dependdeclarepic_title;

    /**
     * Read from the intent in initData and carried forward unchanged to InsureInfoActivity, so
     * anything set here reaches the next step.
     */
    private SaveCarVerifyInfoParams mSaveCarVerifyInfoParams;
    /**
     * Template descriptors loaded from the local database; openDependdeclarefile does nothing
     * while this is empty.
     */
    private ArrayList<DownloadFileBean> mDownloadFileBeans;
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Must be set before each upload starts, because onUploadSuccess reads it only when the result
     * arrives; a later tap on the other image changes where that result goes.
     */
    private int mUploadType = 1;//上传类型 1租 2挂靠

    /**
     * The extra key here must match the one initData reads back, or the params arrive as null.
     */
    public static void runActivity(Activity activity, SaveCarVerifyInfoParams savecarinfoparams) {
        Intent intent = new Intent(activity, LeaseAgreeUploadActivity.class);
        intent.putExtra("extra_savecarparams", savecarinfoparams);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Reads every DownloadFileBean row stored through LitePal; no network call is made here.
        mDownloadFileBeans = (ArrayList<DownloadFileBean>) LitePal.findAll(DownloadFileBean.class);
        mSaveCarVerifyInfoParams = (SaveCarVerifyInfoParams) getIntent().getSerializableExtra("extra_savecarparams");
        initToolBar("添加车辆");
        initUI();
    }

    private void initUI() {

        // A null isDepend is handled like any value other than 1: the declaration title and image
        // stay hidden.
        if (mSaveCarVerifyInfoParams.getIsDepend() != null && mSaveCarVerifyInfoParams.getIsDepend().intValue() == 1) {
            tv_dependdeclarepic_title.setVisibility(View.VISIBLE);
            iv_dependdeclarepic.setVisibility(View.VISIBLE);
        } else {
            tv_dependdeclarepic_title.setVisibility(View.GONE);
            iv_dependdeclarepic.setVisibility(View.GONE);
        }

        if (mSaveCarVerifyInfoParams == null) return;

        // Reloads images already stored in the params, so reopening the screen shows earlier
        // uploads without uploading again.
        if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getLeaseAgreePic())) {
            Glide.with(LeaseAgreeUploadActivity.this).load(mSaveCarVerifyInfoParams.getLeaseAgreePic()).into(iv_leaseagree);
        }

        if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getDependDeclarePic())) {
            Glide.with(LeaseAgreeUploadActivity.this).load(mSaveCarVerifyInfoParams.getDependDeclarePic()).into(iv_dependdeclarepic);
        }

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uploadleaseagree;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.iv_leaseagree)
    void uploadOwnerdeclarePic() {
        mUploadType = 1;
        PhotoUtil.get().upload(this, this);
    }

    @OnClick(R.id.tv_dependdeclarefile)
    void openDependdeclarefile() {
        if (Utils.isEmpty(mDownloadFileBeans)) return;
        // A file already at this path is opened directly with no download, so a finished earlier
        // download is reused on later taps.
        final String fileSavePath = FileUtil.getFilePath() + "挂靠声明.docx";
        File file = new File(fileSavePath);
        if (file.exists()) {
            startActivity(Utils.getWordFileIntent(this, file));
        } else {
            // download the first template file whose value is 1
            for (DownloadFileBean bean : mDownloadFileBeans) {
                // Only the first bean with value 1 is downloaded; the break below stops the loop
                // after starting that one request.
                if (bean.getValue() == 1) {
                    // Every exit from the callback closes this dialog: finishing activity, empty
                    // body, network failure, or the end of writeFileFromIS.
                    mProgressDialogUtil.showProgressDialog();
                    MKClient.getDownloadService().download(bean.getRemark()).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // If the screen is finishing, the body is closed and nothing is
                            // written or launched.
                            if (isFinishing()) {
                                if (response.body() != null) response.body().close();
                                mProgressDialogUtil.closeProgressDialog();
                                return;
                            }
                            if (response.body() == null) {
                                mProgressDialogUtil.closeProgressDialog();
                                ToastUtil.showShortToast(LeaseAgreeUploadActivity.this, "下载失败");
                                return;
                            }
                            // Ownership of the body stream passes to writeFileFromIS, which closes
                            // it and dismisses the dialog.
                            writeFileFromIS(new File(fileSavePath), response.body().byteStream());
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            mProgressDialogUtil.closeProgressDialog();
                            ToastUtil.showShortToast(LeaseAgreeUploadActivity.this, "下载失败");
                        }
                    });
                    break;
                }
            }
        }
    }

    @OnClick(R.id.iv_dependdeclarepic)
    void uploadDependdeclarePic() {
        mUploadType = 2;
        PhotoUtil.get().upload(this, this);
    }

    @OnClick(R.id.btn_next)
    void next() {
        // The lease picture is always required, the declaration only when isDepend is 1. For
        // example, isDepend null with a lease picture set goes straight to InsureInfoActivity.
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getLeaseAgreePic())) {
            ToastUtil.showShortToast(LeaseAgreeUploadActivity.this, "请上传租赁协议");
            return;
        }
        if (mSaveCarVerifyInfoParams.getIsDepend() != null && mSaveCarVerifyInfoParams.getIsDepend().intValue() == 1 && Utils.isEmpty(mSaveCarVerifyInfoParams.getDependDeclarePic())) {
            ToastUtil.showShortToast(LeaseAgreeUploadActivity.this, "请上传挂靠声明");
            return;
        }
        InsureInfoActivity.runActivity(LeaseAgreeUploadActivity.this, mSaveCarVerifyInfoParams);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem event) {
        super.onEventMainThread(event);
        // Closes this screen when the add-car flow reports success, so it does not stay on the
        // back stack.
        if ("com.galdelin.hzb.driveraddcar_success".equals(event.getEventType())) {
            back();
        }
    }

    @Override
    public void onUploadSuccess(final String imageUrl) {
        // Glide's into() and the view updates have to run on the main thread, so the work is
        // posted there whatever thread PhotoUtil calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any value other than 1 is treated as the declaration upload.
                if (mUploadType == 1) {
                    Glide.with(LeaseAgreeUploadActivity.this).load(imageUrl).into(iv_leaseagree);
                    mSaveCarVerifyInfoParams.setLeaseAgreePic(imageUrl);
                } else {
                    Glide.with(LeaseAgreeUploadActivity.this).load(imageUrl).into(iv_dependdeclarepic);
                    mSaveCarVerifyInfoParams.setDependDeclarePic(imageUrl);
                }
            }
        });
    }

    @Override
    public void onUploadFailed(String msg) {
        ToastUtil.showShortToast(LeaseAgreeUploadActivity.this, msg);
    }

    /**
     * Copies the stream into the file, closes both streams, then dismisses the progress dialog and
     * opens the file with a Word intent. On an IO error the partial file is deleted and the viewer
     * is not launched.
     */
    private void writeFileFromIS(File file, InputStream is) {
        //create a file
        if (!file.exists()) {
            // Creates a missing parent folder and an empty file first; a createNewFile failure is
            // only logged, and opening the FileOutputStream below then raises any real error.
            if (!file.getParentFile().exists())
                file.getParentFile().mkdir();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        OutputStream os = null;
        boolean success = false;

        try {
            os = new BufferedOutputStream(new FileOutputStream(file));

            // Copies in 8192-byte chunks, writing only the count actually read: a 20000-byte body
            // is written as 8192, 8192 and then 3616 bytes, and read returns -1 at the end.
            byte data[] = new byte[8192];
            int count;
            while ((count = is.read(data, 0, 8192)) != -1) {
                os.write(data, 0, count);
            }
            success = true;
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
                    // Closing flushes the buffered bytes, so a failure here can leave the file
                    // short; it is counted as a failed download.
                    success = false;
                    e.printStackTrace();
                }
            }
        }

        mProgressDialogUtil.closeProgressDialog();
        // Deleting a failed file keeps the exists() check in openDependdeclarefile from later
        // opening a truncated document.
        if (!success) {
            file.delete();
            ToastUtil.showShortToast(LeaseAgreeUploadActivity.this, "下载失败");
            return;
        }
        startActivity(Utils.getWordFileIntent(LeaseAgreeUploadActivity.this, file));
    }
}
