/*
 * Lets the user edit one QueryGoodsSourceListParams object and send it back over EventBus. The
 * object arrives as an intent extra, or is created empty if the extra is missing. Vehicle types
 * and lengths are loaded from the LitePal database into two grids, each headed by a "no limit"
 * entry. The saved params are then matched against those lists to restore which grid items, time
 * option and weight option look selected. Every tap writes straight into the shared params object,
 * confirm posts it and finishes, and reset puts every group back to "no limit".
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.CarLengthItemViewBinder;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.CarTypeItemViewBinder;

import java.util.ArrayList;
import java.util.Date;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang.time.DateFormatUtils;
import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 筛选
 */

public class GoodsSourceFilterActivity extends BaseActivity implements OnItemClickListener {
    /**
     * Column count for both grids, read when each GridLayoutManager is built. It is non-final, so
     * assigning it elsewhere changes grids created later.
     */
    public static int SPANCOUNT = 3;
    @BindView(R.id.recyclerview_carlength)
    RecyclerView                          mCarLengthRecyclerview;
    @BindView(R.id.recyclerview_cartype)
    RecyclerView                          mCarTypeRecyclerview;
    @BindView(R.id.tv_time_aftertoday)
    TextView                              tv_time_aftertoday;
    @BindView(R.id.tv_time_nolimit)
    TextView                              tv_time_nolimit;
    @BindView(R.id.tv_time_today)
    TextView                              tv_time_today;
    @BindView(R.id.tv_weightrange_0_30)
    TextView                              tv_weightrange_0_30;
    @BindView(R.id.tv_weightrange_30_60)
    TextView                              tv_weightrange_30_60;
    @BindView(R.id.tv_weightrange_60)
    TextView                              tv_weightrange_60;
    @BindView(R.id.tv_weightrange_nolimit)
    TextView                              tv_weightrange_nolimit;
    @BindView(R.id.et_goodsweightbegin)
    EditText                              et_goodsweightbegin;
    @BindView(R.id.et_goodsweightend)
    EditText                              et_goodsweightend;
    private MultiTypeAdapter mCartypeAdapter;
    /**
     * Replaced by the LitePal result in initCartypeData. When that result is non-empty, index 0 is
     * the inserted "no limit" entry, and list positions match the adapter positions that
     * onItemClick receives.
     */
    private ArrayList<VehicleTypeBean>    mCartypeItems       = new ArrayList<>();
    private MultiTypeAdapter mCartLenghtAdapter;
    private ArrayList<VehicleLengthBean>  mCarLenghtItems     = new ArrayList<>();
    /**
     * The single object that every selection handler changes and confirm posts. A null field means
     * that filter is not applied.
     */
    private QueryGoodsSourceListParams    mQueryGoodsSourceListParams;
    /**
     * Flipped on each header tap to show or hide the matching grid.
     */
    private boolean                       mShowCarType        = true;
    private boolean                       mShowCarLength      = true;

