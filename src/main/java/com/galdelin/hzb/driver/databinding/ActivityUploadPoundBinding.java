/*
 * Binds the twelve required children of R.layout.activity_upload_pound into typed final fields
 * under a LinearLayout root. The inflate overloads inflate the layout without attaching, add it to
 * a parent only on request, and pass it to bind. bind checks each id in a fixed order and throws
 * on the first one absent. The private constructor only stores what bind found, so every field is
 * non-null once an instance exists.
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

public final class ActivityUploadPoundBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts its argument to LinearLayout, so the
     * layout's outermost element must be that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any view class under R.id.divider passes the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivCloseInfo;

    /**
     * ivEndPoundPhoto and ivUploadEndPoundPhoto are separate ids and separate views, as are the
     * two start fields below; each must be present in the layout.
     */
    @NonNull
    public final ImageView ivEndPoundPhoto;

    @NonNull
    public final ImageView ivStartPoundPhoto;

    @NonNull
    public final ImageView ivUploadEndPoundPhoto;

    @NonNull
    public final ImageView ivUploadStartPoundPhoto;

    /**
     * Typed RelativeLayout, so the view under R.id.layout_upload_pound must be that class; the
     * same holds for rlHeader.
     */
    @NonNull
    public final RelativeLayout layoutUploadPound;

    @NonNull
    public final RelativeLayout rlHeader;

    /**
     * The four TextView fields each need their own id; tvEndPoundPhotoTip has no start counterpart
     * among the fields.
     */
    @NonNull
    public final TextView tvEndPoundPhotoMessage;

    @NonNull
    public final TextView tvEndPoundPhotoTip;

    @NonNull
    public final TextView tvStartPoundPhotoMessage;

    @NonNull
    public final TextView tvSubmitPound;

    /**
     * Arguments are positional and several share a type, so the order here must match the call at
     * the end of bind exactly; swapping two ImageView arguments would compile but bind the wrong
     * views.
     */
    private ActivityUploadPoundBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull ImageView ivCloseInfo, @NonNull ImageView ivEndPoundPhoto, @NonNull ImageView ivStartPoundPhoto,
            @NonNull ImageView ivUploadEndPoundPhoto, @NonNull ImageView ivUploadStartPoundPhoto,
            @NonNull RelativeLayout layoutUploadPound, @NonNull RelativeLayout rlHeader,
            @NonNull TextView tvEndPoundPhotoMessage, @NonNull TextView tvEndPoundPhotoTip,
            @NonNull TextView tvStartPoundPhotoMessage, @NonNull TextView tvSubmitPound) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivCloseInfo = ivCloseInfo;
        this.ivEndPoundPhoto = ivEndPoundPhoto;
        this.ivStartPoundPhoto = ivStartPoundPhoto;
        this.ivUploadEndPoundPhoto = ivUploadEndPoundPhoto;
        this.ivUploadStartPoundPhoto = ivUploadStartPoundPhoto;
        this.layoutUploadPound = layoutUploadPound;
        this.rlHeader = rlHeader;
        this.tvEndPoundPhotoMessage = tvEndPoundPhotoMessage;
        this.tvEndPoundPhotoTip = tvEndPoundPhotoTip;
        this.tvStartPoundPhotoMessage = tvStartPoundPhotoMessage;
        this.tvSubmitPound = tvSubmitPound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadPoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root receives no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadPoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; when attachToParent is true the view is added
        // with addView, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_upload_pound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadPoundBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps to the error path with id holding the failing lookup; e.g. if every lookup
        // through rl_header succeeds but tv_end_pound_photo_message is absent, the exception names
        // that id and the remaining three ids are never checked.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_close_info;
            ImageView ivCloseInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseInfo == null) {
                break missingId;
            }

            id = R.id.iv_end_pound_photo;
            ImageView ivEndPoundPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivEndPoundPhoto == null) {
                break missingId;
            }

            id = R.id.iv_start_pound_photo;
            ImageView ivStartPoundPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivStartPoundPhoto == null) {
                break missingId;
            }

            id = R.id.iv_upload_end_pound_photo;
            ImageView ivUploadEndPoundPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadEndPoundPhoto == null) {
                break missingId;
            }

            id = R.id.iv_upload_start_pound_photo;
            ImageView ivUploadStartPoundPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadStartPoundPhoto == null) {
                break missingId;
            }

            id = R.id.layout_upload_pound;
            RelativeLayout layoutUploadPound = ViewBindings.findChildViewById(rootView, id);
            if (layoutUploadPound == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.tv_end_pound_photo_message;
            TextView tvEndPoundPhotoMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEndPoundPhotoMessage == null) {
                break missingId;
            }

            id = R.id.tv_end_pound_photo_tip;
            TextView tvEndPoundPhotoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEndPoundPhotoTip == null) {
                break missingId;
            }

            id = R.id.tv_start_pound_photo_message;
            TextView tvStartPoundPhotoMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvStartPoundPhotoMessage == null) {
                break missingId;
            }

            id = R.id.tv_submit_pound;
            TextView tvSubmitPound = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitPound == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all twelve lookups succeed, so a missing
            // child is reported before a wrong root type.
            return new ActivityUploadPoundBinding((LinearLayout) rootView, divider, ivCloseInfo, ivEndPoundPhoto,
                    ivStartPoundPhoto, ivUploadEndPoundPhoto, ivUploadStartPoundPhoto, layoutUploadPound, rlHeader,
                    tvEndPoundPhotoMessage, tvEndPoundPhotoTip, tvStartPoundPhotoMessage, tvSubmitPound);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
