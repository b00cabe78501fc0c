/*
 * Shows the driver's vehicles in a refreshable list and lets the user open a vehicle, edit it,
 * choose a default vehicle or bind a trailer to it. initData sets up a MultiTypeAdapter over the
 * base class's mItems and then calls getData. getData sends two independent requests: the vehicle
 * list replaces mItems, and the trailer list rebuilds trailerList and trailerMap for the trailer
 * menu. The toolbar's right button toggles a manage mode tracked by isEdit, in which tapping an
 * item stores selectPosition and a second tap on the button sends setDefaultCar. resetUI leaves
 * manage mode and is reached from the toolbar back icon, the back key and a successful default
 * change.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityCarlistBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.home.bean.CarItemBean;
import com.galdelin.hzb.driver.module.home.bean.CarListPOJO;
import com.galdelin.hzb.driver.module.home.bean.TrailerItemBean;
import com.galdelin.hzb.driver.module.home.bean.TrailerListPOJO;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.mine.bean.BindTrailerParam;
import com.galdelin.hzb.driver.module.mine.bean.SetDefaultCarParams;
import com.galdelin.hzb.driver.module.mine.viewbinder.CarItemViewBinder;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆信息页面
 */

public class CarListActivity extends BaseToolbarSmartRefreshViewBindingActivity<ActivityCarlistBinding> implements OnItemClickListener {
    /**
     * Created in initData before getData runs, because the vehicle request's onComplete and
     * setDefaultCar both use it.
     */
    private ProgressDialogUtil progressDialogUtil;
    /**
     * True only while manage mode is active; the toolbar button sets it and resetUI clears it.
     */
    private boolean isEdit = false;
    /**
     * Index into mItems of the vehicle picked through ll_set_default in manage mode; -1 means
     * nothing is picked, and the toolbar button then shows a toast instead of calling
     * setDefaultCar.
     */
    private int selectPosition = -1;
    /**
     * Labels for the trailer bottom menu: "无" first, then each trailer number, then "添加挂车" last.
     * It stays empty until the trailer request succeeds.
     */
    private List<String> trailerList = Collections.emptyList();
    /**
     * Passed to CarEditActivity when adding a car; getData sets it to "first" when the vehicle
     * list comes back empty and clears it otherwise.
     */
    private String emptyId = "";
    /**
     * Maps each menu label to its trailer id; "无" maps to null, so choosing it sends a null
     * trailer id in the bind request.
     */
    private HashMap<String, Long> trailerMap = new HashMap<>();
    private boolean mNeedInit = true;

    /**
     * Opens the list with a slide-in animation; both back paths play the reverse pair when they
     * finish.
     */
    public static void runActivity(Activity context) {
        context.startActivity(new Intent(context, CarListActivity.class));
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getToolBarTitle() {
        return "车辆信息";
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mViewBinding.smartrefreshlayout;
    }

    @Override
    protected ActivityCarlistBinding onCreateViewBinding() {
        return ActivityCarlistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        // The add-car button is made visible only for drivers whose stored driver_type equals
        // DRIVERTYPE_1; otherwise it keeps the visibility set by the layout.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
            mViewBinding.btnAddcar.setVisibility(View.VISIBLE);
        }
        // The whole vehicle list comes from one request, so load-more is turned off and onLoadMore
        // stays empty.
        mRefreshLayout.setEnableLoadMore(false);
        onClick();
    }

    @Override
    public void initData() {
        // Order matters: the dialog helper and the attached adapter must both exist before
        // getData's callbacks can use them.
        progressDialogUtil = new ProgressDialogUtil(this);
        initRecyclerView();
        getData();
    }

    @Override
    public void onEventMainThread(EventBusItem eventBusItem) {
        super.onEventMainThread(eventBusItem);
        // Reloads both lists whenever this event arrives; it is also posted after a trailer is
        // bound, so the list then shows the new trailer.
        if ("com.galdelin.hzb.driveraddcar_success".equals(eventBusItem.getEventType())) {
            getData();
        }
    }