    public static void runActivity(Activity activity, QueryGoodsSourceListParams params) {
        Intent intent = new Intent(activity, GoodsSourceFilterActivity.class);
        // This key must match the one initData reads back.
        intent.putExtra("extra_querygoodssourcelistparams", params);
        activity.startActivity(intent);
        // Slide-in animation, paired with the right_out exit animation in confirm.
        activity.overridePendingTransition(R.anim.right_in, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodssource_filter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }



    @Override
    public void initData() {
        // Falls back to empty params so the handlers below can write to it without null checks.
        mQueryGoodsSourceListParams = (QueryGoodsSourceListParams) getIntent().getSerializableExtra("extra_querygoodssourcelistparams");
        if (mQueryGoodsSourceListParams == null){
            mQueryGoodsSourceListParams = new QueryGoodsSourceListParams();
        }
        // Both lists must be loaded and their adapters built before initSelectStatus runs, because
        // it matches params against these lists and refreshes the adapters.
        initCartypeData();
        initCarLenghtData();
        initSelectStatus();
    }

    /**
     * 根据mQueryGoodsSourceListParams初始化初始选择状态
     */
    private void initSelectStatus() {

        // Car type is matched by value, but car length is matched by label further down, the same
        // fields onItemClick stores. When a param is null, the inserted "no limit" entry keeps the
        // select=true it was created with.
        if (mQueryGoodsSourceListParams.getRequireCarType()!=null && !Utils.isEmpty(mCartypeItems)){
            for (VehicleTypeBean item : mCartypeItems){
                if (item.getValue().equals(mQueryGoodsSourceListParams.getRequireCarType())){
                    item.setSelect(true);
                }else {
                    item.setSelect(false);
                }
            }
            mCartypeAdapter.notifyDataSetChanged();
        }

        if (mQueryGoodsSourceListParams.getRequireCarLength()!=null && !Utils.isEmpty(mCarLenghtItems)){
            for (VehicleLengthBean item : mCarLenghtItems){
                if (item.getLabel().equals(mQueryGoodsSourceListParams.getRequireCarLength())){
                    item.setSelect(true);
                }else {
                    item.setSelect(false);
                }
            }
            mCartLenghtAdapter.notifyDataSetChanged();
        }


        // The time option is picked from which bounds are set: both null means no limit, only
        // begin means after today, and anything else means today. Because selectTimeToday
        // recomputes both bounds from the current date, a range saved on an earlier day is
        // replaced with today's.
        if (mQueryGoodsSourceListParams.getRequireLastEntruckingTimeBegin() == null && mQueryGoodsSourceListParams.getRequireLastEntruckingTimeEnd() == null){
            selectTimeNolimit();
        }else if (mQueryGoodsSourceListParams.getRequireLastEntruckingTimeBegin() != null && mQueryGoodsSourceListParams.getRequireLastEntruckingTimeEnd() == null){
            selectTimeAftertoday();
        }else {
            //此处不够严谨
            selectTimeToday();
        }


        // Only the exact preset strings written by the weight handlers restore a preset highlight.
        // For example, begin "30" and end "60" selects the 30-60 option.
        if (mQueryGoodsSourceListParams.getGoodsWeightBegin()==null && mQueryGoodsSourceListParams.getGoodsWeightEnd()==null){
            selectWeightrangeNolimit();
        }else if (mQueryGoodsSourceListParams.getGoodsWeightBegin().equals("60") && mQueryGoodsSourceListParams.getGoodsWeightEnd()==null){
            selectWeightrange60();
        }else if (mQueryGoodsSourceListParams.getGoodsWeightBegin().equals("0") && mQueryGoodsSourceListParams.getGoodsWeightEnd().equals("30")){
            selectWeightrange0_30();
        }else if (mQueryGoodsSourceListParams.getGoodsWeightBegin().equals("30") && mQueryGoodsSourceListParams.getGoodsWeightEnd().equals("60")){
            selectWeightrange30_60();
        }else {
            //此处不够严谨
            et_goodsweightbegin.setText(mQueryGoodsSourceListParams.getGoodsWeightBegin());
            et_goodsweightend.setText(mQueryGoodsSourceListParams.getGoodsWeightEnd());
        }
    }

    private void initCartypeData() {
        // If nothing is stored, this returns before the adapter is created, so mCartypeAdapter
        // stays null. That is why initSelectStatus checks the list and reset checks the adapter.
        mCartypeItems = (ArrayList<VehicleTypeBean>) LitePal.findAll(VehicleTypeBean.class);
        if (Utils.isEmpty(mCartypeItems)) {
            return;
        }
        // The "no limit" entry has an empty value and starts selected. Other methods recognise it
        // by comparing its label with the nolimit string.
        mCartypeItems.add(0, new VehicleTypeBean(getString(R.string.nolimit), "", true));

        GridLayoutManager layoutManager = new GridLayoutManager(this, SPANCOUNT);
        mCartypeAdapter = new MultiTypeAdapter();
        // The binder gets this activity as its listener, so taps on grid items arrive in
        // onItemClick.
        mCartypeAdapter.register(VehicleTypeBean.class, new CarTypeItemViewBinder(this));
        mCarTypeRecyclerview.setLayoutManager(layoutManager);
        mCarTypeRecyclerview.setAdapter(mCartypeAdapter);
        mCartypeAdapter.setItems(mCartypeItems);
        mCartypeAdapter.notifyDataSetChanged();
    }

    private void initCarLenghtData() {
        // Same flow as initCartypeData: when the list is empty, mCartLenghtAdapter stays null.
        mCarLenghtItems = (ArrayList<VehicleLengthBean>) LitePal.findAll(VehicleLengthBean.class);
        if (Utils.isEmpty(mCarLenghtItems)) {
            return;
        }
        mCarLenghtItems.add(0, new VehicleLengthBean(getString(R.string.nolimit), "", true));

        GridLayoutManager layoutManager = new GridLayoutManager(this, SPANCOUNT);
        mCartLenghtAdapter = new MultiTypeAdapter();
        mCartLenghtAdapter.register(VehicleLengthBean.class, new CarLengthItemViewBinder(this));
        mCarLengthRecyclerview.setLayoutManager(layoutManager);
        mCarLengthRecyclerview.setAdapter(mCartLenghtAdapter);
        mCartLenghtAdapter.setItems(mCarLenghtItems);
        mCartLenghtAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_sure)
    void confirm() {
        // Subscribers listening for this key receive the edited params. The exit animation must be
        // set after finish to take effect on the closing transition.
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverREFRESH_GOODSSOURCE", mQueryGoodsSourceListParams));
        finish();
        this.overridePendingTransition(0, R.anim.right_out);
    }

    @OnClick(R.id.tv_reset)
    void reset() {

       // The "no limit" entry is found by label. Any stored item whose label equals the nolimit
       // string would also be selected.
       for (VehicleTypeBean item : mCartypeItems){
           if (item.getLabel().equals(getString(R.string.nolimit))){
               item.setSelect(true);
           }else {
               item.setSelect(false);
           }
       }

        for (VehicleLengthBean item : mCarLenghtItems){
            if (item.getLabel().equals(getString(R.string.nolimit))){
                item.setSelect(true);
            }else {
                item.setSelect(false);
            }
        }

        // Null matches what onItemClick stores when the "no limit" entry is tapped.
        mQueryGoodsSourceListParams.setRequireCarType(null);
        mQueryGoodsSourceListParams.setRequireCarLength(null);

        // These two calls reset both the highlights and the params. The weight call also empties
        // the two input fields.
        selectTimeNolimit();

        selectWeightrangeNolimit();

        // adapters are only created when their lists were loaded
        if (mCartypeAdapter != null) {
            mCartypeAdapter.notifyDataSetChanged();
        }
        if (mCartLenghtAdapter != null) {
            mCartLenghtAdapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.ll_cartype)
    void showCartypeList(){
        // This only changes visibility; the selection state is kept.
        mShowCarType = !mShowCarType;
        mCarTypeRecyclerview.setVisibility(mShowCarType?View.VISIBLE:View.GONE);
    }

    @OnClick(R.id.ll_carlength)
    void showCarLengthList(){
        mShowCarLength = !mShowCarLength;
        mCarLengthRecyclerview.setVisibility(mShowCarLength?View.VISIBLE:View.GONE);
    }

    /**
     * 不限发车时间
     */
    @OnClick(R.id.tv_time_nolimit)
    void selectTimeNolimit(){
        // The three time options are mutually exclusive: each handler highlights one view, clears
        // the other two and rewrites both bounds.
        updateSelectStatus(tv_time_nolimit, true);
        updateSelectStatus(tv_time_today, false);
        updateSelectStatus(tv_time_aftertoday, false);
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeBegin(null);
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeEnd(null);

    }

    /**
     * 仅当天发车
     */
    @OnClick(R.id.tv_time_today)
    void selectTimeToday(){
        updateSelectStatus(tv_time_nolimit, false);
        updateSelectStatus(tv_time_today, true);
        updateSelectStatus(tv_time_aftertoday, false);
        // Today's range runs from today's 00:00:00 to 23:59:59, formatted in local time and
        // converted by TimeUtils.getTime.
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeBegin(TimeUtils.getTime(DateFormatUtils.format(new Date(), "yyyy-MM-dd 00:00:00")));
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeEnd(TimeUtils.getTime(DateFormatUtils.format(new Date(), "yyyy-MM-dd 23:59:59")));

    }

    /**
     * 当天之后发车
     */
    @OnClick(R.id.tv_time_aftertoday)
    void selectTimeAftertoday(){
        updateSelectStatus(tv_time_nolimit, false);
        updateSelectStatus(tv_time_today, false);
        updateSelectStatus(tv_time_aftertoday, true);
        // The begin value is today's 23:59:59 value plus 1000, so it falls after the end of the
        // range selectTimeToday sets. A null end leaves no upper limit.
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeBegin(TimeUtils.getTime(DateFormatUtils.format(new Date(), "yyyy-MM-dd 23:59:59"))+1000);
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeEnd(null);

    }

    /**
     * 手动输入重量范围
     */
    @OnTextChanged(value = {R.id.et_goodsweightbegin,R.id.et_goodsweightend}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onInputGoodsWeight(CharSequence s) {
        // Params change only when both fields are non-empty. For example, begin "10" with an empty
        // end changes nothing, so an earlier preset stays in params. Typing end "20" then
        // unhighlights the presets and stores 10/20. The strings are stored as typed, with no
        // numeric or order check.
        if (!Utils.isEmpty(et_goodsweightbegin.getText().toString()) && !Utils.isEmpty(et_goodsweightend.getText().toString())){
            updateSelectStatus(tv_weightrange_nolimit, false);
            updateSelectStatus(tv_weightrange_0_30, false);
            updateSelectStatus(tv_weightrange_30_60, false);
            updateSelectStatus(tv_weightrange_60, false);
            mQueryGoodsSourceListParams.setGoodsWeightBegin(et_goodsweightbegin.getText().toString());
            mQueryGoodsSourceListParams.setGoodsWeightEnd(et_goodsweightend.getText().toString());
        }
    }
    /**
     * 不限货物重量
     */
    @OnClick(R.id.tv_weightrange_nolimit)
    void selectWeightrangeNolimit(){
        updateSelectStatus(tv_weightrange_nolimit, true);
        updateSelectStatus(tv_weightrange_0_30, false);
        updateSelectStatus(tv_weightrange_30_60, false);
        updateSelectStatus(tv_weightrange_60, false);
        // The fields are cleared before params are written, and the watcher skips empty fields. As
        // a result, clearing cannot overwrite the values set on the next lines.
        clearGoodsWiightInput();
        mQueryGoodsSourceListParams.setGoodsWeightBegin(null);
        mQueryGoodsSourceListParams.setGoodsWeightEnd(null);

    }

    /**
     * 货物重量 30T以下
     */
    @OnClick(R.id.tv_weightrange_0_30)
    void selectWeightrange0_30(){
        updateSelectStatus(tv_weightrange_nolimit, false);
        updateSelectStatus(tv_weightrange_0_30, true);
        updateSelectStatus(tv_weightrange_30_60, false);
        updateSelectStatus(tv_weightrange_60, false);
        clearGoodsWiightInput();
        // Weights are stored as strings. initSelectStatus recognises exactly "0"/"30" to restore
        // this option.
        mQueryGoodsSourceListParams.setGoodsWeightBegin("0");
        mQueryGoodsSourceListParams.setGoodsWeightEnd("30");

    }
    /**
     *  货物重量 30-60T
     */
    @OnClick(R.id.tv_weightrange_30_60)
    void selectWeightrange30_60(){
        updateSelectStatus(tv_weightrange_nolimit, false);
        updateSelectStatus(tv_weightrange_0_30, false);
        updateSelectStatus(tv_weightrange_30_60, true);
        updateSelectStatus(tv_weightrange_60, false);
        clearGoodsWiightInput();
        mQueryGoodsSourceListParams.setGoodsWeightBegin("30");
        mQueryGoodsSourceListParams.setGoodsWeightEnd("60");

    }
    /**
     * 货物重量 >60T
     */
    @OnClick(R.id.tv_weightrange_60)
    void selectWeightrange60(){
        updateSelectStatus(tv_weightrange_nolimit, false);
        updateSelectStatus(tv_weightrange_0_30, false);
        updateSelectStatus(tv_weightrange_30_60, false);
        updateSelectStatus(tv_weightrange_60, true);
        clearGoodsWiightInput();
        mQueryGoodsSourceListParams.setGoodsWeightBegin("60");
        // A null end marks an open-ended range; begin "60" with a null end is what
        // initSelectStatus reads as this option.
        mQueryGoodsSourceListParams.setGoodsWeightEnd(null);

    }

    private void clearGoodsWiightInput() {
        et_goodsweightbegin.setText("");
        et_goodsweightend.setText("");
    }

    /**
     * Changes only the appearance: blue background and text when selected, grey otherwise. Which
     * option is chosen is kept only in these views and in params.
     */
    private void updateSelectStatus(TextView textView, boolean select){
        if (select){
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ededff_5668e9));
            textView.setTextColor(ContextCompat.getColor(this, R.color.blue_494999));
        }else {
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
            textView.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        }
    }






    @Override
    public void onItemClick(View itemView,int position) {
        // Both binders report to this activity, so the view id tells which grid the tap came from.
        if (itemView.getId() == R.id.item_cartype) {
            // Single choice: the tapped position is selected and every other item is cleared. Car
            // type stores the item's value, car length stores its label, and the "no limit" entry
            // stores null. For example, tapping position 2 in the length grid selects item 2 and
            // sets the length param to its label.
            for (int i = 0; i < mCartypeItems.size(); i++) {
                if (position == i) {
                    mCartypeItems.get(i).setSelect(true);
                    if (!mCartypeItems.get(i).getLabel().equals(getString(R.string.nolimit))){
                        mQueryGoodsSourceListParams.setRequireCarType(mCartypeItems.get(i).getValue());
                    }else {
                        mQueryGoodsSourceListParams.setRequireCarType(null);
                    }
                } else {
                    mCartypeItems.get(i).setSelect(false);
                }
            }
            mCartypeAdapter.notifyDataSetChanged();
        } else if (itemView.getId() == R.id.item_carlength) {
            for (int i = 0; i < mCarLenghtItems.size(); i++) {
                if (position == i) {
                    mCarLenghtItems.get(i).setSelect(true);
                    if (!mCarLenghtItems.get(i).getLabel().equals(getString(R.string.nolimit))){
                        mQueryGoodsSourceListParams.setRequireCarLength(mCarLenghtItems.get(i).getLabel());
                    }else {
                        mQueryGoodsSourceListParams.setRequireCarLength(null);
                    }
                } else {
                    mCarLenghtItems.get(i).setSelect(false);
                }
            }
            mCartLenghtAdapter.notifyDataSetChanged();

        }
    }
}
