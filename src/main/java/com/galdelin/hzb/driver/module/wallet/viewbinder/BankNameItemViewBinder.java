/*
 * Shows each bank-name string as one list row for the multitype adapter. onCreateViewHolder
 * inflates ItemBanknameBinding, onBindViewHolder writes the string to tvName, and each holder
 * sends clicks on itemBankname to the listener given to the constructor.
 */
package com.galdelin.hzb.driver.module.wallet.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.databinding.ItemBanknameBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 开户行列表项
 */
public class BankNameItemViewBinder extends ItemViewBinder<String, BankNameItemViewBinder.ItemViewHolder> {

    /**
     * Set once and shared by every holder this binder creates.
     */
    private final OnItemClickListener mOnItemClickListener;

    public BankNameItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return new ItemViewHolder(ItemBanknameBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull String item) {
        holder.viewBinding.tvName.setText(item);
    }

    /**
     * Non-static so the holder can read its binder's mOnItemClickListener.
     */
    class ItemViewHolder extends NewBaseViewHolder {

        ItemBanknameBinding viewBinding;

        public ItemViewHolder(ItemBanknameBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
            // Wired once per holder, not per bind, because holders are reused for other rows.
            onClickListener(viewBinding.itemBankname, mOnItemClickListener);
        }
    }
}
