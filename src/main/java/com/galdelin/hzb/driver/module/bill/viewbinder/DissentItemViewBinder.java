/*
 * Shows one dissent entry and its answer as a row in a multitype list. onCreateViewHolder inflates
 * item_dissent into an ItemViewHolder, whose constructor records the row's Context in the binder's
 * mContext field. onBindViewHolder then copies the bean's two texts and two timestamps into the
 * four text views, formatting both times with TimeUtils.formatOrderTime.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.bill.bean.DissentBean;

import me.drakeet.multitype.ItemViewBinder;

public class DissentItemViewBinder extends ItemViewBinder<DissentBean,DissentItemViewBinder.ItemViewHolder> {
    private Context mContext;

    @Override
    protected DissentItemViewBinder.ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_dissent, parent, false);
        return new DissentItemViewBinder.ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(DissentItemViewBinder.ItemViewHolder holder, DissentBean item) {

        holder.tv_dissentcontents.setText(item.getDissentContents());
        // Creation and answer times go through the same formatter, so both appear in one format.
        holder.tv_createtime.setText(TimeUtils.formatOrderTime(item.getCreateTime()));
        holder.tv_answercontents.setText(item.getAnswerContents());
        holder.tv_answertime.setText(TimeUtils.formatOrderTime(item.getAnswerTime()));

    }

    /**
     * Declared as an inner, non-static class so its constructor can set the enclosing binder's
     * mContext.
     */
    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_dissentcontents)
        TextView tv_dissentcontents;
        @BindView(R.id.tv_createtime)
        TextView tv_createtime;
        @BindView(R.id.tv_answercontents)
        TextView tv_answercontents;
        @BindView(R.id.tv_answertime)
        TextView tv_answertime;

        public ItemViewHolder(View itemView) {
            super(itemView);

            mContext = itemView.getContext();
        }
    }

}
