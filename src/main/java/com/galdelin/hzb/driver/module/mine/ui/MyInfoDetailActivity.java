/*
 * Shows the driver's verification details as a read-only list of basic status, identity-card data
 * and licence and qualification data. initData sets up a MultiTypeAdapter over the inherited
 * mItems list and then fetches the details once. The success callback rebuilds mItems as title,
 * field, image and divider rows and notifies the adapter. Image rows get this activity as their
 * click listener, so onItemClick opens the full-size preview of the tapped photo by its index in
 * that row's photo list. Pull-to-refresh and load-more are switched off, so the two refresh
 * callbacks are left empty.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.databinding.ActivityMyinfoDetailBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshViewBindingActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoDividerBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoTitleBean;
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO;
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.QualificationVerificationParams;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoDividerItemViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoImageViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoItemViewBinder;
import com.galdelin.hzb.driver.module.mine.viewbinder.InfoTitleItemViewBinder;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class MyInfoDetailActivity extends BaseToolbarSmartRefreshViewBindingActivity<ActivityMyinfoDetailBinding> implements OnItemClickListener {

    /**
     * Both parts are set only when a response carries personal and licence data together; until
     * then they stay null.
     */
    private QualificationVerificationParams mDriverLicenseData;
    private PersonalVerificationParams mPersonalData;

    @Override
    protected ActivityMyinfoDetailBinding onCreateViewBinding() {
        return ActivityMyinfoDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected void initView() {
        super.initView();
        // The screen loads once in initData, so neither gesture is offered and onRefresh and
        // onLoadMore are never reached through the layout.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mViewBinding.smartrefreshlayout;
    }


    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    @Override
    public void initData() {
        initRecyclerView();
        getVerifyDetail();
    }

    /**
     * 初始化recyclerView，并且设置adapter
     */
    private void initRecyclerView() {
        // Each row type added to mItems needs a binder here; a bean class with no registered
        // binder cannot be shown by the adapter.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mAdapter.register(InfoTitleBean.class, new InfoTitleItemViewBinder());
        mAdapter.register(InfoBean.class, new InfoItemViewBinder());
        // Image rows report taps back to onItemClick through this activity.
        mAdapter.register(InfoImageBean.class, new InfoImageViewBinder(this));
        mAdapter.register(InfoDividerBean.class, new InfoDividerItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        mViewBinding.recyclerview.setLayoutManager(manager);
        mViewBinding.recyclerview.setAdapter(mAdapter);
        // The adapter holds mItems itself, so later changes to that list show up once
        // notifyDataSetChanged is called.
        mAdapter.setItems(mItems);
        showLoading();
    }

    private void getVerifyDetail() {
        // TAG is passed along with the request to the download service's call.
        MKClient.getDownloadService().getVerifyDetail(TAG).enqueue(new MKCallback<PersonalDetailPOJO>(){
            @Override
            public void onSuccess(PersonalDetailPOJO pojo) {
                // A response that arrives after the activity has started finishing is dropped, so
                // no views of a closing screen are touched.
                if (isFinishing()) {
                    return;
                }
                // All four levels must be present; if any is null, mItems and the adapter are left
                // as they were.
                if (pojo != null && pojo.getData()  != null && pojo.getData().getPersonal() != null && pojo.getData().getDriverLicense() != null) {
                    mPersonalData = pojo.getData().getPersonal();
                    mDriverLicenseData = pojo.getData().getDriverLicense();

                    //构造基础信息部分的数据
                    mItems.clear();
                    mItems.add(new InfoTitleBean("基础信息"));
                    mItems.add(new InfoBean("实名认证:", mPersonalData.isVerifyStatus() ? "已通过" : "未通过"));
                    mItems.add(new InfoBean("审核状态:", pojo.getData().getVerifyStatusDesc()));
                    // The rejection reason row is added only when the service returns a non-empty
                    // reason.
                    if(!Utils.isEmpty(pojo.getData().getFailInfo())){
                        mItems.add(new InfoBean("审核拒绝原因:", pojo.getData().getFailInfo()));
                    }
                    mItems.add(new InfoDividerBean());

                    //构造实名信息部分的数据
                    mItems.add(new InfoTitleBean("实名信息"));
                    // Index 0 holds the front photo and index 1 the back; onItemClick relies on
                    // this order for its left and right views.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(mPersonalData.getIdCardFrontPic());
                    list.add(mPersonalData.getIdCardBackPic());
                    mItems.add(new InfoImageBean("身份证照片:", list));
                    mItems.add(new InfoBean("姓名:", mPersonalData.getName()));
                    mItems.add(new InfoBean("身份证号:", mPersonalData.getIdCardNo()));

                    // A null expiry date means the card has no end date, so the period reads from
                    // the start date to long-term, for example a start date followed by "至 长期".
                    if(mPersonalData.getIdCardExpireDate()==null){
                        mItems.add(new InfoBean("身份证有效期:", TimeUtils.formatCurrentToYYYY_MM_DD(mPersonalData.getIdCardExpireFrom()) + " 至 长期"));
                    }else{
                        mItems.add(new InfoBean("身份证有效期:", TimeUtils.formatCurrentToYYYY_MM_DD(mPersonalData.getIdCardExpireFrom()) + " 至 " + TimeUtils.formatCurrentToYYYY_MM_DD(mPersonalData.getIdCardExpireDate())));
                    }
                    mItems.add(new InfoDividerBean());
                    //构造资质信息部分的数据
                    mItems.add(new InfoTitleBean("资质信息"));
                    // This row holds a single photo, so only index 0 exists.
                    ArrayList<String> list2 = new ArrayList<>();
                    list2.add(mDriverLicenseData.getLicenseCardFrontPic());
                    mItems.add(new InfoImageBean("驾驶证照片:", list2));
                    mItems.add(new InfoBean("驾驶证号:", mDriverLicenseData.getLicenseNo()));
                    mItems.add(new InfoBean("准驾车型:", mDriverLicenseData.getVehicleTypeNo()));
                    mItems.add(new InfoBean("驾驶证发证机关:", mDriverLicenseData.getIssueOrganizations()));
                    mItems.add(new InfoBean("驾驶证初次领证日期:", TimeUtils.formatCurrentToYYYY_MM_DD(mDriverLicenseData.getIssueDate())));
                    mItems.add(new InfoBean("驾驶证有效期:", TimeUtils.formatCurrentToYYYY_MM_DD(mDriverLicenseData.getLicenseEffectiveDate()) + " 至 " + TimeUtils.formatCurrentToYYYY_MM_DD(mDriverLicenseData.getLicenseExpireDate())));

                    // Same single-photo layout as the licence row, read at index 0.
                    ArrayList<String> list3 = new ArrayList<>();
                    list3.add(mDriverLicenseData.getQualificationCertificateFrontPic());
                    mItems.add(new InfoImageBean("从业资格证照片:", list3));
                    mItems.add(new InfoBean("从业资格证号:", mDriverLicenseData.getQualificationCertificate()));
                    mItems.add(new InfoBean("从业资格证有效期至:", TimeUtils.formatCurrentToYYYY_MM_DD(mDriverLicenseData.getQualificationCertificateExpireDate())));
                    // Rows are rebuilt from scratch, so the whole list is redrawn instead of
                    // announcing single inserts.
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String message, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                // On failure the loading view is hidden and the server message is shown as a short
                // toast.
                hideLoading();
                ToastUtil.showShortToast(MyInfoDetailActivity.this, message);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
            }
        });
    }

    /**
     * The tapped view's id selects a photo from the row at position.
     */
    @Override
    public void onItemClick(View view, int position) {
        InfoImageBean imageBean = null;
        // The position must point at an InfoImageBean row, as only image rows send clicks here;
        // any other row type would make this cast throw.
        imageBean = (InfoImageBean) mItems.get(position);
        // Left opens photo 0 and right opens photo 1, matching the front/back order above; middle
        // opens photo 0, which is the only photo in a one-photo row such as the licence or
        // qualification row.
        if (view.getId() == R.id.iv_left) {
            //查看大图
            PhotoPreviewActivity.runActivity(MyInfoDetailActivity.this, new PhotoItemBean(imageBean.getPhotoList().get(0)));
        } else if (view.getId() == R.id.iv_right) {
            //查看大图
            PhotoPreviewActivity.runActivity(MyInfoDetailActivity.this, new PhotoItemBean(imageBean.getPhotoList().get(1)));
        }else if(view.getId() == R.id.iv_middle){
            //查看大图
            PhotoPreviewActivity.runActivity(MyInfoDetailActivity.this, new PhotoItemBean(imageBean.getPhotoList().get(0)));
        }
    }

    @Override
    protected String getToolBarTitle() {
        return "个人信息";
    }
}
