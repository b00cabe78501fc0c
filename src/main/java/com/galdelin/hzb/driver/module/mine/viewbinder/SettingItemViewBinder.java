/*
 * Renders rows of the settings list: the type of each SettingItemBean picks a title string, and
 * type 6 also shows the saved navigation choice under the title. Taps on a row go to the listener
 * given to the constructor, together with the row's adapter position.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.mine.bean.SettingItemBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * description ： 设置页列表项
 */

public class SettingItemViewBinder extends ItemViewBinder<SettingItemBean, SettingItemViewBinder.ItemViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    public SettingItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_setting, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull SettingItemBean item) {
        int type = item.getType();
        // It is hidden first on every bind because only type 6 shows it; otherwise a holder reused
        // from a type 6 row would keep the message.
        holder.tv_message.setVisibility(View.GONE);
        // Types 1 to 7 each set a title; any other value leaves tv_title with whatever text it
        // already has.
        switch (type) {
            case 1:
                holder.tv_title.setText(R.string.updatepassword);
                break;
            case 2:
                holder.tv_title.setText(R.string.pricerule);
                break;
            case 3:
                holder.tv_title.setText(R.string.contactus);
                break;
            case 4:
                holder.tv_title.setText(R.string.feedback);
                break;
            case 5:
                holder.tv_title.setText(R.string.about);
                break;
            case 6:
                holder.tv_title.setText(R.string.default_navigation);
                // A stored "navigationtype" of 0, or no value at all, shows no message; 2 selects
                // navigation_amap, and any other non-zero value such as 1 selects navigation_app.
                if (MMKVManager.get().decodeInt("navigationtype", 0) != 0) {
                    holder.tv_message.setVisibility(View.VISIBLE);
                    if (MMKVManager.get().decodeInt("navigationtype", 0) == 2) {
                        holder.tv_message.setText(R.string.navigation_amap);
                    } else {
                        holder.tv_message.setText(R.string.navigation_app);
                    }

                }
                break;

            case 7:
                holder.tv_title.setText(R.string.record_agreement);
                break;

            default:
                break;
        }
    }


    /**
     * The holder is inner, not static, so the click handler can reach mOnItemClickListener.
     */
    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_setting)
        RelativeLayout rl_itemsetting;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.tv_message)
        TextView tv_message;
        public ItemViewHolder(View view) {
            super(view);
            // The handler is set once when the holder is created, and the position is read at
            // click time, so it stays correct after the holder is reused or the list shifts.
            rl_itemsetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 视图已不在列表中时位置为-1, 不处理点击
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The listener may be null, since the constructor stores whatever it is given.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rl_itemsetting, getAdapterPosition());
                    }
                }
            });

        }
    }

}
