/*
 * Lets a driver file a complaint about one waybill: the waybill number comes in as an intent
 * extra, a type is picked from a collapsible list, a description is typed and one photo can be
 * uploaded and previewed. initData builds the fixed type list. Row clicks come back through
 * onItemClick, which stores the chosen ComplaintTypeBean. PhotoUtil reports uploads through
 * onUploadSuccess and onUploadFailed, and both move their work onto the UI thread. Submit checks
 * the type and the description, sends a ComplaintParamsBean through MKClient and closes the screen
 * on success.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintTypeBean;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.viewbinder.ComplaintItemTypeViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts as its own item-click listener for the type list and as its own upload listener for
 * PhotoUtil, so both kinds of callback land on this instance.
 */
public class ComplaintReportActivity extends BaseActivity implements UploadImageListener,OnItemClickListener {
    @BindView(R.id.recyclerview_complaint)
    RecyclerView mComplaintRecyclerView;
    @BindView(R.id.tv_choose_complainttype)
    TextView mChooseComplaintTypeTv;
    @BindView(R.id.iv_complaintphoto)
    ImageView mComplaintPhotoIv;
    @BindView(R.id.et_complaintdescription)
    EditText mComplaintDesEt;

    private MultiTypeAdapter mComplaintTypeAdapter;
    private ArrayList<ComplaintTypeBean> mComplaintTypeItems;
    /**
     * Null until a type row is clicked; saveWaybillException refuses to submit while it is still
     * null.
     */
    private ComplaintTypeBean mComplaintTypeBean;
    /**
     * Holds at most one entry, because each successful upload clears it before adding; it is the
     * list handed to the preview screen.
     */
    private ArrayList<PhotoItemBean> mPhotoItemBeans = new ArrayList<>();
    /**
     * Replaced by each successful upload, so only the most recent photo is submitted.
     */
    private String mComplaintPhotoUrl;
    private ProgressDialogUtil mProgressDialogUtil;
    private String mWaybillNo;
    /**
     * Starts this screen for a waybill; the "waybillno" key must match the one read in initData,
     * and the fade-in is applied as the caller's transition.
     */
    public static void runActivity(Activity fromActivity,String waybillNo){
        Intent intent = new Intent(fromActivity, ComplaintReportActivity.class);
        intent.putExtra("waybillno",waybillNo);
        fromActivity.startActivity(intent);
        fromActivity.overridePendingTransition(R.anim.fade_in, 0);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }
    @Override
    public void initData(){
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Reads the number passed by runActivity; if the extra is absent it stays null and is sent
        // as it is.
        mWaybillNo =getIntent().getStringExtra("waybillno");
        initComplaintTypeRecyclerView();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; the request is made directly in saveWaybillException.
        return null;
    }

    @OnClick(R.id.iv_upload_complaintphoto)
    void uploadComplaintPhoto(){
        PhotoUtil.get().upload(this,this);
    }
    @OnClick(R.id.iv_complaintphoto)
    void showComplaintPhoto(){
        // Opens the preview at index 0 of mPhotoItemBeans, which holds the single uploaded photo.
        PhotoPreviewActivity.runActivity(this,0,mPhotoItemBeans);
    }

