/*
 * Binds the item_bankname layout: a LinearLayout root and one TextView found by id. inflate builds
 * the tree and calls bind. bind returns an instance or throws a NullPointerException naming
 * tv_name if that view is absent.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemBanknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root from getRoot.
   */
  @NonNull
  public final LinearLayout itemBankname;

  @NonNull
  public final TextView tvName;

  private ItemBanknameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBankname,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemBankname = itemBankname;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_bankname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanknameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // The root is cast, not searched for, so a root that is not a LinearLayout throws
      // ClassCastException before tv_name is checked.
      LinearLayout itemBankname = (LinearLayout) rootView;

      id = R.id.tv_name;
      // The one lookup that can fail; when it does, id is R.id.tv_name and the message below names
      // it.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBanknameBinding((LinearLayout) rootView, itemBankname, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
