/*
 * Binds ComplaintDetailActivity's annotated view fields to views in its layout and wires the back
 * button to backAction, then undoes all of it in unbind. The base class binding runs first through
 * super; then each field is looked up by id and cast to its declared type.
 */
package com.galdelin.hzb.driver.module.complaint.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class ComplaintDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ComplaintDetailActivity target;

  private View backBtnView;

  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target) {
    // Given only an activity, the window's decor view is the root under which every id is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintDetailActivity_ViewBinding(final ComplaintDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mWaybillnoTv = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'mWaybillnoTv'", TextView.class);
    target.mComplainttimeTv = Utils.findRequiredViewAsType(source, R.id.tv_complainttime, "field 'mComplainttimeTv'", TextView.class);
    target.mShipperTv = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'mShipperTv'", TextView.class);
    target.mComplainttypeTv = Utils.findRequiredViewAsType(source, R.id.tv_complainttype, "field 'mComplainttypeTv'", TextView.class);
    target.mComplaintdesTv = Utils.findRequiredViewAsType(source, R.id.tv_complaintdes, "field 'mComplaintdesTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'backAction'");
    target.mBackBtn = Utils.castView(view, R.id.btn_back, "field 'mBackBtn'", Button.class);
    // Kept so that unbind can remove the click listener later.
    backBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // backAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
    target.mDealResultLayout = Utils.findRequiredViewAsType(source, R.id.rl_dealresult, "field 'mDealResultLayout'", RelativeLayout.class);
    target.mDealUserTv = Utils.findRequiredViewAsType(source, R.id.tv_dealuser, "field 'mDealUserTv'", TextView.class);
    target.mDealTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_dealtime, "field 'mDealTimeTv'", TextView.class);
    target.mDealDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_dealdetail, "field 'mDealDetailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintDetailActivity target = this.target;
    // A second call to unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind.
    target.mWaybillnoTv = null;
    target.mComplainttimeTv = null;
    target.mShipperTv = null;
    target.mComplainttypeTv = null;
    target.mComplaintdesTv = null;
    target.mRecyclerView = null;
    target.mBackBtn = null;
    target.mDealResultLayout = null;
    target.mDealUserTv = null;
    target.mDealTimeTv = null;
    target.mDealDetailTv = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;

    // The base class clears its own bindings last, reversing the order used in the constructor.
    super.unbind();
  }
}
