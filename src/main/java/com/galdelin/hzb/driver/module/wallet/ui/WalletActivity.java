/*
 * Shows the driver's wallet. It looks up the wallet for the driver id stored in MMKV, then shows
 * either the account panel or a panel for opening a wallet, depending on the returned status. A
 * progress dialog opened in initData is closed when the wallet request completes. getData runs on
 * every onResume. Only for status "S" does it go on to fire the balance and bank-card requests,
 * both keyed by the member number. The returned WalletInfoBean is kept and handed to the withdraw,
 * detail, bank-card and create-wallet screens.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoPOJO;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.rl_wallet_success)
    RelativeLayout rl_wallet_success;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_walletno)
    TextView tv_walletno;
    @BindView(R.id.tv_phoneno)
    TextView tv_phoneno;
    @BindView(R.id.tv_bankcardcount)
    TextView tv_bankcardcount;
    @BindView(R.id.tv_avabal)
    TextView tv_avabal;
    @BindView(R.id.tv_frzbal)
    TextView tv_frzbal;
    @BindView(R.id.ll_wallet_failed)
    LinearLayout ll_wallet_failed;
    @BindView(R.id.tv_walletstatus)
    TextView tv_walletstatus;
    @BindView(R.id.tv_failedreason)
    TextView tv_failedreason;
    @BindView(R.id.btn_createwallet)
    Button btn_createwallet;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Set by getData from the latest response that carries data. The click handlers pass its
     * member number and mobile on to the next screens.
     */
    private WalletInfoBean mWalletInfoBean;

    public static void runActivity(Activity activity){
        activity.startActivity(new Intent(activity, WalletActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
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
        // The dialog is opened only here and closed in getData's onComplete.
        mProgressDialogUtil.showProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume refreshes the status, balance and card count after returning from
        // the create, withdraw or bank-card screens.
        getData();
    }

    @OnClick({R.id.iv_back, R.id.iv_back_failed})
    void back(){
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @OnClick(R.id.tv_withdraw)
    void withDraw(){
        WithdrawActivity.runActivity(this, mWalletInfoBean.getMbrNo(), mWalletInfoBean.getMgrMobile());
    }

    @OnClick(R.id.tv_detail)
    void showDetail(){
        WalletTransactionListActivity.runActivity(this, mWalletInfoBean.getMbrNo());
    }

    @OnClick(R.id.rl_bindbankcard)
    void bindBankcard(){
        MyBankcardActivity.runActivity(this, mWalletInfoBean.getMbrNo());
    }

    @OnClick(R.id.btn_createwallet)
    void createWallet(){
        // The whole bean is passed, so the create screen receives the current status and details.
        CreateWalletActivity.runActivity(this, mWalletInfoBean);
    }

    private void getData(){
        // The driver id is read from the MMKV key "driver_id"; MMKV's decodeInt returns 0 when the
        // key is unset.
        MKClient.getDownloadService().getWalletInfo(TAG, MMKVManager.get().decodeInt("driver_id"), "T4")
                .enqueue(new MKCallback<WalletInfoPOJO>() {
                    @Override
                    public void onSuccess(WalletInfoPOJO walletInfoPOJO) {
                        if(isFinishing()) return;
                        if(walletInfoPOJO != null && walletInfoPOJO.getData() != null){
                            mWalletInfoBean = walletInfoPOJO.getData();
                            // Status "S" shows the account panel and hides the toolbar. Every
                            // other status shows the failure panel.
                            if("S".equals(mWalletInfoBean.getStatus())){
                                rl_wallet_success.setVisibility(View.VISIBLE);
                                rl_toolbar.setVisibility(View.GONE);
                                ll_wallet_failed.setVisibility(View.GONE);
                                tv_name.setText(mWalletInfoBean.getCertName());
                                tv_walletno.setText("钱包账户：" + mWalletInfoBean.getMbrNo());
                                tv_phoneno.setText("手机号：" + Utils.formatPhoneno(mWalletInfoBean.getMgrMobile()));
                                // Balance and card count are requested only from here, once the
                                // member number is known.
                                getBalance(mWalletInfoBean.getMbrNo());
                                getBankcardList();
                            }else{
                                rl_wallet_success.setVisibility(View.GONE);
                                rl_toolbar.setVisibility(View.VISIBLE);
                                ll_wallet_failed.setVisibility(View.VISIBLE);
                                // The button and the reason view are reset first, so a status
                                // change between resumes does not keep the previous branch's
                                // settings.
                                btn_createwallet.setVisibility(View.VISIBLE);
                                tv_failedreason.setVisibility(View.GONE);
                                if("N".equals(mWalletInfoBean.getStatus())){//未开户
                                    tv_walletstatus.setText("您尚未开通钱包");
                                    btn_createwallet.setText("开通钱包");
                                }else if("F".equals(mWalletInfoBean.getStatus())){//开户失败
                                    tv_walletstatus.setText("开通钱包失败");
                                    btn_createwallet.setText("重新开通钱包");
                                    tv_failedreason.setVisibility(View.VISIBLE);
                                    tv_failedreason.setText(mWalletInfoBean.getResult());
                                }else if("I".equals(mWalletInfoBean.getStatus())){
                                    btn_createwallet.setVisibility(View.GONE);
                                    tv_walletstatus.setText("提交银行审核中，请耐心等待。");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        if(isFinishing()) return;
                        ToastUtil.showShortToast(WalletActivity.this, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if(isFinishing()) return;
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    private void getBalance(String mbrNo){
        MKClient.getDownloadService().getWalletBalance(TAG, mbrNo).enqueue(new MKCallback<BalancePOJO>() {
            @Override
            public void onSuccess(BalancePOJO balancePOJO) {
                if(isFinishing()) return;
                // Available and frozen balances update together, and only when data is present;
                // otherwise the previous text stays.
                if(balancePOJO != null && balancePOJO.getData() != null){
                    tv_avabal.setText(Utils.formatAmount(balancePOJO.getData().getAvaBal()));
                    tv_frzbal.setText(Utils.formatAmount(balancePOJO.getData().getFrzBal()));
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if(isFinishing()) return;
                ToastUtil.showShortToast(WalletActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getBankcardList(){
        MKClient.getDownloadService().getBankcardList(TAG, new BankcardListParams(mWalletInfoBean.getMbrNo())).enqueue(new MKCallback<BankCardListPOJO>() {
            @Override
            public void onSuccess(BankCardListPOJO bankCardListPOJO) {
                if(isFinishing()) return;
                // Only the count is shown here. For example, three cards give "已绑定3张", while a
                // null or empty list gives "未绑定".
                if(bankCardListPOJO == null || Utils.isEmpty(bankCardListPOJO.getData())){
                    tv_bankcardcount.setText("未绑定");
                }else{
                    tv_bankcardcount.setText("已绑定" + bankCardListPOJO.getData().size() + "张");
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
