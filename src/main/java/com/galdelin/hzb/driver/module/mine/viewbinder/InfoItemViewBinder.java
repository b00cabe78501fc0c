/*
 * Binds an InfoBean to a row that shows its title and message text, with no click handling.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.databinding.ItemInfoBinding;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description： 信息表中的标题与内容项
 */
public class InfoItemViewBinder extends ItemViewBinder<InfoBean, InfoItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // It is inflated with attachToParent false, and RecyclerView attaches the view when it
        // lays out the row.
        ItemInfoBinding viewBinding = ItemInfoBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull InfoBean item) {
        holder.viewBinding.tvTitle.setText(item.getTitle());
        // Both texts are set on every bind, so a reused holder always shows the current item's
        // values.
        holder.viewBinding.tvMessage.setText(item.getMessage());


    }

    /**
     * It is static because it needs nothing from the binder, only the inflated binding.
     */
    static class ItemViewHolder extends NewBaseViewHolder {

        ItemInfoBinding viewBinding;

        public ItemViewHolder(ItemInfoBinding viewBinding) {
            super(viewBinding);

            this.viewBinding = viewBinding;
        }
    }

}
