/*
 * Pairs the shared BasePOJO fields with a DriverStatusBean payload in data, which is null until
 * setData is called.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class DriverStatusPOJO extends BasePOJO {
    private DriverStatusBean data;

    public DriverStatusBean getData() {
        return data;
    }

    public void setData(DriverStatusBean data) {
        this.data = data;
    }
}
