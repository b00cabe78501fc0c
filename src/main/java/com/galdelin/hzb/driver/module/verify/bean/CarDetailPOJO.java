/*
 * Pairs the shared BasePOJO fields with a SaveCarVerifyInfoParams payload in data, which stays
 * null until setData is called.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class CarDetailPOJO extends BasePOJO {
    private SaveCarVerifyInfoParams data;

    public SaveCarVerifyInfoParams getData() {
        return data;
    }

    public void setData(SaveCarVerifyInfoParams data) {
        this.data = data;
    }
}
