/*
 * Renders each WaybillDetailItem as a title plus either a text value or an image loaded from the
 * content string, and adds an update link on the truck-number row for some drivers.
 * onBindViewHolder decides what is visible from two inputs: the driver_type int stored in MMKV,
 * and the item title compared with localized string resources. mContext is binder-wide state
 * written by each ItemViewHolder constructor, so binds depend on a holder having been created
 * first, as RecyclerView does before binding it. Taps on the link and on the image go to one
 * listener along with the tapped view and the adapter position.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailItem;

import me.drakeet.multitype.ItemViewBinder;

public class WaybillDetailItemViewBinder extends ItemViewBinder<WaybillDetailItem, WaybillDetailItemViewBinder.ItemViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Set in ItemViewHolder's constructor from the inflated item view, and null until the first
     * holder exists.
     */
    private Context mContext;

    public WaybillDetailItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_waybilldetail, viewGroup, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull WaybillDetailItemViewBinder.ItemViewHolder holder, @NonNull WaybillDetailItem item) {
        holder.tv_title.setText(item.getTitle());
        // Read on every bind rather than cached, so a changed driver_type affects rows bound
        // afterwards. When it equals DRIVERTYPE_1, the link is hidden on every row.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
            holder.tv_updatecarno.setVisibility(View.GONE);
        } else {
            // Rows are matched by display text: the link appears only on the row whose title
            // equals the localized truck_no string, so item titles must come from the same
            // resource. Both branches set visibility because holders are recycled.
            if (item.getTitle().equals(mContext.getString(R.string.truck_no))) {
                holder.tv_updatecarno.setVisibility(View.VISIBLE);
            } else {
                holder.tv_updatecarno.setVisibility(View.GONE);
            }
        }

        // Only the transport_pay row gets the darker text color, and every other row gets gray,
        // set again on each bind so that recycled holders do not keep the wrong color.
        if (item.getTitle().equals(mContext.getString(R.string.transport_pay))) {
            holder.tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.black_0a0a0a));
        } else {
            holder.tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.gray_666666));
        }
        // For a photo row the content string is handed to Glide as the load source and the text is
        // hidden; text rows do the reverse, so exactly one of the two views shows.
        if (item.isPhoto()) {
            holder.tv_content.setVisibility(View.GONE);
            holder.iv_photo.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getContent())
                    .into(holder.iv_photo);

        } else {
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.iv_photo.setVisibility(View.GONE);
            holder.tv_content.setText(item.getContent());
        }
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_photo)
        ImageView iv_photo;
        @BindView(R.id.tv_updatecarno)
        TextView tv_updatecarno;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every new holder overwrites this binder-wide field with its own item view's context,
            // and the bind code above reads that field.
            mContext = itemView.getContext();
            // The link and the image both report through onItemClick, so the receiver tells them
            // apart by the view argument, tv_updatecarno or iv_photo.
            tv_updatecarno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made while the position is unknown (NO_POSITION, -1) are ignored so
                    // that the listener never indexes with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(tv_updatecarno, getAdapterPosition());
                    }
                }
            });
            iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(iv_photo, getAdapterPosition());
                    }
                }
            });
        }
    }
}
