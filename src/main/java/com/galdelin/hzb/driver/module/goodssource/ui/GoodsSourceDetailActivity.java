/*
 * Shows one freight source passed in through the launching Intent and lets the driver claim part
 * of it. initData reads the bean and the locally stored goods-type list, then initUI fills the
 * detail labels and resets the agreement toggle so the grab button starts disabled. The button is
 * enabled either by tapping the agreement text or by an EventBus event from the agreement screen.
 * Typing a quantity recomputes the freight cost unless the pricing rule is 1. grabOrder sends the
 * order number and the typed quantity to the server; on success it posts a success event, opens
 * the success screen and leaves.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsTypeBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GrabOrderParams;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementParams;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 货源详情
 */
public class GoodsSourceDetailActivity extends BaseToolbarActivity {
    //货源详情传值常量
    public static final String EXTRA_GOODSSOURCEDETAIL = "extra_goodssourcedetail";
    //打开货源详情调用方法
    public static void runActivity(Activity activity, GoodsSourceBean goodsSourceBean) {
        // The bean is stored under EXTRA_GOODSSOURCEDETAIL, the key initData reads it back from
        // with getSerializableExtra; the slide transition is applied to the calling activity.
        Intent intent = new Intent(activity,GoodsSourceDetailActivity.class);
        intent.putExtra(EXTRA_GOODSSOURCEDETAIL,goodsSourceBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in,R.anim.left_out);
    }
    @BindView(R.id.tv_consigneraddress)
    TextView tv_consigneraddress;//发货地址
    @BindView(R.id.tv_consigner_name)
    TextView tv_consigner_name;//发货人 发货人电话
    @BindView(R.id.tv_consigner)
    TextView tv_consigner;//发货单位
    @BindView(R.id.tv_receiveraddress)
    TextView tv_receiveraddress;//收货地址
    @BindView(R.id.tv_receiver_name)
    TextView tv_receiver_name;//收货人
    @BindView(R.id.tv_receiver)
    TextView tv_receiver;//收货单位
    @BindView(R.id.tv_requirecartype)
    TextView tv_requirecartype;//用车类型
    @BindView(R.id.tv_requirecarlength)
    TextView tv_requirecarlength;//车长
    @BindView(R.id.tv_requirelastentruckingtime)
    TextView tv_requirelastentruckingtime;//最晚装车时间
    @BindView(R.id.tv_requirelastarrivaltime)
    TextView tv_requirelastarrivaltime;//最晚到货时间
    @BindView(R.id.tv_goodstype)
    TextView tv_goodstype;//货物类型
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;//货物名称
    @BindView(R.id.tv_goodsweight)
    TextView tv_goodsweight;//货源总量
    @BindView(R.id.tv_canallocationgoodsweight)
    TextView tv_canallocationgoodsweight;//可配数量
    @BindView(R.id.et_grabweight)
    EditText et_grabweight;//抢单数量
    @BindView(R.id.tv_pricetaxunitdown)
    TextView tv_pricetaxunitdown;//单价
    @BindView(R.id.tv_transportpay)
    TextView tv_transportpay;//运输费用
    @BindView(R.id.tv_agree)
    TextView tv_agree;//是否同意协议
    @BindView(R.id.btn_graborder)
    Button btn_graborder;//抢单按钮
    @BindView(R.id.tv_settlement_type_title)
    TextView tv_settlementTypeTitle; //结算类型标题
    @BindView(R.id.tv_settlement_type)
    TextView tv_settlementType; //结算类型
    @BindView(R.id.tv_mileage_title)
    TextView tvMileageTitle; //里程标题
    @BindView(R.id.tv_mileage)
    TextView tvMileage; //里程
    @BindView(R.id.tv_price_ruler_title)
    TextView tvPriceRulerTitle; //结算规则标题
    @BindView(R.id.tv_price_ruler)
    TextView tvPriceRuler; //结算规则
    /**
     * Set once in initData; initUI and every click and text handler below read it without their
     * own null check.
     */
    private GoodsSourceBean mGoodsSourceBean;//货源bean
    private ArrayList<GoodsTypeBean> mGoodsTypeBeans;//货物类型bean
    /**
     * Latest cost from onGrabweightChange, already rounded to two decimals; it is only written
     * here and shown in tv_transportpay.
     */
    private double mTransportPay;//运费
    private ProgressDialogUtil mProgressDialogUtil;//加载动画
    /**
     * Mirrors the agreement tick: each place that changes it also sets the icon, and the grab
     * button is enabled exactly when it is true.
     */
    private boolean isAgree = false;//是否同意协议

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Goods types come from the local LitePal store; getGoodsType searches this list to turn
        // the bean's goods-type value into a label.
        mGoodsTypeBeans = (ArrayList<GoodsTypeBean>) LitePal.findAll(GoodsTypeBean.class);
        mGoodsSourceBean = (GoodsSourceBean) getIntent().getSerializableExtra(EXTRA_GOODSSOURCEDETAIL);
        // Without a bean the toolbar title and initUI are skipped, so the layout keeps its default
        // texts.
        if (mGoodsSourceBean == null) {
            return;
        }
        // Later code compares the rule with Objects.equals against 1 and 2 and passes it to
        // ConfigUtil, so a null rule becomes 0, which matches neither branch.
        if (mGoodsSourceBean.getOrderPriceRuler() == null) {
            // 没有值时默认为0
            mGoodsSourceBean.setOrderPriceRuler(0);
        }
        initToolBar("货源详情");
        initUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem eventBusItem) {
        super.onEventMainThread(eventBusItem);
        // Applies the same state as ticking the agreement text by hand, so the grab button is
        // enabled after this event arrives.
        if("com.galdelin.hzb.driveragree_transportagreement".equals(eventBusItem.getEventType())){
            isAgree = true;
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_selected), null, null, null);
            btn_graborder.setEnabled(true);
        }
    }

    private void initUI() {
        // Each run of initUI starts unagreed with the button disabled, whatever the earlier state
        // was.
        isAgree = false;
        tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect), null, null, null);
        btn_graborder.setEnabled(false);
        tv_consigneraddress.setText(mGoodsSourceBean.getConsignerAddress());
        // trimToEmpty keeps nulls out of the label: name "A" with a null phone gives "A ".
        tv_consigner_name.setText(StringUtils.trimToEmpty(mGoodsSourceBean.getConsignerName())+" "+StringUtils.trimToEmpty(mGoodsSourceBean.getConsignerPhone()));
        tv_consigner.setText(mGoodsSourceBean.getConsigner());

        tv_receiveraddress.setText(mGoodsSourceBean.getReceiverAddress());
        tv_receiver_name.setText(StringUtils.trimToEmpty(mGoodsSourceBean.getReceiverName())+" "+StringUtils.trimToEmpty(mGoodsSourceBean.getReceiverPhone()));
        tv_receiver.setText(mGoodsSourceBean.getReceiver());

        // Appending "" turns the car-type value into the string key that ConfigUtil looks up.
        tv_requirecartype.setText(ConfigUtil.getVehicleType(mGoodsSourceBean.getRequireCarType() + ""));
        tv_requirecarlength.setText(mGoodsSourceBean.getRequireCarLength() + "米");
        tv_requirelastentruckingtime.setText(TimeUtils.formatOrderTime(mGoodsSourceBean.getRequireLastEntruckingTime()));
        tv_requirelastarrivaltime.setText(TimeUtils.formatOrderTime(mGoodsSourceBean.getRequireLastArrivalTime()));
        tv_goodstype.setText(getGoodsType(mGoodsSourceBean.getGoodsType()));
        tv_goodsname.setText(mGoodsSourceBean.getGoodsName());
        String goodsUnit=ConfigUtil.getGoodsUnit(mGoodsSourceBean.getGoodsUnit());
        tv_goodsweight.setText(String.format(getString(R.string.quantity),mGoodsSourceBean.getGoodsWeight(), goodsUnit));
        tv_canallocationgoodsweight.setText(String.format(getString(R.string.quantity),mGoodsSourceBean.getCanAllocationGoodsWeight(), goodsUnit));
        // This runs after the two weight labels, so they keep the plain unit; only the price label
        // gets the per-kilometre unit, e.g. unit "吨" with rule 2 gives "元/吨·公里".
        if(StringUtils.isNotEmpty(goodsUnit)&&Objects.equals(mGoodsSourceBean.getOrderPriceRuler(), 2)){
            //里程单价的显示
            goodsUnit = goodsUnit +"·公里";
        }
        // With no unit the price reads just "元"; otherwise, e.g., "元/吨".
        String unitStr = StringUtils.isEmpty(goodsUnit) ? "元" : "元/" + goodsUnit;
        tv_pricetaxunitdown.setText(mGoodsSourceBean.getPriceTaxUnitDown() + unitStr);
        //结算类型样式
        String orderSettlement = ConfigUtil.getOrderSettlement(mGoodsSourceBean.getOrderSettlement());
        // The settlement row and the rule row below are made visible only when ConfigUtil returns
        // a non-empty label; otherwise they keep the layout's visibility.
        if(StringUtils.isNotEmpty(orderSettlement)){
            tv_settlementTypeTitle.setVisibility(View.VISIBLE);
            tv_settlementType.setVisibility(View.VISIBLE);
            tv_settlementType.setText(orderSettlement);
        }
        //结算规则样式
        String orderPriceRuler = ConfigUtil.getOrderPriceRuler(mGoodsSourceBean.getOrderPriceRuler());
        if(StringUtils.isNotEmpty(orderPriceRuler)){
            tvPriceRulerTitle.setVisibility(View.VISIBLE);
            tvPriceRuler.setVisibility(View.VISIBLE);
            tvPriceRuler.setText(orderPriceRuler);
        }
        //里程的显示
        if(mGoodsSourceBean.getMileage() != null){
            tvMileageTitle.setVisibility(View.VISIBLE);
            tvMileage.setVisibility(View.VISIBLE);
            // Mileage is rounded half-up to two places, e.g. 12.345 becomes "12.35千米".
            tvMileage.setText(mGoodsSourceBean.getMileage().setScale(2, RoundingMode.HALF_UP)+ "千米");
        }
        //结算规则为1时运费直接显示单价
        if(Objects.equals(mGoodsSourceBean.getOrderPriceRuler(), 1)){
            // Under rule 1 the cost shown is the unit price itself, and onGrabweightChange returns
            // early for rule 1, so this text is not overwritten. Double.toString keeps the decimal
            // form, so 0.1 becomes 0.10 rather than a long binary fraction.
            tv_transportpay.setText(new BigDecimal(Double.toString(mGoodsSourceBean.getPriceTaxUnitDown())).setScale(2, RoundingMode.HALF_UP) + "元");
        }
    }
    //抢单
    @OnClick(R.id.btn_graborder)
    void grabOrder(){
        // Only emptiness is checked; the quantity string is sent exactly as typed.
        if(Utils.isEmpty(et_grabweight.getText().toString())){
            ToastUtil.showShortToast(this,"请输入接单数量");
            return;
        }
        GrabOrderParams grabOrderParams = new GrabOrderParams();
        grabOrderParams.setOrderNo(mGoodsSourceBean.getOrderNo());
        grabOrderParams.setGrabGoodsWeight(et_grabweight.getText().toString());
        // The dialog shown here is closed in onComplete.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().grabOrder(TAG,grabOrderParams).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                // The response can arrive after the screen has started finishing; each callback
                // then skips its UI work.
                if (isFinishing()){
                    return;
                }
                // The event goes out first, then the success screen opens and back() leaves this
                // screen.
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.drivergraborder_success"));
                GrabOrderSuccessActivity.runActivity(GoodsSourceDetailActivity.this);
                back();
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()){
                    return;
                }
                ToastUtil.showShortToast(GoodsSourceDetailActivity.this,errorMsg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()){
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    //显示地图
    @OnClick(R.id.tv_showmap)
    void showMap() {
        GoodsRouteActivity.runActivity(this, mGoodsSourceBean);
    }
    //是否同意运输协议
    @OnClick(R.id.tv_agree)
    void agreeTransportAgreement(){
        // Each tap flips the flag; both branches keep the icon and the button's enabled state in
        // step with it.
        isAgree=!isAgree;
        if(isAgree){
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_selected), null, null, null);
            btn_graborder.setEnabled(true);
        }else {
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect), null, null, null);
            btn_graborder.setEnabled(false);
        }
    }

    //显示运输协议
    @OnClick(R.id.tv_transport_agreement)
    void showTransportAgreement(){
        // The agreement screen gets the unit price, order number and typed quantity parsed through
        // Utils.parseStringToDouble; agreeing there comes back through onEventMainThread.
        TransportAgreementParams transportAgreementParams = new TransportAgreementParams();
        transportAgreementParams.setUnitPrice(mGoodsSourceBean.getPriceTaxUnitDown());
        transportAgreementParams.setOrderNo(mGoodsSourceBean.getOrderNo());
        transportAgreementParams.setWeight(Utils.parseStringToDouble(et_grabweight.getText().toString()));
        TransportAgreementActivity.runActivity(this,transportAgreementParams);
    }
    //监听抢单数量输入
    @OnTextChanged(value = R.id.et_grabweight,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onGrabweightChange(CharSequence s){
        // A null rule is read as 0 here as well as in initData.
        final int orderPriceRuler=mGoodsSourceBean.getOrderPriceRuler()==null?0:mGoodsSourceBean.getOrderPriceRuler();
        // 规则为1时不做处理，其余按数量×单价计算，规则为2时再乘以里程
        if(Objects.equals(1,orderPriceRuler)) {
            return;
        }
        // Empty text leaves the previously shown cost in place.
        if (!Utils.isEmpty(et_grabweight.getText().toString())) {
            final BigDecimal grabweightD;
            try {
                // Partial input such as "." throws here; the method then returns and the previous
                // cost stays shown.
                grabweightD=new BigDecimal(et_grabweight.getText().toString());
            } catch (NumberFormatException e) {
                // 输入尚不是完整数字（如只有小数点）
                return;
            }
            // 单价
            BigDecimal priceTaxUnitDown=new BigDecimal(Double.toString(mGoodsSourceBean.getPriceTaxUnitDown()));
            // 里程
            BigDecimal mileageD=mGoodsSourceBean.getMileage()==null ? BigDecimal.ONE : mGoodsSourceBean.getMileage();
            // Example: quantity 10, price 2.5, rule 2, mileage 3.456 gives 25 × 3.456 = 86.4,
            // scaled to 86.40; doubleValue gives 86.4, so the label reads "86.4元". With rule 0 the
            // same input shows "25.0元".
            BigDecimal transportPay=grabweightD.multiply(priceTaxUnitDown);
            if (Objects.equals(2,orderPriceRuler)) {
                transportPay=transportPay.multiply(mileageD);
            }
            transportPay=transportPay.setScale(2, RoundingMode.HALF_UP);
            mTransportPay = transportPay.doubleValue();
            tv_transportpay.setText(mTransportPay + "元");
        }
    }

    /**
     * Linear search of mGoodsTypeBeans by value; returns the first match's label, or "" when the
     * list is empty or nothing matches.
     */
    private String getGoodsType(String goodsTypeValue) {
        if (Utils.isEmpty(mGoodsTypeBeans)) {
            return "";
        }
        for (GoodsTypeBean goodsTypeBean : mGoodsTypeBeans) {
            if (goodsTypeBean.getValue().equals(goodsTypeValue)) {
                return goodsTypeBean.getLabel();
            }
        }
        return "";
    }

    /**
     * Left empty: all setup happens in initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that the view binding looks up, or binding fails.
        return R.layout.activity_goodssourcedetail;
    }

    @Override
    protected BasePresenter getPresenter() {
        // The screen runs without a presenter; every request is made directly in the activity.
        return null;
    }
}
