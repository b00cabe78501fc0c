/*
 * Binds an InfoImageBean row: it sets the title, then uses the size of the photo list to choose
 * between one centred image and a left/right pair, loading the entries with Glide. Views not used
 * for the current count are set to GONE. With no photos the centre view is cleared, so a recycled
 * row does not keep an old picture. The inner holder sends clicks on all three image views to the
 * listener given to the constructor.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ItemInfoImageBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description： 信息表中的图片项 (一张居中显示, 多张显示前两张)
 */
public class InfoImageViewBinder extends ItemViewBinder<InfoImageBean, InfoImageViewBinder.ItemViewHolder> {

    private final OnItemClickListener mOnItemClickListener;

    public InfoImageViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemInfoImageBinding viewBinding = ItemInfoImageBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull InfoImageBean item) {
        holder.viewBinding.tvTitle.setText(item.getTitle());

        // With no photos, only the middle view is shown and it is cleared.
        if (Utils.isEmpty(item.getPhotoList())) {
            // 图片地址列表为空
            holder.viewBinding.ivLeft.setVisibility(View.GONE);
            holder.viewBinding.ivRight.setVisibility(View.GONE);
            holder.viewBinding.ivMiddle.setVisibility(View.VISIBLE);
            // clear cancels any request still running for ivMiddle and releases the image it
            // shows.
            Glide.with(holder.getContext()).clear(holder.viewBinding.ivMiddle);

        } else {
            // Exactly one photo goes to the centre view; two or more use the left/right pair.
            if (item.getPhotoList().size() == 1) {
                holder.viewBinding.ivLeft.setVisibility(View.GONE);
                holder.viewBinding.ivRight.setVisibility(View.GONE);
                holder.viewBinding.ivMiddle.setVisibility(View.VISIBLE);

                Glide.with(holder.getContext()).load(item.getPhotoList().get(0)).into(holder.viewBinding.ivMiddle);
            } else {
                // Only entries 0 and 1 are loaded, so with five photos the last three are not
                // shown.
                holder.viewBinding.ivLeft.setVisibility(View.VISIBLE);
                holder.viewBinding.ivRight.setVisibility(View.VISIBLE);
                holder.viewBinding.ivMiddle.setVisibility(View.GONE);

                Glide.with(holder.getContext()).load(item.getPhotoList().get(0)).into(holder.viewBinding.ivLeft);
                Glide.with(holder.getContext()).load(item.getPhotoList().get(1)).into(holder.viewBinding.ivRight);
            }
        }

    }

    /**
     * The holder is inner, not static, so its constructor can read mOnItemClickListener.
     */
    class ItemViewHolder extends NewBaseViewHolder {

        ItemInfoImageBinding viewBinding;

        public ItemViewHolder(ItemInfoImageBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;

            // Clicks are wired once here; GONE views receive no touches, so only the image views
            // visible for the current count report clicks.
            onClickListener(viewBinding.ivLeft, mOnItemClickListener);
            onClickListener(viewBinding.ivRight, mOnItemClickListener);
            onClickListener(viewBinding.ivMiddle, mOnItemClickListener);

        }
    }

}
