/*
 * Wraps one DriverInfoBean in data, which stays null until setData assigns it.
 */
package com.galdelin.hzb.driver.module.login.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class LoginPOJO extends BasePOJO {

    private DriverInfoBean data;

    public DriverInfoBean getData() {
        return data;
    }

    public void setData(DriverInfoBean data) {
        this.data = data;
    }
}
