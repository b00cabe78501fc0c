/*
 * Renders one detail row. onCreateViewHolder inflates the item_bill_child layout into a holder
 * whose TextView fields hold the row's views. onBindViewHolder copies a BillDetailBean into those
 * fields, looking up the goods unit and the settlement label through ConfigUtil. The settlement
 * title and value appear only when that label is non-empty. BillItemViewBinder registers this
 * binder on the nested list it builds for an expanded bill.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.bill.bean.BillDetailBean;
import com.galdelin.hzb.driver.module.config.ConfigUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.apache.commons.lang3.StringUtils;

public class BillChildItemViewBinder extends ItemViewBinder<BillDetailBean, BillChildItemViewBinder.ItemViewHolder> {

    private Context mContext;


    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row itself; viewGroup only
        // supplies layout params.
        View view = inflater.inflate(R.layout.item_bill_child, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, @NonNull BillDetailBean billDetailBean) {

        // The unit is appended straight after the weight below, so a weight of 12 with a unit of t
        // shows as 12t.
        String unit = ConfigUtil.getGoodsUnit(billDetailBean.getGoodsUnit());

        String orderSettlement = ConfigUtil.getOrderSettlement(billDetailBean.getOrderSettlement());
        // The text is set even when empty; the visibility branch below decides whether it shows.
        itemViewHolder.tv_bill_order_settlement.setText(orderSettlement);

        // StringUtils.isEmpty treats null and "" alike, so both hide the pair. Both branches set
        // visibility because a recycled holder keeps whatever the previous bean left.
        if (StringUtils.isEmpty(orderSettlement)) {
            itemViewHolder.tv_bill_order_settlement_title.setVisibility(View.GONE);
            itemViewHolder.tv_bill_order_settlement.setVisibility(View.GONE);
        } else {
            itemViewHolder.tv_bill_order_settlement_title.setVisibility(View.VISIBLE);
            itemViewHolder.tv_bill_order_settlement.setVisibility(View.VISIBLE);
        }


        itemViewHolder.tv_waybillno.setText(billDetailBean.getWaybillNo());
        itemViewHolder.tv_time.setText(TimeUtils.formatOrderTime(billDetailBean.getCompleteTime()));
        // Joins the two addresses with a spaced dash, e.g. A and B give "A - B".
        itemViewHolder.tv_address.setText(billDetailBean.getConsignerAddress() + " - " + billDetailBean.getReceiverAddress());
        // The owner, plate and driver lines each put a fixed label before the value.
        itemViewHolder.tv_owner.setText("货主名称：" + billDetailBean.getShipperUserName());
        itemViewHolder.tv_truckno.setText("车牌号：" + billDetailBean.getTruckNo());
        itemViewHolder.tv_drivername.setText("司机：" + billDetailBean.getDriverName());
        itemViewHolder.tv_weight.setText(billDetailBean.getWeight() + unit);
        itemViewHolder.tv_price.setText(billDetailBean.getPrice());
        itemViewHolder.tv_totalamount.setText(billDetailBean.getTotalAmount());
        itemViewHolder.tv_paidamount.setText(billDetailBean.getPaidAmount());
        itemViewHolder.tv_remainamount.setText(billDetailBean.getRemainAmount());

    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_waybillno)
        TextView tv_waybillno;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_truckno)
        TextView tv_truckno;
        @BindView(R.id.tv_drivername)
        TextView tv_drivername;
        @BindView(R.id.tv_totalamount)
        TextView tv_totalamount;
        @BindView(R.id.tv_paidamount)
        TextView tv_paidamount;
        @BindView(R.id.tv_remainamount)
        TextView tv_remainamount;
        @BindView(R.id.tv_weight)
        TextView tv_weight;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_owner)
        TextView tv_owner;
        @BindView(R.id.tv_bill_order_settlement_title)
        TextView tv_bill_order_settlement_title;
        @BindView(R.id.tv_bill_order_settlement)
        TextView tv_bill_order_settlement;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Writes the binder-level mContext from this holder's view, so it holds the context of
            // the last holder created.
            mContext = itemView.getContext();
        }
    }
}
