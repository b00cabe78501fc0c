/*
 * Collects an owner-declaration photo, and a second declaration photo when the vehicle's isDepend
 * is 1. The URLs of the uploaded images are stored on the SaveCarVerifyInfoParams passed in
 * through the intent, and then the flow moves on to InsureInfoActivity. The declaration template
 * .docx files listed in LitePal's DownloadFileBean table are downloaded on first tap into
 * FileUtil's directory and opened with a Word-file intent; later taps open the saved copy. Each
 * photo tap sets mUploadType before handing off to PhotoUtil, and the upload callback reads that
 * field to choose which image and which params field to fill. An add-car success event closes the
 * screen.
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
 * Acts as its own UploadImageListener, so PhotoUtil reports upload results back through
 * onUploadSuccess and onUploadFailed.
 */
public class OwnerDeclareUploadActivity extends BaseToolbarActivity implements UploadImageListener {

    @BindView(R.id.iv_ownerdeclare)
    ImageView iv_ownerdeclare;
    @BindView(R.id.iv_dependdeclarepic)
    ImageView iv_dependdeclarepic;
    @BindView(R.id.tv_dependdeclarepic_title)
    TextView tv_dependdeclarepic_title;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * This screen only reads isDepend from these params and fills ownerDeclarePic and
     * dependDeclarePic before passing the same object on.
     */
    private SaveCarVerifyInfoParams mSaveCarVerifyInfoParams;
    /**
     * Entries are matched by getValue(), and the matching entry's getRemark() is passed to the
     * download service as the file's address.
     */
    private ArrayList<DownloadFileBean> mDownloadFileBeans;
    /**
     * Holds the value set by the most recent photo tap; whatever it holds when a result arrives
     * decides which slot that result fills.
     */
    private int mUploadType = 1;//1.上传车主声明；2.上传挂靠声明

    /**
     * The params go in as a Serializable extra under "extra_savecarparams", and initData reads
     * them back with the same key.
     */
    public static void runActivity(Activity context, SaveCarVerifyInfoParams mSaveCarVerifyInfoParams) {
        Intent intent = new Intent(context, OwnerDeclareUploadActivity.class);
        intent.putExtra("extra_savecarparams", mSaveCarVerifyInfoParams);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uploadownerdeclare;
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
        // Loaded once here; if the table is empty, both template buttons return without doing
        // anything.
        mDownloadFileBeans = (ArrayList<DownloadFileBean>) LitePal.findAll(DownloadFileBean.class);
        mSaveCarVerifyInfoParams = (SaveCarVerifyInfoParams) getIntent().getSerializableExtra("extra_savecarparams");
        initToolBar("添加车辆");
        initUI();
    }

