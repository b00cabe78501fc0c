/*
 * Looks up the pound upload screen's views in a root view, stores them in the activity's fields
 * and routes their clicks to the activity's methods, and unbind later undoes both. The
 * one-argument constructor binds against the window's decor view, so the activity's layout must
 * already be set, and each required lookup fails with its description string if an id is missing.
 * Every view that gets a click listener is also kept in a field here. That is what lets unbind
 * remove the listeners, and unbind may run only once per instance.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class UploadPoundActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how a second unbind is
     * detected.
     */
    private UploadPoundActivity target;

    /**
     * Each of these six fields keeps a view that was given a click listener. The close view and
     * the start-photo upload view have no field on the activity, so these fields are the only
     * references to them here.
     */
    private View view7f080582;
    private View view7f0803f2;
    private View view7f0803f3;
    private View view7f0803f7;
    private View view7f080460;
    private View view7f080581;

    public UploadPoundActivity_ViewBinding(UploadPoundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UploadPoundActivity_ViewBinding(final UploadPoundActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit_pound, "field 'tvSubmitPound' and method 'done'");
        target.tvSubmitPound = Utils.castView(view, R.id.tv_submit_pound, "field 'tvSubmitPound'", TextView.class);
        view7f080582 = view;
        // The debouncing listener drops a click that arrives before the reset it posts after the
        // previous click, so a quick double tap calls done once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start_pound_photo, "field 'ivStartPoundPhoto' and method 'showStartPoundPhoto'");
        target.ivStartPoundPhoto = Utils.castView(view, R.id.iv_start_pound_photo, "field 'ivStartPoundPhoto'", ImageView.class);
        view7f0803f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showStartPoundPhoto();
            }
        });
        // Views without a click handler are found and cast in a single call.
        target.layoutUploadPound = Utils.findRequiredViewAsType(source, R.id.layout_upload_pound, "field 'layoutUploadPound'", RelativeLayout.class);
        target.tvEndPoundPhotoMessage = Utils.findRequiredViewAsType(source, R.id.tv_end_pound_photo_message, "field 'tvEndPoundPhotoMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_end_pound_photo, "field 'ivEndPoundPhoto' and method 'showEndPoundPhoto'");
        target.ivEndPoundPhoto = Utils.castView(view, R.id.iv_end_pound_photo, "field 'ivEndPoundPhoto'", ImageView.class);
        view7f0803f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showEndPoundPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_end_pound_photo, "field 'ivUploadEndPoundPhoto' and method 'uploadEndPoundPhoto'");
        target.ivUploadEndPoundPhoto = Utils.castView(view, R.id.iv_upload_end_pound_photo, "field 'ivUploadEndPoundPhoto'", ImageView.class);
        view7f0803f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadEndPoundPhoto();
            }
        });
        target.tvEndPoundPhotoTip = Utils.findRequiredViewAsType(source, R.id.tv_end_pound_photo_tip, "field 'tvEndPoundPhotoTip'", TextView.class);
        // This view is bound for its click only; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_close_info, "method 'close'");
        view7f080460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_start_pound_photo, "method 'uploadStartPoundPhoto'");
        view7f080581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadStartPoundPhoto();
            }
        });
    }

    @Override
    public void unbind() {
        UploadPoundActivity target = this.target;
        // Reading into a local first lets the check and the clearing work on one value; a second
        // unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.tvSubmitPound = null;
        target.ivStartPoundPhoto = null;
        target.layoutUploadPound = null;
        target.tvEndPoundPhotoMessage = null;
        target.ivEndPoundPhoto = null;
        target.ivUploadEndPoundPhoto = null;
        target.tvEndPoundPhotoTip = null;

        // The listeners capture the activity, so each is removed before its view reference is
        // dropped.
        view7f080582.setOnClickListener(null);
        view7f080582 = null;
        view7f0803f2.setOnClickListener(null);
        view7f0803f2 = null;
        view7f0803f3.setOnClickListener(null);
        view7f0803f3 = null;
        view7f0803f7.setOnClickListener(null);
        view7f0803f7 = null;
        view7f080460.setOnClickListener(null);
        view7f080460 = null;
        view7f080581.setOnClickListener(null);
        view7f080581 = null;
    }
}
