/*
 * Shows one waybill exception fetched by id and lets the driver confirm it. runActivity puts the
 * id in the intent, and initData reads it back and calls getExceptionDetail. That call's success
 * callback fills the text views, builds the photo grid when attachments exist, and decides whether
 * the confirm button and the handling result are shown. confirmException sends the id to the
 * server and, on success, hides the button and posts an EventBus item. Photo clicks arrive through
 * onItemClick and open a preview over the same photo items that fill the grid.
 */
package com.galdelin.hzb.driver.module.exception.ui;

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
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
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
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionDetailBean;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionDetailPOJO;
import com.galdelin.hzb.driver.module.exception.viewbinder.PhotoDetailItemViewBinder;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.viewbinder.PhotoItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:异常详情页面
 */

public class ExceptionDetailActivity extends BaseToolbarActivity implements OnItemClickListener {

    /**
     * Intent extra key for the int exception id. initData reads it with a default of 0.
     */
    public static final String EXTRA_EXCEPTIONID = "extra_exceptionid";

    @BindView(R.id.tv_waybillno)
    TextView mWaybillnoTv;
    @BindView(R.id.tv_exceptiontime)
    TextView mExceptiontimeTv;
    @BindView(R.id.tv_exceptiontype)
    TextView mExceptiontypeTv;
    @BindView(R.id.tv_exceptiondes)
    TextView mExceptiondesTv;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_confirm)
    Button mConfirmBtn;
    @BindView(R.id.rl_dealresult)
    RelativeLayout mDealResultLayout;
    @BindView(R.id.tv_dealuser)
    TextView mDealUserTv;
    @BindView(R.id.tv_dealtime)
    TextView mDealTimeTv;
    @BindView(R.id.tv_dealdetail)
    TextView mDealDetailTv;
    @BindView(R.id.tv_amount_title)
    TextView mAmountTitleTv;
    @BindView(R.id.tv_amount)
    TextView mAmountTv;

    /**
     * List instance handed to the adapter. It stays null until initRecyclerView runs, which
     * happens only when the detail has attachments.
     */
    private ArrayList<PhotoItemBean> mPhotoItems;
    private MultiTypeAdapter mPhotoAdapter;
    /**
     * Holds the same photo items in the same order as mPhotoItems. It serves as the preview list,
     * so a grid position indexes it directly.
     */
    private ArrayList<PhotoItemBean> mPhotoItemBeans = new ArrayList<>();

    private int mExceptionId;

    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * overridePendingTransition is called right after startActivity so the custom slide animations
     * apply to this transition.
     */
    public static void runActivity(Activity activity, int exceptionId) {
        Intent intent = new Intent(activity, ExceptionDetailActivity.class);
        intent.putExtra(EXTRA_EXCEPTIONID, exceptionId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exceptiondetail;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; both network calls are made directly from this activity.
        return null;
    }

    @Override
    protected void initView() {
        // 默认隐藏，界面有数据回来后在显示
        mDealResultLayout.setVisibility(View.GONE);
        mConfirmBtn.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The confirm button stays hidden until getExceptionDetail succeeds, so this dialog helper
        // exists before any confirm click can reach confirmException.
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // A missing extra yields id 0, which is still sent to getExceptionDetail.
        mExceptionId = this.getIntent().getIntExtra(EXTRA_EXCEPTIONID, 0);
        initToolBar(getString(R.string.my_exception));

        getExceptionDetail();
    }

    @OnClick(R.id.btn_confirm)
    void confirmException() {
        // The dialog is closed only in onComplete, and only when the activity is not finishing.
        mProgressDialogUtil.showProgressDialog();
        // The id is sent as a one-element string array; for example, id 42 becomes {"42"}.
        MKClient.getDownloadService().confirmWaybillException(TAG, new String[]{String.valueOf(mExceptionId)}).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                // Callbacks can arrive after the screen has been closed. Each isFinishing guard
                // keeps a finishing activity's views from being updated.
                if (isFinishing()) {
                    return;
                }
                // Hiding the button after success prevents a second confirm of the same exception
                // from this screen.
                mConfirmBtn.setVisibility(View.GONE);
                // Any EventBus subscriber that matches this key string is notified of the
                // confirmation.
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverrefresh_exceptionllist"));

            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionDetailActivity.this, errorMsg);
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


    private void getExceptionDetail() {
        MKClient.getDownloadService().getExceptionDetail(TAG, mExceptionId).enqueue(new MKCallback<ExceptionDetailPOJO>() {
            @Override
            public void onSuccess(ExceptionDetailPOJO exceptionDetailPOJO) {
                if (isFinishing()) {
                    return;
                }
                // A missing body or missing data leaves the screen in its initial hidden state.
                if (exceptionDetailPOJO == null || exceptionDetailPOJO.getData() == null) {
                    return;
                }
                ExceptionDetailBean bean = exceptionDetailPOJO.getData();
                mWaybillnoTv.setText(bean.getWaybillNo());
                mExceptiontimeTv.setText(TimeUtils.formatOrderTime(bean.getCreateTime()));
                mExceptiontypeTv.setText(ConfigUtil.getExceptionType(bean.getType()));
                mExceptiondesTv.setText(bean.getExceptionDetail());
                // 图偏信息
                if (!Utils.isEmpty(bean.getAttachments())) {
                    // The grid is built only here, so a detail without attachments never creates
                    // the adapter.
                    initRecyclerView();
                    // Each attachment string becomes one PhotoItemBean in mPhotoItemBeans, which
                    // is then copied into the empty adapter list, so both lists stay
                    // index-aligned.
                    for (int i = 0; i < bean.getAttachments().length; i++) {
                        PhotoItemBean oneItem = new PhotoItemBean(bean.getAttachments()[i]);
                        mPhotoItemBeans.add(oneItem);
                    }
                    mPhotoItems.addAll(mPhotoItemBeans);
                    mPhotoAdapter.notifyDataSetChanged();
                }

                // 司机显示处理结果
                mConfirmBtn.setVisibility(bean.getExceptionStatus() == 1 ? View.VISIBLE : View.GONE);
                // Status 1 shows both the confirm button and the result, status 2 shows the result
                // only, and any other status shows neither.
                if (bean.getExceptionStatus() == 1 || bean.getExceptionStatus() == 2) {
                    mDealResultLayout.setVisibility(View.VISIBLE);
                    mDealDetailTv.setText(bean.getDelDetail());
                    mDealTimeTv.setText(TimeUtils.formatOrderTime(bean.getDelTime()));
                    mDealUserTv.setText(bean.getDelUserName());
                    // Transportor type 0 selects the first amount label; any other value selects
                    // the second.
                    if (bean.getTransportorType() == 0) {
                        mAmountTitleTv.setText("获赔金额:");
                    } else {
                        mAmountTitleTv.setText("赔付金额:");
                    }
                    // Appending an empty string turns the amount into text whatever its numeric
                    // type, which keeps setText from treating an int as a resource id.
                    mAmountTv.setText(bean.getTransportorAmount() + "");
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionDetailActivity.this, errorMsg);
            }

            // Nothing to close here, because the detail fetch shows no progress dialog.
            @Override
            public void onComplete() {
            }
        });

    }


    /**
     * Builds a grid with PhotoItemViewBinder.SPANCOUNT columns. Its PhotoDetailItemViewBinder
     * reports clicks back to this activity's onItemClick.
     */
    private void initRecyclerView() {
        // 注册适配器
        GridLayoutManager layoutManager = new GridLayoutManager(this, PhotoItemViewBinder.SPANCOUNT);
        mPhotoAdapter = new MultiTypeAdapter();
        PhotoDetailItemViewBinder photoDetailItemViewBinder = new PhotoDetailItemViewBinder(this);
        mPhotoAdapter.register(PhotoItemBean.class, photoDetailItemViewBinder);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mPhotoAdapter);

        // 适配器数据
        mPhotoItems = new ArrayList<>();
        // The adapter keeps this list instance, so the later addAll followed by
        // notifyDataSetChanged is what makes the photos appear.
        mPhotoAdapter.setItems(mPhotoItems);

    }


    @Override
    public void onItemClick(View v, int position) {
        // Only clicks from the item_photo view open the preview; clicks from any other view id are
        // ignored.
        switch (v.getId()) {
            case R.id.item_photo:
                PhotoPreviewActivity.runActivity(this, position, mPhotoItemBeans);
                break;
        }
    }

}
