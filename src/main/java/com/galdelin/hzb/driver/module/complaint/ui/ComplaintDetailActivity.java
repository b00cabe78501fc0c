/*
 * Shows one complaint's details. runActivity passes the complaint id in an Intent, initData reads
 * it and sends the request, and the success callback fills the text views, builds the attachment
 * photo grid and, for a handled complaint, reveals the result section. The back button and the
 * result section start hidden and appear only after data arrives. Photo taps come back through
 * onItemClick, which opens a preview over the same items the grid shows.
 */
package com.galdelin.hzb.driver.module.complaint.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintDetailBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintDetailPOJO;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.exception.viewbinder.PhotoDetailItemViewBinder;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.viewbinder.PhotoItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class ComplaintDetailActivity extends BaseToolbarActivity implements OnItemClickListener {
    public static final String EXTRA_COMPLAINTID = "extra_complaintid";
    private int mComplaintId;
    @BindView(R.id.tv_waybillno)
    TextView mWaybillnoTv;
    @BindView(R.id.tv_complainttime)
    TextView mComplainttimeTv;
    @BindView(R.id.tv_shipper)
    TextView mShipperTv;
    @BindView(R.id.tv_complainttype)
    TextView mComplainttypeTv;
    @BindView(R.id.tv_complaintdes)
    TextView mComplaintdesTv;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_back)
    Button mBackBtn;
    @BindView(R.id.rl_dealresult)
    RelativeLayout mDealResultLayout;
    @BindView(R.id.tv_dealdetail)
    TextView mDealDetailTv;
    @BindView(R.id.tv_dealtime)
    TextView mDealTimeTv;
    @BindView(R.id.tv_dealuser)
    TextView mDealUserTv;
    private ProgressDialogUtil mProgressDialogUtil;
    private MultiTypeAdapter mPhotoAdapter;
    private ArrayList<PhotoItemBean> mPhotoItems;
    /**
     * Holds every attachment item and is the list passed to the photo preview. mPhotoItems, the
     * adapter's own list, is filled from it, so a grid position matches the same index here.
     */
    private ArrayList<PhotoItemBean> mPhotoItemBeans =new ArrayList<>();
    public static void runActivity(Activity activity, int complaintId) {
        Intent intent = new Intent(activity, ComplaintDetailActivity.class);
        intent.putExtra(EXTRA_COMPLAINTID, complaintId);
        activity.startActivity(intent);
        // Slides the new screen in from the right; backAction plays the mirrored pair on exit.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void initView() {
        // Both stay hidden until a successful response arrives, so no empty result block or back
        // button shows while the request is pending.
        mDealResultLayout.setVisibility(View.GONE);
        mBackBtn.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Defaults to 0 when the extra is absent, and the request then goes out with id 0.
        mComplaintId = getIntent().getIntExtra(EXTRA_COMPLAINTID, 0);
        initToolBar(getString(R.string.my_complaint));
        getComplaintDetail();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaintdetail;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; the network call is made directly from this activity.
        return null;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // Only taps on the photo view open the preview. For example, with three attachments,
        // tapping the second opens the preview at position 1 of those three items.
        if (v.getId() == R.id.item_photo) {
            PhotoPreviewActivity.runActivity(ComplaintDetailActivity.this, pos, mPhotoItemBeans);
        }
    }
    @OnClick(R.id.btn_back)
    void backAction() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
    private void getComplaintDetail() {
        MKClient.getDownloadService()
                .getComplaintDetail(TAG, mComplaintId)
                .enqueue(new MKCallback<ComplaintDetailPOJO>() {
                    @Override
                    public void onSuccess(ComplaintDetailPOJO complaintDetailPOJO) {
                        // Skips all view updates if the activity is already closing when the
                        // response arrives.
                        if (isFinishing()) {
                            return;
                        }
                        // A null response or null data leaves the screen as initialized, with the
                        // back button still hidden.
                        if (complaintDetailPOJO != null&&complaintDetailPOJO.getData()!=null) {
                            ComplaintDetailBean detailBeans=complaintDetailPOJO.getData();

                            mWaybillnoTv.setText(detailBeans.getWaybillNo());
                            mShipperTv.setText(detailBeans.getShipper());
                            mComplainttimeTv.setText(TimeUtils.formatOrderTime(detailBeans.getComplaintTime()));
                            mComplainttypeTv.setText(ConfigUtil.getComplaintStatus(detailBeans.getComplaintType()));
                            mComplaintdesTv.setText(detailBeans.getComplaintDesc());
                            // The grid is created only when there are attachments, so
                            // mPhotoAdapter and mPhotoItems stay null otherwise.
                            if(!Utils.isEmpty(detailBeans.getAttachments())){
                                initRecyclerView();
                                // Each attachment string becomes one PhotoItemBean, appended in
                                // array order.
                                for (int i=0;i<detailBeans.getAttachments().length;i++){
                                    PhotoItemBean photoItemBean= new PhotoItemBean(detailBeans.getAttachments()[i]);
                                    mPhotoItemBeans.add(photoItemBean);
                                }

                                // The adapter's list receives the same item objects, and then the
                                // adapter redraws all rows at once.
                                mPhotoItems.addAll(mPhotoItemBeans);
                                mPhotoAdapter.notifyDataSetChanged();
                            }
                            mBackBtn.setVisibility(View.VISIBLE);
                            // 2 is the handled status, matching ComplaintBean.type_ycl; only then
                            // are the handler's note, time and name filled in.
                            if(detailBeans.getStatus()==2){
                                mDealResultLayout.setVisibility(View.VISIBLE);

                                mDealDetailTv.setText(detailBeans.getBackDesc());
                                mDealTimeTv.setText(TimeUtils.formatOrderTime(detailBeans.getBackDate()));
                                mDealUserTv.setText(detailBeans.getDealUserName());
                            }


                        }

                    }

                    @Override
                    public void onFail(String error, int errorCode) {
                        if (isFinishing()) {
                            return;
                        }
                        // A failure shows the error message as a short toast, and the views stay
                        // as initView left them.
                        ToastUtil.showShortToast(ComplaintDetailActivity.this, error);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(this, PhotoItemViewBinder.SPANCOUNT);
        mPhotoAdapter = new MultiTypeAdapter();
        // PhotoItemBean rows are drawn by PhotoDetailItemViewBinder, which is given this activity.
        mPhotoAdapter.register(PhotoItemBean.class, new PhotoDetailItemViewBinder(this));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mPhotoAdapter);
        mPhotoItems = new ArrayList<>();
        // mPhotoItems becomes the adapter's backing list, so later addAll calls on it change what
        // the grid shows after a notify.
        mPhotoAdapter.setItems(mPhotoItems);
    }
}
