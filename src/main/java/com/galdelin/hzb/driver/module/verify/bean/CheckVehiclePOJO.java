/*
 * Response wrapper whose boolean data shows whether the plate number already exists; it reads as
 * false when unset.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 车牌号是否已存在
 */
public class CheckVehiclePOJO extends BasePOJO {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
