/*
 * Binds the views of the activity_setting layout: three buttons and one RelativeLayout under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds each view by
 * id in a fixed order. The first absent view stops it with a NullPointerException naming that
 * view's resource; otherwise it builds the binding with the root cast to LinearLayout.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final Button btnCheckversion;

    @NonNull
    public final Button btnSignout;

    @NonNull
    public final Button btnUpdatepassword;

    @NonNull
    public final RelativeLayout rlUpdatephoneno;

    @NonNull
    private final LinearLayout rootView;

    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckversion,
            @NonNull Button btnSignout, @NonNull Button btnUpdatepassword, @NonNull RelativeLayout rlUpdatephoneno) {
        this.rootView = rootView;
        this.btnCheckversion = btnCheckversion;
        this.btnSignout = btnSignout;
        this.btnUpdatepassword = btnUpdatepassword;
        this.rlUpdatephoneno = rlUpdatephoneno;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent without attaching, so the root's layout params come from no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the layout root itself is returned. The parent, if given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Needs a non-null parent when true; otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id and report it below.
        int id;
        // Each id is recorded before its search, so a break leaves it naming the absent view. If
        // btn_signout and rl_updatephoneno were both absent, only btn_signout would be named.
        missingId: {
            id = R.id.btn_checkversion;
            Button btnCheckversion = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckversion == null) {
                break missingId;
            }

            id = R.id.btn_signout;
            Button btnSignout = ViewBindings.findChildViewById(rootView, id);
            if (btnSignout == null) {
                break missingId;
            }

            id = R.id.btn_updatepassword;
            Button btnUpdatepassword = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdatepassword == null) {
                break missingId;
            }

            id = R.id.rl_updatephoneno;
            RelativeLayout rlUpdatephoneno = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdatephoneno == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a LinearLayout, so bind
            // expects this layout's own root.
            return new ActivitySettingBinding((LinearLayout) rootView, btnCheckversion, btnSignout, btnUpdatepassword,
                    rlUpdatephoneno);
        }
        // Looks up the readable name of the first absent id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
