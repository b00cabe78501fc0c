package com.galdelin.hzb.driver.module.base.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;

/**
 * Row holder for ViewBinding rows; the row view is the binding's root.
 */
public class NewBaseViewHolder extends RecyclerView.ViewHolder {

    public NewBaseViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * A tap on view reports the tapped view and this row's adapter position.
     */
    public void onClickListener(View view, OnItemClickListener listener) {
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        });
    }
}