    private void onClick() {
        // The first tap enters manage mode: every CarItemBean is marked editable, the add button
        // is hidden and pull-to-refresh is disabled while selectPosition points into mItems. In
        // manage mode, a tap with a vehicle selected sends the default-vehicle request.
        mViewBinding.toolbar.tvRight.setOnClickListener(v -> {
            if (isEdit) {
                if (selectPosition == -1) {
                    ToastUtil.showShortToast(this, "请选择车辆");
                    return;
                }
                setDefaultCar();
            } else {
                mRefreshLayout.setEnableRefresh(false);
                mViewBinding.toolbar.tvRight.setText("完成");
                for (int i = 0; i < mItems.size(); i++) {
                    Object o = mItems.get(i);
                    if (o instanceof CarItemBean) {
                        CarItemBean carItemBean = (CarItemBean) o;
                        carItemBean.setEdit(true);
                    }
                }
                mViewBinding.btnAddcar.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                // Only reached while isEdit is false, so this always sets it to true.
                isEdit = !isEdit;
            }
        });
        mViewBinding.btnAddcar.setOnClickListener(v -> {
            //添加车辆
            CarEditActivity.runActivity(this, false, emptyId);
        });
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // The binder receives this activity as its click listener, so taps inside a car row reach
        // onItemClick.
        mAdapter.register(CarItemBean.class, new CarItemViewBinder(CarListActivity.this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerview.setLayoutManager(layoutManager);
        mViewBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();
        showLoading();
    }

    private void getData() {
        //车辆信息
        MKClient.getDownloadService().getDriverVehicleList(TAG).enqueue(new MKCallback<CarListPOJO>() {
            @Override
            public void onSuccess(CarListPOJO data) {
                if (isFinishing()) {
                    return;
                }
                // A null or empty response returns before mItems is touched; it marks emptyId and
                // shows the no-data view.
                if (data == null || Utils.isEmpty(data.getData())) {
                    emptyId = "first";
                    showNodata();
                    return;
                }
                mItems.clear();
                mItems.addAll(data.getData());
                // The guard above has already returned on an empty list, so this line always gives
                // "" here.
                emptyId = mItems.isEmpty() ? "first" : "";
                mAdapter.notifyDataSetChanged();
                // The manage button appears only for DRIVERTYPE_1 drivers, and only after a
                // non-empty list has loaded.
                if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                    mViewBinding.toolbar.tvRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String code, int errorId) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                ToastUtil.showShortToast(CarListActivity.this, code);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                // Stops the pull-to-refresh animation and closes the dialog that setDefaultCar
                // opened, because that request's success path ends in getData.
                finishSmartRefreshLayout();
                progressDialogUtil.closeProgressDialog();
            }
        });
        //挂车列表
        MKClient.getDownloadService().getTrailerList(TAG).enqueue(new MKCallback<TrailerListPOJO>() {
            @Override
            public void onSuccess(TrailerListPOJO data) {
                if (isFinishing()) {
                    return;
                }
                // Both structures are built in temporaries and assigned together. For example,
                // trailers A1 and B2 give ["无","A1","B2","添加挂车"] and {无=null, A1=id, B2=id}. On
                // failure the previous values are kept.
                List<String> tempTrailerList = new ArrayList<>();
                HashMap<String, Long> tempTrailerMap = new HashMap<>();
                tempTrailerList.add("无");
                tempTrailerMap.put("无", null);
                if (data != null && !Utils.isEmpty(data.getData())) {
                    for (TrailerItemBean bean : data.getData()) {
                        tempTrailerList.add(bean.getTrailerNo());
                        tempTrailerMap.put(bean.getTrailerNo(), bean.getId());
                    }
                }
                tempTrailerList.add("添加挂车");
                trailerList = tempTrailerList;
                trailerMap = tempTrailerMap;
            }

            @Override
            public void onFail(String code, int errorId) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(CarListActivity.this, code);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Needs selectPosition to be a valid index of a CarItemBean; the toolbar click handler checks
     * it for -1. On failure the dialog is closed here, and after success it is closed by getData's
     * onComplete.
     */
    private void setDefaultCar() {
        progressDialogUtil.showProgressDialog();
        CarItemBean bean = (CarItemBean) mItems.get(selectPosition);
        MKClient.getDownloadService().setDefaultVehicle(TAG, new SetDefaultCarParams(bean.getId())).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                if (isFinishing()) {
                    return;
                }
                // Leaves manage mode before the reload; getData's notifyDataSetChanged then
                // redraws the cleared flags.
                resetUI();
                getData();
            }

            @Override
            public void onFail(String code, int errorId) {
                if (isFinishing()) {
                    return;
                }
                progressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(CarListActivity.this, code);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onItemClick(View view, final int pos) {
        // Casts without checking, so every entry in mItems is expected to be a CarItemBean when a
        // row is clicked.
        CarItemBean bean = (CarItemBean) mItems.get(pos);
        if (view.getId() == R.id.item_car) {
            //车辆详情
            CarDetailActivity.runActivity(this, bean.getId());
        } else if (view.getId() == R.id.ll_set_default) {
            //设置默认车辆
            selectPosition = pos;
            // Flags exactly one item as the pending default; for example, pos 2 of 4 gives false,
            // false, true, false.
            for (int i = 0; i < mItems.size(); i++) {
                CarItemBean carItemBean = (CarItemBean) mItems.get(i);
                carItemBean.setEditDefault(i == pos);
            }
            mAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tv_edit) {
            //车辆编辑
            CarEditActivity.runActivity(this, true, bean.getId());
        } else if (view.getId() == R.id.tv_edit_trailer) {
            // Preselects the trailer the vehicle is already bound to; it stays at 0 ("无") when the
            // vehicle has no trailer number or that number is not in the list.
            AtomicInteger selectIndex = new AtomicInteger(0);
            for (int i = 0; i < trailerList.size(); i++) {
                if (Objects.equals(trailerList.get(i), bean.getTrailerNo())) {
                    selectIndex.set(i);
                    break;
                }
            }
            // With DialogX, returning false lets the menu close on its own. The bind branch
            // returns true and dismisses the menu itself only when the request succeeds, so after
            // a failure the menu stays open for another choice.
            BottomMenu.show(trailerList.toArray(new String[0])).setMessage("请选择挂车绑定到当前车辆").setTitle("绑定挂车").setOnMenuItemClickListener((dialog, sequence, index) -> {
                LogUtil.i("BindTrailer", sequence + "->" + bean.getVehicleNo());
                if (Objects.equals(sequence, "添加挂车")) {
                    TrailerEditActivity.runActivity(CarListActivity.this, false, null);
                    return false;
                } else {
                    MKClient.getDownloadService()
                            .bindTrailer(TAG, new BindTrailerParam(trailerMap.get(sequence.toString()), Long.valueOf(bean.getId())))
                            .enqueue(new MKCallback<BasePOJO>() {
                                @Override
                                public void onSuccess(BasePOJO data) {
                                    dialog.dismiss();
                                    ToastUtil.showShortToast(CarListActivity.this, "关联挂车成功");
                                    // Reuses the add-car event so onEventMainThread reloads the
                                    // vehicles and trailers.
                                    EventBus.getDefault().post(new EventBusItem("com.galdelin.hzb.driveraddcar_success"));
                                }

                                @Override
                                public void onFail(String code, int errorId) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    ToastUtil.showShortToast(CarListActivity.this, code);
                                }

                                @Override
                                public void onComplete() {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    finishSmartRefreshLayout();
                                    progressDialogUtil.closeProgressDialog();
                                }
                            });
                    return true;
                }
            }).setSelection(selectIndex.get());
        }
    }

    /**
     * Shows a single-column picker inside the activity's root view and hides the add button while
     * it is open. The button's visibility is read before it is hidden, so dismissing the picker
     * restores exactly that state.
     */
    public void chooseOption(String title, List<String> items, OnOptionsSelectListener listener) {
        Utils.hideSoftKeyb(this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, listener).setDecorView(mViewBinding.activityCarList).setTitleText(title).setSubmitColor(ContextCompat.getColor(this, R.color.blue_494999)).setCancelColor(ContextCompat.getColor(this, R.color.gray_888888)).build();
        pvOptions.setPicker(items, null, null);
        int addCarVisibility = mViewBinding.btnAddcar.getVisibility();
        pvOptions.setOnDismissListener(o -> mViewBinding.btnAddcar.setVisibility(addCarVisibility));
        mViewBinding.btnAddcar.setVisibility(View.GONE);
        pvOptions.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In manage mode the back key only leaves the mode instead of closing the page; the key
        // event is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEdit) {
                resetUI();
                mAdapter.notifyDataSetChanged();
            } else {
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void back() {
        // Gives the toolbar back icon the same behaviour as the hardware back key.
        mIncludeToolbarBinding.ivBack.setOnClickListener(v -> {
            if (isEdit) {
                resetUI();
                mAdapter.notifyDataSetChanged();
            } else {
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            }
        });
    }

    /**
     * Clears the edit and editDefault flags on every car, clears the selection and re-enables
     * refresh. Callers must notify the adapter themselves.
     */
    private void resetUI() {
        mRefreshLayout.setEnableRefresh(true);
        mViewBinding.toolbar.tvRight.setText("管理");
        for (int i = 0; i < mItems.size(); i++) {
            Object o = mItems.get(i);
            if (o instanceof CarItemBean) {
                CarItemBean carItemBean = (CarItemBean) o;
                carItemBean.setEdit(false);
                carItemBean.setEditDefault(false);
            }
        }
        selectPosition = -1;
        isEdit = false;
        mViewBinding.btnAddcar.setVisibility(View.VISIBLE);
    }
}
