/*
 * Shows one waybill, passed in the intent, as a vertical list whose entries are label/value rows
 * and Integer color entries, each drawn by the binder registered for its class. initData reads the
 * bean, sets the toolbar, chooses which buttons show from the status code, sets up the adapter and
 * then fills the list; setData notifies the adapter that initRecyclerView creates, so that order
 * matters. For statuses 600 and 700 it then asks the server for pound records and appends load,
 * unload and sign rows, keeping each group's photos in fields that row clicks open in a preview. A
 * row's truck-number view opens a dialog, and its input is sent to the server.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsTypeBean;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.UpdateTruckNoParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailItem;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.viewbinder.SpaceViewBinder;
import com.galdelin.hzb.driver.module.waybill.viewbinder.WaybillDetailItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang3.StringUtils;
import org.litepal.LitePal;

public class WaybillDetailActivity extends BaseToolbarActivity implements OnItemClickListener {
    /**
     * Shared row list: setData and the pound callback append to it and then call
     * notifyDataSetChanged. Entries are either WaybillDetailItem rows or Integer colors, matched
     * to binders by class.
     */
    private ArrayList<Object> mItems = new ArrayList<>();
    private MultiTypeAdapter mAdapter;
    /**
     * Every GoodsTypeBean row from the local LitePal store, read once in initData and searched by
     * getGoodsType.
     */
    private ArrayList<GoodsTypeBean> mGoodsTypeBeans;
    private WaybillBean mWaybillBean;
    /**
     * Status code copied from the bean; initButton, setData, action1 and the pound callback all
     * branch on it.
     */
    private int mWaybillStatus;
    /**
     * Photo sets for the preview. Only the pound callback fills them, in the same step that adds
     * the matching titled row, so a click on that row finds its field set.
     */
    private PhotoItemBean mLoadPhoto;
    private PhotoItemBean mUnloadPhoto;
    private PhotoItemBean mSignPhoto;


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_1)
    TextView mBtn1Tv;
    @BindView(R.id.btn_2)
    TextView mBtn2Tv;
    @BindView(R.id.btn_3)
    TextView mBtn3Tv;
    @BindView(R.id.tv_tip)
    TextView mTipTv;
    @BindView(R.id.view_line1)
    View mLine1View;
    @BindView(R.id.view_line2)
    View mLine2View;

    /**
     * The extra key must match the one initData reads back with getSerializableExtra.
     */
    public static void runActivity(Activity activity, WaybillBean waybillBean) {
        Intent intent = new Intent(activity, WaybillDetailActivity.class);
        intent.putExtra("waybilldetail", waybillBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybilldetail;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; this screen calls the network client directly.
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        // Goods types are loaded before setData runs, because getGoodsType reads them while the
        // rows are built.
        mGoodsTypeBeans = (ArrayList<GoodsTypeBean>) LitePal.findAll(GoodsTypeBean.class);
        mWaybillBean = (WaybillBean) getIntent().getSerializableExtra("waybilldetail");
        // Without a bean the screen stays empty: no toolbar title, button setup or rows.
        if (mWaybillBean == null)
            return;

        mWaybillStatus = mWaybillBean.getWaybillStatus();
        initToolBar(getString(R.string.waybill_detail));
        // initRecyclerView must come before setData, which calls notifyDataSetChanged on the
        // adapter it creates.
        initButton();
        initRecyclerView();
        setData();


        // The pound query runs after setData, so its rows land below the static ones.
        if (mWaybillStatus == 600 ||
                mWaybillStatus == 700) { //查询称重信息
            queryWaybillPoundInfo();
        }
    }


    @OnClick(R.id.btn_1)
    void action1() {
        // Only status 600 has an action here; for any other status where button 1 stays visible, a
        // tap does nothing.
        if (mWaybillStatus == 600) {
            ArrivedReportActivity.runActivity(this, mWaybillBean);
        }
    }

    @OnClick(R.id.btn_2)
    void action2() {
        ExceptionReportActivity.runActivity(this, mWaybillBean.getWaybillNo());
    }

    @OnClick(R.id.btn_3)
    void action3() {
        ComplaintReportActivity.runActivity(this, mWaybillBean.getWaybillNo());
    }


    /**
     * Sets button visibility by status. For example, 500 shows the tip and hides button 1 with its
     * divider, and 800 hides buttons 1 and 2, both dividers and the tip, leaving only button 3.
     * 600 keeps button 1 and relabels it, and any other code, such as 400, leaves button 1 with
     * its layout text.
     */
    private void initButton() {
        mTipTv.setVisibility(mWaybillStatus == 500 ? View.VISIBLE : View.GONE); //显示说明文字
        if (mWaybillStatus == 500 ||
                mWaybillStatus == 550 ||
                mWaybillStatus == 700 ||
                mWaybillStatus == 1) {
            mBtn1Tv.setVisibility(View.GONE);
            mLine1View.setVisibility(View.GONE);
        } else if (mWaybillStatus == 800) {
            mBtn1Tv.setVisibility(View.GONE);
            mLine1View.setVisibility(View.GONE);
            mBtn2Tv.setVisibility(View.GONE);
            mLine2View.setVisibility(View.GONE);
            mTipTv.setVisibility(View.GONE);
        } else {
            if (mWaybillStatus == 600) {
                mBtn1Tv.setText(getString(R.string.arrived_report));
            }
        }
    }

    private void initRecyclerView() {
        // Rows are dispatched by class: WaybillDetailItem goes to the item binder, which is given
        // this activity as its click listener, and Integer, the boxed color ints, goes to
        // SpaceViewBinder.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(WaybillDetailItem.class, new WaybillDetailItemViewBinder(this));
        mAdapter.register(Integer.class, new SpaceViewBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);  //布局管理器
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }


    /**
     * Builds the static rows in groups. Every group after the first is preceded by a white entry
     * followed by a gray one. Values come from the bean, and ConfigUtil turns codes into text.
     */
    private void setData() {

        mItems.add(new WaybillDetailItem(getString(R.string.waybill_no), mWaybillBean.getWaybillNo()));
        mItems.add(new WaybillDetailItem(getString(R.string.receive_time), TimeUtils.formatOrderTime(mWaybillBean.getCreateTime())));

        // Transport pay shows only when the real carrier type is 4 and the status is 600, 700 or
        // 800; for example, type 4 at status 500 gets no pay row.
        if (mWaybillBean.getRealCarrierType() == 4 &&
                (mWaybillStatus == 600 || mWaybillStatus == 700 || mWaybillStatus == 800)) {
            mItems.add(new WaybillDetailItem(getString(R.string.transport_pay), String.format(getString(R.string.yuan), String.valueOf(mWaybillBean.getTransportPay()))));
        }

        String orderSettlement = ConfigUtil.getOrderSettlement(mWaybillBean.getOrderSettlement());
        // When ConfigUtil yields an empty string for a code, the row is dropped instead of showing
        // a blank value.
        if (StringUtils.isNotEmpty(orderSettlement))
            mItems.add(new WaybillDetailItem(getString(R.string.order_settlement), orderSettlement));

        String orderPriceRuler = ConfigUtil.getOrderPriceRuler(mWaybillBean.getOrderPriceRuler());
        if (StringUtils.isNotEmpty(orderPriceRuler))
            mItems.add(new WaybillDetailItem(getString(R.string.order_price_ruler), orderPriceRuler));

        String goodsUnit = ConfigUtil.getGoodsUnit(mWaybillBean.getGoodsUnit());

        mItems.add(ContextCompat.getColor(this, R.color.all_white));
        mItems.add(ContextCompat.getColor(this, R.color.gray_f4f4f4));
        // getGoodsType falls back to its fixed default label when the code is unknown.
        mItems.add(new WaybillDetailItem(getString(R.string.goods_type), getGoodsType(mWaybillBean.getGoodsType())));
        mItems.add(new WaybillDetailItem(getString(R.string.goods_name), mWaybillBean.getGoodsName()));
        // Planned and actual weight both use the unit text resolved once above.
        mItems.add(new WaybillDetailItem(getString(R.string.plan_weight), String.format(getString(R.string.quantity), mWaybillBean.getGoodsWeight(), goodsUnit)));
        mItems.add(new WaybillDetailItem(getString(R.string.actual_weight), String.format(getString(R.string.quantity), mWaybillBean.getRealGoodsWeight(), goodsUnit)));
        mItems.add(ContextCompat.getColor(this, R.color.all_white));
        mItems.add(ContextCompat.getColor(this, R.color.gray_f4f4f4));
        mItems.add(new WaybillDetailItem(getString(R.string.loading_unit), mWaybillBean.getConsigner()));
        // trimToEmpty turns a null name or phone into an empty string, so a missing part leaves
        // only the space.
        mItems.add(new WaybillDetailItem(getString(R.string.loading_contact), StringUtils.trimToEmpty(mWaybillBean.getConsignerName()) + " " + StringUtils.trimToEmpty(mWaybillBean.getConsignerPhone())));
        mItems.add(new WaybillDetailItem(getString(R.string.loading_time), TimeUtils.formatOrderTime(mWaybillBean.getShipPlanTime())));
        mItems.add(new WaybillDetailItem(getString(R.string.loading_address), mWaybillBean.getConsignerAddress()));
        mItems.add(new WaybillDetailItem(getString(R.string.unload_unit), mWaybillBean.getReceiver()));
        mItems.add(new WaybillDetailItem(getString(R.string.unload_contact), StringUtils.trimToEmpty(mWaybillBean.getReceiverName()) + " " + StringUtils.trimToEmpty(mWaybillBean.getReceiverPhone())));
        mItems.add(new WaybillDetailItem(getString(R.string.unload_time), TimeUtils.formatOrderTime(mWaybillBean.getUnloadingPlanTime())));
        mItems.add(new WaybillDetailItem(getString(R.string.unload_address), mWaybillBean.getReceiverAddress()));
        mItems.add(ContextCompat.getColor(this, R.color.all_white));

        mItems.add(ContextCompat.getColor(this, R.color.gray_f4f4f4));
        mItems.add(new WaybillDetailItem(getString(R.string.car_type), ConfigUtil.getVehicleType("" + mWaybillBean.getRequireCarType())));
        mItems.add(new WaybillDetailItem(getString(R.string.car_lenght), String.format(getString(R.string.meter), mWaybillBean.getRequireCarLength())));
        mItems.add(new WaybillDetailItem(getString(R.string.special_request), mWaybillBean.getSpecialRequest()));
        mItems.add(ContextCompat.getColor(this, R.color.all_white));
        mItems.add(ContextCompat.getColor(this, R.color.gray_f4f4f4));
        mItems.add(new WaybillDetailItem(getString(R.string.truck_no), mWaybillBean.getTruckNo()));
        // The trailer row appears only when a trailer number is set.
        if (StringUtils.isNotEmpty(mWaybillBean.getTrailerNo())) {
            mItems.add(new WaybillDetailItem(getString(R.string.trailer_no), mWaybillBean.getTrailerNo()));
        }
        mItems.add(new WaybillDetailItem(getString(R.string.my_car), mWaybillBean.getDriverName() + " " + mWaybillBean.getDriverPhone()));
        mItems.add(ContextCompat.getColor(this, R.color.all_white));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches pound records for this waybill and appends rows by record type. A finishing
     * activity, a null reply, null data or an empty list each leave the list as setData built it,
     * and failures are ignored.
     */
    private void queryWaybillPoundInfo() {
        MKClient.getDownloadService()
                .queryWaybillPoundInfo(TAG, mWaybillBean.getWaybillNo(), "")
                .enqueue(new MKCallback<WaybillPoundInfoPOJO>() {
                    @Override
                    public void onSuccess(WaybillPoundInfoPOJO obj) {
                        if (isFinishing())
                            return;

                        if (null == obj)
                            return;

                        if (obj.getData() == null)
                            return;

                        ArrayList<WaybillPoundInfoBean> list = obj.getData().getList();

                        if (Utils.isEmpty(list))
                            return;

                        // Records are handled in the order the server lists them. Two records of
                        // the same type add two row groups, and the photo field keeps the last
                        // one's urls.
                        for (WaybillPoundInfoBean bean : list) {
                            // Type 1 rows appear for status 600 or 700, while types 2 and 6 need
                            // 700; other types add nothing.
                            if (bean.getType() == 1) {
                                if (mWaybillStatus == 600 ||
                                        mWaybillStatus == 700) {
                                    mItems.add(ContextCompat.getColor(WaybillDetailActivity.this, R.color.gray_f4f4f4));
                                    mItems.add(new WaybillDetailItem(getString(R.string.actual_loadgoods_time), TimeUtils.formatOrderTime(mWaybillBean.getShipRealTime())));
                                    mItems.add(new WaybillDetailItem(getString(R.string.loadgoods_weight), String.format(getString(R.string.weight_info), bean.getTareWeight(), bean.getGrossLoadingWeight(), bean.getShippingWeight())));
                                    // This row's title is what onItemClick matches to open
                                    // mLoadPhoto.
                                    mItems.add(new WaybillDetailItem(getString(R.string.loadgoods_poundinfo), bean.getUrls(), true));
                                    mLoadPhoto = new PhotoItemBean(bean.getUrls());
                                    mItems.add(ContextCompat.getColor(WaybillDetailActivity.this, R.color.all_white));
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else if (bean.getType() == 2) {
                                // Unload rows add no closing white entry and sign rows no opening
                                // gray one, so the grouping on screen follows the order of records
                                // in the reply.
                                if (mWaybillStatus == 700) {
                                    mItems.add(ContextCompat.getColor(WaybillDetailActivity.this, R.color.gray_f4f4f4));
                                    mItems.add(new WaybillDetailItem(getString(R.string.actual_unload_time), TimeUtils.formatOrderTime(mWaybillBean.getUnloadingRealTime())));
                                    mItems.add(new WaybillDetailItem(getString(R.string.unload_weight), String.format(getString(R.string.weight_info), bean.getTareWeight(), bean.getGrossLoadingWeight(), bean.getShippingWeight())));
                                    mItems.add(new WaybillDetailItem(getString(R.string.unload_poundinfo), bean.getUrls(), true));
                                    mUnloadPhoto = new PhotoItemBean(bean.getUrls());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            //签收照片
                            else if (bean.getType() == 6) {
                                if (mWaybillStatus == 700) {
                                    mItems.add(new WaybillDetailItem(getString(R.string.singfor_photo), bean.getUrls(), true));
                                    mSignPhoto = new PhotoItemBean(bean.getUrls());
                                    mItems.add(ContextCompat.getColor(WaybillDetailActivity.this, R.color.all_white));
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * position indexes mItems directly. The photo to open is picked by comparing the row title
     * with the three photo titles, and any other title does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.tv_updatecarno) {  //更改车牌号
            showUpdateTrucknoDialog();
        } else if (view.getId() == R.id.iv_photo) { //查看图片
            WaybillDetailItem item = (WaybillDetailItem) mItems.get(position);
            if (item.getTitle().equals(getString(R.string.loadgoods_poundinfo))) {
                PhotoPreviewActivity.runActivity(this, mLoadPhoto);
            } else if (item.getTitle().equals(getString(R.string.unload_poundinfo))) {
                PhotoPreviewActivity.runActivity(this, mUnloadPhoto);
            } else if (item.getTitle().equals(getString(R.string.singfor_photo))) {
                PhotoPreviewActivity.runActivity(this, mSignPhoto);
            }
        }
    }

    //更改车牌号弹框
    private void showUpdateTrucknoDialog() {
        // Listeners go on views from the inflated layout after the dialog is shown; cancel just
        // dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_update_truck_no, null);
        builder.setView(dialogView);
        EditText updateCarnoEt = dialogView.findViewById(R.id.et_update_truck_no);
        TextView cancelView = dialogView.findViewById(R.id.tv_cancel);
        TextView okView = dialogView.findViewById(R.id.tv_ok);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a toast and keeps the dialog open.
                if (Utils.isEmpty(updateCarnoEt.getText().toString())) {
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "请输入车牌号");
                    return;
                }

                // Input is uppercased before sending, so "abc123" goes out as "ABC123", and the
                // dialog closes without waiting for the reply.
                updateTruckno(updateCarnoEt.getText().toString().toUpperCase());
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Sends the new truck number together with the waybill number. Success changes nothing on
     * screen, and a failure shows the server message unless the activity is finishing.
     */
    private void updateTruckno(String truckNo) {
        UpdateTruckNoParams params = new UpdateTruckNoParams();
        params.setTruckNo(truckNo);
        params.setWaybillNo(mWaybillBean.getWaybillNo());
        MKClient.getDownloadService().updateWaybillTruckNo(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO obj) {
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing())
                    return;
                ToastUtil.showShortToast(WaybillDetailActivity.this, msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Maps a goods type code to its label by a linear search of the stored types, returning the
     * label of the first bean whose value equals the code. An empty or missing table, or no match,
     * yields the fixed fallback text.
     */
    private String getGoodsType(String type) {
        if (Utils.isEmpty(mGoodsTypeBeans))
            return "其他";
        for (GoodsTypeBean bean : mGoodsTypeBeans) {
            if (bean.getValue().equals(type)) {
                return bean.getLabel();
            }
        }
        return "其他";
    }

}
