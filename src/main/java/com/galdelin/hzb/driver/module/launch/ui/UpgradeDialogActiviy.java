/*
 * Dialog-style activity that downloads and installs a newer apk. initData reads the AppUpgradeBean
 * extra and builds the .apk and .tmp paths under FileUtil.getApkPath. If the .apk already exists,
 * it installs at once and closes. Pressing upgrade hides the buttons and starts DownloadThread,
 * which streams the URL into the .tmp file. The thread shares mProgress and mIsCancel with the
 * activity and posts message codes to a main-thread Handler. The Handler updates the bar, installs
 * on completion or closes with a toast. Every exit goes through dismiss, which reports
 * RESULT_NOUPGRADE to the caller.
 */
package com.galdelin.hzb.driver.module.launch.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.AppUpgradeBean;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.NumberProgressBar;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpgradeDialogActiviy extends BaseActivity {
    /**
     * Message codes DownloadThread posts to the handler. Each one selects a distinct switch
     * branch.
     */
    private final static int DOWN_UPDATE = 10001;
    private final static int NO_SDCARD = 10002;
    private final static int DOWN_OVER = 10003;
    private final static int DOWN_FAIL = 10004;

    private static final String EXTRA_APPUPGRADEBEAN = "AppUpgradeBean";
    public static final String APK_FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ruiyx/upgradeapk/";

    public static final String APK_NAME = "hzb_driver";
    /**
     * LaunchActivity matches REQUEST_UPGRADE together with RESULT_NOUPGRADE in onActivityResult to
     * continue startup.
     */
    public static final int REQUEST_UPGRADE = 1002;
    public static final int RESULT_UPGRADE = 1001;
    public static final int RESULT_NOUPGRADE = 1003;

    /**
     * mTmpFilePath stays empty, and mApkFilePath stays null, unless initData finds external
     * storage mounted.
     */
    private String mTmpFilePath = "";
    private File mApkFile;
    private String mApkurl;
    /**
     * Written by the download thread and read by the handler on the main thread. It is a whole
     * percentage of bytes received.
     */
    private int mProgress;

    @BindView(R.id.ll_progress)
    LinearLayout mProgressLayout;
    @BindView(R.id.progressbar)
    NumberProgressBar mProgressBar;
    @BindView(R.id.progress_text)
    TextView mProgressTv;
    @BindView(R.id.ll_button)
    LinearLayout mButtonLayout;
    @BindView(R.id.tv_cancel)
    TextView mCancelBtn;
    @BindView(R.id.tv_ok)
    TextView mUpgradeBtn;
    @BindView(R.id.view_divider)
    View mDivider;

    private String mSavePath;

    private String mApkFilePath;
    /**
     * Checked after each chunk written in the download loop. It changes only through setCancel.
     */
    private boolean mIsCancel;
    private AppUpgradeBean mAppUpgradeBean;

    /**
     * This suffix is appended to the package name to form the FileProvider authority. It must
     * match the authority declared for the provider.
     */
    private static final String DOWNLOAD_FILE_PROVIDER = ".fileprovider";


    /**
     * A Handler built without a Looper binds to the constructing thread. This field initializer
     * runs while the activity is created, so messages are handled on the main thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWN_UPDATE:
                    // Progress messages that arrive after the dialog began finishing are dropped.
                    if (isFinishing()) {
                        return;
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setProgress(mProgress);
                    }
                    break;
                case DOWN_OVER:
                    // installApp returns early once the activity is finishing, so it has to run
                    // before dismiss.
                    installApp();
                    dismiss();
                    break;
                case NO_SDCARD:
                    dismiss();
                    ToastUtil.showShortToast(UpgradeDialogActiviy.this, "无法下载安装文件，请检查SD卡是否挂载");
                    break;
                case DOWN_FAIL:
                    dismiss();
                    ToastUtil.showNetworkErrorToast();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Started for a result with REQUEST_UPGRADE so the caller can resume startup when the dialog
     * closes, with a fade-in transition.
     */
    public static void runActivity(Activity activity, AppUpgradeBean appUpgradeBean) {
        Intent intent = new Intent(activity, UpgradeDialogActiviy.class);
        intent.putExtra(EXTRA_APPUPGRADEBEAN, appUpgradeBean);
        activity.startActivityForResult(intent, REQUEST_UPGRADE);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appupgrade;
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
        try {
            Intent intent = getIntent();
            mAppUpgradeBean = (AppUpgradeBean) intent.getSerializableExtra(EXTRA_APPUPGRADEBEAN);
            if (mAppUpgradeBean != null) {
                // 判断sd卡是否存在
                boolean isSDCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                if (isSDCardExist) {
                    mSavePath = FileUtil.getApkPath(this);
                    File mFile = new File(mSavePath);
                    if (!mFile.exists()) {
                        mFile.mkdirs();
                    }
                    // The final file and the temporary file differ only by extension. The download
                    // writes to .tmp, and only a rename produces the .apk, so an interrupted
                    // download never leaves a file that initData would install.
                    mApkFilePath = mSavePath + APK_NAME + ".apk";
                    mTmpFilePath = mSavePath + APK_NAME + ".tmp";

                }

                // When storage was not mounted, mApkFilePath is still null here. The File
                // constructor then throws, and the catch below closes the dialog.
                mApkFile = new File(mApkFilePath);
                // A complete apk left by an earlier download is installed directly, with no new
                // download.
                if (mApkFile.exists()) {
                    installApp();
                    dismiss();
                    return;
                }
                mApkurl = mAppUpgradeBean.getUrl();
                // The cancel button is shown only once a download is possible.
                mCancelBtn.setVisibility(View.VISIBLE);
            } else {
                dismiss();
            }
        } catch (Exception e) {
            dismiss();
        }

    }


    @OnClick(R.id.tv_ok)
    void upgrade() {
        // Hiding the button row before starting the thread means upgrade cannot be pressed again
        // to start a second download.
        mProgressLayout.setVisibility(View.VISIBLE);
        mDivider.setVisibility(View.GONE);
        mButtonLayout.setVisibility(View.GONE);
        new DownloadThread().start();
    }


    @OnClick(R.id.tv_cancel)
    void cancel() {
        dismiss();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the dialog can only close through dismiss. That keeps the
        // result set for the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void dismiss() {
        // Every exit reports RESULT_NOUPGRADE, which LaunchActivity treats as "continue startup".
        setResult(RESULT_NOUPGRADE);
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    public boolean isCancel() {
        return mIsCancel;
    }

    public void setCancel(boolean cancel) {
        mIsCancel = cancel;
    }

    private class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                if (Utils.isEmpty(mApkFilePath)) {
                    handler.sendEmptyMessage(NO_SDCARD);
                } else {
                    File tmpFile = new File(mTmpFilePath);
                    FileOutputStream fos = new FileOutputStream(tmpFile);
                    URL url = new URL(mApkurl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int length = conn.getContentLength();
                    InputStream is = conn.getInputStream();
                    int count = 0;
                    byte[] buf = new byte[1024];
                    while (true) {
                        int numread = is.read(buf);
                        count += numread;
                        // The float cast avoids integer division. For example, with count 1024 and
                        // length 2048, 1024/2048 gives 0.5, times 100 gives 50.
                        mProgress = (int) ((float) count / length * 100);
                        // 更新进度
                        handler.sendEmptyMessage(DOWN_UPDATE);
                        // read returns -1 at end of stream. The temporary file is renamed to the
                        // final apk, and DOWN_OVER is posted only if the rename succeeds.
                        if (numread <= 0) {
                            if (tmpFile.renameTo(mApkFile)) {
                                // 下载完成通知安装
                                handler.sendEmptyMessage(DOWN_OVER);
                            }
                            break;
                        } else {
                            fos.write(buf, 0, numread);
                        }
                        // A cancel request stops the loop after the current chunk has been
                        // written.
                        if (mIsCancel) {
                            break;
                        }
                    }

                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // A bad URL or any I/O error posts DOWN_FAIL, which closes the dialog with a
                // network error toast.
                handler.sendEmptyMessage(DOWN_FAIL);
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(DOWN_FAIL);
            }
        }


    }

    public void installApp() {
        if(isFinishing()){
            return;
        }
        try {
            Uri uri = Uri.fromFile(new File(mApkFilePath));
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && uri.getPath()!=null) {
                uri = FileProvider.getUriForFile(this,getApplication().
                        getPackageName() + DOWNLOAD_FILE_PROVIDER,new File(uri.getPath()));
            }
            // The read grant lets the package installer open the content URI. NEW_TASK lets the
            // installer start in its own task.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            // The package-archive MIME type routes the intent to the system package installer.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
