/*
 * Withdrawal screen: on start it loads the available balance and the member's bank cards, lets the
 * user pick a card, requests an SMS code for the entered amount, and then submits the withdrawal.
 * One WithdrawParams object collects the request across these steps: the account number from the
 * card list or the picker, the response number from the SMS-code call, and finally the member
 * number, amount and code at submit. getVerifyCode checks the amount against the balance loaded by
 * getBalance. After a code is sent, a 60-second countdown on a single-thread scheduler keeps the
 * code button disabled.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.PaymentMsgcodePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.PaymentMsgcodeParams;
import com.galdelin.hzb.driver.module.wallet.bean.WithdrawParams;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 提现
 */
public class WithdrawActivity extends BaseToolbarActivity {

  @BindView(R.id.rl_withdraw)
  RelativeLayout  mViewGroup;

  @BindView(R.id.et_withdraw_amount)
  EditText et_withdraw_amount;
  @BindView(R.id.tv_balance)
  TextView tv_balance;

  @BindView(R.id.tv_phonenno)
  TextView tv_phonenno;
  @BindView(R.id.tv_bankname)
  TextView tv_bankname;
  @BindView(R.id.tv_getverifycode)
  TextView tv_getverifycode;
  @BindView(R.id.et_verifycode)
  EditText et_verifycode;
  /**
   * Seconds left in the resend countdown; decremented once per tick and reset to 60 when it
   * reaches 0.
   */
  private int    mWaitTime           = 60;
  private ProgressDialogUtil mProgressDialogUtil;
  ;
  private WithdrawParams     mWithdrawParams;
  private String             mbrNo;
  private String             phoneNo;
  /**
   * Stays 0 until the balance response arrives, so before then any positive amount counts as
   * exceeding the balance in getVerifyCode.
   */
  private double             avaBal;
  /**
   * Parallel to mBankcardinfoList by index, so the picker's selected index picks both the label
   * and the card.
   */
  private ArrayList<String>  bankNameList        = new ArrayList<>();
  private ArrayList<BankcardInfoBean>  mBankcardinfoList      = new ArrayList<>();
  /**
   * A new executor is created for each countdown; it is shut down when the count reaches 0 or in
   * onDestroy.
   */
  private ScheduledExecutorService mWaitService;

  @Override
  protected BasePresenter getPresenter() {
    return null;
  }

