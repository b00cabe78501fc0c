/*
 * Binds fragment_recyclerview, whose root view is itself the RecyclerView. bind therefore does no
 * child lookup, and getRoot and the recyclerview field return the same object.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.R;

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    // Needed because no lookup touches rootView before the cast, and casting null succeeds in
    // Java. Without this check, a null root would silently give a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView; the constructor
    // receives this same reference twice.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new FragmentRecyclerviewBinding((RecyclerView) rootView, recyclerview);
  }
}
