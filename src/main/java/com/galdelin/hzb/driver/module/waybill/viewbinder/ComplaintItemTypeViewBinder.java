/*
 * Shows each ComplaintTypeBean as one row in a multi-type list, with its label in a text view, and
 * reports row taps to a listener given at construction. onCreateViewHolder inflates the row layout
 * and builds an ItemViewHolder, which attaches the click handler to the whole row container.
 * onBindViewHolder only sets the text, so the handler looks up the position when the tap happens
 * and does not hold on to the bound item.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintTypeBean;

import me.drakeet.multitype.ItemViewBinder;

public class ComplaintItemTypeViewBinder extends ItemViewBinder<ComplaintTypeBean, ComplaintItemTypeViewBinder.ItemViewHolder> {

    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public ComplaintItemTypeViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_exceptiontype, viewGroup, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ComplaintItemTypeViewBinder.ItemViewHolder holder, @NonNull ComplaintTypeBean item) {
        holder.tv_type.setText(item.getLabel());
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_exceptiontype)
        RelativeLayout rl_item;
        @BindView(R.id.tv_type)
        TextView tv_type;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The handler is attached once per holder, not on each bind, so it asks for the
            // current adapter position at tap time instead of storing the position from bind time.
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while the row is being removed or before a pending
                    // data change has been laid out; without this check the listener would receive
                    // -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rl_item, getAdapterPosition());
                    }
                }
            });
        }
    }
}
