/*
 * Looks up the progress bar and no-data image in an ItemViewHolder's view and assigns them to its
 * fields, then clears them again on unbind.
 */
package com.galdelin.hzb.driver.module.base.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class RecyclerViewCommonBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private RecyclerViewCommonBinder.ItemViewHolder target;

    public RecyclerViewCommonBinder$ItemViewHolder_ViewBinding(RecyclerViewCommonBinder.ItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted name appears in that error.
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
    }

    @Override
    public void unbind() {
        RecyclerViewCommonBinder.ItemViewHolder target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progress_bar = null;
        target.iv_nodata = null;
    }
}
