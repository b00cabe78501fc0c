/*
 * Renders one bill in a list and lets it expand into its detail rows. onBindViewHolder writes the
 * bill's amounts, invoice-status label and pay state into the holder. Depending on the bean's
 * show-detail flag, it then builds a nested MultiType list drawn by BillChildItemViewBinder or
 * hides that list. The holder reports taps on the row, the detail toggle and the dissent icon to
 * one OnItemClickListener, passing the tapped view and the position.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bill.bean.BillBean;
import com.galdelin.hzb.driver.module.bill.bean.BillDetailBean;
import com.galdelin.hzb.driver.module.bill.bean.InvoiceStatusBean;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class BillItemViewBinder extends ItemViewBinder<BillBean, BillItemViewBinder.ItemViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * This is the lookup table that getInvoiceStatus scans in order on every bind to turn status
     * codes into labels.
     */
    private ArrayList<InvoiceStatusBean> mInvoiceStatusBeans;


    /**
     * Set by each holder's constructor and read by onBindViewHolder for drawables and the nested
     * layout manager. RecyclerView creates a holder before binding it, so the field is set by the
     * first bind.
     */
    private Context mContext;

    public BillItemViewBinder(OnItemClickListener onItemClickListener, ArrayList<InvoiceStatusBean> invoiceStatusBeans) {
        this.mOnItemClickListener = onItemClickListener;
        this.mInvoiceStatusBeans = invoiceStatusBeans;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_bill, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, @NonNull BillBean billBean) {
        itemViewHolder.tv_billno.setText(billBean.getBillNo());
        itemViewHolder.tv_time.setText(TimeUtils.formatOrderTime(billBean.getCreateTime()));
        itemViewHolder.tv_invoicestatus.setText("开票状态：" + getInvoiceStatus(billBean.getInvoiceStatus()));
        // String.valueOf makes setText receive text, whatever type the amount getters return.
        itemViewHolder.tv_totalamount.setText(String.valueOf(billBean.getTotalAmount()));
        itemViewHolder.tv_paidamount.setText(String.valueOf(billBean.getPaidAmount()));
        itemViewHolder.tv_remainamount.setText(String.valueOf(billBean.getRemainAmount()));
        itemViewHolder.tv_totalweight.setText(billBean.getWeightTotal());

        // Only pay status 2 gets the received label; every other value, including an unknown one,
        // shows as awaiting payment.
        if (billBean.getPayStatus() == 2) {
            itemViewHolder.tv_billstatus.setText("已收款");
        } else {
            itemViewHolder.tv_billstatus.setText("待收款");
        }


        // This runs on every bind, so an expanded row always gets a fresh adapter holding the
        // bill's current detail list.
        if (billBean.isShowDetail()) {
            // The arrow sits in the right-hand drawable slot: pull-up while expanded, pull-down
            // while collapsed.
            itemViewHolder.tv_showdetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_pullup), null);
            itemViewHolder.recyclerview_billdchild.setVisibility(View.VISIBLE);
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(BillDetailBean.class, new BillChildItemViewBinder());
            // Strings in the detail list are drawn by RecyclerViewCommonBinder, so the list may
            // mix them with BillDetailBean rows.
            adapter.register(String.class, new RecyclerViewCommonBinder());
            itemViewHolder.recyclerview_billdchild.setLayoutManager(new LinearLayoutManager(mContext));
            itemViewHolder.recyclerview_billdchild.setAdapter(adapter);
            adapter.setItems(billBean.getBillDetailBeans());
            adapter.notifyDataSetChanged();
        } else {
            // Collapsing only hides the nested list; any adapter set by an earlier bind stays
            // attached.
            itemViewHolder.tv_showdetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_pulldown), null);
            itemViewHolder.recyclerview_billdchild.setVisibility(View.GONE);
        }


    }

    /**
     * Returns the label of the first entry whose value equals invoiceStatus, or "" when the table
     * is empty or nothing matches. For example, with entries ("0","A") and ("1","B"), status "1"
     * skips the first entry and returns "B".
     */
    private String getInvoiceStatus(String invoiceStatus) {
        if (Utils.isEmpty(mInvoiceStatusBeans)) {
            return "";
        }
        for (InvoiceStatusBean invoiceStatusBean : mInvoiceStatusBeans) {
            if (invoiceStatusBean.getValue().equals(invoiceStatus)) {
                return invoiceStatusBean.getLabel();
            }
        }
        return "";
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_billno)
        TextView tv_billno;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_invoicestatus)
        TextView tv_invoicestatus;
        @BindView(R.id.tv_billstatus)
        TextView tv_billstatus;
        @BindView(R.id.tv_totalamount)
        TextView tv_totalamount;
        @BindView(R.id.tv_paidamount)
        TextView tv_paidamount;
        @BindView(R.id.tv_remainamount)
        TextView tv_remainamount;
        @BindView(R.id.item_bill)
        LinearLayout ll_item;
        @BindView(R.id.recyclerview_billdchild)
        RecyclerView recyclerview_billdchild;
        @BindView(R.id.tv_showdetail)
        TextView tv_showdetail;
        @BindView(R.id.iv_showdissent)
        ImageView iv_showdissent;
        @BindView(R.id.tv_totalweight)
        TextView tv_totalweight;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();

            // These listeners use ll_item, tv_showdetail and iv_showdissent right after super
            // returns, so those fields must already be bound by then.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder has no adapter position, e.g. after removal or
                    // before a pending layout. In that case the tap is dropped instead of
                    // reporting -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(ll_item, getAdapterPosition());
                    }
                }
            });

            // Passing tv_showdetail itself lets the listener tell a detail toggle from a row tap
            // at the same position.
            tv_showdetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(tv_showdetail, getAdapterPosition());
                    }
                }
            });

            iv_showdissent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(iv_showdissent, getAdapterPosition());
                    }
                }
            });
        }
    }


}
