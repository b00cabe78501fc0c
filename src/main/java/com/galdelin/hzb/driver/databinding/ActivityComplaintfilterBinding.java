/*
 * Binds typed references to the views of the activity_complaintfilter layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind can also be handed a root that was
 * inflated elsewhere. bind finds each child by id in a fixed order and builds the object only when
 * every lookup succeeds, so all public fields are non-null once an instance exists. The fields are
 * final and set once in the private constructor, and the class keeps no other state.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityComplaintfilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llComplaintstatus;

  @NonNull
  public final LinearLayout llComplainttime;

  /**
   * This is the root view itself, not a child. bind casts rootView into this field instead of
   * searching for it, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlComplaintfilter;

  @NonNull
  public final TextView tvComplaintEndtime;

  @NonNull
  public final TextView tvComplaintStarttime;

  @NonNull
  public final TextView tvComplaintstatusAll;

  @NonNull
  public final TextView tvComplaintstatusDealed;

  @NonNull
  public final TextView tvComplaintstatusMessage;

  @NonNull
  public final TextView tvComplaintstatusWaitdeal;

  @NonNull
  public final TextView tvComplainttimeMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private ActivityComplaintfilterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOk, @NonNull LinearLayout llComplaintstatus,
      @NonNull LinearLayout llComplainttime, @NonNull RelativeLayout rlComplaintfilter,
      @NonNull TextView tvComplaintEndtime, @NonNull TextView tvComplaintStarttime,
      @NonNull TextView tvComplaintstatusAll, @NonNull TextView tvComplaintstatusDealed,
      @NonNull TextView tvComplaintstatusMessage, @NonNull TextView tvComplaintstatusWaitdeal,
      @NonNull TextView tvComplainttimeMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llComplaintstatus = llComplaintstatus;
    this.llComplainttime = llComplainttime;
    this.rlComplaintfilter = rlComplaintfilter;
    this.tvComplaintEndtime = tvComplaintEndtime;
    this.tvComplaintStarttime = tvComplaintStarttime;
    this.tvComplaintstatusAll = tvComplaintstatusAll;
    this.tvComplaintstatusDealed = tvComplaintstatusDealed;
    this.tvComplaintstatusMessage = tvComplaintstatusMessage;
    this.tvComplaintstatusWaitdeal = tvComplaintstatusWaitdeal;
    this.tvComplainttimeMessage = tvComplainttimeMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintfilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the container supplies no layout params and the inflated root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching is done separately just below, so bind always receives the
    // same root view.
    View root = inflater.inflate(R.layout.activity_complaintfilter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintfilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order and only the first missing one is reported. For example, if
      // btn_ok is found but ll_complaintstatus is not, the exception names ll_complaintstatus and
      // no later id is looked up.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_complaintstatus;
      LinearLayout llComplaintstatus = ViewBindings.findChildViewById(rootView, id);
      if (llComplaintstatus == null) {
        break missingId;
      }

      id = R.id.ll_complainttime;
      LinearLayout llComplainttime = ViewBindings.findChildViewById(rootView, id);
      if (llComplainttime == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups. If rootView is not a RelativeLayout,
      // this throws ClassCastException before the remaining children are searched.
      RelativeLayout rlComplaintfilter = (RelativeLayout) rootView;

      id = R.id.tv_complaint_endtime;
      TextView tvComplaintEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintEndtime == null) {
        break missingId;
      }

      id = R.id.tv_complaint_starttime;
      TextView tvComplaintStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintStarttime == null) {
        break missingId;
      }

      id = R.id.tv_complaintstatus_all;
      TextView tvComplaintstatusAll = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintstatusAll == null) {
        break missingId;
      }

      id = R.id.tv_complaintstatus_dealed;
      TextView tvComplaintstatusDealed = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintstatusDealed == null) {
        break missingId;
      }

      id = R.id.tv_complaintstatus_message;
      TextView tvComplaintstatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintstatusMessage == null) {
        break missingId;
      }

      id = R.id.tv_complaintstatus_waitdeal;
      TextView tvComplaintstatusWaitdeal = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintstatusWaitdeal == null) {
        break missingId;
      }

      id = R.id.tv_complainttime_message;
      TextView tvComplainttimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainttimeMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned views. The root is cast again to fill
      // the private rootView field.
      return new ActivityComplaintfilterBinding((RelativeLayout) rootView, btnOk, llComplaintstatus,
          llComplainttime, rlComplaintfilter, tvComplaintEndtime, tvComplaintStarttime,
          tvComplaintstatusAll, tvComplaintstatusDealed, tvComplaintstatusMessage,
          tvComplaintstatusWaitdeal, tvComplainttimeMessage, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns that
    // int into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
