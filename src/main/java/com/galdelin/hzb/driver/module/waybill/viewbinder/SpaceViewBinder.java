/*
 * Renders an Integer list item as a spacer row whose background is painted with that integer.
 * There is no click handling; the holder only exposes the container that gets colored on each
 * bind.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public class SpaceViewBinder extends ItemViewBinder<Integer, SpaceViewBinder.ViewHolder> {
    @Override
    protected SpaceViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_space, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull SpaceViewBinder.ViewHolder holder, @NonNull Integer color) {
        // The Integer is unboxed and used directly as an ARGB color int, so 0xFFFFFFFF gives
        // opaque white. It is not resolved as a resource id, so passing an R.color id here would
        // paint an unintended color.
        holder.item_space.setBackgroundColor(color);
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.item_space)
        LinearLayout item_space;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
