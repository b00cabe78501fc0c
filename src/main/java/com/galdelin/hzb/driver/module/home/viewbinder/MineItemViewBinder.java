/*
 * Renders one row of the "mine" menu list in a MultiType adapter. Each holder is inflated from
 * ItemMineBinding, and its click listener is attached once, when the holder is created. Binding
 * picks the row's label and icon from the item's type constant and shows the optional message
 * text. Every holder this binder creates reports clicks to the single listener passed to the
 * constructor.
 */
package com.galdelin.hzb.driver.module.home.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ItemMineBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.home.bean.MineItemBean;

import me.drakeet.multitype.ItemViewBinder;

public class MineItemViewBinder extends ItemViewBinder<MineItemBean, MineItemViewBinder.ItemViewHolder> {

    /**
     * This listener is shared by every holder this binder creates. It is wired in the
     * ItemViewHolder constructor, not on each bind.
     */
    private final OnItemClickListener mOnItemClickListener;

    public MineItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row view itself. Passing the
        // parent still lets the row's layout params be resolved against it.
        ItemMineBinding viewBinding = ItemMineBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull MineItemBean item) {
        // Each matched type sets both the label and the icon together. An unmatched type reaches
        // default and changes neither.
        switch (item.getType()){
            case MineItemBean.MYINFO:
                holder.viewBinding.tvContent.setText("个人信息");
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_realpersonal);
                break;
            case MineItemBean.WALLET:
                holder.viewBinding.tvContent.setText(R.string.my_wallet);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_wallet);
                break;
            case MineItemBean.MYCAR:
                holder.viewBinding.tvContent.setText(R.string.carinfo);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_carinfo);
                break;
            case MineItemBean.CONTRACT:
                holder.viewBinding.tvContent.setText(R.string.order_contract);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_contract);
                break;
            case MineItemBean.ALLWAYBILL:
                holder.viewBinding.tvContent.setText(R.string.all_order);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_allorder);
                break;
            case MineItemBean.COST:
                holder.viewBinding.tvContent.setText(R.string.cost);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_cost);
                break;
            case MineItemBean.BILL:
                holder.viewBinding.tvContent.setText(R.string.bill_manager);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_billmanager);
                break;
            case MineItemBean.EXCEPTION:
                holder.viewBinding.tvContent.setText(R.string.abnormal);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_abnormal);
                break;
            case MineItemBean.COMPLAINT:
                holder.viewBinding.tvContent.setText(R.string.my_complaint);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_complaint);
                break;
            case MineItemBean.MY_TRAILER:
                holder.viewBinding.tvContent.setText(R.string.trailerinfo);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_trailer);
                break;
            case MineItemBean.CONTACT:
                holder.viewBinding.tvContent.setText(R.string.contact);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_cuctom_service);
                break;
            default:
                break;

        }

        // Visibility is set in both branches because holders are reused. A row bound with a
        // message and later rebound with an empty one must hide the view again.
        if (Utils.isEmpty(item.getMessage())) {
            holder.viewBinding.tvMessage.setVisibility(View.GONE);
        } else {
            holder.viewBinding.tvMessage.setVisibility(View.VISIBLE);
            holder.viewBinding.tvMessage.setText(item.getMessage());
        }
    }


    /**
     * The holder is an inner, non-static class so that it can read the enclosing binder's
     * mOnItemClickListener.
     */
    class ItemViewHolder extends NewBaseViewHolder {

        ItemMineBinding viewBinding;

        public ItemViewHolder(ItemMineBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
            // The click is registered on the itemMine root through the base holder's helper. This
            // happens once per holder creation, not on every bind.
            onClickListener(viewBinding.itemMine, mOnItemClickListener);
        }
    }
}
