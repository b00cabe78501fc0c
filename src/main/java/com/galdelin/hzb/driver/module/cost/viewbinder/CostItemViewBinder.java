/*
 * Renders CostBean entries in a MultiType list. onCreateViewHolder inflates the item_cost row, and
 * ItemViewHolder's constructor attaches a row click handler. onBindViewHolder copies the bean's
 * waybill, time, route, truck, driver, shipper, weight, price and amount fields into the row's
 * text views, and turns the settlement and goods-unit codes into display text through ConfigUtil.
 * Row clicks go to the OnItemClickListener given to the constructor, with the row's adapter
 * position at click time.
 */
package com.galdelin.hzb.driver.module.cost.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.cost.bean.CostBean;

import me.drakeet.multitype.ItemViewBinder;

import org.apache.commons.lang3.StringUtils;

public class CostItemViewBinder extends ItemViewBinder<CostBean,CostItemViewBinder.ItemViewHolder> {

    /**
     * Written by every ItemViewHolder constructor with its row's context, so it holds the context
     * of the most recently created holder.
     */
    private Context mContext;

    /**
     * May be null; the click handler checks for this before calling it.
     */
    private OnItemClickListener mOnItemClickListener;


    public CostItemViewBinder(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to parent itself. Parent is
        // still passed so the row's layout params are generated for it.
        View root = inflater.inflate(R.layout.item_cost, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull CostBean item) {

        String goodsUnit = ConfigUtil.getGoodsUnit(item.getGoodsUnit());
        // An empty or null settlement text hides both the title and the value; any other text
        // shows both. Both branches set visibility because holders are reused across items.
        String orderSettlement = ConfigUtil.getOrderSettlement(item.getOrderSettlement());
        holder.tv_costOrderSettlement.setText(orderSettlement);
        if(StringUtils.isEmpty(orderSettlement)){
            holder.tv_costOrderSettlementTitle.setVisibility(View.GONE);
            holder.tv_costOrderSettlement.setVisibility(View.GONE);
        } else {
            // recycled holders may have been hidden by an earlier item
            holder.tv_costOrderSettlementTitle.setVisibility(View.VISIBLE);
            holder.tv_costOrderSettlement.setVisibility(View.VISIBLE);
        }
        holder.tv_orderno.setText(item.getWaybillNo());
        holder.tv_time.setText(TimeUtils.formatOrderTime(item.getCompleteTime()));
        // Route text joins the two addresses with " - ". A null address appears as the text null
        // through string concatenation.
        holder.tv_address.setText(item.getConsignerAddress()+ " - " +item.getReceiverAddress());
        holder.tv_owner.setText("货主名称："+item.getShipperUserName());
        holder.tv_truckno.setText("车牌号："+item.getTruckNo());
        holder.tv_drivername.setText("司机："+item.getDriverName());
        // Weight and unit are joined with no separator, so weight 12 with unit text U shows as
        // 12U.
        holder.tv_weight.setText(item.getWeight()+goodsUnit);
        holder.tv_price.setText(item.getPrice());
        holder.tv_totalamount.setText(item.getTotalAmount());
        holder.tv_paidamount.setText(item.getPaidAmount());
        holder.tv_remainamount.setText(item.getRemainAmount());

    }



    /**
     * Non-static inner class, so each holder can read the binder's listener and write its
     * mContext.
     */
    class ItemViewHolder extends BaseViewHolder{

        @BindView(R.id.item_cost)
        LinearLayout ll_item;

        @BindView(R.id.tv_orderno)
        TextView tv_orderno;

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

        @BindView(R.id.tv_cost_order_settlement_title)
        TextView tv_costOrderSettlementTitle;

        @BindView(R.id.tv_cost_order_settlement)
        TextView tv_costOrderSettlement;

        /**
         * ll_item is used right after super, so it must already be bound when super returns. The
         * click handler is set once per holder, not on each bind, so it reads the position at
         * click time instead of capturing a bound item.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row is no longer tied to an adapter position, for
                    // example after removal. The click is dropped rather than reported with an
                    // invalid index.
                    if(getAdapterPosition() == RecyclerView.NO_POSITION){
                        return;
                    }
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(ll_item,getAdapterPosition());
                    }
                }
            });

        }

    }
}
