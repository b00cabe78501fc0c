/*
 * Renders a city row in a multi-type list and reports taps on its name to the listener given at
 * construction. The text depends on the adapter position as well as the item: the first position
 * shows a fixed label, and every other position shows the city's name.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;

import me.drakeet.multitype.ItemViewBinder;

public class CityItemViewBinder extends ItemViewBinder<CityBean, CityItemViewBinder.ItemViewHolder> {
    /**
     * Can be null, in which case taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public CityItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_city, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull CityBean item) {
        // Adapter position 0 shows "不限" whatever CityBean is there, and every other row shows
        // item.getName(). The position is read from the holder at bind time.
        if(holder.getAdapterPosition()==0){
            holder.tv_cityname.setText("不限");
        }else{
            holder.tv_cityname.setText(item.getName());
        }
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_cityname)
        TextView tv_cityname;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_cityname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that arrive while the row has no adapter position are ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(tv_cityname, getAdapterPosition());
                    }
                }
            });
        }
    }
}
