/*
 * Shows the driver's profile page: a header with name, phone and verification icon, and a list of
 * menu rows whose right-hand messages are filled from server replies. Each resume starts three
 * independent requests. Their callbacks return early once the activity is gone; otherwise they
 * write into the shared row beans and call notifyDataSetChanged on the adapter. The verification
 * status kept from those replies later decides where taps on the info and wallet rows lead, and
 * row taps come back through onItemClick because this fragment is the item listener.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.FragmentMineBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;
import com.galdelin.hzb.driver.module.bill.ui.BillActivity;
import com.galdelin.hzb.driver.module.complaint.ui.MyComplaintActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.cost.ui.CostActivity;
import com.galdelin.hzb.driver.module.exception.ui.MyExceptionActivity;
import com.galdelin.hzb.driver.module.home.bean.DriverInfoPOJO;
import com.galdelin.hzb.driver.module.home.bean.MineItemBean;
import com.galdelin.hzb.driver.module.home.viewbinder.MineItemViewBinder;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.mine.ui.CarListActivity;
import com.galdelin.hzb.driver.module.mine.ui.MyInfoDetailActivity;
import com.galdelin.hzb.driver.module.mine.ui.MyInfoEditActivity;
import com.galdelin.hzb.driver.module.mine.ui.SettingActivity;
import com.galdelin.hzb.driver.module.mine.ui.TrailerListActivity;
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusBean;
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusPOJO;
import com.galdelin.hzb.driver.module.verify.ui.SignContractActivity;
import com.galdelin.hzb.driver.module.verify.ui.VerifyActivity;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoPOJO;
import com.galdelin.hzb.driver.module.wallet.ui.WalletActivity;
import com.galdelin.hzb.driver.module.waybill.ui.AllWaybillActivity;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class MineFragment extends BaseViewBindingFragment<FragmentMineBinding> implements OnItemClickListener {

    private HomeActivity mActivity;
    private MultiTypeAdapter mAdapter;
    /**
     * Holds rows in display order. onItemClick indexes it with the adapter position, so it must be
     * the same list that was handed to the adapter.
     */
    private ArrayList<MineItemBean> mItems = new ArrayList<>();

    /**
     * Rows whose messages change after a reply are kept as fields, so callbacks can update them in
     * place without searching the list. Each starts with an empty message.
     */
    private final MineItemBean myInfoBean = new MineItemBean(MineItemBean.MYINFO, "");
    private final MineItemBean walletBean = new MineItemBean(MineItemBean.WALLET, "");
    private final MineItemBean myCarBean = new MineItemBean(MineItemBean.MYCAR, "");
    private final MineItemBean myTrailerBean = new MineItemBean(MineItemBean.MY_TRAILER, "");
    private final MineItemBean contractBean = new MineItemBean(MineItemBean.CONTRACT, "");

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected FragmentMineBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentMineBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initView() {
        onClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests run on every resume, so returning from another screen reloads all three
        // sources.
        refreshData();
    }

    public void refreshData() {
        //获取司机信息
        queryDriverInfo();
        //审核状态更新
        queryVerifyStatus();
        //钱包信息
        queryWalletInfo();
    }

    @Override
    public void initData() {
        // The cast requires a HomeActivity host; the driver-info callback later calls its
        // updateVerifyIcon.
        mActivity = (HomeActivity) getActivity();

        initRecyclerView();
    }

    private void onClick(){
        viewBinding.ivSetting.setOnClickListener(view->{
            //打开设置页面
            SettingActivity.runActivity(getActivity());
        });
        viewBinding.llVerify.setOnClickListener(view -> VerifyActivity.runActivity(getActivity(), false));
    }

    private void queryDriverInfo(){
        // Results are applied only when data is present. Failure and completion are ignored, so
        // the header keeps whatever it last showed.
        MKClient.getDownloadService().queryDriverInfo(TAG).enqueue(new MKCallback<DriverInfoPOJO>() {
            @Override
            public void onSuccess(DriverInfoPOJO pojo) {
                // Stops before touching views or the host when the reply arrives after the
                // activity is gone or closing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (pojo != null && pojo.getData() != null){
                    // queryWalletInfo reads driver_id back from local storage. Because refreshData
                    // starts the three requests together without waiting, the wallet query uses
                    // the value saved by an earlier reply.
                    MMKVManager.get().encode("driver_id", pojo.getData().getId());
                    MMKVManager.get().encode("user_id", pojo.getData().getUserId());

                    viewBinding.tvName.setText(pojo.getData().getName());

                    viewBinding.tvPhoneno.setText(pojo.getData().getMobile());
                    // Kept for the wallet row, which opens only for status 3 or 5.
                    mVerifyStatus = pojo.getData().getVerifyStatus();
                    // Status 3 or 5 gives the pass icon and tells the host true. Status 1 gives
                    // the in-review icon, and any other value, 0 included, gives the not-passed
                    // icon; both of these tell the host false.
                    if (pojo.getData().getVerifyStatus() == 3 || pojo.getData().getVerifyStatus() == 5) {
                        viewBinding.ivVerifystatus.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_verifypass));
                        mActivity.updateVerifyIcon(true);
                    } else {
                        if (pojo.getData().getVerifyStatus() == 1) {
                            viewBinding.ivVerifystatus.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_verifying));
                        } else {
                            viewBinding.ivVerifystatus.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_verifynopass));
                        }
                        mActivity.updateVerifyIcon(false);
                    }
                    // The verify row becomes visible only after a reply that carries data.
                    viewBinding.llVerify.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String msg, int logicCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initRecyclerView(){
        mAdapter = new MultiTypeAdapter();
        // The binder gets this fragment as its listener, which is how row taps reach onItemClick.
        mAdapter.register(MineItemBean.class, new MineItemViewBinder(this));
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerview.setAdapter(mAdapter);

        // Rebuilds the list from scratch, so calling this again does not duplicate rows.
        mItems = new ArrayList<>();
        mItems.add(myInfoBean);
        mItems.add(walletBean);
        mItems.add(myCarBean);
        mItems.add(myTrailerBean);
        mItems.add(contractBean);
        // Stored driver type 1 gets eleven rows, including the exception row; any other stored
        // type gets ten without it. The contact row is always last.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
            mItems.add(new MineItemBean(MineItemBean.ALLWAYBILL));
            mItems.add(new MineItemBean(MineItemBean.COST));
            mItems.add(new MineItemBean(MineItemBean.BILL));
            mItems.add(new MineItemBean(MineItemBean.EXCEPTION));
            mItems.add(new MineItemBean(MineItemBean.COMPLAINT));
        } else {
            mItems.add(new MineItemBean(MineItemBean.ALLWAYBILL));
            mItems.add(new MineItemBean(MineItemBean.COST));
            mItems.add(new MineItemBean(MineItemBean.BILL));
            mItems.add(new MineItemBean(MineItemBean.COMPLAINT));
        }

        mItems.add(new MineItemBean(MineItemBean.CONTACT));
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clicks reported for other views inside a row are ignored.
        if(view.getId() == R.id.item_mine){
            switch (mItems.get(position).getType()){
                case MineItemBean.MYINFO://我的信息
                    // The bean stays null until queryVerifyStatus succeeds, and in that case the
                    // detail screen opens. Statuses 0, 2 and 4 open the edit screen; every other
                    // status opens the detail screen.
                    if(driverStatusBean == null){
                        ActivityUtils.startActivity(getActivity(), MyInfoDetailActivity.class,false);
                    } else if(driverStatusBean.getVerifyStatus() == 0 || //未提交
                            driverStatusBean.getVerifyStatus() == 2 || //已×（认证未通过）
                            driverStatusBean.getVerifyStatus() == 4) { //待修改
                        MyInfoEditActivity.runActivity(getActivity());
                    } else {//审核中（1）、已√（认证通过3、5）
                        ActivityUtils.startActivity(getActivity(), MyInfoDetailActivity.class,false);
                    }
                    break;
                case MineItemBean.WALLET://我的钱包
                    // mVerifyStatus starts at 0, so the wallet is refused with a toast until the
                    // driver-info reply arrives with status 3 or 5.
                    if(mVerifyStatus == 3 || mVerifyStatus == 5){ //已√（认证通过3、5）
                        WalletActivity.runActivity(getActivity());
                    } else {
                        ToastUtil.showShortToast(mActivity, "认证未通过，不能查看钱包");
                    }
                    break;
                case MineItemBean.MYCAR://我的车辆
                    CarListActivity.runActivity(getActivity());
                    break;
                case MineItemBean.MY_TRAILER://我的挂车
                    TrailerListActivity.runActivity(getActivity());
                    break;
                case MineItemBean.CONTRACT://我的协议
                    SignContractActivity.runActivity(getActivity());
                    break;
                case MineItemBean.ALLWAYBILL://我的运单
                    AllWaybillActivity.runActivity(getActivity());
                    break;
                case MineItemBean.COST://费用信息
                    CostActivity.runActivity(getActivity());
                    break;
                case MineItemBean.BILL://结算单据
                    BillActivity.runActivity(getActivity());
                    break;
                case MineItemBean.EXCEPTION://我的异常
                    MyExceptionActivity.runActivity(getActivity());
                    break;
                case MineItemBean.COMPLAINT://我的投诉
                    MyComplaintActivity.runActivity(getActivity());
                    break;
                case MineItemBean.CONTACT://客服电话
                    //用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                    // Without the call permission the user only gets a toast and the method
                    // returns; no permission request is made here. With the permission, the call
                    // intent starts directly.
                    if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showShortToast(mActivity, "请授予拨打电话权限");
                        return;
                    }
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Set by the reply callbacks and read by onItemClick.
     */
    private DriverStatusBean driverStatusBean;
    private int mVerifyStatus;

    /**
     * 查询司机审核状态
     */
    private void queryVerifyStatus() {
        MKClient.getDownloadService().getDriverStatus(TAG).enqueue(new MKCallback<DriverStatusPOJO>() {
            @Override
            public void onSuccess(DriverStatusPOJO pojo) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                if (pojo != null && pojo.getData() != null) {
                    driverStatusBean = pojo.getData();

                    myInfoBean.setMessage(ConfigUtil.getVerifyStatus(driverStatusBean.getVerifyStatus()));

                    // Example: a count of 2 with no vehicle number gives "共2辆，无默认车辆", and with
                    // number X it gives "共2辆，当前绑定X". A count of 0 gives "未绑定" whatever the number.
                    if (driverStatusBean.getVehicleCount() != 0) {
                        if(Utils.isEmpty(driverStatusBean.getVehicleNo())) {
                            myCarBean.setMessage("共"+String.valueOf(driverStatusBean.getVehicleCount())+"辆，无默认车辆");
                        } else {
                            myCarBean.setMessage("共"+String.valueOf(driverStatusBean.getVehicleCount())+"辆，当前绑定"+driverStatusBean.getVehicleNo());
                        }
                    } else {
                        myCarBean.setMessage("未绑定");
                    }

                    if (driverStatusBean.getTrailerCount() != 0) {
                        myTrailerBean.setMessage("共"+String.valueOf(driverStatusBean.getTrailerCount())+"辆");
                    } else {
                        myTrailerBean.setMessage("未绑定");
                    }

                    // Saves the signed flag locally under is_sign_contract, then sets the row text
                    // from the same flag.
                    MMKVManager.get().encode("is_sign_contract", driverStatusBean.isSign());
                    if (driverStatusBean.isSign()) {
                        contractBean.setMessage("已签订");
                    } else {
                        contractBean.setMessage("未签订");
                    }

                    // One refresh covers all row beans updated above.
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String msg, int logicCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 查询钱包信息
     */
    private void queryWalletInfo(){
        // The driver id comes from local storage, not from this fragment's fields; "T4" is passed
        // through as given.
        MKClient.getDownloadService().getWalletInfo(TAG, MMKVManager.get().decodeInt("driver_id"), "T4").enqueue(new MKCallback<WalletInfoPOJO>() {
            @Override
            public void onSuccess(WalletInfoPOJO pojo) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (pojo != null && pojo.getData() != null) {
                    if ("S".equals(pojo.getData().getStatus())) {
                        walletBean.setMessage("已开通");
                    } else if ("N".equals(pojo.getData().getStatus())) {
                        walletBean.setMessage("未开通");
                    } else if ("F".equals(pojo.getData().getStatus())) {
                        walletBean.setMessage("开通钱包失败");
                    } else if ("I".equals(pojo.getData().getStatus())) {
                        walletBean.setMessage("提交银行审核中");
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A reply without data is shown as not opened.
                    walletBean.setMessage("未开通");
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String msg, int logicCode) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
