/*
 * Shows section headers in a city list. Each item is a plain String that becomes the header text,
 * with no click handling.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public class CitySectionTitleViewBinder extends ItemViewBinder<String, CitySectionTitleViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_city_sectiontitle, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull String item) {
        // No fallback is applied, so an empty string leaves the title blank.
        holder.tv_title.setText(item);
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ItemViewHolder(View itemView) {
            // Only the base constructor runs here, and tv_title must be bound by it before
            // onBindViewHolder uses it.
            super(itemView);
        }
    }
}
