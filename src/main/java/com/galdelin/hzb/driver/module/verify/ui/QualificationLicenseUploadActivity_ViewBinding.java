/*
 * Connects QualificationLicenseUploadActivity's two image fields and three click handlers to views
 * under a given root, and undoes that in unbind. The constructor looks up each view by id and
 * casts the two image views into the activity's fields. It then attaches debouncing listeners that
 * call uploadDriverLicense, uploadEmploymentLicense and next. The view2131296704, view2131296705
 * and view2131296385 fields keep those views so unbind can clear their listeners. unbind works
 * only once, because it clears target first.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class QualificationLicenseUploadActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private QualificationLicenseUploadActivity target;

    private View view2131296704;
    private View view2131296705;
    private View view2131296385;

    public QualificationLicenseUploadActivity_ViewBinding(QualificationLicenseUploadActivity target) {
        // With no explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public QualificationLicenseUploadActivity_ViewBinding(final QualificationLicenseUploadActivity target, View source) {
        // The base class binds the shared toolbar views before this screen's own views.
        super(target, source);

        this.target = target;

        View view;
        // The description string ends up in the exception message if the required view is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.iv_upload_driverlicense, "field 'mDriverLicenseIv' and method 'uploadDriverLicense'");
        target.mDriverLicenseIv = Utils.castView(view, R.id.iv_upload_driverlicense, "field 'mDriverLicenseIv'", ImageView.class);
        view2131296704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadDriverLicense();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_employmentlicense, "field 'mEmploymentLicenseIv' and method 'uploadEmploymentLicense'");
        target.mEmploymentLicenseIv = Utils.castView(view, R.id.iv_upload_employmentlicense, "field 'mEmploymentLicenseIv'", ImageView.class);
        view2131296705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadEmploymentLicense();
            }
        });
        // The next button only gets a click listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
        view2131296385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        QualificationLicenseUploadActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDriverLicenseIv = null;
        target.mEmploymentLicenseIv = null;

        view2131296704.setOnClickListener(null);
        view2131296704 = null;
        view2131296705.setOnClickListener(null);
        view2131296705 = null;
        view2131296385.setOnClickListener(null);
        view2131296385 = null;

        // The base bindings are released last, after this screen's fields and listeners.
        super.unbind();
    }
}
