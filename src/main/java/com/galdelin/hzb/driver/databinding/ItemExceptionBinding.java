/*
 * Wraps the item_exception layout, a LinearLayout root holding a Button and nine TextViews, as
 * final fields. The inflate overloads produce the view tree and hand it to bind. bind resolves the
 * ten children by id in a fixed order and calls the private constructor only after all succeed, so
 * every field of a returned binding is non-null. itemException is the root itself rather than a
 * child, so it needs no lookup.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Same object as rootView; bind casts the root once for this field and again for the root
   * argument.
   */
  @NonNull
  public final LinearLayout itemException;

  @NonNull
  public final TextView tvExceptiondes;

  @NonNull
  public final TextView tvExceptiondesMessage;

  @NonNull
  public final TextView tvExceptionstatus;

  @NonNull
  public final TextView tvExceptionstatusMessage;

  @NonNull
  public final TextView tvExceptiontime;

  @NonNull
  public final TextView tvExceptiontimeMessage;

  @NonNull
  public final TextView tvExceptiontype;

  @NonNull
  public final TextView tvExceptiontypeMessage;

  @NonNull
  public final TextView tvOrderno;

  /**
   * Receives the root twice, as rootView and as itemException.
   */
  private ItemExceptionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull LinearLayout itemException, @NonNull TextView tvExceptiondes,
      @NonNull TextView tvExceptiondesMessage, @NonNull TextView tvExceptionstatus,
      @NonNull TextView tvExceptionstatusMessage, @NonNull TextView tvExceptiontime,
      @NonNull TextView tvExceptiontimeMessage, @NonNull TextView tvExceptiontype,
      @NonNull TextView tvExceptiontypeMessage, @NonNull TextView tvOrderno) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.itemException = itemException;
    this.tvExceptiondes = tvExceptiondes;
    this.tvExceptiondesMessage = tvExceptiondesMessage;
    this.tvExceptionstatus = tvExceptionstatus;
    this.tvExceptionstatusMessage = tvExceptionstatusMessage;
    this.tvExceptiontime = tvExceptiontime;
    this.tvExceptiontimeMessage = tvExceptiontimeMessage;
    this.tvExceptiontype = tvExceptiontype;
    this.tvExceptiontypeMessage = tvExceptiontypeMessage;
    this.tvOrderno = tvOrderno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that parent contributes only layout parameters. It then adds the root
   * itself when attachToParent is true, and parent must be non-null in that case.
   */
  @NonNull
  public static ItemExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExceptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A failed lookup breaks out here with id still naming that child, and later lookups are
    // skipped. Only the first missing child is reported.
    missingId: {
      // btn_action is checked first, so a layout missing several children always reports this one
      // if it is among them.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Sits between lookups without changing id. The cast cannot take the break; it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout itemException = (LinearLayout) rootView;

      id = R.id.tv_exceptiondes;
      TextView tvExceptiondes = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptiondes == null) {
        break missingId;
      }

      id = R.id.tv_exceptiondes_message;
      TextView tvExceptiondesMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptiondesMessage == null) {
        break missingId;
      }

      id = R.id.tv_exceptionstatus;
      TextView tvExceptionstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionstatus == null) {
        break missingId;
      }

      id = R.id.tv_exceptionstatus_message;
      TextView tvExceptionstatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionstatusMessage == null) {
        break missingId;
      }

      id = R.id.tv_exceptiontime;
      TextView tvExceptiontime = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptiontime == null) {
        break missingId;
      }

      id = R.id.tv_exceptiontime_message;
      TextView tvExceptiontimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptiontimeMessage == null) {
        break missingId;
      }

      id = R.id.tv_exceptiontype;
      TextView tvExceptiontype = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptiontype == null) {
        break missingId;
      }

      id = R.id.tv_exceptiontype_message;
      TextView tvExceptiontypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptiontypeMessage == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all ten children resolved.
      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      return new ItemExceptionBinding((LinearLayout) rootView, btnAction, itemException,
          tvExceptiondes, tvExceptiondesMessage, tvExceptionstatus, tvExceptionstatusMessage,
          tvExceptiontime, tvExceptiontimeMessage, tvExceptiontype, tvExceptiontypeMessage,
          tvOrderno);
    }
    // For example, if tv_exceptiontime_message is missing, id holds R.id.tv_exceptiontime_message.
    // The message then ends with a resource name of the form package:id/tv_exceptiontime_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
