/*
 * Binds a PhotoItemBean to a photo tile by loading its path with Glide into ivPhoto. The holder
 * wires only the tile root to the OnItemClickListener given to the binder.
 */
package com.galdelin.hzb.driver.module.exception.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.databinding.ItemExceptiondetailPhotoBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A read-only photo tile of a detail page; a tap reports the item_photo root with its position.
 */
public class PhotoDetailItemViewBinder extends ItemViewBinder<PhotoItemBean, PhotoDetailItemViewBinder.ItemViewHolder> {

    /**
     * Shared by every holder this binder creates.
     */
    private final OnItemClickListener mOnItemClickListener;

    public PhotoDetailItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ItemViewHolder(ItemExceptiondetailPhotoBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull PhotoItemBean item) {
        // Glide.with the holder's context ties the load to that context's lifecycle. A new load
        // into the same ImageView replaces one still pending for a recycled tile.
        Glide.with(holder.getContext()).load(item.getPath()).into(holder.viewBinding.ivPhoto);
    }

    class ItemViewHolder extends NewBaseViewHolder {

        ItemExceptiondetailPhotoBinding viewBinding;

        public ItemViewHolder(ItemExceptiondetailPhotoBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
            // Attached once when the holder is created, not on every bind.
            onClickListener(viewBinding.itemPhoto, mOnItemClickListener);
        }
    }
}
