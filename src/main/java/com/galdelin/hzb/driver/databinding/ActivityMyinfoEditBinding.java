/*
 * Binds the activity_myinfo_edit layout into one object of non-null fields: a RelativeLayout root
 * holding a verify button, four image views, a verify-failed LinearLayout, a NestedScrollView, the
 * included toolbar and six text views. inflate builds the tree and hands it to bind. bind looks up
 * each required child in a fixed order and either returns a complete binding or throws with the
 * first id it could not find. The root itself is stored twice, as the private rootView that
 * getRoot returns and as the public rlMyinfoEdit field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyinfoEditBinding implements ViewBinding {
    /**
     * Same object as rlMyinfoEdit, held privately so getRoot can return it with the narrowed
     * RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnVerify;

    @NonNull
    public final ImageView ivDriverlicense;

    @NonNull
    public final ImageView ivEmploymentLicenseLicense;

    @NonNull
    public final ImageView ivIdcardBack;

    @NonNull
    public final ImageView ivIdcardFront;

    @NonNull
    public final LinearLayout llVerifyfailed;

    @NonNull
    public final NestedScrollView nestedscrollview;

    /**
     * Not looked up as a child: bind fills it by casting the root view, so it is the same instance
     * that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlMyinfoEdit;

    /**
     * Wraps the included toolbar layout and is built by IncludeToolbarBinding.bind from the
     * include's root view, not stored as a plain View.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final TextView tvIdcardBackMessage;

    @NonNull
    public final TextView tvIdcardFrontMessage;

    @NonNull
    public final TextView tvVerifyFailedReason;

    @NonNull
    public final TextView tvVerifyFailedReasonTitle;

    @NonNull
    public final TextView tvVerifyStatus;

    @NonNull
    public final TextView tvVerifyStatusTitle;

    @NonNull
    public static ActivityMyinfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyinfoEditBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent is used only to build layout params here, because attachToRoot is false.
        // Attaching is done by addView below, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(com.galdelin.hzb.driver.R.layout.activity_myinfo_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyinfoEditBinding bind(@NonNull View rootView) {
        // Each later lookup assigns id inside the call argument, so id always names the lookup
        // just tried. When a check fails, control falls out through every nested if to the throw,
        // which reports that id. For example, if btn_verify and iv_driverlicense are found but
        // iv_employmentLicense_license is missing, the message names iv_employmentLicense_license.
        int id = com.galdelin.hzb.driver.R.id.btn_verify;
        Button btnVerify = ViewBindings.findChildViewById(rootView, id);
        if (btnVerify != null) {
            ImageView ivDriverlicense = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.iv_driverlicense);
            if (ivDriverlicense != null) {
                ImageView ivEmploymentLicenseLicense = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.iv_employmentLicense_license);
                if (ivEmploymentLicenseLicense != null) {
                    ImageView ivIdcardBack = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.iv_idcard_back);
                    if (ivIdcardBack != null) {
                        ImageView ivIdcardFront = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.iv_idcard_front);
                        if (ivIdcardFront != null) {
                            LinearLayout llVerifyfailed = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.ll_verifyfailed);
                            if (llVerifyfailed != null) {
                                NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.nestedscrollview);
                                if (nestedscrollview != null) {
                                    // The root is cast here, after nestedscrollview is found but
                                    // before the toolbar and text view lookups. A root that is not
                                    // a RelativeLayout therefore throws ClassCastException at this
                                    // point, whether or not any later views are missing.
                                    RelativeLayout rlMyinfoEdit = (RelativeLayout) rootView;
                                    // The toolbar binding is built as soon as the include's view
                                    // is found, before the remaining text views are checked. If
                                    // one of those text views is missing, that binding is simply
                                    // dropped when the exception is thrown.
                                    View toolbarView = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.toolbar);
                                    if (toolbarView != null) {
                                        IncludeToolbarBinding toolbar = IncludeToolbarBinding.bind(toolbarView);
                                        TextView tvIdcardBackMessage = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.tv_idcard_back_message);
                                        if (tvIdcardBackMessage != null) {
                                            TextView tvIdcardFrontMessage = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.tv_idcard_front_message);
                                            if (tvIdcardFrontMessage != null) {
                                                TextView tvVerifyFailedReason = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.tv_verify_failed_reason);
                                                if (tvVerifyFailedReason != null) {
                                                    TextView tvVerifyFailedReasonTitle = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.tv_verify_failed_reason_title);
                                                    if (tvVerifyFailedReasonTitle != null) {
                                                        TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.tv_verify_status);
                                                        if (tvVerifyStatus != null) {
                                                            TextView tvVerifyStatusTitle = ViewBindings.findChildViewById(rootView, id = com.galdelin.hzb.driver.R.id.tv_verify_status_title);
                                                            if (tvVerifyStatusTitle != null) {
                                                                // rlMyinfoEdit is passed both as rootView and as the
                                                                // rlMyinfoEdit argument, so those two fields hold
                                                                // the same view.
                                                                return new ActivityMyinfoEditBinding(rlMyinfoEdit, btnVerify,
                                                                        ivDriverlicense, ivEmploymentLicenseLicense, ivIdcardBack,
                                                                        ivIdcardFront, llVerifyfailed, nestedscrollview, rlMyinfoEdit,
                                                                        toolbar, tvIdcardBackMessage, tvIdcardFrontMessage,
                                                                        tvVerifyFailedReason, tvVerifyFailedReasonTitle, tvVerifyStatus,
                                                                        tvVerifyStatusTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name so the
        // message shows which view is missing rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances exist only after bind has found every view. Many parameters share a
     * type, so their order must match the call in bind: swapping two TextView arguments would
     * still compile but would bind the wrong views.
     */
    private ActivityMyinfoEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
                                      @NonNull ImageView ivDriverlicense, @NonNull ImageView ivEmploymentLicenseLicense,
                                      @NonNull ImageView ivIdcardBack, @NonNull ImageView ivIdcardFront,
                                      @NonNull LinearLayout llVerifyfailed, @NonNull NestedScrollView nestedscrollview,
                                      @NonNull RelativeLayout rlMyinfoEdit, @NonNull IncludeToolbarBinding toolbar,
                                      @NonNull TextView tvIdcardBackMessage, @NonNull TextView tvIdcardFrontMessage,
                                      @NonNull TextView tvVerifyFailedReason, @NonNull TextView tvVerifyFailedReasonTitle,
                                      @NonNull TextView tvVerifyStatus, @NonNull TextView tvVerifyStatusTitle) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.ivDriverlicense = ivDriverlicense;
        this.ivEmploymentLicenseLicense = ivEmploymentLicenseLicense;
        this.ivIdcardBack = ivIdcardBack;
        this.ivIdcardFront = ivIdcardFront;
        this.llVerifyfailed = llVerifyfailed;
        this.nestedscrollview = nestedscrollview;
        this.rlMyinfoEdit = rlMyinfoEdit;
        this.toolbar = toolbar;
        this.tvIdcardBackMessage = tvIdcardBackMessage;
        this.tvIdcardFrontMessage = tvIdcardFrontMessage;
        this.tvVerifyFailedReason = tvVerifyFailedReason;
        this.tvVerifyFailedReasonTitle = tvVerifyFailedReasonTitle;
        this.tvVerifyStatus = tvVerifyStatus;
        this.tvVerifyStatusTitle = tvVerifyStatusTitle;
    }

    /**
     * Returns the RelativeLayout root, the same object exposed as rlMyinfoEdit.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
