/*
 * Shows the driver's trailers in a pull-to-refresh list and lets the driver open, edit, bind a
 * vehicle to, or delete each trailer. getData sends two independent requests. The trailer page
 * fills the shared mItems list. The vehicle list rebuilds the menu labels and the label-to-id map
 * that binding uses. Bind and delete both post the "add_trailer_success" event, which
 * onEventMainThread handles by calling getData again, so the list reloads after each change. The
 * hardware back key and the toolbar back icon share one rule: leave edit mode through resetUI, or
 * else finish with the reverse slide animation.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityTrailerListBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.home.bean.CarItemBean;
import com.galdelin.hzb.driver.module.home.bean.CarListPOJO;
import com.galdelin.hzb.driver.module.home.bean.TrailerItemBean;
import com.galdelin.hzb.driver.module.home.bean.TrailerPagePOJO;
import com.galdelin.hzb.driver.module.mine.bean.BindTrailerParam;
import com.galdelin.hzb.driver.module.mine.viewbinder.TrailerItemViewBinder;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 挂车列表
 */
public class TrailerListActivity extends BaseToolbarSmartRefreshViewBindingActivity<ActivityTrailerListBinding> implements OnItemClickListener {
    /**
     * Created in initData before the first request, because the onComplete callbacks call
     * closeProgressDialog on it.
     */
    private ProgressDialogUtil progressDialogUtil;
    /**
     * While true, back leaves edit mode through resetUI instead of finishing the activity.
     */
    private boolean isEdit = false;
    private int selectPosition = -1;
    /**
     * Labels for the bind menu. It starts empty and is replaced as a whole once the vehicle list
     * loads, with "无" always first.
     */
    private List<String> vehicleList = Collections.emptyList();
    /**
     * Maps each menu label to a vehicle id; "无" maps to null, so choosing it sends a null vehicle
     * id in the bind request.
     */
    private HashMap<String, Long> vehicleMap = new HashMap<>();

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TrailerListActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mViewBinding.smartRefreshTrailerLayout;
    }

    @Override
    protected ActivityTrailerListBinding onCreateViewBinding() {
        return ActivityTrailerListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Load-more is turned off because onLoadMore does nothing and each refresh replaces the whole
     * list.
     */
    @Override
    protected void initView() {
        super.initView();
        mViewBinding.btnAddTrailer.setVisibility(View.VISIBLE);
        mRefreshLayout.setEnableLoadMore(false);
        onClick();
    }

    @Override
    public void initData() {
        // Must run before getData so that the callbacks find a non-null progress dialog helper.
        progressDialogUtil = new ProgressDialogUtil(TrailerListActivity.this);
        initRecyclerView();
        getData();
    }

    @Override
    public void onEventMainThread(EventBusItem event) {
        super.onEventMainThread(event);
        // The bind and delete success handlers below post this event type, and any other sender of
        // it also triggers a reload.
        if ("com.galdelin.hzb.driveradd_trailer_success".equals(event.getEventType())) {
            getData();
        }
    }

    private void onClick() {
        mViewBinding.btnAddTrailer.setOnClickListener(v -> {
            TrailerEditActivity.runActivity(this, false, null);
        });
    }

    /**
     * Trailer rows are bound with this activity as their click listener, so row clicks reach
     * onItemClick. The adapter holds the shared mItems list, so a later clear/addAll followed by
     * notifyDataSetChanged updates the view.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(TrailerItemBean.class, new TrailerItemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerview.setLayoutManager(linearLayoutManager);
        mViewBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();
        // The loading state shows until the first trailer response replaces it or the request fails.
        showLoading();
    }

    /**
     * Fires the trailer request and the vehicle request together; neither waits for the other, and
     * their callbacks may arrive in either order.
     */
    private void getData() {
        MKClient.getDownloadService().getDriverTrailerPage(TAG, new Object()).enqueue(new MKCallback<TrailerPagePOJO>() {
            @Override
            public void onSuccess(TrailerPagePOJO trailerPagePOJO) {
                // A response can arrive after the activity has started finishing, so the handler
                // returns before touching views.
                if (isFinishing()) {
                    return;
                }
                // Only a non-empty list replaces mItems. A null response, null data or an empty
                // list leaves the old items in place and calls showNodata.
                if (trailerPagePOJO != null && trailerPagePOJO.getData() != null && !Utils.isEmpty(trailerPagePOJO.getData().getList())) {
                    mItems.clear();
                    mItems.addAll(trailerPagePOJO.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    mViewBinding.toolbar.tvRight.setVisibility(View.GONE);
                } else {
                    showNodata();
                }
            }

            @Override
            public void onFail(String errorMessage, int code) {
                if (isFinishing()) {
                    return;
                }
                // On failure the loading state is hidden and the error is shown, but any items
                // already listed stay.
                hideLoading();
                ToastUtil.showShortToast(TrailerListActivity.this, errorMessage);
            }

            // Runs after either success or failure, so the refresh animation and the progress
            // dialog always end here.
            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                finishSmartRefreshLayout();
                progressDialogUtil.closeProgressDialog();
            }
        });
        MKClient.getDownloadService().getDriverVehicleList(TAG).enqueue(new MKCallback<CarListPOJO>() {
            @Override
            public void onSuccess(CarListPOJO data) {
                if (isFinishing()) {
                    return;
                }
                // Fresh local collections are filled first and then swapped into the fields, so
                // the bind menu never reads a half-built list.
                List<String> vehicleList = new ArrayList<>();
                HashMap<String, Long> vehicleMap = new HashMap<>();
                vehicleMap.put("无", null);
                vehicleList.add("无");
                if (data != null && !Utils.isEmpty(data.getData())) {
                    for (CarItemBean carItemBean : data.getData()) {
                        // trimToEmpty turns a null type name into "", which matches neither
                        // keyword, so that vehicle is skipped.
                        String type = StringUtils.trimToEmpty(ConfigUtil.getVehicleType(carItemBean.getVehicleTypeCode()));
                        if ((carItemBean.getReviewStatus() == 5 || carItemBean.getReviewStatus() == 3)
                                && (type.contains("挂车") || type.contains("牵引"))) {
                            vehicleList.add(carItemBean.getVehicleNo());
                            // If two vehicles share a plate number, the list shows both entries
                            // but the map keeps the id of the later one. A non-numeric id makes
                            // parseLong throw NumberFormatException.
                            vehicleMap.put(carItemBean.getVehicleNo(), Long.parseLong(carItemBean.getId()));
                        }
                    }
                }
                TrailerListActivity.this.vehicleList = vehicleList;
                TrailerListActivity.this.vehicleMap = vehicleMap;
            }

            // On failure the fields keep their previous values, which is the empty list if no load
            // has yet succeeded.
            @Override
            public void onFail(String errorMessage, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(TrailerListActivity.this, errorMessage);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Never reached while load-more stays disabled in initView.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    /**
     * The position indexes mItems, and the clicked view id picks the action: open details, bind a
     * vehicle, delete, or edit.
     */
    @Override
    public void onItemClick(View view, int position) {
        TrailerItemBean trailerItemBean = (TrailerItemBean) mItems.get(position);
        if (view.getId() == R.id.item_trailer) {
            TrailerDetailActivity.runActivity(this, trailerItemBean.getId());
        } else if (view.getId() == R.id.tv_edit_vehicle) {
            // Preselects the trailer's current vehicle in the menu and falls back to 0, which is
            // "无". For example, with labels ["无","A","B"] and the trailer bound to "B", the index
            // is 2.
            AtomicInteger selectIndex = new AtomicInteger(0);
            for (int i = 0; i < vehicleList.size(); i++) {
                if (Objects.equals(vehicleList.get(i), trailerItemBean.getVehicleNo())) {
                    selectIndex.set(i);
                    break;
                }
            }
            // Returning true from the item listener keeps the menu open, and onSuccess dismisses
            // it, so after a failed bind the driver can pick again.
            BottomMenu.show(vehicleList.toArray(new String[0])).setMessage("请选择车辆绑定到当前挂车").setTitle("绑定车辆").setOnMenuItemClickListener((dialog, text, index) -> {
                LogUtil.i("BindTrailer", trailerItemBean.getTrailerNo() + "->" + text);
                // The tapped label is looked up in vehicleMap, so the label "无" sends a null
                // vehicle id.
                MKClient.getDownloadService().bindTrailer(TAG, new BindTrailerParam(trailerItemBean.getId(), vehicleMap.get(text.toString()))).enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        dialog.dismiss();
                        ToastUtil.showShortToast(TrailerListActivity.this, "关联车辆成功");
                        // Posting this event makes onEventMainThread reload the trailer and
                        // vehicle lists.
                        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driveradd_trailer_success"));
                    }

                    @Override
                    public void onFail(String errorMessage, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(TrailerListActivity.this, errorMessage);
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
            }).setSelection(selectIndex.get());
        } else if (view.getId() == R.id.tv_delete_trailer) {
            AtomicBoolean ab = new AtomicBoolean(false);
            // The OK listener returns false, so the dialog closes on tap while the unbind request
            // runs in the background.
            MessageDialog.show("删除", "删除挂车后您将无法在挂车列表中看到该挂车信息", "确定").setOkButtonClickListener((dialog1, v) -> {
                MKClient.getDownloadService().unbindTrailer(TAG, trailerItemBean.getId()).enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        ToastUtil.showShortToast(TrailerListActivity.this, "删除挂车成功");
                        // Reuses the reload event so the deleted trailer drops out of the list.
                        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driveradd_trailer_success"));
                    }

                    @Override
                    public void onFail(String errorMessage, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ab.set(true);
                        ToastUtil.showShortToast(TrailerListActivity.this, errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) {
                            return;
                        }
                        // Also stops any refresh animation and closes the progress dialog once the
                        // request ends.
                        finishSmartRefreshLayout();
                        progressDialogUtil.closeProgressDialog();
                    }
                });
                return false;
            });
        } else if (view.getId() == R.id.tv_edit) {
            TrailerEditActivity.runActivity(this, true, trailerItemBean.getId());
        }
    }

    /**
     * The back key is always consumed here (returns true); every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEdit) {
                resetUI();
                mAdapter.notifyDataSetChanged();
            } else {
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Replaces the toolbar back-icon handler so that it follows the same edit-mode rule as the
     * hardware back key in onKeyDown.
     */
    @Override
    public void back() {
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
     * Restores the non-edit state: refresh on, right toolbar text cleared, no selected position,
     * add button visible. Callers then call notifyDataSetChanged so the rows redraw.
     */
    private void resetUI() {
        mRefreshLayout.setEnableRefresh(true);
        mViewBinding.toolbar.tvRight.setText("");
        selectPosition = -1;
        isEdit = false;
        mViewBinding.btnAddTrailer.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getToolBarTitle() {
        return "挂车信息";
    }
}
