/*
 * Binds TextItemBean rows that show a title and a message, and picks the row background from the
 * item's position text: rounded top, rounded bottom or plain white. The context used for the
 * drawables is kept in a binder field, which each holder sets as it is created.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.mine.bean.TextItemBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * description ： 标题与内容文字项, 按位置设置圆角背景
 */

public class TextItemViewBinder extends ItemViewBinder<TextItemBean, TextItemViewBinder.ItemViewHolder> {

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_papers)
        RelativeLayout rl_item;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_message)
        TextView tv_message;

        public ItemViewHolder(View view) {
            super(view);
            // This writes the shared binder field that onBindViewHolder reads; a holder is always
            // created before it is bound, so the field is set by then.
            mContext=view.getContext();
        }
    }

    private Context mContext;
    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_text, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull TextItemBean item) {
        // The literal is compared first, so a null position falls through to the plain white case.
        if ("top".equals(item.getPosition())){
            holder.itemView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_white_radius_5_top));
        }else if ("bottom".equals(item.getPosition())){
            holder.itemView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_white_radius_5_bottom));
        }else {
            // setBackgroundColor replaces any rounded drawable left by an earlier top or bottom
            // row.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.all_white));
        }
        holder.tv_title.setText(item.getTitle());
        holder.tv_message.setText(item.getMessage());
    }
}
