/*
 * Renders CityBean rows for a sectioned city list and shows a letter header only above the first
 * row of each section. The section start is not computed here: each bind asks ProvinceActivity for
 * the row's section and for the position where that section begins. Only the name text is
 * clickable, and a click passes that view and the current adapter position to the listener.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;
import com.galdelin.hzb.driver.module.goodssource.ui.ProvinceActivity;

import me.drakeet.multitype.ItemViewBinder;

public class ProvinceItemViewBinder extends ItemViewBinder<CityBean, ProvinceItemViewBinder.ItemViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private ProvinceActivity mActivity;

    public ProvinceItemViewBinder(ProvinceActivity activity, OnItemClickListener listener) {
        this.mActivity = activity;
        this.mOnItemClickListener = listener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_city, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, CityBean item) {
        //获取位置
        int position = holder.getAdapterPosition();
        int section = mActivity.getSectionForPosition(position);
        // If the activity reports that the row's section begins at position 3, row 3 shows the
        // header with the item's sort letters and the later rows of that section hide it.
        if (holder.getAdapterPosition() == mActivity.getPositionForSection(section)) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(item.getSortLetters());
        } else {
            // Hiding the header explicitly matters because a recycled holder may still show the
            // header from its previous row.
            holder.tv_title.setVisibility(View.GONE);
        }
        holder.tv_cityname.setText(item.getName());
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_cityname)
        TextView tv_cityname;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_cityname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1: holder no longer bound to a position
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        // The position is read again at click time, so it reflects any moves since
                        // the row was bound.
                        mOnItemClickListener.onItemClick(tv_cityname, getAdapterPosition());
                    }
                }
            });

        }
    }

}
