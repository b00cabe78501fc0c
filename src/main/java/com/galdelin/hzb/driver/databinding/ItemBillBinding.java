/*
 * Binds the item_bill layout to typed fields: a LinearLayout root plus nineteen children found by
 * id, which are four ImageViews, one nested RecyclerView, thirteen TextViews and one plain View.
 * inflate builds the tree from the resource and hands the root to bind. bind casts the root and
 * then checks each child in a fixed order, throwing a NullPointerException that names the first id
 * not found. On success every field points into that single view tree, and the private constructor
 * receives them in the same order.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root from getRoot.
   */
  @NonNull
  public final LinearLayout itemBill;

  @NonNull
  public final ImageView ivPaidamount;

  @NonNull
  public final ImageView ivRemainamount;

  @NonNull
  public final ImageView ivShowdissent;

  @NonNull
  public final ImageView ivTvTotalamount;

  /**
   * Only the reference is held here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerviewBilldchild;

  @NonNull
  public final TextView tvBillno;

  @NonNull
  public final TextView tvBillstatus;

  @NonNull
  public final TextView tvInvoicestatus;

  @NonNull
  public final TextView tvPaidamount;

  @NonNull
  public final TextView tvPaidamountTitle;

  @NonNull
  public final TextView tvRemainamount;

  @NonNull
  public final TextView tvRemainamountTitle;

  @NonNull
  public final TextView tvShowdetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalamount;

  @NonNull
  public final TextView tvTotalamountTitle;

  @NonNull
  public final TextView tvTotalweight;

  @NonNull
  public final TextView tvTotalweightTitle;

  /**
   * Typed as plain View, so a view of any class with the view_divider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Twenty-one arguments, in the order bind passes them; none is checked here because bind has
   * already ruled out null for each.
   */
  private ItemBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBill,
      @NonNull ImageView ivPaidamount, @NonNull ImageView ivRemainamount,
      @NonNull ImageView ivShowdissent, @NonNull ImageView ivTvTotalamount,
      @NonNull RecyclerView recyclerviewBilldchild, @NonNull TextView tvBillno,
      @NonNull TextView tvBillstatus, @NonNull TextView tvInvoicestatus,
      @NonNull TextView tvPaidamount, @NonNull TextView tvPaidamountTitle,
      @NonNull TextView tvRemainamount, @NonNull TextView tvRemainamountTitle,
      @NonNull TextView tvShowdetail, @NonNull TextView tvTime, @NonNull TextView tvTotalamount,
      @NonNull TextView tvTotalamountTitle, @NonNull TextView tvTotalweight,
      @NonNull TextView tvTotalweightTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemBill = itemBill;
    this.ivPaidamount = ivPaidamount;
    this.ivRemainamount = ivRemainamount;
    this.ivShowdissent = ivShowdissent;
    this.ivTvTotalamount = ivTvTotalamount;
    this.recyclerviewBilldchild = recyclerviewBilldchild;
    this.tvBillno = tvBillno;
    this.tvBillstatus = tvBillstatus;
    this.tvInvoicestatus = tvInvoicestatus;
    this.tvPaidamount = tvPaidamount;
    this.tvPaidamountTitle = tvPaidamountTitle;
    this.tvRemainamount = tvRemainamount;
    this.tvRemainamountTitle = tvRemainamountTitle;
    this.tvShowdetail = tvShowdetail;
    this.tvTime = tvTime;
    this.tvTotalamount = tvTotalamount;
    this.tvTotalamountTitle = tvTotalamountTitle;
    this.tvTotalweight = tvTotalweight;
    this.tvTotalweightTitle = tvTotalweightTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only; attachment below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any id is tried. id is not yet assigned, which compiles because every break below
      // follows an assignment.
      LinearLayout itemBill = (LinearLayout) rootView;

      // The four ImageViews are checked first; if iv_paidamount is absent, bind stops here and
      // later views are never looked up.
      id = R.id.iv_paidamount;
      // findChildViewById returns the generic type, so a view with this id but of another class
      // fails at this assignment with ClassCastException rather than taking the missing-id path.
      ImageView ivPaidamount = ViewBindings.findChildViewById(rootView, id);
      if (ivPaidamount == null) {
        break missingId;
      }

      id = R.id.iv_remainamount;
      ImageView ivRemainamount = ViewBindings.findChildViewById(rootView, id);
      if (ivRemainamount == null) {
        break missingId;
      }

      id = R.id.iv_showdissent;
      ImageView ivShowdissent = ViewBindings.findChildViewById(rootView, id);
      if (ivShowdissent == null) {
        break missingId;
      }

      id = R.id.iv_tv_totalamount;
      ImageView ivTvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (ivTvTotalamount == null) {
        break missingId;
      }

      // The nested list is required like the rest; its absence names recyclerview_billdchild in
      // the error.
      id = R.id.recyclerview_billdchild;
      RecyclerView recyclerviewBilldchild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBilldchild == null) {
        break missingId;
      }

      // Thirteen TextView lookups follow, from tv_billno to tv_totalweight_title, each one reached
      // only when every earlier view was found.
      id = R.id.tv_billno;
      TextView tvBillno = ViewBindings.findChildViewById(rootView, id);
      if (tvBillno == null) {
        break missingId;
      }

      id = R.id.tv_billstatus;
      TextView tvBillstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBillstatus == null) {
        break missingId;
      }

      id = R.id.tv_invoicestatus;
      TextView tvInvoicestatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicestatus == null) {
        break missingId;
      }

      id = R.id.tv_paidamount;
      TextView tvPaidamount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidamount == null) {
        break missingId;
      }

      // Each amount or weight id below is looked up separately from its _title partner, so a
      // layout that has one but not the other still fails on the missing one.
      id = R.id.tv_paidamount_title;
      TextView tvPaidamountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidamountTitle == null) {
        break missingId;
      }

      id = R.id.tv_remainamount;
      TextView tvRemainamount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainamount == null) {
        break missingId;
      }

      id = R.id.tv_remainamount_title;
      TextView tvRemainamountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainamountTitle == null) {
        break missingId;
      }

      id = R.id.tv_showdetail;
      TextView tvShowdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowdetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_totalamount_title;
      TextView tvTotalamountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamountTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalweight;
      TextView tvTotalweight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalweight == null) {
        break missingId;
      }

      id = R.id.tv_totalweight_title;
      TextView tvTotalweightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalweightTitle == null) {
        break missingId;
      }

      // Checked last: if all eighteen earlier views exist and only view_divider is absent, id is
      // R.id.view_divider at the break and the message names it.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so no field of the new instance
      // is null.
      return new ItemBillBinding((LinearLayout) rootView, itemBill, ivPaidamount, ivRemainamount,
          ivShowdissent, ivTvTotalamount, recyclerviewBilldchild, tvBillno, tvBillstatus,
          tvInvoicestatus, tvPaidamount, tvPaidamountTitle, tvRemainamount, tvRemainamountTitle,
          tvShowdetail, tvTime, tvTotalamount, tvTotalamountTitle, tvTotalweight,
          tvTotalweightTitle, viewDivider);
    }
    // Only the path through a break gets here, since the block otherwise ends in return. The label
    // and this String share the name missingId without conflict, because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
