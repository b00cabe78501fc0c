/*
 * Binds an InfoTitleBean to a row that shows only its title, with no click handling; it is the
 * heading counterpart of the title-and-message rows.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.databinding.ItemInfoTitleBinding;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.mine.bean.InfoTitleBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description： 信息表中的标题项
 */
public class InfoTitleItemViewBinder extends ItemViewBinder<InfoTitleBean, InfoTitleItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemInfoTitleBinding viewBinding = ItemInfoTitleBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull InfoTitleBean item) {
        // This is the only bound value, and it is reset on each bind so reused holders show the
        // current item.
        holder.viewBinding.tvTitle.setText(item.getTitle());


    }

    /**
     * It is static since it uses no binder state such as a listener.
     */
    static class ItemViewHolder extends NewBaseViewHolder {

        ItemInfoTitleBinding viewBinding;

        public ItemViewHolder(ItemInfoTitleBinding viewBinding) {
            super(viewBinding);

            this.viewBinding = viewBinding;
        }
    }

}
