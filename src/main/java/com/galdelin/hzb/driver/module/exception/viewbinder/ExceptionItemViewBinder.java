/*
 * Binds an ExceptionBean to an ItemExceptionBinding row. The row shows the waybill number, the
 * formatted creation time, the type and status text looked up through ConfigUtil, and the detail
 * text. Clicks on the whole row and on its action button go to the same OnItemClickListener, which
 * tells them apart by view id.
 */
package com.galdelin.hzb.driver.module.exception.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.databinding.ItemExceptionBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One row of the exception list. Only a pending exception (status 0) shows the recall button.
 */
public class ExceptionItemViewBinder extends ItemViewBinder<ExceptionBean, ExceptionItemViewBinder.ItemViewHolder> {

    /**
     * Given at construction and shared by every ViewHolder created later; ExceptionListFragment
     * passes itself.
     */
    private final OnItemClickListener mOnItemClickListener;

    public ExceptionItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ItemViewHolder(ItemExceptionBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull ExceptionBean item) {
        holder.viewBinding.tvOrderno.setText(item.getWaybillNo());
        // The server's long timestamp is formatted by TimeUtils.formatOrderTime.
        holder.viewBinding.tvExceptiontime.setText(TimeUtils.formatOrderTime(item.getCreateTime()));
        holder.viewBinding.tvExceptiontype.setText(ConfigUtil.getExceptionType(item.getType()));
        holder.viewBinding.tvExceptiondes.setText(item.getExceptionDetail());
        holder.viewBinding.tvExceptionstatus.setText(ConfigUtil.getExceptionStatus(item.getExceptionStatus()));
        // The visibility is set on every bind, to shown or gone, because a recycled holder keeps
        // the previous row's state. Without the gone branch, a holder reused for a handled
        // exception could still show the recall button.
        holder.viewBinding.btnAction.setVisibility(item.getExceptionStatus() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The holder is an inner class, not a static one, so it can reach the binder's listener.
     */
    class ItemViewHolder extends NewBaseViewHolder {

        ItemExceptionBinding viewBinding;

        public ItemViewHolder(ItemExceptionBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
            // Both listeners are attached once per holder rather than on every bind.
            onClickListener(viewBinding.itemException, mOnItemClickListener);
            onClickListener(viewBinding.btnAction, mOnItemClickListener);
        }
    }
}
