/*
 * Renders one goods-source row in a multi-type list. onCreateViewHolder inflates the layout and
 * builds a holder, which writes the row context into a binder-wide field and routes container
 * clicks to the listener. onBindViewHolder then fills the text views from a GoodsSourceBean,
 * turning unit, vehicle-type and package-type codes into text through ConfigUtil and timestamps
 * through TimeUtils. The binding step reads the shared context, so a holder must be created before
 * it is bound.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;

import me.drakeet.multitype.ItemViewBinder;

import org.apache.commons.lang3.StringUtils;

/**
 * 货源列表适配器
 */
public class GoodsSourcetemViewBinder extends ItemViewBinder<GoodsSourceBean, GoodsSourcetemViewBinder.ItemViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Written by each ItemViewHolder constructor and read while binding to load string resources.
     */
    private Context mContext;

    public GoodsSourcetemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goodssource, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull GoodsSourceBean item) {
        // Resolved once and reused for both the total and the remaining quantity below.
        String goodsUnit = ConfigUtil.getGoodsUnit(item.getGoodsUnit());
        // The city and county names are joined with no separator.
        holder.tv_consigner_address.setText(item.getConsignerCityName() + item.getConsignerCountyName());
        holder.tv_consigner_unit.setText(item.getConsigner());
        holder.tv_receiver_address.setText(item.getReceiverCityName() + item.getReceiverCountyName());
        holder.tv_receiver_unit.setText(item.getReceiver());

        // Builds length, vehicle type, total quantity and remaining quantity into one line. For
        // example, a length of 9.6 gives "9.6米 / <type> / 总<total>(剩<remaining>)", where each
        // quantity is the quantity format string filled with the weight as a Float and the unit.
        holder.tv_carinfo.setText(item.getRequireCarLength() + "米 / "
                + ConfigUtil.getVehicleType("" + item.getRequireCarType())
                + " / 总" + String.format(mContext.getString(R.string.quantity), Float.valueOf(item.getGoodsWeight()),goodsUnit)
                + "(剩" + String.format(mContext.getString(R.string.quantity), Float.valueOf(item.getCanAllocationGoodsWeight()),goodsUnit) + ")");
        // A null or empty goods name drops both the name and its separator, leaving "<package
        // type> | ". The trailing separator is always added.
        holder.tv_goodsinfo.setText((StringUtils.isEmpty(item.getGoodsName()) ? "" : item.getGoodsName() + " | ") + ConfigUtil.getPackageType(item.getPackageType()) + " | ");

        // The last loading time is converted to a Long, formatted as a date, and followed by 装货.
        holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(Long.valueOf(item.getRequireLastEntruckingTime())) + "装货");
        holder.tv_handlingtype.setText(item.getHandlingType());
        holder.tv_name.setText(item.getConsignerName());
        // The count goes through String.valueOf, so setText receives text rather than a resource
        // id.
        holder.tv_shipperordercount.setText(String.valueOf(item.getShipperOrderCount()));
        holder.tv_ordertime.setText(TimeUtils.formatTime_HHmm(item.getOrderTime()));
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_goodssource)
        RelativeLayout item_goodssource;
        @BindView(R.id.tv_consigner_address)
        TextView tv_consigner_address;
        @BindView(R.id.tv_consigner_unit)
        TextView tv_consigner_unit;
        @BindView(R.id.tv_receiver_address)
        TextView tv_receiver_address;
        @BindView(R.id.tv_receiver_unit)
        TextView tv_receiver_unit;
        @BindView(R.id.tv_carinfo)
        TextView tv_carinfo;
        @BindView(R.id.tv_goodsinfo)
        TextView tv_goodsinfo;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_handlingtype)
        TextView tv_handlingtype;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_shipperordercount)
        TextView tv_shipperordercount;
        @BindView(R.id.tv_roborder)
        TextView tv_roborder;
        @BindView(R.id.tv_ordertime)
        TextView tv_ordertime;

        public ItemViewHolder(View root) {
            super(root);
            mContext = root.getContext();

            item_goodssource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on rows without an adapter position are ignored, and a null listener
                    // also drops them.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item_goodssource, getAdapterPosition());
                    }
                }
            });
        }
    }
}
