/*
 * Binds the fragment_waybilllist layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind looks up a
 * SmartRefreshLayout and a RecyclerView by id and stores them, with the LinearLayout root, in a
 * new instance. A missing view stops bind with a NullPointerException naming its id, so a caller
 * gets either a binding with every field filled or an exception.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWaybilllistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout commonLayoutSmartrefreshlayout;

  @NonNull
  public final RecyclerView commonRecyclerView;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; each final field
   * is set once here.
   */
  private FragmentWaybilllistBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout commonLayoutSmartrefreshlayout,
      @NonNull RecyclerView commonRecyclerView) {
    this.rootView = rootView;
    this.commonLayoutSmartrefreshlayout = commonLayoutSmartrefreshlayout;
    this.commonRecyclerView = commonRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybilllistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybilllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is done by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_waybilllist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybilllistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups run in order, and the first absent one breaks out with id still naming it. For
    // example, if the refresh layout is found but common_recycler_view is not, the message names
    // common_recycler_view.
    missingId: {
      id = R.id.common_layout_smartrefreshlayout;
      SmartRefreshLayout commonLayoutSmartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutSmartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.common_recycler_view;
      RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWaybilllistBinding((LinearLayout) rootView, commonLayoutSmartrefreshlayout,
          commonRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