  /**
   * Passes the "mbrno" and "phonenumber" extras that initData reads.
   */
  public static void runActivity(Activity activity, String mbrno, String phoneNo) {
    Intent i = new Intent(activity, WithdrawActivity.class);
    i.putExtra("mbrno", mbrno);
    i.putExtra("phonenumber", phoneNo);
    activity.startActivity(i);
    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when no countdown was ever started.
    if (mWaitService != null) {
      mWaitService.shutdown();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_withdraw;
  }

  @OnClick(R.id.tv_bankname)
  void chooseBankcard() {
    // The picker does nothing until the card list has loaded.
    if (Utils.isEmpty(bankNameList)) {
      return;
    }
    Utils.hideSoftKeyb(this);
    OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int option3, View v) {
        // options1 indexes both lists, so the shown label and the account number sent in the
        // request stay in step.
        tv_bankname.setText(bankNameList.get(options1));
        mWithdrawParams.setAccNo(mBankcardinfoList.get(options1).getAccNo());
      }
    }).setDecorView(mViewGroup)
        .setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999))
        .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888)).build();
    pvCustomOptions.setPicker(bankNameList, null, null);
    pvCustomOptions.show();
  }

  @OnClick(R.id.tv_getverifycode)
  void getVerifyCode() {
    if (Utils.isEmpty(et_withdraw_amount.getText().toString())) {
      ToastUtil.showShortToast(this, "请输入提现金额");
      return;
    }
    // Also rejects input that parses to zero.
    if (Utils.parseStringToDouble(et_withdraw_amount.getText().toString()) == 0) {
      ToastUtil.showShortToast(this, "请输入提现金额");
      return;
    }
    // Example: an amount of 150 with avaBal 100.5 is refused here.
    if (Utils.parseStringToDouble(et_withdraw_amount.getText().toString()) > avaBal) {
      ToastUtil.showShortToast(this, "输入的提现金额不能大于可用余额");
      return;
    }
    getMsgcode();
  }

  @OnClick(R.id.tv_allwithdraw)
  void withdrawAll() {
    // Uses Double's default text form, so a balance of 100.5 shows as "100.5" and 100 shows as
    // "100.0".
    et_withdraw_amount.setText("" + avaBal);
  }

  @OnClick(R.id.tv_withdraw)
  void withdraw() {
    // Only checks that the amount and the code are non-empty; the zero and balance checks happen
    // in getVerifyCode before a code can be sent.
    if (Utils.isEmpty(et_withdraw_amount.getText().toString())) {
      ToastUtil.showShortToast(this, "请输入提现金额");
      return;
    }
    if (Utils.isEmpty(et_verifycode.getText().toString())) {
      ToastUtil.showShortToast(this, "请输入短信验证码");
      return;
    }
    mWithdrawParams.setMbrNo(mbrNo);
    // The amount is sent as the raw text from the field.
    mWithdrawParams.setTranAmt(et_withdraw_amount.getText().toString());
    mWithdrawParams.setVerifyCode(et_verifycode.getText().toString());
    // The dialog is closed in onComplete, not in onSuccess or onFail.
    mProgressDialogUtil.showProgressDialog();
    MKClient.getDownloadService().withDraw(TAG, mWithdrawParams).enqueue(new MKCallback<BasePOJO>() {
      @Override
      public void onSuccess(BasePOJO h5PagePOJO) {
        if (isFinishing()) {
          return;
        }
        // On success the screen is left through back().
        back();
      }

      @Override
      public void onFail(String errMsg, int errorCode) {
        if (isFinishing()) {
          return;
        }
        ToastUtil.showShortToast(WithdrawActivity.this, errMsg);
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

  @Override
  public void initData() {
    mbrNo = getIntent().getStringExtra("mbrno");
    phoneNo = getIntent().getStringExtra("phonenumber");
    mWithdrawParams = new WithdrawParams();
    mProgressDialogUtil = new ProgressDialogUtil(this);
    tv_phonenno.setText(phoneNo);
    initToolBar("提现");
    // The balance and card requests run at the same time; each writes different fields, so the
    // order of their responses does not matter.
    getBalance();
    getBankList();
  }

  @Override
  protected void initView() {

  }

  /**
   * 获取短信验证码
   */
  private void getMsgcode() {
    PaymentMsgcodeParams params = new PaymentMsgcodeParams();
    params.setMbrNo(mbrNo);
    params.setTranAmt(et_withdraw_amount.getText().toString());
    params.setTranType("WD");
    MKClient.getDownloadService().getPaymentMsgcode(TAG, params).enqueue(new MKCallback<PaymentMsgcodePOJO>() {
      @Override
      public void onSuccess(PaymentMsgcodePOJO response) {
        if (isFinishing()) {
          return;
        }
        // Keeps the code request's response number in the withdrawal parameters, where withdraw
        // sends it along with the code.
        mWithdrawParams.setOrigAuthRespNo(response.getData().getRespNo());
        // The countdown starts only after the code request has succeeded.
        waitTime();
      }

      @Override
      public void onFail(String errMsg, int errorCode) {
        if (isFinishing()) {
          return;
        }
        ToastUtil.showShortToast(WithdrawActivity.this, errMsg);
      }

      @Override
      public void onComplete() {
      }
    });
  }

  private void waitTime() {
    // Disabled for the countdown so the user cannot request another code.
    tv_getverifycode.setEnabled(false);
    mWaitService = Executors.newSingleThreadScheduledExecutor();
    // With an initial delay of 0 the first tick runs at once, showing 59; the 60th tick reaches 0
    // and ends the countdown.
    mWaitService.scheduleWithFixedDelay(new Runnable() {
      @Override
      public void run() {
        // Ticks run on the executor's thread, so the counter and view changes are posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (isFinishing()) {
              return;
            }
            mWaitTime--;
            if (mWaitTime == 0) {
              initGetVerifycodeTv();
            } else {
              tv_getverifycode.setText(String.format(getString(R.string.residue_time), String.valueOf(mWaitTime)));
            }
          }
        });
      }
    }, 0, 1, TimeUnit.SECONDS);
  }

  private void initGetVerifycodeTv() {
    // Reset so the next countdown starts again at 60.
    mWaitTime = 60;
    tv_getverifycode.setText(getString(R.string.get_phonecaptcha));
    tv_getverifycode.setEnabled(true);
    mWaitService.shutdown();
  }

  /**
   * 获取银行卡列表
   */
  private void getBankList() {
    BankcardListParams params = new BankcardListParams(mbrNo);
    MKClient.getDownloadService().getBankcardList(TAG, params).enqueue(new MKCallback<BankCardListPOJO>() {
      @Override
      public void onSuccess(BankCardListPOJO response) {
        if (isFinishing()) {
          return;
        }
        // A null response or empty card list shows a dialog offering to bind a card.
        if (response == null || Utils.isEmpty(response.getData())) {
          showNoBankcardDialog();
          return;
        }
        mBankcardinfoList = response.getData();
        // Labels are appended in the same order as mBankcardinfoList, pairing the bank name with
        // the formatted account number.
        for (BankcardInfoBean mBankcard : mBankcardinfoList) {
          bankNameList.add(mBankcard.getBnkName() + "(" + Utils.formatBankcardno(mBankcard.getAccNo()) + ")");
        }
        // Preselects the first card so withdraw has an account number even if the picker is never
        // opened.
        tv_bankname.setText(bankNameList.get(0));
        mWithdrawParams.setAccNo(mBankcardinfoList.get(0).getAccNo());
      }

      @Override
      public void onComplete() {
      }

      @Override
      public void onFail(String errMsg, int errorCode) {
        if (isFinishing()) {
          return;
        }
        ToastUtil.showShortToast(WithdrawActivity.this, errMsg);
      }
    });
  }

  private void showNoBankcardDialog() {
    DialogUtil.showCommonDialog(this, "没有绑定银行卡，不能提现", "去绑定", "取消", new DialogUtil.DialogClickListener() {
      @Override
      public void okAction() {
        // Opens the bank card screen and closes this one.
        MyBankcardActivity.runActivity(WithdrawActivity.this, mbrNo);
        finish();
      }

      @Override
      public void cancelAction() {
      }
    });
  }

  /**
   * 获取余额
   */
  private void getBalance() {
    MKClient.getDownloadService().getWalletBalance(TAG, mbrNo).enqueue(new MKCallback<BalancePOJO>() {
      @Override
      public void onSuccess(BalancePOJO response) {
        if (isFinishing()) {
          return;
        }
        if (response == null || response.getData() == null) {
          return;
        }
        // The raw value is kept for comparisons, while the label shows it formatted by
        // formatAmount.
        avaBal = response.getData().getAvaBal();
        tv_balance.setText("可用余额" + Utils.formatAmount(response.getData().getAvaBal()) + "元");
      }

      @Override
      public void onFail(String errMsg, int errorCode) {
        if (isFinishing()) {
          return;
        }
        ToastUtil.showShortToast(WithdrawActivity.this, errMsg);
      }

      @Override
      public void onComplete() {
      }
    });
  }

}
