/*
 * Callback asked to reload a screen's data from the start.
 */
package com.galdelin.hzb.driver.module.base.listener;

public interface OnRefreshListener {
    void onRefreshData();
}