    private void initUI() {
        // Only isDepend == 1 shows the second picture and its title, while null or any other value
        // hides them; next() applies the same test when validating.
        if (mSaveCarVerifyInfoParams.getIsDepend() != null && mSaveCarVerifyInfoParams.getIsDepend() == 1) {
            tv_dependdeclarepic_title.setVisibility(View.VISIBLE);
            iv_dependdeclarepic.setVisibility(View.VISIBLE);
        } else {
            tv_dependdeclarepic_title.setVisibility(View.GONE);
            iv_dependdeclarepic.setVisibility(View.GONE);
        }
        if (null == mSaveCarVerifyInfoParams) return;
        // URLs already on the params are reloaded, so reopening this screen with filled params
        // shows the earlier photos.
        if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getOwnerDeclarePic())) {
            Glide.with(this).load(mSaveCarVerifyInfoParams.getOwnerDeclarePic()).into(iv_ownerdeclare);
        }
        if (!Utils.isEmpty(mSaveCarVerifyInfoParams.getDependDeclarePic())) {
            Glide.with(this).load(mSaveCarVerifyInfoParams.getDependDeclarePic()).into(iv_dependdeclarepic);
        }
    }

    /**
     * Opens the owner template at FileUtil.getFilePath() plus a fixed name, downloading it first
     * when missing; only the first DownloadFileBean whose value is 2 is used, and nothing happens
     * if no entry matches.
     */
    @OnClick(R.id.tv_ownerdeclarefile)
    void openOwnerdeclarefile() {
        if (Utils.isEmpty(mDownloadFileBeans)) return;
        String path = FileUtil.getFilePath() + "车主声明.docx";
        File file = new File(path);
        if (!file.exists()) {//文件不存在，下载文件
            for (DownloadFileBean file1 : mDownloadFileBeans) {
                if (file1.getValue() == 2) {
                    mProgressDialogUtil.showProgressDialog();
                    MKClient.getDownloadService().download(file1.getRemark()).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // When the activity is finishing, the body is closed and the dialog
                            // dismissed without writing, so no file or viewer intent results.
                            if (isFinishing()) {
                                if (response.body() != null) response.body().close();
                                mProgressDialogUtil.closeProgressDialog();
                                return;
                            }
                            if (response.body() == null) {
                                mProgressDialogUtil.closeProgressDialog();
                                return;
                            }
                            // writeFileFromIS closes the stream, closes the dialog and opens the
                            // viewer itself, so this branch leaves those steps to it.
                            writeFileFromIS(new File(path), response.body().byteStream());
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            mProgressDialogUtil.closeProgressDialog();
                            ToastUtil.showShortToast(OwnerDeclareUploadActivity.this, "下载失败");
                        }
                    });
                    // Stops after the first matching entry, so only one download to this path is
                    // started per tap.
                    break;
                }
            }
        } else {//文件已下载
            Intent intent = Utils.getWordFileIntent(this, file);
            startActivity(intent);
        }
    }

    /**
     * Same flow as openOwnerdeclarefile, but it uses the entry whose value is 1 and its own fixed
     * file name.
     */
    @OnClick(R.id.tv_dependdeclarefile)
    void openDependdeclarefile() {
        if (Utils.isEmpty(mDownloadFileBeans)) return;
        String path = FileUtil.getFilePath() + "挂靠声明.docx";
        File file = new File(path);
        if (!file.exists()) {//文件不存在，下载文件
            for (DownloadFileBean file1 : mDownloadFileBeans) {
                if (file1.getValue() == 1) {
                    mProgressDialogUtil.showProgressDialog();
                    MKClient.getDownloadService().download(file1.getRemark()).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (isFinishing()) {
                                if (response.body() != null) response.body().close();
                                mProgressDialogUtil.closeProgressDialog();
                                return;
                            }
                            if (response.body() == null) {
                                mProgressDialogUtil.closeProgressDialog();
                                return;
                            }
                            writeFileFromIS(new File(path), response.body().byteStream());
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            mProgressDialogUtil.closeProgressDialog();
                            ToastUtil.showShortToast(OwnerDeclareUploadActivity.this, "下载失败");
                        }
                    });
                    break;
                }
            }
        } else {//文件已下载
            Intent intent = Utils.getWordFileIntent(this, file);
            startActivity(intent);
        }

    }

    /**
     * The type is set before PhotoUtil starts because onUploadSuccess reads it only when the
     * upload result comes back.
     */
    @OnClick(R.id.iv_ownerdeclare)
    void uploadOwnerdeclarePic() {
        mUploadType = 1;
        PhotoUtil.get().upload(this, this);
    }

    @OnClick(R.id.iv_dependdeclarepic)
    void uploadDependdeclarePic() {
        mUploadType = 2;
        PhotoUtil.get().upload(this, this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem event) {
        super.onEventMainThread(event);
        // Any other event type is left to the base class handling above.
        if ("com.galdelin.hzb.driveraddcar_success".equals(event.getEventType())) {//车辆添加成功，退出当前页面
            back();
        }
    }

    /**
     * Checks the owner picture first, then the dependent picture only when isDepend == 1; the
     * first missing one is shown as a toast, and navigation happens only when both checks pass.
     */
    @OnClick(R.id.btn_next)
    void next() {
        if (Utils.isEmpty(mSaveCarVerifyInfoParams.getOwnerDeclarePic())) {
            ToastUtil.showShortToast(this, "请上传车主声明");
        } else if (mSaveCarVerifyInfoParams.getIsDepend() != null && mSaveCarVerifyInfoParams.getIsDepend() == 1 && Utils.isEmpty(mSaveCarVerifyInfoParams.getDependDeclarePic())) {
            ToastUtil.showShortToast(this, "请上传挂靠声明");
        } else {
            InsureInfoActivity.runActivity(this, mSaveCarVerifyInfoParams);
        }
    }

    /**
     * 上传成功
     */
    @Override
    public void onUploadSuccess(final String result) {
        // Runs on the UI thread because it touches views; the same result string is shown as the
        // image and stored on the params, so what is displayed matches what is sent onward.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUploadType == 1) {//车主声明
                    Glide.with(OwnerDeclareUploadActivity.this).load(result).into(iv_ownerdeclare);
                    mSaveCarVerifyInfoParams.setOwnerDeclarePic(result);
                } else {//挂靠声明
                    Glide.with(OwnerDeclareUploadActivity.this).load(result).into(iv_dependdeclarepic);
                    mSaveCarVerifyInfoParams.setDependDeclarePic(result);
                }
            }
        });
    }

    /**
     * 上传失败
     */
    @Override
    public void onUploadFailed(String result) {
        ToastUtil.showShortToast(this, result);
    }

    //文件下载
    private void writeFileFromIS(File file, InputStream is) {

        //创建文件
        if (!file.exists()) {
            // Creates the parent directory and an empty file first; an IOException here is only
            // logged and the copy below still runs.
            if (!file.getParentFile().exists())
                file.getParentFile().mkdir();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        OutputStream os = null;
        // Becomes true only after reading to end of stream, and goes back to false if closing the
        // output fails.
        boolean copied = false;

        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // Each read returns at most 8192 bytes, so a 20,000-byte body needs at least three
            // writes, for example 8192, 8192 and 3616.
            byte data[] = new byte[1024 * 8];
            int len;
            while ((len = is.read(data, 0, data.length)) != -1) {
                os.write(data, 0, len);
            }
            copied = true;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            try {
                // The input is closed in finally on every path, so the response stream is not left
                // open after a failed copy.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Closing the buffered stream flushes its last bytes, so a failure here can
                    // leave a short file, and it counts as a failed copy.
                    copied = false;
                    e.printStackTrace();
                }
            }
        }
        // The dialog closes on either outcome; on failure the partial file is deleted, so the next
        // tap downloads again instead of opening a broken copy.
        mProgressDialogUtil.closeProgressDialog();
        if (!copied) {
            file.delete();
            return;
        }
        // Only a complete copy reaches this point, where it is opened the same way as an
        // already-saved file.
        Intent intent = Utils.getWordFileIntent(this, file);
        startActivity(intent);
    }
}
