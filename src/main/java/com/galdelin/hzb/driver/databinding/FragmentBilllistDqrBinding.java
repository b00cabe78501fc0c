/*
 * Binds the fragment_billlist_dqr layout to typed fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind resolves eleven required descendants by id and passes
 * them, with the root, to the private constructor. A binding is created only when every listed
 * view is found, so no public field is null afterwards; a missing view ends in a
 * NullPointerException that names its id. getRoot exposes the root so it can be placed on screen,
 * and the public final fields give direct access to the children without repeated lookups.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root and its required children. Instances come only from bind, because the constructor
 * is private.
 */
public final class FragmentBilllistDqrBinding implements ViewBinding {
    /**
     * Root of the inflated layout, typed as RelativeLayout because bind casts the given view to
     * that type; getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The refresh container and the list use the same id names as the other list layouts in this
     * package; lookups are scoped to this binding's rootView, so they resolve in this layout's own
     * tree.
     */
    @NonNull
    public final SmartRefreshLayout commonLayoutSmartrefreshlayout;

    @NonNull
    public final RecyclerView commonRecyclerView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TextView tvAdddissent;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMessage1;

    @NonNull
    public final TextView tvMessage2;

    @NonNull
    public final TextView tvMessage3;

    @NonNull
    public final TextView tvMessage4;

    @NonNull
    public final TextView tvTotalamount;

    private FragmentBilllistDqrBinding(@NonNull RelativeLayout rootView,
            @NonNull SmartRefreshLayout commonLayoutSmartrefreshlayout,
            @NonNull RecyclerView commonRecyclerView, @NonNull RelativeLayout rlBottom,
            @NonNull TextView tvAdddissent, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
            @NonNull TextView tvMessage1, @NonNull TextView tvMessage2,
            @NonNull TextView tvMessage3, @NonNull TextView tvMessage4,
            @NonNull TextView tvTotalamount) {
        this.rootView = rootView;
        this.commonLayoutSmartrefreshlayout = commonLayoutSmartrefreshlayout;
        this.commonRecyclerView = commonRecyclerView;
        this.rlBottom = rlBottom;
        this.tvAdddissent = tvAdddissent;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        this.tvMessage1 = tvMessage1;
        this.tvMessage2 = tvMessage2;
        this.tvMessage3 = tvMessage3;
        this.tvMessage4 = tvMessage4;
        this.tvTotalamount = tvTotalamount;
    }

    /**
     * Covariant return of the RelativeLayout root, so callers can use layout-specific methods
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML have no container to
     * build LayoutParams against, and nothing is attached; the caller must add getRoot() to a
     * hierarchy.
     */
    @NonNull
    public static FragmentBilllistDqrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBilllistDqrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so parent only supplies LayoutParams and attaching is left
        // to the next step. Because that step calls addView on parent, attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_billlist_dqr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Can also wrap a view inflated elsewhere, provided it is a RelativeLayout whose descendants
     * carry all eleven ids.
     */
    @NonNull
    public static FragmentBilllistDqrBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one breaks out with its id.
        int id;
        // Every failed lookup shares the single error path below. For example, if tv_confirm is
        // absent, the first four lookups succeed, the fifth sets id to R.id.tv_confirm and breaks,
        // and that id reaches the exception message.
        missingId: {
            id = R.id.common_layout_smartrefreshlayout;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches.
            SmartRefreshLayout commonLayoutSmartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (commonLayoutSmartrefreshlayout == null) {
                break missingId;
            }

            id = R.id.common_recycler_view;
            RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (commonRecyclerView == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tv_adddissent;
            TextView tvAdddissent = ViewBindings.findChildViewById(rootView, id);
            if (tvAdddissent == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_message1;
            TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage1 == null) {
                break missingId;
            }

            id = R.id.tv_message2;
            TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage2 == null) {
                break missingId;
            }

            id = R.id.tv_message3;
            TextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage3 == null) {
                break missingId;
            }

            id = R.id.tv_message4;
            TextView tvMessage4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage4 == null) {
                break missingId;
            }

            id = R.id.tv_totalamount;
            TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalamount == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; the cast throws
            // ClassCastException if the given view is not a RelativeLayout.
            return new FragmentBilllistDqrBinding((RelativeLayout) rootView,
                    commonLayoutSmartrefreshlayout, commonRecyclerView, rlBottom, tvAdddissent,
                    tvConfirm, tvCount, tvMessage1, tvMessage2, tvMessage3, tvMessage4,
                    tvTotalamount);
        }
        // getResourceName returns the full name in package:type/entry form, so the message shows
        // which layout id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
