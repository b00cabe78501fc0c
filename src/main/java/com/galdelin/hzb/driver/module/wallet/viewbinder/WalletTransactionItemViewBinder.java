/*
 * Shows each TransactionItemBean as a row of title, amount and time. Unlike the other wallet
 * binders it takes no listener, so its rows are display-only. The amount goes through
 * Utils.formatAmount and the time through TimeUtils.formatOrderTime, so both display formats are
 * decided in those helpers.
 */
package com.galdelin.hzb.driver.module.wallet.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ItemWalletTransactionBinding;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionItemBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 资金流水列表项
 */
public class WalletTransactionItemViewBinder extends ItemViewBinder<TransactionItemBean, WalletTransactionItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ItemViewHolder(ItemWalletTransactionBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull TransactionItemBean item) {
        // All three texts are set on every bind because holders are reused, and otherwise a row
        // would keep stale text.
        holder.viewBinding.tvTitle.setText(item.getTitle());
        holder.viewBinding.tvAmount.setText(Utils.formatAmount(item.getAmount()));
        // The bean's long time is passed unchanged; TimeUtils decides its unit and pattern.
        holder.viewBinding.tvTime.setText(TimeUtils.formatOrderTime(item.getTime()));
    }

    /**
     * Static because it needs nothing from the binder, unlike the clickable binders' holders.
     */
    static class ItemViewHolder extends NewBaseViewHolder {

        ItemWalletTransactionBinding viewBinding;

        public ItemViewHolder(ItemWalletTransactionBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
        }
    }
}
