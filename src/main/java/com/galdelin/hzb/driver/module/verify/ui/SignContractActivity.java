/*
 * Shows the driver's contract in a web view, either for signing or for reading only. initData
 * reads a stored signed flag: a driver who has signed gets the contract link from getContractUrl,
 * and any other driver starts a signing session through startSignContract. Both requests send the
 * stored driver id and show a progress dialog. On success they reveal the web view, hide the
 * success layout and pass the returned URL to initWebView, which loads it and sets up the settings
 * and the WebViewClient. Every callback returns early once the activity is finishing, and a
 * failure only shows the server message in a toast.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.view.ProgressWebView;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.verify.bean.StartSignContractPOJO;

/**
 * 签订合同
 */
public class SignContractActivity extends BaseToolbarActivity {

    /**
     * Read from storage in initData. It alone decides which request runs, and this class never
     * updates it.
     */
    private boolean mIsSign = false;

    /**
     * Created in initData, so both request methods must be called after it exists.
     */
    private ProgressDialogUtil mProgressDialogUtil;

    @BindView(R.id.webview)
    ProgressWebView mWebView;
    @BindView(R.id.ll_success)
    LinearLayout mSuccessLayout;

    /**
     * Opens the screen from the given activity with a right-in/left-out slide;
     * overridePendingTransition must follow startActivity to apply to that transition.
     */
    public static void runActivity(Activity mActivity) {
        Intent mIntent = new Intent(mActivity, SignContractActivity.class);
        mActivity.startActivity(mIntent);
        mActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signcontract;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter: this screen makes its network calls directly.
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        // Defaults to false when nothing is stored, so a driver with no saved flag is sent to the
        // signing request.
        mIsSign = MMKVManager.get().decodeBool("is_sign_contract", false);
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initToolBar("签订合同");
        //如果以签名 就只是显示 地址
        if (mIsSign) {
            getContractUrl();
        } else {
            startSignContract();
        }
    }

    @OnClick(R.id.btn_back)
    void backAction() {
        back();
    }

    /**
     * 开始签订合同
     */
    private void startSignContract() {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService()
                .startSignContract(TAG, MMKVManager.get().decodeInt("driver_id"))
                .enqueue(new MKCallback<StartSignContractPOJO>() {

            @Override
            public void onSuccess(StartSignContractPOJO mEntity) {
                // Skips all UI work if the response arrives after the screen has started
                // finishing.
                if (isFinishing()) return;
                // A null body is dropped without a message: the web view keeps its current
                // visibility and no toast appears.
                if (mEntity == null) {
                    return;
                }
                mWebView.setVisibility(View.VISIBLE);
                mSuccessLayout.setVisibility(View.GONE);
                // getData holds the contract URL that the web view loads.
                initWebView(mEntity.getData());
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) return;
                // Only the message is shown; the error code is ignored.
                ToastUtil.showShortToast(SignContractActivity.this, message);
            }

            @Override
            public void onComplete() {
                // Closing the dialog is left to this callback instead of being repeated in
                // onSuccess and onFail.
                if (isFinishing()) return;
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * 阅读合同
     */
    private void getContractUrl() {
        // Same flow as startSignContract, but it requests the contract link for a driver who has
        // already signed, so the page is only displayed.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService()
                .getContractUrl(TAG, MMKVManager.get().decodeInt("driver_id"))
                .enqueue(new MKCallback<StartSignContractPOJO>() {

            @Override
            public void onSuccess(StartSignContractPOJO mEntity) {
                if (isFinishing()) return;
                if (mEntity == null) {
                    return;
                }
                mWebView.setVisibility(View.VISIBLE);
                mSuccessLayout.setVisibility(View.GONE);
                initWebView(mEntity.getData());
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) return;
                ToastUtil.showShortToast(SignContractActivity.this, message);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) return;
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * 合同webview的配置
     */
    private void initWebView(String url) {
        mWebView.loadUrl(url);
        WebSettings mDefaultSettings = mWebView.getSettings();
        mDefaultSettings.setDomStorageEnabled(true);
        mDefaultSettings.setJavaScriptEnabled(true);  //支持js
        mDefaultSettings.setUseWideViewPort(true);  //将图片调整到适合webView的大小
        mDefaultSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        mDefaultSettings.setSupportZoom(true);  //支持缩放，默认为true。是下面那个的前提。
        mDefaultSettings.setBuiltInZoomControls(true);  //设置内置的缩放控件。若为false，则该WebView不可缩放
        mDefaultSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        mDefaultSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webView中缓存
        mDefaultSettings.setAllowFileAccess(false);  //禁止访问本地文件
        mDefaultSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        mDefaultSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        mDefaultSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        mDefaultSettings.setTextZoom(100);
        mDefaultSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不从缓存加载，如果想要缓存，则参数位置:LOAD_DEFAULT(默认)
        // Blocks HTTP sub-resources inside an HTTPS page.
        mDefaultSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops a page whose certificate fails validation instead
                // of loading it anyway.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps link navigation inside this web view; returning true tells the WebView
                // that the host has handled the URL.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only calls the default behaviour; nothing extra runs when a page finishes.
                super.onPageFinished(view, url);
            }
        });
    }
}
