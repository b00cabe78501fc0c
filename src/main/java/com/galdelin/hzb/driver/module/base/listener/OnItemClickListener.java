/*
 * Callback that reports a click on a list item, with its view and position.
 */
package com.galdelin.hzb.driver.module.base.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
