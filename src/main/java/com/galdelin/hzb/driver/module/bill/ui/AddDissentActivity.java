/*
 * Screen where the driver files a dissent against one or more bills handed over by runActivity.
 * initData reads the bill list from the Intent, copies each bill's id into AddDissentParams and
 * shows their numbers joined by "、". submit adds the typed text, shows a progress dialog and posts
 * the params through MKClient, closing the screen on success and showing the server message on
 * failure. Every exit path in this class (cancel, the close icon, the back key and a successful
 * submit) goes through close(), so the fade-out animation always plays.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.bill.bean.AddDissentParams;
import com.galdelin.hzb.driver.module.bill.bean.BillBean;

import java.util.ArrayList;

public class AddDissentActivity extends BaseActivity {

    public static final String EXTRA_BILLNOS = "billnos";
    @BindView(R.id.et_dissentcontent)
    EditText et_dissentcontent;
    @BindView(R.id.tv_billnos)
    TextView tv_billnos;

    private AddDissentParams mAddDissentParams;
    private ArrayList<BillBean> mBillBeans;

    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * The bill list travels as a Serializable extra under EXTRA_BILLNOS, the same key initData
     * reads it back with; the screen fades in, and 0 means no exit animation for the caller.
     */
    public static void runActivity(Activity activity, ArrayList<BillBean> billBeans) {
        Intent intent = new Intent(activity, AddDissentActivity.class);
        intent.putExtra(EXTRA_BILLNOS, billBeans);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mAddDissentParams = new AddDissentParams();
        // The cast is unchecked; when the extra is missing or empty, initBillnos is skipped, so no
        // ids are set and the bill-number text keeps its layout value.
        mBillBeans = (ArrayList<BillBean>) getIntent().getSerializableExtra(EXTRA_BILLNOS);
        if (Utils.isEmpty(mBillBeans)) {
            return;
        }
        initBillnos();
    }

    private void initBillnos() {
        // The array is sized to the list first, so the loop below can write index i directly
        // without growing anything.
        mAddDissentParams.setBillIds(new int[mBillBeans.size()]);
        String billNos = "";
        for (int i = 0; i < mBillBeans.size(); i++) {
            // The first number goes in without a separator and each later one is prefixed with
            // "、"; for bills numbered A1, B2 and C3 the text becomes "A1、B2、C3".
            if (Utils.isEmpty(billNos)) {
                billNos = mBillBeans.get(i).getBillNo();
            } else {
                billNos += "、" + mBillBeans.get(i).getBillNo();
            }
            mAddDissentParams.getBillIds()[i] = mBillBeans.get(i).getId();
        }
        tv_billnos.setText(billNos);
    }

    @OnClick(R.id.tv_submit)
    void submit() {
        // An empty description stops the submit with a toast, before any dialog or request.
        if (Utils.isEmpty(et_dissentcontent.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入描述内容");
            return;
        }
        // The dialog is opened here and closed only in onComplete, which runs after either
        // onSuccess or onFail.
        mProgressDialogUtil.showProgressDialog();
        mAddDissentParams.setContents(et_dissentcontent.getText().toString());
        MKClient.getDownloadService().addDissent(TAG, mAddDissentParams)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO data) {
                        // Callbacks can arrive after the user has left the screen, so each one
                        // skips its UI work once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        AddDissentActivity.this.close();
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(AddDissentActivity.this, msg);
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

    @OnClick(R.id.tv_cancel)
    void cancel() {
        close();
    }

    /**
     * This is the shared exit; cancel, the back key and a successful submit all call it.
     */
    @OnClick(R.id.iv_closeinfo)
    void close() {
        finish();
        // Called right after finish() so the fade-out replaces the default exit animation.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    protected void initView() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key, so the default handling does not also finish
            // the screen without the fade.
            case KeyEvent.KEYCODE_BACK: {
                close();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adddissent;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
