/*
 * Shows each PhotoItemBean as a thumbnail with a delete icon and loads the image from the bean's
 * path with Glide. Taps on either the tile or the delete icon go to the one listener given at
 * construction. Both taps call the same onItemClick, so the receiver tells them apart by the view
 * argument (rl_item or iv_delete) and gets the adapter position with it. The holder wires both
 * handlers once when it is created, and each bind only refreshes the image and the icon's
 * visibility.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

import me.drakeet.multitype.ItemViewBinder;

public class PhotoItemViewBinder extends ItemViewBinder<PhotoItemBean, PhotoItemViewBinder.ItemViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Public and static, so its value of 3 is shared by every instance and can be read or changed
     * from outside the class.
     */
    public static int SPANCOUNT = 3;

    public PhotoItemViewBinder(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_photo, viewGroup, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull PhotoItemViewBinder.ItemViewHolder holder, @NonNull PhotoItemBean item) {
        // Visibility is reset on every bind because a recycled holder keeps whatever state the row
        // it last showed left behind.
        holder.iv_delete.setVisibility(View.VISIBLE);
        // Glide ties the request to the item view's context. Loading into iv_photo replaces any
        // earlier request on that recycled ImageView, so a reused tile cannot end up showing an
        // older row's image.
        Glide.with(holder.itemView.getContext())
                .load(item.getPath())
                .into(holder.iv_photo);
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_photo)
        RelativeLayout rl_item;
        @BindView(R.id.iv_photo)
        ImageView iv_photo;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap between an item's removal and the next layout pass gives NO_POSITION
                    // (-1); it is ignored so that the listener never gets an invalid index.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rl_item, getAdapterPosition());
                    }
                }
            });
            // The delete icon uses the same listener and the same position lookup as the tile, and
            // only the view argument differs, so the receiver must compare it with iv_delete to
            // tell a delete from an open.
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(iv_delete, getAdapterPosition());
                    }
                }
            });
        }
    }
}
