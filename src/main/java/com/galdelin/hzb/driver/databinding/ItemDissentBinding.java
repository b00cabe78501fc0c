/*
 * Wraps an inflated item_dissent layout and exposes its children as final fields: a RelativeLayout
 * root holding a LinearLayout, four TextViews and a plain View. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves every child by id before the private constructor
 * runs, so a binding exists only when all six children were found.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemDissentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDissent;

  @NonNull
  public final TextView tvAnswercontents;

  @NonNull
  public final TextView tvAnswertime;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvDissentcontents;

  @NonNull
  public final View viewDivider;

  /**
   * Called only from bind, after every lookup has succeeded, so none of the stored views is null.
   */
  private ItemDissentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDissent,
      @NonNull TextView tvAnswercontents, @NonNull TextView tvAnswertime,
      @NonNull TextView tvCreatetime, @NonNull TextView tvDissentcontents,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llDissent = llDissent;
    this.tvAnswercontents = tvAnswercontents;
    this.tvAnswertime = tvAnswertime;
    this.tvCreatetime = tvCreatetime;
    this.tvDissentcontents = tvDissentcontents;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root is inflated without any parent layout
   * parameters.
   */
  @NonNull
  public static ItemDissentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, so parent only supplies layout parameters. The root is
   * then added with addView when attachToParent is true, which requires a non-null parent in that
   * case.
   */
  @NonNull
  public static ItemDissentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dissent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDissentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding that child's resource.
    // Lookups run in a fixed order, so only the first missing child is reported.
    missingId: {
      id = R.id.ll_dissent;
      LinearLayout llDissent = ViewBindings.findChildViewById(rootView, id);
      if (llDissent == null) {
        break missingId;
      }

      id = R.id.tv_answercontents;
      TextView tvAnswercontents = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswercontents == null) {
        break missingId;
      }

      id = R.id.tv_answertime;
      TextView tvAnswertime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswertime == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_dissentcontents;
      TextView tvDissentcontents = ViewBindings.findChildViewById(rootView, id);
      if (tvDissentcontents == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type throws
      // ClassCastException instead of reporting a missing id.
      return new ItemDissentBinding((RelativeLayout) rootView, llDissent, tvAnswercontents,
          tvAnswertime, tvCreatetime, tvDissentcontents, viewDivider);
    }
    // For example, if tv_answertime is absent, id is R.id.tv_answertime. getResourceName then
    // yields a name of the form package:id/tv_answertime for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
