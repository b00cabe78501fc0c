/*
 * Shows a driver's identity-card details for opening a wallet, lets the user correct them when the
 * wallet status is "F", and submits them. runActivity passes a WalletInfoBean as the "walletinfo"
 * extra. initData reads it back, fills its WalletAccountInfoBean with user id, type and name, and
 * initUI renders that bean. The click handlers then edit the same bean: photo uploads through
 * PhotoUtil report back through the UploadImageListener callbacks, the date pickers write epoch
 * milliseconds, and clear drops the end date. createWallet copies the phone number in and posts
 * the bean, which the user can only do after the agreement toggle has enabled the button.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.wallet.bean.CreateWalletBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletAccountInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 开通钱包
 */

public class CreateWalletActivity extends BaseToolbarActivity implements UploadImageListener {

    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.viewgroup)
    RelativeLayout mViewGroup;
    @BindView(R.id.tv_uploadidcardfront)
    TextView tv_upload_idcardfront;
    @BindView(R.id.iv_idcardfront)
    ImageView iv_idcardfront;
    @BindView(R.id.tv_uploadidcardback)
    TextView tv_uploadidcardback;
    @BindView(R.id.iv_idcardback)
    ImageView iv_idcardback;
    @BindView(R.id.tv_drivername)
    TextView tv_drivername;
    @BindView(R.id.tv_idcardno)
    TextView tv_idcardno;
    @BindView(R.id.tv_idcard_expire_start)
    TextView tv_idcard_expire_start;
    @BindView(R.id.tv_idcard_expire_end)
    TextView tv_idcard_expire_end;
    @BindView(R.id.et_phonenno)
    EditText et_phonenno;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.tv_pay_agreement)
    TextView tv_transportpay;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.btn_createwallet)
    Button btn_createwallet;

    /**
     * Tracks the agreement toggle; it starts false to match the unselected icon and the disabled
     * submit button set in initUI.
     */
    private boolean isAgree = false;

    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Receives each uploaded photo URL alongside mWalletAccountInfoBean.
     */
    private CreateWalletBean mCreateWalletBean;
    private WalletInfoBean mWalletInfoBean;
    /**
     * The bean that the handlers edit and that createWallet sends to the server.
     */
    private WalletAccountInfoBean mWalletAccountInfoBean;

    /**
     * Set just before each upload so onUploadSuccess knows which side the returned URL belongs to;
     * with a single flag, the side is whichever upload link was tapped last.
     */
    private boolean mIsFront = true;//是否身份证正面

    public static void runActivity(Activity activity, WalletInfoBean walletInfoBean) {
        Intent intent = new Intent(activity, CreateWalletActivity.class);
        // The "walletinfo" key must match the one read in initData; the bean travels as a
        // Serializable extra.
        intent.putExtra("walletinfo", walletInfoBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_createwallet;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        mWalletInfoBean = (WalletInfoBean) getIntent().getSerializableExtra("walletinfo");
        // Without the extra or its account info nothing below runs, so the toolbar, dialog helper,
        // beans and views are left as they are.
        if (mWalletInfoBean != null && mWalletInfoBean.getOpenAccountInfo() != null) {
            mWalletAccountInfoBean = mWalletInfoBean.getOpenAccountInfo();
            // The submitted bean carries the driver id stored in MMKV under "driver_id", the fixed
            // user type "T4", and the certificate name as the user name.
            mWalletAccountInfoBean.setUserId(MMKVManager.get().decodeInt("driver_id"));
            mWalletAccountInfoBean.setUserType("T4");
            mWalletAccountInfoBean.setUserName(mWalletAccountInfoBean.getCertName());

            mCreateWalletBean = new CreateWalletBean();
            mProgressDialogUtil = new ProgressDialogUtil(this);
            initToolBar("开通钱包");
            initUI();
        }
    }

    private void initUI() {
        // Status "F" makes the card editable: the upload links show, the date fields accept
        // clicks, and the clear icon appears only when an end date exists. Any other status hides
        // the links and disables the date fields, so their click handlers never fire.
        if ("F".equals(mWalletInfoBean.getStatus())) {
            tv_upload_idcardfront.setVisibility(View.VISIBLE);
            tv_uploadidcardback.setVisibility(View.VISIBLE);
            tv_idcard_expire_start.setEnabled(true);
            tv_idcard_expire_end.setEnabled(true);
            if (mWalletAccountInfoBean.getCertEndDate() != null) {
                iv_clear.setVisibility(View.VISIBLE);
            } else {
                iv_clear.setVisibility(View.GONE);
            }
        } else {
            iv_clear.setVisibility(View.GONE);
            tv_upload_idcardfront.setVisibility(View.GONE);
            tv_uploadidcardback.setVisibility(View.GONE);
            tv_idcard_expire_start.setEnabled(false);
            tv_idcard_expire_end.setEnabled(false);
        }
        Glide.with(this).load(mWalletAccountInfoBean.getCertFrontPhoto()).into(iv_idcardfront);
        Glide.with(this).load(mWalletAccountInfoBean.getCertBackPhoto()).into(iv_idcardback);
        tv_drivername.setText(mWalletAccountInfoBean.getCertName());
        tv_idcardno.setText(mWalletAccountInfoBean.getCertNo());
        // Dates are millisecond timestamps shown as yyyy-MM-dd; a null end date is shown as empty
        // text.
        tv_idcard_expire_start.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(Long.valueOf(mWalletAccountInfoBean.getCertStartDate())));
        if (mWalletAccountInfoBean.getCertEndDate() != null) {
            tv_idcard_expire_end.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mWalletAccountInfoBean.getCertEndDate()));
        } else {
            tv_idcard_expire_end.setText("");
        }
        // Prefills the stored mobile number; createWallet reads the number back from the EditText,
        // so any edit the user makes is what gets sent.
        et_phonenno.setText(mWalletAccountInfoBean.getMgrMobile());

        // The screen always starts unchecked with the submit button disabled, in step with isAgree
        // being false.
        tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect), null, null, null);
        btn_createwallet.setEnabled(false);
    }

    /*同意协议*/
    @OnClick(R.id.tv_agree)
    void agreeTransportAgreement() {
        // The first tap checks the box and enables the button; the next tap unchecks it and
        // disables the button again, and so on.
        isAgree = !isAgree;
        if (isAgree) {
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_selected), null, null, null);
            btn_createwallet.setEnabled(true);
        } else {
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect), null, null, null);
            btn_createwallet.setEnabled(false);
        }
    }

    @OnClick(R.id.tv_pay_agreement)
    void showPayAgreement() {
        PayAgreementActivity.runActivity(this);
    }

    //清除身份证有效期(止)
    @OnClick(R.id.iv_clear)
    void clear() {
        // The icon stays hidden until a new end date is picked, and the null end date is what
        // createWallet sends afterwards.
        iv_clear.setVisibility(View.GONE);
        tv_idcard_expire_end.setText("");
        mWalletAccountInfoBean.setCertEndDate(null);
    }

    //开通钱包
    @OnClick(R.id.btn_createwallet)
    void createWallet() {
        // Only the phone number is checked here; an empty field shows a toast and nothing is sent.
        if (Utils.isEmpty(et_phonenno.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入手机号");
            return;
        }
        mWalletAccountInfoBean.setMgrMobile(et_phonenno.getText().toString());
        // The dialog stays up until onComplete closes it.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().createWallet(TAG, mWalletAccountInfoBean).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                // Each callback skips its work once the activity is finishing, so no views or
                // dialogs are touched after leaving; on success it calls back().
                if (isFinishing()) {
                    return;
                }
                back();
            }

            @Override
            public void onFail(String s, int i) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(CreateWalletActivity.this, s);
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

    /*上传身份证正面点击*/
    @OnClick(R.id.tv_uploadidcardfront)
    void uploadIdcardFront() {
        mIsFront = true;
        PhotoUtil.get().upload(this, this);
    }

    @OnClick(R.id.tv_uploadidcardback)
    void uploadIdcardBack() {
        mIsFront = false;
        PhotoUtil.get().upload(this, this);
    }

    /*查看身份证*/
    @OnClick(R.id.iv_idcardfront)
    void showIdcardFornt() {
        // The preview uses the URL currently in the bean, so after an upload it shows the new
        // photo.
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean(mWalletAccountInfoBean.getCertFrontPhoto()));
    }

    @OnClick(R.id.iv_idcardback)
    void showIdcardBack() {
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean(mWalletAccountInfoBean.getCertBackPhoto()));
    }

    /*选择身份证有效期*/
    @OnClick(R.id.tv_idcard_expire_start)
    void chooseExpireStart() {
        // Both range bounds are null, so any date can be picked; the chosen Date is stored as
        // epoch milliseconds.
        chooseDate("选择身份证有效期(起)", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_idcard_expire_start.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mWalletAccountInfoBean.setCertStartDate(date.getTime());
            }
        });
    }

    /*选择身份证有效期*/
    @OnClick(R.id.tv_idcard_expire_end)
    void chooseExpireEnd() {
        chooseDate("选择身份证有效期(止)", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The clear icon is offered only in status "F", the same rule as in initUI.
                if ("F".equals(mWalletInfoBean.getStatus())) {
                    iv_clear.setVisibility(View.VISIBLE);
                }
                tv_idcard_expire_end.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mWalletAccountInfoBean.setCertEndDate(date.getTime());
            }
        });
    }

    public void chooseDate(String title, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        // Hides the soft keyboard, which may still be open from the phone field, before the picker
        // opens inside mViewGroup with the given title and colours.
        Utils.hideSoftKeyb(this);

        TimePickerView pickerView = new TimePickerBuilder(this, listener)
                .setDecorView(mViewGroup).setTitleText(title).setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build();
        // The picker always opens on today's date, whatever value the field already holds.
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    /*上传成功后*/
    @Override
    public void onUploadSuccess(final String s) {
        // Runs on the UI thread because it changes views and loads images with Glide; mIsFront
        // chooses which photo field and which image view get the URL.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mIsFront) {
                    mCreateWalletBean.setCertFrontPhoto(s);
                    mWalletAccountInfoBean.setCertFrontPhoto(s);
                    Glide.with(CreateWalletActivity.this).load(s).into(iv_idcardfront);
                } else {
                    mCreateWalletBean.setCertBackPhoto(s);
                    mWalletAccountInfoBean.setCertBackPhoto(s);
                    Glide.with(CreateWalletActivity.this).load(s).into(iv_idcardback);
                }
            }
        });
    }

    @Override
    public void onUploadFailed(final String s) {
        // A failed upload only shows the message; the bean keeps its previous photo URL.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToast(CreateWalletActivity.this, s);
            }
        });
    }
}
