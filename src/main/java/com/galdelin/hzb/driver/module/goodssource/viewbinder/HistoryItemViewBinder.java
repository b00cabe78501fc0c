/*
 * Turns ChooseCityBean items into fixed-width grid cells for the multitype list. Row 0 always
 * shows the literal "不限" with no location icon, whatever its item holds. Other rows show the
 * item's name, and show the icon only when isLocation is true. Each holder sets the shared
 * mContext and sizes its cell when it is built. Clicks go to the listener with the row's current
 * adapter position.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;

import me.drakeet.multitype.ItemViewBinder;

public class HistoryItemViewBinder extends ItemViewBinder<ChooseCityBean, HistoryItemViewBinder.ItemViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public HistoryItemViewBinder(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_history, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, ChooseCityBean item) {
        int position = holder.getAdapterPosition();
        // The label depends on where the row sits, not on the item, because the position comes
        // from the holder at bind time.
        if (position == 0) {
            holder.iv_location.setVisibility(View.GONE);
            holder.tv_cityname.setText("不限");
        } else {
            // Visibility is set in both branches because a recycled holder keeps whatever its last
            // bind left.
            holder.iv_location.setVisibility(item.isLocation() ? View.VISIBLE : View.GONE);
            holder.tv_cityname.setText(item.getName());
        }
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_cityname)
        TextView tv_cityname;
        @BindView(R.id.iv_location)
        ImageView iv_location;
        @BindView(R.id.item_history)
        LinearLayout item_history;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Each new holder overwrites the binder's mContext, and initSize below reads it, so
            // this assignment must run before initSize.
            mContext = itemView.getContext();
            item_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1: holder no longer bound to a position
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item_history, getAdapterPosition());
                    }
                }
            });
            initSize();
        }

        private void initSize() {
            ViewGroup.LayoutParams layoutParams = item_history.getLayoutParams();
            // For a 1080 px wide screen, dip2px returning 240 and a span count of 3, the width is
            // (1080 - 240) / 3 = 280 px. Integer division drops any remainder.
            layoutParams.width = (Utils.getScreenSize(itemView.getContext()).x - Utils.dip2px(mContext, 80.0F)) / GoodsSourceFilterActivity.SPANCOUNT;
            item_history.setLayoutParams(layoutParams);
        }
    }
}
