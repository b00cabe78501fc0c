/*
 * Renders one WaybillBean as a card in a multitype RecyclerView list and forwards taps on the card
 * and its controls to a single click listener. onCreateViewHolder inflates item_waybill into an
 * ItemViewHolder, whose constructor stores the view's context in the binder's shared mContext and
 * wires five click handlers. onBindViewHolder then uses that context to fill in text and
 * resources. Each bind first hides every status-dependent control, and the waybill status code
 * decides which of them reappear before the route, vehicle, goods and weight text is set.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;

import me.drakeet.multitype.ItemViewBinder;

import org.apache.commons.lang3.StringUtils;

public class WaybillItemViewBinder extends ItemViewBinder<WaybillBean, WaybillItemViewBinder.ItemViewHolder> {

    /**
     * Shared by all holders and overwritten by each new one; onBindViewHolder reads it, which
     * works because RecyclerView creates a holder before binding it.
     */
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public WaybillItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // still passed so the root's layout params are applied.
        View root = inflater.inflate(R.layout.item_waybill, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull WaybillBean item) {
        holder.tv_waybillno.setText(item.getWaybillNo());
        // Holders are reused across rows, so every optional control is hidden first; without this
        // a row could keep the QR image or buttons of the waybill it showed before.
        holder.tv_status.setVisibility(View.GONE);
        holder.iv_qr.setVisibility(View.GONE);
        holder.btn_action.setVisibility(View.GONE);
        holder.btn_upload_pound.setVisibility(View.GONE);
        holder.iv_delete.setVisibility(View.GONE);

        // Arrow cases do not fall through, so exactly one branch runs; any code other than 500,
        // 550, 600, 700 or 800 lands in the default badge.
        switch (item.getWaybillStatus()) {
            case 500 -> { //可发运
                holder.iv_qr.setVisibility(View.VISIBLE);
                // The delete icon appears only when the dispatch type is non-null and equal to 0;
                // a null type hides it like any other value.
                if (item.getDispatchType() != null && item.getDispatchType() == 0) {
                    holder.iv_delete.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_delete.setVisibility(View.GONE);
                }
                // The QR code arrives as Base64 text; an empty string decodes to zero bytes, and
                // then the image is hidden again rather than shown empty.
                byte[] bytes = Base64.decode(item.getWaybillQrCode().getBytes(), Base64.DEFAULT);
                if (bytes != null && bytes.length > 0) {
                    Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    holder.iv_qr.setImageBitmap(bmp);
                } else {
                    holder.iv_qr.setVisibility(View.GONE);
                }
            }
            case 550 -> { //未报发
                // btn_action serves two reports: here it gets the start-off label, and under 600
                // the arrival label; its click sends the same view in both cases.
                holder.btn_action.setVisibility(View.VISIBLE);
                holder.btn_action.setText(mContext.getString(R.string.startoff_report));
            }
            case 600 -> { //已报发
                holder.btn_upload_pound.setVisibility(View.VISIBLE);
                holder.btn_action.setVisibility(View.VISIBLE);
                holder.btn_action.setText(mContext.getString(R.string.arrived_report));
            }
            case 700 -> { //已送达
                // Delivered waybills keep the pound upload button next to the badge, while 800 and
                // the default show the badge alone.
                holder.btn_upload_pound.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_ysd));
                holder.tv_status.setText(mContext.getString(R.string.ysd));
            }

            case 800 -> { //已签收
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_yqs));
                holder.tv_status.setText(mContext.getString(R.string.yqs));
            }
            default -> { //已作废
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_yzf));
                holder.tv_status.setText(mContext.getString(R.string.yzf));
            }
        }

        holder.tv_consigner_unit.setText(item.getConsigner());
        holder.tv_receiver_unit.setText(item.getReceiver());
        // The loadgoods_time format takes two arguments in order, ship plan time then unloading
        // plan time, each passed through TimeUtils.formatOrderTime.
        holder.tv_loadgoodstime.setText(String.format(mContext.getString(R.string.loadgoods_time)
                , TimeUtils.formatOrderTime(item.getShipPlanTime())
                , TimeUtils.formatOrderTime(item.getUnloadingPlanTime())));
        // The car type is appended to an empty string so the vehicle type lookup gets its text
        // form; the result reads as the formatted length, a slash, then the type.
        holder.tv_carinfo.setText(String.format(mContext.getString(R.string.meter), item.getRequireCarLength())
                + " / " + ConfigUtil.getVehicleType("" + item.getRequireCarType()));
        // Looked up once and used for both the planned and the real weight, so the two quantities
        // share one unit label.
        String unitDesc = ConfigUtil.getGoodsUnit(item.getGoodsUnit());
        // The goods name and its separator are dropped when the name is empty: name Coal gives
        // "Coal | package | quantity", and no name gives "package | quantity".
        holder.tv_goodsinfo.setText((!StringUtils.isEmpty(item.getGoodsName()) ? (item.getGoodsName() + " | ") : "")
                + ConfigUtil.getPackageType(item.getPackageType()) + " | "
                + String.format(mContext.getString(R.string.quantity), item.getGoodsWeight(), unitDesc));
        holder.tv_receiveorder_time.setText(TimeUtils.formatOrderTime(item.getCreateTime()) + "接单");
        // An exact zero real weight shows the 未装载 text; any other value, e.g. 28.5, is formatted
        // with the quantity string after 实载.
        if (item.getRealGoodsWeight() != 0d)
            holder.tv_realweight.setText(" | 实载" + String.format(mContext.getString(R.string.quantity), item.getRealGoodsWeight(), unitDesc));
        else
            holder.tv_realweight.setText(" | " + "未装载");
    }

    /**
     * Non-static so it can write the binder's mContext and read mOnItemClickListener; the
     * listeners below use the bound fields right after super returns, so those fields must already
     * be set by then.
     */
    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_waybill)
        RelativeLayout rl_item;

        @BindView(R.id.tv_consigner_unit)
        TextView tv_consigner_unit;

        @BindView(R.id.tv_receiver_unit)
        TextView tv_receiver_unit;

        @BindView(R.id.tv_loadgoods_time)
        TextView tv_loadgoodstime;

        @BindView(R.id.tv_carinfo)
        TextView tv_carinfo;

        @BindView(R.id.tv_goodsinfo)
        TextView tv_goodsinfo;

        @BindView(R.id.tv_receiveorder_time)
        TextView tv_receiveorder_time;

        @BindView(R.id.iv_qr)
        ImageView iv_qr;

        @BindView(R.id.btn_action)
        Button btn_action;

        @BindView(R.id.btn_upload_pound)
        Button btn_upload_pound;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tv_realweight)
        TextView tv_realweight;

        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        @BindView(R.id.tv_waybillno)
        TextView tv_waybillno;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Every holder writes this one field, so the binder holds the context of the most
            // recently created item view.
            mContext = itemView.getContext();
            rl_item.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               // A holder with no adapter position, such as one
                                               // whose row was just removed, ignores the tap
                                               // instead of reporting position -1.
                                               if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                                                   return;
                                               } else {
                                                   if (mOnItemClickListener != null) {
                                                       mOnItemClickListener.onItemClick(rl_item, getAdapterPosition());
                                                   }
                                               }
                                           }
                                       }
            );

            // Each handler passes its own view, so one listener can tell card, action button, QR
            // image, delete icon and pound upload taps apart by the view argument; all five use
            // the same position check.
            btn_action.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                                                      return;
                                                  } else {
                                                      if (mOnItemClickListener != null) {
                                                          mOnItemClickListener.onItemClick(btn_action, getAdapterPosition());
                                                      }
                                                  }
                                              }
                                          }
            );

            iv_qr.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                                                      return;
                                                  } else {
                                                      if (mOnItemClickListener != null) {
                                                          mOnItemClickListener.onItemClick(iv_qr, getAdapterPosition());
                                                      }
                                                  }
                                              }
                                          }
            );

            iv_delete.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                                                     return;
                                                 } else {
                                                     if (mOnItemClickListener != null) {
                                                         mOnItemClickListener.onItemClick(iv_delete, getAdapterPosition());
                                                     }
                                                 }
                                             }
                                         }
            );

            btn_upload_pound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    } else {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(btn_upload_pound, getAdapterPosition());
                        }
                    }
                }
            }
            );
        }
    }

}
