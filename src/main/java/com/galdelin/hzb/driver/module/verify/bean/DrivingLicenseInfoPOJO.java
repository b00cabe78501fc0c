/*
 * Pairs the shared BasePOJO fields with a DrivingLicenseInfoBean payload in data, which stays null
 * until setData is called.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class DrivingLicenseInfoPOJO  extends BasePOJO {
    private DrivingLicenseInfoBean data;

    public DrivingLicenseInfoBean getData() {
        return data;
    }

    public void setData(DrivingLicenseInfoBean data) {
        this.data = data;
    }
}
