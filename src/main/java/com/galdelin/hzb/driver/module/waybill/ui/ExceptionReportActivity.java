/*
 * Lets a driver report an exception on a waybill: pick one of two types, enter a description,
 * attach up to PHOTO_COUNT photos shown in a grid, and submit it all through MKClient. Both lists
 * report clicks through onItemClick, which tells them apart by the clicked view's id. Photo tiles
 * start an upload or open the preview, type rows set the chosen type, and delete icons remove a
 * photo. The grid's item list mixes PhotoItemBean tiles with the UPLOAD_BTN string, and
 * mPhotoItemBeans holds the same photos in the same order, so one position works in both lists.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionTypeBean;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.viewbinder.ExceptionItemTypeViewBinder;
import com.galdelin.hzb.driver.module.waybill.viewbinder.PhotoItemViewBinder;
import com.galdelin.hzb.driver.module.waybill.viewbinder.UploadPhotoItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class ExceptionReportActivity extends BaseActivity implements OnItemClickListener,UploadImageListener {

    @BindView(R.id.recyclerview_exception)
    RecyclerView mExceptionRecyclerView;
    @BindView(R.id.recyclerview_photo)
    RecyclerView mPhotoRecyclerView;
    @BindView(R.id.tv_choose_exceptiontype)
    TextView mChooseExceptionTypeTv;
    @BindView(R.id.et_exceptiondescription)
    EditText mExceptionDesEt;
    /**
     * Marker item drawn by UploadPhotoItemViewBinder, which the adapter picks because the item is
     * a String; whenever it is present it sits last in mPhotoItems.
     */
    private static final String UPLOAD_BTN = "upload_btn";
    /**
     * Maximum photo count; once this many are held, the upload tile is removed.
     */
    private static final int PHOTO_COUNT = 9;

    private MultiTypeAdapter mExceptionTypeAdapter;
    private ArrayList<ExceptionTypeBean> mExceptionTypeItems;

    private MultiTypeAdapter mPhotoAdapter;
    /**
     * Photos newest-first, then the upload tile unless the limit has been reached; with 3 photos,
     * for example, it holds 4 items.
     */
    private ArrayList<Object> mPhotoItems;
    /**
     * Same photos as mPhotoItems in the same order but without the tile; this list is what gets
     * previewed and submitted.
     */
    private ArrayList<PhotoItemBean> mPhotoItemBeans =new ArrayList<>();
    /**
     * Null until a type row is clicked; submit is refused while it is null.
     */
    private ExceptionTypeBean mExceptionTypeBean;
    private ProgressDialogUtil mProgressDialogUtil;
    private String mWaybillNo;
    /**
     * Same launch contract as the complaint screen: the "waybillno" extra plus a fade-in.
     */
    public static void runActivity(Activity fromActivity,String waybillNo){
        Intent intent = new Intent(fromActivity, ExceptionReportActivity.class);
        intent.putExtra("waybillno",waybillNo);
        fromActivity.startActivity(intent);
        fromActivity.overridePendingTransition(R.anim.fade_in, 0);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exceptionreport;
    }
    @Override
    public void initData(){
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mWaybillNo =getIntent().getStringExtra("waybillno");
        initExceptionTypeRecyclerView();
        initPhotoRecyclerView();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.tv_choose_exceptiontype)
    void chooseExceptionType(){
        if (mExceptionRecyclerView.getVisibility() == View.VISIBLE){
            mExceptionRecyclerView.setVisibility(View.GONE);
        }else {
            mExceptionRecyclerView.setVisibility(View.VISIBLE);
            mExceptionTypeAdapter.notifyDataSetChanged();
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
    @OnClick(R.id.iv_closeinfo)
    void close(){
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initPhotoRecyclerView(){
        // The column count comes from PhotoItemViewBinder.SPANCOUNT, so the binder and the grid
        // agree on it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, PhotoItemViewBinder.SPANCOUNT);
        mPhotoAdapter = new MultiTypeAdapter();
        mPhotoAdapter.register(PhotoItemBean.class,new PhotoItemViewBinder(this));
        // Registering String lets the upload tile share one item list with the photos.
        mPhotoAdapter.register(String.class,new UploadPhotoItemViewBinder(this));
        mPhotoRecyclerView.setLayoutManager(gridLayoutManager);
        mPhotoRecyclerView.setAdapter(mPhotoAdapter);
        mPhotoItems =new ArrayList<>();
        // Starts with only the upload tile, so the first tap on the grid begins an upload.
        mPhotoItems.add(UPLOAD_BTN);
        mPhotoAdapter.setItems(mPhotoItems);
        mPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Two fixed types with values "1" and "2", sent as the exception type; the list starts hidden.
     */
    private void initExceptionTypeRecyclerView(){
        mExceptionTypeItems = new ArrayList<>();
        mExceptionTypeItems.add(new ExceptionTypeBean("货损","1"));
        mExceptionTypeItems.add(new ExceptionTypeBean("丢失","2"));
        mExceptionRecyclerView.setVisibility(View.GONE);
        mExceptionTypeAdapter = new MultiTypeAdapter();
        mExceptionTypeAdapter.register(ExceptionTypeBean.class,new ExceptionItemTypeViewBinder(this));
        mExceptionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mExceptionRecyclerView.setAdapter(mExceptionTypeAdapter);
        mExceptionTypeAdapter.setItems(mExceptionTypeItems);

    }

    @Override
    public void onItemClick(View view, int position) {
        if(view.getId() == R.id.item_photo){
            // The item's type decides the action. The String marker starts an upload. A photo
            // opens the preview at the same position, which is valid in mPhotoItemBeans because
            // all photos come before the tile.
            if (mPhotoItems.get(position) instanceof String){
                PhotoUtil.get().upload(this,this);
            }else {
                PhotoItemBean photoItemBean = (PhotoItemBean)mPhotoItems.get(position);
                PhotoPreviewActivity.runActivity(this,position,mPhotoItemBeans);
            }

        }else if(view.getId() == R.id.item_exceptiontype){
            mExceptionRecyclerView.setVisibility(View.GONE);
            mExceptionTypeBean =mExceptionTypeItems.get(position);
            mChooseExceptionTypeTv.setText(mExceptionTypeBean.getLabel());
        }else if (view.getId() == R.id.iv_delete){
            mPhotoAdapter.notifyItemRemoved(position);
            // One position removes the photo from both lists because they share their order.
            mPhotoItems.remove(position);
            mPhotoItemBeans.remove(position);
            // A delete at the limit finds no tile, so the tile is appended again; 9 photos with no
            // tile become 8 photos plus the tile at index 8.
            if (!mPhotoItems.contains(UPLOAD_BTN)){
                mPhotoItems.add(UPLOAD_BTN);
                mPhotoAdapter.notifyItemInserted(mPhotoItems.size() -1);
            }
        }
    }

    @Override
    public void onUploadSuccess(final String imageUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PhotoItemBean photoItemBean =new PhotoItemBean(imageUrl);
                // New photos go to the front of both lists, which keeps the lists aligned and the
                // tile last.
                mPhotoItems.add(0,photoItemBean);
                mPhotoItemBeans.add(0,photoItemBean);
                // Drop the trailing upload button once the photo limit is reached
                if (mPhotoItems.size() == PHOTO_COUNT +1){
                    // The ninth photo makes the size 10, 9 photos plus the tile, and since the
                    // tile is last it is the element removed.
                    mPhotoItems.remove(mPhotoItems.size() -1);
                }
                // A full refresh covers both the insert at index 0 and the possible removal of the
                // tile.
                mPhotoAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onUploadFailed(final String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToast(ExceptionReportActivity.this,error);
            }
        });
    }
    private void saveWaybillException(){
        // Checks the type first, then the description; each failure shows a toast before any
        // request is made.
        if (mExceptionTypeBean == null){
            ToastUtil.showShortToast(this,"请选择异常类型");
            return;
        }

        if (Utils.isEmpty(mExceptionDesEt.getText().toString())){
            ToastUtil.showShortToast(this,"请输入异常描述");
            return;
        }
        String[] urls;
        // URLs keep list order, newest first: uploading A and then B sends {B, A}. With no photos
        // an empty array is sent rather than null.
        if (!Utils.isEmpty(mPhotoItemBeans)){
            urls = new String[mPhotoItemBeans.size()];
            for (int i=0;i<mPhotoItemBeans.size();i++){
                urls[i] = mPhotoItemBeans.get(i).getPath();
            }
        }else {
            urls = new String[]{};
        }
        ExceptionParamsBean paramsBean = new  ExceptionParamsBean();
        paramsBean.setWaybillNo(mWaybillNo);
        paramsBean.setExceptionDetail(mExceptionDesEt.getText().toString());
        paramsBean.setType(mExceptionTypeBean.getValue());
        paramsBean.setUrls(urls);
        MKClient.getDownloadService().saveWaybillException(TAG,paramsBean).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                // Stops the callback from closing or toasting on a screen that is already
                // finishing.
                if (isFinishing())return;
                close();
            }

            @Override
            public void onFail(String msg, int statusCode) {
                if (isFinishing())return;
                ToastUtil.showShortToast(ExceptionReportActivity.this,msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
