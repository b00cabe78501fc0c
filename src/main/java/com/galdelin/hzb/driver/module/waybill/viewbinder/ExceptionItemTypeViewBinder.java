/*
 * Renders each ExceptionTypeBean as a one-line row showing its label, using the same
 * item_exceptiontype layout as the complaint-type rows, and passes taps on the row to an
 * OnItemClickListener. The holder created in onCreateViewHolder wires a single click handler on
 * the row container, and onBindViewHolder only writes the label. Because the handler is attached
 * once and reused across recycled rows, it reads the adapter position when clicked rather than at
 * bind time.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionTypeBean;

import me.drakeet.multitype.ItemViewBinder;

public class ExceptionItemTypeViewBinder extends ItemViewBinder<ExceptionTypeBean, ExceptionItemTypeViewBinder.ItemViewHolder> {
    /**
     * Optional; when it is null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public ExceptionItemTypeViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_exceptiontype, viewGroup, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ExceptionItemTypeViewBinder.ItemViewHolder holder, @NonNull ExceptionTypeBean item) {
        holder.tv_type.setText(item.getLabel());
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_exceptiontype)
        RelativeLayout rl_item;
        @BindView(R.id.tv_type)
        TextView tv_type;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The listener receives the container view and the position, so a caller looks up the
            // clicked ExceptionTypeBean in its own item list by that position.
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that land during a removal or an unapplied data change yield
                    // NO_POSITION, which is -1, and are dropped here instead of being passed on as
                    // an invalid index.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rl_item, getAdapterPosition());
                    }
                }
            });
        }
    }
}
