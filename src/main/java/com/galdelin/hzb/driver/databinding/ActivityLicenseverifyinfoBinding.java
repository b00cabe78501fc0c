/*
 * Binds the activity_licenseverifyinfo layout, whose root is a LinearLayout, to 27 typed fields.
 * They are a button, four image views, a LinearLayout and a RelativeLayout container, an included
 * toolbar held as its own binding, 17 text views and two plain views. inflate builds the tree and
 * passes its root to bind, which looks each view up by id in a fixed sequence and constructs the
 * binding only after all 27 are found. The first lookup that returns null ends the search and
 * becomes a NullPointerException naming that id's resource. Every field is final and set once in
 * the private constructor, so a binding never changes which views it points at.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityLicenseverifyinfoBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; it is the same view bind receives, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is marked non-null, and bind upholds this by refusing to construct the
     * binding while any lookup is null.
     */
    @NonNull
    public final Button btnEditinfo;

    @NonNull
    public final ImageView ivDriverlicenseFront;

    @NonNull
    public final ImageView ivEmploymentLicense;

    @NonNull
    public final ImageView ivFailedicon;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llVerifyfailed;

    @NonNull
    public final RelativeLayout rlVerfiysuccess;

    /**
     * Holds a binding for the toolbar rather than a View, so the toolbar's own views are reached
     * through this object.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * Several text fields share a stem with a Message field, such as tvOrg with tvOrgMessage and
     * tvExpiredate with tvExpiredateMessage. bind looks up each such pair back to back.
     */
    @NonNull
    public final TextView tvDriverlicenseFrontMessage;

    @NonNull
    public final TextView tvDriverlicenseIssuedate;

    @NonNull
    public final TextView tvDriverlicenseIssuedateMessage;

    @NonNull
    public final TextView tvDriverlicenseMessage;

    @NonNull
    public final TextView tvDriverlicenseno;

    @NonNull
    public final TextView tvDriverlicensetype;

    @NonNull
    public final TextView tvDriverlicensetypeMessage;

    @NonNull
    public final TextView tvEmploymentLicenseMessage;

    @NonNull
    public final TextView tvEmploymentLicenseno;

    @NonNull
    public final TextView tvEmploymentLicensenoMessage;

    @NonNull
    public final TextView tvExpiredate;

    @NonNull
    public final TextView tvExpiredateMessage;

    @NonNull
    public final TextView tvFailedmessage;

    @NonNull
    public final TextView tvOrg;

    @NonNull
    public final TextView tvOrgMessage;

    @NonNull
    public final TextView tvVerifyinfo;

    @NonNull
    public final TextView tvVerifystatus;

    /**
     * Typed only as View, so a view of any class with this id satisfies bind.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDivider2;

    /**
     * Private, so instances come only from bind and, through it, from inflate. The argument order
     * must match the call in bind exactly: most parameters share the TextView type, so a swap
     * would still compile.
     */
    private ActivityLicenseverifyinfoBinding(@NonNull LinearLayout rootView,
                                             @NonNull Button btnEditinfo, @NonNull ImageView ivDriverlicenseFront,
                                             @NonNull ImageView ivEmploymentLicense, @NonNull ImageView ivFailedicon,
                                             @NonNull ImageView ivIcon, @NonNull LinearLayout llVerifyfailed,
                                             @NonNull RelativeLayout rlVerfiysuccess, @NonNull IncludeToolbarBinding toolbar,
                                             @NonNull TextView tvDriverlicenseFrontMessage,
                                             @NonNull TextView tvDriverlicenseIssuedate,
                                             @NonNull TextView tvDriverlicenseIssuedateMessage,
                                             @NonNull TextView tvDriverlicenseMessage,
                                             @NonNull TextView tvDriverlicenseno,
                                             @NonNull TextView tvDriverlicensetype,
                                             @NonNull TextView tvDriverlicensetypeMessage,
                                             @NonNull TextView tvEmploymentLicenseMessage,
                                             @NonNull TextView tvEmploymentLicenseno,
                                             @NonNull TextView tvEmploymentLicensenoMessage,
                                             @NonNull TextView tvExpiredate,
                                             @NonNull TextView tvExpiredateMessage,
                                             @NonNull TextView tvFailedmessage,
                                             @NonNull TextView tvOrg,
                                             @NonNull TextView tvOrgMessage,
                                             @NonNull TextView tvVerifyinfo,
                                             @NonNull TextView tvVerifystatus,
                                             @NonNull View viewDivider,
                                             @NonNull View viewDivider2) {
        // These assignments copy references only, so each field points at the live view in the
        // tree and changes made through it show in that tree.
        this.rootView = rootView;
        this.btnEditinfo = btnEditinfo;
        this.ivDriverlicenseFront = ivDriverlicenseFront;
        this.ivEmploymentLicense = ivEmploymentLicense;
        this.ivFailedicon = ivFailedicon;
        this.ivIcon = ivIcon;
        this.llVerifyfailed = llVerifyfailed;
        this.rlVerfiysuccess = rlVerfiysuccess;
        this.toolbar = toolbar;
        this.tvDriverlicenseFrontMessage = tvDriverlicenseFrontMessage;
        this.tvDriverlicenseIssuedate = tvDriverlicenseIssuedate;
        this.tvDriverlicenseIssuedateMessage = tvDriverlicenseIssuedateMessage;
        this.tvDriverlicenseMessage = tvDriverlicenseMessage;
        this.tvDriverlicenseno = tvDriverlicenseno;
        this.tvDriverlicensetype = tvDriverlicensetype;
        this.tvDriverlicensetypeMessage = tvDriverlicensetypeMessage;
        this.tvEmploymentLicenseMessage = tvEmploymentLicenseMessage;
        this.tvEmploymentLicenseno = tvEmploymentLicenseno;
        this.tvEmploymentLicensenoMessage = tvEmploymentLicensenoMessage;
        this.tvExpiredate = tvExpiredate;
        this.tvExpiredateMessage = tvExpiredateMessage;
        this.tvFailedmessage = tvFailedmessage;
        this.tvOrg = tvOrg;
        this.tvOrgMessage = tvOrgMessage;
        this.tvVerifyinfo = tvVerifyinfo;
        this.tvVerifystatus = tvVerifystatus;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout and returns the top view of the
     * inflated layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLicenseverifyinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLicenseverifyinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is not attached, so the call returns the
        // root itself rather than parent. attachToParent true then adds it, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_licenseverifyinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLicenseverifyinfoBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read only after a break, so it always names the
        // view whose lookup failed. Lookups follow the alphabetical order of the id names: if
        // tv_org and tv_verifystatus are both missing, tv_org is checked first and named in the
        // message.
        int id = R.id.btn_editinfo;
        missingId:
        {
            Button btnEditinfo = ViewBindings.findChildViewById(rootView, id);
            if (btnEditinfo == null) {
                break missingId;
            }

            id = R.id.iv_driverlicense_front;
            ImageView ivDriverlicenseFront = ViewBindings.findChildViewById(rootView, id);
            if (ivDriverlicenseFront == null) {
                break missingId;
            }

            id = R.id.iv_employmentLicense;
            ImageView ivEmploymentLicense = ViewBindings.findChildViewById(rootView, id);
            if (ivEmploymentLicense == null) {
                break missingId;
            }

            id = R.id.iv_failedicon;
            ImageView ivFailedicon = ViewBindings.findChildViewById(rootView, id);
            if (ivFailedicon == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_verifyfailed;
            // Assigning to a typed local makes the generic lookup cast its result. A view with
            // this id but another class fails here with ClassCastException, not with the
            // missing-view message.
            LinearLayout llVerifyfailed = ViewBindings.findChildViewById(rootView, id);
            if (llVerifyfailed == null) {
                break missingId;
            }

            id = R.id.rl_verfiysuccess;
            RelativeLayout rlVerfiysuccess = ViewBindings.findChildViewById(rootView, id);
            if (rlVerfiysuccess == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View because it is wrapped in IncludeToolbarBinding at the next
            // step.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar binding is built mid-sequence, before the text views are checked, so
            // this work is done even when a later lookup fails and bind throws.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.tv_driverlicense_front_message;
            TextView tvDriverlicenseFrontMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverlicenseFrontMessage == null) {
                break missingId;
            }

            id = R.id.tv_driverlicense_issuedate;
            TextView tvDriverlicenseIssuedate = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverlicenseIssuedate == null) {
                break missingId;
            }

            id = R.id.tv_driverlicense_issuedate_message;
            TextView tvDriverlicenseIssuedateMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverlicenseIssuedateMessage == null) {
                break missingId;
            }

            id = R.id.tv_driverlicense_message;
            TextView tvDriverlicenseMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverlicenseMessage == null) {
                break missingId;
            }

            id = R.id.tv_driverlicenseno;
            TextView tvDriverlicenseno = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverlicenseno == null) {
                break missingId;
            }

            id = R.id.tv_driverlicensetype;
            TextView tvDriverlicensetype = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverlicensetype == null) {
                break missingId;
            }

            id = R.id.tv_driverlicensetype_message;
            TextView tvDriverlicensetypeMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverlicensetypeMessage == null) {
                break missingId;
            }

            // Resource ids here mix case, as in tv_employmentLicense_message. The field names drop
            // the underscores and capitalize the following letter, giving
            // tvEmploymentLicenseMessage.
            id = R.id.tv_employmentLicense_message;
            TextView tvEmploymentLicenseMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmploymentLicenseMessage == null) {
                break missingId;
            }

            id = R.id.tv_employmentLicenseno;
            TextView tvEmploymentLicenseno = ViewBindings.findChildViewById(rootView, id);
            if (tvEmploymentLicenseno == null) {
                break missingId;
            }

            id = R.id.tv_employmentLicenseno_message;
            TextView tvEmploymentLicensenoMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmploymentLicensenoMessage == null) {
                break missingId;
            }

            id = R.id.tv_expiredate;
            TextView tvExpiredate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiredate == null) {
                break missingId;
            }

            id = R.id.tv_expiredate_message;
            TextView tvExpiredateMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiredateMessage == null) {
                break missingId;
            }

            id = R.id.tv_failedmessage;
            TextView tvFailedmessage = ViewBindings.findChildViewById(rootView, id);
            if (tvFailedmessage == null) {
                break missingId;
            }

            id = R.id.tv_org;
            TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
            if (tvOrg == null) {
                break missingId;
            }

            id = R.id.tv_org_message;
            TextView tvOrgMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgMessage == null) {
                break missingId;
            }

            id = R.id.tv_verifyinfo;
            TextView tvVerifyinfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyinfo == null) {
                break missingId;
            }

            id = R.id.tv_verifystatus;
            TextView tvVerifystatus = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifystatus == null) {
                break missingId;
            }

            // The two dividers come last. A layout missing only view_divider2 still runs all 26
            // earlier lookups and the toolbar bind before throwing.
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_divider2;
            View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every lookup has passed, so a root of
            // another class throws ClassCastException rather than a missing-view error. The
            // arguments keep the constructor's parameter order.
            return new ActivityLicenseverifyinfoBinding((LinearLayout) rootView, btnEditinfo,
                    ivDriverlicenseFront, ivEmploymentLicense, ivFailedicon, ivIcon, llVerifyfailed,
                    rlVerfiysuccess, binding_toolbar, tvDriverlicenseFrontMessage, tvDriverlicenseIssuedate,
                    tvDriverlicenseIssuedateMessage, tvDriverlicenseMessage, tvDriverlicenseno,
                    tvDriverlicensetype, tvDriverlicensetypeMessage, tvEmploymentLicenseMessage,
                    tvEmploymentLicenseno, tvEmploymentLicensenoMessage, tvExpiredate,
                    tvExpiredateMessage, tvFailedmessage, tvOrg, tvOrgMessage, tvVerifyinfo,
                    tvVerifystatus, viewDivider, viewDivider2);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // shows the id name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns a partial binding; it either returns a complete one or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
