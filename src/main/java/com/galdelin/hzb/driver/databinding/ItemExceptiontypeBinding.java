/*
 * Wraps the item_exceptiontype layout, whose RelativeLayout root holds one TextView. bind exposes
 * the root both through getRoot and as itemExceptiontype, and requires tv_type among the root's
 * descendants.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemExceptiontypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout itemExceptiontype;

  @NonNull
  public final TextView tvType;

  private ItemExceptiontypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemExceptiontype, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.itemExceptiontype = itemExceptiontype;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExceptiontypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent afterwards only when attachToParent is true;
   * parent must then be non-null.
   */
  @NonNull
  public static ItemExceptiontypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exceptiontype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExceptiontypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // Throws ClassCastException for a root that is not a RelativeLayout. It cannot take the
      // break, so id is set before the only break path.
      RelativeLayout itemExceptiontype = (RelativeLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemExceptiontypeBinding((RelativeLayout) rootView, itemExceptiontype, tvType);
    }
    // Only tv_type can be missing here, so the message always names that id, in the form
    // package:id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
