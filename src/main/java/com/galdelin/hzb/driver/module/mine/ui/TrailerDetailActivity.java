/*
 * Shows a read-only detail page for one trailer, loaded by id from the server. runActivity puts
 * the id into the intent, and initData reads it back, attaches a MultiTypeAdapter over the
 * inherited mItems list, shows loading and sends the query. On success the response is flattened
 * into title, image, info and divider rows in three sections, and the adapter redraws. On failure
 * a toast shows the reason and the page closes. Taps on photo rows come back through onItemClick
 * and open a preview of the chosen picture.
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
import com.galdelin.hzb.driver.databinding.ActivityTrailerDetailBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.home.bean.TrailerItemBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoDividerBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoTitleBean;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoDividerItemViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoImageViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoItemViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoTitleItemViewBinder;
import com.galdelin.hzb.driver.module.verify.bean.TrailerDetailPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang3.StringUtils;

public class TrailerDetailActivity extends BaseToolbarSmartRefreshViewBindingActivity<ActivityTrailerDetailBinding> implements OnItemClickListener {

    /**
     * Puts the trailer id under the "id" extra that initData reads back; the animation pair is
     * applied right after startActivity so it covers this transition.
     */
    public static void runActivity(Activity activity, Long id) {
        Intent intent = new Intent(activity, TrailerDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityTrailerDetailBinding onCreateViewBinding() {
        return ActivityTrailerDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    /**
     * Both pull gestures are switched off, so the empty onRefresh and onLoadMore below are not
     * reached by user pulls and the list is built once per screen.
     */
    @Override
    protected void initView() {
        super.initView();
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mViewBinding.smartrefreshlayout;
    }

    /**
     * Query key taken from the launching intent; 0 when the extra is absent.
     */
    private Long trailerId;
    /**
     * Payload of the last successful response, kept after the rows are built from it.
     */
    private TrailerItemBean mDataBean;

    @Override
    public void initData() {
        trailerId = getIntent().getLongExtra("id", 0);
        // The adapter is created before the request is sent, so mAdapter is already set when the
        // success callback calls notifyDataSetChanged.
        initRecyclerView();
        queryVehicleDetail();
    }

    /**
     * The adapter picks a binder by the class of each item, so every object put into mItems must
     * be one of the registered classes. InfoImageViewBinder gets this activity, which is how photo
     * taps reach onItemClick.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();

        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mAdapter.register(InfoTitleBean.class, new InfoTitleItemViewBinder());
        mAdapter.register(InfoBean.class, new InfoItemViewBinder());
        mAdapter.register(InfoImageBean.class, new InfoImageViewBinder(this));
        mAdapter.register(InfoDividerBean.class, new InfoDividerItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerview.setLayoutManager(layoutManager);
        mViewBinding.recyclerview.setAdapter(mAdapter);
        // The callback later fills mItems in place and then notifies the adapter, instead of
        // handing it a new list.
        mAdapter.setItems(mItems);

        showLoading();
    }

    private void queryVehicleDetail() {
        // The request runs asynchronously, and its result arrives through the MKCallback methods
        // below.
        MKClient.getDownloadService()
                .queryTrailerDetail(TAG, trailerId)
                .enqueue(new MKCallback<TrailerDetailPOJO>() {
                    @Override
                    public void onSuccess(TrailerDetailPOJO response) {
                        // The reply can arrive after the user has left the page, and a closing
                        // activity's list and views are not touched.
                        if (isFinishing()) {
                            return;
                        }
                        // With a null response or null data, nothing is rebuilt and the list stays
                        // as it was.
                        if (response != null && response.getData() != null) {
                            mDataBean = response.getData();
                            // The list is cleared first, so a second successful reply replaces the
                            // rows instead of appending a duplicate set.
                            mItems.clear();
                            mItems.add(new InfoTitleBean("挂车行驶证信息"));
                            // Holds zero, one or two URLs, front before back. If only the back
                            // picture exists, it becomes index 0, for example [back] with size 1,
                            // and onItemClick reads these indexes.
                            ArrayList<String> licensePhotoList = new ArrayList<>();
                            if (StringUtils.isNoneEmpty(mDataBean.getLicensePic())) {
                                licensePhotoList.add(mDataBean.getLicensePic());
                            }
                            if (StringUtils.isNoneEmpty(mDataBean.getLicenseBackPic())) {
                                licensePhotoList.add(mDataBean.getLicenseBackPic());
                            }
                            // The image row is added even when the list is empty.
                            mItems.add(new InfoImageBean("行驶证照片:", licensePhotoList));
                            mItems.add(new InfoBean("车牌号:", StringUtils.trimToEmpty(mDataBean.getTrailerNo())));
                            mItems.add(new InfoBean("所有人:", StringUtils.trimToEmpty(mDataBean.getTrailerOwner())));
                            // The raw code is trimmed and then turned into display text by
                            // ConfigUtil.
                            mItems.add(new InfoBean("使用性质:", ConfigUtil.getUseType(StringUtils.trimToEmpty(mDataBean.getUseType()))));
                            mItems.add(new InfoBean("发证机关:", StringUtils.trimToEmpty(mDataBean.getIssueOrganizations())));
                            // Each of these date rows is added only when its value is non-null, so
                            // the number of rows in this section varies.
                            if (mDataBean.getRegisterTime() != null) {
                                mItems.add(new InfoBean("注册日期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getRegisterTime())));
                            }
                            if (mDataBean.getIssueTime() != null) {
                                mItems.add(new InfoBean("发证日期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getIssueTime())));
                            }
                            if (mDataBean.getInspectionExpireDate() != null) {
                                mItems.add(new InfoBean("检验有效期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getInspectionExpireDate())));
                            }
                            if (mDataBean.getMandatoryScrapDate() != null) {
                                mItems.add(new InfoBean("强制报废日期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getMandatoryScrapDate())));
                            }
                            // The three weight rows go through Utils.doubleToString rather than
                            // StringUtils.
                            mItems.add(new InfoBean("核定载质量(kg):", Utils.doubleToString(mDataBean.getLoadWeight())));
                            mItems.add(new InfoBean("整备质量(kg):", Utils.doubleToString(mDataBean.getCurbWeight())));
                            mItems.add(new InfoBean("总质量(kg):", Utils.doubleToString(mDataBean.getTotalWeight())));
                            mItems.add(new InfoBean("外廓尺寸(毫米):", StringUtils.trimToEmpty(mDataBean.getContourSize())));
                            mItems.add(new InfoBean("档案编号:", StringUtils.trimToEmpty(mDataBean.getFileNumber())));

                            // A divider row closes the licence section before the road transport
                            // section starts.
                            mItems.add(new InfoDividerBean());
                            mItems.add(new InfoTitleBean("挂车道路运输证信息"));
                            // Built the same way as licensePhotoList, with the same
                            // front-then-back ordering.
                            ArrayList<String> roadPhotoList = new ArrayList<>();
                            if (StringUtils.isNoneEmpty(mDataBean.getRoadTransportPermitPic())) {
                                roadPhotoList.add(mDataBean.getRoadTransportPermitPic());
                            }
                            if (StringUtils.isNoneEmpty(mDataBean.getRoadTransportPermitBackPic())) {
                                roadPhotoList.add(mDataBean.getRoadTransportPermitBackPic());
                            }
                            mItems.add(new InfoImageBean("道路运输证照片:", roadPhotoList));
                            mItems.add(new InfoBean("道路运输证号:", StringUtils.trimToEmpty(mDataBean.getRoadTransportNo())));
                            mItems.add(new InfoBean("道路运输证有效期:", TimeUtils.formatTimeTo_yyyy_MM_dd(mDataBean.getRoadTransportExpireDate())));
                            mItems.add(new InfoBean("道路运输经营许可证号:", StringUtils.trimToEmpty(mDataBean.getPermitNo())));

                            mItems.add(new InfoDividerBean());
                            mItems.add(new InfoTitleBean("挂车其他信息"));
                            // Objects.toString turns a null code into "" before the ConfigUtil
                            // lookup.
                            mItems.add(new InfoBean("车牌颜色:", ConfigUtil.getVehiclePlateColor(Objects.toString(mDataBean.getTrailerPlateColorCode(), ""))));
                            mItems.add(new InfoBean("车长(米):", ConfigUtil.getVehicleLength(Objects.toString(mDataBean.getTrailerLength(), ""))));
                            mItems.add(new InfoBean("车头车牌号:", StringUtils.trimToEmpty(mDataBean.getVehicleNo())));

                            // Every row was replaced, so the whole list is redrawn.
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String reason, int errorCode) {
                        if (isFinishing()) {
                            return;
                        }
                        // The reason text from the callback is shown, then the page closes instead
                        // of staying on an empty list.
                        ToastUtil.showShortToast(TrailerDetailActivity.this, reason);
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected String getToolBarTitle() {
        return "挂车详情";
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * The row at position is cast to InfoImageBean, so only image rows may route clicks here. The
     * left thumbnail opens index 0 and the right opens index 1, so with both pictures present left
     * shows the front and right shows the back. The middle view also opens index 0.
     */
    @Override
    public void onItemClick(View v, int position) {
        InfoImageBean infoImageBean = (InfoImageBean) mItems.get(position);
        if (v.getId() == R.id.iv_left) {
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(infoImageBean.getPhotoList().get(0)));
        } else if (v.getId() == R.id.iv_right) {
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(infoImageBean.getPhotoList().get(1)));
        } else if (v.getId() == R.id.iv_middle) {
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(infoImageBean.getPhotoList().get(0)));
        }
    }
}
