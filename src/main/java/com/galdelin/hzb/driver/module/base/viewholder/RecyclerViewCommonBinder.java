/*
 * Draws the loading and no-data marker strings that the refresh activity puts into its list, using
 * one item_nodata layout for both. Binding compares the string with ITEM_LOADING and toggles
 * between a spinner and an empty-state image.
 */
package com.galdelin.hzb.driver.module.base.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;

import me.drakeet.multitype.ItemViewBinder;

public class RecyclerViewCommonBinder extends ItemViewBinder<String, RecyclerViewCommonBinder.ItemViewHolder> {

    public static final String ITEM_LOADING = "item_loading";
    public static final String ITEM_NODATA = "item_nodata";

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_nodata, viewGroup, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder viewHolder, String s) {
        // Any other string, not only ITEM_NODATA, falls to the else branch and shows the no-data
        // image, so a stray string item would display it too.
        if (ITEM_LOADING.equals(s)) {
            viewHolder.progress_bar.setVisibility(View.VISIBLE);
            viewHolder.iv_nodata.setVisibility(View.GONE);
        } else {
            viewHolder.progress_bar.setVisibility(View.GONE);
            viewHolder.iv_nodata.setVisibility(View.VISIBLE);
        }
    }

    class ItemViewHolder extends BaseViewHolder {
        /**
         * Assigned by RecyclerViewCommonBinder$ItemViewHolder_ViewBinding from R.id.progress_bar
         * and R.id.iv_nodata.
         */
        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;
        @BindView(R.id.iv_nodata)
        ImageView iv_nodata;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

}
