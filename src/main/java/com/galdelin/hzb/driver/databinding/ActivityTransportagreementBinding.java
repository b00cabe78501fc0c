/*
 * Holds typed references to the eight required children of R.layout.activity_transportagreement.
 * inflate inflates the layout without attaching, adds it to the parent only on request, and then
 * hands it to bind. bind resolves the ids in a fixed order and throws on the first absent one, so
 * an instance exists only when every field is non-null. getRoot returns the same RelativeLayout
 * that bind was given.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityTransportagreementBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts its argument to RelativeLayout, so the layout's outermost
     * element must be that class or binding throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so any view class declared under R.id.divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * A second RelativeLayout inside the tree, found under R.id.rl_header; it is distinct from
     * rootView.
     */
    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ActivityTransportagreementBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
            @NonNull ImageView ivClose, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlHeader,
            @NonNull TextView tvAgree, @NonNull TextView tvCancel, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.rlHeader = rlHeader;
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransportagreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransportagreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag passed to the inflater is always false; when attachToParent is true the view is
        // added with addView instead, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_transportagreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransportagreementBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the error path with id still holding the lookup that
        // failed; the order from divider to tv_title decides which id is reported when several are
        // absent, e.g. with iv_close and tv_title both missing, only iv_close is named.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast happens only after all eight lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new ActivityTransportagreementBinding((RelativeLayout) rootView, divider, ivClose, llBottom,
                    rlHeader, tvAgree, tvCancel, tvContent, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name, so the message reads
        // like "<package>:id/tv_title" rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
