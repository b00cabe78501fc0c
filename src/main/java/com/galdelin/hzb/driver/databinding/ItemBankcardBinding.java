/*
 * Binds the item_bankcard layout, a RelativeLayout root with four TextViews found by id. inflate
 * builds the tree from the resource and passes its root to bind. bind casts the root, then looks
 * up tv_bankcardno, tv_name, tv_type and tv_unbind in turn. The first one absent ends bind with a
 * NullPointerException naming it; otherwise a new instance holds every reference.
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

public final class ItemBankcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout itemOrder;

  @NonNull
  public final TextView tvBankcardno;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnbind;

  private ItemBankcardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemOrder,
      @NonNull TextView tvBankcardno, @NonNull TextView tvName, @NonNull TextView tvType,
      @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.itemOrder = itemOrder;
    this.tvBankcardno = tvBankcardno;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with false gives the root layout params from that parent without attaching
    // it; attaching happens here only when asked.
    View root = inflater.inflate(R.layout.item_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankcardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // first. id is still unassigned here, which compiles because every break below follows an
      // assignment to id.
      RelativeLayout itemOrder = (RelativeLayout) rootView;

      id = R.id.tv_bankcardno;
      TextView tvBankcardno = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardno == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Last required child: if the other three are found but tv_unbind is not, the break leaves
      // id as R.id.tv_unbind.
      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      return new ItemBankcardBinding((RelativeLayout) rootView, itemOrder, tvBankcardno, tvName,
          tvType, tvUnbind);
    }
    // getResourceName gives the package:type/entry form of id, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
