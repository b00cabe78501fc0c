/*
 * Two hooks a view implements to show and hide its refresh indicator.
 */
package com.galdelin.hzb.driver.module.base.view;

public interface IRefreshView {
    void showRefreshLoading();

    void hideRefreshLoading();
}
