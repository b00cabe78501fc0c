/*
 * Shows each BankcardInfoBean as a row with the bank name, account type and formatted card number,
 * and sends taps on the row's tvUnbind to the listener given to the constructor. Holders are
 * created once and rebound as rows scroll, so onBindViewHolder sets all three texts on every bind.
 */
package com.galdelin.hzb.driver.module.wallet.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ItemBankcardBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardInfoBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 我的银行卡列表项, 点击解绑
 */
public class BankcardItemViewBinder extends ItemViewBinder<BankcardInfoBean, BankcardItemViewBinder.ItemViewHolder> {

    /**
     * Set once and shared by every holder; it receives only unbind taps.
     */
    private final OnItemClickListener mOnItemClickListener;

    public BankcardItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ItemViewHolder(ItemBankcardBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull BankcardInfoBean item) {
        holder.viewBinding.tvName.setText(item.getBnkName());
        // accType "P" 为个人账户 (绑卡时设置)
        holder.viewBinding.tvType.setText("P".equals(item.getAccType()) ? "个人账户" : item.getAccType());
        holder.viewBinding.tvBankcardno.setText(Utils.formatBankcardno(item.getAccNo()));
    }

    /**
     * Non-static so the holder can reach its binder's mOnItemClickListener.
     */
    class ItemViewHolder extends NewBaseViewHolder {

        ItemBankcardBinding viewBinding;

        public ItemViewHolder(ItemBankcardBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
            // Only tvUnbind gets the listener, so a tap elsewhere in the row does nothing here.
            onClickListener(viewBinding.tvUnbind, mOnItemClickListener);
        }
    }
}
