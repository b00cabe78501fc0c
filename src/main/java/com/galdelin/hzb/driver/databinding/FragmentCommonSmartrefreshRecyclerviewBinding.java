/*
 * Binds fragment_common_smartrefresh_recyclerview, a LinearLayout root holding a
 * SmartRefreshLayout and a RecyclerView, to typed fields. inflate builds the tree and passes the
 * root to bind, which looks up both children. The binding is built only when both exist; otherwise
 * bind throws a NullPointerException that names the missing id.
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

public final class FragmentCommonSmartrefreshRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout commonLayoutSmartrefreshlayout;

    @NonNull
    public final RecyclerView commonRecyclerView;

    /**
     * Stores views that bind has already checked for null; reachable only through bind.
     */
    private FragmentCommonSmartrefreshRecyclerviewBinding(@NonNull LinearLayout rootView,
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

    /**
     * Leaves the root unattached and without parent LayoutParams; the caller must place getRoot()
     * into a hierarchy.
     */
    @NonNull
    public static FragmentCommonSmartrefreshRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonSmartrefreshRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so parent only provides LayoutParams. attachToParent true
        // requires a non-null parent, since the next step calls addView on it.
        View root = inflater.inflate(R.layout.fragment_common_smartrefresh_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonSmartrefreshRecyclerviewBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one breaks out with its id.
        int id;
        // The refresh container is looked up before the list, so when both are missing the error
        // names common_layout_smartrefreshlayout.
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

            // The LinearLayout cast throws ClassCastException when bind is given a view with
            // another root type.
            return new FragmentCommonSmartrefreshRecyclerviewBinding((LinearLayout) rootView,
                    commonLayoutSmartrefreshlayout, commonRecyclerView);
        }
        // getResourceName turns the int id left by the failed lookup into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
