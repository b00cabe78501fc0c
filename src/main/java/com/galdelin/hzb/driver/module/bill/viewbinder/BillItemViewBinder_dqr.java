/*
 * Renders one bill as a row in a multitype RecyclerView list, with an expandable nested list of
 * its detail lines. onCreateViewHolder inflates item_bill_dqr into an ItemViewHolder, whose
 * constructor stores the row's Context in the outer binder and wires four click targets to the
 * shared OnItemClickListener. onBindViewHolder then fills the text fields from the BillBean, picks
 * the selection and expand icons from the bean's flags, and builds a child adapter for the bill's
 * details when the detail flag is set. Invoice status codes become readable labels through the
 * InvoiceStatusBean list passed to the constructor.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class BillItemViewBinder_dqr extends ItemViewBinder<BillBean, BillItemViewBinder_dqr.ItemViewHolder> {
    /**
     * Written by every ItemViewHolder constructor from its row view and read by onBindViewHolder
     * for drawables and the child layout manager; this works because RecyclerView creates a holder
     * before it binds it.
     */
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Status value/label table; the caller's list reference is stored, not copied, so later
     * changes to that list show up in later binds.
     */
    private ArrayList<InvoiceStatusBean> mInvoiceStatusBeans;

    public BillItemViewBinder_dqr(OnItemClickListener onItemClickListener,ArrayList<InvoiceStatusBean> invoiceStatusBeans) {
        mOnItemClickListener = onItemClickListener;
        mInvoiceStatusBeans = invoiceStatusBeans;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_bill_dqr, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, BillBean item) {
        holder.tv_billno.setText(item.getBillNo());
        holder.tv_time.setText(TimeUtils.formatOrderTime(item.getCreateTime()));
        // The status code is shown as its label after a fixed prefix; an unknown code or an empty
        // table leaves only the prefix visible.
        holder.tv_invoicestatus.setText("开票状态："+getInvoiceStatus(item.getInvoiceStatus()));

        // String.valueOf prints the raw number with no rounding or currency format; if the getter
        // returns a double of 100.0, the text reads "100.0".
        holder.tv_totalamount.setText(String.valueOf(item.getTotalAmount()));
        holder.tv_paidamount.setText(String.valueOf(item.getPaidAmount()));
        holder.tv_remainamount.setText(String.valueOf(item.getRemainAmount()));
        holder.tv_totalweight.setText(item.getWeightTotal());

        // Both branches set an icon, so a recycled holder never keeps the selection icon of the
        // bill it showed before.
        if (item.isSelect()) {
            holder.iv_select.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_selected));
        }else {
            holder.iv_select.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_unselect));
        }

        // A fresh adapter is built on every expanded bind so the nested list shows this bill's
        // details rather than those of a bill the holder displayed earlier; BillDetailBean entries
        // render through BillChildItemViewBinder, and String entries in the same list through
        // RecyclerViewCommonBinder.
        if (item.isShowDetail()) {
            holder.tv_showdetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext,R.drawable.ic_pullup), null);
            holder.recyclerview_billdchild.setVisibility(View.VISIBLE);
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(BillDetailBean.class, new BillChildItemViewBinder());
            adapter.register(String.class, new RecyclerViewCommonBinder());
            holder.recyclerview_billdchild.setLayoutManager(new LinearLayoutManager(mContext));
            holder.recyclerview_billdchild.setAdapter(adapter);
            adapter.setItems(item.getBillDetailBeans());
            adapter.notifyDataSetChanged();
        }else {
            // Collapsing only hides the nested list; whatever adapter it held stays attached until
            // the next expanded bind replaces it.
            holder.tv_showdetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext,R.drawable.ic_pulldown), null);
            holder.recyclerview_billdchild.setVisibility(View.GONE);
        }

    }

    /**
     * Linear search that returns the label of the first bean whose value equals the code; with a
     * table holding value "1" and label "A", code "1" gives "A" and code "2" gives "". The code is
     * the argument to equals, so a null code matches no entry.
     */
    private String getInvoiceStatus(String invoiceStatus) {

        // An empty table returns "" at once, the same result as finding no match.
        if (Utils.isEmpty(mInvoiceStatusBeans)) {
            return "";
        }

        for (InvoiceStatusBean bean : mInvoiceStatusBeans) {
            if (bean.getValue().equals(invoiceStatus)) {
                return bean.getLabel();
            }
        }

        return "";

    }

    /**
     * Declared as an inner, non-static class so it can write the binder's mContext and reach
     * mOnItemClickListener.
     */
    class ItemViewHolder extends BaseViewHolder {


        @BindView(R.id.item_bill)
        LinearLayout ll_item;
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
        @BindView(R.id.recyclerview_billdchild)
        RecyclerView recyclerview_billdchild;
        @BindView(R.id.tv_showdetail)
        TextView tv_showdetail;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.iv_showdissent)
        ImageView iv_showdissent;
        @BindView(R.id.tv_totalweight)
        TextView tv_totalweight;

        public ItemViewHolder(View itemView) {
            super(itemView);

            mContext = itemView.getContext();
            // Each of the four click targets passes itself and the current adapter position to the
            // one shared listener, which tells the targets apart by the view argument.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the item was removed or its data is waiting for a layout
                    // pass, so the click is dropped instead of reporting a stale index.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(ll_item, getAdapterPosition());
                    }
                }
            });

            iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(iv_select, getAdapterPosition());
                    }
                }
            });

            tv_showdetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(tv_showdetail, getAdapterPosition());
                    }
                }
            });

            iv_showdissent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(iv_showdissent, getAdapterPosition());
                    }
                }
            });

        }
    }

}
