/*
 * Turns each trailer bean into a list row for a multitype adapter. The bind step writes the
 * trailer number, a combined length, load and vehicle summary, and the review status. It shows the
 * edit button and failure reason only for review statuses 2 and 4. Each view holder attaches the
 * one listener given to the constructor to the row and three action views when it is created, so
 * click wiring happens once per holder, not on every bind.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ItemTrailerBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.home.bean.TrailerItemBean;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;

import me.drakeet.multitype.ItemViewBinder;

import org.apache.commons.lang3.StringUtils;

public class TrailerItemViewBinder extends ItemViewBinder<TrailerItemBean, TrailerItemViewBinder.ItemViewHolder> {

    /**
     * Shared by every holder this binder creates; it is set once in the constructor.
     */
    private final OnItemClickListener mOnItemClickListener;

    public TrailerItemViewBinder(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemTrailerBinding binding = ItemTrailerBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, TrailerItemBean data) {
        holder.viewBinding.tvTrailerNo.setText(data.getTrailerNo());
        //DRIVERTYPE_2 隐藏承运方
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_2) {
            holder.viewBinding.tvCarriername.setVisibility(View.GONE);
        }
        // trimToEmpty turns a null length into "", so the unit is appended only to a real value.
        String trailerLength = StringUtils.trimToEmpty(data.getTrailerLength());
        if (!StringUtils.isEmpty(trailerLength)) {
            trailerLength += "米";
        }
        String loadWeight = Utils.doubleToString(data.getLoadWeight());
        // Separators are added only when both sides are non-empty. For example, length "13",
        // weight "30000" and vehicle "A1" give "13米 | 核载30000kg | A1", while an empty weight gives
        // "13米 | A1".
        if (StringUtils.isNotEmpty(trailerLength) && StringUtils.isNotEmpty(loadWeight)) {
            trailerLength += " | ";
        }
        //car info
        String carInfo = trailerLength;

        // 只有核载不为空的时候再显示
        if (!StringUtils.isEmpty(loadWeight)) {
            carInfo += "核载" + loadWeight + "kg";
        }
        if (StringUtils.isNotEmpty(carInfo) && StringUtils.isNotEmpty(data.getVehicleNo())) {
            carInfo += " | ";
        }

        // A null or empty vehicle number appends nothing.
        carInfo += StringUtils.isEmpty(data.getVehicleNo()) ? "" : data.getVehicleNo();
        holder.viewBinding.tvCarInfo.setText(carInfo);

        holder.viewBinding.tvVerifyStatus.setText(ConfigUtil.getVerifyStatus(data.getReviewStatus()));
        holder.viewBinding.tvEditVehicle.setVisibility(View.VISIBLE);
        // 状态为2或4时可编辑并显示原因
        if (data.getReviewStatus() == 2 || data.getReviewStatus() == 4) {
            holder.viewBinding.tvEdit.setVisibility(View.VISIBLE);
            holder.viewBinding.tvVerifyFailedReason.setVisibility(View.VISIBLE);
            holder.viewBinding.tvVerifyFailedReason.setText("原因: " + data.getFailReason());
        } else {
            holder.viewBinding.tvEdit.setVisibility(View.GONE);
            holder.viewBinding.tvVerifyFailedReason.setVisibility(View.GONE);
        }
    }

    class ItemViewHolder extends NewBaseViewHolder {
        ItemTrailerBinding viewBinding;

        public ItemViewHolder(ItemTrailerBinding binding) {
            super(binding);
            viewBinding = binding;
            // The same listener receives clicks from the whole row and from the three action
            // views.
            onClickListener(viewBinding.itemTrailer, mOnItemClickListener);
            onClickListener(viewBinding.tvEdit, mOnItemClickListener);
            onClickListener(viewBinding.tvDeleteTrailer, mOnItemClickListener);
            onClickListener(viewBinding.tvEditVehicle, mOnItemClickListener);
        }
    }
}
