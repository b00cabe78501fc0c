/*
 * Renders one selectable vehicle-length cell in a multi-type list. onCreateViewHolder inflates the
 * row and builds a holder, which sizes the cell and sends its clicks to the listener given at
 * construction. onBindViewHolder then styles the cell by its selection flag and sets its text. The
 * context for drawables, colors and strings sits in a binder-wide field that each new holder
 * writes, so a holder must exist before any bind reads it. The binder never changes the selection
 * flag itself.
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
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 车长适配器
 */

public class CarLengthItemViewBinder extends ItemViewBinder<VehicleLengthBean, CarLengthItemViewBinder.ItemViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Set from the row's context in each ItemViewHolder constructor and read in onBindViewHolder.
     */
    private Context mContext;

    public CarLengthItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_carlength, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull VehicleLengthBean item) {
        // Both branches set both the background and the text color, so a recycled cell never keeps
        // the previous item's look.
        if (item.isSelect()) {
            holder.item_carlength.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ededff_5668e9));
            holder.tv_length.setTextColor(ContextCompat.getColor(mContext, R.color.blue_494999));
        } else {
            holder.item_carlength.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4f4f4));
            holder.tv_length.setTextColor(ContextCompat.getColor(mContext, R.color.black_39394d));
        }
        // The label is dereferenced and compared with the localized no-limit string, so it must
        // not be null. That entry is shown as is, while any other label, such as 9.6, gets the
        // meter suffix and shows as 9.6米.
        if (item.getLabel().equals(mContext.getString(R.string.nolimit))) {
            holder.tv_length.setText(item.getLabel());
        } else {
            holder.tv_length.setText(item.getLabel() + "米");
        }
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_carlength)
        LinearLayout item_carlength;
        @BindView(R.id.tv_length)
        TextView tv_length;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();

            // The bound fields are used right after super(itemView), so they must already be
            // filled by then, or this call throws NullPointerException.
            item_carlength.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that is being removed or is not yet laid out has no adapter position,
                    // so the click is dropped instead of passing NO_POSITION on.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item_carlength, getAdapterPosition());
                    }
                }
            });
            initSize();
        }

        private void initSize() {
            ViewGroup.LayoutParams layoutParams = item_carlength.getLayoutParams();
            // Splits the screen width minus 100 dp among SPANCOUNT columns with integer division.
            // For example, a 1080 px screen where 100 dp is 300 px, with SPANCOUNT 4, gives 780 /
            // 4 = 195 px per cell.
            layoutParams.width = (Utils
                    .getScreenSize(itemView.getContext()).x - Utils.dip2px(mContext, 100)) / GoodsSourceFilterActivity.SPANCOUNT;
            item_carlength.setLayoutParams(layoutParams);
        }
    }
}
