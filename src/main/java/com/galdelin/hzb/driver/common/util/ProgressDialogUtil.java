/*
 * Keeps at most one indeterminate ProgressDialog per instance, built on the first show from the
 * stored message resource and cancelable flag. Later calls show or cancel that same dialog. The
 * message setters only change a dialog that has already been built.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.galdelin.hzb.driver.R;

public class ProgressDialogUtil {

    private Context mContext;
    private ProgressDialog mDialog;
    private static final int DEFAULT_RESID = R.string.loading;
    private int resId;

    /**
     * Read only when the dialog is built, so it must be set through the constructor.
     */
    private boolean cancelable = true;

    public ProgressDialogUtil(Context context, int resId){
        this.mContext = context;
        this.resId = resId;
    }

    public ProgressDialogUtil(Context context) {
        this(context, DEFAULT_RESID);
        cancelable = true;
    }

    /**
     * The flag is passed to setCancelable when the dialog is first built.
     */
    public ProgressDialogUtil(Context context, boolean cancelable) {
        this(context, DEFAULT_RESID);
        this.cancelable = cancelable;
    }

    /**
     * 显示加载对话框
     */
    public void showProgressDialog() {
        // Any exception while building or showing is caught and only printed, so callers never see
        // the failure.
        try {
            if (checkDialog()) {
                if (!mDialog.isShowing()) {
                    mDialog.show();
                }
            } else {
                createProgressDialog(resId);
                mDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭加载对话框
     */
    public void closeProgressDialog() {
        try {
            if (checkDialog()) {
                // Cancels instead of discarding the dialog, so the next show reuses the same
                // instance.
                if (mDialog.isShowing())
                    mDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建提示框
     *
     * @param resId
     */
    private void createProgressDialog(int resId) {
        mDialog = new ProgressDialog(mContext);
        mDialog.setMessage(mContext.getString(resId));
        mDialog.setIndeterminate(true);
        mDialog.setCancelable(cancelable);
    }

    /**
     * Before the first show there is no dialog, so this does nothing and the stored resId is
     * unchanged. The first show then still uses the constructor's message.
     */
    public void setResId(int resId){
        if (mDialog != null){
            mDialog.setMessage(mContext.getString(resId));
        }
    }

    /**
     * Like setResId, this has no effect until the dialog has been built.
     */
    public void setMessage(String msg){
        if (mDialog != null){
            mDialog.setMessage(msg);
        }
    }

    private boolean checkDialog() {
        return mDialog != null;
    }

}
