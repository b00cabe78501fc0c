/*
 * Carries a DriverInfoBean from the login module under data. With no initializer, data is null
 * until setData assigns it.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;

/**
 * 描述： 司机数据
 */
public class DriverInfoPOJO extends BasePOJO {
    private DriverInfoBean data;

    public DriverInfoBean getData() {
        return data;
    }

    public void setData(DriverInfoBean data) {
        this.data = data;
    }
}
