/*
 * Binds the views of the activity_qualification_licenseinfo layout, including a nested binding for
 * an included toolbar. inflate builds the tree and passes its root to bind. bind looks up each
 * view by id in a fixed order, wraps the toolbar view with IncludeToolbarBinding.bind and hands
 * the results to the private constructor. The root fills two fields, rootView and rlLicenseinfo,
 * so both hold the same RelativeLayout. The first absent view stops binding with a
 * NullPointerException naming its resource.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Fields are final and set only by the private constructor, so a binding exists only once bind has
 * found every view.
 */
public final class ActivityQualificationLicenseinfoBinding implements ViewBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etCandrivertype;

    @NonNull
    public final EditText etDriverlicenseNo;

    @NonNull
    public final EditText etEmploymentLicenseno;

    @NonNull
    public final EditText etOrg;

    /**
     * Same object as rootView and getRoot's result. bind takes it from the root itself rather than
     * searching for it by id.
     */
    @NonNull
    public final RelativeLayout rlLicenseinfo;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Holds a nested binding over the included toolbar view, not the view itself. The toolbar's
     * children are reached through that binding's own fields.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    @NonNull
    public final TextView tvDriverlicenseExpireEnd;

    @NonNull
    public final TextView tvDriverlicenseExpireStart;

    @NonNull
    public final TextView tvDriverlicenseGettime;

    @NonNull
    public final TextView tvEmploymentLicenseExpire;

    @NonNull
    private final RelativeLayout rootView;

    private ActivityQualificationLicenseinfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etCandrivertype, @NonNull EditText etDriverlicenseNo,
            @NonNull EditText etEmploymentLicenseno, @NonNull EditText etOrg, @NonNull RelativeLayout rlLicenseinfo,
            @NonNull NestedScrollView scrollView, @NonNull IncludeToolbarBinding toolbar,
            @NonNull TextView tvDriverlicenseExpireEnd, @NonNull TextView tvDriverlicenseExpireStart,
            @NonNull TextView tvDriverlicenseGettime, @NonNull TextView tvEmploymentLicenseExpire) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etCandrivertype = etCandrivertype;
        this.etDriverlicenseNo = etDriverlicenseNo;
        this.etEmploymentLicenseno = etEmploymentLicenseno;
        this.etOrg = etOrg;
        this.rlLicenseinfo = rlLicenseinfo;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvDriverlicenseExpireEnd = tvDriverlicenseExpireEnd;
        this.tvDriverlicenseExpireStart = tvDriverlicenseExpireStart;
        this.tvDriverlicenseGettime = tvDriverlicenseGettime;
        this.tvEmploymentLicenseExpire = tvEmploymentLicenseExpire;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQualificationLicenseinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root gets no layout params from a parent, and the caller
        // decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQualificationLicenseinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root. When a parent is
        // given, the root still receives layout params suited to that parent.
        View root = inflater.inflate(R.layout.activity_qualification_licenseinfo, parent, false);
        // A true attachToParent with a null parent fails at addView. The one-argument overload
        // never does this because it passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQualificationLicenseinfoBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id and report it below.
        int id;
        // id is set before each search, so a break leaves it naming the absent view. Only the
        // first miss in this order is reported: with et_org and tv_employmentLicense_expire both
        // absent, the message names et_org.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_candrivertype;
            EditText etCandrivertype = ViewBindings.findChildViewById(rootView, id);
            if (etCandrivertype == null) {
                break missingId;
            }

            id = R.id.et_driverlicense_no;
            EditText etDriverlicenseNo = ViewBindings.findChildViewById(rootView, id);
            if (etDriverlicenseNo == null) {
                break missingId;
            }

            id = R.id.et_employmentLicenseno;
            EditText etEmploymentLicenseno = ViewBindings.findChildViewById(rootView, id);
            if (etEmploymentLicenseno == null) {
                break missingId;
            }

            id = R.id.et_org;
            EditText etOrg = ViewBindings.findChildViewById(rootView, id);
            if (etOrg == null) {
                break missingId;
            }

            // There is no lookup and no break here. A root that is not a RelativeLayout fails with
            // ClassCastException, but only after the five lookups above have succeeded.
            RelativeLayout rlLicenseinfo = (RelativeLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View because only its presence matters at this point. Its typed
            // children are bound by IncludeToolbarBinding.bind below.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before the four remaining lookups, so any exception from the nested bind
            // surfaces before tv_driverlicense_expire_end is checked.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.tv_driverlicense_expire_end;
            TextView tvDriverlicenseExpireEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverlicenseExpireEnd == null) {
                break missingId;
            }

            id = R.id.tv_driverlicense_expire_start;
            TextView tvDriverlicenseExpireStart = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverlicenseExpireStart == null) {
                break missingId;
            }

            id = R.id.tv_driverlicense_gettime;
            TextView tvDriverlicenseGettime = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverlicenseGettime == null) {
                break missingId;
            }

            id = R.id.tv_employmentLicense_expire;
            TextView tvEmploymentLicenseExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvEmploymentLicenseExpire == null) {
                break missingId;
            }

            // Casts rootView again. It is the same object as rlLicenseinfo, so both fields refer
            // to one view.
            return new ActivityQualificationLicenseinfoBinding((RelativeLayout) rootView, btnSubmit, etCandrivertype,
                    etDriverlicenseNo, etEmploymentLicenseno, etOrg, rlLicenseinfo, scrollView, binding_toolbar,
                    tvDriverlicenseExpireEnd, tvDriverlicenseExpireStart, tvDriverlicenseGettime,
                    tvEmploymentLicenseExpire);
        }
        // Converts the stored numeric id into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here guarantees no binding is built with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
