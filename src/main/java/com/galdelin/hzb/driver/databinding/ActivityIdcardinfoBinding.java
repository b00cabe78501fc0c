/*
 * Binds the activity_idcardinfo layout, whose root is a LinearLayout, to a button, three text
 * views and an included toolbar. inflate creates the tree and passes its root to bind, which looks
 * the views up in a fixed order and builds the binding only when every one is present. The toolbar
 * field holds its own binding made from the found view, not the raw view. The first missing view
 * stops the lookups and raises a NullPointerException naming that view's resource.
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

public final class ActivityIdcardinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final TextView tvDrivername;

    @NonNull
    public final TextView tvIdcardExpire;

    @NonNull
    public final TextView tvIdcardno;

    private ActivityIdcardinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
                                      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvDrivername,
                                      @NonNull TextView tvIdcardExpire, @NonNull TextView tvIdcardno) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.toolbar = toolbar;
        this.tvDrivername = tvDrivername;
        this.tvIdcardExpire = tvIdcardExpire;
        this.tvIdcardno = tvIdcardno;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdcardinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdcardinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params based on parent,
        // yet still returns the root itself. With attachToParent true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.activity_idcardinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdcardinfoBinding bind(@NonNull View rootView) {
        // Lookups run in this order and id is updated before each one, so whichever required view
        // is missing first is the one the exception reports.
        int id = R.id.btn_next;
        missingId:
        {
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar's binding is created as soon as its view is found, before the three text
            // views are checked.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.tv_drivername;
            TextView tvDrivername = ViewBindings.findChildViewById(rootView, id);
            if (tvDrivername == null) {
                break missingId;
            }

            id = R.id.tv_idcard_expire;
            TextView tvIdcardExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvIdcardExpire == null) {
                break missingId;
            }

            id = R.id.tv_idcardno;
            TextView tvIdcardno = ViewBindings.findChildViewById(rootView, id);
            if (tvIdcardno == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded. A root that is not a
            // LinearLayout therefore throws ClassCastException instead of the missing-view error.
            return new ActivityIdcardinfoBinding((LinearLayout) rootView, btnNext, binding_toolbar,
                    tvDrivername, tvIdcardExpire, tvIdcardno);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