    @OnClick(R.id.tv_choose_complainttype)
    void setChooseComplaintType(){
        // Toggles the type list open or closed; picking a row in onItemClick also closes it.
        if (mComplaintRecyclerView.getVisibility() == View.VISIBLE){
            mComplaintRecyclerView.setVisibility(View.GONE);
        }else {
            mComplaintRecyclerView.setVisibility(View.VISIBLE);
            mComplaintTypeAdapter.notifyDataSetChanged();
        }

    }
    @OnClick(R.id.tv_submit)
    void submit(){
        saveWaybillException();
    }
    @OnClick(R.id.tv_cancel)
    void cancel(){
        close();
    }
    /**
     * Shared exit for the close icon, cancel, the back key and a successful submit, so each one
     * leaves with the same fade-out.
     */
    @OnClick(R.id.iv_closeinfo)
    void close(){
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that it also goes through close and its fade-out, not the
        // default transition.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds four fixed types, each a label plus a value string from "1" to "4" that is later sent
     * as complaintType. The list starts hidden and only the type chooser shows it.
     */
    private void initComplaintTypeRecyclerView(){
        mComplaintTypeItems = new ArrayList<>();
        mComplaintTypeItems.add(new ComplaintTypeBean("丢失","1"));
        mComplaintTypeItems.add(new ComplaintTypeBean("退货","2"));
        mComplaintTypeItems.add(new ComplaintTypeBean("破损","3"));
        mComplaintTypeItems.add(new ComplaintTypeBean("其他","4"));
        mComplaintRecyclerView.setVisibility(View.GONE);
        mComplaintTypeAdapter = new MultiTypeAdapter();
        mComplaintTypeAdapter.register(ComplaintTypeBean.class,new ComplaintItemTypeViewBinder(this));
        mComplaintRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mComplaintRecyclerView.setAdapter(mComplaintTypeAdapter);
        mComplaintTypeAdapter.setItems(mComplaintTypeItems);
        mComplaintTypeAdapter.notifyDataSetChanged();
    }
    private void saveWaybillException(){
        // Checks run in order, the missing type first and then a blank description; each shows a
        // toast and returns before the progress dialog appears.
        if (mComplaintTypeBean == null){
            ToastUtil.showShortToast(this,"请选择投诉类型");
            return;
        }
        if (Utils.isEmpty(mComplaintDesEt.getText().toString())){
            ToastUtil.showShortToast(this,"请输入投诉描述");
            return;
        }
        // The dialog is closed only in the callback's onComplete below.
        mProgressDialogUtil.showProgressDialog();
        ComplaintParamsBean paramsBean = new ComplaintParamsBean();
        paramsBean.setWaybillNo(mWaybillNo);
        paramsBean.setComplaintDesc(mComplaintDesEt.getText().toString());
        paramsBean.setComplaintType(mComplaintTypeBean.getValue());
        // Attachments always hold exactly one element, set to mComplaintPhotoUrl.
        paramsBean.setAttachments(new String[]{mComplaintPhotoUrl});
        MKClient.getDownloadService().saveComplaint(TAG,paramsBean).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                // Stops the callback from touching a screen that the user has already left while
                // the request was in flight.
                if (isFinishing())return;
                close();
            }

            @Override
            public void onFail(String msg, int statusCode) {
                if (isFinishing())return;
                ToastUtil.showShortToast(ComplaintReportActivity.this,msg);
            }

            @Override
            public void onComplete() {
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only type-row clicks are handled; the id check ignores any other view that reports
        // through this listener.
        if(view.getId() == R.id.item_exceptiontype){
            mComplaintRecyclerView.setVisibility(View.GONE);
            // position indexes mComplaintTypeItems directly, because that same list is the
            // adapter's item list.
            mComplaintTypeBean =mComplaintTypeItems.get(position);
            mChooseComplaintTypeTv.setText(mComplaintTypeBean.getLabel());
        }
    }

    @Override
    public void onUploadSuccess(final String url) {
        // Upload callbacks are posted to the main thread before any view is changed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mComplaintPhotoIv.getVisibility() == View.GONE){
                    mComplaintPhotoIv.setVisibility(View.VISIBLE);
                }
                // Clearing before adding keeps one photo at a time, so a second upload replaces
                // the first in both the preview list and the submitted URL.
                mPhotoItemBeans.clear();
                mComplaintPhotoUrl = url;
                mPhotoItemBeans.add(new PhotoItemBean(url));
                Glide.with(ComplaintReportActivity.this).load(url).into(mComplaintPhotoIv);
            }
        });

    }

    @Override
    public void onUploadFailed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToast(ComplaintReportActivity.this,msg);
            }
        });

    }
}
