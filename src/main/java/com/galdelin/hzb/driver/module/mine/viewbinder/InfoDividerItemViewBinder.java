/*
 * Inflates a divider row for InfoDividerBean items and binds no data, so every divider looks the
 * same.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.databinding.ItemInfoDividerBinding;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.mine.bean.InfoDividerBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description： 分隔线
 */
public class InfoDividerItemViewBinder extends ItemViewBinder<InfoDividerBean, InfoDividerItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false so that RecyclerView can add the view itself.
        ItemInfoDividerBinding viewBinding = ItemInfoDividerBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(viewBinding);
    }

    /**
     * This is left empty because nothing in the layout depends on the item, so a recycled holder
     * needs no reset.
     */
    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull InfoDividerBean item) {


    }

    /**
     * It is static since it needs no listener or other binder state and only keeps the binding.
     */
    static class ItemViewHolder extends NewBaseViewHolder {

        ItemInfoDividerBinding viewBinding;

        public ItemViewHolder(ItemInfoDividerBinding viewBinding) {
            super(viewBinding);

            this.viewBinding = viewBinding;
        }
    }

}
