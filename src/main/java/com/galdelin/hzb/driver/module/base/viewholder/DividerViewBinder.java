/*
 * Renders DividerBean entries in a MultiType list as the fixed item_divider layout; binding sets
 * nothing, so every divider looks the same.
 */
package com.galdelin.hzb.driver.module.base.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.DividerBean;

import me.drakeet.multitype.ItemViewBinder;

public class DividerViewBinder extends ItemViewBinder<DividerBean,DividerViewBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_divider,viewGroup,false);
        return new ViewHolder(root);
    }

    /**
     * Nothing is bound, so fields on DividerBean have no effect on the row.
     */
    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, DividerBean dividerBean) {

    }
    class ViewHolder extends BaseViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
