/*
 * Renders one vehicle row from a CarItemBean: the plate, a summary line, the review status and
 * failure reason, a default badge, and in edit mode a set-default toggle. Which parts show depends
 * on the review status, the stored driver type, the vehicle type text and the item's edit flags,
 * and all of these are checked again on each bind.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.databinding.ItemCarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.home.bean.CarItemBean;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;

import me.drakeet.multitype.ItemViewBinder;

import org.apache.commons.lang3.StringUtils;

/**
 * description ： 车辆列表itemView
 */

public class CarItemViewBinder extends ItemViewBinder<CarItemBean, CarItemViewBinder.ItemViewHolder> {

    /**
     * One listener serves every row, and each holder reads it when it is created, which is why
     * ItemViewHolder is an inner class.
     */
    private final OnItemClickListener mOnItemClickListener;

    public CarItemViewBinder( OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemCarBinding viewBinding = ItemCarBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull CarItemBean item) {
      holder.viewBinding.tvCarno.setText(item.getVehicleNo());

        // The driver type is read from MMKV on each bind, so a changed "driver_type" takes effect
        // the next time rows are bound.
        if (MMKVManager.get().decodeInt("driver_type") ==DriverInfoBean.DRIVERTYPE_2){
            holder.viewBinding.tvCarriername.setVisibility(View.VISIBLE);
            holder.viewBinding.tvCarriername.setText(item.getCarrierName());
        }
        // trimToEmpty turns a missing type into "", so the concatenation and the contains checks
        // below never see null.
        String type = StringUtils.trimToEmpty(ConfigUtil.getVehicleType(item.getVehicleTypeCode()));
        // With type "A", length 17.5 and load 32 this gives "A | 17.5米 | 核载32吨"; a trailer number
        // "B" then adds " | B".
        String carInfo = type + " | " + item.getVehicleTotalLength() + "米 | 核载" + item.getLoadWeight() + "吨";
        if (StringUtils.isNotEmpty(item.getTrailerNo())) {
            carInfo = carInfo + " | " + item.getTrailerNo();
        }
        holder.viewBinding.tvCarInfo.setText(carInfo);
        holder.viewBinding.tvVerifyStatus.setText(ConfigUtil.getVerifyStatus(item.getReviewStatus()));
        // 是否展示编辑挂车码按钮
        boolean isShowEditBtn = type.contains("挂车") || type.contains("牵引");
        // An empty type text hides the trailer edit button.
        holder.viewBinding.tvEditTrailer.setVisibility(isShowEditBtn ? View.VISIBLE : View.GONE);
        // 审核状态为2或4时才显示原因, 编辑按钮仅对DRIVERTYPE_1司机显示; 其他状态都不展示

        if (item.getReviewStatus()==2|| item.getReviewStatus()==4){
            if (MMKVManager.get().decodeInt("driver_type") ==DriverInfoBean.DRIVERTYPE_1){
                holder.viewBinding.tvEdit.setVisibility(View.VISIBLE);
            }else {
                holder.viewBinding.tvEdit.setVisibility(View.GONE);
            }
            holder.viewBinding.tvVerifyFailedReason.setVisibility(View.VISIBLE);
            holder.viewBinding.tvVerifyFailedReason.setText("原因: " + item.getFailInfo());
        } else{
            // Both views are hidden explicitly because a reused holder may still show them from a
            // row with status 2 or 4.
            holder.viewBinding.tvEdit.setVisibility(View.GONE);
            holder.viewBinding.tvVerifyFailedReason.setVisibility(View.GONE);
        }

        // Only the value 1 marks the saved default; 0 or any other value hides the badge.
        if (item.getIsDefault() == 1) {
            holder.viewBinding.tvDefault.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.tvDefault.setVisibility(View.GONE);
        }

        // 是否是编辑状态
        if (item.isEdit()) {
            // The icon follows isEditDefault, the choice being edited, and not getIsDefault, so
            // the badge and the selected circle can differ.
            holder.viewBinding.llSetDefault.setVisibility(View.VISIBLE);
            // 是否编辑状态选择设为默认
            if (item.isEditDefault()) {
                // The circle goes in the left slot at its own size, and the other three slots are
                // cleared.
                holder.viewBinding.tvSetDefault.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_selected_circle), null, null, null);
            } else {
                holder.viewBinding.tvSetDefault.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_unselect_circle), null, null, null);
            }
        } else {
            holder.viewBinding.llSetDefault.setVisibility(View.GONE);
        }
    }

    class ItemViewHolder extends NewBaseViewHolder {

        ItemCarBinding viewBinding;

        public ItemViewHolder(ItemCarBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;

            // These are wired once per holder rather than on each bind, so the same listener stays
            // attached as the holder is reused for other rows.
            onClickListener(viewBinding.itemCar, mOnItemClickListener);
            onClickListener(viewBinding.llSetDefault, mOnItemClickListener);
            onClickListener(viewBinding.tvEdit, mOnItemClickListener);
            onClickListener(viewBinding.tvEditTrailer, mOnItemClickListener);

        }
    }


}
