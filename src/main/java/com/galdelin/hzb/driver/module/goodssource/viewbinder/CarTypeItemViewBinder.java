/*
 * Renders one selectable vehicle-type cell in a multi-type list, the same way as the car-length
 * binder but showing the label without a unit. onCreateViewHolder inflates the row and builds a
 * holder, which writes the context into a binder-wide field, sizes the cell and routes its clicks
 * to the listener. onBindViewHolder then reads that context to style the cell by its selection
 * flag. The binder never changes the selection flag itself.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 车型适配器
 */

public class CarTypeItemViewBinder extends ItemViewBinder<VehicleTypeBean, CarTypeItemViewBinder.ItemViewHolder> {

    /**
     * A null listener disables click reporting.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Written by every ItemViewHolder constructor. onBindViewHolder depends on it being set first,
     * which holds because a holder is created before it is bound.
     */
    private Context mContext;

    public CarTypeItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_cartype, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull VehicleTypeBean item) {
        // Both branches set the background and the text color, so a recycled cell never keeps a
        // stale look.
        if (item.isSelect()) {
            holder.item_cartype.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ededff_5668e9));
            holder.tv_cartype.setTextColor(ContextCompat.getColor(mContext, R.color.blue_494999));
        }else{
            holder.item_cartype.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4f4f4));
            holder.tv_cartype.setTextColor(ContextCompat.getColor(mContext, R.color.black_39394d));
        }
        holder.tv_cartype.setText(item.getLabel());
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_cartype)
        LinearLayout item_cartype;
        @BindView(R.id.tv_cartype)
        TextView tv_cartype;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();

            item_cartype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on a row without an adapter position, such as one being removed, are
                    // dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item_cartype, getAdapterPosition());
                    }
                }
            });
            initSize();
        }

        private void initSize() {
            ViewGroup.LayoutParams layoutParams = item_cartype.getLayoutParams();
            // Width per column is (screen width in px minus 100 dp in px) / SPANCOUNT, using
            // integer division. A 720 px screen where 100 dp is 200 px, with SPANCOUNT 4, gives
            // 130 px.
            layoutParams.width = (Utils
                    .getScreenSize(itemView.getContext()).x - Utils.dip2px(mContext, 100)) / GoodsSourceFilterActivity.SPANCOUNT;
            item_cartype.setLayoutParams(layoutParams);
        }
    }
}
