/*
 * Response wrapper extending BasePOJO whose only payload is one AppUpgradeBean held in data.
 */
package com.galdelin.hzb.driver.common.bean;

/**
 * 版本更新数据
 */
public class AppUpgradePOJO extends BasePOJO {

    private AppUpgradeBean data;

    public AppUpgradeBean getData() {
        return data;
    }

    public void setData(AppUpgradeBean data) {
        this.data = data;
    }
}
