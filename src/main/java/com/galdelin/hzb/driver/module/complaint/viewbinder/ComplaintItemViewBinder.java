/*
 * Renders each ComplaintBean as one row of a multitype RecyclerView list and passes taps on the
 * row to an OnItemClickListener. onCreateViewHolder inflates the row layout and builds an
 * ItemViewHolder. That constructor stores the view's Context in the binder's shared mContext field
 * and attaches the click handler. onBindViewHolder then fills the text fields and uses mContext to
 * load the status badge drawable, so at least one holder must exist before any bind.
 */
package com.galdelin.hzb.driver.module.complaint.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintBean;
import com.galdelin.hzb.driver.module.config.ConfigUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ComplaintItemViewBinder extends ItemViewBinder<ComplaintBean, ComplaintItemViewBinder.ItemViewHolder> {

    /**
     * This context is shared by all holders and overwritten by each new holder, so it holds the
     * context of the holder created last.
     */
    private Context mContext;
    //监听事件
    private OnItemClickListener mOnItemClickListener;

    public ComplaintItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // With attachToRoot set to false, the parent supplies layout params only, and RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.item_complaint, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull ComplaintBean item) {

        // Visibility is reset on every bind because a recycled holder may still be hidden from an
        // earlier item that took the else branch.
        holder.tv_status.setVisibility(View.VISIBLE);
        holder.tv_complainttime.setText(TimeUtils.formatOrderTime(item.getComplaintTime()));
        holder.tv_waybillno.setText(item.getWaybillNo());
        holder.tv_shipper.setText(item.getShipper());
        // The numeric complaint type is turned into display text by ConfigUtil.getComplaintStatus.
        holder.tv_complainttype.setText(ConfigUtil.getComplaintStatus(item.getComplaintType()));
        holder.tv_complaintdes.setText(item.getComplaintDesc());

        // A status of 1 shows the in-progress badge and a status of 2 the handled badge. Any other
        // value, such as 0 or 3, hides the badge.
        if (item.getStatus() ==1){
            holder.tv_status.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_ysd));
            holder.tv_status.setText("处理中");
        }else if (item.getStatus() ==2){
            holder.tv_status.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_yqs));
            holder.tv_status.setText("已处理");
        }else {
            holder.tv_status.setVisibility(View.GONE);
        }

    }

    /**
     * This is an inner, non-static class so that it can set the binder's mContext and read
     * mOnItemClickListener.
     */
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_complaint)
        RelativeLayout rl_item;
        @BindView(R.id.tv_complainttime)
        TextView tv_complainttime;
        @BindView(R.id.tv_waybillno)
        TextView tv_waybillno;
        @BindView(R.id.tv_shipper)
        TextView tv_shipper;
        @BindView(R.id.tv_complainttype)
        TextView tv_complainttype;
        @BindView(R.id.tv_complaintdes)
        TextView tv_complaintdes;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // rl_item is used right after super(itemView), so it must already be bound when the
            // superclass constructor returns.
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is NO_POSITION while the holder is detached from the adapter's
                    // data, and in that case the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        // The adapter position is read again when the click happens, so it
                        // reflects any moves since the row was bound.
                        mOnItemClickListener.onItemClick(rl_item, getAdapterPosition());
                    }
                }
            });
        }
    }

}
