/*
 * Binds the activity_initsdkfailed layout, a LinearLayout holding the text views tvMessage and
 * tvOk. inflate creates the tree and passes its root to bind. bind finds both views and returns a
 * binding, or throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityInitsdkfailedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOk;

    private ActivityInitsdkfailedBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView tvMessage, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInitsdkfailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInitsdkfailedBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent without being attached, and the call returns
        // the root rather than parent. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_initsdkfailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInitsdkfailedBinding bind(@NonNull View rootView) {
        // tv_message is checked before tv_ok, so if both are absent the message names only
        // tv_message.
        int id = R.id.tv_message;
        missingId:
        {
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The LinearLayout cast comes after both lookups, so a root of another class fails
            // with ClassCastException only once both views are found.
            return new ActivityInitsdkfailedBinding((LinearLayout) rootView, tvMessage, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
