/*
 * Shows a fixed "add photo" tile for a String item, drawing the ic_upload drawable whatever the
 * string holds, and reports taps on the tile to a listener. It inflates the same item_photo layout
 * as the photo thumbnails but binds only the container and the image. The layout's delete icon is
 * therefore never touched here and keeps its state from the layout. The holder attaches one click
 * handler when it is created, and that handler reads the position at tap time.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public class UploadPhotoItemViewBinder extends ItemViewBinder<String, UploadPhotoItemViewBinder.ItemViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Public static with the value 3, shared by all instances and open to change from outside.
     */
    public static int SPANCOUNT = 3;

    public UploadPhotoItemViewBinder(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_photo, viewGroup, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull UploadPhotoItemViewBinder.ItemViewHolder holder, @NonNull String item) {
        // The String item is never read; every bound row shows the same upload drawable, and
        // setting it on each bind replaces any image left from a previous use of the holder.
        holder.iv_photo.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_upload));
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_photo)
        RelativeLayout rl_item;
        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION (-1) means the row is being removed or its position is not yet
                    // known; such taps are dropped.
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
