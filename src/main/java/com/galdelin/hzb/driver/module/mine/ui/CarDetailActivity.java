/*
 * Shows a read-only detail page for one vehicle. The caller supplies the vehicle id through
 * runActivity. initData reads that id, sets up a multi-type list bound to the shared mItems
 * collection, and then requests the vehicle's details asynchronously. On success the list is
 * rebuilt as titled sections of labelled text rows and photo rows, and tapping a photo opens a
 * full-screen preview.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.databinding.ActivityCarDetailBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoDividerBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoTitleBean;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoDividerItemViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoImageViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoItemViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoTitleItemViewBinder;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang3.StringUtils;

public class CarDetailActivity extends BaseToolbarSmartRefreshViewBindingActivity<ActivityCarDetailBinding> implements OnItemClickListener {

    /**
     * Puts the vehicle id under the "id" extra, which initData reads back, then starts this screen
     * with a slide-in transition.
     */
    public static void runActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, CarDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Holds the data object from the most recent successful response; it is replaced whenever a
     * non-null response arrives.
     */
    private SaveCarVerifyInfoParams mDataBean;
    /**
     * Id read from the launching intent; queryVehicleDetail sends it unchanged, so it must be set
     * before that call.
     */
    private String carId;

    @Override
    protected ActivityCarDetailBinding onCreateViewBinding() {
        return ActivityCarDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh and load-more are both switched off after the base setup, so onRefresh
        // and onLoadMore below are never reached by gestures and stay empty.
        super.initView();
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mViewBinding.smartrefreshlayout;
    }

    @Override
    public void initData() {
        // Order matters: the id must be read first, and the adapter must exist before the request
        // whose callback fills and refreshes it.
        carId = getIntent().getStringExtra("id");
        initRecyclerView();
        queryVehicleDetail();
    }

    private void initRecyclerView() {
        // Each row class is mapped to its binder, so the row's type decides its layout. Image rows
        // get this activity as their click listener, which is why onItemClick can assume an image
        // row.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mAdapter.register(InfoTitleBean.class, new InfoTitleItemViewBinder());
        mAdapter.register(InfoBean.class, new InfoItemViewBinder());
        mAdapter.register(InfoImageBean.class, new InfoImageViewBinder(this));
        mAdapter.register(InfoDividerBean.class, new InfoDividerItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerview.setLayoutManager(linearLayoutManager);
        mViewBinding.recyclerview.setAdapter(mAdapter);
        // The adapter is handed the shared mItems list itself, so later clear/add calls on mItems
        // followed by notifyDataSetChanged redraw the page without calling setItems again.
        mAdapter.setItems(mItems);
        showLoading();
    }

    /**
     * 获取车辆信息详情
     */
    private void queryVehicleDetail() {

        MKClient.getDownloadService().queryVehicleDetail(TAG, carId).enqueue(new MKCallback<CarDetailPOJO>() {
            @Override
            public void onSuccess(CarDetailPOJO pojo) {
                // The response can arrive after the user has left the screen; building rows for a
                // finishing activity is skipped.
                if (isFinishing()) {
                    return;
                }
                // A null response or null payload leaves the list and loading state untouched.
                if (pojo != null && pojo.getData() != null) {
                    mDataBean = pojo.getData();

                    // Clearing first means a repeated successful response replaces the page
                    // instead of appending a second copy of every section.
                    mItems.clear();
                    mItems.add(new InfoTitleBean("行驶证信息"));
                    ArrayList<String> photoList = new ArrayList<>();
                    // Both licence photos are always added, even when empty, so this image row
                    // always carries exactly two entries, matching the left and right image slots.
                    photoList.add(mDataBean.getVehicleLicenseMainPic());
                    photoList.add(mDataBean.getVehicleLicenseSidePic());
                    mItems.add(new InfoImageBean("行驶证照片:", photoList));
                    mItems.add(new InfoBean("车牌号:", mDataBean.getVehicleNo()));
                    mItems.add(new InfoBean("车辆类型:", ConfigUtil.getVehicleType(mDataBean.getVehicleTypeCode())));
                    mItems.add(new InfoBean("所有人:", mDataBean.getVehicleOwner()));
                    mItems.add(new InfoBean("使用性质:", mDataBean.getUseType()));
                    mItems.add(new InfoBean("车辆识别代码:", mDataBean.getVehicleVin()));
                    // Date rows are added only when a value is present, so the number of rows
                    // varies per vehicle and row positions cannot be hard-coded.
                    if (!Utils.isEmpty(mDataBean.getRegisterTime())) {
                        mItems.add(new InfoBean("注册日期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getRegisterTime())));
                    }
                    if (!Utils.isEmpty(mDataBean.getIssueTime())) {
                        mItems.add(new InfoBean("发证日期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getIssueTime())));
                    }
                    if (mDataBean.getInspectionExpireDate() != null) {
                        mItems.add(new InfoBean("检验有效期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getInspectionExpireDate())));
                    }
                    if (mDataBean.getMandatoryScrapDate() != null) {
                        mItems.add(new InfoBean("强制报废日期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getMandatoryScrapDate())));
                    }
                    mItems.add(new InfoBean("发证机关:", mDataBean.getIssueOrganizations()));
                    mItems.add(new InfoBean("核载质量(吨)/准牵引质量(吨):", Utils.toStringSpec(mDataBean.getLoadWeight(), "")));
                    mItems.add(new InfoBean("整备质量(吨):", Utils.toStringSpec(mDataBean.getVehicleWeight(), "")));
                    // Length, width and height each go through toStringSpec with the same fallback
                    // and are joined with "*". For example, parts 4200, 2300 and 2500 produce
                    // "4200*2300*2500", always three parts.
                    mItems.add(new InfoBean("外廓尺寸(毫米):", Utils.toStringSpec(mDataBean.getVehicleLength(), "未知") +
                            "*" + Utils.toStringSpec(mDataBean.getVehicleWidth(), "未知") +
                            "*" + Utils.toStringSpec(mDataBean.getVehicleHeight(), "未知")));
                    mItems.add(new InfoDividerBean());
                    mItems.add(new InfoTitleBean("道路运输证信息"));
                    ArrayList<String> photoList1 = new ArrayList<>();
                    // The main road transport photo is always added, but the copy photo only when
                    // non-empty, so this list holds one or two entries.
                    photoList1.add(mDataBean.getRoadTransportPic());
                    if (!Utils.isEmpty(mDataBean.getRoadTransportCopyPic())) {
                        photoList1.add(mDataBean.getRoadTransportCopyPic());
                    }
                    mItems.add(new InfoImageBean("道路运输证照片:", photoList1));
                    mItems.add(new InfoBean("道路运输证号:", mDataBean.getRoadTansportCertificate()));
                    if (mDataBean.getRoadTransportExpireDate() != null) {
                        mItems.add(new InfoBean("道路运输证有效期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getRoadTransportExpireDate())));
                    }
                    if (mDataBean.getRoadInspectionExpireDate() != null) {
                        mItems.add(new InfoBean("道路运输证检验有效期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getRoadInspectionExpireDate())));
                    }

                    mItems.add(new InfoDividerBean());
                    mItems.add(new InfoTitleBean("道路运输经营许可证信息"));
                    // The whole permit image row is omitted when there is no picture, while the
                    // permit number row below is still shown, possibly empty.
                    if (!Utils.isEmpty(mDataBean.getBusinessPermitPic())) {
                        ArrayList<String> photoList2 = new ArrayList<>();
                        if (!Utils.isEmpty(mDataBean.getBusinessPermitPic())) {
                            photoList2.add(mDataBean.getBusinessPermitPic());
                        }
                        mItems.add(new InfoImageBean("经营许可证照片:", photoList2));
                    }
                    mItems.add(new InfoBean("经营许可证号:", mDataBean.getBusinessPermitNo()));
                    mItems.add(new InfoDividerBean());
                    mItems.add(new InfoTitleBean("其他信息"));

                    mItems.add(new InfoBean("车辆能源类型:", ConfigUtil.getEnergyType(mDataBean.getEnergyType())));
                    mItems.add(new InfoBean("车牌颜色:", ConfigUtil.getVehiclePlateColor(mDataBean.getVehiclePlateColorCode())));
                    // trimToEmpty turns null into an empty string and strips surrounding
                    // whitespace, so these rows never display "null".
                    mItems.add(new InfoBean("车长(米):", StringUtils.trimToEmpty(mDataBean.getVehicleTotalLength())));
                    mItems.add(new InfoBean("挂车车牌号:", StringUtils.trimToEmpty(mDataBean.getTrailerNo())));
                    // The photo of the driver with the vehicle appears only when a picture exists;
                    // it is the last row on the page.
                    if (!Utils.isEmpty(mDataBean.getPeopleVehiclePic())) {
                        ArrayList<String> photoList2 = new ArrayList<>();
                        photoList2.add(mDataBean.getPeopleVehiclePic());
                        mItems.add(new InfoImageBean("人车合照:", photoList2));
                    }
                    // One full refresh after all rows are built, since the rows appear all at once
                    // rather than being inserted one by one.
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                // On failure the loading indicator is dismissed and the server's message is shown;
                // the list keeps whatever it held before.
                hideLoading();
                ToastUtil.showShortToast(CarDetailActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    @Override
    public void onItemClick(View view, int position) {
        // The cast relies on only InfoImageViewBinder reporting clicks to this listener, so the
        // clicked position always holds an image row.
        InfoImageBean item = (InfoImageBean) mItems.get(position);
        // The left and middle image views both open the first photo, and the right view opens the
        // second. Each opens one image in PhotoPreviewActivity.
        if (view.getId() == R.id.iv_left) {
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(item.getPhotoList().get(0)));
        } else if (view.getId() == R.id.iv_right) {
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(item.getPhotoList().get(1)));
        } else if (view.getId() == R.id.iv_middle) {
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(item.getPhotoList().get(0)));
        }
    }

    @Override
    protected String getToolBarTitle() {
        return "车辆详情";
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
